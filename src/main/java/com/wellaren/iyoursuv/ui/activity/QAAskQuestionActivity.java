/*
 * Runs a form for posting a car-owner question: the user types the text, picks up to three car
 * series and up to three themes, and can add one picture, limit answers to owners and pick a cash
 * reward. On confirm, the text and at least one theme are required, and a paid reward needs a
 * bound WeChat account. Without a picture the request goes straight to the presenter. With one,
 * the presenter first fetches an upload token, the image is compressed unless it is a GIF, and it
 * is uploaded to Qiniu; the returned URL then goes into the request. A free question opens the
 * success page, while a paid one starts WeChat Pay and waits for the result event, which opens
 * that page.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerQAAskQuestionComponent;
import com.wellaren.iyoursuv.dagger.QAAskQuestionComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.manager.WXPayManager;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.model.bean.QAAskQuestionBean;
import com.wellaren.iyoursuv.model.bean.QASelectThemeBean;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.request.QAAskQuestionRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.presenter.QAAskQuestionPresenter;
import com.wellaren.iyoursuv.shortvideo.qn.utils.ToastUtils;
import com.wellaren.iyoursuv.ui.adapter.QaAskSelectThemeTabAdapter;
import com.wellaren.iyoursuv.ui.dialog.QASelectThemeDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.QAAskQuestionView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadListener;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.core.FileCompressEngine;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, receiving theme lists, upload tokens and the ask result through
 * the QAAskQuestionView callbacks, and forwards lifecycle events to a DvtActivityDelegate as an
 * IDvtActivity.
 */
