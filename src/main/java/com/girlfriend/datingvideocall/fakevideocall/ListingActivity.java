/*
 * Shows the three callers and wires each to its own click listener. As ListingTest checks, a pick
 * stores the caller's image_name, Video, Name and Number through prefs and opens MainActivity.
 * When an interstitial is ready, MainActivity opens only after that ad is dismissed. prefs and
 * moPubInterstitial are public so listeners and tests can reach them.
 */
package com.girlfriend.datingvideocall.fakevideocall;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.mopub.mobileads.MoPubInterstitial;

import app.dialogs.ExitDialogFragment;
import app.dialogs.RateUsDialogFragment;
import app.dialogs.ShareDialogFragment;
import app.listeners.AdIds;
import app.listeners.ListingFacebookAdClickListener;
import app.listeners.ListingFacebookAdSecondClickListener;
import app.listeners.ListingMoPubAdClickListener;

/**
 * The three callers to pick from, a share control, the rate-us popup when reached from the video
 * call, and the exit popup on the back key.
 */
public class ListingActivity extends Activity {

    public AppPrefs prefs;
    public MoPubInterstitial moPubInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listing);
        prefs = new AppPrefs(this);
        // Loaded at creation so the Baby pick can find it ready. ListingTest replaces this public
        // field with an instance that was never loaded, to test the no-ad branch.
        moPubInterstitial = new MoPubInterstitial(this, AdIds.appKeyTwo);
        moPubInterstitial.load();

        findViewById(R.id.love).setOnClickListener(new ListingFacebookAdClickListener(this));
        findViewById(R.id.jassy).setOnClickListener(new ListingFacebookAdSecondClickListener(this));
        findViewById(R.id.baby).setOnClickListener(new ListingMoPubAdClickListener(this));
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareDialogFragment().show(getFragmentManager(), "share");
            }
        });

        // CallTest shows the video call's to_listing control setting this extra to true. A launch
        // from SplashScreen has no extra, so it defaults to false and no rate-us popup appears.
        if (getIntent().getBooleanExtra("FromVideo", false)) {
            new RateUsDialogFragment().show(getFragmentManager(), "rate");
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key alone never finishes the listing; the
        // exit dialog's btn_exit does.
        new ExitDialogFragment().show(getFragmentManager(), "exit");
    }
}
