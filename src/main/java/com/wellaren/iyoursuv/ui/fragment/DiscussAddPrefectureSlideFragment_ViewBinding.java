/*
 * Binds three views of DiscussAddPrefectureSlideFragment and wires two clickable layouts to its
 * onShadowClick and onSwallowClick. Both use ButterKnife's debouncing listener, which ignores a
 * click that arrives too soon after the previous one. The clicked views are kept in fields so
 * unbind can remove their listeners. unbind throws if the bindings were already cleared.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.EmbeddedTitleBar;

public class DiscussAddPrefectureSlideFragment_ViewBinding implements Unbinder {
  public DiscussAddPrefectureSlideFragment target;

  public View shadowView;

  public View swallowView;

  @UiThread
  public DiscussAddPrefectureSlideFragment_ViewBinding(
      final DiscussAddPrefectureSlideFragment target, View source) {
    this.target = target;

    target.mCarFriendClubListview = Utils.findRequiredViewAsType(source, R.id.car_friend_club_listview, "field 'mCarFriendClubListview'", ListView.class);
    target.mEmbeddedTitleBar = Utils.findRequiredViewAsType(source, R.id.embedded_title_bar, "field 'mEmbeddedTitleBar'", EmbeddedTitleBar.class);
    target.mListTitleNameTv = Utils.findRequiredViewAsType(source, R.id.list_title_name_tv, "field 'mListTitleNameTv'", TextView.class);
    // One local is reused for both clickable views; each is also saved in its own field before the
    // next lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.shadow_layout, "method 'onShadowClick'");
    shadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShadowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_content_layout, "method 'onSwallowClick'");
    swallowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSwallowClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussAddPrefectureSlideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarFriendClubListview = null;
    target.mEmbeddedTitleBar = null;
    target.mListTitleNameTv = null;

    // Removing the listeners stops these views from calling back into the fragment after
    // unbinding.
    shadowView.setOnClickListener(null);
    shadowView = null;
    swallowView.setOnClickListener(null);
    swallowView = null;
  }
}
