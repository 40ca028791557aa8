/*
 * Draws the picture fit-centred through mImageMatrix and uses the inverse matrix to turn touches
 * into picture pixels. Mosaic strokes are therefore stored in picture coordinates, and onDraw and
 * saveBitmap draw the same strokes. Strokes go first into a pending list, which undo and reset
 * edit; claimMosaic moves them into a kept list. Each stroke is drawn with a shader built from a
 * blocky copy of the picture, one copy cached per mosaic type. Stickers are child views that move
 * by translation; saveBitmap maps them back into picture pixels.
 */
package com.wellaren.piceditlib.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaren.piceditlib.IMGTextEditDialog;
import com.wellaren.piceditlib.core.IMGMode;
import com.wellaren.piceditlib.core.IMGText;
import com.wellaren.piceditlib.core.MosaicType;
import com.wellaren.piceditlib.core.OnStickerTouchListener;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the picture being edited, fitted in the view, with its mosaic and its stickers.
 * In MOSAIC mode the finger paints mosaic of the chosen type; the strokes of a mosaic session
 * can be undone one by one, dropped (resetMosaic) or kept (claimMosaic). Text and picture
 * stickers are put in the middle and can be dragged; tapping a text sticker opens the text
 * dialog to change it. saveBitmap gives the picture at its own size with mosaic and stickers.
 */
public class IMGView extends FrameLayout {

    /**
     * Told about changes of the picture. onMosaicStateChanged tells whether the mosaic session
     * has strokes, onMosaicEmptyChanged whether it has none; onCanvasTapped a tap on the picture
     * outside the stickers and outside MOSAIC mode; onImageEdited each kept change.
     */
    public interface ICallBack {
        /**
         * Every method has an empty default, so a listener overrides only the methods it needs.
         */
        default void onMosaicStateChanged(boolean hasMosaics) {
        }

        /**
         * Always the opposite of onMosaicStateChanged's value, because notifyMosaicState sends
         * both calls together.
         */
        default void onMosaicEmptyChanged(boolean empty) {
        }

        default void onCanvasTapped() {
        }

        default void onImageEdited() {
        }
    }

    /**
     * Path and width are in picture pixels. The type is fixed when the stroke starts, so choosing
     * another type later leaves earlier strokes as they were.
     */
    private static final class MosaicStroke {
        final Path path;
        final MosaicType type;
        final float width;

        MosaicStroke(Path path, MosaicType type, float width) {
            this.path = path;
            this.type = type;
            this.width = width;
        }
    }

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mMosaicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Maps picture pixels to view pixels. updateImageMatrix keeps mInverseMatrix equal to its
     * inverse.
     */
    private final Matrix mImageMatrix = new Matrix();
    private final Matrix mInverseMatrix = new Matrix();
    private final float mDensity;
    private final int mTouchSlop;

    private Bitmap mImage;
    private IMGMode mMode = IMGMode.NONE;
    private MosaicType mMosaicType = MosaicType.MOSAIC_1;
    /**
     * Each entry is built from mImage on first use, so setImageBitmap clears the cache.
     */
    private final Map<MosaicType, Bitmap> mMosaicBitmaps = new EnumMap<MosaicType, Bitmap>(MosaicType.class);
    private final List<MosaicStroke> mClaimedMosaics = new ArrayList<MosaicStroke>();
    /**
     * undoMosaic and resetMosaic touch only this list. Both lists are drawn kept strokes first,
     * then pending ones.
     */
    private final List<MosaicStroke> mPendingMosaics = new ArrayList<MosaicStroke>();
    /**
     * Not null only between ACTION_DOWN and ACTION_UP or ACTION_CANCEL of a gesture that began in
     * MOSAIC mode.
     */
    private MosaicStroke mCurrentStroke;
    private ICallBack mCallBack;
    /**
     * Kept in view pixels, not picture pixels, so the tap test compares the finger's movement on
     * screen with the touch slop.
     */
    private float mDownX;
    private float mDownY;
    private boolean mMoved;

    public IMGView(Context context) {
        this(context, null);
    }

