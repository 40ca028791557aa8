/*
 * Attaches a CarConditionSelActivity to its layout. The constructor looks up each required view in
 * source by resource id, assigns typed fields on the activity and installs click listeners that
 * forward to its handlers. unbind() later nulls those fields, detaches every listener and clears
 * target, so a second call throws.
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

public class CarConditionSelActivity_ViewBinding<T extends CarConditionSelActivity> implements Unbinder {
  protected T target;

  /**
   * Each *ViewRef field keeps a view that got a listener so unbind() can detach it. The back
   * button and the result layout have no activity field and are reachable only through these.
   */
  private View rightImageIconViewRef;

  private View resetImgViewRef;

  private View titleBackBtnViewRef;

  private View condSelResultLayoutViewRef;

  public CarConditionSelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, and the quoted text names the field
    // in that error.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'onShareClicked'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    rightImageIconViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClicked();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.cond_listView, "field 'mListView'", ListView.class);
    target.mSearchingImg = Utils.findRequiredViewAsType(source, R.id.searching_img, "field 'mSearchingImg'", ImageView.class);
    target.mSearchingTv = Utils.findRequiredViewAsType(source, R.id.searching_tv, "field 'mSearchingTv'", TextView.class);
    target.mCondSelResultTv = Utils.findRequiredViewAsType(source, R.id.cond_sel_result_tv, "field 'mCondSelResultTv'", TextView.class);
    // The reset icon and the back button both call onClick(v), so the activity must tell them
    // apart by the view passed in, for example by its id.
    view = Utils.findRequiredView(source, R.id.reset_img, "field 'mResetImg' and method 'onClick'");
    target.mResetImg = Utils.castView(view, R.id.reset_img, "field 'mResetImg'", ImageView.class);
    resetImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClick'");
    titleBackBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cond_sel_result_layout, "method 'onCondSelResultClick'");
    condSelResultLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCondSelResultClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated call, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleName = null;
    target.mRightImageIcon = null;
    target.mListView = null;
    target.mSearchingImg = null;
    target.mSearchingTv = null;
    target.mCondSelResultTv = null;
    target.mResetImg = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable after unbind().
    rightImageIconViewRef.setOnClickListener(null);
    rightImageIconViewRef = null;
    resetImgViewRef.setOnClickListener(null);
    resetImgViewRef = null;
    titleBackBtnViewRef.setOnClickListener(null);
    titleBackBtnViewRef = null;
    condSelResultLayoutViewRef.setOnClickListener(null);
    condSelResultLayoutViewRef = null;

    this.target = null;
  }
}
