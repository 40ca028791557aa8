/*
 * Pages through a set of pictures, each page a zoomable PhotoView with a spinning loading icon
 * shown until Glide finishes. setItems fixes the item list and a matching itemViews slot array;
 * instantiateItem inflates a page, starts the shared spin, requests the resized image and records
 * the page in itemViews so destroyItem can remove it later. A tap on a picture reports that item's
 * image path to the tap listener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.NewsPicCollectBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class NewsPicCollectAdapter extends PagerAdapter {
    public Context context;
    public List<NewsPicCollectBean> items = new ArrayList<>();
    public Animation loadingAnimation;
    public GlideRequests glideRequests;
    public Ret1C1pListener<String> photoTapListener;
    /**
     * One slot per item, indexed by page position; sized in setItems and filled in
     * instantiateItem.
     */
    public View[] itemViews;

    public NewsPicCollectAdapter(Context context, List<NewsPicCollectBean> items) {
        this.context = context;
        setItems(items);
        initAnimation();
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull Object object) {
        // The removal is posted to the container's queue, so it runs later on the UI thread
        // instead of inside this callback.
        container.post(new Runnable() {
            @Override
            public void run() {
                container.removeView(itemViews[position]);
            }
        });
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated page view itself, so the key object and the view
        // are the same.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.news_pic_collect_adapter, container, false);
        final PhotoView photoView = (PhotoView) view.findViewById(R.id.photo_view);
        final ImageView loadingImg = (ImageView) view.findViewById(R.id.loading_img);
        final PhotoViewAttacher attacher = new PhotoViewAttacher(photoView);
        // All pages share one animation object, so stopAnimation cancels the spinner on every page
        // at once.
        loadingImg.startAnimation(loadingAnimation);
        attacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                if(photoTapListener != null){
                    // position is captured when the page is created, so a tap reports the image of
                    // the item at that index in the current list.
                    photoTapListener.callBack(items.get(position).getImage());
                }
            }
        });

        // The image path is rewritten by PicPathUtil with the "-750x" suffix before loading.
        String resUrl = PicPathUtil.getPicPathWithSize(items.get(position).getImage(), "-750x");
        GlideUtil.getInstance().loadImageWithListener(glideRequests, resUrl, photoView,
                0, R.mipmap.icon_pic_default_50, new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        loadingImg.clearAnimation();
                        loadingImg.setVisibility(View.GONE);
                        // Returning false lets Glide go on with its own failure handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loadingImg.clearAnimation();
                        loadingImg.setVisibility(View.GONE);
                        // update makes the attacher recompute its scaling for the newly set
                        // drawable.
                        attacher.update();
                        return false;
                    }
                });

        container.addView(view);
        itemViews[position] = view;
        return view;
    }

    public void setGlideRequests(GlideRequests glideRequests) {
        this.glideRequests = glideRequests;
    }

    public final void setItems(List<NewsPicCollectBean> items) {
        // A null or empty list is ignored, leaving the previous items and itemViews in place; a
        // new list also resets itemViews to one empty slot per item.
        if (items != null && !items.isEmpty()) {
            this.items = items;
            itemViews = new View[items.size()];
        }
    }

    public final void initAnimation() {
        if (loadingAnimation == null) {
            // Built once: a full turn around the view's centre every 500 ms at constant speed,
            // repeating without end.
            loadingAnimation = new RotateAnimation(
                    0F,
                    360F,
                    Animation.RELATIVE_TO_SELF, 0.5F,
                    Animation.RELATIVE_TO_SELF, 0.5F);
            loadingAnimation.setInterpolator(new LinearInterpolator());
            loadingAnimation.setDuration(500L);
            loadingAnimation.setRepeatCount(Animation.INFINITE);
            loadingAnimation.setFillAfter(true);
        }
    }

    public void stopAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
        }
    }

    public void setPhotoTapListener(Ret1C1pListener<String> photoTapListener) {
        this.photoTapListener = photoTapListener;
    }
}
