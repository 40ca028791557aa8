/*
 * A movement method that remembers the ClickableSpan under the initial press and highlights it as
 * the selection. If the finger moves off that span the press is dropped, and LinkMovementMethod
 * gets to fire the click only when the gesture ends still on the span. The pressed span is kept on
 * the instance, and getInstance hands out one shared instance, so all views using it share that
 * state.
 */
package com.wellaren.iyoursuv.ui.customview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 使用了"LinkMovementMethod"的TextView需要使用这个进行替换 , 设置给TextView "setMovementMethod"<br>
 * 实现接管TextView中的Span的点击事件，Span的点击事件不会再触发系统对TextView的点击<br>
 * <p>
 * 与"ClickableSpanTextView"配合 , 使用"ClickableSpan"的TextView不响应系统autoLink事件 <br>
 */
public class ClickableLinkMovementMethod extends LinkMovementMethod {

    public static ClickableLinkMovementMethod instance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static ClickableLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableLinkMovementMethod();
        }
        return instance;
    }

    public ClickableSpan pressedSpan;

    /**
     * Turns the touch point into text coordinates by removing padding and adding scroll, then
     * finds the character offset at that line and x; returns the first ClickableSpan covering that
     * offset, or null.
     */
    public final ClickableSpan findClickableSpan(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        ClickableSpan[] spans = buffer.getSpans(off, off, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressedSpan = findClickableSpan(widget, buffer, event);
            if (pressedSpan != null) {
                Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan),
                        buffer.getSpanEnd(pressedSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ClickableSpan tempSpan = findClickableSpan(widget, buffer, event);
            // Leaving the span cancels the press, so releasing elsewhere will not click it.
            if (pressedSpan != null && tempSpan != pressedSpan) {
                pressedSpan = null;
                Selection.removeSelection(buffer);
            }
        } else {
            // Any other action, including up and cancel, ends the gesture; the superclass handles
            // it only while a span is still pressed, which is how the click runs on release.
            if (pressedSpan != null) {
                super.onTouchEvent(widget, buffer, event);
            }
            pressedSpan = null;
            Selection.removeSelection(buffer);
        }

        // True while a span is held; after the final event it is false, because pressedSpan was
        // just cleared.
        return pressedSpan != null;
    }

    public boolean hasPressedSpan() {
        return pressedSpan != null;
    }
}
