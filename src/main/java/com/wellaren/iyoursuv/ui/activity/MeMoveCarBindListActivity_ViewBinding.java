/*
 * Connects MeMoveCarBindListActivity to its layout by finding each required view by id and storing
 * the title, two checkboxes and recycler view on the activity. The phone box, WeChat box, add-more
 * button and back button get ButterKnife's debounced click listeners, which ignore rapid repeat
 * taps and forward to the matching activity method. These four clickable views are kept in fields
 * so unbind can later detach their listeners. Unbinding also clears the activity's view fields,
 * after which target is null.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeMoveCarBindListActivity_ViewBinding implements Unbinder {
    public MeMoveCarBindListActivity target;

    public View phoneCheckBoxView;
    public View wechatCheckBoxView;
    public View addMoreView;
    public View backView;

    @UiThread
    public MeMoveCarBindListActivity_ViewBinding(final MeMoveCarBindListActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.phone_check_box, "field 'mPhoneCheckBox' and method 'onPhoneNoticeClicked'");
        // The phone box is both a field and a click target, so one lookup is cast to ImageView and
        // also given the listener. The WeChat box below follows the same pattern.
        target.mPhoneCheckBox = Utils.castView(view, R.id.phone_check_box, "field 'mPhoneCheckBox'", ImageView.class);
        phoneCheckBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPhoneNoticeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat_check_box, "field 'mWechatCheckBox' and method 'onWechatNoticeClicked'");
        target.mWechatCheckBox = Utils.castView(view, R.id.wechat_check_box, "field 'mWechatCheckBox'", ImageView.class);
        wechatCheckBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWechatNoticeClicked();
            }
        });
        // The recycler view is a field only and gets no listener.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_more, "method 'onAddMoreClicked'");
        addMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddMoreClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeMoveCarBindListActivity target = this.target;
        // Target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the four bound view fields on the activity are cleared; its other state is
        // untouched.
        target.mTitleNameTv = null;
        target.mPhoneCheckBox = null;
        target.mWechatCheckBox = null;
        target.mRecyclerView = null;

        phoneCheckBoxView.setOnClickListener(null);
        phoneCheckBoxView = null;
        wechatCheckBoxView.setOnClickListener(null);
        wechatCheckBoxView = null;
        addMoreView.setOnClickListener(null);
        addMoreView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
