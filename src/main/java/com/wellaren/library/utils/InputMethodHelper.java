package com.wellaren.library.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the soft input of an activity through the visible frame of its window.
 */
public class InputMethodHelper {

    public interface OnInputMethodListener {
        /**
         * size is the part of the screen the soft input covers (empty when closed).
         */
        void onInputMethodChanged(Rect size, boolean isSoftInputOpened);
    }

    /**
     * The listener is told when the soft input opens, closes or changes height: it counts as open
     * when it covers more than a fifth of the screen.
     */
    public static void observe(Activity activity, final OnInputMethodListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // -1 equals no reported height, so the first layout always reports.
            private int lastHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decorView.getWindowVisibleDisplayFrame(visible);
                int screenHeight = decorView.getRootView().getHeight();
                // Screen below the visible frame counts as covered by the soft input. Example: a
                // 2000 px root with visible bottom 1200 gives 800, over 400, so open.
                int height = screenHeight - visible.bottom;
                boolean opened = height > screenHeight / 5;
                Rect size = opened ? new Rect(0, visible.bottom, visible.right, screenHeight) : new Rect();
                int reported = opened ? height : 0;
                // Layouts that change nothing are not reported, and every closed state reports as
                // height 0.
                if (reported != lastHeight) {
                    lastHeight = reported;
                    listener.onInputMethodChanged(size, opened);
                }
            }
        });
    }

    /**
     * Same as observe; each call adds another layout listener, none removed here.
     */
    public static void addListener(Activity activity, OnInputMethodListener listener) {
        observe(activity, listener);
    }
}
