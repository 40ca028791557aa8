/*
 * Shows another player's car beside the current user's cars so their scores and parts can be
 * compared. onStartupReady sets the layout, reads the garage id from the launching Intent,
 * prepares the parts list and asks the presenter for data. renderCompareInfo stores the result and
 * draws both sides. The other car is drawn once, while the user's side is redrawn from
 * currentCarIndex on each previous or next tap, which also refreshes the trophies, the nav buttons
 * and the paired part list.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerRefitCarCompareComponent;
import com.wellaren.iyoursuv.dagger.RefitCarCompareComponent;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseCarBean;
import com.wellaren.iyoursuv.network.result.refit.AssembleCarsBean;
import com.wellaren.iyoursuv.network.result.refit.CarCompareInfoResult;
import com.wellaren.iyoursuv.presenter.RefitCarComparePresenter;
import com.wellaren.iyoursuv.ui.adapter.CarCompareComponentAdapter;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.RefitCarCompareView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;
import com.wellaren.library.view.countdown.AlreadyRefitCountUpTextView;

@Deprecated
public class RefitCarCompareActivity extends ObroNoNoStateActivity<RefitCarCompareView, RefitCarComparePresenter>
    implements RefitCarCompareView, IDvtActivity {

  @BindView(R.id.title_back_btn)
  public ImageView mTitleBackBtn;
  @BindView(R.id.title_name)
  public TextView mTitleName;
  @BindView(R.id.title_layout)
  public LinearLayout mTitleLayout;
  @BindView(R.id.recycler)
  public RecyclerView mRecycler;
  @BindView(R.id.iv_home_bg)
  public ImageView mHeaderBg;
  @BindView(R.id.iv_other_head)
  public ImageView mPlayerHeadIcon;
  @BindView(R.id.tv_other_nickname)
  public TextView mPlayerNameTv;
  @BindView(R.id.iv_my_head)
  public ImageView mMyHeadIcon;
  @BindView(R.id.tv_my_nickname)
  public TextView mMyNameTv;
  @BindView(R.id.assemble_other_car)
  public CarAssembleView mPlayerCarAssembleView;
  @BindView(R.id.tv_other_car_name)
  public TextView mPlayerCarNameTv;
  @BindView(R.id.iv_other_trophy)
  public ImageView mPlayerWinnerIcon;
  @BindView(R.id.tv_other_score)
  public TextView mPlayerScoreTv;
  @BindView(R.id.iv_other_car_grade)
  public ImageView mPlayerGradeIcon;
  @BindView(R.id.tv_other_car_time)
  public AlreadyRefitCountUpTextView mPlayerTimeTv;
  @BindView(R.id.llt_other)
  public LinearLayout mPlayerLayout;
  @BindView(R.id.assemble_my_car)
  public CarAssembleView mMyCarAssembleView;
  @BindView(R.id.iv_back1)
  public ImageView mPreviewBtn;
  @BindView(R.id.iv_back2)
  public ImageView mNextBtn;
  @BindView(R.id.tv_my_car_name)
  public TextView mMyCarNameTv;
  @BindView(R.id.iv_my_trophy)
  public ImageView mMyWinnerIcon;
  @BindView(R.id.tv_my_score)
  public TextView mMyScoreTv;
  @BindView(R.id.iv_my_car_grade)
  public ImageView mMyGradeIcon;
  @BindView(R.id.tv_my_car_time)
  public AlreadyRefitCountUpTextView mMyTimeTv;
  @BindView(R.id.llt_my)
  public LinearLayout mMyLayout;
  @BindView(R.id.rt_header)
  public RelativeLayout mHeaderLayout;
  @BindView(R.id.iv_home_btn)
  public ImageView mBackBtn;


  /**
   * Created in initRecycler; showCurrentUserCar hands it both the other car's parts and the
   * selected user car's parts.
   */
  public CarCompareComponentAdapter componentAdapter;
  /**
   * Index into compareInfo's current-user car list; it starts at the first car and stays within
   * the list because updateNavButtons disables the button at each end.
   */
  public int currentCarIndex = 0;
  public int garageId;
  /**
   * Null until renderCompareInfo runs; every drawing method reads from it, so none of them may run
   * before a result arrives.
   */
  public CarCompareInfoResult compareInfo;

  /**
   * The extra key must match the one read in onStartupReady, otherwise the activity falls back to
   * garage id 0.
   */
  public static Intent newIntent(Context context, int garageId) {
    Intent intent = new Intent(context, RefitCarCompareActivity.class);
    intent.putExtra("garageId", garageId);
    return intent;
  }

  /**
   * Must run before createPresenter, which takes the presenter from the component built here.
   */
  @Override
  public void initInjector() {
    carCompareComponent = DaggerRefitCarCompareComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .build();
    carCompareComponent.inject(this);
  }

  @Override
  public void onStartupReady() {
    setContentView(R.layout.refit_car_compare_activity);
    garageId = getIntent().getIntExtra("garageId", 0);

    // The adapter is created before the request so componentAdapter is already set when
    // renderCompareInfo reaches showCurrentUserCar.
    initRecycler();
    requestCompareInfo();
  }

  @OnClick(R.id.iv_home_btn)
  public void onHomeBtnClick() {
    finish();
  }

  /**
   * The index stays in range because updateNavButtons disables this button on the last car, and
   * showCurrentUserCar re-runs that check after each move.
   */
  @OnClick(R.id.iv_back2)
  public void onNextBtnClick() {
    currentCarIndex++;
    showCurrentUserCar();
  }

  @OnClick(R.id.iv_back1)
  public void onPreviewBtnClick() {
    currentCarIndex--;
    showCurrentUserCar();
  }

  @OnClick(R.id.title_back_btn)
  public void onTitleBackClick() {
    finish();
  }

  public final void requestCompareInfo() {
    getPresenter().loadCompareInfo(garageId);
  }

  /**
   * Draws the other player's avatar, name and car; the car picture is the base car's graph URL
   * looked up by resKey plus one PartBean per part, each with its own graph URL and type, in list
   * order.
   */
  public final void showPlayerCar() {
    CarCompareInfoResult.CarInfoBean carInfo = compareInfo.getCarInfo();
    GlideUtil.getInstance().loadHeadIcon(getGlideRequests(), carInfo.getAvatarUrl(), mPlayerHeadIcon);
    mPlayerNameTv.setText(carInfo.getNickname());

    AssembleCarsBean assembleBean = new AssembleCarsBean();
    assembleBean.setCarGraphUrl(RefitUtil.getBaseResMap(this, carInfo.getCar().getResKey()).getGraphUrl());
    for (int i = 0; i < carInfo.getCar().getParts().size(); ++i) {
      AssembleCarsBean.PartBean partBean = new AssembleCarsBean.PartBean();
      partBean.setPartGraphUrl(RefitUtil.getBaseResMap(this, carInfo.getCar().getParts()
          .get(i).getResKey()).getGraphUrl());
      partBean.setType(carInfo.getCar().getParts().get(i).getType());
      assembleBean.getParts().add(partBean);
    }
    mPlayerCarAssembleView.setData(assembleBean);

    // getBaseCar takes a string key, so the car id is passed in its text form through
    // concatenation.
    BaseCarBean baseCarBean = RefitUtil.getBaseCar(this, carInfo.getCar().getCarId() + "");
    mPlayerCarNameTv.setText(baseCarBean.getName());
    mPlayerScoreTv.setText(IYourSuvUtil.formatScore(carInfo.getCar().getTotalScore()));
    GlideUtil.getInstance().loadImage(this, carInfo.getCar().getGrade().getUrl(), mPlayerGradeIcon);
    mPlayerTimeTv.setTimes(carInfo.getCar().getGettime());
  }

  public final void initRecycler() {
    mRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
      false));
    componentAdapter = new CarCompareComponentAdapter(this);
    componentAdapter.setGlideRequests(getGlideRequests());
    mRecycler.setAdapter(componentAdapter);
  }

  /**
   * Redraws the user's side for the car at currentCarIndex, building its picture the same way
   * showPlayerCar does.
   */
  public final void showCurrentUserCar() {
    CarCompareInfoResult.CurUserInfoBean.CarsBean carBean = compareInfo
        .getCurUserInfo().getCars().get(currentCarIndex);
    AssembleCarsBean assembleBean = new AssembleCarsBean();
    assembleBean.setCarGraphUrl(RefitUtil.getBaseResMap(this, carBean.getResKey()).getGraphUrl());
    for (int i = 0; i < carBean.getParts().size(); ++i) {
      AssembleCarsBean.PartBean partBean = new AssembleCarsBean.PartBean();
      partBean.setPartGraphUrl(RefitUtil
          .getBaseResMap(this, carBean.getParts().get(i).getResKey()).getGraphUrl());
      partBean.setType(carBean.getParts().get(i).getType());
      assembleBean.getParts().add(partBean);
    }
    // The assemble view is reused for every car the user pages through, so it is cleared before
    // the new car's data is set.
    mMyCarAssembleView.clearPic();
    mMyCarAssembleView.setData(assembleBean);

    BaseCarBean baseCarBean = RefitUtil.getBaseCar(this, carBean.getCarId() + "");
    mMyCarNameTv.setText(baseCarBean.getName());
    mMyScoreTv.setText(IYourSuvUtil.formatScore(carBean.getTotalScore()));
    // Both trophies are hidden first so only the higher score shows one: with the other car at 120
    // and this car at 95 only the player trophy appears, and at 100 against 100 neither does.
    mMyWinnerIcon.setVisibility(View.GONE);
    mPlayerWinnerIcon.setVisibility(View.GONE);
    if (compareInfo.getCarInfo().getCar().getTotalScore() > carBean.getTotalScore()) {
      mPlayerWinnerIcon.setVisibility(View.VISIBLE);
    } else  if(compareInfo.getCarInfo().getCar().getTotalScore() < carBean.getTotalScore()) {
      mMyWinnerIcon.setVisibility(View.VISIBLE);
    }
    GlideUtil.getInstance().loadImage(this, carBean.getGrade().getUrl(), mMyGradeIcon);
    mMyTimeTv.setTimes(carBean.getGettime());

    updateNavButtons();

    // The other car's parts come first and the selected user car's parts second; the second list
    // is the same one carBean holds.
    componentAdapter.setParts(compareInfo.getCarInfo().getCar().getParts(),
        compareInfo.getCurUserInfo().getCars().get(currentCarIndex).getParts());
  }

  /**
   * Dims and disables buttons at the list ends: with three cars, index 0 disables previous, index
   * 1 enables both, and index 2 disables next; with one car both are disabled.
   */
  public final void updateNavButtons() {
    if (currentCarIndex == 0) {
      mPreviewBtn.setEnabled(false);
      mPreviewBtn.setAlpha(0.5f);
    } else {
      mPreviewBtn.setEnabled(true);
      mPreviewBtn.setAlpha(1f);
    }
    if (currentCarIndex == compareInfo.getCurUserInfo().getCars().size() - 1) {
      mNextBtn.setEnabled(false);
      mNextBtn.setAlpha(0.5f);
    } else {
      mNextBtn.setEnabled(true);
      mNextBtn.setAlpha(1f);
    }
  }

  @NonNull
  @Override
  public RefitCarComparePresenter createPresenter() {
    return carCompareComponent.getPresenter();
  }
  /**
   * compareInfo is stored before anything is drawn because showPlayerCar, showCurrentUserCar and
   * updateNavButtons all read it.
   */
  @Override
  public void renderCompareInfo(CarCompareInfoResult result) {
    this.compareInfo = result;

    // With a single car there is nothing to page through, so both nav buttons are hidden as well
    // as disabled by updateNavButtons.
    if (result.getCurUserInfo().getCars().size() == 1) {
      mPreviewBtn.setVisibility(View.GONE);
      mNextBtn.setVisibility(View.GONE);
    }

    GlideUtil.getInstance().loadHeadIcon(getGlideRequests(), result.getCurUserInfo().getAvatarUrl(), mMyHeadIcon);
    mMyNameTv.setText(result.getCurUserInfo().getNickname());

    showPlayerCar();
    showCurrentUserCar();
  }

  public RefitCarCompareComponent carCompareComponent;

  /**
   * Created on first use by getDvtActivityDelegate, so onCreate, onPause and onResume share the
   * same instance.
   */
  public DvtActivityDelegate dvtActivityDelegate;

  @Override
  public DvtActivityDelegate getDvtActivityDelegate() {
    if (null == dvtActivityDelegate) {
      dvtActivityDelegate = new DvtActivityDelegate(this);
    }

    return dvtActivityDelegate;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // the delegate is set up before super.onCreate()
    this.getDvtActivityDelegate().initOnCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onPause() {
    super.onPause();
    this.getDvtActivityDelegate().onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    this.getDvtActivityDelegate().onResume();
  }
}
