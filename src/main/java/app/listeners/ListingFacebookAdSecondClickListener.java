/*
 * Handles a second listing entry the same way as the first listener, but stores a different set of
 * values. If the static SplashScreen interstitial is loaded it is shown and navigation to
 * MainActivity waits for dismissal; otherwise a reload starts and navigation happens at once. Both
 * routes write image_name, Video, Name and Number into the listing activity's preferences before
 * starting MainActivity.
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

public class ListingFacebookAdSecondClickListener implements View.OnClickListener{

    public final ListingActivity activity;

    public ListingFacebookAdSecondClickListener(ListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Loaded ad: show it and let the dismissal callback navigate. Not loaded: start a load and
        // navigate without an ad.
        if (SplashScreen.interstitialAd.isAdLoaded()) {
            SplashScreen.interstitialAd.show();
        } else {
            SplashScreen.interstitialAd.loadAd();
            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            // Each write is committed synchronously, so MainActivity starts only after all four
            // keys are stored.
            activity.prefs.editor.putString("image_name", "vid3");
            activity.prefs.editor.commit();
            activity.prefs.editor.putString("Video", "vid3");
            activity.prefs.editor.commit();
            activity.prefs.editor.putString("Name", "Jassy");
            activity.prefs.editor.commit();
            activity.prefs.editor.putString("Number", "98-100-500-5");
            activity.prefs.editor.commit();
            activity.startActivity(intent);
        }

        // Overwrites whatever listener the shared interstitial already had, so if another listing
        // listener set one, the last click wins and its values are written on dismissal.
        SplashScreen.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Starts the next load before navigating, so the ad can be ready by the next
                // click; then it performs the same writes as the not-loaded branch.
                SplashScreen.interstitialAd.loadAd();
                Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                activity.prefs.editor.putString("image_name", "vid3");
                activity.prefs.editor.commit();
                activity.prefs.editor.putString("Video", "vid3");
                activity.prefs.editor.commit();
                activity.prefs.editor.putString("Name", "Jassy");
                activity.prefs.editor.commit();
                activity.prefs.editor.putString("Number", "98-100-500-5");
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
