/*
 * Connects one image-page holder of PostDetailsActivity to its item view. The constructor looks up
 * thirteen required views under source and stores each in a field of target. It also sends taps on
 * the description "more" text to target.onToggleImgDesClicked through a debounced listener. unbind
 * reverses this by nulling the same fields and detaching that listener. The constructor needs a
 * fully inflated item view on the UI thread, and unbind may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellaren.iyoursuv.R;
import eightbitlab.com.blurview.BlurView;

/**
 * Binds the views and clicks of PostDetailsActivity.ImageViewHolder (the shape ButterKnife 8.8.1 generates).
 */
public class PostDetailsActivity$ImageViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields receive the views; unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    public PostDetailsActivity.ImageViewHolder target;

    /**
     * The binding keeps its own reference to the clickable view so that unbind can still reach it
     * to remove the listener.
     */
    public View postImgDesMoreTvView;

    @UiThread
    public PostDetailsActivity$ImageViewHolder_ViewBinding(final PostDetailsActivity.ImageViewHolder target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is absent
        // under source, so a layout without one of these views fails here rather than later with a
        // NullPointerException.
        target.mBlurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'mBlurView'", BlurView.class);
        // This view is both a field and a click target, so it is found untyped first and then
        // cast; the quoted text names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.post_img_des_more_tv, "field 'mPostImgDesMoreTv' and method 'onToggleImgDesClicked'");
        target.mPostImgDesMoreTv = Utils.castView(view, R.id.post_img_des_more_tv, "field 'mPostImgDesMoreTv'", TextView.class);
        postImgDesMoreTvView = view;
        // The debouncing listener drops further clicks until the main thread re-enables them, so a
        // quick double tap toggles the description once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToggleImgDesClicked();
            }
        });
        target.mPostImgDesTv = Utils.findRequiredViewAsType(source, R.id.post_img_des_tv, "field 'mPostImgDesTv'", TextView.class);
        target.mPostImgNumTv = Utils.findRequiredViewAsType(source, R.id.post_img_num_tv, "field 'mPostImgNumTv'", TextView.class);
        target.mPostImgVideoParentLayout = Utils.findRequiredViewAsType(source, R.id.post_img_video_parent_layout, "field 'mPostImgVideoParentLayout'", ViewGroup.class);
        target.mPostImgViewPager2 = Utils.findRequiredViewAsType(source, R.id.post_img_view_pager2, "field 'mPostImgViewPager2'", ViewPager2.class);
        target.mPostRefCarPriceTv = Utils.findRequiredViewAsType(source, R.id.post_ref_car_price_tv, "field 'mPostRefCarPriceTv'", TextView.class);
        target.mPostRefDesTv = Utils.findRequiredViewAsType(source, R.id.post_ref_des_tv, "field 'mPostRefDesTv'", TextView.class);
        target.mPostRefDetailLayout = Utils.findRequiredViewAsType(source, R.id.post_ref_detail_layout, "field 'mPostRefDetailLayout'", ViewGroup.class);
        target.mPostRefImg = Utils.findRequiredViewAsType(source, R.id.post_ref_img, "field 'mPostRefImg'", ImageView.class);
        target.mPostRefLayout = Utils.findRequiredViewAsType(source, R.id.post_ref_layout, "field 'mPostRefLayout'", ViewGroup.class);
        target.mPostRefThemeTagTv = Utils.findRequiredViewAsType(source, R.id.post_ref_theme_tag_tv, "field 'mPostRefThemeTagTv'", TextView.class);
        target.mPostRefTitleTv = Utils.findRequiredViewAsType(source, R.id.post_ref_title_tv, "field 'mPostRefTitleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostDetailsActivity.ImageViewHolder target = this.target;
        // A second call finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBlurView = null;
        target.mPostImgDesMoreTv = null;
        target.mPostImgDesTv = null;
        target.mPostImgNumTv = null;
        target.mPostImgVideoParentLayout = null;
        target.mPostImgViewPager2 = null;
        target.mPostRefCarPriceTv = null;
        target.mPostRefDesTv = null;
        target.mPostRefDetailLayout = null;
        target.mPostRefImg = null;
        target.mPostRefLayout = null;
        target.mPostRefThemeTagTv = null;
        target.mPostRefTitleTv = null;
        // The anonymous listener captured target, so removing it ends the path from the view back
        // to the holder.
        postImgDesMoreTvView.setOnClickListener(null);
        postImgDesMoreTvView = null;
    }
}
