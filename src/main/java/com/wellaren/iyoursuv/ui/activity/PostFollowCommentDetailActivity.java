package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerPostFollowCommentDetailComponent;
import com.wellaren.iyoursuv.dagger.PostFollowCommentDetailComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.manager.ReportManager;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.FeedbackTypeBean;
import com.wellaren.iyoursuv.network.request.AddPostFollowRequest;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.CommonPageListResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.PostFollowCommentDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.PostCommentPicAdapter;
import com.wellaren.iyoursuv.ui.adapter.PostFollowCommentDetailListAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.customview.GestureRelativeLayout;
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
import com.wellaren.iyoursuv.ui.view.PostFollowCommentDetailView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener;
import com.wellaren.library.listener.OnRVItemDoubleClickListener;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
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

public class PostFollowCommentDetailActivity extends ObroNoNoStateActivity<PostFollowCommentDetailView,
        PostFollowCommentDetailPresenter> implements PostFollowCommentDetailView, LoadMoreRecyclerView.OnLoadMoreListener,
        PostCommentAwardToast.OnClickCallBack, SetFavorNumDialog.Callback<PostFollowListBean>, View.OnClickListener, IDvtActivity {
    /**
     * Tags picker requests from this screen; the instance hash code is appended so that
     * SelectPicResultEvent results tagged for another instance of this screen are ignored.
     */
    public String uniqueTag = PostFollowCommentDetailActivity.class.getSimpleName() + String.valueOf(hashCode());
    /**
     * Intent extra keys: createIntent and createIntentWithLocation write them, and onStartupReady
     * reads them with -1 as the default.
     */
    private static final String KEY_POST_FOLLOW_POST_ID = "post_follow_post_id";
    private static final String KEY_POST_FOLLOW_MAIN_COMMENT_ID = "post_follow_main_comment_id";
    private static final String KEY_POST_FOLLOW_LOCATION_COMMENT_ID = "post_follow_location_comment_id";

    @BindView(R.id.appbar_layout)
    public AppBarLayout mHeaderLayout;
    @BindView(R.id.load_more_rv)
    public LoadMoreRecyclerView mLoadMoreRecyclerView;
    @BindView(R.id.background)
    public View mMaskLayer;
    @BindView(R.id.commit_area)
    public ViewGroup mOpBtnsLayout;
    @BindView(R.id.reply_layout)
    public LinearLayout mCommentEditLayout;
    @BindView(R.id.edit_reply)
    public EmotionEditText mCommentEdit;
    @BindView(R.id.input_size_tv)
    public TextView mInputLimitTv;
    @BindView(R.id.pic_add_img)
    public ImageView mPicAddImg;
    @BindView(R.id.send_tv)
    public TextView mCommentSendTv;
    @BindView(R.id.keyboard_layout)
    public XEmotionKeyBoard mEmotionKeyboard;
    @BindView(R.id.add_comment_tv)
    public TextView mGoCommentTv;
    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;

    /**
     * Built in onPreCreate; createPresenter reads the presenter from it, so injection has to
     * happen first.
     */
    public PostFollowCommentDetailComponent daggerComponent;

    public HeaderVH headerVH;
    public PostCommentAwardToast awardToast;
    public PostFollowCommentDetailListAdapter listAdapter;
    public PickPictureAdapter pickPicAdapter;
    public FavorBangView favorBangView;
    public QiniuUploadUtil.MultiUploadTask uploadTask;
    public DvtActivityDelegate dvtDelegate;
    /**
     * Starts as a fresh result and is replaced only by non-null results in showOpPermission;
     * showFollowItemState checks its permission codes to decide which action sheet items to add.
     */
    public OpPermissionResult opPermission = new OpPermissionResult();
    /**
     * Stays null until bindMainComment runs, and the header click handlers do nothing while it is
     * null.
     */
    public PostFollowListBean mainComment;

    public long postId;
    public long mainCommentId;
    /**
     * Stays -1 when the intent has no location extra; it is passed to loadFollowChildren as the id
     * to scroll to after the first page loads.
     */
    public long locationCommentId;
    /**
     * replyPid, replyIndex and replyId are set by showFollowItemState and read by showReportSheet,
     * so a report always targets the comment whose action sheet was opened last.
     */
    public int replyPid;
    public int replyIndex;
    /**
     * Sent as the qId of the next AddPostFollowRequest; showCommentReply and replyToComment set
     * it, and showAwards resets it to 0 after a send.
     */
    public int replyToId = 0;
    public int replyId;

    @Override
    public void onPreCreate() {
        // Wires the application component and the activity module into this screen's component and
        // injects fields before the presenter is requested.
        DaggerPostFollowCommentDetailComponent.Builder builder =
                DaggerPostFollowCommentDetailComponent.newBuilder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        daggerComponent = builder.build();
        daggerComponent.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.post_follow_comment_detail_activity);
        mTitleNameTv.setText("评论");

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // A missing post id or main comment id finishes the screen; the location id is optional.
        postId = getIntent().getLongExtra(KEY_POST_FOLLOW_POST_ID, -1);
        mainCommentId = getIntent().getLongExtra(KEY_POST_FOLLOW_MAIN_COMMENT_ID, -1);
        locationCommentId = getIntent().getLongExtra(KEY_POST_FOLLOW_LOCATION_COMMENT_ID, -1);
        if (postId == -1 || mainCommentId == -1) {
            finish();
            return;
        }

        // Registered before any load starts so that picture and user-info events are received;
        // onDestroy unregisters.
        EventBusUtil.registerSafely(this);
        // Order matters: initHeaderAndState creates headerVH and stateView, which bindMainComment
        // and loadComments' showStateContent use.
        initHeaderAndState();
        initRecyclerView();
        initEmotionKeyboard();

        loadComments();
    }

    public final FavorBangView getFavorBang() {
        // The favour animation view is attached to the activity lazily, on the first like, and
        // reused after that.
        if (favorBangView == null) {
            favorBangView = FavorBangView.attachToActivity(this);
        }
        return favorBangView;
    }

    public final void initRecyclerView() {
        mLoadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        listAdapter = new PostFollowCommentDetailListAdapter(this, this);
        listAdapter.setGlideRequests(getGlideRequests());
        mLoadMoreRecyclerView.setAdapter(listAdapter);
        mLoadMoreRecyclerView.setOnLoadMoreListener(this);
        // The cast fails if the list has no SimpleItemAnimator; the exception is caught so the
        // list still works, only with change animations left on.
        try {
            SimpleItemAnimator animator = (SimpleItemAnimator)
                    mLoadMoreRecyclerView.getItemAnimator();
            // With change animations off, notifyDataChanged updates items in place instead of
            // cross-fading them.
            animator.setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadComments() {
        showStateContent();
        // Resets the presenter's score state, then starts the permission → detail → children
        // chain.
        getPresenter().resetScore();
        getPresenter().checkGroupPermission(postId);
    }

    public final void initEmotionKeyboard() {
        mInputLimitTv.setVisibility(View.GONE);

        // The picture pickup grid is registered as keyboard function view -2, the same id
        // onPicAddClicked toggles.
        View pickupLayout = View.inflate(this, R.layout.news_add_pic_keyboard_layout, null);
        SquareGridView pickupArea = pickupLayout.findViewById(R.id.pickup_images_area);
        mEmotionKeyboard.addFuncView(-2, pickupLayout);
        EmotionClickListener clickListener = EmotionUtil.createEmotionClickListener(mCommentEdit);
        mEmotionKeyboard.setAdapter(EmotionUtil.createEmotionAdapter(getGlideRequests(), clickListener));

        initLoadingDialog();
        // Passing uniqueTag ties picker results back to this adapter through
        // onEventMainThread(SelectPicResultEvent).
        pickPicAdapter = new PickPictureAdapter(this, 1, uniqueTag, true);
        pickupArea.setAdapter(pickPicAdapter);
    }

    public final void initHeaderAndState() {
        headerVH = new HeaderVH(mHeaderLayout, this);

        stateView = StateView.inject(this, true);

        awardToast = new PostCommentAwardToast(this);
        awardToast.setCallBack(this);

        // Retry on the error state reruns the whole load chain from the permission check.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                loadComments();
            }
        });
    }

    public final void showEmojiPanel() {
        mMaskLayer.setVisibility(View.VISIBLE);
        // showReplyEditor opens the keyboard with Integer.MIN_VALUE through this method, while
        // showCommentEditor toggles -1; the two editors differ only in that argument.
        mEmotionKeyboard.toggleFuncView(Integer.MIN_VALUE);
    }

    public final void showReplyEditor() {
        mMaskLayer.setVisibility(View.VISIBLE);
        mOpBtnsLayout.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.VISIBLE);
        showEmojiPanel();
    }

    public final void showCommentEditor() {
        mMaskLayer.setVisibility(View.VISIBLE);
        mOpBtnsLayout.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.VISIBLE);
        mEmotionKeyboard.toggleFuncView(-1);
    }

    public final void showReportSheet() {
        // Fixed JSON list of six report categories with ids 6 to 11, all unselected, parsed into
        // beans for the report dialog.
        String feedbackTypeStr = "[{\"id\":6,\"mIsSeled\":false,\"type_name\":\"" + "无意义、复制或与内容无关的评论" + "\"},"
                + "{\"id\":7,\"mIsSeled\":false,\"type_name\":\"" + "恶意攻击谩骂" + "\"},"
                + "{\"id\":8,\"mIsSeled\":false,\"type_name\":\"" + "营销广告" + "\"},"
                + "{\"id\":9,\"mIsSeled\":false,\"type_name\":\"" + "淫秽色情" + "\"},"
                + "{\"id\":10,\"mIsSeled\":false,\"type_name\":\"" + "政治反动" + "\"},"
                + "{\"id\":11,\"mIsSeled\":false,\"type_name\":\"" + "其他原因" + "\"}]";
        List<FeedbackTypeBean> feedbackTypeBeanList = JsonUtil.jsonToObjectList(feedbackTypeStr,
                FeedbackTypeBean.class);
        ReportManager reportManager = new ReportManager(this, new Ret1C1pListener<Integer>() {
            @Override
            public void callBack(Integer result) {
                // The callback receives the chosen category id; null means nothing was chosen, so
                // no report is sent.
                if (result != null) {
                    getPresenter().reportComment(replyPid, replyIndex, result, replyId);
                }
            }
        });
        reportManager.showReportCommentDialog(feedbackTypeBeanList);
    }

    @OnClick({R.id.close_tv, R.id.background})
    public void closeAddCommentLayout() {
        // Returns early when the views are not bound, because this is also called from
        // publishComment and showAwards.
        if(mMaskLayer == null){
            return;
        }
        // Resets the keyboard before restoring the action buttons, so no function panel stays open
        // behind the hidden editor.
        mEmotionKeyboard.reSet();
        mMaskLayer.setVisibility(View.GONE);
        mOpBtnsLayout.setVisibility(View.VISIBLE);
        mCommentEditLayout.setVisibility(View.GONE);
    }

    public final boolean checkCommentValid() {
        // Valid when the trimmed text is non-empty or at least one picture is picked; for example
        // "   " with no pictures shows the empty-content toast and returns false.
        String comment = mCommentEdit.getText().toString().trim();
        if ((pickPicAdapter != null && !IYourSuvUtil.isEmpty(pickPicAdapter.getItems2()))
                || comment.length() != 0) {
            return true;
        }
        showToast("内容不能为空哦");
        return false;
    }

    public final void scrollToPosition(int locationId) {
        if (listAdapter == null || mLoadMoreRecyclerView == null) {
            return;
        }
        // Scrolls only when the position is inside header plus items; with 1 header and 5 items,
        // position 6 is ignored and position 4 is scrolled to the top with no offset.
        if (mLoadMoreRecyclerView != null && mLoadMoreRecyclerView.getLayoutManager() != null
                && (listAdapter.getHeaderCount() + listAdapter.getItemCount()) > locationId) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mLoadMoreRecyclerView
                    .getLayoutManager();
            layoutManager.scrollToPositionWithOffset(locationId, 0);
        }
    }

    @OnClick(R.id.back)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.add_comment_tv)
    public void goCommentClicked() {
        // Replying needs the main comment to be loaded and the user to be logged in.
        if (mainComment == null) {
            return;
        }
        if (!NavigatorUtil.checkLogin(this)) {
            return;
        }
        showCommentReply(mainComment.getId(),
                mainComment.getUser() == null ? "" : mainComment.getUser().getNickname());
    }

    /**
     * Same guards as goCommentClicked, but opens the editor through replyToComment instead of
     * showCommentReply.
     */
    @OnClick(R.id.add_emoji_tv)
    public void goEmojiCommentClicked() {
        if (mainComment == null) {
            return;
        }
        if (!NavigatorUtil.checkLogin(this)) {
            return;
        }
        replyToComment(mainComment.getId(),
                mainComment.getUser() == null ? "" : mainComment.getUser().getNickname());
    }

    public final void replyToComment(int replyCommentId, String nickname) {
        // An empty nickname falls back to the generic input hint; otherwise the hint names the
        // user being replied to.
        if (!"".equals(nickname)) {
            mCommentEdit.setHint("回复:" + nickname);
        } else {
            mCommentEdit.setHint(getResources().getString(R.string.input_comment_tip));
        }
        replyToId = replyCommentId;
        showCommentEditor();
    }

    public final void publishComment(List<String> images) {
        String commentText = mCommentEdit.getText().toString().trim();
        // Backslashes are escaped before quotes, so the backslashes added for quotes are not
        // doubled again; the text a"b\ becomes a\"b\\.
        commentText = commentText.replace("\\", "\\\\");
        commentText = commentText.replace("\"", "\\\"");

        AddPostFollowRequest request = new AddPostFollowRequest();
        request.setPid(postId);
        request.setqId(replyToId);
        request.setContent(commentText);
        // Text-only sends pass null and leave the request's images unset; otherwise each uploaded
        // URL is wrapped in an Images object, in order.
        if (images != null) {
            List<Images> imageList = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                Images imageObj = new Images(images.get(i));
                imageList.add(imageObj);
            }
            request.setImages(imageList);
        }
        // Closing the editor first leaves its text and pictures in place; showAwards clears them
        // once the presenter reports the result.
        closeAddCommentLayout();
        if(mCommentEdit != null){
            // Reports the edit field's paste flag with the request; showAwards resets the flag
            // after a send.
            request.setCopyCount(mCommentEdit.isPasteOpDone());
        }
        getPresenter().addPostFollow(request);
    }

    @OnClick(R.id.pic_add_img)
    public void onPicAddClicked() {
        // Opens function view -2, the pickup grid added in initEmotionKeyboard, before starting
        // the picker.
        mEmotionKeyboard.toggleFuncView(-2);
        pickPicAdapter.performAddClick();
    }

    @OnClick(R.id.send_tv)
    public void sendComment() {
        if (!checkCommentValid()) {
            return;
        }
        // With pictures, the send waits for showUploadToken and the upload; without them, it
        // publishes at once. Both paths show the loading dialog, which showAwards, clearInput or
        // the failure paths hide.
        if (pickPicAdapter != null && IYourSuvUtil.isNotEmpty(pickPicAdapter.getItems2())) {
            showLoadingDialog();
            getPresenter().fetchQiNiuToken();
        } else {
            showLoadingDialog();
            publishComment(null);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the header's reply and favour views use this activity as their click listener, set
        // in bindMainComment.
        switch (v.getId()) {
            case R.id.comment_tv:
                if (mainComment == null) {
                    return;
                }
                showCommentReply(mainComment.getId(),
                        mainComment.getUser() == null ? "" : mainComment.getUser().getNickname());
                break;
            case R.id.favor_layout:
                // A tap likes with the rotation animation; a double tap on the header
                // (bindMainComment) likes with the rise animation.
                doFavor(true, false);
                break;
        }
    }

    public final void doFavor(boolean showRotation, boolean showRaise) {
        // The favour layout is made visible only in bindMainComment, so this returns early until
        // the main comment is bound.
        if (headerVH.mFavorLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!NavigatorUtil.checkLogin(this)) {
            return;
        }
        if (!NetworkUtil.isConnected(this)) {
            showNetworkErrorToast();
            return;
        }
        // Only adds a like: an already selected icon does nothing. The count is updated locally
        // before the server call, so 12 favourites show 13 right away.
        if (!headerVH.mFavorImg.isSelected() && mainComment != null) {
            headerVH.mFavorImg.setSelected(true);
            headerVH.mFavorTv.setSelected(true);
            mainComment.setIsLike(1);
            getFavorBang().playRotationAndRise(headerVH.mFavorImg, showRotation, showRaise);
            mainComment.setFavourites(mainComment.getFavourites() + 1);
            headerVH.mFavorTv.setText(String.valueOf(mainComment.getFavourites()));
            getPresenter().likeFollow(mainComment.getId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Cancelling the upload and dropping its listener stops onAllComplete from publishing
            // after the screen is gone; the try block keeps a failure here from escaping
            // onDestroy.
            if (uploadTask != null) {
                uploadTask.setCancelled(true);
                uploadTask.setListener(null);
            }
            EventBusUtil.unregisterSafely(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindMainComment(@NonNull final PostFollowListBean bean) {
        mainComment = bean;
        // Header gestures: a double tap likes the main comment, and a confirmed single tap opens
        // its action sheet with the hot-comment item allowed.
        headerVH.mParentLayout.initGestureCompat(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                doFavor(false, true);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                showFollowItemState(bean, true);
                return true;
            }
        });
        EmotionUtil.setEmotionText(headerVH.mContentTv, bean.getContent());
        // The content text is hidden entirely when the comment has no text, for example a
        // picture-only comment.
        headerVH.mContentTv.setVisibility(LocalTextUtil.isEmpty(bean.getContent())
                ? View.GONE : View.VISIBLE);
        headerVH.picAdapter.setImages(bean.getImages());

        if (bean.getUser() != null) {
            headerVH.mPortraitView.loadPortraitThumb(getGlideRequests(), bean.getUser().getIcon());
            headerVH.mNicknameView.setNicknameText(bean.getUser().getNickname());
            headerVH.mNicknameView.setIdentityLEMO(bean.getUser().getIsAuthor(),
                    bean.getUser().geteVerifyStatus(), bean.getUser().getIsManager());
            headerVH.mNicknameView.setCarText(bean.getUser().getCertName());
            headerVH.mPortraitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavigatorUtil.goUserHomepage(PostFollowCommentDetailActivity.this, bean.getUser().getUid(), 0
                            , bean.getUser().geteVerifyStatus());
                }
            });
            // The tag is reset to GONE before being shown only when official tags exist, so
            // rebinding never leaves a stale tag visible.
            headerVH.mHeadOfficialTagImg.setVisibility(View.GONE);
            if (IYourSuvUtil.isNotEmpty(bean.getUser().getOfficialCerTags())) {
                headerVH.mHeadOfficialTagImg.setVisibility(View.VISIBLE);
            }
        }
        // INVISIBLE rather than GONE keeps the time's space in the header layout.
        headerVH.mTimeTv.setVisibility(View.INVISIBLE);
        headerVH.mFavorLayout.setVisibility(View.VISIBLE);
        headerVH.mReplyTv.setVisibility(View.VISIBLE);
        headerVH.mReplyTv.setOnClickListener(this);
        // An isLike of 1 marks the icon and count as selected, which doFavor later checks to block
        // a second like.
        headerVH.mFavorImg.setSelected(bean.getIsLike() == 1);
        headerVH.mFavorTv.setSelected(bean.getIsLike() == 1);
        headerVH.mFavorTv.setText(String.valueOf(bean.getFavourites()));
        headerVH.mFavorLayout.setOnClickListener(this);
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

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily, so onCreate, onPause and onResume all reach the same delegate.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate receives the saved state before super.onCreate runs the base class
        // lifecycle.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRuleClick() {
        // Rule dialog with only a cancel button; the null listener leaves the click to the
        // dialog's default handling.
        NiftyDialogBuilder builder = NiftyDialogBuilder.createDefault((Context) this);

        builder.hideOptionalPanels();

        builder.setTitleText("帖子评论奖励规则");
        builder.setMessageText("基于评论语义内容、评论字数、点赞、回帖数及与内容的相关度等，" +
                "经算法生成评论分，根据评论分的不同，颁发6~10有车币奖励（每日限5条），入选热评可获20有车币（每日无限制）\n" +
                "注：1.需为优质评论才可获得奖励，非优质评论无奖励，可前往【我的发布-评论】页面查看\n" +
                "2.特别优秀内容将被选入热评，入选热评后需维持24小时未被取消才可获得奖励\n" +
                "3.发表抄袭、语义不通等评论将作删除并扣除奖励，严重者将作封号处理\n" +
                "4.奖励有1分钟左右延迟，请耐心等待");
        builder.setOkVisibility(View.GONE);
        builder.setCancelText("我知道啦");
        builder.setCancelTextColor(getResources().getColor(R.color.color_f03232));
        builder.setCancelClickListener((View.OnClickListener) null);

        builder.show();
    }

    /**
     * An inner, non-static class, so it can reach the activity's getGlideRequests for the picture
     * adapter.
     */
    public class HeaderVH {
        @BindView(R.id.user_layout)
        public GestureRelativeLayout mParentLayout;
        @BindView(R.id.comment_layout)
        public ViewGroup mCommentLayout;
        @BindView(R.id.portrait_view)
        public PortraitView mPortraitView;
        @BindView(R.id.head_add_v_img)
        public ImageView mHeadOfficialTagImg;
        @BindView(R.id.nickname_view)
        public NicknameView mNicknameView;
        @BindView(R.id.time_tv)
        public TextView mTimeTv;
        @BindView(R.id.content_tv)
        public TextView mContentTv;
        @BindView(R.id.pic_rv)
        public RecyclerView mPicRV;
        @BindView(R.id.support_tv)
        public TextView mSupportTv;
        @BindView(R.id.suppport_img)
        public ImageView mSupportImg;
        @BindView(R.id.comment_tv)
        public TextView mReplyTv;
        @BindView(R.id.favor_tv)
        public TextView mFavorTv;
        @BindView(R.id.favor_img)
        public ImageView mFavorImg;
        @BindView(R.id.favor_layout)
        public LinearLayout mFavorLayout;


        public PostCommentPicAdapter picAdapter;

        public HeaderVH(View parent, FragmentActivity activity) {
            // After this call every annotated field below is set, or the binding has thrown.
            ButterKnife.bind(this, parent);
            // A 4-column grid with 5dp spacing; the decoration and the layout manager must use the
            // same span count for the spacing to line up.
            int spanSize = 4;
            int spaceSizeRes = R.dimen.dimen_5dp;
            int spaceSize = activity.getResources().getDimensionPixelSize(spaceSizeRes);
            mPicRV.addItemDecoration(new GridSpaceItemDecoration(spanSize, spaceSize));
            GridLayoutManager linearLayoutManager = new GridLayoutManager(activity, 4);
            mPicRV.setLayoutManager(linearLayoutManager);

            picAdapter = new PostCommentPicAdapter(activity);
            picAdapter.setGlideRequests(PostFollowCommentDetailActivity.this.getGlideRequests());
            mPicRV.setAdapter(picAdapter);
            // A single tap opens the preview with the original URLs of all non-null images,
            // starting at the tapped position; double taps are ignored.
            mPicRV.addOnItemTouchListener(new OnRVItemDoubleClickListener(mPicRV) {

                @Override
                public void onItemClick(RecyclerView.ViewHolder holder) {
                    if (null != holder) {
                        ArrayList<String> images = new ArrayList<>();
                        for (Images element : picAdapter.getItems()) {
                            if (element != null) {
                                images.add(element.getImageOriginal());
                            }
                        }
                        NavigatorUtil.goPicPreview(PostFollowCommentDetailActivity.this, images,
                                holder.getAdapterPosition());
                    }
                }

                @Override
                public void onItemDoubleClick(RecyclerView.ViewHolder holder) {
                }
            });
        }
    }

    @Override
    public void onLoadMore2() {
        // -1 asks for the next page with no item to focus.
        getPresenter().loadFollowChildren(mainCommentId, -1);
    }

    @Override
    public void setMoreEnabled(boolean isSucc) {
        // Result of changing a favourite count: success reloads the list so the new count shows.
        if (!isSucc) {
            showToast("设置失败");
        } else {
            showLongToast("设置成功");
            refreshComments();
        }
    }

    @Override
    public void showSubmitDone() {
        showLongToast("举报成功");
    }

    @Override
    public void showUploadToken(QiNiuTokenResult result) {
        // A null token or a missing adapter skips the upload entirely.
        if (pickPicAdapter != null && result != null) {
            compressAndUpload(result, pickPicAdapter.getItems2());
        }
    }

    public final void compressAndUpload(final QiNiuTokenResult qiNiuTokenBean,
                                   @NonNull final List<String> pickPaths) {
        try {
            String[] pickPathArray = new String[pickPaths.size()];
            pickPathArray = pickPaths.toArray(pickPathArray);

            Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
            // The picked files are batch-compressed to files with default options, on Tiny's own
            // threads.
            FileBatchCompressEngine compressor = Tiny.getInstance().source(pickPathArray).batchAsFile();
            compressor.withOptions(compressOptions);
            compressor.batchCompress(new FileBatchCallback() {
                @Override
                public void callback(boolean isSuccess, String[] compressPaths, Throwable t) {
                    // On compression failure the loading dialog is hidden and nothing is
                    // uploaded.
                    if (!isSuccess) {
                        hideLoadingDialog();
                        showToastRes(R.string.data_process_fail);
                        return;
                    }
                    List<String> localFilePaths = new ArrayList<>();
                    List<String> netFileNames = new ArrayList<>();
                    final List<String> finishUrls = new ArrayList<>();
                    // Each picture gets a name of sub URL + unique key + "_" + index + "_" +
                    // current millis, for example index 1 at time T gives subUrl+key+"_1_"+T, and
                    // its final URL is domain + name.
                    for (int i = 0; i < pickPaths.size(); i++) {
                        String netFileName = qiNiuTokenBean.getWrapSubUrl()
                                + qiNiuTokenBean.getUniqueKey()
                                + "_" + String.valueOf(i) + "_"
                                + System.currentTimeMillis();

                        String mimeType = BitmapUtil.getImageMimeType(pickPaths.get(i));
                        // GIFs are uploaded from the original path with a .gif extension, so their
                        // frames survive; other pictures use the compressed file at the same
                        // index.
                        if ("image/gif".equals(mimeType)) {
                            localFilePaths.add(pickPaths.get(i));
                            netFileName += ".gif";
                        } else {
                            localFilePaths.add(compressPaths[i]);
                        }
                        netFileNames.add(netFileName);
                        finishUrls.add(qiNiuTokenBean.getDomain() + netFileName);
                    }
                    // After all files upload, publishComment sends the final URLs in picked order;
                    // both callbacks do nothing if the screen is finishing.
                    UploadMultiListener listener = new UploadMultiListener() {
                        @Override
                        public void onAllComplete() {
                            if (isFinishing()) {
                                return;
                            }
                            showLongToast("上传成功");
                            publishComment(finishUrls);
                        }

                        @Override
                        public void onFailure(Error error, int errType) {
                            if (isFinishing()) {
                                return;
                            }
                            hideLoadingDialog();
                            showToast("上传失败，请稍后重试");
                        }
                    };
                    // Kept so onDestroy can cancel the upload and detach its listener.
                    uploadTask = QiniuUploadUtil.getInstance().uploadMultiple(localFilePaths,
                            netFileNames, qiNiuTokenBean.getToken(), listener);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAwards(AwardsBean awardsBean) {
        // Three outcomes: awards show the award toast, otherwise a pending-review prompt if
        // comment checking is enabled, otherwise a plain success toast.
        if (null != awardsBean) {
            awardToast.show();
        } else if (ObroNoContext.getInstance().isCommentCheckEnabled()) {
            showLongToast(getResources().getString(R.string.comment_check_prompt_str));
        } else {
            showLongToast("评论成功！");
        }

        // Clears the editor, the picked pictures and the paste flag after a send, so the next
        // comment starts empty.
        closeAddCommentLayout();
        if (pickPicAdapter != null) {
            pickPicAdapter.clear();
        }
        mCommentEdit.setText("");
        mCommentEdit.resetPasteOpDone();
        hideLoadingDialog();

        // Without awards there is nothing to insert or show, so only the reply target is reset.
        if (awardsBean == null) {
            replyToId = 0;
            return;
        }

        if (replyToId != 0) {
            replyToId = 0;

        }
        if (LocalTextUtil.isNotEmpty(awardsBean.getAchievementTitle())) {
            showAchievementDialog(awardsBean);
        }
        // A returned comment is inserted at the top of the list, position 0, without reloading.
        insertAwardedComment(awardsBean);
    }

    public final void insertAwardedComment(@NonNull AwardsBean awardsBean) {
        if (null == awardsBean.getPostFollow()) {
            return;
        }
        listAdapter.addComment(awardsBean.getPostFollow(), 0);
    }

    public final void showAchievementDialog(final AwardsBean awardsBean) {
        CommonAchievementGetDialog dialog = new CommonAchievementGetDialog(this, awardsBean);
        dialog.setListener(new Ret1C2pListener<Integer, AwardsBean>() {
            @Override
            public void callBack(Integer action, AwardsBean awards) {
                // Only action 2 from the achievement dialog triggers loading the award for that
                // achievement.
                if (action == 2){
                    getPresenter().loadAwards(awards.getActionType(), awards.getAchievementId());
                }
            }
        });
        dialog.showDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.NeedRefreshUserInfo event) {
        // A user-info refresh reruns the permission check, which also reloads the main comment and
        // its children.
        getPresenter().checkGroupPermission(postId);
    }

    @Override
    public void showFollowItem(PostFollowListBean commentBean) {
        if (commentBean == null) {
            // The state view is cleared before the error state is shown.
            showStateLoading();
            showStateError();
        } else {
            bindMainComment(commentBean);
            // Children are requested with locationCommentId, so showCommentPage can scroll to that
            // comment on the first page.
            getPresenter().loadFollowChildren(mainCommentId, locationCommentId);
        }
    }

    @Override
    public void showCommentPage(CommonPageListResult<PostFollowListBean> page, String lastId,
                                long focusId) {
        showStateLoading();
        mLoadMoreRecyclerView.loadComplete();

        if (page == null) {
            // A lastId of "-1" marks the first page: a null first page shows the empty state, and
            // any null page stops further loading.
            if ("-1".equals(lastId)) {
                showStateEmpty();
            }
            mLoadMoreRecyclerView.setNoMore(true);
            return;
        }
        if ("-1".equals(lastId)) {
            // The first page replaces the list; later pages go to setCommentList, and only when
            // they are non-empty.
            listAdapter.clearItems();
            if (IYourSuvUtil.isEmpty(page.getList())) {
                showStateEmpty();
                return;
            }
            List<PostFollowListBean> list = page.getList();
            listAdapter.addItems(list);
        } else {
            if (IYourSuvUtil.isNotEmpty(page.getList())) {
                listAdapter.setCommentList(page.getList());
            }
        }
        // An empty page means no more pages, which stops load-more calls.
        mLoadMoreRecyclerView.setNoMore(IYourSuvUtil.isEmpty(page.getList()));

        // The focus id is searched by id in the current items; null entries are skipped and the
        // first match wins.
        if (focusId > 0 && IYourSuvUtil.isNotEmpty(listAdapter.getItems())) {
            List<PostFollowListBean> items = listAdapter.getItems();
            int itemCount = items.size();
            int focusIndex = -1;
            for (int i = 0; i < itemCount; ++i) {
                if (items.get(i) == null) {
                    continue;
                }
                if (items.get(i).getId() == focusId) {
                    focusIndex = i;
                    break;
                }
            }
            // The first item shows its more button unless the page reports isTopElement == 1.
            items.get(0).setShowMoreBtn(page.getIsTopElement() == 1 ? false : true);
            listAdapter.setFocusId(focusId);
            listAdapter.notifyDataChanged();

            // Collapses the header and scrolls the match to the top; the list position adds the
            // header count, so with 1 header a match at index 2 goes to position 3.
            if (focusIndex != -1) {
                if (mHeaderLayout != null) {
                    mHeaderLayout.setExpanded(false);
                }
                scrollToPosition(listAdapter.getHeaderCount() + focusIndex);
            }
        }
    }

    @Override
    public void onResult(final PostFollowListBean commentItem, int supportNum) {
        if (commentItem != null) {
            // Called by SetFavorNumDialog with the new count; the presenter updates it for that
            // comment id.
            getPresenter().updateFavouriteCount(commentItem.getId(), supportNum);
        }
    }

    @Override
    public void showError(Throwable error) {
        showStateLoading();
        // The exception is handed to the base class handler after the state view is reset.
        handleResultException(error);
    }

    @Override
    public void   clearInput() {
        // Hides the loading dialog left from sendComment and shows the network error message.
        hideLoadingDialog();
        showToastRes(R.string.network_error);
    }

    @Override
    public void showCommentStatus(int commentId, int status) {
        // The comment id goes to likeFollow, and the list redraws 600 ms later; the redraw is
        // skipped if the screen is finishing by then.
        getPresenter().likeFollow(commentId);

        if (mLoadMoreRecyclerView != null) {
            mLoadMoreRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    if (listAdapter != null) {
                        listAdapter.notifyDataChanged();
                    }
                }
            }, 600);
        }
    }

    @Override
    public void showFollowItemState(@NonNull PostFollowListBean bean, boolean canHot) {
        if (null == mCommentEdit) {
            return;
        }
        // No action sheet opens while favours are hidden by showOpPermission.
        if (listAdapter.isFavorHidden()) {
            return;
        }
        // Focuses the edit field so a reply chosen from the sheet can be typed at once.
        mCommentEdit.setFocusable(true);
        mCommentEdit.setFocusableInTouchMode(true);
        mCommentEdit.requestFocus();
        mCommentEdit.requestFocusFromTouch();
        // Stored for showReportSheet, which reports this comment if "report" is picked.
        this.replyPid = bean.getPid();
        this.replyIndex = bean.getIndex();
        this.replyId = bean.getId();

        ActionSheetDialog supportDialog = new ActionSheetDialog(this);
        supportDialog.builder();
        supportDialog.setCancelable(false);
        supportDialog.setCanceledOnTouchOutside(true);
        // Only comments whose display value is 1 get reply, copy, report and hot items; hot also
        // needs canHot and permission 2.
        if (bean.getDisplay() == 1) {
            addReplyItem(supportDialog, bean);
            if (ObroNoContext.getInstance().isCopyButtonEnabled()) {
                addCopyItem(supportDialog, bean);
            }
            addReportItem(supportDialog);
            if (canHot && opPermission.getPermissions().contains(2)) {
                addHotItem(supportDialog, bean);
            }
        }
        // Permission 3 adds editing the favourite count; permission 1 allows deleting any comment,
        // otherwise only the user's own comment, matched by uid.
        if (opPermission.getPermissions().contains(3)) {
            addEditFavorItem(supportDialog, bean);
        }
        if (opPermission.getPermissions().contains(1)) {
            addDeleteItem(supportDialog, bean);
        } else {
            String selfId = ObroNoContext.getInstance().getUid();
            if (LocalTextUtil.isNotEmpty(selfId) && bean.getUser() != null && selfId.equals(bean.getUser().getUid())) {
                addDeleteItem(supportDialog, bean);
            }
        }
        // Permission 17 adds a visibility toggle: a comment with display -2 is offered a change
        // back to 1, and any other comment a change to -2.
        if (opPermission.getPermissions().contains(17)) {
            if (bean.getDisplay() == -2) {
                addNormalItem(supportDialog, bean);
            } else {
                addPrivateItem(supportDialog, bean);
            }
        }
        supportDialog.show();
    }

    public final void addDeleteItem(@NonNull ActionSheetDialog actionSheetDialog,
                               @NonNull final PostFollowListBean bean) {
        actionSheetDialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showDeleteDialog(bean);
                    }
                });
    }

    public final void addEditFavorItem(@NonNull final ActionSheetDialog actionSheetDialog,
                                  @NonNull final PostFollowListBean bean) {
        actionSheetDialog.addSheetItem("修改点赞数",
                ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        SetFavorNumDialog<PostFollowListBean> setFavorNumDialog = new SetFavorNumDialog<>(
                                PostFollowCommentDetailActivity.this, bean, PostFollowCommentDetailActivity.this);
                        setFavorNumDialog.show();
                    }
                });
    }

    public final void addNormalItem(@NonNull final ActionSheetDialog actionSheetDialog,
                               @NonNull final PostFollowListBean bean) {
        actionSheetDialog.addSheetItem("正常", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        getPresenter().updateCommentDisplay(bean.getId(), 1);
                    }
                });
    }

    public final void addPrivateItem(@NonNull final ActionSheetDialog actionSheetDialog,
                                @NonNull final PostFollowListBean bean) {
        actionSheetDialog.addSheetItem("仅评论者可见",
                ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        getPresenter().updateCommentDisplay(bean.getId(), -2);
                    }
                });
    }

    public final void showDeleteDialog(@NonNull final PostFollowListBean bean) {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault((Context) this);

        dialog.hideOptionalPanels();

        dialog.setTitleText("删除评论");
        dialog.setMessageText("确定要删除该条评论吗？");

        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);

        // A null cancel listener leaves the cancel button to the dialog's default handling.
        dialog.setCancelClickListener((View.OnClickListener) null);

        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Deletion is sent as a display update to 0, the same call the visibility items
                // use with 1 and -2.
                getPresenter().updateCommentDisplay(bean.getId(), 0);
            }
        });
        dialog.show();
    }

    public final void addHotItem(final ActionSheetDialog actionSheetDialog,
                            final PostFollowListBean bean) {
        // Label and action both depend on the current status: a status above 0 offers to remove
        // the comment from hot comments (sends 0), otherwise to add it (sends 1).
        actionSheetDialog.addSheetItem(bean.getHotCommentStatus() > 0 ? "取消热评" : "选入热评",
                ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        getPresenter().setBestComment(bean.getId(),
                                bean.getHotCommentStatus() > 0 ? 0 : 1);
                    }
                });
    }

    public final void addCopyItem(final ActionSheetDialog actionSheetDialog,
                             final PostFollowListBean bean) {
        actionSheetDialog.addSheetItem("复制", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Copies the comment's raw content to the clipboard.
                        IYourSuvUtil.copyToClipboard(PostFollowCommentDetailActivity.this, bean.getContent());
                        showLongToastRes(R.string.copy_success);
                    }
                });
    }

    public final void addReportItem(final ActionSheetDialog actionSheetDialog) {
        actionSheetDialog.addSheetItem("举报", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showReportSheet();
                    }
                });
    }

    public final void addReplyItem(final ActionSheetDialog actionSheetDialog,
                              final PostFollowListBean bean) {
        actionSheetDialog.addSheetItem("回复", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (!NavigatorUtil.checkLogin(PostFollowCommentDetailActivity.this)) {
                            return;
                        }
                        // Unlike the header paths, this reads the nickname straight from the
                        // comment's user without a null fallback.
                        showCommentReply(bean.getId(), bean.getUser().getNickname());
                    }
                });
    }

    @Override
    public void showCommentReply(int replyCommentId, String nickname) {
        if (!"".equals(nickname)) {
            mCommentEdit.setHint("回复:" + nickname);
        } else {
            mCommentEdit.setHint(getResources().getString(R.string.input_comment_tip));
        }
        // replyToId is set before the editor opens, so the next publishComment replies to this
        // comment.
        replyToId = replyCommentId;
        showReplyEditor();
    }

    @Override
    public void showOpPermission(OpPermissionResult result) {
        // A null result keeps the previous permissions.
        if (result != null) {
            opPermission = result;
        }
        // Favours are hidden for logged-in users when the group is neither open nor joined;
        // nothing here sets the flag back to false.
        boolean hiddenFavor = ObroNoContext.getInstance().isLoggedIn()
                && !opPermission.isOpen() && !opPermission.isInZone();
        if (hiddenFavor) {
            listAdapter.setFavorHidden(true);
        }

        // The main comment detail is loaded only after the permissions are known, so the action
        // sheet has them.
        getPresenter().loadFollowDetail(mainCommentId);
    }

    public static Intent createIntentWithLocation(Context context, long postId,
                                                   long mainCommentId, long locationCommentId) {
        // Adds the optional comment to scroll to on top of the required post and main comment ids.
        Intent intent = createIntent(context, postId, mainCommentId);
        intent.putExtra(KEY_POST_FOLLOW_LOCATION_COMMENT_ID, locationCommentId);
        return intent;
    }

    public static Intent createIntent(Context context, long postId, long mainCommentId) {
        Intent intent = new Intent(context, PostFollowCommentDetailActivity.class);
        intent.putExtra(KEY_POST_FOLLOW_POST_ID, postId);
        intent.putExtra(KEY_POST_FOLLOW_MAIN_COMMENT_ID, mainCommentId);
        return intent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent event) {
        if (isFinishing()) {
            return;
        }
        // Results are accepted only when the tag equals uniqueTag, and are appended to the
        // adapter's list before it redraws.
        if (pickPicAdapter != null && IYourSuvUtil.isNotEmpty(event.getPicList())
                && LocalTextUtil.isNotEmpty(event.getTag()) && event.getTag().equals(uniqueTag)) {
            pickPicAdapter.getItems2().addAll(event.getPicList());
            pickPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPostContent(String content) {
        hideLoadingDialog();
        showToast(content);
    }

    @Override
    public void showPostTag(String tag) {
        hideLoadingDialog();
        // An empty tag falls back to a resource message; otherwise the tag text itself is shown.
        if ("".equals(tag)){
            showToastRes(R.string.multiple_tips);
        }else {
            showToast(tag);
        }
    }

    @NonNull
    @Override
    public PostFollowCommentDetailPresenter createPresenter() {
        // Requires daggerComponent, which onPreCreate has built by this point.
        return daggerComponent.getPostFollowCommentDetailPresenter();
    }

    @Override
    public void showAchievementAwards(AchievementAwardsBean awards, String message) {
        if (awards == null) {
            // A missing award shows the server message, or a default failure text when the message
            // is empty.
            showToast(LocalTextUtil.isEmpty(message) ? "领奖失败" : message);
        } else {
            AwardToast awardToast = new AwardToast(this);
            awardToast.showTitle(awards.getActionDesc());
        }
    }

    @Override
    public void refreshComments() {
        // Resets the score and reloads children from the first page with no focus id, which
        // replaces the list.
        getPresenter().resetScore();
        getPresenter().loadFollowChildren(mainCommentId, -1);
    }

}
