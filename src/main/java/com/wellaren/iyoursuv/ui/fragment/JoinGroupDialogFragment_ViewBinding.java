/*
 * Looks up the seven views of JoinGroupDialogFragment by id and sends clicks on the join image,
 * the extra-group text and the close image to the fragment's handlers. The three clickable views
 * are kept in fields so that unbind can detach their listeners. unbind also nulls every bound
 * field and may run only once.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.customview.recyclerview.AutoPollRecyclerView;

public class JoinGroupDialogFragment_ViewBinding implements Unbinder {
  public JoinGroupDialogFragment target;

  /**
   * Holds the join image so that unbind can remove its click listener.
   */
  public View view2131298494;

  /**
   * Holds the extra-group text for the same reason.
   */
  public View view2131297716;

  /**
   * Holds the close image, which has a click handler but no field on the fragment.
   */
  public View view2131297171;

  @UiThread
  public JoinGroupDialogFragment_ViewBinding(final JoinGroupDialogFragment target, View source) {
    this.target = target;

    View view;
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", RatioImageView.class);
    target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'groupNameTv'", TextView.class);
    target.groupDescTv = Utils.findRequiredViewAsType(source, R.id.group_desc_tv, "field 'groupDescTv'", TextView.class);
    target.groupMsgRV = Utils.findRequiredViewAsType(source, R.id.group_msg_rv, "field 'groupMsgRV'", AutoPollRecyclerView.class);
    // findRequiredView followed by castView binds both the field and the click handler from one
    // lookup. The description names both, for the error raised when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.join_group_img, "field 'joinGroupImg' and method 'onJoinGroupClick'");
    target.joinGroupImg = Utils.castView(view, R.id.join_group_img, "field 'joinGroupImg'", ImageView.class);
    view2131298494 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the current one, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinGroupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.extra_group_tv, "field 'extraGroupTv' and method 'onExtraGroupClick'");
    target.extraGroupTv = Utils.castView(view, R.id.extra_group_tv, "field 'extraGroupTv'", TextView.class);
    view2131297716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtraGroupClick();
      }
    });
    target.handClickImg = Utils.findRequiredViewAsType(source, R.id.hand_click_img, "field 'handClickImg'", ImageView.class);
    // Only the method is bound here, since the fragment keeps no field for the close image.
    view = Utils.findRequiredView(source, R.id.close_img, "method 'onCloseClick'");
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinGroupDialogFragment target = this.target;
    // A second unbind fails fast at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImg = null;
    target.groupNameTv = null;
    target.groupDescTv = null;
    target.groupMsgRV = null;
    target.joinGroupImg = null;
    target.extraGroupTv = null;
    target.handClickImg = null;

    // Listeners are removed before the references are dropped, so the old views can no longer call
    // into the fragment.
    view2131298494.setOnClickListener(null);
    view2131298494 = null;
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
  }
}
