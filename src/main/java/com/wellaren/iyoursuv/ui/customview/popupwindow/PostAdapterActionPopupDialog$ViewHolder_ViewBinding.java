/*
 * Butter Knife binder for the popup's ViewHolder. The constructor looks up three TextViews by id
 * in the source view and assigns them to the holder's fields; findRequiredViewAsType fails if an
 * id is missing or has the wrong type. unbind() nulls those fields and the target.
 */
package com.wellaren.iyoursuv.ui.customview.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

// Generated class from Butter Knife. Do not modify!
public class PostAdapterActionPopupDialog$ViewHolder_ViewBinding<T extends PostAdapterActionPopupDialog.ViewHolder> implements Unbinder {
  protected T target;

  public PostAdapterActionPopupDialog$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mSetFineBtn = Utils.findRequiredViewAsType(source, R.id.set_fine_btn, "field 'mSetFineBtn'", TextView.class);
    target.mSetTopBtn = Utils.findRequiredViewAsType(source, R.id.set_top_btn, "field 'mSetTopBtn'", TextView.class);
    target.mDeleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'mDeleteBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, calling unbind() a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSetFineBtn = null;
    target.mSetTopBtn = null;
    target.mDeleteBtn = null;

    this.target = null;
  }
}
