/*
 * Fills the five view fields of an achievement row holder from the row view and clears them again
 * on unbind. Each lookup throws if the id is missing or the view has the wrong type. The target
 * reference is the only state here. unbind nulls it last, so calling unbind twice throws
 * IllegalStateException instead of silently doing nothing.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class AchievementLevelInfoAdapter$ViewHolder_ViewBinding<T extends AchievementLevelInfoAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    public AchievementLevelInfoAdapter$ViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        // The parent layout is looked up as a plain ViewGroup, so any container type in the layout
        // is accepted; the adapter only changes its background.
        target.mParentLayout = (ViewGroup) Utils.findRequiredViewAsType(view,
                R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
        target.mAchievementNameTv = (TextView) Utils.findRequiredViewAsType(view,
                R.id.item_tv, "field 'mAchievementNameTv'", TextView.class);
        target.mAchievementImg = (ImageView) Utils.findRequiredViewAsType(view,
                R.id.item_img, "field 'mAchievementImg'", ImageView.class);
        target.mSelMarkTopImg = (ImageView) Utils.findRequiredViewAsType(view,
                R.id.sel_mark_top_img, "field 'mSelMarkTopImg'", ImageView.class);
        target.mSelMarkBottomImg = (ImageView) Utils.findRequiredViewAsType(view,
                R.id.sel_mark_bottom_img, "field 'mSelMarkBottomImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mParentLayout = null;
        target.mAchievementNameTv = null;
        target.mAchievementImg = null;
        target.mSelMarkTopImg = null;
        target.mSelMarkBottomImg = null;

        this.target = null;
    }
}
