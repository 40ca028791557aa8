/*
 * Binds the four views of a ViewHolderTwo by id from its row view into the holder's fields, and
 * clears them on unbind. Each lookup is required, so a missing id or a view of another class fails
 * at construction with a message naming the field.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarFriendClubAdapter$ViewHolderTwo_ViewBinding<T extends CarFriendClubAdapter.ViewHolderTwo> implements Unbinder {
    protected T target;

    public CarFriendClubAdapter$ViewHolderTwo_ViewBinding(T target, View source) {
        this.target = target;

        target.mClubNoOpenLayout = Utils.findRequiredViewAsType(source, R.id.club_no_opened_layout, "field 'mClubNoOpenLayout'", LinearLayout.class);
        target.mClubNameTv = Utils.findRequiredViewAsType(source, R.id.club_name_tv, "field 'mClubNameTv'", TextView.class);
        target.mDiffNumTv = Utils.findRequiredViewAsType(source, R.id.diff_num_tv, "field 'mDiffNumTv'", TextView.class);
        target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbind works only once: target is nulled at the end, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mClubNoOpenLayout = null;
        target.mClubNameTv = null;
        target.mDiffNumTv = null;
        target.mItemLayout = null;

        this.target = null;
    }
}
