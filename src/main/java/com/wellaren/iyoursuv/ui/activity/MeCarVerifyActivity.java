/*
 * Shows the signed-in user's certified cars in a list and handles the actions on each row: adding
 * (capped at 10), deleting after a confirmation, setting a default car, editing or completing a
 * car model, and claiming or sharing a cash bonus. Each action goes to the presenter, which calls
 * back into the show* methods; those methods update the adapter and the empty-state views. The
 * Dagger component must be built in onPreCreate before createPresenter reads it, and setupViews
 * registers EventBus and starts both loads (car list and welfare config 6). Choosing a car in the
 * separate chooser screen comes back as a DiscussChoseCarEvent whose tag routes it here. Editing
 * screens are opened with request code 1, and a successful result refreshes the list.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMeCarVerifyComponent;
import com.wellaren.iyoursuv.dagger.MeCarVerifyComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.network.result.CertCashResult;
import com.wellaren.iyoursuv.network.result.UserCertCarInfoResult;
import com.wellaren.iyoursuv.network.result.WelfareConfigResult;
import com.wellaren.iyoursuv.network.result.WelfareReceiveResult;
import com.wellaren.iyoursuv.presenter.MeCarVerifyPresenter;
import com.wellaren.iyoursuv.ui.adapter.MeCarVerifyAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.CertAwardZonePickDialog;
import com.wellaren.iyoursuv.ui.dialog.CertRedPacketDialog;
import com.wellaren.iyoursuv.ui.dialog.WelfareReceiveDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MeCarVerifyView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the adapter's row-click listener and the callback for both cash
 * dialogs, so every result and click funnels through this one instance.
 */
