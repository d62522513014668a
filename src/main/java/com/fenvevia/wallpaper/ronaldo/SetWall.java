/*
 * Reads the wallpaper index from the "ID" extra and shows cardadaptder's rows for it in a vertical
 * list on the fragment_list layout.
 */
package com.fenvevia.wallpaper.ronaldo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenvevia.wallpaper.ronaldo.adapter.cardadaptder;

import java.util.ArrayList;

/**
 * Detail screen of the wallpaper whose araygambar index comes as "ID": cardadaptder's three rows.
 */
public class SetWall extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_list);
        // A start without "ID" gets 0 and so shows wallpaper 0 instead of failing.
        int id = getIntent().getIntExtra("ID", 0);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // cardadaptder gets this activity, a new empty list and the index from the extra.
        recyclerView.setAdapter(new cardadaptder(this, new ArrayList<String>(), id));
    }
}
