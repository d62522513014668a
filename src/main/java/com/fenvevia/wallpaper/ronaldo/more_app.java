/*
 * Activity with a toolbar titled More App that lists madapter_app rows vertically with dividers
 * between them. It passes an empty dataset and a click listener with an empty body, so taps on
 * rows do nothing here.
 */
package com.fenvevia.wallpaper.ronaldo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.fenvevia.wallpaper.ronaldo.adapter.madapter_app;

import java.util.ArrayList;

public class more_app extends AppCompatActivity {
    madapter_app adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Registering the toolbar first makes it the bar that getSupportActionBar returns and
        // titles on the next line.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("More App");

        // data to populate the RecyclerView with
        ArrayList<String> dataset = new ArrayList<String>();

        // set up the RecyclerView
        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Which rows appear depends on madapter_app itself, since the list handed over holds
        // nothing.
        adapter = new madapter_app(this, dataset);
        adapter.setClickListener(new madapter_app.ItemClickListener() {
            @Override
            public void onItemClick(View view,int position) {

            }
        });
        recyclerView.setAdapter(adapter);
        // Separators follow the VERTICAL setting, matching the layout manager's orientation.
        DividerItemDecoration div = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(div);

    }

}
