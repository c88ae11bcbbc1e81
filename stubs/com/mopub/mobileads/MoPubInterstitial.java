/*
 * Stand-in for the MoPub SDK (not rebuilt: no network, no ad server).
 * Loading makes the ad ready and tells the listener; showing makes it no longer ready and, when
 * the main looper next runs, tells the listener set by then that it was shown, then dismissed.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MoPubInterstitial {

    public interface InterstitialAdListener {

        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        if (listener != null) {
            listener.onInterstitialLoaded(this);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialShown(MoPubInterstitial.this);
                    listener.onInterstitialDismissed(MoPubInterstitial.this);
                }
            }
        });
    }
}
