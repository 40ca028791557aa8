/*
 * Shows one root answer to a question with its paged follow-up replies, and lets the user like the
 * answer, accept it as the best answer, and post replies. onStartupReady builds the views, reads
 * the root answer id and asker id from the intent and asks the presenter for the first page.
 * Results come back through the view callbacks: showFollowAnswerList binds the header through
 * bindRootAnswer on a refresh and fills or extends the adapter. A reply targets selectedAnswer,
 * which is set by the continue-ask button or by a list row; sendComment posts it, and
 * showFollowAnswerInfo inserts the new reply at the top. Accepting sets activity result 2 and
 * posting a reply sets 3, so the caller can tell what changed.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerQAFollowDetailComponent;
import com.wellaren.iyoursuv.dagger.QAFollowDetailComponent;
import com.wellaren.iyoursuv.model.PostDetailModel;
import com.wellaren.iyoursuv.model.bean.QAAnswerV2Bean;
import com.wellaren.iyoursuv.network.result.CommonInfoResult;
import com.wellaren.iyoursuv.network.result.QAAnswerFollowDetailListResult;
import com.wellaren.iyoursuv.presenter.QAFollowDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.QAAnswerFollowDetailAdapter;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.QAFollowDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

/**
 * Serves as its own presenter view and as the list's load-more listener, and forwards lifecycle
 * events to a DvtActivityDelegate.
 */