public class QAAskQuestionActivity extends ObroNoNoStateActivity<QAAskQuestionView, QAAskQuestionPresenter>
        implements QAAskQuestionView, IDvtActivity {
    @BindView(R.id.main_layout)
    public ViewGroup mMainLayout;
    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.qa_ask_nested_scroll_view)
    public NestedScrollView mQaAskNestedScrollView;
    @BindView(R.id.qa_ask_car_mode_layout_1)
    public LinearLayout mAskCarMode1Layout;
    @BindView(R.id.qa_ask_car_mode_layout_1_name_tv)
    public TextView mAskCarMode1NameTv;
    @BindView(R.id.qa_ask_car_mode_layout_2)
    public LinearLayout mAskCarMode2Layout;
    @BindView(R.id.qa_ask_car_mode_layout_2_name_tv)
    public TextView mAskCarMode2NameTv;
    @BindView(R.id.qa_ask_car_mode_layout_3)
    public LinearLayout mAskCarMode3Layout;
    @BindView(R.id.qa_ask_car_mode_layout_3_name_tv)
    public TextView mAskCarMode3NameTv;
    @BindView(R.id.qa_ask_car_mode_add_img)
    public ImageView mAskCarModeAddImg;
    @BindView(R.id.qa_ask_car_owner_checkbox_img)
    public ImageView mAskCarOwerCheckBox;
    @BindView(R.id.qa_ask_car_theme_layout_1_delete_img)
    public ImageView mAskCarTheme1DeleteImg;
    @BindView(R.id.qa_ask_car_theme_layout_1)
    public LinearLayout mAskCarTheme1Layout;
    @BindView(R.id.qa_ask_car_theme_layout_1_name_tv)
    public TextView mAkCarTheme1NameTv;
    @BindView(R.id.qa_ask_car_theme_layout_2_delete_img)
    public ImageView mAskCarTheme2DeleteImg;
    @BindView(R.id.qa_ask_car_theme_layout_2)
    public LinearLayout mAskCarTheme2Layout;
    @BindView(R.id.qa_ask_car_theme_layout_2_name_tv)
    public TextView mAskCarTheme2NameTv;
    @BindView(R.id.qa_ask_car_theme_layout_3_delete_img)
    public ImageView mAskCarTheme3DeleteImg;
    @BindView(R.id.qa_ask_car_theme_layout_3)
    public LinearLayout mAskCarTheme3Layout;
    @BindView(R.id.qa_ask_car_theme_layout_3_name_tv)
    public TextView mAskCarTheme3NameTv;
    @BindView(R.id.qa_ask_car_theme_add_img)
    public ImageView mAskCarThemeAddImg;
    @BindView(R.id.qa_ask_content_et)
    public EditText mAskContentEt;
    @BindView(R.id.qa_ask_input_num_tv)
    public TextView mAskInputNumTv;
    @BindView(R.id.qa_ask_pic_img)
    public ImageView mAskPicImg;
    @BindView(R.id.qa_ask_pic_delete_img)
    public ImageView mAskPicDeleteImg;
    @BindView(R.id.qa_ask_reward_0)
    public TextView mAskReward0Tv;
    @BindView(R.id.qa_ask_reward_1)
    public TextView mAskReward1Tv;
    @BindView(R.id.qa_ask_reward_5)
    public TextView mAskReward5Tv;
    @BindView(R.id.qa_ask_reward_10)
    public TextView mAskReward10Tv;
    @BindView(R.id.qa_ask_confirm_tv)
    public TextView mAskConfirmTv;
    @BindView(R.id.mask_view)
    public View mMaskView;
    @BindView(R.id.qa_ask_reward_inquire_img)
    public ImageView mRewordInquireImg;       // 问赏额,问号
    @BindView(R.id.qa_ask_toast_txt)
    public ImageView mToastSetBountyImg;          // 设置悬赏点击问号后的提示框
    @BindView(R.id.qa_ask_reward_50)
    public TextView mAskReward50Tv;
    @BindView(R.id.qa_ask_reward_100)
    public TextView mAskReward100Tv;

    /**
     * Car series picked so far, in display order; their position matches slots 1 to 3, and
     * duplicates are rejected by id when an event arrives.
     */
    public List<CarSeriesSimpleBean> selectedCarSeries = new ArrayList<>();
    /**
     * Themes from the server, set by showThemes; stays null until the presenter delivers them.
     */
    public List<QASelectThemeBean> themeList;
    /**
     * Positions into themeList, not theme ids; submitQuestion turns them into ids with
     * themeList.get(index).getId().
     */
    public List<Integer> selectedThemeIndexes = new ArrayList<>();
    /**
     * removeTheme appends the themeList position of each theme it removes.
     */
    public List<Integer> removedThemeIds = new ArrayList<>();
    public QaAskSelectThemeTabAdapter.OnMaxSelectedListener onMaxSelectedListener;
    public QaAskSelectThemeTabAdapter.OnListSelectListener onListSelectListener;
    /**
     * Kept so onDestroy can cancel an upload still in progress and detach its listener.
     */
    public QiniuUploadUtil.SingleUploadTask uploadTask;

    public QAAskQuestionComponent qaAskQuestionComponent;
    public DvtActivityDelegate dvtDelegate;

    /**
     * Adds no extras, so the invited-answer mode below is only entered when a caller adds a
     * "qa_ask_question_uid" string extra itself.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, QAAskQuestionActivity.class);
        return intent;
    }

    /**
     * Builds the Dagger component and injects this activity; it must run before createPresenter,
     * which reads qaAskQuestionComponent.
     */
    @Override
    public void onPreCreate() {
        qaAskQuestionComponent = DaggerQAAskQuestionComponent.builder().
                applicationComponent(getApplicationComponent()).
                activityModule(getActivityModule()).
                build();
        qaAskQuestionComponent.inject(this);
    }

    /**
     * Takes the presenter from the component built in onPreCreate, so it fails if that component
     * was not yet created.
     */
    @NonNull
    @Override
    public QAAskQuestionPresenter createPresenter() {
        return qaAskQuestionComponent.getQAAskQuestionPresenter();
    }

    /**
     * Inflates the layout, wires listeners and starts the theme request. It registers for EventBus
     * so the series, picture and payment events below reach this activity.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.qa_ask_question_activity);
        initListeners();
        loadThemes();
        EventBusUtil.registerSafely(this);

        // A non-empty uid switches the page into invited-answer mode: it is sent with the request,
        // and on success the page posts an event and closes instead of opening the success page.
        if (getIntent() != null) {
            invitedUid = getIntent().getStringExtra("qa_ask_question_uid");
        }
    }

    public final void loadThemes() {
        getPresenter().loadThemeList();
    }

    /**
     * Sets the title and default reward, focuses the input, and installs the counter and the
     * listeners that hide the reward hint.
     */
    public final void initListeners() {
        mTitleNameTv.setText("车友问答");

        // The free reward starts selected, so a question posted without touching the reward row
        // carries cash 0.
        mAskReward0Tv.setSelected(true);
        mAskReward1Tv.setSelected(false);
        mAskReward5Tv.setSelected(false);
        mAskReward10Tv.setSelected(false);

        mAskContentEt.setFocusable(true);
        mAskContentEt.setFocusableInTouchMode(true);
        mAskContentEt.requestFocus();

        // Counts trimmed characters only, so "  ab " shows "2/500". The confirm button looks
        // active only when at least one non-space character is typed.
        mAskContentEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String trimmedText = editable.toString().trim();
                    int num = trimmedText.length();
                    mAskInputNumTv.setText(num + "/500");
                    if (num > 0) {
                        mAskConfirmTv.setSelected(true);
                    } else {
                        mAskConfirmTv.setSelected(false);
                    }
                } else {
                    mAskInputNumTv.setText("0/500");
                    mAskConfirmTv.setSelected(false);
                }
            }
        });

        // 滚动时隐藏悬赏说明提示框
        mQaAskNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    if (mToastSetBountyImg.getVisibility() == View.VISIBLE) {
                        mToastSetBountyImg.setVisibility(View.GONE);
                    }
        });


        // 触摸时隐藏悬赏说明提示框
        mQaAskNestedScrollView.setOnTouchListener((v, event) -> {
            if (mToastSetBountyImg.getVisibility() == View.VISIBLE) {
                mToastSetBountyImg.setVisibility(View.GONE);
            }
            // Returning false leaves the event unconsumed, so the scroll view still scrolls after
            // the hint is hidden.
            return false;
        });
    }

    // 选择主题
    public void showThemeDialog() {
        // Hides the keyboard so it does not sit over the dialog.
        KeyBoardUtil.hideSoftInput(mAskContentEt, this);
        // The listeners are created once and reused each time the dialog opens.
        if (onMaxSelectedListener == null) {
            onMaxSelectedListener = () -> ToastUtils.showShort(QAAskQuestionActivity.this, "最多只能选择三个标签哦");
        }

        if (onListSelectListener == null) {
            onListSelectListener = this::onThemesSelected;
        }

        QASelectThemeDialog dialog = QASelectThemeDialog.newInstance();
        dialog.themeList = themeList;
        dialog.maxSelectedListener = onMaxSelectedListener;
        dialog.listSelectListener = onListSelectListener;
        // Hands over the same list object, not a copy, so the dialog sees the current selection as
        // positions into themeList.
        dialog.selectedIds = selectedThemeIndexes;

        dialog.show(getSupportFragmentManager(), QASelectThemeDialog.TAG);
    }

    /**
     * Linear search by series id over the picked series; an empty list means no match.
     */
    public final boolean isCarSeriesSelected(int seriesId) {
        if (IYourSuvUtil.isListEmpty(selectedCarSeries)) {
            return false;
        }
        for (CarSeriesSimpleBean bean : selectedCarSeries) {
            if (seriesId == bean.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a 1-based slot number from the delete buttons. It drops that series and redraws the
     * remaining slots from the list, so later entries move up one slot.
     */
    public void removeCarSeries(int index) {
        // Turns the slot number into a list position. Example: size 2 and slot 3 gives position 2,
        // and 2 < 3 returns without change.
        index -= 1;
        if (selectedCarSeries.size() < index + 1) {
            return;
        }
        selectedCarSeries.remove(index);
        int carSize = selectedCarSeries.size();

        // After a removal at most two series remain, so the add button is always shown again.
        mAskCarModeAddImg.setVisibility(View.VISIBLE);
        if (carSize == 0) {
            mAskCarMode1Layout.setVisibility(View.GONE);
            mAskCarMode2Layout.setVisibility(View.GONE);
            mAskCarMode3Layout.setVisibility(View.GONE);
        } else if (carSize == 1) {
            mAskCarMode1Layout.setVisibility(View.VISIBLE);
            mAskCarMode1NameTv.setText(selectedCarSeries.get(0).getSeries());
            mAskCarMode2Layout.setVisibility(View.GONE);
            mAskCarMode3Layout.setVisibility(View.GONE);
        } else if (carSize == 2) {
            mAskCarMode1Layout.setVisibility(View.VISIBLE);
            mAskCarMode1NameTv.setText(
                    selectedCarSeries.get(0).getSeries());
            mAskCarMode2Layout.setVisibility(View.VISIBLE);
            mAskCarMode2NameTv.setText(
                    selectedCarSeries.get(1).getSeries());
            mAskCarMode3Layout.setVisibility(View.GONE);
        }
    }

    /**
     * Same 1-based slot handling as removeCarSeries, applied to the theme selection; the removed
     * theme's themeList position is recorded before it is dropped.
     */
    public void removeTheme(int index) {
        index -= 1;
        if (selectedThemeIndexes.size() < index + 1) {
            return;
        }
        removedThemeIds.add(selectedThemeIndexes.get(index));
        mAskCarThemeAddImg.setVisibility(View.VISIBLE);
        selectedThemeIndexes.remove(index);
        int themeSize = selectedThemeIndexes.size();
        mAskCarThemeAddImg.setVisibility(View.VISIBLE);
        if (themeSize == 0) {
            mAskCarTheme1Layout.setVisibility(View.GONE);
        } else if (themeSize == 1) {
            mAskCarTheme1Layout.setVisibility(View.VISIBLE);
            mAkCarTheme1NameTv.setText(
                    themeList.get(selectedThemeIndexes.get(0)).getName());
            mAskCarTheme2Layout.setVisibility(View.GONE);
        } else if (themeSize == 2) {
            mAskCarTheme1Layout.setVisibility(View.VISIBLE);
            mAkCarTheme1NameTv.setText(
                    themeList.get(selectedThemeIndexes.get(0)).getName());
            mAskCarTheme2Layout.setVisibility(View.VISIBLE);
            mAskCarTheme2NameTv.setText(
                    themeList.get(selectedThemeIndexes.get(1)).getName());
            mAskCarTheme3Layout.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the list; the dialog reads it when it next opens.
     */
    @Override
    public void showThemes(
            CommonListResult<QASelectThemeBean> result) {
        themeList = result.getList();
    }

    /**
     * Called by the dialog with the chosen themeList positions. It replaces the current selection
     * with a copy and redraws all three theme slots.
     */
    public void onThemesSelected(List<Integer> selectedIds) {
        if (selectedThemeIndexes != null) {
            selectedThemeIndexes.clear();
        }
        for (Integer tempInteger : selectedIds) {
            selectedThemeIndexes.add(tempInteger);
        }

        int themeSize = selectedThemeIndexes.size();

        if (mAskCarThemeAddImg.getVisibility() == View.GONE) {
            mAskCarThemeAddImg.setVisibility(View.VISIBLE);
        }
        if (themeSize == 0) {
            mAskCarTheme1Layout.setVisibility(View.GONE);
            mAskCarTheme2Layout.setVisibility(View.GONE);
            mAskCarTheme3Layout.setVisibility(View.GONE);
        } else if (themeSize == 1) {
            mAskCarTheme1Layout.setVisibility(View.VISIBLE);
            mAkCarTheme1NameTv.setText(
                    themeList.get(selectedThemeIndexes.get(0)).getName());
            mAskCarTheme2Layout.setVisibility(View.GONE);
            mAskCarTheme3Layout.setVisibility(View.GONE);
        } else if (themeSize == 2) {
            mAskCarTheme1Layout.setVisibility(View.VISIBLE);
            mAkCarTheme1NameTv.setText(
                    themeList.get(selectedThemeIndexes.get(0)).getName());
            mAskCarTheme2Layout.setVisibility(View.VISIBLE);
            mAskCarTheme2NameTv.setText(
                    themeList.get(selectedThemeIndexes.get(1)).getName());
            mAskCarTheme3Layout.setVisibility(View.GONE);
        } else if (themeSize == 3) {
            mAskCarTheme1Layout.setVisibility(View.VISIBLE);
            mAkCarTheme1NameTv.setText(
                    themeList.get(selectedThemeIndexes.get(0)).getName());

            mAskCarTheme2Layout.setVisibility(View.VISIBLE);
            mAskCarTheme2NameTv.setText(
                    themeList.get(selectedThemeIndexes.get(1)).getName());

            mAskCarTheme3Layout.setVisibility(View.VISIBLE);
            mAskCarTheme3NameTv.setText(
                    themeList.get(selectedThemeIndexes.get(2)).getName());
            // Three themes fill every slot, so the add button is hidden; the dialog's max listener
            // handles tries to pick a fourth.
            mAskCarThemeAddImg.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the owner-only flag, which submitQuestion sends as answerLimit 1 or 0.
     */
    @OnClick(R.id.qa_ask_car_owner_check_layout)
    public void onOwerCheckClicked() {
        boolean isOwerCheck = mAskCarOwerCheckBox.isSelected();
        mAskCarOwerCheckBox.setSelected(!isOwerCheck);
    }

    /**
     * The six reward views act as one radio group: all are cleared, then only the clicked one is
     * selected, and submitQuestion later reads which is selected.
     */
    @OnClick({R.id.qa_ask_reward_0, R.id.qa_ask_reward_1,
              R.id.qa_ask_reward_5, R.id.qa_ask_reward_10, R.id.qa_ask_reward_50,
              R.id.qa_ask_reward_100})
    public void onRewardClicked(View v) {
        int id = v.getId();
        mAskReward0Tv.setSelected(false);
        mAskReward1Tv.setSelected(false);
        mAskReward5Tv.setSelected(false);
        mAskReward10Tv.setSelected(false);
        mAskReward50Tv.setSelected(false);
        mAskReward100Tv.setSelected(false);

        switch (id) {
            case R.id.qa_ask_reward_0:
                mAskReward0Tv.setSelected(true);
                break;

            case R.id.qa_ask_reward_1:
                mAskReward1Tv.setSelected(true);
                break;

            case R.id.qa_ask_reward_5:
                mAskReward5Tv.setSelected(true);
                break;

            case R.id.qa_ask_reward_10:
                mAskReward10Tv.setSelected(true);
                break;
            case R.id.qa_ask_reward_50:
                mAskReward50Tv.setSelected(true);
                break;
            case R.id.qa_ask_reward_100:
                mAskReward100Tv.setSelected(true);
                break;
        }
    }

    /**
     * Each delete button passes its 1-based slot number to removeCarSeries.
     */
    @OnClick(R.id.qa_ask_car_mode_layout_1_delete_img)
    public void onCarMode1DeleteClicked() {
        removeCarSeries(1);
    }

    @OnClick(R.id.qa_ask_car_mode_layout_2_delete_img)
    public void onCarMode2DeleteClicked() {
        removeCarSeries(2);
    }

    @OnClick(R.id.qa_ask_car_mode_layout_3_delete_img)
    public void onCarMode3DeleteClicked() {
        removeCarSeries(3);
    }

    /**
     * Each delete button passes its 1-based slot number to removeTheme.
     */
    @OnClick(R.id.qa_ask_car_theme_layout_1_delete_img)
    public void onCarTheme1DeleteClicked() {
        removeTheme(1);
    }

    @OnClick(R.id.qa_ask_car_theme_layout_2_delete_img)
    public void onCarTheme2DeleteClicked() {
        removeTheme(2);
    }

    @OnClick(R.id.qa_ask_car_theme_layout_3_delete_img)
    public void onCarTheme3DeleteClicked() {
        removeTheme(3);
    }

    /**
     * Checks the text, then the themes, then WeChat binding for paid rewards, and only then picks
     * the no-picture or upload path.
     */
    @OnClick(R.id.qa_ask_confirm_tv)
    public void onConfirmClicked() {
        if (LocalTextUtil.isEmpty(mAskContentEt.getText().toString().trim())) {
            showToast("请输入提问内容");
            return;
        }
        if (IYourSuvUtil.isListEmpty(selectedThemeIndexes)) {
            showToast("请选择主题");
            return;
        }
        // Any reward other than 0 counts as paid and needs WeChat binding.
        if (mAskReward1Tv.isSelected() || mAskReward5Tv.isSelected()
            || mAskReward10Tv.isSelected() || mAskReward50Tv.isSelected()
            || mAskReward100Tv.isSelected()
        ) {
            // A missing preference reads as true, so the binding dialog only appears when the flag
            // was stored as false.
            if (!getUserPreference2().getBoolean("user_has_bound_wechat", true)) {
                final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder
                        .createDefault(this);
                dialogBuilder.hideOptionalPanels();
                dialogBuilder.setTitleText("绑定微信");
                dialogBuilder.setMessageText("账号绑定微信后赏金才能到账微信零钱噢？");
                dialogBuilder.setCancelVisibility(View.VISIBLE);
                dialogBuilder.setCancelText("取消");
                dialogBuilder.setOkVisibility(View.VISIBLE);
                dialogBuilder.setOkText("去绑定");
                dialogBuilder.setCancelClickListener(null);
                dialogBuilder.setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigatorUtil.openBindWeChat(QAAskQuestionActivity.this);
                        dialogBuilder.dismiss();
                    }
                });
                dialogBuilder.show();
                return;
            }
        }
        // With no picture the request goes out at once. Otherwise the token arrives in
        // showUploadToken, which uploads and then calls submitQuestion.
        if (LocalTextUtil.isEmpty(picPath)) {
            submitQuestion(null);
        } else {
            getPresenter().loadUploadToken();
        }
    }

    @OnClick(R.id.back_img_layout)
    public void onBackClicked() {
        if (mAskContentEt != null) {
            KeyBoardUtil.hideSoftInput(mAskContentEt, this);
        }
        finish();
    }

    /**
     * The chosen series returns through SeriesSeledEvent, handled below.
     */
    @OnClick(R.id.qa_ask_car_mode_add_img)
    public void onAddCarModeClicked() {
        NavigatorUtil.openChoseCarWithPair(this, 4, 8);
    }

    @OnClick(R.id.qa_ask_car_theme_add_img)
    public void onThemeAddClicked() {
        showThemeDialog();
    }

    @OnClick(R.id.qa_ask_reward_inquire_img)
    public void onRewordInquireClicked() {
        // 打开提示框，再次点击关闭提示框
        if (mToastSetBountyImg.getVisibility() == View.VISIBLE) {
            mToastSetBountyImg.setVisibility(View.GONE);
        } else {
            mToastSetBountyImg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The chosen image returns through SelectPicResultEvent, handled below.
     */
    @OnClick(R.id.qa_ask_pic_img)
    public void onSelectPicClicked() {
        NavigatorUtil.openAlbumById(this, 1, "");
    }

    /**
     * Clearing picPath makes the next confirm skip the upload path.
     */
    @OnClick(R.id.qa_ask_pic_delete_img)
    public void onDeletePicClicked() {
        picPath = null;
        mAskPicImg.setImageResource(R.mipmap.icon_camera_add_withtxt);
        mAskPicDeleteImg.setVisibility(View.GONE);
    }

    /**
     * Local path of the picked image; empty or null means the question has no picture.
     */
    public String picPath;
    /**
     * Uid from the launching intent; when non-empty, the invited-answer branches apply.
     */
    public String invitedUid;

    /**
     * Builds the request from the current form state and sends it through the presenter; imgUrl is
     * null when there is no picture. The result comes back in showAskQuestion.
     */
    public final void submitQuestion(String imgUrl) {
        QAAskQuestionRequest request = new QAAskQuestionRequest();
        if (LocalTextUtil.isNotEmpty(invitedUid)) {
            request.setInvitedUid(invitedUid);
        }
        request.setContent(mAskContentEt.getText().toString().trim());
        if (LocalTextUtil.isNotEmpty(imgUrl)) {
            Images images = new Images();
            images.setImage(imgUrl);
            request.setImages(images);
        }
        request.setAnswerLimit(mAskCarOwerCheckBox.isSelected() ? 1 : 0);

        // Rebuilt on each submit from the selected positions. The success page reads it later, so
        // it must be set before showAskQuestion or the payment event.
        questionTopicIds = new ArrayList<>();

        for (Integer index : selectedThemeIndexes) {
            questionTopicIds.add(themeList.get(index).getId());
        }
        request.setQuestionTopicId(questionTopicIds);
        if (IYourSuvUtil.isListNotEmpty(selectedCarSeries)) {
            List<Integer> seriesIds = new ArrayList<>();

            for (CarSeriesSimpleBean bean : selectedCarSeries) {
                seriesIds.add(bean.getId());
            }
            request.setCarSeriesIds(seriesIds);
        }
        // Takes the first selected reward in the order 1, 5, 10, 50, 100, and 0 when none of those
        // is selected.
        int number;
        if (mAskReward1Tv.isSelected()) {
            number = 1;
        } else if (mAskReward5Tv.isSelected()) {
            number = 5;
        } else if (mAskReward10Tv.isSelected()) {
            number = 10;
        } else if (mAskReward50Tv.isSelected()) {
            number = 50;
        } else if (mAskReward100Tv.isSelected()) {
            number = 100;
        } else {
            number = 0;
        }
        request.setCash(number);
        getPresenter().askQuestion(request);
    }

    /**
     * Ignores a missing or invalid token, so confirm then does nothing visible. GIFs are uploaded
     * as they are so they stay animated; other images are compressed with default Tiny options,
     * and the output file is uploaded from the callback.
     */
    @Override
    public void showUploadToken(QiNiuTokenResult result) {
        if (result == null || !result.isValid()) {
            return;
        }
        try {
            if ("image/gif".equals(
                    BitmapUtil.getImageMimeType(picPath))) {
                uploadImage(result, picPath, true);
            } else {
                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                FileCompressEngine engine = Tiny.getInstance().source(picPath).asFile();
                engine.withOptions(options);
                engine.compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outfile, Throwable t) {
                        uploadImage(result, outfile, false);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Topic ids sent with the last request, kept for the success page.
     */
    public ArrayList<Integer> questionTopicIds;

    /**
     * Uploads one file under a unique key built from the token data and the current time, and
     * submits the question with the public URL once the upload succeeds.
     */
    public final void uploadImage(QiNiuTokenResult result, String picPath, boolean isGif) {
        try {
            // Example: sub URL "qa/", unique key "abc" and time 1000 give "qa/abc_1000", with
            // ".gif" added for a GIF; the URL is the domain plus that key.
            String wrapKey =
                    result.getWrapSubUrl() + result.getUniqueKey() + "_" + System.currentTimeMillis();

            if (isGif) {
                wrapKey += ".gif";
            }

            final String imageUrl = result.getDomain() + wrapKey;

            uploadTask = QiniuUploadUtil.getInstance()
                    .uploadFileTask(picPath, wrapKey,
                            result.getToken(), new UploadListener() {

                                @Override
                                public void onSuccess() {
                                    // The upload can finish after the user has left; a finishing
                                    // activity neither submits nor shows a toast.
                                    if (isFinishing()) {
                                        return;
                                    }
                                    submitQuestion(imageUrl);
                                }

                                @Override
                                public void onFailure(Error error) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    showLongToast("上传失败，请稍后重试");
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the series picked on the series screen; the newest one fills the next free slot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SeriesSeledEvent event) {
        if (event != null && event.getCarSeries() != null) {
            CarSeriesSimpleBean bean = event.getCarSeries();
            // A series already in the list is not added twice; a toast says so.
            if (isCarSeriesSelected(bean.getId())) {
                showToast("已选择该车系");
                return;
            }
            selectedCarSeries.add(bean);
            int carSize = selectedCarSeries.size();
            if (carSize == 1) {
                mAskCarMode1Layout.setVisibility(View.VISIBLE);
                mAskCarMode1NameTv.setText(bean.getSeries());
            } else if (carSize == 2) {
                mAskCarMode2Layout.setVisibility(View.VISIBLE);
                mAskCarMode2NameTv.setText(bean.getSeries());
            } else {
                // Any third series fills slot 3 and hides the add button, which reappears when a
                // series is deleted.
                mAskCarMode3Layout.setVisibility(View.VISIBLE);
                mAskCarMode3NameTv.setText(bean.getSeries());
                mAskCarModeAddImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps only the first returned path and shows it with a delete button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(
            ObroNoEvent.SelectPicResultEvent event) {
        if (isFinishing()) {
            return;
        }

        if (event != null
            && IYourSuvUtil.isListNotEmpty(event.getPicPaths())) {
            picPath = event.getPicPaths().get(0);
            GlideUtil.getInstance().loadActivityDefaultImage(this, picPath, mAskPicImg);
            mAskPicDeleteImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The delegate is set up before super.onCreate. ButterKnife then binds the view fields and the
     * click methods above.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Unregisters from EventBus and cancels any running upload, clearing its listener so no
     * callback reaches this destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
        if (uploadTask != null) {
            uploadTask.setCancelled(true);
            uploadTask.setListener(null);
        }
    }


    //======================提问成功之后模块

    public QAAskQuestionBean question;

    //提问结果
    @Override
    public void showAskQuestion(QAAskQuestionBean bean) {
        // A null result means failure. isFree 1 means no payment is needed and the flow ends here;
        // any other value starts WeChat Pay with the returned order.
        if (bean == null) {
            showToast("提问失败");
        } else {
            // Kept so the payment event handler can pass it to the success page.
            question = bean;
            if (bean.getIsFree() == 1) {
                // In invited-answer mode the caller learns of success through
                // QAAskQustionSuccessEvent instead of the success page.
                if (LocalTextUtil.isNotEmpty(invitedUid)) {
                    // 由“邀请回答”产生的“提问”
                    EventBus.getDefault().post(
                            new ObroNoEvent.QAAskQustionSuccessEvent());
                    finish();
                    return;
                }
    
                NavigatorUtil.openQAAskQuestionSuccess(this,
                        bean, questionTopicIds, 
                        !IYourSuvUtil.isListEmpty(selectedCarSeries));
                finish();
            } else {
                //微信付款
                QAAskQuestionBean.WxOrderBean wxOrder = bean.getWxOrder();
                // Without an order nothing happens, and the form stays open.
                if (wxOrder == null) {
                    return;
                }
                WXPayManager payManager = new WXPayManager(this);
                if (payManager.isPaySupported()) {
                    PayReq req = new PayReq();
                    req.appId = wxOrder.getAppid();
                    req.partnerId = wxOrder.getPartnerid();
                    req.prepayId = wxOrder.getPrepayid();
                    req.packageValue = wxOrder.getPackageX();
                    req.nonceStr = wxOrder.getNoncestr();
                    // Passes the timestamp through BigDecimal so it is written out in full digits,
                    // for example "1.5E9" becomes "1500000000".
                    req.timeStamp = new BigDecimal(wxOrder.getTimestamp() + "")
                            .toPlainString();
                    req.sign = wxOrder.getPaySign();
                    payManager.sendPayRequest(req);//调起微信支付
                }
            }
        }   
    }

    /**
     * Carries the WeChat Pay result. Code 0 finishes the same way as a free question, code 2 is
     * reported as a user cancel, and every other code as a payment failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(
            ObroNoEvent.WXPayEvent event) {
        if (event.getResultCode() == 0) {
            if (LocalTextUtil.isNotEmpty(invitedUid)) {
                // 由“邀请回答”产生的“提问”
                EventBus.getDefault().post(
                        new ObroNoEvent.QAAskQustionSuccessEvent());
                finish();
                return;
            }
    
            NavigatorUtil.openQAAskQuestionSuccess(this,
                    question, questionTopicIds, 
                            !IYourSuvUtil.isListEmpty(selectedCarSeries));
            finish();
        } else if (event.getResultCode() == 1) {
            showToast("支付失败");
        } else if (event.getResultCode() == 2) {
            showToast("用户取消支付");
        } else {
            showToast("支付失败");
        }
    }
    
    //===============================Dvt模块=========================
    
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, which is the call in onCreate, and reused afterwards.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }
    
    /**
     * Forwards pause and resume to the delegate after the framework's own handling.
     */
    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
