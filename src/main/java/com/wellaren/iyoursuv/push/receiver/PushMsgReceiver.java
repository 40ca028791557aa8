/*
 * Receives push SDK broadcasts and reads the int "action" extra, handling only action 10001. For
 * that action it decodes the "payload" byte array with the platform default charset and passes the
 * string to the PushHandler singleton's eventDistribute, then logs it. Other actions, and a
 * missing payload, are ignored.
 */
package com.wellaren.iyoursuv.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.wellaren.iyoursuv.push.handler.PushHandler;
import com.wellaren.library.utils.log.ObroNoLog;

public class PushMsgReceiver extends BroadcastReceiver {
	private static final String TAG = PushMsgReceiver.class.getSimpleName();

	/**
	 * 广播接收者，用来接收SDK对应的通知消息  
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		switch (bundle.getInt("action")) {
			case 10001:
				// 获取透传数据
				byte[] data = bundle.getByteArray("payload");
				if (data != null) {
					String dataStr = new String(data);

					//透传消息的处理
					PushHandler.getInstance().eventDistribute(dataStr, 0, false);
					ObroNoLog.debug("getui", TAG + "--onReceive++date:" + dataStr);
				}

				break;
			default:
				break;
		}
	}
}
