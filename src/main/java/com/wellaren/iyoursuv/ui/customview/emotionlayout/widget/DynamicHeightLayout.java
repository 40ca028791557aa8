package com.wellaren.iyoursuv.ui.customview.emotionlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Vertical layout that watches the window for the soft keyboard: OnSoftPop with its height when
 * it rises, OnSoftClose when it goes, and onSoftKeyboardHeightChanged when the height differs from
 * the last one, so panels can take the keyboard's height.
 */
public abstract class DynamicHeightLayout extends LinearLayout {

    private boolean mIsSoftKeyboardPop;
    private int mScreenBottom;
    private int mOldKeyboardHeight = -1;
    private int mSoftKeyboardHeight;

    public DynamicHeightLayout(Context context) {
        this(context, null);
    }

    public DynamicHeightLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Global layout fires on every layout pass, including the window resize when the keyboard
        // rises or falls.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getRootView().getWindowVisibleDisplayFrame(r);
                // The first frame is taken as the bottom without a keyboard.
                if (mScreenBottom == 0) {
                    mScreenBottom = r.bottom;
                }
                // A first bottom of 1920 and a current one of 1200 give a keyboard height of 720.
                int keyboardHeight = mScreenBottom - r.bottom;
                // The first pass only records a baseline. Later, callbacks come only on a change,
                // so a keyboard that resizes while up (720 to 800) calls OnSoftPop again.
                if (mOldKeyboardHeight != -1 && keyboardHeight != mOldKeyboardHeight) {
                    if (keyboardHeight > 0) {
                        mIsSoftKeyboardPop = true;
                        OnSoftPop(keyboardHeight);
                    } else {
                        mIsSoftKeyboardPop = false;
                        OnSoftClose();
                    }
                }
                mOldKeyboardHeight = keyboardHeight;
            }
        });
    }

    public boolean isSoftKeyboardPop() {
        return mIsSoftKeyboardPop;
    }

    public void OnSoftPop(int height) {
        // Listeners hear about a height only when it differs from the last one.
        if (mSoftKeyboardHeight != height) {
            mSoftKeyboardHeight = height;
            onSoftKeyboardHeightChanged(height);
        }
    }

    public void OnSoftClose() {
    }

    public abstract void onSoftKeyboardHeightChanged(int height);
}
