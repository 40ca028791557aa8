/*
 * Counts down to a time string; the displayed text comes from a pluggable CountDownStrategy, and
 * each step is reported to an optional CountDownEventListener. setTimes posts a tick to a
 * main-looper Handler, and each tick asks TimeUtil.isPastTime. Until it is true, the tick sets the
 * strategy's tick text, notifies onTick and reposts itself after one second. Once it is true, the
 * tick sets the finish text, notifies onFinish and stops. Detaching from the window removes the
 * pending tick.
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
 * 常规倒计时view，带策略模式
 */
public class StrategyCountDownTextView extends AppCompatTextView {

    public String timeStr;

    /**
     * Starts as the default strategy. A replacement takes effect on the next tick with no restart,
     * and it must not be null, because every tick calls it.
     */
    public CountDownStrategy strategy = new DefaultCountDownStrategy();
    public CountDownEventListener listener;

    @SuppressLint("NewApi")
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // A time that is already past when setTimes runs goes straight to this branch,
                    // so onFinish fires without any onTick before it.
                    if (TimeUtil.isPastTime(timeStr)) {
                        setText(strategy.getFinishText(timeStr));
                        if (listener != null) {
                            listener.onFinish(timeStr);
                        }
                    } else {
                        // The text is set before the listener runs, so onTick sees the view
                        // already showing the new tick text.
                        setText(strategy.getTickText(timeStr));
                        if (listener != null) {
                            listener.onTick(timeStr);
                        }
                        handler.sendEmptyMessageDelayed(0, 1000L);
                    }
                    break;
            }
        }

    };

    public StrategyCountDownTextView(Context context) {
        super(context);
    }

    public StrategyCountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrategyCountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeMessages(0);
    }

    /**
     * 设置倒计时时间
     */
    @SuppressLint("NewApi")
    public void setTimes(String timesStr) {
        this.timeStr = timesStr;
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    /**
     * 设置正在倒计时的倒计时监听
     */
    public void setCountDownEventListener(CountDownEventListener eventListener) {
        this.listener = eventListener;
    }

    /**
     * 设置倒计时策略
     */
    public void setCountDownStrategy(CountDownStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * 倒计时过程中的回调接口
     */
    public interface CountDownEventListener {
        void onTick(String time);
        void onFinish(String time);
    }

    /**
     * 倒计时策略
     */
    public interface CountDownStrategy {
        String getTickText(String timesStr);
        String getFinishText(String timesStr);
    }

    /**
     * 默认的倒计时策略
     */
    public static class DefaultCountDownStrategy implements CountDownStrategy {

        @Override
        public String getTickText(String timesStr) {
            return TimeUtil.getTimeGapText(timesStr);
        }

        @Override
        public String getFinishText(String timesStr) {
            // An empty finish text clears the view when the countdown ends.
            return "";
        }

    }


}
