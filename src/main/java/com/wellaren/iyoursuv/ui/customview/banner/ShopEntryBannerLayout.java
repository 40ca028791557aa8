/*
 * Shows a list of ads as an endlessly cycling ViewPager banner with a TabLayout indicator,
 * auto-advancing on a Handler timer and recording ad exposure and click statistics through a
 * presenter. setBannerBeanList stores the list and its count, then initViewPager pads the list
 * with a copy of the last item in front and the first item behind, so pager pages 1..N are real
 * and pages 0 and N+1 are helpers. The page-change listener jumps from a helper to its matching
 * real page once scrolling goes idle, pauses auto-play while dragging or settling, and moves the
 * indicator on each real selection. The timer runnable reposts itself every interval but only
 * advances when auto-play is on and enough time has passed since the last idle stop.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter;
import com.wellaren.iyoursuv.ui.adapter.ShopEntryBannerAdapter;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.viewpager.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ShopEntryBannerLayout extends FrameLayout {

    public final long SWITCH_INTERVAL_TIME = 4000L;                 //标识多少秒切换一轮图片
    public List<AdBean> mNewsBannerBeanList = new ArrayList<>();  //轮播图列表数据
    public int mBannerDisplayNum;                                   //轮播图显示的个数
    public Handler mHandler;
    public Runnable mRunnable;
    public long mLastPageTime;                                      //最近一次停止滑动的时间，作为能否自动轮播的依据
    public int mCurPageId;                                          //当前轮播图id
    public ViewPager mViewPager;
    public boolean mIsAutoPlay;                                     //标识能否自动轮播，当触摸滑动时停止自动轮播
    public TabLayout mIndicatorTabLayout;                           //底部活动轮播指示器
    public int mIndicatorTabScrollX;                                //指示器屏幕移动的横坐标
    public int mScreenW;                                            //手机屏幕宽度，用于计算指示器滚动位置
    public Context mContext;
    public ShopEntryBannerAdapter mShopEntryBannerAdapter;

    public AdStatisticsExtraPresenter mAdStatisticsPresenter;
    /**
     * Handed to the adapter, which reports exposures and clicks by mark string; any other mark is
     * ignored.
     */
    public Ret1C2pListener<String, AdBean> mAdStatisticsListener = new Ret1C2pListener<String, AdBean>() {
        @Override
        public void callBack(String mark, AdBean adBean) {
            if ("ad_expose_statistics".equals(mark)) {
                mAdStatisticsPresenter.recordExpose(adBean);
            } else if ("ad_clicked_statistics".equals(mark)) {
                mAdStatisticsPresenter.recordClick(adBean);
            }
        }
    };

    //    ViewPager滑动监听事件
    public ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Passes false only while the user is dragging the pager, and true for idle and
            // settling.
            if (null != mEnableSwipeRefreshLayoutListener) {
                mEnableSwipeRefreshLayoutListener.callBack(state != ViewPager.SCROLL_STATE_DRAGGING);
            }
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE: {
                    /* 无限轮播：停在首尾的辅助页时，无动画切换到对应的真实页 */
                    if (mViewPager.getCurrentItem() == 0) {
                        // For example with N = 3, idling on helper page 0 (a copy of the third ad)
                        // jumps to page 3, and idling on page 4 jumps to page 1.
                        mViewPager.setCurrentItem(mBannerDisplayNum, false);
                    } else if (mViewPager.getCurrentItem() == mBannerDisplayNum + 1) {
                        mViewPager.setCurrentItem(1, false);
                    }
                    // Resyncing after the helper jump makes the next automatic advance start from
                    // the real page.
                    mCurPageId = mViewPager.getCurrentItem();
                    mIsAutoPlay = true;
                    // Resetting this time makes playNextPage wait more than 3000 ms after a manual
                    // swipe before moving on.
                    mLastPageTime = System.currentTimeMillis();
                    break;
                }
                case ViewPager.SCROLL_STATE_DRAGGING:
                case ViewPager.SCROLL_STATE_SETTLING: {
                    //触摸滑动状态，停止自动轮播
                    mIsAutoPlay = false;
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Converts the pager index to a list index; the helper pages give -1 and N and are
            // skipped, so they neither count an exposure nor move the indicator.
            int pos = position - 1;
            if (pos >= 0 && pos < mBannerDisplayNum) {
                //广告曝光打点
                exposeStatistics(pos);
                //底部广告指示器处理
                indicatorScrollTo(pos);
            }
        }
    };

    public Ret1C1pListener<Boolean> mEnableSwipeRefreshLayoutListener;

    public void setEnableSwipeRefreshLayoutListener(Ret1C1pListener<Boolean> listener) {
        mEnableSwipeRefreshLayoutListener = listener;
    }

    public ShopEntryBannerLayout(Context context) {
        this(context, null);
    }

    public ShopEntryBannerLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ShopEntryBannerLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        mContext = context;
        mAdStatisticsPresenter = new AdStatisticsExtraPresenter(context);
        initView();
    }

    private void exposeStatistics(int position) {
        /*
          ViewPager 中 下标 0 为最后一条数据
          下标 1 ~ N 为真正需要展示的banner数据下标
          下标 N + 1 为第一条数据
          此处 position 已换算为原始列表下标
        */
        if (null != mNewsBannerBeanList && mNewsBannerBeanList.size() > 0) {
            // Position stays below the list size because onPageSelected bounds it by
            // mBannerDisplayNum, which equals the list size.
            AdBean banner = mNewsBannerBeanList.get(position);
            mAdStatisticsPresenter.recordExpose(banner);
        }
    }

    /**
     * 数据列表第一个等于系统给页面设置的第一个ITEM却是列表最后一个广告信息，
     * 列表末位为广告数据信息列表第一个列表信息。
     */
    private List<AdBean> genNewsBannerBeanListNeeded(List<AdBean> adBeanList) {
        // Lists of zero or one item are returned as they are, with no helper pages.
        if (adBeanList.size() <= 1) {
            return adBeanList;
        }

        // For example [A, B, C] becomes [C, A, B, C, A], so a swipe past either end lands on a
        // matching copy.
        List<AdBean> result = new ArrayList<>();
        //首位add列表最后一个广告
        result.add(adBeanList.get(adBeanList.size() - 1));
        result.addAll(adBeanList);
        //末位add列表第一个广告
        result.add(adBeanList.get(0));
        return result;
    }

    private void indicatorScrollTo(int pos) {
        TabLayout.Tab tab = mIndicatorTabLayout.getTabAt(pos);
        if (tab != null) {
            tab.select();
        }
        if (mScreenW <= 0) {
            mScreenW = ScreenUtil.getScreenWidth(mContext);
        }
        // The indicator scroll is proportional to the page; with a 1080 px screen, 4 ads and pos 2
        // it gives 540.
        float scrollX = pos * mScreenW * 1.0f / mBannerDisplayNum;
        mIndicatorTabScrollX = (int) scrollX;
        mIndicatorTabLayout.post(mIndicatorScrollRunnable);
    }

    public Runnable mIndicatorScrollRunnable = new Runnable() {
        @Override
        public void run() {
            mIndicatorTabLayout.smoothScrollTo(mIndicatorTabScrollX, 0);
        }
    };

    private void initCount() {
        // Created lazily on the first start, bound to the Looper of the calling thread.
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                playNextPage();
                // Reposts itself on every tick, even when playNextPage skips, so the chain runs
                // until stopBannerSwitch removes it.
                mHandler.postDelayed(this, SWITCH_INTERVAL_TIME);
            }
        };
    }

    private void initIndicator() {
        // Rebuilt on every data set, with one tab per real ad.
        mIndicatorTabLayout.removeAllTabs();
        for (int index = 0; index < mBannerDisplayNum; index++) {
            mIndicatorTabLayout.addTab(mIndicatorTabLayout.newTab());
        }
        mIsAutoPlay = true;
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.banner_auto_cycle_play_layout, this, true);
        mViewPager = findViewById(R.id.view_pager);
        mIndicatorTabLayout = findViewById(R.id.tab_indicator);

        mViewPager.addOnPageChangeListener(mOnPageChangeListener);

        try {
            Field mScroller;
            // Swaps the ViewPager's private scroller through reflection for a FixedSpeedScroller
            // with linear interpolation; if that fails, the stack trace is printed and the default
            // scroller stays.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(mViewPager.getContext(), new LinearInterpolator());
            mScroller.set(mViewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViewPager(FragmentActivity activity, List<AdBean> adBeanList) {
        List<AdBean> list = genNewsBannerBeanListNeeded(adBeanList);

        // The adapter is created and attached only once; later lists are pushed through updateAds.
        if (null == mShopEntryBannerAdapter) {
            mShopEntryBannerAdapter = new ShopEntryBannerAdapter(mContext, activity, list, mAdStatisticsListener);
            mViewPager.setAdapter(mShopEntryBannerAdapter);
        } else {
            mShopEntryBannerAdapter.updateAds(list);
        }

        // A padded list is at least four long when there are two or more ads, so this only catches
        // an original list of zero or one.
        if (list.size() <= 1) {
            //列表数据<=1不满足轮播条件
            mIndicatorTabLayout.setVisibility(GONE);
            stopBannerSwitch();
            return;
        }

        mIndicatorTabLayout.setVisibility(VISIBLE);
        initIndicator();
        // Starts on page 1, the first real ad, without animation.
        mCurPageId = 1;
        mViewPager.setCurrentItem(mCurPageId, false);
        startBannerSwitch();
    }

    private void playNextPage() {
        long curPlayTimeInterval = System.currentTimeMillis() - mLastPageTime;
        // Advances only with at least two ads, auto-play on and more than 3000 ms (the interval
        // minus 1000) since the last idle stop.
        if ((mBannerDisplayNum > 1) && mIsAutoPlay && (curPlayTimeInterval > (SWITCH_INTERVAL_TIME - 1000))) {
            // With N = 3 the sequence is 1→2→3→4, and page 4 is a helper that the idle handler
            // turns into page 1; from 4 it also gives 4 % 4 + 1 = 1.
            mCurPageId = mCurPageId % (mBannerDisplayNum + 1) + 1;
            mViewPager.setCurrentItem(mCurPageId);
        }
    }

    public void setBannerBeanList(FragmentActivity activity, List<AdBean> list) {
        if (list != null) {
            // Keeps the caller's list by reference; a null list is ignored and the previous data
            // stays.
            mNewsBannerBeanList = list;
            mBannerDisplayNum = mNewsBannerBeanList.size();
            initViewPager(activity, mNewsBannerBeanList);
        }
    }

    public void startBannerSwitch() {
        // Removing any pending tick first keeps repeated starts from queuing duplicate runnables.
        stopBannerSwitch();
        if (mHandler == null || mRunnable == null) {
            initCount();
        }
        mHandler.postDelayed(mRunnable, SWITCH_INTERVAL_TIME);
    }

    public void stopBannerSwitch() {
        if (null != mHandler) {
            mHandler.removeCallbacks(mRunnable);
        }
    }
}
