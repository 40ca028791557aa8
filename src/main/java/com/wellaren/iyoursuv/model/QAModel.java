/*
 * Picks up to six questions to offer the current user from a candidate list, skipping ones with no
 * id, ones the user posted, ones recently handled and ones the auth-status model already holds.
 * removeQABean feeds the recently-handled queue that getQABeanList reads, so calling it for a
 * question keeps that question out of later batches. Answerer profiles are read from and written
 * to the user model.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.QABean;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class QAModel {

    private static final int HAS_RPD_QUES_QUEUE_MAX_SIZE = 18;
    private static final int MAX_SIZE = 6;


    /**
     * Set in the constructor, then replaced by QAModel_MembersInjector when the object is built by
     * QAModel_Factory.
     */
    protected AuthStatusModel mAuthStatusModel;

    private UserModel mUserModel;
    private Context mContext;
    private BackgroundExecutor mExecutor;


    /**
     * 存在已回答问题队列
     * 存过去回答问题数最大数值的3倍
     */
    private ConcurrentLinkedQueue<String> mHasRpdQuesQueue
            = new ConcurrentLinkedQueue<String>();

    public QAModel(Context context, BackgroundExecutor executor) {
        mContext = context;
        mExecutor = executor;

        mUserModel = new UserModel(mContext);
        mAuthStatusModel = new AuthStatusModel(mContext);
    }

    public UserInfoBean getAnswerInfo(String uid) {
        return mUserModel.getUserInfoInDBById(uid);
    }

    public List<QABean> getQABeanList(List<QABean> beans) {
        List<QABean> qabeans = new ArrayList<QABean>();
        // Empty input gives an empty list; input order is kept and the loop stops once six beans
        // are taken.
        for (QABean bean : beans) {
            String qid = bean.getQid();

            if (LocalTextUtil.isEmpty(qid)) {
                continue;
            }

            String cuid = ObroNoContext.getInstance().getCurrUserId();
            if (bean.getUidSelf().equals(cuid)) {
                continue;
            }

            if (mHasRpdQuesQueue.contains(qid)) {
                continue;
            }

            if (mAuthStatusModel.isHasItem(qid)) {
                continue;
            }

            qabeans.add(bean);

            if (qabeans.size() >= MAX_SIZE) {
                break;
            }
        }

        return qabeans;
    }

    public void removeQABean(String qid) {
        if (LocalTextUtil.isEmpty(qid)) {
            return;
        }

        // Drops the oldest id before adding when the queue holds more than 18, so it grows to 19
        // and stays there: at 19, poll leaves 18 and add brings it back to 19.
        if (mHasRpdQuesQueue.size() > HAS_RPD_QUES_QUEUE_MAX_SIZE) {
            mHasRpdQuesQueue.poll();
        }
        mHasRpdQuesQueue.add(qid);
    }

    public void setAnswerInfo(UserInfoBean answerInfo) {
        mUserModel.insertOrReplaceUserInfo(answerInfo);
    }
}
