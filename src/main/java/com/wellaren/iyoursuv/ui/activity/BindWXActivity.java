/*
 * Lets the user link a WeChat account to their app account. Tapping the WeChat button calls
 * WeChatUtil.requestWeChatBind, and the authorization code comes back later as a WXCodeEvent
 * tagged "wx_bind" on EventBus. That code is kept in wxCode and sent to the presenter's bindWX,
 * whose reply reaches showBindWXResult. From there the activity shows a toast and closes, stays
 * open, or shows AccBindStatusDialog. The dialog calls back into onChangeConfirmed, which leads to
 * showConfirmWXResult, or into onDetailRequested, which opens the account merge page. Every
 * success path posts a UserInfoModifyEvent before finishing.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.BindWXComponent;
import com.wellaren.iyoursuv.dagger.DaggerBindWXComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.network.result.BindResult;
import com.wellaren.iyoursuv.network.result.ConfirmBindWXResult;
import com.wellaren.iyoursuv.presenter.BindWXPresenter;
import com.wellaren.iyoursuv.ui.dialog.AccBindStatusDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.BindWXView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.WeChatUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindWXActivity extends
        ObroNoNoStateActivity<BindWXView, BindWXPresenter> implements
        BindWXView, AccBindStatusDialog.ICallBack, IDvtActivity {

    /**
     * These view fields are filled by BindWXActivity_ViewBinding, which throws if an id is missing
     * from the layout, and are nulled again by its unbind.
     */
    @BindView(R.id.mTitleName)
    public TextView mTitleName;
    @BindView(R.id.mRightTextBtn)
    public TextView mRightTextBtn;
    @BindView(R.id.bindWXGuideImg)
    public ImageView mBindWXGuideImg;
    @BindView(R.id.mToWechatBtn)
    public TextView mToWechatBtn;

    // params
    public String wxCode;
    /**
     * Read from the "scene" extra in initViews, so it is null when the activity was started with
     * plain createIntent; the Skip handler compares it with HaveAccountLoginActivity.TAG.
     */
    public String scene;

    // component
    public BindWXComponent component;

    /**
     * Created lazily by getDvtActivityDelegate, so it already exists when onCreate uses it before
     * super.onCreate.
     */
    public DvtActivityDelegate dvtDelegate;

    public static Intent createIntent(Context context) {
        return new Intent(context, BindWXActivity.class);
    }

    /**
     * Adds the "scene" extra that initViews reads back; passing HaveAccountLoginActivity.TAG stops
     * Skip from writing the jump_bound_wechat preference.
     */
    public static Intent createIntentWithScene(Context context, String scene) {
        Intent intent = createIntent(context);
        intent.putExtra("scene", scene);
        return intent;
    }

    @Override
    public void onPreCreate() {
        // createPresenter reads this component, so it has to be built before the presenter is
        // requested.
        component = DaggerBindWXComponent.newBuilder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.turn_wechat_activity);
        // initViews touches the bound views, so it runs only after the layout is set.
        initViews();
    }

    public final void initViews() {
        // Registration is what lets the WXCodeEvent reach onEventMainThread; the matching
        // unregister is in onDestroy.
        EventBusUtil.registerSafely(this);
        if (getIntent() != null){
           scene = getIntent().getStringExtra("scene");
        }
        mTitleName.setText(R.string.bind_wechat);
        mRightTextBtn.setVisibility(View.VISIBLE);
        mRightTextBtn.setText(R.string.skip);
        mRightTextBtn.setTypeface(Typeface.DEFAULT);
        mRightTextBtn.setTextColor(getResources().getColor(R.color.color_grey900));

        // When no guide image URL is configured, no load is started and the ImageView keeps what
        // the layout gives it; otherwise the mipmap banner is passed in as the fallback image.
        String bindWXGuideImg = ObroNoContext.getInstance().getBindWxGuide();
        if (LocalTextUtil.isNotEmpty(bindWXGuideImg)) {
            GlideUtil.getInstance().loadImageSized(getGlideRequests(), bindWXGuideImg, mBindWXGuideImg,
                    R.mipmap.bg_banner_wechat_account_bound);


        }

    }

    @OnClick(R.id.mTitleBack)
    public void onTitleBackClicked(View view){
        finish();
    }

    @OnClick(R.id.mRightTextBtn)
    public void onTitleRightBtnClicked(View view) {
        // The check calls equals on the TAG constant, so a null scene also takes this branch and
        // stores jump_bound_wechat = true before closing.
        if (!HaveAccountLoginActivity.TAG.equals(scene)){
            getUserPreference2().putBoolean("jump_bound_wechat", true);
        }
        finish();
    }

    @OnClick(R.id.mToWechatBtn)
    public void toWechatClicked() {
        // A return of -1 goes with the "WeChat not installed" toast; otherwise the result arrives
        // later as an event rather than here.
        if (WeChatUtil.requestWeChatBind(this) == -1) {
            showToastRes(R.string.wx_no_installed);
        }
    }

    @Override
    @NonNull
    public BindWXPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void showBindWXResult(BindResult result) {
        // A null reply is reported as a bind failure and the screen stays open.
        if (result == null) {
            showToastRes(R.string.bind_failed);
            return;
        }

        // Status 5 shows the server message, or the generic failure text, and keeps the screen
        // open; status 1 closes it; any other status opens the merge dialog. For example, status 3
        // reaches the dialog branch.
        if (result.getStatus() == 5) {
            // 错误状态
            if (LocalTextUtil.isNotEmpty(result.getMsg())) {
                showToast(result.getMsg());
            } else {
                showToastRes(R.string.bind_failed);
            }
        } else if (result.getStatus() == 1) {
            // 绑定成功
            if (LocalTextUtil.isNotEmpty(result.getMsg())) {
                showToast(result.getMsg());
            } else {
                showToastRes(R.string.bind_success);
            }
            postUserInfoModifyAndFinish();

        } else {
            // 账号合并
            AccBindStatusDialog accBindStatusDialog = AccBindStatusDialog.newInstance(result);
            // The dialog reports back through onChangeConfirmed or onDetailRequested on this
            // activity.
            accBindStatusDialog.setCallBack(this);
            accBindStatusDialog.show(getSupportFragmentManager(), AccBindStatusDialog.simpleTag);
        }
    }

    @Override
    public void onChangeConfirmed(BindResult result) {
        // Uses the wxCode saved from the event, not the dialog's result; the reply comes back in
        // showConfirmWXResult.
        getPresenter().confirmBindWX(wxCode);
    }

    @Override
    public void onDetailRequested(BindResult result) {
        // The stored wxCode is handed to the merge page, and this screen closes.
        NavigatorUtil.openAccountMerge(this, wxCode);
        finish();
    }

    @Override
    public void showConfirmWXResult(ConfirmBindWXResult result) {
        // The loading dialog is hidden before any branch, so even a null reply clears it.
        hideLoadingDialog();
        if (result == null) {
            showToastRes(R.string.bind_failed);
            return;
        }

        // Only status 2 takes the failure branch and keeps the screen open; every other status,
        // including 0, is treated as success and closes through postUserInfoModifyAndFinish.
        if (result.getStatus() == 2) {
            // 错误状态
            if (LocalTextUtil.isNotEmpty(result.getMsg())) {
                showToast(result.getMsg());
            } else {
                showToastRes(R.string.bind_failed);
                return;
            }
        } else {
            // 绑定成功
            if (LocalTextUtil.isNotEmpty(result.getMsg())) {
                showToast(result.getMsg());
            } else {
                showToastRes(R.string.bind_success);
            }

            postUserInfoModifyAndFinish();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Delivered on the main thread, so the presenter call runs there. Events with any tag other
     * than "wx_bind" are ignored. The code is stored so the dialog callbacks can reuse it later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.WXCodeEvent wxCodeEvent) {
        if (wxCodeEvent != null){
            if ("wx_bind".equals(wxCodeEvent.getTag())){
                wxCode = wxCodeEvent.getCode();
                getPresenter().bindWX(wxCodeEvent.getCode());
            }
        }
    }

    public final void postUserInfoModifyAndFinish() {
        ObroNoEvent.UserInfoModifyEvent event = new ObroNoEvent.UserInfoModifyEvent();
        // Posts update type 2 on the default bus before finishing, so other subscribers are told
        // the user info changed.
        event.setUpdateType(2);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The delegate is initialised before super.onCreate, so it is ready for anything the base
        // class runs during creation.
        getDvtActivityDelegate().initOnCreate(bundle);
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause and resume calls are forwarded to the delegate only after the base class has
        // handled them.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

}
