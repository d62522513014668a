package com.fenvevia.wallpaper.ronaldo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvevia.wallpaper.ronaldo.adapter.madapter;

import java.util.ArrayList;

/**
 * Fragment listing every wallpaper vertically. The row count comes from madapter, not from the
 * dataset it is given.
 */
public class list extends Fragment{
    madapter adapter;
    private ProgressDialog pDialog;
    private CountDownTimer timer;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This list stays empty; madapter takes its count and its images from araygambar instead.
        ArrayList<String> dataset = new ArrayList<String>();

        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Wait...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(false);
        pDialog.show();
        // The wait dialog cannot be cancelled and closes after a fixed 1.5 seconds, whatever the
        // loading state.
        timer = new CountDownTimer(1500, 100) {
            public void onTick(long millisUntilFinished) {

            }
            public void onFinish() {
                pDialog.dismiss();

            }
        }.start();


        adapter = new madapter(getActivity(),dataset);
        adapter.setClickListener(new madapter.ItemClickListener() {
                        @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent(getActivity(),SetWall.class);
                // The position is the index into the wallpaper array, because madapter binds the
                // items in array order.
                i.putExtra("ID",position);
                startActivity(i);
            }

        });
        recyclerView.setAdapter(adapter);
        return rootView;

    }

    @Override
    public void onDestroyView() {
        // The dialog belongs to this view's activity window: stop its timer and close it with the
        // view, so neither outlives a rotation or leaving the screen.
        timer.cancel();
        pDialog.dismiss();
        super.onDestroyView();
    }
}
