/*
 * Binds AwardGotActivity's title and list fields to views found in the inflated layout. It also
 * routes back-button clicks to onBackBtnClick through a DebouncingOnClickListener, which
 * suppresses rapid repeats. unbind clears the fields and the listener.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class AwardGotActivity_ViewBinding implements Unbinder {

    public AwardGotActivity activity;
    public View backBtnView;

    @UiThread
    public AwardGotActivity_ViewBinding(final AwardGotActivity activity, View source) {
        this.activity = activity;

        activity.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name_tv,
                "field 'mTitleName'", TextView.class);
        activity.mListView = Utils.findRequiredViewAsType(source, R.id.list_view,
                "field 'mListView'", LoadMoreListView.class);

        // The back button is looked up only for its click handler and kept in backBtnView so the
        // listener can be removed later.
        backBtnView = Utils.findRequiredView(source, R.id.title_back_btn,
                "method 'onBackBtnClick'");
        backBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onBackBtnClick();
            }
        });
    }

    /**
     * activity is nulled first, so a second call throws. The listener is cleared so the back view
     * no longer holds the activity.
     */
    @CallSuper
    @Override
    public void unbind() {
        AwardGotActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.mTitleName = null;
        activity.mListView = null;

        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
