package com.fenvevia.wallpaper.ronaldo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvevia.wallpaper.ronaldo.adapter.madapter_app;

import java.util.ArrayList;

/**
 * Fragment listing madapter_app rows with dividers between them, behind a short wait dialog.
 */
public class moreApp extends Fragment {
    madapter_app adapter;
    private ProgressDialog pDialog;
    private CountDownTimer timer;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_more_app, container, false);


        // data to populate the RecyclerView with
         ArrayList<String> dataset = new ArrayList<String>();

        // set up the RecyclerView
        RecyclerView recyclerView = (RecyclerView)rootView.findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
         // dataset is passed empty, so which rows appear depends on madapter_app alone.
         adapter = new madapter_app(getActivity(), dataset);
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Wait...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(false);
        pDialog.show();
        // The dialog blocks the screen for a fixed 1.5 seconds and cannot be cancelled. It is not
        // tied to any loading work.
        timer = new CountDownTimer(1500, 100) {
            public void onTick(long millisUntilFinished) {

            }
            public void onFinish() {
                pDialog.dismiss();

            }
        }.start();
        // Row taps are accepted but do nothing.
        adapter.setClickListener(new madapter_app.ItemClickListener() {
            @Override
            public void onItemClick(View view,int position) {


            }
        });
        recyclerView.setAdapter(adapter);
        // A vertical divider matches the vertical orientation of the LinearLayoutManager set
        // above.
        DividerItemDecoration div = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(div);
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
