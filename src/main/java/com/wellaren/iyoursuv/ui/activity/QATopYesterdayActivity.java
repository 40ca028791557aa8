/*
 * Displays a ranking screen of one of two types, read from the launching intent, with a header row
 * for the current user above a list of entries. onCreate binds the views, sets up the adapter,
 * toast and loading dialog, then asks the presenter to load data. The presenter answers through
 * the QATopYesterdayView callbacks, mainly showTopData, which fills the header and the list. The
 * share button records an analytics event and opens a share dialog fed by a screenshot of this
 * activity, and onResume and onPause report page start and end to TalkingData.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerQATopYesterdayComponent;
import com.wellaren.iyoursuv.dagger.QATopYesterdayComponent;
import com.wellaren.iyoursuv.listener.common.Ret1C0prListener;
import com.wellaren.iyoursuv.model.bean.TopBean;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.presenter.QATopYesterdayPresenter;
import com.wellaren.iyoursuv.ui.adapter.QATopAdapter;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.view.QATopYesterdayView;
import com.wellaren.iyoursuv.ui.viewstate.QATopYesterdayViewState;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.Imager;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.view.Utility;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.toast.ObroNoToast;

import java.util.List;

public class QATopYesterdayActivity extends ObroNoActivity<QATopYesterdayView, QATopYesterdayPresenter>
        implements QATopYesterdayView {

    /**
     * Intent extra key shared by getCallingIntent and onCreate, so the type written by the caller
     * is the one read back here.
     */
    private static final String TOP_TYPE_KEY = "top_type_key";

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.right_image_icon)
    ImageView mRightImageIcon;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.user_ranking)
    TextView mUserRanking;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_qa_count)
    TextView mUserQaCount;
    @BindView(R.id.user_like)
    TextView mUserLike;
    @BindView(R.id.user_icon)
    ImageView mUserIcon;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.layout_frame)
    FrameLayout mLayoutFrame;

    public static final int TOP_TYPE_HOT = 1;
    public static final int TOP_TYPE_MANITO = 2;
    /**
     * Holds TOP_TYPE_HOT or TOP_TYPE_MANITO; isTopHot treats any other value like TOP_TYPE_MANITO.
     */
    private int mTopType;//1.热门榜 2.大神榜

    private QATopYesterdayComponent mQATopYesterdayComponent;
    private QATopAdapter mQATopAdapter;
    private LoadingProDialog mLoadingProDialog;
    private ObroNoToast mObroNoToast;

    /**
     * 获取当前用户信息实体
     */
    UserInfoBean userInfoBean;

    /**
     * Callers should start this activity through this intent, because onCreate falls back to
     * TOP_TYPE_HOT when the extra is absent.
     */
    public static Intent getCallingIntent(Context context, int topType) {
        Intent intent = new Intent(context, QATopYesterdayActivity.class);
        intent.putExtra(TOP_TYPE_KEY, topType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_yesterday);
        setRetainInstance(true);
        // A missing extra yields TOP_TYPE_HOT; this must be read before initView, because the
        // adapter is built with mTopType.
        mTopType = getIntent().getIntExtra(TOP_TYPE_KEY, TOP_TYPE_HOT);
        initView();
        initData();
    }

    private void initData() {
        // Runs after initView, so the adapter and loading dialog exist before any presenter
        // callback can use them.
        presenter.loadData(mTopType, 2);
    }

    private void initView() {
        mTitleName.setText(getResources().getString(R.string.top_yesterday_title_name));
        mRightImageIcon.setImageResource(R.drawable.share_icon_selector);

        mListView.setFocusable(false);
        mListView.setFocusableInTouchMode(false);
        // The adapter starts with no data; showTopData later supplies the list through update.
        mQATopAdapter = new QATopAdapter(this, null, 2, mTopType);
        mListView.setAdapter(mQATopAdapter);
        mObroNoToast = new ObroNoToast(this);
        mLoadingProDialog = new LoadingProDialog(this);
    }

    /**
     * 初始化用户预览信息
     */
    private void initUserView(TopBean topBean) {
        // The frame is hidden and the header layout shown only once data arrives, so the user row
        // appears with the list rather than before it.
        mUserIcon.setVisibility(View.VISIBLE);
        mLayoutFrame.setVisibility(View.GONE);
        mUserLike = (TextView) findViewById(R.id.user_like);
        mUserLike.setCompoundDrawablePadding(10);
        mUserLike.setVisibility(View.GONE);
        mLayout.setVisibility(View.VISIBLE);

        // With no current user, the header shows placeholder values and no icon click listener is
        // set here, so taps fall through to onIconClick.
        userInfoBean = ObroNoContext.getInstance().getCurrUserInfo();
        if(userInfoBean == null) {
            mUserRanking.setText("99+");
            mUserName.setText("游客");
            if(isTopHot()) {
                mUserQaCount.setText("抢答时间0.000s");
            } else {
                mUserQaCount.setText("抢答条数0");
            }
        } else {
            float imgWidth = getResources().getDimension(R.dimen.user_img_width_60);
            userInfoBean = ObroNoContext.getInstance().getCurrUserInfo();
            // A logged-in user with no ranking entry gets the "99+" placeholder rank and zero
            // counts, but keeps their own nickname and avatar.
            if(null == topBean) {
                mUserRanking.setText("99+");
                mUserName.setText("游客");
                mUserName.setText(userInfoBean.getNickname());
                if(isTopHot()) {
                    mUserQaCount.setText("抢答时间0.000s");
                } else {
                    mUserQaCount.setText("抢答条数0");
                }
                mUserLike.setText("0");
                if (LocalTextUtil.isNotEmpty(userInfoBean.getIcon())) {
                    Imager.getInstance().displayImage(mUserIcon,
                            FilePathUtil.getIconWithServerPath(userInfoBean.getIcon()),R.drawable.default_avatar,(int) imgWidth);
                }
            } else {
                // The rank text is produced by string concatenation, so a boxed number would show
                // as "null" if absent.
                mUserRanking.setText(topBean.getNum()+"");
                mUserName.setText(topBean.getNickname());
                if(isTopHot()) {
                    // The time is truncated to an int, then divided as a double so fractions
                    // survive, e.g. 1234 gives "抢答时间1.234s" and 500 gives "抢答时间0.5s".
                    double qaTime = topBean.getTime().intValue();
                    mUserQaCount.setText("抢答时间" + qaTime / 1000 + "s");
                } else {
                    mUserQaCount.setText("抢答条数" + topBean.getRcount());
                }
                mUserLike.setText(topBean.getFavourites()+"");
                if (LocalTextUtil.isNotEmpty(topBean.getIcon())) {
                    Imager.getInstance().displayImage(mUserIcon,
                            FilePathUtil.getIconWithServerPath(topBean.getIcon()),R.drawable.default_avatar,(int) imgWidth);
                }
            }

            // Replaces the listener that ButterKnife bound for onIconClick, so for a logged-in
            // user a tap opens the profile of the stored userInfoBean.
            mUserIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(userInfoBean != null) {
                        goUserDetail();
                    }
                }
            });
        }
    }

    @Override
    public QATopYesterdayPresenter createPresenter() {
        // Dereferences the component, so injectDependencies must have run before the presenter is
        // created.
        return mQATopYesterdayComponent.qaTopYesterdayPresenter();
    }

    @Override
    public ViewState<QATopYesterdayView> createViewState() {
        return new QATopYesterdayViewState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void injectDependencies() {
        // Builds the component from the application and activity graphs; inject then fills this
        // activity's injected members.
        mQATopYesterdayComponent = DaggerQATopYesterdayComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        mQATopYesterdayComponent.inject(this);
    }

    @Override
    public void onNewViewStateInstance() {
    }

    @OnClick(R.id.title_press)
    protected void goBack() {
        finish();
    }

    @Override
    public void showTopData(TopBean topBean, List<TopBean> topDataList) {
        initUserView(topBean);
        mQATopAdapter.update(topDataList);
        // Called after update so the height is measured with the new rows, which lets the list sit
        // inside a scrolling parent without scrolling itself.
        Utility.setListViewHeightBasedOnChildren(mListView);
    }

    @Override
    public void showLoading() {
        mLoadingProDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingProDialog.dismiss();
    }

    @Override
    public void netWorkError() {
        mObroNoToast.showToast(R.string.detail_error_network_txt);
    }

    @Override
    public void showDataLoadFailed() {

    }

    /**
     * Returns true only for TOP_TYPE_HOT; any other stored value counts as the other ranking type.
     */
    public boolean isTopHot(){
        switch (mTopType) {
            case TOP_TYPE_HOT:
                return true;
            case TOP_TYPE_MANITO:
                return false;
        }
        return false;
    }


    @OnClick(R.id.right_image_icon)
    protected void share() {
        // The analytics tag chosen here mirrors isTopHot, so an unknown type is reported under the
        // second tag.
        if(isTopHot()){
            TCAgent.onEvent(getApplicationContext(), "Share", "HotRanking_Yestoday");
            ObroNoLog.debug("talkingdata", "event_Name:Share +++ event_TagName:HotRanking_Yestoday");
        } else{
            TCAgent.onEvent(getApplicationContext(), "Share", "GodRanking_Yestoday");
            ObroNoLog.debug("talkingdata", "event_Name:Share +++ event_TagName:GodRanking_Yestoday");
        }


        // The callback runs only when the dialog asks for an image, so the screenshot shows the
        // screen as it looks then, not when the button was pressed.
        CommonShareChannelDialog shareChannelDialog = new CommonShareChannelDialog(this,
                0, new Ret1C0prListener<Bitmap>() {
            @Override
            public Bitmap callBack() {
                return ScreenUtil.takeScreenShot(QATopYesterdayActivity.this);
            }
        });
        shareChannelDialog.show();
    }

    @OnClick(R.id.user_icon)
    protected void onIconClick() {
        // Used when no replacement listener is installed; it does nothing without a logged-in user
        // and otherwise opens that user's profile by id.
        if(ObroNoContext.getInstance().isHasUser()) {
            getNavigator().goUserDetail(this, ObroNoContext.getInstance().getCurrUserId());
        }
    }

    /**
     * Uses userInfoBean, which initUserView sets, so it must only be called after showTopData has
     * run for a logged-in user.
     */
    final void goUserDetail() {
        getNavigator().goUserDetail(this, userInfoBean.getUid());
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
        // Paired with onPageEnd in onPause under the same page name, so TalkingData can measure
        // each visit to this screen.
        TCAgent.onPageStart(getApplicationContext(), "Ranking_Last_Page");
        ObroNoLog.debug("talkingdata", "in:Ranking_Last_Page");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
        // The page name must match the one in onResume, or the start and end events would not
        // pair.
        TCAgent.onPageEnd(getApplicationContext(), "Ranking_Last_Page");
        ObroNoLog.debug("talkingdata", "out:Ranking_Last_Page");
    }
}
