/*
 * Sends payment requests to the WeChat app through the WeChat OpenSDK. pay first checks the API
 * level the installed app supports and, if it is too low, shows a toast and returns. Otherwise it
 * copies the fields of a WXPayBean into a PayReq and sends it. sendPayRequest sends a prebuilt
 * request without that check.
 */
package com.wellaren.iyoursuv.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellaren.iyoursuv.model.bean.WXPayBean;
import com.wellaren.library.view.toast.CommonToast;

public class WXPayManager {

  public Context context;
  public IWXAPI api;
  public CommonToast toast;

  public WXPayManager(Context context) {
    this.context = context;
    this.api = WXAPIFactory.createWXAPI(context.getApplicationContext(),
        "YOUR_WX_APP_ID");
  }

  public boolean isPaySupported() {
    // The supported API value must be at least 0x22000001; anything below it fails and shows a
    // toast.
    boolean ret = api.getWXAppSupportAPI() >= 0x22000001;
    if (!ret) {
      showToast(false, "\u5fae\u4fe1\u7248\u672c\u4e0d\u652f\u6301\u652f\u4ed8\u529f\u80fd");
    }
    return ret;
  }

  public void sendPayRequest(PayReq request) {
    api.sendReq(request);
  }

  public void pay(@NonNull WXPayBean wxPayBean) {

    if (!isPaySupported()) {
      return;
    }

    PayReq req = new PayReq();
    // Same app id that the constructor passed to createWXAPI.
    req.appId = "YOUR_WX_APP_ID";
    req.partnerId = wxPayBean.getPartnerid();
    req.prepayId = wxPayBean.getPrepayid();
    req.packageValue = wxPayBean.getPackage();
    req.nonceStr = wxPayBean.getNoncestr();
    req.timeStamp = wxPayBean.getTimestamp();
    req.sign = wxPayBean.getSign();
    api.sendReq(req);
  }

  public final void showToast(boolean isLong, String message) {
    if (toast == null) {
      toast = new CommonToast(context);
    }
    if (isLong) {
      toast.showLong(message);
    } else {
      toast.show(message);
    }
  }
}
