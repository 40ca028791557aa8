/*
 * Binds the single mMoreTitleTv field of a NewsTagManageAdapter.MoreTitleHolder to its view in the
 * boundary header row, and releases it again in unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsTagManageAdapter$MoreTitleHolder_ViewBinding implements Unbinder {
  public NewsTagManageAdapter.MoreTitleHolder target;

  @UiThread
  public NewsTagManageAdapter$MoreTitleHolder_ViewBinding(NewsTagManageAdapter.MoreTitleHolder target,
      View source) {
    this.target = target;

    target.mMoreTitleTv = Utils.findRequiredViewAsType(source, R.id.more_title_tv, "field 'mMoreTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTagManageAdapter.MoreTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field means a repeated unbind fails with the exception above
    // instead of passing silently.
    this.target = null;

    target.mMoreTitleTv = null;
  }
}
