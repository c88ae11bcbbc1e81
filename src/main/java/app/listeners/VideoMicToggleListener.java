package app.listeners;

import android.view.View;

import com.girlfriend.datingvideocall.fakevideocall.R;
import com.girlfriend.datingvideocall.fakevideocall.VideoActivity;

/**
 * Each click flips micFlag and the mic icon together. true pairs with mic_none, false with
 * mic_off.
 */
public class VideoMicToggleListener implements View.OnClickListener{

    public final VideoActivity activity;

    public VideoMicToggleListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.micFlag) {
            activity.micButton.setBackgroundResource(R.drawable.ic_mic_off_24px);
            activity.micFlag = false;
        } else {
            activity.micButton.setBackgroundResource(R.drawable.ic_mic_none_24px);
            activity.micFlag = true;
        }
    }
}
