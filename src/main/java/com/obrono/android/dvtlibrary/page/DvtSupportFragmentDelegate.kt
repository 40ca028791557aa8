/*
 * Tracks when a fragment is visible and, when it becomes hidden, reports that span as a page event
 * for a top-level fragment or as a view-show event for a nested one. Every lifecycle entry point
 * leads to onVisible or onHidden, which use the visible flag to drop repeated transitions and
 * visibleTime as the start of the span. Reports go out only when the host activity implements
 * IDvtActivity. Top-level fragments share DvtCache.refPage and userId with the activity delegate,
 * so referrer chains run across activities and fragments.
 */
package com.obrono.android.dvtlibrary.page

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.DvtCache
import com.obrono.android.dvtlibrary.bean.FragmentShowEventBean
import com.obrono.android.dvtlibrary.bean.PageEventBean
import com.obrono.android.dvtlibrary.util.AppUtil
import com.obrono.android.dvtlibrary.util.toJson

open class DvtSupportFragmentDelegate(private val fragment: Fragment) {
    val tag = "DvtSupportFragmentDel"
    private var visibleTime: Long = 0
    private var args: String? = null

    /**
     * Null until the first transition, so the first onVisible or onHidden call is never skipped.
     */
    private var visible: Boolean? = null

    fun setArgs(args: String?) {
        this.args = args
    }

    fun updateVisibility(visible: Boolean) {
        if (visible) {
            onVisible()
        } else {
            onHidden()
        }
    }

    fun pauseIfVisible() {
        // Checks only userVisibleHint, unlike resumeIfVisible, which also requires isVisible.
        if (!fragment.userVisibleHint) {
            return
        }
        onHidden()
    }

    /**
     * Calls onVisible when the fragment is showing.
     */
    fun resumeIfVisible() {
        if (!isShowing()) {
            return
        }
        onVisible()
    }

    fun onResume() {
        onVisible()
    }

    fun onHidden() {
        if (visible == false) {
            return
        }
        visible = false
        // With no recorded start time there is nothing to report, although visible has already
        // been set to false.
        if (visibleTime == 0L) {
            return
        }
        fragment.activity.let { activity ->
            if (activity == null) {
                return
            }
            if (activity !is IDvtActivity) {
                return
            }

            val message = "onHidden: $fragment, parent: ${fragment.parentFragment}"
            // 顶层Fragment按页面上报，子Fragment按视图曝光上报
            if (fragment.parentFragment == null) {
                doPageEvent()
            } else {
                doShowEvent(activity)
            }
            // Reset so that a later hide without a new onVisible reports nothing.
            visibleTime = 0
        }
    }

    fun onVisible() {
        if (visible == true) {
            return
        }
        visible = true
        visibleTime = System.currentTimeMillis()

        // Only top-level fragments act as pages, so only they make the last stored page name the
        // referrer.
        if (fragment.parentFragment == null) {
            DvtCache.refPage = DvtCache.userId
        }

        val message = "onVisible: $fragment"
    }

    fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            onHidden()
        } else {
            onVisible()
        }
    }


    fun isShowing(): Boolean {
        return fragment.isVisible && fragment.userVisibleHint
    }


    fun onAttach(context: Context) {
        onVisible()
    }


    // 同级界面事件： 包含当前视图层级对应的父Activity名称+View名称
    fun doShowEvent(activity: Activity) {
        val viewId = fragment.javaClass.name
        // The page is the host activity's name; this event carries no ref_page and is sent only if
        // the view's show config has an id.
        val pageId = AppUtil.getPageName(activity, "FragmentError")
        val rootConf = DataViewTracker.conf
        val viewEvent = rootConf.getViewEventConfig(pageId, viewId)
        val message = "doShowEvent, pageId=$pageId,viewId=$viewId, viewEvent=${viewEvent.toJson()}"

        viewEvent?.let { cfg ->
            val id = cfg.show?.id ?: return
            val endTime = System.currentTimeMillis()
            val event = FragmentShowEventBean()
            event.id = id
            event.page = pageId
            event.view = viewId
            event.st = visibleTime
            event.et = endTime
            event.args = args
            DataViewTracker.getReporter().report(event)
        }
    }

    fun doPageEvent() {
        val pageEventId = AppUtil.getFragmentPageName(fragment)
        // Stored even when no config exists, so the next page uses this fragment as its referrer.
        DvtCache.userId = pageEventId
        val rootConf = DataViewTracker.conf
        val pageEvent = rootConf.getPageEventConfig(pageEventId)
        val message = "doPageEvent, pageId=$pageEventId, pageEvent=${pageEvent.toJson()}"

        pageEvent?.let { cfg ->
            val id = cfg.id ?: return
            val endTime = System.currentTimeMillis()
            val event = PageEventBean()
            event.id = id
            event.ref_page = DvtCache.refPage
            event.page = pageEventId
            event.st = visibleTime
            event.et = endTime
            event.args = args
            DataViewTracker.getReporter().report(event)
        }
    }
}
