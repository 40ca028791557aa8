/*
 * Turns a list of AdBean banners into ViewPager pages, each a pre-inflated view kept in mViewList.
 * The constructor and replaceList both run initViewList. When the banner count changes it inflates
 * a fresh view per banner; otherwise it rebinds the existing views in place. Binding sets the
 * title, ad mark, image and a click handler. instantiateItem and destroyItem only add and remove
 * those stored views, and getItemPosition reports where a view now sits, so after replaceList
 * reused pages stay and views from a discarded list are dropped.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsBannerViewPagerAdapter extends PagerAdapter {

    /**
     * One page view per banner, in banner order; getCount, instantiateItem and getItemPosition all
     * read it, so its size is the page count.
     */
    private List<View> mViewList = new ArrayList<>();
	/**
	 * Called without a null check when a banner image is clicked, so it must be set for any page
	 * that can be tapped.
	 */
	private Ret1C2pListener<String, AdBean> mAdStatisticsListener;
	private Context mContext;

    public NewsBannerViewPagerAdapter(Context context, List<AdBean> bannerList, Ret1C2pListener<String, AdBean> adStatisticsListener){		
    	mContext = context;
		mAdStatisticsListener = adStatisticsListener;
		if(bannerList != null){
			initViewList(bannerList);
		}
	}
	
	/**
	 * A null list is ignored; notifyDataSetChanged makes the ViewPager ask getItemPosition about
	 * each page it shows.
	 */
	public void replaceList(List<AdBean> bannerList){
		if(bannerList != null){
			initViewList(bannerList);
			notifyDataSetChanged();
		}
	}
	
	private void initViewList(List<AdBean> bannerList) {
        // A change in count, for example 3 banners replaced by 4, discards all old views so every
        // page is inflated again; with equal counts the views are kept and only rebound.
        if (bannerList.size() != mViewList.size()) {
            mViewList = new ArrayList<>();
        }
        boolean firstInit = mViewList.isEmpty(); //init viewList for only once
        for (int i = 0; i < bannerList.size(); i++) {
			ViewHolder viewHolder = new ViewHolder();			
			View view = null;
            // Both branches leave the view for banner i at index i, since inflated views are
            // appended to an empty list in loop order.
            if (firstInit) {
                view = LayoutInflater.from(mContext).inflate(R.layout.news_banner_style_first_fragment, null);
                mViewList.add(view);
            } else {
                view = mViewList.get(i);
            }
            // The holder is local to this loop and only groups the lookups; nothing keeps it after
            // the item is bound.
            viewHolder.mBannerImg = (ImageView) view.findViewById(R.id.banner_image);
			viewHolder.mAdMarkImg = (ImageView) view.findViewById(R.id.ad_mark_img);
			viewHolder.mBannerTitleTv = (TextView) view.findViewById(R.id.banner_title);
			final AdBean newsBannerBean = bannerList.get(i);
			// A null entry still gets a page view, but none of its content or click handler is
			// set.
			if(newsBannerBean != null){
                final String title = newsBannerBean.getContent();
				viewHolder.mBannerTitleTv.setText(title);
				viewHolder.mAdMarkImg.setVisibility(newsBannerBean.isAd() ? View.VISIBLE: View.GONE);
				// Only display type 1 loads the image from getDisplayUrl; other types leave the
				// image view as it is.
				if(newsBannerBean.getDisplayType() == 1){
					GlideUtil.getInstance().loadImage(mContext, newsBannerBean.getDisplayUrl(), viewHolder.mBannerImg);
				}
				viewHolder.mBannerImg.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
                        // The analytics event is sent only for a non-empty title; the statistics
                        // callback and the redirect run either way, in that order.
                        if (LocalTextUtil.isNotEmpty(title)) {
                            TCAgent.onEvent(mContext.getApplicationContext(), "News_Banner_Clicked", title);
                        }
						mAdStatisticsListener.callBack("ad_clicked_statistics", newsBannerBean);
						GlobalAdUtil.handleAdRedirect(mContext, newsBannerBean, null);
						NBSEventTraceEngine.onClickEventExit();
					}
				});
			}
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The page's own view is removed, so it does not depend on the current list.
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = mViewList.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public int getCount() {
		return mViewList.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// Views still in the current list report their index so the pager keeps them; a view no
		// longer in mViewList, as after a count change, yields POSITION_NONE and the pager
		// destroys it and asks for a new page.
		int index = mViewList.indexOf(object);
		return index >= 0 ? index : POSITION_NONE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so identity is the match.
		return view == object;
	}
	
	class ViewHolder{
		ImageView mBannerImg;
		ImageView mAdMarkImg;
		TextView mBannerTitleTv;
	}
}
