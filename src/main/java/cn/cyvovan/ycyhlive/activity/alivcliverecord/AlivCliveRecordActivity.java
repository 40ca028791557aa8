/*
 * Base screen for pushing a live camera stream to an RTMP address with an AlivcMediaRecorder,
 * alongside a comment list, a viewer counter and an elapsed-time display. initView reads the topic
 * and recorder config from the intent, creates the recorder and fills its option map. initData,
 * which relies on that recorder, restores the saved elapsed time and opens the chat WebSocket. The
 * recorder's status, network and error callbacks drive the shared recording flag: startRecording
 * pushes, and pauseStreaming stops and logs. While that flag is set, a half-second timer persists
 * and shows recordSeconds per topic, and a statistics listener posts encoder figures on the
 * EventBus.
 */
package cn.cyvovan.ycyhlive.activity.alivcliverecord;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.appcompat.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.adapter.LiveCommentsAdapter;
import cn.cyvovan.ycyhlive.baseui.activity.BaseActivity;
import cn.cyvovan.ycyhlive.baseui.dialog.DialogHelp;
import cn.cyvovan.ycyhlive.bean.AlivCliveEncoderMsgEntity;
import cn.cyvovan.ycyhlive.bean.CommonEntity;
import cn.cyvovan.ycyhlive.bean.LiveCommentEntity;
import cn.cyvovan.ycyhlive.bean.TopicLiveEntity;
import cn.cyvovan.ycyhlive.bean.event.AnyEventType;
import cn.cyvovan.ycyhlive.http.YCYHAPI;
import cn.cyvovan.ycyhlive.http.callback.JsonGenericsSerializator;
import cn.cyvovan.ycyhlive.http.websocket.WebSocketHelper;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.SPUtils;
import cn.cyvovan.ycyhlive.utils.ToastUtils;

