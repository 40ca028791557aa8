/*
 * Connects the dialog fragment to its layout. The constructor looks up each required view in the
 * source, stores it in the fragment's fields and, for clickable views, installs a debouncing
 * listener that forwards to the matching fragment method. References to the clickable views are
 * kept so that unbind can remove their listeners and clear every field. unbind is meant to run
 * once after the constructor; a second call throws.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarDownPaymentDialogFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the already-cleared marker.
   */
  public CarDownPaymentDialogFragment target;

  /**
   * This field and the four view fields that follow exist only so that unbind can detach their
   * click listeners.
   */
  public View tangecheLayoutView;

  public View maodouLayoutView;

  public View freeQuesBtnView;

  public View dismissDialogView;

  public View swallowTouchView;

  @UiThread
  public CarDownPaymentDialogFragment_ViewBinding(final CarDownPaymentDialogFragment target,
                                                  View source) {
    this.target = target;

    View view;
    // Fails when the id is missing or the view has another type; the quoted description names the
    // field in that error.
    target.mAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.agree_protocol, "field 'mAgreeProtocol'", TextView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    // Looked up once and then cast, because the same view is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tangeche_layout, "field 'mTangecheLayout' and method 'onTangecheClicked'");
    target.mTangecheLayout = Utils.castView(view, R.id.tangeche_layout, "field 'mTangecheLayout'", ViewGroup.class);
    tangecheLayoutView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTangecheClicked();
      }
    });
    target.mTangecheSelectedMark = Utils.findRequiredViewAsType(source, R.id.tangeche_selected_mark, "field 'mTangecheSelectedMark'", ImageView.class);
    target.mTangecheName = Utils.findRequiredViewAsType(source, R.id.tangeche_name, "field 'mTangecheName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.maodou_layout, "field 'mMaodouLayout' and method 'onMaodouClicked'");
    target.mMaodouLayout = Utils.castView(view, R.id.maodou_layout, "field 'mMaodouLayout'", ViewGroup.class);
    maodouLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaodouClicked();
      }
    });
    target.mMaodouSelectedMark = Utils.findRequiredViewAsType(source, R.id.maodou_selected_mark, "field 'mMaodouSelectedMark'", ImageView.class);
    target.mMaodou2Name = Utils.findRequiredViewAsType(source, R.id.maodou2_name, "field 'mMaodou2Name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.free_ques_btn, "field 'mFreeQuesBtn' and method 'onFreeQuesClicked'");
    target.mFreeQuesBtn = Utils.castView(view, R.id.free_ques_btn, "field 'mFreeQuesBtn'", TextView.class);
    freeQuesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFreeQuesClicked();
      }
    });
    // dismiss_dialog and content_layout get click listeners but no field on the fragment.
    view = Utils.findRequiredView(source, R.id.dismiss_dialog, "method 'onDismissDialogClicked'");
    dismissDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissDialogClicked();
      }
    });
    // content_layout is wired to the empty onSwallowTouch so that taps on the content area are
    // consumed.
    view = Utils.findRequiredView(source, R.id.content_layout, "method 'onSwallowTouch'");
    swallowTouchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowTouch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDownPaymentDialogFragment target = this.target;
    // Reading target into a local and nulling the field makes a second unbind throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views once they have been unbound.
    target.mAgreeProtocol = null;
    target.mPhoneEdit = null;
    target.mTangecheLayout = null;
    target.mTangecheSelectedMark = null;
    target.mTangecheName = null;
    target.mMaodouLayout = null;
    target.mMaodouSelectedMark = null;
    target.mMaodou2Name = null;
    target.mFreeQuesBtn = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    tangecheLayoutView.setOnClickListener(null);
    tangecheLayoutView = null;
    maodouLayoutView.setOnClickListener(null);
    maodouLayoutView = null;
    freeQuesBtnView.setOnClickListener(null);
    freeQuesBtnView = null;
    dismissDialogView.setOnClickListener(null);
    dismissDialogView = null;
    swallowTouchView.setOnClickListener(null);
    swallowTouchView = null;
  }
}
