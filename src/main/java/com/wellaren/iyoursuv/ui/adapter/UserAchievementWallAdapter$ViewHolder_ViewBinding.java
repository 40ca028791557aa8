/*
 * Wires the two child views of one achievement-wall item into the holder's public fields, and
 * clears them again. The constructor looks each view up by id and casts it to the field's type,
 * while unbind() detaches the holder, nulls those fields and works only once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class UserAchievementWallAdapter$ViewHolder_ViewBinding implements Unbinder {

    public UserAchievementWallAdapter.ViewHolder target;

    @UiThread
    public UserAchievementWallAdapter$ViewHolder_ViewBinding(UserAchievementWallAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mItemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'mItemImg'", ImageView.class);
        target.mItemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'mItemTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAchievementWallAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind() call hit the exception above.
        this.target = null;

        target.mItemImg = null;
        target.mItemTv = null;
    }
}
