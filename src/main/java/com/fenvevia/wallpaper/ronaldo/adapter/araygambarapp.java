package com.fenvevia.wallpaper.ronaldo.adapter;

import com.fenvevia.wallpaper.ronaldo.R;

import java.util.Arrays;
import java.util.List;

/**
 * The maker's other apps: icon drawable ids, names and Play ids, index for index. The first entry
 * is this app; the others are placeholders.
 */
public class araygambarapp {
    private List<Integer> item = Arrays.asList(R.drawable.app1, R.drawable.app2, R.drawable.app3);
    private List<String> itemnm = Arrays.asList("Ronaldo Wallpaper", "Placeholder App Two", "Placeholder App Three");
    private List<String> itemurl = Arrays.asList("com.fenvevia.wallpaper.ronaldo", "com.fenvevia.placeholder.two",
            "com.fenvevia.placeholder.three");

    public List<Integer> getitem() {
        return item;
    }

    public List<String> getitemnm() {
        return itemnm;
    }

    public List<String> getitemurl() {
        return itemurl;
    }

    public int getsize() {
        return item.size();
    }
}
