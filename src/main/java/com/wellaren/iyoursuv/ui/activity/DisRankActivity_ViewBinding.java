/*
 * Binds the rank screen's title text and list into the activity's fields and routes title back
 * clicks to onTitleBackClicked. unbind clears them, detaches the listener and throws if called
 * twice.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DisRankActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  public DisRankActivity target;

  public View titleBackBtnView;

  @UiThread
  public DisRankActivity_ViewBinding(final DisRankActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    // Only the handler is bound here, so the back button is looked up but never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClicked'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisRankActivity target = this.target;
    // A second call fails here instead of reaching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mListView = null;

    // The listener captures the activity, so it is removed to release that reference.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
  }
}
