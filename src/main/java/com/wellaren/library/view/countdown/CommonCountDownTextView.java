/*
 * Runs a countdown whose text comes from a caller-supplied CallBack. setTimes stores the target
 * string and posts a tick to a main-looper Handler. Each tick shows getTickText and reposts itself
 * every second until TimeUtil.isPastTime is true, then shows getFinishText once and stops. Any
 * setText call clears queued ticks, and so does detaching from the window.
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

public class CommonCountDownTextView extends AppCompatTextView {

    /** 回调接口 */
    public interface CallBack {
        /** 每一帧倒计时会调用 */
        String getTickText(String timeStr);
        /** 时间到了会调用 */
        String getFinishText();

        /** 扩展:每一帧会调用 */
        void onTick(String timeStr);
        /** 扩展:时间到了会调用 */
        void onFinish(String timeStr);
    }

    public CallBack mCallBack;
    public String mTimeStr;

    /** 声明标志位 */
    public final int MSG_TICK = 0;
    /** 声明mHandler */
    @SuppressLint("NewApi")
    public Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case MSG_TICK:
                    // The past-time check runs before any text is set, so a time that is already
                    // past shows the finish text at once and no tick is scheduled; with no
                    // CallBack the loop still reposts every second but leaves the text unchanged.
                    if(TimeUtil.isPastTime(mTimeStr)){
                        //终结点
                        if (mCallBack != null) {
                            /** 获取接口返回的结果显示 */
                            setText(mCallBack.getFinishText());
                            /** 扩展:时间到了会调用 */
                            mCallBack.onFinish(mTimeStr);
                        }
                    }else{
                        //中间计时状态
                        if (mCallBack != null) {
                            /** 获取接口返回的结果显示 */
                            setText(mCallBack.getTickText(mTimeStr));
                            /** 扩展:每一帧会调用 */
                            mCallBack.onTick(mTimeStr);
                        }
                        //每隔1秒，再发送延迟消息
                        mHandler.sendEmptyMessageDelayed(MSG_TICK, 1000L);
                    }
                    break;
            }
        };
    };

    public CommonCountDownTextView(Context context) {
        super(context);
    }

    public CommonCountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonCountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        /** 销毁: */
        mHandler.removeMessages(MSG_TICK);
    }

    /**
     * The callback can be swapped while the countdown runs, and the next tick uses the new one;
     * null leaves the text untouched while ticks continue.
     */
    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // mHandler is still null while the TextView superclass constructor runs, since field
        // initializers have not executed yet, and setText can be called from there; this check
        // covers that case.
        if(mHandler != null){
            // This also runs for the setText inside each tick, so the handler must repost after
            // calling setText; reversed, the loop would cancel its own next tick. Any outside
            // setText call stops the countdown.
            mHandler.removeMessages(MSG_TICK);
        }
    }

    /**
     * 设置传过来的时间
     */
    @SuppressLint("NewApi")
    public void setTimes(String timesStr) {
        mTimeStr = timesStr;
        /** 终止上次的 */
        mHandler.removeMessages(MSG_TICK);
        mHandler.sendEmptyMessage(MSG_TICK);
    }

}
