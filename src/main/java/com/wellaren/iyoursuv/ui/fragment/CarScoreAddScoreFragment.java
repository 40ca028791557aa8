/*
 * Hosts the car-model scoring form: five category star bars, a total bar, a picture grid and an
 * optional ad banner, all feeding one CarModelScoreBean. Every rating path (each category bar, the
 * total bar, a bound existing score or a car-type event) writes into scoreBean, refreshes the
 * level labels, then calls updateSubmitState to pass its completeness check to
 * updateSelectedState. The isRangeCar flag picks whether the second category is stored as a
 * mileage or a fuel score, and the other of the two is kept at zero. In onActivityCreated,
 * setUpViews must run before an existing score from the arguments is bound, because picture
 * loading needs the adapter it creates.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarScoreAddComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.model.bean.CarScoreSelectionBean;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.GetAddScoreAdResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarScoreAddScorePresenter;
import com.wellaren.iyoursuv.ui.adapter.base.MultiSrcPickPicAdapter;
import com.wellaren.iyoursuv.ui.adapter.base.MultiSrcPickPicAdapter.SelectedPicBean;
import com.wellaren.iyoursuv.ui.view.CarScoreAddScoreView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.ratingbar.RatingBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description : 车型点评Fragment
 */
public class CarScoreAddScoreFragment
        extends CarScoreAddBaseFragment<CarScoreAddScoreView, CarScoreAddScorePresenter>
        implements CarScoreAddScoreView {
    /**
     * The score being edited; read by getCarModelScore and rebuilt field by field from the rating
     * listeners, bindCarModelScore and onCarModelSelected.
     */
    public CarModelScoreBean scoreBean = new CarModelScoreBean();
    /**
     * Set only by bindCarModelScore for a range car: true when the bound score had no positive
     * mileage score and its fuel score was used in its place.
     */
    public boolean mileageMissing;
    // 为true时点击不再触发车型选择
    public boolean modelSelectable;
    /**
     * Identifies this fragment's picture requests: it is handed to the adapter, and
     * SelectPicResultEvent results are accepted only when their tag equals it; hashCode keeps two
     * instances apart.
     */
    public String requestTag = CarScoreAddScoreFragment.class.getSimpleName() + hashCode();
    public CarScoreAddComponent component;
    public Ret1C1pListener<Integer> modelSelectListener;
    public Ret1C2pListener<Integer, Integer> picCountListener;
    public MultiSrcPickPicAdapter picAdapter;
    /**
     * Chooses which of mileage and fuel holds the second category score; set by bindCarModelScore
     * and by CarScoreChoseCarTypeEvent.
     */
    public boolean isRangeCar;

    @BindView(2131301002)
    public TextView mTotalScoreTv;
    @BindView(2131301000)
    public RatingBar mTotalScoreBar;
    @BindView(R.id.outward_level_tv)
    public TextView mOutwardLevelTv;
    @BindView(R.id.outward_bar)
    public RatingBar mOutwardBar;
    @BindView(R.id.fuel_level_tv)
    public TextView mFuelLevelTv;
    @BindView(R.id.fuel_bar)
    public RatingBar mFuelBar;
    @BindView(R.id.space_level)
    public TextView mSpaceLevelTv;
    @BindView(R.id.space_bar)
    public RatingBar mSpaceBar;
    @BindView(R.id.comfort_level_tv)
    public TextView mComfortLevelTv;
    @BindView(R.id.comfort_bar)
    public RatingBar mComfortBar;
    @BindView(R.id.driving_level_tv)
    public TextView mDrivingLevelTv;
    @BindView(R.id.driving_bar)
    public RatingBar mDrivingBar;
    @BindView(R.id.car_name_tv)
    public TextView mCarNameTv;
    @BindView(R.id.grid_view)
    public SquareGridView mGridView;
    @BindView(R.id.upload_pic_tip_layout)
    public LinearLayout mUploadPicTipLayout;
    @BindView(2131301109)
    public TextView mUploadPicTv;
    @BindView(R.id.rating_bars_layout)
    public LinearLayout mRatingBarsLayout;
    @BindView(R.id.unfold_mark_img)
    public ImageView mUnfoldMarkImg;
    @BindView(R.id.consumption_type_tv)
    public TextView mConsumptionTypeTv;
    @BindView(R.id.ad_img)
    public ImageView mAdImg;

    /**
     * The JSON stored under "car_score_detail_json" is read back in onActivityCreated; an empty
     * string leaves the form blank.
     */
    public static CarScoreAddScoreFragment newInstance(String detailJson) {
        CarScoreAddScoreFragment fragment = new CarScoreAddScoreFragment();
        Bundle args = new Bundle();
        args.putString("car_score_detail_json", detailJson);
        fragment.setArguments(args);
        return fragment;
    }

    public void setPicCountListener(Ret1C2pListener<Integer, Integer> picCountListener) {
        this.picCountListener = picCountListener;
    }

    /**
     * Same label and tip update as refreshPicCount, but null-guarded for unbound views and without
     * notifying picCountListener.
     */
    public void updateUploadPicCount(int count) {
        if (mUploadPicTv != null) {
            String picStr = getResources().getString(R.string.upload_pic_num, String.valueOf(count));
            mUploadPicTv.setText(Html.fromHtml(picStr));
        }
        if (mUploadPicTipLayout != null) {
            // The upload tip shows only while no picture is counted.
            mUploadPicTipLayout.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void setModelSelectable(boolean selectable) {
        this.modelSelectable = selectable;
    }

    public void setModelSelectListener(Ret1C1pListener<Integer> modelSelectListener) {
        this.modelSelectListener = modelSelectListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.car_score_add_score_fragment;
    }

    @Override
    public void initViews() {
        // createPresenter reads component, so it relies on this injection having run before the
        // presenter is created.
        component = getComponent(CarScoreAddComponent.class);
        component.injectCarScoreAddScoreFragment(this);
    }

    /**
     * Appends picker results to the adapter's existing list instead of replacing it; skipped when
     * the activity is gone or setUpViews has not built the adapter yet.
     */
    public final void addPicsFromPaths(List<String> localPaths) {
        if (getActivity() == null || getActivity().isFinishing() || picAdapter == null) {
            return;
        }
        if (IYourSuvUtil.isListNotEmpty(localPaths)) {
            List<SelectedPicBean> selectedPics = picAdapter.getSelectedPics();
            for (int i = 0; i < localPaths.size(); ++i) {
                SelectedPicBean pickedPic = new SelectedPicBean();
                pickedPic.setRemoteUrl(localPaths.get(i));
                // Picker entries are tagged 2, unlike entries from addPicsFromImages, which are
                // tagged 1.
                pickedPic.setType(2);
                selectedPics.add(pickedPic);
            }
        }
        // Runs even for an empty list, so the grid and count are refreshed either way.
        picAdapter.notifyDataSetChanged();
        refreshPicCount();
    }

    /**
     * Appends the images of a bound score, keeping their width and height; like addPicsFromPaths
     * it adds to what is already selected.
     */
    public final void addPicsFromImages(List<Images> images) {
        if (getActivity() == null || getActivity().isFinishing() || picAdapter == null) {
            return;
        }
        if (IYourSuvUtil.isListNotEmpty(images)) {
            List<SelectedPicBean> selectedPics = picAdapter.getSelectedPics();
            for (Images image : images) {
                SelectedPicBean pickedPic = new SelectedPicBean();
                pickedPic.setLocalPath(image.getImage());
                pickedPic.setWidth(image.getWidth());
                pickedPic.setHeight(image.getHeight());
                pickedPic.setType(1);
                selectedPics.add(pickedPic);
            }
        }
        picAdapter.notifyDataSetChanged();
        refreshPicCount();
    }

    public CarModelScoreBean getCarModelScore() {
        return scoreBean;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with unregisterSafely in onDestroy; events are handled from here on.
        EventBusUtil.registerSafely(this);
        // Must precede bindCarModelScore: it binds the bar listeners and creates picAdapter,
        // without which addPicsFromImages returns early and the bound pictures would be dropped.
        setUpViews();
        Bundle args = getArguments();
        if (args != null) {
            String detailJson = args.getString("car_score_detail_json");
            if (LocalTextUtil.isNotEmpty(detailJson)) {
                CarModelScoreBean carModelScoreBean
                        = JsonUtil.jsonToObject(detailJson, CarModelScoreBean.class);
                bindCarModelScore(carModelScoreBean);
            }
        }
        // The presenter answers through showAddScoreAd.
        getPresenter().loadAddScoreAd();
    }

    @OnClick(R.id.ad_img)
    public void onAdClicked() {
        // The tag is set only by showAddScoreAd, so a click before an ad was shown does nothing.
        if (mAdImg.getTag(2131298351) == null) {
            return;
        }
        GetAddScoreAdResult result = (GetAddScoreAdResult) mAdImg.getTag(2131298351);
        if (result == null) {
            return;
        }
        // Only the ad type and id are carried over; GlobalAdUtil decides where the click leads.
        AdBean adBean = new AdBean();
        adBean.setRedirectType(result.getAdType());
        adBean.setRedirectTarget(result.getAdId());
        GlobalAdUtil.handleAdClick(getActivity(), adBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent event) {
        // Both the list and the tag must be present, and the tag must match requestTag, so picks
        // made for another fragment are ignored.
        if (IYourSuvUtil.isListNotEmpty(event.getPicPathList())
                && LocalTextUtil.isNotEmpty(event.getTag()) && event.getTag().equals(requestTag)) {
            addPicsFromPaths(event.getPicPathList());
        }
    }

    @OnClick(R.id.example_check_tv)
    public void onExampleCheckTv() {
        NavigatorUtil.openCommonPicOriginalDetail(getActivity(), 2);
    }

    @OnClick(R.id.select_model_layout)
    public void onSelectModelClicked() {
        // Per the flag's comment, a true modelSelectable blocks the callback; otherwise the
        // listener is called with 1.
        if (!modelSelectable && modelSelectListener != null) {
            modelSelectListener.callBack(1);
        }
    }

    @OnClick(R.id.total_score_layout)
    public void onUnfoldStarRatingBars() {
        // Toggles the category bars; the arrow icon follows, down when collapsed and up when
        // expanded.
        if (mRatingBarsLayout.getVisibility() == View.VISIBLE) {
            mUnfoldMarkImg.setImageResource(R.mipmap.icon_more_down_gray);
            mRatingBarsLayout.setVisibility(View.GONE);
        } else {
            mRatingBarsLayout.setVisibility(View.VISIBLE);
            mUnfoldMarkImg.setImageResource(R.mipmap.icon_more_up_gray);
        }
    }

    public MultiSrcPickPicAdapter getPicAdapter() {
        return picAdapter;
    }

    /**
     * One listener per category bar; starIndex 1 to 5 maps to outward, fuel or mileage, space,
     * comfort and driving.
     */
    public class RatingChangeListener implements RatingBar.OnRatingChangeListener {
        public int starIndex;

        public RatingChangeListener(int starIndex) {
            this.starIndex = starIndex;
        }

        @Override
        public void onRatingChange(int star) {
            if (this.starIndex == 1) {  //外观
                scoreBean.setScoreOutward(star);
                setLevelText(mOutwardLevelTv, star);
            } else if (this.starIndex == 2) {
                // Writing one of mileage and fuel and zeroing the other keeps exactly the field
                // that updateTotalScore and updateSubmitState read for the current isRangeCar.
                if (isRangeCar) {
                    scoreBean.setScoreMileage(star);
                    scoreBean.setScoreFuel(0);
                    setLevelText(mFuelLevelTv, star);
                } else {
                    scoreBean.setScoreFuel(star);
                    scoreBean.setScoreMileage(0);
                    setLevelText(mFuelLevelTv, star);
                }
            } else if (this.starIndex == 3) {
                scoreBean.setScoreSpace(star);
                setLevelText(mSpaceLevelTv, star);
            } else if (this.starIndex == 4) {
                scoreBean.setScoreComfort(star);
                setLevelText(mComfortLevelTv, star);
            } else if (this.starIndex == 5) {
                scoreBean.setScoreDriving(star);
                setLevelText(mDrivingLevelTv, star);
            }
            // Each category change recomputes the average and the submit state, unlike the total
            // bar's listener, which sets the total directly.
            updateTotalScore();
            updateSubmitState();
        }
    }

    public final void bindRatingListeners() {
        // The total bar uses ratingChangeListener, which copies its value to all five categories.
        mTotalScoreBar.setOnRatingChangeListener(ratingChangeListener);
        mOutwardBar.setOnRatingChangeListener(new RatingChangeListener(1));
        mFuelBar.setOnRatingChangeListener(new RatingChangeListener(2));
        mSpaceBar.setOnRatingChangeListener(new RatingChangeListener(3));
        mComfortBar.setOnRatingChangeListener(new RatingChangeListener(4));
        mDrivingBar.setOnRatingChangeListener(new RatingChangeListener(5));
    }

    public final void setUpViews() {
        bindRatingListeners();
        // Tip's left margin is 15dp plus a third of the screen width; e.g. a 1080px screen at
        // density 3 gives 45 + 360 = 405px, with 45px on the other sides.
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        int dimen = ScreenUtil.dip2px(activity, 15.0F);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mUploadPicTipLayout.getLayoutParams();
        lp.setMargins((int) (dimen + ((float) screenWidth / 3f)), dimen, dimen, dimen);
        mUploadPicTipLayout.setLayoutParams(lp);
        // requestTag goes with the adapter so picker results can be routed back by
        // onEventMainThread.
        picAdapter = new MultiSrcPickPicAdapter(activity, 9, requestTag);
        // Called before the grid is attached so the count label and tip start in step with an
        // empty list.
        refreshPicCount();
        mGridView.setAdapter(picAdapter);
    }

    public final void refreshPicCount() {
        if (picAdapter == null) {
            return;
        }
        int size = picAdapter.getSelectedPics().size();
        String picStr = getResources().getString(R.string.upload_pic_num, String.valueOf(size));
        mUploadPicTv.setText(Html.fromHtml(picStr));
        mUploadPicTipLayout.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        if (picCountListener != null) {
            // Reports the new total with 1 as the first argument.
            picCountListener.callBack(1, size);
        }
    }

    /**
     * Submittable only when a model is chosen and all five categories are above zero, the second
     * one checked as mileage for range cars and fuel otherwise.
     */
    public void updateSubmitState() {
        boolean valid = scoreBean.getCarModelId() > 0;
        valid = valid && scoreBean.getScoreOutward() > 0;
        boolean scoreIdCheck = isRangeCar ? scoreBean.getScoreMileage() > 0 : scoreBean.getScoreFuel() > 0;
        valid = valid && scoreIdCheck;
        valid = valid && scoreBean.getScoreSpace() > 0;
        valid = valid && scoreBean.getScoreComfort() > 0;
        valid = valid && scoreBean.getScoreDriving() > 0;
        updateSelectedState(valid);
    }

    /**
     * Plain mean of the five category scores; e.g. 5+4+4+3+3 = 19 gives 3.8 for the bar, while the
     * label uses the truncated 3 and reads "一般".
     */
    public final void updateTotalScore() {
        double total = scoreBean.getScoreOutward()
                + (isRangeCar ? scoreBean.getScoreMileage() : scoreBean.getScoreFuel())
                + scoreBean.getScoreSpace()
                + scoreBean.getScoreComfort()
                + scoreBean.getScoreDriving();
        double average = total / 5d;
        mTotalScoreBar.setStar(average);
        setLevelText(mTotalScoreTv, (int) average);
    }

    @Override
    public CarScoreAddScorePresenter createPresenter() {
        return component.getCarScoreAddScorePresenter();
    }

    /**
     * Scores 0 and 1 share the lowest label; a score outside 0 to 5 leaves the text and color
     * unchanged.
     */
    public final void setLevelText(TextView tv, int score) {
        switch (score) {
            case 5:
                tv.setText("很好");
                tv.setTextColor(getResources().getColor(R.color.color_c1));
                break;
            case 4:
                tv.setText("好");
                tv.setTextColor(getResources().getColor(R.color.color_c1));
                break;
            case 3:
                tv.setText("一般");
                tv.setTextColor(getResources().getColor(R.color.color_g1));
                break;
            case 2:
                tv.setText("差");
                tv.setTextColor(getResources().getColor(R.color.color_g2));
                break;
            case 1:
            case 0:
                tv.setText("很差");
                tv.setTextColor(getResources().getColor(R.color.color_g2));
                break;
        }
    }

    /**
     * Fills the form from an existing score; a null bean leaves it untouched.
     */
    public void bindCarModelScore(CarModelScoreBean carModelScoreBean) {
        if (carModelScoreBean == null) {
            return;
        }
        scoreBean.setCarModelId(carModelScoreBean.getCarModelId());
        mCarNameTv.setText(carModelScoreBean.getCarModelName());
        mCarNameTv.setTextColor(getResources().getColor(R.color.color_g2));
        // Clearing the compound drawables removes the icon shown next to the name before a model
        // is chosen.
        mCarNameTv.setCompoundDrawables(null, null, null, null);
        int scoreOutward = carModelScoreBean.getScoreOutward();
        scoreBean.setScoreOutward(scoreOutward);
        mOutwardBar.setStar(scoreOutward);
        setLevelText(mOutwardLevelTv, scoreOutward);
        // getIsNewSource of 1 marks a range car, which switches the second category to mileage.
        isRangeCar = carModelScoreBean.getIsNewSource() == 1;
        int scoreFuel = 0;
        if (isRangeCar) {
            mConsumptionTypeTv.setText("续航");
            // 没有续航评分时沿用油耗评分
            mileageMissing = carModelScoreBean.getScoreMileage() <= 0;
            // E.g. mileage 0 and fuel 4: the bar shows 4, scoreBean stores mileage 4 and fuel 0.
            if (mileageMissing) {
                scoreFuel = carModelScoreBean.getScoreFuel();
            } else {
                scoreFuel = carModelScoreBean.getScoreMileage();
            }
            scoreBean.setScoreMileage(scoreFuel);
            scoreBean.setScoreFuel(0);
        } else {
            scoreFuel = carModelScoreBean.getScoreFuel();
            scoreBean.setScoreFuel(scoreFuel);
            scoreBean.setScoreMileage(0);
        }
        mFuelBar.setStar(scoreFuel);
        setLevelText(mFuelLevelTv, scoreFuel);
        int scoreSpace = carModelScoreBean.getScoreSpace();
        scoreBean.setScoreSpace(scoreSpace);
        mSpaceBar.setStar(scoreSpace);
        setLevelText(mSpaceLevelTv, scoreSpace);
        int scoreComfort = carModelScoreBean.getScoreComfort();
        scoreBean.setScoreComfort(scoreComfort);
        mComfortBar.setStar(scoreComfort);
        setLevelText(mComfortLevelTv, scoreComfort);
        int scoreDriving = carModelScoreBean.getScoreDriving();
        scoreBean.setScoreDriving(scoreDriving);
        mDrivingBar.setStar(scoreDriving);
        setLevelText(mDrivingLevelTv, scoreDriving);
        // Total is recomputed once after all five categories are set, since each bar here is set
        // directly.
        updateTotalScore();
        // Adds the bound images to whatever the adapter already holds.
        addPicsFromImages(carModelScoreBean.getImages());
        updateSubmitState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CarScoreChoseCarTypeEvent event) {
        // Changing car type relabels the second category and then resets the form through the
        // total listener with 0.
        isRangeCar = event.isNewSource();
        if (isRangeCar) {
            mConsumptionTypeTv.setText("续航");
        } else {
            mConsumptionTypeTv.setText("油耗");
        }
        if (ratingChangeListener != null) {
            // Zero clears every category score and bar, expands the bars and makes the form
            // unsubmittable until rated again.
            ratingChangeListener.onRatingChange(0);
        }
    }

    /**
     * The name turns color_c1 here, whereas a bound score shows it in color_g2.
     */
    public void onCarModelSelected(CarScoreSelectionBean selectionBean) {
        this.scoreBean.setCarModelId(selectionBean.getCarModelId());
        this.mCarNameTv.setText(selectionBean.getName());
        this.mCarNameTv.setTextColor(getResources().getColor(R.color.color_c1));
        updateSubmitState();
    }

    /**
     * Created with the fragment, so it already exists when bindRatingListeners and the car-type
     * event use it.
     */
    public RatingBar.OnRatingChangeListener ratingChangeListener = new RatingBar.OnRatingChangeListener() {
        @Override
        public void onRatingChange(int star) {
            // The total bar and label take the star as given, with no averaging; all five
            // categories get the same value, so the average would match it anyway.
            mTotalScoreBar.setStar(star);
            setLevelText(mTotalScoreTv, star);
            mOutwardBar.setStar(star);
            scoreBean.setScoreOutward(star);
            setLevelText(mOutwardLevelTv, star);
            mFuelBar.setStar(star);
            if (isRangeCar) {
                scoreBean.setScoreMileage(star);
                scoreBean.setScoreFuel(0);
            } else {
                scoreBean.setScoreFuel(star);
                scoreBean.setScoreMileage(0);
            }
            setLevelText(mFuelLevelTv, star);
            mSpaceBar.setStar(star);
            scoreBean.setScoreSpace(star);
            setLevelText(mSpaceLevelTv, star);
            mComfortBar.setStar(star);
            scoreBean.setScoreComfort(star);
            setLevelText(mComfortLevelTv, star);
            mDrivingBar.setStar(star);
            scoreBean.setScoreDriving(star);
            setLevelText(mDrivingLevelTv, star);

            // Expands the bars so the user sees the values copied into each category.
            mRatingBarsLayout.setVisibility(View.VISIBLE);
            mUnfoldMarkImg.setImageResource(R.mipmap.icon_more_up_gray);
            updateSubmitState();
        }
    };

    @Override
    public void showAddScoreAd(GetAddScoreAdResult adResult) {
        // A null result or one without an image hides the banner and stores no tag, so onAdClicked
        // stays inert.
        if (adResult == null || LocalTextUtil.isEmpty(adResult.getAdImage())) {
            mAdImg.setVisibility(View.GONE);
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAdImg.getLayoutParams();
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        int margin = getResources().getDimensionPixelSize(R.dimen.dimen_10dp);
        // Banner keeps a 355:50 ratio across the width less both margins; e.g. 1080px with 30px
        // margins gives 1020 × 50 / 355 = 143px high.
        layoutParams.height = (int) ((screenWidth - margin * 2) * 50f / 355f);
        mAdImg.setLayoutParams(layoutParams);

        // Kept on the view so onAdClicked can rebuild the ad target from it.
        mAdImg.setTag(2131298351, adResult);
        GlideUtil.getInstance().loadImageSimple(getActivity(), adResult.getAdImage(), mAdImg);
        mAdImg.setVisibility(View.VISIBLE);
    }
}
