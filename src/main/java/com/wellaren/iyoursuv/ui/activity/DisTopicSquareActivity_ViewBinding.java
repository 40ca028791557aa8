/*
 * Binds DisTopicSquareActivity's views by id into its fields, routes clicks on six views to its
 * methods, and undoes both in unbind. The constructor looks up every view in source. Each
 * clickable view is also kept in a field of this class, so unbind can remove its listener after
 * the target's fields are cleared. Two of the clickable views, the back button and the short video
 * entry, are bound only for clicks and are never stored on the activity.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.addpostbtn.AddPostLayout;
import com.wellaren.iyoursuv.ui.customview.banner.DisTopicNoticeAutoBanner;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

/**
 * Binds the views and clicks of DisTopicSquareActivity (the shape ButterKnife 8.8.1 generates).
 */
public class DisTopicSquareActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null target is how a repeated unbind is detected.
     */
    public DisTopicSquareActivity target;

    /**
     * The View fields keep the clickable views so unbind can detach their listeners without going
     * through the target's cleared fields.
     */
    public View titleBgView;

    public View rightImageIconView;

    public View goAddPostTvView;

    public View goColumnPostTvView;

    public View btnBackwardView;

    public View goAddPostShortVideoTvView;

    @UiThread
    public DisTopicSquareActivity_ViewBinding(final DisTopicSquareActivity target, View source) {
        // target is final so the click listeners can call into it.
        this.target = target;

        // view is reused for each lookup that also needs a click listener.
        View view;
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
        // title_bg is stored as a plain View, so unlike the other clickable views it needs no
        // cast.
        view = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg' and method 'onSwallowClick'");
        target.mTitleBg = view;
        titleBgView = view;
        // DebouncingOnClickListener drops a click that comes right after one it has just accepted,
        // so a fast double tap calls onSwallowClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwallowClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'share'");
        // castView reuses the view already found and fails if it is not an ImageView.
        target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
        rightImageIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        // Views without clicks are found and cast in a single step.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mBgHeader = Utils.findRequiredViewAsType(source, R.id.bg_header, "field 'mBgHeader'", ImageView.class);
        target.mBgIconImg = Utils.findRequiredViewAsType(source, R.id.bg_icon_img, "field 'mBgIconImg'", ImageView.class);
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mTopicNameTv = Utils.findRequiredViewAsType(source, R.id.topic_name_tv, "field 'mTopicNameTv'", TextView.class);
        target.mTopicCommentNum = Utils.findRequiredViewAsType(source, R.id.topic_comment_num, "field 'mTopicCommentNum'", TextView.class);
        target.mPostLayout = Utils.findRequiredViewAsType(source, R.id.ll_post_layout, "field 'mPostLayout'", LinearLayout.class);
        target.mUserIconImg = Utils.findRequiredViewAsType(source, R.id.user_icon_img, "field 'mUserIconImg'", PortraitView.class);
        view = Utils.findRequiredView(source, R.id.go_add_post_tv, "field 'mGotoAddPostTv' and method 'gotoAddPostClick'");
        target.mGotoAddPostTv = Utils.castView(view, R.id.go_add_post_tv, "field 'mGotoAddPostTv'", TextView.class);
        goAddPostTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoAddPostClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.go_column_post_tv, "field 'mGotoColumnPostTv' and method 'gotoAddPostShowDialog'");
        target.mGotoColumnPostTv = Utils.castView(view, R.id.go_column_post_tv, "field 'mGotoColumnPostTv'", TextView.class);
        goColumnPostTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoAddPostShowDialog();
            }
        });
        target.mAddPostLayout = Utils.findRequiredViewAsType(source, R.id.add_post_layout, "field 'mAddPostLayout'", AddPostLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.mNoticeAutoBanner = Utils.findRequiredViewAsType(source, R.id.announce_banner, "field 'mNoticeAutoBanner'", DisTopicNoticeAutoBanner.class);
        target.mIndicatorRV = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'mIndicatorRV'", RecyclerView.class);
        // Found only to attach goBack; the activity gets no field for it.
        view = Utils.findRequiredView(source, R.id.btn_backward, "method 'goBack'");
        btnBackwardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        // Its click calls gotoAddShortVedioClick; the view is kept only in
        // goAddPostShortVideoTvView.
        view = Utils.findRequiredView(source, R.id.go_add_post_short_video_tv, "method 'gotoAddShortVedioClick'");
        goAddPostShortVideoTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoAddShortVedioClick();
            }
        });
    }

    /**
     * Subclasses that override unbind must call this one, or the fields and listeners stay bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled.
        DisTopicSquareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw.
        this.target = null;

        target.mTitleLayout = null;
        target.mTitleBg = null;
        target.mRightImageIcon = null;
        target.mRefreshLayout = null;
        target.mAppBarLayout = null;
        target.mBgHeader = null;
        target.mBgIconImg = null;
        target.mTitleName = null;
        target.mTopicNameTv = null;
        target.mTopicCommentNum = null;
        target.mPostLayout = null;
        target.mUserIconImg = null;
        target.mGotoAddPostTv = null;
        target.mGotoColumnPostTv = null;
        target.mAddPostLayout = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mNoticeAutoBanner = null;
        target.mIndicatorRV = null;
        // Listeners are removed through the kept views, since the target's fields are already null
        // and two of these views never had one.
        titleBgView.setOnClickListener(null);
        titleBgView = null;
        rightImageIconView.setOnClickListener(null);
        rightImageIconView = null;
        goAddPostTvView.setOnClickListener(null);
        goAddPostTvView = null;
        goColumnPostTvView.setOnClickListener(null);
        goColumnPostTvView = null;
        btnBackwardView.setOnClickListener(null);
        btnBackwardView = null;
        goAddPostShortVideoTvView.setOnClickListener(null);
        goAddPostShortVideoTvView = null;
    }
}
