/*
 * Gathers facts about the host app for the tracker: build type and debug flag by reflecting on the
 * app's own BuildConfig class, version name and a numeric code from the package manager, server
 * type from shared preferences, process identity, the Android ID, and page names for activities
 * and fragments. The reflected values are cached in object fields. getBuildType falls back to
 * isDebug, getVersionCode parses getVersionName, and isMainProcess builds on
 * getCurrentProcessName.
 */
package com.obrono.android.dvtlibrary.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

object AppUtil {
    private const val TAG = "AppUtil"

    var appId: String = "APP_SUV"

    /**
     * These stay null until reflection succeeds, so a failed lookup is tried again on the next
     * call.
     */
    private var buildTypeCache: String? = null
    private var debugCache: Boolean? = null

    fun getBuildType(context: Context): String {
        if (buildTypeCache == null) {
            try {
                val cls = Class.forName(context.packageName + ".BuildConfig")
                val f = cls.getField("BUILD_TYPE")
                f.isAccessible = true
                buildTypeCache = f.get(null) as String
            } catch (t: Throwable) {
                // ignore
            }
        }
        // With no BUILD_TYPE field found, the result is "debug" or "prod" from isDebug, and
        // nothing is cached.
        return buildTypeCache ?: (if (isDebug(context)) "debug" else "prod")
    }

    fun getCurrentProcessName(ctx: Context): String? {
        val activityManager = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val procInfos = activityManager.runningAppProcesses
        val pid = Process.myPid()
        for (procInfo in procInfos) {
            if (procInfo.pid == pid) {
                return procInfo.processName
            }
        }
        // Null when no running process entry matches this pid.
        return null
    }

    fun getServerType(context: Context): String {
        // Falls back to "release" when the key was never written.
        return context.getSharedPreferences("dvt_prefs", Context.MODE_PRIVATE)
            .getString("server_type", "release")!!
    }

    fun getVersionCode(context: Context): Int {
        val version = getVersionName(context)

        // X.Y.Z
        var versionCode = 0
        try {
            var numbers =
                version.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            if (numbers.size == 3) {
                val major = numbers[0].toInt()
                val minor = numbers[1].toInt()
                val patch = numbers[2].toInt()

                // Example: "2.5.13" gives 2*100000 + 5*1000 + 13 = 205013. A name that does not
                // split into exactly three parts, such as an "ERR-" name, yields 0. A non-numeric
                // part is caught and also yields 0.
                versionCode = major * 100000 + minor * 1000 + patch
            }
        } catch (e: Exception) {
        }

        return versionCode
    }

    fun getVersionName(context: Context): String {
        try {
            val packageName = context.packageName
            val manager = context.packageManager
            return manager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
            // Returns a marker string rather than throwing, and getVersionCode turns it into 0.
            return "ERR-" + e.javaClass.simpleName
        }
    }

    fun isDebug(context: Context): Boolean {
        if (debugCache == null) {
            try {
                val cls = Class.forName(context.packageName + ".BuildConfig")
                val f = cls.getField("DEBUG")
                f.isAccessible = true
                debugCache = f.getBoolean(null)
            } catch (t: Throwable) {
                // ignore
            }
        }
        // A failed lookup leaves the cache null, so this reports false.
        return debugCache == true
    }

    fun isMainProcess(ctx: Context): Boolean {
        val curProcess = getCurrentProcessName(ctx)
        // False when the process name could not be found, since it is then null.
        return ctx.packageName == curProcess
    }


    /**
     * 获取用户的唯一标识设备号
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        try {
            return Settings.Secure.getString(context.contentResolver, "android_id")
        } catch (e: Exception) {
            return "ERR-" + e.javaClass.simpleName
        }
    }

    fun getPageName(activity: Activity?, defaultName: String): String {
        if (activity == null) return defaultName
        var pageName = activity::class.java.name

        // Only an activity whose simple name is exactly MainActivity gets a fragment suffix. Any
        // other activity is named by its fully qualified class name.
        if ("MainActivity" != activity::class.java.simpleName) {
            return pageName
        }

        if (activity is AppCompatActivity) {
            val fragmentCandidates = activity.supportFragmentManager.fragments
                .filter {
                    // Keeps top-level fragments that are both visible and user-visible, leaving
                    // out Glide's request-manager fragment. The first match names the page, e.g.
                    // "com.app.MainActivity-HomeFragment".
                    it.userVisibleHint && it.isVisible && (it.parentFragment == null) &&
                        it::class.java.name != "com.bumptech.glide.manager.SupportRequestManagerFragment"
                }
            val fragment = fragmentCandidates.firstOrNull()
            if (fragment != null) {
                pageName += ("-" + fragment::class.java.simpleName)
            }
        }

        return pageName
    }

    fun getFragmentPageName(fragment: Fragment): String {
        // A fragment with no activity gets an empty name.
        val activity = fragment.activity ?: return ""
        return activity::class.java.name + "-" + fragment::class.java.simpleName
    }
}
