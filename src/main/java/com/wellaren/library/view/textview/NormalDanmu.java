package com.wellaren.library.view.textview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One danmu (bullet comment): a text that moves across its row from startX to endX (both as
 * translationX) at a steady speed. The listener is told clearPosition once the text has moved
 * fully clear of its start (the row can take the next danmu) and animationEnd when it arrives.
 * The row it runs in is kept as its position.
 */
public class NormalDanmu extends AppCompatTextView {

    /** Time to cross the whole way from startX to endX. */
    private static final long DURATION = 8000L;

    public interface OnAnimationEndListener {
        void animationEnd();

        void clearPosition();
    }

    private final int mStartX;
    private final int mEndX;
    private int mPosition;
    private ValueAnimator mAnimator;
    private boolean mPositionCleared;
    private OnAnimationEndListener mOnAnimationEndListener;

    public NormalDanmu(Context context, int startX, int endX) {
        super(context);
        mStartX = startX;
        mEndX = endX;
        // Placed at the start before startDanmu, so the text waits there rather than at 0.
        setTranslationX(startX);
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setOnAnimationEndListener(OnAnimationEndListener listener) {
        mOnAnimationEndListener = listener;
    }

    public void startDanmu() {
        // Cancelling the old animator first means a restart never has two animators moving the
        // view. The old one's cancel flag also keeps its end from being reported.
        stopDanmu();
        // Reset so each run reports clearPosition once.
        mPositionCleared = false;
        mAnimator = ValueAnimator.ofFloat(mStartX, mEndX);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float x = (float) animation.getAnimatedValue();
                setTranslationX(x);
                // The text is clear once its right edge passes startX, which happens only when
                // moving left. Example: startX 1080 and width 200 clear at x < 880. When endX is
                // right of startX, this never fires and the report comes at the end.
                if (!mPositionCleared && x + getWidth() < mStartX) {
                    mPositionCleared = true;
                    if (mOnAnimationEndListener != null) {
                        mOnAnimationEndListener.clearPosition();
                    }
                }
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // Per animator: Android calls onAnimationEnd after onAnimationCancel too. Without this
            // flag, a stop would be reported as an arrival.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled || mOnAnimationEndListener == null) {
                    return;
                }
                // clearPosition always comes before animationEnd, even when the text never moved
                // fully clear of its start.
                if (!mPositionCleared) {
                    mPositionCleared = true;
                    mOnAnimationEndListener.clearPosition();
                }
                mOnAnimationEndListener.animationEnd();
            }
        });
        mAnimator.start();
    }

    /**
     * Stops the movement where it is; the listener is not told.
     */
    public void stopDanmu() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}
