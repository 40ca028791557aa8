/*
 * A TextView whose touch result is decided by the linked ClickableLinkMovementMethod. It reports a
 * touch as consumed only while that method holds a pressed span, so touches outside spans pass on
 * to parent views.
 */
package com.wellaren.iyoursuv.ui.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ClickableSpanTextView extends AppCompatTextView {
    public ClickableSpanTextView(Context context) {
        super(context);
    }

    public ClickableSpanTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableSpanTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 使用"ClickableLinkMovementMethod"接管这里的"onTouchEvent"返回值<br>
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first, so normal TextView handling, including its movement method, still sees
        // every event.
        boolean canConsume = super.onTouchEvent(event);
        if (mLinkTouchMovementMethod != null) {
            // 只有按在Span上时才消费事件
            return mLinkTouchMovementMethod.hasPressedSpan();
        }
        return canConsume;
    }

    public ClickableLinkMovementMethod mLinkTouchMovementMethod;
    /**
     * hasPressedSpan reflects this view's own touches only when the instance passed here is also
     * the view's movement method.
     */
    public void setLinkTouchMovementMethod(ClickableLinkMovementMethod linkTouchMovementMethod) {
        this.mLinkTouchMovementMethod = linkTouchMovementMethod;
    }
}
