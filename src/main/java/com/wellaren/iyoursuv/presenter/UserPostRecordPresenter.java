package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.ui.view.UserPostRecordView;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * Presenter that pages through one user's posts; mPageId is the next page to request and starts at
 * 1.
 */
public class UserPostRecordPresenter extends MvpBasePresenter<UserPostRecordView> {
    private Context mContext;
    private int mPageId = 1;
    private String mUserId;

    NetService mNetService;

    public UserPostRecordPresenter(Context context){
        super();
        mContext = context;
    }

    /**
     * Must be called before getLastestPostWithUid; with no id set, every load reports an empty
     * page.
     */
    public void setCurUserId(String userId){
        mUserId = userId;
    }

    /**获取用户帖子*/
    public void getLastestPostWithUid(boolean isFreshen){
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            if(isViewAttached()){
                getView().netWorkError();
            }
        } else{

            // A missing user id produces a null result for the current page rather than a request.
            if(LocalTextUtil.isEmpty(mUserId)){
                if(isViewAttached()){
                    getView().resultGetUserPostRecord(mPageId, null);
                }
            } else{
                // A refresh restarts at page 1; otherwise the request continues from the last page
                // that loaded.
                if(isFreshen){
                    mPageId = 1;
                }

                // The page number is read when the request is made, and the callbacks report that
                // same page even if a refresh starts in between.
                final int pageId = mPageId;
                mNetService.getUserPostRecordWithUid(mUserId,
                        0,
                        pageId,//页数
                        new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
                            @Override
                            public void onSuccess(DiscussOperationNetRqtResult result) {
                                if (result != null && result.getResult() != null && result.getResult().isOk()) {
                                    if(isViewAttached()){
                                        // The page advances only on an ok result with a view
                                        // attached; a detached view means the same page is fetched
                                        // again next time.
                                        getView().resultGetUserPostRecord(pageId, result.getPostDetail());
                                        if (mPageId == pageId) {
                                            mPageId++;
                                        }
                                    }
                                } else{
                                    // Failures report null for the same page and leave mPageId
                                    // unchanged, so the next call retries that page.
                                    if(isViewAttached()){
                                        getView().resultGetUserPostRecord(pageId, null);
                                    }
                                }
                            }

                            @Override
                            public void onFailed() {
                                if (isViewAttached()) {
                                    getView()
                                            .resultGetUserPostRecord(pageId, null);
                                }
                            }
                        });
            }
        }
    }
}
