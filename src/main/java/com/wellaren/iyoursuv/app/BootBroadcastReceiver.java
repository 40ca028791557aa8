package com.wellaren.iyoursuv.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Starts ObroNoService whenever this broadcast is received; the intent's action is not checked.
 */
public class BootBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent service = new Intent(context, ObroNoService.class);
		context.startService(service);
		Log.v("TAG", "开机自动服务自动启动.....");
	}
}
