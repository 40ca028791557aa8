/*
 * Connects the views of a MsgFavorActivity layout to the activity's fields and click methods, and
 * undoes that link later. The constructor finds each view by id in the source view and stores a
 * typed reference on the target activity. It also attaches click listeners that call the
 * activity's handlers, and keeps those clickable views in fields here so unbind can detach the
 * listeners. unbind can succeed only once after construction.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class MsgFavorActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  public MsgFavorActivity target;

  /**
   * Clickable views are held here so unbind can clear their listeners after the activity's own
   * fields are nulled.
   */
  public View viewTitleRightImg;

  public View viewUnreadTv;

  public View viewTitleBack;

  @UiThread
  public MsgFavorActivity_ViewBinding(final MsgFavorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string if the id is missing,
    // so construction stops here for a layout without this view.
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'mTitleRightImg' and method 'onTitleRightBtnClicked'");
    target.mTitleRightImg = Utils.castView(view, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    viewTitleRightImg = view;
    // The debouncing listener filters out a click that arrives right after another one, then calls
    // the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleRightBtnClicked();
      }
    });
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unread_tv, "field 'mUnreadTv' and method 'onUnreadClicked'");
    target.mUnreadTv = Utils.castView(view, R.id.unread_tv, "field 'mUnreadTv'", TextView.class);
    viewUnreadTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnreadClicked();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.loadmore_list_view, "field 'mListView'", LoadMoreListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The back button is only wired to a handler; the activity has no field for it, so only this
    // binding holds the view.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFavorActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleRightImg = null;
    target.mTitleNameTv = null;
    target.mUnreadTv = null;
    target.mListView = null;
    target.mRefreshLayout = null;

    viewTitleRightImg.setOnClickListener(null);
    viewTitleRightImg = null;
    viewUnreadTv.setOnClickListener(null);
    viewUnreadTv = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
