/*
 * Binds the single title-bar field of a section-header holder from the header view and clears it
 * on unbind. The lookup throws if the title_bar id is absent or is not an EmbeddedTitleBar, and a
 * second unbind throws IllegalStateException because the target is already null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.EmbeddedTitleBar;

public class CarBrandForSaleAdapter$ViewHolderSection_ViewBinding<T extends
        CarBrandForSaleAdapter.ViewHolderSection>
        implements Unbinder {
    protected T target;

    public CarBrandForSaleAdapter$ViewHolderSection_ViewBinding(
            T target, View view) {
        this.target = target;
        target.mTitleBar = (EmbeddedTitleBar)
                Utils.findRequiredViewAsType(view, R.id.title_bar,
                        "field 'mTitleBar'", EmbeddedTitleBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTitleBar = null;

        this.target = null;
    }
}
