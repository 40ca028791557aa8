/*
 * Connects the dealer-shop detail screen's layout to its activity. The constructor looks up each
 * required view under source, stores it in the matching field of target, and attaches click
 * listeners that forward to target's handler methods. The three views that get listeners are also
 * kept in this binder's own fields so that unbind can detach them later. unbind is meant to run
 * once after construction: it nulls every field it set on target and removes the listeners, and a
 * second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.scrollview.ObservableScrollView;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.videolib.NiceVideoPlayer;

/**
 * The binder writes target's fields directly from outside the activity class, so those fields must
 * not be private in the activity. T allows a subclass of the activity to be bound the same way.
 */
public class CarDealerShopDetailActivity_ViewBinding<T extends CarDealerShopDetailActivity>
        implements Unbinder {
    /**
     * Held until unbind and set to null there; that null is how unbind detects a repeated call.
     */
    protected T target;

    /**
     * Only views that received a click listener are kept here, so that unbind can clear their
     * listeners. Views bound only to fields are not stored in this binder.
     */
    private View view2131298593;
    private View view2131299556;
    private View view2131296386;

    public CarDealerShopDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ObservableScrollView.class);
        // One lookup serves both the field and the click handler. The description names both, so
        // ButterKnife's error message for a missing view points at the field and the method.
        view = Utils.findRequiredView(source, R.id.phone_ques_img, "field 'mPhoneQuesImg' and method 'onPhoneQuesClicked'");
        // castView checks that the found view really is an ImageView before it is stored in the
        // field.
        target.mPhoneQuesImg = Utils.castView(view, R.id.phone_ques_img, "field 'mPhoneQuesImg'", ImageView.class);
        view2131298593 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one is
        // handled. The anonymous listener captures target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPhoneQuesClicked(v);
            }
        });
        target.mDealerImg = Utils.findRequiredViewAsType(source, R.id.dealer_img, "field 'mDealerImg'", ImageView.class);
        target.mDealerNameTv = Utils.findRequiredViewAsType(source, R.id.dealer_name_tv, "field 'mDealerNameTv'", TextView.class);
        target.mVerifyTimeTv = Utils.findRequiredViewAsType(source, R.id.verify_time_tv, "field 'mVerifyTimeTv'", TextView.class);
        target.mDealerTypeImg = Utils.findRequiredViewAsType(source, R.id.dealer_type_img, "field 'mDealerTypeImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.address_tv, "field 'mAddressTv' and method 'onAddressClicked'");
        target.mAddressTv = Utils.castView(view, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        view2131296386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddressClicked(v);
            }
        });
        target.mBriefTitleBar = Utils.findRequiredViewAsType(source, R.id.brief_title_bar, "field 'mBriefTitleBar'", EmbeddedTitleBar.class);
        target.mBriefTv = Utils.findRequiredViewAsType(source, R.id.brief_tv, "field 'mBriefTv'", TextView.class);
        target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mVideoLayout'", LinearLayout.class);
        target.mVideoPlayerLayout = Utils.findRequiredViewAsType(source, R.id.video_palyer_layout, "field 'mVideoPlayerLayout'", FrameLayout.class);
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", NiceVideoPlayer.class);
        target.mVideoTimeTv = Utils.findRequiredViewAsType(source, R.id.video_time_tv, "field 'mVideoTimeTv'", TextView.class);
        target.mPicsLayout = Utils.findRequiredViewAsType(source, R.id.pics_layout, "field 'mPicsLayout'", LinearLayout.class);
        target.mPicGridview = Utils.findRequiredViewAsType(source, R.id.pic_gridview, "field 'mPicGridview'", SquareGridView.class);
        // The back button is bound only to a handler and has no field on the activity, so the
        // found view is kept only in view2131299556.
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClicked'");
        view2131299556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTitleBackClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling these fields lets the activity drop its references to the layout's views once
        // unbinding is done.
        target.mTitleNameTv = null;
        target.mScrollView = null;
        target.mPhoneQuesImg = null;
        target.mDealerImg = null;
        target.mDealerNameTv = null;
        target.mVerifyTimeTv = null;
        target.mDealerTypeImg = null;
        target.mAddressTv = null;
        target.mBriefTitleBar = null;
        target.mBriefTv = null;
        target.mVideoLayout = null;
        target.mVideoPlayerLayout = null;
        target.mVideoPlayer = null;
        target.mVideoTimeTv = null;
        target.mPicsLayout = null;
        target.mPicGridview = null;

        // Removing each listener breaks the view's reference to target. The stored field is
        // cleared only after that, because it is the only way to reach the view.
        view2131298593.setOnClickListener(null);
        view2131298593 = null;
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
        view2131299556.setOnClickListener(null);
        view2131299556 = null;

        // Clearing target last makes the null check above reject any later call.
        this.target = null;
    }
}
