/*
 * Connects the views of the general news row to a NewsListOfMainAdapter.ViewHolder. The
 * constructor looks up about forty-five views by id and type from the row's root and stores each
 * on the holder. unbind() releases them in the same order. The binding stands alone and shares no
 * code with the car-score bindings, though several ids and field names match theirs.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.countdown.CountDownItemTextView;

/**
 * Holds no state beyond the holder reference; all bound views live on the holder itself.
 */
public class NewsListOfMainAdapter$ViewHolder_ViewBinding implements Unbinder {
    public NewsListOfMainAdapter.ViewHolder target;

    /**
     * Every view below is required, so the row layout must contain all of them, including ones a
     * given item may hide. Otherwise construction throws on the first missing id.
     */
    @UiThread
    public NewsListOfMainAdapter$ViewHolder_ViewBinding(NewsListOfMainAdapter.ViewHolder target, View source) {
        this.target = target;

        // Lookups run in order and stop at the first failure, so fields after a bad id are not
        // set.
        target.mParentLayout = Utils.findRequiredViewAsType(source, 2131299149, "field 'mParentLayout'", ViewGroup.class);
        // The head layout must be a LinearLayout here. A car-score binding reads this same id as a
        // RelativeLayout, so layouts for the two holders cannot share that view.
        target.mHeadLayout = Utils.findRequiredViewAsType(source, 2131299668, "field 'mHeadLayout'", LinearLayout.class);
        target.mHeadIconIv = Utils.findRequiredViewAsType(source, 2131298235, "field 'mHeadIconIv'", PortraitView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, 2131299118, "field 'mNameTv'", TextView.class);
        target.mActionBtn = Utils.findRequiredViewAsType(source, 2131296336, "field 'mActionBtn'", ImageView.class);
        target.mTopTagIcon = Utils.findRequiredViewAsType(source, 2131300933, "field 'mTopTagIcon'", ImageView.class);
        target.mFineTagIcon = Utils.findRequiredViewAsType(source, 2131297775, "field 'mFineTagIcon'", ImageView.class);
        target.mHotTagIcon = Utils.findRequiredViewAsType(source, 2131298314, "field 'mHotTagIcon'", ImageView.class);
        target.mGuessTimeTv = Utils.findRequiredViewAsType(source, 2131298207, "field 'mGuessTimeTv'", CountDownItemTextView.class);
        target.mGuessTypeLayout = Utils.findRequiredViewAsType(source, 2131298210, "field 'mGuessTypeLayout'", RelativeLayout.class);
        // Uses the title id from the same R class as the base car-score binding, not a numeric id.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTitleLayoutHeight = Utils.findRequiredViewAsType(source, 2131300887, "field 'mTitleLayoutHeight'", Space.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, 2131297366, "field 'mContentTv'", TextView.class);
        // The content layout id is read from a library's R class, so the row layout must give the
        // view that library's id name.
        target.mContentLayout = Utils.findRequiredViewAsType(source, com.huawei.hms.R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
        // Two fields here are bound as Space views, which draw nothing.
        target.mContentAdapterView = Utils.findRequiredViewAsType(source, 2131297355, "field 'mContentAdapterView'", Space.class);
        target.mContentSeniorPicImg = Utils.findRequiredViewAsType(source, 2131297364, "field 'mContentSeniorPicImg'", ImageView.class);
        // The same id is needed as a RecyclerView here but only as a ViewGroup in the base
        // car-score binding, so this row demands the narrower type.
        target.mPicsLayout = Utils.findRequiredViewAsType(source, 2131299550, "field 'mPicsLayout'", RecyclerView.class);
        target.mUniquePicIv = Utils.findRequiredViewAsType(source, 2131301093, "field 'mUniquePicIv'", ImageView.class);
        target.mVideoPlayIv = Utils.findRequiredViewAsType(source, 2131301200, "field 'mVideoPlayIv'", ImageView.class);
        target.mVideoDurationTv = Utils.findRequiredViewAsType(source, 2131301191, "field 'mVideoDurationTv'", TextView.class);
        target.mMultiImagesTips = Utils.findRequiredViewAsType(source, 2131299092, "field 'mMultiImagesTips'", ImageView.class);
        target.mUniquePicLayout = Utils.findRequiredViewAsType(source, 2131301094, "field 'mUniquePicLayout'", FrameLayout.class);
        target.mNewsForwardLayout = Utils.findRequiredViewAsType(source, 2131299157, "field 'mNewsForwardLayout'", LinearLayout.class);
        target.mNewsForwardPicIv = Utils.findRequiredViewAsType(source, 2131299158, "field 'mNewsForwardPicIv'", ImageView.class);
        target.mNewswardContentTv = Utils.findRequiredViewAsType(source, 2131299156, "field 'mNewswardContentTv'", TextView.class);
        target.mBottomLayout = Utils.findRequiredViewAsType(source, 2131299620, "field 'mBottomLayout'", FrameLayout.class);
        target.mClockinThemeIcon = Utils.findRequiredViewAsType(source, 2131297163, "field 'mClockinThemeIcon'", ImageView.class);
        target.mClockinThemeTv = Utils.findRequiredViewAsType(source, 2131297165, "field 'mClockinThemeTv'", TextView.class);
        target.mClockinThemeLayout = Utils.findRequiredViewAsType(source, 2131297164, "field 'mClockinThemeLayout'", LinearLayout.class);
        target.mDiscussTv = Utils.findRequiredViewAsType(source, 2131297581, "field 'mDiscussTv'", TextView.class);
        target.mCfgroupNameTv = Utils.findRequiredViewAsType(source, 2131296986, "field 'mCfgroupNameTv'", TextView.class);
        target.mZoneNameTv = Utils.findRequiredViewAsType(source, 2131301691, "field 'mZoneNameTv'", TextView.class);
        target.mZoneLayout = Utils.findRequiredViewAsType(source, 2131301690, "field 'mZoneLayout'", LinearLayout.class);
        target.mFavorImg = Utils.findRequiredViewAsType(source, 2131297734, "field 'mFavorImg'", ImageView.class);
        target.mFavorTv = Utils.findRequiredViewAsType(source, 2131297740, "field 'mFavorTv'", TextView.class);
        target.mFavorLayout = Utils.findRequiredViewAsType(source, 2131297736, "field 'mFavorLayout'", LinearLayout.class);
        target.mCommonCommentBtn = Utils.findRequiredViewAsType(source, 2131297251, "field 'mCommonCommentBtn'", TextView.class);
        target.mCommonReadCommentLayout = Utils.findRequiredViewAsType(source, 2131297257, "field 'mCommonReadCommentLayout'", LinearLayout.class);
        target.mHeadOfficialTagImg = Utils.findRequiredViewAsType(source, 2131298241, "field 'mHeadOfficialTagImg'", ImageView.class);
        target.mPostOfficialTagTv = Utils.findRequiredViewAsType(source, 2131299654, "field 'mPostOfficialTagTv'", TextView.class);
        target.mZoneCfgroupTopicLayout = Utils.findRequiredViewAsType(source, 2131301686, "field 'mZoneCfgroupTopicLayout'", ViewGroup.class);
        target.mJoinInfoLayout = Utils.findRequiredViewAsType(source, 2131298498, "field 'mJoinInfoLayout'", ViewGroup.class);
        // The joined-user list is a nested RecyclerView inside the row.
        target.mJoinUserRV = Utils.findRequiredViewAsType(source, 2131298503, "field 'mJoinUserRV'", RecyclerView.class);
        target.mJoinUserNumTv = Utils.findRequiredViewAsType(source, 2131298502, "field 'mJoinUserNumTv'", TextView.class);
        target.mNowJoinTv = Utils.findRequiredViewAsType(source, 2131299227, "field 'mNowJoinTv'", TextView.class);
    }

    /**
     * Overrides must call through so these fields are cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewsListOfMainAdapter.ViewHolder target = this.target;
        // Any second unbind() lands here and throws.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so the guard above trips on any repeat call.
            this.target = null;
            // Each bound field is nulled in the same order it was bound, so the holder keeps no
            // views after unbinding.
            target.mParentLayout = null;
            target.mHeadLayout = null;
            target.mHeadIconIv = null;
            target.mNameTv = null;
            target.mActionBtn = null;
            target.mTopTagIcon = null;
            target.mFineTagIcon = null;
            target.mHotTagIcon = null;
            target.mGuessTimeTv = null;
            target.mGuessTypeLayout = null;
            target.mTitle = null;
            target.mTitleLayoutHeight = null;
            target.mContentTv = null;
            target.mContentLayout = null;
            target.mContentAdapterView = null;
            target.mContentSeniorPicImg = null;
            target.mPicsLayout = null;
            target.mUniquePicIv = null;
            target.mVideoPlayIv = null;
            target.mVideoDurationTv = null;
            target.mMultiImagesTips = null;
            target.mUniquePicLayout = null;
            target.mNewsForwardLayout = null;
            target.mNewsForwardPicIv = null;
            target.mNewswardContentTv = null;
            target.mBottomLayout = null;
            target.mClockinThemeIcon = null;
            target.mClockinThemeTv = null;
            target.mClockinThemeLayout = null;
            target.mDiscussTv = null;
            target.mCfgroupNameTv = null;
            target.mZoneNameTv = null;
            target.mZoneLayout = null;
            target.mFavorImg = null;
            target.mFavorTv = null;
            target.mFavorLayout = null;
            target.mCommonCommentBtn = null;
            target.mCommonReadCommentLayout = null;
            target.mHeadOfficialTagImg = null;
            target.mPostOfficialTagTv = null;
            target.mZoneCfgroupTopicLayout = null;
            target.mJoinInfoLayout = null;
            target.mJoinUserRV = null;
            target.mJoinUserNumTv = null;
            // Last field cleared; the holder's view fields stay null until a new binding is made
            // for it.
            target.mNowJoinTv = null;
        }
    }
}
