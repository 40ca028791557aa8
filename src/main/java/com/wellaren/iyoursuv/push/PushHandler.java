package com.wellaren.iyoursuv.push;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.app.AppManager;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.PushNotifyBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.receiver.NotificationClickReceiver;
import com.wellaren.iyoursuv.ui.activity.StartPageActivity;
import com.wellaren.library.utils.app.AppUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Entry point for payloads from the push SDK and for taps on the notifications built from them.
 */
public class PushHandler {

    public Context context;

    public PushHandler(@NonNull Context context) {
        this.context = context;
    }

    public static PushHandler create(@NonNull Context context){
        return new PushHandler(context);
    }

    /**
     * The raw JSON is passed on unchanged so a later click can decode it again. Data that fails to
     * parse is dropped with no banner and no event.
     */
    public void handleMessageData(@NonNull String data) {
        String logMsg = "PushHandler-onReceiveMessageData数据：" + data;

        PushNotifyBean notifyBean = JsonUtil.jsonToObject(data, PushNotifyBean.class);
        if (notifyBean == null) {
            return;
        }
        // The banner is optional per message, but dispatch always runs, so the in-app events still
        // fire for messages without a banner.
        if (notifyBean.needWithBanner()) {
            MsgNotificationManager.create(context).showNotification(notifyBean, data);
        }

        dispatchPushBean(notifyBean);
    }

    public void handleNotifyClick(String msgData) {
        String logMsg = "PushHandler-onNotifyMsgClicked数据：" + msgData;

        // turnIntent stays null while the app has live activities, and the receiver then routes by
        // the data alone. Status -1 or an empty stack sends the user through the start page, which
        // needs NEW_TASK because it is started from outside an activity.
        Intent turnIntent = null;
        if (AppStatusManager.getInstance().getStatus() == -1
                || AppManager.getInstance().isStackEmpty()) {
            turnIntent = StartPageActivity.createIntent(context, msgData);
            turnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Intent notifyIntent = new Intent(context, NotificationClickReceiver.class);
        notifyIntent.putExtra("notify_turn_intent", turnIntent);
        notifyIntent.putExtra("notify_data", msgData);
        notifyIntent.setAction("com.wellaren.iyoursuv.NOTIFICATION_CLICK");
        context.sendBroadcast(notifyIntent);
    }

    public final void postDiscussNotice(@NonNull PushNotifyBean notifyBean) {
        if (context == null) {
            return;
        }
        // The discussion event is posted only while the app package is running.
        if (!AppUtil.isAppRunning(context, "com.wellaren.iyoursuv")) {
            return;
        }
        ObroNoEvent.DiscussNoticePush event = new ObroNoEvent.DiscussNoticePush();
        event.setMsg(notifyBean.getContent());
        EventBus.getDefault().post(event);
    }

    public final void dispatchPushBean(@NonNull PushNotifyBean notifyBean) {
        if (notifyBean.isNotice()) {
            postRefreshUnreadEvent();
        }
        // Type 10 is routed to the discussion event. One bean can trigger both this and the unread
        // refresh.
        if (notifyBean.getType() == 10) {
            postDiscussNotice(notifyBean);
        }
    }

    public final void postRefreshUnreadEvent() {
        EventBus.getDefault().post(new ObroNoEvent.RefreshUnreadEvent(true));
    }

}
