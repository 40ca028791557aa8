package com.wellaren.iyoursuv.shortvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * Bar above the recorder that fills with the recorded length (out of 60 s, the recorders' maximum)
 * and marks the end of every finished section with a white cut line.
 */
public class RecordProgressView extends View {

    /**
     * 60 s fills the whole bar.
     */
    public static final long TOTAL_TIME_MS = 60 * 1000;

    public final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mClipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Recorded length at each cut point, oldest first. */
    public final LinkedList<Long> mClipPoints = new LinkedList<>();
    /** Recorded length so far, the running section included. */
    public long mProgress;
    public boolean mInProgress;

    public RecordProgressView(Context context) {
        this(context, null);
    }

    public RecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressPaint.setColor(Color.parseColor("#FFD100"));
        mClipPaint.setColor(Color.WHITE);
    }

    /**
     * @param progress the whole recorded length in ms, as the recorder reports it for the running
     *                 section
     */
    public void setProgress(long progress) {
        mProgress = progress;
        long lastClip = mClipPoints.isEmpty() ? 0 : mClipPoints.getLast();
        // A report that has not passed the last cut, such as one arriving right after
        // clipComplete, counts as no running section.
        mInProgress = progress > lastClip;
        invalidate();
    }

    /** Whether a section is being drawn, that is, progress has passed the last cut point. */
    public boolean isInProgress() {
        return mInProgress;
    }

    /** Ends the running section: its end becomes a cut point. */
    public void clipComplete() {
        // The cut is the last reported progress, so the section's final setProgress must arrive
        // before this call.
        mClipPoints.add(mProgress);
        mInProgress = false;
        invalidate();
    }

    /** Drops the last section; the bar goes back to the cut point before it. */
    public void deleteLast() {
        // With no cut points left, the bar goes back to 0.
        if (!mClipPoints.isEmpty()) {
            mClipPoints.removeLast();
        }
        mProgress = mClipPoints.isEmpty() ? 0 : mClipPoints.getLast();
        mInProgress = false;
        invalidate();
    }

    /** Clears the bar and every cut point. */
    public void release() {
        mClipPoints.clear();
        mProgress = 0;
        mInProgress = false;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Capped at the full width past 60 s. For example, 15000 ms on a 400 px bar fills 100 px.
        float right = width * Math.min(1f, (float) mProgress / TOTAL_TIME_MS);
        canvas.drawRect(0, 0, right, height, mProgressPaint);
        float lineWidth = Math.max(2f, height / 4f);
        for (long clip : mClipPoints) {
            float x = width * Math.min(1f, (float) clip / TOTAL_TIME_MS);
            // Each cut line is drawn just left of its point, so a cut at the very end stays inside
            // the view.
            canvas.drawRect(x - lineWidth, 0, x, height, mClipPaint);
        }
    }
}
