/*
 * Connects the views of CarRefArticleActivity's layout to its fields and routes back-button clicks
 * to target.onClick, then undoes both in unbind.
 */
package com.wellaren.iyoursuv.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class CarRefArticleActivity_ViewBinding<T extends CarRefArticleActivity>
        implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener set on the back button.
     */
    private View titleBackBtnView;

    public CarRefArticleActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup is required: a missing id fails here, and the quoted text names the field or
        // method in the error.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", LoadMoreListView.class);

        titleBackBtnView = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClick'");
        titleBackBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws rather than clearing nothing, because the first call ends by
        // setting target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleName = null;
        target.mRefreshLayout = null;
        target.mListView = null;

        titleBackBtnView.setOnClickListener(null);
        titleBackBtnView = null;

        this.target = null;
    }
}
