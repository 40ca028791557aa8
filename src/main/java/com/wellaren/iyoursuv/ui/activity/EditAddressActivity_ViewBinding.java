/*
 * Binds the activity's annotated fields to the views with matching ids in source and wires four
 * views' clicks to the activity's handlers through debouncing listeners. The constructor fills
 * every field and keeps the clickable views so that unbind can later detach their listeners.
 * Unbind nulls the fields and those views and can run only once per binding.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

@SuppressWarnings({"FieldCanBeLocal"})
public class EditAddressActivity_ViewBinding implements Unbinder {
  // Cleared by unbind; a null target marks the binding as already released.
  private EditAddressActivity target;

  // Kept only so unbind can remove the click listeners set in the constructor.
  private View titleBackView;
  private View rightTextView;
  private View areaView;
  private View rightBtnView;

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.id_title_back_btn, "field 'mTitleBackBtn' and method 'onBackBtnClick'");
    target.mTitleBackBtn = Utils.castView(view, R.id.id_title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.id_title_name, "field 'mTitleName'", TextView.class);
    // The top-right text view doubles as the delete button, so its clicks go to onDeleteClick.
    view = Utils.findRequiredView(source, R.id.id_right_text_btn, "field 'mRightTextBtn' and method 'onDeleteClick'");
    target.mRightTextBtn = Utils.castView(view, R.id.id_right_text_btn, "field 'mRightTextBtn'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    target.mRightSecondImg = Utils.findRequiredViewAsType(source, R.id.id_right_second_img, "field 'mRightSecondImg'", ImageView.class);
    target.mReceiverEt = Utils.findRequiredViewAsType(source, R.id.id_receiver_et, "field 'mReceiverEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.id_phone_et, "field 'mPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_area_tv, "field 'mAreaTv' and method 'onAreaTvClick'");
    target.mAreaTv = Utils.castView(view, R.id.id_area_tv, "field 'mAreaTv'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAreaTvClick();
      }
    });
    target.mAddressCodeEt = Utils.findRequiredViewAsType(source, R.id.id_address_code_et, "field 'mAddressCodeEt'", EditText.class);
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.id_address_et, "field 'mAddressEt'", EditText.class);
    target.mDefaultAddressSwitch = Utils.findRequiredViewAsType(source, R.id.id_default_address_switch, "field 'mDefaultAddressSwitch'", Switch.class);
    target.mDefaultAddressSwitchLayout = Utils.findRequiredViewAsType(source, R.id.id_default_address_switch_layout, "field 'mDefaultAddressSwitchLayout'", LinearLayout.class);
    target.mEditAddressLayout = Utils.findRequiredViewAsType(source, R.id.id_edit_address_layout, "field 'mEditAddressLayout'", ScrollView.class);
    target.mAddressSupplyPromptLayout = Utils.findRequiredViewAsType(source, R.id.id_address_supply_prompt_layout, "field 'mAddressSupplyPromptLayout'", ViewGroup.class);
    // The save button has no field on the activity; it is looked up only to route its clicks to
    // onRightTextBtnClick.
    view = Utils.findRequiredView(source, R.id.id_address_save_btn, "method 'onRightTextBtnClick'");
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightTextBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mRightSecondImg = null;
    target.mReceiverEt = null;
    target.mPhoneEt = null;
    target.mAreaTv = null;
    target.mAddressCodeEt = null;
    target.mAddressEt = null;
    target.mDefaultAddressSwitch = null;
    target.mDefaultAddressSwitchLayout = null;
    target.mEditAddressLayout = null;
    target.mAddressSupplyPromptLayout = null;

    // Removing the listeners drops the anonymous listeners' reference to target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