    public IMGView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; without this call neither the picture nor the
        // mosaic is drawn.
        setWillNotDraw(false);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Round caps and joins give a smooth brush and let the short segment left by a tap show as
        // a round dot.
        mMosaicPaint.setStyle(Paint.Style.STROKE);
        mMosaicPaint.setStrokeCap(Paint.Cap.ROUND);
        mMosaicPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setICallBack(ICallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Replaces the picture (for example by its filtered or clipped version); mosaic and stickers
     * stay.
     */
    public void setImageBitmap(Bitmap bitmap) {
        // Strokes stay in picture pixel coordinates, so they keep their pixel positions on the new
        // picture.
        mImage = bitmap;
        mMosaicBitmaps.clear();
        updateImageMatrix();
        invalidate();
    }

    public void setMode(IMGMode mode) {
        mMode = mode;
    }

    public void updateMosaicType(MosaicType type) {
        mMosaicType = type;
    }

    /**
     * Keeps the strokes of this mosaic session.
     */
    public void claimMosaic() {
        // With nothing pending, nothing is called, so no callbacks fire.
        if (!mPendingMosaics.isEmpty()) {
            mClaimedMosaics.addAll(mPendingMosaics);
            mPendingMosaics.clear();
            // The pending list is now empty, so listeners get hasMosaics false and empty true.
            notifyMosaicState();
            notifyImageEdited();
        }
    }

    /**
     * Takes back the last stroke of this mosaic session.
     */
    public void undoMosaic() {
        if (!mPendingMosaics.isEmpty()) {
            // Strokes are appended at each ACTION_DOWN, so the last one in the list is the newest.
            mPendingMosaics.remove(mPendingMosaics.size() - 1);
            notifyMosaicState();
            invalidate();
        }
    }

    /**
     * Drops all strokes of this mosaic session.
     */
    public void resetMosaic() {
        mPendingMosaics.clear();
        // Listeners are told even if the list was already empty.
        notifyMosaicState();
        invalidate();
    }

    /**
     * Whether the picture has neither mosaic nor stickers.
     */
    public boolean isMosaicStickersEmpty() {
        // Counts the view's children, which addSticker adds as stickers.
        return mClaimedMosaics.isEmpty() && mPendingMosaics.isEmpty() && getChildCount() == 0;
    }

    /**
     * Removes all mosaic and all stickers.
     */
    public void cleanMosaicStickers() {
        mClaimedMosaics.clear();
        mPendingMosaics.clear();
        removeAllViews();
        // Only the mosaic callbacks are called; onImageEdited is not.
        notifyMosaicState();
        invalidate();
    }

    /**
     * Adds a text sticker in the middle. Tapping it opens the text dialog, shown and dismissed
     * with the given listeners; the listener is told when the sticker is moved or its text
     * changed.
     */
    public void addStickerText(IMGText text, final DialogInterface.OnShowListener onShowListener,
            final DialogInterface.OnDismissListener onDismissListener,
            final OnStickerTouchListener listener) {
        final TextView textView = new TextView(getContext());
        // A one-element array lets the inner callback replace the text, so the dialog opens with
        // the latest text each time.
        final IMGText[] current = {text};
        textView.setText(text.getText());
        textView.setTextColor(text.getColor());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // Converts 8 dp to pixels, for example 24 px at density 3.
        int padding = (int) (8 * mDensity);
        textView.setPadding(padding, padding, padding, padding);
        addSticker(textView, listener, new Runnable() {
            @Override
            public void run() {
                IMGTextEditDialog dialog = new IMGTextEditDialog(getContext(), new IMGTextEditDialog.Callback() {
                    @Override
                    public void onTextAdded(IMGText newText) {
                        current[0] = newText;
                        textView.setText(newText.getText());
                        textView.setTextColor(newText.getColor());
                        if (listener != null) {
                            listener.onStickerChanged();
                        }
                        notifyImageEdited();
                    }
                });
                // Starts the dialog from the sticker's current text, not the text it was added
                // with.
                dialog.setText(current[0]);
                dialog.setOnShowListener(onShowListener);
                dialog.setOnDismissListener(onDismissListener);
                dialog.show();
            }
        });
    }

    /**
     * Adds a picture sticker (a drawable resource) in the middle.
     */
    public void addStickerImg(int resId, OnStickerTouchListener listener) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(resId);
        // No tap action is given, so tapping a picture sticker does nothing; it can only be
        // dragged.
        addSticker(imageView, listener, null);
    }

