/*
 * Butter Knife binding that finds the title text, option list and confirm button under a root
 * view. It stores the two views into the fragment and routes debounced confirm clicks to the
 * fragment's onClick. unbind reverses all of this.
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

public class CommonSettingFragment_ViewBinding implements Unbinder {
  public CommonSettingFragment target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  public View confirmBtnView;

  @UiThread
  public CommonSettingFragment_ViewBinding(final CommonSettingFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mSelectItemListView = Utils.findRequiredViewAsType(source, R.id.select_item_list_view, "field 'mSelectItemListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClick'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSettingFragment target = this.target;
    // A second unbind throws, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mSelectItemListView = null;

    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
