/*
 * Shows a paging ad banner with a row of dot indicators, and records ad exposures and clicks
 * through AdStatisticsExtraPresenter. setNewsBannerBeanList feeds the ads in. When there are two
 * or more ads, the page list is padded with a copy of the last ad in front and the first ad at the
 * end, so the real pages are 1..N. The page-change listener keeps the dots in step, records an
 * exposure for each real page selected, and on idle snaps from a padding page to its real twin. An
 * outside caller drives auto-play by calling playNextPage repeatedly; it advances only after more
 * than three seconds since the last idle.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter;
import com.wellaren.iyoursuv.ui.adapter.SignBannerViewPagerAdapter;
import com.wellaren.library.view.viewpager.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SignBanner extends FrameLayout {

    private Context mContext;
    private ViewPager mViewPager;

    private LinearLayout mIndicatorLayout;

    /**
     * Unpadded ads as last passed in; dot i maps to element i here and to pager page i + 1.
     */
    private List<AdBean> mNewsBannerBeanList = new ArrayList<>();
    private LinearLayout.LayoutParams mLayoutParams;
    private LinearLayout.LayoutParams mSmallLayoutParams;

    /**
     * Pixel defaults, replaced in initView by dimension resources.
     */
    private int mIndicatorDotSize = 18;
    private int mSmallIndicatorDotSize = 12;

    private int mIndicatorBetweenSpace = 24;

    /**
     * Auto-play gate: cleared while the user drags or the pager settles, and set again on idle and
     * after the dots are built.
     */
    private boolean mIsAutoPlay;

    /**
     * N, the count of real ads; the pager holds N + 2 pages when N is greater than 1.
     */
    private int mBannerDisplayNum;
    /**
     * Page that auto-play last moved to or that the pager came to rest on, in padded numbering.
     */
    private int mCurPageId;

    /**
     * Time of the last idle event. It starts at 0, so the first playNextPage call after setup
     * passes the delay check at once.
     */
    private long mLastPageTime;

    private List<AdBean> newsBannerBeanListNeeded = new ArrayList<>();

    private SparseBooleanArray mIndicatorSelectRecord;

    private SignBannerViewPagerAdapter mNewsBannerAdapter;

    private AdStatisticsExtraPresenter mAdStatisticsPresenter;

    /**
     * Handed to the adapter, which reports an action string plus the ad; any other action is
     * ignored.
     */
    private Ret1C2pListener<String, AdBean> mAdStatisticsListener =
            new Ret1C2pListener<String, AdBean>() {
        @Override
        public void callBack(String action, AdBean adBean) {
            if ("ad_expose_statistics".equals(action)) {
                mAdStatisticsPresenter.recordExpose(adBean);
            } else if ("ad_clicked_statistics".equals(action)) {
                mAdStatisticsPresenter.recordClick(adBean);
            }
        }
    };

    public SignBanner(Context context) {
        this(context, null);
    }

    public SignBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mAdStatisticsPresenter = new AdStatisticsExtraPresenter(context);
        initView();
    }

    /**
     * Builds the two dot layouts from resource dimensions, inflates the banner layout into this
     * view, then hooks up the page listener and the scroller.
     */
    private void initView() {
        mSmallIndicatorDotSize = (int)getResources().getDimension(R.dimen.dimen_1080p_12);
        mIndicatorDotSize = (int)getResources().getDimension(R.dimen.dimen_1080p_18);
        mIndicatorBetweenSpace = (int)getResources().getDimension(R.dimen.dimen_1080p_24);
        int size = mIndicatorDotSize;
        mLayoutParams = new LinearLayout.LayoutParams(size, size);
        mSmallLayoutParams = new LinearLayout.LayoutParams(mSmallIndicatorDotSize, mSmallIndicatorDotSize);

        // Half the spacing goes on each side, so neighbouring dots sit one full spacing apart:
        // with 24 px, 12 + 12 = 24 between dots.
        mLayoutParams.leftMargin = mIndicatorBetweenSpace / 2;
        mLayoutParams.rightMargin = mIndicatorBetweenSpace / 2;
        mLayoutParams.topMargin = mIndicatorBetweenSpace / 2;
        mLayoutParams.bottomMargin = mIndicatorBetweenSpace / 2;

        mSmallLayoutParams.leftMargin = mIndicatorBetweenSpace / 2;
        mSmallLayoutParams.rightMargin = mIndicatorBetweenSpace / 2;
        mSmallLayoutParams.topMargin = mIndicatorBetweenSpace / 2;
        mSmallLayoutParams.bottomMargin = mIndicatorBetweenSpace / 2;

        // Passing true for attachToRoot adds the inflated views as children, so the findViewById
        // calls below can see them.
        LayoutInflater.from(mContext).inflate(R.layout.sign_banner_layout, this, true);

        mViewPager = (ViewPager) findViewById(R.id.banner_viewpager);
        mIndicatorLayout = (LinearLayout) findViewById(R.id.banner_indicator_layout);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);

        // Replace ViewPager's private scroller to control the paging speed
        try {
            Field mField = ViewPager.class.getDeclaredField ("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(mViewPager.getContext(),
                    new LinearInterpolator());
            mField.set(mViewPager, mScroller);
        } catch (Exception e) {
            // If the field is missing or cannot be set, the error is only printed and the pager
            // keeps its own scroller.
            e.printStackTrace();
        }
    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            NBSEventTraceEngine.onPageSelectedEnter(position, this);
            for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
                // Pages 0 and N + 1 are padding, so real page p lights dot p - 1. On a padding
                // page no dot matches and all are dimmed until the idle snap selects the real
                // twin.
                if (i == position - 1) {
                    mIndicatorLayout.getChildAt(i).setLayoutParams(mLayoutParams);
                    mIndicatorLayout.getChildAt(i).
                            setBackgroundResource(R.drawable.drawable_ffffff_square_shape);

                    if (!mIndicatorSelectRecord.get(i)) {
                        mIndicatorSelectRecord.put(i, true);
                    }

                    // Counted on each selection of a real page. Arriving through a padding page
                    // counts once, when the snap reselects the real page.
                    exposeStatistics(i);
                } else {
                    mIndicatorLayout.getChildAt(i).setLayoutParams(mSmallLayoutParams);
                    mIndicatorLayout.getChildAt(i).
                            setBackgroundResource(R.drawable.drawable_66ffffff_square_shape);

                    if (mIndicatorSelectRecord.get(i)) {
                        mIndicatorSelectRecord.put(i, false);
                    }
                }
            }
            NBSEventTraceEngine.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    // Jump from the padding pages at both ends to the real ones for endless looping
                    if (mViewPager.getCurrentItem() == 0) {
                        // With N = 3, page 0 (copy of the third ad) snaps to page 3 and page 4
                        // (copy of the first) snaps to page 1, without animation.
                        mViewPager.setCurrentItem(mBannerDisplayNum, false);
                    } else if (mViewPager.getCurrentItem() == mBannerDisplayNum + 1) {
                        mViewPager.setCurrentItem(1, false);
                    }
                    // Resyncs the auto-play cursor with wherever the user or the snap left the
                    // pager, and restarts the three-second delay.
                    mCurPageId = mViewPager.getCurrentItem();
                    mIsAutoPlay = true;
                    mLastPageTime = System.currentTimeMillis();
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    // Paused while dragging or settling, so playNextPage does not start a step
                    // during a scroll.
                    mIsAutoPlay = false;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    mIsAutoPlay = false;
                    break;
            }
        }
    };

    /**
     * The adapter is created on the first call; after that only its list is swapped. With zero or
     * one ad there is no padding, the dots are hidden and the page is left as is. Otherwise the
     * dots are rebuilt and the pager jumps without animation to page 1, the first real ad.
     */
    private void initViewPager(List<AdBean> adBeanList) {
        newsBannerBeanListNeeded = genNewsBannerBeanListNeeded(adBeanList);

        if (mNewsBannerAdapter == null) {
            mNewsBannerAdapter = new SignBannerViewPagerAdapter(mContext,
                    newsBannerBeanListNeeded, mAdStatisticsListener);
            mViewPager.setAdapter(mNewsBannerAdapter);
        } else {
            mNewsBannerAdapter.repalceList(newsBannerBeanListNeeded);
        }

        if (newsBannerBeanListNeeded.size() <= 1) {
            mIndicatorLayout.setVisibility(View.GONE);
        } else {
            initIndicator();
            mCurPageId = 1;
            mViewPager.setCurrentItem(mCurPageId, false);
        }
    }

    /**
     * index is a dot index, so it reads the unpadded list directly.
     */
    private void exposeStatistics(int index) {
        if (mNewsBannerBeanList != null && mNewsBannerBeanList.size() > 0) {
            AdBean adBean = mNewsBannerBeanList.get(index);
            mAdStatisticsPresenter.recordExpose(adBean);
        }
    }

    /**
     * Rebuilds one dim small dot per real ad, then shows dot 0 large and bright to match page 1,
     * which initViewPager selects next.
     */
    private void initIndicator() {
        mIndicatorSelectRecord = new SparseBooleanArray();
        mIndicatorLayout.removeAllViews();
        for (int i = 0; i < mBannerDisplayNum; i++) {
            View indicator = new View(mContext);

            indicator.setBackgroundResource(R.drawable.drawable_66ffffff_square_shape);
            mIndicatorLayout.addView(indicator, mSmallLayoutParams);
            mIndicatorSelectRecord.put(i, false);
        }
        if (mIndicatorLayout.getChildAt(0) != null) {
            mIndicatorLayout.getChildAt(0).setLayoutParams(mLayoutParams);
            mIndicatorLayout.getChildAt(0).
                    setBackgroundResource(R.drawable.drawable_ffffff_square_shape);
        }
        mIndicatorSelectRecord.put(0, true);
        mIndicatorLayout.setVisibility(View.VISIBLE);
        mIsAutoPlay = true;
    }

    /**
     * At most one step per call. With N = 3 the cursor goes 1, 2, 3, then 3 % 4 + 1 = 4 scrolls
     * with animation onto the copy of the first ad, and the idle snap moves it to page 1, so the
     * loop looks endless. The animated scroll settles, which pauses auto-play until idle.
     */
    public void playNextPage() {
        long now = System.currentTimeMillis();
        if (mBannerDisplayNum > 1 && mIsAutoPlay && (now - mLastPageTime) > 3000L) {
            mCurPageId = mCurPageId % (mBannerDisplayNum + 1) + 1;
            mViewPager.setCurrentItem(mCurPageId);
        }
    }

    public void setIndicatorDotSize(int indicatorDotSize) {
        this.mIndicatorDotSize = indicatorDotSize;
    }

    public void setIndicatorBetweenSpace(int indicatorBetweenSpace) {
        this.mIndicatorBetweenSpace = indicatorBetweenSpace;
    }

    /**
     * A null list is ignored and leaves the current banner in place. A non-null list is kept by
     * reference, not copied.
     */
    public void setNewsBannerBeanList(List<AdBean> newsBannerBeanList) {
        if (newsBannerBeanList != null) {
            mNewsBannerBeanList = newsBannerBeanList;
            mBannerDisplayNum = mNewsBannerBeanList.size();
            initViewPager(mNewsBannerBeanList);
        }
    }

    // Pads the list with the last item in front and the first item at the end for looping
    private List<AdBean> genNewsBannerBeanListNeeded(List<AdBean> newsBannerBeanList) {
        List<AdBean> newsBannerBeanListNeeded = newsBannerBeanList;
        // With ads A, B, C the result is C, A, B, C, A; a list of zero or one items is returned
        // itself, unpadded.
        if (newsBannerBeanList.size() > 1) {
            newsBannerBeanListNeeded = new ArrayList<>();
            newsBannerBeanListNeeded.add(newsBannerBeanList.get(newsBannerBeanList.size() - 1));
            newsBannerBeanListNeeded.addAll(newsBannerBeanList);
            newsBannerBeanListNeeded.add(newsBannerBeanList.get(0));
        }
        return newsBannerBeanListNeeded;
    }
}
