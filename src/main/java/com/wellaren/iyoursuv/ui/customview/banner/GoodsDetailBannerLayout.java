/*
 * A frame layout that shows goods images in a pager with an "n/total" counter, and replaces the
 * pager's private scroller through reflection with a FixedSpeedScroller using a linear
 * interpolator. setBannerBeanList stores the list and creates the adapter and page listener on the
 * first call, then only refreshes the adapter's items on later calls. On each page selection the
 * listener rewrites the counter from the stored list. For items of media type 2, it also finds the
 * item view's video player and tells its TxVideoPlayerController the page was selected. setPicNum
 * sets the first counter text, or hides the counter for a single picture.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.interfaces.OnPageChangeListenerAdapter;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.MallItemImagesBean;
import com.wellaren.iyoursuv.ui.adapter.GoodsDetailBannerAdapter;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.library.view.viewpager.FixedSpeedScroller;
import com.wellaren.videolib.NiceVideoPlayer;
import com.wellaren.videolib.TxVideoPlayerController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailBannerLayout extends FrameLayout {

    public Context mContext;
    public GoodsDetailBannerAdapter mBannerAdapter;

    public ViewPagerFixed mViewPager;
    public TextView mBannerNumTv;
    /**
     * Replaced by reference on each non-null setBannerBeanList; the page listener reads items and
     * the total from this field, so it must match the list the adapter was last given.
     */
    public List<MallItemImagesBean> mBannerBeanList = new ArrayList<>();
    public Ret1C1pListener<Boolean> mVideoPlayingListener;

    public GoodsDetailBannerLayout(Context context) {
        this(context, null);
    }

    public GoodsDetailBannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Attaching to this layout is what lets the findViewById calls below find the pager and
        // counter.
        LayoutInflater.from(mContext).inflate(R.layout.goods_detail_banner_layout, this, true);
        mViewPager = (ViewPagerFixed)findViewById(R.id.view_pager);

        mBannerNumTv = (TextView)findViewById(R.id.banner_num_tv);

        // 通过反射替换ViewPager的滚动器，固定切换速度
        try {
            // Reads ViewPager's private "mScroller" field; if it cannot be found or set, the
            // exception is only printed and the pager keeps its default scroller.
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(mViewPager.getContext(),
                    new LinearInterpolator());
            declaredField.set(mViewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter and page listener are created only on the first call; later calls just refresh
     * the adapter's data, and the listener reads the current list from mBannerBeanList.
     */
    private void initViewPager(final List<MallItemImagesBean> beanList) {
        if (mBannerAdapter == null) {
            mBannerAdapter = new GoodsDetailBannerAdapter(mContext, beanList);
            mViewPager.setAdapter(mBannerAdapter);
            mViewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // The counter is 1-based, e.g. position 0 of a five-item list shows "1/5".
                    mBannerNumTv.setText(position + 1 + "/" + mBannerBeanList.size());
                    // The item view is fetched and its video controller told it was selected only
                    // for media type 2, and only when the adapter holds a view at this position.
                    if (mBannerBeanList.get(position) != null &&
                            mBannerBeanList.get(position).getMediaType() == 2 &&
                            mBannerAdapter != null && mBannerAdapter.bannerViews != null
                            && mBannerAdapter.bannerViews.size() > position) {
                        View itemView =  mBannerAdapter.bannerViews.get(position);
                        if (itemView != null) {
                            NiceVideoPlayer niceVideoPlayer = itemView.
                                    findViewById(R.id.nice_video_player);
                            if (niceVideoPlayer != null && niceVideoPlayer.getController() != null &&
                                    niceVideoPlayer.getController() instanceof
                                            TxVideoPlayerController) {
                                TxVideoPlayerController controller =
                                        (TxVideoPlayerController) niceVideoPlayer.getController();
                                controller.handleSelected();
                            }
                        }
                    }
                }
            });
        } else {
            // The same list object is also held in mBannerBeanList, so the adapter and the
            // listener see the same items.
            mBannerAdapter.updateItems(false, beanList);
        }
    }


    public void handleVedioPlay(String playId) {
        if (mBannerAdapter == null) {
            return;
        }
    }

    /**
     * A null list is ignored and leaves the previous list and adapter in place.
     */
    public void setBannerBeanList(List<MallItemImagesBean> beanList) {
        if (beanList != null) {
            mBannerBeanList = beanList;
            initViewPager(mBannerBeanList);
        }
    }

    /**
     * Has no effect until setBannerBeanList has created the adapter. The counter is made visible
     * first so that a counter hidden by an earlier call with 1 shows again, e.g. num 4 shows
     * "1/4".
     */
    public void setPicNum(int num) {
        if (mBannerAdapter == null) {
            return;
        }
        mBannerNumTv.setVisibility(VISIBLE);
        if (num == 1) {
            mBannerNumTv.setVisibility(GONE);
        } else {
            mBannerNumTv.setText("1/" + num);
        }
    }

    public void setVideoPlayingListener(Ret1C1pListener<Boolean> mVideoPlayingListener) {
        this.mVideoPlayingListener = mVideoPlayingListener;
    }
}
