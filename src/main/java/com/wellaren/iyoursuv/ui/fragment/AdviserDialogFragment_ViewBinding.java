/*
 * Butterknife binding for AdviserDialogFragment: the constructor finds the QR image and the
 * download button in source, stores them in the fragment and routes debounced download clicks to
 * onDismissDialogClicked. unbind clears them and throws if it is called twice.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;

public class AdviserDialogFragment_ViewBinding implements Unbinder {
  public AdviserDialogFragment target;

  /**
   * Kept so unbind can detach the click listener set in the constructor.
   */
  public View viewDownloadBtn;

  @UiThread
  public AdviserDialogFragment_ViewBinding(final AdviserDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mQrCodeImg = Utils.findRequiredViewAsType(source, R.id.qr_code_img, "field 'mQrCodeImg'", RatioImageView.class);
    // One lookup fills mDownloadBtn and also receives the click handler; a missing id throws.
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'mDownloadBtn' and method 'onDismissDialogClicked'");
    target.mDownloadBtn = Utils.castView(view, R.id.download_btn, "field 'mDownloadBtn'", TextView.class);
    viewDownloadBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissDialogClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviserDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQrCodeImg = null;
    target.mDownloadBtn = null;

    viewDownloadBtn.setOnClickListener(null);
    viewDownloadBtn = null;
  }
}
