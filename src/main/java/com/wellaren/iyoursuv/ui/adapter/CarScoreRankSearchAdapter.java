/*
 * Lists car score search results and highlights the current search keyword inside each car name.
 * getView inflates or recycles a row. It applies the app typeface to the score text only when a
 * row is first inflated, then hands the item to bindItem. bindItem fills the name, image, score,
 * price range and review count. setKeyword stores the term that bindItem highlights.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarScoreAvgBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NumberUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class CarScoreRankSearchAdapter extends IYourSuvBaseAdapter<CarScoreAvgBean> {
    /**
     * May be null, in which case getView leaves the score text in its default typeface.
     */
    public Typeface typeface;
    public Context context;
    /**
     * Empty by default, which means names are shown without highlighting.
     */
    public String keyword = "";

    public CarScoreRankSearchAdapter(Context context) {
        this.context = context;
        typeface = IYourSuvUtil.getAppTypeface(context);
    }

    /**
     * Static, so a holder keeps no reference to the adapter and only holds views bound by
     * ButterKnife.
     */
    public static class ViewHolder {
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

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public final void bindItem(ViewHolder holder, CarScoreAvgBean bean) {
        // A null item leaves the row's views as they were last bound.
        if (bean == null) {
            return;
        }

        String carName = bean.getName();
        if (LocalTextUtil.isNotEmpty(keyword)) {
            // Highlighting is applied to a span copy of the name, colored with R.color.color_c1,
            // so the bean's string stays unchanged.
            SpannableStringBuilder spBuffer = new SpannableStringBuilder(carName);
            int highlightColor = context.getResources().getColor(R.color.color_c1);
            TextUtil.highlightKeyword(spBuffer, keyword, highlightColor);
            holder.mCarNameTv.setText(spBuffer);
        } else {
            holder.mCarNameTv.setText(carName);
        }

        String imgUrl = PicPathUtil.appendSuffix(bean.getImage(), "-4x3_200x150");
        GlideUtil.getInstance().loadImage(context, imgUrl, holder.mCarImg);

        double scoreAvgDouble = bean.getScoreAvg();
        // The score is formatted into the append_score resource and rendered as HTML, so markup in
        // that resource controls the styling.
        String appendScoreStr = context.getResources().getString(R.string.append_score,
                NumberUtil.formatDecimal(scoreAvgDouble));
        holder.mScoreTv.setText(Html.fromHtml(appendScoreStr));
        holder.mPriceTv.setText(bean.getPriceRange());
        // Unlike the rank list, this uses the raw count without IYourSuvUtil.formatCount.
        holder.mScoreNumTv.setText(bean.getCarScoreCount() + "条口碑");
    }


    public void setKeyword(String keyword) {
        // Null or empty input is ignored, so once a keyword is set it cannot be cleared through
        // this method.
        if (LocalTextUtil.isNotEmpty(keyword)) {
            this.keyword = keyword;
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.car_score_rank_search_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // Done only at inflation, because recycled rows keep the typeface they were given.
            if (typeface != null) {
                holder.mScoreTv.setTypeface(typeface);
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CarScoreAvgBean bean = getItem(position);
        bindItem(holder, bean);
        return convertView;
    }
}
