/*
 * Routes view inflation through an app-supplied factory so that tracked views can replace standard
 * ones. installFactory records the application context used by the other tracker classes and loads
 * the factory class by name from the app package's dataview subpackage. It then registers a
 * Factory2 on the activity's inflater. Views the factory returns null for fall back to the
 * AppCompat delegate, which keeps AppCompat widget substitution.
 */
package com.obrono.android.dvtlibrary

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.LayoutInflaterCompat

/**
 * 数据埋点UI工厂，这个实现类将由外部提供，dataview包下的DataViewFactoryImpl
 */
object DataInject {

    private class LayoutFactory(
        private val mDelegate: AppCompatDelegate,
        private val dataViewFactory: IDataViewFactory
    ) : LayoutInflater.Factory2 {

        override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
            return onCreateView(null, name, context, attrs)
        }

        override fun onCreateView(
            parent: View?, name: String, context: Context, attrs: AttributeSet
        ): View? {
            val viewByFactory = dataViewFactory.createView(name, context, attrs)
            if (viewByFactory != null) return viewByFactory
            return mDelegate.createView(parent, name, context, attrs)
        }
    }

    /**
     * 需要在Activity的各种初始化onCreate调用前调用
     */
    fun installFactory(activity: Activity) {
        DataViewTracker.appContext = activity.applicationContext

        // Activities that are not AppCompat get a fresh delegate used only for creating views.
        val delegate = if (activity is AppCompatActivity) {
            activity.delegate
        } else {
            AppCompatDelegate.create(activity, null)
        }

        val clazz = Class
            .forName("${activity.application.packageName}.dataview.DataViewFactoryImpl")
        // The class needs a public no-argument constructor; a missing class or a failed cast
        // throws out of this method.
        val factory = clazz.newInstance() as IDataViewFactory

        LayoutInflaterCompat.setFactory2(LayoutInflater.from(activity), LayoutFactory(delegate, factory))
    }
}
