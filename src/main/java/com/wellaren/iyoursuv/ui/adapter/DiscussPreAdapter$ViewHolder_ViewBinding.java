/*
 * Fills the full-card holder's view fields from the inflated card view, and nulls them again on
 * unbind. The constructor sets target first and then looks up every field by id, so once it
 * returns the holder is fully bound. unbind clears every field it set and then drops target, so
 * the holder no longer reaches the views. A second unbind finds target null and throws
 * IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.library.view.UserShowView;
import com.wellaren.library.view.countdown.CountDownItemTextView;
import com.wellaren.library.view.gridview.SquareGridView;

public class DiscussPreAdapter$ViewHolder_ViewBinding<T extends DiscussPreAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * source must be the inflated card layout. A lookup throws when an id is absent or its view is
   * not of the named class, and any field after the failing one stays unset. The quoted text names
   * the field in that error message.
   */
  public DiscussPreAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.userShowView = Utils.findRequiredViewAsType(source, R.id.user_show_view, "field 'userShowView'", UserShowView.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'comments'", TextView.class);
    target.mReadNumTv = Utils.findRequiredViewAsType(source, R.id.read_num_tv, "field 'mReadNumTv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content'", TextView.class);
    target.mFakeTopicTv = Utils.findRequiredViewAsType(source, R.id.fake_topic_tv, "field 'mFakeTopicTv'", TextView.class);
    target.picsLayout = Utils.findRequiredViewAsType(source, R.id.pics_layout, "field 'picsLayout'", SquareGridView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'tagsLayout'", FlowLayout.class);
    target.mVoiceBtn = Utils.findRequiredViewAsType(source, R.id.voice_btn, "field 'mVoiceBtn'", ImageView.class);
    target.mHtmlTypeLayout = Utils.findRequiredViewAsType(source, R.id.html_type_layout, "field 'mHtmlTypeLayout'", FrameLayout.class);
    target.mHtmlBigPic = Utils.findRequiredViewAsType(source, R.id.html_big_pic, "field 'mHtmlBigPic'", ImageView.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'mPicLayout'", ImageView.class);
    target.mVideoTipsIv = Utils.findRequiredViewAsType(source, R.id.video_tips_iv, "field 'mVideoTipsIv'", ImageView.class);
    target.topTagIcon = Utils.findRequiredViewAsType(source, R.id.top_tag_icon, "field 'topTagIcon'", ImageView.class);
    target.fineTagIcon = Utils.findRequiredViewAsType(source, R.id.fine_tag_icon, "field 'fineTagIcon'", ImageView.class);
    target.mGuessTypeLayout = Utils.findRequiredViewAsType(source, R.id.guess_type_layout, "field 'mGuessTypeLayout'", RelativeLayout.class);
    // guess_type_img is bound as a TextView and guess_time_tv as the countdown view, so the layout
    // must declare those exact types.
    target.mGuessTypeImg = Utils.findRequiredViewAsType(source, R.id.guess_type_img, "field 'mGuessTypeImg'", TextView.class);
    target.mGuessTimeTv = Utils.findRequiredViewAsType(source, R.id.guess_time_tv, "field 'mGuessTimeTv'", CountDownItemTextView.class);
    target.mGuessTipsTv = Utils.findRequiredViewAsType(source, R.id.guess_tips_tv, "field 'mGuessTipsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userShowView = null;
    target.comments = null;
    target.mReadNumTv = null;
    target.title = null;
    target.content = null;
    target.mFakeTopicTv = null;
    target.picsLayout = null;
    target.tagsLayout = null;
    target.mVoiceBtn = null;
    target.mHtmlTypeLayout = null;
    target.mHtmlBigPic = null;
    target.mPicLayout = null;
    target.mVideoTipsIv = null;
    target.topTagIcon = null;
    target.fineTagIcon = null;
    target.mGuessTypeLayout = null;
    target.mGuessTypeImg = null;
    target.mGuessTimeTv = null;
    target.mGuessTipsTv = null;

    // Nulling target is what makes the check above throw on a second call.
    this.target = null;
  }
}
