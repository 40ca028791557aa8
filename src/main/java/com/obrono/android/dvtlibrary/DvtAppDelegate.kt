/*
 * Application lifecycle hook that counts live activities and flushes the tracker's reporter when
 * an activity is created while none are live. register optionally builds a client class by
 * reflection in debug or publish builds, ignoring any failure, and then registers itself for
 * callbacks.
 */
package com.obrono.android.dvtlibrary

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.obrono.android.dvtlibrary.util.AppUtil

class DvtAppDelegate : Application.ActivityLifecycleCallbacks {
    private var activeCount = 0

    fun register(app: Application) {
        try {
            if (AppUtil.isDebug(app) || AppUtil.getBuildType(app) == "publish") {
                Class.forName("com.obrono.android.dvtclient.DvtApplication")
                    .getConstructor(Application::class.java).newInstance(app)
            }
        } catch (e: Exception) {
            // the client class is optional; failures are ignored
        }
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Example: on first launch the count is 0, so the reporter is flushed and the count
        // becomes 1; after every activity is destroyed it returns to 0 and the next creation
        // flushes again.
        if (activeCount < 1) {
            DataViewTracker.flushReporter()
        }
        activeCount++
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activeCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
