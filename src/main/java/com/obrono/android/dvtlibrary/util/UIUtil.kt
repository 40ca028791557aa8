/*
 * Screen-geometry helpers for views. updateScreenBounds refreshes the screen size in a shared Rect
 * that isLocationOnScreen reads, and node bounds come from accessibility node info.
 */
package com.obrono.android.dvtlibrary.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

object UIUtil {

    private val screenBounds = Rect()
    /**
     * Every getNodeBounds call reuses this Rect, so the next call overwrites a returned Rect.
     */
    private val nodeBounds = Rect()

    fun updateScreenBounds(activity: Activity) {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val height = dm.heightPixels
        val width = dm.widthPixels
        if (screenBounds.width() != width || screenBounds.height() != height) {
            screenBounds.set(0, 0, width, height)
        }
    }

    fun getActivity(view: View): Activity? {
        return findActivity(view.context)
    }

    fun getNodeBounds(element: View): Rect {
        try {
            val node = obtainNodeInfo(element)
            node.getBoundsInScreen(nodeBounds)
            node.recycle()
        } catch (e: Exception) {
            // This 1x1 fallback counts as visible in isViewVisible.
            nodeBounds.set(0, 0, 1, 1)
        }
        return nodeBounds
    }

    fun isViewVisible(view: View): Boolean {
        // Before API 23 every view is reported visible.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }

        val bounds = getNodeBounds(view)
        return bounds.width() > 0 && bounds.height() > 0
    }

    fun obtainNodeInfo(view: View): AccessibilityNodeInfoCompat {
        val info = AccessibilityNodeInfoCompat.obtain()
        ViewCompat.onInitializeAccessibilityNodeInfo(view, info)
        return info
    }

    fun isLocationOnScreen(location: IntArray): Boolean {
        // The size is zero until the first updateScreenBounds call, so every location passes.
        if (screenBounds.width() == 0 || screenBounds.height() == 0) {
            // Assume all is ok
            return true
        }

        // Example: on a 1080x1920 screen, x = 1080 fails, since coordinates must be below the
        // width.
        return location[0] >= 0 && location[1] >= 0 &&
                location[0] < screenBounds.width() && location[1] < screenBounds.height()
    }

    fun findActivity(context: Context): Activity? {
        var ctx = context
        // Walks the base-context chain until an Activity appears, and returns null when the chain
        // ends without one.
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return ctx
            }
            ctx = ctx.baseContext
        }

        return null
    }
}
