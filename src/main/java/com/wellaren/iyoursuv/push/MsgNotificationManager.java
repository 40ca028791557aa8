/*
 * Shows push messages as system notifications on the "msg_notification" channel. The constructor
 * registers that channel on Android O and later. showNotification builds each notification with a
 * tap action that opens NotifyRedirectActivity carrying the raw push payload. The
 * NotificationManager is looked up lazily and cached in a field that channel setup and posting
 * share.
 */
package com.wellaren.iyoursuv.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.PushNotifyBean;
import com.wellaren.iyoursuv.ui.activity.NotifyRedirectActivity;

public class MsgNotificationManager {

    public Context context;

    public NotificationManager notificationManager;


    public MsgNotificationManager(@NonNull Context context) {
        this.context = context;
        // Registering here means the channel exists before showNotification can post to it. A
        // repeat registration of the same id updates the channel rather than adding a second one,
        // so building several managers is fine.
        createNotificationChannel();
    }

    public static MsgNotificationManager create(@NonNull Context context){
        return new MsgNotificationManager(context);
    }

    public final NotificationManager getNotificationManager() {
        // A null lookup is not cached, so the next call asks the system again.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public final void createNotificationChannel() {
        // Channels exist only from API 26. On older releases NotificationCompat ignores the
        // channel id, so nothing has to be set up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel = new NotificationChannel("msg_notification", "消息通知", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager = getNotificationManager();
        if (notificationManager != null)
            notificationManager.createNotificationChannel(channel);
    }

    public void showNotification(@NonNull PushNotifyBean notifyBean, String pushRawData) {
        String title = notifyBean.getAndroidTitle();
        String digest = notifyBean.getAndroidDesc();

        Intent clickIntent = NotifyRedirectActivity.createIntent(context, pushRawData);
        // The push type is also the PendingIntent request code, so taps for different types get
        // distinct intents. FLAG_CANCEL_CURRENT swaps in this payload for an earlier pending tap
        // of the same type.
        PendingIntent mClickPendingIntent = PendingIntent.getActivity(context,
                notifyBean.getType(), clickIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager mNotificationManager = getNotificationManager();
        Notification notification = new NotificationCompat.Builder(context, "msg_notification")
                .setContentTitle(title)
                .setContentText(digest)
                .setContentIntent(mClickPendingIntent)
                .setTicker(digest)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.app_icon_logo_48)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(digest))
                .build();
        // The type is also the notification id, so a new push of a type replaces the one already
        // shown. For example, two type-3 pushes leave only the later one on screen.
        mNotificationManager.notify(notifyBean.getType(), notification);
    }

}
