/*
 * A CoordinatorLayout that, after inflation, looks up its child with id appbar and records that
 * app bar's height in mRange on the first global layout pass. It also stores a 70 dp distance,
 * converted to pixels, in mTop. Touch interception is left to CoordinatorLayout unchanged.
 */
package com.wellaren.iyoursuv.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.app.ScreenUtil;

public class CustomCoordinatorLayout extends CoordinatorLayout {

    public int mTop;
    public int mRange;
    public AppBarLayout mAppBarLayout;

    public CustomCoordinatorLayout(Context context) {
        super(context);
        initDistance(context);

    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDistance(context);
    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDistance(context);
    }

    private void initDistance(Context context) {
        mTop = ScreenUtil.dip2px(context, 70.0F);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain an AppBarLayout with this id; its height is read in the listener
        // because it is zero until the first layout pass.
        mAppBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        mAppBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so mRange holds the height from
                // the first layout only.
                mAppBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mRange = mAppBarLayout.getHeight();
            }
        });
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }


}
