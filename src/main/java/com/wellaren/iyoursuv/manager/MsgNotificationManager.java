/*
 * Turns push payloads into Android notifications that open the matching screen when tapped. Each
 * public show method takes a bean or parses one from JSON and builds a target intent through an
 * overloaded genNotifyTurnIntent. It wraps that intent in a broadcast to NotificationClickReceiver
 * and posts it through showNotification under a fixed negative id for each push kind. On MIUI no
 * notification is posted; the same broadcast is sent at once instead. When the app status is -1,
 * targets go through StartPageActivity instead of straight to the screen, and init must run before
 * getInstance returns an object.
 */
package com.wellaren.iyoursuv.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import cn.cyvovan.ycyhlive.bean.LiveEntity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.bean.CustomPushBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.PushToCarScoreBean;
import com.wellaren.iyoursuv.model.bean.PushToDiscussBean;
import com.wellaren.iyoursuv.model.bean.PushToNewsBean;
import com.wellaren.iyoursuv.model.bean.PushToNewsCommentBean;
import com.wellaren.iyoursuv.model.bean.PushToScoreBean;
import com.wellaren.iyoursuv.model.bean.SystemNoticePushBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.receiver.NotificationClickReceiver;
import com.wellaren.iyoursuv.ui.activity.CarScoreDetailActivity;
import com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity;
import com.wellaren.iyoursuv.ui.activity.NewsDetailActivity;
import com.wellaren.iyoursuv.ui.activity.NewsMoreVideoActivity;
import com.wellaren.iyoursuv.ui.activity.NewsPicCollectActivity;
import com.wellaren.iyoursuv.ui.activity.NewsTopicActivity;
import com.wellaren.iyoursuv.ui.activity.NewsVideoDetailActivity;
import com.wellaren.iyoursuv.ui.activity.RichTopicActivity;
import com.wellaren.iyoursuv.ui.activity.StartPageActivity;
import com.wellaren.library.utils.app.AppUtil;
import com.wellaren.library.utils.app.MIUIUtils;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Process-wide singleton: the constructor is private, so the only instance is the one init
 * creates, and every caller shares its fields.
 */
public class MsgNotificationManager {

    /**
     * Context used for the notification service, resources, app name and icon, intents and
     * broadcasts for the whole life of the instance.
     */
    private Context mContext;

    /**
     * Fetched once in the constructor. The cancel methods return early when it is null, while
     * showNotification relies on its try block instead.
     */
    private NotificationManager mNotificationManager;

    private static MsgNotificationManager sInstance;

    /**
     * Source of the user switches read on each push: is_new_msg_receive, is_sound_open and
     * is_vibration_open, each defaulting to true when unset.
     */
    private IPreferences mPreference;

    private Navigator mNavigator;

    /**
     * True when the next notification may set sound, vibration and lights defaults.
     * showNotification clears it and a Timer thread sets it back after 3000 ms, so it is written
     * from two threads.
     */
    private boolean mShakeAMusic = true;

    /**
     * Notification ids, one per push kind, each also used as the PendingIntent request code.
     * Because the id is fixed per kind, a second news push (-1) replaces the first on screen, and
     * FLAG_CANCEL_CURRENT cancels the older PendingIntent, so a tap delivers only the latest
     * payload.
     */
    public static final int NEWS_ID = -1;

    public static final int SYSTEM_NOTIFY_ID = -2;

    public static final int POST_REPLY_ID = -3;

    public static final int POST_ID = -4;

    public static final int TOPIC_ID = -5;

    public static final int LIVE_ID = -6;

    public static final int SCORE_REPLY_ID = -7;

    public static final int CAR_SCORE_ID = -8;

    public static final int NEWS_REPLY_ID = -9;

    /**
     * Called only from init; it creates a private Navigator and takes the shared preferences
     * instance.
     */
    private MsgNotificationManager(Context context) {
        mContext = context;
        mNavigator = new Navigator();
        mNotificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mPreference = PreferencesImpl.getInstance();
    }

