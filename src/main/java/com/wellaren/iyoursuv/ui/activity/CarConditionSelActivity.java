/*
 * Car finder screen where the user picks conditions from four locally built condition groups. A
 * presenter, created from a Dagger component, runs the search and reports back through the
 * CarConditionSelView callbacks. showSearching swaps the result text for a spinning icon;
 * successSearchCarsWithConds or failedSearchCarsWithConds swap them back, and a success also
 * stores the matching series count. That count gates the result tap, which opens the results
 * screen with the presenter's selection record as JSON. Reset rebuilds every group and resets the
 * presenter, and the share icon opens a share dialog.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarConditionSelComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarConditionSelComponent;
import com.wellaren.iyoursuv.model.bean.CarConditionBean;
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarConditionSelPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarConditionSelAdapter;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarConditionSelView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.view.toast.CommonToast;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class CarConditionSelActivity extends ObroNoNoStateActivity<CarConditionSelView,
    CarConditionSelPresenter> implements CarConditionSelView, TraceFieldInterface {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cond_sel_result_tv)
    TextView mCondSelResultTv;
    @BindView(R.id.cond_listView)
    ListView mListView;
    @BindView(R.id.searching_img)
    ImageView mSearchingImg;
    @BindView(R.id.searching_tv)
    TextView mSearchingTv;
    @BindView(R.id.right_image_icon)
    ImageView mRightImageIcon;
    @BindView(R.id.reset_img)
    ImageView mResetImg;

    private CarConditionSelComponent mCarCondSelComponent;

    private CarConditionSelAdapter mCarConditionSelAdapter;
    private ObjectAnimator mSearchingAnim;

    /**
     * Series count from the latest successful search. It is 0 at start and after a network error,
     * which makes a result tap show the not-found toast instead of navigating.
     */
    private int mResultSeriesNum = 0;


    @Override
    public CarConditionSelPresenter createPresenter() {
        // Reads the component built in injectDependencies, so the presenter can only be created
        // after that method has run.
        return mCarCondSelComponent.carConditionSelPresenter();
    }

    @Override
    protected void injectDependencies() {
        mCarCondSelComponent = DaggerCarConditionSelComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mCarCondSelComponent.inject(this);
    }

    protected String getStatisticPage() {
        return "car_selection";
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CarConditionSelActivity.class);
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.car_condition_sel_activity);
        // initView ends in resetCondSelList, which calls the presenter, so the presenter must
        // already exist at this point.
        initView();
        loadAds("global_car_series_choose_car");
    }

    private void initView(){
        mTitleName.setText(R.string.cond_sel_car);

        mRightImageIcon.setImageResource(R.mipmap.btn_top_share);
        toast = new CommonToast(this);
        resetCondSelList();
    }

    /**
     * Builds the four groups in display order. At i=0 the group keeps category 0, for which
     * genSelCondList returns an empty item list. At i=1 it becomes category 2 with seven
     * countries. At i=2 it becomes category 1 with six SUV sizes plus four secondary body types.
     * At i=3 it keeps category 3 with three ownership types. Each call installs a new adapter and
     * then resets the presenter, so a reset discards the previous adapter and its beans.
     */
    private void resetCondSelList() {
        List<CarConditionBean> carCondBeanList = new ArrayList<>();
        for(int i=0; i<4; ++i){
            CarConditionBean condBean = new CarConditionBean();
            if(i == 1){
                condBean.setCategory(2);
            } else if (i == 2) {
                condBean.setCategory(1);
                condBean.setSecCondItemBeanList(genLevelSecCondList());
            } else {
                condBean.setCategory(i);
            }
            carCondBeanList.add(condBean);
            // Must run after setCategory, because genSelCondList picks its items from the group's
            // category. Adding the bean to the list first does not matter, since the same object
            // is updated.
            condBean.setCarConditionItemBeanList(genSelCondList(condBean));
        }
        mCarConditionSelAdapter = new CarConditionSelAdapter(this);
        mListView.setAdapter(mCarConditionSelAdapter);
        mCarConditionSelAdapter.replaceList(carCondBeanList);

        presenter.resetCondSel();
    }

    /**
     * Created once and reused. Rotating from 0 to 7200 degrees is 20 turns over 10000 ms, which
     * gives two turns per second, restarting from 0 until the animation is ended.
     */
    private void initAnim() {
        if(mSearchingAnim == null){
            mSearchingAnim = ObjectAnimator.ofFloat(mSearchingImg, "rotation",
                    0.0F, 7200.0F);
            mSearchingAnim.setRepeatCount(ValueAnimator.INFINITE);
            mSearchingAnim.setRepeatMode(ValueAnimator.RESTART);
            mSearchingAnim.setDuration(10000L);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Re-renders the list on pause; the null check covers a pause that happens before
        // resetCondSelList has created the adapter.
        if(mCarConditionSelAdapter != null) {
            mCarConditionSelAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestory();
    }

    @OnClick({R.id.title_back_btn, R.id.reset_img})
    public void onClick(View view) {
        // The NBS enter and exit calls bracket the whole switch, so the agent sees the click
        // handling between them.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.reset_img:
                // Reset rebuilds every group from scratch rather than clearing selections in the
                // existing beans.
                resetCondSelList();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @OnClick(R.id.right_icon)
    protected void onShareClicked(){
        addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean(
                "car_selection", "share"));
        WebPageShareBean shareBean = new WebPageShareBean();
        shareBean.setShareUrl(ShareUtil.getOfficialSiteUrl());
        shareBean.setMiniProgramPath(ShareUtil.getCarConditionSelPath());
        shareBean.setShareTitle("点我！一键帮您选好车！");
        new CommonShareChannelDialog(CarConditionSelActivity.this, shareBean,
                8).show();
    }

    @OnClick(R.id.cond_sel_result_tv)
    public void onCondSelResultClick() {
        // Covers both cases: no search has run yet, or the last search found nothing. netWorkError
        // also sets the count back to 0.
        if(mResultSeriesNum <= 0){
            showToastRes(R.string.car_conformed_not_found);
            return;
        }

        // Sends the same event name to TalkingData and writes it to the debug log.
        TCAgent.onEvent(getApplicationContext(), "Finsh_Condition_Select_Car");
        ObroNoLog.debug("talkingdata", "event_Name:" + "Finsh_Condition_Select_Car");

        addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("car_select",
                "car_select_result"));
        // The presenter's current condition record is serialized to JSON so that it can travel to
        // the results screen as a string.
        getNavigator().goCarSelResultActivity(CarConditionSelActivity.this,
                JsonUtil.objectToJson(presenter.getCarSelCondsRecord()));
    }

    @Override
    public void netWorkError() {
        showToastRes(R.string.network_error);
        // Clearing the count keeps a later result tap from navigating with stale results.
        mResultSeriesNum = 0;
        mCondSelResultTv.setText(R.string.car_conformed_not_found);
    }

    @Override
    public void setResetBtnVisible(int visible) {
        // Toggles the enabled state rather than visibility: only View.VISIBLE enables the button,
        // while INVISIBLE or GONE disable it.
        mResetImg.setEnabled(visible == View.VISIBLE ? true : false);
    }

    @Override
    public void showSearching() {
        // The visibility check turns repeated calls during one search into no-ops, so the
        // animation is not restarted. initAnim guarantees the animator exists before start is
        // called.
        if(mSearchingImg.getVisibility() != View.VISIBLE) {
            initAnim();
            mSearchingAnim.start();
            mCondSelResultTv.setVisibility(View.GONE);
            mSearchingImg.setVisibility(View.VISIBLE);
            mSearchingTv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Restores the result text, hides the spinner and its label, and ends the endlessly repeating
     * rotation.
     */
    private void hideSearching(){
        mSearchingImg.setVisibility(View.GONE);
        mSearchingTv.setVisibility(View.GONE);
        mCondSelResultTv.setVisibility(View.VISIBLE);
        mSearchingAnim.end();
    }

    @Override
    public void successSearchCarsWithConds(int cSeriesNum, int cModelNum) {
        // Traced examples: (5, 0) shows "共5车系", (5, 12) shows "共5车系12车型", and (0, anything) shows
        // the not-found text. The count is stored in every case.
        hideSearching();
        mResultSeriesNum = cSeriesNum;
        if(cSeriesNum == 0){
            mCondSelResultTv.setText(R.string.car_conformed_not_found);
        } else {
            if(cModelNum == 0){
                mCondSelResultTv.setText("共"+cSeriesNum+"车系");
            } else {
                String text = "共" + cSeriesNum + "车系" + cModelNum + "车型";
                mCondSelResultTv.setText(text);
            }
        }
    }

    @Override
    public void failedSearchCarsWithConds() {
        // Only restores the result text. The previous text and mResultSeriesNum are left
        // unchanged, so the last successful result stays tappable.
        hideSearching();
    }

    // Category 3: ownership type, 2: country, 1: SUV level
    private List<CarConditionItemBean> genSelCondList(CarConditionBean carCondBean) {
        List<CarConditionItemBean> condBeanList = new ArrayList<>();
        // Any category other than 3, 2 or 1 falls through every branch and yields an empty list,
        // as happens for the category 0 group built in resetCondSelList.
        if (carCondBean.getCategory() == 3) {
            for (int i = 0; i < 3; ++i) {
                CarConditionItemBean condItemBean = new CarConditionItemBean();
                condItemBean.setCategory(carCondBean.getCategory());
                if (i == 0) {
                    // The ids do not follow list order here: the first item has id 3, the second 1
                    // and the third 2.
                    condItemBean.setCondId(3);
                    condItemBean.setCondItemStr("合资");
                } else if (i == 1) {
                    condItemBean.setCondId(1);
                    condItemBean.setCondItemStr("自主");
                } else if (i == 2) {
                    condItemBean.setCondId(2);
                    condItemBean.setCondItemStr("进口");
                }
                condBeanList.add(condItemBean);
            }
        }else if(carCondBean.getCategory() == 2) {
            // Condition ids are unique only within a category: id 13 is used both for the last
            // country entry here and for one SUV size below.
            for (int i = 0; i < 7; ++i) {
                CarConditionItemBean condItemBean = new CarConditionItemBean();
                condItemBean.setCategory(carCondBean.getCategory());
                if (i == 0) {
                    condItemBean.setCondItemStr("中国");
                    condItemBean.setCondId(1);
                    condItemBean.setDrawableResId(R.mipmap.icon_carc_flag_china);
                } else if (i == 3) {
                    condItemBean.setCondItemStr("美国");
                    condItemBean.setCondId(4);
                    condItemBean.setDrawableResId(R.mipmap.icon_carc_flag_america);
                } else if (i == 2) {
                    condItemBean.setCondItemStr("德国");
                    condItemBean.setCondId(2);
                    condItemBean.setDrawableResId(R.mipmap.icon_carc_flag_german);
                } else if (i == 1) {
                    condItemBean.setCondItemStr("日本");
                    condItemBean.setCondId(3);
                    condItemBean.setDrawableResId(R.mipmap.icon_carc_flag_japan);
                } else if (i == 4) {
                    condItemBean.setCondItemStr("韩国");
                    condItemBean.setCondId(5);
                    condItemBean.setDrawableResId(R.mipmap.icon_carc_flag_korea);
                } else if (i == 5) {
                    condItemBean.setCondItemStr("法国");
                    condItemBean.setCondId(6);
                    condItemBean.setDrawableResId(R.mipmap.icon_carc_flag_france);
                } else if (i == 6) {
                    condItemBean.setCondItemStr("其他国家");
                    condItemBean.setCondId(13);
                    condItemBean.setDrawableResId(R.mipmap.icon_carc_flag_others);
                }
                condBeanList.add(condItemBean);
            }
        } else if (carCondBean.getCategory() == 1) {
            for (int i = 0; i < 6; ++i) {
                CarConditionItemBean condItemBean = new CarConditionItemBean();
                condItemBean.setCategory(carCondBean.getCategory());
                if (i == 0) {
                    // The first entry, covering all SUVs, has id 17; the five sizes that follow
                    // use ids 12 to 16 in list order.
                    condItemBean.setCondId(17);
                    condItemBean.setCondItemStr("全部SUV");
                    condItemBean.setDrawableResId(R.mipmap.icon_carc_suv_all);
                } else if (i == 1) {
                    condItemBean.setCondId(12);
                    condItemBean.setCondItemStr("小型SUV");
                    condItemBean.setDrawableResId(R.mipmap.icon_carc_suv_small);
                } else if (i == 2) {
                    condItemBean.setCondId(13);
                    condItemBean.setCondItemStr("紧凑型SUV");
                    condItemBean.setDrawableResId(R.mipmap.icon_carc_suv_compact);
                } else if (i == 3) {
                    condItemBean.setCondId(14);
                    condItemBean.setCondItemStr("中型SUV");
                    condItemBean.setDrawableResId(R.mipmap.icon_carc_suv_middle);
                } else if (i == 4) {
                    condItemBean.setCondId(15);
                    condItemBean.setCondItemStr("中大型SUV");
                    condItemBean.setDrawableResId(R.mipmap.icon_carc_suv_middlelarge);
                } else if (i == 5) {
                    condItemBean.setCondId(16);
                    condItemBean.setCondItemStr("大型SUV");
                    condItemBean.setDrawableResId(R.mipmap.icon_carc_suv_large);
                }
                condBeanList.add(condItemBean);
            }
        }

        return condBeanList;
    }
    /**
     * Secondary body types for the category 1 group. Only the first (id 18) and the last (id 19)
     * get branch lists and hasBranch set; the middle two (ids 7 and 8) have no branches.
     */
    private List<CarConditionItemBean> genLevelSecCondList() {
        List<CarConditionItemBean> condBeanList = new ArrayList<>();
        for (int i = 0; i < 4; ++i) {
            CarConditionItemBean condItemBean = new CarConditionItemBean();
            condItemBean.setCategory(1);
            if (i == 0) {
                condItemBean.setCondId(18);
                condItemBean.setCondItemStr("轿车");
                condItemBean.setDrawableResId(R.mipmap.icon_carc_car_limousine);
                List<CarConditionItemBean> saloonCarBranchCondBeanList = genBranchCondsInSaloonCar();
                condItemBean.setCondBranchItemBeanList(saloonCarBranchCondBeanList);
                condItemBean.setHasBranch(true);
            } else if (i == 1) {
                condItemBean.setCondId(7);
                condItemBean.setCondItemStr("MPV");
                condItemBean.setDrawableResId(R.mipmap.icon_carc_car_mpv);
            } else if (i == 2) {
                condItemBean.setCondId(8);
                condItemBean.setCondItemStr("跑车");
                condItemBean.setDrawableResId(R.mipmap.icon_carc_car_sportscar);
            } else if (i == 3) {
                condItemBean.setCondId(19);
                condItemBean.setCondItemStr("其他");
                condItemBean.setDrawableResId(R.mipmap.icon_carc_car_others);
                List<CarConditionItemBean> otherBranchCondBeanList = genBranchCondsInOthers();
                condItemBean.setCondBranchItemBeanList(otherBranchCondBeanList);
                condItemBean.setHasBranch(true);
            }
            condBeanList.add(condItemBean);
        }

        return condBeanList;
    }

    /**
     * The first branch, the "all" entry, reuses its parent's id 18; the five sizes use ids 2 to 6
     * in list order.
     */
    private List<CarConditionItemBean> genBranchCondsInSaloonCar() {
        List<CarConditionItemBean> condBeanList = new ArrayList<>();
        for (int i = 0; i < 6; ++i) {
            CarConditionItemBean condItemBean = new CarConditionItemBean();
            condItemBean.setCategory(1);
            if (i == 0) {
                condItemBean.setCondId(18);
                condItemBean.setCondItemStr("全部");
            } else if (i == 1) {
                condItemBean.setCondId(2);
                condItemBean.setCondItemStr("小型");
            } else if (i == 2) {
                condItemBean.setCondId(3);
                condItemBean.setCondItemStr("紧凑型");
            } else if (i == 3) {
                condItemBean.setCondId(4);
                condItemBean.setCondItemStr("中型");
            } else if (i == 4) {
                condItemBean.setCondId(5);
                condItemBean.setCondItemStr("中大型");
            } else if (i == 5) {
                condItemBean.setCondId(6);
                condItemBean.setCondItemStr("大型");
            }
            condBeanList.add(condItemBean);
        }

        return condBeanList;
    }

    /**
     * The "all" entry reuses its parent's id 19; the other three use ids 11, 10 and 9 in
     * descending order.
     */
    private List<CarConditionItemBean> genBranchCondsInOthers() {
        List<CarConditionItemBean> condBeanList = new ArrayList<>();
        for (int i = 0; i < 4; ++i) {
            CarConditionItemBean condItemBean = new CarConditionItemBean();
            condItemBean.setCategory(1);
            if (i == 0) {
                condItemBean.setCondId(19);
                condItemBean.setCondItemStr("全部");
            } else if (i == 1) {
                condItemBean.setCondId(11);
                condItemBean.setCondItemStr("轻客");
            } else if (i == 2) {
                condItemBean.setCondId(10);
                condItemBean.setCondItemStr("微面");
            } else if (i == 3) {
                condItemBean.setCondId(9);
                condItemBean.setCondItemStr("皮卡");
            }
            condBeanList.add(condItemBean);
        }

        return condBeanList;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Like the other three lifecycle overrides, reports the event to the NBS agent before
        // calling super.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
    }
}
