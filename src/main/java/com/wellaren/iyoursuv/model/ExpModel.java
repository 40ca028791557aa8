/*
 * Fetches rank reference info through NetService and keeps a JSON copy of it in the user
 * preference under "rank_ref_info_json". A non-null network result is written to that copy before
 * it reaches the listener. A null result or a failed call reads the copy back instead. The
 * listener may therefore get null when nothing was ever stored.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.RankRefInfosResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.utils.value.LocalTextUtil;

public class ExpModel {

  /**
   * Package-private so ExpModel_MembersInjector can assign it. That injection runs after the
   * constructor and replaces the instance created there.
   */
  NetService mNetService;

  public ExpModel(Context context, BackgroundExecutor executor){
    mNetService=new NetService(context,executor);
  }

  public void getRankRefInfos(final Ret1C1pListener<RankRefInfosResult> listener){
    mNetService.getRankRefInfos(true,1,null,new Ret2S1pF0pListener<RankRefInfosResult>(){

      @Override
      public void onSuccess(RankRefInfosResult result){
        // A null success is handled like a failure: the stored copy is returned and nothing new is
        // written.
        if(result==null)
          result=getRankRefInfosLoc();
        else
          PreferencesImpl.getInstance().getUserPreference().putString(
                  "rank_ref_info_json",
                  JsonUtil.objectToJson(result));
        if(listener!=null)
          listener.callBack(result);
      }

      @Override
      public void onFailed(){
        RankRefInfosResult result=getRankRefInfosLoc();
        if(listener!=null)
          listener.callBack(result);
      }
    });
  }

  /**
   * Returns null when nothing is stored or when parsing the stored JSON yields null. A parsed copy
   * always has hasPrizeNotGet set to 0, whatever was stored.
   */
  private RankRefInfosResult getRankRefInfosLoc(){
    RankRefInfosResult result=null;
    String rankRefInfosJson = PreferencesImpl.getInstance().getUserPreference().getString(
            "rank_ref_info_json"
            ,"");
    if(LocalTextUtil.isNotEmpty(rankRefInfosJson)){
      result = JsonUtil.jsonToObject(
              rankRefInfosJson, RankRefInfosResult.class);
      if(result!=null)
        result.setHasPrizeNotGet(0);
    }
    return result;
  }

}
