/*
 * Binds the three views CarFriendClubFragment needs by id into its fields, and clears them again
 * on unbind. Each lookup is required, so a layout missing one of these ids, or holding a view of
 * another type, fails when the binding is constructed.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;

public class CarFriendClubFragment_ViewBinding<T extends CarFriendClubFragment> implements Unbinder {
  protected T target;

  public CarFriendClubFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mCarFriendClubListview = Utils.findRequiredViewAsType(source, R.id.car_friend_club_listview, "field 'mCarFriendClubListview'", PinnedSectionListView.class);
    target.mNoLayout = Utils.findRequiredViewAsType(source, R.id.no_layout, "field 'mNoLayout'", LinearLayout.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarFriendClubListview = null;
    target.mNoLayout = null;
    target.mListLayout = null;

    this.target = null;
  }
}
