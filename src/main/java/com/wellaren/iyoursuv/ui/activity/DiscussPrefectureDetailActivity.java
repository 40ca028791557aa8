/*
 * Detail page of one discuss zone. The Intent carries the zone id and name, the user's follow
 * state, their role and a car club id. onStartupReady reads these, sets the title and the founder
 * row, and asks the presenter for the zone detail. The presenter answers with showPreDetail, which
 * fills the stats and keeps the moderator lists that later taps rely on. Every close goes through
 * the overridden finish, which returns the current follow state to the caller as RESULT_OK under
 * ATTENTION.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerDiscussPrefectureDetailComponent;
import com.wellaren.iyoursuv.dagger.DiscussPrefectureDetailComponent;
import com.wellaren.iyoursuv.model.bean.PostTagUserInfoBean;
import com.wellaren.iyoursuv.model.bean.TagMainManagerBean;
import com.wellaren.iyoursuv.model.bean.TagSubMangerBean;
import com.wellaren.iyoursuv.presenter.DiscussPrefectureDetailPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.DiscussPrefectureDetailView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 板块详情: the zone's name, members, posts and activity, its moderator and sub-moderators, its
 * notice, the moderators' duties and (for a car club zone) its founders. Opened for result from
 * the zone page, which reads back the follow state under "ATTENTION".
 */
