/*
 * Shows a ranking screen in one of two modes, hot or the other type constant, chosen by an int
 * stored in the fragment arguments. The presenter comes from an injected component, is given the
 * mode once the activity exists, and is asked to load page 1. It answers through showTopData,
 * showDataLoadFailed or netWorkError. A swipe logs an analytics event and goes through
 * presenter.refreshData, and dataLoadFinish stops the spinner one second after each result; favor
 * calls pass straight to the presenter.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.QATopComponent;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.FavorBean;
import com.wellaren.iyoursuv.model.bean.TopBean;
import com.wellaren.iyoursuv.presenter.QATopPresenter;
import com.wellaren.iyoursuv.ui.adapter.QATopAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.QATopView;
import com.wellaren.iyoursuv.ui.viewstate.QATopViewState;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.Imager;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.view.Utility;
import com.wellaren.library.view.toast.ObroNoToast;

import java.util.List;

public class QATopFragment extends ObroNoFragment<QATopView, QATopPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, QATopView {

    /**
     * Key under which newInstance stores the mode and initData reads it back.
     */
    private static final String TOP_TYPE_KEY = "top_type_key";

    public static final int TOP_TYPE_HOT = 1;
    public static final int TOP_TYPE_MANITO = 2;

    @BindView(R.id.check_his_btn)
    RelativeLayout mCheckHisBtn;
    @BindView(R.id.m_ranking)
    TextView mMRanking;
    @BindView(R.id.my_rise_ranking)
    TextView mMyRiseRanking;
    @BindView(R.id.my_qa_count)
    TextView mMyQaCount;
    @BindView(R.id.ranking_layout)
    LinearLayout mRankingLayout;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    private ObroNoToast mObroNoToast;

    private int mTopType;
    private String mAdUrl = "";
    private QATopAdapter mQATopAdapter;

    /**
     * Set in injectDependencies and read by createPresenter, so injection has to run before the
     * presenter is created or this is still null.
     */
    private QATopComponent mQATopComponent;

    /**
     * Runs from onCreateView after the base class inflates the layout, so the bound views exist
     * here; the toast, adapter and refresh listener are set up only while an activity is attached.
     */
    private void initView() {
        Activity activity = getActivity();
        if (activity != null) {
            mObroNoToast = new ObroNoToast(activity);

            mListView.setFocusable(false);
            mListView.setFocusableInTouchMode(false);

            mQATopAdapter = new QATopAdapter(getActivity(), this, 1, mTopType);
            mListView.setAdapter(mQATopAdapter);

            mRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color1,
                    R.color.swipe_refresh_color2, R.color.swipe_refresh_color3);
            mRefreshLayout.setOnRefreshListener(this);
        }
    }

    /**
     * Putting the mode in the arguments lets it outlive the system recreating the fragment; a
     * missing key later falls back to TOP_TYPE_HOT.
     */
    public static QATopFragment newInstance(int topType) {
        QATopFragment fragment = new QATopFragment();
        //put args
        Bundle args = new Bundle();
        args.putInt(TOP_TYPE_KEY, topType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_qa_top;
    }

    @Override
    protected void injectDependencies() {
        mQATopComponent = getComponent(QATopComponent.class);
        mQATopComponent.inject(this);
    }

    @Override
    public QATopPresenter createPresenter() {
        return mQATopComponent.qaTopPresenter();
    }

    @Override
    public ViewState createViewState() {
        return new QATopViewState();
    }

    @Override
    public void onNewViewStateInstance() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps fields such as mTopType and the presenter across configuration
        // changes instead of building them again.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, after onCreateView, so the views and adapter are ready before any
        // presenter result reaches showTopData.
        initData();
    }

    @Override
    public void dataLoadFinish() {
        if (mRefreshLayout != null) {
            // The spinner stays visible for 1000 ms after the result; the field is checked again
            // inside the runnable because it can change during that delay.
            mRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setRefreshing(false);
                    }
                }
            }, 1000);
        }
    }

    private void initData() {
        // For example, newInstance(2) gives 2 here, and arguments without the key give 1 (hot).
        mTopType = getArguments().getInt(TOP_TYPE_KEY, TOP_TYPE_HOT);
        presenter.init(mTopType);
        loadData();
    }

    @Override
    public void refreshData() {
        // Posted rather than set directly, so the spinner is switched on from the view's message
        // queue after the pending layout work.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(true);
            }
        });
        loadData();
    }

    public void loadData() {
        presenter.loadData(mTopType, 1);
    }

    public boolean isTopHot() {
        return mTopType == TOP_TYPE_HOT;
    }

    @OnClick(R.id.check_his_btn)
    protected void onCheckHisBtnClick() {
        // Favor changes go to the presenter before leaving for the previous-day ranking of the
        // same mode.
        updateFavor();
        getNavigator().goQATopYesterday(getActivity(), mTopType);
    }

    @OnClick(R.id.icon)
    protected void onIconClick() {
        // The icon opens the current user's details only when a user is logged in; otherwise the
        // tap does nothing.
        if (ObroNoContext.getInstance().isHasUser()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                getNavigator().goUserDetail(activity, ObroNoContext.getInstance().getCurrUserId());
            }
        }
    }

    @Override
    public void netWorkError() {
        mObroNoToast.show(R.string.common_net_work_error);
    }

    @Override
    public void showTopData(AdBean adBean, TopBean myTop, TopBean currentTop, int rise, List<TopBean> topList) {
        // A result that arrives after the fragment has left its activity is dropped before any
        // view is touched.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The avatar is loaded only for a logged-in user, with the icon width dimension used as
        // the corner radius.
        if (ObroNoContext.getInstance().isHasUser()) {
            String imageUrl = FilePathUtil
                    .getIconWithServerPath(ObroNoContext.getInstance().getCurrUserInfo().getIcon());
            int radius = (int) activity.getResources().getDimension(R.dimen.user_icon_width);
            Imager.getInstance().displayImage(mIcon,
                    imageUrl, R.drawable.common_default_user_icon, radius);
        }

        dataLoadFinish();

        mMyRiseRanking.setCompoundDrawablePadding(18);
        mMyRiseRanking.setVisibility(View.VISIBLE);
        mMyQaCount.setVisibility(View.VISIBLE);
        mRankingLayout.setVisibility(View.VISIBLE);

        //我的当前排名
        if (isTopHot()) {
            if (null != currentTop) {
                mMRanking.setText(currentTop.getNum() + "");
                // The stored time is in milliseconds; for example, 2345 becomes 2.345 and shows as
                // "2.345s".
                double time = currentTop.getTime().intValue() / 1000.0;
                mMyQaCount.setText("抢答时间" + time + "s");
            } else {
                // With no entry for the user, rank shows the "99+" placeholder and the time shows
                // zero.
                mMRanking.setText("99+");
                mMyQaCount.setText("抢答时间0.000s");
            }
        } else {
            if (null != currentTop) {
                mMRanking.setText(currentTop.getNum() + "");
                // In the non-hot mode the second line shows the user's answer count instead of a
                // time.
                mMyQaCount.setText("抢答条数" + currentTop.getRcount());
            } else {
                mMRanking.setText("99+");
                mMyQaCount.setText("抢答条数" + 0);
            }
        }

        //Rise ranking
        mMyRiseRanking.setText(Math.abs(rise) + "");
        //设置arrow布局
        Drawable drawable;
        if (rise < 0) {
            drawable = getResources().getDrawable(R.drawable.common_arrow_down);
        } else {
            // Zero counts as a rise and gets the up arrow.
            drawable = getResources().getDrawable(R.drawable.common_arrow_up);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first or the arrow would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mMyRiseRanking.setCompoundDrawables(null, null, drawable, null);

        if (null != topList && topList.size() > 0) {
            mListView.setVisibility(View.VISIBLE);
            mQATopAdapter.update(topList);
            // The list height is recomputed after the adapter update so it matches the new number
            // of rows.
            Utility.setListViewHeight(mListView);
        } else {
            // An empty or null list hides the list entirely rather than showing an empty one.
            mListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDataLoadFailed() {
        // The rank falls back to the same "99+" placeholder used when there is no entry.
        mMRanking.setText("99+");
        // Only the count line is hidden on failure; a later showTopData call sets it visible
        // again.
        mMyQaCount.setVisibility(View.GONE);
        mRankingLayout.setVisibility(View.VISIBLE);
        dataLoadFinish();
    }

    public void updateFavor() {
        presenter.updateFavor();
    }

    public void favor(FavorBean bean) {
        presenter.favor(bean);
    }

    public List<FavorBean> getFavorBeanList() {
        return presenter.getFavorBeanList();
    }

    @Override
    public void onRefresh() {
        // Called by the swipe gesture; the analytics event name depends on the mode, and nothing
        // happens while the fragment is detached.
        Activity activity = getActivity();
        if (activity != null) {
            if (isTopHot()) {
                TCAgent.onEvent(activity.getApplicationContext(), "HotRanking_Refresh");
                ObroNoLog.log("talkingdata", "event_Name:HotRanking_Refresh");
            } else {
                TCAgent.onEvent(activity.getApplicationContext(), "GodRanking_Refresh");
                ObroNoLog.log("talkingdata", "event_Name:GodRanking_Refresh");
            }
            presenter.refreshData();
        }
    }
}
