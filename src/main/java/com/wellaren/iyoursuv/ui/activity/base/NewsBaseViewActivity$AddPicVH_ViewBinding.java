/*
 * Binds the view with id pic_gv from a source view into an AddPicVH holder and clears that binding
 * again. The constructor stores the holder and fills its picGV field; unbind clears both, so the
 * holder can be unbound only once.
 */
package com.wellaren.iyoursuv.ui.activity.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.gridview.SquareGridView;

public class NewsBaseViewActivity$AddPicVH_ViewBinding implements Unbinder {
    public NewsBaseViewActivity.AddPicVH holder;

    @UiThread
    public NewsBaseViewActivity$AddPicVH_ViewBinding(NewsBaseViewActivity.AddPicVH target, View source) {
        this.holder = target;

        target.picGV = Utils.findRequiredViewAsType(source, R.id.pic_gv, "field 'picGV'", SquareGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsBaseViewActivity.AddPicVH target = holder;
        // A second unbind finds the holder already cleared and throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        holder = null;

        target.picGV = null;
    }
}
