/*
 * Fills the four view fields of a DayMainItemViewHolder from its item view by id and sets them
 * back to null on unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class SignInDayAdapter$DayMainItemViewHolder_ViewBinding<T extends SignInDayAdapter.DayMainItemViewHolder> implements Unbinder {
    protected T target;

    public SignInDayAdapter$DayMainItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or the view has
        // another type, and the field string names the field in that message.
        target.markLayout = Utils.findRequiredViewAsType(source, R.id.mark_layout, "field 'markLayout'", LinearLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.linkIv = Utils.findRequiredViewAsType(source, R.id.link_iv, "field 'linkIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.markLayout = null;
        target.icon = null;
        target.dateTv = null;
        target.linkIv = null;

        this.target = null;
    }
}
