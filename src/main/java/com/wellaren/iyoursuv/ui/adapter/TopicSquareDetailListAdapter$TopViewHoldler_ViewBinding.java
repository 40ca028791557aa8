/*
 * Fills the fifteen view fields of a TopViewHoldler from its item view: the theme title, the
 * discussion count and the more arrow, then three post tiles. Each tile is made of a container, a
 * cover image, a play marker and a title. unbind nulls the same fields and the target, so it
 * succeeds once per constructor call.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class TopicSquareDetailListAdapter$TopViewHoldler_ViewBinding implements Unbinder {

    /**
     * The bound holder. The constructor sets it and unbind resets it to null, and it is the only
     * record of whether the bindings are still live.
     */
    public TopicSquareDetailListAdapter.TopViewHoldler target;

    @UiThread
    public TopicSquareDetailListAdapter$TopViewHoldler_ViewBinding(TopicSquareDetailListAdapter.TopViewHoldler target, View source) {
        this.target = target;

        // Every lookup is required: if the inflated layout lacks one of these ids or has a view of
        // another class, construction throws and the holder is never created.
        target.mTopicTitleTv = Utils.findRequiredViewAsType(source, R.id.topic_title_tv, "field 'mTopicTitleTv'", TextView.class);
        target.mTopicDiscussTv = Utils.findRequiredViewAsType(source, R.id.topic_discuss_tv, "field 'mTopicDiscussTv'", TextView.class);
        target.mGoMoreImg = Utils.findRequiredViewAsType(source, R.id.go_more_img, "field 'mGoMoreImg'", ImageView.class);
        // Tile containers are typed as ViewGroup here, but bindTopHolder casts their layout params
        // to LinearLayout.LayoutParams, so each container must sit inside a LinearLayout.
        target.mTopicLayout1 = Utils.findRequiredViewAsType(source, R.id.topic_layout1, "field 'mTopicLayout1'", ViewGroup.class);
        target.mTopicPostImg1 = Utils.findRequiredViewAsType(source, R.id.topic_post_img1, "field 'mTopicPostImg1'", ImageView.class);
        target.mTopicPlayImg1 = Utils.findRequiredViewAsType(source, R.id.topic_play_img1, "field 'mTopicPlayImg1'", ImageView.class);
        target.mTopicPostTitleTv1 = Utils.findRequiredViewAsType(source, R.id.topic_post_title_tv1, "field 'mTopicPostTitleTv1'", TextView.class);
        target.mTopicLayout2 = Utils.findRequiredViewAsType(source, R.id.topic_layout2, "field 'mTopicLayout2'", ViewGroup.class);
        target.mTopicPostImg2 = Utils.findRequiredViewAsType(source, R.id.topic_post_img2, "field 'mTopicPostImg2'", ImageView.class);
        target.mTopicPlayImg2 = Utils.findRequiredViewAsType(source, R.id.topic_play_img2, "field 'mTopicPlayImg2'", ImageView.class);
        target.mTopicPostTitleTv2 = Utils.findRequiredViewAsType(source, R.id.topic_post_title_tv2, "field 'mTopicPostTitleTv2'", TextView.class);
        target.mTopicLayout3 = Utils.findRequiredViewAsType(source, R.id.topic_layout3, "field 'mTopicLayout3'", ViewGroup.class);
        target.mTopicPostImg3 = Utils.findRequiredViewAsType(source, R.id.topic_post_img3, "field 'mTopicPostImg3'", ImageView.class);
        target.mTopicPlayImg3 = Utils.findRequiredViewAsType(source, R.id.topic_play_img3, "field 'mTopicPlayImg3'", ImageView.class);
        target.mTopicPostTitleTv3 = Utils.findRequiredViewAsType(source, R.id.topic_post_title_tv3, "field 'mTopicPostTitleTv3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicSquareDetailListAdapter.TopViewHoldler target = this.target;
        // A second call finds target already null and throws, so double unbinds are caught instead
        // of ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines every bound field of the holder is null, so the holder must not be
        // filled with data again.
        target.mTopicTitleTv = null;
        target.mTopicDiscussTv = null;
        target.mGoMoreImg = null;
        target.mTopicLayout1 = null;
        target.mTopicPostImg1 = null;
        target.mTopicPlayImg1 = null;
        target.mTopicPostTitleTv1 = null;
        target.mTopicLayout2 = null;
        target.mTopicPostImg2 = null;
        target.mTopicPlayImg2 = null;
        target.mTopicPostTitleTv2 = null;
        target.mTopicLayout3 = null;
        target.mTopicPostImg3 = null;
        target.mTopicPlayImg3 = null;
        target.mTopicPostTitleTv3 = null;
    }
}
