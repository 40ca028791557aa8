/*
 * Fills the four view fields of a QAHotQaCommentAdapter.ViewHolder by id, with type checks. unbind
 * sets them back to null so the holder no longer refers to the row's views. A second unbind throws
 * IllegalStateException, because target is set to null the first time.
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

/**
 * Binds the row views of QAHotQaCommentAdapter.ViewHolder (was its nested ButterKnife 7 ViewHolderBinder).
 */
public class QAHotQaCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public QAHotQaCommentAdapter.ViewHolder target;

  @UiThread
  public QAHotQaCommentAdapter$ViewHolder_ViewBinding(QAHotQaCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAHotQaCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are nulled; the views themselves are left unchanged.
    target.mIcon = null;
    target.mNickname = null;
    target.mTime = null;
    target.mContent = null;
  }
}
