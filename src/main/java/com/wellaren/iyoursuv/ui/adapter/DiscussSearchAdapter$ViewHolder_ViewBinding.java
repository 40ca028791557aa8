/*
 * Binds the row views of a DiscussSearchAdapter.ViewHolder to their layout ids and clears them
 * again. The constructor looks each view up in the inflated row and stores it in the holder's
 * matching field, and unbind() sets the same thirteen fields back to null. The two methods must
 * list the same fields so that every reference set in the constructor is released.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.countdown.CountDownItemTextView;
import com.wellaren.library.view.gridview.SquareGridView;

public class DiscussSearchAdapter$ViewHolder_ViewBinding<T extends DiscussSearchAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DiscussSearchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is missing from the row layout or
    // the view is not of the given class, so a layout change fails here at bind time; the quoted
    // field name is used in that error message.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'comments'", TextView.class);
    target.mReadNumTv = Utils.findRequiredViewAsType(source, R.id.read_num_tv, "field 'mReadNumTv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.picsLayout = Utils.findRequiredViewAsType(source, R.id.pics_layout, "field 'picsLayout'", SquareGridView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'tagsLayout'", LinearLayout.class);
    target.mHtmlTypeLayout = Utils.findRequiredViewAsType(source, R.id.html_type_layout, "field 'mHtmlTypeLayout'", FrameLayout.class);
    target.mHtmlBigPic = Utils.findRequiredViewAsType(source, R.id.html_big_pic, "field 'mHtmlBigPic'", ImageView.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'mPicLayout'", ImageView.class);

    // These last three views are the voice button and the guess-post countdown area, which getView
    // shows or hides per post.
    target.mVoiceBtn = Utils.findRequiredViewAsType(source, R.id.voice_btn, "field 'mVoiceBtn'", ImageView.class);
    target.mGuessTypeLayout = Utils.findRequiredViewAsType(source, R.id.guess_type_layout, "field 'mGuessTypeLayout'", RelativeLayout.class);
    target.mGuessTimeTv = Utils.findRequiredViewAsType(source, R.id.guess_time_tv, "field 'mGuessTimeTv'", CountDownItemTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() after the target was cleared fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time = null;
    target.comments = null;
    target.mReadNumTv = null;
    target.title = null;
    target.mContentTv = null;
    target.picsLayout = null;
    target.tagsLayout = null;
    target.mHtmlTypeLayout = null;
    target.mHtmlBigPic = null;
    target.mPicLayout = null;

    target.mVoiceBtn = null;
    target.mGuessTypeLayout = null;
    target.mGuessTimeTv = null;

    // Dropping the target reference last is what makes a repeated unbind() hit the check above.
    this.target = null;
  }
}
