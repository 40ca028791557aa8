/*
 * Binds the activity's title text, right icon and content frame fields to views found under the
 * given root, and sends clicks on the back button to the activity's goBack method through a
 * debouncing listener. unbind undoes this. It nulls the three fields, removes the click listener
 * and drops the target, so a second call throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class UserSquareActivity_ViewBinding<T extends UserSquareActivity>
        implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener it installed here, since this binding does
     * not store the back button on the target.
     */
    private View titleBackBtn;

    public UserSquareActivity_ViewBinding(T target, View view) {
        this.target = target;
        target.mTitleNameTv = (TextView) Utils.findRequiredViewAsType(view,
                R.id.title_name, "field 'mTitleNameTv'", TextView.class);
        target.mRightImageIcon = (ImageView) Utils.findRequiredViewAsType(view,
                R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
        target.mContentLayout = (FrameLayout) Utils.findRequiredViewAsType(view,
                R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);

        titleBackBtn = Utils.findRequiredView(view, R.id.title_back_btn, "method 'goBack'");
        titleBackBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTitleNameTv = null;
        target.mRightImageIcon = null;
        target.mContentLayout = null;

        titleBackBtn.setOnClickListener(null);
        titleBackBtn = null;

        this.target = null;
    }
}
