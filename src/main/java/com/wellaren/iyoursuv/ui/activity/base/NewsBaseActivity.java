/*
 * Runs an article's comment list. Adapter callbacks such as sort change, item tap, favor, delete
 * and reply become presenter requests, and presenter results become a toast plus a comment reload.
 * The comment sort lives on the inherited news bean, and refreshSortState copies it to the
 * presenter, the adapter and a pinned title header. onCommentListScroll binds that header to the
 * comment at the top of the list and slides it up as the next section arrives. Reply requests pass
 * through a weakly held Handler with a short delay, and event bus registration spans onViewInit to
 * onDestroy.
 */
package com.wellaren.iyoursuv.ui.activity.base;

import static com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog.SheetItemColor.ThemeColor;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.ViewOnClickListenerAdapter;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.manager.ReportManager;
import com.wellaren.iyoursuv.model.bean.FeedbackTypeBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsChildCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.NewsDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.NewsArticleCommentAdapter;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog.OnSheetItemClickListener;
import com.wellaren.iyoursuv.ui.dialog.SetFavorNumDialog;
import com.wellaren.iyoursuv.ui.view.NewsDetailView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type parameters tie the view and presenter to the news-detail pair, so getPresenter() offers
 * every comment operation used below. The fields news and articleId are inherited, not declared
 * here.
 */
