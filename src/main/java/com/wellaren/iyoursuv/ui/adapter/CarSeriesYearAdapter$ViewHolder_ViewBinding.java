/*
 * Binds a CarSeriesYearAdapter row holder's name text and mark image to the views with ids name_tv
 * and mark_img inside the row view, and clears them again on unbind. The constructor looks up both
 * views as their expected types and fails if either is missing.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSeriesYearAdapter$ViewHolder_ViewBinding<T extends CarSeriesYearAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public CarSeriesYearAdapter$ViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        target.mNameTv = Utils.findRequiredViewAsType(view, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mMarkImg = Utils.findRequiredViewAsType(view, R.id.mark_img, "field 'mMarkImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run only once, because it nulls the stored target and a second call finds
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mNameTv = null;
        target.mMarkImg = null;

        this.target = null;
    }
}
