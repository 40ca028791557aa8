/*
 * Binds the title text, load-more list and swipe refresh layout of a DisHotTopicsActivity from a
 * source view into its fields, and sends taps on the back image to the activity's onClick. The
 * back view is kept so unbind can later detach its listener, and unbind clears every bound field.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class DisHotTopicsActivity_ViewBinding implements Unbinder {
    public DisHotTopicsActivity target;

    public View titleBackView;

    @UiThread
    public DisHotTopicsActivity_ViewBinding(final DisHotTopicsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, with
        // the quoted field or method name in the message.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.dis_hot_topics_lv, "field 'mListView'", LoadMoreListView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onClick'");
        titleBackView = view;
        // The debouncing listener keeps rapid repeated taps from each calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DisHotTopicsActivity target = this.target;
        // A second unbind throws instead of passing silently, since target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.mListView = null;
        target.mRefreshLayout = null;

        // Clearing the listener drops the anonymous class's hold on the activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
