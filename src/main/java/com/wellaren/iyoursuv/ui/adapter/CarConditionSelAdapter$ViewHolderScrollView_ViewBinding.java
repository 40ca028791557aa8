/*
 * Binds a scroll row holder: the constructor fills its name text view and scroll panel from
 * required child views of the row. unbind clears both fields and the target, and throws
 * IllegalStateException if it is called again.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarConditionSelAdapter$ViewHolderScrollView_ViewBinding<T extends CarConditionSelAdapter.ViewHolderScrollView>
        implements Unbinder {
    protected T target;

    public CarConditionSelAdapter$ViewHolderScrollView_ViewBinding(final T target, View source) {
        this.target = target;

        // Both lookups fail with the quoted field name if the row lacks the id.
        target.mCondNameTypeTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mCondNameTypeTv'", TextView.class);
        target.mScrollPanelLayout = Utils.findRequiredViewAsType(source, R.id.scroll_panel_layout, "field 'mScrollPanelLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCondNameTypeTv = null;
        target.mScrollPanelLayout = null;

        this.target = null;
    }
}
