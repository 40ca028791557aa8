/*
 * Handles taps on push notifications that arrive as a custom broadcast. It first reports the click
 * for the push id found in the JSON in "notify_data". It then launches the embedded
 * "notify_turn_intent" when that intent targets this app's StartPageActivity, and otherwise hands
 * the JSON to NotifyTurnUtil for routing. Everything runs in one try block, so a bad payload is
 * logged instead of crashing the receiver.
 */
package com.wellaren.iyoursuv.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.PushNotifyBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.PushNetService;
import com.wellaren.iyoursuv.ui.activity.StartPageActivity;
import com.wellaren.iyoursuv.utils.ext.NotifyTurnUtil;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Other actions are ignored, so only the notification-click broadcast does any work.
            if (!"com.wellaren.iyoursuv.NOTIFICATION_CLICK".equals(intent.getAction())) {
                return;
            }
           String notifyDataJson = intent.getStringExtra("notify_data");

            // The click is recorded before navigating, so it is counted on both paths below.
            recordPushClick(notifyDataJson);

            Intent turnIntent = intent.getParcelableExtra("notify_turn_intent");
            // The embedded intent is launched only when its explicit component is this package's
            // StartPageActivity. Any other intent, or none, falls through to the JSON-based
            // routing.
            if (isStartPageIntent(context, turnIntent)) {
                // Clearing the URI grant flags means starting the activity passes on no read,
                // write, persistable or prefix URI permissions.
                turnIntent.setFlags(turnIntent.getFlags()
                        & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                context.startActivity(turnIntent);
                return;
            }
            NotifyTurnUtil.create(context).handleNotifyData(notifyDataJson);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isStartPageIntent(Context context, Intent turnIntent) {
        if (turnIntent == null) {
            return false;
        }
        ComponentName component = turnIntent.getComponent();
        return component != null
                && context.getPackageName().equals(component.getPackageName())
                && StartPageActivity.class.getName().equals(component.getClassName());
    }

    public final void recordPushClick(String notifyDataJson) {
        PushNetService pushNetService = ObroNoContext.getInstance().getPushNetService();
        PushNotifyBean notifyBean = JsonUtil.jsonToObject(notifyDataJson, PushNotifyBean.class);
        // When parsing gives null, no statistic is sent.
        if (notifyBean == null) {
            return;
        }
        pushNetService.pushClickStatistic(notifyBean.getPushId());
    }

}
