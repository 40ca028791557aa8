/*
 * Lists car series search results in a ListView-style adapter, one row per CarTypeSearchBean. Each
 * row has a cover image, a firm-series title passed through TextUtil.a with the search history and
 * a color, and a guide price. getView reuses rows through a holder kept in the row's tag. The
 * holder's click opens the series detail page for the item it last received.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.text.Html;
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
import com.wellaren.iyoursuv.model.bean.CarTypeSearchBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchCarAdapter extends IYourSuvBaseAdapter<CarTypeSearchBean> {
    public FragmentActivity activity;

    /**
     * Search keywords handed to TextUtil.a when each title is built; setHistory replaces its
     * contents.
     */
    public List<String> history = new ArrayList<>();

    public SearchCarAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void onKeywordSelected(String keyword) {
    }

    public void onKeywordCleared(String keyword) {

    }

    /**
     * Copies into the adapter's own list rather than keeping the caller's; null leaves it empty.
     */
    public void setHistory(List<String> history) {
        this.history.clear();
        if (history != null) {
            this.history.addAll(history);
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        ViewHolder holder;
        // A null convertView means there is no row to reuse, so a row and holder are created and
        // the holder is stored as the tag; otherwise the stored holder is taken back.
        if (convertView == null) {

            convertView = LayoutInflater.from(activity).inflate(R.layout.search_car_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CarTypeSearchBean item = getItem(position);
        // Set on every call, even when null, so openCarSeries acts on the row's current item and
        // does nothing for a null one.
        holder.item = item;
        if (item != null) {

            Map<String, String> args = new HashMap<>();
            args.put("car_series_id", String.valueOf(item.getId()));
            args.put("source_type", "search_result");
            DataViewTracker.INSTANCE.setViewData(holder.mContentLayout, args);
            //加载封面图
            String carImgUrl = PicPathUtil.getSizedPicPath(item.getImage(), "-4x3_200x150");
            GlideUtil.getInstance().loadImageFromRequests(getGlide(), carImgUrl, holder.mCarImg);

            CharSequence spannableText = TextUtil.a(buildFirmSeriesName(item), history, activity.getResources().getColor(R.color.color_c1));
            holder.mCarSeriesNameTv.setText(spannableText);

            // The price range goes through CarUtil.placeholderIfEmpty and into an HTML string
            // resource, which Html.fromHtml turns into styled text.
            String guidePriceText = activity.getResources().getString(R.string.guide_price_html_one,
                    CarUtil.placeholderIfEmpty(item.getPriceRange()));
            holder.mPriceTagTv.setText(Html.fromHtml(guidePriceText));

        }


        return convertView;
    }


    public class ViewHolder implements View.OnClickListener {
        @BindView(R.id.carImg)
        public ImageView mCarImg;
        @BindView(R.id.carSeriesNameTv)
        public TextView mCarSeriesNameTv;

        @BindView(R.id.priceTagTv)
        public TextView mPriceTagTv;
        @BindView(R.id.contentLayout)
        public ViewGroup mContentLayout;

        public CarTypeSearchBean item;


        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
            mContentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only contentLayout has this holder as its click listener.
            switch (view.getId()) {
                case R.id.contentLayout:
                    openCarSeries();
                    break;
            }
        }

        public final void openCarSeries() {
            if (item == null) {
                return;
            }
            NavigatorUtil.toCarSeriesDetail((Context) activity, item.getSeries(), item.getId(), (StatArgsBean) null);
        }

    }

    @NonNull
    public static StringBuilder buildFirmSeriesName(@NonNull CarTypeSearchBean bean) {
        StringBuilder resultBuilder = new StringBuilder();
        if (LocalTextUtil.isNotEmpty(bean.getFirm())) {
            resultBuilder.append(bean.getFirm());
        }
        if (LocalTextUtil.isNotEmpty(bean.getSeries())) {
            resultBuilder.append("-");
            resultBuilder.append(bean.getSeries());
        }
        return resultBuilder;
    }

}
