/*
 * Looks up the four views the fragment needs in its layout and stores them on the fragment's
 * fields. No click handlers are attached, so unbind only nulls those fields and the target, and a
 * second unbind throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.fragment;

import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.library.view.listview.LetterIndexView;

public class CommunityCarPreFragment_ViewBinding<T extends CommunityCarPreFragment> implements Unbinder {
  protected T target;

  public CommunityCarPreFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws here with the quoted field description.
    target.mCarBrandListview = Utils.findRequiredViewAsType(source, R.id.car_brand_listview, "field 'mCarBrandListview'", PinnedSectionListView.class);
    target.mLetterIndexView = Utils.findRequiredViewAsType(source, R.id.letter_index_list_view, "field 'mLetterIndexView'", LetterIndexView.class);
    target.mSlideLayout = Utils.findRequiredViewAsType(source, R.id.car_friend_club_container, "field 'mSlideLayout'", LinearLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarBrandListview = null;
    target.mLetterIndexView = null;
    target.mSlideLayout = null;
    target.mDrawerLayout = null;

    // Nulling target is what makes a repeated call fail the check above.
    this.target = null;
  }
}
