/*
 * Runs a camera screen that records video in sections while a button is held, tracks their total
 * length, and joins them into one file that is handed to the cutting screen. On startup it reads
 * an optional IntentInfo extra, requests camera and audio permissions, and sets up the recorder
 * with camera, microphone, encoding and record settings bound to the GL preview. The recorder then
 * calls back into the state, focus and save listener methods here, which post UI changes with
 * runOnUiThread. Two stacks hold cumulative section durations: they are pushed when the button is
 * released and popped when the recorder reports a removed section. Picking a video from the album
 * skips recording and opens the same cutting screen.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.media.AudioFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLFocusListener;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerShortVideoRecordComponent;
import com.wellaren.iyoursuv.dagger.ShortVideoRecordComponent;
import com.wellaren.iyoursuv.model.VideoFileInfoBean;
import com.wellaren.iyoursuv.presenter.ShortVideoRecordPresenter;
import com.wellaren.iyoursuv.shortvideo.qn.config.RecordSettings;
import com.wellaren.iyoursuv.shortvideo.qn.utils.ToastUtils;
import com.wellaren.iyoursuv.shortvideo.view.ComposeRecordBtn;
import com.wellaren.iyoursuv.shortvideo.view.CustomProgressDialog;
import com.wellaren.iyoursuv.shortvideo.view.FocusIndicator;
import com.wellaren.iyoursuv.shortvideo.view.RecordProgressView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ShortVideoRecordView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.iyoursuv.utils.shortvideo.ShortVideoEditMgr;
import com.wellaren.toolslib.utils.PermissionUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

/**
 * Implements the presenter's view and the recorder's state, save and focus listeners, so the
 * recorder itself delivers events back into this activity.
 */
