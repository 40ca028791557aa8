/*
 * Posts one status-bar notification for push events and cancels it again. init must run once with
 * a Context before getInstance returns anything but null; the private constructor then caches the
 * system NotificationManager, a Navigator and the preferences singleton. showAuthNotify reads user
 * preferences to decide whether to show anything, picks the tap target and text from the push type
 * and its bean, and chooses sound, vibration and light defaults. cancelAuthNotify removes that
 * notification. Every notification uses the same id, so a new one replaces the last.
 */
package com.wellaren.iyoursuv.notification.manager;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.bean.PushToDiscussBean;
import com.wellaren.iyoursuv.model.bean.PushToNewsBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.ui.activity.DiscussMessageCenterActivity;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.library.utils.app.AppUtil;
import com.wellaren.library.utils.bitmap.BitmapUtil;

public class MsgNotificationManager {

	private static final String TAG = MsgNotificationManager.class.getSimpleName();

	@SuppressLint("NewApi")
	private MsgNotificationManager(Context context) {
		mContext = context;
		mNavigator = new Navigator();
		mNotificationManager = (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		mPreference = PreferencesImpl.getInstance();
	}

	/**
	 * Returns null until init has been called; it shares init's lock, so the field written there
	 * is visible here.
	 */
	public static synchronized MsgNotificationManager getInstance() {
		return sInstance;
	}

	/**
	 * Only the first call creates the instance; later calls, even with another Context, are
	 * ignored.
	 */
	public static synchronized void init(Context context) {
		if (sInstance == null) {
			sInstance = new MsgNotificationManager(context);
		}
	}

	// notifyType: 2 = message box push, 6 = discuss reply push, 7 = news push
	@SuppressLint("NewApi")
	public boolean showAuthNotify(int notifyType, PushToDiscussBean pushToDiscussBean, PushToNewsBean pushToNewsBean) {
		boolean ret = false;
		// The master switch defaults to on, so a user who never set it still gets notifications;
		// when it is off, nothing is posted and false is returned.
		if(!mPreference.getUserPreference().getBoolean("is_new_msg_receive", true)) {
			return ret;
		}
		// Message box pushes are skipped whenever the app is in the foreground, and reply pushes
		// only when it is in the foreground with the screen unlocked; news pushes pass no
		// foreground check.
		if (notifyType == 2) {
			if (AppUtil.isAppOnForeground(mContext, "com.wellaren.iyoursuv")) {
				return ret;
			}
		} else if (notifyType == 6) {
			if (AppUtil.isAppOnForeground(mContext, "com.wellaren.iyoursuv") && !AppUtil.isScreenLocked(mContext)) {
				return ret;
			}
		}

		// For a type other than 2, 6 or 7, no branch below runs, so the notification is posted
		// with an empty ticker and no content intent; a type 6 push whose op_type is neither 1 nor
		// 2 also keeps the empty ticker.
		PendingIntent pendingIntent = null;
		String ticker = "";
		Intent intent = null;
		if (notifyType == 2) {
			intent = MainActivity.getCallingIntent(mContext, 6, 1, null);
			// Request code -1 is shared by all three targets, and FLAG_CANCEL_CURRENT drops the
			// earlier pending intent so a tap carries this push's extras.
			pendingIntent = PendingIntent.getActivity(mContext, -1, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			ticker = mContext.getResources().getString(R.string.new_msg_remind);
		} else if (notifyType == 6) {
			intent = DiscussMessageCenterActivity.getCallingIntent(mContext, 1);
			pendingIntent = PendingIntent.getActivity(mContext, -1, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			// pushToDiscussBean must be non-null for type 6 and pushToNewsBean for type 7, while
			// the other bean is never read. Op type 1 appends "replied to your comment", 2
			// "replied to your topic".
			if (pushToDiscussBean.getOp_type() == 1) {
				ticker = pushToDiscussBean.getNickname() + "回复了你的评论";
			} else if (pushToDiscussBean.getOp_type() == 2) {
				ticker = pushToDiscussBean.getNickname() + "回复了你的主题";
			}
		} else if (notifyType == 7) {
			intent = mNavigator.goNewsDetailIntent(mContext,
					pushToNewsBean.getImageMin(), pushToNewsBean.getImageOriginal(),
					pushToNewsBean.getId(), pushToNewsBean.getSource(), 0L, pushToNewsBean.getTitle(),
					pushToNewsBean.getUrl(), 1, pushToNewsBean.getBrief(),
					pushToNewsBean.getCreatetime());
			pendingIntent = PendingIntent.getActivity(mContext, -1, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			ticker = pushToNewsBean.getTitle();
		}

		// Both switches default to on. Lights are part of every branch below, so only sound and
		// vibration vary: sound on with vibration off, for example, gives DEFAULT_SOUND |
		// DEFAULT_LIGHTS.
		boolean isSoundOpen = mPreference.getUserPreference().getBoolean("is_sound_open", true);
		boolean isVibrationOpen = mPreference.getUserPreference().getBoolean("is_vibration_open", true);
		Notification.Builder builder = new Notification.Builder(mContext);
		// The app icon is scaled to a square whose side is the dimension resource's pixel size,
		// truncated to int.
		int width = (int) mContext.getResources().getDimension(R.dimen.notification_large_iocn_size);
		builder.setLargeIcon(BitmapUtil.getScaledBitmap(AppUtil.getAppIcon(mContext),
				width, width));
		builder.setSmallIcon(R.drawable.ic_launcher);
		builder.setTicker(ticker);
		builder.setContentTitle(AppUtil.getAppName(mContext));
		builder.setContentText(ticker);
		builder.setContentIntent(pendingIntent);
		builder.setAutoCancel(true); //自动取消
		if(isSoundOpen&&isVibrationOpen) {
			builder.setDefaults(Notification.DEFAULT_ALL);//声音和震动
		} else if(isSoundOpen) {
			builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);//声音
		} else if(isVibrationOpen) {
			builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);//震动
		} else {
			builder.setDefaults(Notification.DEFAULT_LIGHTS);//只有指示灯
		}

		Notification notification = builder.getNotification();

		// The fixed id -1 makes each push replace the visible one rather than stack, and lets
		// cancelAuthNotify remove it by the same id.
		mNotificationManager.notify(-1, notification);
		ret = true;
		return ret;
	}

	@SuppressLint("NewApi")
	public void cancelAuthNotify() {
		// Guards against a system service lookup that returned null.
		if (mNotificationManager != null) {
			mNotificationManager.cancel(-1);
		}
	}

	private NotificationManager mNotificationManager;
	private Context mContext;
	private Navigator mNavigator;

	private static MsgNotificationManager sInstance;

	private IPreferences mPreference;
}
