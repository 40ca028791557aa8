/*
 * Turns a list of AdBean entries into ViewPager pages, each with an image, an ad mark shown when
 * the bean is an ad, and a tap that reports the click to clickListener before handing the ad to
 * GlobalAdUtil. addBanners fills the views list, updateAds refills it and tells the pager, and
 * getItemPosition lets the pager drop pages whose views were replaced. The constructor fills the
 * list once when given a non-null list.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopEntryBannerAdapter extends PagerAdapter {

    public Context context;
    public FragmentActivity activity;
    public List<View> views = new ArrayList<>();
    /**
     * Called on every tap with "ad_clicked_statistics" and the tapped ad.
     */
    public Ret1C2pListener<String, AdBean> clickListener;

    public ShopEntryBannerAdapter(Context context,
                                  FragmentActivity activity,
                                  List<AdBean> adBeanLists,
                                  Ret1C2pListener<String, AdBean> clickListener) {
        this.context = context;
        this.activity = activity;
        this.clickListener = clickListener;
        if (adBeanLists != null) {
            addBanners(adBeanLists);
        }
    }

    public void updateAds(List<AdBean> adBeanLists) {
        if (null != adBeanLists) {
            addBanners(adBeanLists);
            // Runs after the list is rebuilt, so the pager checks each old page against the new
            // views through getItemPosition.
            notifyDataSetChanged();
        }
    }

    public final void addBanners(List<AdBean> adBeanLists) {
        // A new length throws all views away and the loop inflates new ones; an equal length
        // rebinds the existing views in order.
        if (adBeanLists.size() != views.size()) {
            views = new ArrayList<>();
        }
        boolean createNewViews = views.isEmpty();
        for (int i = 0; i < adBeanLists.size(); i++) {
            ViewHolder holder = new ViewHolder();
            View rootView;
            if (createNewViews) {
                rootView = LayoutInflater.from(context).inflate
                        (R.layout.shop_entry_banner_adapter, null);
                views.add(rootView);
            } else {
                rootView = views.get(i);
            }
            holder.imageView = (ImageView) rootView.findViewById(R.id.image);
            holder.adMark = (ImageView) rootView.findViewById(R.id.ad_mark);
            final AdBean ad = adBeanLists.get(i);
            // A null ad leaves a reused page with its previous mark, image and handler.
            if (ad != null) {
                // The mark follows isAd on every rebind, so a reused view shows the current ad's
                // mark.
                holder.adMark.setVisibility(ad.isAd() ? View.VISIBLE : View.GONE);
                // Display type 1 is a picture ad
                if (ad.getDisplayType() == 1) {
                    // Other display types load no image here, so a reused view keeps the image it
                    // showed before.
                    GlideUtil.getInstance().loadImage(activity, ad.getDisplayUrl(), holder.imageView);
                }

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The statistics callback runs before the ad is opened.
                        clickListener.callBack("ad_clicked_statistics", ad);
                        GlobalAdUtil.handleAdClick(context, ad);
                    }
                });
            }
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Example: after a same-length update the old views are still in the list and keep their
        // index; after a length change none are found and each returns POSITION_NONE, so the pager
        // rebuilds its pages.
        int index = views.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    public class ViewHolder {
        public ImageView imageView;
        public ImageView adMark;
    }
}
