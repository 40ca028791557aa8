/*
 * Shows the comments of one article, with a bottom input bar for posting a new comment or replying
 * to a comment or child comment. Start-up runs onViewInit, then initViews, then loadComments,
 * which asks the presenter for the article page. showNewsDetail then sets up the input bar from
 * the news bean and starts comment loading. The first results arrive in showHotComments and later
 * pages in showCommentsResult. replyComment and replyChildComment are shared state: setReplyTarget
 * sets at most one of them, and sendComment chooses the request type from them.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerNewsDetailComponent;
import com.wellaren.iyoursuv.dagger.NewsDetailComponent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsChildCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsRefTopicBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult;
import com.wellaren.iyoursuv.network.result.NewsCommentsResult;
import com.wellaren.iyoursuv.presenter.NewsDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.base.NewsBaseActivity;
import com.wellaren.iyoursuv.ui.activity.base.NewsBaseViewActivity;
import com.wellaren.iyoursuv.ui.adapter.NewsArticleCommentAdapter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.picpicker.PickPictureAdapter;
import com.wellaren.iyoursuv.ui.view.NewsDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.List;

/**
 * Also serves as the load-more and scroll listener for mListView. It holds a lazily created
 * DvtActivityDelegate that follows onCreate, onPause and onResume.
 */
