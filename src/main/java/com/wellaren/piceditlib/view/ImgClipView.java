package com.wellaren.piceditlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.wellaren.piceditlib.core.IMGMode;

/**
 * Clips and rotates a picture. The picture is shown fitted in the view with a clip frame over
 * it; the frame is moved by dragging inside it and resized by dragging a corner, keeping the
 * chosen ratio (width / height; 0 is free). doRotate turns the picture a quarter to the right.
 * doClip confirms the frame and rotation, and saveBitmap gives the confirmed part of the
 * picture; cancelClip goes back to the last confirmed frame and rotation, resetClip to the
 * whole picture unrotated. Each clip works on the picture set with setImageBitmap.
 */
public class ImgClipView extends View {

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    private Bitmap mSource;
    /**
     * mSource turned by mRotation. At 0 degrees it is mSource itself.
     */
    private Bitmap mRotated;
    private IMGMode mMode = IMGMode.NONE;

    /** Rotation in degrees, a multiple of 90. */
    private int mRotation;
    /**
     * 0 or below means a free frame.
     */
    private float mRatio;
    /** The frame as fractions of the shown (rotated) picture. */
    private final RectF mFrame = new RectF(0, 0, 1, 1);

    /**
     * What doClip last confirmed, used by saveBitmap and cancelClip.
     */
    private int mClaimedRotation;
    private float mClaimedRatio;
    private final RectF mClaimedFrame = new RectF(0, 0, 1, 1);

    /** Where the picture is drawn in the view. */
    private final RectF mImageRect = new RectF();
    private final RectF mFrameRect = new RectF();

    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_MOVE = 1;
    private static final int TOUCH_CORNER = 2;
    private int mTouchType = TOUCH_NONE;
    /** For a corner drag: the corner that stays where it is. */
    private float mAnchorX;
    private float mAnchorY;
    private float mLastX;
    private float mLastY;

    public ImgClipView(Context context) {
        this(context, null);
    }

