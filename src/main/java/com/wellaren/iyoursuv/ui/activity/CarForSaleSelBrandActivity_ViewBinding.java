/*
 * Binds the brand-picker screen's views to its activity. mCarBrandListview and mLetterIndexView
 * are only looked up and stored. parent_layout and list_layout are each stored in a field and
 * given a debounced click listener: clicks call onBackBtnClick and onListLayoutClicked, and
 * neither handler receives the view. unbind clears the four fields and both listeners, and throws
 * if called again.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.library.view.listview.LetterIndexView;

/**
 * Fields are written on target directly, so the activity's bound fields cannot be private.
 */
public class CarForSaleSelBrandActivity_ViewBinding<T extends CarForSaleSelBrandActivity>
        implements Unbinder {
    protected T target;

    private View view2131298561;
    private View view2131298055;

    public CarForSaleSelBrandActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mCarBrandListview = Utils.findRequiredViewAsType(source, R.id.car_brand_listview, "field 'mCarBrandListview'", PinnedSectionListView.class);
        target.mLetterIndexView = Utils.findRequiredViewAsType(source, R.id.letter_index_list_view, "field 'mLetterIndexView'", LetterIndexView.class);
        // castView checks that parent_layout is a LinearLayout, as the field requires. The same
        // found view then receives the back-click listener.
        view = Utils.findRequiredView(source, R.id.parent_layout, "field 'mParentLayout' and method 'onBackBtnClick'");
        target.mParentLayout = Utils.castView(view, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
        view2131298561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.list_layout, "field 'mListLayout' and method 'onListLayoutClicked'");
        target.mListLayout = Utils.castView(view, R.id.list_layout, "field 'mListLayout'", LinearLayout.class);
        view2131298055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onListLayoutClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws here, since the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCarBrandListview = null;
        target.mLetterIndexView = null;
        target.mParentLayout = null;
        target.mListLayout = null;

        // Listeners are detached before the fields are dropped, because the fields are the only
        // references to those views.
        view2131298561.setOnClickListener(null);
        view2131298561 = null;
        view2131298055.setOnClickListener(null);
        view2131298055 = null;

        this.target = null;
    }
}
