/*
 * Reads the caller picked on the listing back from AppPrefs and shows it as an incoming call. The
 * call control opens VideoActivity, which reads the same prefs for the clip.
 */
package com.girlfriend.datingvideocall.fakevideocall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.MainBackClickListener;

/**
 * The incoming call: the picked caller's picture, name and number, a back control and a call
 * control that opens the video call.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // getIdentifier turns the stored image_name into a drawable id, such as vid6 for Love. An
        // empty or unknown name gives id 0.
        AppPrefs prefs = new AppPrefs(this);

        ((ImageView) findViewById(R.id.caller_image)).setImageResource(getResources().getIdentifier(
                prefs.getString("image_name"), "drawable", getPackageName()));
        ((TextView) findViewById(R.id.caller_name)).setText(prefs.getString("Name"));
        ((TextView) findViewById(R.id.caller_number)).setText(prefs.getString("Number"));

        findViewById(R.id.back_button).setOnClickListener(new MainBackClickListener(this));
        findViewById(R.id.call_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so the incoming call stays on the back stack under
                // the video call.
                startActivity(new Intent(MainActivity.this, VideoActivity.class));
            }
        });
    }
}
