/*
 * Looks up the add button, name text and part picture of a CarRefitPartBtn by id and stores them
 * on it. unbind nulls the three fields and refuses a second call with IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.customview.refit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarRefitPartBtn_ViewBinding implements Unbinder {
  public CarRefitPartBtn target;

  @UiThread
  public CarRefitPartBtn_ViewBinding(CarRefitPartBtn target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in the message.
    target.mAddComponentBtn = Utils.findRequiredViewAsType(source, R.id.add_component_btn, "field 'mAddComponentBtn'", ImageView.class);
    target.mComponentNameTv = Utils.findRequiredViewAsType(source, R.id.component_name_tv, "field 'mComponentNameTv'", TextView.class);
    target.mComponentPic = Utils.findRequiredViewAsType(source, R.id.component_pic, "field 'mComponentPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRefitPartBtn target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddComponentBtn = null;
    target.mComponentNameTv = null;
    target.mComponentPic = null;
  }
}
