/*
 * Binds PhotoActivity's view pager and three buttons to its fields and click handlers when
 * constructed, and undoes the binding in unbind. The exit, delete and confirm buttons call
 * onExitClicked, onPicDelClicked and onOkClicked through debouncing listeners, which drop rapid
 * repeat clicks.
 */
package com.wellaren.iyoursuv.ui.picpicker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;

public class PhotoActivity_ViewBinding<T extends PhotoActivity> implements Unbinder {
  protected T target;

  private View photoBtExitView;

  private View photoBtDelView;

  private View photoBtEnterView;

  public PhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the view is missing or is not a
    // ViewPagerFixed.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPagerFixed.class);
    View view;
    view = Utils.findRequiredView(source, R.id.photo_bt_exit, "method 'onExitClicked'");
    photoBtExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_bt_del, "method 'onPicDelClicked'");
    photoBtDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPicDelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_bt_enter, "method 'onOkClicked'");
    photoBtEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;

    // Clearing the listeners removes their references to the activity, so the button views no
    // longer keep it reachable.
    photoBtExitView.setOnClickListener(null);
    photoBtExitView = null;
    photoBtDelView.setOnClickListener(null);
    photoBtDelView = null;
    photoBtEnterView.setOnClickListener(null);
    photoBtEnterView = null;

    this.target = null;
  }
}
