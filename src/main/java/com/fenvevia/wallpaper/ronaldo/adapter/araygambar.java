package com.fenvevia.wallpaper.ronaldo.adapter;

import com.fenvevia.wallpaper.ronaldo.R;

import java.util.Arrays;
import java.util.List;

/**
 * The wallpapers, as drawable resource ids. A wallpaper's index here is the "ID" that the screens
 * pass to each other.
 */
public class araygambar {
    private List<Integer> item = Arrays.asList(R.drawable.wallpaper1, R.drawable.wallpaper2,
            R.drawable.wallpaper3, R.drawable.wallpaper4, R.drawable.wallpaper5, R.drawable.wallpaper6);

    public List<Integer> getitem() {
        return item;
    }

    public int getsize() {
        return item.size();
    }
}
