/*
 * Fills the seven view fields of a QAHotAdapter.ViewHolder from the row view by id, checking each
 * view's type; the user icon must be a CircularImageView. unbind sets the fields back to null. A
 * missing id or a wrong view type throws during construction, and calling unbind twice throws
 * IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.imageview.pkmmte.CircularImageView;

/**
 * Binds the row views of QAHotAdapter.ViewHolder (was its nested ButterKnife 7 ViewHolderBinder).
 */
public class QAHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  public QAHotAdapter.ViewHolder target;

  @UiThread
  public QAHotAdapter$ViewHolder_ViewBinding(QAHotAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each string names the field for the error message raised when its lookup fails.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", CircularImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.userCar = Utils.findRequiredViewAsType(source, R.id.userCar, "field 'userCar'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.favor = Utils.findRequiredViewAsType(source, R.id.favor, "field 'favor'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAHotAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws instead of nulling the fields again.
    this.target = null;

    target.userIcon = null;
    target.userName = null;
    target.userCar = null;
    target.content = null;
    target.favor = null;
    target.comment = null;
    target.time = null;
  }
}