import com.alibaba.livecloud.live.AlivcMediaRecorder;
import com.alibaba.livecloud.live.AlivcMediaRecorderFactory;
import com.alibaba.livecloud.live.AlivcRecordReporter;
import com.alibaba.livecloud.live.OnLiveRecordErrorListener;
import com.alibaba.livecloud.live.OnNetworkStatusListener;
import com.alibaba.livecloud.live.OnRecordStatusListener;
import com.alibaba.livecloud.model.AlivcWatermark;
import com.duanqu.qupai.jni.ApplicationGlue;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.zhy.http.okhttp.callback.GenericsCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public abstract class AlivCliveRecordActivity extends BaseActivity {

  AlivcMediaRecorder recorder;
  Surface surface;
  AlivcRecordReporter recordReporter;
  private static final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
  /**
   * Written by checkPermissions and onRequestPermissionsResult; false as soon as either camera or
   * audio was refused.
   */
  boolean permissionsGranted = false;
  String rtmpUrl;
  AlivRecordConfig recordConfig;
  /**
   * Started in initView only after a recorder exists, and stopped in onDestroy under the same
   * condition.
   */
  DataStatistics dataStatistics = new DataStatistics(1000);
  /**
   * Filled once in initView and handed to recorder.prepare in onResume together with the surface.
   */
  Map<String, Object> recorderOptions = new HashMap<>();
  protected TopicLiveEntity topicLiveEntity;
  ListView commentListView;
  TextView timeView, viewerCountView, statusView;
  protected List<LiveCommentEntity> comments;
  protected LiveCommentsAdapter commentsAdapter;
  /**
   * Elapsed push time in whole seconds, restored from and saved to shared preferences under
   * "<topic id>/record_len".
   */
  protected int recordSeconds = 0;
  /**
   * Reused for every time string, so timerTask must empty it before appending.
   */
  protected StringBuilder timeBuilder = new StringBuilder();
  /**
   * Set to true only when the connection status callback reports 2, and cleared by pauseStreaming;
   * the timer stops rescheduling itself once it is false.
   */
  protected boolean recording = false;
  AlertDialog dialog;

  @Override
  public boolean hideToolBar() {
    return false;
  }

  @Override
  public boolean canSwipeBack() {
    return false;
  }

  @Override
  public void initView() {

    // Runtime permission requests exist only from Android 6.0 on; older versions grant at install
    // time.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      checkPermissions();
    } else {
      permissionsGranted = true;
    }
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    Bundle bd = getIntent().getExtras();
    if (bd != null) {
      topicLiveEntity = (TopicLiveEntity) bd.getSerializable("topicLiveEntity");
      recordConfig = (AlivRecordConfig) bd.getSerializable("recordconfig");
      // A watermark is built only when its URL is not the empty string; otherwise the field stays
      // null and is left out of the options.
      if (!"".equals(recordConfig.getWatermarkUrl())) {
        watermark = new AlivcWatermark.Builder()
            .watermarkUrl(recordConfig.getWatermarkUrl())
            .paddingX(20)
            .paddingY(20)
            .site(recordConfig.getWatermarkSite())
            .build();
      }
    }
    // Without a topic or RTMP address there is nothing to push, so the screen closes. The rest of
    // the setup, including creating the recorder, is skipped. initData, onPause and onDestroy
    // skip their recorder calls when no recorder was created.
    if (topicLiveEntity == null || TextUtils.isEmpty(topicLiveEntity.getRtmp())) {
      showToast("该广播不存在");
      finish();
    } else {
      rtmpUrl = topicLiveEntity.getRtmp();
      timeView = (TextView) findView(ResFinder.getId("wz_alivencodervideo_tvTimeCount"));
      viewerCountView = (TextView) findView(ResFinder.getId("wz_alivencodervideo_tv_comments"));
      commentListView = (ListView) findView(ResFinder.getId("wz_alivencodervideo_listView"));
      statusView = (TextView) findView(ResFinder.getId("wz_alivencodervideo_tvliveing"));
      recorder = AlivcMediaRecorderFactory.createMediaRecorder();
      recorder.init(this);
      recorder.addFlag(1);
      dataStatistics.setReportListener(reportListener);
      recordReporter = recorder.getRecordReporter();
      dataStatistics.start();
      recorder.setOnRecordStatusListener(recordStatusListener);
      recorder.setOnNetworkStatusListener(networkListener);
      recorder.setOnRecordErrorListener(errorListener);
      // Option keys are passed to the recorder as strings with boxed values, so a misspelled key
      // is not caught here.
      recorderOptions.put("camera-facing", recordConfig.getCameraFacing());
      recorderOptions.put("max-zoom-level", 3);
      recorderOptions.put("output-resolution", recordConfig.getResolution());
      // Config bitrates are multiplied by 1000 before use, e.g. a max of 800 becomes 800000.
      recorderOptions.put("max-video-bitrate", recordConfig.getMaxBitrate() * 1000);
      recorderOptions.put("best-bitrate", recordConfig.getBestBitrate() * 1000);
      recorderOptions.put("min-video-bitrate", recordConfig.getMinBitrate() * 1000);
      recorderOptions.put("initial-video-bitrate", recordConfig.getInitialBitrate() * 1000);
      // Landscape configs get a display rotation of 90, portrait ones 0.
      recorderOptions.put("display-rotation", recordConfig.isLandscape() ? 90 : 0);

      recorderOptions.put("exposure-compensation", -1);
      if (watermark != null) {
        recorderOptions.put("watermark", watermark);
      }
      recorderOptions.put("frame-rate", recordConfig.getFrameRate());

      //初始化SDK核心
      System.loadLibrary("gnustl_shared");
      System.loadLibrary("qupai-media-thirdparty");
      System.loadLibrary("qupai-media-jni");
      // The three native libraries are loaded before ApplicationGlue.initialize is called.
      ApplicationGlue.initialize(this);
    }
  }

  @Override
  public int getResourceId() {
    return ResFinder.getLayoutId("wz_activity_aliv_encoder_video");
  }

  @Override
  public void initData() {
    // initView closed the screen without a recorder (no topic or RTMP address): nothing to show.
    if (recorder == null) {
      return;
    }

    // Only a positive topic id has a saved duration; other ids hide the viewer counter instead.
    if (topicLiveEntity.getId() > 0) {
      recordSeconds = (int) SPUtils.getSharedData(this, topicLiveEntity.getId() + "/record_len", 0);
      // Splits the saved seconds for display, e.g. 3725 gives 1 h, 2 min, 5 s and the text
      // "01:02:05".
      final int seconds = (int) (recordSeconds % 60);
      final int minutes = (int) (recordSeconds / 60) % 60;
      final int hours = (int) (recordSeconds / 60 / 60);
      final String time = timeBuilder.append(hours < 10 ? "0" + hours : hours)
          .append(":").append(minutes < 10 ? "0" + minutes : minutes)
          .append(":").append(seconds < 10 ? "0" + seconds : seconds).toString();
      timeView.setText(Html.fromHtml(time));
      viewerCountView.setText("浏览/在线：(0/0)");
    } else {
      viewerCountView.setVisibility(View.GONE);
    }

    //消息
    comments = new ArrayList<>();
    LiveCommentEntity item = new LiveCommentEntity();
    item.setName("系统消息:");
    item.setComment("点击按钮可以开始进行推流！");
    item.setType(0);
    comments.add(item);
    // The adapter gets the topic owner's user id as a string and shares the same comments list
    // that addSystemComment and the socket callback append to.
    commentsAdapter = new LiveCommentsAdapter(this, comments, topicLiveEntity.getUserId() + "");
    commentListView.setAdapter(commentsAdapter);
    // Unlike the block above, an id of 0 still fetches a chat server.
    if (topicLiveEntity.getId() >= 0) {
      YCYHAPI.getChatServer(this, 5, topicLiveEntity.getId(), topicLiveEntity.getZbId(), new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
          Log.d("", "");
        }

        @Override
        public void onResponse(String response, int id) {
          try {
            JSONObject js = NBSJSONObjectInstrumentation.init(response);
            // The socket is set up only when the response parses and its "isok" flag is true; its
            // "Msg" value is used as the address to connect to.
            if (js != null && js.optBoolean("isok")) {
              // The callback is installed on the shared helper before connect is called.
              WebSocketHelper.getInstance(AlivCliveRecordActivity.this).setCallback(new WebSocketHelper.Callback() {
                @Override
                public void onComment(LiveCommentEntity cmt) {
                  comments.add(cmt);
                  commentsAdapter.notifyDataSetChanged();
                  commentListView.setSelection(comments.size()); // 滚动到底部
                }

                @Override
                public void onViewCount(int bw, int ol) {
                  viewerCountView.setVisibility(View.VISIBLE);
                  // Only positive counts replace the stored ones, e.g. bw = 12 with ol = 0 shows
                  // "12/" with the previous online count.
                  if (bw > 0) {
                    browseCount = bw;
                    viewerCountView.setText("浏览/在线：（" + browseCount + "/" + onlineCount + ")");
                  }
                  if (ol > 0) {
                    onlineCount = ol;
                    viewerCountView.setText("浏览/在线：（" + browseCount + "/" + onlineCount + ")");
                  }
                }

                @Override
                public void onWelcome(String username) {

                }

                @Override
                public void onToggle(boolean enable) {

                }
              });
              WebSocketHelper.getInstance(AlivCliveRecordActivity.this).connect(js.optString("Msg"));
            }
          } catch (Exception ex) {

          }
        }
      });
    }
  }

  @Override
  public void onClick(int id) {

  }

  /**
   * Any single missing permission makes the method request both with request code 1; otherwise it
   * marks them granted at once.
   */
  private void checkPermissions() {
    int permission = 0;
    for (String p : permissions) {
      if (PermissionChecker.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
        permission = -1;
      }
    }
    if (permission != 0) {
      ActivityCompat.requestPermissions(this, permissions, 1);
    } else {
      permissionsGranted = true;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case 1:
        boolean b = true;
        for (int i = 0; i < permissions.length; i++) {
          // -1 is the value of PackageManager.PERMISSION_DENIED.
          if (grantResults[i] == -1) {
            int msg = 0;
            if (Manifest.permission.CAMERA.equals(permissions[i])) {
              msg = ResFinder.getStringId("no_camera_permission");
            } else if (Manifest.permission.RECORD_AUDIO.equals(permissions[i])) {
              msg = ResFinder.getStringId("no_record_audio_permission");
            }
            if (msg != 0) {
              ToastUtils.showToast(getApplication(), getString(msg));
              b = false;
            }
          }
        }
        permissionsGranted = b;
        break;
    }
  }

  int browseCount = 0;
  int onlineCount = 0;
  /**
   * The statistics callback may run off the main thread, so it hands the work to reportTask
   * through runOnUiThread.
   */
  DataStatistics.ReportListener reportListener = new DataStatistics.ReportListener() {
    @Override
    public void onReport() {
      runOnUiThread(reportTask);
    }
  };
  private Runnable reportTask = new Runnable() {
    @Override
    public void run() {
      // The reporter is read into a local once, so the null check and the reads below use the same
      // object.
      AlivcRecordReporter reporter = recordReporter;
      try {
        if (reporter != null) {
          // The counter is divided by 1024 twice, e.g. 5242880 gives 5.0, shown as "5.00M" through
          // the "##0.00" pattern.
          dataSizeMb = reporter.getLong(4106) / (float) 1024 / 1024;
          encoderMsg.setPush_delay_duration(reporter.getLong(10) + "毫秒");
          encoderMsg.setPush_capture_fps(reporter.getInt(1) + "fps");
          encoderMsg.setPush_out_fps(reporter.getInt(7) + "fps");
          encoderMsg.setPush_encode_bitrate(reporter.getInt(20) / 1024 + "KB/s");
          encoderMsg.setPush_output_bitrate(reporter.getLong(4) / 1024 + "KB/s");
          // A size of zero or less is shown as "0M" rather than formatted.
          encoderMsg.setPush_data_count((dataSizeMb > 0 ? decimalFormat.format(dataSizeMb) : 0) + "M");
          encoderMsg.setPush_video_frame_discard_cnt(reporter.getInt(16) + "");
          encoderMsg.setPush_audio_frame_discard_cnt(reporter.getInt(13) + "");
          EventBus.getDefault().post(encoderMsg);
        }
      } catch (Exception e) {

      }
    }
  };
  //视频编码相关参数
  float dataSizeMb = 0;
  AlivCliveEncoderMsgEntity encoderMsg = new AlivCliveEncoderMsgEntity();
  DecimalFormat decimalFormat = new DecimalFormat("##0.00");
  private OnRecordStatusListener recordStatusListener = new OnRecordStatusListener() {

    @Override
    public void onSessionAttach() {
      // On reattach the push restarts only if it was already live and a URL is known; focus is
      // then set at the halfway point on both axes.
      if (recording && !TextUtils.isEmpty(rtmpUrl)) {
        recorder.startRecord(rtmpUrl);
      }
      recorder.focusing(0.5f, 0.5f);
    }

    @Override
    public void onDeviceAttach() {
      addSystemComment("摄像头打开成功");
      // pendingStart is cleared right after scheduling, so only the first device attach starts
      // pushing automatically, one second later.
      if (pendingStart) {
        mHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            startRecording();
          }
        }, 1000);
        pendingStart = false;
      }
    }

    @Override
    public void onSessionDetach() {
      addSystemComment("关闭摄像头");
    }

    @Override
    public void onDeviceAttachFailed(int i) {
      addSystemComment("开启预览成功");
    }

    @Override
    public void onDeviceDetach() {

    }

    @Override
    public void onIllegalOutputResolution() {
      addSystemComment("选择输出分辨率过大");
    }

  };
  private AlivcWatermark watermark;
  private OnNetworkStatusListener networkListener = new OnNetworkStatusListener() {

    @Override
    public boolean onNetworkReconnectFailed() {
      pauseStreaming(ResFinder.getString("wz_live_push_network_reconnet_failed"));
      showErrorDialog(ResFinder.getString("wz_live_push_network_reconnet_failed"));
      return false;
    }

    @Override
    public void onNetworkBusy() {
      addSystemComment(ResFinder.getString("wz_live_push_nework_busy"));
      showErrorDialog(ResFinder.getString("wz_live_push_nework_busy"));
    }

    @Override
    public void onNetworkFree() {
      addSystemComment(ResFinder.getString("wz_live_push_network_free"));
      if (dialog != null) {
        dialog.dismiss();
      }
      // A freed network dismisses the last error dialog and calls startRecording again, which also
      // resends the start message on the socket.
      startRecording();
      Log.d("network_status", "===== on network free ====");
    }

    @Override
    public void onConnectionStatusChange(int status) {
      // Status 1 only logs a comment. Status 2 sets recording, starts the timer after one second
      // and, for positive topic ids, notifies the server. Status 4 pauses and shows a dialog.
      switch (status) {
        case 1:
          addSystemComment(ResFinder.getString("wz_live_push_start_connection"));
          break;
        case 2:
          mHandler.postDelayed(timerTask, 1000);
          recording = true;
          mHandler.sendEmptyMessage(10000);
          addSystemComment(ResFinder.getString("wz_live_push_start_success"));
          if (topicLiveEntity.getId() > 0) {
            notifyLiveStarted(topicLiveEntity.getUserId(), topicLiveEntity.getId());
          }
          break;
        case 4:
          ToastUtils.showToast(getApplication(), "Live stream connection is closed!");
          pauseStreaming(ResFinder.getString("wz_live_push_connection_closed"));
          showErrorDialog(ResFinder.getString("wz_live_push_connection_closed"));
          break;
        default:
          break;
      }
    }

  };
  private OnLiveRecordErrorListener errorListener = new OnLiveRecordErrorListener() {
    @Override
    public void onError(int errorCode) {
      // Each listed code pauses the stream with its own message; some also open a dialog, and
      // unlisted codes are ignored.
      switch (errorCode) {
        case -110:
          pauseStreaming(ResFinder.getString("wz_live_push_connection_timeout"));
          showErrorDialog(ResFinder.getString("wz_live_push_connection_timeout"));
          break;

        case -104:
          pauseStreaming(ResFinder.getString("wz_live_push_server_closed_connection"));
          break;

        case -101:
          pauseStreaming(ResFinder.getString("wz_live_push_nework_unreachable"));
          showErrorDialog(ResFinder.getString("wz_live_push_nework_unreachable"));
          break;

        case -32:
          pauseStreaming(ResFinder.getString("wz_live_push_broken_pipe"));
          showErrorDialog(ResFinder.getString("wz_live_push_broken_pipe_a"));
          break;

        case -22:
          pauseStreaming(ResFinder.getString("wz_live_push_illegal_argument"));
          break;

        case -12:
          pauseStreaming(ResFinder.getString("wz_live_push_out_of_memory"));
          showErrorDialog(ResFinder.getString("wz_live_push_out_of_memory"));
          break;

        case -5:
          pauseStreaming(ResFinder.getString("wz_live_push_error_io"));
          break;

        default:
          break;
      }
    }
  };

  /**
   * The event on the EventBus is posted only when the server result is "1" or "0"; other results
   * and failures post nothing.
   */
  protected void notifyLiveStarted(long userId, long topicId) {
    YCYHAPI.startTopicLive(this, userId, topicId, new GenericsCallback<CommonEntity>(new JsonGenericsSerializator(this)) {
      @Override
      public void onResponse(CommonEntity response, int id) {
        if ("1".equals(response.getResult()) || "0".equals(response.getResult())) {
          EventBus.getDefault().post(new AnyEventType<>(4352));
        }
      }
    });
  }

  Runnable timerTask = new Runnable() {
    @Override
    public void run() {
      // The current count is saved on every tick, before it is advanced, so the stored value can
      // trail the display by one second.
      if (topicLiveEntity.getId() > 0) {
        SPUtils.putSharedData(AlivCliveRecordActivity.this, topicLiveEntity.getId() + "/record_len", recordSeconds);
      }
      // the "live" label blinks every other tick; the counter advances once per second
      if (tickCount % 2 == 1) {
        statusView.setVisibility(View.INVISIBLE);
      } else {
        // Even ticks advance the count, so at a 500 ms period recordSeconds grows by one per
        // second; 59 becomes 60 and shows "00:01:00".
        recordSeconds++;
        statusView.setVisibility(View.VISIBLE);
        timeBuilder.delete(0, timeBuilder.length());
        final int seconds = (int) (recordSeconds % 60);
        final int minutes = (int) (recordSeconds / 60) % 60;
        final int hours = (int) (recordSeconds / 60 / 60);
        final String time = timeBuilder.append(hours < 10 ? "0" + hours : hours)
            .append(":").append(minutes < 10 ? "0" + minutes : minutes)
            .append(":").append(seconds < 10 ? "0" + seconds : seconds).toString();
        timeView.setText(Html.fromHtml(time));
      }
      tickCount++;
      // The timer keeps itself going only while recording; when it stops, the status label is left
      // visible.
      if (recording) {
        mHandler.postDelayed(this, 500);
      } else {
        statusView.setVisibility(View.VISIBLE);
      }
    }
  };
  private int tickCount;
  boolean pendingStart = true;

  /**
   * Appends a comment with type 0 under the system-message name and scrolls the list to its end.
   */
  protected void addSystemComment(String s) {
    LiveCommentEntity cmt2 = new LiveCommentEntity();
    cmt2.setComment(s);
    cmt2.setName("系统消息:");
    cmt2.setType(0);
    comments.add(cmt2);
    commentsAdapter.notifyDataSetChanged();
    commentListView.setSelection(comments.size()); // 滚动到底部
  }

  /**
   * Sends the start notice on the chat socket before pushing; it differs from sendStopMessage only
   * in the "content" field, "1" here and "0" there.
   */
  protected void startRecording() {
    String tuserId = (String) SPUtils.getSharedData(this, "ycyh_id", "");
    String msgFmt = "SENGMSG { Types:\"%s\",Msg:{\"zbId\":%s,\"TopicId\":%s,\"userId\":%s,\"tuserId\":%s,\"ParentId\":\"%s\",\"content\":\"%s\",\"msgtype\":%s,\"OnWall\":%s,\"commentType\":%s,\"Duration\":%s}}";
    // The stored user id is inserted as read, and an empty string if none is saved.
    msgFmt = String.format(msgFmt, "正常消息", "" + topicLiveEntity.getZbId(), "" + topicLiveEntity.getId(), tuserId, "0", "", "1", "32", "1", "0", "0");
    WebSocketHelper.getInstance(AlivCliveRecordActivity.this).sendText(msgFmt);
    statusView.setText("直播中");
    try {
      // A failure to start is shown as a toast of the exception text, and recording stays as it
      // was.
      recorder.startRecord(rtmpUrl);
    } catch (Exception e) {
      ToastUtils.showToast(this, e.toString());
    }
  }


  /**
   * Stops the recorder and clears recording, so timerTask stops rescheduling at its next tick.
   */
  protected void pauseStreaming(String msg) {
    addSystemComment(msg);
    recorder.stopRecord();
    recording = false;
    mHandler.sendEmptyMessage(10001);
    statusView.setText("暂停推流");
    statusView.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (surface != null) {
      // prepare runs only once a surface exists and uses the option map built in initView.
      recorder.prepare(recorderOptions, surface);
      Log.d("AlivcMediaRecorder", " onResume==== isRecording =" + recording + "=====");
    }
  }

  @Override
  protected void onPause() {
    // Leaving the screen mid-push sends the stop notice, pauses and shows a dialog before the
    // recorder is reset.
    if (recording) {
      //停止发送信息
      sendStopMessage();
      pauseStreaming(ResFinder.getString("wz_live_push_push"));
      showErrorDialog(ResFinder.getString("wz_live_push_push"));
    }
    // The recorder is null when initView closed the screen early, so unsubscribing and reset are
    // skipped.
    if (recorder != null) {
    recorder.unSubscribeEvent(9);
    recorder.unSubscribeEvent(8);
    recorder.unSubscribeEvent(1);
    recorder.unSubscribeEvent(7);
    recorder.unSubscribeEvent(4);
    recorder.unSubscribeEvent(3);
    recorder.unSubscribeEvent(18);
    recorder.unSubscribeEvent(24);
    recorder.unSubscribeEvent(25);
    recorder.unSubscribeEvent(16);
    recorder.reset();
    }
    super.onPause();

  }

  /**
   * Same message layout as startRecording, with "content" set to "0".
   */
  protected void sendStopMessage() {
    String tuserId = (String) SPUtils.getSharedData(this, "ycyh_id", "");
    String msgFmt = "SENGMSG { Types:\"%s\",Msg:{\"zbId\":%s,\"TopicId\":%s,\"userId\":%s,\"tuserId\":%s,\"ParentId\":\"%s\",\"content\":\"%s\",\"msgtype\":%s,\"OnWall\":%s,\"commentType\":%s,\"Duration\":%s}}";
    msgFmt = String.format(msgFmt, "正常消息", "" + topicLiveEntity.getZbId(), "" + topicLiveEntity.getId(), tuserId, "0", "", "0", "32", "1", "0", "0");
    WebSocketHelper.getInstance(AlivCliveRecordActivity.this).sendText(msgFmt);
  }

  @Override
  public void onBackPressed() {
    // Confirming dismisses the dialog and finishes the screen 500 ms later; the negative button
    // has no listener.
    DialogHelp.createMessageDialog(this, ResFinder.getString("wz_live_push_exit_window"), "确定", "取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dia, int which) {
        dia.dismiss();
        mHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            finish();
          }
        }, 500);
      }
    }, null).show();
  }

  @Override
  protected void onDestroy() {
    // The socket is disconnected even when no recorder was created.
    super.onDestroy();
    // Without a recorder the statistics were never started either.
    if (recorder != null) {
      dataStatistics.stop();
      recorder.release();
    }
    WebSocketHelper.getInstance(AlivCliveRecordActivity.this).disconnect();
  }


  /**
   * The new dialog replaces the stored reference, and onNetworkFree dismisses only the dialog
   * stored there; both buttons just dismiss.
   */
  private void showErrorDialog(String msg) {
    dialog = DialogHelp.createMessageDialog(this, msg, "知道了", "关闭提示", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    }, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    }).create();

    dialog.show();
  }
}
