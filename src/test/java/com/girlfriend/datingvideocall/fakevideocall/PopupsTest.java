/*
 * Robolectric tests for the exit, rate-us and share popups. shownDialog idles the main looper so
 * the DialogFragment is showing before the latest dialog is read. ShadowPackageManager fakes the
 * device: install makes a package known, and resolve gives an intent a handler. This lets each
 * control run both its not-installed path and its installed path. Started intents are read back
 * with nextStarted and compared with the fixed share text and store URIs.
 */
package com.girlfriend.datingvideocall.fakevideocall;

import static com.girlfriend.datingvideocall.fakevideocall.AppStart.idle;
import static com.girlfriend.datingvideocall.fakevideocall.AppStart.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {

    private static final String PACKAGE = "com.girlfriend.datingvideocall.fakevideocall";

    /**
     * JUnit makes a new instance for each test, so each test gets fresh fields.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowPackageManager packages = shadowOf(app.getPackageManager());

    @Test
    public void exitPopup() {
        ListingActivity listing = AppStart.listing();
        listing.onBackPressed();
        Dialog dialog = shownDialog();
        // The exit popup has its own rate control, which must open the store the same way the
        // rate-us popup's does.
        assertRateOpensStore(dialog.findViewById(R.id.btn_rate));
        dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(listing.isFinishing());
    }

    @Test
    public void rateUsPopupFromVideo() {
        AppStart.videoCall().findViewById(R.id.to_listing).performClick();
        // The intent carries FromVideo=true, so the new listing shows rate-us in onCreate.
        Robolectric.buildActivity(ListingActivity.class, nextStarted()).setup();
        Dialog dialog = shownDialog();
        assertRateOpensStore(dialog.findViewById(R.id.rate_us_button));
        dialog.findViewById(R.id.close_popup).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sharePopup() {
        ListingActivity listing = AppStart.listing();
        listing.findViewById(R.id.share).performClick();
        Dialog dialog = shownDialog();

        dialog.findViewById(R.id.whatsapp).performClick();
        // No com.whatsapp package is installed yet, so the click only shows a toast.
        assertEquals("App is Not Installed..", ShadowToast.getTextOfLatestToast());
        install("com.whatsapp");
        dialog.findViewById(R.id.whatsapp).performClick();
        Intent whatsapp = nextStarted();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertShareText(whatsapp);

        // Reset so that the toast read next must come from the facebook click, not the earlier
        // whatsapp one.
        ShadowToast.reset();
        dialog.findViewById(R.id.facebook).performClick();
        assertEquals("App is Not Installed..", ShadowToast.getTextOfLatestToast());
        install("com.facebook.lite");
        // The facebook control needs both the package and a handler for a text/plain ACTION_SEND.
        // The intent it starts carries the targeted share under EXTRA_INTENT.
        resolve(new Intent(Intent.ACTION_SEND).setType("text/plain"), "com.facebook.lite");
        dialog.findViewById(R.id.facebook).performClick();
        Intent facebook = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.facebook.lite", facebook.getPackage());
        assertShareText(facebook);

        dialog.findViewById(R.id.moreapps).performClick();
        Intent chooser = nextStarted();
        // moreapps starts a chooser titled Share with around the same share text.
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertShareText(chooser.getParcelableExtra(Intent.EXTRA_INTENT));

        dialog.findViewById(R.id.close_popup).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    private static Dialog shownDialog() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The market: listing, or its http page when nothing handles market:. */
    private void assertRateOpensStore(View rate) {
        rate.performClick();
        // Activity checks are off at first, so the market: intent starts even though nothing
        // handles it.
        assertEquals("market://details?id=" + PACKAGE, nextStarted().getDataString());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + PACKAGE));
        resolve(web, "browser");
        // With checks on, starting an unresolved intent fails. Only the http page has a handler,
        // so reaching it on the second click shows the fallback.
        shadowOf(app).checkActivities(true);
        rate.performClick();
        assertEquals(web.getData(), nextStarted().getData());
    }

    /** Lets an activity of packageName handle intent. */
    private void resolve(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        // Later queries for an intent matching this one resolve to info.
        packages.addResolveInfoForIntent(intent, info);
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        packages.installPackage(info);
    }

    private void assertShareText(Intent share) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The whole EXTRA_TEXT, including its leading newline, must match; it ends with this
        // package's store link.
        assertEquals("\nHello, Have you received any video call from the girl? Install Fake Video Call app and you can"
                        + " receive video call from the girl.\n\nApp Link :-\nhttps://play.google.com/store/apps/details?id="
                        + PACKAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
