/*
 * Records a short video as a series of hold-to-record sections over a live camera preview, then
 * joins the sections into one file and passes it to a cutter screen. initView reads the intent
 * info from the arguments and builds the recorder, which calls back into this fragment as its
 * record-state, focus and save listener; callbacks that touch views post their work with
 * runOnUiThread. Two stacks hold the running wall-clock and speed-adjusted totals, one entry per
 * section, pushed on button release and popped when the recorder reports a removed section. The
 * next-step and tailor controls show only once the adjusted total reaches 3 seconds, and tapping
 * either starts concatenation, whose success opens the cutter, posts a finish event and closes the
 * activity.
 */
package com.wellaren.iyoursuv.ui.fragment.editpost;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.Configuration;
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.shortvideo.qn.config.RecordSettings;
import com.wellaren.iyoursuv.shortvideo.qn.utils.ToastUtils;
import com.wellaren.iyoursuv.shortvideo.view.ComposeRecordBtn;
import com.wellaren.iyoursuv.shortvideo.view.CustomProgressDialog;
import com.wellaren.iyoursuv.shortvideo.view.FocusIndicator;
import com.wellaren.iyoursuv.shortvideo.view.RecordProgressView;
import com.wellaren.iyoursuv.ui.activity.EditShortVideoActivity;
import com.wellaren.iyoursuv.ui.view.ShortVideoRecordView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.toolslib.utils.PermissionUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

