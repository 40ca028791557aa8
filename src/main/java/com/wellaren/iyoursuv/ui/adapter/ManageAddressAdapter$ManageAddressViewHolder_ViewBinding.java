/*
 * Connects the nine views of one saved-address row to its ManageAddressViewHolder and later clears
 * them. Each view is looked up by id from the row view and cast to the field's type.
 * ButterKnife.bind in the holder's constructor finds this class by name, so an id missing from the
 * row layout makes that constructor throw.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ManageAddressAdapter$ManageAddressViewHolder_ViewBinding implements Unbinder {
  public ManageAddressAdapter.ManageAddressViewHolder target;

  @UiThread
  public ManageAddressAdapter$ManageAddressViewHolder_ViewBinding(
      ManageAddressAdapter.ManageAddressViewHolder target, View source) {
    this.target = target;

    target.mAddressParentLayout = Utils.findRequiredViewAsType(source, R.id.mAddressParentLayout, "field 'mAddressParentLayout'", ViewGroup.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    // The field name contentLayout differs from its resource id content_layout. The string names
    // the field only for the error message.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.mAddressSelectedImg = Utils.findRequiredViewAsType(source, R.id.mAddressSelectedImg, "field 'mAddressSelectedImg'", ImageView.class);
    target.mAddressEditImg = Utils.findRequiredViewAsType(source, R.id.mAddressEditImg, "field 'mAddressEditImg'", ImageView.class);
    target.mAddressDefaultTv = Utils.findRequiredViewAsType(source, R.id.mAddressDefaultTv, "field 'mAddressDefaultTv'", TextView.class);
    target.mAddressSupplyTv = Utils.findRequiredViewAsType(source, R.id.mAddressSupplyTv, "field 'mAddressSupplyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAddressAdapter.ManageAddressViewHolder target = this.target;
    // unbind works once; a second call sees a null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so any new bound field needs a matching
    // line.
    target.mAddressParentLayout = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.addressTv = null;
    target.contentLayout = null;
    target.mAddressSelectedImg = null;
    target.mAddressEditImg = null;
    target.mAddressDefaultTv = null;
    target.mAddressSupplyTv = null;
  }
}
