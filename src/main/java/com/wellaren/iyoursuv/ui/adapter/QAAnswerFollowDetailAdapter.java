/*
 * Shows the follow-up answers of a Q&A thread, one row per QAAnswerV2Bean, with the author,
 * content, time, audit label, an optional quoted answer, and a single flash on the focused answer.
 * onBindViewHolder hands each row to bindAnswerItem, which fills the row and then calls
 * bindReferAnswer (and, through it, bindReferContent) and bindFocusAnim. Answers added through
 * insertAnswer are tracked in localAnswers, so the next setAnswerList removes them before
 * appending the incoming list. Portrait taps open the author's page, and reply taps pass the row
 * position to the QAFollowDetailView.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.animation.ObjectAnimator;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.QAAnswerV2Bean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.adapter.viewholder.ListItemFocusAnimVH;
import com.wellaren.iyoursuv.ui.customview.GestureRelativeLayout;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.view.QAFollowDetailView;
import com.wellaren.iyoursuv.utils.anim.AnimUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;

import java.util.ArrayList;
import java.util.List;

public class QAAnswerFollowDetailAdapter
        extends RecyclerViewAdapter<QAAnswerV2Bean, QAAnswerFollowDetailAdapter.AnswerFollowViewHolder> {

    public FragmentActivity activity;

    /**
     * Uid of the user who asked; a row whose author uid equals it shows the asker tag.
     */
    public String askUserUid;

    public QAFollowDetailView detailView;

    /**
     * Set the first time the focused answer is bound and not cleared in this class, so the flash
     * plays at most once per adapter.
     */
    public ObjectAnimator focusAnimator;
    /**
     * Answers placed by insertAnswer. setAnswerList removes them from the items before adding a
     * new list, then clears this list.
     */
    public List<QAAnswerV2Bean> localAnswers = new ArrayList<>();

    /**
     * Compared with each bound answer's id in bindFocusAnim; it has no setter here and is assigned
     * directly.
     */
    public long focusedAnswerId;

    public class AnswerFollowViewHolder extends BaseClickViewHolder {

        @BindView(R.id.portrait_img)
        public PortraitView mPortraitImg;
        @BindView(R.id.nickname_view)
        public NicknameView mNicknameView;
        @BindView(R.id.refer_layout)
        public LinearLayout mReferLayout;
        @BindView(R.id.refer_content_tv)
        public TextView mReferContentTv;
        @BindView(R.id.refer_nickname_tv)
        public TextView mReferNicknameTv;
        @BindView(R.id.answer_content)
        public TextView mContentTv;
        @BindView(R.id.time_tv)
        public TextView mTimeTv;
        @BindView(R.id.reply_tv)
        public TextView mReplyTv;
        @BindView(R.id.parent_layout)
        public GestureRelativeLayout mParentLayout;
        @BindView(R.id.comment_layout)
        public LinearLayout mCommentLayout;
        @BindView(R.id.post_divider_view)
        public View mPostDividerView;
        @BindView(R.id.post_audit_now_tv)
        public TextView mPostAuditNowTv;
        @BindView(R.id.anim_stub)
        public ViewStub mAnimStub;
        /**
         * Set when the stub is first inflated for this holder and reused on later binds, since a
         * ViewStub can inflate only once.
         */
        @Nullable
        public ListItemFocusAnimVH focusAnimVH;
        public AnswerFollowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mPortraitImg.setOnClickListener(this);
            mReplyTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, not captured at bind time, so the item matches
            // the row's current place after inserts.
            QAAnswerV2Bean item = getItem(getAdapterPosition());
            if (item == null) {
                return;
            }

            switch (v.getId()) {
                case R.id.portrait_img:
                    // A row without user info ignores portrait taps.
                    if (item.getUserInfo() == null) {
                        return;
                    }
                    NavigatorUtil.openBindWeChatOrUserDetails(activity, item.getUserInfo().getUid(),
                            item.getUserInfo().geteVerifyStatus());
                    break;
                case R.id.reply_tv:
                    // Reply taps do nothing when no detail view was given.
                    if (detailView == null) {
                        return;
                    }
                    detailView.showFollowCount(getAdapterPosition());
                    break;
            }
        }
    }

    public QAAnswerFollowDetailAdapter(FragmentActivity activity,
                                       QAFollowDetailView detailView){
        this.activity = activity;
        this.detailView = detailView;
    }

    @Override
    public @NonNull AnswerFollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(activity)
                .inflate(R.layout.qa_answer_follow_detail_adapter, parent, false);
        return new AnswerFollowViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerFollowViewHolder viewHolder, int position) {
        bindAnswerItem(viewHolder, position);
    }

    public void setAnswerList(List<QAAnswerV2Bean> list) {
        // A null or empty list leaves everything unchanged, including any local answers still in
        // the items.
        if (IYourSuvUtil.isListEmpty(list)) return;
        // Locally inserted answers are removed before the new list is appended, so they stay shown
        // only until the next list arrives.
        if (IYourSuvUtil.isListNotEmpty(localAnswers)) {
            getItems().removeAll(localAnswers);
            localAnswers.clear();
        }
        // The list is appended to the current items, not swapped in, so rows already shown stay.
        items.addAll(list);
        notifyDataChanged();
    }

    public void setAskUserUid(String uid){
        askUserUid = uid;
    }

    public final void bindAnswerItem(@NonNull AnswerFollowViewHolder viewHolder, int position) {
        QAAnswerV2Bean item = getItem(position);
        if (item == null) {
            return;
        }
        // The divider is reset to visible first because holders are recycled; only the last item
        // hides it.
        viewHolder.mPostDividerView.setVisibility(View.VISIBLE);
        if (position ==  items.size() - 1){
            viewHolder.mPostDividerView.setVisibility(View.GONE);
        }

        if (LocalTextUtil.isNotEmpty(item.getContent())) {
            viewHolder.mContentTv.setVisibility(View.VISIBLE);
            EmotionUtil.setEmotionText(viewHolder.mContentTv,item.getContent());
        }else {
            viewHolder.mContentTv.setVisibility(View.GONE);
        }

        if (item.getUserInfo() != null) {
            viewHolder.mPortraitImg.loadPortraitThumb(getGlideRequests(),
                    item.getUserInfo().getIcon());
            viewHolder.mNicknameView.setNicknameText(item.getUserInfo().getNickname());
            viewHolder.mNicknameView.setIdentityLEMO(0, item.getUserInfo().geteVerifyStatus(), 0);
            viewHolder.mNicknameView.setCarText(item.getUserInfo().getCertName());
            viewHolder.mNicknameView.setNicknameTextColor(activity.getResources().getColor(R.color.color_grey800));
            // Shows the asker tag when the author's uid equals askUserUid.
            viewHolder.mNicknameView.setAskUserTvVisible(item.getUserInfo().getUid().equals(askUserUid));
        }

        long createTime = TimeUtil.parseToMillis(item.getCreatetime());
        viewHolder.mTimeTv.setText(TimeUtil.getTimeAgo(createTime));

        // Reset to hidden for recycled rows; an audit status of 0 shows the pending-audit label,
        // and any other value leaves it hidden.
        viewHolder.mPostAuditNowTv.setVisibility(View.GONE);
        if (item.getAuditStatus() == 0){
            viewHolder.mPostAuditNowTv.setVisibility(View.VISIBLE);
        }

        bindReferAnswer(viewHolder, item);
        bindFocusAnim(viewHolder, item);
    }

    /**
     * The answer is recorded in localAnswers before it is placed, so setAnswerList can remove it
     * later.
     */
    public void insertAnswer(@NonNull QAAnswerV2Bean newAnswer,int position){
        localAnswers.add(newAnswer);
        addItemAt(newAnswer, position);
    }

    public final void bindFocusAnim(AnswerFollowViewHolder viewHolder, QAAnswerV2Bean itemModel){
        // Flashes only when no animator exists yet and this row's id equals focusedAnswerId. Every
        // other row, and this row on later binds, gets its stub hidden.
        if (focusAnimator == null && focusedAnswerId == itemModel.getId()){
            // The stub is inflated at most once per holder; if ViewUtil.inflateViewStub returns
            // null, focusAnimVH stays null.
            if (viewHolder.focusAnimVH == null) {
                View view = ViewUtil.inflateViewStub(viewHolder.mAnimStub);
                if(view != null) {
                    viewHolder.focusAnimVH = new ListItemFocusAnimVH(view);
                }
            }
            viewHolder.focusAnimVH.mAnimVIew.setVisibility(View.VISIBLE);
            // Storing the animator in the field stops any later bind from starting another flash.
            focusAnimator = AnimUtil.flashThenHide(viewHolder.focusAnimVH.mAnimVIew);
            focusAnimator.start();
        } else {
            ViewUtil.setStubVisibility(viewHolder.mAnimStub, View.GONE);
        }
    }

    public final void bindReferAnswer(@NonNull AnswerFollowViewHolder viewHolder,
                                 @NonNull QAAnswerV2Bean item){
        // Hidden first so that a recycled row without a quoted answer shows none.
        viewHolder.mReferLayout.setVisibility(View.GONE);
        QAAnswerV2Bean refAnswer = item.getRefAnswer();
        if (refAnswer == null){
            return;
        }

        viewHolder.mReferLayout.setVisibility(View.VISIBLE);

        viewHolder.mReferContentTv.setVisibility(View.VISIBLE);
        // An isDisplay of 0 marks the quoted answer as deleted: only the reply prefix and a fixed
        // deleted notice are shown, with no author name or content.
        if(refAnswer.getIsDisplay() == 0){
            viewHolder.mReferNicknameTv.setText("回复：");
            viewHolder.mReferContentTv.setText("此楼评论已被删除");
            return;
        }
        StringBuilder nickname = new StringBuilder("回复：");
        if (refAnswer.getUserInfo() != null) {
            if (refAnswer.getUserInfo().getNickname() != null) {
                nickname.append(refAnswer.getUserInfo().getNickname());
            }
        }
        viewHolder.mReferNicknameTv.setText(nickname);

        // An isDisplay of -2 marks a hidden quote: only a logged-in user whose uid matches the
        // quoted author sees the content, and everyone else sees the comment_hidden string.
        if(refAnswer.getIsDisplay() == -2){
            String uid = ObroNoContext.getInstance().getUid();
            /**未登录或非该回复作者时不可见 */
            if (LocalTextUtil.isEmpty((CharSequence) uid) || refAnswer.getUserInfo() == null
                    || !uid.equals(refAnswer.getUserInfo().getUid())){
                viewHolder.mReferContentTv.setText(R.string.comment_hidden);
                return;
            }
        }

        // Any other isDisplay value shows the quoted content.
        bindReferContent(viewHolder, refAnswer);
    }
    public final void bindReferContent(@NonNull AnswerFollowViewHolder viewHolder,
                            @NonNull QAAnswerV2Bean item){
        try {
            // Emotion markup is turned into spans first; if parsing, the icon or a colour lookup
            // throws, the exception is printed and the text is not set.
            Spannable emotion = EmotionUtil.parseEmotionText(viewHolder.mReferContentTv, item.getContent());
            SpannableStringBuilder tagSpannable = new SpannableStringBuilder(emotion);
            viewHolder.mReferContentTv.setTextColor(activity.getResources().getColor(R.color.color_grey800));
            // A quoted answer under audit (status 0) gets a lock icon span and grey700 text
            // instead of grey800.
            if (item.getAuditStatus() == 0) {
                TextUtil.addIconSpan( activity,tagSpannable, R.mipmap.icon_locked_comments);
                viewHolder.mReferContentTv.setTextColor(activity.getResources().getColor(R.color.color_grey700));
            }
            viewHolder.mReferContentTv.setText(tagSpannable);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
