/*
 * Shows a live count-up from a past moment. setTimes stores the time string and starts a
 * once-per-second loop on a main-looper Handler. Each pass rewrites the text from
 * TimeUtil.getTimeDiffChinese for as long as TimeUtil.isPastTime holds, and detaching from the
 * window drops the pending tick.
 */
package com.wellaren.library.view.countdown;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.wellaren.library.utils.time.TimeUtil;

public class AlreadyRefitCountUpTextView extends AppCompatTextView {

    public String timeStr;

    @SuppressLint("NewApi")
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // When isPastTime returns false, the loop ends without rescheduling and the
                    // text last shown stays as it is.
                    if (TimeUtil.isPastTime(timeStr)) {
                        setText("" + TimeUtil.getTimeDiffChinese(timeStr));
                        handler.sendEmptyMessageDelayed(0, 1000L);
                    }
                    break;
            }
        }

    };

    public AlreadyRefitCountUpTextView(Context context) {
        super(context);
    }

    public AlreadyRefitCountUpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlreadyRefitCountUpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeMessages(0);
    }

    @SuppressLint("NewApi")
    public void setTimes(String timesStr) {
        this.timeStr = timesStr;
        // Queued ticks are cleared before the immediate send so that only one chain runs; repeated
        // calls therefore do not speed up the updates.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

}
