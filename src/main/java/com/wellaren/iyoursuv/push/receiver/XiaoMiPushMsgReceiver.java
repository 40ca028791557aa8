/*
 * Receives Xiaomi push callbacks and hands each message's content string to the PushHandler
 * singleton through eventDistribute. Pass-through messages and notification arrivals are forwarded
 * with 0 and false, while a tapped notification is forwarded with 1 and true, so the handler can
 * tell a user tap from a plain delivery. Each forwarding body catches every Exception and only
 * prints its stack trace, so a bad payload or a handler failure does not propagate back into the
 * push SDK's callback.
 */
package com.wellaren.iyoursuv.push.receiver;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.wellaren.iyoursuv.push.handler.PushHandler;
import com.wellaren.library.utils.log.ObroNoLog;

public class XiaoMiPushMsgReceiver extends PushMessageReceiver {
    private final String TAG = "xiaomi_push";

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        try {
            String extra = miPushMessage.getContent();
            ObroNoLog.debug(TAG, "onReceivePassThroughMessage:" + extra);
            PushHandler.getInstance().eventDistribute(extra, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        try {

            String content = miPushMessage.getContent();
            ObroNoLog.debug(TAG, "onNotificationMessageClicked:" + content);

            // Only this path passes 1 and true; the other two callbacks send the same content with
            // 0 and false.
            PushHandler.getInstance().eventDistribute(content, 1, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        try {
            String content = miPushMessage.getContent();
            ObroNoLog.debug(TAG, "onNotificationMessageArrived:" + content);

            PushHandler.getInstance().eventDistribute(content, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {

    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {

    }
}
