/*
 * A text view that, once startCountDown is called, redraws the time left until the next local
 * midnight every 100 ms on the main thread. After each redraw the handler posts message 1 to
 * itself again, and the loop stops only when the view is detached, which clears every queued
 * message.
 */
package com.wellaren.iyoursuv.ui.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Calendar;
import java.util.Formatter;

/**
 * 显示距离次日凌晨 00:00 的倒计时
 */
public class CarDiscountCountDownTV extends AppCompatTextView {
  @SuppressLint("NewApi")
  public Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      // Only message 1 drives the loop; any other what value is ignored.
      if (msg.what == 1) {
        setText(stringForTime());
        handler.sendEmptyMessageDelayed(1, 100);//每隔100毫秒发送一条空消息
      }
    }
  };

  public CarDiscountCountDownTV(Context context) {
    super(context);
  }

  public CarDiscountCountDownTV(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CarDiscountCountDownTV(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  private SpannableString stringForTime() {
    try {
      Calendar tomorrowZeroCalendar = Calendar.getInstance();
      // Moving to tomorrow and zeroing the time fields gives the next midnight in the default time
      // zone.
      tomorrowZeroCalendar.add(Calendar.DAY_OF_YEAR, 1);
      tomorrowZeroCalendar.set(Calendar.HOUR_OF_DAY, 0);
      tomorrowZeroCalendar.set(Calendar.SECOND, 0);
      tomorrowZeroCalendar.set(Calendar.MINUTE, 0);
      tomorrowZeroCalendar.set(Calendar.MILLISECOND, 0);

      long interval = tomorrowZeroCalendar.getTime().getTime() -
          System.currentTimeMillis();//距离次日零点的毫秒数
      // Tenths of a second, not milliseconds: for an interval of 3,723,456 ms this is 4, and the
      // lines below give 3723 s in total, second 3, minute 2 and hour 1, shown as "01:02:03 4".
      long mili = interval % 1000 / 100;        //毫秒
      long seconds = interval / 1000;            //全部秒数
      long second = seconds % 60;                //秒 数
      long minute = (seconds / 60) % 60;        //分钟
      // Hours are not taken modulo 24.
      long hour = seconds / 3600;                //小时

      StringBuilder sb = new StringBuilder();
      Formatter formatter = new Formatter(sb);
      formatter.format("%02d:%02d:%02d %01d", hour, minute, second, mili);
      SpannableString spanString = new SpannableString(sb.toString());
      int length = spanString.length();
      AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
      // Only the last character, the tenths digit, is drawn at 10 dip.
      spanString.setSpan(sizeSpan, length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      return spanString;
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Fallback text when anything above throws.
    return new SpannableString("00:00:00");
  }

  /**
   * 清除所有handler消息,防止内存泄漏
   */
  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    handler.removeCallbacksAndMessages(null);
  }

  public void startCountDown() {
    // Removing any pending message 1 first keeps repeated calls from starting a second, parallel
    // update loop.
    handler.removeMessages(1);
    handler.sendEmptyMessage(1);
  }
}
