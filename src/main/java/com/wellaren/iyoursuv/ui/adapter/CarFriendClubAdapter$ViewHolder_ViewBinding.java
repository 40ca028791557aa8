/*
 * Looks up the five views of a CarFriendClubAdapter ViewHolder by id in its row view and stores
 * them in the holder's fields; unbind nulls them and the target. A missing id or a view of another
 * class fails at construction with a message naming the field, and a second unbind throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarFriendClubAdapter$ViewHolder_ViewBinding<T extends CarFriendClubAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public CarFriendClubAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mCarImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'mCarImg'", ImageView.class);
        target.mMarkImg = Utils.findRequiredViewAsType(source, R.id.mark_img, "field 'mMarkImg'", ImageView.class);
        // The holder's name field is filled from car_series_name_tv, not from club_name_tv as in
        // ViewHolderTwo.
        target.mClubNameTv = Utils.findRequiredViewAsType(source, R.id.car_series_name_tv, "field 'mClubNameTv'", TextView.class);
        target.mMemberNumTv = Utils.findRequiredViewAsType(source, R.id.member_num_tv, "field 'mMemberNumTv'", TextView.class);
        target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCarImg = null;
        target.mMarkImg = null;
        target.mClubNameTv = null;
        target.mMemberNumTv = null;
        target.mItemLayout = null;

        this.target = null;
    }
}
