/*
 * Times an activity from resume to pause and reports that span as a page event. onResume records
 * the start time and makes the previously stored page name the referrer. onPause stores this
 * activity's page name for whatever shows next, looks up the config by class name and sends the
 * event. For example, if activity A pauses and then B resumes, B's event carries A's name as
 * ref_page.
 */
package com.obrono.android.dvtlibrary.page

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.obrono.android.dvtlibrary.DataInject
import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.DvtCache
import com.obrono.android.dvtlibrary.bean.EventCfgBean
import com.obrono.android.dvtlibrary.bean.PageEventBean
import com.obrono.android.dvtlibrary.util.AppUtil
import com.obrono.android.dvtlibrary.util.UIUtil
import com.obrono.android.dvtlibrary.util.toJson

class DvtActivityDelegate(private val activity: Activity) : FragmentManager.FragmentLifecycleCallbacks() {
    private var startTime: Long = 0
    private var args: String? = null

    private val tag = "DvtActivityDelegate"

    fun initOnCreate(savedInstanceState: Bundle?) {
        DataInject.installFactory(activity)

        UIUtil.updateScreenBounds(activity)
    }

    fun onResume() {
        startTime = System.currentTimeMillis()
        // 默认当前Activity是referral page
        DvtCache.refPage = DvtCache.userId
    }

    fun onPause() {
        val pageId = activity.javaClass.name
        // This is stored before reporting so the next resumed activity or top-level fragment picks
        // it up as its referrer; the config lookup below uses the class name, not this name.
        DvtCache.userId = AppUtil.getPageName(activity, "ActivityError")
        val rootConf = DataViewTracker.conf
        val pageEvent = rootConf.getPageEventConfig(pageId)
        val message = "onPause $pageId: ${pageEvent.toJson()}"
        sendPageEvent(pageId, pageEvent, args)
    }


    /**
     * Returns false and reports nothing when there is no config, the config has no id, or no start
     * time was recorded.
     */
    fun sendPageEvent(pageId: String, pageEvent: EventCfgBean?, args: String?): Boolean {
        pageEvent.let { cfg ->
            // 未记录开始时间时不上报
            if (cfg == null || startTime == 0L) {
                return false
            }
            val id = cfg.id
            if (id == null) {
                return false
            }

            val event = PageEventBean()
            event.id = id
            event.ref_page = DvtCache.refPage
            event.page = pageId
            event.st = startTime
            event.et = System.currentTimeMillis()
            event.args = args
            DataViewTracker.getReporter().report(event)
            return true
        }
    }

    fun setArgs(args: String) {
        this.args = args
    }
}
