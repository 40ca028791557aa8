/*
 * Paints the scan overlay from CameraManager's framing rect: a translucent mask over the four
 * bands around it, L-shaped corner marks, and a line that moves down LINE_STEP pixels per draw and
 * wraps to the top. Each draw schedules the next about 16 ms later for the rect's area only, so
 * the line animates as long as draws keep happening. Nothing is drawn until a CameraManager is set
 * and it returns a rect.
 */
package com.wellaren.iyoursuv.utils.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.wellaren.iyoursuv.utils.zxing.camera.CameraManager;

/**
 * Drawn over the camera preview: the screen dimmed outside the framing rect, corner marks on
 * the rect and a scan line moving down through it.
 */
public final class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 16L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int CORNER_COLOR = 0xFF00B4FF;
    private static final int LINE_STEP = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scaled by screen density; at density 3 each corner mark is 60 px long and 12 px thick.
     */
    private final int cornerLength;
    private final int cornerWidth;
    private CameraManager cameraManager;
    /**
     * -1 lies above any frame top, so the next draw restarts the line at the top.
     */
    private int lineTop = -1;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        cornerLength = (int) (20 * density);
        cornerWidth = (int) (4 * density);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * Draws the finder again, restarting the scan line from the top.
     */
    public void drawViewfinder() {
        lineTop = -1;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setColor(MASK_COLOR);
        // The four bands tile the area around the rect without overlap, so no part of the mask is
        // darkened twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(CORNER_COLOR);
        // Two rects per corner: one horizontal arm, one vertical arm.
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

        // With top 300, bottom 900 and cornerWidth 12, the line runs 300, 306 and on until it
        // reaches 888 or more, then restarts at 300.
        if (lineTop < frame.top || lineTop >= frame.bottom - cornerWidth) {
            lineTop = frame.top;
        } else {
            lineTop += LINE_STEP;
        }
        canvas.drawRect(frame.left + cornerWidth, lineTop, frame.right - cornerWidth,
                lineTop + cornerWidth / 2, paint);
        // Only the framing rect is invalidated; the mask and the area outside it are not redrawn
        // on this schedule.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