public abstract class NewsBaseActivity<V extends NewsDetailView,
        P extends NewsDetailPresenter<V>> extends NewsBaseViewActivity<V, P>
        implements NewsDetailView, NewsArticleCommentAdapter.NewsCommentAdapterClick {

    /**
     * Comment now bound to the title header. onCommentListScroll compares it by reference, so the
     * header is rebound only when a different object reaches the top.
     */
    public NewsCommentBean selectedComment;
    /**
     * Built in initTitleView and null until then, which is why refreshSortState checks it.
     */
    public NewsArticleCommentAdapter.TitleVH titleViewHolder;

    /**
     * May be null, and every use in this class checks it first.
     */
    public NewsArticleCommentAdapter commentAdapter;

    /**
     * Boxed so that null means no scroll position has been handled yet. The comparison in
     * onCommentListScroll unboxes it.
     */
    public Integer lastListPosition;

    /**
     * Sort to force when the article detail arrives. showNewsDetail applies it only when it is
     * greater than zero, so 0 keeps the bean's own sort.
     */
    public int pendingCommentSort;

    /**
     * Created in onViewInit. The reply paths post to it, so they must not run before that.
     */
    public Handler uiHandler;
    public LinearLayout titleLayout;

    /**
     * The only message UIHandler acts on, and it leads to showAddCommentLayout.
     */
    private static final int MSG_ADD_COMMENTTS = 1;

    /**
     * A repeat of the current sort returns at once and sends no request. Otherwise the sort is
     * stored on the news bean before refreshSortState, because that method reads it back from
     * there, and then comments are loaded again for articleId.
     */
    @Override
    public void onSortChanged(int sortType) {
        if (news.getCommentSort() == sortType) {
            return;
        }
        news.setCommentSort(sortType);
        refreshSortState();

        getPresenter().loadDefaultComments(articleId);

    }

    @Override
    public void onSeeMoreClick() {
        getPresenter().loadDefaultComments(articleId);
    }


    /**
     * The handler is created before anything can post to it. Registration here is balanced by
     * unregisterSafely in onDestroy.
     */
    @Override
    public void onViewInit() {
        super.onViewInit();

        uiHandler = new UIHandler(this);

        EventBusUtil.registerSafely(this);
    }

    /**
     * Must run after the layout holding title_layout is set and before any scroll is reported,
     * because onCommentListScroll uses titleLayout directly.
     */
    public void initTitleView() {
        titleLayout = (LinearLayout) findViewById(R.id.title_layout);
        titleViewHolder = new NewsArticleCommentAdapter.TitleVH(titleLayout);
        titleLayout.setOnClickListener(titleClickListener);
    }

    /**
     * news must be non-null here. Sort 2 selects the time button and 4 the hot button; any other
     * value leaves both unselected.
     */
    public final void refreshSortState() {
        int sortType = news.getCommentSort();
        getPresenter().setCommentSort(sortType);

        if (commentAdapter != null) {
            commentAdapter.setSortType(sortType);
        }
        if (titleViewHolder != null) {
            titleViewHolder.mSortTime.setSelected(sortType == 2);
            titleViewHolder.mSortHot.setSelected(sortType == 4);
        }
    }

    /**
     * Builds an action sheet from the presenter's permission list and returns whether it was
     * shown. A null comment, or missing or empty permissions, returns false. Reply, copy, share
     * and the hot toggle appear only for status 1. Permission 4 adds favor editing, 1 adds delete,
     * and 2 adds a visibility switch. Example: a status -2 comment with permissions [2] gets one
     * item, and choosing it sets status 1.
     */
    public boolean showCommentActionMenu(final NewsCommentBean comment, final int position) {
        if (null == comment) {
            return false;
        }

        OpPermissionResult opPermissionResult = getPresenter().getOpPermissionResult();
        if (null == opPermissionResult || IYourSuvUtil
                .isListEmpty(opPermissionResult.getPermissions())) {
            return false;
        }

        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        // 回复
        if (comment.getStatus() == 1) {
            // The tapped position is recorded on the adapter before the delayed reply message is
            // posted.
            dialog.addSheetItem("回复", ThemeColor, new OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    if (commentAdapter != null) {
                        commentAdapter.setSelectedPosition(position);
                    }
                    scheduleAddCommentLayout(comment);
                }
            });

            dialog.addSheetItem("复制", ThemeColor, new OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    onReplyText(comment.getContent());
                }
            });

            dialog.addSheetItem("分享", ThemeColor, new OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    onCommentEdit(comment);
                }
            });

            if (opPermissionResult.getPermissions().contains(3)) {
                // 选为热评
                dialog.addSheetItem(comment.isHotCommentStatus() ? "取消热评" : "选入热评", ThemeColor,
                        new OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Sends the opposite of the current hot flag, so the same item
                                // either adds or removes the comment.
                                getPresenter().setCommentEnabledHotComment(comment.getArticleOnlineId(),
                                        comment.getId(), !comment.isHotCommentStatus());
                            }
                        });
            }
        }

        // 修改点赞数
        if (opPermissionResult.getPermissions().contains(4)) {
            dialog.addSheetItem("修改点赞数", ThemeColor, new OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    openFavorNumDialog(NewsBaseActivity.this, comment);
                }
            });

        }

        if (opPermissionResult.getPermissions().contains(1)) {
            // 删除
            dialog.addSheetItem("删除", ThemeColor, new OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    confirmDeleteComment(comment);
                }
            });
        }

        if (opPermissionResult.getPermissions().contains(2)) {
            // Status -2 is offered a switch back to 1. Any other status is offered -2.
            if (comment.getStatus() == -2) {
                dialog.addSheetItem("正常", ThemeColor, new OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        getPresenter().updateCommentStatus(comment.getArticleOnlineId(), comment.getId(),
                                1);
                    }
                });
            } else {
                dialog.addSheetItem("仅评论者可见", ThemeColor, new OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        getPresenter().updateCommentStatus(comment.getArticleOnlineId(), comment.getId(),
                                -2);
                    }
                });
            }
        }

        dialog.show();
        return true;
    }

    @Override
    public void onCommentShare(NewsCommentBean comment) {
        this.reportComment(comment);
    }

    @Override
    public void onCommentDelete(final NewsCommentBean comment) {
        confirmDeleteComment(comment);
    }

    @Override
    public void onCommentEdit(final NewsCommentBean comment) {
        NavigatorUtil.routeNewsCommentPoster(this, this.news, comment);
    }

    @Override
    public void onFavorClick(final NewsCommentBean comment) {
        getPresenter().favorComment(comment);
    }

    /**
     * Nothing is sent until OK is pressed, and cancel has no listener of its own. Deletion is a
     * status update to -1 for the comment's article and id.
     */
    public void confirmDeleteComment(@NonNull final NewsCommentBean comment) {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText("删除评论");
        dialog.setMessageText("确定要删除该条评论吗？");
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setCancelClickListener((View.OnClickListener) null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getPresenter().updateCommentStatus(comment.getArticleOnlineId(),
                        comment.getId(), -1);
            }
        });
        dialog.show();
    }

    public void showAddCommentLayout() {
    }

    /**
     * Posts MSG_ADD_COMMENTTS with a 100 ms delay. UIHandler then calls showAddCommentLayout
     * unless the activity is gone or finishing.
     */
    public void scheduleAddCommentLayout(NewsCommentBean comment) {
        // 通过Handler来延迟显示
        uiHandler.sendEmptyMessageDelayed(MSG_ADD_COMMENTTS, 100L);
    }

    /**
     * Parses a fixed list of report reasons with ids 6 to 11 and hands it to ReportManager. The
     * chosen id returns through callBack and is sent with the comment's article, level and id. A
     * null id or comment sends nothing.
     */
    public void reportComment(final NewsCommentBean comment) {
        List<FeedbackTypeBean> typeBeanList = JsonUtil
                .jsonToObjectList("[{\"id\":6,\"mIsSeled\":false,\"type_name\":\"无意义、复制或与内容无关的评论\"},{\"id\":7,\"mIsSeled\":false,\"type_name\":\"恶意攻击谩骂\"},{\"id\":8,\"mIsSeled\":false,\"type_name\":\"营销广告\"},{\"id\":9,\"mIsSeled\":false,\"type_name\":\"淫秽色情\"},{\"id\":10,\"mIsSeled\":false,\"type_name\":\"政治反动\"},{\"id\":11,\"mIsSeled\":false,\"type_name\":\"其他原因\"}]",
                        FeedbackTypeBean.class);
        new ReportManager(this, new Ret1C1pListener<Integer>() {
            @Override
            public void callBack(Integer typeId) {
                if (null == typeId || null == comment) {
                    return;
                }
                getPresenter().reportComment(comment.getArticleOnlineId(),
                        comment.getLevelNum(), typeId, comment.getId());
            }
        }).showReportCommentDialog(typeBeanList);
    }

    /**
     * Static entry that receives the activity explicitly, for callers without an enclosing
     * instance. It forwards to showFavorNumDialog.
     */
    public static void openFavorNumDialog(final NewsBaseActivity newsBaseActivity,
                                   final NewsCommentBean comment) {
        newsBaseActivity.showFavorNumDialog(comment);
    }

    /**
     * The dialog returns the item together with the entered count. A null item is ignored;
     * otherwise the presenter sets that count on the comment.
     */
    public final void showFavorNumDialog(@NonNull final NewsCommentBean comment) {
        new SetFavorNumDialog<NewsCommentBean>(this, comment,
                new SetFavorNumDialog.Callback<NewsCommentBean>() {

                    @Override
                    public void onResult(NewsCommentBean item, int favorNum) {
                        if (null == item) {
                            return;
                        }
                        getPresenter().setCommentFavorNum(item.getArticleOnlineId(), item.getId(),
                                favorNum);
                    }
                }).show();
    }

    /**
     * Removing the registration keeps the event bus from holding this activity after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Delivered on the main thread. An event without a comment, or for another article id, is
     * ignored. A match reloads the whole comment list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.DeleteNewsCommentEvent event) {
        if (null == event || null == event.getComment()) {
            return;
        }
        if (event.getComment().getArticleOnlineId() != articleId) {
            return;
        }
        // 重新加载评论接口
        getPresenter().reloadComments(articleId);
    }

    @Override
    public void onMoreClick() {

    }

    @Override
    public void onViewAllReplies(NewsCommentBean comment) {

    }

    /**
     * Reached from the copy item with the comment's content. It copies the text and confirms with
     * the copy_success toast.
     */
    @Override
    public void onReplyText(String text) {
        IYourSuvUtil.copyToClipboard(this, text);
        showToastRes(R.string.copy_success);
    }

    /**
     * The superclass runs even for a null bean, and only after that does null stop here. Comment
     * battles must be parsed before the red and blue beans are read. A positive pendingCommentSort
     * is written into this bean before refreshSortState, which reads the sort from news.
     */
    @Override
    public void showNewsDetail(NewsBean newsDetailBean) {
        super.showNewsDetail(newsDetailBean);

        if (newsDetailBean == null) {
            return;
        }

        if (commentAdapter != null) {
            commentAdapter.setTrackSource(newsDetailBean.getGid());
            commentAdapter.setListState(newsDetailBean.getCommentSwitch());
        }

        // 解析红蓝评论
        newsDetailBean.parseCommentBattles();

        if (commentAdapter != null) {
            commentAdapter.setPkBeans(newsDetailBean.getRedPkBean(), newsDetailBean.getBluePkBean());
        }

        if (pendingCommentSort > 0) {
            newsDetailBean.setCommentSort(pendingCommentSort);
        }

        refreshSortState();
    }

    /**
     * A null or unsuccessful result only toasts failure. Success reloads the comments for
     * articleId so the change appears.
     */
    @Override
    public void showDiggResult(CommonResult result) {
        if (result != null && result.isSuccessful()) {
            showToast("设置成功");
            getPresenter().reloadComments(articleId);
        } else {
            showToast("设置失败");
        }
    }

    /**
     * Differs from confirmDeleteComment by sending the list position and child id to
     * updateCommentStatusInfo, still with status -1.
     */
    public void confirmDeleteChildComment(final int position,
                                             @NonNull final NewsChildCommentBean childComment) {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText("删除评论");
        dialog.setMessageText("确定要删除该条评论吗？");
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setCancelClickListener((View.OnClickListener) null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getPresenter().updateCommentStatusInfo(position, childComment.getId(),
                        -1);
            }
        });
        dialog.show();
    }

    @Override
    public void onCommentReply(NewsCommentBean comment) {
        scheduleAddCommentLayout(comment);
    }

    /**
     * Posts the same delayed message as scheduleAddCommentLayout.
     */
    public void onChildReply(NewsChildCommentBean newsChildCommentBean) {
        uiHandler.sendEmptyMessageDelayed(MSG_ADD_COMMENTTS, 100L);
    }

    /**
     * Same handling as showDiggResult: success toasts and reloads, failure only toasts.
     */
    @Override
    public void showDeleteResult(CommonResult result) {
        if (result != null && result.isSuccessful()) {
            showToast("设置成功");
            getPresenter().reloadComments(articleId);
        } else {
            showToast("设置失败");
        }

    }

    /**
     * Returns whether the action sheet was shown.
     */
    @Override
    public boolean interceptItemClick(NewsCommentBean comment, int position) {
        return showCommentActionMenu(comment, position);
    }

    /**
     * Same toast-and-reload handling as the other result callbacks.
     */
    @Override
    public void showCommonResult(CommonResult result) {
        if (result != null && result.isSuccessful()) {
            showToast("设置成功");
            getPresenter().reloadComments(articleId);
        } else {
            showToast("设置失败");
        }
    }

    /**
     * When the row after position has view type 1, the header is pushed up by the overlap of the
     * second visible child. With a 60 px header and a child top of 20, translationY becomes -40. A
     * top above 60 resets it to 0.
     */
    public void onCommentListScroll(ListView listView, int position) {
        if (null == commentAdapter) {
            return;
        }
        if (commentAdapter.getItemViewType(position + 1) == 1) {
            View secondVisibleChild = listView.getChildAt(1);
            if (secondVisibleChild != null) {
                int titleHeight = titleLayout.getHeight();

                if (secondVisibleChild.getTop() <= titleHeight) {
                    titleLayout.setTranslationY(secondVisibleChild.getTop() - titleHeight);
                } else {
                    titleLayout.setTranslationY(0);
                }
            }
        }

        // An unchanged position needs only the offset update above.
        if (lastListPosition != null && lastListPosition == position) {
            return;
        }

        lastListPosition = position;
        // The header is rebound only when the comment here is a different object. Its offset is
        // reset because it now shows a new comment.
        final NewsCommentBean comment = commentAdapter.getCommentAt(position);
        if (selectedComment == comment) {
            return;
        } else {
            selectedComment = comment;
        }

        // Move it to 0 at once.
        titleLayout.setTranslationY(0);
        NewsArticleCommentAdapter
                .bindTitle(titleViewHolder, selectedComment, this, news.getCommentSort());
    }

    /**
     * Set while the instance is built, so it already exists when initTitleView attaches it.
     */
    public View.OnClickListener titleClickListener = new ViewOnClickListenerAdapter();

    /**
     * Static and holding the activity only through a WeakReference, so queued messages don't keep
     * a destroyed activity alive.
     */
    public static class UIHandler extends Handler {

        public final WeakReference<NewsBaseActivity> activityRef;

        public UIHandler(NewsBaseActivity newsBaseActivity) {
            activityRef = new WeakReference<>(newsBaseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewsBaseActivity newsBaseActivity = activityRef.get();
            // When the activity is gone or finishing, every pending message is dropped instead of
            // acted on.
            if (null == newsBaseActivity || newsBaseActivity.isFinishing()) {
                removeCallbacksAndMessages(null);
                return;
            }
            switch (msg.what) {
                case MSG_ADD_COMMENTTS:
                    // 发送评论
                    newsBaseActivity.showAddCommentLayout();
                    break;
            }
        }
    }
}
