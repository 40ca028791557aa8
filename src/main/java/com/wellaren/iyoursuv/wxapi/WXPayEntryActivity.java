/*
 * Receives WeChat Pay results: setUpViewAndData creates an IWXAPI and hands it the launch intent,
 * and onNewIntent passes later intents to the same instance. The SDK calls back onResp, which
 * posts a WXPayEvent with the error code for pay responses and closes the page for every response,
 * while onReq ignores requests.
 */
package com.wellaren.iyoursuv.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends SimpleActivity implements IWXAPIEventHandler, IDvtActivity {

    public IWXAPI wxApi;
    public DvtActivityDelegate activityDelegate;

    @Override
    public void setUpViewAndData() {
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // wxApi is assigned in setUpViewAndData, which must have run before a new intent arrives, or this
        // call would hit a null.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 微信支付回调
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            ObroNoEvent.WXPayEvent wxPayEvent = new ObroNoEvent.WXPayEvent();
            wxPayEvent.setErrCode(resp.errCode);
            EventBus.getDefault().post(wxPayEvent);
        }
        this.finish();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, the onCreate call before super.onCreate, and then shared by
        // onPause and onResume.
        if (activityDelegate == null) {
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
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
