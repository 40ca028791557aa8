/*
 * Tracks one view's exposure and clicks and turns them into show and tap events for
 * DataViewTracker's reporter. The host view forwards its lifecycle, visibility and click-listener
 * calls here. bindEventConfig looks up show and click settings for the current page name and this
 * view's id, and installs an internal tap listener when a click setting exists. A show is reported
 * at most once per pending cycle: showPending is cleared after a report and set again on detach,
 * on a non-visible change or on changed args. Events are dropped when no config id or page name is
 * known.
 */
package com.obrono.android.dvtlibrary

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.View.OnClickListener
import com.obrono.android.dvtlibrary.bean.EventCfgBean
import com.obrono.android.dvtlibrary.bean.ViewShowEventBean
import com.obrono.android.dvtlibrary.bean.ViewTapEventBean
import com.obrono.android.dvtlibrary.util.AppUtil
import com.obrono.android.dvtlibrary.util.UIUtil
import kotlin.math.min

class DataViewDelegate(private val context: Context, private val view: View) {
    private var tag: String? = null

    private var args: String? = null
    private var showStartTime: Long = 0
    private var clickCfg: EventCfgBean? = null
    private var showCfg: EventCfgBean? = null
    /**
     * Set once config has been looked up for the current page; updateActivityKey resets it when
     * the page name changes.
     */
    private var initialized = false
    private var pageName: String? = null
    /**
     * True while the next reportShow may send an event; it starts true so the first exposure
     * counts.
     */
    private var showPending = true
    /**
     * Reused buffer that getLocationOnScreen fills with x then y.
     */
    private val location = IntArray(2)

    // Resource entry name, followed by a short parent type suffix and the optional tag
    val viewId: String by lazy {
        // Computed on first access and then fixed, so a tag set later is not included; a view
        // without an id gets an empty string, which disables show tracking in the attach and
        // visibility callbacks.
        if (view.id == View.NO_ID) return@lazy ""
        val tagCode = if (tag == null) "" else "-$tag"
        var viewCode = context.resources.getResourceEntryName(view.id)
        view.parent?.also {
            // Example: entry btn_ok under a FrameLayout gives btn_ok-framelayout; a
            // LinearLayoutCompat parent is cut to 15 characters, linearlayoutcom; a tag of a then
            // appends -a.
            val className =
                it.javaClass.simpleName.replace("DataView", "").replace("Impl", "").toLowerCase()
            viewCode = "$viewCode-${className.substring(0, min(15, className.length))}"
        }
        "$viewCode$tagCode"
    }
    /**
     * Slot 0 holds the listener set by the host view, slot 1 the tap reporter installed by
     * bindEventConfig.
     */
    private val listeners = arrayOfNulls<OnClickListener>(2)
    private val clickProxy: OnClickListener = OnClickListener {
        // Config is bound before dispatch so slot 1 is already filled on the first click; the host
        // listener runs before the tap report.
        bindEventConfig()
        listeners[0]?.onClick(it)
        listeners[1]?.onClick(it)
    }

