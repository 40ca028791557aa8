/*
 * Shows score tags in a grid and highlights the one chosen by price tag or car rank. updateTags
 * replaces the whole tag list and both selected ids together and then refreshes, so getView always
 * draws against a matching pair. Views are recycled by storing a ViewHolder as the convert view's
 * tag.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ScoreTagBean;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.ArrayList;
import java.util.List;

public class CarForSaleGridTagAdapter extends BaseAdapter {
    public Context context;
    public List<ScoreTagBean> tags = new ArrayList<>();

    /**
     * A value of 0 or below means nothing is selected, since getView compares only positive ids;
     * the same holds for selectedCarRankId.
     */
    public int selectedPriceTagId;
    public int selectedCarRankId;

    public CarForSaleGridTagAdapter(Context context) {
        this.context = context;
    }

    public void updateTags(List<ScoreTagBean> tags, int selectedPriceTagId, int selectedCarRankId) {
        this.selectedPriceTagId = selectedPriceTagId;
        this.selectedCarRankId = selectedCarRankId;

        // The list is cleared first, so a null or empty argument leaves the grid empty instead of
        // keeping the old tags.
        this.tags.clear();
        if (!IYourSuvUtil.isListEmpty(tags)) {
            this.tags.addAll(tags);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id is not tied to a tag across updates.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, and the holder is stored as the view's tag so later calls
            // can reuse it.
            convertView = View.inflate(context, R.layout.car_score_rank_grid_tag_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ScoreTagBean item = tags.get(position);
        if (item != null) {
            if (item.isPlaceHolder()) {
                // INVISIBLE rather than GONE keeps the placeholder's cell space in the grid.
                holder.mTagTv.setVisibility(View.INVISIBLE);
            } else {
                // The price-tag match is checked first. Both matches use the same highlighted
                // style, and any other tag gets the plain style, so a recycled view is always
                // restyled.
                if (selectedPriceTagId > 0 && selectedPriceTagId == item.getPriceTagId()) {
                    holder.mTagTv.setBackgroundResource(R.drawable.solid_color_c1_corners_42dp_shape);
                    holder.mTagTv.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                } else if (selectedCarRankId > 0 && selectedCarRankId == item.getCarRankId()) {
                    holder.mTagTv.setBackgroundResource(R.drawable.solid_color_c1_corners_42dp_shape);
                    holder.mTagTv.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                } else {
                    holder.mTagTv.setBackgroundResource(R.drawable.solid_color_g5plus_corners_42dp_shape);
                    holder.mTagTv.setTextColor(context.getResources().getColor(R.color.color_g1));
                }
                holder.mTagTv.setVisibility(View.VISIBLE);
                holder.mTagTv.setText(item.getTag());
            }
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.mTagTv)
        public TextView mTagTv;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
