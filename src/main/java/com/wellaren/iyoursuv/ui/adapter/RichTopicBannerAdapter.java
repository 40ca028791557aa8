/*
 * Builds one page view per topic-style bean for a ViewPager, loading each bean's resized image and
 * opening its redirect on tap. updateBanners fills or refills the views list, and the PagerAdapter
 * callbacks serve pages straight from that list, so getCount, instantiateItem and destroyItem all
 * index the same views. Views are reused across calls only when the new list has the same length
 * as the old one.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.RichTopicStyleBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.RichTopicUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

public class RichTopicBannerAdapter extends PagerAdapter {

    /**
     * Holds the page views in bean order; the pager's page at index i is views.get(i).
     */
    public List<View> views = new ArrayList<View>();
    public FragmentActivity activity;

    public RichTopicBannerAdapter (FragmentActivity activity, List<RichTopicStyleBean> items) {
        this.activity = activity;
        if(items != null)
            updateBanners(items);
    }

    public final void updateBanners(@NonNull List<RichTopicStyleBean> bannerlists) {
        // A change in length discards all old views, so views is empty and the loop inflates fresh
        // ones; an equal length keeps them and rebinds in place, for example 4 beans after 4 beans
        // reuse all 4 views.
        if (bannerlists.size() != views.size()) {
            views = new ArrayList<View>();
        }
        boolean createNewViews = views.isEmpty();
        for(int i = 0; i< bannerlists.size();i++){
            ViewHolder holder = new ViewHolder();
            View rootView;
             if (createNewViews) {
                rootView = LayoutInflater.from(activity).inflate
                        (R.layout.car_auto_banner_adapter, null);
                views.add(rootView);
            } else {
                rootView = views.get(i);
            }
            holder.imageView = (ImageView) rootView.findViewById(R.id.image);
            // Clears any background before the new image is loaded.
            holder.imageView.setBackgroundResource(0);
            final RichTopicStyleBean bean = bannerlists.get(i);
            // A null bean leaves its view without a new image or click handler; on a reused view
            // the earlier ones stay.
            if (bean != null) {
                // Requests the image with a fixed size suffix through PicPathUtil.
                String url = PicPathUtil.getSizedUrl(bean.getImageUrl(),"-690x340");
                GlideUtil.getInstance().loadImage(activity, url, holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RichTopicUtil.openStyleRedirect(activity, bean);
                    }
                });
            }
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are the views themselves, so an identity comparison is enough.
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
        // Removes only the view from the container; it stays in views for when the pager brings
        // the page back.
        container.removeView((View) object);
    }

    public class ViewHolder {
        public ImageView imageView;
    }
}
