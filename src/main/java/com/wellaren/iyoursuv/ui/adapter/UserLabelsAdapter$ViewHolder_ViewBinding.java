/*
 * Links the two views of a UserLabelsAdapter row to its holder's fields and clears them again in
 * unbind. The constructor looks up item_img and item_tv in the row view as required views of the
 * stated types, and unbind may follow it only once.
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

public class UserLabelsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public UserLabelsAdapter.ViewHolder holder;

    @UiThread
    public UserLabelsAdapter$ViewHolder_ViewBinding(UserLabelsAdapter.ViewHolder holder,
                                                    View source) {
        this.holder = holder;
        holder.mItemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'mItemImg'", ImageView.class);
        holder.mItemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'mItemTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserLabelsAdapter.ViewHolder holder = this.holder;
        // holder also serves as the bound flag: it is nulled before the view fields, so a repeated
        // call sees null and throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.mItemImg = null;
        holder.mItemTv = null;
    }
}
