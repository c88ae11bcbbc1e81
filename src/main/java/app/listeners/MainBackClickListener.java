/*
 * Routes a view click to the main activity's onBackPressed, so the button acts like the system
 * back key.
 */
package app.listeners;

import android.view.View;

import com.girlfriend.datingvideocall.fakevideocall.MainActivity;

public class MainBackClickListener implements View.OnClickListener{

    public final MainActivity activity;

    public MainBackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
