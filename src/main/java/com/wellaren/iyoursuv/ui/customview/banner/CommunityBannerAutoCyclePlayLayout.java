/*
 * Shows AdBean items in a Banner pager with an indicator RecyclerView that has one entry per item.
 * setNewsBannerBeanList stores the list, sets the page count and index list, and hands the items
 * to a pager adapter that is created once and then reused. The Banner's timer, set here to 4000
 * ms, drives turning through startTurning and stopTurning, and its outer page callback passes the
 * selected index to the indicator.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.ui.adapter.CarTopicListBannerIndicatorAdapter;
import com.wellaren.iyoursuv.ui.adapter.CommunityBannerPagerAdapter;
import com.wellaren.iyoursuv.ui.customview.pager2banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class CommunityBannerAutoCyclePlayLayout extends FrameLayout {
    //本次循环中的页面数量
    public int mBannerDisplayNum;


    public Banner mViewPager;
    public RecyclerView mIndicatorRV;

    public CommunityBannerPagerAdapter mBannerAdapter;
    public CarTopicListBannerIndicatorAdapter mIndicatorAdapter;


    //轮播数据
    public List<AdBean> mNewsBannerBeanList = new ArrayList<>();
    //指示器展示的页码列表
    public List<Integer> mRealPageList = new ArrayList<>();

    public Context mContext;

    public CommunityBannerAutoCyclePlayLayout(Context context) {
        this(context, null);
    }

    public CommunityBannerAutoCyclePlayLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityBannerAutoCyclePlayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }


    private void initView() {

        LayoutInflater.from(mContext).inflate(R.layout.community_list_banner_layout, this, true);

        mViewPager = findViewById(R.id.vp_auto_cycle_play);
        mViewPager.setAutoTurningTime(4000L);

        mIndicatorRV = findViewById(R.id.news_banner_indicator_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mIndicatorRV.setLayoutManager(layoutManager);

        mIndicatorAdapter = new CarTopicListBannerIndicatorAdapter();
        mIndicatorAdapter.setUseWhiteIndicator(true);
        mIndicatorRV.setAdapter(mIndicatorAdapter);

        mViewPager.setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The reported position is used directly as the real index; anything outside
                // 0..n-1 is ignored.
                if (position >= 0 && position < mBannerDisplayNum) {
                    indicatorScrollTo(position);
                }
            }
        });
    }

    /**
     * 根据轮播数据来填充ViewPager
     */
    private void initViewPager(List<AdBean> realPageList) {

        // Created only for the first data; later lists replace the items in the same adapter.
        if (mBannerAdapter == null) {
            mBannerAdapter = new CommunityBannerPagerAdapter(mContext);
            mViewPager.setAdapter(mBannerAdapter);
        }
        mBannerAdapter.replaceItems(realPageList);
        // With one item or none the indicator becomes INVISIBLE, which keeps its layout space, and
        // it is not refilled.
        if (mBannerDisplayNum <= 1) {
            mIndicatorRV.setVisibility(View.INVISIBLE);
            return;
        }
        mIndicatorRV.setVisibility(View.VISIBLE);
        initIndicator();
    }

    private void initIndicator() {
        mIndicatorAdapter.replaceItems(mRealPageList);
    }


    private void indicatorScrollTo(int pageNo) {
        mIndicatorAdapter.setSelectedPosition(pageNo);
    }

    public List<AdBean> getNewsBannerBeanList() {
        return mNewsBannerBeanList;
    }

    public void setNewsBannerBeanList(List<AdBean> newsBannerBeanList) {
        if (newsBannerBeanList == null) {
            return;
        }
        mNewsBannerBeanList = newsBannerBeanList;
        // Here the page count equals the item count, one page per AdBean.
        mBannerDisplayNum = mNewsBannerBeanList.size();
        mRealPageList.clear();
        // Indices 0..n-1 fill the indicator list.
        for (int i = 0; i < mBannerDisplayNum; i++) {
            mRealPageList.add(i);
        }
        //设置轮播数据
        initViewPager(mNewsBannerBeanList);
    }

    /**
     * 开始轮播图切换
     */
    public void startBannerSwitch() {
        // With zero or one item, turning is not started.
        if (mNewsBannerBeanList.size() <= 1) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.startTurning();
        }
    }

    /**
     * 停止轮播图切换
     */
    public void stopBannerSwitch() {
        if (mViewPager != null) {
            mViewPager.stopTurning();
        }
    }

    /**
     * Only drops the context reference; turning is stopped separately through stopBannerSwitch.
     */
    public void onDestroy() {
        mContext = null;
    }
}
