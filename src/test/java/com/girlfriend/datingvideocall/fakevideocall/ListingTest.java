/*
 * Robolectric tests for the launcher and the three picks. Each pick runs twice: first with the
 * interstitial ready, then after swapping in one that never loaded, to cover both branches. pick
 * clears the prefs first, so the values it asserts must come from this click. reloaded checks that
 * a new ad is loaded once the pick is done.
 */
package com.girlfriend.datingvideocall.fakevideocall;

import static com.girlfriend.datingvideocall.fakevideocall.AppStart.idle;
import static com.girlfriend.datingvideocall.fakevideocall.AppStart.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.facebook.ads.InterstitialAd;
import com.mopub.mobileads.MoPubInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ListingTest {

    @Test
    public void start() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(ListingActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // SplashScreen calls loadAd during onCreate, so the shared ad is ready by now.
        assertTrue(SplashScreen.interstitialAd.isAdLoaded());
        assertEquals(1, ShadowLog.getLogsForTag("MoPubInterstitial").size());
    }

    @Test
    public void pickLove() {
        facebookPick(R.id.love, "vid6", "Love", "98-100-800-3");
    }

    @Test
    public void pickJassy() {
        facebookPick(R.id.jassy, "vid3", "Jassy", "98-100-500-5");
    }

    @Test
    public void pickBaby() {
        ListingActivity listing = AppStart.listing();
        BooleanSupplier reloaded = () -> listing.moPubInterstitial.isReady();
        pick(listing, R.id.baby, true, reloaded, "vid5", "Baby", "98-100-708-4");
        // A new instance that was never loaded reports isReady false, so the second pick takes the
        // no-ad branch.
        listing.moPubInterstitial = new MoPubInterstitial(listing, "no ad yet");
        pick(listing, R.id.baby, false, reloaded, "vid5", "Baby", "98-100-708-4");
    }

    /** Both branches of a pick that shows the shared Facebook interstitial. */
    private static void facebookPick(int button, String video, String name, String number) {
        ListingActivity listing = AppStart.listing();
        BooleanSupplier reloaded = () -> SplashScreen.interstitialAd.isAdLoaded();
        pick(listing, button, true, reloaded, video, name, number);
        // Same swap for the shared Facebook ad: isAdLoaded is false, so no ad is shown.
        SplashScreen.interstitialAd = new InterstitialAd(listing, "no ad yet");
        pick(listing, button, false, reloaded, video, name, number);
    }

    /** With an ad ready, the call opens only once the ad is dismissed; without, at once. */
    private static void pick(ListingActivity listing, int button, boolean adReady, BooleanSupplier reloaded,
                             String video, String name, String number) {
        listing.prefs.editor.clear().commit();
        listing.findViewById(button).performClick();
        if (adReady) {
            // With an ad ready, nothing starts at the click. The dismissal is posted to the main
            // looper, so idle runs it, and only then does MainActivity start.
            assertNull(nextStarted());
            idle();
        }
        Intent call = nextStarted();
        assertEquals(MainActivity.class.getName(), call.getComponent().getClassName());
        // Checked in both branches, so a pick loads a new ad even when none was shown.
        assertTrue(reloaded.getAsBoolean());
        // image_name and Video hold the same name, for example vid6 for Love.
        assertEquals(video, listing.prefs.getString("image_name"));
        assertEquals(video, listing.prefs.getString("Video"));
        assertEquals(name, listing.prefs.getString("Name"));
        assertEquals(number, listing.prefs.getString("Number"));
    }
}
