/*
 * Shows the follow-up comments under one hot comment, lets the user post text or picture replies,
 * and offers per-comment actions gated by server permissions. Startup reads the hot comment id
 * from the intent, then asks the presenter for permissions; showOpPermission stores them and
 * triggers the first comment load, whose pages arrive in showHotComments. Posting goes from
 * sendComment either straight to submitComment or through token fetch, compression and upload
 * first; the server answer lands in showAwards, which may insert the new reply into the row saved
 * in selectedPosition. Reply target, selected row and report ids are shared fields set by the
 * action sheet and cleared after each post.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.wellaren.iyoursuv.dagger.DaggerPostHotCommentListComponent;
import com.wellaren.iyoursuv.dagger.PostHotCommentListComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.manager.ReportManager;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.FeedbackTypeBean;
import com.wellaren.iyoursuv.network.request.AddPostFollowRequest;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.result.PostFollowListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.PostHotCommentListPresenter;
import com.wellaren.iyoursuv.ui.adapter.PostHotCommentListAdapter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog;
import com.wellaren.iyoursuv.ui.dialog.CommonAchievementGetDialog;
import com.wellaren.iyoursuv.ui.dialog.SetFavorNumDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.picpicker.PickPictureAdapter;
import com.wellaren.iyoursuv.ui.view.PostHotCommentListView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.toast.AwardToast;
import com.wellaren.library.view.toast.PostCommentAwardToast;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.core.FileBatchCompressEngine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostHotCommentListActivity extends ObroNoNoStateActivity<PostHotCommentListView,
        PostHotCommentListPresenter> implements PostHotCommentListView,
        LoadMoreRecyclerView.OnLoadMoreListener, PostCommentAwardToast.OnClickCallBack, SetFavorNumDialog.Callback,
        IDvtActivity {

    @BindView(R.id.mToolbar)
    public Toolbar mToolbar;
    @BindView(R.id.mLoadMoreRecyclerView)
    public LoadMoreRecyclerView mLoadMoreRecyclerView;
    @BindView(R.id.mMaskLayer)
    public View mMaskLayer;
    @BindView(R.id.mCommentEdit)
    public EmotionEditText mCommentEdit;
    @BindView(R.id.mCommentSendTv)
    public TextView mCommentSendTv;
    @BindView(R.id.mEmotionKeyboard)
    public XEmotionKeyBoard mEmotionKeyboard;
    @BindView(R.id.mCommentEditLayout)
    public LinearLayout mCommentEditLayout;
    @BindView(R.id.mInputLimitTv)
    public TextView mInputLimitTv;
    @BindView(R.id.mPicAddImg)
    public ImageView mPicAddImg;

    /**
     * Adapter position of the comment being replied to; -1 means no row is targeted, so
     * appendPostFollow inserts nothing.
     */
    public int selectedPosition = -1;
    public PostHotCommentListComponent component;
    public PostHotCommentListAdapter commentAdapter;
    public PostCommentAwardToast postCommentAwardToast;
    /**
     * Starts as a default instance so showFollowItem has an object to query before the server
     * answers; showOpPermission only replaces it with a non-null result.
     */
    public OpPermissionResult opPermissionResult = new OpPermissionResult();
    /**
     * Unique per instance because it joins the class name with this object's hash code; the same
     * tag is handed to PickPictureAdapter and compared in the picture-result event handler so that
     * events from other screens are ignored.
     */
    public String requestTag = PostHotCommentListActivity.class.getSimpleName() + String.valueOf(hashCode()); // 要和EventBus同步
    public PickPictureAdapter pickPictureAdapter; // 评论的配图选择
    public long hotCommentId;
    /**
     * Sent as the request's qId; 0 means a plain comment on the hot comment, any other value is
     * the id of the comment being answered.
     */
    public int replyId = 0;
    /**
     * These three values are captured by showFollowItem from the pressed comment and read later by
     * the report callback, so they always describe the last comment whose sheet was opened.
     */
    public int commentPid;
    public int commentIndex;
    public int commentId;
    /**
     * Kept so onDestroy can cancel a running upload and detach its listener.
     */
    public QiniuUploadUtil.MultiUploadTask multiUploadTask;

    /**
     * The extra key written here must match the one read in onStartupReady; a missing extra there
     * falls back to -1 and closes the screen.
     */
    public static Intent createIntent(Context context, long hotCommentId) {
        Intent intent = new Intent(context, PostHotCommentListActivity.class);
        intent.putExtra("post_hot_comment_id", hotCommentId);
        return intent;
    }

    @Override
    public void onPreCreate() {
        // Builds the injection graph before anything else; createPresenter reads the presenter
        // from this component, so it must exist before the presenter is created.
        component = DaggerPostHotCommentListComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void setStatusBarLightMode() {
        // Light status bar with dark icons.
        setStatusBarColor(8);
        setStatusBarDark(true);
    }

    @Override
    public void onStartupReady() {
        // The layout is set before any early finish so the bound views exist even when the screen
        // closes right away.
        setContentView(R.layout.post_hot_comment_list_activity);

        setupToolbar();

        if (getIntent() == null) {
            this.finish();
            return;
        }
        // -1 is the fallback when the extra is absent, so an absent id ends the screen here,
        // before EventBus registration and before any request is sent.
        hotCommentId = getIntent().getLongExtra("post_hot_comment_id", -1L);
        if (hotCommentId == -1L) {
            this.finish();
            return;
        }
        EventBusUtil.registerSafely(this);

        setupStateView();
        setupRecyclerView();
        setupEmotionKeyboard();

        // Setup order matters: the state view, list adapter and picture adapter must exist before
        // results can arrive from the permission request started here.
        loadInitialData();
    }

    public final void setupToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public final void loadInitialData() {
        showStateContent();

        // Comments are not loaded directly; the answer to this permission request calls
        // showOpPermission, which then starts the first page.
        getPresenter().loadGroupPermission(hotCommentId);
    }

    public final void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mLoadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        commentAdapter = new PostHotCommentListAdapter(this, this);
        commentAdapter.setGlideRequests(getGlideRequests());
        mLoadMoreRecyclerView.setOnLoadMoreListener(this);
        mLoadMoreRecyclerView.setAdapter(commentAdapter);
        // The cast sits in a try block because the item animator may be null or not a
        // SimpleItemAnimator; either case is only logged. Turning off change animations rebinds
        // changed rows without the cross-fade when notifyDataChanged is called after likes or
        // inserted replies.
        try {
            SimpleItemAnimator itemAnimator =
                    (SimpleItemAnimator) mLoadMoreRecyclerView.getItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupEmotionKeyboard() {
        // 不需输入限制
        mInputLimitTv.setVisibility(View.GONE);

        // The picture grid is inflated as a separate panel and added to the emotion keyboard, so
        // it is shown and hidden together with the keyboard's other panels.
        View picKeyboardView = View.inflate(this, R.layout.news_add_pic_keyboard_layout, null);
        SquareGridView picGridView = (SquareGridView) picKeyboardView.findViewById(R.id.mPicGridView);
        // 添加自定义的配图功能布局
        mEmotionKeyboard.addFuncView(ViewGroup.LayoutParams.WRAP_CONTENT, picKeyboardView);
        EmotionClickListener emotionClickListener = EmotionUtil.createEmotionClickListener(mCommentEdit);

        //设置适配器
        mEmotionKeyboard.setAdapter(EmotionUtil.createEmotionAdapter(getGlideRequests(), emotionClickListener));

        initLoadingDialog();

        //创建适配器，指定最大图片数
        pickPictureAdapter = new PickPictureAdapter(this, 4, requestTag, true);
        picGridView.setAdapter(pickPictureAdapter);
    }

    public final void setupStateView() {
        stateView = StateView.attach(this, true);

        postCommentAwardToast = new PostCommentAwardToast(this);
        postCommentAwardToast.setCallBack(this);

        // Retry restarts the whole chain from the permission request with a reset score, the same
        // way startup does.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                getPresenter().resetScore();
                getPresenter().loadGroupPermission(hotCommentId);
            }
        });
    }

    /**
     * A full reload resets the presenter's paging score first; onLoadMore2 calls the same load
     * without the reset, so it continues after the last page.
     */
    public final void reloadHotComments() {
        getPresenter().resetScore();
        getPresenter().loadHotComments(hotCommentId, 3);
    }

    @Override
    public void onLoadMore2() {
        getPresenter().loadHotComments(hotCommentId, 3);
    }

    // 发布评论
    @OnClick(R.id.mCommentSendTv)
    public void sendComment() {
        // Text alone, pictures alone or both are accepted; only an empty text with no pictures is
        // refused.
        if (!checkCommentInput()) {
            return;
        }
        showLoadingDialog();
        // With pictures, the comment is sent only after showUploadToken, compression and upload
        // finish; without them it goes out at once with no image list.
        if (pickPictureAdapter != null && IYourSuvUtil.isListNotEmpty(pickPictureAdapter.getItems2())) {
            getPresenter().loadUploadToken();
        } else {
            submitComment(null);
        }
    }

    public final boolean checkCommentInput() {
        String input = mCommentEdit.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty.
        if ((pickPictureAdapter == null ||
                IYourSuvUtil.isListEmpty(pickPictureAdapter.getItems2())) &&
                input.length() == 0) {
            showToast("内容不能为空哦");
            return false;
        }
        return true;
    }

    public final void submitComment(List<String> urls) {
        String content = mCommentEdit.getText().toString().trim();
        // 转义反斜杠和双引号
        content = content.replace("\\", "\\\\");
        content = content.replace("\"", "\\\"");
        AddPostFollowRequest requestParams = new AddPostFollowRequest();
        requestParams.setPid(hotCommentId);
        requestParams.setqId(replyId);
        requestParams.setContent(content);
        // A null list means a text-only comment and no images field is set; each URL becomes one
        // Images entry in upload order.
        if (urls != null) {
            List<Images> images = new ArrayList<>();
            for (int i = 0; i < urls.size(); i++) {
                images.add(new Images(urls.get(i)));
            }
            requestParams.setImages(images);
        }
        // The input panel closes before the request is sent; the typed text is kept until
        // showAwards clears it after success.
        closeAddCommentLayout();
        if (mCommentEdit != null) {
            requestParams.setCopyCount(mCommentEdit.isPasteOpDone());
        }
        getPresenter().addPostFollow(requestParams);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Cancelling the task and dropping its listener keeps upload callbacks from calling
            // submitComment or dialogs on a destroyed screen.
            if (multiUploadTask != null) {
                multiUploadTask.setCancelled(true);
                multiUploadTask.setListener(null);
            }
            EventBusUtil.unregisterSafely(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent event) {
        // Events are dropped when the screen is closing, when no paths came back, or when the tag
        // is missing or belongs to another screen.
        if (isFinishing() || pickPictureAdapter == null) {
            return;
        }
        if (!IYourSuvUtil.isListNotEmpty(event.getPicPaths())) {
            return;
        }
        if (!LocalTextUtil.isNotEmpty(event.getTag()) ||
                !event.getTag().equals(requestTag)) {// 判断是否是当前Activity中的事件

            return;
        }
        // Paths are appended to what is already picked, not replacing it, so repeated picks add
        // up.
        pickPictureAdapter.getItems2().addAll(event.getPicPaths());
        pickPictureAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.mPicAddImg)
    public void onPicAddClicked() {
        // Opens the picture panel and then immediately starts the adapter's add action, so one tap
        // both shows the grid and launches the picker.
        mEmotionKeyboard.toggleFuncView(ViewGroup.LayoutParams.WRAP_CONTENT);
        pickPictureAdapter.performAddClick();
    }

    public final void showCommentInputLayout() {
        mMaskLayer.setVisibility(View.VISIBLE);
        mCommentEditLayout.setVisibility(View.VISIBLE);
        showCommentMask();
    }

    public final void showCommentMask() {
        mMaskLayer.setVisibility(View.VISIBLE);
        mEmotionKeyboard.toggleFuncView(Integer.MIN_VALUE);

    }

    /**
     * 关闭评论弹框
     */
    @OnClick({R.id.mMaskLayer, R.id.mNestedScrollView})
    public void closeAddCommentLayout() {
        // Returns early when the views are not bound; submitComment and showAwards both call this
        // after asynchronous work.
        if (mMaskLayer == null) {
            return;
        }
        // Resetting the keyboard collapses any open emotion or picture panel before the mask and
        // input bar are hidden.
        mEmotionKeyboard.reSet();
        mMaskLayer.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.mLeftBtn)
    public void goBack() {
        finish();
    }

    @Override
    public void showCommentReply(int cid, String replyName, int index) {
        selectedPosition = index;
        prepareReply(cid, replyName);
    }

    public void prepareReply(int cid, String replyName) {
        // An empty name means a plain comment, so the hint falls back to the default tip and no
        // row is targeted; replyId is still set to cid either way.
        if (!"".equals(replyName)) {
            mCommentEdit.setHint("回复:" + replyName);
        } else {
            selectedPosition = -1;
            mCommentEdit.setHint(getResources().getString(R.string.input_comment_tip));
        }
        replyId = cid;
        showCommentInputLayout();
    }

    @Override
    public void showFollowItem(@NonNull PostFollowListBean followItem, int index) {
        // The pressed row is remembered so that a reply chosen from this sheet can be inserted
        // into it after posting.
        selectedPosition = index;
        if (mCommentEdit == null) {
            selectedPosition = -1;
            return;
        }
        // In read-only mode no action sheet is shown; showOpPermission turns this on for logged-in
        // users when the permission result reports neither open nor in zone.
        if (commentAdapter.isReadOnly()) {
            return;
        }
        mCommentEdit.setFocusable(true);
        mCommentEdit.setFocusableInTouchMode(true);
        mCommentEdit.requestFocus();
        mCommentEdit.requestFocusFromTouch();
        // Saved for the report dialog, whose callback runs later and has no other access to this
        // comment.
        commentPid = followItem.getPid();
        commentIndex = followItem.getIndex();
        commentId = followItem.getId();
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // Reply, copy, report and hot-comment actions are offered only when the comment's display
        // value is 1; the permission-based options below do not depend on it.
        if (followItem.getDisplay() == 1) {
            // 回复按钮
            addReplyOption(dialog, followItem);
            // 复制按钮
            if (ObroNoContext.getInstance().isCopyButtonEnabled()) {
                addCopyOption(dialog, followItem);
            }
            // 举报按钮
            addReportOption(dialog);

            // 加为热评按钮
            if (opPermissionResult.getPermissions().contains(2)) {
                addHotCommentOption(dialog, followItem);
            }
        }
        // 点赞数
        if (opPermissionResult.getPermissions().contains(3)) {
            addFavourCountOption(dialog, followItem);
        }
        // 删除按钮
        if (opPermissionResult.getPermissions().contains(1)) {
            addDeleteOption(dialog, followItem);
        } else {
            String myUid = ObroNoContext.getInstance().getUid();
            if (LocalTextUtil.isNotEmpty(myUid) && followItem.getUser() != null
                    && myUid.equals(followItem.getUser().getUid())) {
                addDeleteOption(dialog, followItem);
            }
        }
        // 恢复或隐藏
        if (opPermissionResult.getPermissions().contains(17)) {
            if (followItem.getDisplay() == -2) {
                addNormalDisplayOption(dialog, followItem);
            } else {
                addCommentOnlyVisibleOption(dialog, followItem);
            }
        }

        dialog.show();
    }

    /**
     * 设置加入或取消热评按钮
     */
    public final void addHotCommentOption(ActionSheetDialog dialog,
                                          final PostFollowListBean followItem) {
        // The label and the value sent follow the same test: a hot-comment status above 0 offers
        // removal and sends 0, otherwise it offers selection and sends 1.
        dialog.addSheetItem(
                followItem.getHotCommentStatus() > 0 ? "取消热评" : "选入热评",
                ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {

                    @Override
                    public void onClick(int position) {
                        getPresenter().setBestComment(followItem.getId(),
                                followItem.getHotCommentStatus() > 0 ? 0 : 1);
                    }
                });
    }

    /**
     * 设置恢复显示为正常
     */
    public final void addNormalDisplayOption(@NonNull ActionSheetDialog dialog,
                                             @NonNull final PostFollowListBean followItem) {
        // Restores display value 1 for a comment that was limited to its author.
        dialog.addSheetItem("正常", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {

                    @Override
                    public void onClick(int position) {
                        getPresenter().setCommentDisplay(followItem.getId(), 1);
                    }
                });
    }

    /**
     * 设置仅评论者可见
     */
    public final void addCommentOnlyVisibleOption(@NonNull ActionSheetDialog dialog,
                                                  @NonNull final PostFollowListBean followItem) {
        dialog.addSheetItem("仅评论者可见", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {

                    @Override
                    public void onClick(int position) {
                        getPresenter().setCommentDisplay(followItem.getId(), -2);
                    }
                });
    }

    /**
     * 设置删除按钮
     */
    public final void addDeleteOption(@NonNull ActionSheetDialog dialog,
                                      @NonNull final PostFollowListBean followItem) {
        // Deleting is a two-step action: this item only opens the confirmation dialog, which sends
        // the actual request.
        dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {

                    @Override
                    public void onClick(int position) {
                        showDeleteCommentDialog(followItem);
                    }
                });
    }

    /**
     * 设置举报按钮
     */
    public final void addReportOption(ActionSheetDialog dialog) {
        dialog.addSheetItem("举报", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {

                    @Override
                    public void onClick(int position) {
                        showReportDialog();
                    }
                });
    }

    public final void showReportDialog() {
        // The six report reasons, ids 6 to 11, are built from an inline JSON list instead of being
        // fetched.
        List<FeedbackTypeBean> contentList = JsonUtil.jsonToObjectList("[{\"id\":6,\"mIsSeled\":false,\"type_name\":\"无意义、复制或与内容无关的评论\"},{\"id\":7,\"mIsSeled\":false,\"type_name\":\"恶意攻击谩骂\"},{\"id\":8,\"mIsSeled\":false,\"type_name\":\"营销广告\"},{\"id\":9,\"mIsSeled\":false,\"type_name\":\"淫秽色情\"},{\"id\":10,\"mIsSeled\":false,\"type_name\":\"政治反动\"},{\"id\":11,\"mIsSeled\":false,\"type_name\":\"其他原因\"}]",
                FeedbackTypeBean.class);

        ReportManager reportDialog = new ReportManager(this, new Ret1C1pListener<Integer>() {
            @Override
            public void callBack(Integer index) {
                // A null index means no reason was chosen and nothing is sent; otherwise the
                // report uses the ids stored by showFollowItem.
                if (index != null) {
                    getPresenter().reportComment(commentPid, commentIndex, index, commentId);
                }
            }
        });

        reportDialog.showReportCommentDialog(contentList);
    }

    @Override
    public void showSubmitDone() {
        showLongToast("举报成功");
    }

    /**
     * Used as the failure path of a post: it closes the loading dialog and shows the network error
     * text; the typed input is left untouched.
     */
    @Override
    public void clearInput() {
        hideLoadingDialog();
        showToastRes(R.string.network_error);
    }

    /**
     * 设置拷贝按钮
     */
    public final void addCopyOption(ActionSheetDialog dialog, final PostFollowListBean followItem) {
        dialog.addSheetItem("复制", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Copies the comment's content exactly as received from the server.
                        IYourSuvUtil.copyToClipboard(PostHotCommentListActivity.this, followItem.getContent());
                        showLongToastRes(R.string.copy_success);
                    }
                });
    }

    /**
     * 设置回复按钮
     */
    public final void addReplyOption(ActionSheetDialog dialog, final PostFollowListBean followItem) {
        dialog.addSheetItem("回复", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {

                    @Override
                    public void onClick(int position) {
                        // Replying requires login; if the login check fails the input panel is not
                        // opened.
                        if (NavigatorUtil.ensureLoggedIn(PostHotCommentListActivity.this)) {
                            prepareReply(followItem.getId(), followItem.getUser().getNickname());
                        }
                    }
                });
    }

    public final void showDeleteCommentDialog(@NonNull final PostFollowListBean followItem) {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(this);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText("删除评论");
        dialogBuilder.setMessageText("确定要删除该条评论吗？");
        dialogBuilder.setCancelVisibility(View.VISIBLE);
        dialogBuilder.setOkVisibility(View.VISIBLE);
        dialogBuilder.setCancelClickListener(null);
        dialogBuilder.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                // Deletion is sent as a display change to 0 on the same endpoint used for hiding
                // and restoring.
                getPresenter().setCommentDisplay(followItem.getId(), 0);
            }
        });
        dialogBuilder.show();
    }

    @Override
    public void showCommentStatus(int followId, int type) {
        // The like request is sent, and the list is redrawn 600 ms later without waiting for the
        // server; the delayed task is skipped once the screen is finishing.
        getPresenter().likeComment(followId);

        if (mLoadMoreRecyclerView != null) {
            mLoadMoreRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    if (commentAdapter != null) {
                        commentAdapter.notifyDataChanged();
                    }
                }
            }, 600);
        }
    }

    /**
     * 拉取热评相关接口的返回
     */
    @Override
    public void showHotComments(PostFollowListResult result, String retCount) {
        // Each page answer resets the state view and stops the load-more spinner before the result
        // is examined.
        showStateLoading();
        mLoadMoreRecyclerView.loadComplete();
        if (result == null) {
            // retCount "-1" marks the first page: a null or empty first page shows the empty
            // state, while a null later page only stops further paging.
            if ("-1".equals(retCount)) { //加载第一页返回为空的处理
                showStateEmpty();
            }
            mLoadMoreRecyclerView.setNoMore(true);
            return;
        }

        if ("-1".equals(retCount)) { //第一页的刷新处理
            // The first page replaces the list; later pages go through setComments and are skipped
            // when empty.
            commentAdapter.clearItems();
            if (IYourSuvUtil.isListEmpty(result.getList())) {
                showStateEmpty();
                return;
            }
            List<PostFollowListBean> items = result.getList();
            commentAdapter.addItems(items);
        } else {
            if (IYourSuvUtil.isListNotEmpty(result.getList())) {
                commentAdapter.setComments(result.getList());
            }
        }
        // Paging stops as soon as a page comes back empty; a page with at least one item keeps
        // load-more enabled.
        mLoadMoreRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(result.getList()) || result.getList().size() <= 0);
    }

    @Override
    public void showPostContent(String result) {
        hideLoadingDialog();
        showToast(result);
    }

    @Override
    public void showUploadToken(QiNiuTokenResult result) {
        // The files to upload are read from the adapter again here, so pictures picked after
        // pressing send are included too.
        if (pickPictureAdapter == null || result == null) {
            return;
        }
        uploadImagesWithToken(result, pickPictureAdapter.getItems2());
    }

    public final void uploadImagesWithToken(final QiNiuTokenResult result,
                                            @NonNull final List<String> filePaths) {
        try {
            // Every picked path is compressed first; the callback then chooses, per index, the
            // compressed file or the original.
            String[] paths = new String[filePaths.size()];
            paths = filePaths.toArray(paths);
            Tiny.FileCompressOptions filesOptions = new Tiny.FileCompressOptions();
            FileBatchCompressEngine filesCompressEngine = Tiny.getInstance().source(paths).batchAsFile();
            filesCompressEngine.withOptions(filesOptions);
            filesCompressEngine.batchCompress(new FileBatchCallback() {
                @Override
                public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                    // A failed compression hides the loading dialog and sends no comment.
                    if (!isSuccess) {
                        hideLoadingDialog();
                        showToastRes(R.string.data_process_fail);
                        return;
                    }
                    List<String> uploadPaths = new ArrayList<>();
                    final List<String> keys = new ArrayList<>();
                    final List<String> urls = new ArrayList<>();
                    // Keys are built from the token's path prefix, unique key, index and the
                    // current time; for example index 1 gives prefix + unique + "_1_" + millis.
                    // Each public URL is the token's domain plus that key, in the same order as
                    // the pictures.
                    for (int i = 0; i < filePaths.size(); i++) {

                        String key = result.getWrapSubUrl() + result.getUniqueKey()
                                + "_" + String.valueOf(i) + "_" + System.currentTimeMillis();

                        // GIF files skip compression and upload the original so they stay
                        // animated, and their key gets a ".gif" suffix; other images use the
                        // compressed output at the same index.
                        if ("image/gif".equals(BitmapUtil.getImageMimeType(filePaths.get(i)))) {
                            uploadPaths.add(filePaths.get(i));
                            key += ".gif";
                        } else {
                            uploadPaths.add(outfile[i]);
                        }

                        keys.add(key);
                        urls.add(result.getDomain() + key);
                    }
                    UploadMultiListener uploadMultiListener = new UploadMultiListener() {

                        // Only after every file has uploaded is the comment sent with the full URL
                        // list; a closing screen sends nothing.
                        @Override
                        public void onAllComplete() {
                            if (isFinishing()) {
                                return;
                            }
                            showLongToast("上传成功");
                            submitComment(urls);
                        }

                        @Override
                        public void onFailure(Error e, int errorCode) {
                            if (isFinishing()) {
                                return;
                            }
                            // Any upload failure aborts the whole post; the text and pictures stay
                            // in place so the user can send again.
                            hideLoadingDialog();
                            showToast("上传失败，请稍后重试");
                        }
                    };
                    // The returned task is kept so onDestroy can cancel it.
                    multiUploadTask = QiniuUploadUtil.getInstance().uploadMultiple(uploadPaths, keys, result.getToken(), uploadMultiListener);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAwards(AwardsBean result) {
        // A non-null result shows the award toast; null means the post went through without an
        // award, and the text depends on whether comment review is enabled.
        if (result != null) {
            postCommentAwardToast.show();
        } else {
            if (ObroNoContext.getInstance().isCommentCheckEnabled()) {
                showLongToast(getResources().getString(R.string.comment_check_prompt_str));
            } else {
                showLongToast("评论成功！");
            }
        }

        // Input, pictures and the paste flag are cleared in both cases so the next comment starts
        // empty.
        closeAddCommentLayout();
        if (pickPictureAdapter != null) {
            pickPictureAdapter.clear();
        }
        mCommentEdit.setText("");
        mCommentEdit.resetPasteOpDone();
        hideLoadingDialog();

        // 检查回复
        if (result == null) {
            selectedPosition = -1;
            replyId = 0; // reset
            return;
        }
        if (replyId != 0) {
            replyId = 0; // reset
        }
        // 显示成就
        if (LocalTextUtil.isNotEmpty(result.getAchievementTitle())) {
            showAchievementDialog(result);
        }
        // 插入
        appendPostFollow(result);

        selectedPosition = -1;
    }

    public final void appendPostFollow(@NonNull AwardsBean result) {
        // Nothing is inserted for a top-level comment, because selectedPosition stays -1 unless a
        // row was chosen for a reply.
        if (selectedPosition <= -1) {
            return;
        }
        if (result.getPostFollow() != null) {
            // The new reply goes first in the row's latest-children list and the child count rises
            // by one. Example: a row with count 4 and children [a, b] becomes count 5 with [new,
            // a, b]; an empty or null list is replaced by a new list holding only the reply.
            PostFollowListBean suburbItem = commentAdapter.getItem(selectedPosition);
            List<PostFollowListBean> lastestChildren = suburbItem.getLastestChildren();
            suburbItem.setChildrenCount(suburbItem.getChildrenCount() + 1);
            if (IYourSuvUtil.isListEmpty(lastestChildren)) {
                lastestChildren = new ArrayList<>();
                lastestChildren.add(result.getPostFollow());
                suburbItem.setLastestChildren(lastestChildren);
            } else {
                lastestChildren.add(0, result.getPostFollow());
            }
            commentAdapter.notifyDataChanged();
        }
    }

    public final void showAchievementDialog(AwardsBean result) {
        CommonAchievementGetDialog achievementGetDialog = new CommonAchievementGetDialog(
                this, result);
        achievementGetDialog.setListener(new Ret1C2pListener<Integer, AwardsBean>() {
            @Override
            public void callBack(Integer index, AwardsBean result) {
                // Only a callback with index 2 claims the award, using the action type and
                // achievement id of the result the dialog returns.
                if (index.intValue() == 2) {
                    getPresenter().loadAwards(result.getActionType(),
                            result.getAchievementId());
                }
            }
        });
        achievementGetDialog.showDialog();
    }

    @Override
    public void showPostTag(String result) {
        selectedPosition = -1;
        hideLoadingDialog();
        // An empty message falls back to a default tip from resources; any other text is shown as
        // given.
        if ("".equals(result)) {
            showToastRes(R.string.multiple_tips);
        } else {
            showToast(result);
        }
    }

    @Override
    public void onRuleClick() {
        NiftyDialogBuilder rulesDialog = NiftyDialogBuilder.createDefault(this);
        rulesDialog.hideOptionalPanels();
        rulesDialog.setTitleText("帖子评论奖励规则");
        rulesDialog.setMessageText("基于评论语义内容、评论字数、点赞、回帖数及与内容的相关度等，经算法生成评论分，根据评论分的不同，颁发6~10有车币奖励（每日限5条），入选热评可获20有车币（每日无限制）\n" +
                "注：1.需为优质评论才可获得奖励，非优质评论无奖励，可前往【我的发布-评论】页面查看\n2.特别优秀内容将被选入热评，入选热评后需维持24小时未被取消才可获得奖励\n3.发表抄袭、语义不通等评论将作删除并扣除奖励，严重者将作封号处理\n4.奖励有1分钟左右延迟，请耐心等待");
        rulesDialog.setOkVisibility(View.GONE);
        rulesDialog.setCancelText("我知道啦");
        rulesDialog.setCancelTextColor(getResources().getColor(R.color.color_f03232));
        rulesDialog.setCancelClickListener((View.OnClickListener) null);
        rulesDialog.show();
    }

    @Override
    public void showAchievementAwards(AchievementAwardsBean result, String err) {
        // A failed claim shows the server error text, or a default message when that text is
        // empty.
        if (result == null) {
            showToast(LocalTextUtil.isEmpty(err) ?
                    "领奖失败" : err);
        } else {
            AwardToast mAwardToast = new AwardToast(this);
            mAwardToast.showTitle(result.getActionDesc());
        }
    }

    /**
     * When user info changes, permissions are fetched again, which also reloads the comment list
     * through showOpPermission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.NeedRefreshUserInfo event) {
        getPresenter().loadGroupPermission(hotCommentId);
    }

    /**
     * 自定义点赞数设置
     */
    public final void addFavourCountOption(ActionSheetDialog dialog, final PostFollowListBean followItem) {
        dialog.addSheetItem("修改点赞数", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // The dialog receives this activity as callback and the comment as its
                        // value, which comes back in onResult.
                        SetFavorNumDialog<PostFollowListBean> favorDialog =
                                new SetFavorNumDialog<>(PostHotCommentListActivity.this,
                                        followItem, PostHotCommentListActivity.this);
                        favorDialog.show();
                    }
                });
    }

    @Override
    public void onResult(Object value, int newNum) {
        // The cast is valid because addFavourCountOption always passes a PostFollowListBean into
        // the dialog.
        setFavorNum((PostFollowListBean) value, newNum);
    }

    public void setFavorNum(PostFollowListBean followItem, int newNum) {
        if (followItem != null) {
            getPresenter().setFavouriteCount(followItem.getId(), newNum);
        }
    }

    @Override
    public void setMoreEnabled(boolean enabled) {
        // Shared result handler for settings changes such as like count; success reloads the list
        // from the first page so the new values show.
        if (!enabled) {
            showToast("设置失败");
            return;
        }
        showLongToast("设置成功");
        reloadHotComments();
    }

    @Override
    public void showOpPermission(OpPermissionResult result) {
        // A null result keeps the previous permissions, so the list still loads with the last
        // known or default permissions.
        if (result != null) {
            opPermissionResult = result;
        }
        // Read-only mode applies only to logged-in users; this method never sets it back to false.
        if (ObroNoContext.getInstance().isLoggedIn() &&
                !(opPermissionResult.isOpen()) && !(opPermissionResult.isInZone())) {
            commentAdapter.setReadOnly(true);
        }
        reloadHotComments();
    }

    @Override
    public void showError(Throwable e) {
        // Errors reset the state view before the base class handles the exception.
        showStateLoading();
        handleResultException(e);
    }

    @NonNull
    @Override
    public PostHotCommentListPresenter createPresenter() {
        // Relies on component having been built in onPreCreate; before that it is null.
        return component.getPostHotCommentListPresenter();
    }

    public DvtActivityDelegate dvtActivityDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily so that onCreate, onPause and onResume all share one delegate instance.
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return dvtActivityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, so it is ready before the base class
        // runs its startup steps.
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
}
