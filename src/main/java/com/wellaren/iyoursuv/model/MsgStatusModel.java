/*
 * Keeps per-conversation status rows in a greenDAO table, each scoped to the current user through
 * Uid_self and to the peer through Uid_to. Nearly every method first calls
 * getLastQuseMsgStatusById to find the peer's row, then reads a flag from it or changes it and
 * writes it back with update, insert or insertOrReplace. Writers that go through that lookup reuse
 * the found row's id, so they overwrite the peer's row rather than add one; setRecRobotMsg instead
 * matches on the question id as well. Every DAO call here runs on the calling thread.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.MsgStatusInfoBean;
import com.wellaren.iyoursuv.model.database.ObroNoDB;
import com.wellaren.iyoursuv.model.database.dao.MsgStatusInfoBeanDao;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class MsgStatusModel {
    private final BackgroundExecutor mExecutor;

    private MsgStatusInfoBeanDao mMsgStatusInfoBeanDao;

    private Context mContext;

    public MsgStatusModel(Context context, BackgroundExecutor executor) {
        mContext = context;
        mExecutor = executor;

        // The DAO is fetched from the database singleton once, at construction, and every later
        // method uses this same DAO.
        mMsgStatusInfoBeanDao = ObroNoDB.getInstance(
                mContext).getMsgStatusInfoBeanDao();
    }

    /**
     * Deletes every row in the table, for all users, not only the current one.
     */
    public void clear() {
        mMsgStatusInfoBeanDao.deleteAll();
    }

    /**
     * Removes just the one row picked by getLastQuseMsgStatusById; other rows for the same peer,
     * such as those setRecRobotMsg adds per question id, stay. An unknown peer is a no-op.
     */
    public void deleteMsgStatus(String uid) {
        MsgStatusInfoBean bean = getLastQuseMsgStatusById(uid);
        if (bean == null) {
            return;
        }

        mMsgStatusInfoBeanDao.deleteByKey(bean.getId());
    }

    /**
     * Matches rows whose Uid_to is uid and whose Uid_self is the current user id, and returns the
     * final element of the result list, or null when none match. No order clause is set, so the
     * last row is the last one in the order the query hands them back.
     */
    public MsgStatusInfoBean getLastQuseMsgStatusById(String uid) {
        QueryBuilder<MsgStatusInfoBean> sb = mMsgStatusInfoBeanDao.queryBuilder();
        sb.where(
                sb.and(MsgStatusInfoBeanDao.Properties.Uid_to.eq(uid),
                        MsgStatusInfoBeanDao.Properties.Uid_self.eq(
                                ObroNoContext.getInstance().getCurrUserId())));
        List<MsgStatusInfoBean> msgStatusInfoBeans = sb.list();

        if (msgStatusInfoBeans == null || msgStatusInfoBeans.isEmpty()) {
            return null;
        }

        return msgStatusInfoBeans.get(msgStatusInfoBeans.size() - 1);
    }

    /**
     * Narrows the peer lookup to one question id; greenDAO's unique() returns null when nothing
     * matches and throws when more than one row does.
     */
    public MsgStatusInfoBean getMsgStatusById(String uid, String qid) {
        QueryBuilder<MsgStatusInfoBean> sb = mMsgStatusInfoBeanDao.queryBuilder();
        sb.where(
                sb.and(MsgStatusInfoBeanDao.Properties.Uid_to.eq(uid),
                        MsgStatusInfoBeanDao.Properties.Uid_self.eq(
                                ObroNoContext.getInstance().getCurrUserId()),
                        MsgStatusInfoBeanDao.Properties.Qid.eq(qid)));

        return sb.unique();
    }

    /**
     * Same filter as getLastQuseMsgStatusById, but returns the whole list, which may be empty.
     */
    public List<MsgStatusInfoBean> getMsgStatusById(String uid) {
        QueryBuilder<MsgStatusInfoBean> sb = mMsgStatusInfoBeanDao.queryBuilder();
        sb.where(
                sb.and(MsgStatusInfoBeanDao.Properties.Uid_to.eq(uid),
                        MsgStatusInfoBeanDao.Properties.Uid_self.eq(
                                ObroNoContext.getInstance().getCurrUserId())));

        return sb.list();
    }

    /**
     * Bumps the peer's R_num by one, reading null as 0, so null becomes 1 and 4 becomes 5; with no
     * row nothing is written.
     */
    public void increaseRNum(String uid) {
        MsgStatusInfoBean bean = getLastQuseMsgStatusById(uid);
        if (bean == null) {
            return;
        }

        bean.setR_num(ValueUnpackUtil.unpack(bean.getR_num(), 0L) + 1L);
        mMsgStatusInfoBeanDao.update(bean);
    }

    /**
     * Inserts only when the peer has no row yet; if one exists it is left untouched and the
     * argument is discarded.
     */
    public void insertMsgStatus(MsgStatusInfoBean msgStatusInfoBean) {
        if (msgStatusInfoBean == null) {
            return;
        }
        MsgStatusInfoBean item = getLastQuseMsgStatusById(
                msgStatusInfoBean.getUid_to());

        if (item == null) {
            mMsgStatusInfoBeanDao.insert(msgStatusInfoBean);
        }
    }

    /**
     * Copying the found row's id onto the argument makes insertOrReplace overwrite that row
     * instead of adding a second one for the same peer.
     */
    public void insertOrReplaceMsgStatus(MsgStatusInfoBean msgStatusInfoBean) {
        MsgStatusInfoBean item = getLastQuseMsgStatusById(
                msgStatusInfoBean.getUid_to());

        if (item != null) {
            msgStatusInfoBean.setId(item.getId());
        }

        mMsgStatusInfoBeanDao.insertOrReplace(msgStatusInfoBean);
    }

    /**
     * Like insertOrReplaceMsgStatus, but picks update or insert explicitly, and null input is
     * ignored.
     */
    public void insertOrUpdateMsgStatus(MsgStatusInfoBean msgStatusInfoBean) {
        if (msgStatusInfoBean == null) {
            return;
        }
        MsgStatusInfoBean item = getLastQuseMsgStatusById(
                msgStatusInfoBean.getUid_to());

        if (item != null) {
            msgStatusInfoBean.setId(item.getId());
            mMsgStatusInfoBeanDao.update(msgStatusInfoBean);
        }
        else {
            mMsgStatusInfoBeanDao.insert(msgStatusInfoBean);
        }
    }

    /**
     * With no row, isAnswer and isAsker report false, while isContribute, isEva and isUploadTop
     * below fall back to true.
     */
    public boolean isAnswer(String uid) {
        MsgStatusInfoBean bean = getLastQuseMsgStatusById(uid);
        return bean != null ? bean.isAnswer() : false;
    }

    public boolean isAsker(String uid) {
        MsgStatusInfoBean bean = getLastQuseMsgStatusById(uid);
        return bean != null ? bean.isAsk() : false;
    }

    public boolean isContribute(String uid) {
        MsgStatusInfoBean bean = getLastQuseMsgStatusById(uid);
        // A missing row reads as true, and so does a null flag, since true is the fallback passed
        // to unpack.
        return bean != null ? ValueUnpackUtil.unpack(bean.getIs_contribute(), true) : true;
    }

    public boolean isEva(String uid) {
        MsgStatusInfoBean bean = getLastQuseMsgStatusById(uid);
        return bean != null ? ValueUnpackUtil.unpack(bean.getIs_eva(), true) : true;
    }

    public boolean isHasItem(String uid) {
        return getLastQuseMsgStatusById(uid) != null;
    }

    /**
     * A null R_num counts as 0 here, as in increaseRNum, so it reads as false.
     */
    public boolean isReply(String uid) {
        MsgStatusInfoBean bean = getLastQuseMsgStatusById(uid);
        return bean != null ? ValueUnpackUtil.unpack(bean.getR_num(), 0L) > 0 : false;
    }

    /**
     * Looks at the last row for the peer and reports true when it holds a non-empty real user uid
     * or customer service uid, the fields setRecRobotMsg stores.
     */
    public boolean isRobotQues(String uid) {
        List<MsgStatusInfoBean> beans = getMsgStatusById(uid);
        if (beans == null || beans.isEmpty()) {
            return false;
        }

        MsgStatusInfoBean bean = beans.get(beans.size() - 1);
        return LocalTextUtil.isNotEmpty(
                bean.getReal_user_uid()) || LocalTextUtil.isNotEmpty(
                bean.getCustomer_service_uid());
    }

    public boolean isUploadTop(String uid) {
        MsgStatusInfoBean bean = getLastQuseMsgStatusById(uid);
        return bean != null ? ValueUnpackUtil.unpack(bean.getIs_upload_top(), true) : true;
    }

    /**
     * Rewrites the owner fields with the values the lookup already matched on and zeroes R_num, so
     * isReply then reads false.
     */
    public void resetMsgStatus(String uid) {
        MsgStatusInfoBean bean = getLastQuseMsgStatusById(uid);
        if (bean == null) {
            return;
        }

        bean.setUid_self(ObroNoContext.getInstance().getCurrUserId());
        bean.setUid_to(uid);

        bean.setR_num(0L);

        mMsgStatusInfoBeanDao.update(bean);
    }

    /**
     * Reuses the peer's row or starts a new bean, marks it role 1 with contribute and eva off and
     * R_num at 0, and saves with insertOrReplace. Unlike setRevNewQuesMsg, is_upload_top keeps
     * whatever a reused row had.
     */
    public void setAskNewQuesMsg(String uid, String qid, String qcontent) {
        MsgStatusInfoBean bean = getLastQuseMsgStatusById(uid);
        if (bean == null) {
            bean = new MsgStatusInfoBean();
        }

        bean.setUid_to(uid);
        bean.setUid_self(ObroNoContext.getInstance().getCurrUserId());
        bean.setQid(qid);
        bean.setQcontent(qcontent);

        bean.setIs_contribute(false);
        bean.setIs_eva(false);

        bean.setRole(1);
        bean.setR_num(0L);

        mMsgStatusInfoBeanDao.insertOrReplace(bean);
    }

    public void setContribute(String uid, boolean contribute) {
        MsgStatusInfoBean bean = getLastQuseMsgStatusById(uid);
        if (bean == null) {
            return;
        }

        bean.setIs_contribute(contribute);

        mMsgStatusInfoBeanDao.update(bean);
    }

    public void setEva(String uid, boolean eva) {
        MsgStatusInfoBean bean = getLastQuseMsgStatusById(uid);
        if (bean == null) {
            return;
        }

        bean.setIs_eva(eva);

        mMsgStatusInfoBeanDao.update(bean);
    }

    /**
     * Keys on peer plus question id rather than the peer's last row, so each question id gets its
     * own row. Flag and R_num defaults are set only on a new bean, so repeated calls keep earlier
     * progress; qcontent is replaced only when non-empty, while the two uids, rqid and role are
     * always replaced.
     */
    public void setRecRobotMsg(String uid, String qid, String qcontent, int rqid, int role,
                               String real_user_uid, String customer_service_uid) {
        MsgStatusInfoBean bean = getMsgStatusById(uid, qid);
        if (bean == null) {
            bean = new MsgStatusInfoBean();

            bean.setIs_contribute(false);
            bean.setIs_eva(false);
            bean.setIs_upload_top(false);
            bean.setR_num(0L);
        }

        if (LocalTextUtil.isNotEmpty(qcontent)) {
            bean.setQcontent(qcontent);
        }

        bean.setUid_to(uid);
        bean.setUid_self(ObroNoContext.getInstance().getCurrUserId());

        bean.setReal_user_uid(real_user_uid);
        bean.setCustomer_service_uid(customer_service_uid);

        bean.setQid(qid);
        bean.setRqid(rqid);

        bean.setRole(role);

        mMsgStatusInfoBeanDao.insertOrReplace(bean);
    }

    /**
     * Same flow as setAskNewQuesMsg, but stores role 2 and also clears is_upload_top.
     */
    public void setRevNewQuesMsg(String uid, String qid, String qcontent) {
        MsgStatusInfoBean bean = getLastQuseMsgStatusById(uid);
        if (bean == null) {
            bean = new MsgStatusInfoBean();
        }

        bean.setUid_to(uid);
        bean.setUid_self(ObroNoContext.getInstance().getCurrUserId());
        bean.setQid(qid);
        bean.setQcontent(qcontent);

        bean.setIs_contribute(false);
        bean.setIs_eva(false);
        bean.setIs_upload_top(false);

        bean.setRole(2);
        bean.setR_num(0L);

        mMsgStatusInfoBeanDao.insertOrReplace(bean);
    }

    /**
     * Sets is_eva to true on the peer's existing row; when there is no row, none is created.
     */
    public void setRevTagFigureMsg(String uid) {
        MsgStatusInfoBean bean = getLastQuseMsgStatusById(uid);
        if (bean == null) {
            return;
        }

        bean.setIs_eva(true);

        mMsgStatusInfoBeanDao.update(bean);
    }

    public void setUploadTop(String uid, boolean uploadTop) {
        MsgStatusInfoBean bean = getLastQuseMsgStatusById(uid);
        if (bean == null) {
            return;
        }

        bean.setIs_upload_top(uploadTop);

        mMsgStatusInfoBeanDao.update(bean);
    }

    /**
     * Updates only when the peer already has a row, reusing its id; otherwise the argument is
     * dropped.
     */
    public void updateMsgStatus(MsgStatusInfoBean msgStatusInfoBean) {
        if (msgStatusInfoBean == null) {
            return;
        }
        MsgStatusInfoBean item = getLastQuseMsgStatusById(
                msgStatusInfoBean.getUid_to());

        if (item != null) {
            msgStatusInfoBean.setId(item.getId());
            mMsgStatusInfoBeanDao.update(msgStatusInfoBean);
        }
    }
}
