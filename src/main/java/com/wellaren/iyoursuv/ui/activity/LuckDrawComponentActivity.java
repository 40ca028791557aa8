/*
 * Shows the outcome of a draw, either a silver-coin reward or a car part, and offers a draw-again
 * button. onStartupReady sets the layout and registers for EventBus events; onDestroy unregisters.
 * Each onResume asks the presenter for the user's car list, which renderCarList stores. The
 * draw-again button asks for a new drop; renderDropGoods stores it and refreshDropView updates the
 * remaining-draw count and picks the coin or part layout. For a part, updateRecommendCar chooses,
 * from the stored car list, the usable car whose part of the same type scores lowest. It then
 * shows the score change and wires the install button. So the car list must have arrived before a
 * part drop is rendered. A refit-preview event resets the recommendation area.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerLuckDrawComponent;
import com.wellaren.iyoursuv.dagger.LuckDrawComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseCarBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGoodsBean;
import com.wellaren.iyoursuv.network.result.refit.DropGoodsResult;
import com.wellaren.iyoursuv.network.result.refit.GetCarListResult;
import com.wellaren.iyoursuv.presenter.LuckDrawComponentPresenter;
import com.wellaren.iyoursuv.ui.customview.refit.RefitStarsView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.LuckDrawComponentView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;
import com.wellaren.toolslib.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抽奖结果（部件或银币）展示页面
 */
