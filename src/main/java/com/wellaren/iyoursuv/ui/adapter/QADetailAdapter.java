/*
 * Shows the answers to one question as RecyclerView rows, each with the author, time, text, like
 * count, an optional best-answer badge and a nested list of follow-up replies. setQuestion stores
 * the question, works out whether the signed-in user asked it, and redraws every row.
 * onBindViewHolder then reads that shared state to decide which controls are shown. Each
 * ViewHolder owns its own follow-up adapter. It forwards taps on accept, reply and the row itself
 * to an ICallBack, opens the author's page from the portrait, and updates likes locally before
 * notifying the callback. setQuestion should run before rows are bound; until then the accept
 * button stays hidden and the badge text stays empty.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.PostDetailModel;
import com.wellaren.iyoursuv.model.bean.QAAnswerV2Bean;
import com.wellaren.iyoursuv.model.bean.QAQuestionBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

public class QADetailAdapter extends RecyclerViewAdapter<QAAnswerV2Bean, QADetailAdapter.ViewHolder> {
    public FragmentActivity activity;
    /**
     * Animation overlay attached to the host activity. likeAnswer plays its rise effect over the
     * tapped heart icon.
     */
    public FavorBangView favorBangView;
    public QAQuestionBean question;
    /**
     * True only when currentUid is non-null and equals the question author's uid. It decides
     * whether the accept button appears.
     */
    public boolean isOwner;
    /**
     * Read once in setQuestion. A sign-in that happens later is not seen by the rows until
     * setQuestion runs again.
     */
    public String currentUid;
    public boolean userHasBoundWechat;
    /**
     * Null until setCallBack is called. Every use checks for null, so taps made before then are
     * ignored.
     */
    public ICallBack callBack;

    public QADetailAdapter(FragmentActivity activity) {
        this.activity = activity;
        // The overlay is attached right away, so it exists before any holder can trigger a like
        // animation.
        favorBangView = FavorBangView.attachToActivity(activity);
    }

    public void setQuestion(@NonNull QAQuestionBean question) {
        this.question = question;
        currentUid = ObroNoContext.getInstance().getUid();
        // A question with no user falls back to an empty uid for the owner check, avoiding a null
        // dereference.
        String questionUserUid = question.getUser() != null ? question.getUser().getUid() : "";
        isOwner = currentUid != null && currentUid.equals(questionUserUid);
        // Defaults to true when the preference has never been written.
        userHasBoundWechat = PreferencesImpl.getInstance().getUserPreference().getBoolean(
                "user_has_bound_wechat", true);
        // Every row is rebound because ownership and question status affect the controls on all
        // answers, not just one.
        notifyAllItemsChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .qa_detail_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The divider is hidden only on the last row. With 5 items, positions 0 to 3 show it and
        // position 4 hides it. It is set before the null check so that even an empty slot gets the
        // right spacing.
        holder.mGapView.setVisibility(position < getItemCount() - 1 ? View.VISIBLE : View.GONE);

        QAAnswerV2Bean item = getItem(position);
        // A null item returns early, leaving the rest of this recycled row as it was last bound.
        if (item == null) {
            return;
        }

        DataViewTracker.INSTANCE.setViewData(holder.itemView,
                DataTrackerUtil.createBoxedLongMap("answer_id", item.getId()));

        // The auditing tip is shown only to the answer's own author, and only while the answer
        // reports isAuditing.
        if (currentUid != null && currentUid.equals(item.getUid())
                && item.isAuditing()) {
            holder.mAuditingTipsTv.setVisibility(View.VISIBLE);
        } else {
            holder.mAuditingTipsTv.setVisibility(View.GONE);
        }

        // Both badge containers are reset first because holders are recycled. The code below shows
        // them again only when this answer needs them.
        holder.mBestAnswerGotParentLayout.setVisibility(View.GONE);
        holder.mBestAnswerGotLayout.setVisibility(View.GONE);

        // The accept button appears for the question's asker while the question's status is 0.
        if (isOwner && question != null && question.getStatus() == 0) {
            holder.mAcceptAnswerBtn.setVisibility(View.VISIBLE);
        } else {
            holder.mAcceptAnswerBtn.setVisibility(View.GONE);
        }

        // Status 2 shows the badge. With cash 5 and accept type 1, the text is "官方采纳·获得5元" on the
        // black background. With cash 5 and any other accept type, it is "最佳答案·获得5元" on red_2.
        // With cash 0, it is plain "最佳答案" on the red background. If no question is set, the text
        // stays empty.
        if (item.getStatus() == 2) {
            holder.mBestAnswerGotLayout.setVisibility(View.VISIBLE);

            StringBuilder bestAnswerText = new StringBuilder();
            if (question != null) {
                if (question.getCash() > 0) {
                    if (item.getAcceptType() == 1) {
                        bestAnswerText.append("官方采纳");
                        holder.mBestAnswerGotLayout.setBackgroundResource(R.mipmap.icon_questions_best_answer_blcak);
                    } else {
                        bestAnswerText.append("最佳答案");
                        holder.mBestAnswerGotLayout.setBackgroundResource(R.mipmap.icon_questions_best_answer_red_2);
                    }
                    bestAnswerText.append("·获得").append(question.getCash()).append("元");
                }
                else {
                    bestAnswerText.append("最佳答案");
                    holder.mBestAnswerGotLayout.setBackgroundResource(R.mipmap.icon_questions_best_answer_red);
                }
            }
            holder.mBestAnswerGotTv.setText(bestAnswerText);

            if (currentUid != null) {
                currentUid.equals(item.getUid());
            }
        }

        // The parent container was hidden above. It becomes visible only when the accept button or
        // the badge is showing.
        if (holder.mAcceptAnswerBtn.getVisibility() == View.VISIBLE
                || holder.mBestAnswerGotLayout.getVisibility() == View.VISIBLE) {
            holder.mBestAnswerGotParentLayout.setVisibility(View.VISIBLE);
        }

        holder.mAnswerTv.setText(item.getContent());

        String originalTime;
        // createtime is used when it is non-empty; otherwise the time comes from newAnswerTime.
        if (LocalTextUtil.isNotEmpty(item.getCreatetime())) {
            originalTime = item.getCreatetime();
        }
        else {
            originalTime = item.getNewAnswerTime();
        }
        long formatedTime = TimeUtil.parseToMillis(originalTime);
        holder.mTimeTv.setText(TimeUtil.getTimeAgo(formatedTime));

        // Without userInfo, the portrait and nickname keep whatever this recycled holder showed
        // for its previous answer.
        if (item.getUserInfo() != null) {
            holder.mPortraitView.loadPortraitThumb(getGlideRequests(), item.getUserInfo().getIcon());
            holder.mNicknameView.setNicknameText(TextUtil.limitLength(item.getUserInfo().getNickname(), 7));
            holder.mNicknameView.setIdentityLEMO(0, item.getUserInfo().geteVerifyStatus(), 0);
            holder.mNicknameView.setNicknameTextColor(activity.getResources().getColor(R.color
                    .color_grey800));
            holder.mNicknameView.setCarText(item.getUserInfo().getCertName());
        }

        holder.mFavorLayout.setVisibility(View.VISIBLE);
        // An isLike value of exactly 1 marks the like control as selected; any other value clears
        // it.
        if (item.getIsLike() == 1) {
            holder.mFavorLayout.setSelected(true);
        } else {
            holder.mFavorLayout.setSelected(false);
        }
        holder.mFavorTv.setText(IYourSuvUtil.formatCount(item.getFavourites()));

        // The follow-up list is shown only when a question is set and the filtered follow-ups are
        // non-empty. In every other case it is hidden.
        if (question != null && IYourSuvUtil.isListNotEmpty(item.getSubAnswers())) {
            List<QAAnswerV2Bean> subAnswers = PostDetailModel.filterEffectiveAnswer(
                    item.getSubAnswers());
            if (IYourSuvUtil.isListNotEmpty(subAnswers)) {
                holder.mFollowRecyclerView.setVisibility(View.VISIBLE);
                holder.followAdapter.setAskUserUid(question != null && question.getUser() != null
                        ? question.getUser().getUid() : "");

                int lastPosition = subAnswers.size() - 1;
                // 超过3条时在末尾追加"查看更多"项
                if (item.getCount() > 3) {
                    QAAnswerV2Bean lastAnswer = subAnswers.get(lastPosition);
                    if (lastAnswer != null && lastAnswer.getLayoutType() != -200) {
                        QAAnswerV2Bean showMoreAnswerBean = new QAAnswerV2Bean();
                        showMoreAnswerBean.setLayoutType(-200);
                        showMoreAnswerBean.setRootId(item.getId());
                        showMoreAnswerBean.setId(-1L);
                        subAnswers.add(showMoreAnswerBean);
                    }
                }
                holder.followAdapter.setQuestionId(item.getCount());
                // The nested adapter receives the filtered list, including any marker appended
                // above.
                holder.followAdapter.replaceItems(subAnswers);
            }
            else {
                holder.mFollowRecyclerView.setVisibility(View.GONE);
            }
        }
        else {
            holder.mFollowRecyclerView.setVisibility(View.GONE);
        }


    }

    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Row actions forwarded from holders. The int arguments come from getAdapterPosition(), which
     * is RecyclerView.NO_POSITION (-1) while a row is being removed or laid out.
     */
    public interface ICallBack {

        void onLikeClick(QAAnswerV2Bean answer);

        void onItemClick(int position);

        void onReplyClick(int position);

        void onAcceptClick(int position);
    }

    /**
     * An inner class, so each holder can reach the adapter's activity, callBack, favorBangView and
     * getItem.
     */
    public class ViewHolder extends BaseClickViewHolder {
        public QAFollowDetailAdapter followAdapter;

        @BindView(R.id.common_question_auditing_tips_tv)
        public TextView mAuditingTipsTv;

        @BindView(R.id.question_answer_best_got_tv)
        public TextView mBestAnswerGotTv;

        @BindView(R.id.question_answer_wx_got_tips_tv)
        public TextView mBindWXTipsTv;

        @BindView(R.id.question_answer_best_got_layout)
        public ViewGroup mBestAnswerGotLayout;

        @BindView(R.id.question_answer_best_got_parent_layout)
        public ViewGroup mBestAnswerGotParentLayout;

        @BindView(R.id.question_answer_content_tv)
        public TextView mAnswerTv;

        @BindView(R.id.question_portrait_pv)
        public PortraitView mPortraitView;

        @BindView(R.id.question_answer_name_vn)
        public NicknameView mNicknameView;

        @BindView(R.id.question_answer_best_answer_btn)
        public TextView mAcceptAnswerBtn;

        @BindView(R.id.question_answer_gap_view)
        public View mGapView;

        @BindView(R.id.question_answer_time_tv)
        public TextView mTimeTv;

        @BindView(R.id.question_answer_reply_tv)
        public TextView mReplyTv;

        @BindView(R.id.question_answer_favor_img)
        public ImageView mFavorImg;

        @BindView(R.id.question_answer_favor_tv)
        public TextView mFavorTv;

        @BindView(R.id.question_answer_favor_ll)
        public LinearLayout mFavorLayout;

        @BindView(R.id.question_answer_follow_rv)
        public NestedRecyclerView mFollowRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each holder creates its own layout manager and follow-up adapter once, then reuses
            // them across every binding.
            mFollowRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            followAdapter = new QAFollowDetailAdapter(activity);
            mFollowRecyclerView.setAdapter(followAdapter);
            // The holder itself listens for clicks on the row and four of its children. onClick
            // tells them apart by comparing the view.
            itemView.setOnClickListener(this);
            mAcceptAnswerBtn.setOnClickListener(this);
            mReplyTv.setOnClickListener(this);
            mPortraitView.setOnClickListener(this);
            mFavorLayout.setOnClickListener(this);
        }

        /**
         * Likes optimistically, in order. It does nothing unless the like control is visible, the
         * user is logged in (ensureLoggedInWithDialog may show a dialog), the network is
         * connected, and the answer is not already liked. It then marks the answer liked, plays
         * the animation, raises the count (12 becomes 13), shows the new number, and notifies the
         * callback. Tapping an already-liked answer changes nothing.
         */
        public final void likeAnswer(ViewHolder holder, QAAnswerV2Bean answer, boolean hasAlphaAnim,
                boolean hasAnimScale) {
            if (holder.mFavorLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            if (!NavigatorUtil.ensureLoggedInWithDialog(activity)) {
                return;
            }
            if (!NetworkUtil.isNetworkConnected(activity)) {
                return;
            }

            if (answer != null && !holder.mFavorLayout.isSelected()) {
                holder.mFavorLayout.setSelected(true);
                answer.setIsLike(1);
                favorBangView.playRotationAndRise(holder.mFavorImg, hasAlphaAnim, hasAnimScale);
                int curFavorCount = answer.getFavourites() + 1;
                answer.setFavourites(curFavorCount);
                holder.mFavorTv.setText(String.valueOf(curFavorCount));
                if (callBack != null) {
                    callBack.onLikeClick(answer);
                }
            }

        }

        @Override
        public void onClick(View v) {
            // Child ids are checked before the itemView comparison. Because a child tap passes the
            // child as v, the last branch sees only taps on the row itself.
            if (R.id.question_answer_best_answer_btn == v.getId()) {
                if (callBack != null) {
                    callBack.onAcceptClick(getAdapterPosition());
                }
            } else if (R.id.question_answer_reply_tv == v.getId()) {
                if (callBack != null) {
                    callBack.onReplyClick(getAdapterPosition());
                }
            } else if (R.id.question_portrait_pv == v.getId()) {
                // The answer is looked up at the current adapter position. The author page opens
                // only if both the answer and its userInfo are present.
                QAAnswerV2Bean answerBean = getItem(getAdapterPosition());
                if (answerBean != null && answerBean.getUserInfo() != null) {
                    NavigatorUtil.openBindWeChatOrUserDetails(activity,
                            answerBean.getUserInfo().getUid(),
                            answerBean.getUserInfo().geteVerifyStatus());
                }
            } else if (R.id.question_answer_favor_ll == v.getId()) {
                QAAnswerV2Bean answerBean = getItem(getAdapterPosition());
                if (answerBean == null) {
                    return;
                }
                // A tap on the like control plays the fade animation without the scale effect.
                likeAnswer(this, answerBean, true, false);
            } else if (itemView == v) {
                if (callBack != null) {
                    callBack.onItemClick(getAdapterPosition());
                }
            }
        }
    }
}
