/*
 * Connects a VideoChooseAdapter row's thumbnail, duration text and selection mark to its holder's
 * fields, and clears them in unbind. Each view is looked up by id in the row view as a required
 * view of the stated type, so a layout missing one fails in the constructor.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;

public class VideoChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
    public VideoChooseAdapter.ViewHolder holder;

    @UiThread
    public VideoChooseAdapter$ViewHolder_ViewBinding(VideoChooseAdapter.ViewHolder holder,
                                                     View source) {
        this.holder = holder;
        holder.mThumbImg = Utils.findRequiredViewAsType(source, R.id.thumb_img, "field 'mThumbImg'", RatioImageView.class);
        holder.mDurationTv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'mDurationTv'", TextView.class);
        holder.mSelectMarkImg = Utils.findRequiredViewAsType(source, R.id.select_mark_img, "field 'mSelectMarkImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoChooseAdapter.ViewHolder holder = this.holder;
        // The first unbind nulls holder, so a second call throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.mThumbImg = null;
        holder.mDurationTv = null;
        holder.mSelectMarkImg = null;
    }
}
