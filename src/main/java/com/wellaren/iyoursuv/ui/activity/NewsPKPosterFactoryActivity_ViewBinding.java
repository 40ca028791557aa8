/*
 * Connects a NewsPKPosterFactoryActivity to its poster layout. The constructor finds each required
 * view in the source hierarchy, sets the target's mShareContent and attaches a click listener per
 * view. Each listener calls the activity's matching handler: swallowing poster taps, closing,
 * sharing or saving. The views are held in fields so unbind can remove every listener and release
 * the target; the binding can't be used again afterwards.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsPKPosterFactoryActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run, and that null is what a repeated unbind detects.
     */
    public NewsPKPosterFactoryActivity target;

    public View shareContentView;

    public View rootLayoutView;

    public View closeButtonView;

    public View wechatFriendView;

    public View wechatMomentsView;

    public View genPosterView;

    @UiThread
    public NewsPKPosterFactoryActivity_ViewBinding(final NewsPKPosterFactoryActivity target, View source) {
        this.target = target;

        View view;
        // A layout missing any of these ids makes findRequiredView throw with this description, so
        // binding fails when the screen opens.
        view = Utils.findRequiredView(source, R.id.share_content, "field 'mShareContent' and method 'onSwallowClick'");
        target.mShareContent = Utils.castView(view, R.id.share_content, "field 'mShareContent'", ViewGroup.class);
        shareContentView = view;
        // Debouncing listeners turn a quick series of taps into one call. Giving share_content its
        // own listener keeps taps on the poster from reaching root_layout, which would close the
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwallowClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.root_layout, "method 'onViewClicked'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The close button and the root layout share onViewClicked.
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onViewClicked'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat_friend, "method 'onWechatFriendClicked'");
        wechatFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWechatFriendClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat_moments, "method 'onWechatMomentsClicked'");
        wechatMomentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWechatMomentsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.gen_poster, "method 'onGenPosterClicked'");
        genPosterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGenPosterClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsPKPosterFactoryActivity target = this.target;
        // Guards against a second unbind, since target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShareContent = null;

        // Each view loses its listener, so none of them keeps a path back to the released
        // activity.
        shareContentView.setOnClickListener(null);
        shareContentView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        wechatFriendView.setOnClickListener(null);
        wechatFriendView = null;
        wechatMomentsView.setOnClickListener(null);
        wechatMomentsView = null;
        genPosterView.setOnClickListener(null);
        genPosterView = null;
    }
}
