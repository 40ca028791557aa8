/*
 * Pages authentication-status records out of AuthStatusModel for a QAAuthStatusView, ten at a
 * time. The rpd_time of the last record delivered is the cursor for the next page.
 * mLastItemRpdTime is the only paging state: it starts empty, so the first load is anchored at the
 * current time and shows a loading indicator. The other two methods only forward to the model.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.AuthStatusModel;
import com.wellaren.iyoursuv.model.bean.PushAuthInfoBean;
import com.wellaren.iyoursuv.ui.view.QAAuthStatusView;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 认证信息Presenter
 */

public class QAAuthStatusPresenter extends MvpBasePresenter<QAAuthStatusView> {

    @Inject
    AuthStatusModel mAuthStatusModel;

    private Context mContext;
    /**
     * Paging cursor: empty before the first load, and afterwards the rpd_time of the last item
     * shown.
     */
    private String mLastItemRpdTime;

    public QAAuthStatusPresenter(Context context) {
        mContext = context;
    }

    /**
     * 分页读取认证数据, 每次10条
     */
    public void loadAuthStatusData() {
        if (LocalTextUtil.isEmpty(mLastItemRpdTime)) {
            mLastItemRpdTime = TimeUtil.getCurrentDateTime();
            if (isViewAttached()) {
                getView().showLoading(R.string.chat_loading_message);
            }
        }
        List<PushAuthInfoBean> authStatusList = mAuthStatusModel.getAuthStatusList(mLastItemRpdTime, 10);
        // A null or empty page leaves the cursor unchanged, so the next call repeats the same
        // query; the null or empty list is still passed to the view.
        if (authStatusList != null && !authStatusList.isEmpty()) {
            mLastItemRpdTime = authStatusList.get(authStatusList.size() - 1).getRpd_time();
        }
        if (isViewAttached()) {
            getView().showAuthStatus(authStatusList);
            getView().hideLoading();
        }
    }

    public void clearData() {
        mAuthStatusModel.deleteLastItemG60();
    }


    /**
     * 清除最新的认证信息标记
     */
    public void clearNewAuthStatus() {
        mAuthStatusModel.clearNewAuthStatus();
    }
}