@Deprecated
public class LuckDrawComponentActivity
        extends ObroNoNoStateActivity<LuckDrawComponentView, LuckDrawComponentPresenter>
        implements LuckDrawComponentView, IDvtActivity {

    /**
     * The intent carries no extras; draw data comes from the presenter after launch.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, LuckDrawComponentActivity.class);
    }

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView  mTitleName;
    @BindView(R.id.back_btn)
    public ImageView mBackBtn;
    @BindView(R.id.component_name_tv)
    public TextView  mComponentNameTv;
    @BindView(R.id.component_pic)
    public ImageView mComponentPic;
    @BindView(R.id.score_tag_tv)
    public TextView  mScoreTagTv;
    @BindView(R.id.score_tv)
    public TextView  mScoreTv;
    @BindView(R.id.grade_tag_tv)
    public TextView  mGradeTagTv;
    @BindView(R.id.refit_stars_view)
    public RefitStarsView mRefitStarsView;
    @BindView(R.id.guide_tv)
    public TextView       mGuideTv;
    @BindView(R.id.luck_draw_again_btn)
    public ImageView      mLuckDrawAgainBtn;
    @BindView(R.id.count_tag_tv)
    public TextView       mCountTagTv;
    @BindView(R.id.count_tv)
    public TextView       mCountTv;
    @BindView(R.id.recommend_car_name_tv)
    public TextView       mRecommendCarNameTv;
    @BindView(R.id.recommend_tips_tv)
    public TextView       mRecommendTipsTv;
    @BindView(R.id.install_btn)
    public ImageView      mInstallBtn;
    @BindView(R.id.forecast_score_tv)
    public TextView       mForecastScoreTv;
    @BindView(R.id.forecast_increase_layout)
    public LinearLayout   mForecastIncreaseLayout;
    @BindView(R.id.increase_count_tv)
    public TextView       mIncreaseCountTv;
    @BindView(R.id.forecast_decrease_layout)
    public LinearLayout   mForecastDecreaseLayout;
    @BindView(R.id.decrease_count_tv)
    public TextView       mDecreaseCountTv;
    @BindView(R.id.remain_change_time_layout)
    public LinearLayout   mRemainChangeTimeLayout;
    @BindView(R.id.remain_change_time_tv)
    public TextView       mRemainChangeTimeTv;
    @BindView(R.id.no_change_time_layout)
    public LinearLayout   mNoChangeTimeLayout;
    @BindView(R.id.show_component_layout)
    public LinearLayout   mShowComponentLayout;
    @BindView(R.id.show_silver_coin_layout)
    public LinearLayout   mShowSilverCoinLayout;
    @BindView(R.id.silver_coin_pic)
    public ImageView      mSilverCoinPic;
    @BindView(R.id.forecast_silver_coin_count_tv)
    public TextView       mForecastSilverCoinCountTv;
    @BindView(R.id.silver_coin_name_tv)
    public TextView       mSilverCoinNameTv;
    @BindView(R.id.increase_silver_coin_count_tv)
    public TextView       mIncreaseSilverCoinCountTv;
    @BindView(R.id.has_put_warehouse_tips)
    public ImageView      mHasPutWarehouseTips;
    @BindView(R.id.silver_coin_guide_tv)
    public TextView       mSilverCoinGuideTv;
    @BindView(R.id.title_layout)
    public LinearLayout   mTitleLayout;

    public LuckDrawComponent component;
    /**
     * Written by renderCarList and read by updateRecommendCar; it stays null until the first
     * car-list reply.
     */
    public GetCarListResult carListResult;
    /**
     * Latest draw result; refreshDropView reads this field rather than a parameter.
     */
    public DropGoodsResult dropGoodsResult;
    public DvtActivityDelegate delegate;

    /**
     * Both the title back button and the in-page back button close the page.
     */
    @OnClick({R.id.title_back_btn, R.id.back_btn})
    public void onTitleBackClick() {
        finish();
    }

    @OnClick(R.id.luck_draw_again_btn)
    public void onDrawAgainBtnClick() {
        // The new drop comes back through renderDropGoods.
        getPresenter().loadDropGoods();
    }

    @Override
    public void renderDropGoods(DropGoodsResult dropGoodsResult) {
        // Stored first because refreshDropView works from the field.
        this.dropGoodsResult = dropGoodsResult;
        refreshDropView();
    }

    @Override
    public void injectDependencies() {
        component = DaggerLuckDrawComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.luck_draw_component_activity);
        // Paired with unregisterSafely in onDestroy so the subscription follows the page's life.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Delivered on the main thread; resets the recommendation area to the same placeholder state
     * updateRecommendCar uses when no car fits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(
            ObroNoEvent.CarRefitPreviewConsumeEvent carRefitPreviewConsumeEvent) {
        mRecommendCarNameTv.setText("\u6682\u65e0");
        mForecastScoreTv.setText("-");
        mInstallBtn.setVisibility(View.GONE);
        mForecastIncreaseLayout.setVisibility(View.GONE);
        mForecastDecreaseLayout.setVisibility(View.GONE);
    }

    public final void loadDropInfo() {
        // Runs on every resume, so the stored car list is refreshed each time the page returns to
        // the front.
        getPresenter().loadCarList();
    }

    public final void showSilverCoinDrop(DropGoodsResult dropGoodsResult) {
        mShowComponentLayout.setVisibility(View.GONE);
        mShowSilverCoinLayout.setVisibility(View.VISIBLE);
        // Both count labels show the same formatted quantity, one with a "$" prefix and one with
        // "+".
        mCountTv.setText("$" + IYourSuvUtil.formatCount(
                dropGoodsResult.getQuantityNum()));
        mIncreaseSilverCoinCountTv.setText("+" + IYourSuvUtil.formatCount(
                dropGoodsResult.getQuantityNum()));
    }

    public final void showComponentDrop(DropGoodsResult dropGoodsResult) {
        mShowComponentLayout.setVisibility(View.VISIBLE);
        mShowSilverCoinLayout.setVisibility(View.GONE);
        // Goods ids are turned into string keys for the RefitUtil catalogue lookup.
        BaseGoodsBean baseGoodsBean = RefitUtil.getBaseGoods(this, dropGoodsResult.getGoodsId() + "");
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), baseGoodsBean.getIconUrl(),
                mComponentPic);
        mComponentNameTv.setText(baseGoodsBean.getName());
        mScoreTv.setText(IYourSuvUtil.formatScore(baseGoodsBean.getScore()));
        mRefitStarsView.refreshStarCount(baseGoodsBean.getStar());
        mGuideTv.setText(baseGoodsBean.getIntroduce());
        // The recommendation runs only for part drops; coin drops skip it.
        updateRecommendCar(dropGoodsResult);
    }

    public final void refreshDropView() {
        // Nothing is drawn until the first drop result has been stored.
        if (dropGoodsResult != null) {
            // With zero draws left, the count layout is hidden, the no-draw layout is shown and
            // the button is disabled with its disabled image. Any other count is shown as text and
            // re-enables the button.
            if (dropGoodsResult.getCanDropNum() == 0) {
                mRemainChangeTimeLayout.setVisibility(View.GONE);
                mNoChangeTimeLayout.setVisibility(View.VISIBLE);
                mLuckDrawAgainBtn.setEnabled(false);
                mLuckDrawAgainBtn
                        .setImageResource(R.mipmap.gzc_btn_card_runagain_disable);
            } else {
                mRemainChangeTimeTv.setText(dropGoodsResult.getCanDropNum() + "");
                mLuckDrawAgainBtn.setEnabled(true);
                mLuckDrawAgainBtn
                        .setImageResource(R.mipmap.gzc_btn_card_runagain);
            }
            // 物品id为10002时按银币展示
            if (dropGoodsResult.getGoodsId() == 10002) {
                showSilverCoinDrop(dropGoodsResult);
            } else {
                showComponentDrop(dropGoodsResult);
            }
        }
    }

    public final void updateRecommendCar(final DropGoodsResult dropGoodsResult) {
        // Keeps only cars whose status is 1 and that RefitUtil reports as able to take the drawn
        // goods.
        List<GetCarListResult.CarsBean> carsBeans = new ArrayList<>();
        for (int i = 0; i < carListResult.getCars().size(); i++) {
            if (carListResult.getCars().get(i).getStatus() == 1 && RefitUtil
                    .isCarAdapt(this, carListResult.getCars().get(i).getCarId(), dropGoodsResult.getGoodsId())) {
                carsBeans.add(carListResult.getCars().get(i));
            }
        }
        // With no usable car, the placeholders are shown and the install button is hidden before
        // returning.
        if (carsBeans.size() == 0) {
            mRecommendCarNameTv.setText("\u6682\u65e0");
            mForecastScoreTv.setText("-");
            mInstallBtn.setVisibility(View.GONE);
            mForecastIncreaseLayout.setVisibility(View.GONE);
            mForecastDecreaseLayout.setVisibility(View.GONE);
            return;
        }
        final BaseGoodsBean baseGoodsBean =
                RefitUtil.getBaseGoods(this, dropGoodsResult.getGoodsId() + "");
        // A car's part counts as the same kind when its type equals this sub type.
        final int SubType = baseGoodsBean.getSubType();
        // 推荐同类部件分数最低的车辆
        GetCarListResult.CarsBean mRecommendCar = carsBeans.get(0);
        for (int i = 0; i < carsBeans.size(); i++) {
            int mFrontScores = 0;
            int mMaxScores = 0;
            if (carsBeans.get(i).getParts() != null) {
                for (int g = 0; g < carsBeans.get(i).getParts().size(); g++) {
                    if (carsBeans.get(i).getParts().get(g).getType() == SubType) {
                        mFrontScores = RefitUtil.getBaseGoods(this,
                                carsBeans.get(i).getParts().get(g).getGoodsId() + "")
                                .getScore();
                    }
                }
            }
            if (mRecommendCar.getParts() != null) {
                for (int g = 0; g < mRecommendCar.getParts().size(); g++) {
                    if (mRecommendCar.getParts().get(g).getType() == SubType) {
                        mMaxScores = RefitUtil.getBaseGoods(this,
                                mRecommendCar.getParts().get(g).getGoodsId() + "")
                                .getScore();
                    }
                }
            }
            if (mFrontScores < mMaxScores) {
                mRecommendCar = carsBeans.get(i);
            }
        }
        // The chosen car's score for the same-type part is recomputed here. It stays 0 when the
        // car has no such part, so any drawn part then shows as an increase.
        int CurrentScore = 0;
        if (mRecommendCar.getParts() != null) {
            for (int g = 0; g < mRecommendCar.getParts().size(); g++) {
                if (mRecommendCar.getParts().get(g).getType() == SubType) {
                    CurrentScore = RefitUtil.getBaseGoods(this,
                            mRecommendCar.getParts().get(g).getGoodsId() + "")
                            .getScore();
                }
            }
        }
        BaseCarBean baseCarBean =
                RefitUtil.getBaseCar(this, mRecommendCar.getCarId() + "");
        mRecommendCarNameTv.setText(baseCarBean.getName());
        int goodsScore = baseGoodsBean.getScore();
        // A drawn part scoring below the installed one shows the decrease layout with the gap, for
        // example 80 installed and 50 drawn gives "(-30)". Otherwise the increase layout shows the
        // gain, which is "(+0)" on a tie.
        if (goodsScore < CurrentScore) {
            mInstallBtn.setVisibility(View.VISIBLE);
            mRecommendTipsTv.setText("\u53ef\u5b89\u88c5\u8f66\u8f86");
            // The forecast field shows the car's current total score parsed from its string form,
            // not a recomputed total.
            mForecastScoreTv.setText(IYourSuvUtil.formatScore(NumberUtil.parseInt(mRecommendCar.getTotalScore())));
            mForecastIncreaseLayout.setVisibility(View.GONE);
            mForecastDecreaseLayout.setVisibility(View.VISIBLE);
            mDecreaseCountTv.setText(
                    "(-" + IYourSuvUtil.formatScore(CurrentScore - goodsScore) + ")");
        } else {
            mInstallBtn.setVisibility(View.VISIBLE);
            mRecommendTipsTv.setText("\u63a8\u8350\u5b89\u88c5\u8f66\u8f86");
            mForecastScoreTv.setText(IYourSuvUtil.formatScore(NumberUtil.parseInt(mRecommendCar.getTotalScore())));
            mForecastIncreaseLayout.setVisibility(View.VISIBLE);
            mForecastDecreaseLayout.setVisibility(View.GONE);
            mIncreaseCountTv.setText("(+" + IYourSuvUtil
                    .formatScore(goodsScore - CurrentScore) + ")");
        }
        // Uses the car record's getId, unlike getCarId, which was used above for the catalogue
        // name lookup.
        final int carId = mRecommendCar.getId();
        // The listener is replaced on each call and captures this drop's goods id, store id and
        // the chosen car's id.
        mInstallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigatorUtil.goRefitInstallPage(LuckDrawComponentActivity.this,
                        dropGoodsResult.getGoodsId(), dropGoodsResult.getStoreId(), carId);
            }
        });
    }

    @NonNull
    @Override
    public LuckDrawComponentPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void renderCarList(GetCarListResult getCarListResult) {
        // Only stores the list; an already shown drop is not re-rendered when it arrives.
        carListResult = getCarListResult;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the car list before forwarding the resume to the delegate.
        loadDropInfo();
        getDvtActivityDelegate().onResume();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (delegate == null) {
            delegate = new DvtActivityDelegate(this);
        }
        return delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // As in the upload page, the delegate is initialised before the base class's onCreate
        // runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }
}
