/*
 * Shows the comments of a car score page as rows with author, quoted floor, body text and a like
 * button, and keeps likes consistent when rows are rebound. onCreateViewHolder inflates a row, the
 * ViewHolder binds its widgets and dispatches clicks, and onBindViewHolder fills the row from the
 * bean at that position. A like updates the bean, the in-memory floorLikeCounts and the stored
 * liked-floor map from CarScoreUtil, then redraws the list. Binding reads those same two stores to
 * decide whether a row shows as liked and which count to show. Row, reply and like events go to
 * the optional public Callback field.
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

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarScoreHotCommentBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarScoreUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.view.UserShowView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarScoreHotCommentListAdapter extends RecyclerViewAdapter<CarScoreHotCommentBean,
        CarScoreHotCommentListAdapter.ViewHolder> {

    public FragmentActivity activity;
    public Callback callback;
    public long carId;
    public FavorBangView favorBangView;
    /**
     * Floor number mapped to the like count set by this adapter's own likes; SparseIntArray.get
     * returns 0 for a floor with no entry.
     */
    public SparseIntArray floorLikeCounts = new SparseIntArray();
    /**
     * Car id mapped to its liked floors, loaded from CarScoreUtil and replaced by the map returned
     * after each like.
     */
    public Map<Long, List<Integer>>  likedFloors;

    public CarScoreHotCommentListAdapter(FragmentActivity activity, long carId) {
        new ArrayList<>();
        this.activity = activity;
        this.carId = carId;
        // One like animation view is attached to the activity and shared by every row.
        this.favorBangView = FavorBangView.attachToActivity(activity);
        likedFloors = CarScoreUtil.loadCommentFavorMap();
    }

    @NonNull
    @Override
    public CarScoreHotCommentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,
                                                                       int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.car_score_comment_adapter,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarScoreHotCommentListAdapter.ViewHolder viewHolder,
                                 int i) {
        CarScoreHotCommentBean bean = getItem(i);
        if (bean == null) {
            return;
        }
        // Every widget is set on each bind, defaults included, because holders are recycled and
        // would otherwise keep the previous row's state.
        viewHolder.mUserShowView.setPortraitImg(activity, bean.getIcon());
        viewHolder.mUserShowView.setNicknameText(bean.getNickname());
        viewHolder.mUserShowView.setExtraText("");
        viewHolder.mUserShowView.setIdentityEO(bean.geteVerifyStatus());
        viewHolder.mUserShowView.setOnViewClicksListener(new UserShowView.OnViewClicksListener() {
            @Override
            public void onPortraitClicked() {
                NavigatorUtil.openUserDetailsOrBindWeChat(activity, bean.getUid(), 0,
                        bean.geteVerifyStatus());
            }
        });
        viewHolder.mUserShowView.setOfficialTagImg(false);
        if (IYourSuvUtil.isListNotEmpty(bean.getOfficialCertTags())) {
            viewHolder.mUserShowView.setOfficialTagImg(true);
        }

        // A quoted floor above zero shows the quote box with the floor number first; floor 12
        // gives "12楼：" followed by the quoted text with its emotion codes rendered. Zero or less
        // hides the box.
        int quotedFloor = bean.getQuotedFloor();
        if (quotedFloor > 0) {
            Spannable ret = EmotionUtil.parseEmotionText(viewHolder.mReplyContentTv,
                    bean.getQuotedContent());
            viewHolder.mReplyContentTv.setText(new SpannableStringBuilder()
                    .append(String.valueOf(quotedFloor))
                    .append("楼：")
                    .append(ret));
            viewHolder.mReplyLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mReplyLayout.setVisibility(View.GONE);
        }
        viewHolder.mReplyNiceImg.setVisibility(View.GONE);
        EmotionUtil.setEmotionText(viewHolder.mContentTv, bean.getContent());
        viewHolder.mTimeTv.setVisibility(View.INVISIBLE);
        viewHolder.mHotMoreLayout.setVisibility(View.GONE);

        viewHolder.mPostAuditNowTv.setVisibility(View.GONE);
        // An audit status of 0 shows this label; any other value leaves it hidden.
        if (bean.getAuditStatus() == 0) {
            viewHolder.mPostAuditNowTv.setVisibility(View.VISIBLE);
        }

        // Calling equals on the literal handles a null flag. INVISIBLE keeps the space of the
        // reply and like controls, so the row layout does not shift.
        if ("bad_and_hidden".equals(bean.getStatusFlag())) {
            viewHolder.mReplyTv.setVisibility(View.INVISIBLE);
            viewHolder.mFavorLayout.setVisibility(View.INVISIBLE);
        }
        else {
            viewHolder.mReplyTv.setVisibility(View.VISIBLE);
            viewHolder.mFavorLayout.setVisibility(View.VISIBLE);
            // && binds tighter than ?:, so the test is "map present and has this car". If it
            // passes, the stored floor list decides; otherwise a floor counts as liked only when
            // this adapter recorded a like for it.
            boolean likeBody = likedFloors != null
                    && likedFloors.containsKey(carId)
                    ? likedFloors.get(carId).contains(bean.getFloor())
                    : floorLikeCounts.indexOfKey(bean.getFloor()) >= 0;
            if (likeBody) {
                viewHolder.mFavorImg.setSelected(true);
                viewHolder.mFavorTv.setSelected(true);
                // A liked row stops taking clicks, so the same floor cannot be liked twice from
                // it.
                viewHolder.mFavorLayout.setClickable(false);
            }
            else {
                viewHolder.mFavorLayout.setClickable(true);
                viewHolder.mFavorTv.setSelected(false);
                viewHolder.mFavorImg.setSelected(false);
            }
            // The larger of the local and bean counts is shown: a local 6 after a like against a
            // bean value of 5 shows 6. A floor never liked here reads 0 locally, so the bean's
            // count wins.
            int likeCount = floorLikeCounts.get(bean.getFloor());
            int beanLikeCount = bean.getLikeCount();
            viewHolder.mFavorTv.setText(IYourSuvUtil.formatCount(likeCount > beanLikeCount ? likeCount : beanLikeCount));
        }
    }

    public class ViewHolder extends BaseClickViewHolder {
        @BindView(R.id.parent_layout)
        public ViewGroup mParentLayout;
        @BindView(R.id.user_show_view)
        public UserShowView mUserShowView;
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
        @BindView(R.id.post_audit_now_tv)
        public TextView mPostAuditNowTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // All four views send clicks to this holder, and onClick tells them apart by id.
            mReplyTv.setOnClickListener(this);
            mFavorLayout.setOnClickListener(this);
            mParentLayout.setOnClickListener(this);
            mReplyNiceImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Row and reply clicks do nothing without a callback. The like is handled in favor(),
            // and the badge image opens a rules dialog.
            switch (v.getId()) {
                case R.id.parent_layout:
                    if (callback != null) {
                        callback.onItemClick(getItem(getAdapterPosition()));
                    }
                    break;
                case R.id.favor_layout:
                    this.favor();
                    break;
                case R.id.reply_tv:
                    if (callback != null) {
                        callback.onReply(getItem(getAdapterPosition()));
                    }
                    break;
                case R.id.reply_nice_img:
                    // Only the cancel button is made visible, with its text, its color and a null
                    // click listener.
                    NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder
                            .createDefault(CarScoreHotCommentListAdapter.this.activity);
                    dialogBuilder.hideOptionalPanels();
                    dialogBuilder.setTitleText("帖子评论奖励规则");
                    dialogBuilder.setMessageText("基于评论语义内容、评论字数、点赞、回帖数及与内容的相关度等，经算法生成评论分，"
                            + "根据评论分的不同，颁发6~10有车币奖励（每日限5条），入选热评可获20有车币（每日无限制）" + '\n' + "注："
                            + "1.需为优质评论才可获得奖励，非优质评论无奖励，可前往【我的发布-评论】页面查看" + '\n'
                            + "2.特别优秀内容将被选入热评，入选热评后需维持24小时未被取消才可获得奖励" + '\n'
                            + "3.发表抄袭、语义不通等评论将作删除并扣除奖励，严重者将作封号处理" + '\n' + "4.奖励有1分钟左右延迟，请耐心等待");
                    dialogBuilder.setOkVisibility(View.GONE);
                    dialogBuilder.setCancelText("我知道啦");
                    dialogBuilder.setCancelTextColor(CarScoreHotCommentListAdapter.this.activity.
                            getResources().getColor(R.color.color_f03232));
                    dialogBuilder.setCancelClickListener((View.OnClickListener) null);
                    dialogBuilder.show();
                    break;
                default:
                    break;
            }
        }

        /**
         * Guards run in this order: logged in, which may show a dialog; a bean exists at this
         * position; the row is not already liked; the network is available. Only after all four
         * pass does anything change.
         */
        public final void favor() {
            if (!NavigatorUtil.ensureLoggedInWithDialogForContext(activity)) {
                return;
            }
            CarScoreHotCommentBean bean = CarScoreHotCommentListAdapter.this.getItem(getAdapterPosition());
            if (bean == null || mFavorImg.isSelected()) {
                return;
            }
            if (!NetworkUtil.checkNetworkAvailable(activity)) {
                return;
            }
            // The row is marked liked before the callback, so a second tap fails the isSelected
            // guard.
            mFavorImg.setSelected(true);
            mFavorTv.setSelected(true);
            mFavorLayout.setClickable(false);
            favorBangView.playAt(mFavorImg);

            // The bean's count is raised and recorded under its floor; 5 becomes 6. Later binds
            // then show 6 even if the bean reports a lower count.
            int likeCount = bean.getLikeCount();
            ++likeCount;
            bean.setLikeCount(likeCount);
            floorLikeCounts.put(bean.getFloor(), likeCount);
            if (callback != null) {
                CarScoreHotCommentListAdapter.this.callback.onLike(bean);
            }
            // Stores the liked floor for this car and adopts the returned map, so later binds for
            // this car take the stored-map branch.
            likedFloors = CarScoreUtil.saveCommentFavor(carId, bean.getFloor());
            // Redraws every row from the updated stores.
            notifyDataSetChanged();
        }
    }

    /**
     * Receives events from a row; onLike runs after the local count has been incremented and is
     * always given a non-null bean.
     */
    public interface Callback{
        void onReply(CarScoreHotCommentBean bean);
        void onItemClick(CarScoreHotCommentBean bean);
        void onLike(@NonNull CarScoreHotCommentBean bean);
    }
}
