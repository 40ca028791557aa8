/*
 * Connects a screen's title text, share icon and web container views from the source view to the
 * activity's fields, and sends share-icon and back-button clicks to the activity's handlers.
 * unbind undoes all of it. Only one unbind per binding is allowed, because it nulls target and a
 * second call throws.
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

public class RealTestWholeDetailActivity_ViewBinding<T extends RealTestWholeDetailActivity>
        implements Unbinder {
    protected T target;

    /**
     * These views keep their click listeners, so unbind needs them to detach those listeners.
     */
    private View rightImageIconView, title_back_btn;

    public RealTestWholeDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'",
                TextView.class);
        View view;
        // The share icon is looked up once and serves as both a field and a click source, so the
        // error text names both uses.
        view = Utils.findRequiredView(source, R.id.right_image_icon,
                "field 'mTitleRightImg' and method 'onShareClicked'");
        target.mTitleRightImg = Utils.castView(view, R.id.right_image_icon,
                "field 'mTitleRightImg'", ImageView.class);
        rightImageIconView = view;
        // Debouncing listeners drop quick repeated clicks before calling the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClicked();
            }
        });
        target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.web_container,
                "field 'mWebContainer'", FrameLayout.class);
        // The back button only triggers a method and is never stored on the activity.
        View view2 = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
        title_back_btn = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so repeating it fails loudly.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTitleNameTv = null;
        target.mTitleRightImg = null;
        target.mWebContainer = null;

        // Clearing the listeners drops the anonymous classes' references to target, so the
        // activity is not kept alive.
        rightImageIconView.setOnClickListener(null);
        rightImageIconView = null;
        title_back_btn.setOnClickListener(null);
        title_back_btn = null;

        this.target = null;
    }
}
