/*
 * Lists top-rated car model reviews, one row each, showing avatar, star rating, total score, model
 * name, a most-satisfied comment prefixed by an icon, and the first attached image with an image
 * count. Each bind tags the row for view tracking by its score ID. A tap on the row passes the
 * row's current bean to the listener. The holder reads the font and listener from the enclosing
 * adapter, so the font must be assigned before holders are created.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.extra.span.CenterAlignImageSpan;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.ratingbar.RatingBar;
import com.wellaren.toolslib.utils.NumberUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class CarTopScoreAdapter extends RecyclerBaseAdapter<CarModelScoreBean, CarTopScoreAdapter.ViewHolder> {

    /**
     * Read on each click, so it can be assigned at any time.
     */
    public Ret1C1pListener<CarModelScoreBean> listener;
    /**
     * Read only in the holder constructor, so it affects only holders created after it is set.
     */
    public Typeface typeface;

    /**
     * Used as the context for the description icon span, so it must be assigned before any
     * non-empty description is bound.
     */
    public FragmentActivity activity;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_score_top_rank_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarModelScoreBean item = getItem(position);
        // Stored before the null check so a recycled holder never keeps the bean of an earlier
        // row; a tap on a null row then reports null.
        holder.item = item;
        if (item == null) {
            return;
        }

        // Attaches a map keyed by the score ID to the row so the tracker can tell which review was
        // seen.
        DataViewTracker.INSTANCE
                .setViewData(holder.mParentLayout, DataTrackerUtil.createLongMap("car_score_id", item.getId()));

        holder.mPortraitView.loadPortraitThumb(getGlideRequests(), item.getIcon());
        // The same average drives both the formatted label and the star bar, so the two stay
        // consistent.
        String scoreStr = NumberUtil.formatNumber(item.getScoreAvg());
        holder.mScoreTv.setText("总分 " + scoreStr);
        holder.mScoreBar.setStarWithoutAnim(item.getScoreAvg());
        holder.mCarNameTv.setText(item.getCarModelName());
        holder.mDescTv.setText(buildDescription(item.getMostSatisfied()));
        // With no images both the thumbnail and the count are hidden; otherwise both are shown, so
        // the two never differ in visibility.
        if (IYourSuvUtil.isListEmpty(item.getImageList())) {
            holder.mFaceImg.setVisibility(View.GONE);
            holder.mImgNumTv.setVisibility(View.GONE);
        } else {
            holder.mFaceImg.setVisibility(View.VISIBLE);
            holder.mImgNumTv.setVisibility(View.VISIBLE);
            // The count is the list size followed by a fixed unit character, e.g. three images
            // give "3张".
            holder.mImgNumTv.setText(item.getImageList().size() + "张");
            // Only the first image is loaded, with a size suffix added to its path to request a
            // smaller variant.
            GlideUtil.getInstance().loadImageWithFallback(getGlideRequests(),
                    PicPathUtil.appendSizeSuffix(item.getImageList().get(0),
                            "-4x3_400x300"), holder.mFaceImg, 4);
        }
    }

    /**
     * Returns empty or null text unchanged. Otherwise it prepends one placeholder character and
     * covers it with the icon span, e.g. "Comfortable" becomes "#Comfortable" with the icon drawn
     * over index 0.
     */
    public final CharSequence buildDescription(String description) {
        if (LocalTextUtil.isEmpty((CharSequence) description)) {
            return description;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("#").append(description);
        CenterAlignImageSpan span = new CenterAlignImageSpan(activity, R.mipmap.icon_good_evaluate);
        // The span covers exactly [0, 1), the placeholder, and is exclusive at both ends so it
        // does not grow if text is inserted next to it.
        ssb.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Inner, not static, because the constructor and click handler read the adapter's typeface and
     * listener.
     */
    public class ViewHolder extends BaseClickViewHolder {

        @BindView(R.id.parent_layout)
        public ViewGroup mParentLayout;
        @BindView(R.id.portrait_view)
        public PortraitView mPortraitView;
        @BindView(R.id.score_bar)
        public RatingBar mScoreBar;
        @BindView(R.id.score_tv)
        public TextView mScoreTv;
        @BindView(R.id.car_name_tv)
        public TextView mCarNameTv;
        @BindView(R.id.desc_tv)
        public TextView mDescTv;
        @BindView(R.id.face_img)
        public ImageView mFaceImg;
        @BindView(R.id.img_num_tv)
        public TextView mImgNumTv;

        public CarModelScoreBean item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Checked only once, so later changes to the adapter's typeface do not reach existing
            // holders.
            if(typeface != null) {
                mScoreTv.setTypeface(typeface);
            }
            mParentLayout.setOnClickListener(this);
        }

        /**
         * Only clicks on the parent layout are reported, and only when a listener is set.
         */
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.parent_layout && listener != null) {
                listener.callBack(item);
            }
        }
    }
}
