/*
 * Robolectric tests for the call path. AppStart walks from the launcher through a Love pick, then
 * the tests check the caller details, the clip URI, opening and releasing the camera, the toggle
 * icons and the return to the listing. A click only records an intent; nextStarted pops it, and
 * buildActivity with that intent drives the next screen's lifecycle by hand. openFrontCamera
 * registers camera info with ShadowCamera before it runs the surface and permission steps.
 */
package com.girlfriend.datingvideocall.fakevideocall;

import static com.girlfriend.datingvideocall.fakevideocall.AppStart.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class CallTest {

    @Test
    public void callScreenShowsCallerAndGoesBack() {
        MainActivity main = AppStart.callScreen();
        // vid6 is Love's image_name; the shadow drawable records the resource id it was created
        // from.
        assertEquals(R.drawable.vid6, shadowOf(((ImageView) main.findViewById(R.id.caller_image)).getDrawable())
                .getCreatedFromResId());
        assertEquals("Love", ((TextView) main.findViewById(R.id.caller_name)).getText().toString());
        assertEquals("98-100-800-3", ((TextView) main.findViewById(R.id.caller_number)).getText().toString());
        main.findViewById(R.id.call_button).performClick();
        // nextStarted pops the recorded start, so a later nextStarted call will not see it again.
        assertEquals(VideoActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.back_button).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void videoCallPlaysClipAndOpensFrontCameraOnceAllowed() {
        VideoActivity video = AppStart.videoCall();
        assertEquals("android.resource://com.girlfriend.datingvideocall.fakevideocall/raw/vid6",
                shadowOf((VideoView) video.findViewById(R.id.video_view)).getVideoURIString());

        Camera camera = openFrontCamera(video);
        video.findViewById(R.id.end_call).performClick();
        assertTrue(shadowOf(camera).isReleased());
        // end_call must both release the camera and null the field.
        assertNull(video.camera);
        assertTrue(video.isFinishing());
    }

    /** Walks the camera's start: the permission asked, the surface made, then the permission granted. */
    private static Camera openFrontCamera(VideoActivity video) {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // A default CameraInfo faces back, so openCamera has to skip id 0 and reach id 1.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, front);
        // setup ran onCreate without the permission granted, so the request must already have been
        // made.
        assertEquals(Manifest.permission.CAMERA, shadowOf(video).getLastRequestedPermission().requestedPermissions[0]);
        ShadowSurfaceView.FakeSurfaceHolder holder =
                ((ShadowSurfaceView) shadowOf((SurfaceView) video.findViewById(R.id.camera_preview))).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The surface exists but the permission is still missing, so openCamera returned early.
        assertNull(video.camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The test calls the callback itself after granting; VideoActivity ignores these arrays
        // and checks the grant again.
        video.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(video.camera).isPreviewing());
        return video.camera;
    }

    @Test
    public void togglesFlipTheirOwnIcons() {
        VideoActivity video = AppStart.videoCall();
        View camera = video.findViewById(R.id.show_video);
        View mic = video.findViewById(R.id.mic);
        mic.performClick();
        // Mic and camera each keep their own flag. Interleaved clicks flip each icon once, and the
        // second round restores both icons.
        assertIcon(R.drawable.ic_mic_off_24px, mic);
        camera.performClick();
        assertIcon(R.drawable.ic_videocam_off_24px, camera);
        mic.performClick();
        assertIcon(R.drawable.ic_mic_none_24px, mic);
        camera.performClick();
        assertIcon(R.drawable.ic_videocam_24px, camera);
    }

    @Test
    public void backToListingClosesTheCallAndReleasesTheCamera() {
        AppStart.callScreen().findViewById(R.id.call_button).performClick();
        ActivityController<VideoActivity> call = Robolectric.buildActivity(VideoActivity.class, nextStarted()).setup();
        VideoActivity video = call.get();
        Camera camera = openFrontCamera(video);
        video.findViewById(R.id.to_listing).performClick();
        Intent listing = nextStarted();
        assertEquals(ListingActivity.class.getName(), listing.getComponent().getClassName());
        assertTrue(listing.getBooleanExtra("FromVideo", false));
        assertTrue(video.isFinishing());
        // to_listing only finishes the activity; the release comes from onDestroy, so the camera
        // is checked after destroy.
        call.destroy();
        assertTrue(shadowOf(camera).isReleased());
    }

    private static void assertIcon(int icon, View button) {
        assertEquals(icon, shadowOf(button.getBackground()).getCreatedFromResId());
    }
}