public class QAFollowDetailActivity extends ObroNoNoStateActivity<
        QAFollowDetailView, QAFollowDetailPresenter> implements QAFollowDetailView,
        LoadMoreRecyclerView.OnLoadMoreListener, IDvtActivity {

    @BindView(R.id.answer_title_bar)
    public EmbeddedTitleBar mAnswerTitleBar;

    @BindView(R.id.title_name)
    public TextView mTitleName;

    @BindView(R.id.answer_rv)
    public LoadMoreRecyclerView mAnswerRV;

    @BindView(R.id.list_empty_view)
    public View mListEmptyView;

    @BindView(R.id.portrait_view)
    public PortraitView mPortraitView;

    @BindView(R.id.nickname_view)
    public NicknameView mNicknameView;

    @BindView(R.id.time_tv)
    public TextView mTimeTv;

    @BindView(R.id.qa_content_tv)
    public TextView mQaContentTv;

    @BindView(R.id.auditing_tips_tv)
    public TextView mAuditingTipsTv; // 待审核标签

    @BindView(2131296614)
    public LinearLayout mBestAnswerGotLayout;

    @BindView(2131296616)
    public TextView mBestAnswerGotTv;

    @BindView(R.id.favor_layout)
    public LinearLayout mFavorLayout;

    @BindView(R.id.favor_img)
    public ImageView mFavorImg;

    @BindView(R.id.favor_tv)
    public TextView mFavorTv;

    // Comment layout
    @BindView(2131297907)
    public TextView mGoAcceptAnswerTv; // 采纳答案

    @BindView(R.id.go_comment_layout)
    public LinearLayout mGoCommentLayout;

    @BindView(R.id.go_comment_ask_tv)
    public TextView mGoCommentAskTv; // 继续提问

    @BindView(R.id.comment_edit_et)
    public EmotionEditText mCommentEdit;

    /**
     * Built in onPreCreate. createPresenter reads it, so it must exist before the presenter is
     * requested.
     */
    public QAFollowDetailComponent component;
    /**
     * Null until the first successful refresh calls bindRootAnswer. Every handler that acts on the
     * root answer returns early while it is null.
     */
    public QAAnswerV2Bean rootAnswer; // 根回答
    public QAAnswerFollowDetailAdapter answerAdapter;
    public FavorBangView favorBangView;

    /**
     * Holds -1 when the intent carries no id. The same id is sent for both the first page and each
     * later page.
     */
    public long rootAnswerId;
    /**
     * Compared with the logged-in uid in bindRootAnswer to decide whether the accept button is
     * shown, and also given to the adapter.
     */
    public String askerId; // 评论的提问id
    @BindView(R.id.input_limit_tv)
    public TextView mInputLimitTv;

    @BindView(R.id.pic_add_img)
    public ImageView mPicAddImg;

    @BindView(R.id.comment_send_tv)
    public TextView mCommentSendTv;

    @BindView(R.id.emotion_keyboard)
    public XEmotionKeyBoard mEmotionKeyboard;

    @BindView(2131300853)
    public TextView mEmptyTipsTv;

    @BindView(R.id.mask_layer) // 遮罩
    public View mMaskLayer;

    @BindView(R.id.comment_edit_layout) // 评论编辑布局
    public LinearLayout mCommentEditLayout;

    // 选择了要回复的评论
    public QAAnswerV2Bean selectedAnswer;
    
    @Override
    public void onStartupReady() {
        // The layout is set before the init methods because they use the bound views.
        setContentView(R.layout.qa_follow_detail_activity);

        initTitleAndList();
        initEmotionKeyboard();

        Intent intent = getIntent();
        // Without an intent there is no root answer id to load, so the page closes before any
        // request is made.
        if (intent == null) {
            finish();
            return;
        }
        rootAnswerId = intent.getLongExtra("qa_root_answer_id", -1);
        long followId = intent.getLongExtra("qa_follow_id", -1);
        askerId = intent.getStringExtra("qa_asker_id");
        // The asker id goes to the adapter before the first load so rows are built with it already
        // known.
        answerAdapter.setAskUserUid(askerId);
        loadAnswers();
    }

    @Override
    public void onPreCreate() {
        component = DaggerQAFollowDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    public final void loadAnswers() {
        // The true flag requests the first page; onLoadMore2 passes false for each following page.
        getPresenter().loadAnswerDetailList(rootAnswerId, true);
    }

    // 初始化输入键盘
    public final void initEmotionKeyboard() {
        mInputLimitTv.setVisibility(View.GONE);
        mPicAddImg.setVisibility(View.GONE);
        EmotionClickListener emotionClickListener = EmotionUtil.createEmotionClickListener(mCommentEdit);
        mEmotionKeyboard.setAdapter(EmotionUtil.createEmotionAdapter(getGlideRequests(), emotionClickListener));
    }

    public final void initTitleAndList() {
        // The retry action on the error state reloads from the first page, which also rebinds the
        // header.
        stateView = StateView.inject(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter(){
            @Override
            public void onRetry() {
                super.onRetry();
                loadAnswers();
            }
        });
        mTitleName.setText("车友问答");
        mAnswerTitleBar.setTitleText("全部回复");
        mEmptyTipsTv.setText("暂无评论内容");

        mAnswerRV.setOnLoadMoreListener(this);
        mAnswerRV.setLayoutManager(new LinearLayoutManager(this));
        answerAdapter = new QAAnswerFollowDetailAdapter(this, this);
        answerAdapter.setGlideRequests(getGlideRequests());
        mAnswerRV.setAdapter(answerAdapter);
        // Needed by favorAnswer for the like animation.
        favorBangView = FavorBangView.attachToActivity(this);
        mFavorLayout.setVisibility(View.VISIBLE);
    }

    public final boolean isCommentValid() {
        // Trims before checking, so input made only of spaces counts as empty and shows a toast
        // instead of being sent.
        if (mCommentEdit.getText().toString().trim().length() == 0) {
            showToast("内容不能为空哦");
            return false;
        }
        return true;
    }

    public final void showEmotionKeyboard() {
        mMaskLayer.setVisibility(View.VISIBLE);
        // Shows the mask before opening the keyboard panel, so a tap on the mask closes the
        // overlay through closeAddCommentLayout.
        mEmotionKeyboard.toggleFuncView(Integer.MIN_VALUE);
    }

    /**
     * Runs after an accept succeeds. It shows the best-answer badge, disables the accept button
     * and sets result 2, so the caller can refresh its list.
     */
    @Override
    public void showFollowDetailEmpty() {
        showLongToast("采纳成功");
        mBestAnswerGotLayout.setBackgroundResource(R.mipmap.icon_questions_best_answer_red);
        mBestAnswerGotLayout.setVisibility(View.VISIBLE);
        mBestAnswerGotTv.setText("最佳答案");

        mGoAcceptAnswerTv.setText("已采纳");
        mGoAcceptAnswerTv.setBackgroundResource(R.drawable.solid_red300_corners_4dp_shape);
        mGoAcceptAnswerTv.setEnabled(false);
        setResult(2, getIntent());

    }

    // 显示正在回复的信息
    public final void showReplyHint() {
        if (selectedAnswer == null) {
            return;
        }
        String nick = "";
        if (selectedAnswer.getUserInfo() != null) {
            nick = selectedAnswer.getUserInfo().getNickname();
        }
        // Uses the target's nickname in the hint. When the target has no user info or an empty
        // nickname, a generic continue-asking prompt is shown instead.
        mCommentEdit.setHint("回复:" + (LocalTextUtil.isEmpty(nick) ? "继续提问..." : nick));
        showCommentEdit();
    }

    // 展开评论布局
    public final void showCommentEdit() {
        mMaskLayer.setVisibility(View.VISIBLE);
        // Hides the collapsed comment bar while the editor is open. closeAddCommentLayout reverses
        // all three visibility changes.
        mGoCommentLayout.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.VISIBLE);
        showEmotionKeyboard();
    }

    // 关闭浮层
    @OnClick({R.id.mask_layer, 2131296724})
    public void closeAddCommentLayout() {
        // Returns early if the mask view is not bound, because the method then has no views to
        // change.
        if (mMaskLayer == null) {
            return;
        }
        // Resets the keyboard panel before hiding the overlay. The typed text is kept, because
        // sendComment reads it after this call.
        mEmotionKeyboard.reSet();
        mMaskLayer.setVisibility(View.GONE);
        mGoCommentLayout.setVisibility(View.VISIBLE);
        mCommentEditLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore2() {
        getPresenter().loadAnswerDetailList(rootAnswerId, false);
    }

    // 是否距回复头部滚动
    public final void scrollToItem(int itemPosition) {
        if (answerAdapter == null || mAnswerRV == null ||
                mAnswerRV.getLayoutManager() == null) {
            return;
        }
        // The valid range counts header rows as well as items. For example, 1 header and 3 items
        // give a limit of 4, so positions 0 to 3 scroll with the target row aligned to the top,
        // and position 4 is ignored.
        int answerItemCount = answerAdapter.getHeaderCount() + answerAdapter.getItemCount();
        if (answerItemCount > itemPosition) {
            ((LinearLayoutManager)mAnswerRV.getLayoutManager()).
                    scrollToPositionWithOffset(itemPosition, 0);
        }
    }

    @OnClick(R.id.title_back_img)
    public void onTitleBackClick() {
        finish();
    }

    @OnClick(R.id.portrait_view)
    public void goUserPortraitClicked() {
        if (rootAnswer != null && rootAnswer.getUserInfo() != null) {
            NavigatorUtil.goUserHome(this, rootAnswer.getUserInfo().getUid(),
                    rootAnswer.getUserInfo().geteVerifyStatus());
        }
    }

    // 评论
    @Override
    public void showFollowCount(int position) {
        if (!NavigatorUtil.checkLogin(this)) {
            return;
        }
        selectedAnswer = answerAdapter.getItem(position);
        showReplyHint();
    }

    @Override
    public void hideFollowCount() {
        // Sets result 3, the same code used after a reply is posted.
        setResult(3, getIntent());
    }

    // 采纳答案
    @OnClick(2131297907)
    public void onAcceptAnswerClicked() {
        if (rootAnswer == null) {
            return;
        }
        // The answer is accepted only after the user confirms in the dialog. Cancel has no
        // listener, so it only closes the dialog.
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog
                .hideOptionalPanels()
                .setTitleText("采纳答案")
                .setMessageText("是否采纳为最佳答案")
                .setOkText("确定采纳")
                .setCancelVisibility(View.VISIBLE)
                .setOkVisibility(View.VISIBLE)
                .setCancelClickListener((View.OnClickListener) null)
                .setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        getPresenter().acceptAnswer(rootAnswer.getId());
                    }
                }).show();
    }

    // 继续提问
    @OnClick(R.id.go_comment_ask_tv)
    public void onContinueAskClicked() {
        if (!NavigatorUtil.checkLogin(this)) {
            return;
        }
        if (rootAnswer == null) {
            return;
        }
        // A continued question is posted as a reply to the root answer itself.
        selectedAnswer = rootAnswer;
        showReplyHint();
    }

    @OnClick(R.id.favor_layout)
    public void onFavorClicked() {
        if (rootAnswer == null) {
            return;
        }
        favorAnswer(rootAnswer, true, false);
    }

    public final void favorAnswer(final QAAnswerV2Bean bean,
                             boolean enableRotation,
                             boolean raise) {
        // Likes are ignored while the favor area is hidden, and also without a login or a network
        // connection.
        if (mFavorLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!NavigatorUtil.checkLogin(this)) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        if (bean != null) {
            // Works only when the area is not yet selected. Liking is one-way here and no path
            // removes a like. The bean, the count text and the selected state change before the
            // request is sent, so the screen updates at once without waiting for the server.
            if (!mFavorLayout.isSelected()) {
                mFavorLayout.setSelected(true);
                bean.setIsLike(1);
                favorBangView.playRotationAndRise(mFavorImg, enableRotation, raise);
                bean.setFavourites(bean.getFavourites() + 1);
                // Shows the raw count, while bindRootAnswer formats the count through
                // IYourSuvUtil.formatCount.
                mFavorTv.setText(String.valueOf(bean.getFavourites()));
                getPresenter().likeAnswer(bean.getId());
            }
        }
    }

    // 发送评论
    @OnClick(R.id.comment_send_tv)
    public void sendComment() {
        if (selectedAnswer == null) {
            return;
        }
        if (!isCommentValid()) {
            return;
        }
        // The overlay closes before the text is read, but the text is still read from the edit
        // field here.
        closeAddCommentLayout();
        String content = mCommentEdit.getText().toString();
        content = content.trim();
        // Backslashes are escaped before quotes so the backslashes added for quotes are not
        // doubled. For example, a"b\ becomes a"b\\ and then a\"b\\.
        content = content.replace("\\", "\\\\");
        content = content.replace("\"", "\\\"");

        getPresenter().addFollowAnswer(selectedAnswer.getId(), content);
    }

    /**
     * Builds the launch intent. The extra keys must match those read in onStartupReady.
     */
    public static Intent newIntent(Context context, long answerId, long followId, String askerId) {
        Intent intent = new Intent(context, QAFollowDetailActivity.class);
        intent.putExtra("qa_root_answer_id", answerId);
        intent.putExtra("qa_follow_id", followId);
        intent.putExtra("qa_asker_id", askerId);
        return intent;
    }

    @NonNull
    @Override
    public QAFollowDetailPresenter createPresenter() {
        return component.getQAFollowDetailPresenter();
    }

    @Override
    public void showFollowAnswerList(QAAnswerFollowDetailListResult result, String flag) {
        showStateLoading();
        mAnswerRV.loadComplete();

        // A flag of "-1" marks a first-page load; any other flag means a later page.
        boolean isRefresh = "-1".equals(flag);
        // A refresh without a root answer leaves nothing to show in the header, so the error state
        // replaces the page. A failed load-more page keeps the list shown; its footer is already
        // stopped above, so scrolling to the end asks for the page again.
        if (isRefresh && (result == null || result.getRootAnswer() == null)) {
            showStateError();
            return;
        }
        if (result == null) {
            return;
        }
        if (isRefresh) {
            bindRootAnswer(result.getRootAnswer(), result.getQuestionStatus(), result.getAcceptType());
        }
        // An empty or missing page turns off further loading.
        mAnswerRV.setNoMore(IYourSuvUtil.isEmpty(result.getList()));
        List<QAAnswerV2Bean> displayList = null;
        if (IYourSuvUtil.isNotEmpty(result.getList())) {
            // Only rows accepted by filterEffectiveAnswer are shown. displayList stays null when
            // the page is empty.
            displayList = PostDetailModel.filterEffectiveAnswer(result.getList());
        }
        if (isRefresh) {
            answerAdapter.replaceItems(displayList);
            // A refresh replaces the rows and jumps back to the top. A later page goes to
            // setAnswerList and leaves the scroll position and the empty view unchanged.
            mAnswerRV.scrollToPosition(0);
            if (IYourSuvUtil.isEmpty(displayList)) {
                mListEmptyView.setVisibility(View.VISIBLE);
            } else {
                mListEmptyView.setVisibility(View.GONE);
            }
        } else {
            answerAdapter.setAnswerList(displayList);
        }
    }

    /**
     * Expects a non-null answer, which showFollowAnswerList checks before calling. It reads the
     * answer's user info only when that is present.
     */
    public final void bindRootAnswer(QAAnswerV2Bean answer, int questStatus, int acceptType) {
        rootAnswer = answer;
        if (rootAnswer.getUserInfo() != null) {
            mPortraitView.loadPortraitThumb(
                    getGlideRequests(), answer.getUserInfo().getIcon());
            mNicknameView.setNicknameText(answer.getUserInfo().getNickname());
            mNicknameView.setIdentityLEMO(0, answer.getUserInfo().geteVerifyStatus(), 0);
            mNicknameView.setCarText(answer.getUserInfo().getCertName());
        }
        long createTime = TimeUtil.parseToMillis(
                answer.getCreatetime());
        mTimeTv.setText(TimeUtil.getTimeAgo(createTime));

        mQaContentTv.setText(answer.getContent());

        if (answer.getAuditStatus() == 0) { // 待审核标签设置
            mAuditingTipsTv.setVisibility(View.VISIBLE);
        } else {
            mAuditingTipsTv.setVisibility(View.GONE);
        }

        mFavorLayout.setVisibility(View.VISIBLE);
        if (answer.getIsLike() == 1) {
            mFavorLayout.setSelected(true);
        } else {
            mFavorLayout.setSelected(false);
        }
        mFavorTv.setText(IYourSuvUtil.formatCount((long) answer.getFavourites()));

        // 是否采纳为最佳答案
        mBestAnswerGotLayout.setVisibility(View.GONE);
        mGoAcceptAnswerTv.setVisibility(View.VISIBLE);
        mGoCommentAskTv.setHint("继续提问…");

        // Status 2 marks an accepted answer. An acceptType of 1 shows the official-acceptance
        // label instead of the best-answer label.
        if (answer.getStatus() == 2) {
            mBestAnswerGotLayout.setBackgroundResource(R.mipmap.icon_questions_best_answer_red);
            mBestAnswerGotLayout.setVisibility(View.VISIBLE);

            // 官方采纳
            if (acceptType == 1) {
                mBestAnswerGotTv.setText("官方采纳");
            } else {
                mBestAnswerGotTv.setText("最佳答案");
            }

            mGoAcceptAnswerTv.setText("已采纳");
            mGoAcceptAnswerTv.setBackgroundResource(R.drawable.solid_red300_corners_4dp_shape);
            mGoAcceptAnswerTv.setEnabled(false);

            // Only the asker keeps the disabled "accepted" button. Everyone else has the button
            // hidden and gets the other input hint.
            if (!askerId.equals(ObroNoContext.getInstance().getUid())) {
                mGoAcceptAnswerTv.setVisibility(View.GONE);
                mGoCommentAskTv.setHint("到你说了…"); // 不替换，只显示
            }
        } else { // 未采纳
            mGoAcceptAnswerTv.setText("采纳答案");
            mGoAcceptAnswerTv.setBackgroundResource(R.drawable.solid_red500_corners_4dp_shape);
            mGoAcceptAnswerTv.setEnabled(true);

            // The accept button stays visible only when questStatus is 0 and the logged-in user is
            // the asker.
            if (questStatus != 0 || !askerId.equals(
                    ObroNoContext.getInstance().getUid())) { // 如果是审核中或者不是同个人 不显示
                mGoAcceptAnswerTv.setVisibility(View.GONE);
                mGoCommentAskTv.setHint("到你说了…"); // 不替换，只显示
            }
        }
    }

    @Override
    public void showFollowAnswerInfo(CommonInfoResult<QAAnswerV2Bean> result) {
        // On failure the reply target is dropped, so the user must pick a target again. The typed
        // text is kept.
        if (result == null || result.getInfo() == null) {
            showToast("评论失败");
            selectedAnswer = null;
            return;
        }
        showLongToast("评论成功！");
        mCommentEdit.setText("");
        // Result 3 tells the caller that a reply was added.
        setResult(3, getIntent());
        if (selectedAnswer != null) {
            if (mListEmptyView.getVisibility() == View.VISIBLE) {
                mListEmptyView.setVisibility(View.GONE);
            }
            QAAnswerV2Bean answer = result.getInfo();
            selectedAnswer = null;
            // Inserts the new reply at position 0 and scrolls there, instead of reloading the
            // list. The empty view is hidden first because the list now has a row.
            answerAdapter.insertAnswer(answer, 0);
            scrollToItem(0);
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Creates the delegate on first use, since onCreate asks for it before this field could
        // otherwise be set.
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return dvtActivityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before super.onCreate, so it is ready for everything the
        // framework runs during creation.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume reach the delegate after the framework's own handling.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    public DvtActivityDelegate dvtActivityDelegate;
}
