/*
 * A transparent full-size overlay that plays a like effect over another view. It can swing the
 * target view by animating its rotation, and it can draw a "+1" that rises from the target's
 * center and then disappears. playRotationAndRise first maps the target's center into this view's
 * coordinates, which both effects use, then starts whichever effects are asked for; playAt runs
 * only the swing. The rise and rotation animators are each created on first use and reused
 * afterwards, and showing controls whether onDraw paints anything.
 */
package com.wellaren.iyoursuv.ui.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.wellaren.iyoursuv.R;

/**
 * 点赞旋转效果
 */
public class FavorBangView extends View {
    public Paint paint;
    /**
     * Rise progress from 0 to 1, written by the rise animator.
     */
    public float progress;
    public boolean showing;
    /**
     * Pixels the text climbs over a full rise.
     */
    public float riseDistance;
    /**
     * Target center in this view's coordinates, set on each play.
     */
    public int centerX;
    public int centerY;

    public ValueAnimator riseAnimator;
    public ObjectAnimator rotationAnimator;

    public FavorBangView(Context context) {
        super(context);
        initPaint(null, 0);
    }

    public FavorBangView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(attrs, 0);
    }

    public FavorBangView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(attrs, defStyle);
    }

    public final void initPaint(AttributeSet attrs, int defStyle) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.color_c1));
        paint.setStrokeWidth(2);
        paint.setTextSize(getResources().getDimension(R.dimen.dimen_14dp));
        riseDistance = getResources().getDimension(R.dimen.dimen_15dp);
    }

    /**
     * Adds a new overlay over the activity's content view, sized to match it; each call adds
     * another overlay.
     */
    public static FavorBangView attachToActivity(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        FavorBangView favorBangView = new FavorBangView(activity);
        rootView.addView(favorBangView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return favorBangView;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Between rises nothing is painted. During one, "+1" is drawn with its baseline at centerY
        // minus riseDistance × progress, so with riseDistance 30 px and progress 0.5 it sits 15 px
        // above the center; it starts at centerX because the paint keeps its default left
        // alignment.
        if (!showing) {
            return;
        }

        // 文字向上移动
        canvas.drawText("+1", centerX, centerY - riseDistance * progress, paint);
    }

    public void playAt(View targetView) {
        playRotationAndRise(targetView, true, false);
    }

    public void playRotationAndRise(View targetView, boolean playRotation, boolean playRise) {

        Rect bounds = new Rect();
        // The visible part of the target is used, and subtracting this overlay's screen position
        // below turns it into local coordinates, so a partly hidden target gives the center of its
        // visible part.
        targetView.getGlobalVisibleRect(bounds);
        int[] localPosition = new int[2];
        getLocationOnScreen(localPosition);

        // 转换为相对本 View 的坐标
        bounds.offset(-localPosition[0], -localPosition[1]);

        centerX = bounds.left + bounds.width() / 2;
        centerY = bounds.top + bounds.height() / 2;

        if (playRotation) {
            if (rotationAnimator == null) {
                // The keyframes swing the target between 45 and 65 degrees twice, then return it
                // to 0 over 600 ms.
                rotationAnimator = ObjectAnimator.ofFloat(targetView, "rotation", 45, 65, 45, 65, 0);
                rotationAnimator.setDuration(600);
            }
            // Before retargeting, the previous target is set back to 0 degrees so that a swing cut
            // short does not leave it tilted.
            if (rotationAnimator.getTarget() != null) {
                if (rotationAnimator.getTarget() instanceof View) {
                    ((View) rotationAnimator.getTarget()).setRotation(0);
                }
            }
            rotationAnimator.setTarget(targetView);
            rotationAnimator.start();
        }

        if (playRise) {
            // 启动文字上升动画
            startRise();
        }
    }

    public final void startRise() {
        if (riseAnimator == null) {
            // Progress runs from 0 to 1 over 500 ms; each update stores it and redraws.
            riseAnimator = ValueAnimator.ofFloat(0, 1).setDuration(500);
            riseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            riseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hiding the text when the animation ends clears the "+1" after its last
                    // frame.
                    showing = false;
                    invalidate();
                }
            });
        }
        // showing is set before start so that the first frames are drawn.
        showing = true;
        riseAnimator.start();
    }


    /**
     * The like-button animation of the news lists: swings the target when animated and lifts the
     * "+1" when asked to.
     */
    public void playLikeAnim(View targetView, boolean playRotation, boolean playRise) {
        playRotationAndRise(targetView, playRotation, playRise);
    }

}
