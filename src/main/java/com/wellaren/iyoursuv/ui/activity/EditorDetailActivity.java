/*
 * Shows a user's profile page: a collapsing header with avatar, counts and follow button, a banner
 * of related entries, and three tab fragments built for the same user id. Startup reads the user
 * id from the intent, builds the views and asks the presenter for user info. The first non-null
 * result, arriving when nothing is stored yet, requests group info. Its callback showFriendGroup
 * then requests related themes, which showRelatedTopics merges with the group into the banner.
 * Follow and unfollow go from toggleFollow to the presenter and come back through setFollowStates,
 * which derives the new relation code for updateFollowRelation. Several places compare the
 * logged-in uid with userId to switch between owner and visitor controls, and the page reloads on
 * login events and on results for request code 161.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerEditorDetailComponent;
import com.wellaren.iyoursuv.dagger.EditorDetailComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.EditorDetailRelationPostThemeBean;
import com.wellaren.iyoursuv.model.bean.OtherUserInfoBean;
import com.wellaren.iyoursuv.model.bean.QADetailOfMineBean;
import com.wellaren.iyoursuv.model.bean.UserPublishBean;
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.presenter.EditorDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.EditorDetailRelationPostThemeIndicatorAdapter;
import com.wellaren.iyoursuv.ui.adapter.EditorDetailsRelationPostThemeBannerAdapter;
import com.wellaren.iyoursuv.ui.customview.addpostbtn.AddPostLayout;
import com.wellaren.iyoursuv.ui.customview.banner.EditorDetailRelationPostThemeAutoBanner;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.EditorCollectionFragment;
import com.wellaren.iyoursuv.ui.fragment.EditorHasLikeFragment;
import com.wellaren.iyoursuv.ui.fragment.EditorPublishFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.EditorDetailView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.snaphelper.GravityPagerSnapHelper;
import com.wellaren.library.snaphelper.GravitySnapHelper;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.tablayout.SlidingTabLayout;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditorDetailActivity extends
        ObroNoNoStateActivity<EditorDetailView, 
                EditorDetailPresenter> implements
        HasComponent<EditorDetailComponent>, EditorDetailView,
        AppBarLayout.OnOffsetChangedListener, IDvtActivity {
    /**
     * Extra key written by createIntent and read in onStartupReady; both must use it for the user
     * id to arrive.
     */
    private static final String INTENT_USER_ID = "user_id";
    
    @BindView(R.id.appbar_layout)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.editor_bg_iv)
    public ImageView mEditorBgIv;
    @BindView(R.id.title_portrait_view)
    public PortraitView mTitlePortraitView;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_follow_btn)
    public TextView mTitleFollowBtn;
    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;
    @BindView(R.id.editor_info_layout)
    public ViewGroup mEditorInfoLayout;
    @BindView(R.id.user_portrait_view)
    public PortraitView mUserPortraitView;
    @BindView(R.id.nickname_tv)
    public TextView mNicknameTv;
    @BindView(R.id.follow_btn)
    public TextView mFollowBtn;
    @BindView(R.id.brief_tv)
    public TextView mBriefTv;
    @BindView(R.id.job_tv)
    public TextView mJobTv;
    @BindView(R.id.fans_count_tv)
    public TextView mFansCountTv;
    @BindView(R.id.follow_count_tv)
    public TextView mFollowCountTv;
    @BindView(R.id.favor_count_tv)
    public TextView mFavorCountTv;
    @BindView(R.id.edit_img)
    public TextView mEditImg;

    @BindView(R.id.entrances_auto_banner)
    public EditorDetailRelationPostThemeAutoBanner mEntrancesAutoBanner;
    @BindView(R.id.indicator_rv)
    public RecyclerView mIndicatorRV;
    @BindView(R.id.wx_group_layout)
    public ViewGroup mWxGroupLayout;
    
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.user_publish_draft_layout)
    public ViewGroup mUserPublishDraftLayout;
    @BindView(R.id.user_publish_tab_tv)
    public TextView mUserPublishTabTv;
    @BindView(R.id.user_draft_tab_tv)
    public TextView mUserDraftTabTv;
    
    @BindView(R.id.add_post_layout)
    public AddPostLayout mAddPostLayout;

    /**
     * Guard flag for onOffsetChanged: each branch returns early when the flag already matches, so
     * the header is restyled only when the collapse state flips. setStatusBarLightMode starts it
     * at false.
     */
    public boolean isTitleShown;
    public String userId;
    public EditorDetailComponent daggerComponent;
    public OtherUserInfoBean userInfo;
    /**
     * Starts at -1, so the first relation from the server (0 to 3 in updateFollowRelation's
     * switches) never equals it and is always applied.
     */
    public int followRelation = -1;
    /**
     * Set by showFriendGroup before the related themes are requested, and read by
     * showRelatedTopics to append the group entry to the banner.
     */
    public WXCarFriendGroupBean wxCarFriendGroup;
    public EditorDetailsRelationPostThemeBannerAdapter bannerAdapter;
    public EditorDetailRelationPostThemeIndicatorAdapter indicatorAdapter;

    /**
     * List order fixes the tab positions: index 0 is the publish fragment, which onPageSelected,
     * onDraftClicked and onPublishClicked rely on.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public EditorDetailPagerAdapter pagerAdapter;
    /**
     * Last page reported by onPageSelected; it stays 0 until the user switches tabs.
     */
    public int currentPage;
    public DvtActivityDelegate dvtDelegate;

    public static Intent createIntent(Context context, String userId){
        Intent intent = new Intent(context, EditorDetailActivity.class);
        intent.putExtra(INTENT_USER_ID, userId);
        return intent;
    }

    @Override
    public void onPreCreate() {
        // Builds the component that createPresenter later asks for the presenter, so this must run
        // before the presenter is created.
        daggerComponent = DaggerEditorDetailComponent.newBuilder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        daggerComponent.inject(this);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarColor(8);
        setStatusBarDark(true);
        // Resetting the flag makes onOffsetChanged apply the expanded header style on its first
        // expanded offset.
        isTitleShown = false;
    }
    
    // Life cycle=================================================
    @Override
    public void onStartupReady() {
        setContentView(R.layout.editor_detail_activity);
        // userId is read before initViews because the tab fragments and the owner checks there use
        // it.
        if (getIntent() != null){
            userId = getIntent().getStringExtra(INTENT_USER_ID);
        }
        initStateView();
        initViews();
        loadUserInfo();
    }

    public final void loadUserInfo() {
        // Shows the content layer, then asks the presenter; the result comes back through
        // showUserInfo. The state view also uses this method as its retry action.
        showStateContent();
        getPresenter().loadUserInfo(userId);
    }

    public final void initStateView() {
        stateView = StateView.create(this, false);
        stateView.setBackBtnVisible(true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter(){
            @Override
            public void onRetryClick() {
                loadUserInfo();
            }

            @Override
            public void onBackBtnClick() {
                // Runs the adapter's default back handling and then closes the activity.
                super.onBackBtnClick();
                finish();
            }
        });
    }

    public final void initViews() {
        EventBusUtil.registerSafely(this);
        mTitleName.setText("示例应用");
        mTitleBackBtn.setSelected(true);
        mTitleRightImg.setSelected(true);
        // The counts get the loaded font only when loading succeeds; otherwise they keep the
        // default face.
        Typeface typeface = CommonUtil.loadBebasNeueFont(this);
        if (typeface != null) {
            mFansCountTv.setTypeface(typeface);
            mFollowCountTv.setTypeface(typeface);
            mFavorCountTv.setTypeface(typeface);
        }

        // Each tab fragment is built for the same userId. The publish tab starts on the post tab
        // type, which matches the publish label that is disabled below.
        final EditorPublishFragment editorPublishFragment = EditorPublishFragment.Companion.newInstance(userId,
                EditorPublishFragment.Companion.getPostTabType());
        final EditorCollectionFragment editorCollectionFragment = EditorCollectionFragment.Companion.newInstance(userId);
        final EditorHasLikeFragment editorHasLikeFragment = EditorHasLikeFragment.Companion.newInstance(userId);

        fragments.add(editorPublishFragment);
        fragments.add(editorCollectionFragment);
        fragments.add(editorHasLikeFragment);
        // A limit of 3 with three pages keeps every tab fragment alive while swiping.
        mViewPager.setOffscreenPageLimit(3);

        pagerAdapter = new EditorDetailPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        // The publish/draft row starts with publish active. The disabled label marks the active
        // sub-tab, and onDraftClicked and onPublishClicked swap the two.
        mUserPublishDraftLayout.setVisibility(View.VISIBLE);
        mUserDraftTabTv.setEnabled(true);
        mUserPublishTabTv.setEnabled(false);

        // uid is captured once here, so the page listener below keeps comparing against this value
        // even if the login changes later.
        final String uid = ObroNoContext.getInstance().getUid();

        // Visitors lose the whole publish/draft row and the draft label.
        if (!userId.equals(uid)) {
            mUserPublishDraftLayout.setVisibility(View.GONE);
            mUserDraftTabTv.setVisibility(View.GONE);
        } else {
            mUserDraftTabTv.setVisibility(View.VISIBLE);
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The row is shown only for the owner and only on page 0. For example, an owner
                // moving to page 2 first gets VISIBLE and then GONE.
                currentPage = position;
                mUserPublishDraftLayout.setVisibility(
                        userId.equals(uid) ? View.VISIBLE : View.GONE);
                if (currentPage != 0) {
                    mUserPublishDraftLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The offset listener drives the collapsed and expanded header styling in onOffsetChanged.
        mAppBarLayout.addOnOffsetChangedListener(this);
        mAddPostLayout.setActivity(this);
        mAddPostLayout.setContainerTag("CONTAINER_COMMUNITY");
    }

    public final void gotoFansPage() {
        // The owner's page opens one target and a visitor opens the other with userId. Both pass 1
        // where onGoFollowClicked passes 0, and 161 is the same value onActivityResult checks
        // before reloading user info.
        String uid = ObroNoContext.getInstance().getUid();
        if (null != uid && uid.equals(userId)) { // 自己的主页
            NavigatorUtil.openCarDealerMainBrands(this, 1, 161);
        } else {
            NavigatorUtil.openCarQuesPrice(this, userId, 1, 161);
        }
    }

    public void showAddPostButton() {
        mAddPostLayout.handlerPostBtnVisibleWithAnim();
    }

    @Override
    public void showUserInfo(final OtherUserInfoBean userInfo) {
        // The state layer gives way to the page; on a null result with nothing cached, the error
        // state replaces it.
        showStateLoading();
        if (this.userInfo == null && userInfo == null) {
            showStateError();
            return;
        }
        // Group info is requested only for a load that arrives when nothing is stored yet; later
        // refreshes skip it.
        if (this.userInfo == null) {
            getPresenter().loadWXGroupInfo(userInfo.getWxgroupCategoryId());
        }
        // A null refresh after an earlier success keeps the stored info and leaves the current
        // views as they are.
        if (userInfo == null) {
            return;
        }
        this.userInfo = userInfo;
        // 认证类型 2、3 无背景图时使用默认背景
        if (this.userInfo.geteVerifyType() == 2){
            if (LocalTextUtil.isNotEmpty(this.userInfo.geteFontWp())) {
                GlideUtil.getInstance().loadImageFromRequests(
                    getGlideRequests(), this.userInfo.geteFontWp(), mEditorBgIv);
            } else {
                GlideUtil.getInstance().loadDrawableResource(getGlideRequests(),
                        R.mipmap.icon_ych_author_bg, mEditorBgIv);
            }
        } else if (this.userInfo.geteVerifyType() == 3) {
            if (LocalTextUtil.isNotEmpty(this.userInfo.geteFontWp())) {
                GlideUtil.getInstance().loadImageFromRequests(
                        getGlideRequests(), this.userInfo.geteFontWp(), mEditorBgIv);
            } else {
                GlideUtil.getInstance().loadDrawableResource(getGlideRequests(),
                        R.mipmap.icon_reptile_author_bg, mEditorBgIv);
            }
        } else {
            // Any other type loads the background URL as is, with no default image when the URL is
            // empty.
            GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
                    this.userInfo.geteFontWp(), mEditorBgIv);
        }
        
        mTitlePortraitView.loadPortraitThumb(getGlideRequests(), userInfo.getIcon());
        // The large avatar asks for a sized variant by adding a suffix to the icon path; the title
        // avatar uses the plain path.
        mUserPortraitView.loadPortrait(getGlideRequests(), 
                PicPathUtil.addSizeSuffix(userInfo.getIcon(),
                        "-1x1_400x400"));
        mTitleName.setText(userInfo.getNickname());
        mNicknameTv.setText(userInfo.getNickname());
        // Types 2 and 3 hide the job line; every other type shows it with the job text.
        if (userInfo.geteVerifyType() == 2 || userInfo.geteVerifyType() == 3) {
            mJobTv.setVisibility(View.GONE);
        } else {
            mJobTv.setVisibility(View.VISIBLE);
            mJobTv.setText(userInfo.getJob());
        }
        mFansCountTv.setText(IYourSuvUtil.formatCount(userInfo.getFansCount()));
        mFollowCountTv.setText(IYourSuvUtil.formatCount(userInfo.getFollowCount()));
        // The favor count is likes plus collections. For example, 120 likes and 30 collections
        // show the formatted value of 150.
        mFavorCountTv.setText(IYourSuvUtil.formatCount(userInfo.getLikeCount() + userInfo.getCollectCount()));
        mBriefTv.setText(userInfo.getComment());

        String uid = ObroNoContext.getInstance().getUid();
        // Edit starts hidden and is shown only to the logged-in owner. Visitors see the follow
        // button, set from the relation in the result.
        mEditImg.setVisibility(View.GONE);
        if (!LocalTextUtil.isEmpty(uid) && uid.equals(userId)) {
            mFollowBtn.setVisibility(View.GONE);
            mEditImg.setVisibility(View.VISIBLE);
        } else {
            mFollowBtn.setVisibility(View.VISIBLE);
            updateFollowRelation(userInfo.getRelation());
        }
    }

    public void setPublishCount(long publishCount) {
        mUserPublishTabTv.setText("所有发布·" + publishCount);
    }

    public void setDraftCount(long draftCount) {
        mUserDraftTabTv.setText("本地草稿·" + draftCount);
    }

    @Override
    public void setFansCount(int fansCount) {

    }

    /**
     * isFollowed true sends an unfollow, as the unfollow dialog does; false sends a follow. An
     * attempt to follow oneself is refused with a toast before any request.
     */
    public final void toggleFollow(boolean isFollowed) {
        String uid = ObroNoContext.getInstance().getUid();
        if (null != uid && uid.equals(userId)) {
            showToastRes(R.string.follow_self_unnecessary);
            return;
        }
        // Both buttons stay disabled until setFollowStates handles the result, which blocks
        // repeated requests.
        mFollowBtn.setEnabled(false);
        mTitleFollowBtn.setEnabled(false);
        getPresenter().followUser(isFollowed, userId);
    }

    @Override
    public void showFriendGroup(WXCarFriendGroupBean bean) {
        // Stores the group for showRelatedTopics, then requests the related themes for the same
        // user.
        this.wxCarFriendGroup = bean;
        getPresenter().loadRelationPostThemes(userId);
    }

    public final void postRemindRefreshEvent() {
        // Posts the refresh event only when the presenter reports the user as followed; onDestroy
        // calls this.
        boolean followed = getPresenter().isFollowed();
        if (followed) { // 关注过
            ObroNoEvent.RemindRefreshEvent event = new ObroNoEvent.RemindRefreshEvent();
            event.setType(9);
            EventBus.getDefault().post(event);
        }
    }
    
    public final void showUnfollowDialog() {
        // The message adds the nickname when user info is loaded, or a question ending when it is
        // not.
        String dialogText = "确定取消关注";
        if (null != userInfo) {
            dialogText += userInfo.getNickname();
        } else {
            dialogText += "吗？";
        }
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.setTitleText(null);
        dialog.setMessageText(dialogText);
        dialog.setCancelClickListener(null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming closes the dialog first, then sends the unfollow request.
                dialog.dismiss();
                toggleFollow(true);
            }
        });
        dialog.show();
    }
    
    public final void updateFollowRelation(int followRelation) {
        // Repeating the current value returns before any view change.
        if (followRelation == this.followRelation) {
            return;
        }
        this.followRelation = followRelation;
        // The cached user info gets the new relation too, so later reads of it match the buttons.
        if (null != userInfo) {
            userInfo.setRelation(followRelation);
        }
        // Relations 1 and 2 count as followed, and 0 and 3 as not followed; any other value keeps
        // notFollow true. A selected button means not followed, which onFollowBtnClick reads to
        // choose between follow and unfollow.
        boolean notFollow = true;
        switch (followRelation) {
            case 2:
                notFollow = false;
                break;
            case 1:
                notFollow = false;
                break;
            case 0:
                notFollow = true;
                break;
            case 3:
                notFollow = true;
                break;
            default:
                break;
        }
        mFollowBtn.setSelected(notFollow);
        mTitleFollowBtn.setSelected(notFollow);
        // Labels: 2 shows mutual follow, 1 shows followed, and 0, 3 and any other value show the
        // plain follow text.
        String text = "关注";
        switch (followRelation) {
            case 2:
                text = "相互关注";
                break;
            case 1:
                text = "已关注";
                break;
            case 0:
                text = "关注";
                break;
            case 3:
                text = "关注";
                break;
            default:
                break;
        }
        mFollowBtn.setText(text);
        mTitleFollowBtn.setText(text);
        // Re-enables the buttons that toggleFollow disabled.
        mFollowBtn.setEnabled(true);
        mTitleFollowBtn.setEnabled(true);
    }
    
    // OnClicks===================================================
    @OnClick(R.id.edit_img)
    public void gotoEditUserInfoClicked(){
        // Opens the edit target with 161, the value onActivityResult checks before reloading user
        // info.
        NavigatorUtil.openCarDealerShop(this, 161);
    }
    
    @OnClick(R.id.title_back_btn)
    public void goBack() {
        finish();
    }
    
    @OnClick({R.id.follow_btn, R.id.title_follow_btn})
    public void onFollowBtnClick() {
        // Stops here when the user is not logged in; the check then shows the login dialog.
        if (!NavigatorUtil.checkLoggedInWithDialog(this)) {//没有登录
            return;
        }
        // A selected button means not followed, so a tap follows at once; an unselected one asks
        // for confirmation before unfollowing.
        if (!mFollowBtn.isSelected()) {
            showUnfollowDialog();
        } else {
            toggleFollow(false);
        }
    }

    @OnClick(R.id.user_draft_tab_tv)
    public void onDraftClicked() {
        // pagerAdapter is null until initViews has run.
        if (pagerAdapter == null) {
            return;
        }
        // Acts only when tab 0 holds the publish fragment. Afterwards the draft label is disabled
        // and the publish label enabled, marking drafts as the active sub-tab.
        if (currentPage == 0 && pagerAdapter.getItem(currentPage) instanceof EditorPublishFragment) {
            mUserDraftTabTv.setEnabled(false);
            mUserPublishTabTv.setEnabled(true);
            ((EditorPublishFragment) pagerAdapter.getItem(currentPage))
                    .switchTab(EditorPublishFragment.Companion.getDraftTabType());
        }
    }

    @OnClick(R.id.user_publish_tab_tv)
    public void onPublishClicked() {
        if (pagerAdapter == null) {
            return;
        }
        // Mirror of onDraftClicked. The login event handler also calls it to move a visitor back
        // from drafts.
        if (currentPage == 0 && pagerAdapter.getItem(currentPage) instanceof EditorPublishFragment) {
            mUserDraftTabTv.setEnabled(true);
            mUserPublishTabTv.setEnabled(false);
            ((EditorPublishFragment) pagerAdapter.getItem(currentPage))
                    .switchTab(EditorPublishFragment.Companion.getPostTabType());
        }
    }

    @OnClick(R.id.editor_fans_layout)
    public void onGoFansClicked() {
        gotoFansPage();
    }

    @OnClick(R.id.editor_follow_layout)
    public void onGoFollowClicked() {
        // Same two targets as gotoFansPage, but with 0 in place of 1.
        String uid = ObroNoContext.getInstance().getUid();
        if (null != uid && uid.equals(userId)) { // 自己的主页
            NavigatorUtil.openCarDealerMainBrands(this, 0, 161);
        } else {
            NavigatorUtil.openCarQuesPrice(this, userId, 0, 161);
        }
    }
    
    @OnClick(R.id.title_right_img)
    public void onShareClicked() {
        // Without a background URL, the share goes out at once with no thumbnail. Otherwise the
        // image is preloaded and the share runs from either callback, with the bitmap on success
        // or with none on failure.
        String bgImgUrl = null;
        if (userInfo != null) {
            bgImgUrl = userInfo.geteFontWp();
        }
        if (LocalTextUtil.isEmpty(bgImgUrl)){
            shareUser(null);
            return;
        }
        GlideUtil.getInstance().preloadImage(getGlideRequests(), bgImgUrl,
                new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model,
                            Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        shareUser(bitmap);
                        // Returning false lets Glide go on with its normal handling after the
                        // share has started.
                        return false;
                    }
    
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e,
                            Object o, Target<Bitmap> target, boolean b) {
                        shareUser(null);
                        return false;
                    }
                });
    }
    
    // Enent Bus==================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.NeedRefreshUserInfo needRefreshUserInfo) {
        if (needRefreshUserInfo != null) {
            // Login events switch the controls by whether the new uid owns this page. Other events
            // reset to visitor controls. Both branches reload user info.
            if (needRefreshUserInfo.isLoginOp()) {
                String uid = ObroNoContext.getInstance().getUid();
                mEditImg.setVisibility(View.GONE);
                mFollowBtn.setVisibility(View.VISIBLE);
                if (userId.equals(uid)) {
                    mEditImg.setVisibility(View.VISIBLE);
                    mFollowBtn.setVisibility(View.GONE);
                }
                if (!userId.equals(uid)) {
                    mUserPublishDraftLayout.setVisibility(View.GONE);
                    mUserDraftTabTv.setVisibility(View.GONE);
                    // An enabled publish label means drafts are showing, so onPublishClicked
                    // switches a visitor back to published posts.
                    if (mUserPublishTabTv.isEnabled()) {
                        onPublishClicked();
                    }
                } else {
                    mUserPublishDraftLayout.setVisibility(View.VISIBLE);
                    mUserDraftTabTv.setVisibility(View.VISIBLE);
                }
                if (mTitleFollowBtn.getVisibility() == View.VISIBLE && userId.equals(uid)) {
                    mTitleFollowBtn.setVisibility(View.GONE);
                }
                showStateContent();
                getPresenter().loadUserInfo(userId);
            } else {
                mEditImg.setVisibility(View.GONE);
                mFollowBtn.setVisibility(View.VISIBLE);
                if (mTitleFollowBtn.getVisibility() == View.VISIBLE) {
                    mTitleFollowBtn.setVisibility(View.VISIBLE);
                }
                showStateContent();
                getPresenter().loadUserInfo(userId);
                mUserPublishDraftLayout.setVisibility(View.GONE);
                mUserDraftTabTv.setVisibility(View.GONE);
                if (mUserPublishTabTv.isEnabled()) {
                    onPublishClicked();
                }
            }
        }

    }

    // Overrides==================================================
    
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // The header counts as collapsed once more than half of it has scrolled away. For example,
        // height 600 and offset -301 give 602 > 600.
        boolean isCollapse = (Math.abs(offset) * 2) > appBarLayout.getMeasuredHeight();

        if (isCollapse) {
            if (!isTitleShown) {
                return;
            }
            // Collapsed: the title bar turns opaque and shows avatar and name. Its follow button
            // appears only when the main one is visible.
            isTitleShown = false;
            mTitleBackBtn.setSelected(false);
            mTitleRightImg.setSelected(false);
            setStatusBarDark(true);
            mTitleBg.setAlpha(1);
            if (mFollowBtn.getVisibility() == View.VISIBLE) {
                mTitleFollowBtn.setVisibility(View.VISIBLE);
            }
            mTitlePortraitView.setVisibility(View.VISIBLE);
            mTitleName.setVisibility(View.VISIBLE);
        } else {
            if (isTitleShown) {
                return;
            }
            // Expanded: the title bar turns transparent and hides its follow button and avatar.
            // The name is made INVISIBLE, so it keeps its space.
            isTitleShown = true;
            mTitleBackBtn.setSelected(true);
            mTitleRightImg.setSelected(true);
            setStatusBarDark(false);
            mTitleBg.setAlpha(0);
            mTitleFollowBtn.setVisibility(View.GONE);
            mTitlePortraitView.setVisibility(View.GONE);
            mTitleName.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public void showRelatedTopics(List<EditorDetailRelationPostThemeBean> entranceDataList) {
        // The section is hidden only when there is neither a group nor any theme.
        if (wxCarFriendGroup == null && IYourSuvUtil.isListEmpty(entranceDataList)) {
            mWxGroupLayout.setVisibility(View.GONE);
            return;
        }
        mWxGroupLayout.setVisibility(View.VISIBLE);

        // A null list is replaced so that the group entry can still be appended.
        if (entranceDataList == null) {
            entranceDataList = new ArrayList<>();
        }
        if (wxCarFriendGroup != null) {
            // The group becomes the last banner entry, marked with id -1, which the banner click
            // handler skips.
            EditorDetailRelationPostThemeBean bean = new EditorDetailRelationPostThemeBean();
            bean.setId(-1);
            bean.setwXCarFriendGroupBean(wxCarFriendGroup);
            entranceDataList.add(bean);
        }
        initRelationBanner(entranceDataList);
    }

    public final void initRelationBanner(List<EditorDetailRelationPostThemeBean> entranceDataList) {
        bannerAdapter = new EditorDetailsRelationPostThemeBannerAdapter(this);
        bannerAdapter.setGlideRequests(getGlideRequests());
        mEntrancesAutoBanner.setAdapter(bannerAdapter);
        mEntrancesAutoBanner.getRecyclerView().addOnItemTouchListener(
                new OnRVItemClickListener(mEntrancesAutoBanner.getRecyclerView()) {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder vh) {
                        if(null == vh){
                            return;
                        }
                        if (mEntrancesAutoBanner.getBannerSize() <= 0) {
                            return;
                        }
                        // Maps the adapter position into the banner data by modulo. For example,
                        // size 3 and position 7 give item 1; the size check above prevents
                        // dividing by zero.
                        int adPos = vh.getAdapterPosition() % mEntrancesAutoBanner.getBannerSize();
                        EditorDetailRelationPostThemeBean entranceBean = bannerAdapter.getItem(adPos);
                        // id 为 -1 的是车友群入口
                        if (entranceBean != null && entranceBean.getId() != -1) {
                            // Other entries become an ad bean carrying their redirect target and
                            // type, which goes to the shared ad click handler.
                            AdBean adBean = new AdBean();
                            adBean.setRedirectTarget(entranceBean.getRedirectTarget());
                            adBean.setRedirectType(entranceBean.getRedirectType());
                            GlobalAdUtil.handleAdClick(EditorDetailActivity.this, adBean);
                        }
                    }
                });
        mIndicatorRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        indicatorAdapter = new EditorDetailRelationPostThemeIndicatorAdapter();
        mIndicatorRV.setAdapter(indicatorAdapter);
        GravityPagerSnapHelper snapHelper = new GravityPagerSnapHelper(Gravity.START, false,
                new GravitySnapHelper.SnapListener() {
                    @Override
                    public void onSnap(int position) {
                        if (mEntrancesAutoBanner.getBannerSize() <= 0) {
                            return;
                        }
                        // Snap positions are folded by the same modulo, so the indicator follows
                        // the visible item.
                        position = position % mEntrancesAutoBanner.getBannerSize();
                        indicatorAdapter.setSelectedPosition(position);
                    }
                });
        snapHelper.attachToRecyclerView(mEntrancesAutoBanner.getRecyclerView());

        mEntrancesAutoBanner.initBannerData(entranceDataList);
        indicatorAdapter.replaceItems(entranceDataList);
        // With one entry or fewer, the indicator is hidden but keeps its space.
        mIndicatorRV.setVisibility(entranceDataList.size() <= 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, 
            @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 161 is the value passed with the profile navigations in this class. Any such result
        // calls the presenter directly, without showStateContent.
        if (requestCode == 161) {
            getPresenter().loadUserInfo(userId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The refresh event is posted during destroy, and the bus registration made in initViews
        // is removed last.
        postRemindRefreshEvent();
        EventBusUtil.unregisterSafely(this);
    }

    // Render=============================================

    @Override
    public void setFollowStates(boolean isFollow, boolean isSuccess) {
        // isFollow true means an unfollow finished: 2 becomes 3, and anything else becomes 0.
        // False means a follow: 3 becomes 2, and anything else becomes 1. For example, following
        // from 3 gives 2, which shows the mutual follow label.
        int followRelation = 0;
        if (isFollow) {
            if (this.followRelation == 2) {
                followRelation = 3;
            }
        } else {
            followRelation = 1;
            if (this.followRelation == 3) {
                followRelation = 2;
            }
        }
        // A failed request keeps the relation and only re-enables the buttons that toggleFollow
        // disabled.
        if (isSuccess) {
            updateFollowRelation(followRelation);
        } else {
            mFollowBtn.setEnabled(true);
            mTitleFollowBtn.setEnabled(true);
        }
        // The toast text starts with unfollow or follow to match the request that finished.
        String prefixText = isFollow ? "取消关注" : "关注";
        if (isSuccess) {
            showLongToast(prefixText + "成功");
        } else {
            showToast(prefixText + "失败");
        }
        if (isSuccess) {
            // Only successful changes are broadcast, with followed set to the new state, the
            // opposite of isFollow.
            ObroNoEvent.UserFollowEvent userFollowEvent = new ObroNoEvent.UserFollowEvent();
            userFollowEvent.setUserId(userId);
            userFollowEvent.setFollowed(!isFollow);
            EventBus.getDefault().post(userFollowEvent);
        }
    }

    // Utils======================================================
    
    public final void shareUser(Bitmap bitmap) {
        // Shares a mini program page for userId, together with the site URL from ShareUtil. The
        // title is the name in the title bar plus a homepage suffix, and a null bitmap means no
        // thumbnail.
        WebPageShareBean webPageShareBean = new WebPageShareBean();
        webPageShareBean.setShareUrl(ShareUtil.getOfficialSiteUrl());
        webPageShareBean.setMiniProgramPath(ShareUtil.getEditorHomepagePath(userId));
        webPageShareBean.setThumbBmp(bitmap);
        webPageShareBean.setShareTitle(mTitleName.getText().toString().trim() + "的主页");
        getWXShareManager().shareMiniProgram(0, webPageShareBean);
    }

    /**
     * These view callbacks are left empty, so the activity draws nothing for them.
     */
    @Override
    public void showUserComments(CommonListResult<UserPublishBean> mCommonListResult, String forceRefresh) {

    }

    @Override
    public void showUserPublishes(CommonListResult<UserPublishBean> mCommonListResult, String forceRefresh) {

    }


    @Override
    public void showUserFavorites(CommonListResult<UserPublishBean> mCommonListResult, String cursor) {

    }

    @Override
    public void showQaMine(CommonListResult<QADetailOfMineBean> mCommonListResult, String cursor) {

    }

    @Override
    public void showPosts(PostListResult postListBeanCommonListResult) {

    }

    @Override
    public void showPostList(List<PostBean> postListBeanCommonListResult, long tabId, String cursor) {

    }

    @Override
    public void showPostDetail(PostBean postDetailResult) {

    }

    @Override
    public void showPostFavorite(PostBean postDetailResult) {

    }

    @Override
    public void onDeleteSuccess(long id) {

    }

    @Override
    public void showPostLikeState(boolean isLiked, @NonNull PostBean postDetailResult) {
        
    }

    /**
     * An inner class, so that getCount and getItem read the activity's fragments list. pageTitles
     * holds three titles indexed by position, so the list must hold at most three fragments.
     */
    public class EditorDetailPagerAdapter extends FragmentPagerAdapter {
        public String[] pageTitles = {
                "发布", "收藏", "赞过"
        };

        public EditorDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return  fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }

    }

    @Override
    public EditorDetailComponent getComponent2() {
        // Returns the component built in onPreCreate; it is null before that runs.
        return daggerComponent;
    }

    @NonNull
    @Override
    public EditorDetailPresenter createPresenter() {
        // Depends on daggerComponent, so onPreCreate must have run first.
        return daggerComponent.getPresenter();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily, so onCreate can use it before super.onCreate runs.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before super.onCreate. Pause and resume are forwarded to it after
        // the base class has handled them.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    /**
     * The author's article list is shown by its tab fragment, not by the activity.
     */
    @Override
    public void resultGetSomeUserArticleList(com.wellaren.iyoursuv.network.result.NewsListResult newsListResult) {
    }
}
