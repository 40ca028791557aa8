/*
 * Connects the comparison row holder's eighteen view fields to the views of an inflated row, and
 * later detaches them. The constructor looks up each field in the source view by id and expected
 * class and keeps the holder in target. unbind clears target and then every field, so a binding
 * can be unbound only once. The holder's fields are usable only after this constructor has
 * finished.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.refit.RefitCompareStarsView;

public class CarCompareComponentAdapter$CarCompareComponentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is null after unbind, which is how unbind detects a
   * repeated call.
   */
  public CarCompareComponentAdapter.CarCompareComponentViewHolder target;

  /**
   * Each lookup throws an exception quoting the given field description if the id is absent from
   * source or the view is not of the stated class. A row layout lacking any of these ids therefore
   * cannot be bound. The player-side fields are filled first, then the my-side ones, and this
   * order does not change the result.
   */
  @UiThread
  public CarCompareComponentAdapter$CarCompareComponentViewHolder_ViewBinding(
      CarCompareComponentAdapter.CarCompareComponentViewHolder target, View source) {
    this.target = target;

    target.mPlayComponentPic = Utils.findRequiredViewAsType(source, R.id.play_component_pic, "field 'mPlayComponentPic'", ImageView.class);
    target.mPlayerComponentNameTv = Utils.findRequiredViewAsType(source, R.id.player_component_name_tv, "field 'mPlayerComponentNameTv'", TextView.class);
    target.mPlayerRefitStarsView = Utils.findRequiredViewAsType(source, R.id.player_refit_stars_view, "field 'mPlayerRefitStarsView'", RefitCompareStarsView.class);
    target.mPlayerScoreTv = Utils.findRequiredViewAsType(source, R.id.player_score_tv, "field 'mPlayerScoreTv'", TextView.class);
    target.mPlayerWinnerIcon = Utils.findRequiredViewAsType(source, R.id.player_winner_icon, "field 'mPlayerWinnerIcon'", ImageView.class);
    target.mPlayerHasInstallLayout = Utils.findRequiredViewAsType(source, R.id.player_has_install_layout, "field 'mPlayerHasInstallLayout'", LinearLayout.class);
    target.mPlayerComponentEmptyLayout = Utils.findRequiredViewAsType(source, R.id.player_component_empty_layout, "field 'mPlayerComponentEmptyLayout'", RelativeLayout.class);
    target.mPlayerNotInstallLayout = Utils.findRequiredViewAsType(source, R.id.player_not_install_layout, "field 'mPlayerNotInstallLayout'", LinearLayout.class);
    target.mPlayerLayout = Utils.findRequiredViewAsType(source, R.id.player_layout, "field 'mPlayerLayout'", FrameLayout.class);
    target.mMyComponentPic = Utils.findRequiredViewAsType(source, R.id.my_component_pic, "field 'mMyComponentPic'", ImageView.class);
    target.mMyComponentNameTv = Utils.findRequiredViewAsType(source, R.id.my_component_name_tv, "field 'mMyComponentNameTv'", TextView.class);
    target.mMyRefitStarsView = Utils.findRequiredViewAsType(source, R.id.my_refit_stars_view, "field 'mMyRefitStarsView'", RefitCompareStarsView.class);
    target.mMyScoreTv = Utils.findRequiredViewAsType(source, R.id.my_score_tv, "field 'mMyScoreTv'", TextView.class);
    target.mMyWinnerIcon = Utils.findRequiredViewAsType(source, R.id.my_winner_icon, "field 'mMyWinnerIcon'", ImageView.class);
    target.mMyHasInstallLayout = Utils.findRequiredViewAsType(source, R.id.my_has_install_layout, "field 'mMyHasInstallLayout'", LinearLayout.class);
    target.mMyComponentEmptyLayout = Utils.findRequiredViewAsType(source, R.id.my_component_empty_layout, "field 'mMyComponentEmptyLayout'", RelativeLayout.class);
    target.mMyNotInstallLayout = Utils.findRequiredViewAsType(source, R.id.my_not_install_layout, "field 'mMyNotInstallLayout'", LinearLayout.class);
    target.mMyLayout = Utils.findRequiredViewAsType(source, R.id.my_layout, "field 'mMyLayout'", FrameLayout.class);
  }

  /**
   * Subclasses that override this must call it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarCompareComponentAdapter.CarCompareComponentViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, and the nulling goes through the local copy.
    // After this line the binding no longer refers to the holder.
    this.target = null;

    // Nulling drops the holder's references to the row views. Any use of these fields after unbind
    // meets null.
    target.mPlayComponentPic = null;
    target.mPlayerComponentNameTv = null;
    target.mPlayerRefitStarsView = null;
    target.mPlayerScoreTv = null;
    target.mPlayerWinnerIcon = null;
    target.mPlayerHasInstallLayout = null;
    target.mPlayerComponentEmptyLayout = null;
    target.mPlayerNotInstallLayout = null;
    target.mPlayerLayout = null;
    target.mMyComponentPic = null;
    target.mMyComponentNameTv = null;
    target.mMyRefitStarsView = null;
    target.mMyScoreTv = null;
    target.mMyWinnerIcon = null;
    target.mMyHasInstallLayout = null;
    target.mMyComponentEmptyLayout = null;
    target.mMyNotInstallLayout = null;
    target.mMyLayout = null;
  }
}
