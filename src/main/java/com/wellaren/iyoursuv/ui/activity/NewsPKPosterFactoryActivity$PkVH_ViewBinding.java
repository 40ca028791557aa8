/*
 * Fills the two QR-related fields of a NewsPKPosterFactoryActivity.PkVH from the holder's view
 * tree, on top of what the NewsPKVH binding already binds, and clears them again on unbind.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.viewholder.NewsPKVH_ViewBinding;

public class NewsPKPosterFactoryActivity$PkVH_ViewBinding extends NewsPKVH_ViewBinding {
    public NewsPKPosterFactoryActivity.PkVH target;

    @UiThread
    public NewsPKPosterFactoryActivity$PkVH_ViewBinding(NewsPKPosterFactoryActivity.PkVH target, View source) {
        // The parent binding runs first, so the inherited fields are set before these two.
        super(target, source);

        this.target = target;

        // Both views are required; a layout missing either id throws here with a message naming
        // the field.
        target.mQrCodeImg = Utils.findRequiredViewAsType(source, R.id.activity_comment_battle_qr_code, "field 'mQrCodeImg'", ImageView.class);
        target.mQRCodeDescTv = Utils.findRequiredViewAsType(source, R.id.activity_comment_battle_desc, "field 'mQRCodeDescTv'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsPKPosterFactoryActivity.PkVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQrCodeImg = null;
        target.mQRCodeDescTv = null;

        // The own fields and target are cleared before the parent's unbind runs; a repeated call
        // throws before reaching it.
        super.unbind();
    }
}
