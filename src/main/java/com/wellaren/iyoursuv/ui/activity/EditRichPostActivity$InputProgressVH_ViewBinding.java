/*
 * Binds the two progress TextViews of the InputProgressVH holder nested in EditRichPostActivity,
 * one for text and one for pictures, and nulls them on unbind. No listeners are registered, so
 * unbind only clears the fields and the target.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class EditRichPostActivity$InputProgressVH_ViewBinding<T extends EditRichPostActivity.InputProgressVH> implements Unbinder {
  protected T target;

  public EditRichPostActivity$InputProgressVH_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextProgressTv = Utils.findRequiredViewAsType(source, R.id.text_progress_tv, "field 'mTextProgressTv'", TextView.class);
    target.mPicProgressTv = Utils.findRequiredViewAsType(source, R.id.pic_progress_tv, "field 'mPicProgressTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, the same as in the activity bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextProgressTv = null;
    target.mPicProgressTv = null;

    this.target = null;
  }
}
