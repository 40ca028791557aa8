/*
 * Fills a RecyclerView with ranked car test results; each row shows a rank badge, car image,
 * names, price and one measured attribute with its unit. bindData works out the row's rank from
 * the previous item and writes it back into the item bean, then bindRank turns it into a medal
 * image or a number. The inner ViewHolder reads the adapter's activity, channel, callback and
 * shared price-inquiry dialog. It passes row taps to the ICallBack and opens the price dialog from
 * the button, reporting a stats event.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarRealTestRankItemBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.ChannelUtil;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.ext.CarUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil;
import com.wellaren.library.utils.CommonUtil;

import java.util.Map;

public class CarRealTestRankDetailAdapter
        extends RecyclerViewAdapter<CarRealTestRankItemBean,
        CarRealTestRankDetailAdapter.ViewHolder> {

    /**
     * Created on the first price-button tap and then reused by every row.
     */
    public QuesPriceDialogUtil quesPriceDialog;
    public ICallBack callBack;
    public FragmentActivity activity;
    /**
     * Decides whether the price-inquiry button is shown, and is sent as the chan field in the tap
     * statistics.
     */
    public int channel = 0;

    public CarRealTestRankDetailAdapter(FragmentActivity activity, int channel) {
        this.activity = activity;
        this.channel = channel;
    }

    public final void bindData(@NonNull ViewHolder holder, int position) {
        CarRealTestRankItemBean currItem = getItem(position);
        if (currItem == null) {
            return;
        }
        DataViewTracker.INSTANCE.setViewData(holder.itemView,
                DataTrackerUtil.createMap("car_model_id", currItem.getCarModelId()));

        // Visibility is set on every bind because holders are recycled between rows.
        if (ChannelUtil.isValidChannel(channel)) {
            holder.quesPriceBtn.setVisibility(View.VISIBLE);
        } else {
            holder.quesPriceBtn.setVisibility(View.GONE);
        }

        holder.item = currItem;

        // Ties share a rank. When the previous item has the same attribute value, this item copies
        // that item's stored rank; otherwise its rank becomes its own position. With values 10,
        // 10, 8 at positions 0 to 2, position 1 copies position 0's rank and position 2 gets 2,
        // which is shown as 3. When getItem returns null for the previous position, the bean keeps
        // its rank.
        CarRealTestRankItemBean lastItem = getItem(position - 1);
        if (lastItem != null) {
            if (lastItem.getAttributeValue().equals(currItem.getAttributeValue())) {
                currItem.setRank(lastItem.getRank());
            } else {
                currItem.setRank(position);
            }
        }
        // The bean's rank is zero-based, so a stored rank of 0 is shown as 1.
        bindRank(holder, currItem.getRank() + 1);
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(), currItem.getImage(), holder.carImg);
        String seriesName = currItem.getCarSeriesName();
        holder.seriesNameTv.setText(seriesName);
        String modelName = currItem.getCarModelName();
        // The model label is the model name passed through CarUtil.removeSubstring together with
        // the series name.
        modelName = CarUtil.removeSubstring(modelName, seriesName);
        holder.modelNameTv.setText(modelName);
        holder.priceTv.setText(currItem.getPrice());
        // The label ends with a full-width colon. descTv then shows the value and unit joined
        // together, so a value of 8.5 with unit s gives 8.5s.
        String descTitle = currItem.getAttributeName() + "：";
        holder.descTitleTv.setText(descTitle);
        String tailNumber = currItem.getAttributeValue() + currItem.getUnitType();
        holder.descTv.setText(tailNumber);
    }

    /**
     * Ranks 1 to 3 get their own medal image and hide the number text. Any other rank uses the
     * fourth image and shows the number, so rank 7 gives icon_evaluate_rank_4 with 7. A rank of 0
     * or below also hides the text.
     */
    public final void bindRank(@NonNull ViewHolder holder, int rank) {
        if (rank == 1) {
            holder.rankImg.setImageResource(R.mipmap.icon_evaluate_rank_1);

        } else if (rank == 2) {
            holder.rankImg.setImageResource(R.mipmap.icon_evaluate_rank_2);

        } else if (rank == 3) {
            holder.rankImg.setImageResource(R.mipmap.icon_evaluate_rank_3);

        } else {
            holder.rankImg.setImageResource(R.mipmap.icon_evaluate_rank_4);
        }

        if (rank <= 3) {
            holder.rankTv.setVisibility(View.GONE);
        } else {
            holder.rankTv.setVisibility(View.VISIBLE);
            holder.rankTv.setText(String.valueOf(rank));
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.car_real_test_rank_detail_adapter,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindData(holder, position);
    }

    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Non-static so it can use the adapter's activity, callBack, channel and quesPriceDialog.
     */
    public class ViewHolder extends BaseClickViewHolder {

        @BindView(R.id.rank_img)
        public ImageView rankImg;
        @BindView(R.id.rank_tv)
        public TextView rankTv;
        @BindView(R.id.rank_layout)
        public FrameLayout rankLayout;
        @BindView(R.id.car_img)
        public ImageView carImg;
        @BindView(R.id.series_name_tv)
        public TextView seriesNameTv;
        @BindView(R.id.model_name_tv)
        public TextView modelNameTv;
        @BindView(R.id.price_tv)
        public TextView priceTv;
        @BindView(R.id.desc_title_tv)
        public TextView descTitleTv;
        @BindView(R.id.desc_tv)
        public TextView descTv;
        @BindView(R.id.ques_price_btn)
        public TextView quesPriceBtn;

        public CarRealTestRankItemBean item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The font is loaded once per holder; if the load returns null, descTv keeps its
            // default font.
            Typeface typeface = CommonUtil.loadDinAlternateFont(activity);
            if (typeface != null) {
                descTv.setTypeface(typeface);
            }
            // Both the row and the button send clicks to onClick, which tells them apart by view
            // id.
            itemView.setOnClickListener(this);
            quesPriceBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Fires only if the row's root view has the id root_view in the layout. It passes
                // getAdapterPosition() to the callback and does nothing when no callback was set.
                case R.id.root_view:
                    if (null != callBack) {
                        callBack.onItemClick(getAdapterPosition());
                    }
                    break;

                case R.id.ques_price_btn:
                    if (item != null) {
                        if (quesPriceDialog == null) {
                            quesPriceDialog = new QuesPriceDialogUtil();
                        }
                        // Opens the series price dialog on the activity's fragment manager with
                        // the testrank-detail channel parameter. It then reports tap event 12699
                        // with the channel, latitude and longitude serialized to JSON.
                        quesPriceDialog.showQuesSeriesPriceDialog(activity.getSupportFragmentManager(),
                                item.getCarSeriesId(), item.getCarSeriesName(), item.getImage(), "testrank-detail", null);
                        Map map = DataTrackerUtil.createMap("channel_param", "testrank-detail");

                        map.put("chan", "" + channel);
                        map.put("lat", "" + LocationUtil.getCurrentLatitude());
                        map.put("lon", "" + LocationUtil.getCurrentLongitude());
                        IYourStatsUtil.reportViewTapWithArgs("12699",
                                StatsExtraActivity.Companion.getClassName(), JsonUtil.objectToJson(map));
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Registered through setCallBack; receives the adapter position of a tapped row.
     */
    public interface ICallBack {

        void onItemClick(int pos);
    }
}
