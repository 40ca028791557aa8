/*
 * Shows a list of mission rows, each with an icon, a title, a description, reward text and one
 * action button. onBindViewHolder first resets every row to a default "前往" button. Then, only for
 * a logged-in user, it switches to a claim style when the item has mission ids, a grey claimed
 * style when finished, or hides the button when redirectType is 0. The holder's click handler
 * checks the same cases in the same order and then calls meView, does nothing, or hands an AdBean
 * to GlobalAdUtil. Holders are inner instances, so they share the adapter's activity, meView and
 * items.
 */
package com.wellaren.iyoursuv.ui.adapter;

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
import com.wellaren.iyoursuv.model.bean.MissionItemBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.view.MeView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;

public class MeEssenceAdapter extends RecyclerViewAdapter<MissionItemBean, MeEssenceAdapter.EssenceViewHolder> {

    /**
     * Used to inflate rows, load icons, read colors and run login, WeChat and ad navigation.
     */
    public FragmentActivity activity;
    /**
     * May be null; each use in onClick checks it first.
     */
    public MeView meView;

    public MeEssenceAdapter(FragmentActivity activity, MeView meView) {
        super();
        this.activity = activity;
        this.meView = meView;
    }

    /**
     * Non-static so a click can call the adapter's getItem and reach activity and meView.
     */
    public class EssenceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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

