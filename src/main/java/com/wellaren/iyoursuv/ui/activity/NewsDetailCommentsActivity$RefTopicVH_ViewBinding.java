/*
 * Binds the four views of a referenced-topic holder from a source view, and clears them again in
 * unbind. The constructor looks up each view by id and casts it to its field type. unbind may run
 * only once, because it drops the stored target.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsDetailCommentsActivity$RefTopicVH_ViewBinding implements Unbinder {
    public NewsDetailCommentsActivity.RefTopicVH target;

    @UiThread
    public NewsDetailCommentsActivity$RefTopicVH_ViewBinding(NewsDetailCommentsActivity.RefTopicVH target, View source) {
        this.target = target;

        // This lookup is optional, so the field stays null when the source has no view with this
        // id. The three lookups below are required and fail instead.
        target.mRefTopicLayout = Utils.findOptionalViewAsType(source, 2131299982, "field 'mRefTopicLayout'", ViewGroup.class);
        target.mTopicInfoLayout = Utils.findRequiredViewAsType(source, 2131300962, "field 'mTopicInfoLayout'", ViewGroup.class);
        target.mTopicJoinTv = Utils.findRequiredViewAsType(source, 2131300965, "field 'mTopicJoinTv'", TextView.class);
        target.mTopicNameTv = Utils.findRequiredViewAsType(source, 2131300972, "field 'mTopicNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailCommentsActivity.RefTopicVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind throw above rather than null the fields
        // twice.
        this.target = null;

        target.mRefTopicLayout = null;
        target.mTopicInfoLayout = null;
        target.mTopicJoinTv = null;
        target.mTopicNameTv = null;
    }
}
