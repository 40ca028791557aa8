/*
 * Binds the view fields of PrefectureSlideFragment from the inflated layout and clears them again.
 * The constructor looks up each of the six ids and assigns the typed view. A missing id or a wrong
 * type fails at bind time through Utils. unbind nulls the same fields and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.TipsView;

public class PrefectureSlideFragment_ViewBinding<T extends PrefectureSlideFragment> implements Unbinder {
  protected T target;

  public PrefectureSlideFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mCarFriendClubListview = Utils.findRequiredViewAsType(source, R.id.car_friend_club_listview, "field 'mCarFriendClubListview'", ListView.class);
    target.mNoLayout = Utils.findRequiredViewAsType(source, R.id.no_layout, "field 'mNoLayout'", TipsView.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", LinearLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    // shadow_view is bound as a plain View, so no type check is made for it.
    target.mShadowView = Utils.findRequiredView(source, R.id.shadow_view, "field 'mShadowView'");
    target.mCarPreTitleTv = Utils.findRequiredViewAsType(source, R.id.car_pre_title_tv, "field 'mCarPreTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarFriendClubListview = null;
    target.mNoLayout = null;
    target.mListLayout = null;
    target.mContentLayout = null;
    target.mShadowView = null;
    target.mCarPreTitleTv = null;

    this.target = null;
  }
}
