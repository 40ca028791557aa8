/*
 * Shows mission rows in a RecyclerView, each with an icon, title, reward and one action button,
 * and routes taps on that button. onBindViewHolder first fills the parts common to all rows. It
 * then hands the button, the count badge and the red-packet mark to bindVerifyCarState or
 * bindTaskState. Both state binders write these parts in full, so a recycled holder does not keep
 * an earlier row's look. A tap passes a login check and a WeChat binding check, then goes to
 * handleTaskClick. handleTaskClick picks an action with priorities close to the ones the binders
 * use to choose the button label. A single lazily built shake animation is shared by every
 * verify-car row.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.MissionItemBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.view.MeView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;

public class MeNewHandTaskAdapter extends RecyclerViewAdapter<MissionItemBean,
        MeNewHandTaskAdapter.NewHandViewHolder> {

    /**
     * Used to inflate rows, read colors, load icons and run the login, binding and ad-click
     * helpers.
     */
    public FragmentActivity activity;
    /**
     * May be null; the click path checks it before asking it to show a count or report a refresh
     * failure.
     */
    public MeView meView;
    /**
     * Built once by getShakeAnimation and then started on every verify-car row's red-packet mark.
     */
    public TranslateAnimation shakeAnimation;

    public MeNewHandTaskAdapter(FragmentActivity activity, MeView meView) {
        super();
        this.activity = activity;
        this.meView = meView;
    }

    @NonNull
    @Override
    public NewHandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the parent's layout params apply and
        // the RecyclerView adds the row itself.
        View view = LayoutInflater.from(activity).inflate(
                R.layout.me_mission_item, parent, false);
        return new NewHandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewHandViewHolder holder, int position) {
        MissionItemBean item = getItem(position);
        // Without an item the method returns before touching any view.
        if (item == null) {
            return;
        }
        // Tags the action button with tracking data keyed by the mission description.
        DataViewTracker.INSTANCE.setViewData(holder.mMissionReceiveTv,
                DataTrackerUtil.createMap("job_name", item.getMissionDesc()));
        holder.mMissionPortraitView.loadPortraitIcon(activity, item.getMissionIcon());
        holder.mMissionTitleTv.setText(item.getMissionDesc());
        // A positive limit appends progress in full-width parentheses, e.g. times 2 and limit 5
        // give "desc（2/5）"; a limit of 0 keeps the bare description.
        if (item.getLimitTimes() > 0) {
            holder.mMissionTitleTv.setText(item.getMissionDesc()
                    + "（"
                    + item.getTimes()
                    + "/"
                    + item.getLimitTimes()
                    + "）");
        }
        holder.mMissionDesTv.setText(item.getRemark());
        holder.mMissionRewardTv.setText("x" + item.getAssets());
        // A non-empty extra amount replaces the base one, e.g. assets 10 and extAssets "20" show
        // "x20".
        if (LocalTextUtil.isNotEmpty(item.getExtAssets())) {
            holder.mMissionRewardTv.setText("x" + item.getExtAssets());
        }

        // Reset to hidden first because holders are reused; only rows with an extra award show it,
        // prefixed with "/".
        holder.mMissionExtAwardTv.setVisibility(View.GONE);
        if (LocalTextUtil.isNotEmpty(item.getExtAward())) {
            holder.mMissionExtAwardTv.setVisibility(View.VISIBLE);
            holder.mMissionExtAwardTv.setText("/" + item.getExtAward());
        }
        // The divider is shown again before the check, so only the current last position hides it.
        holder.mMissionLineView.setVisibility(View.VISIBLE);
        if (position == getItemCount() - 1) {
            holder.mMissionLineView.setVisibility(View.GONE);
        }
        // Verify-car rows use their own binder only while the third-party flag is on; otherwise
        // they get the normal task states.
        if (item.getActionType() == MissionItemBean.TYPE_VERIFY_CAR
                && item.isThirdpartyEnabled()) {
            bindVerifyCarState(holder, item);
        } else {
            bindTaskState(holder, item);
        }
    }

    /**
     * Shows the shaking red-packet mark and a red-on-light button reading "继续认证" when the item is
     * a continuation and "前往" otherwise. Pending mission ids then switch the button to a
     * white-on-red "领取". Unlike bindTaskState, this runs without checking login.
     */
    public final void bindVerifyCarState(@NonNull NewHandViewHolder holder, @NonNull MissionItemBean item) {
        holder.mNoticeView.setVisibility(View.GONE);
        holder.mRedPacketMarkImg.setVisibility(View.VISIBLE);
        holder.mRedPacketMarkImg.startAnimation(getShakeAnimation());

        if (item.isContinue()) {
            holder.mMissionReceiveTv.setText("继续认证");
        } else {
            holder.mMissionReceiveTv.setText("前往");
        }
        holder.mMissionReceiveTv.setTextColor(activity.getResources().getColor(R.color.color_red500));
        holder.mMissionReceiveTv.setBackgroundResource(R.drawable.solid_red200_corners_6dp_shape);
        holder.mMissionReceiveTv.setVisibility(View.VISIBLE);

        // For example, ids {7, 9} give "领取" with the badge showing "2", while {7} gives "领取" with
        // no badge.
        int[] missionIds = item.getMissionIds();
        if (missionIds != null && missionIds.length > 0) {
            holder.mMissionReceiveTv.setText("领取");
            holder.mMissionReceiveTv.setTextColor(activity.getResources().getColor(R.color.color_ffffff));
            holder.mMissionReceiveTv.setBackgroundResource(R.drawable.solid_red500_corners_6dp_shape);
            if (missionIds.length > 1) {
                holder.mNoticeView.setVisibility(View.VISIBLE);
                holder.mNoticeView.setText("" + missionIds.length);
            }
        }
    }

    /**
     * Lazily creates a move from 0 to -2.5dp along x, lasting 100 ms and repeating forever in
     * reverse, so the mark swings left and right. Later calls return the same instance.
     */
    public final TranslateAnimation getShakeAnimation() {
        if (shakeAnimation == null) {
            float x = ScreenUtil.dpToPx(activity, 2.5f);
            shakeAnimation = new TranslateAnimation(0, -x, 0, 0);
            shakeAnimation.setDuration(100);
            shakeAnimation.setRepeatCount(Animation.INFINITE);
            shakeAnimation.setRepeatMode(Animation.REVERSE);
        }
        return shakeAnimation;
    }

    /**
     * Writes the default "前往" look first, so a logged-out user always sees it. For a logged-in
     * user it then applies the first matching case: pending ids, then finished, then the rest.
     */
    public final void bindTaskState(@NonNull NewHandViewHolder holder, @NonNull MissionItemBean item) {
        holder.mRedPacketMarkImg.setVisibility(View.GONE);
        holder.mNoticeView.setVisibility(View.GONE);
        holder.mMissionReceiveTv.setText("前往");
        holder.mMissionReceiveTv.setTextColor(activity.getResources().getColor(R.color.color_red500));
        holder.mMissionReceiveTv.setBackgroundResource(R.drawable.solid_red200_corners_6dp_shape);
        holder.mMissionReceiveTv.setVisibility(View.VISIBLE);

        if (!ObroNoContext.getInstance().isLogin()) {
            return;
        }

        int isFinish = item.getIsFinish();
        int[] missionIds = item.getMissionIds();
        int redirectType = item.getRedirectType();
        // Pending mission ids win over the finished flag; more than one id also shows their count
        // on the badge.
        if (missionIds != null && missionIds.length > 0) {
            holder.mMissionReceiveTv.setText("领取");
            holder.mMissionReceiveTv.setTextColor(activity.getResources().getColor(R.color.color_ffffff));
            holder.mMissionReceiveTv.setBackgroundResource(R.drawable.solid_red500_corners_6dp_shape);

            if (missionIds.length > 1) {
                holder.mNoticeView.setVisibility(View.VISIBLE);
                holder.mNoticeView.setText("" + missionIds.length);
            }
        } else if (isFinish == 1) {
            holder.mMissionReceiveTv.setText("已领取");
            holder.mMissionReceiveTv.setTextColor(activity.getResources().getColor(R.color.color_grey600));
            holder.mMissionReceiveTv.setBackgroundResource(R.drawable.solid_grey400_corners_6dp_shape);
        } else {
            // Action type 93 keeps the default visible "前往" button.
            if (item.getActionType() == 93) {
                return;
            }
            // For an unfinished row with nothing pending, a redirect type of 0 hides the button.
            if (redirectType == 0) {
                holder.mMissionReceiveTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Declared as an inner class so it can reach the adapter's activity, meView and getItem.
     */
    public class NewHandViewHolder extends BaseClickViewHolder {

        @BindView(R.id.me_mission_portrait_iv)
        public PortraitView mMissionPortraitView;
        @BindView(R.id.me_mission_title_tv)
        public TextView mMissionTitleTv;
        @BindView(R.id.me_mission_des_tv)
        public TextView mMissionDesTv;
        @BindView(R.id.me_mission_unit_img)
        public ImageView mMissionUnitImg;
        @BindView(R.id.me_mission_reward_tv)
        public TextView mMissionRewardTv;
        @BindView(R.id.me_mission_reward_des_tv)
        public TextView mMissionRewardDesTv;
        @BindView(R.id.me_mission_ext_award_tv)
        public TextView mMissionExtAwardTv;
        @BindView(R.id.me_mission_receive_tv)
        public TextView mMissionReceiveTv;
        @BindView(R.id.red_packet_mark_img)
        public ImageView mRedPacketMarkImg;
        @BindView(R.id.notice_view)
        public TextView mNoticeView;
        @BindView(R.id.me_mission_line_view)
        public View mMissionLineView;

        /**
         * Time of the last tap on this holder, in ms, used to debounce taps.
         */
        public long lastClickTime;

        public NewHandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the action button gets this holder as its click listener; the rest of the row
            // is not wired here.
            mMissionReceiveTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A failed login check ends the tap, and a true result from the WeChat binding helper
            // ends it as well.
            if (!NavigatorUtil.checkLoginWithDialog(activity)) {
                return;
            }
            if (NavigatorUtil.bindWechatIfNeeded(activity)) {
                return;
            }

            switch (v.getId()) {
                case R.id.me_mission_receive_tv: {
                    // The item is looked up at the holder's current adapter position, and a null
                    // item is ignored.
                    MissionItemBean item = getItem(getAdapterPosition());
                    if (item == null) {
                        return;
                    }
                    handleTaskClick(item);
                    break;
                }
            }
        }

        /**
         * Handles a tap only if at least 1000 ms have passed since the previous tap. Every tap,
         * handled or not, resets the timer, so taps at 0, 600 and 1200 ms run only the first.
         * Pending ids open the count view, verify-car and default rows open the redirect, and
         * finished rows do nothing.
         */
        public final void handleTaskClick(@NonNull MissionItemBean missionItem) {
            long clickTime = System.currentTimeMillis();
            if (clickTime - lastClickTime >= 1000) {
                lastClickTime = clickTime;

                int[] missionIds = missionItem.getMissionIds();
                // With pending ids but a null meView, this branch is skipped and the checks below
                // decide.
                if (missionIds != null && missionIds.length > 0
                        && meView != null) {
                    meView.showCount(missionIds[0]);
                } else if (missionItem.getActionType() == MissionItemBean.TYPE_VERIFY_CAR
                        && missionItem.isThirdpartyEnabled()) {
                    AdBean adBean = buildAdBean(missionItem);
                    GlobalAdUtil.handleAdClick(activity, adBean);
                } else if (missionItem.getIsFinish() == 1) {
                    // Finished
                } else if (missionItem.getActionType() == 93) {
                    // For action type 93 the tap only asks the view to run its refresh-failed
                    // handling.
                    if (meView != null) {
                        meView.onMeRefreshFailed();
                    }
                } else {
                    AdBean adBean = buildAdBean(missionItem);
                    GlobalAdUtil.handleAdClick(activity, adBean);
                }
            }
            lastClickTime = clickTime;
        }

        /**
         * Copies the mission's redirect type, target and mini-program id and path into a new
         * AdBean for the shared ad-click handler.
         */
        public final AdBean buildAdBean(@NonNull MissionItemBean missionItem) {
            AdBean adBean = new AdBean();
            adBean.setRedirectType(missionItem.getRedirectType());
            adBean.setRedirectTarget(missionItem.getRedirectTarget());
            adBean.setWxAppOriginalId(missionItem.getRedirectTargetAppApplet());
            adBean.setWxAppPath(missionItem.getRedirectTargetApplet());
            return adBean;
        }
    }
}
