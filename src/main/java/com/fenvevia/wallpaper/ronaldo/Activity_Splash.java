/*
 * Shows the splash layout for five seconds, then starts MainActivity and finishes, so back from
 * the main screen does not return here; the timer is kept in a field so onDestroy can cancel it.
 */
package com.fenvevia.wallpaper.ronaldo;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;

public class Activity_Splash extends ActionBarActivity {
    private CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // The 1000 ms ticks do nothing; only onFinish acts.
        timer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {

                Intent i = new Intent(getBaseContext(), MainActivity.class);
                startActivity(i);

                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Back during the splash closes the app; the main screen must not open after that.
        timer.cancel();
        super.onDestroy();
    }
}
