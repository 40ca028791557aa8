/*
 * Shows one post, with an image/video pager, the post body, a comment list and a comment composer,
 * and sends the user's actions to PostDetailsPresenter. Loading runs as a chain of callbacks:
 * fetchPostDetail asks for group permission, showOpPermission loads the post if none is held yet,
 * and showPost fills the screen and starts the first comment page, which arrives in
 * showFollowListWithUser. A new comment goes from sendComment through an optional upload token,
 * image compression and upload, then submitComment, and comes back through showAwards or
 * showGuessAwards. Many fields are shared across these steps: post, spanCount (also used as the
 * comment sort value), commentOffset, replyPosition, quoteId and hasRefCard. The last pager page
 * can reveal a swipe-in reference card, driven by dispatchTouchEvent and onTouchEvent.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.bean.ViewShowEventBean;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerPostDetailsComponent;
import com.wellaren.iyoursuv.dagger.PostDetailsComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.manager.ReportManager;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.FeedbackTypeBean;
import com.wellaren.iyoursuv.model.bean.OfficialCertTagBean;
import com.wellaren.iyoursuv.model.bean.PostImageSectionBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.network.request.AddPostFollowRequest;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.request.PostSetFineRequest;
import com.wellaren.iyoursuv.network.request.PostSetTopRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.result.PostFollowListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.PostDetailsPresenter;
import com.wellaren.iyoursuv.ui.adapter.PostCommentAdapter;
import com.wellaren.iyoursuv.ui.adapter.PostDetailImageVedioPagerAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.PostContentVH;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.customview.RatioFrameLayout;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.postdetail.PostDetailActionHandler;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog;
import com.wellaren.iyoursuv.ui.dialog.CommonAchievementGetDialog;
import com.wellaren.iyoursuv.ui.dialog.GuessCarChooseDialog;
import com.wellaren.iyoursuv.ui.dialog.GuideBandPhoneDialog;
import com.wellaren.iyoursuv.ui.dialog.PostDetailShareDialog;
import com.wellaren.iyoursuv.ui.dialog.PostImgDesDialog;
import com.wellaren.iyoursuv.ui.dialog.PostSetToTopDialog;
import com.wellaren.iyoursuv.ui.dialog.SetFavorNumDialog;
import com.wellaren.iyoursuv.ui.fragment.PostEssenceLevelDialogFragment;
import com.wellaren.iyoursuv.ui.framework.BaseVideoActivity;
import com.wellaren.iyoursuv.ui.picpicker.PickPictureAdapter;
import com.wellaren.iyoursuv.ui.view.PostDetailsView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.AwardToast;
import com.wellaren.library.view.toast.CommonCenterToast;
import com.wellaren.library.view.toast.PostCommentAwardToast;
import com.wellaren.library.view.toast.PostGuessCommonToast;
import com.wellaren.toolslib.utils.DimenUtil;
import com.wellaren.toolslib.utils.PicPathUtil;
import com.wellaren.videolib.NiceVideoPlayer;
import com.wellaren.videolib.TxVideoPlayerController;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.core.FileBatchCompressEngine;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 帖子详情页
 */