    /**
     * Only the first call creates the instance; later calls, even with another Context, change
     * nothing. It is synchronized with getInstance so both see the same reference.
     */
    public static synchronized void init(Context context) {
        if (sInstance == null) {
            sInstance = new MsgNotificationManager(context);
        }
    }

    /**
     * Returns null until init has run, so init has to come first.
     */
    public static synchronized MsgNotificationManager getInstance() {
        return sInstance;
    }

    /**
     * 取消某一个通知
     */
    public void cancelNotifyById(int id) {
        if (mNotificationManager == null) {
            return;
        }
        // Removes only this app's notification posted with that id and no tag, such as one of the
        // constants above.
        mNotificationManager.cancel(id);
    }

    /**
     * 取消所有通知
     */
    public void cancelAllNotify() {
        if (mNotificationManager == null) {
            return;
        }
        // Exceptions from cancelAll are swallowed, so a failure here leaves the shown
        // notifications as they were without reaching the caller.
        try {
            mNotificationManager.cancelAll();
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds and posts one notification under the given id. An empty title becomes the app name
     * and a null text becomes an empty string. Any exception while building or posting is
     * swallowed, so a failure just drops the notification.
     */
    private void showNotification(String title, String desc, PendingIntent pendingIntent,
            int notificationId) {
        try {
            if (LocalTextUtil.isEmpty(title)) {
                title = AppUtil.getAppName(mContext);
            }

            if (desc == null) {
                desc = "";
            }
            // Both switches are read on every call, so a change in settings applies from the next
            // notification on.
            boolean isSoundOpen = mPreference.getUserPreference().getBoolean("is_sound_open", true);
            boolean isVibrationOpen = mPreference.getUserPreference()
                    .getBoolean("is_vibration_open", true);

            Notification.Builder builder = new Notification.Builder(mContext);
            // The app icon is scaled to a square whose side is the 44dp dimension in pixels before
            // it is used as the large icon.
            int size = (int) mContext.getResources().getDimension(R.dimen.dimen_44dp);
            Bitmap appIcon = BitmapUtil
                    .getScaledBitmap(AppUtil.getAppIcon(mContext), size, size);
            builder.setLargeIcon(appIcon);
            builder.setSmallIcon(R.mipmap.app_icon_48);
            builder.setTicker(desc);
            builder.setContentTitle(title);
            builder.setContentText(desc);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);

            // Worked example: sound on and vibration off gives DEFAULT_SOUND | DEFAULT_LIGHTS, and
            // both off gives lights only. When the flag is false the builder gets no defaults at
            // all, so the notification appears without sound, vibration or default lights.
            if (mShakeAMusic) {
                if (isSoundOpen && isVibrationOpen) {
                    builder.setDefaults(Notification.DEFAULT_ALL);
                } else if (isSoundOpen) {
                    builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
                } else if (isVibrationOpen) {
                    builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
                } else {
                    builder.setDefaults(Notification.DEFAULT_LIGHTS);
                }

                // Cleared before the timer is scheduled, so calls during the next 3000 ms skip the
                // whole branch above.
                mShakeAMusic = false;

                // 3秒内的后续通知不再响铃或震动
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Apart from the field initializer, this is the only place that sets the
                        // flag back to true. Each alerting notification schedules its own Timer
                        // for it.
                        if (!mShakeAMusic) {
                            mShakeAMusic = true;
                        }
                    }
                }, 3000);
            }

