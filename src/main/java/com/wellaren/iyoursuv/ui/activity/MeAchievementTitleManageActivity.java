/*
 * Shows the user's achievement titles in a list and lets the user claim a title's award or make a
 * title the default. Dagger builds the component in injectDependencies, and createPresenter reads
 * the presenter from it, so createPresenter depends on injection having run first.
 * setUpViewAndData inflates the layout, wires the adapter's click callback and asks the presenter
 * for the list. The presenter answers through the result methods of MeAchievementTitleManageView,
 * which change adapter items and refresh the list. Leaving by the back button or the back key
 * posts a refresh event over EventBus.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMeAchievementTitleManageComponent;
import com.wellaren.iyoursuv.dagger.MeAchievementTitleManageComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AchievementBean;
import com.wellaren.iyoursuv.presenter.MeAchievementTitleManagePresenter;
import com.wellaren.iyoursuv.ui.adapter.MeAchievementTitleAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MeAchievementTitleManageView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.toast.AwardToast;
import com.wellaren.library.view.toast.CommonToast;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * The activity is its own MeAchievementTitleManageView, so the presenter reports back through the
 * result methods below; the NBS hooks at the end record lifecycle events for tracing.
 */
@NBSInstrumented
public class MeAchievementTitleManageActivity
        extends ObroNoNoStateActivity<MeAchievementTitleManageView, MeAchievementTitleManagePresenter>
        implements MeAchievementTitleManageView, TraceFieldInterface {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.right_image_icon)
    ImageView mRightImg;
    @BindView(R.id.titles_listview)
    ListView mTitlesListView;

    /**
     * Kept after injection so createPresenter can take the presenter from the same component.
     */
    private MeAchievementTitleManageComponent mMeAchievementTitleManageComponent;
    private MeAchievementTitleAdapter mMeAchievementTitleAdapter;

    /**
     * Created in initView and used only when an award claim succeeds.
     */
    private AwardToast mAwardToast;

    /**
     * An explicit intent with no extras; the screen loads all its data itself.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, MeAchievementTitleManageActivity.class);
        return callingIntent;
    }

    @Override
    public MeAchievementTitleManagePresenter createPresenter() {
        // Throws NullPointerException if called before injectDependencies, because the component
        // field is only assigned there.
        return mMeAchievementTitleManageComponent.meAchievementTitleManagePresenter();
    }

    @Override
    protected void injectDependencies() {
        mMeAchievementTitleManageComponent = DaggerMeAchievementTitleManageComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mMeAchievementTitleManageComponent.inject(this);
    }

    protected String getStatisticPage() {
        return "my_achievement";
    }

    @Override
    protected void setUpViewAndData() {
        // The layout is set first so the state view and the views used by initView and initData
        // exist when those steps run.
        setContentView(R.layout.me_achievement_title_manager_activity);
        stateView = StateView.inject(this, true);
        initView();
        initData();
    }

    private void initView() {
        mTitleName.setText(R.string.my_achievement);
        mRightImg.setImageResource(R.mipmap.btn_top_help);
        toast = new CommonToast(this);
        mAwardToast = new AwardToast(this);
    }

    private void initData() {
        mMeAchievementTitleAdapter = new MeAchievementTitleAdapter(this);
        mTitlesListView.setAdapter(mMeAchievementTitleAdapter);
        // The adapter reports a click as a type code plus the tapped item; the item goes on to the
        // presenter, which hands it back to the result methods below so that row can be updated.
        mMeAchievementTitleAdapter.setClickListeners(new Ret1C2pListener<Integer,
                AchievementBean>() {
            @Override
            public void callBack(Integer clickType, AchievementBean achievementBean) {
                // clickType is an Integer and is unboxed by this comparison, so a null code would
                // throw; codes other than 1 and 2 are ignored.
                if (clickType == 2) {//领取奖励
                    presenter.getAwards(achievementBean.getPrizeId(), achievementBean);
                } else if (clickType == 1){//设置
                    presenter.setDefaultAchievementTitle(achievementBean.getActionType(), achievementBean);
                }
            }
        });

        //获取数据
        presenter.getAchievementDataList();
    }

    @OnClick({R.id.title_back_btn,
            R.id.right_image_icon})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Only the two ids bound with @OnClick reach this method, so no default branch is needed.
        switch (view.getId()) {
            case R.id.title_back_btn:
                // The event is posted before finish, just as onKeyDown does for the hardware back
                // key, so both ways out give the same notification.
                postEventBus();
                finish();
                break;
            case R.id.right_image_icon:
                showHelpTipDialog();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void showHelpTipDialog() {
        // The builder is final so the OK listener can dismiss this same dialog.
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(this);
        dialogBuilder.setTitleText("关于成就称号")
                .setMessageText("1.所有已获得成就会以勋章的形式在用户主页展示\n" +
                        "2.设为主成就的称号会显示在您的社区昵称后方\n" +
                        "3.每达成新一级成就即可领取奖励")
                .setCancelVisibility(8)
                .setOkTextRes(R.string.have_knew)
                .setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        dialogBuilder.dismiss();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                })
                .show();
    }

    @Override
    public void netError() {
        showToastRes(R.string.network_error);
        // The empty layout appears only when nothing is loaded yet; a failed reload keeps the rows
        // already shown.
        if (mMeAchievementTitleAdapter.isEmpty()) {
            setNoLayoutVisible(View.VISIBLE);
        }
    }

    @Override
    public void resultGetAchievementDataList(List<AchievementBean> dataList) {
        // When the list is blank the empty state shows and the adapter keeps its previous items.
        if (IYourSuvUtil.isListBlank(dataList)) {
            setNoLayoutVisible(View.VISIBLE);
        }else {
            setNoLayoutVisible(View.GONE);
            mMeAchievementTitleAdapter.replaceList(dataList);
        }
    }

    @Override
    public void resultSetDefaultAchievementTitle(boolean success, AchievementBean achievementBean) {
        if (!success) {
            showToast("设置默认称号失败");
        }else {
            //设置成功，重置列表
            for (AchievementBean achievementBean1 : mMeAchievementTitleAdapter.getItems()) {
                // Every item's default flag is cleared first, so at most one row, the one just
                // set, ends marked default.
                achievementBean1.setIsDefault(0);
            }
            // If the item is null, every row ends non-default; the change shows only if this
            // object is one of the adapter's items.
            if (achievementBean != null) {
                achievementBean.setIsDefault(1);
            }
            // One refresh covers both the cleared flags and the new default.
            mMeAchievementTitleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resultGetAchievementAwards(AchievementAwardsBean achievementAwardsBean,
                                           String errorMsg,
                                           AchievementBean achievementBean) {
        // A null awards bean means the claim failed; errorMsg is shown if present, otherwise a
        // fixed failure text.
        if (achievementAwardsBean == null) {
            showToast(LocalTextUtil.isEmpty(errorMsg) ? "领奖失败" : errorMsg);
        } else {
            mAwardToast.showTitle(achievementAwardsBean.getActionDesc());
            if (achievementBean != null) {
                // The row's prize id is replaced, so the next award click on this row sends the
                // new id to getAwards instead of the one just claimed.
                achievementBean.setPrizeId(achievementAwardsBean.getWrapNextPrizeId());
            }
            mMeAchievementTitleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * VISIBLE shows the empty state and hides the list; any other value calls showStateLoading and
     * shows the list. Example: a non-blank result passes GONE, so the loading-state call runs and
     * the list appears with the new items.
     */
    private void setNoLayoutVisible(int state) {
        if (state == View.VISIBLE) {
            showStateEmpty();
        }else {
            showStateLoading();
        }
        if(state == View.VISIBLE){
            mTitlesListView.setVisibility(View.GONE);
        }else{
            mTitlesListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showStateLoading() {
        super.showStateLoading();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Posts only on the down action of the back key, then hands the key to the base class,
            // so posting does not consume it.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                postEventBus();
            }
            return super.onKeyDown(keyCode, event);
    }

    private void postEventBus() {
        ObroNoEvent.RemindRefreshEvent remindRefreshEvent = new ObroNoEvent.RemindRefreshEvent();
        // Each exit posts a new event with refresh state 7 to the default EventBus.
        remindRefreshEvent.setRefreshState(7);
        EventBus.getDefault().post(remindRefreshEvent);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle hook reports to the NBS tracing classes under the simple class name
        // before calling the base method.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getSimpleName());
        super.onStop();
    }
}