public class NewsDetailCommentsActivity extends NewsBaseActivity<NewsDetailView, NewsDetailPresenter<NewsDetailView>>
        implements LoadMoreListView.OnLoadMoreListener, AbsListView.OnScrollListener, IDvtActivity {

    @BindView(R.id.news_detail_comments_layout)
    public LoadMoreListView mListView;

    @BindView(R.id.add_comment_edittext)
    public EmotionEditText mCommentEdit;

    @BindView(R.id.comment_send_tv)
    public TextView mCommentSendTv;

    @BindView(R.id.pic_add_img)
    public ImageView mPicAddImg;

    @BindView(R.id.mask_layout)
    public View mMaskLayer;

    @BindView(R.id.no_comment_layout)
    public View mNoCommentLayout;

    @BindView(R.id.sticky_ref_topic_layout)
    public ViewGroup mStickyRefTopicLayout;

    @BindView(R.id.top_bar_layout)
    public RelativeLayout mCommentLayout;

    @BindView(R.id.collect_layout)
    public FrameLayout mCollectLayout;

    @BindView(R.id.share_layout)
    public FrameLayout mShareLayout;

    @BindView(R.id.favor_layout)
    public RelativeLayout mFavorLayout;

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;

    @BindView(R.id.comment_edit_layout)
    public LinearLayout mCommentEditLayout;

    @BindView(R.id.op_btns_layout)
    public LinearLayout mOpBtnsLayout;

    @BindView(R.id.input_limit_tv)
    public TextView mInputLimitTv;

    @BindView(R.id.input_title_tv)
    public TextView mInputTitleTv;

    @BindView(R.id.custom_emotion_keyboard)
    public XEmotionKeyBoard mCustomEmotionKeyBoard;

    /**
     * Comment being replied to. setReplyTarget keeps this field and replyChildComment mutually
     * exclusive, and both null means a new top-level comment.
     */
    public NewsCommentBean replyComment;
    public NewsChildCommentBean replyChildComment;

    public NewsDetailComponent newsDetailComponent;
    /**
     * Created on the first bindRefTopic with a topic and reused afterwards.
     */
    public RefTopicVH refTopicVH;

    /**
     * The article id travels under the "aid" extra as a long.
     */
    public static Intent newIntent(Context context, long articleId) {
        Intent intent = new Intent(context, NewsDetailCommentsActivity.class);
        intent.putExtra("aid", articleId);
        return intent;
    }

    /**
     * The title has no reader on this screen; the article is loaded by its id.
     */
    public static Intent getCallingIntent(Context context, long articleId, String title) {
        return newIntent(context, articleId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is created and initialised before super.onCreate, so it already exists for
        // any start-up code in the base class.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void injectDependencies() {
        // Builds the component from the activity module and the application component. It is kept
        // because createPresenter reads the presenter from it, so it must be built before that
        // call.
        DaggerNewsDetailComponent.Builder componentBuilder = DaggerNewsDetailComponent.newBuilder();
        componentBuilder.setActivityModule(getActivityModule());
        componentBuilder.setApplicationComponent(getApplicationComponent());
        newsDetailComponent = componentBuilder.build();
        newsDetailComponent.inject(this);
    }

    @Override
    public void onViewInit() {
        // The layout has to be set before initViews touches the view fields; loadComments then
        // starts the page request.
        setContentView(R.layout.news_detail_comments_activity);
        super.onViewInit();
        initViews();
        loadComments();
    }

    @Override
    public void onMoreClick() {
        NavigatorUtil.openNewsHotComments(this, articleId);
    }

    @Override
    public void initTitleView() {
        super.initTitleView();
        // Sort taps call onSortChanged with 4 for the time button and 2 for the like button; other
        // ids are ignored.
        titleViewHolder.setSortClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.top_bar_time_sort:
                        onSortChanged(4);
                        break;
                    case R.id.top_bar_like_sort:
                        onSortChanged(2);
                        break;
                }
            }
        });
        // Registered after initViews has created commentAdapter, because onScroll reads it.
        mListView.setOnScrollListener(this);
    }

    public final void setPicAddVisible(boolean visible) {
        mPicAddImg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void loadComments() {
        // Also serves as the retry action of the state view.
        showStateContent();
        getPresenter().loadNewsPage(articleId);
    }

    public void startCommentLoading() {
        // Load-more is switched on before the first comment request; showHotComments later sets it
        // from whether the page had rows.
        mListView.setCanLoadMore(true);
        getPresenter().loadDefaultComments(articleId);
    }

    public final void initEmotionKeyboard() {
        // Inflates the picture panel and registers it with the keyboard under key -2, the key that
        // onPicAddClicked toggles. Its holder is kept in addPicVH, which initViews needs right
        // afterwards.
        View view = View.inflate(this, R.layout.news_add_pic_keyboard_layout, null);
        addPicVH = new NewsBaseViewActivity.AddPicVH(view);
        mCustomEmotionKeyBoard.addFuncView(-2, view);
        final EmotionClickListener emotionClickListener = EmotionUtil.createEmotionClickListener(mCommentEdit);

        mCustomEmotionKeyBoard.setAdapter(
                EmotionUtil.createEmotionAdapter(getGlideRequests(), emotionClickListener));
        mCommentEdit.setMaxOnceInputNum(0);
    }

    public final void initViews() {
        mTitleNameTv.setText(R.string.comment);
        stateView = StateView.create(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {
                super.onExtraOpClick();
                loadComments();
            }
        });
        mListView.setOnLoadMoreListener(this);
        // The top bar, favor, collect and share controls are hidden on this screen. An empty
        // adapter shows mNoCommentLayout in place of the list.
        mCommentLayout.setVisibility(View.GONE);
        mFavorLayout.setVisibility(View.GONE);
        mCollectLayout.setVisibility(View.GONE);
        mShareLayout.setVisibility(View.GONE);
        mListView.setEmptyView(mNoCommentLayout);
        commentAdapter = new NewsArticleCommentAdapter(this);
        commentAdapter.setGlide(getGlideRequests());
        commentAdapter.setClickListener(this);
        mListView.setAdapter(commentAdapter);
        // Order matters: the scroll listener set in initTitleView needs commentAdapter. The
        // picture adapter can only be attached after initEmotionKeyboard has created addPicVH.
        initTitleView();
        initEmotionKeyboard();
        pickPictureAdapter = new PickPictureAdapter(this, 4, pickTag, true);
        addPicVH.picGV.setAdapter(pickPictureAdapter);
    }

    public final void showEmotionKeyboard() {
        // The mask's visibility is what onBackPressed checks to choose between closing the input
        // and leaving the screen.
        mMaskLayer.setVisibility(View.VISIBLE);
        mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE);
    }

    @OnClick({R.id.mask_layout, R.id.close_img})
    public void closeAddCommentLayout() {
        // Runs on taps on the mask or the close icon, and from onBackPressed. Clearing the reply
        // target restores the default hint and input-limit state before the bar returns to the
        // operation buttons.
        setReplyTarget(null, null);
        mCustomEmotionKeyBoard.reSet();
        mMaskLayer.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.GONE);
        mOpBtnsLayout.setVisibility(View.VISIBLE);
    }

    public final void updateCommentInputForNews(@NonNull NewsBean news) {
        // Has two modes: with a referenced topic each edit goes through updateInputLimit,
        // otherwise through updateCommentSendState. Each mode runs once with an empty string, so
        // the send button and tip are set before the first keystroke. Each call adds a new
        // watcher.
        mInputLimitTv.setVisibility(View.VISIBLE);
        if (news.hasRefPostTheme()) {
            mCommentEdit.addTextChangedListener(new TextWatcherAdapter() {

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the trimmed field text, so leading and trailing spaces do not count
                    // toward the limits.
                    String inputText = mCommentEdit.getText().toString().trim();
                    updateInputLimit(inputText);
                }
            });
            updateInputLimit("");
        } else {
            mCommentEdit.addTextChangedListener(new TextWatcherAdapter() {

                @Override
                public void afterTextChanged(Editable s) {
                    String inputText = mCommentEdit.getText().toString().trim();
                    updateCommentSendState(inputText);
                }
            });
            updateCommentSendState("");
            NewsUtil.setCheckboxDrawable(this, mInputLimitTv);
        }
    }

    public final void bindRefTopic(@NonNull NewsBean news) {
        // Returns early unless the news has a non-null referenced topic; in that case the sticky
        // layout keeps whatever visibility it had.
        if (!news.hasRefPostTheme()) {
            return;
        }
        final NewsRefTopicBean topic = news.getRefPostTheme();
        if (topic == null) {
            return;
        }
        // The presenter keeps the topic id. The title goes into mInputTitleTv, which
        // onInputLimitClicked shows while the box is checked.
        getPresenter().setPostThemeId(topic.getPostThemeId());
        mInputTitleTv.setText(topic.getTitle());

        if (refTopicVH == null) {
            refTopicVH = new RefTopicVH(mStickyRefTopicLayout);
        }
        mStickyRefTopicLayout.setVisibility(View.VISIBLE);
        bindRefTopicView(refTopicVH, topic);
    }

    /**
     * Besides setting visibility, this unchecks the box, hides the title and resets the
     * presenter's forward flag to 0, so any call drops an earlier forward choice.
     */
    public final void setInputLimitVisibility(int visibility) {
        mInputLimitTv.setVisibility(visibility);
        mInputLimitTv.setSelected(false);
        mInputTitleTv.setVisibility(View.GONE);
        getPresenter().setIsForward(0);
    }

    @Override
    public void onViewAllReplies(NewsCommentBean commentBean) {
        // The tapped comment becomes the reply target before the input opens.
        setReplyTarget(commentBean, null);
        showAddCommentLayout();
    }

    @Override
    public void scheduleAddCommentLayout(NewsCommentBean commentBean) {
        setReplyTarget(commentBean, null);
        super.scheduleAddCommentLayout(commentBean);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open input (mask visible) and leaves the screen only on a later
        // press.
        if (mMaskLayer.getVisibility() == View.VISIBLE) {
            closeAddCommentLayout();
        } else {
            goBack();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initViews ran, and also a second pass.
        if (commentAdapter != null) {
            commentAdapter.unregisterEventBus();
            commentAdapter = null;
        }
    }

    @OnClick({R.id.go_comment_layout})
    public void onGoCommentClicked() {
        // Works only for a logged-in user. It clears any reply target and opens the input with the
        // picture button shown, unlike the reply path in showAddCommentLayout.
        if (NavigatorUtil.ensureLoggedIn(this)) {
            setReplyTarget(null, null);
            mCommentEditLayout.setVisibility(View.VISIBLE);
            mOpBtnsLayout.setVisibility(View.GONE);
            setPicAddVisible(true);
            showEmotionKeyboard();
        }
    }

    @OnClick({R.id.op_btns_layout})
    public void bottomCommentLayoutClicked() {
        // Intentionally empty
    }

    @OnClick({R.id.comment_send_tv})
    public void sendComment() {
        String inputText = mCommentEdit.getText().toString().trim();
        // No reply target means a new top-level comment, which this method sends through
        // submitComment without a length check.
        if (replyComment == null && replyChildComment == null) {
            getPresenter().getCommentRequest().setCopyCount(mCommentEdit.isPasteOpDone());
            submitComment(articleId, inputText);
        } else {
            // Replies need at least five characters after trimming: "ok" (2) shows a toast and
            // nothing is sent, while "thanks!" (7) goes on.
            if (inputText.length() < 5) {
                showToastRes(R.string.input_min_limit_tip);
                return;
            }
            // The text is JSON-escaped and the paste flag is copied onto the reply request.
            // replyComment is checked first, though setReplyTarget never leaves both set.
            String content = NewsUtil.escapeJsonString(inputText);
            getPresenter().getReplyRequest().setCopyCount(mCommentEdit.isPasteOpDone());
            if (replyComment != null) {
                getPresenter().replyToComment(content, replyComment);
            } else {
                getPresenter().replyToChildComment(articleId, content, replyChildComment);
            }
        }
    }

    @OnClick({R.id.pic_add_img})
    public void onPicAddClicked() {
        mCustomEmotionKeyBoard.toggleFuncView(-2);
        pickPictureAdapter.performAddClick();
    }

    @OnClick({R.id.input_limit_tv})
    public void onInputLimitClicked() {
        Drawable[] drawables = mInputLimitTv.getCompoundDrawables();
        // Taps are ignored while the view has no left drawable; otherwise each tap toggles its
        // selected state.
        if (drawables[0] == null) {
            return;
        }
        mInputLimitTv.setSelected(!mInputLimitTv.isSelected());
        // The title appears only when the box is checked and the title is non-blank. The forward
        // flag follows the selection as 1 or 0.
        boolean showTitle = mInputLimitTv.isSelected() &&
                LocalTextUtil.isNotEmpty(mInputTitleTv.getText().toString().trim());
        mInputTitleTv.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        getPresenter().setIsForward(mInputLimitTv.isSelected() ? 1 : 0);
    }

    /**
     * Both targets are cleared first, and commentBean wins if both are passed. A reply target sets
     * a hint of the reply label plus the nickname and hides the limit view. With no target the
     * default hint returns, and the limit view is reset only if it was hidden, so a visible
     * checked box stays checked.
     */
    public final void setReplyTarget(NewsCommentBean commentBean, NewsChildCommentBean childCommentBean) {
        replyComment = null;
        replyChildComment = null;
        if (commentBean != null) {
            replyComment = commentBean;
            mCommentEdit.setHint("回复：" + replyComment.getNickname());
            setInputLimitVisibility(View.GONE);
        } else if (childCommentBean != null) {
            replyChildComment = childCommentBean;
            mCommentEdit.setHint("回复：" + replyChildComment.getNickname());
            setInputLimitVisibility(View.GONE);
        } else {
            mCommentEdit.setHint(R.string.input_comment_tip);
            if (mInputLimitTv.getVisibility() != View.VISIBLE) {
                setInputLimitVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showAddCommentLayout() {
        // The reply path matches onGoCommentClicked, but the picture button is hidden and the
        // reply target is kept.
        if (NavigatorUtil.ensureLoggedIn(this)) {
            mCommentEditLayout.setVisibility(View.VISIBLE);
            mOpBtnsLayout.setVisibility(View.GONE);
            setPicAddVisible(false);
            showEmotionKeyboard();
        }
    }

    @Override
    public void showAddCommentResult(NewsAddCommentResult result, String articleId,
                                     StatArgsBean statArgsBean) {
        super.showAddCommentResult(result, articleId, statArgsBean);

        // On success, paste tracking is reset and the input is closed and emptied. The returned
        // comment then replaces the adapter row at the selected position.
        if (result != null && result.isSuccessful()) {
            mCommentEdit.resetPasteOpDone();
            getPresenter().getReplyRequest().setCopyCount(false);
            closeAddCommentLayout();
            mCommentEdit.setText("");
            commentAdapter.replaceCommentAt(result.getComment(),
                    commentAdapter.getSelectedPosition());
        }
    }

    @Override
    public void showHotComments(NewsCommentsResult result) {
        // canLoadMore stays false for a null result. Otherwise it is true only when this page's
        // comment list is non-empty, so an empty page stops further load-more requests.
        boolean canLoadMore = false;
        // The state layer gives way to the comments once they arrive.
        showStateLoading();
        mListView.onLoadMoreComplete();
        if (result != null) {
            commentAdapter.setTopCommentData(result.getHotCommentList());
            // The comment page may be absent, in which case null is handed to setNewestReplies.
            List<NewsCommentBean> pageComments = null;
            if (result.getCommentList() != null) {
                pageComments = result.getCommentList().getList();
            }
            commentAdapter.setNewestReplies(pageComments);
            canLoadMore = IYourSuvUtil.isListNotEmpty(pageComments);
        }
        mListView.setCanLoadMore(canLoadMore);
    }

    @Override
    @NonNull
    public NewsDetailPresenter<NewsDetailView> createPresenter() {
        return newsDetailComponent.getNewsDetailPresenter();
    }

    @Override
    public void showCommentsResult(NewsCommentsResult result) {
        boolean canLoadMore = false;
        mListView.onLoadMoreComplete();
        // Later pages go to updateNewestComments; a null result or a null comment page turns
        // load-more off.
        if (result != null && result.getCommentList() != null) {
            commentAdapter.updateNewestComments(result.getCommentList().getList());
            canLoadMore = IYourSuvUtil.isListNotEmpty(result.getCommentList().getList());
        }
        mListView.setCanLoadMore(canLoadMore);
    }

    @Override
    public void onLoadMore2() {
        // Called through the load-more listener set in initViews, and asks for more of the latest
        // comments for this article.
        getPresenter().loadLatestComments(articleId);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void showReplyResult(NewsAddCommentResult result, String articleId,
                                StatArgsBean statArgsBean) {
        super.showReplyResult(result, articleId, statArgsBean);
        // A successful reply closes and clears the input, resets paste tracking and adds the
        // returned comment to the adapter.
        if (result != null && result.isSuccessful()) {
            closeAddCommentLayout();
            mCommentEdit.setText("");
            mCommentEdit.resetPasteOpDone();
            getPresenter().getCommentRequest().setCopyCount(false);
            commentAdapter.addNewComment(result.getComment());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // The title layout is hidden while a header row is still at the top or there are no
        // comments. Otherwise the adapter-relative index is passed on: with one header and
        // firstVisibleItem 3, onCommentListScroll gets 2.
        int headerViewCount = mListView.getHeaderViewsCount();
        if (firstVisibleItem < headerViewCount || commentAdapter.getCount() <= 0) {
            titleLayout.setVisibility(View.GONE);
            return;
        }
        titleLayout.setVisibility(View.VISIBLE);
        onCommentListScroll(mListView, (firstVisibleItem - headerViewCount));
    }

    @OnClick({R.id.back_img})
    public void goBack() {
        finish();
    }

    @Override
    public void showNewsDetail(NewsBean newsBean) {
        super.showNewsDetail(newsBean);
        if (newsBean != null) {
            // A comment switch of 3 hides the operation buttons; any other value shows them.
            if (newsBean.getCommentSwitch() == 3) {
                mOpBtnsLayout.setVisibility(View.GONE);
            } else {
                mOpBtnsLayout.setVisibility(View.VISIBLE);
            }
            bindRefTopic(newsBean);
            updateCommentInputForNews(newsBean);
        }
        // Runs even when newsBean is null, so comment loading starts either way.
        startCommentLoading();
    }

    public final void updateInputLimit(String text) {
        // 1 if the limit view already had a left drawable before the update
        int preLength = mInputLimitTv.getCompoundDrawables()[0]
                != null ? 1 : 0;
        // preLength is read before NewsUtil updates the view, which lets the check below tell
        // whether this update has just added the drawable.
        NewsUtil.updateRepostTip(this, text, mCommentSendTv, mInputLimitTv);
        // Under 15 characters the limit view is reset on every edit. At 15 or more it is reset
        // only when this update first added the drawable, so a selection made afterwards survives
        // further typing.
        if (text.length() < 15) {
            setInputLimitVisibility(View.VISIBLE);
        } else {
            if (preLength == 0
                    && mInputLimitTv.getCompoundDrawables()[0] != null) {
                setInputLimitVisibility(View.VISIBLE);
            }
        }
    }

    public final void updateCommentSendState(String text) {
        NewsUtil.updateInputLimitTip(this, text, mCommentSendTv, mInputLimitTv);
    }

    public final void bindRefTopicView(@NonNull RefTopicVH holder, @NonNull
            final NewsRefTopicBean topic) {
        // Each bind replaces the click listener, so a tap opens the most recently bound topic.
        holder.mTopicNameTv.setText(topic.getTitle());
        holder.mTopicJoinTv.setText(topic.getDiscussingCount());
        holder.mTopicInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTopic(topic);
            }
        });
    }

    /**
     * Holder for the sticky topic header, bound from the given view. mRefTopicLayout may stay null
     * if the view lacks it; the other three views are required.
     */
    public static class RefTopicVH {
        @Nullable
        @BindView(R.id.ref_topic_layout)
        public ViewGroup mRefTopicLayout;

        @BindView(R.id.topic_info_layout)
        public ViewGroup mTopicInfoLayout;

        @BindView(R.id.topic_join_tv)
        public TextView mTopicJoinTv;

        @BindView(R.id.topic_name_tv)
        public TextView mTopicNameTv;

        public RefTopicVH(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public final void openTopic(@NonNull NewsRefTopicBean topic) {
        PostThemeBean t = new PostThemeBean();
        // The cast narrows the long topic id to int, keeping only its low 32 bits.
        t.setId((int)topic.getPostThemeId());
        t.setIsLive(topic.getIsLive());
        t.setTheme(topic.getTitle());
        NavigatorUtil.openPostTheme(this, t);
    }

    public DvtActivityDelegate dvtActivityDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on the first call and reused afterwards; in this class onCreate makes that first
        // call.
        if (null == dvtActivityDelegate) {
            dvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return dvtActivityDelegate;
    }

    @Override
    public void onPause() {
        super.onPause();
        // On both pause and resume, the delegate is told after the base class has run.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
