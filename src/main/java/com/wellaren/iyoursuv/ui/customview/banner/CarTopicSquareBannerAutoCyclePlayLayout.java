/*
 * Shows AdBean pages in a ViewPager that loops by padding the page list with a copy of the last
 * page in front and of the first at the end, and mirrors the real page in an indicator
 * RecyclerView. setNewsBannerBeanList derives the page count, builds realPageList and hands the
 * padded list to the pager adapter. The page-change listener maps positions back to real pages
 * and, when a scroll settles on a padding page, jumps without animation to its real twin. A
 * Handler runnable calls playNextPage every 4000 ms, which advances only while mIsAutoPlay is set
 * and more than 3000 ms have passed since the last settle; touches stop and restart that runnable.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.ui.adapter.CarTopicListBannerIndicatorAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarTopicSquareListBannerPagerAdapter;
import com.wellaren.iyoursuv.ui.customview.viewpagertransformer.FadePageTransformer;
import com.wellaren.library.view.viewpager.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CarTopicSquareBannerAutoCyclePlayLayout extends FrameLayout {

    /**
     * Divisor used by computePages to turn the item count into a page count.
     */
    public static final int curPageNums = 3;
    //本次循环中的页面数量
    public int mBannerDisplayNum;
    //当前页面id
    public int mCurPageId;
    //是否自动切换
    public boolean mIsAutoPlay;
    //上次页面显示的时间戳
    public long mLastPageTime;


    public ViewPager mViewPager;
    public RecyclerView mIndicatorRV;

    public CarTopicSquareListBannerPagerAdapter mBannerAdapter;
    public CarTopicListBannerIndicatorAdapter mIndicatorAdapter;


    public Handler mHandler;
    /**
     * Self-reposting runnable created lazily in initCount and cleared in onDestroy.
     */
    public Runnable mRunnable;


    //轮播数据
    public List<AdBean> mNewsBannerBeanList = new ArrayList<>();
    //指示器展示的页码列表
    public List<Integer> realPageList = new ArrayList<>();

    public Context mContext;

    public CarTopicSquareBannerAutoCyclePlayLayout(Context context) {
        this(context, null);
    }

    public CarTopicSquareBannerAutoCyclePlayLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarTopicSquareBannerAutoCyclePlayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }


    private void initView() {

        LayoutInflater.from(mContext).inflate(R.layout.topic_square_list_banner_layout, this, true);

        mViewPager = findViewById(R.id.vp_auto_cycle_play);
        mIndicatorRV = findViewById(R.id.news_banner_indicator_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mIndicatorRV.setLayoutManager(layoutManager);

        mIndicatorAdapter = new CarTopicListBannerIndicatorAdapter();
        mIndicatorRV.setAdapter(mIndicatorAdapter);

        mViewPager.addOnPageChangeListener(mOnPageChangeListener);

        // If the private field lookup or assignment fails, the exception is printed and the pager
        // keeps its default scroller.
        try {
            // 反射替换mScroller,达到修改ViewPager切换速度的效果
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(
                    mViewPager.getContext(), new LinearInterpolator());
            mScroller.set(mViewPager, scroller);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 根据页码列表来填充ViewPager
     */
    private void initViewPager(List<Integer> realPageList) {

        // For example, real pages [0,1,2] become [2,0,1,2,0], so pager positions 1..3 are the real
        // pages and positions 0 and 4 are copies.
        List<Integer> tempList = genNewsBannerBeanListNeeded(realPageList);
        // The adapter and page transformer are created once; later calls pass new data to the same
        // adapter.
        if (mBannerAdapter == null) {
            mBannerAdapter = new CarTopicSquareListBannerPagerAdapter(mContext, tempList,mNewsBannerBeanList);
            mViewPager.setAdapter(mBannerAdapter);
            mViewPager.setPageTransformer(true, new FadePageTransformer());
        } else {
            // Receives the padded page list, like the constructor above.
            mBannerAdapter.updateData(tempList,mNewsBannerBeanList);
        }
        // With zero or one page there is nothing to loop, so the indicator is hidden and any
        // pending auto-switch is removed.
        if (tempList.size() <= 1) {
            mIndicatorRV.setVisibility(View.GONE);
            stopBannerSwitch();
            return;
        }
        //设置indicator
        mIndicatorRV.setVisibility(View.VISIBLE);
        initIndicator();

        //设置初始页码为真实第一页
        mCurPageId = 1;

        // The jump is made without animation so the move off the leading copy is not seen.
        mViewPager.setCurrentItem(mCurPageId, false);//设置初始页id
        startBannerSwitch();
    }

    private void initIndicator() {
        mIndicatorAdapter.replaceItems(realPageList);
        // Re-enables auto-advance for the fresh data, whatever state a previous drag left behind.
        mIsAutoPlay = true;
    }

    /**
     * 创建一个用于填充ViewPager的列表(首尾各补一页以便循环)
     */
    private List<Integer> genNewsBannerBeanListNeeded(List<Integer> list) {

        // Lists of size 0 or 1 come back as the same instance, without padding.
        if (list.size() <= 1) {
            return list;
        }
        List list2 = new ArrayList();
        list2.add(list.get(list.size() - 1));
        list2.addAll(list);
        list2.add(list.get(0));
        return list2;
    }

    private void indicatorScrollTo(int pageNo) {
        mIndicatorAdapter.setSelectedPosition(pageNo);
    }

    /**
     * @param page 数据条数
     * @return 页数
     */
    private int computePages(int page) {
        return (page / curPageNums) + (page % curPageNums);
    }

    /**
     * 初始化计数器
     */
    private void initCount() {
        mHandler = new Handler();
        // The runnable re-posts itself after each step while mHandler is non-null; onDestroy
        // removes it before clearing mHandler.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                playNextPage();
                if (mHandler != null) {
                    //4S自动切换
                    mHandler.postDelayed(this, 4000);
                }
            }
        };
    }


    /**
     * 播放下一页(自动滑动使用)
     */
    public void playNextPage() {
        long now = System.currentTimeMillis();
        //当前时间 离上次播放页面的时间
        long cost = now - mLastPageTime;

        // Needs more than one page, no drag or settle in progress, and over 3000 ms since the last
        // settle, so a page just reached by swipe is not skipped at once.
        if (mBannerDisplayNum > 1 && mIsAutoPlay && cost > 3000) {
            // With n = 3 this cycles 1→2, 2→3, 3→4 and 4→1, where position 4 is the padding copy
            // of the first page that the idle handler swaps for 1.
            mCurPageId = mCurPageId % (mBannerDisplayNum + 1) + 1;
            mViewPager.setCurrentItem(mCurPageId);// 切换到下一页
        }
    }


    public void setNewsBannerBeanList(List<AdBean> newsBannerBeanList) {
        if (newsBannerBeanList == null) {
            return;
        }
        // The caller's list is kept by reference.
        mNewsBannerBeanList = newsBannerBeanList;
        mBannerDisplayNum = computePages(mNewsBannerBeanList.size());
        // realPageList is cleared and refilled in place with 0..n-1.
        realPageList.clear();
        for (int i = 0; i < mBannerDisplayNum; i++) {
            realPageList.add(i);
        }
        //设置轮播数据
        initViewPager(realPageList);
    }

    public ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            int pageNo;
            // With n = 3, positions 1..3 give pages 0..2, while the padding positions 0 and 4 give
            // -1 and 3 and are ignored.
            pageNo = position - 1;//减1是为了排除掉头尾
            if (pageNo >= 0 && pageNo < mBannerDisplayNum) {
                indicatorScrollTo(pageNo);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE: {
                    // Position 0 shows the last page, so it is swapped for real position n, and
                    // position n+1 shows the first page, so it becomes 1; both swaps skip
                    // animation, so no jump is seen.
                    if (mViewPager.getCurrentItem() == 0) {
                        mViewPager.setCurrentItem(mBannerDisplayNum, false);
                    } else if (mViewPager.getCurrentItem() == mBannerDisplayNum + 1) {
                        mViewPager.setCurrentItem(1, false);
                    }
                    mCurPageId = mViewPager.getCurrentItem();
                    mIsAutoPlay = true;
                    // Read by playNextPage's 3000 ms gate.
                    mLastPageTime = System.currentTimeMillis();
                    break;
                }
                // Auto-advance is suppressed while the pager moves, whether under a finger or
                // settling on its own.
                case ViewPager.SCROLL_STATE_DRAGGING: {
                    mIsAutoPlay = false;
                    break;
                }
                case ViewPager.SCROLL_STATE_SETTLING: {
                    mIsAutoPlay = false;
                    break;
                }
            }
        }
    };

    /**
     * 开始轮播图切换
     */
    public void startBannerSwitch() {
        // Zero or one page returns here and leaves any queued runnable as it is.
        if (realPageList.size() <= 1) {
            return;
        }
        // Removing first keeps at most one pending runnable, however often this is called.
        stopBannerSwitch();
        // They are recreated after onDestroy cleared them; new Handler() binds to the calling
        // thread's looper.
        if (mHandler == null || mRunnable == null) {
            initCount();
        }
        // The first switch comes 4000 ms after the start.
        mHandler.postDelayed(mRunnable, 4000);
    }

    /**
     * 停止轮播图切换
     */
    public void stopBannerSwitch() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            // A press stops the timer, and release, cancel or an outside touch restarts it with a
            // fresh 4000 ms delay; the event is still passed on.
            case MotionEvent.ACTION_DOWN:
                stopBannerSwitch();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                startBannerSwitch();
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * A later startBannerSwitch would recreate the Handler and runnable.
     */
    public void onDestroy() {
        stopBannerSwitch();
        mRunnable = null;
        mHandler = null;
        mContext = null;
    }
}
