/*
 * Looks up the single mTagTv text view of a QATagAdapter.ViewHolder inside the item root and
 * assigns it. unbind nulls it again, and it throws on a second call because target is cleared the
 * first time.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class QATagAdapter$ViewHolder_ViewBinding implements Unbinder {
  public QATagAdapter.ViewHolder target;

  @UiThread
  public QATagAdapter$ViewHolder_ViewBinding(QATagAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTagTv = Utils.findRequiredViewAsType(source, R.id.mTagTv, "field 'mTagTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QATagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagTv = null;
  }
}
