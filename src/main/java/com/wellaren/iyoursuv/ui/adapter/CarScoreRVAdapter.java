/*
 * Renders car-model reviews in a RecyclerView. Each item shows the reviewer, the average score,
 * car and price facts, fuel use or range, up to three pictures, and comment and like counts. In
 * review-status mode it also shows the approval state and a modify button. onBindViewHolder sends
 * a show statistic, fills the views through bindItemData, then applies updateCheckState. The
 * non-static ViewHolder reads the adapter's activity, typeface and callBack, and routes clicks to
 * likeItem, the callback or the score editor. The liked-id list is shared: bindItemData reads it
 * to select the like button, and likeItem replaces it after each like.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleFrameLayout;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarScoreUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.ratingbar.RatingBar;
import com.wellaren.toolslib.utils.DimenUtil;
import com.wellaren.toolslib.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarScoreRVAdapter extends RecyclerViewAdapter<CarModelScoreBean, CarScoreRVAdapter.ViewHolder> {
    // 1：显示审核状态和修改入口
    public int scoreMode = 0;

    /**
     * Lets the host react to item actions; both calls receive the data index already adjusted for
     * header rows by ViewHolder.onClick.
     */
    public interface CallBack {
        /**
         * Called from likeItem before the local like count is raised, and only when the item's
         * like area is not already selected.
         */
        void onLike(int position, @NonNull CarModelScoreBean item);

        void onCommentClick(int position);
    }

    /**
     * Non-static so it can reach the adapter's activity, typeface, callBack and getItem.
     */
    public class ViewHolder extends BaseClickViewHolder {

        /**
         * Kept so bindItemData can change its span count to match the number of pictures.
         */
        public GridSpaceItemDecoration spaceDecoration;
        public PicsSquareRVAdapter picsAdapter;

        @BindView(R.id.portrait_view)
        public PortraitView mPortraitView;
        @BindView(R.id.nickname_tv)
        public TextView mNicknameTv;
        @BindView(R.id.score_bar)
        public RatingBar mScoreBar;
        @BindView(R.id.total_score_tv)
        public TextView mTotalScoreTv;
        @BindView(R.id.star_lv_img)
        public ImageView mStarLvImg;

        @BindView(R.id.car_name_tv)
        public TextView mCarNameTv;
        @BindView(R.id.car_price_tv)
        public TextView mCarPriceTv;
        @BindView(R.id.total_price_tv)
        public TextView mTotalPriceTv;
        @BindView(R.id.buy_city_tv)
        public TextView mBuyCityTv;
        @BindView(R.id.fuel_consumption_tv)
        public TextView mFuelConsumptionTv;
        @BindView(R.id.consumption_type_tv)
        public TextView mConsumptionTypeTv;

        @BindView(R.id.most_satisfied_tv)
        public TextView mMostSatisfiedTv;
        @BindView(R.id.most_dissatisfied_tv)
        public TextView mMostDissatisfiedTv;
        @BindView(R.id.pic_layout)
        public RoundAngleFrameLayout mPicLayout;
        @BindView(R.id.pic_rv)
        public RecyclerView mPicRv;
        @BindView(R.id.time_tv)
        public TextView mTimeTv;
        @BindView(R.id.comment_btn)
        public TextView mCommentBtn;
        @BindView(R.id.favor_img)
        public ImageView mFavorImg;
        @BindView(R.id.favor_tv)
        public TextView mFavorTv;
        @BindView(R.id.favor_layout)
        public LinearLayout mFavorLayout;

        @BindView(R.id.check_state_img)
        public ImageView mCheckStateImg;
        @BindView(R.id.check_state_tv)
        public TextView mCheckStateTv;
        @BindView(R.id.modify_score_gap_line)
        public View mModifyScoreGapLine;
        @BindView(R.id.modify_score_tv)
        public TextView mModifyScoreTv;
        @BindView(R.id.modify_score_layout)
        public ViewGroup mModifyScoreLayout;
        @BindView(R.id.modify_score_gap_view)
        public View mModifyScoreGapView;

        /**
         * ButterKnife.bind must run before anything else here, because initPicRecycler and the
         * typeface call use the bound fields. The whole item, the modify button and the like area
         * all route to this holder's onClick.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            initPicRecycler();
            mTotalScoreTv.setTypeface(typeface);
            itemView.setOnClickListener(this);
            mModifyScoreTv.setOnClickListener(this);
            mFavorLayout.setOnClickListener(this);
        }

        /**
         * 初始化评论图片显示区域
         */
        public final void initPicRecycler() {
            // Starts as a 3-column grid with 4dp gaps. bindItemData later narrows both the
            // decoration and the layout manager to 1 or 2 columns when there are fewer pictures.
            Resources resources = activity.getResources();
            int space = resources.getDimensionPixelSize(R.dimen.dimen_4dp);

            spaceDecoration = new GridSpaceItemDecoration(3, space);
            mPicRv.addItemDecoration(spaceDecoration);

            //设置管理器
            final GridLayoutManager manager = new GridLayoutManager(activity, 3);
            mPicRv.setLayoutManager(manager);
            //创建适配器
            picsAdapter = new PicsSquareRVAdapter(activity, "-1x1_200x200");
            picsAdapter.setGlideRequests(CarScoreRVAdapter.this.getGlideRequests());
            mPicRv.setAdapter(picsAdapter);
            //图片的点击监听
            mPicRv.addOnItemTouchListener(new OnRVItemClickListener(mPicRv) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    // A null holder means the tap landed on the picture list but not on a picture,
                    // so it counts as a tap on the whole review item.
                    if (vh == null) {
                        itemView.performClick();
                        return;
                    }
                    //打开图片查看器
                    NavigatorUtil.openImgShowList(
                            activity,
                            (ArrayList<String>) picsAdapter.getItems(),
                            vh.getAdapterPosition());
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Converts the adapter position to a data index by subtracting header rows; for
            // example, adapter position 3 with one header gives item 2.
            int position = getAdapterPosition() - getHeaderCount();
            // A view whose id is comment_tv calls onCommentClick and then sends a click statistic
            // for the same item.
            if (v.getId() == R.id.comment_tv) {
                if (callBack != null) {
                    callBack.onCommentClick(position);
                }
                sendClickStat(getItem(position));
            } else if (v.getId() == R.id.favor_layout) {
                likeItem(this, position);
            } else if (v.getId() == R.id.modify_score_tv) {
                // Serialises the whole review to JSON and hands it to the score-editing screen, so
                // the editor starts from the current values.
                CarModelScoreBean modifyScoreBean = getItem(position);
                NavigatorUtil.openCarScoreAdd(activity, JsonUtil.objectToJson(modifyScoreBean));
            }

        }

    }

    /**
     * Created lazily by buildStatParams and reused for every statistic; car_series_id is written
     * only when the map is first created.
     */
    public Map<String, String> trackParams;
    public FragmentActivity activity;
    public CallBack callBack;
    public FavorBangView favorBangView;
    /**
     * Ids of reviews marked as liked, loaded from CarScoreUtil at construction and replaced by the
     * list that addFavorId returns.
     */
    public List<Long> favorIds;
    public Typeface typeface;
    /**
     * Cached pixel width for the picture grid; zero until getContentWidth first computes it.
     */
    public float contentWidth;
    public int carSeriesId;
    public String subType;

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    /**
     * Attaches the like animation view to the activity and loads the saved liked ids and the score
     * font once, before any holder is created.
     */
    public CarScoreRVAdapter(FragmentActivity activity) {
        this.activity = activity;
        favorBangView = FavorBangView.attachToActivity(activity);
        favorIds = CarScoreUtil.loadFavorIds();
        typeface = CommonUtil.loadBebasNeueFont(activity);
    }

    /**
     * Same as the single-argument constructor, then sets the mode; 1 turns on the review-status
     * row in updateCheckState.
     */
    public CarScoreRVAdapter(FragmentActivity activity, int scoreMode) {
        this(activity);
        this.scoreMode = scoreMode;
    }

    /**
     * Screen width minus 32dp on each side, computed once and cached while positive. For example,
     * a 1080px screen with 32dp at 96px gives 1080 - 192 = 888.
     */
    public final float getContentWidth() {
        if (contentWidth <= 0) {
            contentWidth = DimenUtil.getScreenWidth(activity) - activity.getResources().getDimension(R.dimen.dimen_32dp) * 2;
        }
        return contentWidth;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_score_rv_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // A show statistic is sent on every bind, including when a recycled row is bound again;
        // the review state is applied after the data.
        CarModelScoreBean item = getItem(position);
        sendShowStat(item);
        bindItemData(viewHolder, item);
        updateCheckState(viewHolder, item);
    }

    /**
     * Returns on a null item, leaving the row as the recycled holder had it.
     */
    public final void updateCheckState(ViewHolder holder, CarModelScoreBean item) {
        if (item == null) {
            return;
        }
        // Outside mode 1, only the modify row and its gap are hidden; the comment and like views
        // keep whatever visibility they had.
        if (scoreMode != 1) {
            holder.mModifyScoreLayout.setVisibility(View.GONE);
            holder.mModifyScoreGapView.setVisibility(View.GONE);
            return;
        }

        // INVISIBLE rather than GONE keeps the space of the comment and like views, so the row
        // layout does not shift.
        holder.mCommentBtn.setVisibility(View.INVISIBLE);
        holder.mFavorLayout.setVisibility(View.INVISIBLE);
        holder.mModifyScoreLayout.setVisibility(View.VISIBLE);
        holder.mModifyScoreGapView.setVisibility(View.VISIBLE);
        // 状态：0 审核中，1 通过，2 未通过
        boolean isChecking = item.getStatusWithDef() == 0;
        boolean isFailed = item.getStatusWithDef() == 2;

        // The selected state marks a failed review on the modify button. While checking, the
        // button and its gap line are hidden, so editing is offered only once a decision exists.
        holder.mModifyScoreTv.setSelected(isFailed);
        holder.mModifyScoreTv.setVisibility(isChecking ? View.GONE : View.VISIBLE);
        holder.mModifyScoreGapLine.setVisibility(isChecking ? View.GONE : View.VISIBLE);

        // The state text is selected for both passed and failed, and unselected only while
        // checking.
        holder.mCheckStateTv.setSelected(!isChecking);

        if (isChecking) {
            holder.mCheckStateTv.setText(R.string.checking);
            holder.mCheckStateImg.setImageResource(R.mipmap.icon_pending_34);
        } else if (isFailed) {
            holder.mCheckStateTv.setText(R.string.check_failed);
            holder.mCheckStateImg.setImageResource(R.mipmap.icon_unapprove_34);
        } else {
            holder.mCheckStateTv.setText(R.string.check_ok);
            holder.mCheckStateImg.setImageResource(R.mipmap.icon_approve_34);
        }

    }

    public final void bindItemData(ViewHolder holder, CarModelScoreBean item) {
        if (item == null) {
            return;
        }

        // Attaches the review id and the series id to the item view for view tracking.
        Map<String, String> params = DataTrackerUtil.createMap("car_score_id", String.valueOf(item.getId()));
        params.put("car_series_id", String.valueOf(carSeriesId));
        DataViewTracker.INSTANCE.setViewData(holder.itemView, params);

        holder.mPortraitView.loadPortraitThumb(getGlideRequests(), item.getIcon());
        holder.mNicknameTv.setText(item.getNickname());
        holder.mScoreBar.setStarWithoutAnim(item.getScoreAvg());
        holder.mTotalScoreTv.setText(NumberUtil.formatDecimal(item.getScoreAvg()));

        // True in mode 1 for any status other than 1, so failed reviews count too. Such items show
        // only the date part of the creation time; the others show the first non-empty of creation
        // and upgrade time.
        boolean isChecking = scoreMode == 1 && item.getStatusWithDef() != 1;

        String time = isChecking ? TimeUtil.getDatePart(item.getCreatetime())
                : CarScoreUtil.formatFirstNonEmptyDate(
                item.getCreatetime(), item.getUpgradetime());

        holder.mTimeTv.setText(time);

        holder.mCarNameTv.setText(item.getCarModelName());
        // Prices are formatted decimals followed by 万.
        holder.mCarPriceTv.setText(NumberUtil.formatDecimal(item.getCarPrice()) + "万");
        holder.mTotalPriceTv.setText(NumberUtil.formatDecimal(item.getTotalPrice()) + "万");
        holder.mBuyCityTv.setText(item.getCity());

        holder.mMostSatisfiedTv.setText(item.getMostSatisfied());
        holder.mMostDissatisfiedTv.setText(item.getMostDissatisfied());

        int scoreStarLvResId = item.getScoreStarLvResId();

        // A zero isNewSource shows fuel use in L/100KM. Any other value shows range, with 暂无 when
        // the mileage is zero or less; for example, 520 becomes 520KM.
        if (item.getIsNewSource() == 0) {
            holder.mConsumptionTypeTv.setText("油耗");
            holder.mFuelConsumptionTv.setText(NumberUtil.formatDecimal(item.getFuelConsumption()) + "L/100KM");
        } else {
            holder.mConsumptionTypeTv.setText("续航里程");
            if (item.getMileage() <= 0) {
                holder.mFuelConsumptionTv.setText("暂无");
            } else {
                holder.mFuelConsumptionTv.setText(item.getMileage() + "KM");
            }
        }

        // A resource id of zero or less means no star level, so the image is hidden rather than
        // left showing a recycled picture.
        if (scoreStarLvResId <= 0) {
            holder.mStarLvImg.setVisibility(View.GONE);
        } else {
            holder.mStarLvImg.setVisibility(View.VISIBLE);
            holder.mStarLvImg.setImageResource(scoreStarLvResId);
        }

        holder.mCommentBtn.setText(IYourSuvUtil.formatCount(item.getCommentCount()));
        holder.mFavorTv.setText(IYourSuvUtil.formatCount(item.getLikeCount()));

        // True only when favorIds exists and contains this review's id.
        boolean isFavored = !(favorIds == null || !favorIds.contains(item.getId()));
        holder.mFavorLayout.setSelected(isFavored);

        List<String> imgList = item.getImageList();
        // The grid width scales with the count up to three. For example, with a content width of
        // 888 and two pictures, the width is 888 * 2 / 3 = 592 with two columns; three or more
        // pictures use the full width and three columns.
        if (IYourSuvUtil.isListEmpty(imgList)) {
            holder.mPicLayout.setVisibility(View.GONE);
        } else {
            holder.mPicLayout.setVisibility(View.VISIBLE);

            int spanCount = 3;
            int size = imgList.size();

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.mPicRv.getLayoutParams();
            if (size > 0 && size < 3) {
                layoutParams.width = (int) (getContentWidth() * size / 3f);
                spanCount = size;
            } else {
                layoutParams.width = (int) getContentWidth();
            }
            holder.mPicRv.setLayoutParams(layoutParams);

            holder.spaceDecoration.setSpanCount(spanCount);
            if (holder.mPicRv.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) holder.mPicRv.getLayoutManager();
                layoutManager.setSpanCount(spanCount);
            }

            // Only the first three pictures are shown, and the image viewer opened from the grid
            // receives this shortened list.
            if (size > 3) {
                List<String> subImgList = imgList.subList(0, 3);
                holder.picsAdapter.updateList(subImgList);
            } else {
                holder.picsAdapter.updateList(imgList);
            }
        }
    }


    public void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * Requires a logged-in user, shown via a dialog otherwise. An item whose like area is already
     * selected is ignored, so repeat taps do not raise the count again.
     */
    public final void likeItem(@NonNull ViewHolder holder, int position) {
        if (!NavigatorUtil.ensureLoggedInWithDialog(activity)) {
            return;
        }
        CarModelScoreBean item = getItem(position);
        if (item == null) {
            return;
        }
        if (holder.mFavorLayout.isSelected()) {
            return;
        }
        // The callback runs before the local state changes; the holder then updates at once
        // without waiting for any result.
        if (callBack != null) {
            callBack.onLike(position, item);
        }
        holder.mFavorLayout.setSelected(true);
        favorBangView.playAt(holder.mFavorImg);
        item.setLikeCount(item.getLikeCount() + 1);
        holder.mFavorTv.setText(IYourSuvUtil.formatCount(item.getLikeCount()));
        // Replaces favorIds with the list addFavorId returns, which bindItemData reads to decide
        // the like selection.
        favorIds = CarScoreUtil.addFavorId(item.getId());
    }

    /**
     * Returns the shared trackParams map, not a copy, so callers must use it before the next call.
     * With a null item, the gid from the previous call remains.
     */
    public final Map<String, String> buildStatParams(CarModelScoreBean item) {
        if (trackParams == null) {
            trackParams = DataTrackerUtil.createLongMap("car_series_id", carSeriesId);
        }
        // sub_type is rewritten on every call, so setSubType changes take effect.
        trackParams.put("sub_type", subType);
        if (item != null) {
            trackParams.put("gid", item.getGid());
        }
        trackParams.put("content_type", "口碑");
        return trackParams;
    }

    public final void sendShowStat(CarModelScoreBean item) {
        // Show statistics are sent only when a subType has been set; the event code, the activity
        // class name and the JSON of the parameters are reported.
        if (LocalTextUtil.isEmpty((CharSequence) subType)) {
            return;
        }
        IYourStatsUtil.reportViewShowWithArgs("12199",
                activity.getClass().getName(), JsonUtil.objectToJson(buildStatParams(item)));

    }

    public final void sendClickStat(CarModelScoreBean item) {
        // Same rule as sendShowStat, reported as a tap.
        if (LocalTextUtil.isEmpty((CharSequence) subType)) {
            return;
        }
        IYourStatsUtil.reportViewTapWithArgs("12198",
                activity.getClass().getName(), JsonUtil.objectToJson(buildStatParams(item)));
    }

}
