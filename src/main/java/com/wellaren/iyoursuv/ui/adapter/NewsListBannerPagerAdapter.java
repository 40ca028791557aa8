/*
 * Shows banner ads as pages of a ViewPager, with one inflated page view per AdBean. initViewList
 * builds or reuses the page views and sets each image up to load its picture, show or hide the ad
 * mark, carry tracking data and handle taps. replaceList runs it again for new data and then
 * notifies the pager. A tap sends a click event through TCAgent when the ad has content, reports
 * "ad_clicked_statistics" to the statistics listener, and passes the ad to
 * GlobalAdUtil.handleAdRedirect. Stats arguments go with it when the ad redirects to news.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsListBannerPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<View> mViewList = new ArrayList<>();
    private Ret1C2pListener<String, AdBean> mAdStatisticsListener;

    /**
     * Passed as the page type in the stats arguments sent with redirects to news.
     */
    private int mNewsTagId;

    public NewsListBannerPagerAdapter(Context context, final List<AdBean> list,
                                      Ret1C2pListener<String, AdBean> adStatisticsLsn, int newsTagId) {
        this.mContext = context;
        this.mAdStatisticsListener = adStatisticsLsn;
        this.mNewsTagId = newsTagId;

        if (null != list) {
            initViewList(list);
        }
    }

    private void initViewList(final List<AdBean> list) {
        // Page views are reused only when the new list has as many entries as there are pages now,
        // and otherwise a fresh empty list makes every page be inflated again. For example, 3
        // pages and 3 ads reuse the views, while 3 pages and 4 ads inflate 4 new ones.
        if (list.size() != mViewList.size()) {
            mViewList = new ArrayList<>();
        }

        // Read once before the loop, because the add inside the loop would make the list non-empty
        // after the first page.
        boolean isViewListEmpty = mViewList.isEmpty();

        for (int i = 0; i < list.size(); i++) {
            final ViewHolder vieHolder = new ViewHolder();

            View view = null;
            if (isViewListEmpty) {
                view = View.inflate(mContext, R.layout.news_banner_style_first_fragment, null);
                mViewList.add(view);
            } else {
                // The sizes matched above, so index i always exists here.
                view = mViewList.get(i);
            }

            vieHolder.mBannerImg = (ImageView) view.findViewById(R.id.banner_image);
            vieHolder.mAdMarkImg = (ImageView) view.findViewById(R.id.ad_mark_img);
            vieHolder.mBannerTitleTv = (TextView) view.findViewById(R.id.banner_title);
            final AdBean newsBannerBean = list.get(i);
            if (null != newsBannerBean) {

                // Attaches a map built from the ad's gid to the image for DataViewTracker.
                DataViewTracker.INSTANCE.setViewData(vieHolder.mBannerImg, DataTrackerUtil.createGidMap(newsBannerBean.getGid()));

                final String title = newsBannerBean.getContent();

                vieHolder.mAdMarkImg.setVisibility(newsBannerBean.isAd() ? View.VISIBLE : View.GONE);
                // Only display type 1 loads a picture, and other types load nothing here.
                if (newsBannerBean.getDisplayType() == 1) {
                    String imgUrl = PicPathUtil.getSizedPicPath(newsBannerBean.getDisplayUrl(), "-690x");
                    GlideUtil.getInstance().loadBitmapCenterCrop(mContext, imgUrl,
                            vieHolder.mBannerImg, 0);
                }

                vieHolder.mBannerImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LocalTextUtil.isNotEmpty(title)) {
                            TCAgent.onEvent(mContext.getApplicationContext(), "News_Banner_Clicked",
                                    title);
                        }
                        // Called with no null check, so taps need a non-null listener from the
                        // constructor.
                        mAdStatisticsListener.callBack("ad_clicked_statistics",
                                newsBannerBean);

                        StatArgsBean statArgsBean = null;
                        // Stats arguments are built only when adRedirectNews returns true, and
                        // otherwise handleAdRedirect receives null.
                        boolean isNeedRedirect = GlobalAdUtil.adRedirectNews(newsBannerBean);
                        if (isNeedRedirect) {
                            statArgsBean = new StatArgsBean();
                            statArgsBean.setSourcePage("news_home");
                            statArgsBean.setPageType(mNewsTagId);
                            statArgsBean.setId(GlobalAdUtil.toLong(newsBannerBean.getRedirectTarget()));
                            statArgsBean.setStyle("ad");
                        }

                        GlobalAdUtil.handleAdRedirect(mContext, newsBannerBean, statArgsBean);
                    }
                });
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    /**
     * Views no longer in the list get POSITION_NONE, so the pager drops them after
     * notifyDataSetChanged, while kept views report their current index.
     */
    @Override
    public int getItemPosition(Object object) {
        int index = mViewList.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    /**
     * Adds and returns the stored view itself, so isViewFromObject can match it by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * A null list is ignored and the current pages stay.
     */
    public void replaceList(List<AdBean> list) {
        if (null == list) {
            return;
        }

        initViewList(list);

        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView mBannerImg;
        ImageView mAdMarkImg;
        TextView mBannerTitleTv;
    }
}
