/*
 * Shows a campaign countdown whose wording depends on status. setTimes stores the target time and
 * status, then restarts a once-per-second loop on a main-looper Handler. Each tick either shows
 * the remaining time from TimeUtil.getTimeDiffChinese and reposts, or, once TimeUtil.isPastTime
 * holds, shows a closing text and stops.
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

public class RefitCampaignCountDownTextView extends AppCompatTextView {

    public String timeStr;
    /**
     * Status 3 shows the bare remaining time and "0秒" when done. Any value other than 1, 2 or 3
     * sets no text in either branch and schedules no further tick.
     */
    public int status;//活动状态 . 1 活动未开始，2 活动开始

    @SuppressLint("NewApi")
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // The time is checked before the status. For example, setTimes with a past
                    // time and status 1 shows "活动已开始" at once and never starts the loop.
                    if (TimeUtil.isPastTime(timeStr)) {
                        if (status == 1) {
                            setText("活动已开始");
                        } else if (status == 2) {
                            setText("活动已结束");
                        }else if(status ==3){
                            setText("0秒");
                        }
                    } else {
                        if (status == 1) {
                            setText("活动开始倒计时：" + TimeUtil.getTimeDiffChinese(timeStr));
                            handler.sendEmptyMessageDelayed(0, 1000L);
                        } else if (status == 2) {
                            setText("活动结束倒计时：" + TimeUtil.getTimeDiffChinese(timeStr));
                            handler.sendEmptyMessageDelayed(0, 1000L);
                        } else if(status ==3){
                            setText(TimeUtil.getTimeDiffChinese(timeStr));
                            handler.sendEmptyMessageDelayed(0, 1000L);
                        }
                    }
                    break;
            }
        }

    };

    public RefitCampaignCountDownTextView(Context context) {
        super(context);
    }

    public RefitCampaignCountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefitCampaignCountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeMessages(0);
    }

    /**
     * Sets the target time ("yyyy-MM-dd HH:mm:ss") and the status, then restarts the tick loop.
     */
    public void setTimes(String timeStr, int status) {
        this.timeStr = timeStr;
        this.status = status;
        // Queued ticks are removed first so that only one loop stays alive when setTimes is called
        // again with a new time or status.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

}
