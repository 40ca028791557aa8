/*
 * Shows ad beans in a looping ViewPager. The list is padded with the last item in front and the
 * first item at the end, so real item i sits at page i+1, and a scroll that settles on a padding
 * page jumps silently to the matching real page. A Handler runnable advances one page every
 * SWITCH_INTERVAL_TIME, unless the user scrolled within the last 3000 ms. Page selections record
 * an exposure, select a TabLayout tab and smooth-scroll the tab strip. Every scroll state change
 * also tells an optional listener whether swipe-refresh should be enabled.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import android.os.Handler;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarAutoBannerAdapter;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.viewpager.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CarAutoBannerLayout extends FrameLayout {

    private ViewPager mViewPager;
    private TabLayout mIndicatorTabLayout;

    private Context mContext;
    private AdStatisticsExtraPresenter mAdStatisticsPresenter;
    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * 4000 ms, used both for the first post and for each repost of the timer runnable.
     */
    private final long SWITCH_INTERVAL_TIME = 4 * 1000;

    private int mBannerDisplayNum; //实际显示的banner数量
    private List<AdBean> mNewsBannerBeanList = new ArrayList<>();
    private CarAutoBannerAdapter mCarAutoBannerAdapter;
    /**
     * Pager position of the current page (item index plus one); playNextPage advances it and the
     * idle state resyncs it.
     */
    private int mCurPageId;
    /**
     * Time the last scroll settled; it starts at 0, so the first timed advance is not delayed.
     */
    private long mLastPageTime;
    /**
     * False from the moment a drag or settle begins until the pager is idle again.
     */
    private boolean mIsAutoPlay;

    public CarAutoBannerLayout(Context context) {
        this(context, null);
    }

    public CarAutoBannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarAutoBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.mAdStatisticsPresenter = new AdStatisticsExtraPresenter(mContext);
        initView();
    }

    /**
     * position is an item index that onPageSelected has already bounded to 0..n-1.
     */
    private void exposeStatistics(int position) {
        if (null != mNewsBannerBeanList && mNewsBannerBeanList.size() > 0) {
            AdBean adBean = mNewsBannerBeanList.get(position);
            mAdStatisticsPresenter.recordExpose(adBean);
        }
    }

    /**
     * Example: [A,B] becomes [B,A,B,A]. A list of zero or one item comes back unchanged and is not
     * looped.
     */
    private List<AdBean> genNewsBannerBeanListNeeded(List<AdBean> newsBannerBeanList) {
        if (newsBannerBeanList.size() <= 1) {
            return newsBannerBeanList;
        }
        List<AdBean> needList = new ArrayList<>();  //首尾各多加一个，为了实现循环滚动效果
        needList.add(newsBannerBeanList.get(newsBannerBeanList.size() - 1));
        needList.addAll(newsBannerBeanList);
        needList.add(newsBannerBeanList.get(0));
        return needList;
    }

    /**
     * Target x for the tab strip: indicatorScrollTo writes it and the posted runnable reads it.
     */
    private int mIndicatorTabScrollX;
    /**
     * Screen width is cached on first use; 0 means it has not been read yet.
     */
    private int mScreenW;
    /**
     * Selects the tab, then scrolls the strip by the item's proportional share of the screen
     * width. For example, with a 1080 px screen and 4 items, tab 2 gives 2 * 1080 / 4 = 540.
     */
    private void indicatorScrollTo(int indicatorId) {
        //tab选中
        TabLayout.Tab tab = mIndicatorTabLayout.getTabAt(indicatorId);
        if (null != tab) {
            tab.select();
        }
        //tab滚动
        if (mScreenW <= 0) {
            this.mScreenW = ScreenUtil.getScreenWidth(mContext);
        }
        mIndicatorTabScrollX = (int) (indicatorId * mScreenW * 1.0f / mBannerDisplayNum);
        // The runnable reads mIndicatorTabScrollX when it runs, so if several posts queue up, they
        // all scroll to the latest target.
        mIndicatorTabLayout.post(mIndicatorScrollRunnable);
    }

    private Runnable mIndicatorScrollRunnable = new Runnable() {
        @Override
        public void run() {
            mIndicatorTabLayout.smoothScrollTo(mIndicatorTabScrollX, 0);
        }
    };

    /**
     * The runnable reposts itself unconditionally; the loop ends only when stopBannerSwitch
     * removes it.
     */
    private void initCount() {
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                playNextPage();
                mHandler.postDelayed(this, SWITCH_INTERVAL_TIME);
            }
        };
    }

    private void initIndicator() {
        // Removing the old tabs first keeps a reload from stacking tabs. Then one empty tab per
        // real item is added, so tab index equals item index.
        mIndicatorTabLayout.removeAllTabs();
        for (int i = 0 ; i < mBannerDisplayNum ; ++i) {
            mIndicatorTabLayout.addTab(mIndicatorTabLayout.newTab());
        }
        mIsAutoPlay = true;
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.banner_auto_cycle_play_layout, this, true);
        mViewPager = ButterKnife.findById(this, R.id.banner_viewpager);
        mIndicatorTabLayout = ButterKnife.findById(this, R.id.indicator_tab_layout);
        //banner bg viewpager
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        // Replaces the pager's private scroller, through reflection, with a FixedSpeedScroller
        // using linear interpolation; any failure is printed and the default scroller kept.
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(mViewPager.getContext(),
                    new LinearInterpolator());
            mScroller.set(mViewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The activity reaches the adapter only when the adapter is first built; later reloads reuse
     * it through replaceList and ignore the activity argument.
     */
    private void initViewPager(FragmentActivity activity, List<AdBean> newsBannerBeanList) {
        List<AdBean> bannerBeanListNeeded = genNewsBannerBeanListNeeded(newsBannerBeanList);
        if (null == mCarAutoBannerAdapter) {
            mCarAutoBannerAdapter = new CarAutoBannerAdapter(mContext, activity, bannerBeanListNeeded,
                    mAdStatisticsListener);
            mViewPager.setAdapter(mCarAutoBannerAdapter);
        } else {
            mCarAutoBannerAdapter.replaceList(bannerBeanListNeeded);
        }
        // With zero or one item, the tabs are hidden and the timer is stopped, since there is
        // nothing to cycle.
        if (bannerBeanListNeeded.size() <= 1) {
            mIndicatorTabLayout.setVisibility(GONE);
            stopBannerSwitch();
            return;
        }
        mIndicatorTabLayout.setVisibility(VISIBLE);
        initIndicator();
        // Starts on page 1, the first real item, moving there without animation.
        mCurPageId = 1;
        mViewPager.setCurrentItem(mCurPageId, false);
        startBannerSwitch();
    }

    /**
     * Routes the adapter's tagged ad events to the presenter; unknown tags do nothing.
     */
    private Ret1C2pListener<String, AdBean> mAdStatisticsListener = new Ret1C2pListener<String, AdBean>() {
        @Override
        public void callBack(String param1, AdBean param2) {
            if ("ad_expose_statistics".equals(param1)) {
                mAdStatisticsPresenter.recordExpose(param2);
            } else if ("ad_clicked_statistics".equals(param1)) {
                mAdStatisticsPresenter.recordClick(param2);
            }
        }
    };

    /**
     * Gets false while the pager is being dragged and true in the idle and settling states; when
     * it is null, nobody is told.
     */
    private Ret1C1pListener<Boolean> mEnableSwipeRefreshLayoutListener;
    public void setEnableSwipeRefreshLayoutListener(Ret1C1pListener<Boolean> listener) {
        this.mEnableSwipeRefreshLayoutListener = listener;
    }

    /**
     * Example with 4 items (pages 0..5): page 4 goes to 5, the copy of the first, and the idle
     * handler then jumps from 5 to 1; 5 % 5 + 1 = 1 covers an advance from page 5.
     */
    private void playNextPage() {
        long now = System.currentTimeMillis();
        long timeUsed = now - mLastPageTime;
        //控制自动滚动的条件，当页数大于1，当前自动播放的过程中，一次点击结束后停留大于3s
        if (mBannerDisplayNum > 1 && mIsAutoPlay && timeUsed > 3000) {
            mCurPageId = mCurPageId % (mBannerDisplayNum + 1) + 1;
            mViewPager.setCurrentItem(mCurPageId);
        }
    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            int indicatorSelectedId = position - 1;
            // Padding pages map to -1 or n and are skipped, so only the real page reached after
            // the jump is exposed.
            if (indicatorSelectedId >=0 && indicatorSelectedId < mBannerDisplayNum) {
                exposeStatistics(indicatorSelectedId);
                indicatorScrollTo(indicatorSelectedId);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (null != mEnableSwipeRefreshLayoutListener) {
                mEnableSwipeRefreshLayoutListener.callBack(state != ViewPager.SCROLL_STATE_DRAGGING);
            }
            switch (state) {
                case ViewPager.SCROLL_STATE_DRAGGING:
                case ViewPager.SCROLL_STATE_SETTLING:
                    // 手在滑动状态下取消自动滚
                    mIsAutoPlay = false;
                    break;
                // Page 0 jumps to page n and page n+1 jumps to page 1. mCurPageId is then resynced
                // so that auto play resumes from where the user stopped, after a fresh 3000 ms
                // hold-off.
                case ViewPager.SCROLL_STATE_IDLE:
                    // 开始滚动判断
                    if (mViewPager.getCurrentItem() == 0) {
                        mViewPager.setCurrentItem(mBannerDisplayNum, false);
                    } else if (mViewPager.getCurrentItem() == mBannerDisplayNum + 1) {
                        mViewPager.setCurrentItem(1, false);
                    }
                    mCurPageId = mViewPager.getCurrentItem();
                    mIsAutoPlay = true;
                    mLastPageTime = System.currentTimeMillis();
                    break;
            }
        }
    };

    /**
     * A null list leaves the old data in place. The count is set first because initViewPager, the
     * page listener and playNextPage all read it.
     */
    public void setBannerBeanList(FragmentActivity activity, List<AdBean> newsBannerBeanList) {
        if (null != newsBannerBeanList) {
            mNewsBannerBeanList = newsBannerBeanList;
            this.mBannerDisplayNum = mNewsBannerBeanList.size();
            initViewPager(activity, mNewsBannerBeanList);
        }
    }

    public void startBannerSwitch() {
        if (mNewsBannerBeanList.size() <= 1) {
            return;
        }
        // Clearing first keeps a single pending runnable, so repeated starts don't speed up the
        // cycle.
        stopBannerSwitch();
        if (null == mHandler || null == mRunnable) {
            initCount();
        }
        mHandler.postDelayed(mRunnable, SWITCH_INTERVAL_TIME); // 开始主循环
    }

    /**
     * Removes only the pending post; the handler and runnable stay for the next start.
     */
    public void stopBannerSwitch() {
        if (null != mHandler) {
            mHandler.removeCallbacks(mRunnable);
        }
    }
}