    fun onCreate(context: Context, attrs: AttributeSet?) {
        Logger.d("onCreate: $view")
        // On API 23 and below the show is reported at creation rather than waiting for attach or
        // visibility callbacks.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            reportShow()
        }
    }

    /**
     * Reports a show only when the view has an id, is shown and its screen position passes
     * UIUtil's check; returns whether a click config has been bound so far, possibly by that
     * reportShow call.
     */
    fun onAttachedToWindow(): Boolean {
        if (viewId.isEmpty() || !view.isShown) {
            return false
        }
        location[0] = 0
        location[1] = 0
        view.getLocationOnScreen(location)
        Logger.d("attachedToWindow: ${viewId}, x=${location[0]}, y=${location[1]}")
        if (UIUtil.isLocationOnScreen(location)) {
            reportShow()
        }
        return clickCfg != null
    }

    fun onDetachedFromWindow() {
        Logger.d("detachedFromWindow: ${viewId}")
        // Re-arms show reporting so the next attach or visibility change can report again.
        showPending = true
    }

    fun reportShow() {
        if (!showPending) return
        markShowStart()
        // Nothing is sent and showPending stays true when showCfg has no id or pageName is null or
        // empty; the return inside the inline also leaves reportShow entirely.
        showCfg?.id?.also { showId ->
            pageName?.also {
                if (it.isEmpty()) {
                    return
                }
                val endTime = System.currentTimeMillis()
                val bean = ViewShowEventBean()
                bean.id = showId
                bean.page = it
                bean.ref_page = DvtCache.getRefPage()
                bean.view = viewId
                // showStartTime was set by markShowStart at the top of this method, so st and et
                // differ only by the time the config lookup took.
                bean.st = showStartTime
                bean.et = endTime
                bean.args = args
                DataViewTracker.getReporter().reportViewShow(bean)
                showPending = false
            }
        }
    }

    fun updateActivityKey() {
        val activity = UIUtil.getActivity(view)
        val name = AppUtil.getPageName(activity, "ActivityError")
        // A different page name makes bindEventConfig look up config again for the new page.
        if (name != pageName) {
            initialized = false
        }
        pageName = name
    }

    fun getClickProxy(): OnClickListener {
        return clickProxy
    }

    fun setTag(tag: String) {
        this.tag = tag
    }

    fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (viewId.isEmpty()) {
            return
        }
        if (visibility == View.VISIBLE) {
            if (viewId.contains("news_video_collect_layout")) {
                Logger.d("onVisibilityChanged: ${viewId} -> VISIBLE")
            }
            val isShowInScreen = view.isShown && UIUtil.isViewVisible(view)
            Logger.d("onVisibilityChanged: ${viewId} -> VISIBLE, isShowInScreen=$isShowInScreen")
            if (isShowInScreen) {
                reportShow()
            }
        } else {
            Logger.d("onVisibilityChanged: ${viewId} -> GONE")
            showPending = true
        }
    }

    /**
     * Returns the proxy for the host to install, or null when neither slot holds a listener, such
     * as clearing the host listener before any click config is bound.
     */
    fun setClickListener(listener: OnClickListener?): OnClickListener? {
        listeners[0] = listener
        return if (listeners[0] == null && listeners[1] == null) {
            null
        } else {
            clickProxy
        }
    }

    fun setArgs(data: String) {
        val dataOld = args
        // Only a change to existing args on a view with a parent triggers an immediate re-report;
        // that report fires before args is replaced, so it carries the previous value.
        if (dataOld != null && dataOld != data && view.parent != null) {
            showPending = true
            reportShow()
        }
        args = data
    }

    private val TAG = "DataViewDelegate"

    fun bindEventConfig() {
        updateActivityKey()
        // Runs the lookup at most once per page name; config is keyed by page name and viewId.
        if (initialized) {
            return
        }
        initialized = true
        pageName?.also {
            val eventCfg = DataViewTracker.conf.getViewEventConfig(it, viewId)
            clickCfg = eventCfg?.click
            showCfg = eventCfg?.show
        }
        if (clickCfg != null) {
            listeners[1] = OnClickListener {
                reportTap()
            }
        }
    }

    fun markShowStart() {
        bindEventConfig()
        // Without a show config the start time keeps its previous value.
        if (showCfg == null) return
        showStartTime = System.currentTimeMillis()
    }

    fun reportTap() {
        // Sends a tap with the current time and args only when clickCfg has an id and pageName is
        // non-empty.
        clickCfg?.id?.also { clickId ->
            pageName?.also {
                if (it.isEmpty()) {
                    return
                }
                val bean = ViewTapEventBean()
                bean.id = clickId
                bean.page = it
                bean.ref_page = DvtCache.getRefPage()
                bean.view = viewId
                bean.st = System.currentTimeMillis()
                bean.args = args
                DataViewTracker.getReporter().reportViewTap(bean)
            }
        }
    }
}