public class MeCarVerifyActivity extends ObroNoNoStateActivity<MeCarVerifyView, MeCarVerifyPresenter>
        implements MeCarVerifyView, MeCarVerifyAdapter.OnItemClicksListener, CertRedPacketDialog.CallBack,
        CertAwardZonePickDialog.CallBack, IDvtActivity {

    /**
     * Sent as the from-tag when the car chooser is opened and matched by substring when its event
     * returns; a "#id" suffix carries the record id to fill in.
     */
    public static final String TAG = MeCarVerifyActivity.class.getSimpleName();

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MeCarVerifyActivity.class);
        return intent;
    }

    /**
     * Created lazily by getDvtActivityDelegate so that onCreate can use it before super.onCreate
     * runs.
     */
    public DvtActivityDelegate dvtDelegate;

    @BindView(R.id.head_title_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.car_rv)
    public RecyclerView mCarRV;
    @BindView(R.id.empty_layout)
    public ViewGroup mEmptyView;

    @BindView(R.id.power_desc_layout)
    public ViewGroup mPowerDescLayout;

    @BindView(R.id.paipai_power_desc_layout)
    public ViewGroup mHaluoPowerDescLayout;
    @BindView(R.id.operate_btn)
    public TextView mOperateTv;

    /**
     * Null until onPreCreate builds it; createPresenter depends on it already being set.
     */
    public MeCarVerifyComponent component;
    public MeCarVerifyAdapter adapter;
    /**
     * Created on the first chooser event and reused for the delayed navigation.
     */
    public Handler handler;

    /**
     * Saved only when a shown config arrives; showWelfareReceive reads its redirect after a
     * receive succeeds.
     */
    public WelfareConfigResult welfareConfig;

    /**
     * Keeps its previous value when a null result arrives. It decides which description layout the
     * empty view shows and whether the adapter hides the verify action.
     */
    public boolean thirdpartyEnabled;

    @Override
    @NonNull
    public MeCarVerifyPresenter createPresenter() {
        return component.getMeCarVerifyPresenter();
    }

    @Override
    public void onPreCreate() {
        // Builds the component from the application and activity modules, then injects this
        // activity's fields.
        DaggerMeCarVerifyComponent.Builder builder = DaggerMeCarVerifyComponent.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.activityModule(getActivityModule());
        component = builder.build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        // The layout must be in place before setupViews, because setupViews configures the bound
        // views.
        setContentView(R.layout.me_car_verify_activity);
        setupViews();

        // The one-time power dialog is only offered while the network is reachable.
        if (NetworkUtil.isNetworkAvailable(this)) {
            showPowerDialog();
        }
    }

    public final void setupViews() {
        // 注册eventbus
        EventBusUtil.registerSafely(this);
        mTitleNameTv.setText(R.string.car_verify);
        // The state view's extra action reloads the car list, which acts as a retry after a failed
        // load.
        stateView = StateView.attachTo(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter(){
            @Override
            public void onExtraOpClick() {
                super.onExtraOpClick();
                getPresenter().loadCarModelList();
            }
        });

        // Adds a transparent 15dp gap between rows, and another after the last row.
        int padding = getResources().getDimensionPixelSize(R.dimen.dimen_15dp);
        RecyclerViewItemDecoration.Builder decorationBuilder = new RecyclerViewItemDecoration.Builder(MeCarVerifyActivity.this);
        decorationBuilder.thickness(padding);
        decorationBuilder.lastLineVisible(true);
        decorationBuilder.color(this, R.color.transparent);
        mCarRV.addItemDecoration(decorationBuilder.create());

        mCarRV.setLayoutManager(new LinearLayoutManager(this));

        adapter = new MeCarVerifyAdapter(this);
        adapter.setGlideRequests(getGlideRequests());
        adapter.setOnItemClicksListener(this);
        mCarRV.setAdapter(adapter);

        getPresenter().loadCarModelList();

        // The id 6 is also passed to the welfare dialog and to receiveWelfare, so the three uses
        // must stay in step.
        getPresenter().loadWelfareConfig(6);
    }

    public boolean isThirdpartyEnabled() {
        return thirdpartyEnabled;
    }

    public final void showPowerDialog() {
        final PreferencesManager mPreferencesManager = PreferencesImpl.getInstance().getAllUserCommonPreference();
        // The flag defaults to true, so the dialog appears until the user confirms it once.
        if (!mPreferencesManager.getBoolean("can_dialog_car_verify_power", true)){
            return;
        }
        View view = View.inflate(this, R.layout.car_verify_power_dialog, null);

        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(this);
        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setCustomView(view);
        dialogBuilder.setCancelVisibility(View.GONE);
        dialogBuilder.setOkTextRes(R.string.have_knew);
        dialogBuilder.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                // The flag is persisted only on OK, so a dialog dismissed any other way appears
                // again on the next launch.
                mPreferencesManager.putBoolean("can_dialog_car_verify_power", false);
            }
        });
        dialogBuilder.show();
    }

    /**
     * Never hides the empty view itself; showStateLoading does that before each new result is
     * applied.
     */
    public final void showPowerDesc() {
        mEmptyView.setVisibility(View.VISIBLE);
        if (isThirdpartyEnabled()) {
            mPowerDescLayout.setVisibility(View.GONE);
            mHaluoPowerDescLayout.setVisibility(View.VISIBLE);
        } else {
            mHaluoPowerDescLayout.setVisibility(View.GONE);
            mPowerDescLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The operate button's selected state is the edit-mode flag: selected means edit mode with a
     * "completed" label, otherwise normal mode with a "manage" label.
     */
    public final void updateOperateState() {
        if (mOperateTv.isSelected()) {
            mOperateTv.setText(R.string.completed);
            adapter.setEditMode(true);
        } else {
            mOperateTv.setText(R.string.manage);
            adapter.setEditMode(false);
        }
    }

    /**
     * Called after every list replacement, so a reload always leaves edit mode and shows the
     * description when nothing is listed.
     */
    public final void refreshManageState() {
        mOperateTv.setSelected(false);
        updateOperateState();
        if (adapter.isEmpty()) {
            showPowerDesc();
        }
    }

    public final void shareCertRedPacket(int cash, String bonusUuid, int cfgroupZoneId) {
        final WebPageShareBean shareBean = new WebPageShareBean();
        shareBean.setShareUrl(ShareUtil.getCertificationUrl());
        shareBean.setMiniProgramPath(ShareUtil.getRedPackagePath(bonusUuid, cfgroupZoneId));
        shareBean.setShareTitle("现金红包，限时领取");
        // The share is sent once the thumbnail load finishes either way: with the bitmap on
        // success, without a thumbnail on failure. Returning false leaves Glide's normal handling
        // in place.
        GlideUtil.getInstance().preloadResource(getGlideRequests(),
                R.mipmap.bg_certification_car_share, new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        getWXShareManager().shareWebPageToFriend(shareBean);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        shareBean.setThumbBmp(resource);
                        getWXShareManager().shareWebPageToFriend(shareBean);
                        return false;
                    }
                });
    }

    @Override
    public void showStateLoading() {
        super.showStateLoading();
        // Hiding the empty view here means it reappears only if the next result is empty.
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request code 1 is shared by the edit path in onVerifyClick and by
                // openCarModelPage, so both refresh the list and post the success event.
                case 1: {
                    getPresenter().refreshCarModelList();
                    // 车认证成功
                    EventBus.getDefault().post(
                            new ObroNoEvent.MeCarVerifySuccess());
                    break;
                }
                default:
            }
        }
    }

    @OnClick({R.id.add_more_button, R.id.add_more_empty_button})
    public void onAddMoreCarClicked() {
        // The cap counts adapter.getItemCount(), so a car is rejected once 10 rows are listed.
        if (adapter.getItemCount() >= 10) {
            // 最多只能关注10款车
            showToastRes(R.string.max_car_model_tip);
            return;
        }
        // Uses the bare TAG, so the returning event carries no "#id" and the new car opens with
        // position 0.
        NavigatorUtil.openChoseCarWithName(this, 3, 2, TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setupViews.
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.DiscussChoseCarEvent event) {
        // Matching uses contains, so "MeCarVerifyActivity#42" also passes. Splitting it on "#"
        // gives two parts and position 42; a non-numeric suffix throws, the exception is caught,
        // and position stays 0.
        if (event == null || !event.getFromTag().contains(TAG)) {
            return;
        }
        final CarModelBean carModel = event.getCarModel();
        if (carModel == null) {
            return;
        }
        int position = 0;
        try {
            String[] strings = event.getFromTag().split("#");
            if (strings.length == 2) {
                position = Integer.valueOf(strings[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (handler == null) {
            handler = new Handler();
        }
        // The position is copied into a final local so the delayed runnable can capture it;
        // openCarModelPage rechecks isFinishing because the screen may close during the 300 ms
        // delay.
        final int pos = position;
        // 延迟跳转
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateToCarModel(MeCarVerifyActivity.this, carModel, pos);
            }
        }, 300);
    }

    /**
     * Static helper that forwards to the instance method so the runnable can reach it.
     */
    public static void navigateToCarModel(MeCarVerifyActivity activity, CarModelBean bean, int position) {
        activity.openCarModelPage(bean, position);
    }

    @OnClick(R.id.operate_btn)
    public void onOperateBtnClicked() {
        // Toggles edit mode and scrolls to the top on entering it, so the first rows' edit
        // controls are in view.
        boolean selected = !mOperateTv.isSelected();
        mOperateTv.setSelected(selected);
        updateOperateState();
        if (selected) {
            mCarRV.scrollToPosition(0);
        }
    }

    @OnClick(R.id.head_back_img_btn)
    public void onTitleBackClicked() {
        finish();
    }

    @Override
    public void showCertCarInfo(UserCertCarInfoResult result) {
        // Called with null after the last car is deleted: the list stays null, thirdpartyEnabled
        // is unchanged, the description shows and the adapter is emptied.
        showStateLoading();
        List<UserCertCarInfoBean> infoArrayList = null;
        if (result != null) {
            infoArrayList = result.getList();
            thirdpartyEnabled = result.isThirdpartyEnabled();
        }
        if (IYourSuvUtil.isListEmpty(infoArrayList)) {
            showPowerDesc();
        }
        adapter.setHideVerify(thirdpartyEnabled);
        // Prestige shows only when the presenter's zone result has a non-empty list; onExtraClick
        // applies the same test.
        adapter.setShowPrestige(getPresenter().getCfgroupZoneResult() != null
                && IYourSuvUtil.isListNotEmpty(getPresenter().getCfgroupZoneResult().getList()));
        adapter.replaceItems(infoArrayList);
        refreshManageState();
    }

    @Override
    public void onDeleteClick(int position, final UserCertCarInfoBean certCarInfoBean) {
        if (certCarInfoBean == null) {
            return;
        }
        final NiftyDialogBuilder deleteDialog = NiftyDialogBuilder.createDefault(this);
        deleteDialog.hideOptionalPanels();
        deleteDialog.setTitleRes(R.string.confirm_delete);
        deleteDialog.setMessageText("确认删除此款车？");
        deleteDialog.setCancelVisibility(View.VISIBLE);
        deleteDialog.setOkVisibility(View.VISIBLE);
        deleteDialog.setCancelClickListener(null);
        deleteDialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
                getPresenter().deleteCar(certCarInfoBean);
            }
        });
        deleteDialog.show();
    }

    // 车认证删除结果
    @Override
    public void showCarVerifyResult(boolean isSuccess, String msg, UserCertCarInfoBean deleted) {
        hideLoadingDialog();
        if (!isSuccess) {
            // An empty message from the presenter is replaced by a default failure text.
            if (!LocalTextUtil.isNotEmpty(msg)) {
                msg = "删除失败";
            }
            showToast(msg);
            return;
        }
        // 从列表中移除车款
        try {
            // Failures while removing are swallowed so the empty check below still runs.
            adapter.removeItem(deleted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adapter.isEmpty()) {
            // Reuses the empty-result path to show the description and reset edit mode.
            showCertCarInfo(null);
        }
    }

    @Override
    public void onVerifyClick(UserCertCarInfoBean certCarInfoBean) {
        if (certCarInfoBean == null) {
            return;
        }
        int modelSeries = certCarInfoBean.getCarTypeId();
        // A row with a model id is edited directly. A row with only a series id opens the chooser
        // with tag "TAG#id", so the chosen model returns through onEventMainThread bound to this
        // record. A row with neither does nothing.
        if (certCarInfoBean.getCarModelId() > 0) {
            // 有车型,编辑此车型
            Intent editIntent = NavigatorUtil.buildMeCarSingleVerifyIntent(
                    this, (int) certCarInfoBean.getId(), certCarInfoBean.getCarTypeId(),
                    certCarInfoBean.getCarModelId(), certCarInfoBean.getCarModelName(),
                    certCarInfoBean.getCarModelImg());
            if (editIntent == null) {
                return;
            }
            // Request code 1 routes the result to the list refresh in onActivityResult.
            startActivityForResult(editIntent, 1);
        } else if (modelSeries > 0) {// 只有车系,添加车型
            NavigatorUtil.openChoseCarWithName(this,
                    3,
                    2, TAG + "#" +
                            certCarInfoBean.getId());
        }
    }

    @Override
    public void onSetDefaultClick(@NonNull UserCertCarInfoBean item) {
        getPresenter().selectDefaultCar(item);
    }

    @Override
    public void onZoneSelected(CfgroupZoneBean zone, @NonNull UserCertCarInfoBean item) {
        // A null zone becomes a null zone id, which asks for the cash without a zone.
        Integer zoneId = zone != null ? zone.getId() : null;
        getPresenter().loadCertCash(item, zoneId);
    }

    @Override
    public void showCertCash(@NonNull UserCertCarInfoBean item, CertCashResult certCash) {
        if (certCash == null) {
            return;
        }
        CertRedPacketDialog dialog = CertRedPacketDialog.newInstance(certCash);
        dialog.setCallBack(this);
        dialog.show(getSupportFragmentManager(), CertRedPacketDialog.TAG);
        // The list is reloaded right after showing the dialog, so the row picks up its new cash
        // state.
        getPresenter().refreshCarModelList();
    }

    @Override
    public void onShare(CertCashResult certCashResult) {
        // A null result still shares, with a null uuid and zone 0.
        String bonusUuid = null;
        int cfgroupZoneId = 0;
        int cash = 0;
        if (certCashResult != null) {
            bonusUuid = certCashResult.getBonusUuid();
            cfgroupZoneId = certCashResult.getCfgroupZoneId();
            cash = certCashResult.getCash();
        }
        shareCertRedPacket(cash, bonusUuid, cfgroupZoneId);
    }

    @Override
    public void onExtraClick(UserCertCarInfoBean item) {
        if (item == null) {
            return;
        }
        // Status 1 leads to the cash flow. If the cash was already received, the stored bonus is
        // shared again. Otherwise the zone count decides: two or more zones open the picker,
        // exactly one is used directly, and none requests cash with a null zone. Any other status
        // shares the app instead.
        if (item.getThirdpartyStatus() == 1) {
            if (item.isCashGot()) {
                shareCertRedPacket(item.getThirdpartyBonusCash(), item.getThirdpartyBonusUuid(), item.getThirdpartyCfgroupZoneId());
                return;
            }
            boolean isCertAward = getPresenter().getCfgroupZoneResult() != null
                    && IYourSuvUtil.isListNotEmpty(getPresenter().getCfgroupZoneResult().getList());
            if (isCertAward) {
                // 认证领现金
                if (getPresenter().getCfgroupZoneResult().getList().size() > 1) {
                    // 有多个专区时让用户选择
                    CertAwardZonePickDialog dialog = CertAwardZonePickDialog.newInstance(
                            getPresenter().getCfgroupZoneResult().getList(), item);
                    dialog.setCallBack(this);
                    dialog.show(getSupportFragmentManager(), CertAwardZonePickDialog.TAG);
                    return;
                }
                CfgroupZoneBean zoneBean = getPresenter().getCfgroupZoneResult().getList().get(0);
                Integer zoneId = zoneBean != null ? zoneBean.getId() : null;
                getPresenter().loadCertCash(item, zoneId);
                return;
            }
            getPresenter().loadCertCash(item, null);
            return;
        }
        // 分享
        getWXShareManager().shareApp(ShareUtil.getAppShareBean());
    }

    @Override
    public void showCarVerifyStatus(boolean isSuccess, String msg, UserCertCarInfoBean certCarInfoBean) {
        hideLoadingDialog();
        if (!isSuccess) {
            if (!LocalTextUtil.isNotEmpty(msg)) {
                msg = "设置常用失败";
            }
            showToast(msg);
            return;
        }
        // Marks only the row whose id matches as default and clears all others, skipping null
        // rows, then redraws the whole list.
        for (UserCertCarInfoBean item : adapter.getItems()) {
            if (item == null) {
                continue;
            }
            if (item.getId() == certCarInfoBean.getId()) {
                // 只有此项设为常用
                item.setIsDefault(1);
            } else {
                item.setIsDefault(0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public final void openCarModelPage(CarModelBean modelBean, int position) {
        if (isFinishing()) {
            return;
        }
        // The position argument goes into the same slot that onVerifyClick fills with the record
        // id; it is 0 for a car added without an id.
        Intent intent = NavigatorUtil.buildMeCarSingleVerifyIntent(
                this, position, modelBean.getCarSeriesId(),
                modelBean.getId(), modelBean.getName(), modelBean.getImage());
        if (intent == null) {
            return;
        }
        startActivityForResult(intent, 1);
    }

    @Override
    public void showWelfareConfig(WelfareConfigResult result) {
        // Null or hidden configs are ignored and never saved.
        if(result == null || !result.isShow()){
            return;
        }
        welfareConfig = result;
        // When the result is not flagged as logged in, the presenter is told the dialog was
        // confirmed before the dialog is shown.
        if (!result.isLogin()) {
            getPresenter().confirmWelfareDialog(welfareConfig.getId());
        }
        WelfareReceiveDialog welfareReceiveDialog = new WelfareReceiveDialog(this, 6, welfareConfig);
        // The receive button closes the dialog and requests the welfare with the same config id
        // and 6.
        welfareReceiveDialog.setClickListener(() -> {
            welfareReceiveDialog.dismissDialog();
            getPresenter().receiveWelfare(result.getId(), 6);
        });
        welfareReceiveDialog.showDialog();
    }

    @Override
    public void showWelfareReceive(WelfareReceiveResult result) {
        if (result != null && result.isSuccess()){
            showToast(getResources().getString(R.string.get_success));
            // The redirect is read from the config saved in showWelfareConfig.
            NavigatorUtil.openRedirect(this,welfareConfig.getRedirect());
        }else{
            showToast(getResources().getString(R.string.get_failed));
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before the base class's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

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
