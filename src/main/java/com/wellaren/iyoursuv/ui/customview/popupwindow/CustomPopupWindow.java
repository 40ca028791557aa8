/*
 * A PopupWindow configured from a Builder. A zero width or height becomes WRAP_CONTENT, and
 * enabling outside touch also installs a transparent background. The content view is measured with
 * unspecified specs during construction, so getWidth reports its natural width rather than any
 * value passed to setWidth. Focusable and touchable default to true, and an animationStyle of 0
 * keeps the platform default animation.
 */
package com.wellaren.iyoursuv.ui.customview.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Use {@link Builder} to create the CustomPopupWindow
 */
public class CustomPopupWindow extends PopupWindow {

    /**
     * Returns the content view's measured width from the latest call
     * to {@link View#measure(int, int)}.
     *
     * @return The measured width of the content view.
     */
    @Override
    public int getWidth() {
        return getContentView().getMeasuredWidth();
    }

    /**
     * builder.contentView must be set before build, because it is measured immediately. measure(0,
     * 0) passes MeasureSpec.UNSPECIFIED, so getWidth later returns the content's desired width.
     */
    private CustomPopupWindow(Builder builder) {
        super(builder.context);
        // 设置contentView
        builder.contentView.measure(0, 0);
        setContentView(builder.contentView);
        setHeight(builder.height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.height);
        setWidth(builder.width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.width);
        if (builder.outsideTouchable) {
            // 0x000000 has zero alpha, so this background is fully transparent.
            setBackgroundDrawable(new ColorDrawable(0x000000));
            setOutsideTouchable(builder.outsideTouchable);
        }
        setFocusable(builder.focusable);
        setTouchable(builder.touchable);
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
    }

    /**
     * Each setter returns this so calls can chain. Fields left untouched keep their defaults:
     * width and height 0, animationStyle 0, outsideTouchable false.
     */
    public static final class Builder {
        public View contentView;
        public int width;
        public int height;
        public boolean focusable = true;
        public boolean touchable = true;
        public boolean outsideTouchable;
        public int animationStyle;
        public Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView2(View contentView) {
            this.contentView = contentView;
            return this;
        }


        public Builder setFocusable2(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /**
         * A width of 0 maps to WRAP_CONTENT. Either way, getWidth reports the measured content
         * width, not this value.
         */
        public Builder setWidth2(int width) {
            this.width = width;
            return this;
        }


        public Builder setOutsideTouchable2(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
