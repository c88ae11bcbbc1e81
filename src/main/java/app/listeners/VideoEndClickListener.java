/*
 * Forwards an end-call click to the video activity's releaseCamera.
 */
package app.listeners;

import android.view.View;

import com.girlfriend.datingvideocall.fakevideocall.VideoActivity;

public class VideoEndClickListener implements View.OnClickListener{

    public final VideoActivity activity;

    public VideoEndClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.releaseCamera();
    }
}
