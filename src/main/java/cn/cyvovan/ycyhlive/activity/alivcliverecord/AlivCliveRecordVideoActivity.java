/*
 * Runs the camera push-stream screen. It finds the views, sets the orientation from recordConfig,
 * and connects toggles, buttons, touch gestures and the chat input to the inherited recorder. The
 * preview SurfaceHolder callback drives the recorder's life: surfaceCreated stores the surface and
 * opens the camera once permissions are granted, surfaceChanged records the preview size that
 * tap-to-focus needs, and surfaceDestroyed stops and resets the recorder. Encoder statistics
 * arrive as EventBus events and fill either the landscape or the portrait panel, and handler
 * messages swap the start button's icon. Chat text typed in the overlay is wrapped into a command
 * string and sent through the WebSocket helper.
 */
package cn.cyvovan.ycyhlive.activity.alivcliverecord;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.cyvovan.ycyhlive.activity.view.AlicCliveChatFullLayout;
import cn.cyvovan.ycyhlive.baseui.dialog.DialogHelp;
import cn.cyvovan.ycyhlive.bean.AlivCliveEncoderMsgEntity;
import cn.cyvovan.ycyhlive.http.websocket.WebSocketHelper;
import cn.cyvovan.ycyhlive.uikit.emoji.SoftKeyboardStateHelper;
import cn.cyvovan.ycyhlive.utils.CommonUtility;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.SPUtils;
import cn.cyvovan.ycyhlive.utils.TDevice;
import cn.cyvovan.ycyhlive.utils.ToastUtils;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.kymjs.kjframe.widget.ViewHelper;

/**
 * 推流activity
 */
@NBSInstrumented
public class AlivCliveRecordVideoActivity extends AlivCliveRecordActivity implements CompoundButton.OnCheckedChangeListener, SoftKeyboardStateHelper.SoftKeyboardStateListener, TraceFieldInterface {

    //surfaceview控件
    SurfaceView previewView;
    //切换到编辑按钮
    ToggleButton switchInputToggle;
    //切换摄像头按钮
    ToggleButton switchCameraToggle;
    //闪光灯
    ToggleButton flashLightToggle;
    //美颜
    ToggleButton beautyToggle;
    //退出按钮
    Button backButton;
    //开始推流按钮
    Button startPushButton;


    /**
     * Overlay holding the chat input. The input toggle shows it, it is lifted above the keyboard
     * while the keyboard is open, and it is hidden again whenever getIsDisView() returns true.
     */
    AlicCliveChatFullLayout chatLayout;

    //横屏的编码控件
    LinearLayout horizontalMsgLayout;
    //横屏编码信息分辨率
    TextView horizontalResolutionText;
    //横屏推流编码延迟
    TextView horizontalDelayText;
    //横屏采集帧率
    TextView horizontalCaptureFpsText;
    //横屏输出帧率
    TextView horizontalOutFpsText;
    //横屏编码速度
    TextView horizontalEncodeBitrateText;
    //横屏上传速度
    TextView horizontalOutputBitrateText;
    //横屏上传流量
    TextView horizontalDataCountText;
    //横屏视频丢帧
    TextView horizontalVideoDiscardText;
    //横屏音频丢帧
    TextView horizontalAudioDiscardText;


    //竖屏的编码控件
    LinearLayout verticalMsgLayout;
    //竖屏编码信息分辨率
    TextView verticalResolutionText;
    //竖屏推流编码延迟
    TextView verticalDelayText;
    //竖屏采集帧率
    TextView verticalCaptureFpsText;
    //竖屏输出帧率
    TextView verticalOutFpsText;
    //竖屏编码速度
    TextView verticalEncodeBitrateText;
    //竖屏上传速度
    TextView verticalOutputBitrateText;
    //竖屏上传流量
    TextView verticalDataCountText;
    //竖屏视频丢帧
    TextView verticalVideoDiscardText;
    //竖屏音频丢帧
    TextView verticalAudioDiscardText;


    @Override
    public int getResourceId() {
        return ResFinder.getLayout("wz_activity_aliv_encoder_video");
    }

