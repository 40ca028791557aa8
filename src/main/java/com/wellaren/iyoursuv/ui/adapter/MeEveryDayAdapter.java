/*
 * Shows the daily missions on the "me" screen as RecyclerView rows and turns taps on a row's
 * action button into login checks, claim prompts, ad redirects and stats reports. onBindViewHolder
 * first resets each recycled row to a default "前往" button, then, only for a logged-in user,
 * switches it to a claim, done or hidden state from the mission's ids, finish flag and redirect
 * type. Taps go through the holder's onClick, which looks the mission up again by adapter
 * position, builds an AdBean from its redirect fields and hands it to openTreasure, showGlobalAd
 * or GlobalAdUtil. The activity and MeView given to the constructor are shared by every row, and
 * MeView may be null, so each use checks it.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.GoodsTopic;
import com.wellaren.iyoursuv.model.bean.MissionItemBean;
import com.wellaren.iyoursuv.model.bean.Spu;
import com.wellaren.iyoursuv.network.result.CommentTipsResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.fragment.MeReconfigurationFragment;
import com.wellaren.iyoursuv.ui.view.MeView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class MeEveryDayAdapter extends RecyclerViewAdapter<MissionItemBean, MeEveryDayAdapter.EveryDayViewHolder>{

    /**
     * Used to inflate rows and read colours, and as the context for login checks, dialogs and ad
     * clicks.
     */
    public FragmentActivity activity;
    /**
     * Callback into the screen; may be null, so every call is guarded.
     */
    public MeView meView;

    public MeEveryDayAdapter(FragmentActivity activity, MeView meView) {
        this.activity = activity;
        this.meView = meView;
    }

    /**
     * Non-static so it can reach the adapter's getItem, activity and meView; both the claim button
     * and the comment icon send their clicks here.
     */
    public class EveryDayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.mission_portrait_view)
        public PortraitView mMissionPortraitView;
        @BindView(R.id.mission_title_tv)
        public TextView mMissionTitleTv;
        @BindView(R.id.mission_des_tv)
        public TextView mMissionDesTv;
        @BindView(R.id.mission_unit_img)
        public ImageView mMissionUnitImg;
        @BindView(R.id.mission_reward_tv)
        public TextView mMissionRewardTv;
        @BindView(R.id.mission_reward_des_tv)
        public TextView mMissionRewardDesTv;
        @BindView(R.id.mission_ext_award_tv)
        public TextView mMissionExtAwardTv;
        @BindView(R.id.mission_receive_tv)
        public TextView mMissionReceiveTv;
        @BindView(R.id.mission_line_view)
        public View mMissionLineView;
        @BindView(R.id.notice_view)
        public TextView mNoticeView;
        @BindView(R.id.mission_high_quality_comment)
        public ImageView mMissionHighQualityCommentImg;

        /**
         * Time of the last tap in this row, whether handled or ignored, shared by both buttons and
         * used to drop taps less than 1000 ms apart.
         */
        public long lastClickTime;

        public EveryDayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mMissionReceiveTv.setOnClickListener(this);
            mMissionHighQualityCommentImg.setOnClickListener(this);
        }

        /**
         * Looks the mission up only to skip positions where getItem gives null; otherwise it just
         * asks the screen to refresh.
         */
        public final void openMissionAt(int pos) {
            MissionItemBean missionItemBean = getItem(pos);
            if (missionItemBean == null) {
                return;
            }
            if (meView != null) {
                meView.onMeRefreshed();
            }
        }

        @Override
        public void onClick(View v) {
            // The assignment at the end stores this time even for ignored taps, so taps at 0, 900
            // and 1500 ms handle only the first: the second moves the mark to 900 and the third
            // comes 600 ms after it.
            long currentTimeMillis = System.currentTimeMillis();
            int id = v.getId();
            switch (id) {
                case R.id.mission_high_quality_comment:
                    // 1秒内的重复点击不处理
                    if (currentTimeMillis - lastClickTime < 1000) {
                        break;
                    }
                    openMissionAt(getAdapterPosition());
                    break;
                case R.id.mission_receive_tv:
                    if (currentTimeMillis - lastClickTime < 1000) {
                        break;
                    }
                    // Stamped before the login and WeChat checks because their early returns skip
                    // the assignment at the end, and a tap that stops there must still start the
                    // 1000 ms window.
                    lastClickTime = currentTimeMillis;

                    if (!NavigatorUtil.checkLoginWithDialog(activity)) {
                        return;
                    }
                    if (NavigatorUtil.bindWechatIfNeeded(activity)) {
                        return;
                    }

                    // The position is read at tap time rather than captured at bind, so the
                    // mission matches the row even after items move.
                    MissionItemBean missionItemBean = getItem(getAdapterPosition());
                    if (missionItemBean == null) {
                        return;
                    }
                    // 是否完成
                    int isFinish = missionItemBean.getIsFinish();
                    int[] missionIds = missionItemBean.getMissionIds();
                    // Claimable rewards take precedence over the finish flag: with ids {42, 43}
                    // the screen is asked to show the count for 42 and nothing else runs.
                    if (missionIds != null && missionIds.length > 0 && meView != null) {
                        meView.showCount(missionIds[0]);
                        return;
                    }
                    // Finished missions only forward an ad click, and only for the treasure
                    // redirect types listed in showGlobalAd; for others nothing happens.
                    if (isFinish == 1){
                        AdBean adBean = buildAdBean(missionItemBean);
                        showGlobalAd(missionItemBean, adBean);
                        break;
                    } else if(missionItemBean.getActionType() == MissionItemBean.TYPE_AD){
                        if (meView != null){
                            meView.onMeRefreshFailed();
                        }
                    }else {
                        AdBean adBean = buildAdBean(missionItemBean);
                        // openTreasure runs first because it may set showTreasure on the same
                        // AdBean that handleAdClick then receives.
                        openTreasure(missionItemBean, adBean);
                        GlobalAdUtil.handleAdClick(activity, adBean);
                    }
                    break;
                default:
                    break;
            }
            // Reached after every break, including ignored taps; the returns above skip it.
            lastClickTime = currentTimeMillis;
        }

        /**
         * Copies the mission's four redirect fields into a fresh AdBean; no other field is set.
         */
        public final AdBean buildAdBean(@NonNull MissionItemBean missionItemBean){
            AdBean adBean = new AdBean();
            adBean.setRedirectType(missionItemBean.getRedirectType());
            adBean.setRedirectTarget(missionItemBean.getRedirectTarget());
            adBean.setWxAppOriginalId(missionItemBean.getRedirectTargetAppApplet());
            adBean.setWxAppPath(missionItemBean.getRedirectTargetApplet());
            return adBean;
        }
    }

    @Override
    @NonNull
    public EveryDayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but attachToRoot false, so layout params come from the parent
        // while the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.me_mission_item, parent, false);

        return new EveryDayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EveryDayViewHolder holder, int position) {
        MissionItemBean missionItemBean = getItem(position);
        if (missionItemBean == null) {
            return;
        }

        // Tags the claim button with the mission description under "job_name" for view tracking.
        DataViewTracker.INSTANCE.setViewData(holder.mMissionReceiveTv,
                DataTrackerUtil.createMap("job_name", missionItemBean.getMissionDesc()));

        holder.mMissionPortraitView.loadPortraitIcon(activity, missionItemBean.getMissionIcon());

        holder.mMissionTitleTv.setText(missionItemBean.getMissionDesc());
        // With a positive limit the title gains a progress suffix: description "Share" with times
        // 2 and limit 5 shows "Share（2/5）".
        if (missionItemBean.getLimitTimes() > 0){
            holder.mMissionTitleTv.setText(missionItemBean.getMissionDesc() + "（" + missionItemBean.getTimes() + "/" + missionItemBean.getLimitTimes() + "）");
        }
        holder.mMissionDesTv.setText(missionItemBean.getRemark());
        holder.mMissionRewardTv.setText("x" + missionItemBean.getAssets());
        // A non-empty extra-assets value replaces the base amount rather than adding to it.
        if(LocalTextUtil.isNotEmpty(missionItemBean.getExtAssets())){
            holder.mMissionRewardTv.setText("x" +  missionItemBean.getExtAssets());
        }
        // Each visibility and button style is reset before being set conditionally, because
        // recycled holders keep the previous row's state.
        holder.mMissionExtAwardTv.setVisibility(View.GONE);
        if (LocalTextUtil.isNotEmpty(missionItemBean.getExtAward())) {
            holder.mMissionExtAwardTv.setVisibility(View.VISIBLE);
            holder.mMissionExtAwardTv.setText("/" + missionItemBean.getExtAward());
        }

        holder.mMissionLineView.setVisibility(View.VISIBLE);
        // The last row hides its divider.
        if (position == getItemCount() - 1) {
            holder.mMissionLineView.setVisibility(View.GONE);
        }

        holder.mMissionHighQualityCommentImg.setVisibility(View.GONE);
        // The comment icon appears only for action types 8 and 9.
        if (missionItemBean.getActionType() == 8
                || missionItemBean.getActionType() == 9) {
            holder.mMissionHighQualityCommentImg.setVisibility(View.VISIBLE);
        }

        //默认的按钮状态
        holder.mMissionReceiveTv.setText("前往");
        holder.mMissionReceiveTv.setTextColor(activity.getResources().getColor(R.color.color_ff0013_g1));
        holder.mMissionReceiveTv.setBackgroundResource(R.drawable.bg_color_fff1f1_corners_6dp_shape);
        holder.mMissionReceiveTv.setVisibility(View.VISIBLE);
        holder.mNoticeView.setVisibility(View.GONE);

        // Logged-out users always see the default button.
        if (!ObroNoContext.getInstance().isLoggedIn()) {
            return;
        }

        //是否完成
        int isFinish = missionItemBean.getIsFinish();
        int[] missionIds = missionItemBean.getMissionIds();
        int redirectType = missionItemBean.getRedirectType();

        // 领取状态
        if (missionIds != null && missionIds.length > 0) {
            holder.mMissionReceiveTv.setText("领取");
            holder.mMissionReceiveTv.setTextColor(activity.getResources().getColor(R.color.color_ffffff));
            holder.mMissionReceiveTv.setBackgroundResource(R.drawable.solid_red500_corners_6dp_shape);
            if (missionIds.length > 1) {
                holder.mNoticeView.setVisibility(View.VISIBLE);
                holder.mNoticeView.setText("" + missionIds.length);
            }
        } else if (isFinish == 1) {
            if (missionIds != null && missionIds.length > 0) {
                return;
            }
            holder.mMissionReceiveTv.setText("已领取");
            holder.mMissionReceiveTv.setTextColor(activity.getResources().getColor(R.color.color_grey600));
            holder.mMissionReceiveTv.setBackgroundResource(R.drawable.solid_grey400_corners_6dp_shape);
        } else {
            // For other unfinished missions, action type 93 keeps the default button and redirect
            // type 0 hides it.
            int actionType = missionItemBean.getActionType();
            if(actionType == 93){
                return;
            }
            if (redirectType == 0) {
                holder.mMissionReceiveTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Acts only on treasure missions: for redirect types 511, 520 and 521 it flags the AdBean to
     * show the treasure and reports tap event "13512" with the redirect target serialised as an
     * Spu for 511 or a GoodsTopic for 520 and 521. Any other redirect type leaves the AdBean
     * untouched and reports nothing.
     */
    public final void openTreasure(MissionItemBean missionBean, AdBean adBean) {
        if (missionBean.getActionType() == MissionItemBean.TYPE_TREASURE) {
            // Both objects are built before the switch, though each case uses only one of them.
            Spu spu = new Spu();
            spu.setSpu(adBean.getRedirectTarget());
            GoodsTopic goodsTopic = new GoodsTopic();
            goodsTopic.setGoodsTopicId(adBean.getRedirectTarget());

            switch (missionBean.getRedirectType()) {
                case 511:
                    adBean.setShowTreasure(true);
                    IYourStatsUtil.reportViewTapWithArgs("13512", MeReconfigurationFragment.class.getName(), JsonUtil.objectToJson(spu));
                    break;
                case 520:
                    adBean.setShowTreasure(true);
                    IYourStatsUtil.reportViewTapWithArgs("13512", MeReconfigurationFragment.class.getName(), JsonUtil.objectToJson(goodsTopic));
                    break;
                case 521:
                    adBean.setShowTreasure(true);
                    IYourStatsUtil.reportViewTapWithArgs("13512", MeReconfigurationFragment.class.getName(), JsonUtil.objectToJson(goodsTopic));
                    break;
            }
        }
    }

    /**
     * Builds the dialog from the server tips, falling back piece by piece: a null or empty
     * subtitle uses the built-in headline, empty content uses the built-in four numbered rules,
     * and an empty title uses "评论奖励规则". The dialog has only an OK button, which dismisses it.
     */
    public void showCommentRules(CommentTipsResult commentTips) {
        //富文本显示评论规则
        String highLightText = commentTips != null && LocalTextUtil.isNotEmpty(commentTips.getSubtitle()) ? commentTips.getSubtitle() : "示例应用评论区欢迎原创、有个人观点、与内容强关联的评论";
        SpannableString highLight = new SpannableString(highLightText);
        // Underlines the whole headline, from index 0 to its length.
        highLight.setSpan(new UnderlineSpan(), 0, highLightText.length(), 0);
        SpannableStringBuilder spanCommentRules = new SpannableStringBuilder(highLight);
        // A blank line separates headline and body in both branches.
        if (commentTips != null && LocalTextUtil.isNotEmpty(commentTips.getContent())) {
            spanCommentRules.append("\n\n");
            spanCommentRules.append(commentTips.getContent());
        }else {
            spanCommentRules.append("\n\n");
            spanCommentRules.append("注：1.优质评论可获得6示例币奖励（每日限3条）").append("\n\n");
            spanCommentRules.append("2.评论设置热评奖励，特别优秀内容将被选入热评且颁发30示例币，入选热评后需维持24小时未被取消才可获得奖励").append("\n\n");
            spanCommentRules.append("3.抄袭、灌水、语义不通、与内容不相关的评论都属于违规评论，发布后不颁发奖励。部分已发奖励的将作删除并扣除奖励，严重者将作封号处理").append("\n\n");
            spanCommentRules.append("4.奖励有1分钟左右延迟，请耐心等待");
        }

        String title = commentTips != null && LocalTextUtil.isNotEmpty(commentTips.getTitle()) ? commentTips.getTitle() : "评论奖励规则";
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(activity);
        dialog.hideOptionalPanels();
        dialog.setTitleText(title);
        dialog.setMessageText(spanCommentRules);
        dialog.setCancelVisibility(View.GONE);
        dialog.setOkText("我知道啦");

        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 给全局推广位广告传递点击事件
     */
    public final void showGlobalAd(MissionItemBean missionBean, AdBean adBean) {
        // Uses the same type filter as openTreasure but neither sets showTreasure nor reports;
        // only these three redirect types reach handleAdClick.
        if (missionBean.getActionType() == MissionItemBean.TYPE_TREASURE) {
            switch (missionBean.getRedirectType()) {
                case 511:
                case 520:
                case 521:
                    GlobalAdUtil.handleAdClick(activity, adBean);
                    break;
            }
        }
    }
}