    public ImgClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mShadePaint.setColor(0x99000000);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mSource = bitmap;
        // A new picture drops the confirmed clip as well.
        mClaimedRotation = 0;
        mClaimedRatio = 0;
        mClaimedFrame.set(0, 0, 1, 1);
        resetClip();
    }

    public void setMode(IMGMode mode) {
        mMode = mode;
        invalidate();
    }

    /**
     * The ratio the frame keeps (width / height, 0 for free); the frame becomes the largest one
     * of that ratio in the middle of the picture.
     */
    public void setRatio(float ratio) {
        mRatio = ratio;
        // The frame is replaced even if it already had this ratio.
        fitFrameToRatio();
        invalidate();
    }

    public void updateRatio(float ratio) {
        setRatio(ratio);
    }

    public void doRotate() {
        // The modulo wraps the angle, for example 270 + 90 becomes 0.
        setRotation90(mRotation + 90);
        // The frame's fractions belong to the old orientation, so it is refitted. With a free
        // ratio it becomes the whole picture.
        fitFrameToRatio();
        invalidate();
    }

    /**
     * Back to the whole picture, unrotated and free.
     */
    public void resetClip() {
        setRotation90(0);
        mRatio = 0;
        mFrame.set(0, 0, 1, 1);
        invalidate();
    }

    /**
     * Back to the frame and rotation last confirmed with doClip.
     */
    public void cancelClip() {
        setRotation90(mClaimedRotation);
        mRatio = mClaimedRatio;
        mFrame.set(mClaimedFrame);
        invalidate();
    }

    /**
     * Only records the current state. The picture and the view are unchanged.
     */
    public void doClip() {
        mClaimedRotation = mRotation;
        mClaimedRatio = mRatio;
        mClaimedFrame.set(mFrame);
    }

    /**
     * The confirmed part of the picture, rotated; null without a picture.
     */
    public Bitmap saveBitmap() {
        if (mSource == null) {
            return null;
        }
        // Reuses mRotated when the angles match; otherwise the source is rotated again.
        Bitmap rotated = mClaimedRotation == mRotation ? mRotated : rotate(mSource, mClaimedRotation);
        // Example: a frame from 0.25 to 0.75 on a 1000 px wide picture gives left 250 and width
        // 500. Width and height are kept within the picture and at least 1 px, since createBitmap
        // rejects a size of 0.
        int left = Math.round(mClaimedFrame.left * rotated.getWidth());
        int top = Math.round(mClaimedFrame.top * rotated.getHeight());
        int width = Math.max(1, Math.min(Math.round(mClaimedFrame.width() * rotated.getWidth()), rotated.getWidth() - left));
        int height = Math.max(1, Math.min(Math.round(mClaimedFrame.height() * rotated.getHeight()), rotated.getHeight() - top));
        return Bitmap.createBitmap(rotated, left, top, width, height);
    }

    private void setRotation90(int rotation) {
        // Keeps 0 to 359 for non-negative input.
        mRotation = rotation % 360;
        mRotated = mSource == null ? null : rotate(mSource, mRotation);
    }

    private static Bitmap rotate(Bitmap source, int rotation) {
        if (rotation % 360 == 0) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // A quarter turn swaps width and height, and filtering smooths the result.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Sets the frame to the largest one of the ratio centred on the picture.
     */
    private void fitFrameToRatio() {
        if (mRotated == null || mRatio <= 0) {
            mFrame.set(0, 0, 1, 1);
            return;
        }
        float imageRatio = mRotated.getWidth() / (float) mRotated.getHeight();
        // Example: a rotated picture of 4000x3000 (ratio 1.333) with ratio 1 gives w = 0.75, so
        // the frame spans 0.125 to 0.875 across and the full height. A ratio wider than the
        // picture is fitted by height instead.
        if (mRatio > imageRatio) {
            float h = imageRatio / mRatio;
            mFrame.set(0, (1 - h) / 2f, 1, (1 + h) / 2f);
        } else {
            float w = mRatio / imageRatio;
            mFrame.set((1 - w) / 2f, 0, (1 + w) / 2f, 1);
        }
    }

    private void updateRects() {
        // A 24dp margin on each side leaves room for the corner marks and touch areas.
        float padding = 24 * mDensity;
        float availableWidth = getWidth() - 2 * padding;
        float availableHeight = getHeight() - 2 * padding;
        if (mRotated == null || availableWidth <= 0 || availableHeight <= 0) {
            mImageRect.setEmpty();
            mFrameRect.setEmpty();
            return;
        }
        float scale = Math.min(availableWidth / mRotated.getWidth(), availableHeight / mRotated.getHeight());
        float width = mRotated.getWidth() * scale;
        float height = mRotated.getHeight() * scale;
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        mImageRect.set(left, top, left + width, top + height);
        mFrameRect.set(left + mFrame.left * width, top + mFrame.top * height,
                left + mFrame.right * width, top + mFrame.bottom * height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mFrame is the source of truth, so the rects are rebuilt from it on each draw, matching
        // the current view size.
        updateRects();
        if (mRotated == null || mImageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(mRotated, null, mImageRect, mBitmapPaint);
        if (mMode != IMGMode.CLIP) {
            return;
        }
        // Four shades around the frame that do not overlap: full-width bands above and below, and
        // side pieces only between them.
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mFrameRect.top, mShadePaint);
        canvas.drawRect(mImageRect.left, mFrameRect.bottom, mImageRect.right, mImageRect.bottom, mShadePaint);
        canvas.drawRect(mImageRect.left, mFrameRect.top, mFrameRect.left, mFrameRect.bottom, mShadePaint);
        canvas.drawRect(mFrameRect.right, mFrameRect.top, mImageRect.right, mFrameRect.bottom, mShadePaint);
        mFramePaint.setStrokeWidth(mDensity);
        canvas.drawRect(mFrameRect, mFramePaint);
        // Thick marks at the corners show where the frame can be resized.
        float mark = 16 * mDensity;
        mFramePaint.setStrokeWidth(3 * mDensity);
        float[][] corners = {
                {mFrameRect.left, mFrameRect.top, 1, 1}, {mFrameRect.right, mFrameRect.top, -1, 1},
                {mFrameRect.left, mFrameRect.bottom, 1, -1}, {mFrameRect.right, mFrameRect.bottom, -1, -1}};
        // Each row holds a corner and the directions its two marks point, always inward.
        for (float[] c : corners) {
            canvas.drawLine(c[0], c[1], c[0] + c[2] * mark, c[1], mFramePaint);
            canvas.drawLine(c[0], c[1], c[0], c[1] + c[3] * mark, mFramePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMode != IMGMode.CLIP || mRotated == null) {
            return super.onTouchEvent(event);
        }
        // Rebuilt so touches use the same rects as the last draw.
        updateRects();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchType = TOUCH_NONE;
                float touchSize = 24 * mDensity;
                // Each row holds a corner, then the opposite corner, which becomes the fixed
                // anchor.
                float[][] corners = {
                        {mFrameRect.left, mFrameRect.top, mFrameRect.right, mFrameRect.bottom},
                        {mFrameRect.right, mFrameRect.top, mFrameRect.left, mFrameRect.bottom},
                        {mFrameRect.left, mFrameRect.bottom, mFrameRect.right, mFrameRect.top},
                        {mFrameRect.right, mFrameRect.bottom, mFrameRect.left, mFrameRect.top}};
                for (float[] c : corners) {
                    // Corners are checked before the inside, so a touch near a corner resizes even
                    // within the frame. Each corner has a 48dp square hit area.
                    if (Math.abs(x - c[0]) < touchSize && Math.abs(y - c[1]) < touchSize) {
                        mTouchType = TOUCH_CORNER;
                        mAnchorX = c[2];
                        mAnchorY = c[3];
                        break;
                    }
                }
                if (mTouchType == TOUCH_NONE && mFrameRect.contains(x, y)) {
                    mTouchType = TOUCH_MOVE;
                }
                mLastX = x;
                mLastY = y;
                // Returning false outside the frame means this view gets no more events of the
                // gesture.
                return mTouchType != TOUCH_NONE;
            case MotionEvent.ACTION_MOVE:
                if (mTouchType == TOUCH_MOVE) {
                    moveFrame(x - mLastX, y - mLastY);
                } else if (mTouchType == TOUCH_CORNER) {
                    resizeFrame(x, y);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            // Up, cancel and any other action end the drag.
            default:
                mTouchType = TOUCH_NONE;
                return true;
        }
    }

    private void moveFrame(float dx, float dy) {
        // Limits the move so the frame stays inside the picture. Example: with the frame 10 px
        // right of the picture's left edge, a dx of -30 becomes -10.
        dx = Math.max(mImageRect.left - mFrameRect.left, Math.min(dx, mImageRect.right - mFrameRect.right));
        dy = Math.max(mImageRect.top - mFrameRect.top, Math.min(dy, mImageRect.bottom - mFrameRect.bottom));
        mFrameRect.offset(dx, dy);
        storeFrame();
    }

    /**
     * The dragged corner follows the finger while the opposite corner stays; the frame keeps the
     * ratio (the longer of the two sides wins) and a small minimum size, inside the picture.
     */
    private void resizeFrame(float x, float y) {
        float minSize = 48 * mDensity;
        x = Math.max(mImageRect.left, Math.min(x, mImageRect.right));
        y = Math.max(mImageRect.top, Math.min(y, mImageRect.bottom));
        // If the finger crosses the anchor, the frame flips to that side.
        float signX = x >= mAnchorX ? 1 : -1;
        float signY = y >= mAnchorY ? 1 : -1;
        // The 48dp minimum gives way to the room left by the picture edge below, so near an edge
        // the frame can be smaller.
        float width = Math.max(minSize, Math.abs(x - mAnchorX));
        float height = Math.max(minSize, Math.abs(y - mAnchorY));
        if (mRatio > 0) {
            // The longer side relative to the ratio wins. Example: with ratio 1, a drag of 300x200
            // gives 300x300. Both sides then shrink by the same factor, which keeps the ratio:
            // with only 250 px of room, both become 250.
            if (width / height > mRatio) {
                height = width / mRatio;
            } else {
                width = height * mRatio;
            }
            float maxWidth = signX > 0 ? mImageRect.right - mAnchorX : mAnchorX - mImageRect.left;
            float maxHeight = signY > 0 ? mImageRect.bottom - mAnchorY : mAnchorY - mImageRect.top;
            float shrink = Math.min(1f, Math.min(maxWidth / width, maxHeight / height));
            width *= shrink;
            height *= shrink;
        } else {
            width = Math.min(width, signX > 0 ? mImageRect.right - mAnchorX : mAnchorX - mImageRect.left);
            height = Math.min(height, signY > 0 ? mImageRect.bottom - mAnchorY : mAnchorY - mImageRect.top);
        }
        float otherX = mAnchorX + signX * width;
        float otherY = mAnchorY + signY * height;
        mFrameRect.set(Math.min(mAnchorX, otherX), Math.min(mAnchorY, otherY),
                Math.max(mAnchorX, otherX), Math.max(mAnchorY, otherY));
        storeFrame();
    }

    private void storeFrame() {
        float width = mImageRect.width();
        float height = mImageRect.height();
        // Fractions keep the frame independent of view size, and saveBitmap uses them.
        mFrame.set((mFrameRect.left - mImageRect.left) / width, (mFrameRect.top - mImageRect.top) / height,
                (mFrameRect.right - mImageRect.left) / width, (mFrameRect.bottom - mImageRect.top) / height);
    }
}
