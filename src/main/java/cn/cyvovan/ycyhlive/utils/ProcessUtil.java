/*
 * Reports whether the calling process is the app's main one. It finds its own pid among the
 * running app processes and requires a name without ':'. It returns false if the pid is not
 * listed.
 */
package cn.cyvovan.ycyhlive.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

public class ProcessUtil {

	/**
	 * 判断是否在主进程中
	 */
	public static boolean isMainProcess(Context context) {
		boolean isMainProcess = false;
		int pid = android.os.Process.myPid();
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		for (RunningAppProcessInfo appProcess : activityManager
				.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				if (!appProcess.processName.contains(":")){
					isMainProcess = true;
				};
				break;
			}
		}
		return isMainProcess;
	}

}
