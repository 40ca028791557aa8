/*
 * Looks up the five row views of a QAAuthStatusListAdapter.ViewHolder by id and stores them in its
 * fields; unbind clears those fields and drops the holder. Each lookup throws at once if the id is
 * missing or the view has another type. A second unbind throws IllegalStateException.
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
 * Binds the row views of QAAuthStatusListAdapter.ViewHolder (was its nested ButterKnife 7 ViewHolderBinder).
 */
public class QAAuthStatusListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public QAAuthStatusListAdapter.ViewHolder target;

  @UiThread
  public QAAuthStatusListAdapter$ViewHolder_ViewBinding(QAAuthStatusListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'mUserIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'mUserName'", TextView.class);
    target.mRpdPassedTime = Utils.findRequiredViewAsType(source, R.id.rpdPassedTime, "field 'mRpdPassedTime'", TextView.class);
    target.mRpdStatus = Utils.findRequiredViewAsType(source, R.id.rpdStatus, "field 'mRpdStatus'", TextView.class);
    // The field named for the content is bound to the quesTitle view.
    target.mQuesContent = Utils.findRequiredViewAsType(source, R.id.quesTitle, "field 'mQuesContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAAuthStatusListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind hits the check above.
    this.target = null;

    target.mUserIcon = null;
    target.mUserName = null;
    target.mRpdPassedTime = null;
    target.mRpdStatus = null;
    target.mQuesContent = null;
  }
}
