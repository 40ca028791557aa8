/*
 * Binds the zone dialog's list container and RecyclerView fields from the inflated view, and
 * routes taps on the close icon to onViewClicked. The listener is a debouncing one. unbind
 * reverses every binding and may be called only once per binding instance.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CertAwardZonePickDialog_ViewBinding implements Unbinder {
    public CertAwardZonePickDialog target;

    /**
     * The close icon is held here so that unbind can remove its listener.
     */
    public View closeView;

    @UiThread
    public CertAwardZonePickDialog_ViewBinding(final CertAwardZonePickDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or has the wrong type, naming the
        // field in the given description.
        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", LinearLayout.class);
        target.mZoneRv = Utils.findRequiredViewAsType(source, R.id.zone_rv, "field 'mZoneRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CertAwardZonePickDialog target = this.target;
        if (target == null) {
            // A second unbind fails here, because target is set to null just after this check.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mListLayout = null;
        target.mZoneRv = null;

        // Removing the listener means the close icon no longer calls into the dialog after
        // unbinding.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
