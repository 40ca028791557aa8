/*
 * Plays a live room's stream and runs its chat. The room's status decides which HTTP call resolves
 * a stream address, which then plays through AliMediaPlayUtil on a SurfaceView the activity
 * creates. Player state is mirrored on a half-screen and a full-screen control overlay. A
 * WebSocketHelper connection opens once a socket URL is fetched; it delivers live comments and
 * start/pause toggles and carries chat frames sent from the interaction tab or the full-screen
 * input. Chat history is paged over HTTP with an id cursor and fed to both chat views. The shared
 * fields fullScreen, playFinished and mediaPlayer coordinate layout, touch, back-key and
 * play-button handling, and every HTTP call carries one tag so onDestroy can cancel them together.
 */
package cn.cyvovan.ycyhlive.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.cyvovan.ycyhlive.activity.view.ChatFullLayout;
import cn.cyvovan.ycyhlive.activity.view.LiveingControlFullView;
import cn.cyvovan.ycyhlive.activity.view.LiveingControlHalfView;
import cn.cyvovan.ycyhlive.baseui.activity.BaseActivity;
import cn.cyvovan.ycyhlive.baseui.dialog.DialogHelp;
import cn.cyvovan.ycyhlive.bean.ChatItemBean;
import cn.cyvovan.ycyhlive.bean.ChatMessageEntity;
import cn.cyvovan.ycyhlive.bean.LiveCommentEntity;
import cn.cyvovan.ycyhlive.bean.LiveEntity;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.bean.RetrunBean;
import cn.cyvovan.ycyhlive.bean.ShareContentEntity;
import cn.cyvovan.ycyhlive.bean.TopicLiveEntity;
import cn.cyvovan.ycyhlive.bean.event.PostEventType;
import cn.cyvovan.ycyhlive.config.YCYHConfig;
import cn.cyvovan.ycyhlive.fragment.ContributeFragment;
import cn.cyvovan.ycyhlive.fragment.InteractionFrament;
import cn.cyvovan.ycyhlive.http.YCYHAPI;
import cn.cyvovan.ycyhlive.http.callback.JsonGenericsSerializator;
import cn.cyvovan.ycyhlive.http.websocket.WebSocketHelper;
import cn.cyvovan.ycyhlive.uikit.adapter.ViewPageFragmentAdapter;
import cn.cyvovan.ycyhlive.uikit.viewpage.PagerSlidingTabStrip;
import cn.cyvovan.ycyhlive.utils.AliMediaPlayUtil;
import cn.cyvovan.ycyhlive.utils.CommonUtil;
import cn.cyvovan.ycyhlive.utils.CommonUtility;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.SPUtils;
import cn.cyvovan.ycyhlive.utils.ToastManager;

import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.GenericsCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播界面
 */

public class LiveingActivity extends BaseActivity implements InteractionFrament.CallBackData{
    /**
     * Owns both tab fragments; findFragment looks them up by the tags "Interaction" and
     * "Contribute" given in initView, so it must be set before any lookup.
     */
    ViewPageFragmentAdapter pagerAdapter;                   //界面ViewPage适配器
    ImageView previewImage;                                 //预览图片
    FrameLayout videoContainer;
    FrameLayout middleContainer;

    LiveingControlHalfView halfControlView;
    LiveingControlFullView fullControlView;

    RelativeLayout progressLayout;//缓冲View
    RelativeLayout pauseLayout;

    PagerSlidingTabStrip tabStrip;                          //面板选项卡控件
    ViewPager viewPager;                                    //界面面板盛器
    Button attentionButton;

    /**
     * Recreated in initData, rebuildPlayer and the PlayFinish event, and each time inserted as
     * child 0 of videoContainer so the overlays and preview image draw above it.
     */
    SurfaceView surfaceView;                                //视频显示
    /**
     * Replaced together with surfaceView; it is null after onDestroy and for a moment inside the
     * PlayFinish handler, so lifecycle callbacks check it before use.
     */
    AliMediaPlayUtil mediaPlayer;
    /**
     * Gets its callback in initData and connects only after getSocketUrl returns an ok result.
     */
    WebSocketHelper socketHelper;

    LiveEntity liveEntity;
    /**
     * True between enterFullScreen and exitFullScreen; updateVideoLayout, the keyboard-hiding
     * touch listener and onBackPressed read it to pick their full-screen branch.
     */
    private boolean fullScreen = false;                     //全屏显示
    /**
     * Written only by enterFullScreen, with the long side of the display.
     */
    private int screenWidth = 0;
    /**
     * Paging cursor for getCommentList in "desc" order: it starts at Integer.MAX_VALUE, above any
     * int id, and after each non-empty page it becomes the id of that page's last item.
     */
    private int lastCommentId = Integer.MAX_VALUE;
    /**
     * Set by the PlayFinish event. While it is true, a what-1 handler message only loads the URL
     * and shows the play icon, and both play buttons call startPlayback instead of pause or
     * resume.
     */
    private boolean playFinished = false;//播放完毕

