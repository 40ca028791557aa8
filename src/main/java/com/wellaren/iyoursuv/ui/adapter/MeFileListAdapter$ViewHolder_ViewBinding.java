/*
 * Binds four views of a contributed-question row to MeFileListAdapter.ViewHolder: two text views
 * and two image views. Each is found by id on the source view and checked for its class before it
 * is stored.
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
 * Binds the row views of MeFileListAdapter.ViewHolder; unbind clears them and throws if called twice.
 */
public class MeFileListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeFileListAdapter.ViewHolder target;

  @UiThread
  public MeFileListAdapter$ViewHolder_ViewBinding(MeFileListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mQuesContent = Utils.findRequiredViewAsType(source, R.id.me_contribute_ques_content, "field 'mQuesContent'", TextView.class);
    // mSeeMore and mContributeStatus must be ImageViews and the other two TextViews. Changing a
    // widget type in the layout breaks the bind.
    target.mSeeMore = Utils.findRequiredViewAsType(source, R.id.me_hot_qa_see_more, "field 'mSeeMore'", ImageView.class);
    target.mContributeTime = Utils.findRequiredViewAsType(source, R.id.me_contribute_content_time, "field 'mContributeTime'", TextView.class);
    target.mContributeStatus = Utils.findRequiredViewAsType(source, R.id.me_contributed_status, "field 'mContributeStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFileListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind throws at the check above.
    this.target = null;

    target.mQuesContent = null;
    target.mSeeMore = null;
    target.mContributeTime = null;
    target.mContributeStatus = null;
  }
}
