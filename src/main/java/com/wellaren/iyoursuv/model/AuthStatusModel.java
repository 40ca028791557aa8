/*
 * Keeps pushed auth-status records (PushAuthInfoBean) in the local database through the DAO taken
 * from ObroNoDB. Most reads and counts filter on the current user id, which is read from
 * ObroNoContext on every call. Lookups by qid and clear() ignore the user. The Is_new flag marks
 * unseen records: getNewItemCount counts them and clearNewAuthStatus resets them.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.PushAuthInfoBean;
import com.wellaren.iyoursuv.model.database.ObroNoDB;
import com.wellaren.iyoursuv.model.database.dao.PushAuthInfoBeanDao;

import java.util.List;

public class AuthStatusModel {

    /**
     * Cap used by deleteLastItemG60: with 65 rows for the current user, 65 - 60 = 5 of the oldest
     * rows are deleted.
     */
    private static final int AUTH_STATUS_SAVE_MAX_NUM = 60;

    private Context mContext;
    private PushAuthInfoBeanDao mPushAuthInfoBeanDao;

    public AuthStatusModel(Context context) {
        mContext = context;
        mPushAuthInfoBeanDao = ObroNoDB.getInstance(context)
                .getPushAuthInfoBeanDao();
    }

    /**
     * Deletes every row of every user, not only the current one.
     */
    public void clear() {
        mPushAuthInfoBeanDao.deleteAll();
    }

    /**
     * Flips each of the current user's new rows to not-new and writes them back in one
     * transaction; the empty check skips the write.
     */
    public void clearNewAuthStatus() {
        List<PushAuthInfoBean> authStatusList = mPushAuthInfoBeanDao.queryBuilder()
                .where(PushAuthInfoBeanDao.Properties.Uid_self.eq(
                        ObroNoContext.getInstance().getCurrUserId()),
                        PushAuthInfoBeanDao.Properties.Is_new.eq(true))
                .build().list();
        if (!authStatusList.isEmpty()) {
            for (PushAuthInfoBean authStatusCache : authStatusList) {
                authStatusCache.setIs_new(false);
            }
            mPushAuthInfoBeanDao.updateInTx(authStatusList);
        }
    }

    public void deleteAuthStatus(String qid) {
        mPushAuthInfoBeanDao.deleteByKey(qid);
    }

    /**
     * Counts first, then deletes exactly count - 60 of the current user's rows, oldest Rpd_time
     * first, in one transaction; at 60 rows or fewer nothing happens.
     */
    public void deleteLastItemG60() {
        long count = mPushAuthInfoBeanDao.queryBuilder().where(
                PushAuthInfoBeanDao.Properties.Uid_self.eq(ObroNoContext.getInstance().getCurrUserId()))
                .count();
        if (count > AUTH_STATUS_SAVE_MAX_NUM) {
            List<PushAuthInfoBean> authStatusList = mPushAuthInfoBeanDao.queryBuilder().where(
                    PushAuthInfoBeanDao.Properties.Uid_self.eq(ObroNoContext.getInstance().getCurrUserId()))
                    .orderAsc(PushAuthInfoBeanDao.Properties.Rpd_time)
                    .limit((int) (count - AUTH_STATUS_SAVE_MAX_NUM))
                    .list();
            mPushAuthInfoBeanDao.deleteInTx(authStatusList);
        }
    }

    /**
     * Matches on qid alone; unique() gives null when no row matches, which setIsAuth relies on.
     */
    public PushAuthInfoBean getAuthStatus(String qid) {
        return mPushAuthInfoBeanDao.queryBuilder().where(
                PushAuthInfoBeanDao.Properties.Qid.eq(qid))
                .build().unique();
    }

    public List<PushAuthInfoBean> getAuthStatusList() {
        return mPushAuthInfoBeanDao.queryBuilder()
                .where(PushAuthInfoBeanDao.Properties.Uid_self.eq(
                        ObroNoContext.getInstance().getCurrUserId()))
                .orderDesc(PushAuthInfoBeanDao.Properties.Rpd_time)
                .build().list();
    }

    /**
     * Current user's rows with Rpd_time strictly greater than minRpdTime, newest first, at most
     * restSaveMaxNum of them.
     */
    public List<PushAuthInfoBean> getAuthStatusList(String minRpdTime,
                                                     int restSaveMaxNum) {
        return mPushAuthInfoBeanDao.queryBuilder()
                .where(PushAuthInfoBeanDao.Properties.Uid_self.eq(
                        ObroNoContext.getInstance().getCurrUserId()),
                PushAuthInfoBeanDao.Properties.Rpd_time.gt(minRpdTime))
                .orderDesc(PushAuthInfoBeanDao.Properties.Rpd_time)
                .limit(restSaveMaxNum)
                .list();
    }

    /**
     * The long count is narrowed to int.
     */
    public int getNewItemCount() {
        return (int)mPushAuthInfoBeanDao.queryBuilder()
                .where(PushAuthInfoBeanDao.Properties.Uid_self.eq(
                        ObroNoContext.getInstance().getCurrUserId()),
                        PushAuthInfoBeanDao.Properties.Is_new.eq(true))
                .count();
    }

    public void insertAuthStatus(PushAuthInfoBean authStatus) {
        mPushAuthInfoBeanDao.insert(authStatus);
    }

    public void insertOrReplaceAuthStatus(PushAuthInfoBean authStatus) {
        mPushAuthInfoBeanDao.insertOrReplace(authStatus);
    }

    /**
     * A count query on qid decides between update and insert, so each call costs an extra query
     * before the write.
     */
    public void insertOrUpdateAuthStatus(PushAuthInfoBean authStatus) {
        if (isHasItem(authStatus.getQid())) {
            mPushAuthInfoBeanDao.update(authStatus); // 更新
        } else {
            mPushAuthInfoBeanDao.insert(authStatus);
        }
    }

    /**
     * True when any row of any user has this qid.
     */
    public boolean isHasItem(String qid) {
        return mPushAuthInfoBeanDao.queryBuilder()
                .where(PushAuthInfoBeanDao.Properties.Qid.eq(qid)).count() != 0L;
    }

    /**
     * Read-modify-write of one record's is_auth value; nothing happens when no row has authQid.
     */
    public void setIsAuth(String authQid, int isAuth) {
        PushAuthInfoBean authStatusCache = getAuthStatus(authQid);
        if (authStatusCache != null) {
            authStatusCache.setIs_auth(isAuth);
            updateAuthStatus(authStatusCache);
        }
    }

    public void updateAuthStatus(PushAuthInfoBean authStatus) {
        mPushAuthInfoBeanDao.update(authStatus);
    }
}
