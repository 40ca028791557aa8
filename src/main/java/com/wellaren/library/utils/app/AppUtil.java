/*
 * Static helpers over an app context. They tell whether a context can still show UI, read manifest
 * meta-data, load the app label and icon, query running processes through ActivityManager, read
 * the keyguard state and open the package installer for an apk. The methods share no state and
 * each call asks the system anew.
 */
package com.wellaren.library.utils.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public class AppUtil {

    /**
     * Whether the context can still show UI: an activity that is neither finishing nor destroyed,
     * or any context that is not an activity.
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        // Unwraps wrappers, such as a themed context around an activity, until an Activity or the
        // innermost context is reached. The null and self checks stop the loop when there is
        // nothing further to unwrap.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing activity already counts as gone, even before it is destroyed.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Application and service contexts have no such lifecycle here, so they count as alive.
        return true;
    }

    /**
     * A meta-data value of the application in the manifest, as a string, or null.
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            Object value = metaData.get(key);
            // Values of any type come back as text: integer meta-data of 5 gives "5", and boolean
            // true gives "true".
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            // Any failure, including an unknown package name, prints the stack trace and gives
            // null.
            e.printStackTrace();
            return null;
        }
    }

    public static String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        // loadLabel falls back to the package name when the app sets no label.
        return String.valueOf(context.getApplicationInfo().loadLabel(pm));
    }

    public static Drawable getAppIcon(Context context) {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }

    /**
     * The name of the process this code runs in.
     */
    public static String getProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Matched by pid because one app can run several named processes. With no process
                // list from the system the name stays unknown and null is returned.
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    public static String getCurProcessName(Context context) {
        return getProcessName(context);
    }

    /**
     * Whether a process of the package runs.
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // The process name must match exactly, so only the process named after the package
            // counts and a separately named process such as "pkg:remote" does not.
            if (info.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the package's main process is the one the user sees.
     */
    public static boolean isAppOnForeground(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(packageName)
                    && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public static boolean isScreenLocked(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }

    /**
     * Opens the system installer for the apk file; from Android 7 the file goes through the app's
     * FileProvider ("<package>.fileprovider").
     */
    public static void installApk(Context context, String filePath) {
        File apkFile = new File(filePath);
        // A missing file returns quietly and starts nothing.
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Required to start an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24, file uris may not be handed to other apps, so a content uri from the
            // FileProvider is used. The provider must be declared with this authority and must
            // cover the file's directory.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            // Lets the installer read the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
