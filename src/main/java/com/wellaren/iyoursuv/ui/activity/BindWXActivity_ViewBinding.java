/*
 * Connects BindWXActivity's layout to its fields and click handlers. The constructor finds each
 * required view in source, stores it on the target, and wires three debounced click listeners to
 * onTitleRightBtnClicked, toWechatClicked and onTitleBackClicked. The clickable views are also
 * kept in fields of this class so unbind can detach their listeners. unbind works once: it clears
 * the target's view fields and listeners, and a second call throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class BindWXActivity_ViewBinding implements Unbinder {
    public BindWXActivity target;

    public View rightBtnView;
    public View wechatBtnView;
    public View titleBackView;

    @UiThread
    public BindWXActivity_ViewBinding(final BindWXActivity target, View source) {
        this.target = target;

        target.mTitleName = Utils.findRequiredViewAsType(source,
                R.id.mTitleName, "field 'mTitleName'", TextView.class);
        View rightBtnView = Utils.findRequiredView(source,
                R.id.mRightTextBtn, "field 'mRightTextBtn' and method 'onTitleRightBtnClicked'");
        target.mRightTextBtn = Utils.castView(rightBtnView, R.id.mRightTextBtn, "field 'mRightTextBtn'",
                TextView.class);
        this.rightBtnView = rightBtnView;
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
        // fast double tap does not call the handler twice.
        rightBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTitleRightBtnClicked(v);
            }
        });


        target.mBindWXGuideImg = Utils
                .findRequiredViewAsType(source, R.id.bindWXGuideImg,
                        "field 'mBindWXGuideImg'", ImageView.class);
        View wechatBtnView = Utils.findRequiredView(source,
                R.id.mToWechatBtn, "field 'mToWechatBtn' and method 'toWechatClicked'");
        target.mToWechatBtn = Utils.castView(wechatBtnView, R.id.mToWechatBtn, "field 'mToWechatBtn'",
                TextView.class);
        this.wechatBtnView = wechatBtnView;
        wechatBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toWechatClicked();
            }
        });
        // mTitleBack has only a click method on the activity and no field, so it is looked up
        // without a cast.
        View titleBackBtn = Utils.findRequiredView(source,
                R.id.mTitleBack, "method 'onTitleBackClicked'");
        this.titleBackView = titleBackBtn;
        titleBackBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTitleBackClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindWXActivity target = this.target;
        // Clearing target first means a second unbind throws instead of touching views that were
        // already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.mTitleName = null;
        target.mRightTextBtn = null;
        target.mBindWXGuideImg = null;
        target.mToWechatBtn = null;

        // Removing the listeners drops the anonymous classes that hold a reference to the
        // activity.
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
        wechatBtnView.setOnClickListener(null);
        wechatBtnView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;

    }
}
