/*
 * Drives two separate countdown displays that share the timeStr field. Message 0, started by
 * setTimes, writes plain bracketed text; message 1, started by setGuessTimes, writes a two-colour
 * label. Each branch reposts its own message every second until TimeUtil.isPastTime reports the
 * time as past, then shows a closing text and stops. Detaching clears pending messages of both
 * kinds.
 */
package com.wellaren.library.view.countdown;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.wellaren.library.R;
import com.wellaren.library.utils.time.TimeUtil;

public class CountDownItemTextView extends AppCompatTextView {

    public String timeStr;

    @SuppressLint("NewApi")
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    if(TimeUtil.isPastTime(timeStr)){
                        setText("(竞猜已结束，待答案公布)");
                    } else {
                        setText("（距离竞猜结束还有：" + TimeUtil.getTimeDiffHms(timeStr) + "）");
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
                case 1:
                    if(TimeUtil.isPastTime(timeStr)){
                        SpannableString spanStr = new SpannableString("竞猜截止：" + "已结束");
                        // The prefix "竞猜截止：" is 5 characters long, so indices 0 to 5 get the
                        // grey900 colour and 5 to the end of the 8-character string get red500.
                        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_grey900)), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red500)), 5, "竞猜截止：已结束".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        setText(spanStr);
                    } else {
                        String gapTime = TimeUtil.getTimeDiffHms(timeStr);
                        SpannableString spanStr = new SpannableString("竞猜截止剩：" + gapTime);
                        // Here the prefix "竞猜截止剩：" is 6 characters long, so grey covers 0 to 6 and
                        // red covers the remaining-time text from 6 to the end, whatever length
                        // getTimeDiffHms returns.
                        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_grey900)), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red500)), 6, ("竞猜截止剩：" + gapTime).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        setText(spanStr);
                        handler.sendEmptyMessageDelayed(1, 1000L);
                    }
            }
        }

    };

    public CountDownItemTextView(Context context) {
        super(context);
    }

    public CountDownItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownItemTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("NewApi")
    public void setTimes(String timesStr) {
        this.timeStr = timesStr;
        // Only kind-0 messages are removed, so a kind-1 loop that is already running keeps ticking
        // and now reads the new timeStr too; setGuessTimes likewise leaves kind 0 alone.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }


    @SuppressLint("NewApi")
    public void setGuessTimes(String timesStr) {
        this.timeStr = timesStr;
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
    }

}
