/*
 * Uses PackageManager to read the package name inside an APK file, to test whether a package is
 * installed, and to start an installed app's launch activity. If launching throws, it shows a
 * toast instead.
 */
package com.wellaren.iyoursuv.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.toast.CommonToast;

public class DownloadPackageManager {

  public Context context;

  public DownloadPackageManager(Context context) {
    this.context = context;
  }

  public String getPackageNameFromApk(String apkPath) {
    PackageManager packageManager = context.getPackageManager();

    int flags = PackageManager.GET_ACTIVITIES;
    // Yields null when the file cannot be parsed as a package, and the method then returns null.
    PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, flags);
    if (packageInfo != null) {
      return packageInfo.applicationInfo.packageName;
    }
    return null;
  }

  public boolean isPackageInstalled(String packageName) {
    if (LocalTextUtil.isEmpty(packageName)) {
      return false;
    }
    PackageManager pm = context.getPackageManager();
    PackageInfo info = null;
    try {
      // Flags of 0 suffice because only whether the lookup succeeds matters; a missing package
      // throws NameNotFoundException and leaves info null.
      info = pm.getPackageInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return info != null;
  }

  public void launchApp(String packageName) {
    try {
      PackageManager packageManager = context.getPackageManager();
      // getLaunchIntentForPackage方法会取清单文件对应的包名下面第一个action为main的activity
      Intent intent = packageManager.getLaunchIntentForPackage(packageName);
      context.startActivity(intent); // 这里有可能报null异常
    } catch (Exception e){
      // Any failure, whatever its cause, shows the not-installed message.
      new CommonToast(context).showShortRes(R.string.app_not_installed);
    }
  }


}
