/*
 * Receives the SDK initialization callback and only writes a log entry at error level under the
 * MoPubInterstitial tag.
 */
package app.listeners;

import android.util.Log;

import com.girlfriend.datingvideocall.fakevideocall.SplashScreen.SplashInitCallback;
import com.mopub.common.SdkInitializationListener;

public class MoPubSdkInitListener implements SdkInitializationListener {

    public MoPubSdkInitListener(SplashInitCallback splashInitCallback) {

    }

    @Override
    public void onInitializationFinished() {
        /* MoPub SDK initialized. */
        Log.e("MoPubInterstitial", "onInitializationFinished");

    }
}
