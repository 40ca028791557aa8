/*
 * A text view for a 60-second countdown. Clicks go to a listener together with the milliseconds
 * left. startCountDownTimer runs the timer, which writes the remaining whole seconds as "Ns" each
 * second and restores the default text at the end. Clicking does not start the timer; the listener
 * decides whether to call startCountDownTimer.
 */
package com.wellaren.iyoursuv.ui.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class CountDownTextView extends AppCompatTextView implements View.OnClickListener {

	public Context mContext;
	/**
	 * Shown only when a countdown finishes; the initial text comes from the layout.
	 */
	public String mDefText = "获取";//默认文本

	// 剩余毫秒数
	public long mTimeCount;

	public CountDownTimer mCountDownTimer;

	public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public CountDownTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CountDownTextView(Context context) {
		this(context, null);
	}

	/**
	 * 初始化控件
	 */
	private void init(Context context, AttributeSet attrs) {
		this.mContext = context;
		//初始化计数器的方法
		initCountDownTimer();
		//设置点击事件的监听
		setOnClickListener(this);
	}

	/**
	 * 设置默认文字
	 *
	 * @param text 非null文本
	 */
	public void setDefText(String text) {
		if (text != null) {
			mDefText = text;
		}
	}


	/**
	 * 初始化计数器
	 */
	private void initCountDownTimer() {
		if (mCountDownTimer == null) {
			// 60,000 ms in total with a tick every 1,000 ms; the timer is built once and reused on
			// every start.
			mCountDownTimer = new CountDownTimer(60000, 1000) {
				//倒计时onTick方法
				@Override
				public void onTick(long millisUntilFinished) {
					mTimeCount = millisUntilFinished;
					// Integer division rounds down: with 59,980 ms left the text is "59s".
					setText(millisUntilFinished / 1000 + "s");
				}

				//倒计时完成时onFinish方法
				@Override
				public void onFinish() {
					// Zero tells the click listener that no countdown is running.
					mTimeCount = 0;
					setText(mDefText);
				}
			};
		}
	}

	/**
	 * 倒计时按钮点击回调
	 *
	 * @param view 被点击的view
	 */
	@Override
	public void onClick(View view) {
		if (mOnClickListener != null) {
			// timestamp is the remaining milliseconds: 0 before the first start and after a
			// finish.
			mOnClickListener.onCountDownClick(view, mTimeCount);
		}
	}

	public interface OnClickListener {
		void onCountDownClick(View view, long timestamp);
	}

	public OnClickListener mOnClickListener;

	public void setTimerOnClickListener(OnClickListener onClickListener) {
		mOnClickListener = onClickListener;
	}

	/**
	 * 开始倒计时
	 */
	public void startCountDownTimer() {
		//初始化计数器
		initCountDownTimer();
		mCountDownTimer.start();
	}


}
