/*
 * Binds the views of one invite row layout into the fields of an InviteViewHolder and wires its
 * confirm button to the holder's invite handler, then undoes both on unbind. The constructor must
 * run before unbind. Unbind may run only once, because it clears both the target and the stored
 * confirm view it relies on.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class QAInviteUserAdapter$InviteViewHolder_ViewBinding implements Unbinder {
  public QAInviteUserAdapter.InviteViewHolder target;

  /**
   * Kept apart from the target's own field so that unbind can still detach the click listener
   * after the target's fields are nulled.
   */
  public View confirmTvView;

  @UiThread
  public QAInviteUserAdapter$InviteViewHolder_ViewBinding(
      final QAInviteUserAdapter.InviteViewHolder target, View source) {
    this.target = target;

    View view;
    target.mPortraitView = Utils.findRequiredViewAsType(source, R.id.portrait_view, "field 'mPortraitView'", PortraitView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mAchievementTv = Utils.findRequiredViewAsType(source, R.id.achievement_tv, "field 'mAchievementTv'", TextView.class);
    // Looked up as a plain View first because the same view serves both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onInviteClicked'");
    target.mConfirmTv = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
    confirmTvView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so
    // onInviteClicked runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInviteClicked();
      }
    });
    target.mOfficialTagImg = Utils.findRequiredViewAsType(source, R.id.verify_image, "field 'mOfficialTagImg'", ImageView.class);
    target.mIdentityImg = Utils.findRequiredViewAsType(source, R.id.user_identity_img, "field 'mIdentityImg'", ImageView.class);
    target.mOfficialTagRecyRv = Utils.findRequiredViewAsType(source, R.id.official_tag_recy_rv, "field 'mOfficialTagRecyRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAInviteUserAdapter.InviteViewHolder target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPortraitView = null;
    target.mNameTv = null;
    target.mAchievementTv = null;
    target.mConfirmTv = null;
    target.mOfficialTagImg = null;
    target.mIdentityImg = null;
    target.mOfficialTagRecyRv = null;

    // The anonymous listener captures the holder, so removing it ends the row view's reference to
    // that holder.
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
