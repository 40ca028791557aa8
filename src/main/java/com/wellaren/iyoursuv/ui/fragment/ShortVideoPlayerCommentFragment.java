/*
 * Runs a comment panel for a short-video post, with a hot-comments section and a normal-comments
 * section in a load-more list. The host calls resultGetPostDetail first, which sets the post id
 * and sort type used by every presenter request. It also calls setPostDetailsView, which takes
 * over replies and item menus. resultPostFollowList rebuilds the list on the first page ("-1") and
 * appends pages after that. mLocalFollowPosition tracks the index where a newly posted comment is
 * inserted and where the reply box reports its position. Closing the panel goes through ICallback.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerShortVideoPlayerCommentComponent;
import com.wellaren.iyoursuv.dagger.ShortVideoPlayerCommentComponent;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean;
import com.wellaren.iyoursuv.network.request.PostSetFineRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.result.PostFollowListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.presenter.ShortVideoPlayerCommentPresenter;
import com.wellaren.iyoursuv.ui.adapter.PostCommentAdapter;
import com.wellaren.iyoursuv.ui.customview.postdetail.PostDetailActionHandler;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.PostDetailsView;
import com.wellaren.iyoursuv.ui.view.ShortVideoPlayerCommentView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoPlayerCommentFragment extends ObroNoFragment<ShortVideoPlayerCommentView, ShortVideoPlayerCommentPresenter>
        implements ShortVideoPlayerCommentView, LoadMoreRecyclerView.OnLoadMoreListener,
        PostDetailActionHandler {

    private final String TAG = ShortVideoPlayerCommentFragment.class.getSimpleName();

    @BindView(R.id.recycler)
    LoadMoreRecyclerView mRecycler;

    private ShortVideoPlayerCommentComponent mComponent;
    private ICallback mICallback;
    private PostDetailsView mPostDetailsView;
    private PostCommentAdapter mCommentAdapter;


    private long mPostId;
    /**
     * 4 by default. resultGetPostDetail sets it to 2 when the post's display type is 3, and
     * switchCommentListOrder can replace it.
     */
    private int mSortType = 4;
    /**
     * Adapter index just after the normal-comments title row. Locally added comments are inserted
     * and scrolled to here.
     */
    private int mLocalFollowPosition = 0;

    /**
     * Called from onActivityCreated, so the adapter is null before that. mPostDetailsView is
     * handed to the adapter here, so setPostDetailsView must be called earlier for the adapter to
     * receive it.
     */
    private void initCommentList() {
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mCommentAdapter = new PostCommentAdapter(activity, mPostDetailsView);
        mCommentAdapter.setGlideRequests(getGlideRequests());
        mRecycler.setOnLoadMoreListener(this);
        mRecycler.setAdapter(mCommentAdapter);
        // Turning off change animations stops changed rows from cross-fading on refresh. The catch
        // covers an item animator that is null or not a SimpleItemAnimator.
        try {
            ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ShortVideoPlayerCommentFragment newInstance() {
        ShortVideoPlayerCommentFragment fragment = new ShortVideoPlayerCommentFragment();
        return fragment;
    }

    @OnClick(R.id.parent_layout)
    protected void onCloseCommentFMClicked() {
        if (mICallback != null) {
            mICallback.closeCommentFM();
        }
    }

    /**
     * When the list is empty, a title row goes in first, so the position becomes 1 and the comment
     * sits below it. The scroll runs even when the result carries no comment.
     */
    private void addFollowLocal(AwardsBean mAwards) {
        if (mAwards.getPostFollow() != null) {
            if (mCommentAdapter.isEmpty()) {
                PostFollowListBean mTitleBean = new PostFollowListBean();
                mTitleBean.setLayoutType(-100);
                mTitleBean.setTitleStr("评论");
                mCommentAdapter.addItem(mTitleBean);
                mLocalFollowPosition = mCommentAdapter.getItemCount();
            }
            mCommentAdapter.addComment(mAwards.getPostFollow(), mLocalFollowPosition);
        }
        this.scrollToPosition(mLocalFollowPosition);
    }

    private void scrollToPosition(int position) {
        if (mCommentAdapter != null) {
            if (mRecycler == null || mRecycler.getLayoutManager() == null) {
                return;
            }
            // Scrolls only when the position is in range. For example, with 1 header and 3 items,
            // position 4 scrolls but position 5 is ignored.
            if (mCommentAdapter.getHeaderCount() + mCommentAdapter.getItemCount() > position) {
                ((LinearLayoutManager) mRecycler.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        }
    }


    @Override
    protected void injectDependencies() {
        super.injectDependencies();

        // createPresenter reads mComponent, so the component has to be built here before any
        // presenter is requested.
        mComponent = DaggerShortVideoPlayerCommentComponent.builder()
                .applicationComponent(getAppComponent())
                .build();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initCommentList();
    }

    @OnClick(R.id.comment_panel_layout)
    protected void onSwallowTouch() {
        // Do Nothing
    }

    @Override
    public void onLoadMore2() {
        getPresenter().getPostFollowList(mPostId, mSortType, 0);
    }

    @OnClick(R.id.go_comment)
    protected void onGoCommentClicked() {
        // Stops here if the user is not logged in; the check shows its own dialog. Otherwise the
        // reply box opens with parent id 0 and no author to mention.
        if (!NavigatorUtil.checkLoggedInWithDialog(activity)) {
            return;
        }
        showAddCommentLayout(0, "");
    }

    public void refreshComments() {
        getPresenter().refreshFollowList(mPostId, mSortType, 0);
    }

    public String getFGTag() {
        return TAG;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.short_video_player_comment_fragment;
    }

    @Override
    public ShortVideoPlayerCommentPresenter createPresenter() {
        return mComponent.shortVideoPlayerCommentPresenter();
    }

    /**
     * A null post is ignored and the previous id and sort type are kept. For example, display type
     * 3 gives sort type 2 and any other type gives 4, and the adapter receives the same value.
     */
    public void resultGetPostDetail(PostBean mData) {
        if (mData == null) {
            return;
        }
        mPostId = mData.getId();
        if (mData.getDisplayType() == 3) {
            mSortType = 2;
        } else {
            mSortType = 4;
        }
        mCommentAdapter.setSortType(mSortType);
    }

    @Override
    public void resultPostFollowList(PostFollowListResult mData, int pageIndex, int orderType,
                                     String lastScore) {
        // loadComplete runs before the null check, so the loading footer is cleared even when no
        // data arrives.
        mRecycler.loadComplete();
        if (mData == null) {
            return;
        }

        PostFollowListBean mTitle = new PostFollowListBean();
        //第一次
        if ("-1".equals(lastScore)) {
            if (mRecycler != null) {
                mRecycler.scrollToPosition(0);
            }
            mCommentAdapter.clearItems();

            //热评评论
            if (IYourSuvUtil.isListNotBlank(mData.getHotList())) {
                PostFollowListBean mTitleBean = new PostFollowListBean();
                mTitleBean.setLayoutType(-100);
                mTitleBean.setTitleStr("热评");
                List<PostFollowListBean> mAddLocal = new ArrayList<>();
                mAddLocal.add(mTitleBean);
                // Shows at most the first 10 hot comments. The flags below are set on those same
                // objects, so they are already set when the list is added.
                mAddLocal.addAll(mData.getHotList().size() <= 10
                        ? mData.getHotList()
                        : mData.getHotList().subList(0, 10));
                // The "show more" flag and the remaining count are set on the last shown hot
                // comment. Example: 10 shown of a total of 25 gives 15.
                if (mData.getHotListTotalSize() > 10) {
                    int hotTotalCount = Math.min(mData.getHotList().size(), 10);
                    mData.getHotList().get(hotTotalCount - 1).setHotShowMore(true);
                    mData.getHotList().get(hotTotalCount - 1).setHotListTotalSize(
                            mData.getHotListTotalSize() - hotTotalCount);
                }
                mCommentAdapter.addItems(mAddLocal);
            }

            //普通评论
            if (IYourSuvUtil.isListNotBlank(mData.getList())) {
                mTitle.setLayoutType(-100);
                mTitle.setTitleStr("评论");
                // The insert position becomes the index right after this title. For example, a
                // title plus 3 hot comments, then this title, gives a count of 5.
                mCommentAdapter.addItem(mTitle);
                mLocalFollowPosition = mCommentAdapter.getItemCount();
            }
        }

        // When a pinned element is present or the order type is non-zero, the insert position
        // moves to the end of the list before this page's comments are added.
        if (mData.getIsTopElement() == 1 || orderType != 0) {
            // 恢复成服务返回显示位置
            mLocalFollowPosition = mCommentAdapter.getItemCount();
        }

        if (IYourSuvUtil.isListNotBlank(mData.getList())) {
            List<PostFollowListBean> beans = mData.getList();
            mCommentAdapter.setComments(beans);
        }

        // A blank normal list marks the end of paging.
        mRecycler.setNoMore(IYourSuvUtil.isListBlank(mData.getList()));
    }

    /**
     * Sends the like request, then redraws the list after 600 ms unless the activity is finishing.
     * Nothing is redrawn if the recycler is null.
     */
    public void favorCommentNetWork(int mCommentId, final int mLocalPosition) {
        getPresenter().likeFollow(mCommentId);
        if (mRecycler != null) {
            mRecycler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity != null) {
                        if (activity.isFinishing()) {
                            return;
                        }
                    }
                    if (mCommentAdapter != null) {
                        mCommentAdapter.notifyDataChanged();
                    }
                }
            }, 600);
        }
    }

    /**
     * The callbacks with empty bodies in this class leave the panel unchanged.
     */
    public void successReportComment() {

    }

    public void resultUpdatePostDetail(PostBean mData) {

    }

    public void getQiNiuTokenSuccess(QiNiuTokenResult mData) {

    }

    public void addPostGuessFollowSuccess(AwardsBean mAwards) {

    }

    /**
     * A newly posted comment goes in at mLocalFollowPosition, and the list scrolls to it.
     */
    public void addPostFollowDetailSuccess(AwardsBean mAwardsBean) {
        addFollowLocal(mAwardsBean);
    }

    public void onHostIconClick(PostBean mBean) {

    }

    public void genShareDataBean() {

    }

    public void onContentPageSharePosterClick() {
        // None
    }

    public void onFollowBtnClick(boolean isFollow, String userId) {
        // None
    }

    public void onCarSeriesDetailClick(int mSeriesId) {
        // None
    }

    public void onContentPageShareFriendClick() {

    }

    public void onContentPageShareMomentClick() {

    }

    public void setPostDisplaySuccess() {

    }

    public void setPostTopSuccess() {

    }

    public void resultGetPermission(OpPermissionResult mData) {

    }

    public void resultSetFine(boolean isFine, PostSetFineRequest mRequestObj) {

    }

    public void resultSetToEssenceChoice(boolean isEssence,
                                         PostSetFineRequest mRequestObj) {

    }

    public void resultSetCommentDisplay(boolean display) {

    }

    public void showError() {

    }

    public void showError(String msg) {

    }

    public void showMultipleError(String msg) {

    }

    public int getCurSortType() {
        return mSortType;
    }

    @Override
    public long getPostId() {
        return mPostId;
    }

    @Override
    public void setCurrentPosition(int position) {
        // None
    }

    /**
     * Only asks the details view to refresh the post; it opens no activity.
     */
    public void gotoPostHotCommentListActivity() {
        if (mPostDetailsView != null) {
            mPostDetailsView.refreshPostDetail();
        }
    }

    public void onMoreCommentBtnClick() {

    }

    public void showActionSheetDialog(PostFollowListBean mFollowListBean) {
        if (mPostDetailsView != null) {
            // The index comes from indexOf, so an item no longer in the adapter gives -1.
            mPostDetailsView.showFollowItem(mFollowListBean,
                    mCommentAdapter.getItems().indexOf(mFollowListBean));
        }
    }

    public void setPostDetailsView(PostDetailsView mPostDetailsView) {
        this.mPostDetailsView = mPostDetailsView;
    }

    @Override
    public void showAddCommentLayout(int parantCommentId, String atAuthorName) {
        if (mPostDetailsView != null) {
            // Passes the current insert position so the reply box knows where a new comment will
            // go.
            mPostDetailsView.showPostReply(parantCommentId, atAuthorName, mLocalFollowPosition);
        }
    }

    public void resultAttentionOperate(boolean isAttention, boolean isSuccess) {

    }

    public void resultGetAchievementAwards(AchievementAwardsBean resultBean,
                                           String triggerCode) {

    }

    public void setPostFinishAdStatusSuccess() {

    }

    public void resultGetRefCar(CommonListResult<RefCarWXGroupBean> mData) {

    }

    /**
     * Stores the index as the sort type, redraws the adapter, and reloads the list from the
     * presenter with the new order.
     */
    public void switchCommentListOrder(int index) {
        mSortType = index;
        if (mCommentAdapter != null) {
            mCommentAdapter.notifyDataChanged();
        }
        getPresenter().refreshFollowList(mPostId, mSortType, 0);
    }

    /**
     * Implemented by the host to close the comment panel when the background is tapped.
     */
    public static interface ICallback {
        void closeCommentFM();
    }

    public void setICallback(ICallback ICallback) {
        mICallback = ICallback;
    }

}
