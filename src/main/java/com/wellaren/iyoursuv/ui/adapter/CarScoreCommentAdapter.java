/*
 * Feeds an adapter-view list of car score comments with two row kinds: section title rows and
 * comment rows. The item list holds an optional hot block (a hot title plus hot comments) first,
 * then, when there are comments, a comment title and the comments; setHotComments and setItems
 * each rebuild their own part and keep the other. Binding the comment title records its position
 * in newestReplyStart, and later comment binds show the time and quality mark only below it. A
 * like goes through the row holder, which updates the row at once, stores the new count by floor,
 * tells the callback and persists the floor per car score id.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.CarModelScoreCommentBean;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseLVClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.view.CarScoreDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarScoreUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.view.UserShowView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarScoreCommentAdapter extends IYourSuvBaseAdapter<CarModelScoreCommentBean> {

    public FragmentActivity activity;
    public CarScoreDetailView detailView;
    public long carScoreId;
    public CarModelScoreCommentBean hotTitleBean;
    public CarModelScoreCommentBean commentTitleBean;
    /**
     * Hot title followed by the hot comments, kept so that setItems can put the same block back at
     * the front.
     */
    public List<CarModelScoreCommentBean> hotComments = new ArrayList<>();
    /**
     * Floors already liked, keyed by car score id; loaded in the constructor and replaced by the
     * map returned when a like is saved.
     */
    public Map<Long, List<Integer>> favoredFloorMap;

    public Callback callback;
    /**
     * Like counts raised locally, keyed by floor. bindComment shows the larger of this and the
     * bean's own count, so a like stays visible after beans are reloaded with an older count. A
     * missing floor reads as 0.
     */
    public SparseIntArray likeCountByFloor = new SparseIntArray();
    public FavorBangView favorBangView;
    /**
     * Position of the last bound comment title row, or -1 before one has been bound. Only rows
     * after it count as regular comments for the time and the quality mark.
     */
    public int newestReplyStart = -1;
    /**
     * Read once at construction, so later changes to the switch do not reach this adapter.
     */
    public boolean showNiceMark = false;

    public CarScoreCommentAdapter(FragmentActivity activity, long carScoreId, CarScoreDetailView detailView){
        super();
        this.activity = activity;
        this.carScoreId = carScoreId;
        this.favoredFloorMap = CarScoreUtil.loadCommentFavorMap();
        this.detailView = detailView;
        this.showNiceMark = ObroNoContext.getInstance().isBrandSwitchEnabled();
        // Overlay that plays the like animation started in likeComment.
        this.favorBangView = FavorBangView.attachToActivity(activity);
    }

    @Override
    public int getViewTypeCount() {
        // Every value getItemViewType returns, 0 and 1, must be below this count.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        CarModelScoreCommentBean item = getItem(position);
        if (item == null) {
            return 0;
        }

        // -100 marks the section title beans built in setItems and setHotComments; every other
        // layout type, and a null item, uses the comment row.
        int layoutType = item.getLayoutType();
        if (layoutType == -100){
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolder vh = null;
        ViewHolderTitle vhTitle = null;
        // A fresh row is inflated and tagged with its holder. A recycled row of the same type
        // brings its holder back through the tag, because the list only hands back views of the
        // matching type.
        if (view == null) {
            if (type == 0){
                view = LayoutInflater.from(activity).inflate(R.layout.car_score_comment_adapter, null);
                vh = new ViewHolder(view);
                view.setTag(vh);
            } else if (type == 1){
                view = LayoutInflater.from(activity).inflate(R.layout.car_score_comment_adapter_title, parent, false);
                vhTitle = new ViewHolderTitle(view, detailView);
                view.setTag(vhTitle);
            }

        } else {
            if (type == 0){
                vh = (ViewHolder) view.getTag();
            } else if (type == 1){
                vhTitle = (ViewHolderTitle) view.getTag();
            }
        }

        CarModelScoreCommentBean bean = getItem(position);
        if (bean == null) {
            return view;
        }
        if (type == 1) {
            bindTitle(vhTitle, bean, position);
        } else {
            // The holder keeps the position so that its click handlers fetch the bean of the row
            // it shows now.
            vh.setIndex(position);
            bindComment(vh, bean, position);
        }

        return view;
    }

    @Override
    public void setItems(List<CarModelScoreCommentBean> items) {
        super.items.clear();
        super.items.addAll(hotComments);

        if (!IYourSuvUtil.isListEmpty(items)) {
            if (commentTitleBean == null) {
                commentTitleBean = new CarModelScoreCommentBean();
                commentTitleBean.setLayoutType(-100);
                commentTitleBean.setTitleStr("评论");
            }
            super.items.add(commentTitleBean);
            super.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the hot block at the front of the list with the new one, keeping the rest of items.
     */
    public void setHotComments(List<CarModelScoreCommentBean> hotComments){
        // Removes the old hot block at the front before the new one goes in; min guards against a
        // list shorter than the block. Example: an old block of a title plus 3 comments in 10
        // items removes positions 0 to 3. On the first call the block is empty and nothing is
        // removed.
        super.items.subList(0, Math.min(this.hotComments.size(), super.items.size())).clear();
        this.hotComments.clear();
        if (hotTitleBean == null){
            hotTitleBean = new CarModelScoreCommentBean();
            hotTitleBean.setLayoutType(-100);
            hotTitleBean.setTitleStr("热评");
        }
        // The hot title is added even when the new list is empty, so after this call the block
        // always has at least one row.
        this.hotComments.add(hotTitleBean);
        this.hotComments.addAll(hotComments);
        super.items.addAll(0, this.hotComments);
        notifyDataSetChanged();
    }

    public final void bindTitle(ViewHolderTitle holder, CarModelScoreCommentBean bean, int position) {
        String title = bean.getTitleStr();
        holder.mTitleBarTv.setText(title);
        // Compares against the same literal that setHotComments gives its title bean, so the two
        // must change together. Any other title is styled as the comment title.
        boolean isHotComment = "热评".equals(title);
        if (isHotComment){
            holder.mTitleBarImg.setImageResource(R.mipmap.icon_title_god_comments_60);
            holder.mExplainImg.setVisibility(View.GONE);
            holder.mCommonExplainImg.setVisibility(View.GONE);
        } else {
            holder.mTitleBarImg.setImageResource(R.mipmap.icon_title_newestreply);
            holder.mExplainImg.setVisibility(View.GONE);
            holder.mCommonExplainImg.setVisibility(View.GONE);
            // Set only here; bindComment reads it for every row after this position.
            newestReplyStart = position;
        }
        // The sort buttons apply only to the comment section, so they are hidden on the hot title.
        holder.mSortLayout.setVisibility(isHotComment ? View.GONE : View.VISIBLE);
        updateSortState(holder, detailView);
    }

    /**
     * Sort type 1 selects the first button and any other value selects the second. With no detail
     * view both buttons keep their state.
     */
    public static void updateSortState(ViewHolderTitle holder, CarScoreDetailView detailView){
        if (detailView == null) {
            return;
        }
        if (detailView.getSortType() == 1){
            holder.mSortZhiNeng.setSelected(true);
            holder.mSortHot.setSelected(false);
        } else {
            holder.mSortZhiNeng.setSelected(false);
            holder.mSortHot.setSelected(true);
        }
    }

    public final void bindComment(ViewHolder holder, CarModelScoreCommentBean bean, int position) {
        // Tags the like area with the car score and comment ids for view tracking. It is rebuilt
        // on each bind because the row may have been recycled.
        Map<String, String> carScoreMap = new HashMap<>();
        carScoreMap.put("car_score_id", String.valueOf(carScoreId));
        carScoreMap.put("comment_id", String.valueOf(bean.getId()));
        DataViewTracker.INSTANCE.setViewData(holder.mFavorLayout, carScoreMap);

        holder.mUserShowView.setPortraitImg(activity, bean.getIcon());
        holder.mUserShowView.setNicknameText(bean.getNickname());
        holder.mUserShowView.setExtraText("");
        holder.mUserShowView.setIdentityEO(bean.geteVerifyStatus());
        holder.mUserShowView.setCarText(bean.getCertName());
        holder.mUserShowView.setAchievementText(bean.getAchieveTitle());
        holder.mUserShowView.setOnViewClicksListener(new UserShowView.OnViewClicksListener() {
            @Override
            public void onPortraitClicked() {
                NavigatorUtil.openUserDetailsOrBindWeChat(activity, bean.getUid(), 0,
                        bean.geteVerifyStatus());
            }
        });
        // Reset before the check because a recycled row may still show the tag of its previous
        // comment.
        holder.mUserShowView.setOfficialTagImg(false);
        if (IYourSuvUtil.isListNotEmpty(bean.getOfficialCertTags())){
            holder.mUserShowView.setOfficialTagImg(true);
        }
        // Audit status 0 shows the pending label; every other status hides it.
        if (bean.getAuditStatus() == 0) {
            holder.mPostAuditNowTv.setVisibility(View.VISIBLE);
        } else {
            holder.mPostAuditNowTv.setVisibility(View.GONE);
        }

        int floor = bean.getQuotedFloor();
        // A positive quoted floor shows the quote block, prefixed with the floor number. Floor 12
        // gives the prefix "12楼：" followed by the quoted text with emoticons parsed. Zero or a
        // negative value hides the block.
        if (floor > 0) {
            holder.mReplyLayout.setVisibility(View.VISIBLE);
            Spannable spannable = EmotionUtil.parseEmotionText(holder.mReplyContentTv, bean.getQuotedContent());
            String content = String.valueOf(floor) + "楼：";
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(content).append(spannable);
            holder.mReplyContentTv.setText(builder);
        } else {
            holder.mReplyLayout.setVisibility(View.GONE);
        }

        // Hidden first, then shown only for quality level 1 rows below the comment title while the
        // switch is on, so hot comments never get the mark. Example: with the comment title at 4,
        // a quality 1 row at 5 shows it and one at 2 does not.
        holder.mReplyNiceImg.setVisibility(View.GONE);
        if (showNiceMark && bean.getQualityLevel() == 1
                && newestReplyStart != -1){
            if (position > newestReplyStart){
                holder.mReplyNiceImg.setVisibility(View.VISIBLE);
            }
        }

        EmotionUtil.setEmotionText(holder.mContentTv, bean.getContent());

        // The time shows only under sort type 2 and only in the comment section. INVISIBLE keeps
        // its space, so the row layout does not shift.
        if (detailView.getSortType() == 2 && newestReplyStart != -1 && position > newestReplyStart){
            // The time gap reaches formatMillisAgo as a decimal string.
            String timeStr = String.valueOf(bean.getTimeGap());
            String timeStrFmt = TimeUtil.formatMillisAgo(timeStr);
            holder.mTimeTv.setText(timeStrFmt);
            holder.mTimeTv.setVisibility(View.VISIBLE);
        } else {
            holder.mTimeTv.setVisibility(View.INVISIBLE);
        }

        holder.mHotMoreLayout.setVisibility(View.GONE);
        // The more-hot row shows only on beans flagged for it, with the total hot count in its
        // label.
        if (bean.isHotShowMore()){
            holder.mHotMoreLayout.setVisibility(View.VISIBLE);
            holder.mHotMoreTv.setText("更多热评（" + bean.getHotListTotalSize() + "）");
        }

        // Hidden comments keep the space of the reply and like controls but offer neither.
        if ("bad_and_hidden".equals(bean.getStatusFlag())){
            holder.mReplyTv.setVisibility(View.INVISIBLE);
            holder.mFavorLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.mReplyTv.setVisibility(View.VISIBLE);
            holder.mFavorLayout.setVisibility(View.VISIBLE);

            boolean isLiked = false;
            // Once the persisted map has an entry for this car score, its floor list alone
            // decides. Otherwise a floor liked in this session still counts through
            // likeCountByFloor.
            if (favoredFloorMap != null && favoredFloorMap.containsKey(carScoreId)) {
                isLiked = favoredFloorMap.get(carScoreId).contains(bean.getFloor());
            } else if (likeCountByFloor.indexOfKey(bean.getFloor()) >= 0) {
                isLiked = true;
            }

            if (isLiked) {
                holder.mFavorImg.setSelected(true);
                holder.mFavorTv.setSelected(true);
                // A liked row stops taking clicks, and likeComment also returns on a selected
                // icon, so a comment can be liked only once from here.
                holder.mFavorLayout.setClickable(false);
            } else {
                holder.mFavorLayout.setClickable(true);
                holder.mFavorTv.setSelected(false);
                holder.mFavorImg.setSelected(false);
            }

            // Shows the larger of the bean's count and the local count. With a bean count of 5 and
            // a stored 6 the label reads 6; a floor never liked locally reads 0, so the bean count
            // wins.
            int newCount = likeCountByFloor.get(bean.getFloor());
            int likeCount = bean.getLikeCount();
            if (newCount > likeCount) {
                likeCount = newCount;
            }

            holder.mFavorTv.setText(IYourSuvUtil.formatCount(likeCount));
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Holds one comment row's views, filled by the binding class. The holder is also the click
     * listener for its reply, like, row, quality mark and more-hot views.
     */
    public class ViewHolder extends BaseLVClickViewHolder {

        @BindView(R.id.parent_layout)
        public ViewGroup mParentLayout;
        @BindView(R.id.user_show_view)
        public UserShowView mUserShowView;
        @BindView(R.id.post_audit_now_tv)
        public TextView mPostAuditNowTv;
        @BindView(R.id.time_tv)
        public TextView mTimeTv;
        @BindView(R.id.content_tv)
        public TextView mContentTv;
        @BindView(R.id.reply_content_tv)
        public TextView mReplyContentTv;
        @BindView(R.id.reply_layout)
        public LinearLayout mReplyLayout;
        @BindView(R.id.reply_tv)
        public TextView mReplyTv;
        @BindView(R.id.favor_img)
        public ImageView mFavorImg;
        @BindView(R.id.favor_tv)
        public TextView mFavorTv;
        @BindView(R.id.favor_layout)
        public ViewGroup mFavorLayout;
        @BindView(R.id.reply_nice_img)
        public ImageView mReplyNiceImg;
        @BindView(R.id.hot_more_layout)
        public LinearLayout mHotMoreLayout;
        @BindView(R.id.hot_more_tv)
        public TextView mHotMoreTv;

        public ViewHolder(View view) {
            // Listeners are set only after binding, because the fields are null until then.
            ButterKnife.bind(this, view);
            mReplyTv.setOnClickListener(this);
            mFavorLayout.setOnClickListener(this);
            mParentLayout.setOnClickListener(this);
            mReplyNiceImg.setOnClickListener(this);
            mHotMoreLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The index stored in getView picks the bean, so a click acts on the item the row
            // shows now, not the one it was created for.
            switch (view.getId()) {
                case R.id.reply_tv:
                    if (callback != null) {
                        callback.onReply(getItem(getIndex()));
                    }
                    break;
                case R.id.favor_layout:
                    likeComment();
                    break;
                case R.id.parent_layout:
                    if (callback != null) {
                        callback.onItemClick(getItem(getIndex()));
                    }
                    break;
                case R.id.reply_nice_img:
                    // Opens the same reward rules dialog as the explain icons on the title row.
                    NiftyDialogBuilder builder = NiftyDialogBuilder.createDefault(activity);
                    builder.hideOptionalPanels();
                    builder.setTitleText("帖子评论奖励规则");
                    builder.setMessageText("基于评论语义内容、评论字数、点赞、回帖数及与内容的相关度等，经算法生成评论分，根据评论分的不同，颁发6~10有车币奖励（每日限5条），入选热评可获20有车币（每日无限制）\n" +
                            "注：1.需为优质评论才可获得奖励，非优质评论无奖励，可前往【我的发布-评论】页面查看\n" +
                            "2.特别优秀内容将被选入热评，入选热评后需维持24小时未被取消才可获得奖励\n" +
                            "3.发表抄袭、语义不通等评论将作删除并扣除奖励，严重者将作封号处理\n" +
                            "4.奖励有1分钟左右延迟，请耐心等待");
                    builder.setCancelVisibility(View.GONE);
                    builder.setCancelText("我知道啦");
                    builder.setCancelTextColor(activity.getResources().getColor(R.color.color_f03232));
                    builder.setCancelClickListener((View.OnClickListener) null);
                    builder.show();
                    break;
                case R.id.hot_more_layout:
                    // The more-hot row asks the detail view to refresh its data.
                    detailView.onDataRefreshed();
                    break;
            }
        }

        /**
         * Each guard leaves the row unchanged: not logged in, no bean, already liked, or no
         * network. Past the guards the row switches to liked before anything is saved. The bean
         * count rises by one, for example from 5 to 6, and the same 6 is stored under the floor so
         * a later rebind keeps it.
         */
        public final void likeComment() {
            if (!NavigatorUtil.ensureLoggedInWithDialog(activity)) {
                return;
            }
            CarModelScoreCommentBean bean = getItem(getIndex());
            if (bean == null) {
                return;
            }

            if (mFavorImg.isSelected()) {
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                return;
            }

            mFavorImg.setSelected(true);
            mFavorTv.setSelected(true);
            mFavorLayout.setClickable(false);
            favorBangView.playAt(mFavorImg);
            int likeCount = bean.getLikeCount() + 1;
            bean.setLikeCount(likeCount);
            likeCountByFloor.put(bean.getFloor(), likeCount);
            if (callback != null) {
                callback.onLike(bean);
            }
            // Persists the floor and keeps the returned map, so bindComment sees this car score's
            // entry from now on. notifyDataSetChanged then rebinds the rows with it.
            favoredFloorMap = CarScoreUtil.saveCommentFavor(carScoreId, bean.getFloor());
            notifyDataSetChanged();
        }
    }

    /**
     * Receives row actions from the holders; each call is skipped while no callback is set.
     */
    public interface Callback{

        void onReply(CarModelScoreCommentBean bean);

        void onLike(@NonNull CarModelScoreCommentBean bean);

        void onItemClick(CarModelScoreCommentBean bean);
    }

    /**
     * Holds a title row's views. Its own copy of the detail view drives the sort buttons, and it
     * uses the adapter's activity for the dialog.
     */
    public class ViewHolderTitle implements View.OnClickListener {
        @BindView(R.id.sort_layout)
        public LinearLayout mSortLayout;
        @BindView(R.id.sort_zhi_neng)
        public TextView mSortZhiNeng;
        @BindView(R.id.sort_hot)
        public TextView mSortHot;
        @BindView(R.id.title_bar_img)
        public ImageView mTitleBarImg;
        @BindView(R.id.title_bar_tv)
        public TextView mTitleBarTv;
        @BindView(R.id.award_tip_img)
        public ImageView mAwardTipImg;
        @BindView(R.id.explain_img)
        public ImageView mExplainImg;
        @BindView(R.id.common_explain_img)
        public ImageView mCommonExplainImg;

        public CarScoreDetailView detailView;

        public ViewHolderTitle(View convertView, CarScoreDetailView detailView) {
            ButterKnife.bind(this, convertView);
            this.detailView = detailView;
            mExplainImg.setOnClickListener(this);
            mSortZhiNeng.setOnClickListener(this);
            mSortHot.setOnClickListener(this);
            mCommonExplainImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Without a detail view every click on the title row is ignored.
            if (detailView == null){
                return;
            }
            switch (view.getId()){
                case R.id.sort_zhi_neng:
                    // A tap on the sort already in use does nothing. Otherwise setCommentCount is
                    // called with the other value, 1 or 2, the same values that getSortType
                    // reports.
                    if (detailView.getSortType() == 1){
                        return;
                    }
                    detailView.setCommentCount(1);
                    break;
                case R.id.sort_hot:
                    if (detailView.getSortType() == 2){
                        return;
                    }
                    detailView.setCommentCount(2);
                    break;
                case R.id.explain_img:
                // Both explain icons open the reward rules dialog, although bindTitle hides them
                // on both kinds of title.
                case R.id.common_explain_img:
                    NiftyDialogBuilder builder = NiftyDialogBuilder.createDefault(activity);
                    builder.hideOptionalPanels();
                    builder.setTitleText("帖子评论奖励规则");
                    builder.setMessageText("基于评论语义内容、评论字数、点赞、回帖数及与内容的相关度等，经算法生成评论分，根据评论分的不同，颁发6~10有车币奖励（每日限5条），入选热评可获20有车币（每日无限制）\n" +
                            "注：1.需为优质评论才可获得奖励，非优质评论无奖励，可前往【我的发布-评论】页面查看\n" +
                            "2.特别优秀内容将被选入热评，入选热评后需维持24小时未被取消才可获得奖励\n" +
                            "3.发表抄袭、语义不通等评论将作删除并扣除奖励，严重者将作封号处理\n" +
                            "4.奖励有1分钟左右延迟，请耐心等待");
                    builder.setCancelVisibility(View.GONE);
                    builder.setCancelText("我知道啦");
                    builder.setCancelTextColor(activity.getResources().getColor(R.color.color_f03232));
                    builder.setCancelClickListener((View.OnClickListener) null);
                    builder.show();
                    break;
            }
        }
    }
}
