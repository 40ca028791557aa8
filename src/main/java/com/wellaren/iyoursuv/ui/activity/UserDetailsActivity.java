/*
 * Shows one user's profile screen: a header with portrait, level, signature, counts, labels and a
 * follow button, above three paged lists of that user's posts, collections and liked items.
 * onStartupReady reads the user id and anonymous flag from the intent built by newIntent, then
 * initViews wires the title bar, header holder, pager and state view; an anonymous profile gets
 * only a placeholder layout and requests no data. The presenter answers through showUserInfo,
 * showLabels and setFollowState, which fill the header and cache userInfo for the follow button
 * and more-menu. Returning with request code 160, or a NeedRefreshUserInfo event, forces a profile
 * reload.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerUserDetailsComponent;
import com.wellaren.iyoursuv.dagger.UserDetailsComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.manager.ReportManager;
import com.wellaren.iyoursuv.model.bean.FeedbackTypeBean;
import com.wellaren.iyoursuv.model.bean.OfficialCertTagBean;
import com.wellaren.iyoursuv.model.bean.OtherUserInfoBean;
import com.wellaren.iyoursuv.model.bean.UserLabelBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.UserDetailsPresenter;
import com.wellaren.iyoursuv.ui.adapter.UserLabelsAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseLVClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.addpostbtn.AddPostLayout;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.UserCollectionFragment;
import com.wellaren.iyoursuv.ui.fragment.UserHasLikeFragment;
import com.wellaren.iyoursuv.ui.fragment.UserPublishFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.UserDetailsView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.ObroNoMenu;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.tablayout.SlidingTabLayout;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserDetailsActivity extends ObroNoNoStateActivity<UserDetailsView, UserDetailsPresenter>
        implements UserDetailsView, IDvtActivity {

    /**
     * Intent extra keys used by both newIntent and onStartupReady. Both must use the same
     * constants for the id and the flag to arrive.
     */
    private static final String USER_ID = "user_id" ;
    private static final String ANONYMOUS = "anonymous" ;

    /**
     * Only an anonymous value of 1 switches the screen to its anonymous placeholder; any other
     * value shows the full profile.
     */
    public static Intent newIntent(Context context, String userId, int anonymous) {
        Intent intent = new Intent(context , UserDetailsActivity.class) ;
        intent.putExtra(USER_ID, userId) ;
        intent.putExtra(ANONYMOUS, anonymous) ;
        return intent ;
    }

    @BindView(R.id.title_layout)
    public ViewGroup mTitleLayout;
    @BindView(R.id.title_back_img)
    public ImageView mTitleBackImg;
    @BindView(R.id.right_image_icon)
    public ImageView mRightImageIcon;
    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.appbar_layout)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.header_layout)
    public RelativeLayout mHeaderLayout;
    @BindView(R.id.user_publish_draft_layout)
    public ViewGroup mUserPublishDraftLayout;
    @BindView(R.id.user_draft_tab_tv)
    public TextView mUserDraftTabTv;
    @BindView(R.id.user_publish_tab_tv)
    public TextView mUserPublishTabTv;
    @BindView(R.id.tab_user_details)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_user_details)
    public ViewPager mViewPager;
    @BindView(R.id.anonymous_user_layout)
    public RelativeLayout mAnonymousLayout;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.add_post_layout)
    public AddPostLayout mAddPostLayout;

    /**
     * headerVH, pagerAdapter and stateView are created only by initViews on the non-anonymous
     * path, so on an anonymous profile they stay null.
     */
    public HeaderVH headerVH;
    /**
     * Records which title state was applied last, so the offset listener changes the title only on
     * a transition and not on every scroll frame. It starts false.
     */
    public boolean titleCollapsed;
    /**
     * Page order here is tab order: index 0 is the publish list, which the draft/publish switch
     * and the page-change listener assume.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public UserDetailPagerAdapter pagerAdapter;
    /**
     * Index of the selected pager page. The page-change listener updates it, and the draft and
     * publish tab clicks read it.
     */
    public int currentPageIndex = 0 ;

    public String userId;
    public int anonymousFlag;
    /**
     * Last profile received in showUserInfo. It stays null until the first non-null result, which
     * the follow click and the menu check for.
     */
    public OtherUserInfoBean userInfo;
    public UserDetailsComponent userDetailsComponent;

    public DvtActivityDelegate dvtActivityDelegate;

    /**
     * Builds the injection component from the application and activity modules and injects this
     * activity. createPresenter later reads the same component, so it relies on this having run
     * first.
     */
    @Override
    public void onPreCreate() {
        userDetailsComponent = DaggerUserDetailsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        userDetailsComponent.inject(this);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarColor(8);
        setStatusBarDark(true);
    }

    /**
     * The layout is set before any check so that the bound views exist. An empty user id stops
     * here with a toast, leaving header, pager and listeners uninitialised. An anonymous flag of 1
     * gets the placeholder from initViews but no network request.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.user_details_activity);
        userId = getIntent().getStringExtra(USER_ID);
        anonymousFlag = getIntent().getIntExtra(ANONYMOUS ,0);
        if (LocalTextUtil.isEmpty(userId)) {
            showToastRes(R.string.init_activity_fail);
            return ;
        }
        initViews();
        if(anonymousFlag != 1) {
            requestUserInfo() ;
        }
    }

    /**
     * Binds the header holder to the header layout, applies the loaded font to the three count
     * values only when loading returned one, and installs the follow click handler.
     */
    public final void initHeader() {
        headerVH = new HeaderVH(mHeaderLayout) ;
        Typeface bebasneueFont = CommonUtil.loadBebasNeueFont(this);
        if (null != bebasneueFont) {
            headerVH.mAttentionValueTv.setTypeface(bebasneueFont);
            headerVH.mFansValueTv.setTypeface(bebasneueFont);
            headerVH.mCollectionValueTv.setTypeface(bebasneueFont);
        }
        headerVH.mFollowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow click stops at the first failing check: a refused login ends quietly,
                // no network reports a network error, and a profile that has not loaded yet ends
                // quietly. No request is sent before all three pass.
                boolean logined = NavigatorUtil.checkLogin(UserDetailsActivity.this);
                if(!logined) {
                    return;
                }
                boolean isNetConnected = NetworkUtil.isNetworkConnected(UserDetailsActivity.this);
                if(!isNetConnected) {
                    onNetworkError();
                    return ;
                }

                if (null == userInfo) {
                    return;
                }
                // Relation 1 or 2 counts as already followed, matching updateFollowButton. A
                // followed user gets a confirmation dialog first; anyone else is followed at once
                // through sendFollowRequest(false).
                boolean isFollowed = userInfo.getRelation() == 1 || userInfo.getRelation() == 2;
                if (isFollowed) {
                    showUnfollowDialog();
                } else {
                    sendFollowRequest(false);
                }
            }
        });
    }

    /**
     * Loads the profile without forcing, plus the labels. The state view's retry action also calls
     * this.
     */
    public final void requestUserInfo() {
        loadUserInfo(false);
        getPresenter().loadUserLabels(userId);
    }

    public final void initViewPager() {
        Fragment userPublishFragment = UserPublishFragment.Companion.newInstance(
                userId, UserPublishFragment.Companion.getTYPE_PUBLISH());
        Fragment userCollectionFragment = UserCollectionFragment.Companion.newInstance(userId);
        Fragment userHasLikeFragment = UserHasLikeFragment.Companion.newInstance(userId);
        fragments.add(userPublishFragment);
        fragments.add(userCollectionFragment);
        fragments.add(userHasLikeFragment);

        // A limit of 3 with three pages keeps every fragment alive once created, so switching tabs
        // does not rebuild them.
        mViewPager.setOffscreenPageLimit(3);
        // The adapter reads the fragments list directly, so the list has to be filled before the
        // adapter is set.
        pagerAdapter = new UserDetailPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);

        // The switch starts with the publish tab disabled, which marks publish as the list shown
        // and draft as the one that can be chosen.
        mUserPublishDraftLayout.setVisibility(View.VISIBLE);
        mUserDraftTabTv.setEnabled(true);
        mUserPublishTabTv.setEnabled(false);

        // uid is read once here, and the page listener below compares against this captured value.
        // A null uid counts as another user because equals returns false.
        String uid = ObroNoContext.getInstance().getUid();
        if (!userId.equals(uid)) {
            mUserPublishDraftLayout.setVisibility(View.GONE);       //不是本人就不显示草稿箱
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
                // The draft/publish switch appears only on page 0 and only on one's own profile;
                // every other page hides it.
                currentPageIndex = position ;
                mUserPublishDraftLayout.setVisibility(currentPageIndex == 0 ?
                        (userId.equals(uid) ? View.VISIBLE : View.GONE) : View.GONE) ;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Styles the title bar, then takes one of two paths. An anonymous profile gets the placeholder
     * and returns before any listener, holder or pager is set up; otherwise the full profile is
     * shown and everything is wired.
     */
    public final void initViews() {
        mTitleLayout.setBackgroundResource(R.color.transparent);
        mTitleBackImg.setImageResource(R.mipmap.icon_top_back_grey900);
        mTitleNameTv.setGravity(Gravity.CENTER);
        mTitleNameTv.setTextColor(getResources().getColor(R.color.color_grey900));
        if(anonymousFlag == 1) {
            mAnonymousLayout.setVisibility(View.VISIBLE);
            mCoordinatorLayout.setVisibility(View.GONE);
            return ;
        }else {
            mAnonymousLayout.setVisibility(View.GONE);
            mCoordinatorLayout.setVisibility(View.VISIBLE);
        }

        // EventBus registration happens only for non-anonymous profiles. onDestroy removes it
        // through the matching helper.
        EventBusUtil.registerSafely(this);
        mRightImageIcon.setImageResource(R.mipmap.btn_top_menu);

        // The state view overlays the content, and its extra action retries both the profile and
        // the labels load.
        stateView = StateView.attachTo(this, false);
        stateView.setOverlayMode(true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOp() {
                requestUserInfo();
            }
        });
        initHeader();
        initViewPager();

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Past half means the absolute offset is more than half the bar height. With a 400
                // px bar, offset -250 gives 500 > 400 and takes the first branch, which makes the
                // title background opaque and clears titleCollapsed. Offset -150 gives 300 and
                // takes the second branch, which makes it transparent and sets the flag. Each
                // branch returns early when the flag already matches, so the views change once per
                // crossing. Because the flag starts false, the first call at offset 0 applies the
                // transparent state.
                boolean collapsed = Math.abs(verticalOffset) * 2 > appBarLayout.getMeasuredHeight();
                if (collapsed) {
                    if (!titleCollapsed) {
                        return;
                    }
                    titleCollapsed = false;
                    mTitleLayout.setSelected(false);
                    mTitleBg.setAlpha(1.0f);
                } else {
                    if (titleCollapsed) {
                        return;
                    }
                    titleCollapsed = true;
                    mTitleLayout.setSelected(true);
                    mTitleBg.setAlpha(0.0f);
                }
            }
        });

        mAddPostLayout.setActivity(this);
        mAddPostLayout.setContainerTag("CONTAINER_COMMUNITY");
    }

    public void showAddPostButton() {
        mAddPostLayout.handlerPostBtnVisibleWithAnim();
    }

    /**
     * isForceUpdate goes straight to the presenter. The reloads after a follow change, a returned
     * result and a refresh event all pass true.
     */
    public void loadUserInfo(boolean isForceUpdate) {
        getPresenter().loadUserInfo(userId, isForceUpdate);
    }

    /**
     * Posts a remind-refresh event of type 9 only when the presenter reports the user as followed.
     * onDestroy calls this.
     */
    public final void notifyRemindRefresh() {
        boolean followed = getPresenter().isFollowed();
        if (followed) {
            ObroNoEvent.RemindRefreshEvent remindRefreshEvent = new ObroNoEvent.RemindRefreshEvent();
            remindRefreshEvent.setType(9);
            EventBus.getDefault().post(remindRefreshEvent);
        }
    }

    /**
     * Your own profile opens the friendship screen without an id, and another user's profile
     * passes userId. The flag only chooses the mode argument: 1 when true, 0 when false. Both
     * calls use request code 160, so onActivityResult reloads the profile on return.
     */
    public final void openUserPage(boolean isAttentionPage) {
        String uid = ObroNoContext.getInstance().getUid();
        if (null != uid && uid.equals(userId)) {
            if (isAttentionPage) {
                NavigatorUtil.openFriendshipForResult(this, 1, 160);
            } else {
                NavigatorUtil.openFriendshipForResult(this, 0, 160);
            }
        } else {
            if (isAttentionPage) {
                NavigatorUtil.openTaFriendshipForResult(this, userId, 1, 160);
            } else {
                NavigatorUtil.openTaFriendshipForResult(this, userId, 0, 160);
            }
        }
    }

    /**
     * Without a cached profile the message falls back to a generic text. Confirming dismisses the
     * dialog and sends the request with isFollowed true, which means unfollow. Cancel gets no
     * listener.
     */
    public final void showUnfollowDialog() {
        String message = "确定取消关注吗？";
        if (null != userInfo) {
            message = "确定取消关注" + userInfo.getNickname();
        }
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.setTitleText("取消关注确认");
        dialog.setMessageText(message);
        dialog.setCancelClickListener((View.OnClickListener) null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sendFollowRequest(true);
            }
        });
        dialog.show();
    }

    /**
     * isFollowed is the current state: true unfollows and false follows. Following oneself only
     * shows a toast. Otherwise the follow button is disabled until updateFollowButton re-enables
     * it once the reloaded profile is shown, which blocks repeated taps in the meantime.
     */
    public final void sendFollowRequest(boolean isFollowed) {
        String uid = ObroNoContext.getInstance().getUid();
        if (null != uid && uid.equals(userId)) {
            showToastRes(R.string.follow_self_unnecessary);
        } else {
            headerVH.mFollowTv.setEnabled(false);
            getPresenter().toggleFollow(isFollowed, userId);
        }
    }

    /**
     * Inflates the menu layout anew on each call and places it below the right icon, near the
     * screen's right edge. isSuperManager decides whether it shows moderator actions or the report
     * action.
     */
    public final void showMoreMenu() {
        View menuLayout = getLayoutInflater().inflate(R.layout.discuss_detail_menu_layout, null);
        LinearLayout reportLayout = (LinearLayout) menuLayout.
                findViewById(R.id.report_layout);

        LinearLayout frozenLayout = (LinearLayout) menuLayout.
                findViewById(R.id.frozen_layout);
        TextView tvFrozen = (TextView) menuLayout.findViewById(R.id.tv_report_frozen);
        LinearLayout notifyLayout = (LinearLayout) menuLayout.
                findViewById(R.id.notify_layout);

        ((TextView) menuLayout.findViewById(R.id.tv_report_title)).setText("举报此人");

        int[] location = new int[2];
        mRightImageIcon.getLocationOnScreen(location);
        int menuWidth = (int) (getResources().getDimension(R.dimen.dimen_120dp));
        int menuMarginDp = (int) (getResources().getDimension(R.dimen.dimen_15dp));
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // x keeps the menu's right edge one margin away from the screen edge, and y is the bottom
        // of the icon on screen. Example: a 1080 px screen, 360 px menu and 45 px margin give x =
        // 675.
        int[] menuOffset = {screenWidth - menuWidth - menuMarginDp,
                location[1] + mRightImageIcon.getHeight()};
        final ObroNoMenu menu = new ObroNoMenu(this);
        menu.setAnchorView(mRightImageIcon);
        menu.setContentView(menuLayout);
        menu.setOffset(menuOffset);

        if (ObroNoContext.getInstance().isSuperManager()) {
            reportLayout.setVisibility(View.GONE);
            frozenLayout.setVisibility(View.VISIBLE);
            notifyLayout.setVisibility(View.VISIBLE);
            // A frozen flag of 1 on the cached profile selects the unfreeze label. With no profile
            // yet, the freeze label is used.
            if (userInfo != null && userInfo.getFrozen() == 1) {
                tvFrozen.setText("解冻用户");
            } else {
                tvFrozen.setText("冻结用户");
            }
            frozenLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menu.dismiss();
                    NavigatorUtil.openWebFrozenAction(UserDetailsActivity.this, userId);
                }
            });
            notifyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menu.dismiss();
                    NavigatorUtil.openWebSendNotify(UserDetailsActivity.this, userId);
                }
            });
        } else {
            reportLayout.setVisibility(View.VISIBLE);
            frozenLayout.setVisibility(View.GONE);
            notifyLayout.setVisibility(View.GONE);
            reportLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menu.dismiss();
                    // The report checks run in order: a missing id ends quietly, your own id shows
                    // a toast, and no network shows the network error. Only after all three does
                    // the reason dialog open.
                    if (LocalTextUtil.isEmpty(userId)) {
                        return;
                    }
                    if (userId.equals(ObroNoContext.getInstance().getUid())) {
                        showToast("不能举报自己哟");
                        return;
                    }
                    boolean isNetConnected = NetworkUtil.isNetworkConnected(UserDetailsActivity.this);
                    if(!isNetConnected) {
                        onNetworkError();
                        return ;
                    }
                    UserDetailsActivity.this.triggerReport();
                }
            });
        }

        menu.show();
    }

    /**
     * Expanded lets the label list wrap its content; collapsed clamps it to the 21dp dimension.
     * The unfold icon's selected state stores the mode for the next toggle, and the icon is
     * rotated 180 degrees while expanded. The cast needs the list's parent to be a LinearLayout.
     */
    public final void updateLabelsHeight(boolean isExpanded) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                headerVH.mLabelsRv.getLayoutParams();
        lp.height = isExpanded ? ViewGroup.LayoutParams.WRAP_CONTENT :
                (int) getResources().getDimension(R.dimen.dimen_21dp);
        headerVH.mLabelsRv.setLayoutParams(lp);
        headerVH.mUnfoldImg.setSelected(isExpanded);
        if (isExpanded) {
            headerVH.mUnfoldImg.setRotation(180.0f);
        } else {
            headerVH.mUnfoldImg.setRotation(0.0f);
        }
    }

    public final void triggerReport() {
        // The report reasons are a fixed JSON list of four entries with ids 1 to 4, none
        // preselected. The dialog callback forwards a non-null integer to the presenter as the
        // report type and ignores null.
        String json =  "[{\"id\":1,\"mIsSeled\":false,\"type_name\":\"发过辱骂我或他人的内容\"},{\"id\":2,\"mIsSeled\":false,\"type_name\":\"冒充我或他人\"},{\"id\":3,\"mIsSeled\":false,\"type_name\":\"发过违反法律法规的内容\"},{\"id\":4,\"mIsSeled\":false,\"type_name\":\"垃圾广告信息\"}]" ;
        List<FeedbackTypeBean> reportTypeBeans = JsonUtil.jsonToObjectList(json,
                FeedbackTypeBean.class);
        ReportManager reportMgr = new ReportManager(UserDetailsActivity.this, new Ret1C1pListener<Integer>() {
            @Override
            public void callBack(Integer intType) {
                if (intType != null) {
                    getPresenter().reportUser(userId, intType.intValue());
                }
            }
        });
        reportMgr.showReportReasonDialog(reportTypeBeans);
    }

    /**
     * Relation 1 shows the followed label, relation 2 the mutual label, and any other value the
     * follow prompt. The view is selected only when not followed, and it is re-enabled here after
     * sendFollowRequest disabled it.
     */
    public final void updateFollowButton(int relation) {
        if (relation == 1) {
            headerVH.mFollowTv.setText("已关注");
        } else if (relation == 2) {
            headerVH.mFollowTv.setText("互相关注");
        } else {
            headerVH.mFollowTv.setText("关注TA");
        }
        boolean followed = relation == 1 || relation == 2;
        headerVH.mFollowTv.setSelected(!followed);
        headerVH.mFollowTv.setEnabled(true);
    }

    /**
     * Each count is appended to a fixed label after a separator dot.
     */
    public void setDraftCount(long count) {
        mUserDraftTabTv.setText("本地草稿·" + count);
    }

    public void setPublishCount(long count) {
        mUserPublishTabTv.setText("所有发布·" + count);
    }

    /**
     * The profile editor and both friendship screens share request code 160. Any result code
     * forces a profile reload, so changes made on those screens show on return.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 160) {
            loadUserInfo(true);
        }
    }

    @OnClick({R.id.title_back_img, R.id.right_image_icon, R.id.title_back_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_img:
            case R.id.title_back_tv:
                finish();
                break;
            case R.id.right_image_icon:
                showMoreMenu();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.user_publish_tab_tv)
    public void onPublishClicked() {
        // Acts only on page 0, and only when that page is the publish fragment. getItem returns
        // the stored instance, so switchTab reaches the live fragment. The disabled tab marks the
        // list now shown.
        if (pagerAdapter == null) return;
        if (currentPageIndex == 0) {
            if (pagerAdapter.getItem(currentPageIndex) instanceof UserPublishFragment) {
                mUserDraftTabTv.setEnabled(true);
                mUserPublishTabTv.setEnabled(false);
                ((UserPublishFragment) pagerAdapter.getItem(currentPageIndex)).
                        switchTab(UserPublishFragment.Companion.getTYPE_PUBLISH());
            }
        }
    }

    @OnClick(R.id.user_draft_tab_tv)
    public void onDraftClicked() {
        // Same as onPublishClicked, except that draft becomes the disabled, shown tab.
        if (pagerAdapter == null) return;
        if (currentPageIndex == 0) {
            if (pagerAdapter.getItem(currentPageIndex) instanceof UserPublishFragment) {
                mUserDraftTabTv.setEnabled(false);
                mUserPublishTabTv.setEnabled(true);
                ((UserPublishFragment) pagerAdapter.getItem(currentPageIndex)).
                        switchTab(UserPublishFragment.Companion.getTYPE_DRAFT());
            }
        }
    }

    @Override
    public void onDestroy() {
        // notifyRemindRefresh runs after super.onDestroy and still queries the presenter. Then the
        // EventBus registration made in initViews is removed.
        super.onDestroy();
        notifyRemindRefresh();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Runs on the main thread. After a login, the edit and follow controls switch on whether the
     * viewer is now this user, and the profile is force-reloaded. If the viewer is not this user,
     * the draft switch is hidden. When the publish tab is enabled, meaning drafts were showing,
     * onPublishClicked switches back to published posts. Any other refresh hides edit and drafts
     * in the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.NeedRefreshUserInfo needRefreshUserInfo) {
        if (needRefreshUserInfo != null) {
            if (needRefreshUserInfo.isLoginOp()) {
                String uid = ObroNoContext.getInstance().getUid();
                headerVH.mEditTv.setVisibility(userId.equals(uid) ? View.VISIBLE : View.GONE);
                headerVH.mFollowTv.setVisibility(userId.equals(uid) ? View.GONE : View.VISIBLE);

                loadUserInfo(true);

                if (!userId.equals(uid)) {
                    //不是本人就不显示草稿箱
                    mUserPublishDraftLayout.setVisibility(View.GONE);
                    mUserDraftTabTv.setVisibility(View.GONE);
                    if (mUserPublishTabTv.isEnabled()) {
                        onPublishClicked();
                    }
                } else {
                    mUserPublishDraftLayout.setVisibility(View.VISIBLE);
                    mUserDraftTabTv.setVisibility(View.VISIBLE);
                }
            } else {
                headerVH.mEditTv.setVisibility(View.GONE);
                headerVH.mFollowTv.setVisibility(View.VISIBLE);

                loadUserInfo(true);
                //没有草稿箱
                mUserPublishDraftLayout.setVisibility(View.GONE);
                mUserDraftTabTv.setVisibility(View.GONE);
                if (mUserPublishTabTv.isEnabled()) {
                    onPublishClicked();
                }
            }
        }
    }

    /**
     * A null profile leaves the cached userInfo and the header untouched. Otherwise the profile is
     * cached before binding, so later clicks see it.
     */
    @Override
    public void showUserInfo(boolean isForceUpdate, OtherUserInfoBean userInfo) {
        if (null == userInfo) {
            return;
        }
        this.userInfo = userInfo;
        bindHeader(headerVH, userInfo);
        updateFollowVisibility(userInfo);
    }

    @Override
    public void showLabels(CommonListResult<UserLabelBean> result) {
        // A null result or an empty list hides the labels and the unfold icon. The adapter and
        // flexbox layout are created once and reused, so later results only replace the items.
        if (null == result || IYourSuvUtil.isListEmpty(result.getList())) {
            headerVH.mLabelsRv.setVisibility(View.GONE);
            headerVH.mUnfoldImg.setVisibility(View.GONE);
            return;
        }
        headerVH.mLabelsRv.setVisibility(View.VISIBLE);
        if (null == headerVH.labelsAdapter) {
            headerVH.labelsAdapter = new UserLabelsAdapter(this);
            headerVH.labelsAdapter.setGlideRequests(getGlideRequests());
            headerVH.labelsLayoutManager = new FlexboxLayoutManager(this);
            headerVH.mLabelsRv.setLayoutManager(headerVH.labelsLayoutManager);
            headerVH.labelsAdapter.setUserId(userId);
            headerVH.mLabelsRv.setAdapter(headerVH.labelsAdapter);
        }
        headerVH.labelsAdapter.replaceItems(result.getList());
        // Posted so that the level text has been measured by the time it runs; its width becomes
        // the adapter's left offset.
        headerVH.mLvTv.post(new Runnable() {
            @Override
            public void run() {
                if (headerVH != null && headerVH.labelsAdapter != null) {
                    headerVH.labelsAdapter.setLeftOffset(headerVH.mLvTv.getMeasuredWidth());
                }
            }
        });
        headerVH.mLabelsRv.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the new labels are laid out. A height up to the 21dp row counts as
                // short: the list is expanded to wrap and the unfold icon is hidden. A taller list
                // collapses to 21dp and shows the icon.
                int height = headerVH.mLabelsRv.getMeasuredHeight();
                int twoRowHeight = (int) getResources().getDimension(R.dimen.dimen_21dp);
                boolean isShortLabels = height <= twoRowHeight;
                headerVH.mUnfoldImg.setVisibility(isShortLabels ? View.GONE : View.VISIBLE);
                updateLabelsHeight(isShortLabels);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Any pending loading dialog is hidden before the message toast.
        hideLoadingDialog();
        showToast(message);
    }

    @Override
    public void setFollowState(boolean isFollowed, boolean succeed) {
        // The profile is reloaded whatever the outcome, and the reload is what restores the follow
        // button. isFollowed is the state before the request, so the event reports the opposite:
        // unfollowing with isFollowed true posts followed false. Only a successful change posts
        // the event.
        loadUserInfo(true);
        String followStr = isFollowed ? "取消关注" : "关注";
        if (succeed) {
            showLongToast(followStr + "成功");
        } else {
            showToast(followStr + "失败");
        }
        
        //同步用户关注消息更新
        if (succeed) {
            ObroNoEvent.UserFollowEvent userFollowEvent = new ObroNoEvent.UserFollowEvent();
            userFollowEvent.setUserId(userId);
            userFollowEvent.setFollowed(!isFollowed);
            EventBus.getDefault().post(userFollowEvent);
        }
    }

    @Override
    public void showFansCount(int relation) {
        showLongToast("举报成功");
    }

    /**
     * Holds the header views that ButterKnife binds from the header layout, and routes clicks on
     * unfold, edit, attention and fans to the activity. labelsAdapter and labelsLayoutManager stay
     * null until showLabels first receives labels.
     */
    public class HeaderVH extends BaseLVClickViewHolder {

        @BindView(R.id.portrait_img)
        public PortraitView mPortraitImg;
        @BindView(R.id.gender_img)
        public ImageView mGenderImg;
        @BindView(R.id.edit_tv)
        public TextView mEditTv;
        @BindView(R.id.lv_tv)
        public TextView mLvTv;
        @BindView(R.id.signature_tv)
        public TextView mSignatureTv;
        @BindView(R.id.follow_tv)
        public TextView mFollowTv;
        @BindView(R.id.fans_layout)
        public ViewGroup mFansLayout;
        @BindView(R.id.fans_value_tv)
        public TextView mFansValueTv;
        @BindView(R.id.attention_value_tv)
        public TextView mAttentionValueTv;
        @BindView(R.id.attention_layout)
        public ViewGroup mAttentionLayout;
        @BindView(R.id.collection_value_tv)
        public TextView mCollectionValueTv;
        @BindView(R.id.labels_rv)
        public RecyclerView mLabelsRv;
        @BindView(R.id.unfold_img)
        public ImageView mUnfoldImg;
        @BindView(R.id.head_official_tag_img)
        public ImageView mHeadOfficialTagImg;
        @BindView(R.id.official_tag_layout)
        public RelativeLayout mOfficialTagLayout;
        @BindView(R.id.official_tag_content_tv)
        public TextView mOfficialTagContentTv;

        public UserLabelsAdapter labelsAdapter;
        public FlexboxLayoutManager labelsLayoutManager;

        public HeaderVH(View view) {
            ButterKnife.bind(this, view);
            mUnfoldImg.setOnClickListener(this);
            mEditTv.setOnClickListener(this);
            mAttentionLayout.setOnClickListener(this);
            mFansLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.unfold_img:
                    // The icon's selected state is the current expanded state, so each tap inverts
                    // it.
                    updateLabelsHeight(!mUnfoldImg.isSelected());
                    break;
                case R.id.edit_tv:
                    // Editing uses request code 160, so the edited profile is reloaded on return.
                    NavigatorUtil.openMePersonInfoForResult(UserDetailsActivity.this, 160);
                    break;
                case R.id.attention_layout:
                    openUserPage(false);
                    break;
                case R.id.fans_layout:
                    openUserPage(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The button is shown first, then hidden on your own profile when a uid is known. Otherwise it
     * reflects the relation; with no profile the relation is 0, which shows the follow prompt.
     */
    public final void updateFollowVisibility(OtherUserInfoBean userInfo) {
        String uid = ObroNoContext.getInstance().getUid();
        headerVH.mFollowTv.setVisibility(View.VISIBLE);
        if (LocalTextUtil.isNotEmpty(uid) && uid.equals(userId)) {
            headerVH.mFollowTv.setVisibility(View.GONE);
        } else {
            updateFollowButton(null != userInfo ? userInfo.getRelation() : 0);
        }
    }

    /**
     * Opens the full-size view of the profile icon. userInfo must be non-null.
     */
    public final void openPortrait(@NonNull final OtherUserInfoBean userInfo){
        NavigatorUtil.openCommonPicOriginalDetailByString(this, userInfo.getIcon());
    }

    public final void bindHeader(HeaderVH headerVH, final OtherUserInfoBean userInfo) {
        // PicPathUtil appends a size parameter to the icon URL before loading. Sex 1 shows the
        // male badge; any other value shows the female badge.
        headerVH.mPortraitImg.loadPortrait(getGlideRequests(), PicPathUtil.appendSizeParam(userInfo.getIcon(), "-1x1_400x400"));
        int genderRes = userInfo.getSex() == 1 ? R.mipmap.icon_badge_man :
                R.mipmap.icon_badge_woman;
        headerVH.mGenderImg.setImageResource(genderRes);
        headerVH.mPortraitImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPortrait(userInfo);
            }
        });

        // All three tag views are hidden first, so rebinding a user without tags clears any
        // earlier tag.
        headerVH.mHeadOfficialTagImg.setVisibility(View.GONE);
        headerVH.mOfficialTagLayout.setVisibility(View.GONE);
        headerVH.mOfficialTagContentTv.setVisibility(View.GONE);
        if (IYourSuvUtil.isListNotEmpty(userInfo.getOfficialCerTags())) {
            headerVH.mHeadOfficialTagImg.setVisibility(View.VISIBLE);
            headerVH.mOfficialTagLayout.setVisibility(View.VISIBLE);
            headerVH.mOfficialTagContentTv.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            builder.append("官方认证：");
            for (OfficialCertTagBean tagBean : userInfo.getOfficialCerTags()) {
                if (LocalTextUtil.isNotEmpty(tagBean.getTagName())) {
                    builder.append(tagBean.getTagName()).append("·");
                }
            }
            // The fixed prefix keeps the builder non-empty, so the last character is always
            // dropped. With names A and B, the text prefix A·B· becomes prefix A·B.
            if (builder.length() > 0) {
                builder.replace(builder.length() - 1, builder.length(), "");
            }
            headerVH.mOfficialTagContentTv.setText(
                    TextUtil.buildIconText(this, builder.toString(), R.mipmap.icon_badge_redv_outline));
        }

        mTitleNameTv.setText(userInfo.getNickname());
        // Edit is hidden by default and shown only when the signed-in uid equals userId.
        headerVH.mEditTv.setVisibility(View.GONE);
        //自己的id
        if (null != ObroNoContext.getInstance().getUid() && userId.equals(ObroNoContext.getInstance().getUid())) {
            headerVH.mEditTv.setVisibility(View.VISIBLE);
        }
        String levelText = getResources()
                .getString(R.string.level, String.valueOf(userInfo.getLevel()));//level.级别
        headerVH.mLvTv.setText(levelText);
        headerVH.mLvTv.post(new Runnable() {
            @Override
            public void run() {
                if (UserDetailsActivity.this.headerVH != null && UserDetailsActivity.this.headerVH.labelsAdapter != null) {
                    UserDetailsActivity.this.headerVH.labelsAdapter.setLeftOffset(headerVH.mLvTv.getMeasuredWidth());
                }
            }
        });
        headerVH.mSignatureTv.setText(userInfo.getComment());
        headerVH.mSignatureTv.setVisibility(LocalTextUtil.isEmpty(userInfo.getComment())
                ? View.GONE : View.VISIBLE);
        // Every count goes through formatCount. The third value is the sum of likes and collects;
        // for example, 3 likes and 4 collects give 7 before formatting.
        this.headerVH.mAttentionValueTv.setText(IYourSuvUtil.formatCount(userInfo.getFollowCount()));
        this.headerVH.mFansValueTv.setText(IYourSuvUtil.formatCount(userInfo.getFansCount()));
        this.headerVH.mCollectionValueTv.setText(
                IYourSuvUtil.formatCount(userInfo.getLikeCount() + userInfo.getCollectCount()));
    }

    @NonNull
    @Override
    public UserDetailsPresenter createPresenter() {
        // Reads the component built in onPreCreate.
        return userDetailsComponent.getUserDetailsPresenter();
    }

    public class UserDetailPagerAdapter extends FragmentPagerAdapter {
        /**
         * Titles are looked up by position, so there must be no more pages than these three
         * titles.
         */
        public String[] titles = {"发布", "收藏", "赞过"};

        public UserDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Count and items come from the activity's fragments list, so this adapter never
            // creates fragments itself.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // The delegate is created on first use, so onCreate can use it before super.onCreate and
        // later callbacks get the same instance.
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return dvtActivityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised with the saved state before the base class's creation runs.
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
}
