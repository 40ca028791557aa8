/*
 * Shows car-series search results in a RecyclerView, one row per CarTypeSearchBean.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it with the image, the series name
 * with keywords highlighted, the price, the picture count, and the view-tracking data. It also
 * wires the per-row clicks for the image and the parameters button. The inner ViewHolder handles
 * clicks on the content area and the price-question button, using the adapter's shared listener,
 * activity, channelId and lazily created dialog. The caller must set activity before any row is
 * bound or clicked, because binding reads its resources and the clicks navigate from it.
 */
package com.wellaren.iyoursuv.ui.adapter;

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
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarTypeSearchBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompositeModelSearchAdapter extends RecyclerBaseAdapter<CarTypeSearchBean,
        CompositeModelSearchAdapter.ViewHolder> {

    /**
     * Search terms passed to TextUtil.highlightKeywords so matches in the series name are
     * coloured.
     */
    public List<String> keywords;
    /**
     * Raw search string, recorded in each row's view-tracking data as search_key.
     */
    public String searchKey;
    /**
     * Used for colour resources, for navigation, and for the fragment manager that hosts the price
     * dialog. It must be non-null before binding.
     */
    public FragmentActivity activity;
    /**
     * Sent as chan in the price-question tap report. It is converted with string concatenation, so
     * 7 becomes "7".
     */
    public int channelId;
    /**
     * Receives the row's item when the content area is tapped, or the image when the item has no
     * model images. Each call site checks for null first.
     */
    public Ret1C1pListener<CarTypeSearchBean> listener;
    /**
     * Created on the first price-question tap and then reused by every row of this adapter.
     */
    public QuesPriceDialogUtil quesPriceDialog;

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.search_composite_car_item_layout, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * The holder's item is set before the null check, so a row bound to a null item still clicks
     * through to the listener with null.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        final CarTypeSearchBean item = getItem(position);
        viewHolder.item = item;
        if (item == null) {
            return;
        }

        // Attaches search_key, car_series_id and source_type to the content layout for
        // DataViewTracker. The id is turned into a string, so an id of 42 is stored as "42".
        Map<String, String> params = new HashMap<>();
        params.put("search_key", searchKey);
        params.put("car_series_id", String.valueOf(item.getId()));
        params.put("source_type", "search_result");
        DataViewTracker.INSTANCE.setViewData(viewHolder.mContentLayout, params);

        // The resize suffix is appended to the bean's image path by PicPathUtil before Glide loads
        // it.
        String imageUrl = PicPathUtil.resizeUrl(item.getImage(), "-4x3_200x150");
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(), imageUrl,
                viewHolder.mCarImg);

        CharSequence series = TextUtil.highlightKeywords(item.getSeries(), keywords,
                activity.getResources().getColor(R.color.color_c1));
        viewHolder.mCarSeriesNameTv.setText(series);

        // With zero model images, the count badge is hidden and an image tap goes to the listener
        // like a row tap. Otherwise the badge shows the count (12 shows "12") and an image tap
        // opens the picture library for this series id.
        if (item.getNumModelsImage() == 0) {
            viewHolder.picCountLayout.setVisibility(View.GONE);
            viewHolder.mCarImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.callBack(item);
                    }
                }
            });
        } else {
            viewHolder.picCountLayout.setVisibility(View.VISIBLE);
            viewHolder.mPrcCountTv.setText(String.valueOf(item.getNumModelsImage()));
            viewHolder.mCarImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavigatorUtil.openCarPicLib(activity, item.getId(), null);
                }
            });
        }
        // CarUtil.placeholderIfEmpty supplies the displayed text when the price range is empty.
        viewHolder.mPriceTagTv.setText(CarUtil.placeholderIfEmpty(item.getPriceRange()));

        // Only the last row hides the divider. With 5 items, position 4 hides it and positions 0
        // to 3 show it. Both branches set visibility because a recycled holder would otherwise
        // keep the previous row's state.
        if (position == (getItems().size() - 1)) {
            viewHolder.mGapLine.setVisibility(View.GONE);
        } else {
            viewHolder.mGapLine.setVisibility(View.VISIBLE);
        }

        // The parameters button is shown, and given a compare-page listener, only when the item
        // has at least one model parameter.
        if (item.getNumModelParams() == 0) {
            viewHolder.paramsConfigBtn.setVisibility(View.GONE);
        } else {
            viewHolder.paramsConfigBtn.setVisibility(View.VISIBLE);
            viewHolder.paramsConfigBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavigatorUtil.openCarCompare(activity, item.getId(),
                            item.getSeries());
                }
            });
        }
    }

    /**
     * Non-static, so its click handling can read the adapter's listener, activity, channelId and
     * quesPriceDialog directly.
     */
    public class ViewHolder extends BaseClickViewHolder {

        @BindView(R.id.content_layout)
        public ViewGroup mContentLayout;
        @BindView(R.id.car_img)
        public ImageView mCarImg;
        @BindView(R.id.car_series_name_tv)
        public TextView mCarSeriesNameTv;
        @BindView(R.id.pic_count_layout)
        public LinearLayout picCountLayout;
        @BindView(R.id.pic_count_tv)
        public TextView mPrcCountTv;
        @BindView(R.id.price_tag_tv)
        public TextView mPriceTagTv;
        @BindView(R.id.gap_line)
        public View mGapLine;
        @BindView(R.id.params_config_btn)
        public TextView paramsConfigBtn;
        @BindView(R.id.ques_price_btn)
        public TextView quesPriceBtn;

        /**
         * Set on every bind, including null, so onClick acts on whatever row this holder last
         * displayed.
         */
        public CarTypeSearchBean item;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields, which must happen before the next lines
            // touch mGapLine and the two click targets.
            ButterKnife.bind(this, itemView);
            mGapLine.setVisibility(View.VISIBLE);
            // Both views route to this holder's onClick, which tells them apart by view id.
            mContentLayout.setOnClickListener(this);
            quesPriceBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Map<String, String> params;
            switch (v.getId()) {
                case R.id.content_layout:
                    if (listener != null) {
                        listener.callBack(item);
                    }
                    break;
                case R.id.ques_price_btn:
                    // Without an item there is nothing to ask a price for, so the tap is ignored
                    // and nothing is reported.
                    if (item == null) {
                        break;
                    }
                    if(quesPriceDialog == null) {
                        quesPriceDialog = new QuesPriceDialogUtil();
                    }
                    // Opens the price-question dialog for this series with the channel tag
                    // "search1". The same tag is used in the report below.
                    quesPriceDialog.showQuesPriceDialog(activity.getSupportFragmentManager(),
                            item.getId(), item.getSeries(), item.getImage(), "search1", null);
                    // Builds the tap report arguments: channel_param, chan from channelId, and the
                    // current latitude and longitude as strings. They are serialized to JSON and
                    // reported with the event id and StatsExtraActivity's class name.
                    params = DataTrackerUtil.createMap("channel_param",
                            "search1");
                    params.put("chan", channelId + "");
                    params.put("lat", LocationUtil.getCurrentLatitude() + "");
                    params.put("lon", LocationUtil.getCurrentLongitude() + "");
                    IYourStatsUtil.reportViewTapWithArgs("12699",
                            StatsExtraActivity.Companion.getClassName(), JsonUtil.objectToJson(params));
                    break;
            }

        }
    }
}
