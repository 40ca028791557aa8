/*
 * Shows a list of ad beans in a ViewPager that loops. The list is padded with a copy of the last
 * item in front and a copy of the first item at the end, so real item i sits at page i+1. When a
 * scroll settles on a padding page, the pager jumps without animation to the matching real page. A
 * Handler reposts a runnable every 4000 ms that advances one page, unless the user scrolled within
 * the last 3000 ms. Page selections update the indicator RecyclerView and record an exposure, and
 * onDestroy stops the timer and drops the handler and context.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter;
import com.wellaren.iyoursuv.ui.adapter.NewsListBannerIndicatorAdapter;
import com.wellaren.iyoursuv.ui.adapter.NewsListBannerPagerAdapter;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.view.viewpager.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告banner
 */
public class BannerAutoCyclePlayLayout extends FrameLayout {

    private ViewPager mViewPager;
    private RecyclerView mIndicatorRV;

    private Context mContext;
    private AdStatisticsExtraPresenter mAdStatisticsPresenter;
    private Handler mHandler;
    private Runnable mRunnable;

    private int mBannerDisplayNum; //实际显示的banner数量
    private List<AdBean> mNewsBannerBeanList = new ArrayList<>();
    private NewsListBannerPagerAdapter mBannerAdapter;
    private NewsListBannerIndicatorAdapter mIndicatorAdapter;
    /**
     * Pager position of the current page, which is the item index plus one; the idle handler
     * resyncs it and playNextPage advances it.
     */
    private int mCurPageId;
    /**
     * Time the last scroll settled; it starts at 0, so the first timed advance is never held back
     * by the 3000 ms rule.
     */
    private long mLastPageTime;
    /**
     * Set false while the pager is dragged or settling, and true again once it is idle or the
     * indicator is rebuilt.
     */
    private boolean mIsAutoPlay;

    public BannerAutoCyclePlayLayout(Context context) {
        this(context, null);
    }

    public BannerAutoCyclePlayLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAutoCyclePlayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // One presenter records exposures from both page selection and the adapter's listener
        // callbacks.
        this.mAdStatisticsPresenter = new AdStatisticsExtraPresenter(mContext);
        // Inflating here means the pager and indicator exist before setNewsBannerBeanList can run.
        initView();
    }

    /**
     * indicatorSelectedId is a real item index (page minus one); onPageSelected already bounds it
     * to 0..n-1.
     */
    private void exposeStatistics(int indicatorSelectedId) {
        if (!IYourSuvUtil.isListBlank(mNewsBannerBeanList)) {
            AdBean adBean = mNewsBannerBeanList.get(indicatorSelectedId);
            mAdStatisticsPresenter.recordExpose(adBean);
        }
    }

    /**
     * Example: [A,B,C] becomes [C,A,B,C,A], five pages. Zero or one item is returned unchanged, so
     * there is no padding and no looping.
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

    private void indicatorScrollTo(int indicatorId) {
        mIndicatorAdapter.updateSelectedId(indicatorId);
    }

    /**
     * The runnable reposts itself, so one post keeps the loop going until removeCallbacks; the
     * null check ends it once onDestroy has cleared the handler.
     */
    private void initCount() {
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                playNextPage();
                if (null != mHandler) {
                    mHandler.postDelayed(this, 4000L);
                }
            }
        };
    }

    private void initIndicator() {
        // The indicator gets the unpadded list, so its positions equal item indices.
        mIndicatorAdapter.replaceItems(mNewsBannerBeanList);
        mIsAutoPlay = true;
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.news_list_banner_layout, this, true);
        mViewPager = (ViewPager) findViewById(R.id.banner_viewpager);
        mIndicatorRV = (RecyclerView) findViewById(R.id.indicator_rv);
        //indicatorView
        mIndicatorRV.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false));
        mIndicatorAdapter = new NewsListBannerIndicatorAdapter();
        mIndicatorRV.setAdapter(mIndicatorAdapter);
        //banner bg viewpager
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        // Swaps the pager's private scroller, through reflection, for a FixedSpeedScroller with
        // linear interpolation; if the field cannot be found or set, the exception is printed and
        // the default scroller stays.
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

    private void initViewPager(List<AdBean> newsBannerBeanList, int sourceType) {
        List<AdBean> bannerBeanListNeeded = genNewsBannerBeanListNeeded(newsBannerBeanList);
        // An existing adapter is reused, so reloading only replaces its list.
        if (null == mBannerAdapter) {
            mBannerAdapter = new NewsListBannerPagerAdapter(mContext, bannerBeanListNeeded,
                    mAdStatisticsListener, sourceType);
            mViewPager.setAdapter(mBannerAdapter);
        } else {
            mBannerAdapter.replaceList(bannerBeanListNeeded);
        }
        // With zero or one item there is nothing to cycle, so the indicator is hidden and any
        // running timer is stopped.
        if (bannerBeanListNeeded.size() <= 1) {
            mIndicatorRV.setVisibility(GONE);
            stopBannerSwitch();
            return;
        }
        mIndicatorRV.setVisibility(VISIBLE);
        initIndicator();
        // Page 1 holds the first real item; moving there without animation skips the padding page
        // 0.
        mCurPageId = 1;
        mViewPager.setCurrentItem(mCurPageId, false);
        startBannerSwitch();
    }

    /**
     * Returns the same list reference passed to setNewsBannerBeanList, not a copy.
     */
    public List<AdBean> getNewsBannerBeanList() {
        return mNewsBannerBeanList;
    }

    /**
     * The adapter reports ad events as a string tag; any other tag is ignored.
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
     * If startBannerSwitch runs afterwards, it builds a new handler and runnable, because it
     * recreates them when they are null.
     */
    public void onDestroy() {
        stopBannerSwitch();
        mRunnable = null;
        mHandler = null;
        mContext = null;
    }

    /**
     * Example with 3 items (pages 0..4): page 1 goes to 2, 2 to 3, and 3 to 4 (the copy of the
     * first), after which the idle handler jumps from 4 to 1; 4 % 4 + 1 = 1 covers an advance
     * starting at page 4.
     */
    public void playNextPage() {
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
            // Padding pages 0 and n+1 map to -1 and n and are skipped; the real page reached by
            // the idle jump reports instead.
            if (indicatorSelectedId >=0 && indicatorSelectedId < mBannerDisplayNum) {
                exposeStatistics(indicatorSelectedId);
                indicatorScrollTo(indicatorSelectedId);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                // Settling on page 0 (the copy of the last) jumps to page n, and settling on page
                // n+1 (the copy of the first) jumps to page 1. Auto play then resumes and the 3000
                // ms hold-off restarts.
                case ViewPager.SCROLL_STATE_IDLE:
                    // 开始滚动判断
                    if (mViewPager.getCurrentItem() == 0) {
                        mViewPager.setCurrentItem(mBannerDisplayNum, false);
                    } else if (mViewPager.getCurrentItem() == mBannerDisplayNum + 1) {
                        mViewPager.setCurrentItem(1, false);
                    }
                    // Resyncing after a swipe lets the next advance continue from wherever the
                    // user left the pager.
                    mCurPageId = mViewPager.getCurrentItem();
                    mIsAutoPlay = true;
                    mLastPageTime = System.currentTimeMillis();
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    mIsAutoPlay = false;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    // 手在滑动状态下取消自动滚
                    mIsAutoPlay = false;
                    break;
            }
        }
    };

    /**
     * A null list is ignored and the old data kept. The count is set before initViewPager because
     * the page listener and playNextPage read it.
     */
    public void setNewsBannerBeanList(List<AdBean> newsBannerBeanList, int sourceType) {
        if (null != newsBannerBeanList) {
            mNewsBannerBeanList = newsBannerBeanList;
            this.mBannerDisplayNum = mNewsBannerBeanList.size();
            initViewPager(mNewsBannerBeanList, sourceType);
        }
    }

    public void startBannerSwitch() {
        if (mNewsBannerBeanList.size() <= 1) {
            return;
        }
        // Clearing first leaves at most one pending runnable; two would advance twice per
        // interval.
        stopBannerSwitch();
        if (null == mHandler || null == mRunnable) {
            initCount();
        }
        mHandler.postDelayed(mRunnable, 4000L); // 开始主循环
    }

    /**
     * Only pending posts are removed; the handler and runnable are kept for a later restart.
     */
    public void stopBannerSwitch() {
        if (null != mHandler) {
            mHandler.removeCallbacks(mRunnable);
        }
    }
}
