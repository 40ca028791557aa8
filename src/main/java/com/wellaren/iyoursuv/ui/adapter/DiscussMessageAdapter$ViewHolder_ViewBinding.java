/*
 * Looks up fourteen views of a discussion message row by numeric id, casts each to its widget type
 * and stores it in the matching public field of the holder. unbind nulls those same fields. The
 * constructor runs on the UI thread with the inflated row as source. unbind works once per
 * binding: it clears target first, so a second call finds it null and throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.wellaren.library.view.gridview.SquareGridView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiscussMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Public and not final. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public DiscussMessageAdapter$ViewHolder target;

  @UiThread
  public DiscussMessageAdapter$ViewHolder_ViewBinding(final DiscussMessageAdapter$ViewHolder target, View source) {
    this.target = target;

    // One local is reused for every lookup. findRequiredView throws if the id is not under source,
    // and castView throws if the found view is not of the given class. A layout that drops or
    // retypes any of these ids therefore fails here instead of leaving a null field.
    View view;
    // The quoted string only names the field in the exception message; it is not matched against
    // the view.
    view = Utils.findRequiredView(source, 2131558607, "field 'discussTitle'");
    target.discussTitle = Utils.castView(view, 2131558607, "field 'discussTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131558516, "field 'userIcon'");
    target.userIcon = Utils.castView(view, 2131558516, "field 'userIcon'", ImageView.class);
    view = Utils.findRequiredView(source, 2131558517, "field 'userIconFlag'");
    target.userIconFlag = Utils.castView(view, 2131558517, "field 'userIconFlag'", ImageView.class);
    view = Utils.findRequiredView(source, 2131558515, "field 'layoutFrame'");
    target.layoutFrame = Utils.castView(view, 2131558515, "field 'layoutFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, 2131558569, "field 'nickname'");
    target.nickname = Utils.castView(view, 2131558569, "field 'nickname'", TextView.class);
    view = Utils.findRequiredView(source, 2131558559, "field 'carType'");
    target.carType = Utils.castView(view, 2131558559, "field 'carType'", TextView.class);
    view = Utils.findRequiredView(source, 2131558570, "field 'index'");
    target.index = Utils.castView(view, 2131558570, "field 'index'", TextView.class);
    view = Utils.findRequiredView(source, 2131558574, "field 'qContent'");
    target.qContent = Utils.castView(view, 2131558574, "field 'qContent'", TextView.class);
    view = Utils.findRequiredView(source, 2131558573, "field 'qContentLayout'");
    target.qContentLayout = Utils.castView(view, 2131558573, "field 'qContentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131558571, "field 'content'");
    target.content = Utils.castView(view, 2131558571, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, 2131558576, "field 'time'");
    target.time = Utils.castView(view, 2131558576, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, 2131558578, "field 'followComment'");
    target.followComment = Utils.castView(view, 2131558578, "field 'followComment'", TextView.class);
    view = Utils.findRequiredView(source, 2131558572, "field 'mCommentPics'");
    target.mCommentPics = Utils.castView(view, 2131558572, "field 'mCommentPics'", SquareGridView.class);
    view = Utils.findRequiredView(source, 2131558575, "field 'mFeedbackPics'");
    target.mFeedbackPics = Utils.castView(view, 2131558575, "field 'mFeedbackPics'", SquareGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied into a local before the field is cleared, so the nulling below still
    // reaches it after this binding lets go.
    DiscussMessageAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference is released, so the holder must not use these fields after unbind.
    target.discussTitle = null;
    target.userIcon = null;
    target.userIconFlag = null;
    target.layoutFrame = null;
    target.nickname = null;
    target.carType = null;
    target.index = null;
    target.qContent = null;
    target.qContentLayout = null;
    target.content = null;
    target.time = null;
    target.followComment = null;
    target.mCommentPics = null;
    target.mFeedbackPics = null;
  }
}
