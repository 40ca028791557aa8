/*
 * Shows the hot comments of one item, identified by postHotCommentId, in a paged load-more list,
 * and lets the user like and reply to them or, with permissions fetched from the presenter,
 * moderate them. The activity is the view side of its presenter: it starts the loads for
 * permissions and comments, and the presenter answers through showOpPermission, showHotComments
 * and the result callbacks. Each successful change ends in resetLastScore followed by
 * loadHotComments. Replies use a bottom input layout whose emotion panel is opened through a
 * weakly held handler, and the reply target's floor travels in the edit text's tag from onReply to
 * sendComment.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.CarScoreHotCommentListComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarScoreHotCommentListComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.CarScoreHotCommentBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.presenter.CarScoreHotCommentListPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarScoreHotCommentListAdapter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog;
import com.wellaren.iyoursuv.ui.dialog.SetFavorNumDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarScoreHotCommentListView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.toast.PostCommentAwardToast;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarScoreHotCommentListActivity
        extends ObroNoNoStateActivity<CarScoreHotCommentListView, CarScoreHotCommentListPresenter>
        implements CarScoreHotCommentListView, CarScoreHotCommentListAdapter.Callback,
        PostCommentAwardToast.OnClickCallBack, LoadMoreRecyclerView.OnLoadMoreListener, IDvtActivity{

    /**
     * Read from the intent in onStartupReady. A value of -1, which is also the default when the
     * extra is absent, makes the activity finish. Otherwise the value is handed to the adapter and
     * used by every load, like and comment call.
     */
    public long postHotCommentId;

    /**
     * Static, so it holds no implicit reference to the activity. The activity is reached only
     * through the weak reference, so a pending delayed message does not keep a finished activity
     * reachable.
     */
    public static class UIHandler extends Handler {
        public final WeakReference<CarScoreHotCommentListActivity> activityRef;

        private static final int OPEN_EMOTION_PANEL = 1;

        public UIHandler(CarScoreHotCommentListActivity activity) {
            super();
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CarScoreHotCommentListActivity activity = activityRef.get();
            // Once the activity has been collected or is finishing, every queued message is
            // dropped, so no later message touches its views.
            if (activity == null || activity.isFinishing()) {
                removeCallbacksAndMessages(null);
                return;
            }
            // Only OPEN_EMOTION_PANEL is handled; any other what value is ignored.
            switch (msg.what) {
                case OPEN_EMOTION_PANEL:
                    openEmotionPanel(activity);
                    break;
            }
        }
    }

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    public CarScoreHotCommentListComponent component;

    @BindView(R.id.load_more_recycler_view)
    public LoadMoreRecyclerView mLoadMoreRecyclerView;

    @BindView(R.id.mask_layer)
    public View mMaskLayer;

    @BindView(R.id.custom_emotion_key_board)
    public XEmotionKeyBoard mCustomEmotionKeyBoard;

    @BindView(R.id.comment_edit)
    public EmotionEditText mCommentEdit;

    @BindView(R.id.comment_send)
    public TextView mCommentSend;

    @BindView(R.id.comment_edit_layout)
    public LinearLayout mCommentEditLayout;

    @BindView(R.id.pic_add)
    public ImageView mPicAddImg;

    @BindView(R.id.input_limit_tv)
    public TextView mInputLimitTv;

    public CarScoreHotCommentListAdapter adapter;

    public DvtActivityDelegate dvtDelegate;

    public PostCommentAwardToast awardToast;

    public Handler uiHandler;
    public OpPermissionResult opPermission = new OpPermissionResult();

    @Override
    public void injectDependencies() {
        // Builds the Dagger component from the application component and the activity module, then
        // injects this activity. createPresenter reads the presenter from the same component, so
        // injection must run before it, or component is still null.
        DaggerCarScoreHotCommentListComponent.Builder componentBuilder = DaggerCarScoreHotCommentListComponent.builder();
        componentBuilder.setApplicationComponent(getApplicationComponent());
        componentBuilder.setActivityModule(getActivityModule());
        component = componentBuilder.build();
        component.injectCarScoreHotCommentListActivity(this);
    }

    @NonNull
    @Override
    public CarScoreHotCommentListPresenter createPresenter() {
        return component.getCarScoreHotCommentListPresenter();
    }


    @Override
    public void setStatusBarLightMode() {
        setStatusBarViewVisibility(View.GONE);
        setStatusBarDark(true);
    }

    @Override
    public void onLoadMore2() {
        // Unlike the full reloads elsewhere in this class, this calls loadHotComments without
        // resetLastScore first.
        getPresenter().loadHotComments(postHotCommentId);
    }

    @Override
    public void onStartupReady() {
        // The layout and toolbar are set up before the intent check. A missing intent or a missing
        // id then finishes at once and skips event registration and loading. Every later step
        // depends on postHotCommentId: the adapter takes it and fetchInitialData loads with it.
        setContentView(R.layout.post_hot_comment_list_activity);
        initToolbar();
        if (getIntent() == null) {
            finish();
            return;
        }
        postHotCommentId = getIntent().getLongExtra("post_hot_comment_id", -1L);
        if (postHotCommentId == -1L) {
            finish();
            return;
        }
        EventBusUtil.registerSafely(this);
        initStateView();
        initRecyclerView();
        //初始化表情
        initEmotionKeyBoard();
        //加载数据
        fetchInitialData();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily so onCreate can use it before super.onCreate runs. onPause and onResume
        // forward to the same instance.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before the base class's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    // ------------------------------- UIHandler ----------------------------------
    public final Handler getUiHandler() {
        // Created on first use, which here is when onReply posts its delayed message.
        if (uiHandler == null) {
            uiHandler = new UIHandler(this);
        }
        return uiHandler;
    }

    // ------------------------------- initRecyclerView ----------------------------------
    public final void initRecyclerView() {
        mLoadMoreRecyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter also receives the item id, and load-more events come back to onLoadMore2.
        adapter = new CarScoreHotCommentListAdapter(this, postHotCommentId);
        mLoadMoreRecyclerView.setAdapter(adapter);
        mLoadMoreRecyclerView.setOnLoadMoreListener(this);
        // Turning off change animations stops RecyclerView from cross-fading items that are
        // updated in place. The cast sits in a try block, so a null animator or one of another
        // type only prints a stack trace and does not fail startup.
        try{
            SimpleItemAnimator animator = (SimpleItemAnimator)mLoadMoreRecyclerView.getItemAnimator();
            animator.setSupportsChangeAnimations(false);//去掉默认动画
        }catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    // ------------------------------- initToolbar ----------------------------------
    public final void initToolbar() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar can return null, so the title is hidden only when an action bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    // ------------------------------- fetchInitialData ----------------------------------
    public final void fetchInitialData() {
        // Permissions are requested alongside the first page. Until showOpPermission delivers
        // them, opPermission stays the empty default, and tapping a comment shows no action sheet.
        getPresenter().loadPermission(postHotCommentId);
        getPresenter().resetLastScore();
        getPresenter().loadHotComments(postHotCommentId);
    }

    // ------------------------------- initEmotionKeyBoard ----------------------------------
    public final void initEmotionKeyBoard() {
        // The input limit counter and the picture button are hidden. The emotion click listener is
        // built around mCommentEdit, which ties emoticon taps to that field.
        mInputLimitTv.setVisibility(View.GONE);
        mPicAddImg.setVisibility(View.GONE);
        //表情监听
        EmotionClickListener emotionClickListener = EmotionUtil.createEmotionClickListener(mCommentEdit);
        //XEmotionKeyBoard的adapter设置
        mCustomEmotionKeyBoard.setAdapter(EmotionUtil.createEmotionAdapter(getGlideRequests(), emotionClickListener));
    }

    // ------------------------------- initStateView ----------------------------------
    public final void initStateView() {
        // stateView is a base-class field that StateView.inject attaches to this activity. The
        // award toast is created here with this activity as its callback, and setLoadMore shows it
        // after a successful post.
        stateView = StateView.inject(this, true);
        awardToast = new PostCommentAwardToast(this);
        awardToast.setCallBack(this);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                // Retry starts a fresh load with resetLastScore and then loadHotComments. It reads
                // the id through getPostHotCommentId on the outer instance.
                super.onRetryClick();
                getPresenter().resetLastScore();
                getPresenter().loadHotComments(getPostHotCommentId(CarScoreHotCommentListActivity.this));
            }
        });
    }

    @Override
    public void onRuleClick() {
        // Information-only dialog: the OK button is hidden, and the cancel button has no click
        // listener of its own.
        final NiftyDialogBuilder builder = NiftyDialogBuilder.createDefault(this);
        builder.hideOptionalPanels();
        builder.setTitleText("帖子评论奖励规则");
        builder.setMessageText("基于评论语义内容、评论字数、点赞、回帖数及与内容的相关度等，经算法生成评论分，根据评论分的不同颁发2~10有车币奖励（每日限前5条），入选热评可获20有车币（每日无限制）\n" +
                "注：1.优质评论将会有特殊勋章，特别优秀内容将被选入热评\n" +
                "2.发表抄袭、语义不通等评论将作删除并扣除奖励，严重者将作封号处理\n" +
                "3.奖励有1分钟左右延迟，请耐心等待");
        builder.setOkVisibility(View.GONE);
        builder.setCancelText("我知道啦");
        builder.setCancelTextColor(getResources().getColor(R.color.color_f03232));
        builder.setCancelClickListener(null);
        builder.show();
    }

    // ------------------------------- openEmotionPanel ----------------------------------
    public static void openEmotionPanel(CarScoreHotCommentListActivity activity) {
        // The handler calls into the activity only through this static entry point, after it has
        // checked the weak reference.
        activity.showEmotionPanel();
    }

    public final void showEmotionPanel() {
        // The mask is shown as well, and a tap on it is bound to closeAddCommentLayout.
        mMaskLayer.setVisibility(View.VISIBLE);
        mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE);
    }

    @Override
    public void onReply(CarScoreHotCommentBean clickBean) {
        // A null bean, or a user for whom ensureLoggedIn returns false, leaves the input closed.
        if (clickBean == null) {
            return;
        }
        //需要登录才能点评论下的评论
        if (!NavigatorUtil.ensureLoggedIn(this)) {
            return;
        }
        String reply = "回复:" + clickBean.getNickname();
        // The floor goes into the tag, and sendComment reads it back as the reply target. The hint
        // becomes "回复:" followed by the commenter's nickname.
        mCommentEdit.setTag(clickBean.getFloor());
        mCommentEdit.setHint(reply);
        mCommentEditLayout.setVisibility(View.VISIBLE);
        // The panel opens 100 ms later through the weakly held handler rather than directly. If
        // the activity finishes first, the message is discarded.
        getUiHandler().sendEmptyMessageDelayed(UIHandler.OPEN_EMOTION_PANEL, 100);
    }

    @OnClick({R.id.mask_layer, R.id.close})
    public void closeAddCommentLayout() {
        // mMaskLayer is null only after the bindings are cleared, so a late click does nothing.
        // Closing resets the keyboard and hides the mask and the input, but it keeps the text,
        // hint and tag.
        if (mMaskLayer == null) {
            return;
        }
        mCustomEmotionKeyBoard.reSet();
        mMaskLayer.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.comment_send)
    public void sendComment() {
        // Input made only of whitespace trims to empty and is rejected with a toast, and the input
        // stays open.
        String message = mCommentEdit.getText().toString().trim();
        if (LocalTextUtil.isEmpty(message)) {
            showToast("输入内容不能为空");
            return;
        }
        // 需要转义字符 \->\\ "->\"
        message = message.replace("\\", "\\\\").replace("\"", "\\\"");
        // The tag holds the floor set by onReply. The cast expects an Integer and yields null when
        // no tag was set.
        Integer replyWho = (Integer) mCommentEdit.getTag();
        // The edit text's paste flag is passed along, and setLoadMore resets it after a successful
        // post.
        getPresenter().addComment(replyWho, message, postHotCommentId,
                mCommentEdit.isPasteOpDone());

        // The layout closes right away, before the result arrives. The typed text stays until
        // setLoadMore clears it on success, so a failed post keeps it for another try.
        closeAddCommentLayout();
    }

    /**
     * The listener is empty on purpose: a click listener makes the input layout consume taps
     * itself, so they do not fall through to the views beneath it.
     */
    @OnClick(R.id.comment_edit_layout)
    public void onCommentInputLayout() {
        //不可取消
    }

    @Override
    public void showHotComments(CommonListResult<CarScoreHotCommentBean> carHotCommentResult, String lastScore) {
        // loadComplete runs first on every result, so the load-more footer is released even when
        // the result is null or empty.
        mLoadMoreRecyclerView.loadComplete();
        // The first branch, taken when lastScore is the "-1" literal (compared with ==), replaces
        // the whole list and shows the empty state if nothing came back. The other branch appends
        // items, and an empty page there only ends paging.
        if (lastScore == "-1") {
            if (carHotCommentResult == null || IYourSuvUtil.isListEmpty(carHotCommentResult.getList())) {
                showStateEmpty();
                mLoadMoreRecyclerView.setNoMore(true);
                return;
            }
            int commentSize = carHotCommentResult.getList().size();
            adapter.replaceItems(carHotCommentResult.getList());
            mLoadMoreRecyclerView.setNoMore(commentSize == 0);
        } else {
            if (carHotCommentResult == null || IYourSuvUtil.isListEmpty(carHotCommentResult.getList())) {
                mLoadMoreRecyclerView.setNoMore(true);
                return;
            }
            int commentSize = carHotCommentResult.getList().size();
            adapter.addItems(carHotCommentResult.getList());
            mLoadMoreRecyclerView.setNoMore(commentSize == 0);
        }
    }

    @Override
    public void onItemClick(CarScoreHotCommentBean item) {
        showActionSheet(item);
    }

    public final void showActionSheet(CarScoreHotCommentBean clickBean) {
        // The permission check comes before any item is added, so without at least one permission
        // no sheet appears at all, not even for reply or copy.
        if (clickBean == null) {
            return;
        }
        if (opPermission == null || IYourSuvUtil.isListEmpty(opPermission.getPermissions())) {
            return;
        }
        // Copied into a final local so the anonymous listeners below can capture it.
        final CarScoreHotCommentBean bean = clickBean;
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // 仅正常显示的评论可回复、复制、取消热评
        if (bean.getIsDisplay() == 1) {
            //评论
            dialog.addSheetItem("回复", ActionSheetDialog.SheetItemColor.ThemeColor,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            onReply(bean);
                        }
                    });
            //复制
            if(ObroNoContext.getInstance().isCopyButtonEnabled()) {
                dialog.addSheetItem("复制", ActionSheetDialog.SheetItemColor.ThemeColor,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                copyComment(CarScoreHotCommentListActivity.this, bean.getContent());
                            }
                        });
            }
            if (opPermission.getPermissions().contains(3)) {
                dialog.addSheetItem("取消热评", ActionSheetDialog.SheetItemColor.ThemeColor,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                getPresenter().setGodComment(bean.getId(), false);
                            }
                        });
            }
        }

        // 修改点赞数
        if (opPermission.getPermissions().contains(4)) {
            dialog.addSheetItem("修改点赞数", ActionSheetDialog.SheetItemColor.ThemeColor,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Editing and deleting go through static helpers that take the outer
                            // activity, and those helpers call the instance dialog methods.
                            openFavorDialog(CarScoreHotCommentListActivity.this,
                                    bean);
                        }
                    });
        }
        //删除
        if (opPermission.getPermissions().contains(1)) {
            dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.ThemeColor,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            openDeleteDialog(CarScoreHotCommentListActivity.this, bean);
                        }
                    });
        }
        // 设为/取消 仅自己可见
        if (opPermission.getPermissions().contains(2)) {
            // A comment at -2 gets an item that sets status 1. Any other display value, including
            // 1, gets an item that sets -2.
            if (bean.getIsDisplay() == -2) {
                dialog.addSheetItem("正常", ActionSheetDialog.SheetItemColor.ThemeColor,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                getPresenter().setCommentStatus(bean.getId(),
                                        1);
                            }

                        });
            } else {
                dialog.addSheetItem("仅评论者可见", ActionSheetDialog.SheetItemColor.ThemeColor,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                getPresenter().setCommentStatus(bean.getId(),
                                        -2);
                            }
                        });
            }
        }
        dialog.show();
    }

    /**
     * Copies the text and then confirms with a toast.
     */
    public final void copyToClipboard(String content) {
        IYourSuvUtil.copyToClipboard(this, content);
        showToastRes(R.string.copy_success);
    }

    public static void openFavorDialog(CarScoreHotCommentListActivity activity,
                                        @NonNull CarScoreHotCommentBean bean) {
        activity.showSetFavorNumDialog(bean);
    }

    public static void openDeleteDialog(CarScoreHotCommentListActivity activity,
                                         @NonNull CarScoreHotCommentBean bean) {
        activity.showDeleteDialog(bean);

    }

    public static void copyComment(CarScoreHotCommentListActivity activity, String content) {
        activity.copyToClipboard(content);
    }

    /**
     * 点赞
     * @param carScoreHotCommentBean
     */
    @Override
    public void onLike(@NonNull CarScoreHotCommentBean carScoreHotCommentBean) {
        // A like is identified by the item id plus the comment's floor, not by the comment id that
        // the moderation calls use.
        getPresenter().favorScore(postHotCommentId, carScoreHotCommentBean.getFloor());
    }

    public final void showDeleteDialog(@NonNull final CarScoreHotCommentBean deleteComment) {
        // A confirmation dialog: only OK changes anything. It dismisses the dialog and then sets
        // status 0 for the comment's id.
        final NiftyDialogBuilder builder = NiftyDialogBuilder.createDefault(this);
        builder.hideOptionalPanels();
        builder.setTitleText("删除评论");
        builder.setMessageText("确定要删除该条评论吗？");

        builder.setCancelVisibility(View.VISIBLE);
        builder.setOkVisibility(View.VISIBLE);
        builder.setCancelClickListener(null);
        builder.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                getPresenter().setCommentStatus(deleteComment.getId(),
                        0);
            }
        });

        builder.show();
    }

    /**
     * 显示 设置点赞数 弹窗
     */
    public final void showSetFavorNumDialog(@NonNull CarScoreHotCommentBean clickBean) {
        // 创建点赞数dialog
        SetFavorNumDialog<CarScoreHotCommentBean> dialog = new SetFavorNumDialog<>(this, clickBean,
                new SetFavorNumDialog.Callback<CarScoreHotCommentBean>() {
                    @Override
                    public void onResult(CarScoreHotCommentBean bean, int newFavorNum) {
                        // The dialog hands back the bean it was built with and the number entered.
                        // A null bean sends nothing; otherwise setCommentFavorNum uses the comment
                        // id.
                        if (bean != null) {
                            CarScoreHotCommentListActivity.this.getPresenter().setCommentFavorNum(
                                    bean.getId(), newFavorNum);
                        }
                    }
                });
        dialog.show();
    }

    @Override
    public void showOpPermission(OpPermissionResult opPermissionResult) {
        // Replaces the empty default. A null value makes showActionSheet skip the sheet.
        this.opPermission = opPermissionResult;
    }

    // ------------------------------- Override Methods ----------------------------------
    @Override
    public void setHeaderVisible(boolean success) {
        // setHeaderVisible, setHasMore and setRefreshing share one pattern: a toast on failure,
        // and on success a toast followed by a fresh first load.
        if (!success) {
            showToast("设置失败");
        } else {
            showToast("设置成功");
            getPresenter().resetLastScore();
            getPresenter().loadHotComments(postHotCommentId);
        }
    }

    @Override
    public void setLoadMore(boolean success) {
        // After a successful post, the text and paste flag are cleared. Then either the review
        // prompt or the award toast is shown, depending on the global comment-check flag, and the
        // list reloads from the start.
        if (success) {
            mCommentEdit.setText("");
            mCommentEdit.resetPasteOpDone();
            if(ObroNoContext.getInstance().isCommentCheckEnabled()) {
                showToastRes(R.string.comment_check_prompt_str);
            } else {
                awardToast.show();
            }
            getPresenter().resetLastScore();
            getPresenter().loadHotComments(postHotCommentId);
        } else {
            showToastRes(R.string.news_comment_failed);
        }
    }

    @Override
    public void setHasMore(boolean success) {
        if (!success) {
            showToast("设置失败");
        } else {
            showToast("设置成功");
            getPresenter().resetLastScore();
            getPresenter().loadHotComments(postHotCommentId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in onStartupReady. It also runs when startup finished
        // early, before that registration happened.
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    public void setRefreshing(boolean success) {
        if (!success) {
            showToast("设置失败");
        } else {
            showToast("设置成功");
            getPresenter().resetLastScore();
            getPresenter().loadHotComments(postHotCommentId);
        }
    }

    /**
     * 用户信息发生变化
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.NeedRefreshUserInfo bean) {
        // Only the permissions are reloaded when user info changes; the comment list is left as it
        // is.
        getPresenter().loadPermission(postHotCommentId);
    }

    // ------------------------------- Getter&Setter ----------------------------------
    public static long getPostHotCommentId(CarScoreHotCommentListActivity activity) {
        // Used by the retry listener in initStateView.
        return activity.postHotCommentId;
    }

    // ------------------------------- Activity Start Method ----------------------------------
    public static Intent createIntent(Context context, long postHotCommentId) {
        // The key must match the one read in onStartupReady; an id of -1 would make the activity
        // finish.
        Intent intent = new Intent(context, CarScoreHotCommentListActivity.class);
        intent.putExtra("post_hot_comment_id", postHotCommentId);
        return intent;
    }
}
