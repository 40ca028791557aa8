/*
 * Binds the folder thumbnail and name label of a PicFolderAdapter.ViewHolder from an inflated row
 * and later clears them. The constructor looks up each view by id and type, failing if one is
 * absent, and keeps the holder so unbind can release both references.
 */
package com.wellaren.iyoursuv.ui.picpicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class PicFolderAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PicFolderAdapter.ViewHolder holder;

  @UiThread
  public PicFolderAdapter$ViewHolder_ViewBinding(PicFolderAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mFolderImg = Utils.findRequiredViewAsType(source, R.id.mFolderImg, "field 'mFolderImg'", ImageView.class);
    holder.mFolderNameTv = Utils.findRequiredViewAsType(source, R.id.mFolderNameTv, "field 'mFolderNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicFolderAdapter.ViewHolder holder = this.holder;
    // A second unbind finds the holder already null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mFolderImg = null;
    holder.mFolderNameTv = null;
  }
}
