/*
 * Binds CaptureActivity's title text view and bottom description layout from the given root view,
 * throwing if either id is missing or has the wrong type. unbind clears both fields once; a second
 * call throws IllegalStateException because target is already null.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public final class CaptureActivity_ViewBinding implements Unbinder {

  public CaptureActivity target;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
    this.target = target;

    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv,
          "field 'mTitleNameTv'", TextView.class);
    target.mCaptureBottomDesLayout = Utils.findRequiredViewAsType(source,
            R.id.capture_bottom_des_layout, "field 'mCaptureBottomDesLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleNameTv = null;
    target.mCaptureBottomDesLayout = null;
  }
}
