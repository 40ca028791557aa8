/*
 * Binds the NestedListView, the background view and the background image of
 * RichTopicAdapter.ViewHolderSheet from the row view. unbind detaches the holder and nulls all
 * three fields.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.NestedListView;

public class RichTopicAdapter$ViewHolderSheet_ViewBinding implements Unbinder {
  public RichTopicAdapter.ViewHolderSheet target;

  @UiThread
  public RichTopicAdapter$ViewHolderSheet_ViewBinding(RichTopicAdapter.ViewHolderSheet target,
      View source) {
    this.target = target;

    target.mSheetListView = Utils.findRequiredViewAsType(source, R.id.sheet_list_view, "field 'mSheetListView'", NestedListView.class);
    // sheet_bg is taken as a plain View, so its class is not checked; the list and image lookups
    // throw on a class mismatch.
    target.mSheetBg = Utils.findRequiredView(source, R.id.sheet_bg, "field 'mSheetBg'");
    target.mSheetBgImg = Utils.findRequiredViewAsType(source, R.id.sheet_bg_img, "field 'mSheetBgImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTopicAdapter.ViewHolderSheet target = this.target;
    // A repeated unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSheetListView = null;
    target.mSheetBg = null;
    target.mSheetBgImg = null;
  }
}
