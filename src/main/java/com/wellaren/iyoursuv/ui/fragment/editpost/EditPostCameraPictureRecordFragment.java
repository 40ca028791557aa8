/*
 * Shows a live camera preview through a short-video recorder, lets the user tap to focus, toggle
 * the flash and switch cameras, and takes a single still frame that it saves as a JPEG before
 * opening the post editor with it. initView calls setupCamera, which builds the camera,
 * microphone, encoding and record settings and prepares the recorder on the GL surface. The
 * recorder reports back through onReady, onError and the focus and record callbacks, and each
 * callback posts its view changes with runOnUiThread. The capturing flag is shared by the capture
 * button, the frame callback and the orientation listener. focusX and focusY are written on a tap
 * and read when manual focus starts.
 */
package com.wellaren.iyoursuv.ui.fragment.editpost;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.media.AudioFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLCaptureFrameListener;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLFocusListener;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.shortvideo.qn.config.RecordSettings;
import com.wellaren.iyoursuv.shortvideo.qn.utils.ToastUtils;
import com.wellaren.iyoursuv.shortvideo.view.FocusIndicator;
import com.wellaren.iyoursuv.ui.view.ShortVideoRecordView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.toolslib.utils.PermissionUtil;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own record-state and focus listener, so the recorder calls back into this instance
 * once setupCamera and onReady have registered it.
 */
