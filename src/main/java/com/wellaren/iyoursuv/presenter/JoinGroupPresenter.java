/*
 * Fetches one WeChat group's details by id and passes them to an attached view. Any failure,
 * whether there is no network or the request fails, reaches the view as a null group, so the view
 * must treat null as "unavailable".
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;
import com.wellaren.iyoursuv.network.service.WXGroupNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.JoinGroupView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class JoinGroupPresenter extends MvpBasePresenter<JoinGroupView> {
    
    public WXGroupNetService wxGroupNetService;
    
    public Context context;

    /**
     * Only the context is set here; wxGroupNetService arrives later through member injection and
     * must be set before loadGroupInfo runs.
     */
    public JoinGroupPresenter(Context context) {

        this.context  = context;
    }
    
    
    /**
     * With no network the view gets null at once and no request is made; there is no loading
     * dialog on either path.
     */
    public void loadGroupInfo(Long groupId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showGroupInfo(null);
            }
            return;
        }
        wxGroupNetService.getWXGroupInfoById(groupId).subscribe(new ResponseSubscriber<WXCarFriendGroupBean>() {
            @Override
            public void onNext(WXCarFriendGroupBean wxCarFriendGroupBean) {
                if (isViewAttached()) {
                    getView().showGroupInfo(wxCarFriendGroupBean);
                }
            }

            // The error itself is dropped; the view only learns that no group is available.
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showGroupInfo(null);
                }
            }
        });
    }
    
    
}