public class EditPostShortVideoRecordFragment extends EditPostBaseFragment
        implements ShortVideoRecordView, PLRecordStateListener, PLVideoSaveListener,
        PLFocusListener, ComposeRecordBtn.IRecordButtonListener {
    public static final String TAG = EditPostShortVideoRecordFragment.class.getSimpleName();
    // View
    @BindView(R.id.next_step_layout)
    public ViewGroup mNextStepLayout;
    @BindView(R.id.right_container)
    public ViewGroup mRightBtnsPanel;
    @BindView(R.id.tailor_layout)
    public ViewGroup mTailorLayout;
    @BindView(R.id.video_view)
    public GLSurfaceView mVideoView;
    @BindView(R.id.progress_time)
    public TextView mProgressTime;
    @BindView(R.id.focus_indicator)
    public FocusIndicator mFocusIndicator;
    @BindView(R.id.compose_record_item)
    public ComposeRecordBtn mComposeRecordBtn;
    @BindView(R.id.record_progress)
    public RecordProgressView mRecordProgressView;
    @BindView(R.id.switch_flash_item)
    public ImageView mSwitchFlashBtn;
    @BindView(R.id.switch_camera_item)
    public ImageView mSwitchCameraBtn;

    // Data
    public CustomProgressDialog progressDialog;
    /**
     * Turns touches on the preview into single-tap manual focus requests; fed by the preview's
     * touch listener.
     */
    public GestureDetector gestureDetector;
    public PLShortVideoRecorder shortVideoRecorder;
    /**
     * Pushes a new rotation into the encode setting only while no section is recording and the
     * progress view is idle.
     */
    public OrientationEventListener orientationListener;
    // 记录支持
    public boolean recording;
    /**
     * Wall-clock section lengths are divided by this to get video lengths, so at a speed of 2.0 a
     * 4000 ms hold would add 2000 ms of video.
     */
    public double recordSpeed = RecordSettings.RECORD_SPEED_ARRAY[2];
    /**
     * Top-left margins that centre the focus indicator on the last tap; written on tap, applied in
     * onManualFocusStart.
     */
    public int focusLeft;
    public int focusTop;
    /**
     * Each entry is the cumulative wall-clock time through that section, so the top is the total
     * so far and an empty stack means zero.
     */
    public Stack<Long> sectionTimes = new Stack<>();
    /**
     * Same layout as sectionTimes but with speed-adjusted milliseconds; this stack drives the
     * 3-second and 60-second checks.
     */
    public Stack<Double> sectionDurations = new Stack<>();
    public PLVideoEncodeSetting videoEncodeSetting; // 保留变量是因为要设置视频朝向
    public PLRecordSetting recordSetting;
    public long sectionStartTime; // 保留一个临时变量，记录本次录制段开始时的时间戳
    /**
     * Reset to off in every onReady, so a fresh camera always starts with the torch off.
     */
    public boolean flashEnabled;

    /**
     * Leaves the screen by finishing the host activity, skipped if it is already finishing.
     */
    @OnClick(R.id.back_iv)
    public void back() {
        if (!isActivityFinishing()) {
            activity.finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_post_short_video_record_fragment;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Arguments exist only when newInstance got non-null info; otherwise intentInfo stays null
        // and is passed on as null to the cutter.
        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable("extra_bundle");
            if (serializable != null && serializable instanceof EditShortVideoActivity.IntentInfo) {
                intentInfo = (EditShortVideoActivity.IntentInfo) serializable;
            }
        }
        // The recorder is built anew each time the view is created, and onDestroyView destroys it.
        initRecorder();
    }
    @Override
    public void loadData() {
        // A needed rationale or a permanent denial closes the screen; a grant needs no action
        // because the recorder was already prepared in initView.
        PermissionUtil.requestCameraAndAudioPermissions(activity,
                new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRationaleRequired(List<String> deniedPermissions) {
                        if (!isActivityFinishing()) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onGranted() {
                        // do nothing when permission granted
                    }

                    @Override
                    public void onPermanentlyDenied(List<String> deniedPermissions) {
                        if (!isActivityFinishing()) {
                            activity.finish();
                        }
                    }
                });
    }

    @Override
    public void onRecordButtonReleased() {
        // Only acts if a section actually started, so a release after a refused beginSection
        // changes nothing.
        if (recording) {
            long sectionEndTime = System.currentTimeMillis();
            long videoSectionDuration = sectionEndTime - sectionStartTime;

            // Worked case at speed 1.0: previous tops 5000 and 5000, a 3000 ms hold pushes 8000
            // and 8000.
            long totalDuration = sectionTimes.isEmpty() ? 0 : sectionTimes.peek();
            totalDuration += videoSectionDuration;
            double videoDuration = sectionDurations.isEmpty() ? 0 : sectionDurations.peek();
            videoDuration += videoSectionDuration / recordSpeed;

            // Cumulative totals are pushed instead of section lengths so that popping one entry
            // restores the previous total directly.
            sectionTimes.push(new Long(totalDuration)); // 更新总的时长
            sectionDurations.push(new Double(videoDuration)); // 更新总的时长

            mRecordProgressView.clipComplete(); // 更新 UI

            shortVideoRecorder.endSection(); // 结束当前视频段录制
            recording = false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initRecorder() {
        //1. 相关设置的初始化
        //1.1 界面相关设置的初始化
        mNextStepLayout.setVisibility(View.GONE);
        mTailorLayout.setVisibility(View.GONE);
        mProgressTime.setText("0.0s");
        // Cancelling the dialog cancels the concatenation begun in onNextStepClicked.
        progressDialog = new CustomProgressDialog(activity);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface paramDialogInterface) {
                shortVideoRecorder.cancelConcat();
            }
        });
        //1.2 SDK 相关设置
        shortVideoRecorder = new PLShortVideoRecorder();
        shortVideoRecorder.setRecordStateListener(this);
        //1.3 初始化参数对象
        PLCameraSetting cameraSetting = new PLCameraSetting();
        // Back camera, with preview ratio and size level picked by index from the shared settings
        // arrays.
        PLCameraSetting.CAMERA_FACING_ID cameraFacingId = PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        cameraSetting.setCameraId(cameraFacingId);
        cameraSetting.setCameraPreviewSizeRatio(RecordSettings.PREVIEW_SIZE_RATIO_ARRAY[1]);
        cameraSetting.setCameraPreviewSizeLevel(RecordSettings.PREVIEW_SIZE_LEVEL_ARRAY[3]);

        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();
        // The first channel count decides the capture layout: 1 gives mono, anything else stereo;
        // the audio encoder gets the same count so capture and encoding agree.
        int channelConfig = (RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0] == 1) ?
                AudioFormat.CHANNEL_IN_MONO :
                AudioFormat.CHANNEL_IN_STEREO;
        microphoneSetting.setChannelConfig(channelConfig);

        // Kept in a field so the orientation listener can change its rotation metadata after
        // prepare.
        videoEncodeSetting = new PLVideoEncodeSetting(activity);
        PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL videoEncodingSizeLevel =
                PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3;
        videoEncodeSetting.setEncodingSizeLevel(videoEncodingSizeLevel);
        videoEncodeSetting.setEncodingBitrate(RecordSettings.ENCODING_BITRATE_LEVEL_ARRAY[6]);
        videoEncodeSetting.setHWCodecEnabled(true);
        videoEncodeSetting.setConstFrameRateEnabled(true);

        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        audioEncodeSetting.setChannels(RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0]);

        recordSetting = new PLRecordSetting();
        // The onSectionIncreased check clamps the adjusted total to this value.
        recordSetting.setMaxRecordDuration(60000L); // 设置最大录制时长 60 秒
        recordSetting.setRecordSpeedVariable(true); // 打开可变速开关
        recordSetting.setVideoCacheDir(FilePathUtil.shortVideoDir); // 设置录制临时文件的存储路径
        recordSetting.setVideoFilepath(FilePathUtil.recordVideoPath);

        PLFaceBeautySetting beautySetting = new PLFaceBeautySetting(1.0f, 0.5f, 0.5f);
        //2.初始化 SDK
        shortVideoRecorder.prepare(
                mVideoView,
                cameraSetting,
                microphoneSetting,
                videoEncodeSetting,
                audioEncodeSetting,
                null,
                recordSetting
        );

        //设置变速录制
        shortVideoRecorder.setRecordSpeed(recordSpeed);

        //3. 绑定 UI 事件
        //3.1 聚焦手势事件监听
        gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap at (300, 400) with an 80 by 80 indicator gives margins 260 and 360,
                // centring the indicator on the tap.
                focusLeft = (int) (e.getX()) - mFocusIndicator.getWidth() / 2;
                focusTop = (int) (e.getY()) - mFocusIndicator.getHeight() / 2;
                shortVideoRecorder.manualFocus(mFocusIndicator.getWidth(),
                        mFocusIndicator.getHeight(), (int) (e.getX()), (int) (e.getY()));
                return false;
            }
        });
        //3.2 视频预览的触屏事件监听
        mVideoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Consuming every event keeps the down, move and up sequence flowing to the
                // detector, which needs the down event to recognise a tap.
                return true;
            }
        });
        // 按住拍录制部分
        //定制 OrientationEventListener
        orientationListener = new OrientationEventListener(activity,
                SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                int rotate = computeRotation(orientation); // 计算视频的旋转角度
                // Freezing rotation while recording keeps it from changing mid-section.
                if (!mRecordProgressView.isInProgress() && !recording) {
                    videoEncodeSetting.setRotationInMetadata(rotate);
                }
            }
        };
        //如果当前设备支持监听屏幕的方向，则启用监听
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
        //按住拍视频的录制控件
        //NOTE:依赖外部 UI
        mComposeRecordBtn.setOnRecordButtonListener(this);
    }

    @Override
    public void onRecordButtonPressed() {
        // beginSection is called only when not already recording; the toast appears both when
        // already recording and when the recorder refuses.
        if (!recording && shortVideoRecorder.beginSection()) {
            recording = true;
            // Start timestamp used on release to measure the section's wall-clock length.
            sectionStartTime = System.currentTimeMillis();
        } else {
            showToast("无法开始视频段录制");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the recorder, sensor listener and progress view together with the view, each
        // guarded against null.
        if (shortVideoRecorder != null) {
            shortVideoRecorder.destroy();
        }

        if (orientationListener != null) {
            orientationListener.disable();
        }

        if (mRecordProgressView != null) {
            mRecordProgressView.release();
        }
    }

    @Override
    public void onDurationTooShort() {
        if (isActivityFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("该视频段太短了");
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
                // Maps the numeric error code to a message through ToastUtils.
                ToastUtils.toastErrorCode(activity, errorCode);
            }
        });
    }

    @Override
    public void onManualFocusCancel() { // 更新 UI
        mFocusIndicator.focusCancel();
    }

    @Override
    public void onManualFocusStart(boolean result) {
        // A false result means focus could not start, so the indicator is cleared instead of
        // moved.
        if (result) {
            // 把对焦指示器移到点击位置
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFocusIndicator.getLayoutParams();
            layoutParams.leftMargin = focusLeft;
            layoutParams.topMargin = focusTop;
            mFocusIndicator.setLayoutParams(layoutParams);
            mFocusIndicator.focus();
        } else {
            mFocusIndicator.focusCancel();
        }
    }

    @Override
    public void onAutoFocusStop() {
    }

    @Override
    public void onAutoFocusStart() {
    }

    @Override
    public void onManualFocusStop(boolean result) {
        String msg = "manual focus end result: " + result;
        if (result) {
            // Success or failure picks the indicator's final state.
            mFocusIndicator.focusSuccess();
        } else {
            mFocusIndicator.focusFail();
        }
    }

    @OnClick(R.id.next_step_layout)
    public void onNextStepClicked() {
        // The dialog is shown first; onProgressUpdate fills it and the save callbacks dismiss it.
        progressDialog.show();
        // This fragment is the save listener, so the result arrives in onSaveVideoSuccess,
        // onSaveVideoFailed or onSaveVideoCanceled.
        shortVideoRecorder.concatSections(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, which resumes the recorder.
        if (shortVideoRecorder != null) {
            shortVideoRecorder.pause();
        }
    }

    @Override
    public void onProgressUpdate(final float percentage) {
        if (isActivityFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fraction becomes a whole percent, for example 0.37 gives 37.
                progressDialog.setProgress((int) (100 * percentage));
            }
        });
    }

    @Override
    public void onReady() {
        // The focus listener is attached only once the recorder is ready, before the finishing
        // check.
        shortVideoRecorder.setFocusListener(this);
        if (isActivityFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The flash button is hidden when the camera has no flash.
                mSwitchFlashBtn.setVisibility(shortVideoRecorder.isFlashSupport() ?
                        View.VISIBLE : View.GONE);
                flashEnabled = false;
                mSwitchFlashBtn.setActivated(flashEnabled);
                // Re-enables the record button that onResume disabled.
                mComposeRecordBtn.setEnabled(true);
            }
        });
    }

    @Override
    public void onRecordCompleted() {
        if (isActivityFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Completion is handled like a release, so the current section's totals are pushed
                // and recording is cleared.
                onRecordButtonReleased();
            }
        });
    }

    @Override
    public void onRecordStarted() {
        String msg = "onRecordStarted time: " + System.currentTimeMillis();
        if (isActivityFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides side controls while recording; onRecordStopped restores only the right
                // panel, and next-step and tailor return through updateTailorVisibility.
                mRightBtnsPanel.setVisibility(View.GONE);
                mTailorLayout.setVisibility(View.GONE);
                mNextStepLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onRecordStopped() {
        String msg = "onRecordStopped - time: " + System.currentTimeMillis();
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
    public void onResume() {// 禁用按住拍录制按键，就绪后再启用
        super.onResume();
        // Disabled until onReady re-enables it.
        mComposeRecordBtn.setEnabled(false);
        if (shortVideoRecorder != null) {
            shortVideoRecorder.resume();
        }
    }

    @Override
    public void onSaveVideoCanceled() {
        // Dismisses directly, without posting to the UI thread.
        progressDialog.dismiss();
    }

    @Override
    public void onSaveVideoFailed(final int errorCode) {
        if (isActivityFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                ToastUtils.showToast(activity, "拼接视频段失败: " + errorCode);
            }
        });
    }

    @Override
    public void onSaveVideoSuccess(final String filePath) {
        String msg = "concat sections success filePath: " + filePath;
        if (isActivityFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // Hands the joined file's path on and closes this screen.
                finishWithResult(filePath);
            }
        });
    }

    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {
        mRecordProgressView.deleteLast();

        if (!sectionDurations.isEmpty()) {
            sectionDurations.pop();
        }
        if (!sectionTimes.isEmpty()) {
            sectionTimes.pop();
        }

        // The adjusted total is truncated to whole milliseconds.
        long videoSectionDuration = (long) (sectionDurations.isEmpty() ? 0 : sectionDurations.peek());
        updateTailorVisibility(sectionCount, videoSectionDuration);
        updateProgressText(videoSectionDuration);
    }

    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
        // Uses the current stack top, replaced by the 60000 cap when top plus incDuration over
        // speed reaches it; for example top 59000 plus 1500 at speed 1.0 is 60500, so 60000 is
        // used and the controls show.
        double videoSectionDuration = sectionDurations.isEmpty() ? 0 : sectionDurations.peek();
        if ((incDuration / recordSpeed + videoSectionDuration) >= recordSetting.getMaxRecordDuration()) {
            videoSectionDuration = recordSetting.getMaxRecordDuration();
        }

        String msg = "onSectionIncreased - videoSectionDuration: " + videoSectionDuration + "; incDuration: " + incDuration;
        updateTailorVisibility(sectionCount, (long) videoSectionDuration);
    }

    @Override
    public void onSectionRecording(long incDuration, final long totalDuration, int sectionCount) {
        // The text update is throttled to at most one per second.
        updateProgressText(totalDuration);
        if (isActivityFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view may already be released by the time the posted work runs.
                if (mRecordProgressView != null) {
                    mRecordProgressView.setProgress(totalDuration);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (shortVideoRecorder != null) {
            // onResume follows onStart and resumes the recorder.
            shortVideoRecorder.pause();
        }
    }

    @OnClick(R.id.switch_camera_item)
    public void onSwitchCameraClicked() {
        shortVideoRecorder.switchCamera();
        // 取消对焦，对焦会跟着摄像头走
        mFocusIndicator.focusCancel();
    }

    @OnClick(R.id.tailor_layout)
    public void onTailorClicked() {
        onNextStepClicked();
    }

    @OnClick(R.id.switch_flash_item)
    public void toggleTorch() {
        // Flips the torch and mirrors the state in both activated and selected so either drawable
        // state matches.
        flashEnabled = !flashEnabled;
        shortVideoRecorder.setFlashEnabled(flashEnabled);
        mSwitchFlashBtn.setActivated(flashEnabled);
        mSwitchFlashBtn.setSelected(flashEnabled);
    }

    //*************************** 内部公用代码 *********************************//
    public long lastProgressTime = 0L;
    public final void updateProgressText(final long videoSectionDuration) {
        final float progress = videoSectionDuration / 1000f; // 保留 1 位小数点
        final long now = System.currentTimeMillis();
        // Calls within 1000 ms of the last write are dropped; written at time t, a call at t+600
        // is skipped and one at t+1000 goes through.
        if (lastProgressTime != 0) {
            long span = now - lastProgressTime;
            if (span < 1000) {
                return;
            }
        }
        if (isActivityFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressTime.setText(new StringBuilder()
                        .append(String.format(Locale.CHINA, "%.1f", progress)).append("s"));
                lastProgressTime = now;
            }
        });
    }
    public final void updateTailorVisibility(int sectionCount, final long videoSectionDuration) {
        if (isActivityFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 2999 ms hides both controls and 3000 ms shows them.
                boolean isNextStepShow = (videoSectionDuration >= 3000L);
                mNextStepLayout.setVisibility(isNextStepShow ? View.VISIBLE : View.GONE);
                mTailorLayout.setVisibility(isNextStepShow ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Buckets the sensor angle into quarters centred on 0, 90, 180 and 270; portrait returns the
     * quarter, landscape returns it plus 90 with 360 becoming 0. For example 100 degrees gives 90
     * in portrait and 180 in landscape, and 350 gives 0 and 90. The -1 that
     * OrientationEventListener reports when orientation is unknown is below 45, so it takes the 0
     * branch.
     */
    public final int computeRotation(int orientation) {
        boolean isPortrait = getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT;
        if (orientation >= 315 || orientation < 45) {
            // 0
            if (isPortrait) {
                return 0;
            } else {
                return 90;
            }
        }
        if (orientation >= 45 && orientation < 135) {
            // 90
            if (isPortrait) {
                return 90;
            } else {
                return 180;
            }
        }
        if (orientation >= 135 && orientation < 225) {
            // 180
            if (isPortrait) {
                return 180;
            } else {
                return 270;
            }
        }
        if (orientation >= 225 && orientation < 315) {
            // 270
            if (isPortrait) {
                return 270;
            } else {
                return 0;
            }
        }
        return 0;
    }
    /**
     * Opens the cutter with the joined file path and the intent info, posts a finish event on
     * EventBus, then closes the activity unless it is already finishing.
     */
    public final void finishWithResult(String result) {
        NavigatorUtil.openShortVideoCutter(activity, result, intentInfo);
        EventBus.getDefault().post(new ObroNoEvent.EditPostRichFinishEvent());
        if (!isActivityFinishing()) {
            activity.finish();
        }
    }

    /**
     * May be null when the fragment was created without intent info.
     */
    public EditShortVideoActivity.IntentInfo intentInfo;

    /**
     * Arguments are set only for non-null info, so initView finds none otherwise.
     */
    public static EditPostShortVideoRecordFragment newInstance(EditShortVideoActivity.IntentInfo intentInfo) {
        EditPostShortVideoRecordFragment fragment = new EditPostShortVideoRecordFragment();
        if(intentInfo != null){
            Bundle args = new Bundle();
            args.putSerializable("extra_bundle",intentInfo);
            fragment.setArguments(args);
        }
        return fragment;
    }
}
