package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.wellaren.iyoursuv.R;

/**
 * Binds the activity's views and click handlers by id; a required view that is missing fails the
 * bind with the quoted field or method name.
 */
public class MeShopChargeRecordActivityBinder  <T extends MeShopChargeRecordActivity> implements
        ViewBinder<T> {


  @Override
  public void bind(final Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' " +
        "and method 'onClick'");
    target.mTitleBackBtn = finder.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'");
    // Clicks on the back button go through a debouncing listener to onClick, which finishes the
    // activity.
    view.setOnClickListener(new BackClickListener(this, target));

    target.mTitleName = finder.castView(finder.findRequiredView(source,R.id.title_name, "field 'mTitleName'")
        , R.id.title_name, "field 'mTitleName'");

    target.mRecordsListView = finder.castView(finder.findRequiredView(source,R.id.record_list_view, "field 'mRecordsListView'")
        , R.id.record_list_view, "field 'mRecordsListView'");
    target.mNoRecordLayout = finder.castView(finder.findRequiredView(source,R.id.no_record_layout, "field 'mNoRecordLayout'")
        , R.id.no_record_layout, "field 'mNoRecordLayout'");
    target.mNoNetLayout = finder.castView(finder.findRequiredView(source,R.id.no_net_layout, "field 'mNoNetLayout'")
        , R.id.no_net_layout, "field 'mNoNetLayout'");

    // The reload button is not kept in a field; it only has its click handler set to
    // OnNoNetReload.
    view = finder.findRequiredView(source, R.id.no_net_reload,"method 'OnNoNetReload'");
    view.setOnClickListener(new ReloadClickListener(this, target));
  }

  /**
   * Clears only the view fields, so the activity holds no views after unbind.
   */
  @Override
  public void unbind(T target) {
    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mRecordsListView = null;
    target.mNoRecordLayout = null;
    target.mNoNetLayout = null;
  }

}
