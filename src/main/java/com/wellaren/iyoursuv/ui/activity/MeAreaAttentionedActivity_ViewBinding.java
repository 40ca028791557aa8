/*
 * Binds MeAreaAttentionedActivity's title text, load-more list and no-content layout from a source
 * view, and makes the back button call goBack. Required lookups fail when an id is absent from the
 * layout. The back button view is kept in view2131689649 so unbind can remove its listener before
 * it drops the field references.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class MeAreaAttentionedActivity_ViewBinding<T extends MeAreaAttentionedActivity> implements Unbinder {
  protected T target;

  private View view2131689649;

  public MeAreaAttentionedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.area_list, "field 'mListView'", LoadMoreListView.class);
    target.mNoContentLayout = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'mNoContentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
    view2131689649 = view;
    // A debouncing listener drops rapid repeat taps, so one quick double tap calls goBack only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleName = null;
    target.mListView = null;
    target.mNoContentLayout = null;

    view2131689649.setOnClickListener(null);
    view2131689649 = null;

    this.target = null;
  }
}