    /**
     * Accepts two launch shapes: a "liveEntity" extra from start, or "topic" plus "room" extras
     * from startFromTopic. For the second shape the topic's fields are copied into a fresh
     * LiveEntity, with posters becoming the share photo; the room extra must be present but is not
     * read. An empty appid, title or stream shows a toast naming that field and calls finish.
     */
    @Override
    protected void initBundle(Bundle extras) {
        super.initBundle(extras);

        if(extras.containsKey("liveEntity")){
            this.liveEntity = (LiveEntity)extras.getSerializable("liveEntity");

            // The checks run in order, so only the first empty field is reported.
            if (TextUtils.isEmpty(liveEntity.getAppid())) {
                showToast("推送传appid为空");
                finish();
            }else if(TextUtils.isEmpty(liveEntity.getTitle())){
                showToast("推送传getTitle为空");
                finish();
            }else if(TextUtils.isEmpty(liveEntity.getStream())){
                showToast("推送传Stream为空");
                finish();
            }
        }else if(extras.containsKey("topic") && extras.containsKey("room")){

            TopicLiveEntity topicLiveEntity = (TopicLiveEntity) extras.getSerializable("topic");

            if (TextUtils.isEmpty(topicLiveEntity.getAppid())) {
                showToast("正常点击传appid为空");
                finish();
            }else if(TextUtils.isEmpty(topicLiveEntity.getTitle())){
                showToast("正常点击传getTitle为空");
                finish();
            }else if(TextUtils.isEmpty(topicLiveEntity.getStream())){
                showToast("正常点击传Stream为空");
                finish();
            }

            // The rest of the class reads only liveEntity, so each topic field it uses is copied
            // here.
            this.liveEntity = new LiveEntity();
            this.liveEntity.setAppid(topicLiveEntity.getAppid());
            this.liveEntity.setStream(topicLiveEntity.getStream());
            this.liveEntity.setUserId(topicLiveEntity.getUserId());
            this.liveEntity.setZbId(topicLiveEntity.getZbId());
            this.liveEntity.setId(topicLiveEntity.getId());
            this.liveEntity.setStatus(topicLiveEntity.getStatus());
            this.liveEntity.setTitle(topicLiveEntity.getTitle());
            this.liveEntity.setRemark(topicLiveEntity.getRemark());
            this.liveEntity.setSharePhoto(topicLiveEntity.getPosters());
        }
    }

    @Override
    public int getResourceId() {
        return ResFinder.getLayout("wz_activity_liveing");
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }

    @Override
    public boolean hideToolBar() {
        return true;
    }

