/*
 * Leaves the video screen for the listing screen by starting ListingActivity with a FromVideo
 * extra set to true, then finishing the video activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.girlfriend.datingvideocall.fakevideocall.ListingActivity;
import com.girlfriend.datingvideocall.fakevideocall.VideoActivity;

public class VideoToListingClickListener implements View.OnClickListener{

    public final VideoActivity activity;

    public VideoToListingClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getApplicationContext(), ListingActivity.class);
        // CLEAR_TOP removes activities above an existing listing instance, and NO_HISTORY drops
        // the listing from the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FromVideo",true);
        this.activity.startActivity(intent);
        // Finishing after the start removes the video screen, so back does not return to it.
        this.activity.finish();
    }
}
