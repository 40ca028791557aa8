/*
 * Works like the strategy countdown view, with its own copies of the listener and strategy
 * interfaces and the default strategy. A once-per-second main-looper Handler tick shows the
 * strategy's text and notifies the listener until TimeUtil.isPastTime is true. Besides reaching
 * the time, stopCountDown is the only way to end the loop.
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

/**
 * 倒计时view，脱离窗口时不会自动停止倒计时
 */
public class StrategyCountDownWithoutRemoveTextView extends AppCompatTextView {

    public String timeStr;
    public CountDownStrategy mCountDownStrategy = new DefaultCountDownStrategy();
    public CountDownEventListener mCountDownEventListener;

    /**
     * Each pending message holds this anonymous Handler, which refers back to the view, so the
     * view stays reachable until the loop ends or stopCountDown runs.
     */
    @SuppressLint("NewApi")
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (TimeUtil.isPastTime(timeStr)) {
                        setText(mCountDownStrategy.getFinishText(timeStr));
                        if (mCountDownEventListener != null) {
                            mCountDownEventListener.onFinish(timeStr);
                        }
                    } else {
                        setText(mCountDownStrategy.getTickText(timeStr));
                        if (mCountDownEventListener != null) {
                            mCountDownEventListener.onTick(timeStr);
                        }
                        handler.sendEmptyMessageDelayed(0, 1000L);
                    }
                    break;
            }
        }

    };

    public StrategyCountDownWithoutRemoveTextView(Context context) {
        super(context);
    }

    public StrategyCountDownWithoutRemoveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrategyCountDownWithoutRemoveTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    public void setTimes(String timesStr) {
        this.timeStr = timesStr;
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    public void setCountDownEventListener(CountDownEventListener eventListener) {
        this.mCountDownEventListener = eventListener;
    }

    public void setCountDownStrategy(CountDownStrategy strategy) {
        this.mCountDownStrategy = strategy;
    }

    /**
     * Removes the pending tick without changing the text, so the value last shown stays; calling
     * setTimes starts the loop again.
     */
    public void stopCountDown(){
        handler.removeMessages(0);
    }


    public interface CountDownEventListener {
        void onTick(String time);
        void onFinish(String time);
    }

    public interface CountDownStrategy {
        String getTickText(String timesStr);
        String getFinishText(String timesStr);
    }

    /**
     * The tick text is TimeUtil.getTimeGapText of the target string, and the finish text is empty,
     * which clears the view when the countdown ends.
     */
    public static class DefaultCountDownStrategy implements CountDownStrategy {

        @Override
        public String getTickText(String timesStr) {
            return TimeUtil.getTimeGapText(timesStr);
        }

        @Override
        public String getFinishText(String timesStr) {
            return "";
        }

    }


}
