/*
 * Exposes the help-section post-template list and detail endpoints as Observables delivered on the
 * Android main thread. The constructor builds a HelpService proxy whose base URL already includes
 * the obrono_help path. Each method turns its request object into a form-field map, subscribes on
 * the io scheduler, and unwraps the CommonResult envelope with CommonResultFunc1 after switching
 * threads.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.network.request.BasePageRequest;
import com.wellaren.iyoursuv.network.request.EssenceTemplateBeanRequest;
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.EssenceTemplateListResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HelpNetService {

    public Context mContext;
    public HelpService mHelpService;

    public HelpNetService(Context context) {
        mContext = context;
        initServer();
    }

    private void initServer() {
        // The trailing slash after obrono_help matters: under standard URL resolution, relative
        // paths such as template/post/list are appended after that segment instead of replacing
        // it.
        mHelpService = RetrofitUtil.createRetrofit(mContext,
                HelpService.class, "https://api.app.example/obrono_help/");
    }

    public Observable<EssenceTemplateListResult> getEssenceTemplateList(BasePageRequest request) {
        // Paged requests go through getCommonBasePageRequestMap rather than the generic request
        // map used by the detail call below.
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getCommonBasePageRequestMap(request);
        return mHelpService.getEssenceTemplateList(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<EssenceTemplateListResult>());
    }

    public Observable<PostBean> getEssenceTemplateBean(EssenceTemplateBeanRequest request) {
        Map<String, String> rqtMap = NetRqtFieldMapUtil.getCommonRequestMap(request);
        return mHelpService.getEssenceTemplateBean(rqtMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<PostBean>());
    }

}
