/*
 * Binds the four views of a DisTopRankGridAdapter cell holder to its fields by resource id. unbind
 * nulls them again. The constructor runs first, and unbind may be called only once before it
 * throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class DisTopRankGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, which is how a second unbind is detected.
   */
  public DisTopRankGridAdapter.ViewHolder target;

  @UiThread
  public DisTopRankGridAdapter$ViewHolder_ViewBinding(DisTopRankGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails if the id is missing or the view's type differs, reporting the quoted field name.
    target.mUserLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'mUserLayout'", LinearLayout.class);
    target.mPortraitView = Utils.findRequiredViewAsType(source, R.id.portrait_view, "field 'mPortraitView'", PortraitView.class);
    target.mRankImg = Utils.findRequiredViewAsType(source, R.id.rank_img, "field 'mRankImg'", ImageView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisTopRankGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserLayout = null;
    target.mPortraitView = null;
    target.mRankImg = null;
    target.mNicknameTv = null;
  }
}
