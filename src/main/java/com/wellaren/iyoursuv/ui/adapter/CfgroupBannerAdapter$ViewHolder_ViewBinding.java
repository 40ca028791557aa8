/*
 * Finds the eight views a CfgroupBannerAdapter.ViewHolder needs in the row view, assigns them to
 * its fields, and nulls them again in unbind. Every lookup is required and type-checked, so a
 * missing id or a view of another class fails when the holder is built, with a message naming the
 * field. The holder registers a click listener on mZoneLayout right after binding, so that field
 * must be filled here.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CfgroupBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CfgroupBannerAdapter.ViewHolder target;

    @UiThread
    public CfgroupBannerAdapter$ViewHolder_ViewBinding(CfgroupBannerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mPeopleNumTv = Utils.findRequiredViewAsType(source, R.id.people_num_tv, "field 'mPeopleNumTv'", TextView.class);
        target.mPicIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mPicIv'", ImageView.class);
        target.mBriefTv = Utils.findRequiredViewAsType(source, R.id.brief_tv, "field 'mBriefTv'", TextView.class);
        target.mZoneTagIv = Utils.findRequiredViewAsType(source, R.id.zone_tag_iv, "field 'mZoneTagIv'", ImageView.class);
        target.mZoneNameTv = Utils.findRequiredViewAsType(source, R.id.zone_name_tv, "field 'mZoneNameTv'", TextView.class);
        target.mZoneTipsLayout = Utils.findRequiredViewAsType(source, R.id.zone_tips_layout, "field 'mZoneTipsLayout'", LinearLayout.class);
        // zone_lay is cast to RelativeLayout, so the layout must use that class for this id.
        target.mZoneLayout = Utils.findRequiredViewAsType(source, R.id.zone_lay, "field 'mZoneLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CfgroupBannerAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind call throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mPeopleNumTv = null;
        target.mPicIv = null;
        target.mBriefTv = null;
        target.mZoneTagIv = null;
        target.mZoneNameTv = null;
        target.mZoneTipsLayout = null;
        target.mZoneLayout = null;
    }
}
