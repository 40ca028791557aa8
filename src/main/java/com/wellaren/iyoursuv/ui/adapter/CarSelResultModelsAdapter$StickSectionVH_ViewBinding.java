/*
 * Binds and releases the one view field of CarSelResultModelsAdapter.StickSectionVH;
 * ButterKnife.bind finds this class by the holder's class name plus the _ViewBinding suffix, so
 * renaming either one breaks the binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * Binds CarSelResultModelsAdapter.StickSectionVH's views, in the shape ButterKnife 8 generates (nothing generated it here).
 */
public class CarSelResultModelsAdapter$StickSectionVH_ViewBinding implements Unbinder {
    public CarSelResultModelsAdapter.StickSectionVH target;

    @UiThread
    public CarSelResultModelsAdapter$StickSectionVH_ViewBinding(CarSelResultModelsAdapter.StickSectionVH target, View source) {
        this.target = target;

        // Throws if the root has no name_tv view or that view is not a TextView.
        target.sectionNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'sectionNameTv'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarSelResultModelsAdapter.StickSectionVH target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sectionNameTv = null;
    }
}
