/*
 * Stacks two children vertically and slides them together, so a drag or fling switches between the
 * first screen (a ScrollView) and the second (a LoadMoreListView). The shared offset mMoveLen,
 * kept between -mViewHeight and 0, is the only input to onLayout, which places the top child at
 * that offset and the bottom child directly below it. Touch listeners installed on the children
 * during the first measure decide whether a drag may start. dispatchTouchEvent adds finger
 * movement to mMoveLen, and on release a Scroller fling keeps changing it through computeScroll.
 * setHeight must be called before the first measure, because the travel distance is computed only
 * once.
 */
package com.wellaren.iyoursuv.ui.customview.scrollview;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

/**
 * 上下两屏切换的容器布局：第一个子view为ScrollView，第二个子view为LoadMoreListView
 *
 */
public class LayoutContainer extends RelativeLayout
{

	/**
	 * Drives the release fling; its positions are turned into changes of mMoveLen, not into view
	 * scrolling.
	 */
	private Scroller mScroller;

	/**
	 * Obtained on ACTION_DOWN and recycled on ACTION_UP, so MOVE and UP handling rely on a DOWN
	 * having come first.
	 */
	private VelocityTracker mVelocityTracker;

	/**
	 * Y of the previous event; each MOVE adds the difference since it to mMoveLen.
	 */
	private float mLastY;

	// 默认在第0个View

	// 当前的位置
	private int mCurrentViewIndex = 0;

	// 滚动的Y,区别于scrollY，scrollY是相对于父控件的，这里屏幕单个控件，两者没有区别
	private int mScrollY;

	// 滚动的X
	private int mScrollX;

	// 向上滚动的长度
	private float mMoveLen;

	// 如果监听的是顶部，可以上拉
	private boolean canPullUp;

	// 如果监听的是底部，可以下拉
	private boolean canPullDown;

	// 上一次滚动的位置
	private int mOldY;

	// 是否可以移动
	private boolean mCanScroll;

	// 第一屏高度
	private int mHeight;

	// 按钮高度
	private int mBottomBtnHeight;

	private int mScreenH;

	private View mTopView;

	private View mBottomView;

	/**
	 * While true, onLayout leaves both children where they are, so layout passes during that time
	 * do not move the screens.
	 */
	private boolean mIsPop;


	/**
	 * Guards the one-time setup in onMeasure; later measures never recompute mViewHeight or rebind
	 * the children.
	 */
	private boolean isMeasured = false;

	//是否允许滑动到评论，即是否允许第二屏幕位移
	private boolean canScrollToComment = true;

	/**
	 * mViewHeight is the full travel: mMoveLen == -mViewHeight shows the second screen.
	 */
	private int mViewWidth;
	private int mViewHeight;
	/**
	 * mMoveLen at the previous ACTION_UP; an UP with the same value, such as a tap, starts no
	 * fling.
	 */
	private float mTempMoveLen;//前一个值
	private int mStatusBarHeight; // 若有状态栏的话

	/**
	 * 顶部View的监听，滑到底部时才可以上拉出现底部的View
	 */
	private OnTouchListener mTopViewTouchListener = new OnTouchListener()
	{

		@Override
		public boolean onTouch(View v, MotionEvent event)
		{
			ScrollView view = (ScrollView) v;

			// The ScrollView is at its end when its scroll equals content height minus its own
			// height, clamped to 0 for short content (e.g. 2000 - 1500 = 500). This runs inside
			// the child's dispatch, after the container's switch, so MOVE handling sees the flag
			// from the previous event.
			if (view.getScrollY() == Math.max(0, view.getChildAt(0).getMeasuredHeight()
					- view.getMeasuredHeight()) && mCurrentViewIndex == 0)
			{
				canPullUp = true;
			} else
			{
				canPullUp = false;
			}

			// Returning mCanScroll swallows the event in the child while the container is
			// dragging, so the list does not scroll at the same time.
			return mCanScroll;
		}

	};

	/**
	 * 底部View的监听，列表在最顶部时才可以下拉回到顶部的View
	 */
	private OnTouchListener mBottomViewTouchListener = new OnTouchListener()
	{

		@Override
		public boolean onTouch(View v, MotionEvent event)
		{

			LoadMoreListView lv = (LoadMoreListView) v;
			// The bottom list counts as at its top only when getListScrollY() is 0 and the second
			// screen is showing.
			if (lv.getListScrollY() == 0 && mCurrentViewIndex == 1)
			{
				canPullDown = true;
			} else
			{
				canPullDown = false;
			}

			return mCanScroll;
		}

	};

