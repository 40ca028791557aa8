/*
 * Binds MeShopChargeRecordActivity's views with ButterKnife. The constructor fills the back
 * button, the title, the records list, and the no-record and no-network layouts. It attaches
 * BackClickListener and ReloadClickListener, each given this binding and the target. It also keeps
 * the two clicked views in fields, so unbind can both null the activity's fields and detach those
 * listeners.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class MeShopChargeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private MeShopChargeRecordActivity target;

  /**
   * Kept so unbind can remove the back listener; the constructor always sets it.
   */
  private View viewTitleBackBtn;

  /**
   * Kept so unbind can remove the reload listener.
   */
  private View viewNoNetReload;

  public MeShopChargeRecordActivity_ViewBinding(MeShopChargeRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onClick'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    viewTitleBackBtn = view;
    view.setOnClickListener(new BackClickListener(this, target));
    // findRequiredViewAsType does the lookup and the cast in one call for views without listeners.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mRecordsListView = Utils.findRequiredViewAsType(source, R.id.record_list_view, "field 'mRecordsListView'", LoadMoreListView.class);
    target.mNoRecordLayout = Utils.findRequiredViewAsType(source, R.id.no_record_layout, "field 'mNoRecordLayout'", LinearLayout.class);
    target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.no_net_layout, "field 'mNoNetLayout'", LinearLayout.class);
    // The reload view has only a listener and no activity field.
    view = Utils.findRequiredView(source, R.id.no_net_reload, "method 'OnNoNetReload'");
    viewNoNetReload = view;
    view.setOnClickListener(new ReloadClickListener(this, target));
  }

  /**
   * Clears the view fields and the click listeners, so the activity holds no views after unbind.
   */
  @Override
  public void unbind() {
    MeShopChargeRecordActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mRecordsListView = null;
    target.mNoRecordLayout = null;
    target.mNoNetLayout = null;

    // Both views are non-null here because the constructor sets them, and detaching their
    // listeners drops the listeners' references to this binding and the target.
    viewTitleBackBtn.setOnClickListener(null);
    viewTitleBackBtn = null;
    viewNoNetReload.setOnClickListener(null);
    viewNoNetReload = null;
  }
}
