/*
 * Shows the users who can be invited to answer a question, one row each with a portrait, a
 * shortened name, badges, an achievement line and an invite button. Rows are bound from
 * QAInviteUserBean items held by the base adapter, and each item's selected flag decides whether
 * the button shows as already invited. Tapping the button passes the user's uid and row position
 * to the QAAskQuestionSuccessView given in the constructor. selectAll sets every flag and
 * refreshes the list, while getUnselectedUsers reads the same flags to collect the users not yet
 * invited.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.OfficialCertTagBean;
import com.wellaren.iyoursuv.model.bean.QAInviteUserBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.view.QAAskQuestionSuccessView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;

import java.util.ArrayList;
import java.util.List;

public class QAInviteUserAdapter extends RecyclerViewAdapter<QAInviteUserBean, QAInviteUserAdapter.InviteViewHolder> {
    public FragmentActivity activity;
    public QAAskQuestionSuccessView askSuccessView;

    public QAInviteUserAdapter(FragmentActivity activity, QAAskQuestionSuccessView askSuccessView) {
        this.activity = activity;
        this.askSuccessView = askSuccessView;
    }

    /**
     * Returns null, not an empty list, when there are no items; otherwise it returns a new list,
     * which may be empty when every user is already selected.
     */
    public List<QAInviteUserBean> getUnselectedUsers(){
        if (IYourSuvUtil.isListEmpty(items)){
            return null;
        }
        List<QAInviteUserBean> unselectedUsers = new ArrayList<>();
        for (QAInviteUserBean user : items){
            if (!user.isSelected()){
                unselectedUsers.add(user);
            }
        }
        return unselectedUsers;
    }

    public void selectAll() {
        if (IYourSuvUtil.isListEmpty(items)) {
            return;
        }
        for (QAInviteUserBean user : items) {
            if (!user.isSelected()) {
                user.setSelected(true);
            }
        }
        // The refresh runs once after the loop rather than once per item, and it runs even when
        // nothing changed.
        notifyDataChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull InviteViewHolder holder, int position) {
        QAInviteUserBean item = getItem(position);
        if (item == null) {
            return;
        }
        // Holders are recycled, so each optional view's visibility is reset before this item
        // decides it. Otherwise a row could keep a badge, or a hidden achievement line, from the
        // previous item.
        holder.mAchievementTv.setVisibility(View.VISIBLE);

        holder.mPortraitView.loadPortraitIcon(activity, item.getIcon());
        // The nickname is passed through limitLength with a limit of 6.
        holder.mNameTv.setText(TextUtil.limitLength(item.getNickname(), 6));

        holder.mOfficialTagImg.setVisibility(View.GONE);
        holder.mOfficialTagRecyRv.setVisibility(View.GONE);
        holder.mIdentityImg.setVisibility(View.GONE);
        List<OfficialCertTagBean> officialCertList = item.getOfficialCertTags();
        if (IYourSuvUtil.isListNotEmpty(officialCertList)) {
            int officialCertNotShowNum = officialCertList.size();
            holder.mOfficialTagImg.setVisibility(View.VISIBLE);
            holder.mOfficialTagRecyRv.setVisibility(View.VISIBLE);
            // At most two tags are shown: with five tags, subList(0, 2) passes only the first two
            // to the tag adapter.
            holder.officialTagAdapter.replaceItems(officialCertNotShowNum > 2 ? officialCertList.subList(0, 2) : officialCertList);
        }
        // Role type and moderator flag are fixed at 0, so only the verify status can pick an icon
        // here. A status of 1 gives the vrec icon, 2 gives the experiencer icon, and anything else
        // returns 0, which leaves the image hidden.
        int identityIconRes = getIdentityIconRes(0, item.geteVerifyStatus(), 0);
        if (identityIconRes > 0) {
            holder.mIdentityImg.setVisibility(View.VISIBLE);
            holder.mIdentityImg.setImageResource(identityIconRes);
        }

        // The achievement text falls back in order: first the answer count description, then a
        // fixed label when the count is positive, then the achievement title. When there is no
        // title, the line is hidden.
        String answerCountDesc = item.getAnswerCountDesc();
        if (LocalTextUtil.isNotEmpty(answerCountDesc)) {
            holder.mAchievementTv.setText(answerCountDesc);
        } else if (item.getCount() > 0) {
            holder.mAchievementTv.setText("积极回答者");
        } else {
            holder.mAchievementTv.setText(LocalTextUtil.isEmpty((CharSequence) item.getAchievementTitle()) ? "" : item.getAchievementTitle());
            if (LocalTextUtil.isEmpty((CharSequence) item.getAchievementTitle())) {
                holder.mAchievementTv.setVisibility(View.GONE);
            }
        }

        // Selected items show the invited label on a disabled button, so the same user cannot be
        // invited again from this row. Unselected items get an enabled invite button with its
        // selected state set.
        if (item.isSelected()) {
            holder.mConfirmTv.setText("已邀请");
            holder.mConfirmTv.setSelected(false);
            holder.mConfirmTv.setEnabled(false);
        }else{
            holder.mConfirmTv.setText("邀请");
            holder.mConfirmTv.setSelected(true);
            holder.mConfirmTv.setEnabled(true);
        }
    }

    @NonNull
    @Override
    public InviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.qa_invite_adapter_item, parent, false);
        return new InviteViewHolder(v);
    }

    public class InviteViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.portrait_view)
        public PortraitView mPortraitView;
        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.achievement_tv)
        public TextView mAchievementTv;
        @BindView(R.id.confirm_tv)
        public TextView mConfirmTv;
        @BindView(R.id.verify_image)
        public ImageView mOfficialTagImg;
        @BindView(R.id.user_identity_img)
        public ImageView mIdentityImg;
        @BindView(R.id.official_tag_recy_rv)
        public RecyclerView mOfficialTagRecyRv;
        public QAUserOfficialTagAdapter officialTagAdapter;

        public InviteViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each holder gets its own horizontal tag list and adapter, created once here and
            // reused by every bind of that holder.
            mOfficialTagRecyRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            this.officialTagAdapter = new QAUserOfficialTagAdapter(activity);
            mOfficialTagRecyRv.setAdapter(officialTagAdapter);
        }

        @OnClick({R.id.confirm_tv})
        public void onInviteClicked(){
            if(askSuccessView == null){
                return;
            }
            // The position is read at click time, so the item looked up is the one at the holder's
            // current adapter position, not where it was first bound.
            QAInviteUserBean item = getItem(getAdapterPosition());
            if (item == null){
                return;
            }
            askSuccessView.showPrompt(item.getUid(), getAdapterPosition());
        }

    }

    // Badge icon by priority; 0 when no badge applies.
    public int getIdentityIconRes(int roleType, int eVerifyStatus, int moderatorFlag) {
        // With verify status 2 and moderator flag 1, the moderator icon wins because its check
        // comes first.
        if (roleType == 1){
            return R.mipmap.icon_community_user_landlord;
        }
        if (eVerifyStatus == 1){
            return R.mipmap.icon_community_user_vrec;
        }
        if (moderatorFlag == 1){
            return R.mipmap.icon_community_user_moderator;
        }
        if (eVerifyStatus == 2){
            return R.mipmap.icon_user_identity_experiencer;
        }
        return 0;
    }
}
