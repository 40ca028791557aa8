/*
 * Binds the notice text view of a QATabFragment.NoticeVH header to the qa_notice_tv view under the
 * given source view, and clears that reference again in unbind.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class QATabFragment$NoticeVH_ViewBinding implements Unbinder {
  public QATabFragment.NoticeVH target;

  @UiThread
  public QATabFragment$NoticeVH_ViewBinding(QATabFragment.NoticeVH target, View source) {
    this.target = target;

    target.mQANoticeTv = Utils.findRequiredViewAsType(source, R.id.qa_notice_tv, "field 'mQANoticeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QATabFragment.NoticeVH target = this.target;
    // The first unbind nulls target, so a second call throws instead of silently doing nothing;
    // each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQANoticeTv = null;
  }
}
