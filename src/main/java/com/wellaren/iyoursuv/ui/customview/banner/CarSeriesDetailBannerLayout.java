/*
 * Shows car series image URLs in a SeriesImgAutoBanner, with an indicator RecyclerView whose
 * selection follows the banner. A pager snap helper, attached in place of the banner's own,
 * updates the indicator on each snap. A click on an image opens the picture library when the
 * picture count is above zero, and otherwise a preview of the loaded URLs; either way a click stat
 * is posted. The constructors inflate nothing, so initView(activity) must run before
 * initBannerList.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.ui.adapter.CarSeriesBannerIndicatorAdapter;
import com.wellaren.iyoursuv.ui.adapter.SeriesImgBannerAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.snaphelper.GravityPagerSnapHelper;
import com.wellaren.library.snaphelper.GravitySnapHelper;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesDetailBannerLayout extends FrameLayout {

    /**
     * Set by initView; used for navigation and for the Glide requests given to the image adapter.
     */
    private FragmentActivity mActivity;
    private SeriesImgBannerAdapter mImgAdapter;
    private SeriesImgAutoBanner mImgAutoBanner;
    private RecyclerView mIndicatorRV;
    private CarSeriesBannerIndicatorAdapter mIndicatorAdapter;
    private int mCarSeriesId;
    /**
     * Picture count from setCarSeriesId, read on every click to choose between the picture library
     * and a preview.
     */
    private int mPicNum;

    public CarSeriesDetailBannerLayout(Context context) {
        this(context, null);
    }

    public CarSeriesDetailBannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarSeriesDetailBannerLayout(Context context, AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * position is already wrapped to an item index. The stat is posted after navigation in both
     * branches, always with location 1.
     */
    private void onImgItemClicked(int position) {
        if (mPicNum > 0) {
            NavigatorUtil.goCarPicLib(mActivity, mCarSeriesId, "car_series_detail");
        } else {
            // The cast requires getItems to return an ArrayList.
            ArrayList<String> imgUrlList = (ArrayList<String>) mImgAdapter.getItems();
            NavigatorUtil.goImagePreview(mActivity, imgUrlList, position);
        }

        StatArgsBean statArgsBean = new StatArgsBean();
        statArgsBean.setSourcePage("car_series_detail");
        statArgsBean.setCarSeriesId(mCarSeriesId);
        statArgsBean.setLocation(1);
        IYourStatsUtil.postIYourStats("car_series_pictures", "click", statArgsBean);
    }

    /**
     * The same list goes to the banner and the indicator, so their indices line up; the indicator
     * shows only with two or more images.
     */
    public void initBannerList(List<String> imgUrlList) {
        mImgAutoBanner.initBannerData(imgUrlList);
        mIndicatorAdapter.replaceItems(imgUrlList);
        mIndicatorRV.setVisibility(imgUrlList != null && imgUrlList.size() > 1
                ? VISIBLE : GONE);
    }

    public void initView(FragmentActivity activity) {
        this.mActivity = activity;
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        inflater.inflate(R.layout.car_series_detail_banner_layout, this, true);

        mImgAutoBanner = (SeriesImgAutoBanner) findViewById(R.id.img_auto_banner);
        mIndicatorRV = (RecyclerView) findViewById(R.id.indicator_rv);
        //imgAutoBanner
        mImgAdapter = new SeriesImgBannerAdapter(mCarSeriesId);
        mImgAdapter.setGlideRequests(GlideUtil.getRequestsFromActivity(mActivity));
        mImgAutoBanner.setAdapter(mImgAdapter);
        mImgAutoBanner.getRecyclerView().addOnItemTouchListener(
                new OnRVItemClickListener(mImgAutoBanner.getRecyclerView()) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // vh is null when the touch is not on an item.
                if (null == vh) {
                    return;
                }
                int position = vh.getAdapterPosition();
                // Adapter positions are wrapped to an item index; with 3 images, position 7 gives
                // 1.
                onImgItemClicked(position % mImgAdapter.getItems().size());
            }
        });
        //indicator
        mIndicatorRV.setLayoutManager(new LinearLayoutManager(mActivity,
                LinearLayoutManager.HORIZONTAL, false));
        mIndicatorAdapter = new CarSeriesBannerIndicatorAdapter();
        mIndicatorRV.setAdapter(mIndicatorAdapter);

        GravityPagerSnapHelper gravityPagerSnapHelper = new GravityPagerSnapHelper(
                Gravity.START, false, new GravitySnapHelper.SnapListener() {
            @Override
            public void onSnap(int position) {
                // Snap positions are wrapped the same way, so the indicator index stays within the
                // list.
                mIndicatorAdapter.updateSelectedId(position % mImgAdapter.getItems().size());
            }
        });
        // The banner attached its own pager snap; this one (which also moves the indicator) takes
        // its place, as a RecyclerView holds one fling listener.
        mImgAutoBanner.getRecyclerView().setOnFlingListener(null);
        // attachToRecyclerView throws IllegalStateException if another fling listener is still
        // set, which is why the listener is cleared just before.
        gravityPagerSnapHelper.attachToRecyclerView(mImgAutoBanner.getRecyclerView());
    }

    /**
     * mCarSeriesId also goes into the click stat and navigation, but the adapter only gets it if
     * this runs before initView.
     */
    public void setCarSeriesId(int carSeriesId, int picNum) {
        this.mCarSeriesId = carSeriesId;
        this.mPicNum = picNum;
    }

    public void setIndicatorPaddingBottom(int paddingBottom) {
        // Does nothing before initView, since the indicator does not exist yet; the other paddings
        // are kept.
        if (null != mIndicatorRV) {
            mIndicatorRV.setPadding(mIndicatorRV.getPaddingLeft(),
                    mIndicatorRV.getPaddingTop(),
                    mIndicatorRV.getPaddingRight(),
                    paddingBottom);
        }
    }
}
