/*
 * Draws a circle toggle. Unselected, it is a 2dp ring in mRingColor; selected, it is a filled disc
 * in mOvalColor with the mark bitmap centered on it. The view is its own click listener, so each
 * click flips mIsSelected, redraws and reports the new state to mSelectStateListener. Colors are
 * kept as strings and parsed on every draw.
 */
package com.wellaren.iyoursuv.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.library.utils.app.ScreenUtil;

/**
 * 圆形选择框，点击切换选中状态
 */
public class SelectorView extends View implements View.OnClickListener {
    /**
     * Decoded once per instance during field initialisation, which runs after the View constructor
     * has returned, so getResources is available.
     */
    public final Bitmap mSelectMark = BitmapFactory.decodeResource(getResources(),
            R.mipmap.icon_draw_min_white);
    public Context mContext;
    public Paint mPaint;
    public boolean mIsSelected;
    public String mRingColor = "#ccffffff";
    public String mOvalColor = "#ae0827";
    public Ret1C1pListener<Boolean> mSelectStateListener;

    public void setOvalColor(String ovalColor){
        mOvalColor = ovalColor;
        invalidate();
    }

    public void setRingColor(String ringColor){
        mRingColor = ringColor;
        invalidate();
    }


    public SelectorView(Context context) {
        this(context, null);
    }

    public SelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.SelectorView);
        // Index 0 of the SelectorView styleable sets the initial selected state, defaulting to
        // unselected.
        mIsSelected = typedArray.getBoolean(0, false);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // A View holds a single click listener, so any later setOnClickListener call replaces this
        // toggle behaviour.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        mIsSelected = !mIsSelected;
        invalidate();
        if (mSelectStateListener != null) {
            mSelectStateListener.callBack(mIsSelected);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int x = getWidth();
        int y = getHeight();
        // The smaller side sets the diameter, and the circle sits in the top-left square of that
        // size rather than in the middle of a non-square view.
        int defaultWidth = (x > y) ? y : x;

        if (mIsSelected) {
            mPaint.setStyle(Paint.Style.FILL);
            try {
                // An unparseable color string is ignored, and the paint keeps whatever color it
                // last had.
                mPaint.setColor(Color.parseColor(mOvalColor));
            } catch (Exception e) {
                //ignore
            }
            canvas.drawCircle(defaultWidth / 2.0f, defaultWidth / 2.0f, defaultWidth / 2.0f, mPaint);

            // The source rect covers the whole bitmap, measured in the bitmap's own pixels.
            Rect srcRect = new Rect(0, 0, mSelectMark.getWidth(), mSelectMark.getHeight());
            // The mark fills the middle two thirds of the circle: a 90 px diameter gives a 60 px
            // mark spanning 15 to 75 on both axes.
            float dstWidth = 2 / 3.0f * defaultWidth;
            Rect dstRect = new Rect((int) ((defaultWidth - dstWidth) / 2),
                    (int) ((defaultWidth - dstWidth) / 2),
                    (int) ((defaultWidth - dstWidth) / 2 + dstWidth),
                    (int) ((defaultWidth - dstWidth) / 2 + dstWidth));
            canvas.drawBitmap(mSelectMark, srcRect, dstRect, mPaint);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
            try {
                mPaint.setColor(Color.parseColor(mRingColor));
            } catch (Exception e) {
                //ignore
            }
            int stroke = (int) (ScreenUtil.dip2px(mContext, 2.0F));
            mPaint.setStrokeWidth(stroke);
            // A stroke is drawn centered on the outline, so pulling the radius in by half the
            // stroke keeps the whole ring inside the diameter.
            canvas.drawCircle(defaultWidth / 2.0f, defaultWidth / 2.0f, defaultWidth / 2.0f - stroke / 2.0f,
                    mPaint);
        }
    }

    public void setSelectStateListener(Ret1C1pListener<Boolean> listener) {
        mSelectStateListener = listener;
    }
}
