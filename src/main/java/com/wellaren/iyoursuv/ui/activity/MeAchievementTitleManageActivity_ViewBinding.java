/*
 * Binds MeAchievementTitleManageActivity's title text, help icon and list view from a source view,
 * and sends clicks on the help icon and the back button to the activity's onClick. Each lookup is
 * required and fails if the id is missing from the layout. The two clickable views are kept in
 * fields so unbind can remove their listeners.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeAchievementTitleManageActivity_ViewBinding<T extends MeAchievementTitleManageActivity> implements Unbinder {
  protected T target;

  private View view2131689649;

  private View view2131689651;

  public MeAchievementTitleManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // The help icon is found once as a plain view, then cast for the field and reused for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImg' and method 'onClick'");
    target.mRightImg = Utils.castView(view, R.id.right_image_icon, "field 'mRightImg'", ImageView.class);
    view2131689651 = view;
    // A debouncing listener drops rapid repeat clicks, so onClick is not run twice for one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitlesListView = Utils.findRequiredViewAsType(source, R.id.titles_listview, "field 'mTitlesListView'", ListView.class);
    view2131689649 = view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleName = null;
    target.mRightImg = null;
    target.mTitlesListView = null;

    view2131689651.setOnClickListener(null);
    view2131689651 = null;
    view2131689649.setOnClickListener(null);
    view2131689649 = null;

    this.target = null;
  }
}
