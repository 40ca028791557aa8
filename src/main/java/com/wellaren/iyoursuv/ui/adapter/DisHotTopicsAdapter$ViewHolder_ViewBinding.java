/*
 * Connects the topic row holder to its five views: the constructor looks up each required view by
 * id and stores it in the holder's fields, and unbind clears them. The holder's constructor calls
 * ButterKnife.bind, which builds this object once per inflated row.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DisHotTopicsAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    public DisHotTopicsAdapter.ViewHolder target;

    @UiThread
    public DisHotTopicsAdapter$ViewHolder_ViewBinding(DisHotTopicsAdapter.ViewHolder target, View source) {
        this.target = target;

        // A lookup throws an exception naming the field when the id is missing from the row or the
        // view has another type.
        target.mTopicImg = Utils.findRequiredViewAsType(source, R.id.topic_img, "field 'mTopicImg'", ImageView.class);
        target.mTopicNameTv = Utils.findRequiredViewAsType(source, R.id.topic_name_tv, "field 'mTopicNameTv'", TextView.class);
        target.mTopicAnonymousImg = Utils.findRequiredViewAsType(source, R.id.topic_anonymous_img, "field 'mTopicAnonymousImg'", TextView.class);
        target.mTopicInfoTv = Utils.findRequiredViewAsType(source, R.id.topic_des_tv, "field 'mTopicInfoTv'", TextView.class);
        target.mTopicCommentNumTv = Utils.findRequiredViewAsType(source, R.id.topic_comment_num_tv, "field 'mTopicCommentNumTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DisHotTopicsAdapter.ViewHolder target = this.target;
        // unbind clears target before the fields, so a second call sees null and throws
        // IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopicImg = null;
        target.mTopicNameTv = null;
        target.mTopicAnonymousImg = null;
        target.mTopicInfoTv = null;
        target.mTopicCommentNumTv = null;
    }
}
