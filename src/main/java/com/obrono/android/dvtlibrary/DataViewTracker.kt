/*
 * Process-wide entry point that holds the app context, one DataReporter, a lazily created
 * Configuration and the visitor source. init must run before tracking: it stores the application
 * context, starts the reporter and refreshes the configuration that DataViewDelegate queries. The
 * set*Data helpers serialise a map to JSON and pass it to the matching set*Args. That method
 * forwards the string to the delegate of a view, fragment or activity only when it implements
 * IDataView, IDvtSupportFragment or IDvtActivity; other targets and null or empty data are
 * ignored.
 */
package com.obrono.android.dvtlibrary

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.obrono.android.dvtlibrary.page.IDvtSupportFragment
import com.obrono.android.dvtlibrary.util.toJson

object DataViewTracker {
    internal var appContext: Context? = null

    private val reporter = DataReporter()
    /**
     * Created on first use, which is the first delegate lookup if init has not run yet.
     */
    val conf: Configuration by lazy {
        Configuration()
    }
    internal var visitorSource: String = "visitor"

    fun setVisitorSource(visitorSource: String?) {
        // Null or empty input restores the default visitor.
        if (visitorSource.isNullOrEmpty()) {
            this.visitorSource = "visitor"
        } else {
            this.visitorSource = visitorSource
        }
    }

    fun setAppContext(context: Context?) {
        appContext = context
    }

    fun getReporter(): DataReporter {
        return reporter
    }

    fun getReporterId(): String {
        return reporter.buildSessionId()
    }

    fun getVisitorSource(): String {
        return visitorSource
    }

    fun flushReporter() {
        reporter.touch()
    }

    fun getAppContext(): Context? {
        return appContext
    }

    fun init(context: Context) {
        // Keeps the application context rather than the passed one, so an Activity passed here is
        // not retained.
        appContext = context.applicationContext
        reporter.start()
        conf.refreshConfig()
    }

    fun bindViewId(view: Any, id: String) {
        // Non-IDataView objects are ignored; the tag only affects viewId if it is set before that
        // id is first read.
        if (view !is IDataView) return
        view.getDataViewDelegate().setTag(id)
    }

    fun setViewData(view: View, data: Map<String, Any>) {
        setViewArgs(view, data.toJson())
    }

    fun setViewArgs(view: View, data: String?) {
        if (view !is IDataView) return
        if (data.isNullOrEmpty()) return
        view.getDataViewDelegate().setArgs(data)
    }

    fun setFragmentData(fragment: Fragment, data: Map<String, Any>) {
        setFragmentArgs(fragment, data.toJson())
    }

    fun setFragmentArgs(fragment: Fragment, data: String?) {
        if (data.isNullOrEmpty()) return
        if (fragment !is IDvtSupportFragment) return
        val fragVisibilityDelegate = fragment.getDvtFragmentDelegate()
        fragVisibilityDelegate.setArgs(data)
    }

    fun setActivityArgs(activity: Activity, data: String?) {
        if (activity !is IDvtActivity) return
        if (data.isNullOrEmpty()) return
        val delegate = activity.getDvtActivityDelegate()
        delegate.setArgs(data)
    }

    fun setActivityData(activity: Activity, data: Map<String, Any>) {
        setActivityArgs(activity, data.toJson())
    }

}
