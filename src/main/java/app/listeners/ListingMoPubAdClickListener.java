/*
 * Gates navigation from the listing screen to MainActivity behind the activity's own MoPub
 * interstitial rather than a static one. When isReady is true the ad is shown and navigation waits
 * for its dismissal; otherwise a load starts and navigation happens immediately. Both routes write
 * image_name, Video, Name and Number to the activity's preferences before starting MainActivity.
 * Only the dismissal callback acts; failure, load, show and click callbacks are empty.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.girlfriend.datingvideocall.fakevideocall.ListingActivity;
import com.girlfriend.datingvideocall.fakevideocall.MainActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class ListingMoPubAdClickListener implements View.OnClickListener{

    public final ListingActivity activity;

    public ListingMoPubAdClickListener(ListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // isReady chooses between showing the ad now and navigating at once without one.
        if (activity.moPubInterstitial.isReady()) {
            activity.moPubInterstitial.show();
        } else {
            activity.moPubInterstitial.load();
            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            // Each putString is committed synchronously, so the four keys are stored before
            // startActivity runs.
            activity.prefs.editor.putString("image_name", "vid5");
            activity.prefs.editor.commit();
            activity.prefs.editor.putString("Video", "vid5");
            activity.prefs.editor.commit();
            activity.prefs.editor.putString("Name", "Baby");
            activity.prefs.editor.commit();
            activity.prefs.editor.putString("Number", "98-100-708-4");
            activity.prefs.editor.commit();
            activity.startActivity(intent);
        }

        // Replaces the interstitial's listener on every click, so this activity's latest click
        // listener decides what dismissal does.
        activity.moPubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {

                // Loads the next ad, then repeats the not-ready branch's preference writes and
                // navigation.
                activity.moPubInterstitial.load();
                Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                activity.prefs.editor.putString("image_name", "vid5");
                activity.prefs.editor.commit();
                activity.prefs.editor.putString("Video", "vid5");
                activity.prefs.editor.commit();
                activity.prefs.editor.putString("Name", "Baby");
                activity.prefs.editor.commit();
                activity.prefs.editor.putString("Number", "98-100-708-4");
                activity.prefs.editor.commit();
                activity.startActivity(intent);

            }
        });
    }
}