public class EditPostCameraPictureRecordFragment extends EditPostBaseFragment
        implements ShortVideoRecordView, PLRecordStateListener, PLFocusListener {

    public static final String TAG =
            EditPostCameraPictureRecordFragment.class.getSimpleName();

    @BindView(R.id.right_btns_panel)
    public ViewGroup mRightBtnsPanel;
    @BindView(R.id.sv_video)
    public GLSurfaceView mVideoView;
    @BindView(R.id.switch_flash_btn)
    public ImageView mSwitchFlashBtn;
    @BindView(R.id.switch_camera_btn)
    public ImageView mSwitchCameraBtn;
    @BindView(R.id.compose_record_btn)
    public ImageView mComposeRecordBtn;
    @BindView(R.id.focus_indicator)
    public FocusIndicator mFocusIndicator;


    /**
     * Built in setupCamera and handed to prepare.
     */
    public PLRecordSetting recordSetting;
    /**
     * Kept as a field so the orientation listener can keep updating the rotation written into the
     * metadata after prepare.
     */
    public PLVideoEncodeSetting videoEncodeSetting;

    public boolean flashOn;

    /**
     * Picks the third entry of the shared speed table; setupCamera applies it to the recorder
     * after prepare.
     */
    public double recordSpeed = RecordSettings.RECORD_SPEED_ARRAY[2];

    /**
     * Null until setupCamera runs, which is why the lifecycle methods check it before use.
     */
    public PLShortVideoRecorder recorder;

    /**
     * True from a capture request until its callback posts the reset. It blocks repeat captures
     * and freezes the metadata rotation meanwhile.
     */
    public boolean capturing;

    public GestureDetector gestureDetector;
    public OrientationEventListener orientationListener;

    /**
     * Top-left corner for the focus indicator, not the tap point. It is set on a tap and applied
     * in onManualFocusStart.
     */
    public int focusX;
    public int focusY;


    public static EditPostCameraPictureRecordFragment newInstance() {
        return new EditPostCameraPictureRecordFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.edit_post_camera_picture_record_fragment;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        // Runs after the views are bound, because prepare needs mVideoView and the touch listener
        // is attached to it.
        setupCamera();
    }

    @Override
    public void loadData() {
        // Camera, storage and microphone access are requested together. A grant needs no action
        // because setupCamera has already started the recorder.
        final String[] perms = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
        };

        PermissionUtil.requestPermissions(activity, new PermissionUtil.RequestPermission() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onRationaleRequired(List<String> rejectList) {
                // A refusal closes the host activity, since the screen cannot work without these
                // permissions. The finishing check avoids finishing twice.
                if (!isActivityFinishing()) {
                    activity.finish();
                }

            }

            @Override
            public void onPermanentlyDenied(List<String> rejectList) {
                if (!isActivityFinishing()) {
                    activity.finish();
                }
            }
        }, perms);
    }

    @Override
    public void onResume() {
        super.onResume();

        //disable button
        mComposeRecordBtn.setEnabled(false);
        // The capture button stays disabled until onReady enables it again for the resumed
        // recorder.
        if (recorder != null) {
            recorder.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (recorder != null) {
            recorder.pause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (recorder != null) {
            // onResume always follows onStart, so the preview paused here starts running again
            // there.
            recorder.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (recorder != null) {
            // Releases the recorder together with the view that holds its preview surface.
            recorder.destroy();
        }
        if (orientationListener != null) {
            // Stops sensor callbacks, which would otherwise keep writing to videoEncodeSetting
            // after the view is gone.
            orientationListener.disable();
        }
    }

    @OnClick(R.id.switch_camera_btn)
    public void onSwitchCameraClicked() {
        recorder.switchCamera();
        // Clears any focus frame still showing, since the focus point belonged to the previous
        // camera.
        mFocusIndicator.focusCancel();
    }

    @OnClick(R.id.switch_flash_btn)
    public void toggleTorch() {
        flashOn = !flashOn;
        recorder.setFlashEnabled(flashOn);
        // Both activated and selected track flashOn, so the button drawable can key its lit state
        // on either one.
        mSwitchFlashBtn.setActivated(flashOn);
        mSwitchFlashBtn.setSelected(flashOn);
    }

    @OnClick(R.id.compose_record_btn)
    public void onCaptureFrameClicked() {
        // Ignores taps while a frame is pending, so only one capture is in flight.
        if (capturing) {
            return;
        }
        // The button is disabled and the flag set before captureFrame, so a second tap cannot
        // start another capture before the callback arrives.
        mComposeRecordBtn.setEnabled(false);
        capturing = true;
        recorder.captureFrame(new PLCaptureFrameListener() {
            @Override
            public void onFrameCaptured(PLVideoFrame capturedFrame) {
                // No frame came back. Only the button and flag are restored, so the user can try
                // again.
                if (capturedFrame == null) {
                    // Once the activity is finishing, nothing is posted to it and its views are
                    // left alone.
                    if (isActivityFinishing()) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            capturing = false;
                            mComposeRecordBtn.setEnabled(true);
                        }
                    });
                    return;
                }
                String tip = "captured frame width: "
                        + capturedFrame.getWidth() + " height: "
                        + capturedFrame.getHeight() + " timestamp: "
                        + capturedFrame.getTimestampMs();

                try {
                    FileUtil.createDir(FilePathUtil.picEditDir);
                    // The name is picEditDir plus "captured_frame_" plus the current milliseconds
                    // plus ".jpg", so successive captures get separate files.
                    final String path = FilePathUtil.picEditDir + "captured_frame_" + System.currentTimeMillis() + ".jpg";
                    FileOutputStream fos = new FileOutputStream(path);
                    Bitmap bmp = capturedFrame.toBitmap();
                    // Quality 100 is the highest JPEG quality the compressor accepts.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();

                    if (isActivityFinishing()) {
                        return;
                    }
                    // Wraps the saved file in a one-item section list and opens the post editor
                    // with it.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List<PostSectionBean> mediaList = new ArrayList<>();
                            PostSectionBean mediaBean = new PostSectionBean();
                            mediaBean.setTarget(path);
                            mediaBean.setType(2);
                            mediaBean.setUpload(0);
                            mediaList.add(mediaBean);
                            NavigatorUtil.goEditPost(activity, mediaList, true);
                        }
                    });
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs on every path, including success, the early return above and both
                    // exceptions, so the button and flag are always reset. On success this reset
                    // is posted after the navigation runnable.
                    if (!isActivityFinishing()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                capturing = false;
                                mComposeRecordBtn.setEnabled(true);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onReady() {
        // Registers for focus callbacks as soon as the recorder is ready, even if the activity is
        // finishing.
        recorder.setFocusListener(EditPostCameraPictureRecordFragment.this);

        if (isActivityFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the flash button when the current camera reports no flash, and resets
                // flashOn and the activated state to off.
                mSwitchFlashBtn.setVisibility(recorder.isFlashSupport() ? View.VISIBLE : View.GONE);
                flashOn = false;
                mSwitchFlashBtn.setActivated(flashOn);
                // This is the point where capturing becomes possible. onResume disabled the button
                // until now.
                mComposeRecordBtn.setEnabled(true); //enable button
            }
        });
    }

    @Override
    public void onError(final int errorCode) {
        if (isActivityFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes the recorder's numeric error code to the shared toast helper, which turns
                // it into a user message.
                ToastUtils.toastErrorCode(activity, errorCode);
            }
        });
    }

    @Override
    public void onRecordStarted() {
        String tip = "onRecordStarted time: " + System.currentTimeMillis();

        if (isActivityFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the right-hand buttons while recording, and onRecordStopped shows them
                // again.
                mRightBtnsPanel.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {

    }

    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {

    }

    @Override
    public void onRecordStopped() {
        String tip = "onRecordStopped - time: " + System.currentTimeMillis();

        if (isActivityFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRightBtnsPanel.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onRecordCompleted() {
    }


    @Override
    public void onSectionRecording(long desieDuration, long totalDuration, int sectionCount) {

    }

    @Override
    public void onDurationTooShort() {

    }

    @Override
    public void onManualFocusStart(boolean success) {
        if (success) {
            // The cast works only if the indicator's parent is a FrameLayout. The margins then
            // place the indicator's top-left at focusX and focusY.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mFocusIndicator.getLayoutParams();
            params.leftMargin = focusX;
            params.topMargin = focusY;
            mFocusIndicator.setLayoutParams(params);
            mFocusIndicator.focus();
        } else {
            // The recorder refused the focus request, so no indicator is shown.
            mFocusIndicator.focusCancel();
        }
    }

    @Override
    public void onManualFocusStop(boolean success) {
        String tip = "manual focus end result: " + success;

        if (success) {
            // Success and failure each give the indicator a different end state, which the user
            // sees as the focus result.
            mFocusIndicator.focusSuccess();
        } else {
            mFocusIndicator.focusFail();
        }
    }

    @Override
    public void onManualFocusCancel() {
        mFocusIndicator.focusCancel();
    }

    @Override
    public void onAutoFocusStart() {

    }

    @Override
    public void onAutoFocusStop() {

    }

    @OnClick(R.id.bt_back)
    public void back() {
        if (!isActivityFinishing()) {
            activity.finish();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupCamera() {
        // The recorder starts on the back camera. The preview ratio, preview size level, bitrate
        // and channel count come from fixed indexes into the shared settings tables.
        recorder = new PLShortVideoRecorder();
        recorder.setRecordStateListener(this);
        PLCameraSetting cameraSetting = new PLCameraSetting();
        cameraSetting.setCameraId(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK);
        cameraSetting.setCameraPreviewSizeRatio(RecordSettings.PREVIEW_SIZE_RATIO_ARRAY[0]);
        cameraSetting.setCameraPreviewSizeLevel(RecordSettings.PREVIEW_SIZE_LEVEL_ARRAY[3]);

        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();
        // Mono is chosen when the first channel-count entry is 1, and stereo otherwise. The same
        // entry sets the audio encoder's channels, so capture and encoding agree.
        microphoneSetting.setChannelConfig(RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0] == 1
                ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO);

        videoEncodeSetting = new PLVideoEncodeSetting(activity);
        videoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3);
        videoEncodeSetting.setEncodingBitrate(RecordSettings.ENCODING_BITRATE_LEVEL_ARRAY[6]);
        videoEncodeSetting.setHWCodecEnabled(true);
        videoEncodeSetting.setConstFrameRateEnabled(true);

        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        audioEncodeSetting.setChannels(RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0]);

        PLFaceBeautySetting faceBeautySetting = new PLFaceBeautySetting(1.0f, 0.5f, 0.5f);

        recordSetting = new PLRecordSetting();
        // Caps a recording at 60 * 1000 = 60000 ms, which is 60 seconds.
        recordSetting.setMaxRecordDuration(60 * 1000);
        recordSetting.setRecordSpeedVariable(true);
        recordSetting.setVideoCacheDir(FilePathUtil.shortVideoDir);
        recordSetting.setVideoFilepath(FilePathUtil.recordVideoPath);

        // Starts the preview on mVideoView. The recorder later signals through onReady, where the
        // capture button is enabled.
        recorder.prepare(mVideoView, cameraSetting, microphoneSetting, videoEncodeSetting, audioEncodeSetting, null, recordSetting);

        // Applied after prepare, and only has an effect because speed variation was enabled in
        // recordSetting.
        recorder.setRecordSpeed(recordSpeed);

        gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Centers the indicator on the tap. For example, a tap at (500, 800) with a
                // 100×100 indicator gives focusX 450 and focusY 750.
                focusX = (int) e.getX() - mFocusIndicator.getWidth() / 2;
                focusY = (int) e.getY() - mFocusIndicator.getHeight() / 2;
                // The recorder gets the raw tap point and the indicator's size as the focus area.
                // Its result arrives in onManualFocusStart and onManualFocusStop.
                recorder.manualFocus(mFocusIndicator.getWidth(), mFocusIndicator.getHeight(), (int) e.getX(), (int) e.getY());
                return false;
            }
        });

        mVideoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Every touch is consumed so the detector sees the whole sequence from down to up,
                // which onSingleTapUp needs.
                return true;
            }
        });

        orientationListener = new OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {

                int rotation = computeRotation(orientation);
                // Skips the update while a frame is being captured, so the rotation cannot change
                // partway through a capture.
                if (!capturing) {
                    videoEncodeSetting.setRotationInMetadata(rotation);
                }
            }
        };
        // Devices without a usable orientation sensor leave the listener off, and the rotation
        // keeps its earlier value.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    // Maps the sensor orientation to the rotation written into the video metadata.
    public final int computeRotation(int orientation) {
        // Each 90° sector centered on 0, 90, 180 or 270 maps to that angle when the screen is
        // portrait, and to the next angle clockwise when it is landscape. For example, 100 gives
        // 90 in portrait and 180 in landscape, and 300 in landscape wraps to 0. The unknown value
        // -1 is below 45, so it lands in the first case.
        boolean isPortraitScreen = getResources().getConfiguration().orientation == Configuration
                .ORIENTATION_PORTRAIT;
        if (orientation >= 315 || orientation < 45) {
            return isPortraitScreen ? 0 : 90;
        }
        if (orientation >= 45 && orientation < 135) {
            return isPortraitScreen ? 90 : 180;
        }
        if (orientation >= 135 && orientation < 225) {
            return isPortraitScreen ? 180 : 270;
        }
        if (orientation >= 225 && orientation < 315) {
            return isPortraitScreen ? 270 : 0;
        }
        return 0;
    }
}
