/*
 * Sends a user's question. It checks connectivity, requires a current user from the ObroNoContext
 * singleton, and builds a QABean from that user's identity fields and the singleton's question id.
 * The content is URL-encoded, and the bean is posted through mNetService.qa. The failure callback,
 * a null reply and a not-ok reply all go through askFailed, and success goes through askSuccess.
 * Both of these hide the loading indicator first.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.bean.QABean;
import com.wellaren.iyoursuv.model.bean.QuesToAuthInfoBean;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.model.bean.UserMoreInfoBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.QANetRqtResult;
import com.wellaren.iyoursuv.ui.view.QAAskView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

public class QAAskPresenter extends MvpBasePresenter<QAAskView> {
    private Context mContext;
    @Inject
    NetService mNetService;

    public QAAskPresenter(Context context) {
        mContext = context;
    }

    public void askQues(String content) {
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            if(isViewAttached()){
                getView().netWorkError();
            }
            return;
        }

        UserInfoBean currUserInfo = ObroNoContext.getInstance().getCurrUserInfo();
        // With no current user the call returns silently: no loading is shown and the view gets no
        // callback.
        if(currUserInfo == null){
            return;
        }
        if(isViewAttached()){
            // Loading is shown only after the user check, so the early return never leaves it
            // visible.
            getView().showLoading(2131099923);
        }
        QABean qaBean = new QABean();
        qaBean.setQid(ObroNoContext.getInstance().getQuesQid());
        try{
            // UTF-8 encoding turns spaces into "+". The fallback below sends the raw text.
            qaBean.setContent(URLEncoder.encode(content, "UTF-8"));
        } catch (UnsupportedEncodingException e){
            e.printStackTrace();
            qaBean.setContent(content);
        }
        qaBean.setIsNew(1);
        qaBean.setOpType(1);
        qaBean.setUidSelf(currUserInfo.getUid());
        qaBean.setUsername(currUserInfo.getNickname());
        qaBean.setSex(currUserInfo.getSex());
        qaBean.setFVerifyStatus(currUserInfo.getF_verify_status());
        qaBean.setEVerifyStatus(currUserInfo.getE_verify_status());
        qaBean.setMtype(1);

        mNetService.qa(0, qaBean, new Ret2S1pF0pListener<QANetRqtResult>() {
            @Override public void onFailed() {
                askFailed();
            }

            @Override public void onSuccess(QANetRqtResult qaNetRqtResult) {
                // A null reply or one where isQaOk is false is treated the same as a transport
                // failure.
                if(qaNetRqtResult == null || !qaNetRqtResult.isQaOk()){
                    askFailed();
                } else {
                    askSuccess(qaNetRqtResult);

                }
            }
        });
    }

    final void askFailed(){
        hideLoading();
        if(isViewAttached()){
            getView().askFailed();
        }
    }
    final void askSuccess(QANetRqtResult qaNetRqtResult){
        hideLoading();
        // Stays null unless the reply carries expert info with a user. In that case the view
        // receives null for the third argument.
        QuesToAuthInfoBean quesToAuthInfoBean = null;
        UserMoreInfoBean expertInfo = qaNetRqtResult.getExpertInfo();
        if(expertInfo != null){
            UserInfoBean userInfoBean = expertInfo.getUserInfo();
            if(userInfoBean != null){
                quesToAuthInfoBean = new QuesToAuthInfoBean();
                quesToAuthInfoBean.setQid(qaNetRqtResult.getQid());
                quesToAuthInfoBean.setQcontent(qaNetRqtResult.getQcontent());
                quesToAuthInfoBean.setUserInfo(userInfoBean);
            }
        }
        if(isViewAttached()){
            // The question id and content from the reply are passed whether or not expert info was
            // found.
            getView().askSuccess(qaNetRqtResult.getQid(), qaNetRqtResult.getQcontent(),
                    quesToAuthInfoBean);
        }
    }

    /**
     * Guards the view call so that it is safe after detach.
     */
    private void hideLoading(){
        if(isViewAttached()){
            getView().hideLoading();
        }
    }
}