    /**
     * Binds views, installs both tabs and wires every control listener; buildLiveBundle and
     * buildInitBundle read liveEntity, so initBundle must have run first.
     */
    @Override
    public void initView() {
        previewImage = (ImageView) findView(ResFinder.getId("wz_liveing_ivpre"));
        videoContainer = (FrameLayout) findView(ResFinder.getId("wz_liveing_fl"));
        middleContainer = (FrameLayout) findView(ResFinder.getId("wz_liveing_middle"));
        halfControlView = (LiveingControlHalfView) findView(ResFinder.getId("wz_liveing_halfview"));
        fullControlView = (LiveingControlFullView) findView(ResFinder.getId("wz_liveing_fullview"));
        pauseLayout = (RelativeLayout) findView(ResFinder.getId("wz_liveing_rl_pause"));

        tabStrip = (PagerSlidingTabStrip) findView(ResFinder.getId("wz_liveing_pagersliding"));
        viewPager = (ViewPager) findView(ResFinder.getId("wz_liveing_viewpager"));
        attentionButton = (Button) findView(ResFinder.getId("wz_liveing_btnattention"));
        progressLayout = (RelativeLayout) findView(ResFinder.getId("wz_liveing_rl_progressbar"));

        // All three touch targets share hideKeyboardListener, which consumes the touch and
        // dismisses the chat keyboard that belongs to the current mode.
        videoContainer.setOnTouchListener(hideKeyboardListener);
        middleContainer.setOnTouchListener(hideKeyboardListener);
        fullControlView.setOnTouchListener(hideKeyboardListener);

        tabStrip.setViewPager(viewPager);
        tabStrip.setTextColors(ResFinder.getColor("wz_text_emphasize2"), ResFinder.getColor("wz_text_important"));
        tabStrip.setSlidingBlockDrawable(ResFinder.getDrawable("wz_text_emphasize2"));
        tabStrip.setBackgroundColors(ResFinder.getColor("wz_white"), ResFinder.getColor("wz_white"));
        pagerAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), tabStrip, viewPager);

        // The interaction tab gets the whole LiveEntity; the ranking tab gets zbId under key1 and
        // the room id under key2.
        pagerAdapter.addTab("互动", "Interaction", InteractionFrament.class, buildLiveBundle(), false);
        pagerAdapter.addTab("排行榜", "Contribute", ContributeFragment.class, buildInitBundle(), false);

        attentionButton.setOnClickListener(attentionClickListener);
        halfControlView.getIbtnShare().setOnClickListener(shareClickListener);
        fullControlView.getIvShare().setOnClickListener(shareClickListener);

        halfControlView.setPlayClick(playClickListener);
        fullControlView.setPlayClick(fullPlayClickListener);

        //设置全屏
        halfControlView.setFullWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before switching, the full view's chat is scrolled to the bottom and the
                // interaction chat input is reset with getTypeNormal. The orientation change is
                // then posted 100 ms later on the inherited mHandler.
                fullControlView.scrollToBottom();
                InteractionFrament interactionFrament = ((InteractionFrament) findFragment("Interaction"));
                interactionFrament.chatLayout.getTypeNormal();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enterFullScreen();
                    }
                }, 100);
            }
        });

        //退出全屏
        fullControlView.setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the portrait layout, then scrolls the interaction tab's chat to the
                // bottom, the same steps onBackPressed takes.
                exitFullScreen();
                InteractionFrament interactionFrament = ((InteractionFrament) findFragment("Interaction"));
                interactionFrament.scrollToBottom();
            }
        });

        //全屏点击关注
        fullControlView.setBtnAttention(attentionClickListener);

        fullControlView.setCallBack(new ChatFullLayout.FullInputCallback() {
            @Override
            public void onSend(String content) {
                // Reads the stored user id (empty when absent) and fills the SENGMSG frame that
                // onSendMessage also builds. tuserId is "0", ParentId is empty, and the content is
                // JSON-escaped so quotes or backslashes stay inside its quoted field. For example,
                // zbId 5, id 9, user "42" and text hi give Msg
                // {"zbId":5,"TopicId":9,"userId":42,...,"content":"hi",...}.
                String userId = (String) SPUtils.getSharedData(LiveingActivity.this, "ycyh_id", "");
                String sendContent = "SENGMSG { Types:\"\",Msg:{\"zbId\":%s,\"TopicId\":%s,\"userId\":%s,\"tuserId\":%s,\"ParentId\":\"%s\",\"content\":\"%s\",\"msgtype\":%s,\"OnWall\":%s,\"commentType\":%s,\"Duration\":%s}}";
                sendContent = String.format(sendContent, "" + liveEntity.getZbId(), "" + liveEntity.getId(), userId, "0", "", escapeJsonText(content), "1", "1", "0", "0");
                socketHelper.sendText(sendContent);
            }

            @Override
            public void onCancel() {
                // Cancelling the full-screen input loads another history page with refresh false
                // into both chat views.
                loadChatHistory(false);
            }
        });
    }

    /**
     * Requests user-landscape orientation, sets FLAG_FULLSCREEN, then sizes the container and
     * surface to landscape dimensions computed from the current metrics.
     */
    private void enterFullScreen() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);

        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The display may still be portrait here, so the longer side is taken as the width.
        int landWidth = Math.max(outMetrics.widthPixels, outMetrics.heightPixels);
        // For metrics reported as 1080 × 1920, landWidth is 1920 and landHeight is 1080; the
        // surface is 50 dp shorter than its container.
        int landHeight = Math.min(outMetrics.widthPixels, outMetrics.heightPixels);
        screenWidth = landWidth;
        videoContainer.getLayoutParams().width = landWidth;
        videoContainer.getLayoutParams().height = landHeight;
        surfaceView.getLayoutParams().width = landWidth;
        surfaceView.getLayoutParams().height = landHeight - CommonUtil.dip2px(this, 50);

        // From here on, touch and back handling take their full-screen branches.
        fullScreen = true;

        halfControlView.setVisibility(View.GONE);
        fullControlView.setVisibility(View.VISIBLE);
    }

    /**
     * Requests portrait, clears FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS, then resizes the video
     * area to a fixed 220 dp height.
     */
    private void exitFullScreen() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(params);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        float dm_height = this.getResources().getDisplayMetrics().heightPixels;
        float dm_width = this.getResources().getDisplayMetrics().widthPixels;
        int videoHeight = CommonUtil.dip2px(this, 220);

        //平常状态下显示的尺寸
        videoContainer.getLayoutParams().width = (int) dm_height;
        videoContainer.getLayoutParams().height = videoHeight;
        surfaceView.getLayoutParams().width = (int) dm_height;
        surfaceView.getLayoutParams().height = videoHeight;

        fullScreen = false;

        halfControlView.setVisibility(View.VISIBLE);
        fullControlView.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Passes liveEntity under the same "liveEntity" key that the launch extras use.
     */
    private Bundle buildLiveBundle() {
        Bundle liveBundle = new Bundle();
        liveBundle.putSerializable("liveEntity", liveEntity);
        return liveBundle;
    }

    /**
     * Ids become strings by concatenation; a null liveEntity yields empty strings for both keys.
     */
    private Bundle buildInitBundle() {
        Bundle apply = new Bundle();
        apply.putString("key1", liveEntity != null ? "" + liveEntity.getZbId() : "");
        apply.putString("key2", liveEntity != null ? "" + liveEntity.getId() : "");
        return apply;
    }

    /**
     * Creates the surface and player and asks refreshPlayStatus for a stream address. It then
     * registers the socket callbacks, fetches the socket URL and loads the follow state. Both
     * overlays hide their controls here; only an accepted play location (status 0) shows them
     * again.
     */
    @Override
    public void initData() {
        playFinished = false;

        surfaceView = new SurfaceView(this);
        // updateVideoLayout needs surfaceView to exist. Because fullScreen is still false, the
        // argument is ignored and the portrait 220 dp layout is used.
        updateVideoLayout(false);

        videoContainer.addView(surfaceView, 0);

        //初始化MediaPlayer
        mediaPlayer = new AliMediaPlayUtil(this, surfaceView);
        // The full view's seek bar and time labels are the primary progress views and the half
        // view's are the secondary ones, so both overlays track the position.
        mediaPlayer.setProgressViews(fullControlView.getSbProgressbar(), fullControlView.getStartTime(), fullControlView.getEndTime());
        mediaPlayer.setSecondProgressViews(halfControlView.getSbProgressbar(), halfControlView.getStartTime(), halfControlView.getEndTime());
        mediaPlayer.setResponseListener(mediaResponseListener);
        halfControlView.hideControls();
        fullControlView.hideControls();

        refreshPlayStatus();

        socketHelper = WebSocketHelper.getInstance(this);
        socketHelper.setCallback(new WebSocketHelper.Callback() {
            @Override
            public void onWelcome(String message) {
            }

            @Override
            public void onComment(LiveCommentEntity entity) {
                ChatItemBean item = null;
                if (entity.getType() == 13) {
                    item = new ChatItemBean(0, entity.getName(), entity.getComment(), "", entity.getLogoUrl(), entity.getType(), entity.getTag(), entity.getCommentHongbao(), entity.getUserId());
                } else {
                    item = new ChatItemBean(0, entity.getName(), entity.getComment(), "", entity.getLogoUrl(), entity.getType(), entity.getTag(),entity.getUserId());
                }
                if (findFragment("Interaction") != null) {
                    ((InteractionFrament) findFragment("Interaction")).addChatItem(item);
                }
                fullControlView.addMessage(item, "" + liveEntity.getUserId());
                if(SPUtils.getId(LiveingActivity.this).equals(item.getTag())) {
                    EventBus.getDefault().post(item);
                }
            }

            @Override
            public void onViewCount(int count, int max) {
            }

            @Override
            public void onToggle(boolean start) {
                // A true toggle rebuilds the player and resolves the stream again; false shows the
                // pause overlay and releases the player. Both post a system chat line after the 2
                // s delay.
                if (start) {
                    postSystemMessage("开始直播");
                    rebuildPlayer();
                } else {
                    postSystemMessage("暂停直播");
                    showPauseState();
                }
            }
        });

        // The socket connects only to this URL. A null or non-ok bean, or a network error, leaves
        // the socket unconnected and shows nothing.
        YCYHAPI.getSocketUrl(LiveingActivity.this, "" + liveEntity.getId(), "" + liveEntity.getZbId(), "LiveingActivity", new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                RetrunBean<String> urlBean = RetrunBean.fromJson(response, String.class);
                if(urlBean!=null && urlBean.isok()) {
                    String url = urlBean.getMsg();
                    socketHelper.connect(url);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

        loadAttentionStatus();
    }

    /**
     * Delivers a resolved stream URL to the player. Created with the no-argument Handler
     * constructor, it runs on the looper of the thread that constructs the activity. what 1 (from
     * status 0) checks playFinished: after a finish it sets the URL and shows the play icon and
     * preview, otherwise it starts playback. what 2 (from status 1) always sets the URL and
     * starts. In both cases a null player or empty URL leaves the player untouched, but the
     * preview and buffering views are still hidden.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String switchJson = (String) msg.obj;
                    previewImage.setVisibility(View.INVISIBLE);
                    progressLayout.setVisibility(View.GONE);
                    if (mediaPlayer != null && !TextUtils.isEmpty(switchJson)) {
                        mediaPlayer.setUrl(switchJson);
                        if (playFinished) {
                            halfControlView.showPlayIcon();
                            fullControlView.showPlayIcon();
                            previewImage.setVisibility(View.VISIBLE);
                        } else {
                            mediaPlayer.startPlayback();
                        }
                    }
                    break;
                case 2:
                    String playJson = (String) msg.obj;
                    previewImage.setVisibility(View.INVISIBLE);
                    progressLayout.setVisibility(View.GONE);
                    if (mediaPlayer != null && !TextUtils.isEmpty(playJson)) {
                        mediaPlayer.setUrl(playJson);
                        mediaPlayer.startPlayback();
                    }
                    break;
            }
        }
    };

    /**
     * Chooses how to get playback from liveEntity's status: 0 calls getPlayLocation, 1 calls
     * getLivePlayUrl, 2 shows the paused state, -1 posts a not-started notice, and any other value
     * does nothing. Resolved URLs travel to messageHandler rather than being applied inside the
     * callback.
     */
    private void refreshPlayStatus() {
        switch (this.liveEntity.getStatus()) {
            case 0:
                YCYHAPI.getPlayLocation(LiveingActivity.this, this.liveEntity.getAppid(), this.liveEntity.getStream(),
                        "LiveingActivity", new StringCallback() {
                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    JSONObject result = new JSONObject(response);
                                    // Success requires isok true and a dataObj.location. A false
                                    // isok shows the server's Msg both in a dialog and as a system
                                    // chat line; malformed JSON posts the finished notice.
                                    if (result.getBoolean("isok")) {
                                        String location = result.getJSONObject("dataObj").getString("location");
                                        Message message = messageHandler.obtainMessage();
                                        message.what = 1;
                                        message.obj = location;
                                        messageHandler.sendMessage(message);

                                        // Controls are shown as soon as the location is accepted,
                                        // before the queued handler message has set the URL.
                                        halfControlView.showControls();
                                        fullControlView.showControls();
                                    } else {
                                        previewImage.setVisibility(View.INVISIBLE);
                                        progressLayout.setVisibility(View.INVISIBLE);
                                        showErrorDialog(result.optString("Msg"));
                                        postSystemMessage(result.optString("Msg"));
                                    }

                                } catch (JSONException e) {
                                    postSystemMessage(ResFinder.getString("wz_live_state_finish"));
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                postSystemMessage(ResFinder.getString("wz_live_state_finish"));
                            }
                        });
                break;
            case 1:
                YCYHAPI.getLivePlayUrl(LiveingActivity.this, this.liveEntity.getAppid(), this.liveEntity.getStream(),
                        "" + this.liveEntity.getZbId(), "LiveingActivity", new StringCallback() {
                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    JSONObject result = new JSONObject(response);
                                    // This response must hold a Msg object, and a "play" key
                                    // inside it leads to what 2; without that key the dialog and
                                    // chat line show Msg. A missing or non-object Msg throws
                                    // JSONException, which posts the stopped notice.
                                    JSONObject msgObject = result.getJSONObject("Msg");
                                    if (msgObject.has("play")) {
                                        Message message = messageHandler.obtainMessage();
                                        message.what = 2;
                                        message.obj = msgObject.getString("play");
                                        messageHandler.sendMessage(message);
                                    } else {
                                        progressLayout.setVisibility(View.INVISIBLE);
                                        postSystemMessage(result.optString("Msg"));
                                        showErrorDialog(result.optString("Msg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    postSystemMessage(ResFinder.getString("wz_live_state_stop"));
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                postSystemMessage(ResFinder.getString("wz_live_state_stop"));
                            }
                        });
                break;
            case 2:
                //暂停
                showPauseState();

                postSystemMessage(ResFinder.getString("wz_live_state_stop"));
                progressLayout.setVisibility(View.INVISIBLE);
                break;
            // Status -1 only posts the not-started notice; no URL reaches the player.
            case -1:
                postSystemMessage(ResFinder.getString("wz_live_state_unstart"));
                progressLayout.setVisibility(View.INVISIBLE);
                break;
        }

    }

    /**
     * Only a returned Msg of exactly "1" marks the room as followed; any other Msg, or a null or
     * non-ok bean, marks it unfollowed. A network error leaves both buttons unchanged. fromRefresh
     * is false, so this initial load posts no AttenRefresh event.
     */
    private void loadAttentionStatus() {
        YCYHAPI.getAttentionStatus(LiveingActivity.this, "" + this.liveEntity.getZbId(), "LiveingActivity", new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                RetrunBean<String> returnBean = RetrunBean.fromJson(response, String.class);
                if (returnBean != null && returnBean.isok()) {
                    if (returnBean.getMsg().equals("1")) {
                        updateAttentionButton(true, false);
                        fullControlView.updateAttention(true, false);
                    } else {
                        updateAttentionButton(false, false);
                        fullControlView.updateAttention(false, false);
                    }
                }else{
                    updateAttentionButton(false, false);
                    fullControlView.updateAttention(false, false);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });

    }

    /**
     * Status 101 shows the buffering layout and 102 hides it. Every other status has its message
     * shown as a system chat line after 2 s, the same path postSystemMessage takes.
     */
    AliMediaPlayUtil.AliMediaPlayResponseListener mediaResponseListener = new AliMediaPlayUtil.AliMediaPlayResponseListener() {

        @Override
        public void onStatusChanged(int status, final String message) {
            switch (status) {
                case 101:
                    progressLayout.setVisibility(View.VISIBLE);
                    break;
                case 102:
                    progressLayout.setVisibility(View.GONE);
                    break;
                default:
                    messageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ChatItemBean item = new ChatItemBean(0, "系统消息:", message, "", "", 0);
                            if (fullScreen) {
                            }
                            if (findFragment("Interaction") != null) {
                                ((InteractionFrament) findFragment("Interaction")).addChatItem(item);
                            }
                            fullControlView.addMessage(item, "" + liveEntity.getUserId());
                        }
                    }, 2000);

                    break;
            }
        }
    };

    /**
     * Three-way toggle for the half overlay. After a finish it clears playFinished, hides the
     * preview and calls startPlayback; otherwise it pauses a playing player or resumes one that
     * isn't playing. Both overlays get the same icon.
     */
    View.OnClickListener playClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (playFinished) {
                playFinished = false;
                previewImage.setVisibility(View.GONE);
                mediaPlayer.startPlayback();
                halfControlView.showPauseIcon();
                fullControlView.showPauseIcon();
            } else {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    halfControlView.showPlayIcon();
                    fullControlView.showPlayIcon();
                } else {
                    mediaPlayer.resume();
                    halfControlView.showPauseIcon();
                    fullControlView.showPauseIcon();
                }
            }
        }
    };

    /**
     * Same logic as playClickListener, installed on the full-screen overlay.
     */
    View.OnClickListener fullPlayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (playFinished) {
                playFinished = false;
                previewImage.setVisibility(View.GONE);
                mediaPlayer.startPlayback();
                halfControlView.showPauseIcon();
                fullControlView.showPauseIcon();
            } else {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    halfControlView.showPlayIcon();
                    fullControlView.showPlayIcon();
                } else {
                    mediaPlayer.resume();
                    halfControlView.showPauseIcon();
                    fullControlView.showPauseIcon();
                }
            }
        }
    };

    /**
     * Does nothing until liveEntity has a nonzero id. The requested action is 0 when the button
     * shows the already_attention_liveroom text and 1 otherwise. The UI changes only when the
     * reply Msg matches one of the two exact success texts; then both buttons update and an
     * AttenRefresh event is posted.
     */
    View.OnClickListener attentionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (liveEntity == null || liveEntity.getId() == 0) {
                return;
            }


            YCYHAPI.changeAttention(LiveingActivity.this, liveEntity.getZbId(),
                    attentionButton.getText().equals(ResFinder.getString("already_attention_liveroom")) ? 0 : 1,
                    "focus", "click", "LiveingActivity", new Callback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(Object response, int id) {
                            RetrunBean<String> bean = (RetrunBean) response;
                            if(!TextUtils.isEmpty(bean.getMsg()) && bean.getMsg().equals("取消关注成功!")){
                                ToastManager.showToast(LiveingActivity.this, "取消关注成功");
                                fullControlView.updateAttention(false, true);
                                updateAttentionButton(false, true);
                            }else if(!TextUtils.isEmpty(bean.getMsg()) && bean.getMsg().equals("关注成功!")){
                                ToastManager.showToast(LiveingActivity.this, "关注成功");
                                updateAttentionButton(true, true);
                                fullControlView.updateAttention(true, true);
                            }
                        }

                        @Override
                        public Object parseNetworkResponse(Response response, int id) throws Exception {
                            // Parsing runs here, so onResponse receives a RetrunBean<String>
                            // directly.
                            return RetrunBean.fromJson(response.body().string(), String.class);
                        }
                    });
        }
    };

    /**
     * Requests 10 comments from lastCommentId in "desc" order. A non-empty page moves the cursor,
     * is reversed into ChatItemBeans and goes to both chat views with the caller's refresh flag.
     * An empty page or an error only stops the refresh indicators, and the empty case also toasts
     * that there are no more comments. Callers are onRequestData and the full-screen input's
     * cancel.
     */
    private void loadChatHistory(final boolean refresh) {
        YCYHAPI.getCommentList(LiveingActivity.this, 10, liveEntity.getId(), liveEntity.getZbId(), "" + lastCommentId, "desc", "LiveingActivity", new GenericsCallback<ArrayList<ChatMessageEntity>>(new JsonGenericsSerializator(this)) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ((InteractionFrament) findFragment("Interaction")).refreshData();
                fullControlView.stopRefresh();
            }

            @Override
            public void onResponse(ArrayList<ChatMessageEntity> response, int id) {
                if (response != null && response.size() > 0) {
                    // The cursor takes the id of the last item left after type-7 filtering; a page
                    // with ids [50, 49, 48] leaves lastCommentId at 48.
                    lastCommentId = response.get(response.size() - 1).getId();
                    List<ChatItemBean> items = convertToChatItems(response);
                    if (findFragment("Interaction") != null) {
                        ((InteractionFrament) findFragment("Interaction")).loadChatList(refresh, items);
                        ((InteractionFrament) findFragment("Interaction")).refreshData();
                    }
                    fullControlView.addMessages(refresh, items, "" + liveEntity.getUserId());
                    fullControlView.stopRefresh();
                } else {
                    ((InteractionFrament) findFragment("Interaction")).refreshData();
                    fullControlView.stopRefresh();
                    ToastManager.showToast(LiveingActivity.this, "暂无更多评论记录");
                }
            }

            @Override
            public ArrayList<ChatMessageEntity> parseNetworkResponse(Response response, int id) throws Exception {
                String resultStr = response.body().string();
                JSONObject jsonObject = new JSONObject(resultStr);
                ArrayList<ChatMessageEntity> items = new ArrayList<>();
                // Only isok true with a non-empty Msg produces items; otherwise an empty list
                // reaches onResponse and triggers the no-more toast.
                if (jsonObject.getBoolean("isok") && !jsonObject.getString("Msg").equals("")) {
                    items.addAll(ChatMessageEntity.parseList(jsonObject.getString("Msg"), new TypeToken<ArrayList<ChatMessageEntity>>() {
                    }));

                    if (null != items) {
                        int length = items.size();
                        // After a removal both i and length step back, so the element that shifted
                        // into slot i is not skipped. For msgtypes [7, 7, 1], index 0 is removed
                        // twice and the 1 is kept.
                        for (int i = 0; i < length; i++) {
                            if (items.get(i).getMsgtype() == 7) {
                                items.remove(i);
                                i--;
                                length--;
                            }
                        }
                    }
                }
                return items;
            }
        });
    }

    /**
     * Walks the page from its last element to its first, so a page received newest-first comes out
     * oldest-first. Each item starts with content, price and clickName all set to the raw content
     * and tag set to the user id. Type 15 shows the parent id as content. Type 13 joins the two
     * nick names around a fixed word and turns the raw content into a formatted amount with a
     * currency suffix.
     */
    private List<ChatItemBean> convertToChatItems(ArrayList<ChatMessageEntity> response) {
        List<ChatItemBean> chatItemBeans = new ArrayList<>();
        for (int i = response.size() - 1; i >= 0; i--) {
            ChatMessageEntity chatMessageEntity = response.get(i);

            //分别赋上默认值
            String content = chatMessageEntity.getContent();
            String price = chatMessageEntity.getContent();
            String name = chatMessageEntity.getNickName();
            String clickName = chatMessageEntity.getContent();
            String tag = "" + chatMessageEntity.getUserId();

            if (chatMessageEntity.getMsgtype() == 15) {
                content = chatMessageEntity.getParentId();
                name = chatMessageEntity.getNickName();
            } else if (chatMessageEntity.getMsgtype() == 13) {
                content = chatMessageEntity.getTnickName() + " 领取 " + chatMessageEntity.getNickName();
                name = chatMessageEntity.getNickName();
                price = CommonUtility.formatAmount(price) + "元的红包";
            }

            chatItemBeans.add(new ChatItemBean(chatMessageEntity.getId(), name, content, chatMessageEntity.getAddtime(), chatMessageEntity.getTnickName(), chatMessageEntity.getMsgtype(), clickName, price, tag));
        }
        return chatItemBeans;
    }

    /**
     * Sets the button label from attention and builds an AttenRefresh event carrying the same
     * flag. The event is posted only when fromRefresh is true, which in this class happens only
     * after a successful follow or unfollow click.
     */
    private void updateAttentionButton(boolean attention, boolean fromRefresh) {
        PostEventType evt = new PostEventType<>(PostEventType.PostMsgType.AttenRefresh);
        if (attention) {
            evt.setRefresh(true);
            attentionButton.setText(ResFinder.getString("already_attention"));
        } else {
            evt.setRefresh(false);
            attentionButton.setText(ResFinder.getString("no_attention"));
        }

        if (fromRefresh)
            EventBus.getDefault().post(evt);
    }

    /**
     * Pairs with onPause, which pauses only a playing player; here any existing player that isn't
     * playing is resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.resume();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * In full screen, Back only leaves full screen and scrolls the interaction chat, keeping the
     * activity open.
     */
    @Override
    public void onBackPressed() {
        if (fullScreen) {
            exitFullScreen();
            InteractionFrament interactionFrament = ((InteractionFrament) findFragment("Interaction"));
            interactionFrament.scrollToBottom();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs when the socket reports a start. It hides the pause and preview layers and swaps in a
     * new SurfaceView and AliMediaPlayUtil wired to the same progress views and listener. It then
     * hides the controls and resolves the stream again.
     */
    private void rebuildPlayer() {
        pauseLayout.setVisibility(View.GONE);
        previewImage.setVisibility(View.GONE);
        videoContainer.removeView(surfaceView);

        surfaceView = new SurfaceView(this);
        // Passing true selects the landscape branch only while fullScreen is set; otherwise the
        // portrait 220 dp layout applies.
        updateVideoLayout(true);

        videoContainer.addView(surfaceView, 0);

        //初始化MediaPlayer
        mediaPlayer = new AliMediaPlayUtil(this, surfaceView);
        mediaPlayer.setProgressViews(fullControlView.getSbProgressbar(), fullControlView.getStartTime(), fullControlView.getEndTime());
        mediaPlayer.setSecondProgressViews(halfControlView.getSbProgressbar(), halfControlView.getStartTime(), halfControlView.getEndTime());
        mediaPlayer.setResponseListener(mediaResponseListener);
        halfControlView.hideControls();
        fullControlView.hideControls();

        refreshPlayStatus();
    }

    /**
     * Gives the surface new top-gravity FrameLayout params and resizes the container's existing
     * params. Outside full screen, land is ignored and both are screen width by 220 dp. In full
     * screen with land true, the surface spans the width and the height minus 50 dp, and the
     * container fills the screen. With land false, the surface's width and height are swapped and
     * the container uses the display height for both sides.
     */
    private void updateVideoLayout(boolean land) {
        if (fullScreen) {
            if (land) {
                float dmHeight = this.getResources().getDisplayMetrics().heightPixels - CommonUtil.dip2px(this, 50);
                float dmWidth = this.getResources().getDisplayMetrics().widthPixels;
                FrameLayout.LayoutParams surfaceViewlp = new FrameLayout.LayoutParams((int) dmWidth, (int) dmHeight);
                surfaceViewlp.gravity = Gravity.TOP;
                surfaceView.setLayoutParams(surfaceViewlp);
                videoContainer.getLayoutParams().width = this.getResources().getDisplayMetrics().widthPixels;
                videoContainer.getLayoutParams().height = this.getResources().getDisplayMetrics().heightPixels;
            } else {
                float dmHeight = this.getResources().getDisplayMetrics().heightPixels - CommonUtil.dip2px(this, 50);
                float dmWidth = this.getResources().getDisplayMetrics().widthPixels;
                FrameLayout.LayoutParams surfaceViewlp = new FrameLayout.LayoutParams((int) dmHeight, (int) dmWidth);
                surfaceViewlp.gravity = Gravity.TOP;
                surfaceView.setLayoutParams(surfaceViewlp);
                videoContainer.getLayoutParams().width = this.getResources().getDisplayMetrics().heightPixels;
                videoContainer.getLayoutParams().height = this.getResources().getDisplayMetrics().heightPixels;
            }
        } else {
            float dmHeight = this.getResources().getDisplayMetrics().heightPixels;
            float dmWidth = this.getResources().getDisplayMetrics().widthPixels;
            int videoHeight = CommonUtil.dip2px(this, 220);
            FrameLayout.LayoutParams surfaceViewlp = new FrameLayout.LayoutParams((int) dmWidth, (int) videoHeight);
            surfaceViewlp.gravity = Gravity.TOP;
            surfaceView.setLayoutParams(surfaceViewlp);
            videoContainer.getLayoutParams().width = (int) dmWidth;
            videoContainer.getLayoutParams().height = (int) videoHeight;
        }
    }

    /**
     * Shows the pause overlay and preview, hides the buffering view and releases the player. The
     * field is not cleared here; rebuildPlayer assigns a new player when the socket reports a
     * start.
     */
    private void showPauseState() {
        pauseLayout.setVisibility(View.VISIBLE);
        previewImage.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.INVISIBLE);

        mediaPlayer.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Reports the stop to the NBS state monitor before calling super, then stops the player if one
     * exists.
     */
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * 启动
     */
    public static void start(Context c, LiveEntity liveEntity) {
        // Packs the entity under "liveEntity", the key initBundle checks first.
        Bundle data = new Bundle();
        data.putSerializable("liveEntity", liveEntity);

        Intent startIntent = new Intent(c, LiveingActivity.class);
        startIntent.putExtras(data);
        c.startActivity(startIntent);
    }

    public static void startFromTopic(Context c, TopicLiveEntity topicLiveEntity, LiveingRoomEntity liveingRoomEntity) {
        // initBundle's second branch requires both extras, though it reads only the topic.
        Bundle data = new Bundle();
        data.putSerializable("topic", topicLiveEntity);
        data.putSerializable("room", liveingRoomEntity);

        Intent startIntent = new Intent(c, LiveingActivity.class);
        startIntent.putExtras(data);
        c.startActivity(startIntent);
    }

    @Override
    public void onClick(int index) {

    }

    View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Does nothing until the room has a nonzero id. It builds type-2 share content from
            // the title, the remark, a URL made of YCYHConfig.baseUrl plus "/live/tvchat-" and the
            // room id, and the share photo. The content is posted on EventBus for whichever
            // subscriber handles sharing.
            if (liveEntity == null || liveEntity.getId() == 0) {
                return;
            }

            ShareContentEntity shareContent = new ShareContentEntity();
            shareContent.setShareType(2);
            shareContent.setShareContext(LiveingActivity.this);
            shareContent.setShareTitle(liveEntity.getTitle());
            shareContent.setShareContent(liveEntity.getRemark());
            shareContent.setShareUrl(YCYHConfig.baseUrl + "/live/tvchat-" + liveEntity.getId());
            shareContent.setShareIconUrl(liveEntity.getSharePhoto());

            EventBus.getDefault().post(shareContent);
        }
    };

    /**
     * Send path from the interaction tab; builds the same frame as the full-screen input's onSend
     * and hands it to the socket without waiting for a reply.
     */
    @Override
    public void onSendMessage(String comment) {
        String userId = (String) SPUtils.getSharedData(LiveingActivity.this, "ycyh_id", "");
        String sendContent = "SENGMSG { Types:\"\",Msg:{\"zbId\":%s,\"TopicId\":%s,\"userId\":%s,\"tuserId\":%s,\"ParentId\":\"%s\",\"content\":\"%s\",\"msgtype\":%s,\"OnWall\":%s,\"commentType\":%s,\"Duration\":%s}}";
        sendContent = String.format(sendContent, "" + liveEntity.getZbId(), "" + liveEntity.getId(), userId, "0", "", escapeJsonText(comment), "1", "1", "0", "0");
        socketHelper.sendText(sendContent);
    }

    /**
     * JSONObject.quote escapes the text and wraps it in quotes, which the substring strips. For
     * example a"b becomes "a\"b" and is returned as a\"b; null is treated as empty and returns an
     * empty string.
     */
    private static String escapeJsonText(String text) {
        String quoted = JSONObject.quote(text == null ? "" : text);
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * Builds a system chat item with id 0 and the given text. It goes to the interaction tab when
     * that fragment exists and always to the full view, along with liveEntity's user id.
     */
    private void postSystemMessage(final String message) {
        //将系统消息推迟2秒再显示
        messageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ChatItemBean item = new ChatItemBean(0, "系统消息:", message, "", "", 0);
                if (findFragment("Interaction") != null) {
                    ((InteractionFrament) findFragment("Interaction")).addChatItem(item);
                }
                fullControlView.addMessage(item, "" + liveEntity.getUserId());
            }
        }, 2000);

    }

    /**
     * The interaction tab's request for more chat passes its refresh flag straight to
     * loadChatHistory.
     */
    @Override
    public void onRequestData(boolean refresh) {
        loadChatHistory(refresh);
    }

    /**
     * Handles only PlayFinish: it marks playback finished, resets both overlays to the play icon
     * with reset progress, releases the player, builds a fresh surface and player, and resolves
     * the stream again. For status 0, the what-1 message then sees playFinished and shows the play
     * icon and preview instead of starting. ThreadMode.POSTING runs this on the posting thread,
     * and it changes views, so the event must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(PostEventType evt) {
        switch (evt.getMsgType()) {
            case PlayFinish:
                playFinished = true;
                halfControlView.showPlayIcon();
                fullControlView.showPlayIcon();
                halfControlView.resetProgress();
                fullControlView.resetProgress();

                //销毁播放器
                mediaPlayer.release();
                mediaPlayer = null;

                previewImage.setVisibility(View.VISIBLE);
                videoContainer.removeView(surfaceView);

                surfaceView = new SurfaceView(this);
                updateVideoLayout(true);

                videoContainer.addView(surfaceView, 0);

                //初始化MediaPlayer
                mediaPlayer = new AliMediaPlayUtil(this, surfaceView);
                mediaPlayer.setProgressViews(fullControlView.getSbProgressbar(), fullControlView.getStartTime(), fullControlView.getEndTime());
                mediaPlayer.setSecondProgressViews(halfControlView.getSbProgressbar(), halfControlView.getStartTime(), halfControlView.getEndTime());
                mediaPlayer.setResponseListener(mediaResponseListener);
                halfControlView.hideControls();
                fullControlView.hideControls();

                halfControlView.showPauseIcon();
                fullControlView.showPauseIcon();


                refreshPlayStatus();
                break;
            default:
                break;
        }
    }

    /**
     * Disconnects the socket and cancels requests by the "LiveingActivity" tag that every request
     * in this class carries, then releases the player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        socketHelper.disconnect();
        YCYHAPI.cancelRequest((Object) "LiveingActivity");

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The first button only dismisses the dialog; the second also finishes the activity.
     */
    private void showErrorDialog(String msg) {
        DialogHelp.createMessageDialog(LiveingActivity.this, msg, "知道了", "关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            DialogInterface dialog,
                            int which) {
                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            DialogInterface dialog,
                            int which) {
                        dialog.dismiss();
                        LiveingActivity.this.finish();
                    }
                }).show();
    }

    /**
     * Hides the soft keyboard for the current mode's chat input when it is active: the full view's
     * input in full screen, otherwise the interaction tab's. Returning true consumes the touch, so
     * the views it is attached to do not otherwise handle it.
     */
    private View.OnTouchListener hideKeyboardListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            InputMethodManager inputMM = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (fullScreen) {
                if (inputMM.isActive(fullControlView.getChat().getEditText())) {
                    CommonUtility.hideKeyboard(LiveingActivity.this, fullControlView.getChat().getEditText());
                }
            } else {
                if (findFragment("Interaction") != null) {
                    EditText edit = ((InteractionFrament) findFragment("Interaction")).chatLayout.getEditText();
                    if (inputMM.isActive(edit)) {
                        CommonUtility.hideKeyboard(LiveingActivity.this, edit);
                    }
                }
            }
            return true;
        }
    };

    /**
     * Looks a fragment up by the tag given to addTab; callers that may run before the fragment
     * exists check the result for null.
     */
    private Fragment findFragment(String mark) {
        return pagerAdapter.getFragment(mark);
    }
    /**
     * Notifies the NBS trace engine before delegating to super, as onPostResume and onStart also
     * do.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);

    }
    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getSimpleName());
        super.onPostResume();

    }
    //监听栈顶activity
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }
}
