package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult;
import com.wellaren.iyoursuv.network.service.PushNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.UnreadView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class UnreadPresenter<V extends UnreadView> extends MvpBasePresenter<V> {
    public Context context;
    public PushNetService pushNetService;

    public UnreadPresenter(Context context){
        this.context = context;
    }

    public void loadUnreadCount(){
        if(NetworkUtil.isNetworkAvailable(context) && ObroNoContext.getInstance().isLoggedIn()){
            pushNetService.getNoticeCountUnread()
                    .subscribe(new ResponseSubscriber<NoticeCountUnreadResult>() {
                        @Override
                        public void onNext(NoticeCountUnreadResult result) {
                            if(isViewAttached()) {
                                getView().showUnreadCount(result);
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            if(isViewAttached()) {
                                getView().showUnreadCount(null);
                            }
                        }
                    });
        }else{
            if(isViewAttached()) {
                getView().showUnreadCount(null);
            }
        }
    }
}
