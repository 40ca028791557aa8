/*
 * Sends user feedback: feedback() checks the network, shows loading, URL-encodes the contact text,
 * packs it with the content into a FeedbackInfoBean and sends it through mNetService. The listener
 * hides loading and reports feedBackSuccess only for a non-null ok result; a request failure or a
 * null or not-ok result reports feedBackFailed. All view calls are guarded by isViewAttached
 * because the view may detach while the request is pending.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.model.bean.FeedbackInfoBean;
import com.wellaren.iyoursuv.network.result.FeedbackNetRqtResult;
import com.wellaren.iyoursuv.ui.view.MeSettingFeedbackView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

public class MeSettingFeedbackPresenter extends MvpBasePresenter<MeSettingFeedbackView>{

    private Context mContext;
    @Inject
    NetService mNetService;

    MeSettingFeedbackPresenter(Context context){
        this.mContext = context;
    }

    public void feedback(String content,String contact){

        if(!NetworkUtil.isNetworkAvailable(mContext)){

            if(isViewAttached()){
                getView().netWorkError();
            }

            return;
        }

        if(isViewAttached()){
            getView().showLoading();
        }
        try {

            // Only contact is URL-encoded; content goes out as given. UTF-8 is always supported,
            // so the catch should not run, and contact would then stay raw.
            contact = URLEncoder.encode(contact,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        FeedbackInfoBean feedbackInfoBean = new FeedbackInfoBean();
        feedbackInfoBean.setContent(content);
        feedbackInfoBean.setContact(contact);
        mNetService.feedback(feedbackInfoBean, new Ret2S1pF0pListener<FeedbackNetRqtResult>() {
            @Override
            public void onFailed() {
                if(isViewAttached()){
                    getView().hideLoading();
                    getView().feedBackFailed();
                }
            }

            @Override
            public void onSuccess(FeedbackNetRqtResult result) {
                if(isViewAttached()){
                    getView().hideLoading();
                }
                // Once loading is hidden, a null or not-ok result is reported the same way as
                // onFailed.
                if(result == null || !result.isOk()){

                    if(isViewAttached()){
                        getView().feedBackFailed();
                    }
                }else {

                    if(isViewAttached()){
                        getView().feedBackSuccess();
                    }
                }
            }
        });
    }

}
