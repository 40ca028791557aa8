/*
 * Presenter for a post's detail screen. Each request method calls NetService, ToolsModel or
 * AchievementModel with an anonymous listener and turns the callback into a call on the attached
 * PostDetailView; most methods first check connectivity with NetworkUtil. Every callback checks
 * again that a view is attached, because Mosby's getView returns null once the view has detached
 * and a reply can arrive after that. The three service fields are assigned by
 * PostDetailPresenter_MembersInjector after construction, so they must be set before any request
 * method runs. calculateRoleAndTagId must run before getRole or getRoleTagId, because those two
 * only read the fields it writes.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.model.bean.PostRefTagsBean;
import com.wellaren.iyoursuv.model.bean.PostTagRolesBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.CollectOpNetRqtResult;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.network.result.PostAFollowDetailNetRqtResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.ui.view.PostDetailView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

public class PostDetailPresenter extends MvpBasePresenter<PostDetailView> {

    /**
     * These service fields are package-private with no constructor parameter so that the injector
     * in this package can assign them directly.
     */
    NetService mNetService;
    ToolsModel mToolsModel;
    AchievementModel mAchievementModel;

    private Context mContext;
    /**
     * mRole and mTagId are written only by calculateRoleAndTagId and read by getRole and
     * getRoleTagId; both default to 0.
     */
    private int mRole;
    private int mTagId;

    public PostDetailPresenter(Context context) {
        this.mContext = context;
    }


    /**
     * pageid is final so the success callback can pass it back to the view with the result, and
     * the view can tell which page arrived. Without network, only netWorkError is called and no
     * request is sent.
     */
    public void getPostDetail(int PostId,final int pageid,int userid,int size){
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (getView() != null) {
                getView().netWorkError();
            }
        } else {
            mNetService.getPostFollowDetail(PostId,pageid,userid,size, new Ret2S1pF0pListener<PostAFollowDetailNetRqtResult>() {
                @Override
                public void onSuccess(PostAFollowDetailNetRqtResult s) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().getPostDetailSuccess(s,pageid);
                    }
                }
                @Override
                public void onFailed() {
                    if (getView() != null) {
                        getView().showError();
                    }
                }
            });
        }
    }
    /**
     * This shorter overload fills the title with an empty string, passes 0 for ptid and
     * isOriginator, and null for the trailing image list. It reports addPostFollowFavorSuccess for
     * any successful callback without reading the result's status.
     */
    public void postAFollowDetailOP(int op, int postId, String txt, String imgs, List<String> imgurls, int commentId, String username) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (getView() != null) {
                getView().netWorkError();
            }
        } else {
            mNetService.postDetailOP(op, postId, txt, imgs, "", 0 ,0, imgurls, commentId, username,null, new Ret2S1pF0pListener<StatusNetRqtResult>() {
                @Override
                public void onSuccess(StatusNetRqtResult s) {
                    if (getView() != null) {
                        getView().addPostFollowFavorSuccess();
                    }
                }
                @Override
                public void onFailed() {
                    if (getView() != null) {
                        getView().showError();
                    }
                }
            });
        }
    }
    /**
     * 管理员操作
     */
    public void managerOpDis(final int op, int postid, int pageid,int disid) {
        // The loading indicator is shown before the request. Every response path, including
        // transport failure, calls hideLoading before reporting the outcome.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (getView() != null) {
                getView().netWorkError();
            }
        } else {
            if (getView() != null) {
                getView().showLoading();
            }
            mNetService.managerOpDiscuss(op, postid,pageid,disid,"", new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
                @Override
                public void onSuccess(DiscussOperationNetRqtResult s) {
                    // Success needs three things: a non-null result, getResult().isOk(), and
                    // status 1. Any other status passes the server message to opFailed, while a
                    // missing or not-ok result passes an empty message.
                    if (s != null && s.getResult() != null && s.getResult().isOk()) {
                        int status = s.getStatus();
                        if (status == 1) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().opSuccess();
                            }
                        } else {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().opFailed(s.getMessage());
                            }
                        }
                    } else {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().opFailed("");
                        }
                    }
                }
                @Override
                public void onFailed() {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().opFailed("");
                    }
                }
            });
        }
    }
    /**
     * 举报回复
     */
    public void reportComment(int typeAdress,final int reason,int id,int TAFtypeID) {
        // Status 1 maps to successReportComment and status 2 (already reported) to
        // alreadyReportComment. Any other status, a missing or not-ok result, or a transport
        // failure all end in showError.
        mNetService.reportComment( typeAdress, reason, id, TAFtypeID, new Ret2S1pF0pListener<StatusNetRqtResult>() {
            @Override
            public void onSuccess(StatusNetRqtResult s) {
                if (s != null && s.getResult() != null && s.getResult().isOk()) {
                    int status = s.getStatus();
                    if (status == 1) {//举报成功
                        if (isViewAttached()) {
                            getView().successReportComment();
                        }
                    } else if (status == 2) {//已举报过该回复
                        if (isViewAttached())
                            getView().alreadyReportComment();
                    } else {
                        if (isViewAttached())
                            getView().showError();
                    }
                } else {
                    //请求出错
                    if (isViewAttached())
                        getView().showError();
                }
            }

            @Override
            public void onFailed() {
                //请求出错
                if (isViewAttached())
                    getView().showError();
            }
        });
    }
    public void getQiNiuToken() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            // The fixed string is the first argument to ToolsModel.getQiNiuToken. A null token, or
            // one whose isValid is false, ends in showError just like a failure, and the failure's
            // message string is discarded.
            mToolsModel.getQiNiuToken("ycyh_platform_post_follow_image", new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                @Override
                public void onSuccess(QiNiuTokenResult s) {
                    if (s != null && s.isValid()) {
                        if (isViewAttached()) {
                            getView().getQiNiuTokenSuccess(s);
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onFailed(String s) {
                    if (isViewAttached()) {
                        getView().showError();
                    }
                }
            });
        }
    }
    /**
     * This fuller overload forwards title, ptid, isOriginator and both image lists, imgkey and
     * then imgurl, to postDetailOP in that order.
     */
    public void postAFollowDetailOP(int op, int postId, String txt, String imgs, String title, int ptid, int isOriginator, List<String> imgkey, int commentId, String username, List<String> imgurl) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            mNetService.postDetailOP(op, postId, txt, imgs, title, ptid, isOriginator, imgkey, commentId, username, imgurl, new Ret2S1pF0pListener<StatusNetRqtResult>() {
                @Override
                public void onSuccess(StatusNetRqtResult s) {
                    // Unlike managerOpDis, this path reads only getStatus, not getResult().isOk().
                    // Status 1 passes the awards and the updated follow count to
                    // addPostFollowDetailSuccess; any other status shows the server message
                    // through showMultipleError.
                    if (s == null) {
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    } else {
                        int status = s.getStatus();
                        if (status == 1) {
                            if (isViewAttached()) {
                                getView().addPostFollowDetailSuccess(s.getAwards(), s.getFollowCount());
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().showMultipleError(s.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onFailed() {
                    if (isViewAttached()) {
                        getView().showError();
                    }
                }
            });
        }
    }
    /**
     * 举报帖子
     * msg 	 举报内容
     * id        被举报id
     * type      被举报类型
     */
    public void reportPost(String msg, int id, int type) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            mNetService.reportPost(msg, id, type, null, new Ret2S1pF0pListener<StatusNetRqtResult>() {
                @Override
                public void onSuccess(StatusNetRqtResult s) {
                    // The status mapping here is the same as in reportComment, and it reuses that
                    // method's view callbacks: 1 for success, 2 for already reported, anything
                    // else for showError.
                    if (s != null && s.getResult() != null && s.getResult().isOk()) {
                        int status = s.getStatus();
                        if (status == 1) {//举报成功
                            if (isViewAttached()) {
                                getView().successReportComment();
                            }
                        } else if (status == 2) {//已举报过该回复
                            if (isViewAttached())
                                getView().alreadyReportComment();
                        } else {
                            if (isViewAttached())
                                getView().showError();
                        }
                    } else {
                        //请求出错
                        if (isViewAttached())
                            getView().showError();
                    }
                }

                @Override
                public void onFailed() {
                }
            });
        }
    }
    /**
     * 批量操作收藏
     * fids:收藏ID
     */
    public void collectOp(List<Integer> fids, int op, int status, final int userid) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            // The fid list and op/status are sent unchanged, with 0 as the fourth argument.
            mNetService.collectOp(fids, op, status, 0, userid, new Ret2S1pF0pListener<CollectOpNetRqtResult>() {
                @Override
                public void onSuccess(CollectOpNetRqtResult s) {
                    if (s != null && s.getResult() != null && s.getResult().isOk()) {
                        // Status 1 produces no view call. Any other status passes the server
                        // message to collectOpfail, and a missing or not-ok result or a transport
                        // failure passes the fixed failure text.
                        if (s.getStatus() == 1) {//收藏成功
                        } else {
                            if (isViewAttached()) {
                                getView().collectOpfail(s.getMessage());
                            }
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().collectOpfail("操作失败");
                        }
                    }
                }
                @Override
                public void onFailed() {
                    if (isViewAttached())
                        getView().collectOpfail("操作失败");
                }
            });
        }
    }
    /**
     * 获取成就奖励
     */
    public void getAwards(int userId, final int AwardType) {
        // Only AwardType reaches AchievementModel.getAwards. The view receives a single callback
        // either way, with the bean and null on success or null and the error text on failure, so
        // it must test which argument is non-null.
        mAchievementModel.getAwards(AwardType, new Ret2S1pF1pListener<AchievementAwardsBean, String>() {
            @Override
            public void onSuccess(AchievementAwardsBean s) {
                if (isViewAttached()) {
                    getView().resultGetAchievementAwards(s,null);
                }
            }
            @Override
            public void onFailed(String s) {
                if (isViewAttached()) {
                    getView().resultGetAchievementAwards(null,s);
                }

            }
        });
    }
    /**
     * 分页计算
     */
    public int calculatePageCount(int followCount) {
        // Pages hold 15 follow-ups and the page count is rounded up. For example, 31 follow-ups
        // gives ceil(31 / 15.0) = 3, and 30 gives exactly 2.
        int pageSize = 15;
        int pageCount = 0;
        // Zero follow-ups still yields one page, so there is always a first page to request.
        if (followCount == 0) {
            pageCount = 1;
        } else {
            //计算最后一页
            pageCount = (int) Math.ceil((double) followCount / pageSize);
        }
        return pageCount;
    }
    /**
     * 计算用户身份标签
     */
    public void calculateRoleAndTagId(PostDetailBean postDetail) {
        //用户身份标签
        List<PostTagRolesBean> postTagRoles = ObroNoContext.getInstance().getPostTagRoles();
        // Role tags come from the ObroNoContext singleton. If that list or the post's tag list is
        // null or empty, mRole becomes 0 and mTagId keeps its previous value.
        if (postTagRoles != null && postTagRoles.size() > 0) {
            List<PostRefTagsBean> postRefTags = postDetail.getPostRefTags();
            if (postRefTags != null && postRefTags.size() > 0) {
                for (int i = 0; i < postRefTags.size(); i++) {
                    PostRefTagsBean postRefTagsBean = postRefTags.get(i);
                    // Only tags with display == 1 are compared. The break leaves only the inner
                    // loop, so later post tags are still scanned and the last matching displayed
                    // tag wins: with displayed tags 7 and 9 both in the role list, mTagId ends as
                    // 9.
                    if (postRefTagsBean.getDisplay() == 1) {
                        int currId = postRefTagsBean.getPostTagId();
                        for (int m = 0; m < postTagRoles.size(); m++) {
                            PostTagRolesBean postTagRolesBean = postTagRoles.get(m);
                            if (currId == postTagRolesBean.getPostTagId()) {
                                mTagId = currId;
                                mRole = 1;
                                break;
                            }
                        }
                    }
                }
            } else {//没有身份标签
                mRole = 0;
            }
        } else {//没有身份标签
            mRole = 0;
        }
    }
    /**
     * This value is meaningful only after calculateRoleAndTagId has run.
     */
    public int getRoleTagId() {
        return mTagId;
    }
    public int getRole() {
        return mRole;
    }
}