    @Override
    public void initView() {

        previewView = (SurfaceView) findViewById(ResFinder.getId("wz_alivencodervideo_camera_preview"));

        switchInputToggle = (ToggleButton) findViewById(ResFinder.getId("wz_alivencodervideo_btn_switch_input"));
        switchCameraToggle = (ToggleButton) findViewById(ResFinder.getId("wz_alivencodervideo_btn_switch_camera"));
        flashLightToggle = (ToggleButton) findViewById(ResFinder.getId("wz_alivencodervideo_btn_flash_light"));
        beautyToggle = (ToggleButton) findViewById(ResFinder.getId("wz_alivencodervideo_btn_switch_beauty"));
        backButton = (Button) findViewById(ResFinder.getId("wz_alivencodervideo_buttonBackLive"));
        startPushButton = (Button) findViewById(ResFinder.getId("wz_alivencodervideo_btn_start_push"));
        // The input toggle is handled as a plain click in onClick. The other three toggles report
        // through onCheckedChanged, so their checked state drives the recorder flags.
        switchInputToggle.setOnClickListener(this);
        switchCameraToggle.setOnCheckedChangeListener(this);
        flashLightToggle.setOnCheckedChangeListener(this);
        beautyToggle.setOnCheckedChangeListener(this);
        backButton.setOnClickListener(this);
        startPushButton.setOnClickListener(this);
        // With this callback registered, surfaceCreated, and through it openCamera, runs as soon
        // as the preview surface exists.
        previewView.getHolder().addCallback(surfaceCallback);
        previewView.setOnTouchListener(touchListener);
        // Both detectors are fed only from touchListener and must exist before the first touch
        // reaches the preview.
        gestureDetector = new GestureDetector(previewView.getContext(), gestureListener);
        scaleGestureDetector = new ScaleGestureDetector(previewView.getContext(), scaleListener);

        // super.initView() runs after the listeners are set. The next line calls
        // recordConfig.isLandscape(), so recordConfig must be non-null by this point.
        super.initView();

        setRequestedOrientation(recordConfig.isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        horizontalMsgLayout = findView(ResFinder.getId("wz_alivencodervideo_ll_encoder_msg_horizontal"));
        horizontalResolutionText = findView(ResFinder.getId("wz_alivencodervideo_tv_push_video_resolution"));
        horizontalDelayText = findView(ResFinder.getId("wz_alivencodervideo_tv_push_delay_duration"));
        horizontalCaptureFpsText = findView(ResFinder.getId("wz_alivencodervideo_tv_push_capture_fps"));
        horizontalOutFpsText = findView(ResFinder.getId("wz_alivencodervideo_tv_push_out_fps"));
        horizontalEncodeBitrateText = findView(ResFinder.getId("wz_alivencodervideo_tv_push_encode_bitrate"));
        horizontalOutputBitrateText = findView(ResFinder.getId("wz_alivencodervideo_tv_push_output_bitrate"));
        horizontalDataCountText = findView(ResFinder.getId("wz_alivencodervideo_tv_push_data_count"));
        horizontalVideoDiscardText = findView(ResFinder.getId("wz_alivencodervideo_tv_push_video_frame_discard_cnt"));
        horizontalAudioDiscardText = findView(ResFinder.getId("wz_alivencodervideo_tv_push_audio_frame_discard_cnt"));

        // The landscape format puts the value first; for example, a 1280 by 720 config shows
        // 1280*720:分辨率.
        if (recordConfig != null) {
            horizontalResolutionText.setText(recordConfig.getWidth() + "*"
                    + recordConfig.getHeight() + ":" +
                    "分辨率");
        }
        // In portrait, the horizontal panel is hidden with INVISIBLE, so it keeps its space. A
        // fresh copy of the performance layout is inflated and added to the vertical container.
        if (!recordConfig.isLandscape()) {
            horizontalMsgLayout.setVisibility(View.INVISIBLE);
            LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(ResFinder.getLayout("wz_aliv_push_performance"), null);
            view.setGravity(Gravity.LEFT);
            verticalMsgLayout = (LinearLayout) findViewById(ResFinder.getId("wz_alivencodervideo_ll_encoder_msg_vertical"));
            // Lookups go through the inflated view itself. It is not attached until addView below,
            // and it reuses the horizontal panel's IDs.
            verticalResolutionText = (TextView) view.findViewById(ResFinder.getId("wz_alivencodervideo_tv_push_video_resolution"));
            verticalDelayText = (TextView) view.findViewById(ResFinder.getId("wz_alivencodervideo_tv_push_delay_duration"));
            verticalCaptureFpsText = (TextView) view.findViewById(ResFinder.getId("wz_alivencodervideo_tv_push_capture_fps"));
            verticalOutFpsText = (TextView) view.findViewById(ResFinder.getId("wz_alivencodervideo_tv_push_out_fps"));
            verticalEncodeBitrateText = (TextView) view.findViewById(ResFinder.getId("wz_alivencodervideo_tv_push_encode_bitrate"));
            verticalOutputBitrateText = (TextView) view.findViewById(ResFinder.getId("wz_alivencodervideo_tv_push_output_bitrate"));
            verticalDataCountText = (TextView) view.findViewById(ResFinder.getId("wz_alivencodervideo_tv_push_data_count"));
            verticalVideoDiscardText = (TextView) view.findViewById(ResFinder.getId("wz_alivencodervideo_tv_push_video_frame_discard_cnt"));
            verticalAudioDiscardText = (TextView) view.findViewById(ResFinder.getId("wz_alivencodervideo_tv_push_audio_frame_discard_cnt"));
            // The portrait format puts the label first, as in 分辨率:1280*720.
            verticalResolutionText.setText("分辨率:" + recordConfig.getWidth() + "*"
                    + recordConfig.getHeight());
            verticalMsgLayout.addView(view);
        }


        // fullInputCallback is a field initializer, so it already exists when initView hands it to
        // the panel.
        chatLayout = (AlicCliveChatFullLayout) findViewById(ResFinder.getId("wz_alivencodervideo_accfl"));
        chatLayout.setCallBack(fullInputCallback);

        // Watches the decor view and calls onSoftKeyboardOpened and onSoftKeyboardClosed on this
        // activity as the keyboard appears and goes.
        softKeyboardHelper = new SoftKeyboardStateHelper(getWindow().getDecorView());
        softKeyboardHelper.addSoftKeyboardStateListener(this);
    }


    /**
     * Polls the inherited permissionsGranted flag every 100 ms through a new Handler on the
     * calling thread, retrying for as long as the flag stays false. Once the flag is true, it
     * prepares the recorder on the stored surface with recorderOptions and sets the preview to the
     * view's measured size.
     */
    private void openCamera(final SurfaceHolder holder) {
        if (!permissionsGranted) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openCamera(holder);
                }
            }, 100);
        } else {
            recorder.prepare(recorderOptions, surface);
            recorder.setPreviewSize(previewView.getMeasuredWidth(), previewView.getMeasuredHeight());
            // The cast unboxes the stored value, so recorderOptions must hold "camera-facing". A
            // front camera also gets flag 1, the same flag the beauty toggle adds.
            if ((int) recorderOptions.get("camera-facing") == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                recorder.addFlag(1);
            }
        }
    }

    /**
     * Dispatches on the toggle's ID. The flash toggle adds or removes flag 8 and the beauty toggle
     * adds or removes flag 1, following isChecked, and each shows a toast with the new state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == ResFinder.getId("wz_alivencodervideo_btn_switch_camera")) {
            // 切换前后摄像头
            int nextCameraId = recorder.switchCamera();
            if (nextCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                recorder.addFlag(1);
            }
            // Storing the facing that switchCamera returns makes the next prepare in openCamera,
            // for example after the surface is recreated, reopen that same camera.
            recorderOptions.put("camera-facing", nextCameraId);
        } else if (buttonView.getId() == ResFinder.getId("wz_alivencodervideo_btn_flash_light")) {
//闪光灯开关
            ToastUtils.showToast(getApplication(), "闪光灯" + (isChecked ? "开" : "关"));
            if (isChecked) {
                recorder.addFlag(8);
            } else {
                recorder.removeFlag(8);
            }
        } else if (buttonView.getId() == ResFinder.getId("wz_alivencodervideo_btn_switch_beauty")) {
            ToastUtils.showToast(getApplication(), "美颜" + (isChecked ? "开" : "关"));
            if (isChecked) {
                recorder.addFlag(1);
            } else {
                recorder.removeFlag(1);
            }
        }

    }

    /**
     * Handles the start/stop, back and input buttons. The trace engine's enter and exit calls wrap
     * the whole dispatch.
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == ResFinder.getId("wz_alivencodervideo_btn_start_push")) {
            // recording is the inherited push state. While pushing, the stop message is sent first
            // and then the stream is paused with the stop text; otherwise a new push starts.
            if (recording) {
                sendStopMessage();
                pauseStreaming(ResFinder.getString("wz_live_push_stop"));
            } else {
                startRecording();
            }
        } else if (v.getId() == ResFinder.getId("wz_alivencodervideo_buttonBackLive")) {
            // The activity finishes only if the user confirms the exit dialog.
            DialogHelp.createConfirmDialog(this, ResFinder.getString("wz_live_push_exit_window"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    AlivCliveRecordVideoActivity.this.finish();
                }
            }).show();
        } else if (v.getId() == ResFinder.getId("wz_alivencodervideo_btn_switch_input")) {

            // The panel is made visible at once and again 200 ms later. Focus and the soft
            // keyboard follow in the same click.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chatLayout.setVisibility(View.VISIBLE);
                }
            }, 200);
            chatLayout.setVisibility(View.VISIBLE);
            chatLayout.setInputMode(1);
            chatLayout.getInputEt().requestFocus();
            showSoftInput2(chatLayout.getInputEt());
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * SHOW_FORCED keeps the keyboard open until it is hidden explicitly, as onSend and
     * touchListener do.
     */
    public void showSoftInput2(EditText edt) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(edt, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void onClick(int pos) {

    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        // Lifts the chat panel by the keyboard height so the input stays above the keyboard; an
        // 800 px keyboard gives translationY -800.
        ViewHelper.setTranslationY(chatLayout, -keyboardHeightInPx);
        chatLayout.setInputMode(1);

    }

    @Override
    public void onSoftKeyboardClosed() {
        // Drops the panel back to its resting offset, and hides it only when getIsDisView() is
        // true.
        ViewHelper.setTranslationY(chatLayout, 0);
        if (chatLayout.getIsDisView()) {
            chatLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void handlerCallBack(Message msg) {
        // super runs first, so the base handling of each message still happens before the button
        // icon changes.
        super.handlerCallBack(msg);
        // 10000: 推流已开始, 10001: 推流已停止
        switch (msg.what) {
            case 10000:
                startPushButton.setBackgroundResource(ResFinder.getDrawable("ic_video_stop"));
                break;
            case 10001:
                startPushButton.setBackgroundResource(ResFinder.getDrawable("ic_video_start"));
                break;
        }
    }

    /**
     * Runs on the posting thread (ThreadMode.POSTING) and writes TextViews directly, so events
     * must be posted from the main thread. The orientation picks the panel. The null checks skip
     * events that arrive before initView has found the views, and only the portrait branch ever
     * assigns the vertical fields.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(final AlivCliveEncoderMsgEntity msg) {
        if (recordConfig.isLandscape() && horizontalDelayText != null) {
            // Landscape lines read value:label, so a delay of 120 shows 120:推流延时. Portrait lines
            // read label:value.
            horizontalDelayText.setText(msg.getPush_delay_duration() + ":" +
                    "推流延时");
            horizontalCaptureFpsText.setText(msg.getPush_capture_fps() + ":" +
                    "采集帧率");
            horizontalOutFpsText.setText(msg.getPush_out_fps() + ":" +
                    "输出帧率");
            horizontalEncodeBitrateText.setText(msg.getPush_encode_bitrate() + ":" +
                    "编码速度");
            horizontalOutputBitrateText.setText(msg.getPush_output_bitrate() + ":" +
                    "上传速度");
            horizontalDataCountText.setText(msg.getPush_data_count() + ":" +
                    "上传流量");
            horizontalVideoDiscardText.setText(msg.getPush_video_frame_discard_cnt() + ":" +
                    "视频丢帧");
            horizontalAudioDiscardText.setText(msg.getPush_audio_frame_discard_cnt() + ":" +
                    "音频丢帧");
        } else if (!recordConfig.isLandscape() && verticalDelayText != null) {
            verticalDelayText.setText("推流延时:" + msg.getPush_delay_duration());
            verticalCaptureFpsText.setText("采集帧率:" + msg.getPush_capture_fps());
            verticalOutFpsText.setText("输出帧率:" + msg.getPush_out_fps());
            verticalEncodeBitrateText.setText("编码速度:" + msg.getPush_encode_bitrate());
            verticalOutputBitrateText.setText("上传速度:" + msg.getPush_output_bitrate());
            verticalDataCountText.setText("上传流量:" + msg.getPush_data_count());
            verticalVideoDiscardText.setText("视频丢帧:" + msg.getPush_video_frame_discard_cnt());
            verticalAudioDiscardText.setText("音频丢帧:" + msg.getPush_audio_frame_discard_cnt());
        }
    }

    /**
     * Builds the chat command from the current topic and the stored user ID, sends it over the
     * WebSocket, and closes the keyboard and the panel.
     */
    AlicCliveChatFullLayout.FullInputCallback fullInputCallback = new AlicCliveChatFullLayout.FullInputCallback() {
        @Override
        public void onSend(String content) {


            //通过WebSocket发送聊天消息
            String userId = (String) SPUtils.get(AlivCliveRecordVideoActivity.this, "ycyh_id", "");

            // 转义消息内容，避免破坏JSON结构
            String quotedContent = JSONObject.quote(content);
            // JSONObject.quote escapes the text and wraps it in double quotes. The substring
            // removes those outer quotes because the format string supplies its own. For He said
            // "hi", quote gives "He said \"hi\"" and the inserted part is He said \"hi\". Empty
            // content quotes to "" and inserts nothing.
            String str = String.format("SENGMSG { Types:\"\",Msg:{\"zbId\":%s,\"TopicId\":%s,\"userId\":%s,\"tuserId\":%s,\"ParentId\":\"%s\",\"content\":\"%s\",\"msgtype\":%s,\"OnWall\":%s,\"commentType\":%s,\"Duration\":%s}}",
                    topicLiveEntity.getZbId() + "", topicLiveEntity.getId() + "", userId, "0", "", quotedContent.substring(1, quotedContent.length() - 1), "1", "1", "0", "0");

            // The keyboard is hidden and the offset reset at once, the panel hides 200 ms later,
            // and the send is the last step.
            TDevice.hideSoftKeyboard(AlivCliveRecordVideoActivity.this, chatLayout.getInputEt());
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chatLayout.setVisibility(View.GONE);
                }
            }, 200);
            ViewHelper.setTranslationY(chatLayout, 0);
            WebSocketHelper.getInstance(cn.cyvovan.ycyhlive.activity.alivcliverecord.AlivCliveRecordVideoActivity.this).sendText(str);
        }
    };

    /**
     * 预览回调
     */
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        // Keeps the screen on while the preview exists. The surface is stored before openCamera
        // because prepare reads the surface field.
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            holder.setKeepScreenOn(true);
            surface = holder.getSurface();
            openCamera(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            //应用运行时，预览尺寸有变化时会回调到此方法 ,width为宽，height为高，单位为px
            recorder.setPreviewSize(width, height);
            previewWidth = width;
            previewHeight = height;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            //销毁Surface时回调此方法
            surface = null;
            // After the surface is cleared and the recorder stopped and reset, the next
            // surfaceCreated prepares the recorder again from recorderOptions.
            recorder.stopRecord();
            recorder.reset();
        }
    };


    /**
     * Last preview size in px from surfaceChanged. Both stay 0 until the first change callback,
     * and onSingleTapUp does no focusing while either is 0.
     */
    private int previewWidth = 0;
    private int previewHeight = 0;


    /**
     * The keyboard and panel are handled only at ACTION_UP, and the listener always returns true so
     * the preview consumes every event. Other events also go to the gesture detectors while the
     * input field does not hold the keyboard.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // getAction() is not masked, so secondary-pointer actions fall through to default and
            // reach the detectors, as two-finger scaling needs.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // If the input field holds the keyboard, a lift only closes the keyboard and
                    // the panel and is not passed to the detectors.
                    if (imm.isActive(chatLayout.getInputEt())) {
                        CommonUtility.hideKeyboard(AlivCliveRecordVideoActivity.this, chatLayout.getInputEt());
                        chatLayout.setInputMode(1);
                        if (chatLayout.getIsDisView()) {
                            chatLayout.setVisibility(View.GONE);
                        }
                    } else {
                        chatLayout.setInputMode(1);
                        if (chatLayout.getIsDisView()) {
                            chatLayout.setVisibility(View.GONE);
                        }
                        gestureDetector.onTouchEvent(event);//对焦
                        scaleGestureDetector.onTouchEvent(event);//手势缩放

                    }
                    break;
                default:
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (!inputManager.isActive(chatLayout.getInputEt())) {
                        gestureDetector.onTouchEvent(event);//对焦
                        scaleGestureDetector.onTouchEvent(event);//手势缩放
                    }
                    break;
            }
            return true;
        }
    };


    private SoftKeyboardStateHelper softKeyboardHelper;

    /**
     * 手势对焦相关
     */
    private GestureDetector gestureDetector;
    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        public boolean onDown(MotionEvent e) {
            return false;
        }

        public void onShowPress(MotionEvent e) {

        }

        // Maps the tap to fractions of the preview; a tap at (540, 960) on a 1080 by 1920 preview
        // focuses at (0.5, 0.5).
        public boolean onSingleTapUp(MotionEvent e) {
            if (previewWidth > 0 && previewHeight > 0) {
                float x = e.getX();
                float y = e.getY();
                recorder.focusing(x / previewWidth, y / previewHeight);
            }
            return true;
        }

        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        public void onLongPress(MotionEvent e) {
        }

        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };

    /**
     * 手势缩放相关
     */
    private ScaleGestureDetector scaleGestureDetector;
    private ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // getScaleFactor is the change since the previous scale event, for example about 1.05
            // per step as fingers spread, not a total level. Returning true makes the detector
            // measure the next step from this event.
            recorder.setZoom(detector.getScaleFactor());
            return true;
        }
    };


    /**
     * These lifecycle overrides report each event to the tracing agent under the class's simple
     * name, then defer to the superclass.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getSimpleName());
        super.onStop();
    }
}
