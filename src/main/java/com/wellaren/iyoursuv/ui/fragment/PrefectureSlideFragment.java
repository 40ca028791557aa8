/*
 * Shows a drawer panel that lists the sub-items of one label, fetched through the injected
 * presenter. The host passes a label with setCurLabelsChildren, which asks the presenter for the
 * sub-list only when the label id changes. The presenter answers through getLabelSubListSuccess or
 * netWorkError. The views are wired in onViewCreated and the adapter is made in onActivityCreated,
 * so both must have run before a result arrives. Tapping the shadow asks the CommunityCarPreView
 * set by the host to close the drawer, so setCommunityCarPreView must be called before that tap.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.MainComponent;
import com.wellaren.iyoursuv.model.bean.LabelsChildrenBean;
import com.wellaren.iyoursuv.model.bean.PrefectureItemBean;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.presenter.PrefectureSlidePresenter;
import com.wellaren.iyoursuv.ui.adapter.CarPreSelectionAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.CommunityCarPreView;
import com.wellaren.iyoursuv.ui.view.PrefectureSlideView;
import com.wellaren.library.view.TipsView;
import com.wellaren.library.view.toast.CommonToast;

import java.util.List;

public class PrefectureSlideFragment extends ObroNoFragment<PrefectureSlideView, PrefectureSlidePresenter>
        implements PrefectureSlideView {

    private static final String TAG = PrefectureSlideFragment.class.getSimpleName();

    @BindView(R.id.car_friend_club_listview)
    ListView mCarFriendClubListview;
    @BindView(R.id.no_layout)
    TipsView mNoLayout;
    @BindView(R.id.list_layout)
    LinearLayout mListLayout;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    @BindView(R.id.shadow_view)
    View mShadowView;
    @BindView(R.id.car_pre_title_tv)
    TextView mCarPreTitleTv;
    private MainComponent mMainComponent;

    private CarPreSelectionAdapter mCarPreSelectionAdapter;
    /**
     * Id of the label last requested. It starts at 0, so a label whose id is 0 never triggers a
     * request, and asking again for the same id is ignored.
     */
    private int mCurLabelChildrenId = 0;
    private CommunityCarPreView mCommunityCarPreView;

    public String getFGTag() {
        return TAG;
    }

    @Override
    public PrefectureSlidePresenter createPresenter() {
        // Relies on injectDependencies having run first; while mMainComponent is still null, this
        // call would throw NullPointerException.
        return mMainComponent.prefectureSlidePresenter();
    }

    @Override
    protected void injectDependencies() {
        mMainComponent = getComponent(MainComponent.class);
        mMainComponent.inject(this);
    }

    public CommunityCarPreView getCommunityCarPreView() {
        return mCommunityCarPreView;
    }

    public void setCommunityCarPreView(CommunityCarPreView mCommunityCarPreView) {
        this.mCommunityCarPreView = mCommunityCarPreView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.car_friend_club_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initView(){
        // The toast is created only when an activity exists; without it, later netWorkError calls
        // would find commonToast unset.
        if(getActivity() == null){
            return;
        }
        commonToast = new CommonToast(getActivity());

        // Returning true consumes touches that reach the list layout itself, so they are not
        // handed on to the views behind the panel.
        mListLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The shadow area outside the panel closes the drawer; mCommunityCarPreView must be set by
        // then, or the click throws.
        mShadowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // 关闭车系专区
                mCommunityCarPreView.closeClubDrawerLayout();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Plain title with no count; getLabelSubListSuccess appends the count once a non-empty
        // list arrives.
        mCarPreTitleTv.setText("车系专区");
    }

    private void initData(){
        if(null == getActivity()){
            return;
        }
        // The adapter is built here rather than in initView, so a result that arrives before
        // onActivityCreated would find mCarPreSelectionAdapter null.
        mCarPreSelectionAdapter = new CarPreSelectionAdapter(getActivity(), this);
        mCarFriendClubListview.setAdapter(mCarPreSelectionAdapter);
    }

    @Override
    public void netWorkError() {
        getCommonToast().showShortRes(R.string.network_error);
    }

    @Override
    public void getLabelSubListSuccess(GetLabelListSubResult result) {
        List<PrefectureItemBean> labelsChildrenBeanList = result.getLabels();
        // For a null or empty list, the adapter is cleared and the content is swapped for the tips
        // view; the title keeps whatever it showed before.
        if (labelsChildrenBeanList == null || labelsChildrenBeanList.isEmpty()) {
            mCarPreSelectionAdapter.setItems(null);
            mContentLayout.setVisibility(View.GONE);
            mNoLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Example: a list of 5 items gives the title text followed by （5）.
        mCarPreTitleTv.setText("车系专区 （"+labelsChildrenBeanList.size()+"）");
        mNoLayout.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.VISIBLE);
        mCarPreSelectionAdapter.setItems(labelsChildrenBeanList);
    }

    public void setCurLabelsChildren(int parentId, LabelsChildrenBean labelsChildrenBean){
        // Null and the id already requested are both skipped, so selecting the same label again
        // does not refetch.
        if (labelsChildrenBean != null && labelsChildrenBean.getId() != mCurLabelChildrenId) {
            mCurLabelChildrenId = labelsChildrenBean.getId();
            presenter.getLabelSubList(parentId, mCurLabelChildrenId);
        }
    }

}
