/*
 * Connects the title text and the nested RecyclerView of a country section row to the fields of
 * CarFilterMoreCondAdapter.CountryVH, looking up each one by id in the source view. unbind clears
 * both fields. It must not be called twice, because the first call drops the target reference.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.CarFilterMoreCondAdapter.CountryVH;

public class CarFilterMoreCondAdapter$CountryVH_ViewBinding implements Unbinder {
    public CountryVH target;

    @UiThread
    public CarFilterMoreCondAdapter$CountryVH_ViewBinding(CountryVH target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.condRv = Utils.findRequiredViewAsType(source, R.id.cond_rv, "field 'condRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryVH target = this.target;
        // Clearing target first makes any repeated unbind fail with this exception rather than
        // null the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.condRv = null;
    }
}
