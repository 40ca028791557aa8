/*
 * Screen for a refit campaign entry. It shows either an add-car prompt or the user's entered car
 * with its name, score, medal and assembled picture, plus a grid of other players that can be
 * refreshed. Startup inflates the layout, registers for bus events, builds the three-column player
 * grid and asks the presenter for the user's car. The presenter answers through renderMyJoinCar,
 * renderRandomCars and the show methods. A CarRefitChooseJoinCarEvent is forwarded to the
 * presenter to join, and the quit button sends the stored garage id. A lazily built delegate
 * follows onCreate, onPause and onResume.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarRefitJoinCampaignComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarRefitJoinCampaignComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGoodsBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseResMapBean;
import com.wellaren.iyoursuv.network.result.refit.AssembleCarsBean;
import com.wellaren.iyoursuv.network.result.refit.MyJoinCarResult;
import com.wellaren.iyoursuv.network.result.refit.RandomCarBean;
import com.wellaren.iyoursuv.presenter.CarRefitJoinCampaignPresenter;
import com.wellaren.iyoursuv.ui.adapter.JoinCampaignPlayerAdapter;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarRefitJoinCampaignView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;
import com.wellaren.library.view.countdown.RefitCampaignCountDownTextView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class CarRefitJoinCampaignActivity extends ObroNoNoStateActivity<CarRefitJoinCampaignView,
        CarRefitJoinCampaignPresenter> implements CarRefitJoinCampaignView,  IDvtActivity {

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.add_car_btn)
    public ImageView mAddCarBtn;

    @BindView(R.id.statement_btn)
    public TextView mStatementBtn;
    @BindView(R.id.another_batch_btn)
    public TextView mAnotherBatchBtn;
    @BindView(R.id.add_car_layout)
    public LinearLayout mAddCarLayout;
    @BindView(R.id.stage_desc_wrapper)
    public RelativeLayout mOtherPlayerLayout;
    @BindView(R.id.player_glance_recycler)
    public RecyclerView mPlayerGlanceRecycler;
    @BindView(R.id.medal_icon)
    public ImageView mMedalIcon;
    @BindView(R.id.car_name_tv)
    public TextView mCarNameTv;
    @BindView(R.id.car_score_tv)
    public TextView mCarScoreTv;
    @BindView(R.id.has_car_layout)
    public LinearLayout mHasCarLayout;
    @BindView(R.id.car_assemble_view)
    public CarAssembleView mCarAssembleView;
    @BindView(R.id.car_state_layout)
    public FrameLayout mCarStateLayout;
    @BindView(R.id.has_car_count_down_time_tv)
    public RefitCampaignCountDownTextView mHasCarCountDownTimeTv;
    @BindView(R.id.no_car_count_down_time_tv)
    public RefitCampaignCountDownTextView mNoCarCountDownTimeTv;
    @BindView(R.id.no_car_count_down_layout)
    public LinearLayout mNoCarCountDownLayout;
    @BindView(R.id.has_car_count_down_tag)
    public TextView mHasCarCountDownTag;
    @BindView(R.id.quit_campaign_btn)
    public TextView mQuitCampaignBtn;
    @BindView(R.id.has_car_count_down_layout)
    public RelativeLayout mHasCarCountDownLayout;
    @BindView(R.id.my_car_layout)
    public RelativeLayout mMyCarLayout;

    /**
     * Built in injectDependencies and later read by createPresenter, so injection has to happen
     * before the presenter is created.
     */
    public CarRefitJoinCampaignComponent mCampaignComponent;
    /**
     * Created in initPlayerRecycler. renderRandomCars writes into it, so the grid must be set up
     * before random cars are rendered.
     */
    public JoinCampaignPlayerAdapter mPlayerAdapter;
    /**
     * Holds the last result passed to renderMyJoinCar. onQuitCampaignClick reads its garage id
     * from here.
     */
    public MyJoinCarResult mMyJoinResult; // 我参加活动的车辆
    /**
     * Left null here and created on the first call to getDvtActivityDelegate.
     */
    public DvtActivityDelegate mDvtDelegate;

    /**
     * Builds an explicit intent with no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, CarRefitJoinCampaignActivity.class);
    }

    /**
     * Both outcome callbacks show a message and then close the screen, so nothing on it is
     * refreshed afterwards.
     */
    @Override
    public void showJoinSuccess() {
        showToast("退赛成功");
        finish();
    }

    @Override
    public void showJoinFailure() {
        showToast("参赛成功");
        finish();
    }

    @Override
    public void renderRandomCars(List<RandomCarBean> randomCars) {
        // A null list leaves the grid as it was. An empty list is passed to replaceItems like any
        // other list.
        if (randomCars != null) {
            mPlayerAdapter.replaceItems(randomCars);
        }
    }

    @Override
    public void renderMyJoinCar(MyJoinCarResult data) {
        // Stored before the branch below. That branch treats a zero id or a zero garage id as not
        // entered: id 7 with garage id 0 still shows the add-car layout and the no-car countdown.
        mMyJoinResult = data;
        // 判断是否已经参赛
        if (data.getId() == 0 || data.getGarageId() == 0) {
            // 没有参赛
            mAddCarLayout.setVisibility(View.VISIBLE);
            mHasCarLayout.setVisibility(View.GONE);
            mNoCarCountDownLayout.setVisibility(View.VISIBLE);
            mHasCarCountDownLayout.setVisibility(View.GONE);
            // Both countdown views get the same end time in either branch, so whichever countdown
            // layout is visible is already set.
            mNoCarCountDownTimeTv.setTimes(data.getEndTime(), 3);
            mHasCarCountDownTimeTv.setTimes(data.getEndTime(), 3);
        } else {
            mAddCarLayout.setVisibility(View.GONE);
            mHasCarLayout.setVisibility(View.VISIBLE);
            mNoCarCountDownLayout.setVisibility(View.GONE);
            mHasCarCountDownLayout.setVisibility(View.VISIBLE);
            mNoCarCountDownTimeTv.setTimes(data.getEndTime(), 3);
            mHasCarCountDownTimeTv.setTimes(data.getEndTime(), 3);
            // The car id is turned into its decimal text for the lookup, e.g. car id 12 looks up
            // "12". The result is used directly, so the id has to exist in that base data.
            BaseGoodsBean carBrand = RefitUtil.getBaseGoods(this, data.getCarId()+"");
            mCarNameTv.setText(carBrand.getName());
            mCarScoreTv.setText(IYourSuvUtil.formatNumber(data.getTotalScore()));
            // The medal image comes from the grade matched to the total score; the same score
            // appears as formatted text on the line above.
            GlideUtil.getInstance().loadImage(this, RefitUtil.getBaseGradeByScore(this, data.getTotalScore()).getUrl(), mMedalIcon);
            // The resource key is the car id's decimal text written twice, e.g. car id 12 gives
            // "1212". Its graph url becomes the base car picture.
            BaseResMapBean carRes = RefitUtil.getBaseResMap(this, data.getCarId() + ""+  data.getCarId());
            mCarAssembleView.clearPic();
            AssembleCarsBean assembleCarsBean = new AssembleCarsBean();
            assembleCarsBean.setCarGraphUrl(carRes.getGraphUrl());
            // A null parts list gives a car picture with no parts. Each part's key joins its car
            // id and goods id, e.g. car 12 with goods 305 gives "12305", and the part type is
            // copied across.
            if (data.getParts() != null) {
                for (int i = 0; i < data.getParts().size(); i++) {
                    AssembleCarsBean.PartBean partBean = new AssembleCarsBean.PartBean();
                    BaseResMapBean partRes = RefitUtil.getBaseResMap(this, data.getParts().get(i).getCarId() + "" + data.getParts().get(i).getGoodsId());
                    partBean.setPartGraphUrl(partRes.getGraphUrl());
                    partBean.setType(data.getParts().get(i).getType());
                    assembleCarsBean.getParts().add(partBean);
                }
            }
            mCarAssembleView.setData(assembleCarsBean);
        }
    }


    @Override
    public void injectDependencies() {
        // The component is built from the application component and this activity's module, then
        // injects this activity. createPresenter depends on mCampaignComponent being set here.
        DaggerCarRefitJoinCampaignComponent.Builder builder = DaggerCarRefitJoinCampaignComponent
                .builder();
        builder.applicationComponent(getApplicationComponent());
        builder.activityModule(getActivityModule());
        mCampaignComponent = builder.build();
        mCampaignComponent.inject(this);
    }

    @Override
    public void onStartupReady() {
        // The layout is set before initPlayerRecycler uses mPlayerGlanceRecycler. The adapter it
        // creates must exist before any random-car result is rendered.
        setContentView(R.layout.car_refit_join_campaign_activity);
        EventBusUtil.registerSafely(this);
        initPlayerRecycler();
        loadMyJoinCar();
    }

    @OnClick(R.id.add_car_layout)
    public void onAddCarClick() {
        NavigatorUtil.goChooseJoinCar(this);
    }

    @OnClick(R.id.another_batch_btn)
    public void onAnotherBatchClick() {
        // Each tap asks the presenter again. Results come back through renderRandomCars and
        // replace the grid's items.
        getPresenter().loadRandomCars();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, pairing with the registration in onStartupReady.
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Delivered on the main thread, so the presenter call starts on the UI thread whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CarRefitChooseJoinCarEvent event) {
        getPresenter().joinCampaign(event.getChosenCar());
    }

    @OnClick(R.id.quit_campaign_btn)
    public void onQuitCampaignClick() {
        // Requires that renderMyJoinCar has already stored a result, since the garage id is read
        // from mMyJoinResult.
        getPresenter().quitCampaign(mMyJoinResult.getGarageId());
    }

    @OnClick(R.id.statement_btn)
    public void onStatementBtnClick() {
        // The statement button and the back button both just close the screen.
        finish();
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClick() {
        finish();
    }


    public final void loadMyJoinCar() {
        getPresenter().loadMyCar();
    }

    public final void initPlayerRecycler() {
        // Three player cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mPlayerGlanceRecycler.setLayoutManager(manager);
        mPlayerAdapter = new JoinCampaignPlayerAdapter(this);
        mPlayerGlanceRecycler.setAdapter(mPlayerAdapter);
    }

    @Override
    public void showEmptyState() {
        // An empty state is reported as a network error toast rather than as an on-screen empty
        // view.
        showToastRes(R.string.network_error);
    }

    @Override
    @NonNull
    public CarRefitJoinCampaignPresenter createPresenter() {
        // The presenter comes from the Dagger component, so injectDependencies must have run
        // before this is called.
        return mCampaignComponent.getPresenter();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazy creation lets onCreate reach the delegate before anything else has set it. Later
        // calls return the same instance.
        if (mDvtDelegate == null) {
            mDvtDelegate = new DvtActivityDelegate(this);
        }
        return mDvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate receives the saved state before super.onCreate, so it is initialised before
        // the base class starts up.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate's pause and resume hooks run after the framework's own handling.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
