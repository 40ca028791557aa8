/*
 * Fills ListView rows for subscribed car series with a name, a price range, a cropped picture and
 * a two-icon toggle. Rows are recycled through the view tag, so getView resets every view it
 * touches. The selected flag lives on each SubscribeCarSeriesBean, which keeps the toggle state
 * when rows are reused. A click flips that flag, swaps the two icons and reports the series id to
 * the MyInterestView passed in.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.SubscribeCarSeriesBean;
import com.wellaren.iyoursuv.ui.view.MyInterestView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class MyInterestAdapter extends IYourSuvBaseAdapter<SubscribeCarSeriesBean> {

    public Context context;
    /**
     * Gets a subscribe callback with the series id on every toggle click.
     */
    public MyInterestView interestView;

    public MyInterestAdapter(Context context, MyInterestView interestView) {
        this.context = context;
        this.interestView = interestView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A fresh row inflates item_my_interest and keeps its holder as the tag; a recycled row
        // takes the holder back from its tag and skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_interest, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final SubscribeCarSeriesBean item = getItem(position);
        viewHolder.carSeriesNameTv.setText(item.getCarSeriesName());
        viewHolder.priceTv.setText(item.getPriceRange());
        GlideUtil.getInstance().loadImage(context, PicPathUtil.getCropPicPath(item.getImage(), "-4x3_200x150"), viewHolder.img);

        // Both icons are set in each branch because a recycled row may still show the previous
        // item's state.
        if (item.isSelected()) {
            viewHolder.interestSelectedImg.setVisibility(View.VISIBLE);
            viewHolder.interestNormalImg.setVisibility(View.GONE);
        } else {
            viewHolder.interestSelectedImg.setVisibility(View.GONE);
            viewHolder.interestNormalImg.setVisibility(View.VISIBLE);
        }

        final ViewHolder finalViewHolder = viewHolder;
        // Each bind installs a new listener, so a click acts on the item now at this position
        // rather than on one the row showed earlier.
        viewHolder.interestBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and both icons change right here without a list refresh, then
                // interestView gets one of its two subscribe callbacks with the series id.
                if (item.isSelected()) {
                    item.setSelected(false);
                    finalViewHolder.interestSelectedImg.setVisibility(View.GONE);
                    finalViewHolder.interestNormalImg.setVisibility(View.VISIBLE);
                    interestView.onSubscribeAdded(item.getCarSeriesId());
                } else {
                    item.setSelected(true);
                    finalViewHolder.interestSelectedImg.setVisibility(View.VISIBLE);
                    finalViewHolder.interestNormalImg.setVisibility(View.GONE);
                    interestView.onSubscribeRemoved(item.getCarSeriesId());
                }
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.car_series_name_tv)
        public TextView carSeriesNameTv;
        @BindView(R.id.price_tv)
        public TextView priceTv;
        @BindView(R.id.interest_btn_layout)
        public FrameLayout interestBtnLayout;
        @BindView(R.id.interest_selected_img)
        public ImageView interestSelectedImg;
        @BindView(R.id.interest_normal_img)
        public ImageView interestNormalImg;

        /**
         * The holder's view fields are usable only after this bind returns.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
