/*
 * Connects a NewsPKCommentPosterFactoryActivity to its poster layout. The constructor finds each
 * required view in the source hierarchy and stores the share_content view in the target's
 * mShareContent field. It also gives each of these views a click listener that calls the matching
 * target method. Each clicked view is kept in its own field so unbind can later remove the
 * listeners and drop every reference, after which this binding is spent.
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

public class NewsPKCommentPosterFactoryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    public NewsPKCommentPosterFactoryActivity target;

    public View shareContentView;

    public View rootLayoutView;

    public View closeButtonView;

    public View wechatFriendView;

    public View wechatMomentsView;

    public View genPosterView;

    @UiThread
    public NewsPKCommentPosterFactoryActivity_ViewBinding(final NewsPKCommentPosterFactoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the layout lacks the id, so a renamed
        // or removed view fails as soon as the screen binds instead of surfacing later as a null.
        view = Utils.findRequiredView(source, R.id.share_content, "field 'mShareContent' and method 'onSwallowClick'");
        target.mShareContent = Utils.castView(view, R.id.share_content, "field 'mShareContent'", ViewGroup.class);
        shareContentView = view;
        // The listeners are DebouncingOnClickListener instances, so a quick burst of taps runs the
        // target method once. Because share_content is clickable, it takes taps on the poster and
        // root_layout's listener doesn't see them.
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
        // root_layout and close_button both call the same target method, onViewClicked.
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
        NewsPKCommentPosterFactoryActivity target = this.target;
        // A second unbind throws, because target is nulled just below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShareContent = null;

        // Removing each listener stops the views from holding the anonymous listeners, which keep
        // a reference to the target.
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
