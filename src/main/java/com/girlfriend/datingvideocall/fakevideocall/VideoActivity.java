/*
 * Runs the video call. onCreate starts the caller's raw clip and asks for camera permission if it
 * is missing. openCamera opens the front camera only when no camera is open yet, a surface holder
 * exists and the permission is granted. The surface callback and the permission result can arrive
 * in either order, so both call openCamera and the later one succeeds. closeCamera nulls the
 * public camera field, so ending the call with end_call and then onDestroy releases the camera
 * only once.
 */
package com.girlfriend.datingvideocall.fakevideocall;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.VideoView;

import java.io.IOException;

import app.listeners.VideoCameraToggleListener;
import app.listeners.VideoEndClickListener;
import app.listeners.VideoMicToggleListener;
import app.listeners.VideoToListingClickListener;

/**
 * The video call: plays the picked caller's clip and shows the front camera's preview, with
 * camera and mic toggles, end call and a way back to the listing.
 */
public class VideoActivity extends Activity implements SurfaceHolder.Callback {

    public boolean frontCameraFlag = true;
    public boolean micFlag = true;
    public Button showVideoButton;
    public Button micButton;
    public Camera camera;

    private SurfaceHolder surfaceHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        AppPrefs prefs = new AppPrefs(this);

        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/raw/"
                + prefs.getString("Video")));
        videoView.start();

        ((SurfaceView) findViewById(R.id.camera_preview)).getHolder().addCallback(this);

        showVideoButton = findViewById(R.id.show_video);
        showVideoButton.setOnClickListener(new VideoCameraToggleListener(this));
        micButton = findViewById(R.id.mic);
        micButton.setOnClickListener(new VideoMicToggleListener(this));
        findViewById(R.id.end_call).setOnClickListener(new VideoEndClickListener(this));
        findViewById(R.id.to_listing).setOnClickListener(new VideoToListingClickListener(this));

        if (!cameraPermitted()) {
            // Request code 1 is not checked on return, because the callback asks for the
            // permission again itself.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    private boolean cameraPermitted() {
        return checkPermission(Manifest.permission.CAMERA, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The grant arrays are not read. openCamera calls cameraPermitted again, so a denial
        // leaves camera null.
        openCamera();
    }

    /** Opens the front camera on the preview once the surface exists and the permission is granted. */
    private void openCamera() {
        if (camera != null || surfaceHolder == null || !cameraPermitted()) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Takes the first front-facing id. If camera 0 faces back and camera 1 faces front, as in
        // CallTest, id 1 opens. With no front camera the loop ends and camera stays null.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camera = Camera.open(id);
                try {
                    camera.setPreviewDisplay(surfaceHolder);
                    camera.startPreview();
                } catch (IOException e) {
                    // On failure the camera is released and nulled, so a later surfaceCreated can
                    // retry and closeCamera skips a preview that never started.
                    camera.release();
                    camera = null;
                }
                return;
            }
        }
    }

    /** Stops the preview, releases the camera and closes the call screen. */
    public void releaseCamera() {
        closeCamera();
        // After finish, onDestroy calls closeCamera again, but camera is already null so nothing
        // happens.
        finish();
    }

    /** Leaving the call any other way (back key, back to the listing) releases the camera too. */
    @Override
    protected void onDestroy() {
        closeCamera();
        super.onDestroy();
    }

    private void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The holder is kept so a permission grant that arrives after the surface can still attach
        // the preview.
        surfaceHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
