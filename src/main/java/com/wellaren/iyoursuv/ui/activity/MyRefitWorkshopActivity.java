/*
 * Screen for a user's refit-car garage. Each resume asks the presenter to load workshop data, and
 * the presenter answers through renderWorkshop, showWorkshopEmpty, showWorkshopError or
 * showWorkshopSuccess. renderWorkshop stores the result, fixes the selected car index, fills the
 * horizontal car list and redraws the selected car through updateCarViews. The stored
 * workShopResult and selectedCarIndex are shared state that every click handler reads to find the
 * current car. setupViews must run before any redraw, because updateCarViews and updateTipBadges
 * index into the eight-slot partButtons and tipBadgeViews arrays it builds.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMyRefitWorkshopComponent;
import com.wellaren.iyoursuv.dagger.MyRefitWorkshopComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseCarBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseResMapBean;
import com.wellaren.iyoursuv.network.result.refit.AssembleCarsBean;
import com.wellaren.iyoursuv.network.result.refit.WorkShopResult;
import com.wellaren.iyoursuv.presenter.MyRefitWorkshopPresenter;
import com.wellaren.iyoursuv.ui.adapter.WorkShopCarAdapter;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;
import com.wellaren.iyoursuv.ui.customview.refit.CarRefitPartBtn;
import com.wellaren.iyoursuv.ui.dialog.CampaignStatementDialog;
import com.wellaren.iyoursuv.ui.dialog.CarRefitCarGradeDialog;
import com.wellaren.iyoursuv.ui.dialog.QuitCampaignConfirmDialog;
import com.wellaren.iyoursuv.ui.dialog.SellGarageCarConfirmDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MyRefitWorkshopView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;
import com.wellaren.library.view.countdown.AlreadyRefitCountUpTextView;
import com.wellaren.library.view.countdown.RefitCampaignCountDownTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view and also handles part-button taps and the quit and sell confirmation
 * dialogs. As the delegate's activity it reports the selected car as the page index and the
 * unrefitted car count as the page size.
 */
