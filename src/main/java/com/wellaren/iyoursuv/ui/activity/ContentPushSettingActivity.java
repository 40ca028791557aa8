/*
 * Screen with three switches for content push notifications. onPreCreate builds the Dagger
 * component and injects the activity, and createPresenter pulls the presenter from the same
 * component. onStartupReady inflates the layout, sets the title and asks the presenter for the
 * current user's settings. showSubscribeSetting puts the loaded flags on the switches. Any switch
 * click sends all three states back through saveSubscribeSetting, and onSettingChanged confirms
 * with a toast.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.ContentPushSettingComponent;
import com.wellaren.iyoursuv.dagger.DaggerContentPushSettingComponent;
import com.wellaren.iyoursuv.model.bean.SubscribeSettingBean;
import com.wellaren.iyoursuv.presenter.ContentPushSettingPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ContentPushSettingView;

public class ContentPushSettingActivity
        extends ObroNoNoStateActivity<ContentPushSettingView, ContentPushSettingPresenter>
        implements ContentPushSettingView, IDvtActivity {
    @BindView(R.id.title_back_btn)
    public ImageView titleBackBtn;
    @BindView(R.id.title_name)
    public TextView titleName;
    @BindView(R.id.selected_news_switch)
    public Switch selectedNewsSwitch;
    @BindView(R.id.selected_discuss_switch)
    public Switch selectedDiscussSwitch;
    @BindView(R.id.selected_score_switch)
    public Switch selectedScoreSwitch;
    public ContentPushSettingComponent component;
    /**
     * Set once in loadSettings from the app context, so every later save uses the same user id the
     * settings were loaded for.
     */
    public String userId;

    @Override
    public void onPreCreate() {
        DaggerContentPushSettingComponent.Builder builder =
                DaggerContentPushSettingComponent.builder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        component = builder.build();
        component.injectContentPushSettingActivity(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.content_push_setting_activity);
        initTitle();
        loadSettings();
    }

    public final void loadSettings() {
        userId = ObroNoContext.getInstance().getUid();
        getPresenter().loadSubscribeSetting(userId);
    }

    public final void initTitle() {
        titleName.setText("内容推送通知");
    }

    @Override
    public void showSubscribeSetting(SubscribeSettingBean settingBean) {
        // Each flag counts as on only when it equals 1; 0 or any other value leaves the switch
        // off.
        selectedNewsSwitch.setChecked(settingBean.getNewsSwitch() == 1);
        selectedDiscussSwitch.setChecked(settingBean.getPostSwitch() == 1);
        selectedScoreSwitch.setChecked(settingBean.getScoreSwitch() == 1);
    }

    @OnClick(R.id.title_back_btn)
    public void onBackBtnClick() {
        finish();
    }

    /**
     * Runs when any of the three switches is clicked. A Switch toggles itself before its click
     * listener runs, so isChecked already holds the new state. Example: news on, discuss off and
     * score on sends (userId, 1, 0, 1).
     */
    @OnClick({R.id.selected_news_switch, R.id.selected_discuss_switch, R.id.selected_score_switch})
    public void onConfigChange() {
        getPresenter().saveSubscribeSetting(userId, selectedNewsSwitch.isChecked() ? 1 : 0,
                selectedDiscussSwitch.isChecked() ? 1 : 0, selectedScoreSwitch.isChecked() ? 1 : 0);
    }

    @Override
    public void onSettingChanged() {
        showLongToast("设置成功");
    }

    @NonNull
    @Override
    public ContentPushSettingPresenter createPresenter() {
        // Reads component, so onPreCreate must have built it first.
        return component.getContentPushSettingPresenter();
    }

    public DvtActivityDelegate dvtDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate receives the saved state before the base class's onCreate runs.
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
