/*
 * Turns a list of AdBean banners into ViewPager pages that show only an image, each page a
 * pre-inflated view kept in mViewList. The constructor and repalceList both run initViewList. It
 * inflates new views when the banner count changes and otherwise rebinds the existing ones,
 * loading the image and setting a click handler that reports the click and then redirects.
 * instantiateItem and destroyItem add and remove the stored views, and getItemPosition lets the
 * pager keep views still in the list and drop the rest.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.image.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class SignBannerViewPagerAdapter extends PagerAdapter {

    private List<View> mViewList = new ArrayList<>();
	/**
	 * Invoked without a null check on every image click.
	 */
	private Ret1C2pListener<String, AdBean> mAdStatisticsListener;
	private Context mContext;
	
	public SignBannerViewPagerAdapter(Context context, List<AdBean> bannerList, Ret1C2pListener<String, AdBean> adStatisticsListener){		
		mContext = context;
		mAdStatisticsListener = adStatisticsListener;
		if(bannerList != null){
			initViewList(bannerList);
		}
	}
	
	/**
	 * Does nothing for a null list; otherwise rebuilds or rebinds the pages and tells the pager to
	 * recheck item positions.
	 */
	public void repalceList(List<AdBean> bannerList){
		if(bannerList != null){
			initViewList(bannerList);
			notifyDataSetChanged();
		}
	}
	
	private void initViewList(List<AdBean> bannerList) {
        // With a different count, e.g. 2 banners becoming 5, the old views are discarded and five
        // new ones inflated; an equal count reuses views by index.
        if (bannerList.size() != mViewList.size()) {
            mViewList = new ArrayList<>();
        }
        boolean firstInit = mViewList.isEmpty(); //init viewList for only once
        for (int i = 0; i < bannerList.size(); i++) {
			ViewHolder viewHolder = new ViewHolder();			
			View view = null;
            if (firstInit) {
                view = LayoutInflater.from(mContext).inflate(R.layout.sign_banner_style_first_fragment, null);
                mViewList.add(view);
            } else {
                view = mViewList.get(i);
            }
            viewHolder.mBannerImg = (ImageView) view.findViewById(R.id.banner_image);
			final AdBean newsBannerBean = bannerList.get(i);
			// A null entry keeps its page view with nothing bound to it.
			if(newsBannerBean != null){
				// Only display type 1 loads an image, through the cropped round loader with 8 and
				// small_image_bg for both remaining arguments.
				if(newsBannerBean.getDisplayType() == 1){
                    GlideUtil.getInstance().loadCroppedRoundImage(mContext, newsBannerBean.getDisplayUrl(), viewHolder.mBannerImg, 8,R.mipmap.small_image_bg,R.mipmap.small_image_bg);
				}
				viewHolder.mBannerImg.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						// The statistics callback gets the click before the redirect runs; unlike
						// the news banner adapter, no title analytics event is sent.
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
		// The page's own view is removed, so a rebuilt list does not leave the old one attached.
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
		// Returns the view's index if it is still in mViewList, else POSITION_NONE so the pager
		// removes it and builds a fresh page.
		int index = mViewList.indexOf(object);
		return index >= 0 ? index : POSITION_NONE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	class ViewHolder{
		ImageView mBannerImg;
	}
}
