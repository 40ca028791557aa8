/*
 * Shows one row per achievement: whether it is earned and whether it is the main one, its current
 * level, and either a max-level mark or the next level with a progress count and bar. Taps on the
 * select image or the awards text go through OnClickActionsListener. That listener checks the
 * network, then passes an action code and the bean to the listener set by setClickListeners.
 * replaceList swaps in a new list and redraws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import androidx.fragment.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AchievementBean;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.view.toast.CommonToast;

import java.util.List;

public class MeAchievementTitleAdapter extends IYourSuvBaseAdapter<AchievementBean> {

    /**
     * These are action codes, passed to the click callback as its first argument.
     */
    public static final int SET_DEFAULT_TITLE = 1;
    public static final int GET_AWARDS = 2;
    private FragmentActivity mActivity;
    private CommonToast mToast;
    private Ret1C2pListener<Integer, AchievementBean> mAdapterClicksListener;

    public MeAchievementTitleAdapter(FragmentActivity activity) {
        mActivity = activity;
        mToast = new CommonToast(mActivity);
    }

    /**
     * A null list is ignored and the current items stay; otherwise the given list becomes the
     * adapter's data and the list redraws.
     */
    public void replaceList(List<AchievementBean> datalist) {
        if (datalist != null) {
            items = datalist;
            notifyDataSetChanged();
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated once and then recycled through the holder kept in its view tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.me_achievement_title_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final AchievementBean bean = getItem(position);
        // With a null bean, no view is touched, so a recycled row keeps what it showed before.
        if (bean != null) {
            viewHolder.mTypeNameTv.setText(bean.getActionDesc());
            boolean hasGotAchievement = bean.hasGotAchievement();
            viewHolder.mSelectImg.setVisibility(hasGotAchievement ? View.VISIBLE : View.GONE);
            // Only earned achievements show the select image and get its click listener; the
            // image's selected state marks the main achievement.
            if (hasGotAchievement) {
                boolean isDefault = bean.isDefault();
                viewHolder.mSelectImg.setSelected(isDefault);
                viewHolder.mSelectImg.setOnClickListener(new OnClickActionsListener(SET_DEFAULT_TITLE, bean));
                viewHolder.mSelectTv.setText(isDefault ? "主成就" : "设为主成就");
                viewHolder.mSelectTv.setTextColor(isDefault ? mActivity.getResources().getColor(R.color.color_c1) : mActivity.getResources().getColor(R.color.color_g1));
            } else {
                viewHolder.mSelectTv.setText("未获得");
                viewHolder.mSelectTv.setTextColor(mActivity.getResources().getColor(R.color.color_g2));
            }
            //cur_level
            GlideUtil.getInstance().loadImageBase(mActivity, bean.getIcon(), viewHolder.mCurImg);
            viewHolder.mCurTv.setText(bean.getTitle());
            viewHolder.mCurTv.setSelected(hasGotAchievement);
            // No next rank means the top level: the progress and next-level views are hidden and
            // the max mark is shown.
            if (bean.getNextRank() == null) {
                //no_next_level
                viewHolder.mProgressLayout.setVisibility(View.GONE);
                viewHolder.mNextLayout.setVisibility(View.GONE);
                viewHolder.mMaxMarkImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mMaxMarkImg.setVisibility(View.GONE);
                viewHolder.mNextLayout.setVisibility(View.VISIBLE);
                viewHolder.mProgressLayout.setVisibility(View.VISIBLE);
                //next_level
                GlideUtil.getInstance().loadImageBase(mActivity, bean.getNextIcon(), viewHolder.mNextImg);
                viewHolder.mNextTv.setText(bean.getNextTitle());
                //progress
                String descStart = bean.getDesc();
                // The count is appended to the description, and the colour and bold spans run from
                // the end of the description to the end of the text. Example: description "Posted
                // " (7 characters), times 3 and next rank 10 give "Posted 3/10", with spans over
                // indices 7 to 11.
                String countStr = bean.getTimes() + "/" + bean.getNextRankTimes();
                String fullDesc = descStart + countStr;
                SpannableString fullSpannable = new SpannableString(fullDesc);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.color_c1));
                fullSpannable.setSpan(redSpan, descStart.length(), fullDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                fullSpannable.setSpan(styleSpan, descStart.length(), fullDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.mDescTv.setText(fullSpannable);
                float progress = 0;
                // The zero check avoids dividing by a next-rank count of 0 and leaves the bar
                // empty. Multiplying by 100f makes this a float division: 3 of 10 gives 30, and 2
                // of 3 gives 66.67, which the int cast cuts to 66.
                if (bean.getNextRankTimes() != 0) {
                    progress = bean.getTimes() * 100f / bean.getNextRankTimes();
                }
                viewHolder.mProgressBar.setProgress((int) progress);
                //has_get_awards
                boolean prizeCanGet = bean.hasPrizeCanGet();
                viewHolder.mGetAwardsTv.setVisibility(prizeCanGet? View.VISIBLE : View.GONE);
                viewHolder.mNextLevelMarkImg.setVisibility(prizeCanGet? View.GONE : View.VISIBLE);
                if (prizeCanGet) {
                    viewHolder.mGetAwardsTv.setOnClickListener(new OnClickActionsListener(GET_AWARDS, bean));
                }
            }
        }
        return convertView;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields by id.
     */
    class ViewHolder {
    @BindView(R.id.type_name_tv)
    TextView mTypeNameTv;
    @BindView(R.id.select_img)
    ImageView mSelectImg;
    @BindView(R.id.select_tv)
    TextView mSelectTv;
    @BindView(R.id.cur_img)
    ImageView mCurImg;
    @BindView(R.id.cur_tv)
    TextView mCurTv;
        @BindView(R.id.next_layout)
        LinearLayout mNextLayout;
        @BindView(R.id.next_img)
        ImageView mNextImg;
        @BindView(R.id.max_mark_img)
        ImageView mMaxMarkImg;
    @BindView(R.id.next_tv)
    TextView mNextTv;
    @BindView(R.id.progress_layout)
    LinearLayout mProgressLayout;
    @BindView(R.id.desc_tv)
    TextView mDescTv;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.next_level_mark_img)
    ImageView mNextLevelMarkImg;
    @BindView(R.id.get_awards_tv)
    TextView mGetAwardsTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The listener may stay null; clicks then pass the checks but reach no callback.
     */
    public void setClickListeners(Ret1C2pListener<Integer, AchievementBean> ret1C2pListener) {
        this.mAdapterClicksListener = ret1C2pListener;
    }

    /**
     * Ties an action code to the bean of the row it was set on.
     */
    class OnClickActionsListener implements View.OnClickListener {

        private int mClickType;
        private AchievementBean mAchievementBean;

        public OnClickActionsListener(int clickType, AchievementBean achievementBean) {
            this.mClickType = clickType;
            this.mAchievementBean = achievementBean;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Without a network connection, a tap only shows an error toast and nothing is passed
            // on.
            if (!NetworkUtil.isNetworkAvailable(mActivity)) {
                mToast.showShortRes(R.string.network_error);
                // Each early return calls onClickEventExit first, so it stays paired with
                // onClickEventEnter.
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            // A request to make the current main achievement the main one again is ignored.
            if (mClickType == SET_DEFAULT_TITLE && mAchievementBean.isDefault()) {
                NBSEventTraceEngine.onClickEventExit();
                return;
            }

            if (mAdapterClicksListener != null) {
                mAdapterClicksListener.callBack(mClickType, mAchievementBean);
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
