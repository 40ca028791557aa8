package com.wellaren.library.view.scratch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Scratch card: a mask of one colour with a tip text covers what lies under this view. While
 * scratching is allowed, the finger wipes the mask away along its path; after each stroke the
 * listener is told the wiped percentage, and once it reaches 70 percent, that the card is done.
 * clear removes the whole mask.
 */
public class ScratchView extends View {

    /** Share of the mask (percent) that counts as scratched off. */
    private static final int MAX_PERCENT = 70;

    /**
     * Told the wiped percentage after each stroke and once when the card is scratched off.
     * onEraseProgress and onEraseComplete are told the same as onProgress and onCompleted.
     */
    public interface EraseStatusListener {
        default void onProgress(int percent) {
        }

        default void onCompleted(View view) {
        }

        default void onEraseProgress(int percent) {
        }

        default void onEraseComplete(View view) {
        }
    }

    private final Paint mErasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTipsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mErasePath = new Path();
    private Bitmap mMaskBitmap;
    private Canvas mMaskCanvas;
    private int mMaskColor = Color.LTGRAY;
    private String mTips;
    private boolean mCanScratch = true;
    private boolean mCompleted;
    private float mLastX;
    private float mLastY;
    private EraseStatusListener mEraseStatusListener;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // CLEAR makes the stroke leave fully transparent pixels instead of colour. The percentage
        // counts exactly these alpha-0 pixels.
        mErasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mErasePaint.setStyle(Paint.Style.STROKE);
        mErasePaint.setStrokeCap(Paint.Cap.ROUND);
        mErasePaint.setStrokeJoin(Paint.Join.ROUND);
        // Strokes are 30 dp wide, e.g. 90 px at density 3.
        mErasePaint.setStrokeWidth(30 * density);
        mTipsPaint.setColor(0xFF999999);
        mTipsPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the text size 14 sp, so it follows the user's font size setting.
        mTipsPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setEraseStatusListener(EraseStatusListener listener) {
        mEraseStatusListener = listener;
    }

    /**
     * Whether the finger wipes the mask.
     */
    public void setCanScratch(boolean canScratch) {
        mCanScratch = canScratch;
    }

    /**
     * Text drawn in the middle of the mask.
     */
    public void setTips(String tips) {
        mTips = tips;
        // Repaints the whole mask, so scratching done so far is lost and the card counts as not
        // scratched.
        resetMask();
    }

    public void setMaskColor(int color) {
        mMaskColor = color;
        resetMask();
    }

    /**
     * Removes the whole mask, showing what lies under the view.
     */
    public void clear() {
        // No listener is told here, and the completed flag stays as it is.
        if (mMaskBitmap != null) {
            mMaskBitmap.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // A new mask on every size change, so a resize loses any scratching and resets
            // completion.
            mMaskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mMaskCanvas = new Canvas(mMaskBitmap);
            resetMask();
        }
    }

    /**
     * Paints the full mask again with its tip; the card counts as not scratched.
     */
    private void resetMask() {
        mCompleted = false;
        // Before the first layout there is no bitmap. Colour and tips set then are painted in
        // onSizeChanged.
        if (mMaskCanvas != null) {
            mMaskBitmap.eraseColor(mMaskColor);
            if (mTips != null) {
                Paint.FontMetrics fm = mTipsPaint.getFontMetrics();
                // Centres the text vertically. ascent is negative and descent positive, so
                // subtracting their mean puts the glyphs' middle on the bitmap's middle.
                float baseline = mMaskBitmap.getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
                mMaskCanvas.drawText(mTips, mMaskBitmap.getWidth() / 2f, baseline, mTipsPaint);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMaskBitmap != null) {
            canvas.drawBitmap(mMaskBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mCanScratch || mMaskCanvas == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the gesture in the middle of a stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                mErasePath.reset();
                mErasePath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint of the last two points to smooth the line. The whole path
                // is drawn again on each move, over pixels already cleared.
                mErasePath.quadTo(mLastX, mLastY, (x + mLastX) / 2f, (y + mLastY) / 2f);
                mMaskCanvas.drawPath(mErasePath, mErasePaint);
                mLastX = x;
                mLastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the stroke at the point where the finger lifted, then starts a fresh path
                // for the next stroke.
                mErasePath.lineTo(x, y);
                mMaskCanvas.drawPath(mErasePath, mErasePaint);
                mErasePath.reset();
                invalidate();
                reportErasedPercent();
                break;
            default:
                break;
        }
        return true;
    }

    private void reportErasedPercent() {
        // Once complete, no more reports come until resetMask runs again.
        if (mCompleted) {
            return;
        }
        int width = mMaskBitmap.getWidth();
        int height = mMaskBitmap.getHeight();
        // The whole mask is read after every stroke: 1080 x 1920 is 2,073,600 ints, about 8 MB
        // each time.
        int[] pixels = new int[width * height];
        mMaskBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int erased = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) == 0) {
                erased++;
            }
        }
        // Counted in long, so erased * 100 cannot overflow an int on a large mask. Division
        // truncates: 69.9% reports 69 and is not yet complete.
        int percent = pixels.length == 0 ? 0 : (int) (erased * 100L / pixels.length);
        if (mEraseStatusListener != null) {
            mEraseStatusListener.onProgress(percent);
            mEraseStatusListener.onEraseProgress(percent);
        }
        if (percent >= MAX_PERCENT) {
            mCompleted = true;
            if (mEraseStatusListener != null) {
                mEraseStatusListener.onCompleted(this);
                mEraseStatusListener.onEraseComplete(this);
            }
        }
    }
}
