/*
 * Reads an index from "POSITION_ID", decodes that araygambar drawable into a bitmap and passes it
 * to WallpaperManager, then shows a toast for success or for IOException. No layout is set and
 * finish runs on both paths, so the activity closes as soon as onCreate ends.
 */
package com.fenvevia.wallpaper.ronaldo.utility;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.fenvevia.wallpaper.ronaldo.adapter.araygambar;

import java.io.IOException;

/**
 * Sets the araygambar wallpaper at "POSITION_ID" as the device wallpaper, says so, and closes.
 */
public class SetAs extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int position = getIntent().getIntExtra("POSITION_ID", 0);
        // Only IOException is caught; an index outside araygambar's list makes List.get throw
        // IndexOutOfBoundsException, which leaves onCreate before finish.
        try {
            WallpaperManager.getInstance(this).setBitmap(
                    BitmapFactory.decodeResource(getResources(), new araygambar().getitem().get(position)));
            Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Wallpaper not set", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
