package com.wellaren.iyoursuv.utils.ext;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.cyvovan.ycyhlive.activity.LiveListActivity;
import cn.cyvovan.ycyhlive.bean.LiveEntity;
import cn.cyvovan.ycyhlive.bean.LoginInfoEntity;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.CheckLiveLimitResult;
import com.wellaren.iyoursuv.network.result.WXInfoRqtResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.toast.CommonToast;

public class VzanLiveUtil {

   private static boolean sLimitChecking       = false;

   /**
    * 直播权限判定分三种状态: 0 未登陆
    *                      1 已登陆未绑定微信
    *                      2 已登陆且绑定微信
    * 满足微信信息，则拥有直播权限
    */
   public static int checkAccountState(){
      UserInfoBean userInfo = ObroNoContext.getInstance().getCurrUserInfo();
      if(userInfo == null){
         return 0;
      }

      String unionid = userInfo.getWx_unionid();
      String openid  = userInfo.getThird_party_id();

      // Both the union id and the third-party id must be non-empty for state 2; one of them alone
      // still counts as 1.
      if(LocalTextUtil.isEmpty(unionid) || LocalTextUtil.isEmpty(openid)){
         return 1;
      }else{
         return 2;
      }
   }

   public static String checkUserSignType(){
      UserInfoBean userInfo = ObroNoContext.getInstance().getCurrUserInfo();
      if(userInfo == null){
         return "visitor";
      }

      String unionid = userInfo.getWx_unionid();
      String openid  = userInfo.getThird_party_id();

      // The union id wins over the third-party id, so a user who has both is reported as "wechat".
      if(LocalTextUtil.isNotEmpty(unionid)){
         return "wechat";
      }else if(LocalTextUtil.isNotEmpty(openid)){
         return "qq";
      }else{
         return "phone";
      }
   }

   // 需要校验时先查询直播权限，再带上认证状态打开直播列表
   public static void openLiveListActivity(final Context context, final LoginInfoEntity loginInfoEntity,
                                           final LiveEntity liveEntity, boolean boAnonymousVisit){
      // With boAnonymousVisit false, no limit check is made and the list opens at once with auth
      // "0".
      if(!boAnonymousVisit){
         openLiveListActivity(context, loginInfoEntity, liveEntity, "0");
         return;
      }

      // Set here and cleared only in the private openLiveListActivity, which every callback path
      // reaches; while a request is pending, further taps are ignored.
      if(sLimitChecking){ // 防止重复点击
         return;
      }else{
         sLimitChecking = true;
      }
      ObroNoContext.getInstance().getNetService().checkLiveLimit(new Ret2S1pF0pListener<CheckLiveLimitResult>(){
         @Override
         public void onSuccess(CheckLiveLimitResult result){
            if(result != null && result.getResult() != null && result.getResult().isOk()){
               // The auth value is passed only when the result is present and OK; every other
               // outcome, including network failure, still opens the list with "0".
               openLiveListActivity(context, loginInfoEntity, liveEntity, result.getIsCerted());
            }else{
               openLiveListActivity(context, loginInfoEntity, liveEntity, "0");
            }
         }

         @Override
         public void onFailed(){
            openLiveListActivity(context, loginInfoEntity, liveEntity, "0");//请求失败时，直接放行
         }
      });
   }

   private static void openLiveListActivity(final Context context, final LoginInfoEntity loginInfoEntity,
                                           final LiveEntity liveEntity, String liveauth){
      // Clearing the flag before opening lets the next tap start a new check.
      sLimitChecking = false;

      Bundle bundle = new Bundle();
      bundle.putSerializable("logininfo", loginInfoEntity);
      bundle.putSerializable("liveEntity", liveEntity);
      bundle.putString("liveauth", liveauth);
      LiveListActivity.openThisActivity(context, bundle);
   }

