/*
 * Binds the four views of the MCN column header holder to its fields by id inside the header's
 * root view. unbind clears the target first and then nulls the same four fields, so it can run
 * only once.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsListFragment$McnColumnHolder_ViewBinding implements Unbinder {
  public NewsListFragment.McnColumnHolder target;

  @UiThread
  public NewsListFragment$McnColumnHolder_ViewBinding(NewsListFragment.McnColumnHolder target, View source) {
    this.target = target;

    // This field is looked up as a plain View with no type check, by the same numeric id its
    // @BindView carries. A missing id still throws.
    target.mContentLayout = Utils.findRequiredView(source, 2131299148, "field 'mContentLayout'");
    target.mTitleMoreLayout = Utils.findRequiredViewAsType(source, R.id.tb_title_more_layout, "field 'mTitleMoreLayout'", ViewGroup.class);
    target.mTbTitleTv = Utils.findRequiredViewAsType(source, R.id.tb_title_tv, "field 'mTbTitleTv'", TextView.class);
    target.mColumnRV = Utils.findRequiredViewAsType(source, R.id.column_rv, "field 'mColumnRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListFragment.McnColumnHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
    target.mTitleMoreLayout = null;
    target.mTbTitleTv = null;
    target.mColumnRV = null;
  }
}