            // Posting with an id that is already showing replaces that notification instead of
            // adding a second one.
            Notification notification = builder.getNotification();
            mNotificationManager.notify(notificationId, notification);
        } catch (Exception ignored) {
        }
    }

    /**
     * Wraps the target in an explicit broadcast to NotificationClickReceiver, with the target
     * under notify_turn_intent and the raw payload under notify_data. NEW_TASK is needed because
     * the target will be started from a receiver, not an activity. The result is not sent here;
     * callers wrap it in a PendingIntent.
     */
    private Intent genNotifyClickIntent(Intent notifyTurnIntent, String pushJsonStr) {
        notifyTurnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 通过广播接收器来跳转页面
        Intent i = new Intent(mContext, NotificationClickReceiver.class);
        i.putExtra("notify_turn_intent", notifyTurnIntent);
        i.putExtra("notify_data", pushJsonStr);
        i.setAction("com.wellaren.iyoursuv.NOTIFICATION_CLICK");
        return i;
    }

    /**
     * Same wrapping and extras as genNotifyClickIntent, but CLEAR_TOP is added as well and the
     * broadcast is sent right away. The MIUI branch of each show method uses it in place of a
     * notification.
     */
    private void sendNotifyClickIntent(Intent notifyTurnIntent, String pushJsonStr) {
        notifyTurnIntent
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // 通过广播接收器来跳转页面
        Intent i = new Intent(mContext, NotificationClickReceiver.class);
        i.putExtra("notify_turn_intent", notifyTurnIntent);
        i.putExtra("notify_data", pushJsonStr);
        i.setAction("com.wellaren.iyoursuv.NOTIFICATION_CLICK");

        mContext.sendBroadcast(i);
    }

    /**
     * Maps op_type to a target: 1 opens a post, 2 a topic square, 4 a live stream. Each has a
     * StartPageActivity variant used when the app status is -1. Any other op_type, or a null bean,
     * returns null, and callers then show nothing.
     */
    private Intent genNotifyTurnIntent(CustomPushBean pushBean) {
        Intent notifyTurnIntent = null;
        if (pushBean != null) {
            if (pushBean.getOp_type() == 1) { // 跳转帖子
                if (AppStatusManager.getInstance().getAppStatus() == -1) {
                    // 先进入启动页
                    notifyTurnIntent = StartPageActivity.getNotifyTurnIntent(mContext,
                            JsonUtil.objectToJson(pushBean), 3);
                } else {
                    // 直接进入跳转页
                    int target = pushBean.getTarget();
                    // The post id comes from getTarget; the other two arguments are passed to
                    // Navigator as they stand.
                    notifyTurnIntent = mNavigator
                            .getPostDetailIntent(mContext, target, 0, 2);
                }

            } else if (pushBean.getOp_type() == 2) { // 跳转话题
                // Only the id is set on this bean before it is handed to the topic screen.
                PostThemeBean topicBean = new PostThemeBean();
                topicBean.setId(pushBean.getTarget());
                if (AppStatusManager.getInstance().getAppStatus() == -1) {
                    notifyTurnIntent = StartPageActivity.getDisTopicSquareIntent(mContext, topicBean);
                } else {
                    notifyTurnIntent = mNavigator
                            .getTopicSquareIntentFromNotify(mContext, topicBean);
                }
            } else if (pushBean.getOp_type() == 4) {// 跳转 V赞直播
                // The live entity travels as a Serializable extra under liveEntity and may be null
                // if the payload carries none.
                Bundle extras = new Bundle();
                LiveEntity entity = pushBean.getVzanLiveEntity();
                extras.putSerializable("liveEntity", entity);
                if (AppStatusManager.getInstance().getAppStatus() == -1) {
                    notifyTurnIntent = StartPageActivity.getLiveIntent(mContext, extras);
                } else {
                    notifyTurnIntent = mNavigator
                            .getMainActivityIntent(mContext, 2, 1, extras);
                }
            }
        }
        return notifyTurnIntent;
    }

    public void showCustomPush(CustomPushBean pushBean) {

        // Records source 1 whenever the status is -1. This runs before the MIUI and preference
        // checks, so it happens even when nothing is shown.
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            AppStatusManager.getInstance().setAppFromWhere(1);
        }

        // On MIUI the notification is skipped and the target is opened at once through
        // sendNotifyClickIntent, without checking is_new_msg_receive.
        if (!MIUIUtils.isMiui()) {
            boolean isNewMsgOpen = mPreference.getUserPreference()
                    .getBoolean("is_new_msg_receive", true);
            if (isNewMsgOpen) {
                Intent notifyTurnIntent = genNotifyTurnIntent(pushBean);
                // A non-null target means pushBean is non-null with op_type 1, 2 or 4. So the
                // request code always ends up as POST_ID, TOPIC_ID or LIVE_ID, not the 0 it starts
                // with.
                if (notifyTurnIntent != null) {
                    String notifyTitle = "";
                    String notifyDesc = "";
                    int pendingIntentReqCode = 0;
                    if (pushBean != null) {
                        if (pushBean.getOp_type() == 1) { // 跳转帖子
                            pendingIntentReqCode = POST_ID;
                            notifyDesc = pushBean.getAndroidDesc();
                        } else if (pushBean.getOp_type() == 2) { // 跳转话题
                            pendingIntentReqCode = TOPIC_ID;
                            notifyDesc = pushBean.getAndroidDesc();
                        } else if (pushBean.getOp_type() == 4) { // 跳转v赞直播
                            LiveEntity liveEntity = pushBean.getVzanLiveEntity();
                            pendingIntentReqCode = LIVE_ID;
                            // With no live entity the text stays empty, while the title still
                            // comes from getAndroidTitle.
                            if (liveEntity != null) {
                                notifyDesc = liveEntity.getTitle();
                            }
                        }
                        notifyTitle = pushBean.getAndroidTitle();
                    }

                    Intent i = genNotifyClickIntent(notifyTurnIntent, JsonUtil.objectToJson(pushBean));

                    // The request code is also the notification id below, tying each PendingIntent
                    // to its notification slot. For example, a topic push after a post push uses
                    // -5 rather than -4, so both stay visible.
                    PendingIntent pendingIntent = PendingIntent
                            .getBroadcast(mContext, pendingIntentReqCode, i,
                                    PendingIntent.FLAG_CANCEL_CURRENT);

                    showNotification(notifyTitle, notifyDesc, pendingIntent, pendingIntentReqCode);
                }
            }
        } else {
            Intent notifyTurnIntent = genNotifyTurnIntent(pushBean);
            if (notifyTurnIntent != null) {
                sendNotifyClickIntent(notifyTurnIntent, JsonUtil.objectToJson(pushBean));
            }
        }
    }

    /**
     * A non-null bean opens the notification center with arguments 1, 1 for any op_type, going
     * through the start page with the same arguments when the status is -1.
     */
    private Intent genNotifyTurnIntent(SystemNoticePushBean pushBean) {
        Intent notifyTurnIntent = null;
        if (pushBean != null) {
            if (AppStatusManager.getInstance().getAppStatus() == -1) {
                notifyTurnIntent = StartPageActivity
                        .getCallingIntent(mContext, 1, 1);
            } else {
                notifyTurnIntent = MeNotifyCenterActivity
                        .getCallingIntent(mContext, 1, 1);
            }
        }

        return notifyTurnIntent;
    }

    /**
     * Parses the JSON itself; if parsing yields null, nothing happens on either branch. Unlike the
     * other show methods, it does not call setAppFromWhere.
     */
    public void showSystemNotify(String pushJsonStr) {
        final SystemNoticePushBean pushBean = JsonUtil
                .jsonToObject(pushJsonStr, SystemNoticePushBean.class);

        if (!MIUIUtils.isMiui()) {
            if (pushBean != null) {
                // 对个别事件屏蔽推送
                if (pushBean.getOp_type() == 10 || pushBean.getOp_type() == 11 || pushBean
                        .getOp_type() == 13) {
                    return;
                }
                boolean isNewMsgOpen = mPreference.getUserPreference()
                        .getBoolean("is_new_msg_receive", true);
                if (isNewMsgOpen) {
                    Intent notifyTurnIntent = genNotifyTurnIntent(pushBean);
                    if (notifyTurnIntent != null) {

                        Intent i = genNotifyClickIntent(notifyTurnIntent, pushJsonStr);

                        PendingIntent pendingIntent = PendingIntent
                                .getBroadcast(mContext, SYSTEM_NOTIFY_ID, i,
                                        PendingIntent.FLAG_CANCEL_CURRENT);

                        String notifyTitle = "";
                        String notifyDesc = "";
                        notifyTitle = pushBean.getAndroidTitle();
                        // An empty title becomes an empty string here and the app name later in
                        // showNotification. An empty Android description falls back to getContent.
                        if (!LocalTextUtil.isNotEmpty(notifyTitle)) {
                            notifyTitle = "";
                        }
                        notifyDesc = pushBean.getAndroidDesc();
                        if (!LocalTextUtil.isNotEmpty(notifyDesc)) {
                            notifyDesc = pushBean.getContent();
                        }

                        showNotification(notifyTitle, notifyDesc, pendingIntent,
                                SYSTEM_NOTIFY_ID);
                    }
                }
            }
        } else {
            Intent notifyTurnIntent = genNotifyTurnIntent(pushBean);
            if (notifyTurnIntent != null) {
                sendNotifyClickIntent(notifyTurnIntent, pushJsonStr);
            }
        }
    }

    private Intent genNotifyTurnIntent(PushToDiscussBean pushBean) {
        Intent notifyTurnIntent = null;
        if (pushBean != null) {
            if (AppStatusManager.getInstance().getAppStatus() == -1) {
                notifyTurnIntent = StartPageActivity
                        .getCallingIntent(mContext, 0, 1);
            } else {
                notifyTurnIntent = MeNotifyCenterActivity
                        .getCallingIntent(mContext, 1, 0);
            }
        }

        return notifyTurnIntent;
    }

    /**
     * Shares the notification-center targets with the news-reply and score-reply pushes and builds
     * its text from the sender's nickname.
     */
    public void showPostReplyNotify(String pushJsonStr) {
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            AppStatusManager.getInstance().setAppFromWhere(1);
        }

        final PushToDiscussBean pushBean = JsonUtil
                .jsonToObject(pushJsonStr, PushToDiscussBean.class);

        if (!MIUIUtils.isMiui()) {
            boolean isNewMsgOpen = mPreference.getUserPreference()
                    .getBoolean("is_new_msg_receive", true);
            if (isNewMsgOpen) {
                // Off MIUI, the notification is posted only when the app is not in the foreground
                // or the screen is locked. While the user is inside the unlocked app nothing is
                // shown, although the MIUI branch still sends its broadcast.
                if (!AppUtil.isAppOnForeground(mContext, "com.wellaren.iyoursuv")
                        || AppUtil.isScreenLocked(mContext)) {
                    Intent notifyTurnIntent = genNotifyTurnIntent(pushBean);
                    if (notifyTurnIntent != null) {
                        Intent i = genNotifyClickIntent(notifyTurnIntent, pushJsonStr);

                        PendingIntent pendingIntent = PendingIntent
                                .getBroadcast(mContext, POST_REPLY_ID, i,
                                        PendingIntent.FLAG_CANCEL_CURRENT);

                        String notifyTitle = "";
                        String notifyDesc = "";

                        if (pushBean != null) {
                            // Example: op_type 1 with nickname X gives X followed by the
                            // reply-to-comment text. Any other op_type leaves the text empty, and
                            // the empty title becomes the app name in showNotification.
                            if (pushBean.getOp_type() == 1) { // 回复了评论
                                notifyDesc = pushBean.getNickname() + "回复了你的评论";
                            } else if (pushBean.getOp_type() == 2) { // 评论了主题
                                notifyDesc = pushBean.getNickname() + "回复了你的主题";
                            }
                        }

                        showNotification(notifyTitle, notifyDesc, pendingIntent, POST_REPLY_ID);
                    }
                }
            }
        } else {
            Intent notifyTurnIntent = genNotifyTurnIntent(pushBean);
            if (notifyTurnIntent != null) {
                sendNotifyClickIntent(notifyTurnIntent, pushJsonStr);
            }
        }
    }

    /**
     * Chooses the screen from articleType: 2, 4, 5, 6 and 8 each have their own activity, and
     * every other value falls to NewsDetailActivity. On the start-page path, the raw JSON goes
     * along with a code per type so it can be parsed again there. Example: articleType 5 with
     * status not -1 gives NewsVideoDetailActivity for the bean id.
     */
    private Intent genNotifyTurnIntent(PushToNewsBean pushBean, String pushJsonStr) {
        Intent notifyTurnIntent = null;
        if (pushBean != null) {
            if (pushBean.getArticleType() == 2) { //图集
                if (AppStatusManager.getInstance().getAppStatus() == -1) {
                    notifyTurnIntent = StartPageActivity.getNotifyTurnIntent(mContext, pushJsonStr,
                            6);
                } else {
                    notifyTurnIntent = NewsPicCollectActivity
                            .getCallingIntent(mContext, pushBean.getId(),
                                    1);
                }
            } else if (pushBean.getArticleType() == 4) { //话题
                if (AppStatusManager.getInstance().getAppStatus() == -1) {
                    notifyTurnIntent = StartPageActivity
                            .getNotifyTurnIntent(mContext, pushJsonStr,
                                    7);
                } else {
                    notifyTurnIntent = NewsTopicActivity
                            .getCallingIntent(mContext, pushBean.getId(),
                                    1, null);
                }
            } else if (pushBean.getArticleType() == 5) { //视频
                if (AppStatusManager.getInstance().getAppStatus() == -1) {
                    notifyTurnIntent = StartPageActivity
                            .getNotifyTurnIntent(mContext, pushJsonStr,
                                    8);
                } else {
                    notifyTurnIntent = NewsVideoDetailActivity
                            .getCallingIntent(mContext, pushBean.getId(),
                                    1);
                }
            } else if (pushBean.getArticleType() == 6) {//更多视频
                if (AppStatusManager.getInstance().getAppStatus() == -1) {
                    notifyTurnIntent = StartPageActivity
                            .getNotifyTurnIntent(mContext, pushJsonStr,
                                    9);
                } else {
                    notifyTurnIntent = NewsMoreVideoActivity
                            .getCallingIntent(mContext, pushBean.getId(), pushBean.getTitle(),
                                    1);
                }
            } else if (pushBean.getArticleType() == 8) { //话题
                if (AppStatusManager.getInstance().getAppStatus() == -1) {
                    notifyTurnIntent = StartPageActivity
                            .getNotifyTurnIntent(mContext, pushJsonStr,
                                    10);
                } else {
                    notifyTurnIntent = RichTopicActivity
                            .getCallingIntent(mContext, pushBean.getId(),
                                    1);
                }
            } else {
                if (AppStatusManager.getInstance().getAppStatus() == -1) {
                    notifyTurnIntent = StartPageActivity
                            .getNotifyTurnIntent(mContext, pushJsonStr,
                                    2);
                } else {
                    notifyTurnIntent = NewsDetailActivity
                            .getCallingIntent(mContext, pushBean.getId(),
                                    1, null);
                }
            }
        }

        return notifyTurnIntent;
    }

    public void showNewsNotify(String pushJsonStr) {
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            AppStatusManager.getInstance().setAppFromWhere(1);
        }

        // A null parse result leaves the target null, so nothing is shown or sent on either
        // branch.
        final PushToNewsBean pushBean = JsonUtil.jsonToObject(pushJsonStr, PushToNewsBean.class);

        if (!MIUIUtils.isMiui()) {
            boolean isNewMsgOpen = mPreference.getUserPreference()
                    .getBoolean("is_new_msg_receive", true);
            if (isNewMsgOpen) {
                Intent notifyTurnIntent = genNotifyTurnIntent(pushBean, pushJsonStr);
                if (notifyTurnIntent != null) {

                    Intent i = genNotifyClickIntent(notifyTurnIntent, pushJsonStr);

                    PendingIntent pendingIntent = PendingIntent
                            .getBroadcast(mContext, NEWS_ID, i,
                                    PendingIntent.FLAG_CANCEL_CURRENT);

                    String notifyTitle = "";
                    String notifyDesc = "";
                    if (pushBean != null) {
                        // notifyTitle carries getAndroidDesc, or getTitle when that is empty, and
                        // notifyDesc carries getAndroidTitle. Because of the argument order below,
                        // the Android title is shown as the heading and the description or title
                        // as the text.
                        notifyTitle = pushBean.getAndroidDesc();
                        if (!LocalTextUtil.isNotEmpty(notifyTitle)) {
                            notifyTitle = pushBean.getTitle();
                        }
                        notifyDesc = pushBean.getAndroidTitle();
                    }

                    // Example: androidTitle A, empty androidDesc and title T show heading A with
                    // text T; if A is empty too, the heading becomes the app name.
                    showNotification(notifyDesc, notifyTitle, pendingIntent, NEWS_ID);
                }
            }
        } else {
            Intent notifyTurnIntent = genNotifyTurnIntent(pushBean, pushJsonStr);
            if (notifyTurnIntent != null) {
                sendNotifyClickIntent(notifyTurnIntent, pushJsonStr);
            }
        }
    }

    /**
     * Same targets as the post-reply and score-reply variants: the start page with 0, 1 when the
     * status is -1, otherwise the notification center with 1, 0.
     */
    private Intent genNotifyTurnIntent(PushToNewsCommentBean pushBean) {
        Intent notifyTurnIntent = null;
        if (pushBean != null) {
            if (AppStatusManager.getInstance().getAppStatus() == -1) {
                notifyTurnIntent = StartPageActivity
                        .getCallingIntent(mContext, 0, 1);
            } else {
                notifyTurnIntent = MeNotifyCenterActivity
                        .getCallingIntent(mContext, 1, 0);
            }
        }

        return notifyTurnIntent;
    }

    /**
     * Same flow as the other reply pushes, under NEWS_REPLY_ID. There is no foreground check here,
     * so the notification is posted even while the app is open.
     */
    public void showNewsReplyNotify(String pushJsonStr) {
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            AppStatusManager.getInstance().setAppFromWhere(1);
        }

        final PushToNewsCommentBean pushBean = JsonUtil
                .jsonToObject(pushJsonStr, PushToNewsCommentBean.class);

        if (!MIUIUtils.isMiui()) {
            boolean isNewMsgOpen = mPreference.getUserPreference()
                    .getBoolean("is_new_msg_receive", true);
            if (isNewMsgOpen) {
                Intent notifyTurnIntent = genNotifyTurnIntent(pushBean);
                if (notifyTurnIntent != null) {
                    Intent i = genNotifyClickIntent(notifyTurnIntent, pushJsonStr);

                    PendingIntent pendingIntent = PendingIntent
                            .getBroadcast(mContext, NEWS_REPLY_ID, i,
                                    PendingIntent.FLAG_CANCEL_CURRENT);

                    String notifyTitle = "";
                    String notifyDesc = "";
                    if (pushBean != null) {
                        // The text comes only from getDesc. The title stays empty and is replaced
                        // by the app name in showNotification.
                        notifyDesc = pushBean.getDesc();
                    }

                    showNotification(notifyTitle, notifyDesc, pendingIntent, NEWS_REPLY_ID);
                }
            }
        } else {
            Intent notifyTurnIntent = genNotifyTurnIntent(pushBean);
            if (notifyTurnIntent != null) {
                sendNotifyClickIntent(notifyTurnIntent, pushJsonStr);
            }
        }
    }

    /**
     * Identical to the post-reply and news-comment variants; only the bean type differs.
     */
    private Intent genNotifyTurnIntent(PushToScoreBean pushBean) {
        Intent notifyTurnIntent = null;
        if (pushBean != null) {
            if (AppStatusManager.getInstance().getAppStatus() == -1) {
                notifyTurnIntent = StartPageActivity
                        .getCallingIntent(mContext, 0, 1);
            } else {
                notifyTurnIntent = MeNotifyCenterActivity
                        .getCallingIntent(mContext, 1, 0);
            }
        }

        return notifyTurnIntent;
    }

    /**
     * Same flow as showNewsReplyNotify, but it posts under SCORE_REPLY_ID and takes its text from
     * getContent.
     */
    public void showScoreReplyNotify(String pushJsonStr) {
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            AppStatusManager.getInstance().setAppFromWhere(1);
        }

        final PushToScoreBean pushBean = JsonUtil
                .jsonToObject(pushJsonStr, PushToScoreBean.class);

        if (!MIUIUtils.isMiui()) {
            boolean isNewMsgOpen = mPreference.getUserPreference()
                    .getBoolean("is_new_msg_receive", true);
            if (isNewMsgOpen) {
                Intent notifyTurnIntent = genNotifyTurnIntent(pushBean);
                if (notifyTurnIntent != null) {
                    Intent i = genNotifyClickIntent(notifyTurnIntent, pushJsonStr);

                    PendingIntent pendingIntent = PendingIntent
                            .getBroadcast(mContext, SCORE_REPLY_ID, i,
                                    PendingIntent.FLAG_CANCEL_CURRENT);

                    String notifyTitle = "";
                    String notifyDesc = "";
                    if (pushBean != null) {
                        notifyDesc = pushBean.getContent();
                    }

                    showNotification(notifyTitle, notifyDesc, pendingIntent, SCORE_REPLY_ID);
                }
            }
        } else {
            Intent notifyTurnIntent = genNotifyTurnIntent(pushBean);
            if (notifyTurnIntent != null) {
                sendNotifyClickIntent(notifyTurnIntent, pushJsonStr);
            }
        }
    }

    /**
     * When the status is not -1, opens CarScoreDetailActivity for getTarget with true. Otherwise
     * the start page receives the raw JSON with code 11 so it can parse it itself.
     */
    private Intent genNotifyTurnIntent(PushToCarScoreBean pushBean, String pushJsonStr) {
        Intent notifyTurnIntent = null;
        if (pushBean != null) {
            if (AppStatusManager.getInstance().getAppStatus() == -1) {
                notifyTurnIntent = StartPageActivity.getNotifyTurnIntent(mContext, pushJsonStr,
                        11);
            } else {
                notifyTurnIntent = CarScoreDetailActivity
                        .createIntent(mContext, pushBean.getTarget(),
                                true);
            }
        }

        return notifyTurnIntent;
    }

    /**
     * Both title and text come straight from the Android fields. showNotification turns an empty
     * title into the app name and a null text into an empty string.
     */
    public void showScoreNotify(String pushJsonStr) {
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            AppStatusManager.getInstance().setAppFromWhere(1);
        }

        final PushToCarScoreBean pushBean = JsonUtil
                .jsonToObject(pushJsonStr, PushToCarScoreBean.class);

        if (!MIUIUtils.isMiui()) {
            boolean isNewMsgOpen = mPreference.getUserPreference()
                    .getBoolean("is_new_msg_receive", true);
            if (isNewMsgOpen) {
                Intent notifyTurnIntent = genNotifyTurnIntent(pushBean, pushJsonStr);
                if (notifyTurnIntent != null) {
                    Intent i = genNotifyClickIntent(notifyTurnIntent, pushJsonStr);

                    PendingIntent pendingIntent = PendingIntent
                            .getBroadcast(mContext, CAR_SCORE_ID, i,
                                    PendingIntent.FLAG_CANCEL_CURRENT);

                    String notifyTitle = "";
                    String notifyDesc = "";
                    if (pushBean != null) {
                        notifyDesc = pushBean.getAndroidDesc();
                        notifyTitle = pushBean.getAndroidTitle();
                    }

                    showNotification(notifyTitle, notifyDesc, pendingIntent, CAR_SCORE_ID);
                }
            }
        } else {
            // As in every show method, the MIUI branch skips is_new_msg_receive and posts nothing.
            // It only sends the click broadcast when a target exists.
            Intent notifyTurnIntent = genNotifyTurnIntent(pushBean, pushJsonStr);
            if (notifyTurnIntent != null) {
                sendNotifyClickIntent(notifyTurnIntent, pushJsonStr);
            }
        }
    }

}