public class DiscussPrefectureDetailActivity
        extends ObroNoNoStateActivity<DiscussPrefectureDetailView, DiscussPrefectureDetailPresenter>
        implements DiscussPrefectureDetailView {

    private static final String TAG_ID = "tag_id";
    private static final String TAG_NAME = "tag_name";
    private static final String USER_OP = "user_op";
    private static final String POST_TAG_ROLE = "post_tag_role";
    private static final String CAR_CLUB_ID = "tag_club_id";
    /**
     * Public so the caller can read the follow state from the result Intent with the same key.
     */
    public static final String ATTENTION = "ATTENTION";

    @BindView(R.id.title_name)
    public TextView titleName;
    @BindView(R.id.pre_name)
    public TextView preName;
    @BindView(R.id.pre_member)
    public TextView preMember;
    @BindView(R.id.pre_dis_num)
    public TextView preDisNum;
    @BindView(R.id.pre_act)
    public TextView preAct;
    @BindView(R.id.moderator_text)
    public TextView moderatorText;
    @BindView(R.id.moderator_name)
    public TextView moderatorName;
    @BindView(R.id.moderator_layout)
    public RelativeLayout moderatorLayout;
    @BindView(R.id.f_moderator_name)
    public TextView fModeratorName;
    @BindView(R.id.f_moderator_num)
    public TextView fModeratorNum;
    @BindView(R.id.f_moderator_layout)
    public RelativeLayout fModeratorLayout;
    @BindView(R.id.notice_text)
    public TextView noticeText;
    @BindView(R.id.notice_layout)
    public RelativeLayout noticeLayout;
    @BindView(R.id.power_layout)
    public RelativeLayout powerLayout;
    @BindView(R.id.line)
    public View mLine;
    @BindView(R.id.founder_line)
    public View founderLine;
    @BindView(R.id.founder_layout)
    public RelativeLayout founderLayout;
    @BindView(R.id.bg_header)
    public ImageView bgHeader;

    private DiscussPrefectureDetailComponent mComponent;

    private int mTagId;
    private String mTagName;
    private int mUserOp;        // 1 = following the zone
    private int mPostTagRole;   // 1 = moderator, 2 = sub-moderator
    private int mCarClubId;     // 0 = not a car club zone
    /**
     * Replaced in place by showPreDetail and read by the moderator taps; they stay empty until the
     * presenter has answered.
     */
    private List<TagMainManagerBean> mMainManagers = new ArrayList<>();
    private List<TagSubMangerBean> mSubManagers = new ArrayList<>();

    public static Intent getCallingIntent(Context context, int tagId, String tagName, int userOp,
                                          int postTagRole, int carClubId) {
        Intent intent = new Intent(context, DiscussPrefectureDetailActivity.class);
        intent.putExtra(TAG_ID, tagId);
        intent.putExtra(TAG_NAME, tagName);
        intent.putExtra(USER_OP, userOp);
        intent.putExtra(POST_TAG_ROLE, postTagRole);
        intent.putExtra(CAR_CLUB_ID, carClubId);
        return intent;
    }

    @Override
    public DiscussPrefectureDetailPresenter createPresenter() {
        return mComponent.discussPrefectureDetailPresenter();
    }

    @Override
    protected void injectDependencies() {
        mComponent = DaggerDiscussPrefectureDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.discuss_prefecture_detail_activity);
        // Missing int extras default to 0, which means not following, no role and not a car club
        // zone.
        mTagId = getIntent().getIntExtra(TAG_ID, 0);
        mTagName = getIntent().getStringExtra(TAG_NAME);
        mUserOp = getIntent().getIntExtra(USER_OP, 0);
        mPostTagRole = getIntent().getIntExtra(POST_TAG_ROLE, 0);
        mCarClubId = getIntent().getIntExtra(CAR_CLUB_ID, 0);

        titleName.setText(mTagName);
        // Founders exist only for a car club zone.
        int founderVisibility = mCarClubId != 0 ? View.VISIBLE : View.GONE;
        founderLayout.setVisibility(founderVisibility);
        founderLine.setVisibility(founderVisibility);

        // Only the zone id is sent; the follow state and role come from the Intent, not from this
        // load.
        getPresenter().getBranchAreaDetail(mTagId);
    }

    @Override
    public void netWorkError() {
        showToast(getString(R.string.network_error));
    }

    @Override
    public void showError() {
        showToast(getString(R.string.load_failed));
    }

    @Override
    public void showPreDetail(PostTagUserInfoBean postTagUserInfoBean,
                              List<TagMainManagerBean> tagMainManagerBeans,
                              List<TagSubMangerBean> tagSubMangerBeans, int position) {
        // A null info bean leaves the header stats as they were, but the moderator lists below are
        // still refreshed.
        if (postTagUserInfoBean != null) {
            preName.setText(postTagUserInfoBean.getmTag());
            preMember.setText(String.valueOf(postTagUserInfoBean.getmMembers()));
            preDisNum.setText(String.valueOf(postTagUserInfoBean.getmPostNum()));
            preAct.setText(String.valueOf(postTagUserInfoBean.getmActive()));
            // An empty or missing notice shows "暂无公告" instead of a blank row.
            noticeText.setText(LocalTextUtil.isNotEmpty(postTagUserInfoBean.getNotice())
                    ? postTagUserInfoBean.getNotice() : "暂无公告");
            GlideUtil.getInstance().loadImage(this, postTagUserInfoBean.getTagImage(), bgHeader);
        }

        // Each list is cleared before copying, so a null argument leaves it empty and the rows
        // switch to their apply prompts.
        mMainManagers.clear();
        if (tagMainManagerBeans != null) {
            mMainManagers.addAll(tagMainManagerBeans);
        }
        mSubManagers.clear();
        if (tagSubMangerBeans != null) {
            mSubManagers.addAll(tagSubMangerBeans);
        }
        // Without a moderator the row invites the user to apply.
        moderatorName.setText(mMainManagers.isEmpty() ? "申请版主" : mMainManagers.get(0).getNickname());
        // The count covers all sub-moderators while only the first one's name is shown; with three
        // it shows "3" and the first nickname.
        fModeratorNum.setText(String.valueOf(mSubManagers.size()));
        fModeratorName.setText(mSubManagers.isEmpty() ? "申请副版主" : mSubManagers.get(0).getNickname());
    }

    @Override
    public void attentionOrSignSuccess() {
        // Flips the follow state only after a reported success: 0 becomes 1 and 1 becomes 0. Any
        // other value also becomes 0.
        mUserOp = mUserOp == 0 ? 1 : 0;
    }

    @Override
    public void attentionOrSignFailed() {
        showToast(getString(R.string.load_failed));
    }

    @OnClick(R.id.moderator_layout)
    public void moderatorClick() {
        // When a moderator exists, the tap does nothing; only an empty list leads to the apply
        // screen.
        if (mMainManagers.isEmpty()) {
            getNavigator().goDiscussMainManagerApply(this, mTagId, mPostTagRole);
        }
    }

    @OnClick(R.id.f_moderator_layout)
    public void subManagerClick() {
        // Opens the sub-moderator screen with the current list, even when that list is empty.
        getNavigator().goDiscussSubManager(this, mSubManagers, mTagId, mPostTagRole);
    }

    @OnClick(R.id.notice_layout)
    public void onNoticeLayoutClick() {
        // Only the zone's moderators may write its notice.
        if (mPostTagRole == 1 || mPostTagRole == 2) {
            getNavigator().goDiscussAddNotice(this, mTagId);
        }
    }

    @OnClick(R.id.power_layout)
    public void onPowerLayoutClick() {
        getNavigator().goDiscussPowerADuty(this);
    }

    @OnClick(R.id.founder_layout)
    public void onFounderLayoutClick() {
        // This row is hidden when mCarClubId is 0, so a visible tap always passes the club id read
        // at startup.
        getNavigator().goDiscussFounder(this, mCarClubId);
    }

    @OnClick(R.id.title_back_btn)
    public void goBack() {
        finish();
    }

    @Override
    public void finish() {
        // Back button, system back and any other finish all pass through here, so the caller
        // always receives the latest mUserOp.
        Intent data = new Intent();
        data.putExtra(ATTENTION, mUserOp);
        setResult(RESULT_OK, data);
        // setResult must come before super.finish, or the caller would not receive the result.
        super.finish();
    }
}
