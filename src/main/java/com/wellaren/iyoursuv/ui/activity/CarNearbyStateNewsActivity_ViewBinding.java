/*
 * Binds the post screen's views by id inside a source view, assigning them to the activity's
 * fields. It routes taps on the dealer image, the address, the back image and the phone layout to
 * the single onViewClicked method, which tells them apart by id. Clickable views are kept here so
 * unbind can detach their listeners. The constructor needs the inflated layout on the UI thread,
 * and unbind may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;

public class CarNearbyStateNewsActivity_ViewBinding implements Unbinder {
    /**
     * A null value marks the bindings as cleared, and unbind checks this before doing anything.
     */
    public CarNearbyStateNewsActivity target;

    /**
     * These four views are held only for unbinding; the back image and the phone layout have no
     * field on the activity.
     */
    public View dealerImgView;
    public View addressView;
    public View titleBackView;
    public View phoneLayoutView;

    @UiThread
    public CarNearbyStateNewsActivity_ViewBinding(final CarNearbyStateNewsActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        // The view is fetched untyped first so that the same instance becomes the typed field and
        // also receives the listener.
        view = Utils.findRequiredView(source, R.id.dealer_img, "field 'mDealerImg' and method 'onViewClicked'");
        target.mDealerImg = Utils.castView(view, R.id.dealer_img, "field 'mDealerImg'", ImageView.class);
        dealerImgView = view;
        // Each listener debounces taps and passes the clicked view on, so onViewClicked can switch
        // on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mDealerVerifyImg = Utils.findRequiredViewAsType(source, R.id.dealer_verify_img, "field 'mDealerVerifyImg'", ImageView.class);
        target.mStoreTv = Utils.findRequiredViewAsType(source, R.id.store_tv, "field 'mStoreTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.address_tv, "field 'mAddressTv' and method 'onViewClicked'");
        target.mAddressTv = Utils.castView(view, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two views are bound only for clicks, so no cast or field assignment is needed.
        view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onViewClicked'");
        phoneLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarNearbyStateNewsActivity target = this.target;
        // A second unbind call is rejected here instead of failing on the listener views that are
        // already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later call hits the check above.
        this.target = null;

        target.mTitleNameTv = null;
        target.mWebView = null;
        target.mTitleTv = null;
        target.mDescTv = null;
        target.mTimeTv = null;
        target.mDealerImg = null;
        target.mDealerVerifyImg = null;
        target.mStoreTv = null;
        target.mAddressTv = null;

        // Each anonymous listener captures the activity, so detaching it releases that reference
        // along with the view.
        dealerImgView.setOnClickListener(null);
        dealerImgView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        phoneLayoutView.setOnClickListener(null);
        phoneLayoutView = null;
    }
}
