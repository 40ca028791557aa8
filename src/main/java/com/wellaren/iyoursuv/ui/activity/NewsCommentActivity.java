/*
 * Shows one news comment with its replies and lets the user favour, reply, sort, report, edit,
 * copy or delete. onViewInit reads the comment id and an optional reply id from the intent, builds
 * the views and asks the presenter to load. The presenter answers through showComment or
 * showCommentReply, which bind the header through HeaderVH and fill the reply adapter. sendComment
 * routes typed text to the parent comment, or to the child held in childComment. On destroy,
 * favour, delete and status changes are posted on EventBus.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerNewsCommentComponent;
import com.wellaren.iyoursuv.dagger.NewsCommentComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.NewsDetailModel;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsChildCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsPkBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult;
import com.wellaren.iyoursuv.presenter.NewsCommentPresenter;
import com.wellaren.iyoursuv.ui.activity.base.NewsBaseActivity;
import com.wellaren.iyoursuv.ui.adapter.NewsCommentPicAdapter;
import com.wellaren.iyoursuv.ui.adapter.NewsCommentReplyAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.GestureRelativeLayout;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.CommentPopupWindow;
import com.wellaren.iyoursuv.ui.view.NewsCommentView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.listener.OnRVItemDoubleClickListener;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view, as the click handler for the header's reply and favour controls,
 * and as the reply list's load-more listener. It also holds a lazily built DvtActivityDelegate.
 */