	public LayoutContainer(Context context)
	{
		super(context);
		mScroller = new Scroller(getContext());
		mScreenH = ScreenUtil.getScreenHeight(context);
		// 7.0及以上取状态栏高度的两倍
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			mStatusBarHeight = ScreenUtil.getStatusBarHeight(getContext()) * 2;
		} else {
			mStatusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
		}
	}

	public LayoutContainer(Context context, AttributeSet att)
	{
		super(context, att);
		mScroller = new Scroller(getContext());
		mScreenH = ScreenUtil.getScreenHeight(context);
		// 7.0及以上取状态栏高度的两倍
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			mStatusBarHeight = ScreenUtil.getStatusBarHeight(getContext()) * 2;
		} else {
			mStatusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
		}
	}

	public LayoutContainer(Context context, AttributeSet att, int defStyle)
	{
		super(context, att, defStyle);
		mScroller = new Scroller(getContext());
		mScreenH = ScreenUtil.getScreenHeight(context);
		// 7.0及以上取状态栏高度的两倍
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			mStatusBarHeight = ScreenUtil.getStatusBarHeight(getContext()) * 2;
		} else {
			mStatusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		switch (event.getActionMasked())
		{
		case MotionEvent.ACTION_DOWN:
			if (mVelocityTracker == null)
			{
				mVelocityTracker = VelocityTracker.obtain();
			} else
			{
				mVelocityTracker.clear();
			}
			mLastY = event.getY();
			// Cleared on every DOWN so the child receives the start of the gesture.
			mCanScroll = false;
			mVelocityTracker.addMovement(event);
			break;
		case MotionEvent.ACTION_MOVE:
			if(canScrollToComment)
			{
				mVelocityTracker.addMovement(event);
				// 最顶部，那么可以向上滑动，如果是最底部，可以向下滑动
				if (canPullUp && mCurrentViewIndex == 0)
				{
					// Moving the finger up gives negative deltas, so dragging up pulls mMoveLen
					// toward -mViewHeight; the value is clamped to [-mViewHeight, 0] and the index
					// flips at either end.
					mMoveLen += event.getY() - mLastY;
					if (mMoveLen > 0)
					{
						mMoveLen = 0;
						mCurrentViewIndex = 0;
					} else if (mMoveLen < -mViewHeight)
					{
						mMoveLen = -mViewHeight;
						mCurrentViewIndex = 1;
					}

					// A drag counts as started only beyond 5 px from rest: at mMoveLen -3 the
					// ScrollView still takes the touch.
					if (mMoveLen < -5)
					{
						mCanScroll = true;
					} else
					{
						mCanScroll = false;
					}

				}
				
				else if (canPullDown && mCurrentViewIndex == 1)
				{
					mMoveLen += event.getY() - mLastY;

					if (mMoveLen < -mViewHeight)
					{
						mMoveLen = -mViewHeight;
						mCurrentViewIndex = 1;
					} else if (mMoveLen > 0)
					{
						mMoveLen = 0;
						mCurrentViewIndex = 0;
					}
					// Same rule for the second screen: the offset must be more than 5 px above
					// -mViewHeight.
					if (mMoveLen > -mViewHeight + 5)
					{
						mCanScroll = true;
					} else
					{
						mCanScroll = false;
					}

				} else
				{
					// 最顶部，最底部不可以滚动，就将mCanScroll标志位改为不可滑动
					mCanScroll = false;
				}
				mLastY = event.getY();
				// Each move re-runs onLayout with the new offset.
				requestLayout();
			}

			break;

		case MotionEvent.ACTION_UP:
			mLastY = event.getY();
			mVelocityTracker.addMovement(event);
			mVelocityTracker.computeCurrentVelocity(1000);
			int vy = (int) mVelocityTracker.getYVelocity();
			// Flings only when off the first screen and moved since the previous release. The
			// velocity is negated, so an upward swipe (negative Y velocity) gives positive
			// Scroller Y, which computeScroll subtracts from mMoveLen.
			if ((mMoveLen != 0 && (mMoveLen != mTempMoveLen)))
			{
				fling(-vy);
			}
			mTempMoveLen = mMoveLen;
			try
			{
				mVelocityTracker.recycle();
				mVelocityTracker = null;
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			break;

		}

		// Events always go on to the children, and the container always reports them handled.
		super.dispatchTouchEvent(event);
		return true;
	}

	public void fling(int vy)
	{
		if (getChildCount() > 0)
		{
			// Vertical only, bounded to ±1000 px of Scroller travel, starting from the view's own
			// scroll Y, which the overridden scrollTo leaves unchanged.
			mScroller.fling(getScrollX(), getScrollY(), 0, vy, 0, 0, -1000,
					1000);
			awakenScrollBars(mScroller.getDuration());
			invalidate();
		}
	}

	@Override
	public void computeScroll()
	{
		if (mScroller.computeScrollOffset())
		{
			// Stops consuming fling steps once the second screen is fully shown.
			if (mMoveLen != -mViewHeight)
			{
				int x = mScroller.getCurrX();
				int y = mScroller.getCurrY();

				// mOldY is reset when the fling changes sign or its magnitude shrinks, so the next
				// delta is measured from 0.
				if (y > 0 && mOldY < 0)
					mOldY = 0;
				if (y > 0 && y < mOldY)
					mOldY = 0;
				if (y < 0 && y > mOldY)
					mOldY = 0;
				if (y < 0 && mOldY > 0)
					mOldY = 0;

				if (mMoveLen != 0 || mMoveLen != -mViewHeight)
				{
					scrollTo(x, y);
				}

				// 向下Y滚动，负方向，mCurrY<0，很快减到0，因此需要加上上次滚动的值，向上滚动正方向类似
				if (y > 0)
					mMoveLen = mMoveLen - y + mOldY;
				if (y < 0)
					mMoveLen = mMoveLen - y + mOldY;

				if (mMoveLen > 0)
					mMoveLen = 0;

				if (mMoveLen <= -mViewHeight)
					mMoveLen = -mViewHeight;

				mOldY = y;

				if (mMoveLen != 0 || mMoveLen != -mViewHeight)
					requestLayout();
			}

		}
	}
	
	@Override
	public void scrollTo(int x, int y)
	{
		// Stores offsets in its own fields and reports onScrollChanged without calling super, so
		// the children move only through the mMoveLen layout, not by view scrolling.
		if (mScrollX != x || mScrollY != y)
		{
			int oldX = mScrollX;
			int oldY = mScrollY;
			mScrollX = x;
			mScrollY = y;
			onScrollChanged(mScrollX, mScrollY, oldX, oldY);
			if (!awakenScrollBars())
			{
				invalidate();
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		if (!mIsPop)
		{
			// With a top height of 1700 and mMoveLen -500, the top child spans -500 to 1200 and
			// the bottom child starts at 1200.
			mTopView.layout(0, (int) mMoveLen, mViewWidth,
					mTopView.getMeasuredHeight() + (int) mMoveLen);
			mBottomView.layout(
					0,
					mTopView.getMeasuredHeight() + (int) mMoveLen,
					mViewWidth,
					mTopView.getMeasuredHeight() + (int) mMoveLen
							+ mBottomView.getMeasuredHeight());

		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (!isMeasured)
		{
			int h = getMeasuredHeight();
			isMeasured = true;
			// Travel distance is the measured height minus the value from setHeight, plus any
			// screen space below the container.
			mViewHeight = h - mHeight;
			mViewWidth = getMeasuredWidth();
			// The touch listeners cast these children, so child 0 must be a ScrollView and child 1
			// a LoadMoreListView.
			mTopView = getChildAt(0);
			mBottomView = getChildAt(1);
			mBottomView.setOnTouchListener(mBottomViewTouchListener);
			mTopView.setOnTouchListener(mTopViewTouchListener);
			// Example on 7.0+: screen 1920, h 1700, status bar 60 (stored as 120) gives 1920 -
			// 1700 - 120 = 100, so mViewHeight grows by 100 + 60.
			mBottomBtnHeight = mScreenH - h - mStatusBarHeight;
			if (mBottomBtnHeight > 0){
				// 7.0及以上只加上一半的状态栏高度
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					mViewHeight += mBottomBtnHeight + (mStatusBarHeight / 2);
				} else {
					mViewHeight += mBottomBtnHeight + mStatusBarHeight;
				}
			}

		}

	}

	public void setPopKeyBoard(boolean isPop)
	{
		this.mIsPop = isPop;
	}

	/**
	 * 设置第一屏幕的高度
	 * 
	 * @param height
	 */
	public void setHeight(int height)
	{
		this.mHeight = height;
	}

	public void setCanScrollToComment(boolean canScrollToComment) {
		this.canScrollToComment = canScrollToComment;
	}

	/**
	 * Needs a prior measure, because mTopView, mBottomView and mViewHeight are set there. The
	 * children are laid out directly at the second-screen offset. The posted fullScroll leaves the
	 * first screen at its end, where a normal drag would have left it.
	 */
	public void goBottomView(){
		mCurrentViewIndex = 1;
		mMoveLen = -mViewHeight;
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				((ScrollView)mTopView).fullScroll(View.FOCUS_DOWN);
			}
		});

		mTopView.layout(0, (int) mMoveLen, mViewWidth,
				mTopView.getMeasuredHeight() + (int) mMoveLen);
		mBottomView.layout(
				0,
				mTopView.getMeasuredHeight() + (int) mMoveLen,
				mViewWidth,
				mTopView.getMeasuredHeight() + (int) mMoveLen
						+ mBottomView.getMeasuredHeight());
	}
}
