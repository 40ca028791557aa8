/*
 * Binds the model-picker screen's views to its activity. Three fields are filled from source.
 * list_layout is both a field and a click target for onListLayoutClicked. parent_layout and
 * return_tv have no fields and exist here only to call goBack and onReturnClick. None of the three
 * handlers receives the clicked view. unbind clears the fields and all three listeners, and a
 * second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;

/**
 * The binder assigns target's fields from outside the activity, so those fields need package or
 * wider access.
 */
public class CarForSaleSelModelActivity_ViewBinding<T extends CarForSaleSelModelActivity>
        implements Unbinder {
    protected T target;

    private View view2131298055;
    private View view2131298561;
    private View view2131298993;

    public CarForSaleSelModelActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mCarLayout = Utils.findRequiredViewAsType(source, R.id.car_layout, "field 'mCarLayout'", LinearLayout.class);
        target.mCarModelListview = Utils.findRequiredViewAsType(source, R.id.car_model_listview, "field 'mCarModelListview'", PinnedSectionListView.class);
        // castView checks that list_layout is a LinearLayout before it goes into mListLayout. The
        // same view also gets the click listener.
        view = Utils.findRequiredView(source, R.id.list_layout, "field 'mListLayout' and method 'onListLayoutClicked'");
        target.mListLayout = Utils.castView(view, R.id.list_layout, "field 'mListLayout'", LinearLayout.class);
        view2131298055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onListLayoutClicked();
            }
        });
        // Here parent_layout calls goBack. The brand picker binds the same id to onBackBtnClick
        // instead.
        view = Utils.findRequiredView(source, R.id.parent_layout, "method 'goBack'");
        view2131298561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBack();
            }
        });
        // return_tv is bound only to onReturnClick, so its view is kept only in view2131298993.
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
        // Fails on a second call, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCarLayout = null;
        target.mCarModelListview = null;
        target.mListLayout = null;

        // Each listener is removed while its field still holds the view, then the field is
        // cleared.
        view2131298055.setOnClickListener(null);
        view2131298055 = null;
        view2131298561.setOnClickListener(null);
        view2131298561 = null;
        view2131298993.setOnClickListener(null);
        view2131298993 = null;

        this.target = null;
    }
}
