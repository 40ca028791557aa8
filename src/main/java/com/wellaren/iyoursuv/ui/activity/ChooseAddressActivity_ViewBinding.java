/*
 * Binds the ChooseAddressActivity layout's views to the activity's fields and sends clicks to its
 * handlers, then undoes both. The constructor looks up each view under the source view and stores
 * it on the target. It also keeps its own reference to each clickable view, and unbind later uses
 * those references to detach the listeners. unbind may run only once after construction; a second
 * call throws.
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

public class ChooseAddressActivity_ViewBinding<T extends ChooseAddressActivity> implements Unbinder {
  protected T target;

  private View view2131299556;

  private View view2131299025;

  public ChooseAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception raised when title_back_btn is missing
    // from source or has the wrong type, and it names both the field and the handler that depend
    // on the view.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onBackBtnClick'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    view2131299556 = view;
    // The debouncing listener drops a rapid second tap, so onBackBtnClick is not called twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'mRightTextBtn' and method 'onRightTextBtnClick'");
    target.mRightTextBtn = Utils.castView(view, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    view2131299025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightTextBtnClick();
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second unbind fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.listview = null;

    // Each listener is removed before its view reference is dropped, because reversing the order
    // would call setOnClickListener on null; removing it also releases the anonymous listener that
    // holds the target.
    view2131299556.setOnClickListener(null);
    view2131299556 = null;
    view2131299025.setOnClickListener(null);
    view2131299025 = null;

    this.target = null;
  }
}
