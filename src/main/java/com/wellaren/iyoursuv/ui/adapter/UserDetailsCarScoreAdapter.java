/*
 * Renders a user's car-model reviews, each row with avatar, nickname, reviewed model, star score,
 * chosen topic, a satisfied or dissatisfied excerpt, a picture grid of up to three columns, and
 * comment and like counts. Like state merges the server flags on each bean with favorCountMap,
 * which records likes made on this device. Tapping the like area updates the bean, the view and
 * that map, then reports through favourCallBack. activity, favorCountMap, favorBangView and
 * itemWidth must be set before holders are created and bound, since holder field initializers and
 * binds read them.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarScoreUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.ratingbar.RatingBar;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;
import java.util.Map;

public class UserDetailsCarScoreAdapter extends
        RecyclerViewAdapter<CarModelScoreBean,
                UserDetailsCarScoreAdapter.CarScoreViewHolder> {
    /**
     * Read by the holder's field initializer and constructor, so it must be set before the first
     * onCreateViewHolder.
     */
    public FragmentActivity activity;
    public FavorBangView favorBangView;
    /**
     * Keys are review ids as decimal strings and values are like counts parsed with
     * Integer.valueOf. It is read without a null check on every bind and replaced after each like.
     */
    public Map<String, String> favorCountMap;
    /**
     * Optional; it is told of each new like only when non-null.
     */
    public FavourCallBack favourCallBack;
    /**
     * Pixel width of one grid cell, used to size the picture grid to its column count.
     */
    public float itemWidth;

    /**
     * Receives the review id after a like has been applied locally.
     */
    public interface FavourCallBack {
        void onFavour(@NonNull long carScoreID);
    }

    @NonNull
    @Override
    public UserDetailsCarScoreAdapter.CarScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_adapter_item_car_score_selected_title, parent, false);
        return new CarScoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserDetailsCarScoreAdapter.CarScoreViewHolder holder, int position) {
        CarModelScoreBean bean = getItem(position);
        if (bean == null) {
            return;
        }
        // Hidden by default so a recycled holder does not keep the previous review's pictures.
        holder.mPicsLayout.setVisibility(View.GONE);
        List<String> picList = bean.getImageList();
        if (IYourSuvUtil.isListNotEmpty(picList)) {
            holder.mPicsLayout.setVisibility(View.VISIBLE);
            holder.picAdapter.setSpacing(bean.getImageCount());
            holder.picAdapter.replaceItems(picList);
            int count = picList.size();
            // The column count is the picture count capped at 3, so 5 pictures give 3 columns and
            // 2 give 2.
            int spanCount = count > 3 ? 3 : count;
            holder.gridSpaceDecoration.setSpanCount(spanCount);
            ((GridLayoutManager)holder.mPicsRv.getLayoutManager()).setSpanCount(spanCount);
            // This cast requires the grid's parent in the layout to be a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.mPicsRv.getLayoutParams();
            // The width is columns times itemWidth plus a 3dp gap between columns. With itemWidth
            // 100 and 3dp converting to 9px, three columns give 318px.
            if (spanCount >= 3) {
                layoutParams.width = (int) (3 * itemWidth + 2 * ScreenUtil.dpToPxRaw(activity, 3));
            }else if(spanCount == 2) {
                layoutParams.width = (int) (2 * itemWidth + ScreenUtil.dpToPxRaw(activity, 3));
            } else {
                layoutParams.width = (int) (itemWidth);
            }
            holder.mPicsRv.setLayoutParams(layoutParams);
        }

        /**设置用户头像*/
        if (LocalTextUtil.isNotEmpty(bean.getIcon())) {
            holder.mHeadIconIv.loadPortraitThumb(activity, bean.getIcon());
        } else {
            // A recycled holder still shows the previous user's portrait; a null url clears it to
            // the default head icon.
            holder.mHeadIconIv.loadPortraitThumb(activity, null);
        }

        // INVISIBLE keeps the name's space in the header, so the layout does not shift when a
        // nickname is missing.
        holder.mNameTv.setVisibility(View.INVISIBLE);
        holder.mNameTv.setText("");
        if (LocalTextUtil.isNotEmpty(bean.getNickname())) {
            holder.mNameTv.setVisibility(View.VISIBLE);
            holder.mNameTv.setText(bean.getNickname());
        }
        // 用户点评的车型
        holder.mCarModelName.setVisibility(View.GONE);
        if(LocalTextUtil.isNotEmpty(bean.getCarModelName())){
            holder.mCarModelName.setVisibility(View.VISIBLE);
            holder.mCarModelName.setText("点评了" + bean.getCarModelName());
        }

        // The score value is set without animation, so rebinding a recycled row does not replay
        // the star fill.
        holder.mScoreBar.setStarWithoutAnim(bean.getScoreAvg());
        holder.mScoreValueTv.setText(bean.getScoreAvg() +"");
        holder.mTitle.setVisibility(View.GONE);
        if(LocalTextUtil.isNotEmpty(bean.getChosenTopic())){
            holder.mTitle.setVisibility(View.VISIBLE);
            holder.mTitle.setText(bean.getChosenTopic());
        }
        String bestCmtStr = bean.getMostSatisfied();
        String worseCmtStr = bean.getMostDissatisfied();
        /**高分显示最满意，否则显示最不满意*/
        holder.mContentTv.setVisibility(View.GONE);
        // A score of exactly 4.0 shows the most-satisfied text with the good tag, while 3.9 shows
        // the most-dissatisfied text. If the chosen text is empty, the content stays hidden with
        // no fallback to the other text.
        if(bean.getScoreAvg() >= 4.0){
            if(LocalTextUtil.isNotEmpty(bestCmtStr)){
                holder.mContentTv.setVisibility(View.VISIBLE);
                SpannableStringBuilder goodStr = TextUtil.buildIconSpanText(activity,
                        bestCmtStr, R.mipmap.tag_evaluation_good_red500_fill);
                EmotionUtil.setEmotionText(holder.mContentTv, goodStr);
            }
        } else {
            if(LocalTextUtil.isNotEmpty(worseCmtStr)){
                holder.mContentTv.setVisibility(View.VISIBLE);
                SpannableStringBuilder badStr = TextUtil.buildIconSpanText(activity,
                        worseCmtStr, R.mipmap.tag_evaluation_bad_grey900_fill);
                EmotionUtil.setEmotionText(holder.mContentTv, badStr);
            }
        }
        /**设置其余的状态*/
        holder.mBottomLayout.setVisibility(View.GONE);
        holder.mClockinThemeLayout.setVisibility(View.GONE);
        holder.mDiscussTv.setVisibility(View.GONE);
        holder.mCfgroupNameTv.setVisibility(View.GONE);
        holder.mZoneLayout.setVisibility(View.GONE);

        holder.mCommonCommentBtn.setText(
                IYourSuvUtil.formatCount(bean.getCommentCount())
        );

        // A review counts as liked if this device recorded a like for it or the server flag equals
        // 1.
        boolean isLike = favorCountMap.get(bean.getId() + "") != null;
        if (!isLike) {
            if (bean.getIsLike() == 1) {
                isLike = true;
            }else {
                isLike = false;
            }
        }
        if (isLike) {
            holder.mFavorLayout.setSelected(true);
        }else {
            holder.mFavorLayout.setSelected(false);
        }

        // The count shown is the larger of the locally stored count and the bean's count. -1 marks
        // "no local entry" so the bean's count wins; a map value of "12" against a bean count of
        // 10 shows 12.
        int favorCount = -1;
        if(favorCountMap.get(bean.getId() + "") != null){
            favorCount = Integer.valueOf(favorCountMap.get(bean.getId() + ""));
        }
        if (favorCount <= bean.getLikeCount()) {
            favorCount = bean.getLikeCount();
        }
        // Writing back keeps the bean in step, so a later like increments from the number shown.
        bean.setLikeCount(favorCount);
        holder.mFavorTv.setText(IYourSuvUtil.formatCount(favorCount));
    }

    public class CarScoreViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener{
        @BindView(R.id.parent_layout)
        public LinearLayout mParentLayout;
        @BindView(R.id.head_layout)
        public RelativeLayout mHeadLayout;
        @BindView(R.id.head_icon_iv)
        public PortraitView mHeadIconIv;
        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.car_model_name)
        public TextView mCarModelName;
        @BindView(R.id.score_bar)
        public RatingBar mScoreBar;
        @BindView(R.id.score_value_tv)
        public TextView mScoreValueTv;
        @BindView(butterknife.R.id.title)
        public TextView mTitle;
        @BindView(R.id.content_tv)
        public TextView mContentTv;
        @BindView(R.id.pics_rv)
        public RecyclerView mPicsRv;
        @BindView(R.id.pics_layout)
        public ViewGroup mPicsLayout;
        @BindView(R.id.favor_img)
        public ImageView mFavorImg;
        @BindView(R.id.favor_tv)
        public TextView mFavorTv;
        @BindView(R.id.favor_layout)
        public LinearLayout mFavorLayout;
        @BindView(R.id.common_comment_btn)
        public TextView mCommonCommentBtn;
        @BindView(R.id.common_read_comment_layout)
        public LinearLayout mCommonReadCommentLayout;
        @BindView(R.id.bottom_layout)
        public FrameLayout mBottomLayout;
        @BindView(R.id.clockin_theme_icon)
        public ImageView mClockinThemeIcon;
        @BindView(R.id.clockin_theme_tv)
        public TextView mClockinThemeTv;
        @BindView(R.id.clockin_theme_layout)
        public LinearLayout mClockinThemeLayout;
        @BindView(R.id.discuss_tv)
        public TextView mDiscussTv;
        @BindView(R.id.cfgroup_name_tv)
        public TextView mCfgroupNameTv;
        @BindView(R.id.zone_name_tv)
        public TextView mZoneNameTv;
        @BindView(R.id.zone_layout)
        public LinearLayout mZoneLayout;

        public ScoreGridPicAdapter picAdapter;
        /**
         * Field initializers run before the constructor body, so the outer activity must already
         * be set; both spacings are 3dp.
         */
        public GridSpaceItemDecoration gridSpaceDecoration = new GridSpaceItemDecoration(3,
                ScreenUtil.dpToPx(activity, 3), ScreenUtil.dpToPx(activity, 3));

        public CarScoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Starts at three columns; onBindViewHolder resets the span count to fit each review's
            // pictures.
            mPicsRv.setLayoutManager(new GridLayoutManager(activity, 3));
            picAdapter = new ScoreGridPicAdapter(activity);
            picAdapter.setGlideRequests(getGlideRequests());
            mPicsRv.setAdapter(picAdapter);
            mPicsRv.addItemDecoration(gridSpaceDecoration);
            // Nested scrolling is turned off so the inner grid does not handle scrolls meant for
            // the outer list.
            mPicsRv.setNestedScrollingEnabled(false);

            mParentLayout.setOnClickListener(this);
            mFavorLayout.setOnClickListener(this);
            // vh is ignored, so tapping any picture opens the detail of the whole review rather
            // than the tapped image.
            mPicsRv.addOnItemTouchListener(new OnRVItemClickListener(mPicsRv) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    NavigatorUtil.openCarScoreDetail(activity,
                            getItem(getAdapterPosition()).getId());
                }
            });
        }

        /**
         * Only adds a like and never removes one; an already-selected like area does nothing. It
         * returns early when the like area is not visible, when ensureLoggedIn returns false, or
         * when no network is available.
         */
        public final void likeItem(UserDetailsCarScoreAdapter.CarScoreViewHolder viewHolder,
                              CarModelScoreBean bean,
                              boolean showAnim, boolean isLarge) {
            if (viewHolder.mFavorLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            if (!NavigatorUtil.ensureLoggedIn(activity)) {
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                return;
            }
            if (bean != null) {
                if (!viewHolder.mFavorLayout.isSelected()) {
                    viewHolder.mFavorLayout.setSelected(true);
                    bean.setIsLike(1);
                    favorBangView.playRotationAndRise(viewHolder.mFavorImg, showAnim, isLarge);
                    int favorCount = bean.getLikeCount() + 1;
                    bean.setLikeCount(favorCount);
                    // Shows the raw number here, while binds use formatCount, so the text may
                    // change form on the next bind.
                    viewHolder.mFavorTv.setText(String.valueOf(favorCount));
                    if (favourCallBack != null) {
                        favourCallBack.onFavour(bean.getId());
                    }

                    // Recording the new count lets the merge in onBindViewHolder keep the row
                    // liked with this count when it is rebound. The map is replaced by the one
                    // returned.
                    favorCountMap = CarScoreUtil.saveUserScoreLike(
                            bean.getId(),
                            favorCount,
                            favorCountMap
                    );
                }
            }
        }

        @Override
        public void onClick(View v) {
            // A null item stops the click before any view or navigation change.
            CarModelScoreBean bean = getItem(getAdapterPosition());
            if (bean == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.favor_layout:
                    // A tap on the like area plays the animation in its non-large form.
                    likeItem(this,
                            bean,
                            true,
                            false);
                    break;
                case R.id.parent_layout:
                    NavigatorUtil.openCarScoreDetail(activity,
                            getItem(getAdapterPosition()).getId());
                    break;
            }
        }
    }
}
