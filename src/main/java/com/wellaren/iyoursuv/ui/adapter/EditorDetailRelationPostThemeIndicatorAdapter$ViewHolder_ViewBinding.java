/*
 * Attaches the two indicator views of one EditorDetailRelationPostThemeIndicatorAdapter row to its
 * ViewHolder, then clears them later. findRequiredView fails at row creation if either id is
 * missing from the layout. unbind can run only once, since it drops the holder reference before
 * nulling the fields.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class EditorDetailRelationPostThemeIndicatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public EditorDetailRelationPostThemeIndicatorAdapter.ViewHolder target;

  @UiThread
  public EditorDetailRelationPostThemeIndicatorAdapter$ViewHolder_ViewBinding(EditorDetailRelationPostThemeIndicatorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.seledView = Utils.findRequiredView(source, R.id.indicatorSeled, "field 'seledView'");
    target.normalView = Utils.findRequiredView(source, R.id.indicatorNormal, "field 'normalView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorDetailRelationPostThemeIndicatorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seledView = null;
    target.normalView = null;
  }
}
