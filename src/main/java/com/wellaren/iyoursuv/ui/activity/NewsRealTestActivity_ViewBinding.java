/*
 * Binds NewsRealTestActivity's title text, share icon and list view from its layout, and sends
 * clicks on the share icon and the title back button to onShareClicked and goBack. Lookups and
 * listeners are set up in the constructor. unbind clears the three fields and both listeners, and
 * a second call throws because target is nulled at its end.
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

public class NewsRealTestActivity_ViewBinding<T extends NewsRealTestActivity> implements Unbinder {
  protected T target;

  private View rightImageIconView;

  private View titleBackBtnView;

  public NewsRealTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    // The share icon is both a field and a click source, so one lookup feeds castView and the
    // listener; the view is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'onShareClicked'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    rightImageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.mAttrListView = Utils.findRequiredViewAsType(source, R.id.attr_lv, "field 'mAttrListView'", ListView.class);
    // The back button has no field on the activity; titleBackBtnView is the only reference kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleNameTv = null;
    target.mRightImageIcon = null;
    target.mAttrListView = null;

    rightImageIconView.setOnClickListener(null);
    rightImageIconView = null;
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;

    this.target = null;
  }
}