public class PostDetailsActivity extends BaseVideoActivity<PostDetailsView, PostDetailsPresenter> implements
        PostDetailsView, PostDetailActionHandler, SetFavorNumDialog.Callback, PostSetToTopDialog.Callback, LoadMoreListView.OnLoadMoreListener,
        LoadMoreRecyclerView.OnLoadMoreListener, PostEssenceLevelDialogFragment.CallBack,
        PostCommentAwardToast.OnClickCallBack, PostGuessCommonToast.OnGoToCallBack, IDvtActivity {

    public static final String TAG = PostDetailsActivity.class.getName();

    /**
     * Starts as an empty object so that permission checks such as getPermissions().contains(...)
     * have something to read before the server answers. showOpPermission replaces it only when a
     * non-null result arrives.
     */
    public OpPermissionResult opPermission = new OpPermissionResult();

    public PostCommentAdapter commentAdapter;

    /**
     * Built and injected in onPreCreate. createPresenter reads the presenter from it, so
     * onPreCreate has to run first.
     */
    public PostDetailsComponent component;
    /**
     * Filled by readIntentInfo from the PostDetailIntentInfo extra. It stays 0 when the activity
     * is started without that extra.
     */
    public long postId;
    /**
     * A non-zero value forces the sort value to 4 and makes showPost load comments through
     * loadCommentsWithSource instead of the plain first page.
     */
    public int intentType;
    /**
     * Id of the comment being replied to, or 0 for a top-level comment. setReplyTarget sets it,
     * submitComment sends it as qId, and showAwards and showGuessAwards put it back to 0.
     */
    public int quoteId = 0;
    /**
     * Simple class name plus this instance's hash code, so each open detail page has its own tag.
     * The picture-selection event handler ignores results tagged for any other picker.
     */
    public String pickTag = PostDetailsActivity.class.getSimpleName() + hashCode();
    /**
     * Despite the name, this value is sent as the sort argument of loadPostFollowList, returned by
     * getSortType and compared against the echoed value in showFollowListWithUser. It holds 2 or 4
     * after startup and showPost, or whatever showPageIndex receives.
     */
    public int spanCount = 4;
    /**
     * Adapter item count at which top-level comments begin, just after the comment title row. New
     * comments are inserted here, and the scroll targets for the comment button and focused
     * comments are computed from it.
     */
    public int commentOffset = 0;
    public boolean useGridLayout = false;

    // 评论区首次可见时只上报一次
    public boolean canLoadMore = true;

    /**
     * One-shot callback. onSecondRightImageClick sets it before prepareShareData, and
     * dispatchShareData invokes it once and then clears it.
     */
    public OnGenShareDataCompleteListener shareCompleteListener;

    /**
     * Null until showPost or onPostLoaded stores a bean. Many click handlers return early while it
     * is null.
     */
    public PostBean post;

    /**
     * onDestroy removes its callbacks and sets it to null, which is why updateNoCommentTips checks
     * it for null before posting.
     */
    public Handler handler = new Handler();

    public PostGuessCommonToast guessCommonToast;

    /**
     * Records whether the comment title row is already in the adapter, so later pages and the
     * first posted comment do not add a second one. resetAndReloadComments clears it.
     */
    public boolean commentHeaderAdded = false;

    /**
     * Adapter position of the comment being replied to, or -1 when the reply targets the post
     * itself. handleAwardedComment uses it to choose between inserting a new top-level comment and
     * prepending to that comment's children.
     */
    public int replyPosition = -1;
    /**
     * replyPid, replyIndex and replyId are copied from the comment whose action sheet was last
     * opened. showReportDialog sends them with the chosen reason.
     */
    public int replyPid;
    public int replyIndex;
    public int replyId;
    /**
     * Set by requestEditSection so that the next onPostLoaded opens the editor. The user-info
     * refresh event clears it so that reload does not redirect.
     */
    public boolean redirectPending = false;
    /**
     * Forwarded unchanged to loadPost and loadPostDetail. It is -1 unless the intent info supplied
     * a status.
     */
    public int postStatus = -1;
    /**
     * Created lazily by getDvtActivityDelegate, which onCreate calls before anything else.
     */
    public DvtActivityDelegate dvtDelegate;

    public PostCommentAwardToast commentAwardToast;
    public CommonCenterToast commonCenterToast;
    public FavorBangView favorBangView;
    public PickPictureAdapter pickAdapter;
    public QiniuUploadUtil.MultiUploadTask task;
    public GuessCarChooseDialog guessCarChooseDialog;

    /**
     * Builds the Dagger component from the application and activity modules, then injects this
     * activity.
     */
    @Override
    public void onPreCreate() {
        DaggerPostDetailsComponent.Builder builder = DaggerPostDetailsComponent.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.activityModule(getActivityModule());
        component = builder.build();
        component.inject(this);
    }

    /**
     * Callback from the guess toast, which is shown when the user does not have enough coins. It
     * opens tab index 2 of the main activity.
     */
    @Override
    public void onGoTo() {
        NavigatorUtil.openMainActivityTabIndex(this, 2);
    }

    /**
     * This load-more callback requests the first comment page again with the current sort value,
     * not a next page.
     */
    @Override
    public void onLoadMore2() {
        loadCommentsFirstPage();
    }

    /**
     * The order matters: the layout is set first, readIntentInfo must run before the sort value is
     * chosen because intentType can override it, and initStateAndToasts must run before
     * fetchPostDetail because fetching shows the StateView created there. Example: with sorting
     * enabled the value is 2, but an intentType of 3 forces it back to 4.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.post_details_activity);
        readIntentInfo();
        useGridLayout = ObroNoContext.getInstance().isSortEnabled();
        spanCount = useGridLayout ? 2 : 4;
        if (intentType > 0) {
            spanCount = 4;
        }
        initStateAndToasts();
        fetchPostDetail();
        loadAds("global_post_tag_post_detail");
        DataViewTracker.INSTANCE.bindViewId(mFavorLayout, "ci_news_favor");
    }

    public int getSpanCount() {
        return spanCount;
    }

    /**
     * Does nothing until a post has loaded. After the login check passes, an empty reply name with
     * id 0 opens the composer for a top-level comment.
     */
    public void openCommentInput() {
        if (null == post) {
            return;
        }

        // 检查用户登录状态
        if (NavigatorUtil.checkLoggedInWithDialog(this)) {
            setReplyTarget(0, "");
        }
    }

    public PostContentVH postContentVH;

    @Override
    public long getPostId() {
        return postId;
    }

    public GuideBandPhoneDialog guideBandPhoneDialog;

    /**
     * showPost calls this only while guideBandPhoneDialog is still null, so the guide is attempted
     * once per activity.
     */
    public final void showBandPhoneGuide() {
        guideBandPhoneDialog = GuideBandPhoneDialog.newInstance(this);
        guideBandPhoneDialog.startIfUnbound();
    }

    public final void dismissBandPhoneDialog() {
        GuideBandPhoneDialog dialog = guideBandPhoneDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Uses the zone id from the permission result, or 0 without one, to build the mini-program
     * path that is launched.
     */
    @OnClick(R.id.join_group_now_tv)
    public void joinGroupNowClicked() {
        int zoneId = opPermission == null ? 0 : opPermission.getCfgroupZoneId();
        getWXShareManager().launchMiniProgramWithPath(ShareUtil.getZonePath(zoneId));
    }

    /**
     * Stores the new sort value, refreshes the adapter and reloads from the first page. Any
     * comment response still in flight for the old value is then dropped by
     * showFollowListWithUser.
     */
    @Override
    public void showPageIndex(int sortType) {
        this.spanCount = sortType;
        if (commentAdapter != null) {
            commentAdapter.notifyDataChanged();
        }
        resetAndReloadComments();
    }

    /**
     * Because && binds tighter than ||, this passes when there are picked pictures or the trimmed
     * text is non-empty. Example: text of only spaces and no pictures shows the empty-content
     * toast and returns false.
     */
    public final boolean validateCommentInput() {
        String content = mCommentEdit.getText().toString().trim();
        if (pickAdapter != null && !IYourSuvUtil.isListEmpty(pickAdapter.getItems2()) || content.length() != 0) {
            return true;
        }
        showToast("\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a\u54e6");
        return false;
    }

    /**
     * Sends the comment with an optional list of uploaded image URLs. A null list means a
     * text-only comment.
     */
    public final void submitComment(List<String> images) {
        String content = mCommentEdit.getText().toString().trim();
        // Backslashes are escaped before quotes; in the reverse order the backslash added for each
        // quote would itself be doubled. Example: a"b\c becomes a\"b\\c.
        content = content.replace("\\", "\\\\").replace("\"", "\\\"");
        AddPostFollowRequest request = new AddPostFollowRequest();
        request.setPid(postId);
        request.setqId(quoteId);
        request.setContent(content);
        if (images != null) {
            List<Images> imagesList = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                imagesList.add(new Images(images.get(i)));
            }
            request.setImages(imagesList);
        }
        // The composer closes as soon as the request is built, before the presenter answers.
        // showAwards, showGuessAwards or showCommentFailed later hide the loading dialog.
        closeAddCommentLayout();
        if (null != mCommentEdit) {
            request.setCopyCount(mCommentEdit.isPasteOpDone());
        }
        getPresenter().addPostFollow(request);
    }

    /**
     * When pictures are attached, an upload token is requested first and showUploadToken continues
     * the flow. Otherwise the text is sent straight away. Both paths show the loading dialog.
     */
    @OnClick(R.id.comment_send_tv)
    public void sendComment() {
        if (validateCommentInput()) {
            if (pickAdapter != null && IYourSuvUtil.isListNotEmpty(pickAdapter.getItems2())) {
                showLoadingDialog();
                getPresenter().loadQiNiuToken();
            } else {
                showLoadingDialog();
                submitComment(null);
            }
        }
    }

    /**
     * Second step of an image comment: it compresses and uploads the picked files using the token
     * just received.
     */
    @Override
    public void showUploadToken(QiNiuTokenResult result) {
        if (pickAdapter != null && result != null) {
            compressAndUpload(result, pickAdapter.getItems2());
        }
    }

    /**
     * Accepts selected pictures only while the activity is alive and only when the event carries
     * this instance's pickTag, then appends them to the picker grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent event) {
        if (!isFinishing() && pickAdapter != null && IYourSuvUtil.isListNotEmpty(event.getPicPaths())
                && LocalTextUtil.isNotEmpty(event.getTag()) && event.getTag().equals(pickTag)) {
            pickAdapter.getItems2().addAll(event.getPicPaths());
            pickAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 压缩图片后上传到七牛
     */
    public final void compressAndUpload(QiNiuTokenResult result, @NonNull List<String> imageFiles) {
        try {
            // Tiny takes its sources as an array, so the path list is copied into one of the same
            // length and order.
            String[] files = imageFiles.toArray(new String[imageFiles.size()]);

            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

            FileBatchCompressEngine engine = Tiny.getInstance().source(files).batchAsFile();
            engine.withOptions(options);

            engine.batchCompress(new FileBatchCallback() {
                @Override
                public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                    // On a failed compression nothing is uploaded; the loading dialog is closed
                    // and an error is shown.
                    if (!isSuccess) {
                        hideLoadingDialog();
                        showToastRes(R.string.data_process_fail);
                        return;
                    }

                    List<String> uploadFiles = new ArrayList<>();
                    List<String> uploadKeys = new ArrayList<>();
                    List<String> imagesUrl = new ArrayList<>();
                    // The loop index is used both for the input paths and for outfile, so outfile
                    // is read as one compressed path per input, in input order.
                    for (int k = 0; k < imageFiles.size(); k++) {
                        // The key is sub-path + unique key + "_" + index + "_" + current millis.
                        // Example for the second image: "<sub><unique>_1_<millis>". The index
                        // keeps keys distinct when several images are keyed in the same
                        // millisecond.
                        String key = result.getWrapSubUrl() + result.getUniqueKey() + "_" + String.valueOf(k) + "_" + System.currentTimeMillis();
                        // gif 不压缩，直接上传原图
                        if ("image/gif".equals(BitmapUtil.getImageMimeType(imageFiles.get(k)))) {
                            uploadFiles.add(imageFiles.get(k));
                            key = key + ".gif";
                        } else {
                            uploadFiles.add(outfile[k]);
                        }

                        uploadKeys.add(key);
                        // The public URL is the domain plus the key, collected in input order, so
                        // the comment lists its images in the order they were picked.
                        imagesUrl.add(result.getDomain() + key);
                    }

                    UploadMultiListener listener = new UploadMultiListener() {

                        @Override
                        public void onAllComplete() {
                            // Upload callbacks may arrive after the user has left the page. A
                            // finishing activity does not show a toast or submit.
                            if (isFinishing()) {
                                return;
                            }
                            PostDetailsActivity.this.showLongToast("\u4e0a\u4f20\u6210\u529f");
                            PostDetailsActivity.this.submitComment(imagesUrl);
                        }

                        @Override
                        public void onFailure(Error e, int number) {
                            if (isFinishing()) {
                                return;
                            }
                            PostDetailsActivity.this.hideLoadingDialog();
                            PostDetailsActivity.this.showToast("\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                        }
                    };

                    // Kept so that onDestroy can cancel the upload and detach this listener.
                    task = QiniuUploadUtil.getInstance().uploadMultiple(uploadFiles, uploadKeys, result.getToken(), listener);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a PostDetailIntentInfo stored under "extra_bundle", as createIntent does, fills the
     * fields. Any other extra leaves postId at 0 and postStatus at -1.
     */
    public final void readIntentInfo() {
        if (getIntent() == null) {
            return;
        }
        Serializable serializable = getIntent().getSerializableExtra("extra_bundle");
        if (serializable instanceof PostDetailIntentInfo) {
            PostDetailIntentInfo info = (PostDetailIntentInfo) serializable;
            postId = info.getPostId();
            postStatus = info.getStatus();
            intentType = info.getIntentType();
        }
    }

    /**
     * After user info changes, permission and post details are fetched again. redirectPending is
     * cleared first so this reload does not open the editor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.NeedRefreshUserInfo event) {
        getPresenter().loadGroupPermission(postId);
        redirectPending = false;
        getPresenter().loadPostDetail(postId, postStatus);
    }

    /**
     * Cancelling the upload task and removing its listener stops compression or upload callbacks
     * from reaching a destroyed activity. Pending handler posts are removed before the handler
     * reference is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (task != null) {
                task.setCancelled(true);
                task.setListener(null);
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            EventBusUtil.unregisterSafely(this);
            dismissBandPhoneDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the StateView, whose retry button calls fetchPostDetail again. It also sets up the
     * favour animation view, the award and guess toasts, the number typeface, the EventBus
     * registration (undone in onDestroy), the comment list and the emoji keyboard.
     */
    public final void initStateAndToasts() {
        stateView = StateView.inject(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {
                fetchPostDetail();
            }
        });
        favorBangView = FavorBangView.attachToActivity(this);
        commentAwardToast = new PostCommentAwardToast(this);
        commentAwardToast.setCallBack(this);

        Typeface numberTypeface = IYourSuvUtil.getAppTypeface(this);
        if (numberTypeface != null) {
            mFavorNum.setTypeface(numberTypeface);
            mCommentNum.setTypeface(numberTypeface);
        }
        EventBusUtil.registerSafely(this);
        mTitleName.setText(R.string.post_detail);
        guessCommonToast = new PostGuessCommonToast(this);
        guessCommonToast.setCallBack(this);
        initRecyclerView();
        initEmotionKeyboard();
    }

    /**
     * Only starts the load chain by asking for group permission. showOpPermission then requests
     * the post itself if none is held yet.
     */
    public final void fetchPostDetail() {
        showStateContent();
        getPresenter().loadGroupPermission(postId);
    }

    /**
     * Holder for the first list header, the image/video pager with its description and reference
     * card. initRecyclerView creates it before any post arrives.
     */
    public ImageViewHolder imageViewHolder;
    public List<PostImageSectionBean> imageSections;

    /**
     * Set in onPageSelected. dispatchTouchEvent compares it with the last pager index to decide
     * whether card swipes apply.
     */
    public int currentImagePosition;

    /**
     * The image/video header is added before the post-content header, so comments start after
     * those two headers.
     */
    public final void initRecyclerView() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecycler.setIntercept(true);
        commentAdapter = new PostCommentAdapter(this, this);
        commentAdapter.setGlideRequests(getGlideRequests());
        mRecycler.setOnLoadMoreListener(this);
        mRecycler.setAdapter(commentAdapter);
        // Turning off change animations stops rows from cross-fading when they are refreshed. The
        // cast throws if the list has no SimpleItemAnimator, hence the catch.
        try {
            ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        View imageVideoLayout = LayoutInflater.from(this).inflate(R.layout.post_content_image_video_layout, mRecycler, false);
        imageViewHolder = new ImageViewHolder(imageVideoLayout);
        imageViewHolder.mPostImgVideoParentLayout = (ViewGroup) imageVideoLayout.findViewById(R.id.post_img_video_parent_layout);
        commentAdapter.addHeaderView(imageVideoLayout);

        View contentLayout = LayoutInflater.from(this).inflate(R.layout.post_content_layout, mRecycler, false);
        commentAdapter.addHeaderView(contentLayout);
        // PostContentVH renders the post body into the second header and also owns the no-comment
        // placeholder used by updateNoCommentTips.
        postContentVH = new PostContentVH(this, this, contentLayout, getGlideRequests(), getScreenHeight());

        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mRecycler != null && mRecycler.getLayoutManager() != null) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecycler.getLayoutManager();
                    // The view is counted once the list can no longer scroll down, or once its
                    // last visible position is above 1, meaning something past the first two rows
                    // is on screen.
                    if (canLoadMore && (!mRecycler.canScrollVertically(1)
                            || linearLayoutManager.findLastVisibleItemPosition() > 1)) {
                        canLoadMore = false;
                        trackPostView();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mToTop != null) {
                    // The back-to-top button is visible while the user scrolls up (dy < 0) and
                    // hidden while scrolling down.
                    mToTop.setVisibility(dy < 0 ? View.VISIBLE : View.GONE);
                }
                if (mRecycler.getLayoutManager() != null) {
                    // refLocked turns true once the image header has scrolled off the top.
                    // isTouchInsideView then returns false, so card swipe handling stops, and the
                    // playing video is released.
                    imageViewHolder.refLocked = false;
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecycler.getLayoutManager();
                    if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                        imageViewHolder.refLocked = true;
                        // 释放视频
                        if (imageViewHolder != null && imageViewHolder.imageAdapter != null) {
                            imageViewHolder.imageAdapter.releasePlayer();
                        }
                    } else if (imageViewHolder != null && imageViewHolder.mPostImgViewPager2 != null) {
                        // Example: with a pager 600 px tall whose top sits at -350 in the window,
                        // 350 > 300, so the player is released once more than half the media is
                        // off screen.
                        int[] locations = new int[2];
                        imageViewHolder.mPostImgViewPager2.getLocationInWindow(locations);
                        // 图片区域滚出一半以上时释放视频
                        if (locations[1] < 0 && Math.abs(locations[1]) > imageViewHolder.mPostImgViewPager2.getHeight() / 2
                                && imageViewHolder.imageAdapter != null) {
                            imageViewHolder.imageAdapter.releasePlayer();
                        }
                    }
                }
            }
        });
    }

    /**
     * Gesture state for the reference card. refSwipeActive means the card follows the finger;
     * refSwipeBack means a leftward drag on an already open card, which is consumed without moving
     * it.
     */
    public boolean refSwipeActive, refSwipeBack;
    public float touchDownX, touchDownY;

    /**
     * Steals touch sequences from the pager only when a reference card exists, the last page is
     * showing, and the touch is inside the media area or a card swipe is already under way.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 最后一张图时，横向滑动用于拉出/收回推荐卡片
        if (hasRefCard && currentImagePosition == imageViewHolder.imageAdapter.getItemCount() - 1
                && (isTouchInsideView(imageViewHolder.mPostImgVideoParentLayout, (int) ev.getX(), (int) ev.getY())
                || refSwipeActive || refSwipeBack)) {
            float x = ev.getX();
            float y = ev.getY();
            int action = ev.getAction();
            // A new press clears both swipe flags and records the start point used by the move and
            // release tests.
            if (action == MotionEvent.ACTION_DOWN) {
                refSwipeBack = false;
                refSwipeActive = false;
                touchDownX = x;
                touchDownY = y;
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE
                    || action == MotionEvent.ACTION_CANCEL) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // A move counts as a card swipe once it is horizontal (at least 10 px, and
                    // more than the vertical distance), and either the card is fully parked at the
                    // pager width while the finger moves left, or the card is not fully parked.
                    float adx = Math.abs(x - touchDownX);
                    if (adx > Math.abs(y - touchDownY) && adx >= 10
                            && (imageViewHolder.mPostRefLayout.getTranslationX() == imageViewHolder.mPostImgViewPager2.getWidth() && x < touchDownX
                            || imageViewHolder.mPostRefLayout.getTranslationX() != imageViewHolder.mPostImgViewPager2.getWidth())) {
                        // A card already at translation 0 (fully shown) that is dragged further
                        // left only sets refSwipeBack. Every other qualifying move lets the card
                        // follow the finger.
                        if (imageViewHolder.mPostRefLayout.getTranslationX() == 0 && x < touchDownX) {
                            refSwipeActive = false;
                            refSwipeBack = true;
                        } else {
                            refSwipeActive = true;
                            refSwipeBack = false;
                        }
                        // Handing the event to onTouchEvent and returning true keeps ViewPager2
                        // from paging while the card is being dragged.
                        onTouchEvent(ev);
                        return true;
                    }
                }
                // Once a swipe has started, the rest of the gesture, including release, goes to
                // onTouchEvent even when a single move would not qualify.
                if (refSwipeActive || refSwipeBack) {
                    onTouchEvent(ev);
                    return true;
                }
                refSwipeBack = false;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Moves the reference card while refSwipeActive is set and snaps it on release. Horizontal
     * moves are consumed even when no swipe is active.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = x;
            touchDownY = y;
            return super.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            if (Math.abs(x - touchDownX) > Math.abs(y - touchDownY)) {
                if (refSwipeActive) {
                    // The card's left edge follows the finger's x position and fades with
                    // distance. Example: pager width 1000 and x = 400 give alpha 1 - 0.4 * 0.5 =
                    // 0.8.
                    imageViewHolder.mPostRefLayout.setAlpha(1.0F - x / imageViewHolder.mPostImgViewPager2.getWidth() * 0.5F);
                    imageViewHolder.mPostRefLayout.setTranslationX(x);
                }
                return true;
            }
            return super.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (refSwipeActive) {
                // Releasing left of the press point snaps the card fully in at alpha 1 and reports
                // the card view. Any other release parks it at the pager width with alpha 0.5, the
                // same place onPageSelected puts it.
                if (x < touchDownX) {
                    imageViewHolder.mPostRefLayout.setAlpha(1.0F);
                    imageViewHolder.mPostRefLayout.setTranslationX(0.0F);
                    trackPostStats();
                } else {
                    imageViewHolder.mPostRefLayout.setAlpha(0.5F);
                    imageViewHolder.mPostRefLayout.setTranslationX(imageViewHolder.mPostImgViewPager2.getWidth());
                }
                refSwipeActive = false;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Serializable payload that createIntent stores under "extra_bundle". status defaults to -1,
     * matching the activity's own default for postStatus.
     */
    public static class PostDetailIntentInfo implements Serializable {

        public long postId;
        public int intentType;
        public int status = -1;

        public void setPostId(long postId) {
            this.postId = postId;
        }

        public long getPostId() {
            return postId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public int getIntentType() {
            return intentType;
        }

        public void setIntentType(int intentType) {
            this.intentType = intentType;
        }

        public void setExtraType(int type) {
        }
    }

    @OnClick(R.id.op_btns_layout)
    public void onCommentInputLayout() {
    }

    /**
     * Also bound to the mask and popup, so tapping outside the composer closes it. The null check
     * guards calls made before the views are bound. Resetting the emoji keyboard before hiding the
     * input layout brings back the action buttons in a clean state.
     */
    @OnClick({R.id.mask_layer, R.id.cp_pop_layout})
    public void closeAddCommentLayout() {
        if (mMaskLayer == null) {
            return;
        }
        mEmotionKeyboard.reSet();
        mMaskLayer.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.GONE);
        mOpBtnsLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.back_layout)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.user_info_layout)
    public void gotoHostIconClick() {
        if (post != null) {
            openHostProfile(post);
        }
    }

    /**
     * Liking is one-way here: an icon that is already selected returns early. After the login and
     * network checks the count is raised locally before the server answers. Example: 99 favourites
     * are shown as the formatted value of 100.
     */
    @OnClick(R.id.favor_layout)
    public void onFavourClick() {
        if (post == null) {
            return;
        }

        if (mFavorIcon.isSelected()) {
            return;
        }
        // 检查用户登录状态
        if (!NavigatorUtil.ensureLoggedInWithDialogForContext(this)) {
            return;
        }

        if (!NetworkUtil.isNetworkConnected(this)) {
            showToastRes(R.string.network_error);
            return;
        }
        favorBangView.playRotationAndRise(mFavorIcon, true, false);
        mFavorIcon.setSelected(true);

        int likes = post.getFavourites() + 1;
        mFavorNum.setText(IYourSuvUtil.formatCount((long) likes));
        mFavorNum.setTextColor(getResources().getColor(R.color.color_c1));
        getPresenter().likePost(postId);
    }

    /**
     * Despite its name, this opens the hot-comment list for the current post.
     */
    @Override
    public void refreshPostDetail() {
        NavigatorUtil.openPostHotCommentList(this, postId);
    }

    @OnClick(R.id.collect_layout)
    public void onCollectClick(View v) {
        // The tracking data is written before the null and login checks, with selected ^ 1 as the
        // state being requested (0 becomes 1, 1 becomes 0).
        int selected = mCollectIcon.isSelected() ? 1 : 0;
        DataViewTracker.INSTANCE.setViewData(v, IYourStatsUtil.buildTypeArgs(
                post == null ? null : post.getGid(), selected ^ 1));
        if (post == null) {
            return;
        }
        // 检查用户登录状态
        if (!NavigatorUtil.ensureLoggedInWithDialogForContext(this)) {
            return;
        }
        // 帖子收藏/取消
        if (!NetworkUtil.isNetworkConnected(this)) {
            showToastRes(R.string.network_error);
            return;
        }

        // Sends 1 to add to favourites and 0 to remove, based on the icon state before the click.
        // The icon flips at once, without waiting for the result.
        if (!mCollectIcon.isSelected()) {
            // 收藏
            presenter.setPostFavorite(postId, 1);
        } else {
            // 取消收藏
            presenter.setPostFavorite(postId, 0);
        }
        mCollectIcon.setSelected(!mCollectIcon.isSelected());
    }

    @OnClick({R.id.share_layout, R.id.guess_more_tv})
    public void onSecondRightImageClick() {
        // The listener has to be in place before prepareShareData, because that method may finish
        // synchronously when there is no cover to download.
        setShareCompleteListener(new OnGenShareDataCompleteListener() {

            @Override
            public void onShareDataComplete(WebPageShareBean shareBean) {
                showShareDialog(shareBean, false, 1);
            }
        });
        prepareShareData();
    }

    @OnClick(R.id.pic_add_tv)
    public void onPicAddClicked() {
        // Function-view key -2 is the add-picture grid registered in initEmotionKeyboard. The
        // picker is then opened directly.
        mEmotionKeyboard.toggleFuncView(-2);
        pickAdapter.performAddClick();
    }

    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.collect_icon)
    public ImageView mCollectIcon;
    @BindView(R.id.collect_layout)
    public FrameLayout mCollectLayout;
    @BindView(R.id.share_icon)
    public ImageView mShareIcon;
    @BindView(R.id.share_layout)
    public FrameLayout mShareLayout;
    @BindView(R.id.favor_layout)
    public RelativeLayout mFavorLayout;
    @BindView(R.id.favor_icon)
    public ImageView mFavorIcon;
    @BindView(R.id.favor_num)
    public TextView mFavorNum;
    @BindView(R.id.comment_layout)
    public RelativeLayout mCommentLayout;
    @BindView(R.id.comment_num)
    public TextView mCommentNum;
    @BindView(R.id.comment_icon)
    public ImageView mCommentIcon;
    @BindView(R.id.op_btns_layout)
    public LinearLayout mOpBtnsLayout;   // 点赞和评论的容器布局
    @BindView(R.id.comment_edit_layout)
    public LinearLayout mCommentEditLayout;  // 底部评论布局
    @BindView(R.id.comment_edit)
    public EmotionEditText mCommentEdit;  // 评论输入框
    @BindView(R.id.comment_send_tv)
    public TextView mCommentSendTv;      // 发评论按钮
    @BindView(R.id.xemotion_keyboard)
    public XEmotionKeyBoard mEmotionKeyboard;     // 评论表情包
    @BindView(R.id.input_limit_tv)
    public TextView mInputLimitTv;
    @BindView(R.id.to_top_layout)
    public ImageView mToTop;            // 回到顶部
    @BindView(R.id.op_btns_go_comment_tv)
    public TextView mGoComment;         // 去评论
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.follow_btn)
    public TextView mFollowBtn;  // 关注/已关注
    @BindView(R.id.right_image)
    public ImageView mRightImageIcon; // 编辑图标
    @BindView(R.id.pic_add_tv)
    public ImageView mPicAddImg;  // 评论加图
    @BindView(R.id.icon)
    public PortraitView mIcon;
    @BindView(R.id.user_name_tv)
    public TextView mUserNameTv;
    @BindView(R.id.host_brief_layout)
    public LinearLayout mHostBriefLayout;
    @BindView(R.id.video_player)
    public NiceVideoPlayer mVideoPlayer;  // 视频播放器
    @BindView(R.id.video_time_tv)
    public TextView mVideoTimeTv;
    @BindView(R.id.join_group_now_tips_img)
    public ImageView mJoinGroupTipImg;
    @BindView(R.id.guess_answer_btn)
    public TextView mGuessAnswerBtn;
    @BindView(R.id.guess_more_tv)
    public TextView mGuessMoreTv;
    @BindView(R.id.recycler_view)
    public LoadMoreRecyclerView mRecycler;

    @BindView(R.id.zone_visitor_layout)
    public ViewGroup mZoneVisitorLayout;

    @BindView(R.id.no_comment_left_space)
    public Space mNoCommentLeftSpace;
    @BindView(R.id.no_comment_right_space)
    public Space mNoCommentRightSpace;
    @BindView(R.id.posts_is_audit_now_tv)
    public TextView mPostIsAuditNowTv;
    @BindView(R.id.mask_layer)
    public View mMaskLayer; // 评论蒙层

    @BindView(R.id.video_player_container)
    public FrameLayout mVideoPlayerContainer;  // 视频帖容器

    @BindView(R.id.user_level_car_layout)
    public ViewGroup mUserLevelCarLayout;
    @BindView(R.id.user_level_tag_tv)
    public TextView mUserLevelTagTv;
    @BindView(R.id.user_car_brand_tag_tv)
    public TextView mUserCarBrandTagTv;
    @BindView(R.id.user_official_tag_tv)
    public TextView mUserOfficialTagTv;

    /**
     * Runs when comments are disabled and the comment controls are hidden. Spacers and margins
     * re-balance the bottom bar. Guess posts (display type 3) are skipped because their collect
     * button is hidden.
     */
    public final void adjustCollectLayoutMargins() {
        if (post != null && post.getDisplayType() == 3) {
            return;
        }

        mNoCommentLeftSpace.setVisibility(View.VISIBLE);
        mNoCommentRightSpace.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mCollectLayout.getLayoutParams();
        lp.setMargins(ScreenUtil.dp2px(this, 40.f),
                0,
                ScreenUtil.dp2px(this, 30.f),
                0);
        mCollectLayout.setLayoutParams(lp);
    }

    /**
     * Registers the add-picture grid under key -2, wires emoji clicks into the comment input, and
     * creates the picker allowing 4 pictures. setReplyTarget later switches that limit between 4
     * and 1.
     */
    public final void initEmotionKeyboard() {
        mInputLimitTv.setVisibility(View.GONE);
        View addPicView = View.inflate(this, R.layout.news_add_pic_keyboard_layout, null);
        GridView gridView = (SquareGridView) addPicView.findViewById(R.id.gv);
        mEmotionKeyboard.addFuncView(-2, addPicView);
        EmotionClickListener listener = EmotionUtil.createEmotionClickListener(mCommentEdit);
        mEmotionKeyboard.setAdapter(EmotionUtil.createEmotionAdapter(getGlideRequests(), listener));

        initLoadingDialog();
        pickAdapter = new PickPictureAdapter(this, 4, pickTag, true);
        gridView.setAdapter(pickAdapter);
    }

    /**
     * Fills the author bar and, for guess posts, swaps the bottom controls for the guess buttons.
     * Display types 3 and 4 change the page title.
     */
    public void initUserBar(@NonNull PostBean postBean) {
        if (postBean.getDisplayType() == 3) {
            mTitleName.setText("\u6709\u5956\u7ade\u731c");
        } else if (postBean.getDisplayType() == 4) {
            mTitleName.setText("\u65e5\u8bb0\u8be6\u60c5");
        }

        String icon = "", name = null, userId = null;
        int userLevel = 0;
        String carSeries = null;
        String userTag = null;

        if (postBean.getUser() != null) {
            icon = postBean.getUser().getIcon();
            name = postBean.getUser().getNickname();
            userId = postBean.getUser().getUid();
            userLevel = postBean.getUser().getLevel();
            carSeries = postBean.getUser().getCertName();

            List<OfficialCertTagBean> officialCertTags = postBean.getUser().getOfficialCerTags();
            if (IYourSuvUtil.isListNotEmpty(officialCertTags)) {
                // Up to two official tags are joined with "."; a third or later tag is shown only
                // as "...". Example: tags A, B and C give "A.B...". The size is read through the
                // post field, which showPost sets to this same bean before calling here.
                StringBuilder builder = new StringBuilder(officialCertTags.get(0).getTagName());
                if (post.getUser().getOfficialCerTags().size() >= 2) {
                    builder.append(".").append(officialCertTags.get(1).getTagName());
                    if (post.getUser().getOfficialCerTags().size() > 2) {
                        builder.append("...");
                    }
                }
                userTag = builder.toString();
            }
        }

        mIcon.loadPortraitThumb(this, icon);
        mUserNameTv.setText(name);
        mUserLevelCarLayout.setVisibility(View.GONE);
        mUserLevelTagTv.setVisibility(View.GONE);
        mUserCarBrandTagTv.setVisibility(View.GONE);
        mUserOfficialTagTv.setVisibility(View.GONE);
        // An official tag takes priority; the level and car-series tags show only when there is no
        // official tag.
        if (LocalTextUtil.isNotEmpty(userTag)) {
            mUserOfficialTagTv.setVisibility(View.VISIBLE);
            mUserOfficialTagTv.setText(userTag);
        } else if (userLevel > 0 || LocalTextUtil.isNotEmpty(carSeries)) {
            mUserLevelCarLayout.setVisibility(View.VISIBLE);
            if (userLevel > 0) {
                mUserLevelTagTv.setVisibility(View.VISIBLE);
                mUserLevelTagTv.setText("LV." + userLevel);
            }
            if (LocalTextUtil.isNotEmpty(carSeries)) {
                mUserCarBrandTagTv.setVisibility(View.VISIBLE);
                mUserCarBrandTagTv.setText(carSeries);
            }
        }
        refreshFollowButton(mFollowBtn);

        // The edit icon appears only when there is no redirect section, the display type is 0 or
        // 2, the author is the logged-in user, and the post's update switch is 1.
        if (postBean.getHasRedirectSection() == 0
                && (postBean.getDisplayType() == 0 || postBean.getDisplayType() == 2)
                && userId != null && userId.equals(ObroNoContext.getInstance().getUid())
                && postBean.getUpdateSwitch() == 1) {
            mRightImageIcon.setVisibility(View.VISIBLE);
            mRightImageIcon.setImageResource(R.mipmap.icon_back_modify);
            mRightImageIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestEditSection();
                }
            });
        } else {
            mRightImageIcon.setVisibility(View.GONE);
            mRightImageIcon.setOnClickListener(null);
        }

        // Guess posts hide like, comment, collect, share and add-picture controls. Guess status 1
        // with no comment from the user enables answering; status 1 with a comment shows the
        // answered state; any other status shows the ended state.
        if (postBean.getDisplayType() == 3) {
            mPicAddImg.setVisibility(View.GONE);
            mFavorLayout.setVisibility(View.GONE);
            mGoComment.setVisibility(View.GONE);
            mCommentLayout.setVisibility(View.GONE);
            mCollectLayout.setVisibility(View.GONE);
            mShareLayout.setVisibility(View.GONE);
            mGuessAnswerBtn.setVisibility(View.VISIBLE);
            mGuessMoreTv.setVisibility(View.VISIBLE);

            if (postBean.getGuessStatus() == 1) {
                if (postBean.getIsComment() == 0) {
                    showGuessAnswerEnabled();
                } else {
                    showGuessAnswered();
                }
            } else {
                showGuessEnded();
            }
        }
    }

    /**
     * The post is fetched again with redirectPending set, and onPostLoaded then opens the matching
     * editor.
     */
    public void requestEditSection() {
        if (post.getHasRedirectSection() == 1) {
            return;
        }
        redirectPending = true;
        getPresenter().loadPostDetail(postId, postStatus);
    }

    /**
     * Uses the URL, cover and duration that initVideoLayout has just stored.
     */
    public final void setupVideoPlayer() {
        mVideoTimeTv.setText(IYourSuvUtil.formatDuration((long) videoDuration));

        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        GlideUtil.getInstance().loadImageSquare(this, videoCover, controller.getCoverView(), R.mipmap.small_image_bg);
        mVideoPlayer.setController(controller);
        mVideoPlayer.setUp(videoUrl, null);
        controller.resetPlayerUI();
    }

    public int videoDuration;
    public String videoUrl;
    public String videoCover;

    /**
     * The container is sized and the player set up only while the container is still hidden, so
     * showing the same post again does not rebuild the player. The height uses a 375:211 ratio; a
     * 1080 px wide screen gets 607 px.
     */
    public void initVideoLayout(@NonNull PostBean postBean) {
        if (postBean.hasVideo()) {
            videoUrl = postBean.getVideoUrl();
            videoDuration = postBean.getVideoDuration();
            videoCover = postBean.getCover();
            if (mVideoPlayerContainer.getVisibility() == View.GONE) {
                mVideoPlayerContainer.setVisibility(View.VISIBLE);
                int width = ScreenUtil.getScreenWidth(this);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVideoPlayerContainer.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = (int) (width * 211.0F / 375.0F);
                mVideoPlayerContainer.setLayoutParams(layoutParams);
                setupVideoPlayer();
            }
        } else {
            mVideoPlayerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Main render step for a loaded post: tracking data, deletion check, sort value, media pager
     * and reference card, post body, video, author bar, counters, and finally the comment load
     * that suits the post.
     */
    @Override
    public void showPost(PostBean postBean) {
        if (postBean == null) {
            showStateError();
            return;
        }

        if (LocalTextUtil.isNotEmpty(postBean.getGid())) {
            Map<String, String> map = DataTrackerUtil.createGidMap(postBean.getGid());
            DataViewTracker.INSTANCE.setActivityData(this, map);
            DataViewTracker.INSTANCE.setViewData(mFavorLayout, map);
        }

        commentAdapter.setTrackPage(postBean.getGid());

        // A display value of 0 means the post is gone: the page shows a toast and closes without
        // rendering.
        if (postBean.getDisplay() == 0) {
            showToast("\u5e16\u5b50\u5df2\u5220\u9664");
            finish();
            return;
        }

        showStateLoading();

        DataViewTracker.INSTANCE.setViewData(mGoComment, DataTrackerUtil.createGidMap(postBean.getGid()));
        DataViewTracker.INSTANCE.setViewData(mShareLayout, DataTrackerUtil.createGidMap(postBean.getGid()));
        DataViewTracker.INSTANCE.setViewData(mCommentLayout, DataTrackerUtil.createGidMap(postBean.getGid()));

        this.post = postBean;

        // Guess posts always use sort value 2. For other posts the startup rule applies again,
        // which overwrites any value chosen through showPageIndex each time a post is shown.
        if (postBean.getDisplayType() == 3) {
            spanCount = 2;
        } else {
            spanCount = useGridLayout ? 2 : 4;
            if (intentType > 0) {
                spanCount = 4;
            }
        }

        mPostIsAuditNowTv.setVisibility(View.GONE);
        if (postBean.getAuditStatus() == 0 || postBean.getAuditStatus() == 3) {
            mPostIsAuditNowTv.setVisibility(View.VISIBLE);
        }

        commentAdapter.setSortType(postBean.getDisplayType());

        // Cleared for every post and set again below only when a car-series or theme card is
        // available.
        hasRefCard = false;
        // Only display types 0, 2 and 4 use the media pager. Other types hide it and later load
        // reference car groups instead.
        if (postBean.getDisplayType() != 0
                && postBean.getDisplayType() != 2
                && postBean.getDisplayType() != 4) {
            imageViewHolder.mPostImgVideoParentLayout.setVisibility(View.GONE);
        } else {
            // 图片/视频区域
            imageSections = new ArrayList<>();
            imageSections.addAll(postBean.getImageSections());
            if (IYourSuvUtil.isListNotEmpty(imageSections)) {
                imageViewHolder.mPostImgVideoParentLayout.setVisibility(View.VISIBLE);
                // The adapter, page callback, transformer and click handler are created only once.
                // Later posts reuse them and just replace the items.
                if (imageViewHolder.imageAdapter == null) {
                    imageViewHolder.imageAdapter = new PostDetailImageVedioPagerAdapter(this);
                    imageViewHolder.mPostImgViewPager2.setOffscreenPageLimit(3);
                    imageViewHolder.imageAdapter.setGlideRequests(getGlideRequests());
                    imageViewHolder.mPostImgViewPager2.setAdapter(imageViewHolder.imageAdapter);
                    registerPageChangeCallback();
                    imageViewHolder.mPostImgViewPager2.setPageTransformer(new ScalePageTransformer());
                    imageViewHolder.imageAdapter.setImgShowCallBack(new PostDetailImageVedioPagerAdapter.OnImgShowCallBack() {
                        @Override
                        public void onImageClick(int position) {
                            // Only sections of type 2 go into the preview list. The pager position
                            // is used as the preview index when it falls inside that list,
                            // otherwise preview starts at 0.
                            ArrayList<String> images = new ArrayList<>();
                            for (PostImageSectionBean sectionBean : imageSections) {
                                if (sectionBean != null && sectionBean.getType() == 2) {
                                    images.add(sectionBean.getTarget());
                                }
                            }
                            if (IYourSuvUtil.isListEmpty(images)) {
                                return;
                            }
                            int index = position < 0 || position >= images.size() ? 0 : position;
                            NavigatorUtil.goImagePreview(PostDetailsActivity.this, images, index);
                        }
                    });
                }

                imageViewHolder.mPostImgNumTv.setVisibility(View.GONE);
                if (imageSections.size() > 1) {
                    imageViewHolder.mPostImgNumTv.setVisibility(View.VISIBLE);
                    imageViewHolder.mPostImgNumTv.setText("1/" + imageSections.size());
                }

                imageViewHolder.mPostImgDesTv.setVisibility(View.GONE);
                imageViewHolder.mPostImgDesMoreTv.setVisibility(View.GONE);

                // A new post always opens on the first page, so the counter, description and
                // toggle position are reset to index 0 here.
                imageViewHolder.currentPosition = 0;
                if (LocalTextUtil.isNotEmpty(imageSections.get(0).getContent())) {
                    imageViewHolder.mPostImgDesTv.setVisibility(View.VISIBLE);

                    // 等布局完成后再测量文字
                    imageViewHolder.mPostImgDesTv.post(new Runnable() {
                        @Override
                        public void run() {
                            Spannable spannable = EmotionUtil.parseEmotionText(imageViewHolder.mPostImgDesTv,
                                    imageSections.get(0).getContent());
                            layoutImageDescription(imageSections.get(0), imageViewHolder.mPostImgDesTv.getPaint(), spannable, 2, 5,
                                    imageViewHolder.mPostImgDesTv.getMeasuredWidth());
                        }
                    });
                }

                imageViewHolder.imageAdapter.replaceItems(imageSections);

                // 推荐卡片：车系优先，其次话题
                if (postBean.getRefCfgroup() != null && LocalTextUtil.isNotEmpty(postBean.getRefCfgroup().getCarSeriesName())) {
                    hasRefCard = true;
                    showCarSeriesRef(postBean.getRefCfgroup());
                } else if (postBean.getPostTheme() != null) {
                    hasRefCard = true;
                    showThemeRef(postBean.getPostTheme());
                }
            } else {
                imageViewHolder.mPostImgVideoParentLayout.setVisibility(View.GONE);
            }
        }

        postContentVH.setPost(post);

        initVideoLayout(postBean);

        initUserBar(postBean);
        mCommentNum.setText(IYourSuvUtil.formatCount((long) post.getFollowCount()));
        mCollectIcon.setSelected(post.getIsFavorite() == 1);

        updateFavorState();

        if (guideBandPhoneDialog == null) {
            showBandPhoneGuide();
        }

        // With comments switched on, a non-zero intentType uses the source-specific load.
        // Otherwise the first page is fetched only when the count is positive. With no comments,
        // commentOffset is set to the current item count so the first posted comment goes to the
        // end.
        if (post.getPostFollowSwitch() == 1) {
            // 评论
            if (intentType != 0) {
                loadCommentsWithSource();
            } else if (post.getFollowCount() > 0) {
                loadCommentsFirstPage();
            } else {
                // With no comments to load, the offset is simply the current item count, and the
                // placeholder is updated directly.
                commentOffset = commentAdapter.getItemCount();
                updateNoCommentTips();
            }
        } else {
            // 禁用评论
            mGoComment.setVisibility(View.GONE);
            mCommentLayout.setVisibility(View.GONE);
            adjustCollectLayoutMargins();
        }

        if (postBean.getDisplayType() != 0
                && postBean.getDisplayType() != 2
                && postBean.getDisplayType() != 4) {
            getPresenter().loadRefCarWXGroups(postBean.getExtCarSeriesList());
        }
    }

    /**
     * Lays the text out at the given width. When it needs more than maxLine lines, the text is cut
     * to that many lines and the more button is shown. The toggle status becomes 1 (expand inline)
     * when the text has at most moreTvShouldShowIndex lines, otherwise 2 (open the full-text
     * dialog). Text that fits gets status 0.
     */
    public final void layoutImageDescription(PostImageSectionBean imgSecBean, TextPaint textPaint, CharSequence text, int maxLine, int moreTvShouldShowIndex, int availableWidth) {
        try {
            StaticLayout staticLayout = new StaticLayout(text, textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            int lineCount = staticLayout.getLineCount();
            SpannableStringBuilder spannableStringBuilder;
            if (lineCount > maxLine) {
                int maxLineIndex = maxLine - 1;
                int lineStart = staticLayout.getLineStart(maxLineIndex);
                int lineEnd = staticLayout.getLineEnd(maxLineIndex);

                imageViewHolder.mPostImgDesMoreTv.setVisibility(View.VISIBLE);
                if (lineCount <= moreTvShouldShowIndex) {
                    imgSecBean.setToggleStatus(1);
                } else {
                    imgSecBean.setToggleStatus(2); // 看详情
                }
                // Everything before the last allowed line is kept as is, and the remainder is
                // ellipsized into one line of the available width.
                spannableStringBuilder = new SpannableStringBuilder(text.subSequence(0, lineStart));
                int linePrefixLen = spannableStringBuilder.length();
                spannableStringBuilder.append(TextUtils.ellipsize(text.subSequence(lineStart, text.length()), textPaint, availableWidth, TextUtils.TruncateAt.END, false, null));
                String lastSeg = spannableStringBuilder.subSequence(lineStart, lineEnd).toString();
                // Counts how many widths of a single reference character fit into 80 dp. Example:
                // 240 px for 80 dp and a 40 px character give 6.
                int dotWidth = ScreenUtil.dp2px(this, 80.f) / measureTextWidth(textPaint, "\u597d");
                // 最后一行给“展开”留出位置
                if (lastSeg.length() > linePrefixLen - dotWidth) {
                    // When this test passes, the text is cut that many characters plus 4 before
                    // the end of the last allowed line and "..." is appended. Example: a last-line
                    // end of 60 with dotWidth 6 keeps the first 50 characters.
                    spannableStringBuilder = new SpannableStringBuilder(spannableStringBuilder.subSequence(0, lineEnd - dotWidth - 4)).append("...");
                }
            } else {
                imageViewHolder.mPostImgDesMoreTv.setVisibility(View.GONE);
                imgSecBean.setToggleStatus(0);
                spannableStringBuilder = new SpannableStringBuilder(text);
            }

            if (imageViewHolder != null && imageViewHolder.mPostImgDesTv != null) {
                imageViewHolder.mPostImgDesTv.setText(spannableStringBuilder);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Adds up the per-glyph widths. Because the sum is stored in an int, each compound add
     * truncates: glyphs of 10.6 and 10.6 give 20, not 21.2.
     */
    public final int measureTextWidth(Paint paint, String word) {
        int mWidth = 0;
        float[] mWidths = new float[word.length()];
        paint.getTextWidths(word, mWidths);
        for (float float1 : mWidths) {
            mWidth += float1; // 浮点数转成整数，可能有误差
        }
        return mWidth;
    }

    /**
     * pageScrollState tracks the pager's scroll state. The start page and start height are
     * recorded when a drag begins, so updatePagerHeight can animate the height from there.
     */
    public int pageScrollState;
    public int scrollStartPage;
    public int scrollStartHeight;

    /**
     * Each callback body is wrapped in try/catch, so an exception in height or page handling is
     * printed and does not escape the pager callback.
     */
    public final void registerPageChangeCallback() {
        imageViewHolder.mPostImgViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                try {
                    onPageDragStart(state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                try {
                    updatePagerHeight(position, positionOffset, positionOffsetPixels);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentImagePosition = position;
                // The adapter is told about the new page so it can release players that belong to
                // other pages.
                imageViewHolder.imageAdapter.releaseOnPageChange(position);

                imageViewHolder.currentPosition = position;
                if (imageViewHolder.imageAdapter.getItemCount() > 1) {
                    imageViewHolder.mPostImgNumTv.setText((position + 1) + "/" + imageViewHolder.imageAdapter.getItemCount());
                }

                final String text = imageViewHolder.imageAdapter.getItem(position).getContent();
                if (LocalTextUtil.isNotEmpty(text)) {
                    imageViewHolder.mPostImgDesTv.setVisibility(View.VISIBLE);
                    imageViewHolder.mPostImgDesTv.post(new Runnable() {
                        @Override
                        public void run() {
                            Spannable title = EmotionUtil.parseEmotionText(imageViewHolder.mPostImgDesTv, text);
                            layoutImageDescription(imageSections.get(position), imageViewHolder.mPostImgDesTv.getPaint(), title, 2, 5, imageViewHolder.mPostImgDesTv.getMeasuredWidth());
                        }
                    });

                } else {
                    imageViewHolder.mPostImgDesTv.setVisibility(View.GONE);
                    imageViewHolder.mPostImgDesMoreTv.setVisibility(View.GONE);
                }

                // The reference card is hidden on every page except the last, and only when a card
                // exists. There it is parked at the pager width, just off the right edge, until it
                // is swiped in.
                imageViewHolder.mPostRefLayout.setVisibility(View.GONE);
                if (currentImagePosition == imageViewHolder.imageAdapter.getItemCount() - 1 && hasRefCard) {
                    imageViewHolder.mPostRefLayout.setVisibility(View.VISIBLE);
                    imageViewHolder.mPostRefLayout.setTranslationX(imageViewHolder.mPostImgViewPager2.getWidth());
                }
            }
        });
    }

    public boolean blurApplied;

    /**
     * The guard flag makes the blur setup run once per activity, even though updatePagerHeight
     * calls this every time the last page settles.
     */
    public final void applyBlurBackground() {
        if (blurApplied) {
            return;
        }
        blurApplied = true;
        Drawable windowBackground = imageViewHolder.mPostRefLayout.getBackground();
        imageViewHolder.mBlurView.setupWith(imageViewHolder.mPostRefLayout)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(this))
                .setBlurRadius(10f)
                .setHasFixedTransformationMatrix(true);
    }

    /**
     * When dragging starts, the current page and the pager's current height are recorded as the
     * base for the height animation.
     */
    public final void onPageDragStart(int state) {
        pageScrollState = state;
        if (pageScrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
            // 记录开始拖动时的页和高度
            scrollStartPage = imageViewHolder.mPostImgViewPager2.getCurrentItem();
            scrollStartHeight = imageViewHolder.mPostImgViewPager2.getLayoutParams().height;
        }
    }

    /**
     * Matches the pager height to the image on the page being shown. Without known dimensions it
     * falls back to a 375:211 ratio. When settled, the item's own ratio is used. Example: a 1080
     * px screen and an 800x600 image give 810 px.
     */
    public final void updatePagerHeight(int position, float positionOffset, int positionOffsetPixels) {
        String s = "postion\uff1a" + position + "\npositionOffset \uff1a " + positionOffset + "\npositionOffsetPixels\uff1a " + positionOffsetPixels;
        int w = DimenUtil.getScreenWidth(this);
        // 默认比例 375:211
        float h = w * 1.f * 211.f / 375.f;
        if (positionOffset == 0) {
            PostImageSectionBean sectionBean = imageViewHolder.imageAdapter.getItem(position);
            if (sectionBean.getHeight() > 0 && sectionBean.getWidth() > 0) {
                h = w * sectionBean.getHeight() / sectionBean.getWidth();
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageViewHolder.mPostImgViewPager2.getLayoutParams();
            layoutParams.height = (int) h;
            clampPagerHeight(layoutParams);
            // Settling on the last page while a card exists sets up the blur behind the card.
            if (position == (imageViewHolder.imageAdapter.getItemCount() - 1) && hasRefCard) {
                applyBlurBackground();
            }
            return;
        }

        int realPos = position;
        // If the page reported is still the drag start page, the user is moving forward and the
        // target is the next page. Otherwise the reported page is the target of a backward move.
        if (scrollStartPage == position) {
            realPos = position + 1;
        }
        if (realPos >= 0 && realPos < imageViewHolder.imageAdapter.getItemCount()) {
            PostImageSectionBean sectionBean = imageViewHolder.imageAdapter.getItem(realPos);
            if (sectionBean != null && sectionBean.getWidth() > 0 && sectionBean.getHeight() > 0) {
                h = w * sectionBean.getHeight() / sectionBean.getWidth();
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageViewHolder.mPostImgViewPager2.getLayoutParams();

            // 拖动过程中高度按偏移量渐变
            if (pageScrollState == ViewPager2.SCROLL_STATE_IDLE) {
                layoutParams.height = (int) h;
            } else if (scrollStartPage == position) {
                // Forward drag: the height moves from the start height towards the target in
                // proportion to the offset. Example: start 600, target 900 and offset 0.25 give
                // 675.
                layoutParams.height = (int) (scrollStartHeight + (h - scrollStartHeight) * positionOffset);
            } else {
                // Backward drag: the offset falls from 1 towards 0, so 1 - offset is used to
                // measure progress towards the target height.
                layoutParams.height = (int) (scrollStartHeight + (h - scrollStartHeight) * (1 - positionOffset));
            }

            clampPagerHeight(layoutParams);
        }
    }

    /**
     * Example for a 1080 px wide screen: the maximum is 1440 px and the minimum is 288 px. The
     * layout params are written back in every case, which is what applies the new height.
     */
    public final void clampPagerHeight(@NonNull RelativeLayout.LayoutParams layoutParams) { // 高度限制在 100~500（以375宽为基准）
        int w = DimenUtil.getScreenWidth(this);
        float hmax = 500.f * w / 375.f;
        if (layoutParams.height > hmax) {
            layoutParams.height = (int) hmax;
        } else {
            float hmin = w * 100.f / 375.f;
            if (layoutParams.height < hmin) {
                layoutParams.height = (int) hmin;
            }
        }
        imageViewHolder.mPostImgViewPager2.setLayoutParams(layoutParams);
    }

    public final void showEmotionKeyboard() {
        mMaskLayer.setVisibility(View.VISIBLE);
        mEmotionKeyboard.toggleFuncView(Integer.MIN_VALUE);
    }

    /**
     * An empty replyTo means a top-level comment: up to 4 pictures, the default hint and no reply
     * position. A non-empty name is a reply, limited to 1 picture and refused on guess posts. The
     * reply path reads post, so it expects a loaded post.
     */
    public void setReplyTarget(int pid, String replyTo) {

        if (!"".equals(replyTo)) {
            if (post.getDisplayType() == 3) {
                replyPosition = -1;
                showToast("\u7ade\u731c\u5e16\u4e0d\u53ef\u56de\u590d");
                return;
            }
            if (pickAdapter != null) {
                pickAdapter.setMaxCount(1);
            }
            mCommentEdit.setHint("\u56de\u590d:" + replyTo);
        } else {
            if (pickAdapter != null) {
                pickAdapter.setMaxCount(4);
            }
            replyPosition = -1;
            mCommentEdit.setHint(getResources().getString(R.string.input_comment_tip));
        }

        quoteId = pid;
        showCommentEditMode();
    }

    /**
     * 评论编辑
     */
    public final void showCommentEditMode() {
        mMaskLayer.setVisibility(View.VISIBLE);
        mOpBtnsLayout.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.VISIBLE);
        showEmotionKeyboard();
    }

    @OnClick(R.id.to_top_layout)
    public void toTopClicked() {
        mToTop.setVisibility(View.GONE);
        scrollToCommentPosition(0);
    }

    @OnClick(R.id.op_btns_go_comment_tv)
    public void goCommentClicked() {
        openCommentInput();
    }

    @Override
    public void showSubmitDone() {
        showLongToast("\u4e3e\u62a5\u6210\u529f");
    }

    @Override
    public void showSetSuccessAndFinish() {
        showLongToast("\u8bbe\u7f6e\u6210\u529f");
        finish();
    }

    @Override
    public void setMoreEnabled(boolean isMoreEnabled) {
        if (isMoreEnabled) {
            showLongToast("\u8bbe\u7f6e\u6210\u529f");
        }
    }

    /**
     * Applies one page of comments. A response whose echoed sort value differs from the current
     * one is stale and ignored. An orderTypeStr of "-1" marks the first page, which clears the
     * list and rebuilds the hot-comment block and the comment title.
     */
    @Override
    public void showFollowListWithUser(PostFollowListResult result, int postStatus,
                                       int focusCommentId, String orderTypeStr, String nextPageKey) {
        if (postStatus != spanCount) {
            return;
        }

        mRecycler.loadComplete();
        if (result == null) {
            return;
        }

        PostFollowListBean commentTitleBean = new PostFollowListBean();
        if ("-1".equals(orderTypeStr)) { // 第一页
            commentAdapter.clearItems();

            if (IYourSuvUtil.isListNotEmpty(result.getHotList())) {
                PostFollowListBean hotTitle = new PostFollowListBean();
                hotTitle.setLayoutType(-100);
                hotTitle.setTitleStr("\u70ed\u8bc4");

                List<PostFollowListBean> list = new ArrayList<>();
                list.add(hotTitle);
                // At most 10 hot comments are shown, after a title row of layout type -100.
                list.addAll(result.getHotList().size() <= 10 ? result.getHotList() : result.getHotList().subList(0, 10));

                // When the server reports more than 10 hot comments, the last one shown gets a
                // show-more flag and the number still hidden.
                if (result.getHotListTotalSize() > 10L) {
                    int index = Math.min(result.getHotList().size(), 10);
                    result.getHotList().get(index - 1).setHotShowMore(true);  // 最后一条显示“展开”
                    // Remaining count = server total minus the number shown. Example: a total
                    // of 25 with 10 shown leaves 15.
                    result.getHotList().get(index - 1).setHotListTotalSize(result.getHotListTotalSize() - index); // 剩余条数
                }

                commentAdapter.addItems(list);
            }

            if (IYourSuvUtil.isListNotEmpty(result.getList())) {
                commentHeaderAdded = true;
                commentTitleBean.setLayoutType(-100);
                commentTitleBean.setTitleStr("\u8bc4\u8bba");
                commentAdapter.addItem(commentTitleBean);
                commentOffset = commentAdapter.getItemCount();
            }
        }

        // A later page that brings comments before any title exists (for example after
        // resetAndReloadComments) adds the title row here.
        if (IYourSuvUtil.isListNotEmpty(result.getList()) && !commentHeaderAdded) {
            commentHeaderAdded = true;
            commentTitleBean.setLayoutType(-100);
            commentTitleBean.setTitleStr("\u8bc4\u8bba");
            commentAdapter.addItem(commentTitleBean);
            commentOffset = commentAdapter.getItemCount();
        }

        // For a top-element list or a focused comment, the offset is moved to the current item
        // count, just before the comments about to be added.
        if (result.getIsTopElement() == 1 || focusCommentId != 0) {
            commentOffset = commentAdapter.getItemCount();
        }

        if (IYourSuvUtil.isListNotEmpty(result.getList())) {
            List<PostFollowListBean> items = result.getList();
            commentAdapter.setComments(items);
        }

        // An empty next-page key tells the list that there are no more pages to load.
        mRecycler.setNoMore(LocalTextUtil.isEmpty(nextPageKey));

        updateNoCommentTips();

        // The loop has no break, so when ids repeat the last matching comment is chosen. Example:
        // 2 headers, an offset of 5 and a match at index 3 scroll to position 10.
        if (focusCommentId != 0) { // 滚动到指定评论
            List<PostFollowListBean> items = result.getList();
            int focusIndex = -1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) != null && items.get(i).getId() == focusCommentId) {
                    focusIndex = i;
                }
            }

            commentTitleBean.setShowMoreBtn(result.getIsTopElement() != 1);

            commentAdapter.setFocusCommentId(focusCommentId);
            commentAdapter.notifyDataChanged();

            if (focusIndex != -1) {
                scrollToCommentPosition(commentAdapter.getHeaderCount() + commentOffset + focusIndex);
            }
        }
    }

    /**
     * A logged-in user who is neither in an open group nor a member of the zone gets the visitor
     * bar instead of the action buttons, and comment actions are hidden. The post is fetched here
     * only on the first pass, so permission is known before the first showPost.
     */
    @Override
    public void showOpPermission(OpPermissionResult opPermission) {
        if (opPermission != null) {
            this.opPermission = opPermission;
        }

        boolean needVerifyZone = ObroNoContext.getInstance().isLoggedIn()
                && !this.opPermission.isOpen() && !this.opPermission.isInZone();

        if (needVerifyZone) {
            mOpBtnsLayout.setVisibility(View.GONE);
            mZoneVisitorLayout.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadResourceImage(this, Integer.valueOf(R.mipmap.icon_small_q), mJoinGroupTipImg);
            commentAdapter.setActionsHidden(true);
        } else {
            mOpBtnsLayout.setVisibility(View.VISIBLE);
            mZoneVisitorLayout.setVisibility(View.GONE);
        }
        if (post == null) {
            getPresenter().loadPost(postId, postStatus);
        }
    }

    @Override
    public void showWXGroups(CommonListResult<RefCarWXGroupBean> result) {
        postContentVH.bindRefCars(this, getGlideRequests(), result, getScreenHeight());
    }

    /**
     * Success path for a normal comment. It picks the toast (award toast, review notice or plain
     * success), resets the composer, raises the local comment count, and without awards only
     * clears the reply state. With awards it reports the tap, shows any achievement and inserts
     * the new comment.
     */
    @Override
    public void showAwards(AwardsBean awards) {
        if (awards != null && post.getDisplayType() != 3) {
            commentAwardToast.show();
        } else if (ObroNoContext.getInstance().isCommentCheckEnabled()) {
            showLongToast(getResources().getString(R.string.comment_check_prompt_str));
        } else {
            showLongToast("\u8bc4\u8bba\u6210\u529f\uff01");
        }

        closeAddCommentLayout();
        if (pickAdapter != null) {
            pickAdapter.clear();
        }
        // The count is raised locally instead of reloading the post, and the bottom counter is
        // refreshed from it below.
        post.setFollowCount(post.getFollowCount() + 1);
        mCommentEdit.setText("");
        mCommentEdit.resetPasteOpDone();
        hideLoadingDialog();
        updateCommentCount();
        if (mGuessAnswerBtn.getVisibility() == View.VISIBLE) {
            showGuessAnswered();
        }

        if (awards == null) {
            replyPosition = -1;
            quoteId = 0;
            return;
        }

        if (quoteId != 0) {
            quoteId = 0;
        }

        IYourStatsUtil.reportDetailTap(
                post == null ? null : post.getGid(), PostDetailsActivity.class.getName());

        if (LocalTextUtil.isNotEmpty(awards.getAchievementTitle())) {
            showAchievementDialog(awards);
        }

        handleAwardedComment(awards);
        replyPosition = -1;
    }

    /**
     * Success path for a guess answer. It mirrors showAwards but shows a centred toast and leaves
     * replyPosition untouched.
     */
    public void showGuessAwards(AwardsBean awards) {
        if (ObroNoContext.getInstance().isCommentCheckEnabled()) {
            showLongToast(getResources().getString(R.string.comment_check_prompt_str));
        } else {
            ensureCenterToast();
            commonCenterToast.show("\u6295\u5e01\u6210\u529f\n\u5c4a\u65f6\u8bf7\u7559\u610f\u5f00\u5956\u7ed3\u679c");
        }
        closeAddCommentLayout();
        if (pickAdapter != null) {
            pickAdapter.clear();
        }
        post.setFollowCount(post.getFollowCount() + 1);
        mCommentEdit.setText("");
        mCommentEdit.resetPasteOpDone();
        hideLoadingDialog();
        updateCommentCount();
        if (mGuessAnswerBtn.getVisibility() == View.VISIBLE) {
            showGuessAnswered();
        }
        if (awards == null) {
            quoteId = 0;
            return;
        }
        if (quoteId != 0) {
            quoteId = 0;
        }
        if (LocalTextUtil.isNotEmpty(awards.getAchievementTitle())) {
            showAchievementDialog(awards);
        }
        handleAwardedComment(awards);
    }

    /**
     * The centred toast is created lazily on first use and reused after that.
     */
    public final void ensureCenterToast() {
        if (commonCenterToast == null) {
            commonCenterToast = new CommonCenterToast(this);
        }
    }

    /**
     * For a top-level comment (replyPosition -1 or lower) the new comment is inserted at
     * commentOffset, after adding the title row if the list is empty, and the list scrolls to it.
     * For a reply, the child count of the target comment goes up by one and the new reply is
     * prepended to its latest children.
     */
    public final void handleAwardedComment(@NonNull AwardsBean awards) {
        if (replyPosition <= -1) { // 回复帖子
            if (awards.getPostFollow() != null) {
                // 第一条评论时需要先添加“评论”标题
                if (commentAdapter.isEmpty() && !commentHeaderAdded) {
                    commentHeaderAdded = true;
                    PostFollowListBean commentTitleBean = new PostFollowListBean();
                    commentTitleBean.setLayoutType(-100);
                    commentTitleBean.setTitleStr("\u8bc4\u8bba");
                    commentAdapter.addItem(commentTitleBean);
                    commentOffset = commentAdapter.getItemCount();
                }

                commentAdapter.addComment(awards.getPostFollow(), commentOffset);
                updateNoCommentTips();
            }

            scrollToCommentPosition(commentOffset + 1);
        } else if (awards.getPostFollow() != null) { // 追加到被回复评论的子回复中
            PostFollowListBean item = commentAdapter.getItem(replyPosition);
            List<PostFollowListBean> latestChildren = item.getLastestChildren();

            item.setChildrenCount(item.getChildrenCount() + 1L);
            if (IYourSuvUtil.isListEmpty(latestChildren)) {
                List<PostFollowListBean> children = new ArrayList<>();
                children.add(awards.getPostFollow());
                item.setLastestChildren(children);
            } else {
                latestChildren.add(0, awards.getPostFollow());
            }

            commentAdapter.notifyDataChanged();
        }
    }

    @Override
    public void setCurrentPosition(int position) {
    }

    @Override
    public void showPostContent(String toastStr) {
        hideLoadingDialog();
        showToast(toastStr);
    }

    /**
     * An empty message falls back to a string resource. replyPosition is cleared so the next
     * comment is not taken as a reply.
     */
    @Override
    public void showCommentFailed(String msg) {
        replyPosition = -1;
        hideLoadingDialog();
        if ("".equals(msg)) {
            showToastRes(R.string.multiple_tips);
        } else {
            showToast(msg);
        }
    }

    /**
     * Builds the action sheet for a tapped comment from the item state and the permission codes. A
     * visible comment (display 1) gets reply, optional copy, report and, with code 2, hot-comment.
     * Code 3 adds changing the favour count. Code 1 allows deleting any comment, otherwise only
     * the user's own. Code 17 switches between self-only and normal.
     */
    @Override
    public void showFollowItem(@NonNull final PostFollowListBean item, int position) {
        // The position is stored before the checks so that the reply option knows its target. It
        // is cleared again only when the input view is missing.
        replyPosition = position;
        if (mCommentEdit == null) {
            replyPosition = -1;
            return;
        }

        if (commentAdapter.isActionsHidden()) {
            return;
        }

        mCommentEdit.setFocusable(true);
        mCommentEdit.setFocusableInTouchMode(true);
        mCommentEdit.requestFocus();
        mCommentEdit.requestFocusFromTouch();

        replyPid = item.getPid();
        replyIndex = item.getIndex();
        replyId = item.getId();
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        if (item.getDisplay() == 1) {
            // 回复
            addReplyOption(dialog, item);
            // 复制
            if (ObroNoContext.getInstance().isCopyButtonEnabled()) {
                addCopyOption(dialog, item);
            }
            // 举报
            addReportOption(dialog);
            // 热评
            if (opPermission.getPermissions().contains(2)) {
                addHotCommentOption(dialog, item);
            }
        }

        // 修改点赞数
        if (opPermission.getPermissions().contains(3)) {
            addChangeFavorNumOption(dialog, item);
        }

        if (opPermission.getPermissions().contains(1)) {
            // 删除评论
            addDeleteOption(dialog, item);
        } else {
            String uid = ObroNoContext.getInstance().getUid();
            if (LocalTextUtil.isNotEmpty(uid) && item.getUser() != null && uid.equals(item.getUser().getUid())) {
                // 删除自己的评论
                addDeleteOption(dialog, item);
            }
        }

        // 仅评论者可见 / 正常
        if (opPermission.getPermissions().contains(17)) {
            if (item.getDisplay() == -2) {
                addNormalOption(dialog, item);
            } else {
                addSelfOnlyOption(dialog, item);
            }
        }

        dialog.show();
    }

    /**
     * 举报
     */
    public final void addReportOption(ActionSheetDialog dialog) {
        dialog.addSheetItem("\u4e3e\u62a5", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showReportDialog();
                    }
                });
    }

    /**
     * The reason list is parsed from inline JSON holding reason ids 6 to 11. A chosen reason is
     * sent with the ids captured when the sheet opened.
     */
    public final void showReportDialog() {
        List<FeedbackTypeBean> datas = JsonUtil.jsonToObjectList(
                "[{\"id\":6,\"mIsSeled\":false,\"type_name\":\"\u65e0\u610f\u4e49\u3001\u590d\u5236\u6216\u4e0e\u5185\u5bb9\u65e0\u5173\u7684\u8bc4\u8bba\"},{\"id\":7,\"mIsSeled\":false,\"type_name\":\"\u6076\u610f\u653b\u51fb\u8c29\u9a82\"},{\"id\":8,\"mIsSeled\":false,\"type_name\":\"\u8425\u9500\u5e7f\u544a\"},{\"id\":9,\"mIsSeled\":false,\"type_name\":\"\u6deb\u79fd\u8272\u60c5\"},{\"id\":10,\"mIsSeled\":false,\"type_name\":\"\u653f\u6cbb\u53cd\u52a8\"},{\"id\":11,\"mIsSeled\":false,\"type_name\":\"\u5176\u4ed6\u539f\u56e0\"}]",
                FeedbackTypeBean.class);

        new ReportManager(this, new Ret1C1pListener<Integer>() {
            @Override
            public void callBack(Integer type) {
                if (type != null) {
                    presenter.reportComment(replyPid, replyIndex, type.intValue(), replyId);
                }
            }
        }).showReportCommentDialog(datas);
    }

    /**
     * 复制
     */
    public final void addCopyOption(ActionSheetDialog dialog, final PostFollowListBean item) {
        dialog.addSheetItem("\u590d\u5236", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        IYourSuvUtil.copyToClipboard(PostDetailsActivity.this, item.getContent());
                        showLongToastRes(R.string.copy_success);
                    }
                });
    }

    /**
     * A comment already marked hot gets the cancel title and sends 0; any other comment sends 1.
     */
    public final void addHotCommentOption(ActionSheetDialog dialog, final PostFollowListBean item) {
        String title = (item.getHotCommentStatus() > 0 ? "\u53d6\u6d88\u70ed\u8bc4" : "\u9009\u5165\u70ed\u8bc4");

        dialog.addSheetItem(title, ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        getPresenter().setBestComment(item.getId(), (item.getHotCommentStatus() > 0 ? 0 : 1));
                    }
                });
    }

    /**
     * 设置仅评论者可见
     */
    public final void addSelfOnlyOption(@NonNull ActionSheetDialog dialog, @NonNull final PostFollowListBean item) {
        dialog.addSheetItem("\u4ec5\u8bc4\u8bba\u8005\u53ef\u89c1", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        getPresenter().setCommentDisplay(item.getId(), -2);
                    }
                });
    }

    /**
     * 恢复正常显示
     */
    public final void addNormalOption(@NonNull ActionSheetDialog dialog, @NonNull final PostFollowListBean item) {
        dialog.addSheetItem("\u6b63\u5e38", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        getPresenter().setCommentDisplay(item.getId(), 1);
                    }
                });
    }

    /**
     * 添加回复操作
     *
     * @param dialog 操作dialog
     * @param item   操作评论
     */
    public final void addReplyOption(ActionSheetDialog dialog, final PostFollowListBean item) {
        dialog.addSheetItem("\u56de\u590d", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (NavigatorUtil.checkLoggedInWithDialog(PostDetailsActivity.this)) {
                            setReplyTarget(item.getId(), item.getUser().getNickname());
                        }
                    }
                });
    }

    /**
     * 修改点赞数
     *
     * @param dialog 操作dialog
     * @param item   操作评论
     */
    public final void addChangeFavorNumOption(ActionSheetDialog dialog, final PostFollowListBean item) {
        dialog.addSheetItem("\u4fee\u6539\u70b9\u8d5e\u6570", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        new SetFavorNumDialog<>(PostDetailsActivity.this, item, PostDetailsActivity.this).show();
                    }
                });
    }

    /**
     * 添加删除操作
     *
     * @param dialog 操作dialog
     * @param item   操作评论
     */
    public final void addDeleteOption(@NonNull ActionSheetDialog dialog, @NonNull final PostFollowListBean item) {
        dialog.addSheetItem("\u5220\u9664", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showDeleteCommentDialog(item);
                    }
                });
    }

    /**
     * Confirming sends display value 0 for the comment. The other sheet options send -2 for
     * self-only and 1 for normal.
     */
    public final void showDeleteCommentDialog(@NonNull final PostFollowListBean item) {
        NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText("\u5220\u9664\u8bc4\u8bba");
        dialog.setMessageText("\u786e\u5b9a\u8981\u5220\u9664\u8be5\u6761\u8bc4\u8bba\u5417\uff1f");
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setCancelClickListener((View.OnClickListener) null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getPresenter().setCommentDisplay(item.getId(), 0);
            }
        });
        dialog.show();
    }

    /**
     * Builds the pin request from the choices made in the dialog. Null flags are left out of it.
     * Group ids are copied from the post's reference group when it has one. Example: choosing only
     * the zone flag sends a group part with the zone id and flag, with no category fields.
     */
    @Override
    public void onResult(Integer isThemeTop, Integer isCfgroupCategoryTop, Integer isCfgroupZoneTop) {
        PostSetTopRequest request = new PostSetTopRequest();
        request.setId(postId);
        if (isThemeTop != null) {
            request.setIsThemeTop(isThemeTop);
        }

        if (isCfgroupCategoryTop != null || isCfgroupZoneTop != null) {
            PostSetTopRequest.RefCfgroupBean refCfgroupBean = new PostSetTopRequest.RefCfgroupBean();
            if (isCfgroupCategoryTop != null) {
                if (post.getRefCfgroup() != null) {
                    refCfgroupBean.setCfgroupCategoryId(post.getRefCfgroup().getCfgroupCategoryId());
                }

                refCfgroupBean.setIsCfgroupCategoryTop(isCfgroupCategoryTop);
            }

            if (isCfgroupZoneTop != null) {
                if (post.getRefCfgroup() != null) {
                    refCfgroupBean.setCfgroupZoneId(post.getRefCfgroup().getCfgroupZoneId());
                }

                refCfgroupBean.setIsCfgroupZoneTop(isCfgroupZoneTop);
            }

            request.setRefCfgroup(refCfgroupBean);
        }

        getPresenter().setPostTop(request);
    }

    /**
     * 展示分享帖子的弹窗
     */
    public final void showShareDialog(WebPageShareBean shareBean, boolean fromCache, int showDataCenter) {
        PostDetailShareDialog dialog = new PostDetailShareDialog(this, shareBean,
                new Ret1C2pListener<Integer, WebPageShareBean>() {
                    @Override
                    public void callBack(Integer choice, WebPageShareBean bean) {
                        handleShareChoice(choice, bean, showDataCenter);
                    }
                });
        if (fromCache) {
            dialog.show();
            return;
        }
        dialog.applyPermissions(opPermission, post);
        dialog.show();
    }

    /**
     * Handles a share-dialog choice by its code: 0 and 1 set the share type (0 also prepares the
     * thumbnail), 106 opens the share-data page, 101 does nothing, 102 reports the post, 103
     * deletes it, 104 sets the essence level, 105 pins it and 107 toggles the fine mark.
     */
    public final void handleShareChoice(Integer choice, WebPageShareBean shareBean, int showDataCenter) {
        if (choice.intValue() == 0) {
            // 分享到好友
            shareBean.setShareType("");
            fillShareThumb(shareBean);
            return;
        }
        if (choice.intValue() == 1) {
            // 分享到朋友圈
            shareBean.setShareType("news_share#post_share#moments#");
            return;
        }
        if (choice.intValue() == 106) {
            NavigatorUtil.openPostShareDataActivity(this, post == null ? 0L : post.getId());
            return;
        }
        if (choice.intValue() == 101) {
            return;
        }
        if (choice.intValue() == 102) {
            // 举报帖子
            if (!NavigatorUtil.ensureLoggedInWithDialogForContext(this)) {
                return;
            }

            // Post report reasons are parsed from inline JSON holding ids 1 to 5. A login check
            // runs before the dialog is shown.
            List<FeedbackTypeBean> datas = JsonUtil.jsonToObjectList(
                    "[{\"id\":1,\"mIsSeled\":false,\"type_name\":\"\u8fdd\u53cd\u6cd5\u5f8b\u6cd5\u89c4\"},{\"id\":2,\"mIsSeled\":false,\"type_name\":\"\u53d1\u5e03\u865a\u5047\u4fe1\u606f\"},{\"id\":3,\"mIsSeled\":false,\"type_name\":\"\u672a\u7ecf\u8bb8\u53ef\u7684\u5e7f\u544a\"},{\"id\":4,\"mIsSeled\":false,\"type_name\":\"\u6076\u610f\u5237\u5c4f\"},{\"id\":5,\"mIsSeled\":false,\"type_name\":\"\u5176\u4ed6\"}]",
                    FeedbackTypeBean.class);
            new ReportManager(this, new Ret1C1pListener<Integer>() {
                @Override
                public void callBack(Integer type) {
                    if (type != null) {
                        presenter.reportPost(postId, type.intValue());
                    }
                }
            }).showReportReasonDialog(datas);
            return;
        }
        if (choice.intValue() == 103) {
            // 删除帖子
            showDeletePostDialog();
            return;
        }
        if (choice.intValue() == 104) {
            // 设置精华
            PostEssenceLevelDialogFragment fragment = PostEssenceLevelDialogFragment.newInstance(post, opPermission);
            fragment.setCallBack(this);
            fragment.show(getSupportFragmentManager(), PostEssenceLevelDialogFragment.TAG);
            return;
        }
        if (choice.intValue() == 105) {
            // 置顶
            showSetTopDialog();
            return;
        }
        if (choice.intValue() == 107) {
            // 设置精选
            toggleFineStatus();
        }
    }

    @Override
    public void onConfirm(PostSetFineRequest request) {
        getPresenter().setPostFine(request);
    }

    /**
     * Sends the inverse of the current theme-chosen flag. onFineCancelled stores the new flag on
     * the post when it succeeds.
     */
    public final void toggleFineStatus() {
        PostSetFineRequest request = new PostSetFineRequest();
        request.setId(post.getId());
        request.setIsThemeChosen(!post.isThemeChosen());
        getPresenter().updatePostFine(request);
    }

    /**
     * The category row needs permission code 7. The zone row needs code 10 and a non-zero zone id.
     * The topic row needs code 4 plus a positive theme id and a non-empty theme name.
     */
    public final void showSetTopDialog() {
        PostSetToTopDialog dialog = new PostSetToTopDialog(this, this);
        if (post.getRefCfgroup() != null) {
            if (opPermission.getPermissions().contains(7)) {
                dialog.showCfgroupRow(post.getRefCfgroup().getCfgroupCategoryName(),
                        post.getRefCfgroup().isCfgroupCategoryTop());
            }
            if (opPermission.getPermissions().contains(10)
                    && post.getRefCfgroup() != null && post.getRefCfgroup().getCfgroupZoneId() != 0) {
                dialog.showZoneRow(post.getRefCfgroup().getCfgroupZoneName(),
                        post.getRefCfgroup().isCfgroupZoneTop());
            }
        }
        if (opPermission.getPermissions().contains(4)
                && post.getPostThemeId() > 0L
                && LocalTextUtil.isNotEmpty(post.getPostThemeName())) {
            dialog.showTopicRow(post.getPostThemeName(), post.isThemeTop());
        }
        dialog.showDialog();
    }

    public final void showAchievementDialog(AwardsBean awards) {
        CommonAchievementGetDialog dialog = new CommonAchievementGetDialog(this, awards);
        // Only action 2 from the dialog triggers loading the award for that achievement.
        dialog.setListener(new Ret1C2pListener<Integer, AwardsBean>() {
            @Override
            public void callBack(Integer action, AwardsBean bean) {
                // 领取奖励
                if (action.intValue() == 2) {
                    presenter.loadAwards(bean.getActionType(), bean.getAchievementId());
                }
            }
        });
        dialog.showDialog();
    }

    /**
     * Writes the raw count without formatting, unlike showPost, which formats it.
     */
    public final void updateCommentCount() {
        mCommentNum.setText(String.valueOf(post.getFollowCount()));
    }

    /**
     * Only turns the liked state on. A post that is not liked leaves the icon and colour as they
     * were.
     */
    public final void updateFavorState() {
        int favourites = post.getFavourites();
        mFavorNum.setText(IYourSuvUtil.formatCount((long) favourites));
        if (post.getIsLike() == 1) {
            mFavorNum.setTextColor(getResources().getColor(R.color.color_c1));
            mFavorIcon.setSelected(true);
        }
    }

    public final void toggleAuthorFollow(boolean isFollow) {
        requestFollowUser2(isFollow, post.getUser().getUid());
    }

    @Override
    @NonNull
    public PostDetailsPresenter createPresenter() {
        return component.getPresenter();
    }

    /**
     * Opens the author's profile or the bind flow, using the post's uid, anonymous flag and the
     * author's verify status.
     */
    public void openHostProfile(PostBean post) {
        NavigatorUtil.openUserDetailsOrBindWeChat(this,
                post.getUid(), post.getAnonymous(), post.getUser().geteVerifyStatus());
    }

    public void requestFollowUser2(boolean isFollowUser, String followUid) {
        getPresenter().toggleFollow(isFollowUser, followUid);
    }

    @Override
    public void showPostReply(int postFollowId, String userName, int position) {
        replyPosition = position;
        setReplyTarget(postFollowId, userName);
    }

    /**
     * Sends a like for the comment and redraws the list 600 ms later, unless the page is
     * finishing.
     */
    @Override
    public void showPostStatus(int postFollowId, int op) {
        getPresenter().likeFollow(postFollowId);
        if (mRecycler != null) {
            mRecycler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    if (commentAdapter != null) {
                        commentAdapter.notifyDataChanged();
                    }
                }
            }, 600L);
        }
    }

    @Override
    public void onResult(Object item, int num) {
        setCommentFavorNum((PostFollowListBean) item, num);
    }

    public void setCommentFavorNum(PostFollowListBean item, int num) {
        if (item != null) {
            getPresenter().setCommentFavourite(item.getId(), num);
        }
    }

    /**
     * Always stores the reloaded post and refreshes the follow button. It opens an editor only
     * when requestEditSection asked for one: display type 0 opens the normal editor and type 2 the
     * rich editor, both with info type 4. The page finishes after starting the editor; a null
     * intent leaves the page open.
     */
    @Override
    public void onPostLoaded(PostBean postBean) {
        if (postBean == null) {
            redirectPending = false;
            return;
        }
        post = postBean;
        refreshFollowButton(mFollowBtn);
        if (!redirectPending) {
            return;
        }
        redirectPending = false;
        // 跳转到编辑页
        if (post.getDisplayType() == 0) {
            EditNewNormalPostActivity.NormalPostIntentInfo info = new EditNewNormalPostActivity.NormalPostIntentInfo();
            info.setType(4);
            info.setPostBean(post);
            Intent intent = NavigatorUtil.getEditNormalPostIntent(this, info, null);
            if (intent == null) {
                return;
            }
            startActivity(intent);
            finish();
        } else if (post.getDisplayType() == 2) {
            EditNewRichPostActivity.RichPostIntentInfo info = new EditNewRichPostActivity.RichPostIntentInfo();
            info.setType(4);
            info.setPostBean(post);
            Intent intent = NavigatorUtil.getEditRichPostIntent(this, info);
            if (intent == null) {
                return;
            }
            startActivity(intent);
            finish();
        }
    }

    public interface OnGenShareDataCompleteListener {

        void onShareDataComplete(WebPageShareBean shareBean);
    }

    @Override
    public void showAchievementAwards(AchievementAwardsBean bean, String errStr) {
        if (bean == null) {
            showToast(LocalTextUtil.isEmpty(errStr) ? "\u9886\u5956\u5931\u8d25" : errStr);
            return;
        }
        new AwardToast(this).showTitle(bean.getActionDesc());
    }

    /**
     * On success the new fine level is stored and the essence icon in the post body is redrawn.
     */
    @Override
    public void onFineSet(boolean success, @NonNull PostSetFineRequest request) {
        if (!success) {
            showToast("\u8bbe\u7f6e\u5931\u8d25");
            return;
        }
        showLongToast("\u8bbe\u7f6e\u6210\u529f");
        if (post != null && postContentVH != null) {
            post.setFineLevel(request.getFineLevel());
            postContentVH.updateEssenceIcon();
        }
    }

    @Override
    public void onFineCancelled(boolean success, @NonNull PostSetFineRequest request) {
        if (!success) {
            showToast("\u8bbe\u7f6e\u5931\u8d25");
            return;
        }
        showLongToast("\u8bbe\u7f6e\u6210\u529f");
        if (post != null && postContentVH != null) {
            post.setIsThemeChosen(request.getIsThemeChosen());
        }
    }

    @Override
    public void showSetTopResult(boolean success) {
        if (!success) {
            showToast("\u8bbe\u7f6e\u5931\u8d25");
            return;
        }
        showLongToast("\u8bbe\u7f6e\u6210\u529f");
        resetAndReloadComments();
    }

    /**
     * Before building a new choice dialog, any earlier one still attached is dismissed and
     * dropped. The model id is escaped like comment text: backslashes first, then quotes.
     */
    public final void showGuessCarChooseDialog(boolean isAd) {
        if (post == null) {
            return;
        }

        GuessCarChooseDialog.GuessCarChooseListener listener = new GuessCarChooseDialog.GuessCarChooseListener() {
            @Override
            public void onConfirm(String modelId, long coin) {
                String escaped = modelId.replace("\\", "\\\\").replace("\"", "\\\"");
                getPresenter().addPostGuessFollow(postId, escaped, coin);
            }

            @Override
            public void onInsufficientCoin() {
                guessCommonToast.show();
            }
        };

        if (guessCarChooseDialog != null) {
            if (guessCarChooseDialog.isAdded()) {
                guessCarChooseDialog.dismiss();
            }
            guessCarChooseDialog = null;
        }

        guessCarChooseDialog = GuessCarChooseDialog.newInstance(this, post.getGuessOptionCount(), listener);

        guessCarChooseDialog.setAnswerType(post.getGuessAnswerType());
        // The dialog can be dismissed from outside only when the post's ad switch is 1. The coin
        // ceiling comes from the ad or the normal asset value, depending on isAd.
        guessCarChooseDialog.setOutsideCancelable(post.getGuessAdSwitch() == 1);
        guessCarChooseDialog.setMaxCoin(isAd ? post.getGuessAssets() : post.getGuessNormalAssets());

        guessCarChooseDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 更新没有评论内容的占位图
     */
    public final void updateNoCommentTips() {
        postContentVH.mNoCommentTips.setVisibility(commentAdapter.getItems().size() <= 1 ? View.VISIBLE : View.GONE);
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRecycler != null && mRecycler.getLayoutManager() != null) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecycler.getLayoutManager();
                        if (canLoadMore && (!mRecycler.canScrollVertically(1)
                                || linearLayoutManager.findLastVisibleItemPosition() > 1)) {
                            canLoadMore = false;
                            trackPostView();
                        }
                    }
                }
            }, 200L);
        }
    }

    /**
     * Status 1 and 2 have their own labels; any other value falls back to the default label. Only
     * status 0 marks the button selected. Re-enabling undoes the disable done on click.
     */
    public void setFollowButtonText(TextView followButton, int followStatus) {
        followButton.setSelected(followStatus == 0);
        followButton.setText(followStatus == 1 ? "\u5df2\u5173\u6ce8" : followStatus == 2 ? "\u76f8\u4e92\u5173\u6ce8" : "\u5173\u6ce8");
        followButton.setEnabled(true);
    }

    /**
     * Hidden on the user's own post. The click handler records tracking data, requires login,
     * disables the button until onStateChanged answers, and passes true when the button is not
     * selected, that is when the author is already followed.
     */
    public final void refreshFollowButton(final TextView followButton) {
        if (post != null && post.getUser() != null) {
            if (ObroNoContext.getInstance().getUid().equals(post.getUser().getUid())) {
                followButton.setVisibility(View.GONE);
            } else {
                followButton.setVisibility(View.VISIBLE);
                setFollowButtonText(followButton, post.getUser().getIsFollow());
                followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int selected = followButton.isSelected() ? 1 : 0;
                        // The tracking verify type is 2 for an author with verify status 1 and 1
                        // otherwise. The category id is "-1" when the post has no reference group.
                        int verifyType = post.getUser().geteVerifyStatus() == 1 ? 2 : 1;
                        String categoryId = post.getRefCfgroup() != null
                                ? String.valueOf(post.getRefCfgroup().getCfgroupCategoryId()) : "-1";
                        DataViewTracker.INSTANCE.setViewData(followButton,
                                IYourStatsUtil.buildStatArgs(post.getGid(), verifyType, categoryId, selected));
                        if (!NavigatorUtil.checkLoggedInWithDialog(PostDetailsActivity.this)) {
                            return;
                        }
                        followButton.setEnabled(false);
                        toggleAuthorFollow(selected == 0);
                    }
                });
            }
        }
    }

    /**
     * targetStatus is the flag passed from the click. The button shows status 0 after a successful
     * true request or a failed false request, and 1 otherwise. Example: true with success shows 0.
     */
    @Override
    public void onStateChanged(boolean targetStatus, boolean result) {
        String ret;
        if (targetStatus) {
            ret = "\u53d6\u6d88\u5173\u6ce8";
        } else {
            ret = "\u5173\u6ce8";
        }
        if (result) {
            showLongToast(ret + "\u6210\u529f");
        } else {
            showToast(ret + "\u5931\u8d25");
        }

        if (mFollowBtn != null) {
            setFollowButtonText(mFollowBtn, (targetStatus && result) || (!targetStatus && !result) ? 0 : 1);
        }
    }

    /**
     * Sends the tap event with the post gid, or null when no post is loaded.
     */
    public final void trackPostView() {
        PostBean bean = post;
        IYourStatsUtil.reportTapWithGid("419", bean == null ? null : bean.getGid(), PostDetailsActivity.class.getName());
    }

    /**
     * Reports a view event for the reference card when it is swiped in. The gid is chosen by the
     * same priority as the card itself: car series first, then theme.
     */
    public final void trackPostStats() {

        if (post == null) {
            return;
        }

        ViewShowEventBean eventBean = IYourStatsUtil.createPageViewShowEvent("12594", PostDetailsActivity.class.getName());

        StatArgsBean statArgsBean = new StatArgsBean();

        if (post.getRefCfgroup() != null && LocalTextUtil.isNotEmpty(post.getRefCfgroup().getCarSeriesName())) {
            statArgsBean.setGid(post.getRefCfgroup().getCarSeriesGid());
        } else if (post.getPostTheme() != null) {
            statArgsBean.setGid(post.getPostTheme().getGid());
        }

        eventBean.setArgs(JsonUtil.objectToJson(statArgsBean));
        eventBean.setEt(System.currentTimeMillis());

        DataViewTracker.INSTANCE.getReporter().report(eventBean);
    }

    /**
     * Scrolls only when the position is below the header count plus the item count, and puts the
     * target row at the top of the list.
     */
    public final void scrollToCommentPosition(int position) {
        if (commentAdapter != null) {
            if (mRecycler != null && mRecycler.getLayoutManager() != null
                    && commentAdapter.getHeaderCount() + commentAdapter.getItemCount() > position) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecycler.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    public void setShareCompleteListener(OnGenShareDataCompleteListener shareCompleteListener) {
        this.shareCompleteListener = shareCompleteListener;
    }

    public final void clearShareCallback() {
        this.shareCompleteListener = null;
    }

    /**
     * Builds share data from the configured template and the post. The title is the topic, else
     * the configured title, else empty. The brief is the custom share text, else the content, else
     * the topic, cut to 80 characters. With a cover, dispatch waits for the thumbnail to download.
     */
    public void prepareShareData() {
        if (post == null) {
            return;
        }

        WebShareBean shareBean = ShareModel.getShareDataInstance().getPostDetail();
        if (shareBean == null) {
            return;
        }
        showLoadingDialog();

        WebPageShareBean webShareBean = new WebPageShareBean();
        PostBean post = this.post;
        webShareBean.setShareUrl(ShareUtil.appendDetailId(shareBean.getShareUrl(), postId));
        webShareBean.setMiniProgramPath(ShareUtil.appendQuery(shareBean.getPath(), ShareUtil.getShareQueryById(postId)));

        // 分享标题
        if (LocalTextUtil.isNotEmpty(post.getTopic())) {   // 如果有主题，先显示主题
            webShareBean.setShareTitle(post.getTopic());
        } else {   // 否则显示配置的分享标题
            webShareBean.setShareTitle(LocalTextUtil.isNotEmpty(shareBean.getShareTitle()) ? shareBean.getShareTitle() : "");
        }

        // 分享简要描述
        String content = "";
        if (LocalTextUtil.isNotEmpty(post.getShareContent())) {
            // 后台单独配置的分享内容
            content = post.getShareContent();
        } else if (LocalTextUtil.isNotEmpty(post.getContent())) {
            content = post.getContent().trim();
        } else if (LocalTextUtil.isNotEmpty(post.getTopic())) {
            content = post.getTopic().trim();
        }
        if (LocalTextUtil.isNotEmpty(content)) {
            // Example: a 120-character content string is shortened to its first 80 characters.
            content = content.length() > 80 ? content.substring(0, 80) : content;
            webShareBean.setShareBrief(content);
        } else {
            webShareBean.setShareBrief("");
        }

        String shareCover = post.getShareCover();
        if (LocalTextUtil.isNotEmpty(shareCover)) {
            loadShareThumb(webShareBean, PicPathUtil.getThumbUrl(shareCover, "-4x3_400x300"));
        } else {
            dispatchShareData(webShareBean);
        }
    }

    /**
     * Closes the loading dialog shown by prepareShareData, calls the one-shot listener if present,
     * then clears it.
     */
    public final void dispatchShareData(WebPageShareBean webShareBean) {
        hideLoadingDialog();
        OnGenShareDataCompleteListener shareCompleteListener = this.shareCompleteListener;
        if (shareCompleteListener != null) {
            shareCompleteListener.onShareDataComplete(webShareBean);
        }

        clearShareCallback();
    }

    /**
     * Success and failure both dispatch, so the loading dialog closes either way. On failure the
     * share simply has no thumbnail.
     */
    public final void loadShareThumb(final WebPageShareBean webPageShareBean, String shareThumb) {
        GlideUtil.getInstance().loadBitmapTarget(this, shareThumb,
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        webPageShareBean.setThumbBmp(resource);
                        dispatchShareData(webPageShareBean);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        dispatchShareData(webPageShareBean);
                    }
                });
    }

    /**
     * 给分享缩略图加上边框，视频帖再叠加播放按钮
     */
    public final void fillShareThumb(WebPageShareBean shareBean) {
        if (shareBean.getThumbBmp() == null) {
            shareBean.setThumbBmp(BitmapUtil.decodeSampledResource(getResources(),
                    R.mipmap.bg_share_card_dynamic_default, 400, 300));
            return;
        }
        Bitmap playIcon = post.getHasVideo() == 1 || post.getHasLivePostVideo() == 1
                ? BitmapUtil.decodeSampledResource(getResources(), R.mipmap.btn_video_play, 80, 80) : null;
        Bitmap frame = BitmapUtil.decodeSampledResource(getResources(), R.mipmap.bg_share_card_dynamic_frame,
                400, 300);
        boolean smallerThanFrame = shareBean.getThumbBmp().getWidth() < frame.getWidth();
        Bitmap composed = BitmapUtil.overlayCentered(shareBean.getThumbBmp(), frame, playIcon, Boolean.valueOf(smallerThanFrame));
        if (composed != null) {
            shareBean.setThumbBmp(composed);
        } else {
            shareBean.setThumbBmp(BitmapUtil.decodeSampledResource(getResources(),
                    R.mipmap.bg_share_card_dynamic_default, 400, 300));
        }
    }

    public void showGuessEnded() {
        mGuessAnswerBtn.setText("\u7ade\u731c\u5df2\u7ed3\u675f");
        mGuessAnswerBtn.setTextColor(getResources().getColor(R.color.color_grey600));
        mGuessAnswerBtn.setBackgroundResource(R.drawable.solid_grey400_corners_6dp_shape);
        mGuessAnswerBtn.setEnabled(false);
        mGuessAnswerBtn.setOnClickListener(null);
    }

    /**
     * The enabled guess button opens the choice dialog with isAd set to true after a login check.
     */
    public void showGuessAnswerEnabled() {
        mGuessAnswerBtn.setTextColor(getResources().getColor(R.color.color_white));
        mGuessAnswerBtn.setBackgroundResource(R.drawable.solid_red500_corners_6dp_shape);
        mGuessAnswerBtn.setEnabled(true);
        mGuessAnswerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NavigatorUtil.checkLoggedInWithDialog(PostDetailsActivity.this)) {
                    showGuessCarChooseDialog(true);
                }
            }
        });
    }

    public void showGuessAnswered() {
        mGuessAnswerBtn.setText("\u5df2\u53c2\u4e0e\u7ade\u731c");
        mGuessAnswerBtn.setTextColor(getResources().getColor(R.color.color_white));
        mGuessAnswerBtn.setBackgroundResource(R.drawable.solid_red300_corners_6dp_shape);
        mGuessAnswerBtn.setEnabled(false);
        mGuessAnswerBtn.setOnClickListener(null);
    }

    /**
     * Fills the reference card for a topic: icon, name and post count, with the price hidden and
     * the theme tag shown. The detail area opens the topic page.
     */
    public final void showThemeRef(PostThemeBean bean) {
        GlideUtil.getInstance().loadImageWithPlaceholder(this, PicPathUtil.getThumbUrl(bean.getIcon(), "-4x3_400x300"),
                imageViewHolder.mPostRefImg, 0, R.mipmap.small_image_bg);
        imageViewHolder.mPostRefTitleTv.setText(bean.getTheme());
        imageViewHolder.mPostRefCarPriceTv.setVisibility(View.GONE);
        imageViewHolder.mPostRefThemeTagTv.setVisibility(View.VISIBLE);
        imageViewHolder.mPostRefDesTv.setText(bean.getPostcount() + "\u4eba\u6b63\u5728\u8ba8\u8bba");
        // 拦截卡片空白处的点击
        imageViewHolder.mPostRefLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        DataViewTracker.INSTANCE.setViewData(imageViewHolder.mPostRefDetailLayout, DataTrackerUtil.createGidMap(bean.getGid()));
        imageViewHolder.mPostRefDetailLayout.setOnClickListener(view -> NavigatorUtil.openPostTheme(this, bean));
    }

    /**
     * Fills the reference card for a car series. The price line is hidden when no range is given,
     * and otherwise uses the bold number font when it loads. The detail area opens the series
     * page.
     */
    public final void showCarSeriesRef(PostBean.RefCfgroupBean bean) {
        GlideUtil.getInstance().loadImageWithPlaceholder(this, PicPathUtil.getThumbUrl(bean.getCarSeriesImage(), "-4x3_400x300"),
                imageViewHolder.mPostRefImg, 0, R.mipmap.small_image_bg);
        imageViewHolder.mPostRefTitleTv.setText(bean.getCarSeriesName());
        imageViewHolder.mPostRefCarPriceTv.setVisibility(View.VISIBLE);
        imageViewHolder.mPostRefThemeTagTv.setVisibility(View.GONE);
        if (LocalTextUtil.isEmpty(bean.getCarSeriesPriceRange())) {
            imageViewHolder.mPostRefCarPriceTv.setVisibility(View.GONE);
        } else {
            Typeface typeface = CommonUtil.loadGoboldFont(this);
            if (typeface != null) {
                imageViewHolder.mPostRefCarPriceTv.setTypeface(typeface);
            }
        }
        imageViewHolder.mPostRefCarPriceTv.setText(bean.getCarSeriesPriceRange());
        imageViewHolder.mPostRefDesTv.setText(bean.getCarSeriesPostCount() + "\u7bc7\u5185\u5bb9");
        // 拦截卡片空白处的点击
        imageViewHolder.mPostRefLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        DataViewTracker.INSTANCE.setViewData(imageViewHolder.mPostRefDetailLayout, DataTrackerUtil.createGidMap(bean.getCarSeriesGid()));
        imageViewHolder.mPostRefDetailLayout.setOnClickListener(view -> NavigatorUtil.openCarSeriesDetail((Context) this,
                bean.getCarSeriesName(), bean.getCarSeriesId().intValue(), (StatArgsBean) null));
    }

    /**
     * Stores the info under "extra_bundle", the key readIntentInfo reads.
     */
    public static Intent createIntent(Context context, @NonNull PostDetailIntentInfo info) {
        Intent intent = new Intent(context, PostDetailsActivity.class);
        intent.putExtra("extra_bundle", info);
        return intent;
    }

    public static Intent createIntent(Context context, @NonNull PostDetailIntentInfo info, StatArgsBean statArgs) {
        return createIntent(context, info);
    }

    /**
     * The tracking delegate is initialised before super.onCreate runs.
     */
    @Override
    public void onCreate(Bundle bundle) {
        getDvtActivityDelegate().initOnCreate(bundle);
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    /**
     * Video in the media pager is released whenever the page leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (imageViewHolder != null && imageViewHolder.imageAdapter != null) {
            imageViewHolder.imageAdapter.releasePlayer();
        }

        getDvtActivityDelegate().onPause();
    }

    /**
     * The status bar view is hidden in landscape and shown in portrait.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        setStatusBarViewVisibility(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    /**
     * Set in showPost. It controls card swipe interception, card visibility on the last page and
     * the one-time blur setup.
     */
    public boolean hasRefCard;  // 是否显示推荐卡片

    /**
     * Binds the views of the image/video header with ButterKnife. As an inner class it can use the
     * activity's fragment manager for the description dialog.
     */
    public class ImageViewHolder {

        public PostDetailImageVedioPagerAdapter imageAdapter;

        public PostImgDesDialog descDialog;

        @BindView(R.id.blur_view)
        public BlurView mBlurView;
        @BindView(R.id.post_img_des_more_tv)
        public TextView mPostImgDesMoreTv;
        @BindView(R.id.post_img_des_tv)
        public TextView mPostImgDesTv;
        @BindView(R.id.post_img_num_tv)
        public TextView mPostImgNumTv;
        @BindView(R.id.post_img_video_parent_layout)
        public ViewGroup mPostImgVideoParentLayout;    // 视频图像父容器
        @BindView(R.id.post_img_view_pager2)
        public ViewPager2 mPostImgViewPager2;
        @BindView(R.id.post_ref_car_price_tv)
        public TextView mPostRefCarPriceTv;
        @BindView(R.id.post_ref_des_tv)
        public TextView mPostRefDesTv;
        @BindView(R.id.post_ref_detail_layout)
        public ViewGroup mPostRefDetailLayout;
        @BindView(R.id.post_ref_img)
        public ImageView mPostRefImg;
        @BindView(R.id.post_ref_layout)
        public ViewGroup mPostRefLayout;  // 推荐卡片容器
        @BindView(R.id.post_ref_theme_tag_tv)
        public TextView mPostRefThemeTagTv;
        @BindView(R.id.post_ref_title_tv)
        public TextView mPostRefTitleTv;

        /**
         * Mirrors the selected pager page so the more button acts on the right section.
         */
        public int currentPosition = 0;

        /**
         * See the scroll listener: true while the media header is off screen.
         */
        public boolean refLocked = false;

        public ImageViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        /**
         * Toggle status 1 expands the text in place and hides the button. Status 2 opens a dialog
         * with the full text, replacing any earlier one. Other values, or a position outside the
         * adapter, do nothing.
         */
        @OnClick(R.id.post_img_des_more_tv)
        public void onToggleImgDesClicked() {
            if (imageAdapter == null) {
                return;
            }

            if (currentPosition >= 0 && currentPosition < imageAdapter.getItemCount()) {
                PostImageSectionBean sectionBean = imageAdapter.getItem(currentPosition);
                if (sectionBean == null) {
                    return;
                }

                if (sectionBean.getToggleStatus() == 1) {
                    // 展开
                    mPostImgDesMoreTv.setVisibility(View.GONE);
                    EmotionUtil.setEmotionText(mPostImgDesTv, sectionBean.getContent());
                } else if (sectionBean.getToggleStatus() == 2) {
                    // 弹窗显示全文
                    if (descDialog != null) {
                        descDialog.dismiss();
                        descDialog = null;
                    }
                    descDialog = PostImgDesDialog.Companion.newInstance(sectionBean.getContent());
                    descDialog.show(getSupportFragmentManager(), PostImgDesDialog.Companion.getTAG());
                }
            }
        }
    }

    /**
     * Passes 0 as the third argument. loadCommentsWithSource passes intentType there instead.
     */
    public final void loadCommentsFirstPage() {
        getPresenter().loadPostFollowList(postId, spanCount, 0);
    }

    public final void loadCommentsWithSource() {
        getPresenter().loadPostFollowList(postId, spanCount, intentType);
    }

    /**
     * Called on a network error: the loading dialog is closed and a network-error toast is shown.
     */
    @Override
    public void clearInput() {
        hideLoadingDialog();
        showToastRes(R.string.network_error);
    }

    /**
     * Jumps to the row after commentOffset, the same target handleAwardedComment uses after a new
     * top-level comment.
     */
    @OnClick(R.id.comment_layout)
    public void onCommentLayoutClicked() {
        scrollToCommentPosition(commentOffset + 1);
    }

    public class ScalePageTransformer implements ViewPager2.PageTransformer {

        @Override
        public void transformPage(@NonNull View page, float position) {
            try {
                scaleRefView(page, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The image container's height is its width divided by its ratio. Pages in [-1, 1] are scaled
     * so the image covers the page, using the larger of the two axis ratios, but a single image
     * keeps scale 1. Pages further away are scaled to 0. Example: a 1080x810 page with a 1080x607
     * image scales by about 1.33.
     */
    public final void scaleRefView(@NonNull View page, float position) {
        int w = page.getWidth();
        int h = page.getHeight();

        RatioFrameLayout imgL = (RatioFrameLayout) page.findViewById(R.id.post_detail_img);
        int imgW = imgL.getWidth();
        int imgH = (int) (imgW / imgL.getRatio());

        if (position > 0) {
            String s = "transformPage-position\uff1a" + position + "\nw x h \uff1a " + w + "x" + h
                    + "\nimgW x imgH \uff1a " + imgW + "x" + imgH;
        }

        if (position < -1) {
            imgL.setScaleX(0);
            imgL.setScaleY(0);
        } else if (position <= 1) {
            float scale = Math.max(w * 1.f / imgW, h * 1.f / imgH);
            if (imageViewHolder != null && imageViewHolder.imageAdapter != null && imageViewHolder.imageAdapter.getItemCount() == 1) {
                scale = 1;  // 单张图时不缩放
            }

            imgL.setScaleX(scale);
            imgL.setScaleY(scale);
        } else {
            imgL.setScaleX(0);
            imgL.setScaleY(0);
        }
    }

    /**
     * Always false while refLocked is set. Otherwise it compares against the view's on-screen
     * rectangle, with the edges included.
     */
    public final boolean isTouchInsideView(View view, int x, int y) {
        if (view != null) {
            if (imageViewHolder == null || !imageViewHolder.refLocked) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                int right = view.getMeasuredWidth() + left;
                int bottom = view.getMeasuredHeight() + top;
                if (y >= top && y <= bottom && x >= left && x <= right) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Confirming hides the dialog and asks the presenter to change the post's display state.
     * showPostDeleted then reloads the comments.
     */
    public void showDeletePostDialog() {
        NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.setTitleText("\u5220\u9664\u5e16\u5b50");
        dialog.setMessageText("\u786e\u5b9a\u8981\u5220\u9664\u8be5\u5e16\u5b50\u5417\uff1f");
        dialog.setCancelClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOkClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getPresenter().setPostDisplay(postId);
            }
        });
        dialog.show();
    }

    @Override
    public void showPostDeleted() {
        resetAndReloadComments();
    }

    /**
     * The presenter's score is reset and the title flag cleared before the first page is
     * requested, so the first-page response can rebuild the headers.
     */
    public final void resetAndReloadComments() {
        getPresenter().resetScore();
        commentHeaderAdded = false;
        loadCommentsFirstPage();
    }

    /**
     * Shows a fixed rules message in a dialog that has only its cancel button.
     */
    @Override
    public void onRuleClick() {
        NiftyDialogBuilder builder = NiftyDialogBuilder.createDefault(this);
        builder.hideOptionalPanels();
        builder.setTitleText("\u5e16\u5b50\u8bc4\u8bba\u5956\u52b1\u89c4\u5219");
        builder.setMessageText("\u57fa\u4e8e\u8bc4\u8bba\u8bed\u4e49\u5185\u5bb9\u3001\u8bc4\u8bba\u5b57\u6570\u3001\u70b9\u8d5e\u3001\u56de\u5e16\u6570\u53ca\u4e0e\u5185\u5bb9\u7684\u76f8\u5173\u5ea6\u7b49\uff0c\u7ecf\u7b97\u6cd5\u751f\u6210\u8bc4\u8bba\u5206\uff0c\u6839\u636e\u8bc4\u8bba\u5206\u7684\u4e0d\u540c\uff0c\u9881\u53d16~10\u6709\u8f66\u5e01\u5956\u52b1\uff08\u6bcf\u65e5\u96505\u6761\uff09\uff0c\u5165\u9009\u70ed\u8bc4\u53ef\u83b720\u6709\u8f66\u5e01\uff08\u6bcf\u65e5\u65e0\u9650\u5236\uff09\n\u6ce8\uff1a1.\u9700\u4e3a\u4f18\u8d28\u8bc4\u8bba\u624d\u53ef\u83b7\u5f97\u5956\u52b1\uff0c\u975e\u4f18\u8d28\u8bc4\u8bba\u65e0\u5956\u52b1\uff0c\u53ef\u524d\u5f80\u3010\u6211\u7684\u53d1\u5e03-\u8bc4\u8bba\u3011\u9875\u9762\u67e5\u770b\n2.\u7279\u522b\u4f18\u79c0\u5185\u5bb9\u5c06\u88ab\u9009\u5165\u70ed\u8bc4\uff0c\u5165\u9009\u70ed\u8bc4\u540e\u9700\u7ef4\u630124\u5c0f\u65f6\u672a\u88ab\u53d6\u6d88\u624d\u53ef\u83b7\u5f97\u5956\u52b1\n3.\u53d1\u8868\u6284\u88ad\u3001\u8bed\u4e49\u4e0d\u901a\u7b49\u8bc4\u8bba\u5c06\u4f5c\u5220\u9664\u5e76\u6263\u9664\u5956\u52b1\uff0c\u4e25\u91cd\u8005\u5c06\u4f5c\u5c01\u53f7\u5904\u7406\n4.\u5956\u52b1\u67091\u5206\u949f\u5de6\u53f3\u5ef6\u8fdf\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85");
        builder.setOkVisibility(View.GONE);
        builder.setCancelText("\u6211\u77e5\u9053\u5566");
        builder.setCancelTextColor(getResources().getColor(R.color.color_f03232));
        builder.setCancelClickListener((View.OnClickListener) null);
        builder.show();
    }

    /**
     * Returns the same value that is sent as the sort argument when comments are loaded.
     */
    @Override
    public int getSortType() {
        return spanCount;
    }
}
