/*
 * Finds the required PortraitView in the holder's item view and stores it in the holder's
 * mIconImg, failing if the id is missing or of another type; unbind clears that field and the
 * stored target.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class PostListZoneUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PostListZoneUserAdapter.ViewHolder target;

  @UiThread
  public PostListZoneUserAdapter$ViewHolder_ViewBinding(PostListZoneUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIconImg = Utils.findRequiredViewAsType(source, R.id.mIconImg, "field 'mIconImg'", PortraitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostListZoneUserAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconImg = null;
  }
}
