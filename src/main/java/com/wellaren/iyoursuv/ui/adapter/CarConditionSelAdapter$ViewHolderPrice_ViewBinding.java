/*
 * Binds a price row holder. The constructor looks up the row's name text, price tag text and range
 * seek bar by id, each required and cast to its type, and stores them in the holder. unbind nulls
 * the three fields and its own target reference, and a second unbind throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.seekbar.RangeSeekBar;

public class CarConditionSelAdapter$ViewHolderPrice_ViewBinding<T extends CarConditionSelAdapter.ViewHolderPrice>
        implements Unbinder {
    protected T target;

    public CarConditionSelAdapter$ViewHolderPrice_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing view or a wrong type fails here, with the quoted field name in the message.
        target.mCondNameTv = Utils.findRequiredViewAsType(source, R.id.cond_name_tv, "field 'mCondNameTv'", TextView.class);
        target.mPriceTagTv = Utils.findRequiredViewAsType(source, R.id.price_tag_tv, "field 'mPriceTagTv'", TextView.class);
        target.mPriceSeekBar = Utils.findRequiredViewAsType(source, R.id.price_seekbar, "field 'mPriceSeekBar'", RangeSeekBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCondNameTv = null;
        target.mPriceTagTv = null;
        target.mPriceSeekBar = null;

        this.target = null;
    }
}
