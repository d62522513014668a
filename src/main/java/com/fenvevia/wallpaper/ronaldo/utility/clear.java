/*
 * Exposes one static method that accepts a Picasso instance, with an empty body.
 */
package com.fenvevia.wallpaper.ronaldo.utility;

import com.squareup.picasso.Picasso;

public class clear {
    public static void clearchase(Picasso picInstance){
    }

}