   public static LoginInfoEntity genVzanLiveLoginDataWithUserInfo(){
      UserInfoBean userInfo = ObroNoContext.getInstance().getCurrUserInfo();

      LoginInfoEntity entity = new LoginInfoEntity();

      // No null check on userInfo; callers must make sure a user is logged in.
      entity.setUnionid(userInfo.getWx_unionid());
      entity.setOpenid(userInfo.getThird_party_id());
      entity.setHeadimgurl(userInfo.getIcon());
      entity.setSex(userInfo.getSex());
      entity.setNickname(userInfo.getNickname());
      // The one address value fills city, province and country alike.
      entity.setCity(userInfo.getAddress());
      entity.setProvince(userInfo.getAddress());
      entity.setCountry(userInfo.getAddress());

      return entity;
   }

   public static LoginInfoEntity genVzanLiveLoginData(WXInfoRqtResult wxInfo){

      LoginInfoEntity entity = new LoginInfoEntity();

      entity.setUnionid(wxInfo.getUnionid());
      entity.setOpenid(wxInfo.getOpenid());
      entity.setHeadimgurl(wxInfo.getHeadimgurl());
      entity.setSex(wxInfo.getSex());
      entity.setNickname(wxInfo.getNickname());
      entity.setCity(wxInfo.getCity());
      entity.setProvince(wxInfo.getProvince());
      entity.setCountry(wxInfo.getCountry());

      return entity;
   }


   /**
    * 用户权限判定分三种状态: 0 未登陆
    *                      1 已登陆未绑定微信
    *                      2 已登陆且绑定微信
    */
   public static void showLiveTipsDialog(final Context context, final int accountState){
      int tipRes = R.string.user_no_login_to_live_tip;
      int btnRes = R.string.login_right_now;
      // Any state other than 1, including 2, keeps the not-logged-in text and the login button.
      if(accountState == 1){
         tipRes = R.string.user_logined_but_not_wechat_to_live_tip;
         btnRes = R.string.auth_right_now;
      }
      final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(context);
      dialogBuilder.reset();
      dialogBuilder.withTitle(R.string.warm_tips)
              .withMessage(tipRes)
              .setButton1Visibility(0)
              .withButton1Text(R.string.have_knew)
              .setButton2Visibility(0)
              .withButton2Text(btnRes)
              .setButton1Click(new View.OnClickListener(){
                 @Override
                 public void onClick(View v){
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    dialogBuilder.dismiss();
                    // Dismissing with the first button drops the cached live entity.
                    removeLiveEntityCache();
                    NBSEventTraceEngine.onClickEventExit();
                 }
              })
              .setButton2Click(new View.OnClickListener(){
                 @Override
                 public void onClick(View v){
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    dialogBuilder.dismiss();
                    // For state 2 the second button only closes the dialog and sends no request.
                    if(accountState == 1){
                       wechatAuthToLive(context, "wechat_auth_to_live");
                    }else if(accountState == 0){
                       wechatAuthToLive(context, "wechat_login_to_live");
                    }
                    NBSEventTraceEngine.onClickEventExit();
                 }
              })
              .show();
   }

   private static void wechatAuthToLive(Context context, String dataExtra){
      IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
      if(api.isWXAppInstalled()){
         SendAuth.Req req = new SendAuth.Req();
         req.scope = "snsapi_userinfo";
         // The state string is returned with the auth response, so the handler can tell an auth
         // request from a login request.
         req.state = dataExtra;
         api.sendReq(req);
      }else{
         new CommonToast(context).show(context.getString(R.string.wx_no_installed));
      }
   }

   public static WXInfoRqtResult getWeChatInfoInCache(){
      WXInfoRqtResult wxInfo = null;

      // A missing key yields "", so null is returned when nothing is cached.
      String json = PreferencesImpl.getInstance().getAllUserCommonPreference().getString("wechat_auth_info_to_live", "");
      if(LocalTextUtil.isNotEmpty(json)){
         wxInfo = JsonUtil.jsonToObject(json, WXInfoRqtResult.class);
      }

      return wxInfo;
   }

   public static void putLiveEntityCache(LiveEntity liveEntity){
      // liveEntity must be non-null; the entry stays until removeLiveEntityCache is called.
      PreferencesImpl.getInstance().getAllUserCommonPreference()
              .putString("vzan_live_push_redirect_data", liveEntity.toJsonString());
   }

   public static void removeLiveEntityCache(){
      PreferencesImpl.getInstance().getAllUserCommonPreference().remove("vzan_live_push_redirect_data");
   }
}
