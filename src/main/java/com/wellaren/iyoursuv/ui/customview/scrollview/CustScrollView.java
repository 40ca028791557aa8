/*
 * Turns the scroll position of a ScrollView into callbacks. Each scroll change is first forwarded
 * raw to a ScrollViewListener. Once the content range has stopped growing, the change is checked
 * against fixed thresholds that drive one-shot or toggling Boolean listeners and a distance
 * listener. Finally it is checked for reaching the end of the single child. Over-scrolls are
 * reported separately through OnScrollToBottomListener, and every listener is optional and skipped
 * while null.
 */
package com.wellaren.iyoursuv.ui.customview.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.library.utils.app.ScreenUtil;

public class CustScrollView extends ScrollView {

	private boolean allowDragBottom = true;//允许下拉
	private float downY = 0;
	private boolean needConsumeTouch = true;

	private Context mContext;

	private Ret1C1pListener<Boolean> mIsScrollingListener;
	private Ret1C1pListener<Integer> mScrollDistanceListener;//已经滑动了多少
	private Ret1C1pListener<Boolean> mScrollHalfScreenListener;//滑动到半屏幕就监听
	private OnScrollToBottomListener mOnScrollToBottom;
	private OnScrollBottomListener mListener;
	/**
	 * Counts consecutive scroll changes that end exactly at the bottom; only the first of a run
	 * fires scrollToBottom, and any change away from the bottom resets it to 0.
	 */
	private int mCalCount;
	/**
	 * Largest vertical scroll range seen so far; starting at -1 makes the first change only record
	 * the range.
	 */
	private int maxScroll = -1;
	private boolean isScrollTips;
	private boolean isShow;
	private boolean isBackShow;

	public CustScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	public CustScrollView(Context context) {
		this(context,null);
		mContext = context;
	}

	public CustScrollView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
		mContext= context;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {

		if (mScrollViewListener != null) {
			mScrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
		}

		//继续滑动状态赋值
		if (maxScroll < computeVerticalScrollRange()) {
			maxScroll = computeVerticalScrollRange();
		} else {
			if (oldt > t) {
				if (!isBackShow) {
					isBackShow = true;
				}
			} else if (oldt < t) {
				if (isBackShow) {
					isBackShow = false;
				}
			}
			// isScrollTips is never cleared, so the half-screen callback fires at most once per
			// view instance.
			if (t > ScreenUtil.getScreenHeight(mContext) / 2) {
				//超过半屏幕
				if (!isScrollTips) {
					isScrollTips = true;
					if (mScrollHalfScreenListener != null) {
						mScrollHalfScreenListener.callBack(true);
					}
				}
			}

			// Reports edges only: going from t = 0 to 350 reports true once, coming back to t =
			// 200 (not above 300 and below the screen height) reports false once, and staying on
			// one side reports nothing.
			if (t > 300) {
				if (!isShow) {
					isShow = true;
					if (mIsScrollingListener != null) {
						mIsScrollingListener.callBack(true);
					}
				}
			} else if (t < ScreenUtil.getScreenHeight(mContext)) {
				if (isShow) {
					isShow = false;
					if (mIsScrollingListener != null) {
						mIsScrollingListener.callBack(false);
					}
				}
			}

			if(mScrollDistanceListener != null){
				mScrollDistanceListener.callBack(t);
			}
		}

		View contentView = getChildAt(0);
		// At the bottom when viewport height plus scroll offset equals the child's height, e.g.
		// 800 + 1200 == 2000; a child at index 0 is required here.
		if (getHeight() + getScrollY() == contentView.getHeight()) {
			mCalCount++;
			if (mCalCount == 1) {
				if (mListener != null) {
					mListener.scrollToBottom();
				}
			}
		} else {
			mCalCount = 0;
		}
		super.onScrollChanged(l, t, oldl, oldt);
	}

	@Override
	protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
								  boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
		// Reports every over-scroll away from the top; clampedY tells whether the position hit the
		// scroll limit.
		if (scrollY > 0) {
			if (mOnScrollToBottom != null) {
				mOnScrollToBottom.onScrollBottomListener(clampedY);
			}
		}
	}

	public void setOnScrollToBottomLintener(
			OnScrollToBottomListener onScrollToBottom) {
		mOnScrollToBottom = onScrollToBottom;
	}

	public void setScrollDistanceListener(Ret1C1pListener<Integer> listener){
		this.mScrollDistanceListener = listener;
	}

	public void setIsScrollingListener(Ret1C1pListener<Boolean> listener){
		this.mIsScrollingListener = listener;
	}

	public void setScrollHalfScreenListener(Ret1C1pListener<Boolean> listener){
		this.mScrollHalfScreenListener = listener;
	}

	/**
	 * scrollView 滑到底部的监听
	 */
	public interface OnScrollToBottomListener {
		public void onScrollBottomListener(boolean isBottom);
	}

	public void registerOnScrollViewScrollToBottom(OnScrollBottomListener listener){
		this.mListener = listener;
	}

	public void unRegisterOnScrollViewScrollToBottom(){
		mListener = null;
	}

	/**
	 * 定义到底部的接口
	 *
	 */
	public interface OnScrollBottomListener{
		public void scrollToBottom();
	}

	private ScrollViewListener mScrollViewListener = null;

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		mScrollViewListener = scrollViewListener;
	}

	public interface ScrollViewListener {
		void onScrollChanged(CustScrollView scrollView, int x, int y, int oldx,
							 int oldy);
	}
}
