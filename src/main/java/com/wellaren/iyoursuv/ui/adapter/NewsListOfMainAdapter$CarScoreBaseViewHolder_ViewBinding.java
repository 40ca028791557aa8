/*
 * Connects one list row's views to the fields of a CarScoreBaseViewHolder, and later clears those
 * fields. The constructor looks up every view in the row's root view by resource id, checks its
 * type and stores it on the holder. unbind() nulls the same fields and drops the holder reference.
 * The two car-score bindings extend this class: their constructors run this one first, and their
 * unbind() overrides call this unbind() last.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.library.view.PortraitView;

/**
 * Unbinder lets a caller release the view references through one interface, without knowing the
 * concrete holder type.
 */
public class NewsListOfMainAdapter$CarScoreBaseViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder while the views are bound. It is null once unbind() has run, and that null
     * is how a second unbind() is caught.
     */
    public NewsListOfMainAdapter.CarScoreBaseViewHolder target;

    /**
     * Must run on the main thread, with source being the row's root view that holds all the ids
     * below.
     */
    @UiThread
    public NewsListOfMainAdapter$CarScoreBaseViewHolder_ViewBinding(NewsListOfMainAdapter.CarScoreBaseViewHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call finds the view with the given id under source and casts
        // it to the given class. It throws IllegalStateException if the view is absent or of the
        // wrong type, and the quoted field name goes into that error message.
        target.mParentLayout = Utils.findRequiredViewAsType(source, 2131296908, "field 'mParentLayout'", ViewGroup.class);
        target.mHeadIconIv = Utils.findRequiredViewAsType(source, 2131298235, "field 'mHeadIconIv'", PortraitView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, 2131299118, "field 'mNameTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, 2131297366, "field 'mContentTv'", TextView.class);
        target.mPicsRv = Utils.findRequiredViewAsType(source, 2131299551, "field 'mPicsRv'", RecyclerView.class);
        target.mPicsLayout = Utils.findRequiredViewAsType(source, 2131299550, "field 'mPicsLayout'", ViewGroup.class);
        target.mFavorImg = Utils.findRequiredViewAsType(source, 2131297734, "field 'mFavorImg'", ImageView.class);
        target.mFavorTv = Utils.findRequiredViewAsType(source, 2131297740, "field 'mFavorTv'", TextView.class);
        target.mFavorLayout = Utils.findRequiredViewAsType(source, 2131297736, "field 'mFavorLayout'", LinearLayout.class);
        target.mCommonCommentBtn = Utils.findRequiredViewAsType(source, 2131297251, "field 'mCommonCommentBtn'", TextView.class);
        target.mCommonReadCommentLayout = Utils.findRequiredViewAsType(source, 2131297257, "field 'mCommonReadCommentLayout'", LinearLayout.class);
        target.mBottomLayout = Utils.findRequiredViewAsType(source, 2131299620, "field 'mBottomLayout'", FrameLayout.class);
        target.mClockinThemeIcon = Utils.findRequiredViewAsType(source, 2131297163, "field 'mClockinThemeIcon'", ImageView.class);
        target.mClockinThemeTv = Utils.findRequiredViewAsType(source, 2131297165, "field 'mClockinThemeTv'", TextView.class);
        target.mClockinThemeLayout = Utils.findRequiredViewAsType(source, 2131297164, "field 'mClockinThemeLayout'", LinearLayout.class);
        target.mDiscussTv = Utils.findRequiredViewAsType(source, 2131297581, "field 'mDiscussTv'", TextView.class);
        target.mCfgroupNameTv = Utils.findRequiredViewAsType(source, 2131296986, "field 'mCfgroupNameTv'", TextView.class);
        target.mZoneNameTv = Utils.findRequiredViewAsType(source, 2131301691, "field 'mZoneNameTv'", TextView.class);
        target.mZoneLayout = Utils.findRequiredViewAsType(source, 2131301690, "field 'mZoneLayout'", LinearLayout.class);
        // This id comes from a different R class than the numeric ids above, so the row layout
        // must use that exact id for the title view.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsListOfMainAdapter.CarScoreBaseViewHolder target = this.target;
        // Unbinding twice is treated as a caller error, not ignored.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared before the fields, so any later call fails at the null
            // check above.
            this.target = null;
            target.mParentLayout = null;
            target.mHeadIconIv = null;
            target.mNameTv = null;
            target.mContentTv = null;
            target.mPicsRv = null;
            target.mPicsLayout = null;
            target.mFavorImg = null;
            target.mFavorTv = null;
            target.mFavorLayout = null;
            target.mCommonCommentBtn = null;
            target.mCommonReadCommentLayout = null;
            target.mBottomLayout = null;
            target.mClockinThemeIcon = null;
            target.mClockinThemeTv = null;
            target.mClockinThemeLayout = null;
            target.mDiscussTv = null;
            target.mCfgroupNameTv = null;
            target.mZoneNameTv = null;
            target.mZoneLayout = null;
            target.mTitle = null;
        }
    }
}
