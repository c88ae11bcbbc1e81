/*
 * Handles a listing click by routing navigation to MainActivity through the interstitial held
 * statically in SplashScreen. When an ad is loaded it is shown and navigation waits for its
 * dismissal. Otherwise a new load starts and navigation happens at once. Both routes write the
 * same four preference keys (image_name, Video, Name, Number) before starting MainActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.girlfriend.datingvideocall.fakevideocall.ListingActivity;
import com.girlfriend.datingvideocall.fakevideocall.MainActivity;
import com.girlfriend.datingvideocall.fakevideocall.SplashScreen;

public class ListingFacebookAdClickListener implements View.OnClickListener{

    public final ListingActivity activity;

    public ListingFacebookAdClickListener(ListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // isAdLoaded picks the route: show now and navigate on dismissal, or reload and navigate
        // immediately.
        if (SplashScreen.interstitialAd.isAdLoaded()) {
            SplashScreen.interstitialAd.show();
        } else {
            SplashScreen.interstitialAd.loadAd();
            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            // commit() writes synchronously, so all four keys are stored before startActivity
            // runs.
            activity.prefs.editor.putString("image_name", "vid6");
            activity.prefs.editor.commit();
            activity.prefs.editor.putString("Video", "vid6");
            activity.prefs.editor.commit();
            activity.prefs.editor.putString("Name", "Love");
            activity.prefs.editor.commit();
            activity.prefs.editor.putString("Number", "98-100-800-3");
            activity.prefs.editor.commit();
            activity.startActivity(intent);
        }

        // Replaces any listener set earlier on the shared interstitial, including one set by the
        // other listing listener, so the most recent click decides which values dismissal stores.
        SplashScreen.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Reloads the shared ad for the next click, then repeats the not-loaded branch's
                // preference writes and navigation.
                SplashScreen.interstitialAd.loadAd();
                Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                activity.prefs.editor.putString("image_name", "vid6");
                activity.prefs.editor.commit();
                activity.prefs.editor.putString("Video", "vid6");
                activity.prefs.editor.commit();
                activity.prefs.editor.putString("Name", "Love");
                activity.prefs.editor.commit();
                activity.prefs.editor.putString("Number", "98-100-800-3");
                activity.prefs.editor.commit();
                activity.startActivity(intent);

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }
}