@Deprecated
public class MyRefitWorkshopActivity extends ObroNoNoStateActivity<MyRefitWorkshopView, MyRefitWorkshopPresenter> implements MyRefitWorkshopView, CarRefitPartBtn.RefitPartViewHandler, QuitCampaignConfirmDialog.QuitCampaignDialogHandler, SellGarageCarConfirmDialog.SellGarageCarDialogHandler, IDvtActivity {
    /**
     * Intent extra written by newIntent and read back in onStartupReady with a default of 0, which
     * selectDefaultCar treats as having no preferred car.
     */
    public static final String DEFAULT_CAR_ID_KEY = "defaultCarId";
    /**
     * ButterKnife-bound views; none of them may be read before binding has run, which is why
     * setupViews is called only after setContentView.
     */
    @BindView(R.id.all_state_container)
    public FrameLayout mAllStateContainer;
    @BindView(R.id.menu_btn)
    public ImageView mMenuBtn;
    @BindView(R.id.sell_car_btn)
    public ImageView mSellCarBtn;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.home_btn)
    public ImageView mHomepageBtn;
    @BindView(R.id.share_guide_btn)
    public ImageView mShareGuideBtn;
    @BindView(R.id.share_guide_layout)
    public LinearLayout mShareGuideLayout;
    @BindView(R.id.share_guide_tv)
    public TextView mShareGuideTv;
    @BindView(R.id.quit_campaign_btn)
    public ImageView mQuitCampaignBtn;
    @BindView(R.id.campaign_end_time_count_down_tv)
    public RefitCampaignCountDownTextView mCampaignEndTimeCountDownTv;
    @BindView(R.id.campaign_tips_btn)
    public ImageView mCampaignTipsBtn;
    @BindView(R.id.end_time_tv)
    public TextView mEndTimeTv;
    /**
     * Together with the right column, this holds eight part buttons whose positions in partButtons
     * fix their part types 1 to 8.
     */
    @BindView(R.id.car_parts_left)
    public LinearLayout mCarPartsLeft;
    @BindView(R.id.car_part_1)
    public CarRefitPartBtn mCarPart1;
    @BindView(R.id.car_part_2)
    public CarRefitPartBtn mCarPart2;
    @BindView(R.id.car_part_3)
    public CarRefitPartBtn mCarPart3;
    @BindView(R.id.car_part_4)
    public CarRefitPartBtn mCarPart4;
    @BindView(R.id.tip_badge_view_1)
    public ImageView mTipBadgeView1;
    @BindView(R.id.tip_badge_view_2)
    public ImageView mTipBadgeView2;
    @BindView(R.id.tip_badge_view_3)
    public ImageView mTipBadgeView3;
    @BindView(R.id.tip_badge_view_4)
    public ImageView mTipBadgeView4;
    @BindView(R.id.car_name_tv)
    public TextView mCarNameTv;
    @BindView(R.id.car_score_layout)
    public RelativeLayout mCarScoreLayout;
    @BindView(R.id.grade_icon)
    public ImageView mGradeIcon;
    @BindView(R.id.score_tag_tv)
    public TextView mScoreTagTv;
    @BindView(R.id.score_tv)
    public TextView mScoreTv;
    @BindView(R.id.my_achievement_icon)
    public ImageView mMyAchievementIcon;
    @BindView(R.id.my_achievement_tv)
    public TextView mMyAchievementTv;
    @BindView(R.id.car_assemble_view)
    public CarAssembleView mCarAssembleView;
    @BindView(R.id.have_refit_time_tv)
    public AlreadyRefitCountUpTextView mHaveRefitTimeTv;
    @BindView(R.id.like_btn)
    public ImageView mLikeBtn;
    @BindView(R.id.like_count_tv)
    public TextView mLikeCountTv;
    @BindView(R.id.share_btn)
    public ImageView mShareBtn;
    @BindView(R.id.car_parts_right)
    public LinearLayout mCarPartsRight;
    @BindView(R.id.car_part_5)
    public CarRefitPartBtn mCarPart5;
    @BindView(R.id.car_part_6)
    public CarRefitPartBtn mCarPart6;
    @BindView(R.id.car_part_7)
    public CarRefitPartBtn mCarPart7;
    @BindView(R.id.car_part_8)
    public CarRefitPartBtn mCarPart8;
    @BindView(R.id.tip_badge_view_5)
    public ImageView mTipBadgeView5;
    @BindView(R.id.tip_badge_view_6)
    public ImageView mTipBadgeView6;
    @BindView(R.id.tip_badge_view_7)
    public ImageView mTipBadgeView7;
    @BindView(R.id.tip_badge_view_8)
    public ImageView mTipBadgeView8;
    @BindView(R.id.my_garage_recycler)
    public RecyclerView mMyGarageRecycler;
    @BindView(R.id.luck_draw_layout)
    public LinearLayout mLuckDrawLayout;
    @BindView(R.id.luck_draw_btn)
    public ImageView mLuckDrawBtn;
    @BindView(R.id.remain_change_time_tv)
    public TextView mRemainChangeTimeTv;
    @BindView(R.id.none_change_layout)
    public LinearLayout mNoneChangeLayout;
    @BindView(R.id.next_change_count_down_tv)
    public RefitCampaignCountDownTextView mNextChangeCountDownTv;
    @BindView(R.id.have_join_layout)
    public RelativeLayout mHaveJoinLayout;

    /**
     * Position in workShopResult.getCars() of the car on screen. It is kept across reloads, reset
     * by renderWorkshop when it no longer fits, and changed by showWorkshopPage.
     */
    public int selectedCarIndex = 0;
    /**
     * carId taken from the launching intent. selectDefaultCar applies it once and then sets it
     * back to 0, so later reloads keep the user's own choice.
     */
    public int defaultCarId = 0;
    /**
     * Copied from each result's getHasUnrefitCar() and reported as the page size.
     */
    public int unrefitCarCount = 0;

    /**
     * Built in initComponent; createPresenter reads the presenter from it, so the component must
     * exist before the presenter is requested.
     */
    public MyRefitWorkshopComponent component;

    /**
     * Index i holds the button for part type i + 1, and tipBadgeViews uses the same index for that
     * type's badge.
     */
    public CarRefitPartBtn[] partButtons;
    public View[] tipBadgeViews;
    public WorkShopCarAdapter carAdapter;
    public DvtActivityDelegate dvtDelegate;

    /**
     * Last result passed to renderWorkshop, null until the first load. Click handlers dereference
     * it and its car list at selectedCarIndex.
     */
    public WorkShopResult workShopResult;


    /**
     * Builds the launch intent; pass 0 when no particular car should be preselected.
     */
    public static Intent newIntent(Context context, int defaultCarId) {
        Intent intent = new Intent(context, MyRefitWorkshopActivity.class);
        intent.putExtra(DEFAULT_CAR_ID_KEY, defaultCarId);
        return intent;
    }

    /**
     * Page index for the delegate is the selected car's position in the list.
     */
    @Override
    public int getPageIndex() {
        return selectedCarIndex;
    }

    /**
     * Disabled buttons are also drawn at half opacity, so the locked state stays visible as well
     * as blocking taps.
     */
    public final void setPartButtonsEnabled(boolean enabled){
        for(int i = 0; i < partButtons.length; i++){
            partButtons[i].setEnabled(enabled);
            partButtons[i].setAlpha(enabled?1f:0.5f);
        }
    }

    @Override
    public int getPageSize() {
        return unrefitCarCount;
    }

    /**
     * An empty answer is handled by asking for the data again.
     */
    @Override
    public void showWorkshopEmpty() {
        loadData();
    }

    @Override
    public void onSellConfirmed(int garageId) {
        getPresenter().sellCar(garageId);
    }

    /**
     * type is the 1 to 8 value given to the button in setupViews; the target screen also receives
     * the selected car's bean.
     */
    @Override
    public void onPartClick(int type) {
        NavigatorUtil.goRefitCarPart(this, type, workShopResult.getCars().get(selectedCarIndex));
    }

    /**
     * Wires the generated component to the application and activity graphs, then injects this
     * activity's fields from it.
     */
    @Override
    public void initComponent() {
        DaggerMyRefitWorkshopComponent.Builder builder = DaggerMyRefitWorkshopComponent.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.activityModule(getActivityModule());
        component = builder.build();
        component.inject(this);
    }

    /**
     * Hides the sell button, which the menu may have shown, before retrying the load.
     */
    @Override
    public void showWorkshopError() {
        mSellCarBtn.setVisibility(View.GONE);
        loadData();
    }

    @Override
    public void onQuitCampaign() {
        // Sends the garage entry's getId(), not its getCarId(), to identify which car leaves the
        // campaign.
        getPresenter().quitCampaign(workShopResult.getCars().get(selectedCarIndex).getId());
    }

    /**
     * Order matters: the layout must be set before setupViews reads bound views. The default car
     * id is read here, ahead of any renderWorkshop call that uses it.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.my_refit_workshop_activity);
        EventBusUtil.registerSafely(this);
        setupViews();
        defaultCarId = getIntent().getIntExtra(DEFAULT_CAR_ID_KEY, 0);
    }

    @OnClick(R.id.campaign_tips_btn)
    public void onCampaignTipsBtnClick() {
        new CampaignStatementDialog(this, workShopResult.getActivity().getName()).show();
    }

    /**
     * Pairs with registerSafely in onStartupReady so the bus holds no reference after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @OnClick(R.id.grade_icon)
    public void onGradeIconClick() {
        new CarRefitCarGradeDialog(this).show();
    }

    @OnClick(R.id.home_btn)
    public void onHomeBtnClick() {
        NavigatorUtil.goCarRefit(this);
    }

    @OnClick(R.id.menu_btn)
    public void onMenuClick() {
        // The menu only toggles the sell button; the sale itself starts from that button.
        mSellCarBtn.setVisibility(mSellCarBtn.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.quit_campaign_btn)
    public void onQuitCampaignClick() {
        new QuitCampaignConfirmDialog(this, this).show();
    }

    /**
     * Every resume triggers a reload, so renderWorkshop runs again after returning from any screen
     * opened here.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
        getDvtActivityDelegate().onResume();
    }

    @OnClick(R.id.sell_car_btn)
    public void onSellCarBtnClick() {
        //查询车的出售价格
        WorkShopResult.CarsBean car = workShopResult.getCars().get(selectedCarIndex);
        // The total sums the sell price of the base car's goods entry and of each fitted part's
        // goods entry. For example, a car worth 1000 with parts worth 200 and 300 gives 1500. A
        // null part list leaves only the car's price.
        BaseCarBean baseCar = RefitUtil.getBaseCar(this, car.getCarId() + "");
        int sellPrice = RefitUtil.getBaseGoods(this, car.getCarId() + "").getSellPrice();
        if (car.getParts() != null) {
            for (int i = 0; i < car.getParts().size(); i++) {
                sellPrice += RefitUtil.getBaseGoods(this, car.getParts().get(i).getGoodsId() + "").getSellPrice();
            }
        }
        // The dialog receives the garage entry id and calls back onSellConfirmed with it when the
        // user agrees.
        new SellGarageCarConfirmDialog(this, workShopResult.getCars().get(selectedCarIndex).getId(), baseCar.getName(), sellPrice, this).show();
    }

    @OnClick(R.id.share_btn)
    public void onShareBtnClick() {
        // Any exception from building or starting the share screen is printed and the tap is
        // ignored.
        try {
            NavigatorUtil.goShareRefitCar(this, workShopResult.getCars().get(selectedCarIndex).getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.share_guide_btn)
    public void onShareGuideBtnClick() {
        NavigatorUtil.goShareRefitCar(this, workShopResult.getCars().get(selectedCarIndex).getId());
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClick() {
        this.finish();
    }

    /**
     * Created lazily on first use, so onCreate, onResume and onPause all share one delegate
     * instance.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if(dvtDelegate == null){
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, so it is ready before the base class
        // starts this screen's lifecycle.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ShareRefitCarSuccessEvent event) {
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    /**
     * Empties all eight part buttons and the assembled-car image; other views are overwritten by
     * updateCarViews instead.
     */
    public final void clearPics() {
        for (int i = 0; i < partButtons.length; i++) {
            partButtons[i].clearPic();
        }
        mCarAssembleView.clearPic();
    }

    /**
     * Applies the intent's car only when one was given. The id is cleared on a match, so the
     * preference is applied once rather than on every reload.
     */
    public final void selectDefaultCar() {
        if (defaultCarId != 0) {
            for (int i = 0; i < workShopResult.getCars().size(); i++) {
                if (workShopResult.getCars().get(i).getCarId() == defaultCarId) {
                    defaultCarId = 0;
                    selectedCarIndex = i;
                }
            }
        }
    }

    /**
     * Only starts the request; results arrive later through the view callbacks.
     */
    public final void loadData() {
        getPresenter().loadWorkshopData();
    }

    /**
     * Fixed order ties button i to type i + 1, for example mCarPart1 to type 1 and mCarPart8 to
     * type 8. The handler on each button routes taps to onPartClick.
     */
    public final void setupViews() {
        partButtons = new CarRefitPartBtn[]{
                mCarPart1,
                mCarPart2,
                mCarPart3,
                mCarPart4,
                mCarPart5,
                mCarPart6,
                mCarPart7,
                mCarPart8,
        };
        tipBadgeViews = new View[]{
                mTipBadgeView1,
                mTipBadgeView2,
                mTipBadgeView3,
                mTipBadgeView4,
                mTipBadgeView5,
                mTipBadgeView6,
                mTipBadgeView7,
                mTipBadgeView8,
        };

        for (int i = 0; i < partButtons.length; i++) {
            partButtons[i].setType(i + 1);
            partButtons[i].setRefitPartViewHandler(this);
        }

        mMyGarageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with an empty list; renderWorkshop gives it the cars and refreshes
        // it.
        carAdapter = new WorkShopCarAdapter(this, new ArrayList<>(), this);
        mMyGarageRecycler.setAdapter(carAdapter);
    }


    /**
     * Redraws nothing unless there is a result with at least one car and the selected index lies
     * inside the list.
     */
    public final void updateCarViews() {
        if (workShopResult != null && workShopResult.getCars() != null && workShopResult.getCars().size() > 0 && selectedCarIndex < workShopResult.getCars().size()) {
            // Clearing first stops images from the previous car staying on slots that the new car
            // leaves empty.
            clearPics();
            WorkShopResult.CarsBean car = workShopResult.getCars().get(selectedCarIndex);
            BaseCarBean baseCar = RefitUtil.getBaseCar(this, car.getCarId() + "");
            // Resource key is the car id string followed by itself; for carId 12 the key is
            // "1212".
            BaseResMapBean resMap = RefitUtil.getBaseResMap(this, car.getCarId() + "" + car.getCarId());
            //Load AssembleBean
            AssembleCarsBean assembleCars = new AssembleCarsBean();
            assembleCars.setCarGraphUrl(resMap.getGraphUrl());
            for (int j = 0; j < car.getParts().size(); j++) {
                AssembleCarsBean.PartBean partBean = new AssembleCarsBean.PartBean();
                // Each part's key is its carId followed by its goodsId; carId 12 and goodsId 305
                // give "12305".
                partBean.setPartGraphUrl(RefitUtil.getBaseResMap(this, car.getParts().get(j).getCarId() + String.valueOf(car.getParts().get(j).getGoodsId())).getGraphUrl());
                partBean.setType(car.getParts().get(j).getType());
                assembleCars.getParts().add(partBean);
            }
            mCarAssembleView.setData(assembleCars);
            //Load PartBtns
            for (int j = 0; j < car.getParts().size(); j++) {
                BaseResMapBean partResMap = RefitUtil.getBaseResMap(this, car.getParts().get(j).getResKey());
                // A part's type picks its button at type - 1, so a type 3 part fills
                // partButtons[2]. Slots without a part stay cleared from above.
                partButtons[car.getParts().get(j).getType() - 1].setImageUrl(partResMap.getEqmIconUrl());
            }
            //refresh grade
            GlideUtil.getInstance().loadImage(this, car.getGrade().getUrl(), mGradeIcon);
            //refresh carName
            mCarNameTv.setText(baseCar.getName());
            //change score
            mScoreTv.setText(IYourSuvUtil.formatScore(car.getTotalScore()));
            //change refit time
            mHaveRefitTimeTv.setTimes(car.getGettime());
            //change likeCount
            mLikeCountTv.setText(car.getLikeCount() + "");

            //show campaign part
            if (car.getStatus() == 1) {
                // Status 1 shows one of three panels in priority order: draws left, then shares
                // left, then the no-changes panel. Part buttons are enabled in all three.
                if (workShopResult.getRemainTimes() > 0) {
                    mLuckDrawLayout.setVisibility(View.VISIBLE);
                    mNoneChangeLayout.setVisibility(View.GONE);
                    mShareGuideLayout.setVisibility(View.GONE);
                    mHaveJoinLayout.setVisibility(View.GONE);

                    setPartButtonsEnabled(true);
                    mRemainChangeTimeTv.setText(workShopResult.getRemainTimes() + "");
                    // The listener is replaced on every redraw, so each tap opens the draw screen
                    // once.
                    mLuckDrawBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NavigatorUtil.goLuckDraw(MyRefitWorkshopActivity.this);
                        }
                    });
                } else if (workShopResult.getRemainShare() > 0) {
                    // No draws remain but shares do, so the share guide panel is shown instead.
                    mLuckDrawLayout.setVisibility(View.GONE);
                    mNoneChangeLayout.setVisibility(View.GONE);
                    mShareGuideLayout.setVisibility(View.VISIBLE);
                    mHaveJoinLayout.setVisibility(View.GONE);

                    setPartButtonsEnabled(true);
                } else {
                    mLuckDrawLayout.setVisibility(View.GONE);
                    mNoneChangeLayout.setVisibility(View.VISIBLE);
                    mShareGuideLayout.setVisibility(View.GONE);
                    mHaveJoinLayout.setVisibility(View.GONE);

                    setPartButtonsEnabled(true);
                }

                // In status 1 the menu works, but the sell button starts hidden until the menu is
                // tapped.
                mMenuBtn.setAlpha(1f);
                mMenuBtn.setEnabled(true);
                mSellCarBtn.setVisibility(View.GONE);
            } else if (car.getStatus() == 2) {
                // Status 2 locks the screen: menu and part buttons are disabled, and the joined
                // panel with its countdown is shown. Any other status leaves these panels as the
                // previous redraw set them.
                mMenuBtn.setAlpha(0.5f);
                mMenuBtn.setEnabled(false);
                mSellCarBtn.setVisibility(View.GONE);

                mLuckDrawLayout.setVisibility(View.GONE);
                mNoneChangeLayout.setVisibility(View.GONE);
                mHaveJoinLayout.setVisibility(View.VISIBLE);

                setPartButtonsEnabled(false);
                mCampaignEndTimeCountDownTv.setTimes(workShopResult.getActivity().getEndTime(), 3);
            }

            // Must come after the part buttons are filled, because the badge rules depend on
            // isSetData().
            updateTipBadges();
        }
    }

    /**
     * A filled slot shows its badge when store parts exist and the presenter reports an upgrade
     * for that type on the selected car. An empty slot shows its badge when the store has at least
     * one part of that category. Types map as 1 paint, 2 flower, 3 bumper, 4 border, 5 hub, 6
     * tail, 7 pipe and 8 shelf.
     */
    public final void updateTipBadges() {
        for (int i = 0; i < partButtons.length; i++) {
            int type = i + 1;
            if (partButtons[i].isSetData()) {
                if (workShopResult.getStoreParts() != null) {
                    tipBadgeViews[i].setVisibility(getPresenter().isUpgrade(workShopResult, selectedCarIndex, type) ? View.VISIBLE : View.GONE);
                } else {
                    tipBadgeViews[i].setVisibility(View.GONE);
                }
            } else {
                if (type == 1) {
                    tipBadgeViews[i].setVisibility((workShopResult.getStoreParts() != null && workShopResult.getStoreParts().getPaint() != null && workShopResult.getStoreParts().getPaint().size() > 0)?
                            View.VISIBLE : View.GONE);
                } else if (type == 2) {
                    tipBadgeViews[i].setVisibility((workShopResult.getStoreParts() != null && workShopResult.getStoreParts().getFlower() != null && workShopResult.getStoreParts().getFlower().size() > 0)?
                            View.VISIBLE : View.GONE);
                } else if (type == 3) {
                    tipBadgeViews[i].setVisibility((workShopResult.getStoreParts() != null && workShopResult.getStoreParts().getBumper() != null && workShopResult.getStoreParts().getBumper().size() > 0)?
                            View.VISIBLE : View.GONE);
                } else if (type == 4) {
                    tipBadgeViews[i].setVisibility((workShopResult.getStoreParts() != null && workShopResult.getStoreParts().getBorder() != null && workShopResult.getStoreParts().getBorder().size() > 0)?
                            View.VISIBLE : View.GONE);
                } else if (type == 5) {
                    tipBadgeViews[i].setVisibility((workShopResult.getStoreParts() != null && workShopResult.getStoreParts().getHub() != null && workShopResult.getStoreParts().getHub().size() > 0)?
                            View.VISIBLE : View.GONE);
                } else if (type == 6) {
                    tipBadgeViews[i].setVisibility((workShopResult.getStoreParts() != null && workShopResult.getStoreParts().getTail() != null && workShopResult.getStoreParts().getTail().size() > 0)?
                            View.VISIBLE : View.GONE);
                } else if (type == 7) {
                    tipBadgeViews[i].setVisibility((workShopResult.getStoreParts() != null && workShopResult.getStoreParts().getPipe() != null && workShopResult.getStoreParts().getPipe().size() > 0)?
                            View.VISIBLE : View.GONE);
                } else if (type == 8) {
                    tipBadgeViews[i].setVisibility((workShopResult.getStoreParts() != null && workShopResult.getStoreParts().getShelf() != null && workShopResult.getStoreParts().getShelf().size() > 0)?
                            View.VISIBLE : View.GONE);
                }
                //此侧需要检验仓库里面有配件
            }
        }
    }

    /**
     * Opens the part screen for the selected car with type 9, a value outside the 1 to 8 range
     * used by the part buttons.
     */
    @Override
    public void showWorkshopSuccess() {
        NavigatorUtil.goRefitCarPart(this, 9, workShopResult.getCars().get(selectedCarIndex));
    }

    /**
     * Depends on initComponent having built the component.
     */
    @Override
    @NonNull
    public MyRefitWorkshopPresenter createPresenter() {
        return component.getPresenter();
    }

    /**
     * Entry point for fresh data: it stores the result, settles the selected index, refreshes the
     * header and car list, and redraws the selected car.
     */
    @Override
    public void renderWorkshop(WorkShopResult result) {
        workShopResult = result;
        // Stored before the car check so the page size follows even a result that ends this
        // screen.
        unrefitCarCount = result.getHasUnrefitCar();

        // The index is kept across loads and reset to the first car only when it no longer fits
        // the list; selectDefaultCar may then override it.
        if (result.getCars() == null || selectedCarIndex >= result.getCars().size()) {
            selectedCarIndex = 0;
        }
        // With no cars the screen leaves for the refit home page and finishes itself.
        if (result.getCars() != null && result.getCars().size() > 0) {
            //load car
            selectDefaultCar();

            // With at least one famous car the achievement icon is active and labelled with the
            // count, for example "LV.3" for 3. Otherwise it is greyed out and its click listener
            // removed.
            if(result.getFamousCarCount()>0){
                mMyAchievementIcon.setImageResource(R.mipmap.gzc_bg_car_head_01_normal);
                mMyAchievementTv.setVisibility(View.VISIBLE);
                mMyAchievementTv.setText("LV."+result.getFamousCarCount());
                mMyAchievementIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigatorUtil.goFamousCarAchievement(MyRefitWorkshopActivity.this);
                    }
                });
            }else{
                mMyAchievementIcon.setImageResource(R.mipmap.gzc_bg_car_head_01_disable);
                mMyAchievementTv.setVisibility(View.GONE);
                mMyAchievementIcon.setOnClickListener(null);
            }

            // The whole list is refreshed because the adapter receives a new list on each load.
            carAdapter.setCars(result.getCars());
            carAdapter.notifyDataSetChanged();
            updateCarViews();
        } else {
            //jump out
            NavigatorUtil.goCarRefit(this);
            finish();
        }
    }

    /**
     * Adopts the given position without a range check. updateCarViews skips the redraw when the
     * position falls outside the car list, but the adapter is still refreshed.
     */
    @Override
    public void showWorkshopPage(int position) {
        selectedCarIndex = position;
        carAdapter.notifyDataSetChanged();
        updateCarViews();
    }
}
