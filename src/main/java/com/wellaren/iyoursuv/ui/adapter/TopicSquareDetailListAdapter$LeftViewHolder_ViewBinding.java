/*
 * Looks up the four views of a left-text row by resource id and stores them in the given
 * LeftViewHolder's fields. unbind later nulls those same fields. The constructor must run before
 * unbind, and unbind works only once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class TopicSquareDetailListAdapter$LeftViewHolder_ViewBinding implements Unbinder {

    public TopicSquareDetailListAdapter.LeftViewHolder target;

    @UiThread
    public TopicSquareDetailListAdapter$LeftViewHolder_ViewBinding(TopicSquareDetailListAdapter.LeftViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: if source lacks one of these ids, or the view there has
        // another class, construction throws and the quoted field name appears in the error.
        target.mTopicContentLayout = Utils.findRequiredViewAsType(source, R.id.topic_content_layout, "field 'mTopicContentLayout'", LinearLayout.class);
        target.mTopicTitleTv = Utils.findRequiredViewAsType(source, R.id.topic_title_tv, "field 'mTopicTitleTv'", TextView.class);
        target.mTopicDiscussTv = Utils.findRequiredViewAsType(source, R.id.topic_discuss_tv, "field 'mTopicDiscussTv'", TextView.class);
        target.mTopicImg = Utils.findRequiredViewAsType(source, R.id.topic_img, "field 'mTopicImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicSquareDetailListAdapter.LeftViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind hit the null check above and
        // throw, rather than silently clearing again.
        this.target = null;

        target.mTopicContentLayout = null;
        target.mTopicTitleTv = null;
        target.mTopicDiscussTv = null;
        target.mTopicImg = null;
    }
}
