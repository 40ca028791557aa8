/*
 * Runs a three-page wizard for writing a car review: a scoring page, a comment page and a
 * purchase-info page, shown in a pager the user cannot swipe. Each page fragment reports
 * completion through a selected listener, which updates the tab icons, the step button and
 * stepReached, the highest page unlocked so far. Tab clicks and the step button validate the
 * current page and copy its values into the shared scoreBean before moving on. Publishing
 * validates, asks for confirmation, and may upload pictures before the presenter submits.
 * Presenter results come back through the CarScoreAddView methods, and EventBus events deliver the
 * chosen car model and city.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarScoreAddComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarScoreAddComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.OnPageChangeListenerAdapter;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.model.bean.CarScoreAddCommentBean;
import com.wellaren.iyoursuv.model.bean.CarScoreFineLevelBean;
import com.wellaren.iyoursuv.model.bean.CarScoreSelectionBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.CheckWhetherScoredResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarScoreAddPresenter;
import com.wellaren.iyoursuv.ui.adapter.base.MultiSrcPickPicAdapter;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.dialog.CommonDatePickerDialog;
import com.wellaren.iyoursuv.ui.fragment.CarScoreAddCommentFragment;
import com.wellaren.iyoursuv.ui.fragment.CarScoreAddInfoFragment;
import com.wellaren.iyoursuv.ui.fragment.CarScoreAddScoreFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarScoreAddView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.dialog.LoadingAtBottomDialog;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses the Dagger component built in onPreCreate for its presenter, exposes that component to its
 * fragments through HasComponent, and meets IDvtActivity with a lazily created delegate that
 * receives create, pause and resume calls.
 */
