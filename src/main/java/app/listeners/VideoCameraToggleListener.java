/*
 * Flips the video activity's frontCameraFlag on each click and swaps the video button's icon to
 * match: true pairs with videocam, false with videocam_off.
 */
package app.listeners;

import android.view.View;

import com.girlfriend.datingvideocall.fakevideocall.R;
import com.girlfriend.datingvideocall.fakevideocall.VideoActivity;

public class VideoCameraToggleListener implements View.OnClickListener{

    public final VideoActivity activity;

    public VideoCameraToggleListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Example: when the flag is true, the icon becomes videocam_off and the flag becomes
        // false; the next click restores both.
        if (activity.frontCameraFlag) {
            activity.showVideoButton.setBackgroundResource(R.drawable.ic_videocam_off_24px);
            activity.frontCameraFlag = false;
        } else {
            activity.showVideoButton.setBackgroundResource(R.drawable.ic_videocam_24px);
            activity.frontCameraFlag = true;
        }
    }
}
