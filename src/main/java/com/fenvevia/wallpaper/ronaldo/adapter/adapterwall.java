/*
 * Backs a grid with one cell per araygambar entry; each cell loads that entry's image through
 * Picasso, with placeholder and error drawables, and shows the fixed caption Wallpaper.
 */
package com.fenvevia.wallpaper.ronaldo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvevia.wallpaper.ronaldo.R;
import com.squareup.picasso.Picasso;

public class adapterwall  extends BaseAdapter {

    private LayoutInflater inflater;
    Context ct;
    araygambar item;
    public adapterwall(Context context) {
        this.ct = context;
        inflater = LayoutInflater.from(context);
        this.item = new araygambar();
    }
    @Override
    public int getCount() {
        return item.getsize();
    }

    @Override
    public Object getItem(int position) {
        return item.getitem().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the entry value itself, not the position.
        return item.getitem().get(position);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.row_grid, parent, false);
            // The caption view is cached in the tag on first inflation so recycled cells skip its
            // lookup; the image view is still looked up on each bind.
            view.setTag(R.id.text, view.findViewById(R.id.text));
        }
        TextView name = (TextView) view.getTag(R.id.text);
        ImageView image = (ImageView) view.findViewById(R.id.imageView10);
        Picasso.with(ct)
                .load(item.getitem().get(position))
                .placeholder(R.drawable.pc)
                .error(R.drawable.pceror)
                .skipMemoryCache()
                .into(image);
        name.setText("Wallpaper");

        return view;


    }

}
