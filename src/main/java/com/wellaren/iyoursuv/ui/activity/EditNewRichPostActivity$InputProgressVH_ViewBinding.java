/*
 * Binds the one progress text view of EditNewRichPostActivity.InputProgressVH under a given root
 * view and clears it on unbind. A missing text_progress_tv id makes the constructor throw, and a
 * second unbind throws because the first one nulls target.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class EditNewRichPostActivity$InputProgressVH_ViewBinding implements Unbinder {
  public EditNewRichPostActivity.InputProgressVH target;

  @UiThread
  public EditNewRichPostActivity$InputProgressVH_ViewBinding(EditNewRichPostActivity.InputProgressVH target,
      View source) {
    this.target = target;

    target.mTextProgressTv = Utils.findRequiredViewAsType(source, R.id.text_progress_tv, "field 'mTextProgressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNewRichPostActivity.InputProgressVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextProgressTv = null;
  }
}
