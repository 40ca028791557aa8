/*
 * Draws a vertical strip of index letters on a rounded, shadowed background and lets the user pick
 * one by touching or dragging along it. dispatchTouchEvent turns the touch Y into a list index
 * using the same gap and shadow geometry that onDraw uses to place the letters, so the two must
 * change together. On each new letter it notifies the listener, highlights the letter and shows it
 * in a floating TextView added to the window, which is removed one second after release or when
 * the view detaches. Sizes come from dimension resources, loaded lazily and picking the "_1" set
 * while mFlag is true.
 */
package com.wellaren.library.view.listview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.wellaren.library.R;
import com.wellaren.toolslib.utils.ColorUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LetterIndexView extends View {

    public Context mContext;

    /**
     * Letters are shown top to bottom in list order; initAttributeSet fills in A to Z if the list
     * is still empty.
     */
    public List<String> mIndexLetterList = new ArrayList<>();
    public final String[] DEF_INDEX_LETTERS = {"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y",
            "Z",};

    public Paint mPaint = new Paint();
    public RectF mBgRectF;
    public RectF mSelectedRectF;
    public OnTouchingLetterChangedListener mLetterChangedListener;
    public int backgroundColor = 0;
    public int textColor = 0;
    public int selectBackgroundColor = 0;
    /**
     * Read only when the overlay TextView is first inflated, so changing it later does not restyle
     * an existing overlay.
     */
    public boolean mIndexOverlayFlag;

    public void setIndexOverlayFlag(boolean indexOverlayFlag) {
        mIndexOverlayFlag = indexOverlayFlag;
    }

    public TextView mIndexOverlayTv;
    public WindowManager mWindowManager;
    public WindowManager.LayoutParams mLp;
    /**
     * A Runnable posted to this view's message queue, not a separate thread.
     */
    public OverlayThread mOverlayThread;// 隐藏字母overlay的任务

    /**
     * Text size follows mFlag on every draw, but the gap, width, shadow and corner getters cache
     * their value on first call, so changing the flag afterwards leaves those sizes as they were.
     */
    public void setFlag(boolean flag) {
        mFlag = flag;
    }

    /**
     * Chooses between the two dimension sets; true selects the "_1" resources.
     */
    public boolean mFlag = true;

    /**
     * Null or empty input is ignored and the previous letters stay. The list is stored as given,
     * so later changes to it by the caller show up on the next draw.
     */
    public void setIndexLetterList(List<String> indexLetterList) {
        if (indexLetterList == null || indexLetterList.isEmpty()) {
            return;
        }
        mIndexLetterList = indexLetterList;
        invalidate();
    }

    public void setLetterChangedListener(OnTouchingLetterChangedListener letterChangedListener) {
        mLetterChangedListener = letterChangedListener;
    }

    /**
     * 触摸时更新index letter
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final float x = event.getX();

        int position = 0;
        int lastPosition = mIndexSeled;

        OnTouchingLetterChangedListener listener = mLetterChangedListener;
        final int c = mIndexLetterList.size();
        // Example: height 1000, gap 20 and shadow 10 leave 940 px for 26 letters; y = 500 gives
        // (500 - 30) / 940 * 26 = 13, which is "N". A touch slightly above the first slot yields a
        // small negative value that the int cast truncates to 0. Values at or past the bottom give
        // c or more and are filtered below.
        position = (int) ((y - getStartEndGap() - getShadowRadius())
                / (getHeight() - getStartEndGap() * 2 - getShadowRadius() * 2) * c);
        switch (action) {
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            setMotionEventActionUp();
            break;
        case MotionEvent.ACTION_DOWN:
            // A press left of the letter strip returns false so the gesture is not consumed.
            // Otherwise DOWN falls through to MOVE, so the press itself selects a letter.
            if (x < getWidth() - getLetterLayoutW()) {
                return false;
            }
        case MotionEvent.ACTION_MOVE:
            // Fires only when the finger reaches a different letter. Because release resets
            // mIndexSeled to -1, every new press fires even on the same letter.
            if (lastPosition != position) {
                // Without a listener nothing is highlighted and no overlay appears, since the
                // selection is updated only inside this branch.
                if (listener != null && position >= 0 && position < c) {
                    updateIndexOverlay(mIndexLetterList.get(position));
                    listener.onLetterChanged(mIndexLetterList.get(position));
                    mIndexSeled = position;
                    invalidate();
                }
            }
            break;
        default:
            break;
        }
        // Every event except a rejected DOWN is consumed, so the view keeps getting the rest of
        // the gesture.
        return true;
    }

    /**
     * Clears the highlight and schedules the overlay to be removed after a second instead of at
     * once.
     */
    public void setMotionEventActionUp() {
        mIndexSeled = -1;
        invalidate();
        delayHideIndexOverlay();
    }

    /**
     * Receives the letter text each time the touch moves onto a different letter.
     */
    public interface OnTouchingLetterChangedListener {

        void onLetterChanged(String s);
    }

    /**
     * Index of the highlighted letter, or -1 when none is selected. It starts at -1, so a first
     * press on letter 0 fires at once.
     */
    public int mIndexSeled = -1;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn when there are no letters. The background rect is inset by the shadow
        // radius on each side so the shadow has room inside the view's bounds. The shadow under
        // the shape relies on the software layer set in initAttributeSet.
        super.onDraw(canvas);
        final int height = getHeight();
        final int width = getWidth();
        int size = mIndexLetterList.size();

        if (size == 0) {
            return;
        }
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(backgroundColor);
        mPaint.setShadowLayer(getShadowRadius(), 0, 0,
                getResources().getColor(R.color.color_1a000000));
        getBgRectF().set(width - getShadowRadius() - getLetterLayoutW(), getShadowRadius(),
                width - getShadowRadius(), height - getShadowRadius());
        canvas.drawRoundRect(mBgRectF, getRoundCorner(), getRoundCorner(), mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        // Letters get equal slots in the same usable height that dispatchTouchEvent divides by,
        // which keeps touch and drawing aligned.
        float letterSpace = (height - getStartEndGap() * 2 - getShadowRadius() * 2) / size;
        for (int i = 0; i < size; i++) {
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setFakeBoldText(false);
            if (mFlag) {
                mPaint.setTextSize(getResources().getDimension(R.dimen.letter_text_size_1));
            } else {
                mPaint.setTextSize(getResources().getDimension(R.dimen.letter_text_size));
            }
            mPaint.setColor(textColor);
            String currLetter = mIndexLetterList.get(i);
            Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
            float xPos = 0;
            // Places the baseline so the glyph box is centred in its slot. Example: top -30 and
            // bottom 8 give (8 + 30) / 2 - 8 = 11, so the baseline sits 11 px below the slot
            // centre.
            float yPos = letterSpace * i + getStartEndGap() + letterSpace / 2 - fmi.bottom
                    + (fmi.bottom - fmi.top) / 2 + getShadowRadius();
            if (i == mIndexSeled) {
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setFakeBoldText(false);
                if (mFlag) {
                    mPaint.setTextSize(getResources().getDimension(R.dimen.letter_text_size_1));
                } else {
                    mPaint.setTextSize(getResources().getDimension(R.dimen.letter_text_size));
                }
                mPaint.setColor(textColor);
            }
            // With centre alignment, this x is the middle of the letter strip.
            xPos = width - getShadowRadius() - getLetterLayoutW() / 2;
            canvas.drawText(currLetter, xPos, yPos, mPaint);
        }
    }

    /**
     * The width is fixed to the letter strip plus the shadow on both sides, ignoring the width
     * spec. The height is whatever size the parent's spec carries.
     */
    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) (getLetterLayoutW() + getShadowRadius() * 2),
                MeasureSpec.getSize(heightMeasureSpec));
    }

    public RectF getBgRectF() {
        if (mBgRectF == null) {
            mBgRectF = new RectF();
        }
        return mBgRectF;
    }

    public RectF getSelectedRectF() {
        if (mSelectedRectF == null) {
            mSelectedRectF = new RectF();
        }
        return mSelectedRectF;
    }

    /**
     * Reads the text, background and selection colours, falling back to the library's colour
     * resources.
     */
    private void initAttributeSet(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        final TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.LetterIndexView, defStyleAttr, 0);
        textColor = a.getColor(R.styleable.LetterIndexView_letter_text_color, ColorUtil.getColor(context,
                R.color.color_grey800));
        backgroundColor = a.getColor(R.styleable.LetterIndexView_letter_background, ColorUtil.getColor(
                context, R.color.color_ffffff));
        selectBackgroundColor =
                a.getColor(R.styleable.LetterIndexView_letter_select_background, ColorUtil.getColor(
                        context, R.color.color_grey450));
        // Must exist before any touch, since updateIndexOverlay, delayHideIndexOverlay and
        // onRelease all post or remove this runnable.
        mOverlayThread = new OverlayThread();
        if (mIndexLetterList.isEmpty()) {
            mIndexLetterList.addAll(Arrays.asList(DEF_INDEX_LETTERS));
        }
        // The software layer is needed for the paint shadow drawn under the rounded background in
        // onDraw.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * The layout params and TextView are built once and reused. The view is re-added to the window
     * only while mWindowManager is null, which onRelease restores after removing it.
     * FLAG_NOT_TOUCHABLE keeps the overlay from taking touches meant for the list below.
     */
    private void initOverlay(Context context) {
        if (mLp == null) {
            mLp =
                    new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            PixelFormat.TRANSLUCENT);
        }
        if (mIndexOverlayTv == null) {
            mIndexOverlayTv = (TextView) View.inflate(context, R.layout.letter_index_overlay, null);
            if (mIndexOverlayFlag) {
                mIndexOverlayTv.setBackgroundResource(R.drawable.letter_index_overlay_bg_1);
                mIndexOverlayTv.setTextColor(getResources().getColor(R.color.color_000000));
            }
        }
        if (mWindowManager != null) {
            return;
        }
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (null != mWindowManager) {
            mWindowManager.addView(mIndexOverlayTv, mLp);
        }
    }

    private void updateIndexOverlay(String text) {
        // Cancels a pending hide so the overlay stays up while the finger keeps moving over
        // letters.
        removeCallbacks(mOverlayThread);// 清除之前的事件

        initOverlay(mContext);

        if (null != mIndexOverlayTv) {
            mIndexOverlayTv.setText(text);
        }
    }

    // 延迟隐藏字母overlay
    public void delayHideIndexOverlay() {
        removeCallbacks(mOverlayThread);// 清除之前的事件
        // Removing the earlier callback first means the one-second delay always counts from the
        // latest release.
        postDelayed(mOverlayThread, 1000);
    }

    // 关闭字母overlay
    public class OverlayThread implements Runnable {

        private OverlayThread() {
        }

        @Override
        public void run() {
            onRelease();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onRelease();
    }

    /**
     * Removes the overlay from the window and clears mWindowManager so the next letter change adds
     * it again. A second call only removes callbacks, because the window manager is already null.
     */
    private void onRelease() {
        if (null != mOverlayThread) {
            removeCallbacks(mOverlayThread);
        }
        if (null != mWindowManager) {
            mWindowManager.removeViewImmediate(mIndexOverlayTv);
            mWindowManager = null;
        }
    }

    /**
     * A stored value of 0 or less counts as not loaded yet, so a zero dimension is read from
     * resources again on every call.
     */
    public float getStartEndGap() {
        if (mStartEndGap <= 0) {
            if (mFlag) {
                mStartEndGap = getResources().getDimension(R.dimen.letter_start_end_gap_1);
            } else {
                mStartEndGap = getResources().getDimension(R.dimen.letter_start_end_gap);
            }
        }
        return mStartEndGap;
    }

    public float mStartEndGap;

    /**
     * Width of the letter strip without shadow; it is cached on first call like the gap.
     */
    public float getLetterLayoutW() {
        if (mLetterLayoutW <= 0) {
            if (mFlag) {
                mLetterLayoutW = getResources().getDimension(R.dimen.letter_layout_width_1);
            } else {
                mLetterLayoutW = getResources().getDimension(R.dimen.letter_layout_width);
            }
        }
        return mLetterLayoutW;
    }

    public float mLetterLayoutW;

    /**
     * Used both as the paint shadow blur and as the inset around the background, so the shadow is
     * never clipped.
     */
    public float getShadowRadius() {
        if (mShadowRadius <= 0) {
            if (mFlag) {
                mShadowRadius = getResources().getDimension(R.dimen.letter_shadow_radius_1);
            } else {
                mShadowRadius = getResources().getDimension(R.dimen.letter_shadow_radius);
            }
        }
        return mShadowRadius;
    }

    public float mShadowRadius;

    /**
     * Corner radius for both axes of the background round rect, cached after first load.
     */
    public float getRoundCorner() {
        if (mRoundCorner <= 0) {
            if (mFlag) {
                mRoundCorner = getResources().getDimension(R.dimen.letter_round_corner_1);
            } else {
                mRoundCorner = getResources().getDimension(R.dimen.letter_round_corner);
            }
        }
        return mRoundCorner;
    }

    public float mRoundCorner;
}
