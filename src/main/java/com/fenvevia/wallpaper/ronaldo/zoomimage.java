/*
 * Takes the wallpaper index from "ID", with 0 when absent, looks up its drawable in araygambar and
 * has Picasso load it into the zoom ImageView.
 */
package com.fenvevia.wallpaper.ronaldo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.fenvevia.wallpaper.ronaldo.adapter.araygambar;
import com.squareup.picasso.Picasso;

/**
 * Shows the wallpaper whose araygambar index comes as "ID" over the whole screen.
 */
public class zoomimage extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoomimage);
        ImageView image = (ImageView) findViewById(R.id.zoom);
        // Picasso loads asynchronously, so pc shows until the result arrives and pceror replaces
        // it if loading fails.
        Picasso.with(this)
                .load(new araygambar().getitem().get(getIntent().getIntExtra("ID", 0)))
                .placeholder(R.drawable.pc)
                .error(R.drawable.pceror)
                .into(image);
    }
}
