/*
 * Binds the seven views of a CompositeDealerSearchAdapter dealer row and releases them again. The
 * constructor copies each view found by id in the row into the holder. mFirstGapView is looked up
 * without a type check because the holder declares it as a plain View. unbind nulls target first,
 * so a second call throws, and then drops all seven references.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CompositeDealerSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CompositeDealerSearchAdapter.ViewHolder target;

    @UiThread
    public CompositeDealerSearchAdapter$ViewHolder_ViewBinding(CompositeDealerSearchAdapter.ViewHolder target,
                                                               View source) {
        this.target = target;

        target.mToDealerDetailLayout = Utils.findRequiredViewAsType(source, R.id.to_dealer_detail_layout, "field 'mToDealerDetailLayout'", LinearLayout.class);
        target.mFirstGapView = Utils.findRequiredView(source, R.id.firstGapView, "field 'mFirstGapView'");
        target.mDealerImg = Utils.findRequiredViewAsType(source, R.id.dealer_img, "field 'mDealerImg'", ImageView.class);
        target.mDealerVerifyImg = Utils.findRequiredViewAsType(source, R.id.dealer_verify_img, "field 'mDealerVerifyImg'", ImageView.class);
        target.mDealerNameTv = Utils.findRequiredViewAsType(source, R.id.dealer_name_tv, "field 'mDealerNameTv'", TextView.class);
        target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'mDistanceTv'", TextView.class);
        // phone_now_tv is bound as a FrameLayout to match the holder's field type; a row whose
        // phone_now_tv is another view class fails here.
        target.mPhoneNowTv = Utils.findRequiredViewAsType(source, R.id.phone_now_tv, "field 'mPhoneNowTv'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompositeDealerSearchAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToDealerDetailLayout = null;
        target.mFirstGapView = null;
        target.mDealerImg = null;
        target.mDealerVerifyImg = null;
        target.mDealerNameTv = null;
        target.mDistanceTv = null;
        target.mPhoneNowTv = null;
    }
}