public class NewsCommentActivity extends NewsBaseActivity<NewsCommentView, NewsCommentPresenter>
        implements NewsCommentView, View.OnClickListener, LoadMoreRecyclerView.OnLoadMoreListener,
        IDvtActivity {

    /**
     * The id extra becomes the comment id that onViewInit passes to the presenter. It is read as 0
     * when missing.
     */
    public static Intent intentFor(Context context, int id) {
        Intent intent = new Intent(context, NewsCommentActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * Adds the id of a reply to scroll to after loading. scrollToReplyPosition ignores values of 0
     * or below, and 0 is also the default when the extra is absent.
     */
    public static Intent intentFor(Context context, int id, int redirectCommentId) {
        Intent intent = intentFor(context, id);
        intent.putExtra("redirect_comment_id", redirectCommentId);
        return intent;
    }

    @BindView(R.id.news_comment_title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.news_detail_header_layout)
    public ViewGroup mHeaderLayout;
    @BindView(R.id.news_comment_rv)
    public LoadMoreRecyclerView mCommentRV;

    //底部发评论布局
    @BindView(R.id.news_comment_my)
    public TextView mGoCommentTv;
    @BindView(R.id.news_comment_edit_layout)
    public LinearLayout mCommentEditLayout;
    @BindView(R.id.comment_pic_add_img)
    public ImageView mPicAddImg;
    @BindView(R.id.news_comment_edit)
    public EmotionEditText mCommentEdit;
    @BindView(R.id.news_comment_emotion)
    public XEmotionKeyBoard mCustomEmotionKeyBoard; //表情布局
    @BindView(R.id.comment_send)
    public TextView mCommentSend;
    @BindView(R.id.news_comment_op_btns_layout)
    public ViewGroup mOpBtnsLayout;

    @BindView(R.id.news_comment_sort_comments_tv)
    public TextView mCommentTitleTv;
    @BindView(R.id.news_comment_hot)
    public TextView mSortHot;
    @BindView(R.id.news_comment_sort_division_tv)
    public View mSortGap;
    @BindView(R.id.news_comment_new)
    public TextView mSortTime;

    @BindView(R.id.mask_layer)
    public View mMaskLayer;

    /**
     * Built in initInjector. createPresenter dereferences it, so injection must happen before the
     * presenter is first requested.
     */
    public NewsCommentComponent component;
    /**
     * Holds the views of the header card. It is created in initViews and read by the binding,
     * popup and favour methods.
     */
    public HeaderVH headerVh;
    public NewsCommentReplyAdapter replyAdapter;

    /**
     * When non-null, the next sent text replies to this child comment; when null, it replies to
     * the parent. Set by setReplyTarget and the reply button, and cleared by resetReplyState after
     * a successful send.
     */
    public NewsChildCommentBean childComment;  //将要回复的评论
    /**
     * Set only when showDiggResult succeeds. Together with isCommentStatusChanged, it decides in
     * onDestroy whether a DeleteNewsCommentEvent is posted.
     */
    public boolean isCommentDeleted; //评论是否要删除
    /**
     * Set when showCollectResult succeeds. It also makes the delete event carry type 1.
     */
    public boolean isCommentStatusChanged; //评论是否状态变化
    /**
     * Created on the first showCommentPopup and reused after that, keeping the same listener.
     */
    public CommentPopupWindow commentPopupWindow;
    /**
     * The value returned by NewsDetailModel.filterNewsComment in bindHeader. It is null until a
     * non-null comment is rendered, which is why the handlers check it before use.
     */
    public NewsCommentBean comment;
    /**
     * Reply id from the intent; 0 when absent.
     */
    public int redirectCommentId;

    public DvtActivityDelegate dvtDelegate;

    @Override
    public void initInjector() {
        // Must run before createPresenter, which reads the presenter from this component.
        component = DaggerNewsCommentComponent.builder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onLoadMore2() {
        // Only ends the load-more state. The reply list is filled from the comment in one go, and
        // renderComment already marks it as having no more.
        mCommentRV.loadComplete();
    }

    @Override
    public void onViewInit() {
        // Set first so the view fields that initViews reads come from this layout.
        setContentView(R.layout.news_comment_activity);
        super.onViewInit();
        // Stays 0 when the activity has no intent, so the presenter then receives comment id 0.
        int id = 0;
        if (getIntent() != null) {
            id = getIntent().getIntExtra("id", 0);
            redirectCommentId = getIntent().getIntExtra("redirect_comment_id", 0);
        }
        initViews();
        // Hot is shown as selected at start. setSortType compares against the presenter's stored
        // sort value, not against this selection.
        mSortHot.setSelected(true);
        getPresenter().setCommentId(id);
        // Loading starts only after the header holder and reply adapter exist, since the results
        // are rendered into them.
        getPresenter().loadComments();
    }

    public final void initEmotionKeyboard() {
        // Emotion taps are routed into mCommentEdit through this listener.
        EmotionClickListener emotionListener = EmotionUtil.createEmotionClickListener(mCommentEdit);
        mCustomEmotionKeyBoard.setAdapter(EmotionUtil.createEmotionAdapter(getGlideRequests(), emotionListener));
        mCommentEdit.setMaxOnceInputNum(0);
    }

    public final void initViews() {
        mTitleNameTv.setText(R.string.related_comments);
        stateView = StateView.create(this, true);
        // The header is bound to the comment card that is part of the activity layout, not to a
        // list row.
        headerVh = new HeaderVH(mHeaderLayout, this);
        mPicAddImg.setVisibility(View.GONE); //评论不能上传图片

        mCommentRV.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mCommentRV.setLayoutManager(manager);
        // getDimensionPixelSize yields pixels. These become the divider thickness and its start
        // and end insets.
        int widthDp = getResources().getDimensionPixelSize(R.dimen.gap_line_width);
        int marginDp = getResources().getDimensionPixelSize(R.dimen.gap_start_end);
        RecyclerViewItemDecoration.Builder decorationBuilder = new RecyclerViewItemDecoration.Builder(this);
        decorationBuilder.thickness(widthDp);
        decorationBuilder.color(this, R.color.color_gap_line);
        decorationBuilder.paddingStart(marginDp);
        decorationBuilder.paddingEnd(marginDp);
        // A divider is drawn below the last reply too.
        decorationBuilder.lastLineVisible(true);
        mCommentRV.addItemDecoration(decorationBuilder.create());
        replyAdapter = new NewsCommentReplyAdapter(this);
        replyAdapter.setGlideRequests(getGlideRequests());
        mCommentRV.setAdapter(replyAdapter);
        // Routes actions from reply rows. Reply and edit act on the child directly. Favour and
        // delete also need the parent's article id, so they do nothing while comment is null.
        replyAdapter.setClickListener(new NewsCommentReplyAdapter.AdapterClickListener() {
            @Override
            public void onReply(NewsChildCommentBean entity) {
                onChildReply(entity);
            }

            @Override
            public void onFavorited(NewsChildCommentBean entity) {
                if (comment != null) {
                    getPresenter().favorChildComment(comment.getArticleOnlineId(), entity);
                }
            }

            @Override
            public void onReport(NewsChildCommentBean entity) {
                reportComment(comment);
            }

            @Override
            public void onDelete(NewsChildCommentBean entity) {
                if (comment != null) {
                    confirmDeleteChildComment(comment.getArticleOnlineId(), entity);
                }
            }
            @Override
            public void onEdit(NewsChildCommentBean entity) {
                NavigatorUtil.openNewsCommentPosterFactoryWithChild(NewsCommentActivity.this, news, comment, entity);
            }

            @Override
            public void onCopy(String text) {
                IYourSuvUtil.copyToClipboard(NewsCommentActivity.this, text);
                showToastRes(R.string.copy_success);
            }
        });
        initEmotionKeyboard();
    }

    public final void showEmotionKeyboard() {
        // The mask covers the screen so that a tap on it closes the edit area through
        // closeAddCommentLayout.
        mMaskLayer.setVisibility(View.VISIBLE);
        mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE);
    }

    /**
     * Scrolls the list to the reply whose id equals redirectCommentId. It runs after every
     * showComment and returns at once when no positive reply id came with the intent.
     */
    public final void scrollToReplyPosition() {
        if (redirectCommentId <= 0) {
            return;
        }
        // Stays 0 when no reply matches, so the list then scrolls to the first reply row.
        int replyPosition = 0;
        // Linear scan for the first matching id. For replies with ids 11, 42 and 57 and a redirect
        // id of 42, the scan stops at index 1.
        for(int index = 0, len = replyAdapter.getItems().size(); index < len; ++index) {
            NewsChildCommentBean replyComment = replyAdapter.getItems().get(index);
            if ( 	replyComment != null &&
                    replyComment.getId() == redirectCommentId) {
                replyPosition = index;
                break;
            }
        }
        replyAdapter.setFocusedPosition(redirectCommentId);
        replyAdapter.notifyDataSetChanged();
        // The cast relies on the LinearLayoutManager set in initViews. With index 1 from the
        // example, the list scrolls to position 2 and places that reply at the top.
        LinearLayoutManager layoutManager = (LinearLayoutManager)mCommentRV.getLayoutManager();
        // 第一个是正文
        layoutManager.scrollToPositionWithOffset(replyPosition + 1, 0);
    }

    /**
     * Clears the child target and the typed text, then hides the edit area. Called after a
     * successful send.
     */
    public final void resetReplyState() {
        childComment = null;
        mCommentEdit.setText("");

        closeAddCommentLayout();
    }

    public final void showCommentPopup() {
        // bindHeader makes the reply button invisible for bad_and_hidden comments, so no popup
        // opens for them.
        if (headerVh.mReplyTv.getVisibility() != View.VISIBLE) {
            return;
        }
        // The popup is built once. Its listener reads the comment field at click time, so later
        // rebinds are picked up.
        if (commentPopupWindow == null) {
            commentPopupWindow = new CommentPopupWindow(this);
            commentPopupWindow.setListener(new CommentPopupWindow.OnClicksListener() {
                @Override
                public void onDelete(int position) {
                    if (comment != null) {
                        confirmDeleteComment(comment);
                    }
                }

                @Override
                public void onCopy(String content) {
                    IYourSuvUtil.copyToClipboard(NewsCommentActivity.this, content);
                    showToastRes(R.string.copy_success);
                }

                @Override
                public void onReport(int position) {
                    reportComment(comment);
                }

                @Override
                public void onReply(int position) {
                    scheduleAddCommentLayout(comment);
                }

                @Override
                public void onEdit(int position) {
                    NavigatorUtil.routeNewsCommentPoster(NewsCommentActivity.this, news, comment);
                }
            });
        }
        // Picks the popup mode from the current comment. The mode is -1 for bad_and_hidden. For
        // status -2 it is -4 when the comment's uid equals the shared context's uid, and -2
        // otherwise. For any other comment whose uid equals the context uid it is -3. In every
        // remaining case, including a null comment, it stays 0.
        int popFlag = 0;
        if (comment != null) {
            if ("bad_and_hidden".equals(comment.getStatusFlag())){
                popFlag = -1;
            } else if (comment.getStatus() == -2) {
                // isNotEmpty rules out a null or empty uid before equals is called on it.
                if (LocalTextUtil.isNotEmpty(comment.getUid()) &&
                        comment.getUid().equals(ObroNoContext.getInstance().getUid())) {
                    popFlag = -4;
                } else {
                    popFlag = -2;
                }
            } else if (LocalTextUtil.isNotEmpty(comment.getUid()) &&
                    comment.getUid().equals(ObroNoContext.getInstance().getUid())) {
                popFlag = -3;
            }
        }
        commentPopupWindow.showPopup(headerVh.mCommentLayout, popFlag);
    }

    //接收全局点击事件
    @OnClick({R.id.mask_layer, R.id.news_comment_cancel_tv})
    public void closeAddCommentLayout() {
        // Also runs as the tap handler for the mask and the cancel text. It resets the emotion
        // keyboard, hides the mask and edit area, and brings back the bottom buttons.
        mCustomEmotionKeyBoard.reSet();
        mMaskLayer.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.GONE);
        mOpBtnsLayout.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.news_comment_new, R.id.news_comment_hot})
    public void onSortClicked(View view) {
        // Newest maps to sort value 2 and hot to 4. setSortType checks these same values when it
        // marks the buttons.
        switch (view.getId()) {
            case R.id.news_comment_new:
                setSortType(2);
            break;
            case R.id.news_comment_hot:
                setSortType(4);
            break;
        }
    }

    @OnClick(R.id.title_back_tv)
    public void onTitleBackClicked() {
        this.finish();
    }

    @OnClick(R.id.comment_send)
    public void sendComment() {
        String content = mCommentEdit.getText().toString().trim();
        // Texts shorter than five characters after trimming are rejected with a toast. For
        // example, "  hi  " trims to length 2 and is not sent.
        if (content.length() < 5) {
            showToastRes(R.string.input_min_limit_tip);
            return;
        }
        // Escaping happens after the length check, so escape characters never count toward the
        // minimum.
        content = NewsUtil.escapeJsonString(content);

        // Tells the presenter whether text was pasted into the field. After a successful send,
        // showAddCommentResult resets both this flag and the field's paste state.
        getPresenter().getReplyRequest().setCopyCount(mCommentEdit.isPasteOpDone());
        // A pending child target takes precedence. Child replies also need the parent's article
        // id, so nothing is sent while comment is null.
        if (childComment != null) {
            if (comment != null) {
                getPresenter().replyToChildComment(comment.getArticleOnlineId(),
                        content, childComment);
            }
        } else {
            getPresenter().replyToComment(content, comment);
        }
    }

    public void setSortType(int sort) {
        // Choosing the current sort again does nothing and avoids a reload. Otherwise the new
        // value is stored and both buttons are reselected from it; for example, 2 selects newest
        // and clears hot. The replies are then reloaded.
        if (getPresenter().getReplyCommentSort() == sort) {
            return;
        }
        getPresenter().setReplyCommentSort(sort);
        mSortTime.setSelected(getPresenter().getReplyCommentSort() == 2);
        mSortHot.setSelected(getPresenter().getReplyCommentSort() == 4);
        getPresenter().refreshComments();
    }

    @Override
    public void showComment(NewsCommentBean comment) {
        renderComment(comment);
        scrollToReplyPosition();
    }

    @Override
    public void scheduleAddCommentLayout(NewsCommentBean comment) {
        // Clears any child target first, so the text sent afterwards goes to the parent comment.
        setReplyTarget((NewsChildCommentBean)null);
        super.scheduleAddCommentLayout(comment);
    }

    /**
     * Renders a comment and its replies. A non-null comment also starts loading its news page, and
     * that result arrives in showNewsDetail, which binds the battle badge. A null comment shows
     * the empty state instead.
     */
    public final void renderComment(NewsCommentBean comment) {
        if (comment != null) {
            getPresenter().loadNewsPage(comment.getArticleOnlineId());
        }
        showStateLoading();
        mCommentRV.loadComplete();

        if (comment == null) {
            showStateEmpty();
            return;
        }

        bindHeader(comment);
        if ("bad_and_hidden".equals(comment.getStatusFlag())) {
            // The replies of a bad_and_hidden comment are withheld, and null is passed in their
            // place.
            replyAdapter.replaceItems((List<NewsChildCommentBean>) null);
        } else {
            replyAdapter.replaceItems(comment.getReplyComment());
        }
        // All replies arrive with the comment, so load-more is switched off.
        mCommentRV.setNoMore(true);
    }

    public final void bindHeader(@NonNull final NewsCommentBean comment) {
        // Later handlers read the value returned by filterNewsComment. The rest of this method
        // binds from the argument itself.
        this.comment = NewsDetailModel.filterNewsComment(comment);
        // A double tap favours the comment. A confirmed single tap opens the menu from
        // showCommentActionMenu, falling back to the popup when that returns false. Returning true
        // consumes both gestures.
        headerVh.mParentLayout.initGestureCompat(new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                favorComment(false, true);
                return true;
            }
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!showCommentActionMenu(NewsCommentActivity.this.comment, 0)) {
                    showCommentPopup();
                }
                return true;
            }
        });
        EmotionUtil.setEmotionText(headerVh.mContentTv, comment.getContent());
        headerVh.mContentTv.setVisibility(
                LocalTextUtil.isEmpty(comment.getContent()) ? View.GONE : View.VISIBLE);
        headerVh.picAdapter.replaceItems(comment.getImageCommentList());
        // The bottom prompt names the comment's author.
        mGoCommentTv.setText("回复" + comment.getNickname() + ":");
        //头像
        headerVh.mPortraitView.loadPortraitThumb(getGlideRequests(), comment.getIcon());
        //昵称
        headerVh.mNicknameView.setNicknameText(comment.getNickname());
        headerVh.mNicknameView.setIdentityAE(comment.getIsAuthor(), comment.geteVerifyStatus());
        headerVh.mNicknameView.setCarText(comment.getCertCarSeries());
        // The listener captures the argument, so it opens the profile of the comment that was
        // bound at that time.
        headerVh.mPortraitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigatorUtil.goUserHomepage(NewsCommentActivity.this, comment.getUid(), 0, comment.geteVerifyStatus());
            }
        });
        //官方认证
        headerVh.mHeadOfficialTagImg.setVisibility(View.GONE);
        if (IYourSuvUtil.isListNotEmpty(comment.getOfficialCertTags())) {
            headerVh.mHeadOfficialTagImg.setVisibility(View.VISIBLE);
        }

        //评论时间
        long addTime = TimeUtil.parseToMillis(comment.getCreatetime());
        // The creation time is parsed to milliseconds and shown as elapsed time.
        headerVh.mTimeTv.setText(TimeUtil.getTimeAgo(addTime));
        // A bad_and_hidden comment hides the favour and reply controls and the sort buttons, and
        // replaces the list title with a notice. INVISIBLE keeps the controls' space in the
        // header. Other comments get the normal title, the sort buttons and click listeners.
        if ("bad_and_hidden".equals(comment.getStatusFlag())) {
            headerVh.mFavorLayout.setVisibility(View.INVISIBLE);
            headerVh.mReplyTv.setVisibility(View.INVISIBLE);
            mCommentTitleTv.setText("由于该评论涉及不良内容，所有跟评论均作隐藏处理");
            mCommentTitleTv.setTypeface(Typeface.DEFAULT);
            mSortGap.setVisibility(View.GONE);
            mSortTime.setVisibility(View.GONE);
            mSortHot.setVisibility(View.GONE);
        } else {
            headerVh.mFavorLayout.setVisibility(View.VISIBLE);
            headerVh.mReplyTv.setVisibility(View.VISIBLE);
            mCommentTitleTv.setText(R.string.total_reply);
            mCommentTitleTv.setTypeface(Typeface.DEFAULT_BOLD);
            mSortGap.setVisibility(View.VISIBLE);
            mSortTime.setVisibility(View.VISIBLE);
            mSortHot.setVisibility(View.VISIBLE);

            // Listeners are registered only on this branch, so a hidden comment gets no reply or
            // favour handlers from this method.
            headerVh.mReplyTv.setOnClickListener(this);
            headerVh.mFavorImg.setSelected(comment.isFavorite());
            headerVh.mFavorTv.setSelected(comment.isFavorite());
            headerVh.mFavorTv.setText(String.valueOf(comment.getFavorites()));
            headerVh.mFavorLayout.setOnClickListener(this);
        }
    }

    @Override
    public void showDiggResult(CommonResult result) {
        // On failure the screen stays open. On success the comment is marked deleted and the
        // activity closes, and onDestroy then posts the delete event.
        if (result == null || ! result.isSuccessful()) {
            showToast("设置失败");
            return;
        }
        isCommentDeleted = true;
        showToast("设置成功");
        this.finish();
    }

    @Override
    public void showCollectResult(CommonResult result) {
        // On success the status is marked changed and the replies reload. The change is posted as
        // a type 1 delete event when the activity is destroyed.
        if (result == null || ! result.isSuccessful()) {
            showToast("设置失败");
            return;
        }
        isCommentStatusChanged = true;
        showToast("设置成功");
        getPresenter().refreshComments();
    }

    @Override
    public void showCommentReply(NewsCommentBean replyComment, String msg) {
        // The loading dialog is hidden in both outcomes. A null comment means failure, and msg is
        // shown.
        hideLoadingDialog();

        if (replyComment == null) {
            showToast(msg);
            return;
        }
        renderComment(replyComment);
    }

    @OnClick(R.id.news_comment_my)
    public void onGoCommentClicked() {
        setReplyTarget((NewsChildCommentBean)null);
        showAddCommentLayout();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.favor_layout:
                // A tap on the layout passes autoSelect true and isDoubleClick false, while the
                // double-tap paths pass the reverse.
                favorComment(true, false);
            break;
            case R.id.reply_tv:
                // Same target as setReplyTarget(null): the text goes to the parent comment.
                childComment = null;
                if (comment != null) {
                    mCommentEdit.setHint("回复：" + comment.getNickname());
                }
                showAddCommentLayout();
            break;
        }
    }

    /**
     * Favours the parent comment. It returns early when the favour control is hidden, the user is
     * not logged in, there is no network, or the image is already selected. Otherwise the
     * selection, flag and count update locally before the presenter request; for example, 12
     * favours show as 13 at once.
     */
    public final void favorComment(boolean autoSelect, boolean isDoubleClick) {
        if (headerVh.mFavorLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!NavigatorUtil.ensureLoggedInWithDialog(this)) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNetworkErrorToast();
            return;
        }
        if (!headerVh.mFavorImg.isSelected() && comment != null) {
            headerVh.mFavorImg.setSelected(true);
            headerVh.mFavorTv.setSelected(true);
            comment.setIsFavorite(true);

            getFavorBangView().playRotationAndRise(headerVh.mFavorImg, autoSelect, isDoubleClick);

            comment.setFavorites(comment.getFavorites() + 1);
            headerVh.mFavorTv.setText(String.valueOf(comment.getFavorites()));
            getPresenter().favorComment(comment);
        }
    }

    /**
     * @param entity 要回复的子评论
     */
    @Override
    public void onChildReply(NewsChildCommentBean entity) {
        // The target is recorded before the base class handles the reply.
        setReplyTarget(entity);
        super.onChildReply(entity);
    }

    /**
     * Records what the next sent text replies to and sets the hint to that author's nickname. With
     * null it targets the parent, and it leaves the hint unchanged while comment is null.
     */
    public final void setReplyTarget(NewsChildCommentBean entity) {
        if (entity != null) { //回复子评论
            childComment = entity;
            mCommentEdit.setHint("回复：" + entity.getNickname());
        } else {
            childComment = null;
            if (comment != null) {
                mCommentEdit.setHint("回复：" + comment.getNickname());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (comment != null && comment.isFavorite()) {
            ObroNoEvent.UpdateNewsCommentEvent event = new ObroNoEvent.UpdateNewsCommentEvent();
            event.setComment(comment);
            EventBus.getDefault().post(event);
        }

        if (isCommentDeleted || isCommentStatusChanged) {
            ObroNoEvent.DeleteNewsCommentEvent event = new ObroNoEvent.DeleteNewsCommentEvent();
            event.setComment(comment);
            if (isCommentStatusChanged) {
                event.setType(1);
            }
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void showAddCommentLayout() {
        // Nothing opens unless ensureLoggedIn passes. After that, the edit area replaces the
        // bottom buttons, and the mask and emotion keyboard are shown.
        if ( ! NavigatorUtil.ensureLoggedIn(this)) {
            return;
        }
        mCommentEditLayout.setVisibility(View.VISIBLE);
        mOpBtnsLayout.setVisibility(View.GONE);

        showEmotionKeyboard();
    }

    @Override
    public void showAddCommentResult(NewsAddCommentResult commentResult, String commentText, StatArgsBean statArgsBean) {
        // The base handling runs for every result. Only a successful one resets paste tracking,
        // clears the reply state and reloads the replies.
        super.showAddCommentResult(commentResult, commentText, statArgsBean);
        if (commentResult == null || ! commentResult.isSuccessful()) {
            return;
        }
        mCommentEdit.resetPasteOpDone();
        getPresenter().getReplyRequest().setCopyCount(false);

        resetReplyState();
        getPresenter().refreshComments();
    }

    @Override
    public void showNewsDetail(NewsBean news) {
        super.showNewsDetail(news);
        // Uses the news field rather than the argument, together with the comment stored by
        // bindHeader.
        bindBattleSupport(headerVh, comment, this.news);
    }

    //评论所属的PK阵营
    public final void bindBattleSupport(HeaderVH vh, NewsCommentBean comment, @NonNull NewsBean news) {
        // The badge is hidden when there is no comment, when its battle id is 0 or below, when
        // either side is missing, or when the id matches neither side. For example, battle id 7
        // with red id 7 and blue id 8 selects the badge and shows red's button name.
        if (comment == null || comment.getCommentBattleId() <= 0) {
            vh.mSupportImg.setVisibility(View.GONE);
            vh.mSupportTv.setVisibility(View.GONE);
            return;
        }
        // Must run before the side beans are read.
        news.parseCommentBattles();
        NewsPkBean redPkBean = news.getRedPkBean();
        NewsPkBean bluePkBean = news.getBluePkBean();
        if (redPkBean == null || bluePkBean == null
                || (comment.getCommentBattleId() != redPkBean.getId()
                && comment.getCommentBattleId() != bluePkBean.getId())) {
            vh.mSupportImg.setVisibility(View.GONE);
            vh.mSupportTv.setVisibility(View.GONE);
            return;
        }
        vh.mSupportImg.setVisibility(View.VISIBLE);
        vh.mSupportTv.setVisibility(View.VISIBLE);
        boolean isRed = comment.getCommentBattleId() == redPkBean.getId();
        vh.mSupportImg.setSelected(isRed);
        vh.mSupportTv.setSelected(isRed);
        if (isRed) {
            vh.mSupportTv.setText(redPkBean.getButtonName());
        } else {
            vh.mSupportTv.setText(bluePkBean.getButtonName());
        }
    }

    @NonNull
    @Override
    public NewsCommentPresenter createPresenter() {
        return component.getNewsCommentPresenter();
    }

    /**
     * Inner class, so its touch listener can reach the activity's favour, popup and navigation
     * methods.
     */
    public class HeaderVH {
        @BindView(R.id.news_comment_layout_parent)
        public GestureRelativeLayout mParentLayout;
        @BindView(R.id.news_comment_layout)
        public ViewGroup mCommentLayout;
        @BindView(R.id.comment_portrait_view)
        public PortraitView mPortraitView;
        @BindView(R.id.news_comment_head_official_tag_img)
        public ImageView mHeadOfficialTagImg;
        @BindView(R.id.comment_nickname)
        public NicknameView mNicknameView;
        @BindView(R.id.comment_time)
        public TextView mTimeTv;
        @BindView(R.id.comment_content_tv)
        public TextView mContentTv;
        @BindView(R.id.comment_picture_rv)
        public RecyclerView mPicRV;
        @BindView(R.id.support_text)
        public TextView mSupportTv;
        @BindView(R.id.support_img)
        public ImageView mSupportImg;
        @BindView(R.id.reply_tv)
        public TextView mReplyTv;
        @BindView(R.id.favor_tv)
        public TextView mFavorTv;
        @BindView(R.id.favor_img)
        public ImageView mFavorImg;
        @BindView(R.id.favor_layout)
        public LinearLayout mFavorLayout;

        public NewsCommentPicAdapter picAdapter;

        public HeaderVH(View itemView, FragmentActivity context) {
            // Binds the fields above from itemView before the picture list is configured.
            ButterKnife.bind(this, itemView);

            // Sets up a four-column grid with equal spacing for the comment's pictures.
            int spacing = context.getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
            mPicRV.addItemDecoration(new GridSpaceItemDecoration(4, spacing));
            GridLayoutManager gridManager = new GridLayoutManager(context, 4);
            mPicRV.setLayoutManager(gridManager);
            picAdapter = new NewsCommentPicAdapter();
            picAdapter.setGlideRequests(getGlideRequests());
            mPicRV.setAdapter(picAdapter);
            // A tap on a picture opens the preview at that picture's position. A tap off any
            // picture gives a null holder and opens the comment popup. A double tap favours the
            // comment.
            mPicRV.addOnItemTouchListener(new OnRVItemDoubleClickListener(mPicRV) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    if (vh != null) {
                        NavigatorUtil.goPicPreview(NewsCommentActivity.this,
                                (ArrayList)picAdapter.getItems(), vh.getAdapterPosition());
                    } else {
                        showCommentPopup();
                    }
                }
                @Override
                public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                    favorComment(false, true);
                }
            });
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, which lets onCreate call it before the base class has run.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Delegate setup runs before the base onCreate.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate is notified after the base pause, and in onResume after the base resume.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

}