    private void addSticker(final View sticker, final OnStickerTouchListener listener,
            final Runnable onTap) {
        // Gravity.CENTER puts the sticker in the middle of the view. Drags change only its
        // translation, so its layout position stays in the middle.
        addView(sticker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        sticker.setOnTouchListener(new OnTouchListener() {
            private float mLastRawX;
            private float mLastRawY;
            private boolean mDragged;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the sticker itself moves. Its
                        // own coordinates would shift under the finger as it is translated.
                        mLastRawX = event.getRawX();
                        mLastRawY = event.getRawY();
                        mDragged = false;
                        // getParent() here is IMGView's parent, which is asked not to take the
                        // gesture away. In MOSAIC mode IMGView intercepts the gesture itself, so
                        // the sticker never receives this ACTION_DOWN.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - mLastRawX;
                        float dy = event.getRawY() - mLastRawY;
                        // Until the drag starts, the last position is not updated, so the distance
                        // is measured from ACTION_DOWN. With a slop of 16 px, a 10 px wobble is
                        // still a tap.
                        if (!mDragged && Math.hypot(dx, dy) < mTouchSlop) {
                            return true;
                        }
                        mDragged = true;
                        // Adds only the step since the last event. Moves of 5 px and then 7 px
                        // shift the sticker by 12 px.
                        v.setTranslationX(v.getTranslationX() + dx);
                        v.setTranslationY(v.getTranslationY() + dy);
                        mLastRawX = event.getRawX();
                        mLastRawY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A dragged gesture reports a change; one that never passed the slop
                        // counts as a tap.
                        if (mDragged) {
                            if (listener != null) {
                                listener.onStickerChanged();
                            }
                            notifyImageEdited();
                        } else if (onTap != null) {
                            onTap.run();
                        }
                        return true;
                    // ACTION_CANCEL lands here, so a cancelled gesture neither reports a move nor
                    // counts as a tap.
                    default:
                        return true;
                }
            }
        });
        // Adding a sticker counts as an edit, so listeners hear of it at once.
        notifyImageEdited();
    }

    /**
     * The picture at its own size with the mosaic and stickers drawn in; null without a picture.
     */
    public Bitmap saveBitmap() {
        if (mImage == null) {
            return null;
        }
        // The mutable copy is drawn on, and mImage is left as it was.
        Bitmap result = mImage.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // The canvas is in picture pixels, so the strokes need no matrix here.
        drawMosaics(canvas, mClaimedMosaics);
        drawMosaics(canvas, mPendingMosaics);
        // Stickers sit in view pixels, so the inverse matrix maps them into the picture. For a
        // 2000 px wide picture fitted into 1000 px, the scale is 0.5, so a sticker comes out twice
        // as large in picture pixels.
        canvas.concat(mInverseMatrix);
        for (int i = 0; i < getChildCount(); i++) {
            View sticker = getChildAt(i);
            canvas.save();
            // Layout position plus translation is where the sticker appears on screen.
            canvas.translate(sticker.getLeft() + sticker.getTranslationX(), sticker.getTop() + sticker.getTranslationY());
            sticker.draw(canvas);
            canvas.restore();
        }
        return result;
    }

    private void updateImageMatrix() {
        mImageMatrix.reset();
        if (mImage != null && getWidth() > 0 && getHeight() > 0) {
            // Fit-centre picks the smaller scale. A 2160x2160 picture in a 1080x1920 view gets
            // min(0.5, 0.889) = 0.5, so it shows as 1080x1080, shifted down by (1920 - 1080) / 2 =
            // 420.
            float scale = Math.min(getWidth() / (float) mImage.getWidth(), getHeight() / (float) mImage.getHeight());
            mImageMatrix.setScale(scale, scale);
            mImageMatrix.postTranslate((getWidth() - mImage.getWidth() * scale) / 2f,
                    (getHeight() - mImage.getHeight() * scale) / 2f);
        }
        // Before layout, or without a picture, both matrices stay identity.
        mImageMatrix.invert(mInverseMatrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // setImageBitmap can run before layout, while the size is 0, so the fit is redone here
        // once the size is known.
        updateImageMatrix();
    }

    /**
     * The picture in square blocks of the type's size.
     */
    private Bitmap getMosaicBitmap(MosaicType type) {
        Bitmap mosaic = mMosaicBitmaps.get(type);
        if (mosaic == null) {
            // The block side is the longer side times the ratio, at least 2 px. For 4000x3000 with
            // MOSAIC_3, 4000 / 24 rounds to 167. The picture shrinks to 23x17 and is scaled back
            // up without filtering, giving blocks of about 174x176.
            int block = Math.max(2, Math.round(Math.max(mImage.getWidth(), mImage.getHeight()) * type.getBlockRatio()));
            Bitmap small = Bitmap.createScaledBitmap(mImage,
                    Math.max(1, mImage.getWidth() / block), Math.max(1, mImage.getHeight() / block), false);
            mosaic = Bitmap.createScaledBitmap(small, mImage.getWidth(), mImage.getHeight(), false);
            mMosaicBitmaps.put(type, mosaic);
        }
        return mosaic;
    }

    /**
     * Draws strokes given in picture coordinates.
     */
    private void drawMosaics(Canvas canvas, List<MosaicStroke> strokes) {
        for (MosaicStroke stroke : strokes) {
            // The shader uses the mosaic bitmap in picture coordinates, so a stroke reveals the
            // mosaic of the same spot. A new shader per stroke is needed because strokes may have
            // different types.
            mMosaicPaint.setShader(new BitmapShader(getMosaicBitmap(stroke.type), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            mMosaicPaint.setStrokeWidth(stroke.width);
            canvas.drawPath(stroke.path, mMosaicPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mImage == null) {
            return;
        }
        canvas.save();
        // Maps the picture and the strokes into the view. restore keeps the children, which are
        // drawn after onDraw, out of this matrix.
        canvas.concat(mImageMatrix);
        canvas.drawBitmap(mImage, 0, 0, mBitmapPaint);
        drawMosaics(canvas, mClaimedMosaics);
        drawMosaics(canvas, mPendingMosaics);
        canvas.restore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While painting mosaic, touches on stickers paint too.
        return mMode == IMGMode.MOSAIC || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mImage == null) {
            // Without a picture there is nothing to map a touch to, so the default handling
            // applies.
            return super.onTouchEvent(event);
        }
        float[] point = {event.getX(), event.getY()};
        // After this line, point holds picture pixels for the stroke, while event.getX()/getY()
        // stay in view pixels for the tap test.
        mInverseMatrix.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mMoved = false;
                if (mMode == IMGMode.MOSAIC) {
                    Path path = new Path();
                    path.moveTo(point[0], point[1]);
                    // The stroke is 20dp wide on screen, kept in picture coordinates.
                    mCurrentStroke = new MosaicStroke(path, mMosaicType, 20 * mDensity / mapScale());
                    // The stroke joins the pending list at ACTION_DOWN, so it is drawn while the
                    // finger moves.
                    mPendingMosaics.add(mCurrentStroke);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once set, mMoved stays true until the next ACTION_DOWN, even if the finger comes
                // back.
                if (Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                if (mCurrentStroke != null) {
                    mCurrentStroke.path.lineTo(point[0], point[1]);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrentStroke != null) {
                    // A tap leaves a dot.
                    mCurrentStroke.path.lineTo(point[0] + 0.1f, point[1]);
                    mCurrentStroke = null;
                    invalidate();
                    // Listeners hear the stroke count only when a stroke ends, not while it is
                    // drawn.
                    notifyMosaicState();
                } else if (!mMoved && event.getActionMasked() == MotionEvent.ACTION_UP
                        && mCallBack != null) {
                    // Reached only by an ACTION_UP that never passed the slop and had no stroke;
                    // ACTION_CANCEL never counts as a tap.
                    mCallBack.onCanvasTapped();
                }
                return true;
            default:
                return true;
        }
    }

    private float mapScale() {
        float[] values = new float[9];
        mImageMatrix.getValues(values);
        // The fit uses one uniform scale, so the x scale is enough. A zero value falls back to 1,
        // which keeps the stroke width from dividing by zero.
        return values[Matrix.MSCALE_X] == 0 ? 1 : values[Matrix.MSCALE_X];
    }

    private void notifyMosaicState() {
        if (mCallBack != null) {
            // Only pending strokes count here; kept strokes do not change either value.
            mCallBack.onMosaicStateChanged(!mPendingMosaics.isEmpty());
            mCallBack.onMosaicEmptyChanged(mPendingMosaics.isEmpty());
        }
    }

    private void notifyImageEdited() {
        if (mCallBack != null) {
            mCallBack.onImageEdited();
        }
    }
}
