/*
 * Binds eight views of QATopFragment (the history button, three ranking text views, the ranking
 * layout, the list, the icon and the refresh layout) and attaches debounced click listeners to the
 * history button and the icon. The two views that carry listeners are also held in fields of their
 * own, so unbind can remove the listeners after clearing the fragment's fields. The constructor
 * must run on the inflated layout before the fragment uses any of these fields.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * Binds the ranking header, list and refresh layout of QATopFragment; the history button and the
 * icon forward their clicks.
 */
public class QATopFragment_ViewBinding implements Unbinder {
  public QATopFragment target;

  /**
   * Hold the two clicked views for unbind; without them unbind could not reach those views once
   * the fragment's fields are nulled.
   */
  public View onCheckHisBtnClickView;
  public View onIconClickView;

  @UiThread
  public QATopFragment_ViewBinding(final QATopFragment target, View source) {
    this.target = target;

    View view;
    target.mCheckHisBtn = Utils.findRequiredViewAsType(source, R.id.check_his_btn, "field 'mCheckHisBtn'", RelativeLayout.class);
    target.mMRanking = Utils.findRequiredViewAsType(source, R.id.m_ranking, "field 'mMRanking'", TextView.class);
    target.mMyRiseRanking = Utils.findRequiredViewAsType(source, R.id.my_rise_ranking, "field 'mMyRiseRanking'", TextView.class);
    target.mMyQaCount = Utils.findRequiredViewAsType(source, R.id.my_qa_count, "field 'mMyQaCount'", TextView.class);
    target.mRankingLayout = Utils.findRequiredViewAsType(source, R.id.ranking_layout, "field 'mRankingLayout'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The history button is found a second time here for its listener; it is the same view as
    // mCheckHisBtn, and the description names only the method, so a failure points to the click
    // binding.
    view = Utils.findRequiredView(source, R.id.check_his_btn, "method 'onCheckHisBtnClick'");
    onCheckHisBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckHisBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon, "method 'onIconClick'");
    onIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIconClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QATopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckHisBtn = null;
    target.mMRanking = null;
    target.mMyRiseRanking = null;
    target.mMyQaCount = null;
    target.mRankingLayout = null;
    target.mListView = null;
    target.mIcon = null;
    target.mRefreshLayout = null;

    // The listeners capture target, so they are taken off the views; each reference is then nulled
    // so the binding holds no view.
    onCheckHisBtnClickView.setOnClickListener(null);
    onCheckHisBtnClickView = null;

    onIconClickView.setOnClickListener(null);
    onIconClickView = null;
  }
}
