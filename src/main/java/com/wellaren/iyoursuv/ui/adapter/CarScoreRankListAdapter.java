/*
 * Renders a ranked list of car score entries, one row per CarScoreAvgBean, showing rank badges,
 * image, average score, stars, price range and review count. getView inflates or recycles a row
 * and lets the ViewHolder's ButterKnife binding supply its views. It then runs updateAnimation to
 * flash the row chosen through setSelectedPosition, and fills the views from the item. A tap on
 * the price-question text goes through the holder to the CallBack set by setCallBack. All holders
 * share one alpha animator, which is retargeted to whichever row is currently selected.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarScoreAvgBean;
import com.wellaren.iyoursuv.utils.app.ChannelUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.view.ratingbar.RatingBar;
import com.wellaren.toolslib.utils.NumberUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class CarScoreRankListAdapter extends IYourSuvBaseAdapter<CarScoreAvgBean> {

    public interface CallBack {
        void onItemClick(CarScoreAvgBean bean);
    }

    /**
     * Receives the bean of the row whose price-question text was tapped. While it is null, taps do
     * nothing.
     */
    public CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Checked with ChannelUtil.isValidChannel on every bind to show or hide the price-question
     * text.
     */
    public int channelId = 0;
    public FragmentActivity activity;
    /**
     * One-based rank of the row to flash: a value of 3 flashes position 2, and the default 0
     * matches no row.
     */
    public int selectedPosition;
    /**
     * Created lazily on first use and shared by all rows.
     */
    public ObjectAnimator alphaAnimator;

    public CarScoreRankListAdapter(FragmentActivity context, int channelId) {
        this.activity = context;
        this.channelId = channelId;
    }

    public class ViewHolder implements View.OnClickListener {
        @BindView(R.id.car_score_ques_price)
        public TextView quesPriceTv;

        @BindView(R.id.car_score_rank_img)
        public ImageView mRankImg;
        @BindView(R.id.car_score_rank_tv)
        public TextView mRankTv;
        @BindView(R.id.car_img)
        public ImageView mCarImg;
        @BindView(R.id.car_score_car_name)
        public TextView mCarNameTv;
        @BindView(R.id.car_score_tv)
        public TextView mScoreTv;
        @BindView(R.id.car_score_price_tv)
        public TextView mPriceTv;
        @BindView(R.id.car_score_num_tv)
        public TextView mScoreNumTv;
        @BindView(R.id.car_score_bar)
        public RatingBar mScoreBar;
        @BindView(R.id.anim_view)
        public View animView;

        /**
         * Item last bound to this holder. It is reassigned on each getView, so a recycled row
         * reports its current item when clicked.
         */
        public CarScoreAvgBean bean;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            quesPriceTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.car_score_ques_price:
                    if (bean != null && callBack != null) {
                        callBack.onItemClick(bean);
                    }
                    break;
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated and their holder is stored as the view tag; recycled rows get the
        // holder back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.car_score_rank_list_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Runs before the null check, so the flash state is updated even when the item is null.
        updateAnimation(holder, position);

        CarScoreAvgBean bean = getItem(position);
        if (bean != null) {
            holder.bean = bean;
            // Ranks are one-based, so position 0 is rank 1. Ranks 1 to 3 get their own icons. From
            // rank 4 on, a shared icon carries the number as text; for example, position 9 shows
            // "10".
            int rankNum = position + 1;
            if (rankNum == 1) {
                holder.mRankImg.setImageResource(R.mipmap.icon_evaluate_rank_1);
            } else if (rankNum == 2) {
                holder.mRankImg.setImageResource(R.mipmap.icon_evaluate_rank_2);
            } else if (rankNum == 3) {
                holder.mRankImg.setImageResource(R.mipmap.icon_evaluate_rank_3);
            } else {
                holder.mRankImg.setImageResource(R.mipmap.icon_evaluate_rank_4);
            }

            if (rankNum <= 3) {
                holder.mRankTv.setVisibility(View.GONE);
            } else {
                holder.mRankTv.setVisibility(View.VISIBLE);
                holder.mRankTv.setText(String.valueOf(rankNum));
            }

            if (ChannelUtil.isValidChannel(channelId)) {
                holder.quesPriceTv.setVisibility(View.VISIBLE);
            } else {
                holder.quesPriceTv.setVisibility(View.GONE);
            }

            String carName = bean.getName();
            holder.mCarNameTv.setText(carName);

            // PicPathUtil adds the fixed suffix to the image path before GlideUtil loads it with
            // the adapter's Glide instance.
            String imgUrl = PicPathUtil.appendSuffix(bean.getImage(),
                    "-4x3_200x150");
            GlideUtil.getInstance().loadSmallImage(getGlide(), imgUrl, holder.mCarImg);

            double scoreAvgDouble = bean.getScoreAvg();
            holder.mScoreTv.setText(NumberUtil.formatDecimal(scoreAvgDouble));
            holder.mScoreBar.setStarWithoutAnim(scoreAvgDouble);
            holder.mPriceTv.setText(bean.getPriceRange());
            holder.mScoreNumTv.setText(IYourSuvUtil.formatCount(bean.getCarScoreCount()) + "条口碑");
        }

        return convertView;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * Builds the animator on the first call, fading alpha from 0.2 to 0 three times over 3000 ms
     * and ending fully transparent. Later calls only retarget it, so only one row animates at a
     * time.
     */
    public final ObjectAnimator getAlphaAnimator(View targetView) {
        if (alphaAnimator == null) {
            alphaAnimator = ObjectAnimator.ofFloat(
                    targetView, "alpha", 0.2f, 0.0f, 0.2f, 0.0f, 0.2f, 0.0f);
            alphaAnimator.setDuration(3000);
        }
        alphaAnimator.setTarget(targetView);
        return alphaAnimator;
    }

    public final void updateAnimation(@NonNull ViewHolder holder, int position) {
        // Rows other than the selected rank are hidden, which also resets a recycled row that was
        // flashing earlier.
        if (selectedPosition != position + 1) {
            holder.animView.setVisibility(View.GONE);
        } else {
            holder.animView.setVisibility(View.VISIBLE);
            ObjectAnimator animator = getAlphaAnimator(holder.animView);
            animator.start();
        }
    }
}
