/*
 * Connects a UserDetailBannerAdapter.ViewHolder to one inflated banner page. The constructor finds
 * each of the eleven views by id and stores it in the holder's field of the same name, and unbind
 * reverses this. The holder's ButterKnife.bind call resolves to this class by name, so the
 * holder's fields are usable as soon as it is constructed.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.textview.AlwaysMarqueeTextView;

public class UserDetailBannerAdapter$ViewHolder_ViewBinding<T extends UserDetailBannerAdapter.ViewHolder>
    implements Unbinder {
    /**
     * Held only so unbind can null out its fields; null here marks the bindings as already
     * cleared.
     */
    protected T target;

    /**
     * Each lookup needs a view with the given id under view, of the given type; otherwise
     * ButterKnife throws, using the quoted field description in its message, so a layout that
     * lacks any of these ids fails here rather than later.
     */
    public UserDetailBannerAdapter$ViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        target.mInfoLayout = Utils.findRequiredViewAsType(
                view, R.id.info_layout, "field 'mInfoLayout'", LinearLayout.class);
        target.mHeaderLayout = Utils.findRequiredViewAsType(
                view, R.id.header_layout, "field 'mHeaderLayout'", FrameLayout.class);
        target.mHeaderProtrait = Utils.findRequiredViewAsType(
                view, R.id.header_protrait, "field 'mHeaderProtrait'", ImageView.class);
        target.mGenderImg = Utils.findRequiredViewAsType(
                view, R.id.gender_img, "field 'mGenderImg'", ImageView.class);
        target.mNicknameTv = Utils.findRequiredViewAsType(
                view, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
        target.mLvTv = Utils.findRequiredViewAsType(
                view, R.id.lv_tv, "field 'mLvTv'", TextView.class);
        target.mOneLvTv = Utils.findRequiredViewAsType(
                view, R.id.one_lv_tv, "field 'mOneLvTv'", TextView.class);
        target.mVerifyMarkImg = Utils.findRequiredViewAsType(
                view, R.id.verify_mark_img, "field 'mVerifyMarkImg'", ImageView.class);
        target.mIdentifyTv = Utils.findRequiredViewAsType(
                view, R.id.identify_tv, "field 'mIdentifyTv'", AlwaysMarqueeTextView.class);
        target.mDescLayout = Utils.findRequiredViewAsType(
                view, R.id.desc_layout, "field 'mDescLayout'", LinearLayout.class);
        target.mPersonalDescTv = Utils.findRequiredViewAsType(
                view, R.id.personal_desc_tv, "field 'mPersonalDescTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing each field drops the holder's references to the page views.
        t.mInfoLayout = null;
        t.mHeaderLayout = null;
        t.mHeaderProtrait = null;
        t.mGenderImg = null;
        t.mNicknameTv = null;
        t.mLvTv = null;
        t.mOneLvTv = null;
        t.mVerifyMarkImg = null;
        t.mIdentifyTv = null;
        t.mDescLayout = null;
        t.mPersonalDescTv = null;
        this.target = null;
    }
}
