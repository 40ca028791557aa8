/*
 * Binds the founder list screen's back button, title and ListView to the activity. The back button
 * gets a debounced click that calls onGoBack. unbind nulls the three fields, detaches that one
 * listener and releases the target.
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

public class DiscussFounderActivity_ViewBinding<T extends DiscussFounderActivity> implements Unbinder {
  protected T target;

  private View view2131689649;

  public DiscussFounderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click source, so it is cast to ImageView and also kept
    // in view2131689649 for unbind.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onGoBack'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    view2131689649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoBack();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // The ListView is bound for access only; this binder sets no adapter or listener on it.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mListView = null;

    view2131689649.setOnClickListener(null);
    view2131689649 = null;

    this.target = null;
  }
}
