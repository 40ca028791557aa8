package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.ui.customview.RatioImageView;

/**
 * Looks up the six views of a nearby update item and assigns them to the holder's fields, throwing
 * if any is missing or has the wrong type. unbind clears them again.
 */
public class CarNearbyStateViewHolder_ViewBinding implements Unbinder {
    public CarNearbyStateViewHolder target;

    @UiThread
    public CarNearbyStateViewHolder_ViewBinding(CarNearbyStateViewHolder target, View source) {
        this.target = target;

        // The description strings only name the field in the error thrown when a lookup fails.
        target.mTimeTv = Utils.findRequiredViewAsType(source, 2131300839, "field 'mTimeTv'", TextView.class);
        target.mDealerNameTv = Utils.findRequiredViewAsType(source, 2131297484, "field 'mDealerNameTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, 2131297366, "field 'mContentTv'", TextView.class);
        target.mItemImg = Utils.findRequiredViewAsType(source, 2131298446, "field 'mItemImg'", RatioImageView.class);
        target.mClickedLayout = Utils.findRequiredViewAsType(source, 2131297146, "field 'mClickedLayout'", LinearLayout.class);
        target.mFlagImg = Utils.findRequiredViewAsType(source, 2131297796, "field 'mFlagImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws, because target is set to null on the first call.
        CarNearbyStateViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTimeTv = null;
        target.mDealerNameTv = null;
        target.mContentTv = null;
        target.mItemImg = null;
        target.mClickedLayout = null;
        target.mFlagImg = null;
    }
}
