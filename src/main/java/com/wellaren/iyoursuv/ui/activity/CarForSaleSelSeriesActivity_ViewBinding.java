/*
 * Binds the series-picker screen's views to its activity. mCarSeriesListview is only looked up.
 * list_layout is stored and wired to onListLayoutClicked, while parent_layout and return_tv carry
 * listeners for onBackBtnClick and onReturnClick without fields. unbind clears the two fields and
 * all three listeners, and throws if it runs a second time.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;

/**
 * Target fields are assigned directly, so the activity must not declare them private.
 */
public class CarForSaleSelSeriesActivity_ViewBinding<T extends CarForSaleSelSeriesActivity>
        implements Unbinder {
    protected T target;

    private View view2131298055;
    private View view2131298561;
    private View view2131298993;

    public CarForSaleSelSeriesActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mCarSeriesListview = Utils.findRequiredViewAsType(source, R.id.car_series_listview, "field 'mCarSeriesListview'", PinnedSectionListView.class);
        view = Utils.findRequiredView(source, R.id.list_layout, "field 'mListLayout' and method 'onListLayoutClicked'");
        // mListLayout is cast to the general ViewGroup type, so any container view in the layout
        // passes the check.
        target.mListLayout = Utils.castView(view, R.id.list_layout, "field 'mListLayout'", ViewGroup.class);
        view2131298055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onListLayoutClicked();
            }
        });
        // parent_layout has no field here. Its view only carries the listener that calls
        // onBackBtnClick.
        view = Utils.findRequiredView(source, R.id.parent_layout, "method 'onBackBtnClick'");
        view2131298561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.return_tv, "method 'onReturnClick'");
        view2131298993 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReturnClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCarSeriesListview = null;
        target.mListLayout = null;

        // Listeners come off before the fields that reach their views are cleared.
        view2131298055.setOnClickListener(null);
        view2131298055 = null;
        view2131298561.setOnClickListener(null);
        view2131298561 = null;
        view2131298993.setOnClickListener(null);
        view2131298993 = null;

        this.target = null;
    }
}