        public EssenceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the action button reacts to clicks; the rest of the row does not.
            mMissionReceiveTv.setOnClickListener(this);
        }


        // 将任务的跳转信息转换为 AdBean
        public final AdBean toAdBean(@NonNull MissionItemBean bean) {
            // Only the redirect type, the target and the two applet fields are copied, with the
            // applet fields going into the WeChat id and path.
            AdBean retcode = new AdBean();
            retcode.setRedirectType(bean.getRedirectType());
            retcode.setRedirectTarget(bean.getRedirectTarget());
            retcode.setWxAppOriginalId(bean.getRedirectTargetAppApplet());
            retcode.setWxAppPath(bean.getRedirectTargetApplet());
            return retcode;
        }

        /**
         * Belongs to the holder, not the item, so after recycling it carries the last click time
         * of whatever row the holder showed before.
         */
        public long lastClickTime;

        @Override
        public void onClick(View view) {
            long curTimestamp = System.currentTimeMillis();
            // A tap within 1000 ms of the previous one is dropped and still moves the timestamp,
            // so steady fast tapping is never handled. With taps at 0, 800 and 1600 ms after a
            // handled tap, both later taps are dropped, because each gap is 800 ms.
            if(curTimestamp - lastClickTime < 1000) {
                lastClickTime = curTimestamp;
                return;
            }
            lastClickTime = curTimestamp;

            // Login is required before anything else; a false result ends the click.
            if (!NavigatorUtil.ensureLoggedIn(activity)) {
                return;
            }

            // A true result means the WeChat binding step took over, so the click goes no further.
            if(NavigatorUtil.bindWechatIfNeeded(activity)){
                return;
            }

            // The position is read at click time, not captured at bind, so it follows items that
            // have moved; an item lookup giving null ends the click.
            int position = getAdapterPosition();
            MissionItemBean missionItemBean = getItem(position);
            if (missionItemBean == null) {
                return;
            }

            int isFinish = missionItemBean.getIsFinish();//任务完成状态(1已完成,0未完成)
            int[] idsMission = missionItemBean.getMissionIds();
            // Pending mission ids win over the finished flag, matching bind, where the "领取" style
            // is chosen before the finished check. Only the first id is passed to showCount.
            if (idsMission != null && idsMission.length > 0 && meView != null) {
                meView.showCount(idsMission[0]);
                return;
            }

            if (isFinish == 1) {
                return;
            }
            // Action type 93 goes to meView instead of a redirect, even though bind gives it the
            // same "前往" look as a redirect row.
            if(missionItemBean.getActionType() == 93) {
                if(meView != null) {
                    meView.onMeRefreshFailed();
                }
            } else {
                AdBean adBean = toAdBean(missionItemBean);
                GlobalAdUtil.handleAdClick(activity, adBean);
            }
            lastClickTime = curTimestamp;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EssenceViewHolder holder, int position) {
        MissionItemBean missionItemBean = getItem(position);
        if (missionItemBean == null) {
            return;
        }
        // Tags the button with the mission description under "job_name" for view tracking.
        DataViewTracker.INSTANCE.setViewData(holder.mMissionReceiveTv, DataTrackerUtil.createMap("job_name", missionItemBean.getMissionDesc()));
        holder.mMissionPortraitView.loadPortraitIcon(activity, missionItemBean.getMissionIcon());
        holder.mMissionTitleTv.setText(missionItemBean.getMissionDesc());

        // With a limit, progress is appended. For example, description "签到" with times 2 and
        // limitTimes 5 becomes "签到（2/5）"; a limit of 0 or less keeps the plain description.
        if (missionItemBean.getLimitTimes() > 0) {
            //有次数限制时显示进度
            holder.mMissionTitleTv.setText(missionItemBean.getMissionDesc() + "（" + missionItemBean.getTimes() + "/" + missionItemBean.getLimitTimes() + "）");
        }
        holder.mMissionDesTv.setText(missionItemBean.getRemark());

        // A non-empty extAssets replaces the base figure: assets 10 and extAssets "20" show "x20".
        holder.mMissionRewardTv.setText("x" + missionItemBean.getAssets());
        if (LocalTextUtil.isNotEmpty(missionItemBean.getExtAssets())) {
            holder.mMissionRewardTv.setText("x" + missionItemBean.getExtAssets());
        }

        //额外奖励
        holder.mMissionExtAwardTv.setVisibility(View.GONE);
        // The extra award is hidden before this check so a recycled row can't keep an old value;
        // when present it shows as "/" followed by the award.
        if (LocalTextUtil.isNotEmpty(missionItemBean.getExtAward())) {
            holder.mMissionExtAwardTv.setVisibility(View.VISIBLE);
            holder.mMissionExtAwardTv.setText("/" + missionItemBean.getExtAward());
        }

        //隐藏分隔线
        holder.mMissionLineView.setVisibility(View.VISIBLE);
        // The divider is hidden only on the last row; with 5 items, position 4 hides it.
        int count = getItemCount();
        if (position == count - 1) {
            holder.mMissionLineView.setVisibility(View.GONE);
        }
        // The button is reset to the default style on every bind because holders are reused;
        // logged-out users keep this state.
        holder.mMissionReceiveTv.setText("前往");
        holder.mMissionReceiveTv.setTextColor(activity.getResources().getColor(R.color.color_ff0013_g1));
        holder.mMissionReceiveTv.setBackgroundResource(R.drawable.bg_color_fff1f1_corners_6dp_shape);
        holder.mMissionReceiveTv.setVisibility(View.VISIBLE);

        holder.mNoticeView.setVisibility(View.GONE);

        // Without a login, no claim, claimed or hidden state is applied.
        if (!ObroNoContext.getInstance().isLoggedIn()) {
            return;
        }

        int isFinish = missionItemBean.getIsFinish();//任务完成状态(1已完成,0未完成)
        int[] idsMission = missionItemBean.getMissionIds();
        int redirectType = missionItemBean.getRedirectType();//跳转类型

        // Any mission id gives the red "领取" button; the count badge appears only for two or more
        // ids, so 3 ids show "3".
        if (idsMission != null && idsMission.length > 0) {
            holder.mMissionReceiveTv.setText("领取");
            holder.mMissionReceiveTv.setTextColor(activity.getResources().getColor(R.color.color_ffffff));
            holder.mMissionReceiveTv.setBackgroundResource(R.drawable.solid_red500_corners_6dp_shape);

            if (idsMission.length > 1) {
                holder.mNoticeView.setVisibility(View.VISIBLE);
                holder.mNoticeView.setText(idsMission.length + "");
            }
            return;
        }

        // Ids are null or empty at this point, so every finished item gets the grey "已领取" style.
        if (isFinish == 1) {
            if (idsMission == null || idsMission.length <= 0) {
                holder.mMissionReceiveTv.setText("已领取");
                holder.mMissionReceiveTv.setTextColor(activity.getResources().getColor(R.color.color_grey600));
                holder.mMissionReceiveTv.setBackgroundResource(R.drawable.solid_grey400_corners_6dp_shape);
            }
            return;
        }

        // Action type 93 keeps the default "前往" button whatever its redirect type.
        if(missionItemBean.getActionType() == 93) {
            return;
        }
        // Only redirect type 0 hides the button; any other type keeps "前往".
        if (redirectType == 0) {
            holder.mMissionReceiveTv.setVisibility(View.GONE);
            return;
        }
    }

    @NonNull
    @Override
    public EssenceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params while attachToRoot is false, since RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.me_mission_item, parent, false);
        return new EssenceViewHolder(view);
    }
}
