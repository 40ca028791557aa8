/*
 * A TextSwitcher that swaps its single-line text with a vertical slide. The constructor reads
 * color, size and minimum height from XML and registers itself as the view factory, so the
 * switcher builds its TextViews from those values. It then installs one incoming and one outgoing
 * Rotate3dAnimation. Each animation moves its child by the switcher's full height, measured when
 * the animation is initialized, so the old text leaves as the new text arrives. next() puts the
 * upward pair back as the switcher's animations if other ones were set.
 */
package com.wellaren.iyoursuv.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.wellaren.iyoursuv.R;

/**
 * 自动更换文字
 */

public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    /**
     * Duration in milliseconds shared by both switch animations.
     */
    public final int ANIM_PLAY_TIME = 400;// 动画播放时间
    /**
     * Minimum height in pixels given to each TextView that makeView creates.
     */
    public float mIdealHeight;// 期望高度
    public int mTextSize;
    public int mTextColor;

    // 利用Animation构建Rotate3dAnimation，实现上下平移切换。
    public Rotate3dAnimation mInUp, mOutUp;
    public Context mContext;

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    /**
     * 创建切换动画
     *
     * @param isIn 是否为“进”动画
     * @param isUp 是否为向上移动（否则向下移动）
     */
    private Rotate3dAnimation createAnim(boolean isIn, boolean isUp) {
        Rotate3dAnimation rotation = new Rotate3dAnimation(isIn, isUp);
        rotation.setDuration(ANIM_PLAY_TIME);
        // fillAfter is off, so no offset remains on a child once its slide ends.
        rotation.setFillAfter(false);
        rotation.setInterpolator(new AccelerateInterpolator());
        return rotation;
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.AutoVerticalScrollTextView);
        // Styleable values are read by index: index 2 is the height, index 0 the color and index 1
        // the text size, and each falls back to a resource value when the attribute is absent.
        mIdealHeight = typedArray.getDimension(2,
                getResources().getDimensionPixelSize(R.dimen.dimen_30dp));
        mTextColor = typedArray.getColor(0,
                getResources().getColor(R.color.color_grey700));
        mTextSize = typedArray.getDimensionPixelSize(1,
                getResources().getDimensionPixelSize(R.dimen.dimen_14sp));
        typedArray.recycle();
        // setFactory calls makeView right away to build the switcher's children, so the size,
        // color and height fields must be read above this line.
        setFactory(this);
        mInUp = createAnim(true, true);

        mOutUp = createAnim(false, true);

        setInAnimation(mInUp);
        setOutAnimation(mOutUp);
    }

    /**
     * ViewFactory 必须要实现的方法
     */
    @Override
    public View makeView() {
        TextView t = new TextView(mContext);
        t.setGravity(Gravity.CENTER_VERTICAL);
        // mTextSize is already in pixels, so the unit is set to PX to stop it being scaled a
        // second time.
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        t.setSingleLine(true);
        t.setMinimumHeight((int) mIdealHeight);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setTextColor(mTextColor);
        return t;
    }

    public class Rotate3dAnimation extends Animation {
        public final boolean isIn;// 是否为"进"动画
        public final boolean isUp;// 是否为向上移动（否则向下移动）
        public float pivotX;
        public float pivotY;
        public Camera camera;

        public Rotate3dAnimation(boolean isIn, boolean isUp) {
            this.isIn = isIn;
            this.isUp = isUp;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            float x = pivotX,
                    y = pivotY;
            Camera camera = this.camera;
            // isUp flips the sign of every offset; both animations built in init pass true.
            int direction = isUp ? 1 : -1;
            Matrix matrix = t.getMatrix();
            camera.save();
            if (isIn) {
                // Incoming text starts a full height away and ends at zero: for a 90 px view, t=0
                // gives -90, t=0.5 gives -45 and t=1 gives 0, before the direction sign is
                // applied.
                camera.translate(0.0F, direction * (y * (interpolatedTime - 1.0F)), 0.0F);
            } else {
                // Outgoing text starts at zero and ends a full height away, for example 45 px at
                // t=0.5 in a 90 px view.
                camera.translate(0.0F, direction * (y * interpolatedTime), 0.0F);
            }
            camera.getMatrix(matrix);
            camera.restore();
            // Shifts the origin to (width, height) before the camera transform and back after it,
            // so the camera's translation is applied around that pivot.
            matrix.preTranslate(-x, -y);
            matrix.postTranslate(x, y);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            this.camera = new Camera();
            // The pivot comes from the switcher itself, so the slide distance equals its current
            // height; the Camera is created here so each run starts with a fresh one.
            this.pivotY = AutoVerticalScrollTextView.this.getHeight();
            this.pivotX = AutoVerticalScrollTextView.this.getWidth();
        }
    }

    /**
     * Only restores the upward animations and does not change the text, so the next text is set
     * separately, for example through setText.
     */
    public void next() {
        // 恢复向上滚动的进出动画
        if (getInAnimation() != mInUp) {
            setInAnimation(mInUp);
        }
        if (getOutAnimation() != mOutUp) {
            setOutAnimation(mOutUp);
        }

    }
}
