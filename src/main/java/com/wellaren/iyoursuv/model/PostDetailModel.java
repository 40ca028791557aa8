/*
 * Filters post comments and Q&A answers down to what the current user may see, comparing each
 * item's uid with the uid from ObroNoContext. Items shown to all are kept, while "only self" items
 * are kept only for their author. The list filters return new lists, and the result overloads
 * write the filtered lists back into the result.
 */
package com.wellaren.iyoursuv.model;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.QAAnswerV2Bean;
import com.wellaren.iyoursuv.network.result.CommonPageListResult;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.result.PostFollowListResult;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

public class PostDetailModel {

    //过滤掉跟我无关的非正常评论, 针对整个评论
    public static void filterEffectiveComments(PostFollowListResult result) {
        // Null results are ignored. The best comment goes through filterComment and may become
        // null, while the hot and normal lists go through the list filter.
        if (result == null) {
            return;
        }
        //最佳回复
        result.setBestComment(PostDetailModel.filterComment(result.getBestComment()));
        //热门回复
        result.setHotList(PostDetailModel.filterEffectiveComments(result.getHotList()));
        // 普通回复
        result.setList(PostDetailModel.filterEffectiveComments(result.getList()));
    }

    /**
     * Replaces a page result's list with its filtered copy; null results are ignored.
     */
    public static void filterEffectiveComments(
            CommonPageListResult<PostFollowListBean> result) {
        if (result == null) {
            return;
        }
        result.setList(PostDetailModel.filterEffectiveComments(result.getList()));
    }

    /**
     * The list must be non-null because size() is called on it directly. Null answers are skipped,
     * answers passing isDisplayOK are kept, and only-self-see answers are kept only when their uid
     * matches the current one.
     */
    public static List<QAAnswerV2Bean> filterEffectiveAnswer(List<QAAnswerV2Bean> list) {
        String myUid = ObroNoContext.getInstance().getUid();
        int size = list.size();
        List<QAAnswerV2Bean> resultList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            QAAnswerV2Bean answerV2Bean = list.get(i);
            if (answerV2Bean == null) {
                continue;
            }
            if (answerV2Bean.isDisplayOK()) {
                resultList.add(answerV2Bean);
            } else if (answerV2Bean.isDisplayOnlySelfSee() &&
                    myUid != null && myUid.equals(answerV2Bean.getUid())) {
                resultList.add(answerV2Bean);
            }
        }
        return resultList;
    }

    /**
     * A null or empty list is returned as it is; otherwise a new list is built. Items with audit
     * status 0 are kept only for their author, and audited items are kept when display is 1, kept
     * for their author when it is -2, and dropped for any other value.
     */
    public static List<PostFollowListBean> filterEffectiveComments(List<PostFollowListBean> list) {
        if (IYourSuvUtil.isEmpty(list)) {
            return list;
        }
        String myUid = ObroNoContext.getInstance().getUid();
        List<PostFollowListBean> resultList = new ArrayList<>();
        for (PostFollowListBean item : list) {
            if (item == null) {
                continue;
            }
            int display = item.getDisplay();
            int auditStatus = item.getAuditStatus();
            if (auditStatus == 0) {
                //审核状态为0时只保留自己的评论
                if (LocalTextUtil.isNotEmpty(myUid) && myUid.equals(item.getUid())) {
                    resultList.add(item);
                    continue;
                }
                continue;
            } else {
                if (display == 1) { //正常显示
                    resultList.add(item);
                } else if (display == -2) { //仅自己可见
                    if (LocalTextUtil.isNotEmpty(myUid) && myUid.equals(item.getUid())) {
                        resultList.add(item);
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * Checks one comment: display 1 passes, 0 gives null, -2 passes only for its author, and any
     * other value passes unchanged. Unlike the list filter, this does not check audit status.
     */
    public static PostFollowListBean filterComment(PostFollowListBean bean) {
        if (bean == null) {
            return null;
        }
        if (bean.getDisplay() != 1) {
            if (bean.getDisplay() == 0) { //不显示
                return null;
            }
            if (bean.getDisplay() == -2) { //仅自己可见
                String myUid = ObroNoContext.getInstance().getUid();
                if (LocalTextUtil.isEmpty(myUid) || !myUid.equals(bean.getUid())) {
                    return null;
                }
            }
        }
        return bean;
    }
}
