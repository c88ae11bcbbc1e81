package com.girlfriend.datingvideocall.fakevideocall;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Walks the app from its launcher, as a user does. */
final class AppStart {

    /** Launches SplashScreen and opens the listing that it starts. */
    static ListingActivity listing() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        return Robolectric.buildActivity(ListingActivity.class, nextStarted()).setup().get();
    }

    /** From the listing, picks "Love" and opens the call screen. */
    static MainActivity callScreen() {
        listing().findViewById(R.id.love).performClick();
        idle();
        return Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
    }

    /** From the call screen, takes the call. */
    static VideoActivity videoCall() {
        callScreen().findViewById(R.id.call_button).performClick();
        return Robolectric.buildActivity(VideoActivity.class, nextStarted()).setup().get();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