public class CarScoreAddActivity extends ObroNoNoStateActivity<CarScoreAddView, CarScoreAddPresenter>
        implements CarScoreAddView, HasComponent<CarScoreAddComponent>, IDvtActivity {

    /**
     * Passed to openChoseCarWithName so the chooser is told which screen opened it.
     */
    public static final String CLASS_NAME = CarScoreAddActivity.class.getSimpleName();

    /**
     * The three step tabs each have a label, a triangle and a status dot. updateStepTabs and the
     * refreshStep methods repaint them from stepReached and each fragment's selected state.
     */
    @BindView(R.id.one_step_tv)
    public TextView mOneStepTv;
    @BindView(R.id.one_tri_img) public ImageView mOneTriImg;
    @BindView(R.id.one_dot_img) public ImageView mOneDotImg;
    @BindView(R.id.two_step_tv) public TextView mTwoStepTv;
    @BindView(R.id.two_tri_img) public ImageView mTwoTriImg;
    @BindView(R.id.two_dot_img) public ImageView mTwoDotImg;
    @BindView(R.id.three_step_tv) public TextView mThreeStepTv;
    @BindView(R.id.three_tri_img) public ImageView mThreeTriImg;
    @BindView(R.id.three_dot_img) public ImageView mThreeDotImg;
    /**
     * The progress image and text are set by updateProgress from the word and picture counts. The
     * bar is set to 16, 50 or 83 by the refreshStep methods.
     */
    @BindView(R.id.progress_img) public ImageView mProgressImg;
    @BindView(R.id.progress_desc_tv) public TextView mProgressDescTv;
    @BindView(R.id.progress_bar) public ProgressBar mProgressBar;
    /**
     * Sliding is turned off in initViews, so pages change only through goToStep, nextStepClicked
     * and enterModifyMode.
     */
    @BindView(R.id.viewpager) public ViewPagerFixed mViewpager;
    /**
     * Reads "next step" on pages 0 and 1 and "publish" on page 2. It is disabled while a
     * submission runs and enabled again by setPublishEnabled or showUploadResult.
     */
    @BindView(R.id.step_btn)
    public RoundBtn mStepBtn;
    @BindView(R.id.title_name_tv) public TextView mTitleNameTv;

    // 以下是各口碑等级要求的图片数和字数
    public int goodImageCount = 0;
    public int goodWordCount = 0;
    public int eliteImageCount = 0;
    public int eliteWordCount = 0;
    public int superImageCount = 0;
    public int superWordCount = 0;

    /**
     * The latest picture and word counts from the fragments. They are kept even before the levels
     * load, so showFineLevels can replay them.
     */
    public int imageCount;
    public int wordCount;

    /**
     * Until the fine levels arrive, updateProgress only records counts and leaves the progress
     * text as it is.
     */
    public boolean levelsLoaded = false;
    /**
     * Chooses range scoring and range input over fuel scoring and fuel input during validation. It
     * is set from the detail JSON in initViews and from each chosen car model.
     */
    public boolean isNewEnergy;
    /**
     * Set only by enterModifyMode. It is passed to every submitScore call and makes publishing
     * validate all three pages again.
     */
    public boolean isModifyMode;
    /**
     * Built in onPreCreate. It must exist before createPresenter reads the presenter from it.
     */
    public CarScoreAddComponent component;
    /**
     * Index of the furthest unlocked page, from 0 to 2. Shown code only ever raises it, and the
     * tab click handlers compare against it.
     */
    public int stepReached;
    /**
     * Created on the first showLoading and reused after that.
     */
    public LoadingAtBottomDialog loadingDialog2;

    /**
     * Collects the values of each page once that page passes validation. The same instance is
     * handed to the presenter on submit.
     */
    public CarModelScoreBean scoreBean = new CarModelScoreBean();
    public CarScoreAddInfoFragment infoFragment;
    public CarScoreAddCommentFragment commentFragment;
    public CarScoreAddScoreFragment scoreFragment;
    /**
     * Kept so onDestroy can cancel an upload that is still running and detach its listener.
     */
    public QiniuUploadUtil.MultiUploadTask uploadTask;

    /**
     * One event instance, reused. Each time a car model is chosen, its new-energy flag is set and
     * the event is posted.
     */
    public ObroNoEvent.CarScoreChoseCarTypeEvent chooseCarTypeEvent;

    /**
     * Called by the score fragment, and only the value 1 is handled. If the presenter's score id
     * is positive, the model chooser opens for that series. initViews fills that id from the
     * car_series_id extra, which defaults to 0. Otherwise the series-and-model chooser opens.
     */
    public Ret1C1pListener<Integer> modelSelectListener = new Ret1C1pListener<Integer>() {
        @Override
        public void callBack(Integer t) {
            if (t.intValue() == 1) {
                int scoreId = getPresenter().getScoreId();
                if (scoreId > 0) {
                    // 有车系id的时候直接跳转到选择详细车款
                    NavigatorUtil.openChoseCarModel(CarScoreAddActivity.this,
                            carSeriesName, scoreId, 3, 3);
                } else {
                    NavigatorUtil.openChoseCarWithName(CarScoreAddActivity.this, 3, 3, CLASS_NAME);
                }
            }
        }
    };

    /**
     * Called by the info fragment. A value of 1 opens the city picker with code 1, the only
     * CitySwitchEvent type the handler below accepts. A value of 2 opens the date picker, starting
     * from the buy time the fragment holds now.
     */
    public Ret1C1pListener<Integer> infoFieldListener = new Ret1C1pListener<Integer>() {
        @Override
        public void callBack(Integer t) {
            if (t.intValue() == 1) {
                NavigatorUtil.openLocCitySelWithCode(CarScoreAddActivity.this, 1);
            } else if (t.intValue() == 2) {
                CarModelScoreBean scoreBean = CarScoreAddActivity.this.infoFragment.getScoreBean();
                openDatePicker(scoreBean.getBuytime());
            }
        }
    };

    /**
     * Builds an unpadded "y-m-d" string and normalises it by parsing it and formatting it again.
     * For example, year Y, month 0, day 5 gives "Y-1-5", which becomes "Y-01-05 00:00:00". If
     * parsing fails, the unpadded string is passed on as it is.
     */
    public CommonDatePickerDialog.OnDateSetListener dateSetListener = new CommonDatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            String date = "" + year + "-"
                    + (month + 1) + "-" + day; //得到的month是从0开始的，所以要+1
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(sdf.parse(date).getTime());

            } catch (ParseException e) {
                e.printStackTrace();
            }
            CarScoreAddActivity.this.infoFragment.applyBuyTime(date);

        }
    };

    /**
     * Shared by two fragments: the score fragment reports picture counts as type 1, and the
     * comment fragment reports text length as type 2.
     */
    public Ret1C2pListener<Integer, Integer> scoreChangedListener = new Ret1C2pListener<Integer, Integer>() {
        @Override
        public void callBack(Integer type, Integer count) {
            updateProgress(type, count);
        }
    };

    /**
     * Builds the component from the application and activity modules, then injects this activity.
     * It has to run before createPresenter, which reads the presenter from this component.
     */
    @Override
    public void onPreCreate() {
        component = DaggerCarScoreAddComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.injectCarScoreAddActivity(this);
    }

    /**
     * Gives the screen a slide-in-from-bottom and slide-out-to-bottom animation.
     */
    @Override
    public void onSetupComplete() {
        super.onSetupComplete();
        setActivityAnim(R.anim.activity_bottom_in_anim, R.anim.activity_hold_anim,
                R.anim.activity_bottom_out_anim);
    }

    @Override
    public CarScoreAddComponent getComponent2() {
        return this.component;
    }

    @NonNull
    @Override
    public CarScoreAddPresenter createPresenter() {
        return component.getCarScoreAddPresenter();
    }

    /**
     * Whatever the argument, this hides both loading indicators and re-enables the step button.
     * Only true shows the success dialog. The upload-failure paths call it with false to reset the
     * screen.
     */
    @Override
    public void setPublishEnabled(boolean enable) {
        hideLoadingDialog();
        dismissLoading();
        mStepBtn.setEnabled(true);
        if (enable) {
            showSubmitSuccessDialog();
        }
    }

    /**
     * Maps fine level 1 (good), 2 (elite) and 3 (super) to their word and picture thresholds. Good
     * thresholds are overwritten only when one of its counts is positive. The flag is set even for
     * an empty list, in which case all thresholds stay 0 and the default text appears.
     */
    @Override
    public void showFineLevels(List<CarScoreFineLevelBean> fineLevelBeans) {
        levelsLoaded = true;
        if (!IYourSuvUtil.isListEmpty(fineLevelBeans)) {
            for (CarScoreFineLevelBean fineLevelBean : fineLevelBeans) {
                if (fineLevelBean != null) {
                    int fine = fineLevelBean.isFine();
                    int wordCount = fineLevelBean.getWordCount();
                    int imageCount = fineLevelBean.getImageCount();
                    if (fine == 1) { // 良
                        if (wordCount > 0 || imageCount > 0) {
                            goodWordCount = wordCount;
                            goodImageCount = imageCount;
                        }
                    } else if (fine == 2) { // 精
                        eliteWordCount = wordCount;
                        eliteImageCount = imageCount;
                    } else if (fine == 3) { // 超
                        superWordCount = wordCount;
                        superImageCount = imageCount;
                    }
                }
            }
        }
        // Replays the counts collected before the levels arrived, so the text reflects them right
        // away.
        updateProgress(2, wordCount);
        updateProgress(1, imageCount);
    }

    /**
     * Records a new picture count for the progress text and passes it on to the score fragment.
     */
    public void onScoreChanged(int size) {
        updateProgress(1, size);
        if (scoreFragment != null) {
            scoreFragment.updateUploadPicCount(size);
        }
    }

    // type 为 1 时更新图片数，为 2 时更新字数，然后提示距下一口碑等级还差的字数和图片数
    public void updateProgress(Integer type, Integer result) {

        // preText stays as set here only when levels are loaded and no word threshold is set.
        CharSequence preText = "";
        int needWordCount = 0;// 还需写的字数
        int needImageCount = 0;
        int level = 0;  // star level
        String addText = "";
        if (type == 1) {
            imageCount = result;
        } else if (type == 2) {
            wordCount = result;
        }
        // Counts are already stored above, so a later showFineLevels can still show them.
        if (!levelsLoaded) {
            return;
        }
        // When every word threshold is 0 there is nothing to aim for, so a fixed prompt is shown
        // and level stays 0.
        if (goodWordCount == 0 && eliteWordCount == 0 && superWordCount == 0) {
            preText = "写星级口碑，获丰厚奖励";
        } else {
            // The tier depends on word count only, checked from the highest threshold down. For
            // example, with thresholds good 100, elite 300, super 500, wordCount 320, super
            // picture threshold 9 and imageCount 2, the result is level 2 and the text asks for
            // 180 more words plus 7 more pictures.
            if (wordCount >= superWordCount) { // 超
                needWordCount = superWordCount - wordCount;
                needImageCount = superImageCount - imageCount;
                addText = "，挑战超级精华口碑";
                level = 3;
            } else if (wordCount >= eliteWordCount) {// 精
                needWordCount = superWordCount - wordCount;
                needImageCount = superImageCount - imageCount;
                addText = "，挑战超级精华口碑";
                level = 2;
            } else if (wordCount >= goodWordCount) {// 良
                needWordCount = eliteWordCount - wordCount;
                needImageCount = eliteImageCount - imageCount;
                addText = "，挑战精华口碑";
                level = 1;
            } else {// 差
                needWordCount = goodWordCount - wordCount < 0 ? 0 : goodWordCount - wordCount;
                needImageCount = goodImageCount - imageCount < 0 ? 0 : goodImageCount - imageCount;
                addText = "，挑战优质口碑";
                level = 0;
            }
            // Keeps the counts from going negative, for instance once the super tier is passed or
            // there are more pictures than the target.
            needWordCount = needWordCount < 0 ? 0 : needWordCount;
            needImageCount = needImageCount < 0 ? 0 : needImageCount;
            // 颜色高亮
            int color = getResources().getColor(R.color.color_c1);
            SpannableStringBuilder builder = new SpannableStringBuilder("再写");
            int length = builder.length();
            builder.append(needWordCount + "");
            builder.setSpan(new ForegroundColorSpan(color), length, builder.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("字+");
            length = builder.length();
            builder.append(needImageCount + "");
            builder.setSpan(new ForegroundColorSpan(color), length, builder.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("张图").append(addText);
            preText = builder;
        }
        mProgressDescTv.setText(preText);
        // Levels 2 and 3 both use the star3 icon, level 1 uses star2, and everything else uses
        // star1.
        if (level == 3) {
            mProgressImg.setImageResource(R.mipmap.ic_tips_evaluate_star3);
        } else if (level == 2) {
            mProgressImg.setImageResource(R.mipmap.ic_tips_evaluate_star3);
        } else if (level == 1) {
            mProgressImg.setImageResource(R.mipmap.ic_tips_evaluate_star2);
        } else {
            mProgressImg.setImageResource(R.mipmap.ic_tips_evaluate_star1);
        }

    }

    /**
     * The layout is set before anything else so the views can be used. Fine levels are requested
     * before initViews builds the fragments, and their result only touches the progress views.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.car_score_add_activity);
        getPresenter().loadFineLevels();
        initViews();
    }

    /**
     * Any chosen model or any of the five scores above 0 counts as unsaved data, and then a
     * confirmation dialog appears. Only the score fragment is checked. Its cancel button has no
     * listener, and its OK button finishes the activity.
     */
    @OnClick(R.id.title_back_img_btn)
    public void onTitleBackClicked() {
        CarModelScoreBean newScoreBean = scoreFragment.getCarModelScore();
        boolean hasChange = false;
        if (newScoreBean.getCarModelId() > 0 ||
                newScoreBean.getScoreOutward() > 0 || newScoreBean.getScoreFuel() > 0 ||
                newScoreBean.getScoreSpace() > 0 || newScoreBean.getScoreComfort() > 0 ||
                newScoreBean.getScoreDriving() > 0) {
            hasChange = true;
        }
        if (!hasChange) {
            finish();
            return;
        }
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText("退出确认");
        dialog.setMessageText("退出后数据将被删除");
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setCancelClickListener(null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();

    }

    /**
     * The hardware back key takes the same confirmation path, and the event is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onTitleBackClicked();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Swipe-back is off, so leaving the screen always goes through onTitleBackClicked.
     */
    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Shows the network-error toast when offline. showScoredCheck uses the result to decide
     * between this toast and a generic one.
     */
    public boolean checkNetwork() {
        boolean isConnected = NetworkUtil.isNetworkConnected(this);
        if (!isConnected) {
            showToastRes(R.string.network_error);
        }
        return isConnected;
    }

    /**
     * The button roles are swapped. The cancel button, labelled confirm_commit, dismisses the
     * dialog and calls submitScore. The OK button, labelled continue_edit, only dismisses it. The
     * method returns false, so the caller's own submitScore call is never reached and submitting
     * happens only from the dialog.
     */
    public boolean showConfirmSubmitDialog() {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText("确认发表？");
        dialog.setMessageText(
                Html.fromHtml("提交以后可以在【我的】-【我的发布】-【口碑】处继续完善。"));
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setCancelTextRes(R.string.confirm_commit);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setOkTextRes(R.string.continue_edit);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                submitScore();
            }
        });
        dialog.show();
        return false;
    }

    /**
     * Disables the button and shows loading. The presenter's result callbacks undo both.
     */
    public void submitScore() {
        mStepBtn.setEnabled(false);
        showLoading();
        if (scoreFragment != null && scoreFragment.getPicAdapter() != null) {
            MultiSrcPickPicAdapter adapter = scoreFragment.getPicAdapter();
            // When the adapter holds remote pictures, an upload token is fetched first.
            // onUploadTokenLoaded then uploads them and submits.
            if (adapter.getRemotePics().size() > 0) {
                getPresenter().fetchImageToken();
            } else {
                List<Images> images = new ArrayList<>();
                // With no remote pictures, the local pictures' paths and sizes become the image
                // list.
                for (MultiSrcPickPicAdapter.SelectedPicBean bean : adapter.getLocalPics()) {
                    Images image = new Images();
                    image.setImage(bean.getLocalPath());
                    image.setWidth(bean.getHeight());
                    image.setHeight(bean.getWidth());
                    images.add(image);
                }
                scoreBean.setImages(images);
                getPresenter().submitScore(scoreBean, isModifyMode);
            }
        } else {
            // Without a score fragment or picture adapter, scoreBean is submitted with whatever
            // images it already has.
            getPresenter().submitScore(scoreBean, isModifyMode);
        }
    }

    /**
     * Shown when the model was already reviewed and the server says the review cannot be changed.
     * It has one acknowledge button.
     */
    public void showCannotModifyDialog() {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleRes(R.string.warm_tip);
        dialog.setMessageRes(R.string.to_user_center_modify_score_tip);
        dialog.setCancelVisibility(View.GONE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setOkTextRes(R.string.have_knew);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    public void showLoading() {
        if (loadingDialog2 == null) {
            loadingDialog2 = LoadingAtBottomDialog.create(this);
        }
        loadingDialog2.show();
    }

    public void dismissLoading() {
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
    }

    /**
     * Called from initViews, so the car-model and city events are received. It is balanced by the
     * call in onDestroy.
     */
    public void registerEventBus() {
        EventBusUtil.registerSafely(this);
    }

    public void unregisterEventBus() {
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Opens a fixed web topic with guidance on writing reviews.
     */
    @OnClick(R.id.check_guide_tv)
    public void onCheckGuideClicked() {
        NavigatorUtil.openWebRichTopic(this, 27020L,
                null);
    }

    /**
     * Filled from the car_series_id intent's name extra and passed to the model chooser by
     * modelSelectListener.
     */
    public String carSeriesName;

    /**
     * Reads the extras from createIntent or createDetailIntent. scoreDetail is null for a new
     * review and is passed to all three fragments.
     */
    public void initViews() {
        String scoreDetail = null;
        Intent intent = getIntent();
        if (intent != null) {
            int seriesId = intent.getIntExtra("car_series_id", 0);
            getPresenter().setScoreId(seriesId);
            carSeriesName = intent.getStringExtra("car_series_name");
            scoreDetail = intent.getStringExtra("car_score_detail_json");
        }
        registerEventBus();
        // Stays disabled until the current page's fragment reports itself complete.
        mStepBtn.setEnabled(false);
        mTitleNameTv.setText(R.string.car_score_add);
        mViewpager.setIsCanSlide(false);
        mViewpager.setOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                updateStepTabs(position);
            }
        });
        chooseCarTypeEvent = new ObroNoEvent.CarScoreChoseCarTypeEvent();
        scoreFragment = CarScoreAddScoreFragment.newInstance(scoreDetail);
        scoreFragment.setModelSelectListener(modelSelectListener);
        scoreFragment.setPicCountListener(scoreChangedListener);
        // Each selected listener uses the red dot variant when its page is showing and the small
        // variant otherwise. It also sets the step button, unlocks the next step and repaints that
        // next tab.
        scoreFragment.setSelectedListener(new Ret1C1pListener<Boolean>() {
            @Override
            public void callBack(Boolean aBoolean) {
                if (mViewpager.getCurrentItem() == 0) {
                    mOneDotImg.setImageResource(aBoolean ? R.mipmap.ic_evlauate_tab_red_dot_done :
                            R.mipmap.ic_evlauate_tab_red_dot);
                } else {
                    mOneDotImg.setImageResource(aBoolean ? R.mipmap.ic_evlauate_tab_done_small
                            : R.mipmap.ic_evlauate_tab_able);
                }
                mStepBtn.setEnabled(aBoolean);
                if (stepReached < 1) {
                    stepReached = 1;
                }
                refreshStepTwoUi();
            }
        });
        commentFragment = CarScoreAddCommentFragment.newInstance(scoreDetail);
        commentFragment.setInputLengthListener(scoreChangedListener);
        commentFragment.setSelectedListener(new Ret1C1pListener<Boolean>() {
            @Override
            public void callBack(Boolean aBoolean) {
                if (mViewpager.getCurrentItem() == 1) {
                    mTwoDotImg.setImageResource(aBoolean ? R.mipmap.ic_evlauate_tab_red_dot_done :
                            R.mipmap.ic_evlauate_tab_red_dot);
                } else {
                    mTwoDotImg.setImageResource(aBoolean ? R.mipmap.ic_evlauate_tab_done_small
                            : R.mipmap.ic_evlauate_tab_able);
                }
                mStepBtn.setEnabled(aBoolean);
                if (stepReached < 2) {
                    stepReached = 2;
                }
                refreshStepThreeUi();
            }
        });
        infoFragment = CarScoreAddInfoFragment.newInstance(scoreDetail);
        infoFragment.setPickerListener(infoFieldListener);
        // The info page is the last page, so its listener only updates its dot and the step
        // button.
        infoFragment.setSelectedListener(new Ret1C1pListener<Boolean>() {
            @Override
            public void callBack(Boolean aBoolean) {
                if (mViewpager.getCurrentItem() == 2) {
                    mThreeDotImg.setImageResource(aBoolean ? R.mipmap.ic_evlauate_tab_red_dot_done :
                            R.mipmap.ic_evlauate_tab_red_dot);
                } else {
                    mThreeDotImg.setImageResource(aBoolean ? R.mipmap.ic_evlauate_tab_done_small
                            : R.mipmap.ic_evlauate_tab_able);
                }
                mStepBtn.setEnabled(aBoolean);
            }
        });
        // The order here fixes the page indices used by validateStep, updateStepTabs and the tab
        // handlers: 0 for score, 1 for comment, 2 for info.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(scoreFragment);
        fragments.add(commentFragment);
        fragments.add(infoFragment);
        CarScoreAddPagerAdapter viewPagerAdapter = new CarScoreAddPagerAdapter(getSupportFragmentManager(), fragments);
        mViewpager.setAdapter(viewPagerAdapter);
        // A limit of 2 keeps all three fragments alive, so their getters and validators work while
        // another page is showing.
        mViewpager.setOffscreenPageLimit(2);
        // Type 0 changes neither count. It only refreshes the progress text if the levels have
        // already loaded.
        scoreChangedListener.callBack(0, 0);
        updateStepTabs(0);
        // In modify mode, status 0 or 2 marks the presenter's check as failed, and isNewSource 1
        // switches to new-energy rules. If the JSON cannot be parsed, modify mode is still
        // entered, but with id 0.
        if (LocalTextUtil.isNotEmpty(scoreDetail)) {
            CarModelScoreBean bean = JsonUtil.jsonToObject(scoreDetail, CarModelScoreBean.class);
            boolean isForbbiden = false;
            boolean isAppealed = false;
            if (bean != null) {
                isForbbiden = bean.getStatusWithDef() == 0;
                isAppealed = bean.getStatusWithDef() == 2;
                isNewEnergy = bean.getIsNewSource() == 1;
            }
            if (isForbbiden || isAppealed) {
                getPresenter().setCheckedFailed(true);
            }
            enterModifyMode(bean != null ? bean.getId() : 0L);
        }
    }

    /**
     * Repaints every unlocked tab in the unselected "reached" style. Later calls override earlier
     * ones, so the bar ends at the value for the furthest step. The first branch always runs,
     * because stepReached starts at 0 and only grows.
     */
    public void refreshStepOneUi() {
        if (stepReached >= 0) {
            mProgressBar.setProgress(16);
            setStepTabStyle(mOneStepTv, R.color.color_c1,
                    R.drawable.solid_color_c1a_corners_50dp_shape, Typeface.DEFAULT);
            mOneTriImg.setImageResource(R.mipmap.bt_triangle_under_pink);
            if (scoreFragment.getSelectedState()) {
                mOneDotImg.setImageResource(R.mipmap.ic_evlauate_tab_done_small);
            } else {
                mOneDotImg.setImageResource(R.mipmap.ic_evlauate_tab_able);
            }
        }
        if (stepReached >= 1) {
            refreshStepTwoUi();
        }
        if (stepReached >= 2) {
            refreshStepThreeUi();
        }
    }

    /**
     * Sets the bar to 50 and marks the comment tab as reached, with a done or open dot depending
     * on the fragment's state.
     */
    public void refreshStepTwoUi() {
        mProgressBar.setProgress(50);
        setStepTabStyle(mTwoStepTv, R.color.color_c1,
                R.drawable.solid_color_c1a_corners_50dp_shape, Typeface.DEFAULT);
        mTwoTriImg.setImageResource(R.mipmap.bt_triangle_under_pink);
        if (commentFragment.getSelectedState()) {
            mTwoDotImg.setImageResource(R.mipmap.ic_evlauate_tab_done_small);
        } else {
            mTwoDotImg.setImageResource(R.mipmap.ic_evlauate_tab_able);
        }
    }

    /**
     * Sets the bar to 83 and marks the info tab as reached, with a done or open dot depending on
     * the fragment's state.
     */
    public void refreshStepThreeUi() {
        mProgressBar.setProgress(83);
        setStepTabStyle(mThreeStepTv, R.color.color_c1,
                R.drawable.solid_color_c1a_corners_50dp_shape, Typeface.DEFAULT);
        mThreeTriImg.setImageResource(R.mipmap.bt_triangle_under_pink);
        if (infoFragment.getSelectedState()) {
            mThreeDotImg.setImageResource(R.mipmap.ic_evlauate_tab_done_small);
        } else {
            mThreeDotImg.setImageResource(R.mipmap.ic_evlauate_tab_able);
        }
    }

    /**
     * Resolves the colour resource and applies it together with the background and typeface.
     */
    public void setStepTabStyle(TextView textView, @ColorRes int color,
            @DrawableRes int drawable, Typeface style) {
        textView.setTextColor(getResources().getColor(color));
        textView.setBackgroundResource(drawable);
        textView.setTypeface(style);
    }

    // 0 : score, 1 : comment, 2 : purchase info
    public void updateStepTabs(int index) {
        refreshStepOneUi();
        if (index == 0) {
            setStepTabStyle(mOneStepTv, R.color.color_ffffff, R.drawable.solid_color_c1_corners_50dp_shape, Typeface.DEFAULT_BOLD);
            mOneTriImg.setImageResource(R.mipmap.bt_triangle_under_red);
            if (scoreFragment.getSelectedState()) {
                mOneDotImg.setImageResource(R.mipmap.ic_evlauate_tab_red_dot_done);
            } else {
                mOneDotImg.setImageResource(R.mipmap.ic_evlauate_tab_red_dot);
            }
            mStepBtn.setBtnText(R.string.next_step);
            mStepBtn.setBtnTextPaddingLeft(0);
            mStepBtn.setIconImgVisibility(View.GONE);
            mStepBtn.setEnabled(scoreFragment.getSelectedState());
        } else if (index == 1) {
            setStepTabStyle(mTwoStepTv, R.color.color_ffffff,
                    R.drawable.solid_color_c1_corners_50dp_shape, Typeface.DEFAULT_BOLD);
            mTwoTriImg.setImageResource(R.mipmap.bt_triangle_under_red);
            if (commentFragment.getSelectedState()) {
                mTwoDotImg.setImageResource(R.mipmap.ic_evlauate_tab_red_dot_done);
            } else {
                mTwoDotImg.setImageResource(R.mipmap.ic_evlauate_tab_red_dot);
            }
            mStepBtn.setBtnText(R.string.next_step);
            mStepBtn.setBtnTextPaddingLeft(0);
            mStepBtn.setIconImgVisibility(View.GONE);
            mStepBtn.setEnabled(commentFragment.getSelectedState());
        } else if (index == 2) {
            setStepTabStyle(mThreeStepTv, R.color.color_ffffff,
                    R.drawable.solid_color_c1_corners_50dp_shape, Typeface.DEFAULT_BOLD);
            mThreeTriImg.setImageResource(R.mipmap.bt_triangle_under_red);
            if (infoFragment.getSelectedState()) {
                mThreeDotImg.setImageResource(R.mipmap.ic_evlauate_tab_red_dot_done);
            } else {
                mThreeDotImg.setImageResource(R.mipmap.ic_evlauate_tab_red_dot);
            }
            mStepBtn.setBtnText(R.string.publish_right_now);
            mStepBtn.setBtnTextPaddingLeft(getResources()
                    .getDimensionPixelOffset(R.dimen.dimen_5dp));
            mStepBtn.setIconImgVisibility(View.VISIBLE);
            mStepBtn.setEnabled(infoFragment.getSelectedState());
        }
    }

    /**
     * Checks the fields in order: model, outward, then fuel or range, space, comfort, driving. The
     * first failure shows a toast and returns false without touching scoreBean. Both fuel and
     * range are written, with the unused one as 0, so a change of car type clears the other value.
     */
    public boolean validateScoreStep() {
        CarModelScoreBean bean = scoreFragment.getCarModelScore();
        int carModelId = bean.getCarModelId();
        if (carModelId <= 0) {
            showToast("请选择购买车型");
            return false;
        }
        int outScore = bean.getScoreOutward();
        if (outScore <= 0) {
            showToast("请对外观打分");
            return false;
        }
        int scoreFuel = 0;
        int scoreMileage = 0;
        if (isNewEnergy) {
            scoreMileage = bean.getScoreMileage();
            if (scoreMileage <= 0) {
                showToast("请对续航里程打分");
                return false;
            }
        } else {
            scoreFuel = bean.getScoreFuel();
            if (scoreFuel <= 0) {
                showToast("请对油耗打分");
                return false;
            }
        }
        int scoreSpace = bean.getScoreSpace();
        if (scoreSpace <= 0) {
            showToast("请对空间打分");
            return false;
        }
        int scoreComfort = bean.getScoreComfort();
        if (scoreComfort <= 0) {
            showToast("请对舒适性打分");
            return false;
        }
        int scoreDriving = bean.getScoreDriving();
        if (scoreDriving <= 0) {
            showToast("请对驾驶体验打分");
            return false;
        }
        scoreBean.setCarModelId(carModelId);
        scoreBean.setScoreOutward(outScore);
        scoreBean.setScoreFuel(scoreFuel);
        scoreBean.setScoreMileage(scoreMileage);
        scoreBean.setScoreSpace(scoreSpace);
        scoreBean.setScoreComfort(scoreComfort);
        scoreBean.setScoreDriving(scoreDriving);
        return true;
    }

    /**
     * Both required texts must be non-empty after trimming, but the untrimmed text is what gets
     * stored. Extra items are kept only if they are non-null with non-blank content. A null list
     * leaves scoreBean's previous extra list as it was.
     */
    public boolean validateCommentStep() {
        CarModelScoreBean bean = commentFragment.getScoreBean();
        String mostSatisfied = bean.getMostSatisfied();
        if (!isTextValid(mostSatisfied)) {
            showToast("[最满意的]不能为空");
            return false;
        }
        String mostDissatisfied = bean.getMostDissatisfied();
        if (!isTextValid(mostDissatisfied)) {
            showToast("[最不满意的]不能为空");
            return false;
        }
        scoreBean.setMostSatisfied(mostSatisfied);
        scoreBean.setMostDissatisfied(mostDissatisfied);
        List<CarScoreAddCommentBean> list = bean.getExtraList();
        if (list != null) {
            List<CarScoreAddCommentBean> pickList = new ArrayList<CarScoreAddCommentBean>();
            for (CarScoreAddCommentBean tmpBean : list) {
                if (tmpBean != null && hasValidContent(tmpBean.getContent())) {
                    pickList.add(tmpBean);
                }
            }
            scoreBean.setExtraList(pickList);
        }
        return true;
    }

    /**
     * True when the content has characters left after trimming.
     */
    public boolean hasValidContent(String content) {
        return LocalTextUtil.isNotEmpty(LocalTextUtil.trim(content));
    }

    /**
     * Trims first, so text made only of whitespace fails.
     */
    public boolean isTextValid(String content) {
        content = LocalTextUtil.trim(content);
        return LocalTextUtil.isNotEmpty(content) && content.length() >= 0;
    }

    /**
     * Requires buy time, city, car price and total price, each price above 0 and below 1000. The
     * toast shows 1000 as 10 million yuan, so prices are in units of 10,000 yuan. For example,
     * 25.8 is accepted and 1000 is rejected.
     */
    public boolean validateInfoStep() {
        CarModelScoreBean bean = infoFragment.getScoreBean();
        String buyTime = bean.getBuytime();
        if (LocalTextUtil.isEmpty(buyTime)) {
            showToast("请选择购买时间");
            return false;
        }
        int cityId = bean.getCityId();
        if (cityId <= 0) {
            showToast("请选择购买地点");
            return false;
        }
        double carPrice = bean.getCarPrice();
        if (carPrice <= 0) {
            showToast("请填写裸车购买价格");
            return false;
        } else if (carPrice >= 1000.0) {
            showToast("裸车购买价格不能超过1000万元");
            return false;
        }
        double totalPrice = bean.getTotalPrice();
        if (totalPrice <= 0) {
            showToast("请填写全车总共花费");
            return false;
        } else if (totalPrice >= 1000.0) {
            showToast("全车总共花费不能超过1000万元");
            return false;
        }
        double fuelCost = 0;
        int mileage = 0;
        // For new-energy cars, the fragment's mileageEmpty flag decides the rule. If it is set,
        // fuel consumption between 0 and 100 is required. Otherwise a positive range is required.
        // Whichever value is not used is stored as 0.
        if (isNewEnergy) {
            if (infoFragment.mileageEmpty) {
                fuelCost = bean.getFuelConsumption();
                if (fuelCost <= 0) {
                    showToast("请填写综合油耗");
                    return false;
                } else if (fuelCost >= 100.0) {
                    showToast("综合油耗不能超过100L/100KM");
                    return false;
                }
            } else {
                mileage = bean.getMileage();
                if (mileage <= 0) {
                    showToast("请填写续航里程");
                    return false;
                }
            }
        } else {
            fuelCost = bean.getFuelConsumption();
            if (fuelCost <= 0) {
                showToast("请填写综合油耗");
                return false;
            } else if (fuelCost >= 100.0) {
                showToast("综合油耗不能超过100L/100KM");
                return false;
            }
        }
        scoreBean.setBuytime(buyTime);
        scoreBean.setCarPrice(carPrice);
        scoreBean.setTotalPrice(totalPrice);
        scoreBean.setCityId(cityId);
        scoreBean.setFuelConsumption(fuelCost);
        scoreBean.setMileage(mileage);
        return true;
    }

    /**
     * Starts from today. A stored time is reduced to its date part and split on "-". The 1-based
     * month becomes 0-based for the picker, so "Y-03-07" opens on month 2, day 7.
     */
    public void openDatePicker(String timeStr) {
        Calendar c = Calendar.getInstance();
        int yearNow = c.get(Calendar.YEAR);
        int monthNow = c.get(Calendar.MONTH);
        int dayNow = c.get(Calendar.DAY_OF_MONTH);

        try {
            if (LocalTextUtil.isNotEmpty(timeStr)) { // 选择过相关的之后
                String planDateStr = TimeUtil.getDatePart(timeStr);
                String[] planDateStrs = planDateStr.split("-");
                if (planDateStrs.length == 3) {
                    yearNow = Integer.valueOf(planDateStrs[0]);
                    monthNow = Integer.valueOf(planDateStrs[1]);
                    dayNow = Integer.valueOf(planDateStrs[2]);
                    if (monthNow > 0) {
                        monthNow = monthNow - 1;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        CommonDatePickerDialog datePickerDialog = new CommonDatePickerDialog(this,
                3, "选择购车时间", yearNow, monthNow, dayNow,
                true, dateSetListener);
        datePickerDialog.show();
    }

    /**
     * Reached after showModifyScoreDialog's OK button loads an existing review. A null result ends
     * with a toast. Otherwise modify mode is entered and the review is bound into all three
     * fragments.
     */
    @Override
    public void showCarModelScore(CarModelScoreBean scoreBean) {
        hideLoadingDialog();
        dismissLoading();
        if (scoreBean == null) {
            showToast("口碑数据获取失败");
            return;
        }
        enterModifyMode(scoreBean.getId());
        scoreFragment.bindCarModelScore(scoreBean);
        commentFragment.bindScoreBean(scoreBean);
        infoFragment.bindScoreBean(scoreBean);
    }

    /**
     * Always resets the loading indicators and the step button. On failure it shows the server
     * message, or a default message if there is none.
     */
    @Override
    public void showUploadResult(boolean result, String errorMsg) {
        hideLoadingDialog();
        dismissLoading();
        mStepBtn.setEnabled(true);
        if (result) {
            showSubmitSuccessDialog();
        } else {
            if (LocalTextUtil.isNotEmpty(errorMsg)) {
                showToast(errorMsg);
            } else {
                showToast("口碑修改失败，请重试");
            }
        }

    }

    /**
     * Stores the review id, unlocks all steps and jumps straight to the info page. This is why
     * publishing in this mode validates the other two pages as well.
     */
    public void enterModifyMode(long id) {
        scoreBean.setId(id);
        scoreFragment.setModelSelectable(true);
        isModifyMode = true;
        stepReached = 2;
        mViewpager.setCurrentItem(stepReached);
    }

    @Override
    public void showLoadingDialog() {
        showLoading();
    }

    /**
     * Can be closed only with its button, which also finishes the activity.
     */
    public void showSubmitSuccessDialog() {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTouchOutsideCancelable(false);
        dialog.setTitleText("提示");
        dialog.setMessageText("提交成功，正在审核中......\n"
                + "审核进度可在【我的】-【我的发布】-【口碑】中查看");
        dialog.setCancelVisibility(View.GONE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setOkText("关闭");
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Maps a page index to its validator. Any other index fails.
     */
    public boolean validateStep(int currentPosition) {
        if (currentPosition == 0) {
            return validateScoreStep();
        } else if (currentPosition == 1) {
            return validateCommentStep();
        } else if (currentPosition == 2) {
            return validateInfoStep();
        }
        return false;
    }

    /**
     * Tab clicks go only to unlocked steps. The first tab is ignored while stepReached is 0,
     * because that page is already showing.
     */
    @OnClick(R.id.three_step_tv)
    public void threeStepClicked() {
        if (stepReached < 2) {
            return;
        }
        goToStep(2);
    }

    @OnClick(R.id.two_step_tv)
    public void twoStepClicked() {
        if (stepReached < 1) {
            return;
        }
        goToStep(1);
    }

    @OnClick(R.id.one_step_tv)
    public void oneStepClicked() {
        if (stepReached <= 0) {
            return;
        }
        goToStep(0);
    }

    /**
     * The current page is validated only when it lies behind the furthest step. For example, with
     * stepReached 2, on page 1 the comment page is checked before jumping. On page 2, moving back
     * needs no check. A failed check keeps the current page.
     */
    public void goToStep(int stepIndex) {
        int current = mViewpager.getCurrentItem();
        boolean result = true;
        if (current < stepReached) {
            result = validateStep(current);
        }
        if (result) {
            mViewpager.setCurrentItem(stepIndex);
        }
    }

    /**
     * On pages 0 and 1, a valid page unlocks the next one and moves to it. result is used only on
     * the last page.
     */
    @OnClick(R.id.step_btn)
    public void nextStepClicked() {
        boolean result = false;
        int current = mViewpager.getCurrentItem();
        if (current == 0) {
            if (validateScoreStep()) {
                if (stepReached < 1) {
                    stepReached = 1;
                }
                mViewpager.setCurrentItem(1);
                updateStepTabs(1);
            }
        } else if (current == 1) {
            if (validateCommentStep()) {
                if (stepReached < 2) {
                    stepReached = 2;
                }
                mViewpager.setCurrentItem(2);
                updateStepTabs(2);
            }
        } else if (current == 2) {
            result = validateInfoStep();
            // Modify mode jumps straight to page 2, so the earlier pages are validated here to
            // copy their values into scoreBean.
            if (isModifyMode) {
                result = result && validateCommentStep() && validateScoreStep();
            }
            // showConfirmSubmitDialog returns false, so submitting continues only from its confirm
            // button.
            if (result && showConfirmSubmitDialog()) {
                submitScore();
            }
        }
    }

    /**
     * With a valid token, each uploaded picture gets a key made of the sub-path, the unique key,
     * "_" and its index, for example prefix + key + "_0". Its path is set to the domain plus that
     * key, so the image list built after upload points at the uploaded files. An invalid or null
     * token resets the screen.
     */
    @Override
    public void onUploadTokenLoaded(QiNiuTokenResult qiNiuTokenResult) {
        if (qiNiuTokenResult != null && qiNiuTokenResult.isValid()) {
            if (scoreFragment != null && scoreFragment.getPicAdapter() != null) {
                final MultiSrcPickPicAdapter adapter = scoreFragment.getPicAdapter();
                if (IYourSuvUtil.isListNotEmpty(adapter.getUploadedPics())) {
                    List<MultiSrcPickPicAdapter.SelectedPicBean> localList = adapter.getUploadedPics();
                    List<String> keys = new ArrayList<>();
                    for (int i = 0 ; i < localList.size() ; i++) {
                        String subSuffix = String.valueOf(i);
                        String sub = qiNiuTokenResult.getWrapSubUrl() +
                                qiNiuTokenResult.getUniqueKey() + "_" + subSuffix;
                        keys.add(sub);
                        localList.get(i).setLocalPath(qiNiuTokenResult.getDomain() + sub);
                    }
                    // Both callbacks stop if the activity is finishing. On success, the images
                    // come from all selected pictures and are then submitted.
                    UploadMultiListener listener = new UploadMultiListener() {
                        @Override
                        public void onAllComplete() {
                            if (isFinishing()) {
                                return;
                            }
                            List<Images> images = new ArrayList<>();
                            for (MultiSrcPickPicAdapter.SelectedPicBean bean : adapter.getSelectedPics()) {
                                Images image = new Images();
                                image.setImage(bean.getLocalPath());
                                image.setWidth(bean.getHeight());
                                image.setHeight(bean.getWidth());
                                images.add(image);
                            }
                            scoreBean.setImages(images);
                            getPresenter().submitScore(scoreBean, isModifyMode);
                        }

                        @Override
                        public void onFailure(Error e, int totalProgress) {
                            if (isFinishing()) {
                                return;
                            }
                            // After a failure both loading dialogs are hidden and the button is
                            // re-enabled so the user can retry.
                            setPublishEnabled(false);
                            showToast("上传失败，请稍后重试");
                        }

                    };
                    // The upload sources are each uploaded picture's getRemoteUrl value, matched
                    // to keys by index.
                    List<String> tempList = new ArrayList<>();
                    for (int i = 0 ; i < localList.size() ; i++) {
                        tempList.add(localList.get(i).getRemoteUrl());
                    }
                    uploadTask = QiniuUploadUtil.getInstance().uploadMultiple(tempList,
                            keys, qiNiuTokenResult.getToken(), listener);
                }
            }
        } else {
            setPublishEnabled(false);
            showToast("口碑发表失败，请重试");
        }
    }

    /**
     * Cancelling the upload and detaching its listener keeps upload callbacks from reaching a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (uploadTask != null) {
            uploadTask.setCancelled(true);
            uploadTask.setListener(null);
        }
        unregisterEventBus();
        hideLoadingDialog();
    }

    /**
     * 选择车型回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.DiscussChoseCarEvent event) {
        if (event == null) {
            return;
        }
        // A null model is ignored.
        CarModelBean mCarModel = event.getCarModel();
        if (mCarModel != null) {
            // The answer arrives in showScoredCheck, which decides whether the model can be used.
            getPresenter().checkWhetherScored(mCarModel.getCarSeriesId(),
                    mCarModel.getId(), mCarModel.getName());

            // The shared event carries the model's new-energy flag to other subscribers. The local
            // flag is then updated for validation.
            chooseCarTypeEvent.setNewEnergy(mCarModel.isNewEnergy());
            EventBus.getDefault().post(chooseCarTypeEvent);
            isNewEnergy = mCarModel.isNewEnergy();
        }
    }

    /**
     * A null result shows the network toast when offline, or a generic error otherwise. An
     * unscored model is handed to the score fragment. An already scored model leads to the modify
     * or cannot-modify dialog, depending on the server's flag.
     */
    @Override
    public void showScoredCheck(CheckWhetherScoredResult result, int modelId, String modelName) {
        hideLoadingDialog();
        dismissLoading();
        if (result == null) {
            if (checkNetwork()) {
                showToast("处理异常");
            }
            return;
        }
        if (!result.isRepeat()) {  // 没有打分
            CarScoreSelectionBean selectionBean = new CarScoreSelectionBean();
            selectionBean.setCarModelId(modelId);
            selectionBean.setName(modelName);
            scoreFragment.onCarModelSelected(selectionBean);
        } else { // 已经打过分，根据后台给的值做处理
            if (result.canModifyScore()) {
                showModifyScoreDialog(modelId);
            } else {
                showCannotModifyDialog();
            }
        }
    }

    /**
     * The OK button loads the existing review for this model, and the result arrives in
     * showCarModelScore. The cancel button has no listener.
     */
    public void showModifyScoreDialog(final int carModelId) {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleRes(R.string.modify_score_dialog_title);
        dialog.setMessageRes(R.string.modify_score_dialog_tip);
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setCancelClickListener(null);
        dialog.setOkClickListener(new ModifyScoreTipDialogOkClickListener(carModelId, dialog));
        dialog.show();
    }

    /**
     * Forwards pause and resume to the delegate after the base class handles them.
     */
    @Override
    public void onPause(){
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    /**
     * Only type 1 is handled, the code the info page's city picker is opened with, and the city is
     * passed to the info fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CitySwitchEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() != 1) {
           return;
        }
        LocationCityBean cityBean = event.getCity();
        infoFragment.onCitySelected(cityBean);
    }

    /**
     * Serves a fixed fragment list, so a pager position equals an index in the list.
     */
    public class CarScoreAddPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments;
        public CarScoreAddPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Holds the model id and dialog for the modify prompt's OK button.
     */
    public class ModifyScoreTipDialogOkClickListener implements View.OnClickListener {
        public int carModelId;
        public NiftyDialogBuilder dialogBuilder;
        public ModifyScoreTipDialogOkClickListener(int carModelId,
                NiftyDialogBuilder dialogBuilder) {
            this.carModelId = carModelId;
            this.dialogBuilder = dialogBuilder;
        }

        @Override
        public void onClick(View v) {
            dialogBuilder.dismiss();
            getPresenter().loadCarScoreDetail(carModelId);
        }

    }

    /**
     * Starts a new review for a series. initViews reads these same extra keys.
     */
    public static Intent createIntent(Context context, int seriesId, String seriesName) {
        Intent intent = new Intent(context, CarScoreAddActivity.class);
        intent.putExtra("car_series_id", seriesId);
        intent.putExtra("car_series_name", seriesName);
        return intent;
    }

    /**
     * Starts the screen with an existing review's JSON, which initViews parses to enter modify
     * mode.
     */
    public static Intent createDetailIntent(Context context, String scoreDetailJson) {
        Intent intent = new Intent(context, CarScoreAddActivity.class);
        intent.putExtra("car_score_detail_json", scoreDetailJson);
        return intent;
    }

    /**
     * Created on first request by getDvtActivityDelegate, which onCreate calls before the base
     * class runs.
     */
    public DvtActivityDelegate delegate;
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (delegate == null) {
            delegate = new DvtActivityDelegate(this);
        }
        return delegate;
    }

    /**
     * The delegate is set up with the saved state before the base onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

}
