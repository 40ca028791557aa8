/*
 * Binds the image description dialog's text field and its close button to a layout, and undoes
 * both on unbind.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public final class PostImgDesDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  public PostImgDesDialog target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View closeView;

  @UiThread
  public PostImgDesDialog_ViewBinding(PostImgDesDialog target, View source) {
    this.target = target;

    View view;
    target.mPostImgDesTv = Utils.findRequiredViewAsType(source, R.id.post_img_des_tv, "field 'mPostImgDesTv'", TextView.class);
    // The close button calls onCloseClicked through a debouncing listener, which drops clicks that
    // arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.post_img_des_close_btn, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PostImgDesDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mPostImgDesTv = null;

    // Removing the listener stops the button from calling into the target after unbind.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
