/*
 * Shows every araygambar wallpaper in a grid through adapterwall and opens SetWall with the tapped
 * position under the key ID. A non-cancelable Wait dialog covers the screen for a fixed 1.5
 * seconds; it is tied to the timer, not to image loading, and onDestroyView stops both.
 */
package com.fenvevia.wallpaper.ronaldo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fenvevia.wallpaper.ronaldo.adapter.adapterwall;

public class grid extends Fragment{
    private ProgressDialog pDialog;
    private CountDownTimer timer;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       View rootView = inflater.inflate(R.layout.fragment_grid, container, false);
        GridView gridView = (GridView)rootView.findViewById(R.id.grid2);

        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Wait...");
        pDialog.setIndeterminate(false);
        // With cancel off, back cannot close the dialog; only the timer or onDestroyView does.
        pDialog.setCancelable(false);
        pDialog.show();
        // 1500 ms in all; the 100 ms ticks do nothing, only onFinish acts.
        timer = new CountDownTimer(1500, 100) {
            public void onTick(long millisUntilFinished) {

            }
            public void onFinish() {
                pDialog.dismiss();

            }
        }.start();
        gridView.setAdapter(new adapterwall(getActivity()));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                Intent i = new Intent(getActivity(),SetWall.class);
                // The position indexes the same list adapterwall loads from, so SetWall gets the
                // index of the tapped picture.
                i.putExtra("ID",position);
                startActivity(i);
            }
        });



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
