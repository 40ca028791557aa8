/*
 * Wires a join-guess row holder to its inflated view: the constructor looks up the required
 * portrait by id and stores it in the holder, and unbind drops both the holder link and that
 * reference.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class TopicLiveJoinGuessUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TopicLiveJoinGuessUserAdapter.ViewHolder target;

  @UiThread
  public TopicLiveJoinGuessUserAdapter$ViewHolder_ViewBinding(TopicLiveJoinGuessUserAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'mIconImg'", PortraitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicLiveJoinGuessUserAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconImg = null;
  }
}
