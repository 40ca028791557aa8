/*
 * Builds a NiftyDialogBuilder dialog from a custom layout with no title, message or extra panels,
 * whose close button dismisses it. The constructor builds it, so show only displays it.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class EnergyNoGuestTipsDialog {

  public Context context;
  public NiftyDialogBuilder builder;

  public EnergyNoGuestTipsDialog(Context context) {
    this.context = context;
    initView();
  }

  public final void initView() {
    View view = View.inflate(context, R.layout.energy_no_guest_tips_dialog, null);
    ImageView closeBtn = (ImageView) view.findViewById(R.id.cancel_btn);
    closeBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // builder is set later in initView, but a click can only come after show, by which time it
        // exists.
        builder.dismiss();
      }
    });
    builder = NiftyDialogBuilder.createDefault(context);
    builder.hideOptionalPanels();
    // Title and message are cleared so only the custom view shows on a transparent background.
    builder.setTitleText(null);
    builder.setMessageText(null);
    builder.setTransparentBackground();
    builder.setCustomView(view);
  }

  public void show() {
    if (builder != null) {
      builder.show();
    }
  }

}
