/*
 * Shows one question with its paged answer list, lets the user reply to an answer, accept an
 * answer, like one, open the answer form and share the question. The question id comes from the
 * launching intent and goes to the presenter. The presenter loads the detail and the answers and
 * calls back through the view methods, showQuestionDetail, showAnswerList and showAnswerInfo.
 * questionBean and replyPosition hold state between those callbacks and the click handlers. Child
 * screens are opened with request code 1, and their result codes decide whether the detail, the
 * list or both are reloaded.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerQADetailComponent;
import com.wellaren.iyoursuv.dagger.QADetailComponent;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean;
import com.wellaren.iyoursuv.model.bean.QAAnswerV2Bean;
import com.wellaren.iyoursuv.model.bean.QADetailBean;
import com.wellaren.iyoursuv.model.bean.QAThemeTagBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.CommonInfoResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.presenter.QADetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.QADetailAdapter;
import com.wellaren.iyoursuv.ui.adapter.QATagAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerItemDecorationConst;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.QADetailView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

public class QADetailActivity extends ObroNoNoStateActivity<QADetailView, QADetailPresenter>
        implements QADetailView, LoadMoreRecyclerView.OnLoadMoreListener, QADetailAdapter.ICallBack, IDvtActivity {

    /**
     * Intent extra key for the question id; newIntent writes it and onStartupReady reads it with 0
     * as the default.
     */
    private static final String KEY_ID = "id";
    /**
     * Intent extra key for an answer id, added by newIntentWithAnswer on top of the question id.
     */
    private static final String KEY_ANSWER_ID = "answer_id";

    @BindView(R.id.answer_title_bar)
    public EmbeddedTitleBar mAnswerTitleBar;
    @BindView(R.id.answer_rv)
    public LoadMoreRecyclerView mAnswerRV;
    @BindView(R.id.go_answer_btn)
    public ImageView mGoAnswerBtn;       //去回答按钮
    @BindView(R.id.list_empty_view)
    public View mListEmptyView;
    @BindView(R.id.mask_layer)
    public View mMaskLayer;
    @BindView(R.id.comment_edit_layout)
    public LinearLayout mCommentEditLayout;
    @BindView(R.id.comment_edit)
    public EmotionEditText mCommentEdit;
    @BindView(R.id.comment_send_tv)
    public TextView mCommentSendTv;
    @BindView(R.id.input_limit_tv)
    public TextView mInputLimitTv;
    @BindView(R.id.pic_add_img)
    public ImageView mPicAddImg;
    @BindView(R.id.empty_tips_tv)
    public TextView mEmptyTipsTv;
    @BindView(R.id.empty_tips_go_answer_tv)
    public TextView mEmptyTipsGoAnswerTv;    //空的时候去回答

    //region 问题部分
    @BindView(R.id.portrait_view)
    public PortraitView mPortraitView;       //头像
    @BindView(R.id.nickname_tv)
    public TextView mNicknameTv;             //昵称
    @BindView(R.id.time_tv)
    public TextView mTimeTv;                 //时间
    @BindView(R.id.ask_reward_icon)
    public ImageView askRewardIcon;          //问题悬赏小图标
    @BindView(R.id.reward_layout)
    public LinearLayout mRewardLayout;       //悬赏布局
    @BindView(R.id.reward_tv)
    public TextView mRewardTv;               //问题是否有悬赏
    @BindView(R.id.reward_count_tv)             //悬赏点数字
    public TextView mRewardCountTv;
    @BindView(R.id.invalid_tips_tv)
    public TextView mInvalidTipsTv;          //无效依然显示在这里
    @BindView(R.id.qa_content_tv)               //问题描述
    public TextView mQaContentTv;
    @BindView(R.id.tag_rv)                      //问题标签
    public RecyclerView mTagRv;
    /**
     * Adapter for the horizontal tag row; fillQuestionInfo refills it with topic names first, then
     * car series names.
     */
    public QATagAdapter tagAdapter;
    @BindView(R.id.qa_img)                      //问题配图
    public ImageView mQaImg;
    //endregion

    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.auditing_tips_tv)
    public TextView mAuditingTipsTv;
    @BindView(R.id.emotion_keyboard)
    public XEmotionKeyBoard mEmotionKeyboard;

    /**
     * Adapter position of the answer being replied to, with -1 meaning none. onReplyClick sets it,
     * sendComment checks it against the adapter size, and showAnswerInfo clears it after success
     * or failure.
     */
    public int replyPosition = -1;

    public QADetailAdapter answerAdapter;
    //配图的尺寸
    public int imageLongSide;
    public int imageShortSide;
    /**
     * Built in onPreCreate; createPresenter reads it, so it must be built before the presenter is
     * requested.
     */
    public QADetailComponent component;
    /**
     * Stays null until showQuestionDetail runs, and later becomes null again if the presenter
     * delivers a null detail, so each reader checks it first.
     */
    public QADetailBean questionBean;

    /**
     * Created lazily by getDvtActivityDelegate so that onCreate, onPause and onResume all share
     * one instance.
     */
    public DvtActivityDelegate dvtDelegate;

    /**
     * Builds the launch intent that carries only the question id; the receiver falls back to 0
     * when the extra is absent.
     */
    public static Intent newIntent(Context context, long questionId) {
        Intent intent = new Intent(context, QADetailActivity.class);
        intent.putExtra(KEY_ID, questionId);
        return intent;
    }

    /**
     * Builds on newIntent, so the intent holds both the question id and the answer id extras.
     */
    public static Intent newIntentWithAnswer(Context context, long questionId, long answerId) {
        Intent intent = QADetailActivity.newIntent(context, questionId);
        intent.putExtra(KEY_ANSWER_ID, answerId);
        return intent;
    }

    @Override
    public void onPreCreate() {
        component = DaggerQADetailComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @NonNull
    @Override
    public QADetailPresenter createPresenter() {
        return component.getQADetailPresenter();
    }

    /**
     * Runs the startup sequence: set the layout, read the question id, tag the page for tracking,
     * set up the lists and keyboard, then request the detail and the first page of answers. If
     * there is no intent, the presenter never gets an id, but the tracker is still tagged with
     * question_id 0.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.qa_detail_activity);

        Intent intent = getIntent();
        long questionId = 0;
        if (intent != null) {
            questionId = getIntent().getLongExtra(KEY_ID, 0);
            getPresenter().setQuestionId(questionId);
            long answerId = getIntent().getLongExtra(KEY_ANSWER_ID, 0);
        }

        DataViewTracker.INSTANCE.setActivityData(this,
                DataTrackerUtil.createBoxedLongMap("question_id", questionId));

        // The adapters must exist before the loads start, because the presenter's callbacks write
        // into answerAdapter and tagAdapter.
        initRecyclerViews();
        initEmotionKeyboard();
        getPresenter().loadDetail();
        // true asks for the first page, which showAnswerList receives with the timestamp "-1" and
        // handles as a replace.
        getPresenter().loadAnswerList(true);
    }

    @Override
    public void showAnswerEmpty() {
        // Reloads both the detail and the first page of answers, the same pair of calls used at
        // startup and by the state view retry.
        getPresenter().loadDetail();
        getPresenter().loadAnswerList(true);
    }

    @Override
    public void onItemClick(int position) {
        // Both the tapped answer and the asker's uid are needed to open the follow-up screen;
        // without either, the tap does nothing.
        QAAnswerV2Bean answerBean = answerAdapter.getItem(position);
        if (answerBean == null) {
            return;
        }
        // questionBean is only set once the detail arrives. It is checked for null here, as in
        // goUserPortraitClicked.
        if (questionBean == null || questionBean.getUser() == null) {
            return;
        }
        // Request code 1 sends the result to onActivityResult, which reloads depending on the
        // result code.
        startActivityForResult(QAFollowDetailActivity.newIntent(this, answerBean.getId(),
                                                                -1L, questionBean.getUser().getUid()),
                               1);
    }

    @Override
    public void onLoadMore2() {
        // false asks the presenter for the next page; showAnswerList then appends instead of
        // replacing.
        getPresenter().loadAnswerList(false);
    }

    /**
     * Hides the character counter and the picture button, because replies here are text and
     * emotion only. Each emotion tap is routed into mCommentEdit through the listener built from
     * it.
     */
    public final void initEmotionKeyboard() {
        mInputLimitTv.setVisibility(View.GONE);
        mPicAddImg.setVisibility(View.GONE);
        EmotionClickListener editController = EmotionUtil.createEmotionClickListener(mCommentEdit);
        mEmotionKeyboard.setAdapter(EmotionUtil.createEmotionAdapter(getGlideRequests(), editController));
    }

    public final void initRecyclerViews() {
        // The retry button of the error state reloads both the detail and the first answer page.
        stateView = StateView.create(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {
                super.onExtraOpClick();
                getPresenter().loadDetail();
                getPresenter().loadAnswerList(true);
            }
        });

        mTitleName.setText("车友问答");
        mEmptyTipsTv.setText("正在努力寻找答案");
        mAnswerTitleBar.setTitleText("回答");

        int screenWidth = ScreenUtil.getScreenWidth(this);
        // Sizes are scaled from a 375-wide design. On a 1080 px screen the long side is
        // 1080*229/375 = 659 and the short side is 1080*171/375 = 492, truncated by integer
        // division.
        imageLongSide = screenWidth * 229 / 375; //按375的屏宽定的
        imageShortSide = screenWidth * 171 / 375;

        int itemSpace = getResources().getDimensionPixelSize(R.dimen.dimen_6dp);
        RecyclerViewItemDecoration tagSpace = new RecyclerViewItemDecoration.Builder(this)
                .setSpacing(itemSpace)
                .setOrientation(RecyclerItemDecorationConst.MODE_HORIZONTAL)
                .build();
        mTagRv.addItemDecoration(tagSpace);
        mTagRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        tagAdapter = new QATagAdapter();
        mTagRv.setAdapter(tagAdapter);

        // The answer list reports scroll-to-end through onLoadMore2, and taps, replies, likes and
        // accepts through the ICallBack methods below.
        mAnswerRV.setOnLoadMoreListener(this);
        mAnswerRV.setLayoutManager(new LinearLayoutManager(this));
        answerAdapter = new QADetailAdapter(this);
        answerAdapter.setGlideRequests(getGlideRequests());
        answerAdapter.setCallBack(this);
        mAnswerRV.setAdapter(answerAdapter);

        // The font may be unavailable; the count then keeps its default typeface.
        Typeface typeface = CommonUtil.loadBebasNeueFont(this);
        if (typeface != null) {
            mRewardCountTv.setTypeface(typeface);
        }
    }

    /**
     * A comment made only of whitespace counts as empty: it shows a toast and returns false.
     */
    public final boolean isCommentValid() {
        if (mCommentEdit.getText().toString().trim().length() == 0) {
            showToast("内容不能为空哦");
            return false;
        }
        return true;
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClick() {
        finish();
    }

    @OnClick({R.id.mask_layer, R.id.comment_close_btn})
    public void closeAddCommentLayout() {
        // Returns early when the bound view is null. Otherwise it resets the emotion keyboard and
        // hides the mask and the input bar together, so neither stays on screen alone.
        if (mMaskLayer == null) {
            return;
        }
        //还原表情键盘
        mEmotionKeyboard.reSet();
        mMaskLayer.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.GONE);
    }

    /**
     * Shared handler for first pages and later pages. The timestamp "-1" marks a refresh: it
     * rewrites the header count, replaces the items, scrolls to the top and toggles the empty
     * view. Any other timestamp appends.
     */
    @Override
    public void showAnswerList(CommonListResult<QAAnswerV2Bean> result, String timestamp) {
        // Clears the loading footer first, so a null result does not leave the list stuck in
        // loading.
        mAnswerRV.loadComplete();
        List<QAAnswerV2Bean> answerList = result != null ? result.getList() : null;
        if ("-1".equals(timestamp)) {
            mAnswerTitleBar.setTitleText("回答");
            // The header reads "回答" unless the total is positive; a total of 12 shows it with the
            // count 12.
            if (result != null && result.getTotalSize() > 0) {
                mAnswerTitleBar.setTitleText("共" + result.getTotalSize() + "个回答");
            }
            answerAdapter.replaceItems(answerList);
            mAnswerRV.scrollToPosition(0);

            if (IYourSuvUtil.isListEmpty(answerList)) {
                mListEmptyView.setVisibility(View.VISIBLE);
            } else {
                mListEmptyView.setVisibility(View.GONE);
            }
        } else {
            answerAdapter.addItems(answerList);
        }
        // An empty page, including a null result, marks the end of the list, so onLoadMore2 is not
        // asked for again.
        mAnswerRV.setNoMore(IYourSuvUtil.isListEmpty(answerList));
    }

    /**
     * Asks for confirmation before accepting. The cancel button has no listener; only OK dismisses
     * the dialog and sends the answer id to the presenter.
     */
    @Override
    public void onAcceptClick(final int position) {
        final QAAnswerV2Bean answer = answerAdapter.getItem(position);
        if (answer == null) {
            return;
        }
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText("采纳答案");
        dialog.setMessageText("是否采纳为最佳答案");
        dialog.setOkText("确定采纳");
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setCancelClickListener(null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getPresenter().acceptAnswer(answer.getId());
            }
        });

        dialog.show();
    }

    /**
     * Login is checked first, and then the tapped position is stored before the input bar opens,
     * so sendComment knows which answer the reply belongs to.
     */
    @Override
    public void onReplyClick(int position) {
        if (!NavigatorUtil.ensureLoggedInWithDialog(this)) {
            return;
        }
        QAAnswerV2Bean answerBean = answerAdapter.getItem(position);
        replyPosition = position;
        String userName = "";
        if (answerBean.getUserInfo() != null) {
            userName = answerBean.getUserInfo().getNickname();
        }
        // The hint names the answer's author; if the author or nickname is missing, it shows the
        // prefix alone.
        mCommentEdit.setHint("回复:" + (LocalTextUtil.isEmpty(userName) ? "" : userName));
        showCommentLayout();
    }

    @Override
    public void onLikeClick(QAAnswerV2Bean data) {
        if (data == null) {
            return;
        }
        getPresenter().likeAnswer(data.getId());
    }

    /**
     * Shows the dimming mask and the input bar, then opens the keyboard panel;
     * closeAddCommentLayout reverses all three.
     */
    public final void showCommentLayout() {
        mMaskLayer.setVisibility(View.VISIBLE);
        mCommentEditLayout.setVisibility(View.VISIBLE);
        showEmotionKeyboard();
    }

    public final void showEmotionKeyboard() {
        mMaskLayer.setVisibility(View.VISIBLE);
        mEmotionKeyboard.toggleFuncView(Integer.MIN_VALUE);
    }

    @OnClick(R.id.portrait_view)
    public void goUserPortraitClicked() {
        if (questionBean == null) {
            return;
        }
        if (questionBean.getUser() == null) {
            return;
        }
        NavigatorUtil.openBindWeChatOrUserDetails(this, questionBean.getUser().getUid(),
                questionBean.getUser().geteVerifyStatus());
    }

    @OnClick({R.id.go_answer_btn, R.id.empty_tips_go_answer_tv})
    public void onGoAnswerClick() {
        if(!NavigatorUtil.ensureLoggedInWithDialog(this)) {
            return;
        }

        boolean isOnlyNativeSuv = questionBean != null && questionBean.getAnswerLimit() == 1;
        if (isOnlyNativeSuv && !ObroNoContext.getInstance().isCertifiedCar()) {
            showToast("该题仅认证车主可回答噢");
            return;
        }
        Intent intent = QAAddAnswerActivity.createIntent(this, getPresenter().getDetailId(), questionBean);
        // Shares request code 1 with onItemClick; a result of 1, 2 or 3 reloads the list.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.comment_send_tv)
    public void sendComment() {
        if (replyPosition < 0 || replyPosition >= answerAdapter.getItemCount()) {
            return;
        }
        if (!isCommentValid()) {
            return;
        }
        closeAddCommentLayout();

        String content = mCommentEdit.getText().toString().trim();
        // 转义反斜杠和双引号
        content = content.replace("\\", "\\\\").replace("\"", "\\\"");
        QAAnswerV2Bean item = answerAdapter.getItem(replyPosition);
        getPresenter().addFollowAnswer(item.getId(), content);
    }

    @Override
    public void showAnswerInfo(CommonInfoResult<QAAnswerV2Bean> result) {
        if (result == null || result.getInfo() == null) {
            showToast("评论失败");
            replyPosition = -1;
            return;
        }
        showLongToast("评论成功！");
        mCommentEdit.setText("");

        if (replyPosition != -1) {
            QAAnswerV2Bean addInfo = result.getInfo();
            QAAnswerV2Bean item = answerAdapter.getItem(replyPosition);
            // The reply count always goes up by one. The new reply is added to the preview list
            // only while that list holds fewer than 3 entries, and it goes to the front. With 3
            // entries, only the count changes.
            item.setCount(item.getCount() + 1);
            List<QAAnswerV2Bean> followAnswerBeans = item.getSubAnswers();
            if (IYourSuvUtil.isListEmpty(followAnswerBeans)) {
                followAnswerBeans = new ArrayList<>();
                followAnswerBeans.add(addInfo);
                item.setSubAnswers(followAnswerBeans);
            } else if (followAnswerBeans.size() < 3) {
                followAnswerBeans.add(0, addInfo);
            }

            answerAdapter.notifyDataChanged();
        }

        replyPosition = -1;
    }

    @Override
    public void showQuestionDetail(QADetailBean data) {
        this.questionBean = data;
        // The state view goes before the null check, so a null result leaves the page as it is.
        showStateLoading();
        if (data == null) {
            return;
        } else if (data.isDisplayDeleted()) {
            showToast("问题已删除");
            finish();
            return;
        } else {
            answerAdapter.setQuestion(data);
            fillQuestionInfo(data);
            if (data.isSelf()&&data.isAuditing()) {
                mAuditingTipsTv.setVisibility(View.VISIBLE);
            } else {
                mAuditingTipsTv.setVisibility(View.GONE);
            }
            // The answer button is hidden for the asker's own question and whenever the question
            // is no longer in the not-accepted state.
            mGoAnswerBtn.setVisibility(data.isSelf() || !data.isStatusNotAccepted() ?
                    View.GONE : View.VISIBLE);
        }

        // Questions visible only to their author show an error state to everyone else;
        // fillQuestionInfo has already replaced their content with a hidden-content notice.
        if(data.isDisplayOnlySelfSee() && !data.isSelf()) {
            showStateErrorText("问答正在审核中，仅发布者可见\n请耐心等待", "");
            showStateImage(R.mipmap.pic_empty_3);
        }
    }

    /**
     * Fills the question header: author, relative time, invalid notice, reward block, content or
     * hidden notice, first image and tags. Each visibility is set both ways because the same views
     * are rewritten on every reload.
     */
    public final void fillQuestionInfo(@NonNull QADetailBean data) {
        String userId = null;
        if(data.getUser() != null) {
            userId = data.getUser().getUid();
            mPortraitView.loadPortraitThumb(getGlideRequests(), data.getUser().getIcon());
            mNicknameTv.setText(data.getUser().getNickname());
        }

        // The create time string is turned into milliseconds, and then into a relative "time ago"
        // text.
        long createMills = TimeUtil.parseToMillis(data.getCreatetime());
        mTimeTv.setText(TimeUtil.getTimeAgo(createMills));
        //无效依然显示在这里
        if (data.isStatusInvalid()) {
            mInvalidTipsTv.setVisibility(View.VISIBLE);
        } else {
            mInvalidTipsTv.setVisibility(View.GONE);
        }
        String currUid = ObroNoContext.getInstance().getUid();
        // A reward shows only on valid questions with a positive cash value. Award type 1 uses the
        // unselected layout state and the official icon; any other type uses the selected state
        // and the red packet icon.
        if (!data.isStatusInvalid() && data.getCash() > 0) {
            //getCash() 悬赏金额
            mRewardLayout.setVisibility(View.VISIBLE);
            //getAwardtType() 悬赏类型 1 官方悬赏
            if (data.getAwardtType() == 1) {
                mRewardLayout.setSelected(false);
                askRewardIcon.setImageResource(R.mipmap.icon_question_official_gift);
                mRewardTv.setText("官方悬赏");
                mRewardCountTv.setText(data.getCash() + "");
            } else {
                mRewardLayout.setSelected(true);
                askRewardIcon.setImageResource(R.mipmap.icon_question_red_packet);
                mRewardTv.setText("悬赏");
                mRewardCountTv.setText(data.getCash() + "");
            }
        } else {
            mRewardLayout.setVisibility(View.GONE);
        }

        // Here the author check compares the author's uid with the signed-in uid, not isSelf. A
        // missing author leaves userId null, so only-self-see content is hidden in that case.
        if(!data.isDisplayOnlySelfSee() || (userId != null && userId.equals(currUid))) {
            //内容和图片
            mQaContentTv.setText(data.getContent());
            if (IYourSuvUtil.isListEmpty(data.getImages())) {
                mQaImg.setVisibility(View.GONE);
            } else {
                mQaImg.setVisibility(View.VISIBLE);
                // Only the first image is shown. A null first entry leaves the image view visible
                // with its previous contents.
                Images img = data.getImages().get(0);
                if (img != null) {
                    loadQaImage(img.getWidth(), img.getHeight(), img.getImage());
                }
            }
        } else {
            mQaContentTv.setText("评论涉及不良内容，已被隐藏");
            mQaImg.setVisibility(View.GONE);
        }

        // The list is cleared and refilled in place, so repeated detail loads do not pile up tags.
        // Car series entries that are null or have empty names are skipped.
        tagAdapter.getItems().clear();
        if (IYourSuvUtil.isListNotEmpty(data.getQuestionTopics())) {

            for (QAThemeTagBean tagBean : data.getQuestionTopics()) {
                tagAdapter.getItems().add(tagBean.getName());
            }

        }
        if (IYourSuvUtil.isListNotEmpty(data.getCarSeriesList())) {
            for (NewsRefCarSeriesBean seriesBean : data.getCarSeriesList()) {
                if (seriesBean != null && LocalTextUtil.isNotEmpty(seriesBean.getCarSeriesName())) {
                    tagAdapter.getItems().add(seriesBean.getCarSeriesName());
                }
            }
        }
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * Picks the frame and the server crop from the aspect ratio. 800x600 gives 1.33, a landscape
     * frame of long by short with the 4x3 crop. 600x800 gives 0.75, a portrait frame. Ratios from
     * 0.9 to 1.1 get a square frame of the short side. A height of 0 makes the float division
     * Infinity or NaN; Infinity takes the landscape branch and NaN the square one.
     */
    public final void loadQaImage(int origW, int origH, String img) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mQaImg.getLayoutParams();
        double ratio = ((float) origW / (float) origH);
        String picPath;

        if (ratio > 1.1) {
            //宽比高长
            params.width = imageLongSide;
            params.height = imageShortSide;
            picPath = PicPathUtil.buildPicPath(img, "-4x3_400x300", false);
        } else if (ratio < 0.9) {
            //高比宽长
            params.width = imageShortSide;
            params.height = imageLongSide;
            picPath = PicPathUtil.buildPicPath(img, "-3x4_360x480", false);
        } else {
            // 1:1
            params.width = imageShortSide;
            params.height = imageShortSide;
            picPath = PicPathUtil.buildPicPath(img, "-1x1_400x400", false);
        }
        mQaImg.setLayoutParams(params);
        // The image is loaded with rounded corners and a default placeholder, with 4 passed as the
        // corner value.
        GlideUtil.getInstance().loadImageWithRoundedDefault(getGlideRequests(), picPath, mQaImg, 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result returned without an intent is ignored, even when its result code would
        // otherwise trigger a reload.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 1:
                // Result codes 1 and 3 reload only the answer list; 2 also reloads the detail. Any
                // other code does nothing.
                if (resultCode == 1) {
                    getPresenter().loadAnswerList(true);
                } else if (resultCode == 2) {
                    getPresenter().loadDetail();
                    getPresenter().loadAnswerList(true);
                } else if (resultCode == 3) {
                    getPresenter().loadAnswerList(true);
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.go_share_btn)
    public void onSendToFriendClick() {
        GlideUtil.getInstance().preloadResource(getGlideRequests(), R.mipmap.bg_ycfx_share_questions,
                new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                            Target<Bitmap> target, boolean isFirstResource) {
                        shareQuestion(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model,
                            Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        shareQuestion(resource);
                        return false;
                    }
                });
    }

    /**
     * Needs the question share template from ShareModel, and does nothing without it. The mini
     * program path gets the question id appended. The title is the template's title when it is not
     * empty; otherwise the question content after a fixed prefix, which is the prefix alone if the
     * detail has not loaded.
     */
    public final void shareQuestion(Bitmap bitmap) {
        WebPageShareBean webShareBean = ShareModel.getShareDataInstance().getQuestionDetail();
        if (webShareBean == null) {
            return;
        }
        WebPageShareBean shareBean = new WebPageShareBean();
        shareBean.setShareUrl(ShareUtil.getOfficialSiteUrl());
        String shareRoute = ShareUtil.appendQuestionId(webShareBean.getPath(), getPresenter().getDetailId());
        shareBean.setMiniProgramPath(shareRoute);
        String title = "";
        if (questionBean != null) {
            title = questionBean.getContent();
        }
        if (LocalTextUtil.isNotEmpty(webShareBean.getShareTitle())) {
            title = webShareBean.getShareTitle();
        } else {
            title = "我有一个问题：" + title;
        }
        shareBean.setShareTitle(title);
        shareBean.setThumbBmp(bitmap);
        getWXShareManager().shareMiniProgramDefault(shareBean);
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The tracking delegate is set up before the superclass onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate's pause and resume calls follow the superclass calls.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
