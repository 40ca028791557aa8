/*
 * An auto-rotating, circular banner of topic items with dot indicators and an optional title
 * strip. initView(activity) must be called before setBannerBeanList, because the constructors
 * inflate nothing. setBannerBeanList styles the banner from the first item and pads the list with
 * a copy of the last item in front and of the first at the end, so n items give n+2 pages. Real
 * items sit at pages 1..n. A Handler runnable fires every 4000 ms and advances a page only while
 * auto-play is on and more than 3000 ms have passed since the pager last came to rest. The page
 * listener moves the selected dot and title, jumps from a padding page to its real page once the
 * pager is idle, and pauses auto-play while the user drags or the pager settles.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.RichTopicStyleBean;
import com.wellaren.iyoursuv.ui.adapter.RichTopicBannerAdapter;
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleFrameLayout;
import com.wellaren.iyoursuv.utils.ext.RichTopicUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.viewpager.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RichTopicAutoBannerLayout extends FrameLayout {

    public FragmentActivity mActivity;
    public RoundAngleFrameLayout mRoundAngleLayout;
    public ViewPager mViewPager;
    public FrameLayout mBgLayout;
    public LinearLayout mIndicatorLayout;
    public LinearLayout mTitleLayout;
    public TextView mTitleTv;

    public Handler mHandler;
    public Runnable mRunnable;
    /**
     * Period of the runnable; playNextPage also needs more than 3000 ms since the last idle state
     * before it moves.
     */
    public final long SWITCH_INTERVAL_TIME = 4000;
    public boolean mIsAutoPlay;
    public long mLastPageTime;

    /**
     * Maps indicator index to selected state; its size limits which indices switchIndicatorState
     * will change.
     */
    public SparseBooleanArray mIndicatorSelectRecord;// 保存红点是否被选择
    public List<RichTopicStyleBean> mBannerBeanList = new ArrayList<>();

    public int mBannerDisplayNum;//展示数量
    /**
     * Index into the padded pages: 0 is the copy of the last item, 1..n are real, n+1 is the copy
     * of the first.
     */
    public int mCurPageId;// 当前页序号，包含首尾各一张假轮播页

    public RichTopicAutoBannerLayout(Context context) {
        this(context, null);
    }

    public RichTopicAutoBannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTopicAutoBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView(FragmentActivity activity) {
        mActivity = activity;
        LayoutInflater.from(mActivity).inflate(
                R.layout.rich_topic_auto_banner_layout, this, true);
        mRoundAngleLayout = (RoundAngleFrameLayout) findViewById(R.id.view_pager_wrap);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mBgLayout = (FrameLayout) findViewById(R.id.bg_layout);
        mTitleLayout = (LinearLayout) findViewById(R.id.txt_layout);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        mIndicatorLayout = (LinearLayout) findViewById(R.id.points_layout);
        // The listener is a field initializer, so it already exists when the constructor chain
        // finishes and this line runs.
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        // 通过反射替换ViewPager的滚动器，固定切换速度
        try {
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(mViewPager.getContext(),
                    new LinearInterpolator());
            declaredField.set(mViewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCount() {
        // A no-argument Handler binds to the calling thread's Looper, so the runnable's page
        // changes run on that thread.
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override//利用handler实现一个循环播放----》当前的时间与上次翻页的时间之差,如果大于3000毫秒则播下一个
            public void run() {
                playNextPage();
                // Reposting itself keeps the loop going until stopBannerSwitch removes the
                // callback.
                mHandler.postDelayed(this, SWITCH_INTERVAL_TIME);
            }
        };
    }

    private void initIndicator() {
        mIndicatorSelectRecord = new SparseBooleanArray();
        mIndicatorLayout.removeAllViews();
        // One dot per real item, not per padded page; the layout depends on title visibility,
        // which updateUIStyleAndParams sets before this runs.
        for (int index = 0; index < mBannerDisplayNum; index++) {
            View indicatorItemView;
            if (mTitleTv.getVisibility() == VISIBLE) {
                indicatorItemView = LayoutInflater.from(mActivity).inflate(
                        R.layout.rich_topic_auto_banner_indicator_item, null);
            } else {
                indicatorItemView = LayoutInflater.from(mActivity).inflate(
                        R.layout.rich_topic_auto_banner_indicator_layout, null);
            }
            indicatorItemView.findViewById(R.id.top_point).setVisibility(GONE);
            mIndicatorLayout.addView(indicatorItemView);
            mIndicatorSelectRecord.put(index, false);
        }
        // The first dot is selected to match page 1, which initViewPager shows next.
        switchIndicatorState(0, true);
        mIndicatorLayout.setVisibility(View.VISIBLE);
        mIsAutoPlay = true;
    }

    private void initViewPager(@NonNull List<RichTopicStyleBean> beanList) {
        final List<RichTopicStyleBean> realBannerBeanList = genBannerBeanListNeeded(beanList);
        mViewPager.setAdapter(new RichTopicBannerAdapter(mActivity, realBannerBeanList));
        // With zero or one item the list is not padded, so there are no dots and no timer.
        // switchTitle(0) on an empty list throws inside its own try and is only printed.
        if (realBannerBeanList.size() <= 1) {
            mIndicatorLayout.setVisibility(GONE);
            switchTitle(0);
            stopBannerSwitch();
        } else {
            initIndicator();
            // Starts on the first real item without animation, so the padding page before it is
            // never shown at start.
            mCurPageId = 1;
            mViewPager.setCurrentItem(mCurPageId, false);
            startBannerSwitch();
        }
    }

    private void playNextPage() {
        long curTime = System.currentTimeMillis();
        long diff = curTime - mLastPageTime;
        // mLastPageTime starts at 0, so the first tick passes this check; after a swipe comes to
        // rest, the next tick within 3 s is skipped.
        if (mBannerDisplayNum > 1 && mIsAutoPlay && diff > 3000) {
            // With n = 3: 1→2, 2→3, 3→4 (the copy of the first item), and 4 % 4 + 1 = 1. Page 4 is
            // normally already reset to 1 by the idle handler.
            mCurPageId = mCurPageId % (mBannerDisplayNum + 1) + 1;
            mViewPager.setCurrentItem(mCurPageId);
        }
    }

    private void switchIndicatorState(int index, boolean isSelected) {
        View indicatorItemView = mIndicatorLayout.getChildAt(index);
        int indicatorNum = mIndicatorSelectRecord.size();

        // Indices past the children or past the record are ignored, e.g. before initIndicator has
        // built the dots.
        if (null == indicatorItemView || index >= indicatorNum) {
            return;
        }
        View topPoint = indicatorItemView.findViewById(R.id.top_point);
        View bottomPoint = indicatorItemView.findViewById(R.id.bottom_point);
        topPoint.setVisibility(GONE);
        bottomPoint.setVisibility(GONE);

        // 更新选中/未选中指示器状态
        if (isSelected) {
            topPoint.setVisibility(VISIBLE);
            if (!mIndicatorSelectRecord.get(index)) {
                mIndicatorSelectRecord.put(index, true);
            }
        } else {
            bottomPoint.setVisibility(VISIBLE);
            if (mIndicatorSelectRecord.get(index)) {
                mIndicatorSelectRecord.put(index, false);
            }
        }
    }

    private void switchTitle(int index) {
        if (mTitleTv.getVisibility() != VISIBLE) {
            return;
        }
        try {
            // index is 0-based into the unpadded list, so it maps straight to the item; a bad
            // index throws and is only printed.
            RichTopicStyleBean richTopicStyleBean = mBannerBeanList.get(index);
            mTitleTv.setText(richTopicStyleBean.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ViewPager.OnPageChangeListener mOnPageChangeListener =
            new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int index) {
                    // Dot i matches page i + 1. On padding pages 0 and n+1 no dot matches, so all
                    // dots show unselected until the idle jump selects a real page and fires this
                    // again.
                    for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
                        if (i == index - 1) {
                            switchIndicatorState(i, true);
                            switchTitle(i);
                        } else {
                            switchIndicatorState(i, false);
                        }
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    switch (state) {
                        case ViewPager.SCROLL_STATE_IDLE: // 0
                            // 停在首尾假页时跳回对应的真实页
                            if (mViewPager.getCurrentItem() == 0) {
                                // Page 0 copies the last item, so it is swapped for real page n;
                                // page n+1 copies the first and is swapped for page 1. No
                                // animation makes the swap invisible.
                                mViewPager.setCurrentItem(mBannerDisplayNum, false);
                            } else if (mViewPager.getCurrentItem() == mBannerDisplayNum + 1) {
                                mViewPager.setCurrentItem(1, false);
                            }
                            // Keeps playNextPage counting from where a swipe or jump ended, and
                            // restarts its 3000 ms wait.
                            mCurPageId = mViewPager.getCurrentItem();
                            mIsAutoPlay = true;
                            mLastPageTime = System.currentTimeMillis();
                            break;
                        case ViewPager.SCROLL_STATE_DRAGGING: // 1
                        case ViewPager.SCROLL_STATE_SETTLING: // 2
                            // Also runs during the smooth scroll started by playNextPage, so
                            // auto-play is off until that scroll comes to rest.
                            mIsAutoPlay = false;
                            break;
                    }
                }
            };

    public void setBannerBeanList(List<RichTopicStyleBean> beanList) {
        if (beanList != null) {
            mBannerBeanList = beanList;
            // Real item count, without the two padding pages; indicators and the page arithmetic
            // use this.
            mBannerDisplayNum = mBannerBeanList.size();
            if (!beanList.isEmpty()) {
                // The first item alone sets the title style and heights for the whole banner.
                updateUIStyleAndParams(beanList.get(0));
            }
            initViewPager(mBannerBeanList);
        }
    }

    public void startBannerSwitch() {
        // Stopping first prevents two runnables from being posted. Because stopBannerSwitch nulls
        // mHandler, a new Handler and Runnable are created on every start.
        stopBannerSwitch();
        if (mHandler == null || mRunnable == null) {
            initCount();
        }
        mHandler.postDelayed(mRunnable, SWITCH_INTERVAL_TIME);
    }

    public void stopBannerSwitch() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            // Nulling the handler makes the next startBannerSwitch build a fresh Handler and
            // Runnable.
            mHandler = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
            // Removes the pending runnable so the loop does not keep changing pages after the view
            // leaves the window.
            stopBannerSwitch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    private List<RichTopicStyleBean> genBannerBeanListNeeded(List<RichTopicStyleBean> beanList) {
        if (beanList.size() <= 1) {
            return beanList;
        }

        // 首尾各加一张假轮播页，实现循环滑动
        List<RichTopicStyleBean> realBannerBeanList = new ArrayList<>();
        // E.g. [A, B, C] becomes [C, A, B, C, A], with the real items at pages 1 to 3.
        realBannerBeanList.add(beanList.get(beanList.size() - 1));
        realBannerBeanList.addAll(beanList);
        realBannerBeanList.add(beanList.get(0));
        return realBannerBeanList;
    }

    private void updateUIStyleAndParams(RichTopicStyleBean beanAtZero) {
        boolean hasTitle = (beanAtZero != null && LocalTextUtil.isNotEmpty(beanAtZero.getTitle()));
        FrameLayout.LayoutParams viewPagerParams = (LayoutParams) mViewPager.getLayoutParams();
        FrameLayout.LayoutParams txtLayoutParams = (LayoutParams) mTitleLayout.getLayoutParams();
        // 设置viewPager及其容器的高度
        if (hasTitle) {
            float screenWidth = ScreenUtil.getScreenWidth(mActivity);
            // Heights scale with screen width on a 375-unit base, e.g. a 750 px screen gives a 340
            // px pager and an 86 px title strip.
            viewPagerParams.height = (int) (170f * screenWidth / 375f);
            txtLayoutParams.height = (int) (43f * screenWidth / 375f);
            mTitleTv.setVisibility(VISIBLE);
            RichTopicUtil.applyTextColor(beanAtZero.getTextColor(), mTitleTv);
            // Transparency values are divided by 100 to get an alpha from 0 to 1, e.g. 80 gives
            // 0.8.
            mTitleTv.setAlpha(beanAtZero.getTextDiaphane() / 100f);
            RichTopicUtil.applyBackgroundColor(beanAtZero.getImgtextSubstratesColor(), mBgLayout);
            mBgLayout.setAlpha(beanAtZero.getImgtextSubstratesDiaphane() / 100f);
            mRoundAngleLayout.setRoundRadius(ScreenUtil.dipToPx(mActivity, 2f));
        } else {
            viewPagerParams.height = LayoutParams.MATCH_PARENT;
            txtLayoutParams.height = LayoutParams.WRAP_CONTENT;
            mTitleTv.setVisibility(GONE);
            // Without a title the backing layer is fully transparent and the corners are square.
            mBgLayout.setAlpha(0);
            mRoundAngleLayout.setRoundRadius(0);
        }
        // The edited params objects are set back on the views so the new heights are applied.
        mViewPager.setLayoutParams(viewPagerParams);
        mTitleLayout.setLayoutParams(txtLayoutParams);
    }
}
