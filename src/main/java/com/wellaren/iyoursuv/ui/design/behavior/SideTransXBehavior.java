/*
 * A CoordinatorLayout behavior that shifts its child sideways in response to vertical flings from
 * a nested scrolling view. It accepts only vertical nested scrolls. On each pre-fling it slides
 * the child right by half its width for positive Y velocity, or back to zero for negative
 * velocity, over 400 ms.
 */
package com.wellaren.iyoursuv.ui.design.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class SideTransXBehavior extends CoordinatorLayout.Behavior<View>{
    public SideTransXBehavior() {
    }

    public SideTransXBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull View child, @NonNull View directTargetChild, @NonNull View target,
                                       int axes, int type) {
        // Exact equality rejects a scroll reporting both axes at once, because the axis flags
        // combine by bitwise OR.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout,
                                    @NonNull View child, @NonNull View target, float velocityX, float velocityY) {
        // The translation checks keep repeated flings in one direction from restarting the
        // animation. For example, a child 300 px wide moves to translationX 150, and further
        // positive flings are skipped because 150 is not <= 0.
        if (velocityY > 0 && child.getTranslationX() <= 0) {
            // 子View处于原位时，向右平移半个宽度
            child.animate()
                    .translationX(child.getWidth() / 2.0f)
                    .setDuration(400)
                    .start();
        } else if (velocityY < 0 && child.getTranslationX() > 0) {
            // 子View已平移时，恢复到原位
            child.animate()
                    .translationX(0)
                    .scaleY(1.0f)
                    .setDuration(400)
                    .start();
        }
        // Returning the default result leaves the fling unconsumed, so the scrolling view still
        // flings normally.
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }
}
