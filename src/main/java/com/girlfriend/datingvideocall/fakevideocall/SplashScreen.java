package com.girlfriend.datingvideocall.fakevideocall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.ads.InterstitialAd;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import app.listeners.AdIds;
import app.listeners.MoPubSdkInitListener;

/**
 * The launcher: initialises the MoPub SDK, creates and loads the shared Facebook interstitial,
 * then opens the listing.
 */
public class SplashScreen extends Activity {

    public static InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoPub.initializeSdk(this, new SdkConfiguration.Builder(AdIds.appKeyOne).build(),
                new MoPubSdkInitListener(new SplashInitCallback()));
        interstitialAd = new InterstitialAd(getApplicationContext(), AdIds.adPlacementOne);
        interstitialAd.loadAd();
        startActivity(new Intent(this, ListingActivity.class));
        finish();
    }

    /** Handed to MoPubSdkInitListener; nothing waits on the SDK's init. */
    public static class SplashInitCallback {
    }
}
