/*
 * Drives a ViewPager of full-screen media pages, one per grid bean. setItems copies the list,
 * padding an empty one with a blank bean, and resizes the views array. instantiateItem builds each
 * page through createPageView, which inflates the layout, starts the shared loading spin, and then
 * sets up either a video cover with a play button or a zoomable picture with a tap callback. Glide
 * listeners stop the spinner once the image loads or fails, and destroyItem removes a page from
 * its container on a later pass of the UI thread's queue.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarPicLibGridBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class CarPicLibDetailPagerAdapter extends PagerAdapter {

    public FragmentActivity activity;
    public List<CarPicLibGridBean> items;
    /**
     * Holds the view built for each position; it is reallocated by every setItems, so its length
     * always matches items.
     */
    public View[] views;
    /**
     * One animation object is started on every page's spinner, so cancelAnimation acts on all of
     * them at once.
     */
    public Animation loadingAnimation;

    /**
     * Receives the tapped picture's image value; only picture pages call it, not video pages.
     */
    public Ret1C1pListener<String> imageClickListener;
    public GlideRequests glideRequests;

    public static class ViewHolder {
        @BindView(R.id.zoom_img)
        public PhotoView zoomImg;
        @BindView(R.id.loading_img)
        public ImageView loading;
        @BindView(R.id.video_img)
        public ImageView videoImg;
        @BindView(R.id.btn_play_img)
        public ImageView btnPlayImg;
        @BindView(R.id.video_time_tv)
        public TextView videoTimeTv;
        @BindView(R.id.video_layout)
        public FrameLayout videoLayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public CarPicLibDetailPagerAdapter(FragmentActivity activity) {
        this.items = new ArrayList<>();
        this.activity = activity;
        initAnimation();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        // Removal is posted to the container's queue, so the view stays attached until the work
        // now running on the UI thread finishes.
        container.post(new Runnable() {
            @Override
            public void run() {
                container.removeView((View) object);
            }
        });
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return createPageView(container, position);
    }

    public void setGlideRequests(GlideRequests glideRequests) {
        this.glideRequests = glideRequests;
    }

    public final void setItems(List<CarPicLibGridBean> items) {
        // When the list is reported empty, a blank bean is appended, creating a new list if it was
        // null, so the pager shows one page; a non-null empty list passed in gets the blank bean
        // added to it directly.
        if (IYourSuvUtil.isListEmpty(items)) {
            CarPicLibGridBean emptyBean = new CarPicLibGridBean();
            if (null == items) {
                items = new ArrayList<>();
            }
            items.add(emptyBean);
        }
        this.items.clear();
        this.items.addAll(items);

        // Sized from the padded list, so views.length equals getCount, and views from the previous
        // list are dropped from this array.
        this.views = new View[items.size()];
    }

    /**
     * setItems alone does not tell the pager anything; this variant also calls
     * notifyDataSetChanged so the pager queries its pages again.
     */
    public void updateItems(List<CarPicLibGridBean> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    /**
     * Creates the animation only once: a full turn about the view's centre every 500 ms at
     * constant speed, repeating forever and keeping its end state.
     */
    public final void initAnimation() {
        if (loadingAnimation == null) {
            RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            ra.setInterpolator(new LinearInterpolator());
            ra.setDuration(500);
            ra.setRepeatCount(Animation.INFINITE);
            ra.setFillAfter(true);
            loadingAnimation = ra;
        }
    }

    public final View createPageView(@NonNull ViewGroup container, final int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.car_pic_lib_detail_pager_adapter, container, false);
        final ViewHolder viewHolder = new ViewHolder(view);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewHolder.videoLayout.getLayoutParams();
        // Gives the video frame a height of 211/375 of the screen width; on a 1080 px wide screen,
        // 1080 * 211 / 375 = 607.68, which the cast truncates to 607 px.
        params.height = (int) (ScreenUtil.getScreenWidth(activity) * 211f / 375f);
        viewHolder.videoLayout.setLayoutParams(params);
        viewHolder.videoLayout.setVisibility(View.GONE);

        final PhotoViewAttacher attacher = new PhotoViewAttacher(viewHolder.zoomImg);

        // The spinner keeps turning until one of the Glide listeners below clears it and hides it.
        viewHolder.loading.startAnimation(loadingAnimation);

        final CarPicLibGridBean bean = items.get(position);
        // media type 2 is a video
        if (bean.getMediaType() == 2) {
            // Video pages turn off pinch zoom and hide the duration text, showing only the cover
            // with its play button.
            attacher.setZoomable(false);
            viewHolder.videoTimeTv.setVisibility(View.GONE);
            viewHolder.videoLayout.setVisibility(View.VISIBLE);
            final String coverUrl = bean.getCover();
            viewHolder.btnPlayImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigatorUtil.openVideoPlayOverlay(activity, bean.getImage(), coverUrl);
                }
            });
            GlideUtil.getInstance().loadImageWithListener(glideRequests, coverUrl, viewHolder.videoImg,
                    0, R.mipmap.icon_pic_default_50,
                    new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                            Target<Drawable> target, boolean isFirstResource) {
                    viewHolder.loading.clearAnimation();
                    viewHolder.loading.setVisibility(View.GONE);
                    // Returning false lets Glide go on to apply the error drawable or the loaded
                    // image to the target itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    viewHolder.loading.clearAnimation();
                    viewHolder.loading.setVisibility(View.GONE);
                    return false;
                }
            });
        } else {
            attacher.setZoomable(true);
            attacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (imageClickListener != null) {
                        imageClickListener.callBack(bean.getImage());
                    }
                }
            });
            // The larger variant is requested by appending the -750x_w suffix, while the tap
            // callback still receives the image value without the suffix.
            String bigImageUrl = PicPathUtil.appendSuffix(bean.getImage(), "-750x_w");
            GlideUtil.getInstance().loadImageWithListener(glideRequests, bigImageUrl, viewHolder.zoomImg,
                    0, R.mipmap.icon_pic_default_50,
                    new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                            Target<Drawable> target, boolean isFirstResource) {
                    viewHolder.loading.clearAnimation();
                    viewHolder.loading.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    viewHolder.loading.clearAnimation();
                    viewHolder.loading.setVisibility(View.GONE);
                    // The attacher is refreshed after the drawable arrives so that its zoom and
                    // bounds match the new image's size.
                    attacher.update();
                    return false;
                }
            });
        }

        // The page is added to the container here, as PagerAdapter expects from instantiateItem,
        // and the same view is returned as its key, which isViewFromObject compares by identity.
        container.addView(view);
        views[position] = view;
        return view;
    }

    /**
     * Returns null for positions at or past the end instead of throwing.
     */
    public CarPicLibGridBean getItem(int position) {
        return items != null && position < items.size() ? items.get(position) : null;
    }

    /**
     * Cancels the one animation instance that every page's spinner was started with.
     */
    public void cancelAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
        }
    }

    public void setImageClickListener(Ret1C1pListener<String> imageClickListener) {
        this.imageClickListener = imageClickListener;
    }
}