public class ShortVideoRecordActivity extends ObroNoNoStateActivity<ShortVideoRecordView, ShortVideoRecordPresenter>
        implements ShortVideoRecordView, PLRecordStateListener, PLVideoSaveListener,
        PLFocusListener, ComposeRecordBtn.IRecordButtonListener, IDvtActivity {

    @BindView(R.id.preview)
    public GLSurfaceView mVideoView;
    @BindView(R.id.progress_time)
    public TextView mProgressTime;
    @BindView(R.id.record_progress)
    public RecordProgressView mRecordProgressView;

    @BindView(R.id.compose_record)
    public ComposeRecordBtn mComposeRecordBtn;
    @BindView(R.id.next_step_layout)
    public ViewGroup mNextStepLayout;
    @BindView(R.id.layout_tailor)
    public ViewGroup mTailorLayout;
    @BindView(R.id.switch_flash_btn)
    public ViewGroup mSwitchFlashBtn;
    @BindView(R.id.switch_camera_btn)
    public ViewGroup mSwitchCameraBtn;
    @BindView(R.id.photo_album_layout)
    public ViewGroup mPhotoAlbumLayout;
    @BindView(R.id.photo_album_img)
    public ImageView mPhotoAlbumImg;

    @BindView(R.id.focus_indicator)
    public FocusIndicator mFocusIndicator;
    @BindView(R.id.right_btns_panel)
    public ViewGroup mRightBtnsPanel;

    /**
     * Third entry of the speed table. It is passed to the recorder in initRecorder and divides
     * wall-clock section time into video time (duration / recordSpeed).
     */
    public double recordSpeed = RecordSettings.RECORD_SPEED_ARRAY[2];
    public PLShortVideoRecorder recorder;
    public PLVideoEncodeSetting videoEncodeSetting;
    public PLRecordSetting recordSetting;
    /**
     * Each element is the cumulative wall-clock milliseconds up to the end of that section, so
     * peek gives the total so far; sections of 2000 and 1500 ms leave 2000 and then 3500 on the
     * stack.
     */
    public Stack<Long> sectionDurations = new Stack<>();
    /**
     * Same cumulative layout as sectionDurations, but each section is divided by recordSpeed. This
     * stack drives next-step visibility and the time text after a section is deleted.
     */
    public Stack<Double> scaledDurations = new Stack<>();
    public GestureDetector gestureDetector;

    /**
     * Set when beginSection succeeds; onRecordButtonReleased subtracts it from the current time.
     */
    public long sectionStartTime;
    /**
     * True between a successful beginSection and the release. It blocks a second begin and freezes
     * rotation metadata.
     */
    public boolean recording;
    public boolean flashOn;
    /**
     * Top-left margins for the focus indicator, computed at tap time and applied only if the
     * recorder reports that manual focus started.
     */
    public int focusX;
    public int focusY;

    public CustomProgressDialog progressDialog;

    public OrientationEventListener orientationListener;

    public ShortVideoEditMgr editMgr;
    public UIHandler uiHandler;
    /**
     * Zero means the text has never been updated, so the first progress update always gets through
     * the one-second throttle.
     */
    public long lastUpdateTime = 0;

    /**
     * Optional; read from the launching intent and forwarded to the cutting screen.
     */
    public EditShortVideoActivity.IntentInfo intentInfo;
    public ShortVideoRecordComponent component;

    public DvtActivityDelegate dvtDelegate;

    @Override
    public void initComponent() {
        // Must run before createPresenter, which reads this component.
        component = DaggerShortVideoRecordComponent
                .builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();
    }

    @Override
    public void onSetupComplete() {
        super.onSetupComplete();
        setActivityAnim(R.anim.activity_bottom_in_anim, R.anim.activity_hold_anim, R.anim.activity_bottom_out_anim);
    }

    public void initTitleBar() {
        setStatusBarViewVisibility(View.GONE);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    @NonNull
    public ShortVideoRecordPresenter createPresenter() {
        return component.getShortVideoRecordPresenter();
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ShortVideoRecordActivity.class);
    }

    /**
     * The info travels as a Serializable extra under "extra_bundle"; a null argument leaves the
     * extra out, which onStartupReady treats as no info.
     */
    public static Intent getCallingIntent(Context context, EditShortVideoActivity.IntentInfo intentInfo) {
        Intent intent = getCallingIntent(context);
        if (intentInfo != null) {
            intent.putExtra("extra_bundle", intentInfo);
        }
        return intent;
    }

    @Override
    public void onStartupReady() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.short_video_record_activity);

        if (getIntent() != null) {
            Serializable serializable = getIntent().getSerializableExtra("extra_bundle");
            // The instanceof check also rejects null and any other type, which leaves intentInfo
            // null.
            if (serializable instanceof EditShortVideoActivity.IntentInfo) {
                intentInfo = (EditShortVideoActivity.IntentInfo) serializable;
            }
        }

        // A rationale request or a permanent denial closes the screen. Grant does nothing extra,
        // because initRecorder runs right after this call whatever the outcome.
        PermissionUtil.requestCameraAndAudioPermissions(this, new PermissionUtil.RequestPermission() {
            @Override
            public void onRationaleRequired(List<String> dangerousPermissions) {
                ShortVideoRecordActivity.this.finish();
            }

            @Override
            public void onGranted() {

            }

            @Override
            public void onPermanentlyDenied(List<String> dangerousPermissions) {
                ShortVideoRecordActivity.this.finish();
            }
        });

        initRecorder();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initRecorder() {
        // Both stay hidden until at least 3 s of scaled video exists (see
        // updateNextStepVisibility).
        mNextStepLayout.setVisibility(View.GONE);
        mTailorLayout.setVisibility(View.GONE);
        mProgressTime.setText("0.0s");
        progressDialog = new CustomProgressDialog(this);
        // Cancelling the dialog during a join asks the recorder to stop concatenating sections.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                recorder.cancelConcat();
            }
        });
        editMgr = ShortVideoEditMgr.getInstance(this);
        // Carries the album lookup result to updateThumbnail.
        uiHandler = new UIHandler(this);

        // Init Record SDK
        recorder = new PLShortVideoRecorder();
        recorder.setRecordStateListener(this);

        PLCameraSetting cameraSetting = new PLCameraSetting();
        cameraSetting.setCameraId(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK);
        cameraSetting.setCameraPreviewSizeRatio(RecordSettings.PREVIEW_SIZE_RATIO_ARRAY[1]);
        cameraSetting.setCameraPreviewSizeLevel(RecordSettings.PREVIEW_SIZE_LEVEL_ARRAY[3]);

        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();
        // The first entry of the channel table picks the input: 1 gives mono, any other value
        // stereo. The same entry sets the encoder channels below, so capture and encoding agree.
        microphoneSetting.setChannelConfig(RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0] == 1
                ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO);

        videoEncodeSetting = new PLVideoEncodeSetting(this);
        videoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.
                VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3);
        videoEncodeSetting.setEncodingBitrate(RecordSettings.ENCODING_BITRATE_LEVEL_ARRAY[6]);
        videoEncodeSetting.setHWCodecEnabled(true);
        videoEncodeSetting.setConstFrameRateEnabled(true);

        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        audioEncodeSetting.setChannels(RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0]);

        recordSetting = new PLRecordSetting();
        // Cap in milliseconds; onSectionIncreased compares scaled time against this value.
        recordSetting.setMaxRecordDuration(60 * 1000);
        recordSetting.setRecordSpeedVariable(true);
        recordSetting.setVideoCacheDir(FilePathUtil.shortVideoCacheDir);
        recordSetting.setVideoFilepath(FilePathUtil.recordVideoPath);

        PLFaceBeautySetting faceBeautySetting = new PLFaceBeautySetting(1.0f, 0.5f, 0.5f);

        // videoEncodeSetting and recordSetting are kept in fields because the orientation listener
        // and onSectionIncreased read them after prepare.
        recorder.prepare(mVideoView, cameraSetting, microphoneSetting, videoEncodeSetting,
                audioEncodeSetting, null, recordSetting);
        recorder.setRecordSpeed(recordSpeed);

        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Centres the indicator on the tap: a tap at x=300 with a 100-wide indicator gives
                // a left margin of 250.
                focusX = (int) e.getX() - mFocusIndicator.getWidth() / 2;
                focusY = (int) e.getY() - mFocusIndicator.getHeight() / 2;
                // The recorder gets the indicator size and the raw tap point; the outcome arrives
                // in onManualFocusStart and onManualFocusStop.
                recorder.manualFocus(
                        mFocusIndicator.getWidth(),
                        mFocusIndicator.getHeight(),
                        (int) e.getX(),
                        (int) e.getY());
                return false;
            }
        });

        orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int degrees) {
                int rotation = computeRotation(degrees);
                // Rotation metadata changes only while idle, so it stays fixed during a section
                // and while the progress view is running.
                if (!mRecordProgressView.isInProgress() && !recording) {
                    videoEncodeSetting.setRotationInMetadata(rotation);
                }
            }
        };

        // Without an orientation sensor the metadata rotation keeps its default.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }

        mComposeRecordBtn.setOnRecordButtonListener(this);
        loadPhotoAlbumThumbnail();
    }

    public final void loadPhotoAlbumThumbnail() {
        // If a rationale is needed, the method asks again by calling itself. On grant it looks up
        // the first video and posts it as a what=1 message, so the thumbnail is set through the
        // handler.
        PermissionUtil.requestReadStoragePermission(this, new PermissionUtil.RequestPermission() {
            @Override
            public void onRationaleRequired(List<String> dangerousPermissions) {
                loadPhotoAlbumThumbnail();
            }

            @Override
            public void onGranted() {
                // May be null; updateThumbnail skips a null bean.
                VideoFileInfoBean videoFileInfoBean = editMgr.findFirstVideo();
                Message message = new Message();
                message.what = 1;
                message.obj = videoFileInfoBean;
                uiHandler.sendMessage(message);
            }

            @Override
            public void onPermanentlyDenied(List<String> dangerousPermissions) {
                // Denied for good: the system would refuse a new request at once, so the album
                // button keeps its default picture.
            }
        });
    }

    /**
     * Static nested handler with an explicit activity reference. onDestroy clears its queue and
     * drops the field.
     */
    public static class UIHandler extends Handler {
        public ShortVideoRecordActivity activity;

        public UIHandler(ShortVideoRecordActivity activity) {
            this.activity = activity;
        }
        @Override
        public void handleMessage(Message msg) {
            // A message that arrives after finishing clears everything still queued instead of
            // touching views.
            if (this.activity == null || this.activity.isFinishing()) {
                this.removeCallbacksAndMessages(null);
                return;
            }
            this.activity.updateThumbnail(msg);
        }
    }

    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Every touch goes to the gesture detector first, so a tap anywhere on the window triggers
        // focus; normal dispatch then continues and its result is returned.
        gestureDetector.onTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    /**
     * Maps sensor degrees into four 90-degree buckets centred on 0, 90, 180 and 270; a landscape
     * configuration shifts each result by +90 mod 360. Example: 100 gives 90 in portrait and 180
     * in landscape, and 300 in landscape gives 0. A negative value such as the unknown orientation
     * -1 is below 45, so it lands in the first bucket.
     */
    public final int computeRotation(int orientation) {
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if ((orientation >= 315) || (orientation < 45)) {
            if (isPortrait) {
                return 0;
            } else {
                return 90;
            }
        } else if ((orientation >= 45) && (orientation < 135)) {
            if (isPortrait) {
                return 90;
            } else {
                return 180;
            }
        } else if ((orientation >= 135) && (orientation < 225)) {
            if (isPortrait) {
                return 180;
            } else {
                return 270;
            }
        } else if ((orientation >= 225) && (orientation < 315)) {
            if (isPortrait) {
                return 270;
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Converts milliseconds to seconds and updates the text at most once per second; 2345 ms shows
     * as "2.3s". lastUpdateTime is written on the UI thread only after the text is set.
     */
    public final void updateProgressTime(long time) {
        final float seconds = time / 1000f;
        final long now = System.currentTimeMillis();
        // 自定义进度信息刷新时间, 避免频繁刷新
        if (lastUpdateTime != 0 && (now - lastUpdateTime) < 1_000) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A fixed locale keeps the decimal separator a dot whatever the device locale is.
                mProgressTime.setText(new StringBuilder().append(
                        String.format(Locale.CHINA, "%.1f", seconds)).append("s"));
                lastUpdateTime = now;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album picker uses request code 0, so its result passes the check. A missing or empty
        // url does nothing.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode != 1) {
                String url = data.getStringExtra("url");
                String msg = "Select file: " + url;
                if (url != null && !"".equals(url)) {
                    openResultAndFinish(url);
                }
            }
        }
    }

    /**
     * Both recorded and chosen videos end here; intentInfo is forwarded, then this screen closes.
     */
    public final void openResultAndFinish(String filepath) {
        NavigatorUtil.openShortVideoCutter(this, filepath, intentInfo);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (recorder != null) {
            // The recorder pauses with the activity and resumes in onResume.
            recorder.pause();
        }
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Disabled on every resume; onReady is the only place that enables it again, so presses
        // cannot reach a recorder that is not ready.
        mComposeRecordBtn.setEnabled(false);
        if (recorder != null) {
            recorder.resume();
        }
        getDvtActivityDelegate().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where initRecorder never ran.
        if (recorder != null) {
            recorder.destroy();
        }
        if (orientationListener != null) {
            orientationListener.disable();
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        if (mRecordProgressView != null) {
            mRecordProgressView.release();
        }
    }

    // Record button events
    @Override
    public void onRecordButtonPressed() {
        // A section begins only if none is active and the recorder accepts it; otherwise a toast
        // is shown.
        if (!recording && recorder.beginSection()) {
            recording = true;
            sectionStartTime = System.currentTimeMillis();
        } else {
            showToast("无法开始视频段录制");
        }
    }

    @Override
    public void onRecordButtonReleased() {
        // A release with no active section is ignored. onRecordCompleted also calls this when the
        // recorder finishes a section itself.
        if (recording) {
            // Example with recordSpeed 2: stack tops of 2000 real and 1000 scaled plus a 1000 ms
            // section push 3000 and 1500.
            long duration = System.currentTimeMillis() - sectionStartTime;
            long time = duration;
            if (!sectionDurations.isEmpty()) {
                time += sectionDurations.peek();
            }

            double scaledTime = duration / recordSpeed;
            if (!scaledDurations.isEmpty()) {
                scaledTime += scaledDurations.peek();
            }
            sectionDurations.push(new Long(time));
            scaledDurations.push(new Double(scaledTime));
            // Marks the section boundary on the progress bar.
            mRecordProgressView.clipComplete(); // 显示裁剪点

            recorder.endSection();
            // Cleared so the next press can begin a new section and orientation updates resume.
            recording = false;
        }
    }

    // Button click events
    @OnClick(R.id.photo_album_layout)
    public void onPhotoAlbumClicked() {
        Intent intent = new Intent(this, VideoChooseActivity.class);
        // Request code 0 is what onActivityResult accepts.
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.switch_camera_btn)
    public void onSwitchCameraClicked() {
        // The old focus point belonged to the other camera, so the indicator is cleared.
        recorder.switchCamera();
        mFocusIndicator.focusCancel();
    }

    @OnClick(R.id.switch_flash_btn)
    public void toggleTorch() {
        // Flash state is kept locally and mirrored into both activated and selected for the
        // button's drawable states; onReady resets it to off.
        flashOn = !flashOn;
        recorder.setFlashEnabled(flashOn);
        mSwitchFlashBtn.setActivated(flashOn);
        mSwitchFlashBtn.setSelected(flashOn);
    }

    @OnClick(R.id.layout_tailor)
    public void onTailorClicked() {
        // Tailor runs the same save-and-continue path as next step.
        onNextStepClicked();
    }

    @OnClick(R.id.next_step_layout)
    public void onNextStepClicked() {
        // Show dialog、execute save action.
        progressDialog.show();
        // The recorder reports progress, success, failure and cancel through this activity's save
        // callbacks.
        recorder.concatSections(this);
    }

    // PLFocusListener
    @Override
    public void onManualFocusStart(boolean success) {
        if (success) {
            // The cast assumes the indicator sits in a FrameLayout; it moves to the margins stored
            // at tap time.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFocusIndicator.getLayoutParams();
            layoutParams.leftMargin = focusX;
            layoutParams.topMargin = focusY;
            mFocusIndicator.setLayoutParams(layoutParams);
            mFocusIndicator.focus();
        } else {
            mFocusIndicator.focusCancel();
        }
    }

    @Override
    public void onManualFocusStop(boolean success) {
        String result = "manual focus end result: " + success;
        // The indicator shows the final focus outcome.
        if (success) mFocusIndicator.focusSuccess();
        else mFocusIndicator.focusFail();
    }

    @Override
    public void onManualFocusCancel() {
        mFocusIndicator.focusCancel();
    }

    /**
     * Auto-focus events are ignored; only manual focus moves the indicator.
     */
    @Override
    public void onAutoFocusStart() {
    }

    @Override
    public void onAutoFocusStop() {
    }

    // Record States Callback
    @Override
    public void onReady() {
        // The focus listener is attached once the recorder is ready. Flash starts off and is shown
        // only if supported, and the record button becomes usable.
        recorder.setFocusListener(this);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSwitchFlashBtn.setVisibility(recorder.isFlashSupport() ? View.VISIBLE : View.GONE);
                flashOn = false;
                mSwitchFlashBtn.setActivated(flashOn);
                mComposeRecordBtn.setEnabled(true);
            }
        });
    }

    @Override
    public void onDurationTooShort() {
        // Called when the recorder reports the section as too short; the only reaction is a toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("该视频段太短了");
            }
        });
    }

    @Override
    public void onError(final int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The numeric code is turned into a message by ToastUtils on the UI thread.
                ToastUtils.showErrorCode(ShortVideoRecordActivity.this, errorCode);
            }
        });
    }

    @Override
    public void onRecordStarted() {
        String content = "onRecordStarted time: " + System.currentTimeMillis();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the controls while recording. onRecordStopped brings back only the right
                // panel; next step and tailor return through updateNextStepVisibility.
                mRightBtnsPanel.setVisibility(View.GONE);
                mPhotoAlbumLayout.setVisibility(View.GONE);
                mTailorLayout.setVisibility(View.GONE);
                mNextStepLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onRecordStopped() {
        String content = "onRecordStopped - time: " + System.currentTimeMillis();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRightBtnsPanel.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onSectionRecording(long sectionIndex, final long sectionDuration, int sectionCount) {
        // The progress bar updates on every call; the time text is throttled to once a second.
        updateProgressTime(sectionDuration);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRecordProgressView != null) {
                    mRecordProgressView.setProgress(sectionDuration);
                }
            }
        });
    }

    @Override
    public void onSectionIncreased(long incDuration, final long sectionDuration, int sectionCount) {
        // Starts from the scaled total on the stack top. If adding incDuration / recordSpeed
        // reaches the cap, the value is clamped to it: a top of 58000 plus 3000 at speed 1 gives
        // 61000, which becomes 60000. Otherwise the stack top alone is used.
        double videoSectionDuration = scaledDurations.isEmpty() ? 0 : scaledDurations.peek();
        if (incDuration / recordSpeed + videoSectionDuration >= recordSetting.getMaxRecordDuration()) {
            videoSectionDuration = recordSetting.getMaxRecordDuration();
        }
        String content = "onSectionIncreased - videoSectionDuration: " + videoSectionDuration
                + "; incDuration: " + incDuration;
        updateNextStepVisibility(sectionCount, (long) videoSectionDuration);
    }

    @Override
    public void onSectionDecreased(long decDuration, final long sectionDuration, int sectionCount) {
        // Removes the last bar mark and pops both stacks so their tops revert to the previous
        // totals. When the stacks are empty the total is 0, which hides next step.
        mRecordProgressView.deleteLast(); // 删除上一个视频段
        if (!scaledDurations.isEmpty()) {
            scaledDurations.pop();
        }
        if (!sectionDurations.isEmpty()) {
            sectionDurations.pop();
        }
        long realDuration = (long) (scaledDurations.isEmpty() ? 0 : scaledDurations.peek());
        updateNextStepVisibility(sectionCount, realDuration);
        updateProgressTime(realDuration);
    }

    public final void updateNextStepVisibility(final int sectionCount, final long sectionDuration) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Next step and tailor appear only from 3000 ms of scaled video upward.
                boolean isNextStepVisible = sectionDuration >= 3 * 1000;
                mNextStepLayout.setVisibility(isNextStepVisible ? View.VISIBLE : View.GONE);
                mTailorLayout.setVisibility(isNextStepVisible ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onRecordCompleted() {
        // Completion is treated as a button release on the UI thread, so the section's durations
        // get pushed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onRecordButtonReleased();
            }
        });
    }

    // Record save states callbacks
    @Override
    public void onProgressUpdate(final float percentage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Converts the 0-1 fraction to a whole percent: 0.456 becomes 45.
                progressDialog.setProgress((int) (100 * percentage));
            }
        });
    }

    @Override
    public void onSaveVideoSuccess(final String filePath) {
        String content = "concat sections success filePath: " + filePath;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is closed before leaving for the cutting screen.
                progressDialog.dismiss();
                openResultAndFinish(filePath);
            }
        });
    }

    @Override
    public void onSaveVideoFailed(final int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On failure the dialog closes and the screen stays, so saving can be tried again.
                progressDialog.dismiss();
                ToastUtils.showShort(ShortVideoRecordActivity.this, "拼接视频段失败: " + errorCode);
            }
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        // Closes the progress dialog after a cancelled join.
        progressDialog.dismiss();
    }

    /**
     * Handles only what=1 and casts obj to VideoFileInfoBean. A null bean or an unbound image view
     * skips loading.
     */
    public void updateThumbnail(Message msg) {
        if (msg == null) {
            return;
        }
        if (msg.what == 1) {
            VideoFileInfoBean videoFileInfoBean = (VideoFileInfoBean) msg.obj;
            if (videoFileInfoBean != null && mPhotoAlbumImg != null) {
                GlideUtil.getInstance().loadActivityImageSized(ShortVideoRecordActivity.this, videoFileInfoBean.getFilePath(),
                        mPhotoAlbumImg, 0, 0);
            }
        }
    }

    /**
     * Created lazily, so onCreate, onPause and onResume all share one delegate.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate receives the saved state before the base class onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }
}
