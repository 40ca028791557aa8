/*
 * Binds the two image views of an ARModelImgAdapter.ViewHolder by resource id, throwing if a view
 * is missing or of the wrong type. unbind nulls those fields and may be called only once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ARModelImgAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ARModelImgAdapter.ViewHolder target;

    @UiThread
    public ARModelImgAdapter$ViewHolder_ViewBinding(ARModelImgAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'",
                ImageView.class);
        target.mask3dImg = Utils.findRequiredViewAsType(source, R.id.mask_3d_img, "field 'mask3dImg'",
                ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ARModelImgAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so a second call fails the check
        // above.
        this.target = null;

        target.itemImg = null;
        target.mask3dImg = null;
    }
}
