/*
 * Binds a CardViewHolder to four child views of its item view and later releases them. The
 * constructor finds each view by id under source and writes it into the holder's fields. unbind
 * clears those fields and this binding's reference, so it can run only once per construction.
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
import com.wellaren.iyoursuv.ui.customview.RatioImageView;

public class TopicLiveAdapter$CardViewHolder_ViewBinding implements Unbinder {
  public TopicLiveAdapter.CardViewHolder target;

  @UiThread
  public TopicLiveAdapter$CardViewHolder_ViewBinding(TopicLiveAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    // Found as a plain View with no cast; a missing id throws, and the message names this field.
    target.mTimelineUpper = Utils.findRequiredView(source, R.id.timeline_upper, "field 'mTimelineUpper'");
    target.mCardTitleTv = Utils.findRequiredViewAsType(source, R.id.card_title_tv, "field 'mCardTitleTv'", TextView.class);
    target.mCardImg = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'mCardImg'", RatioImageView.class);
    target.mTopIcon = Utils.findRequiredViewAsType(source, R.id.top_icon, "field 'mTopIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicLiveAdapter.CardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimelineUpper = null;
    target.mCardTitleTv = null;
    target.mCardImg = null;
    target.mTopIcon = null;
  }
}
