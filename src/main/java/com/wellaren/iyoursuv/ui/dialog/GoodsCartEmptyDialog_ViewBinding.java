/*
 * Looks up the close button in the dialog's view and stores it on the target; unbind clears it and
 * may run only once.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * Binds GoodsCartEmptyDialog's views, in the shape ButterKnife 8 generates (nothing generated it here).
 */
public class GoodsCartEmptyDialog_ViewBinding implements Unbinder {
    public GoodsCartEmptyDialog target;

    @UiThread
    public GoodsCartEmptyDialog_ViewBinding(GoodsCartEmptyDialog target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not an ImageView, so the layout must contain
        // close_btn.
        target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'",
                ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsCartEmptyDialog target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeBtn = null;
    }
}
