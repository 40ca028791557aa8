/*
 * Lists year entries, showing each entry's name and marking the one whose id equals the stored
 * selected id. updateSeledId stores a new id and tells the list to redraw, so getView works out
 * the selection again for every visible row. Each row is inflated once, and its ViewHolder is kept
 * in the view tag for reuse.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarOpYearBean;

public class CarSeriesYearAdapter extends IYourSuvBaseAdapter<CarOpYearBean> {
    private Context mContext;

    /**
     * Starts at 0, so until updateSeledId is called a year whose id is 0 shows as selected.
     */
    private int mSeledId;

    public CarSeriesYearAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.car_series_year_adapter, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        CarOpYearBean year = getItem(i);
        if (null != year) {
            // mark selected year;
            viewHolder.mNameTv.setText(year.getName());

            // Both the text's selected state and the mark's visibility are set on every bind, so a
            // reused row does not keep the last item's mark. With mSeledId 5, only the row whose
            // year id is 5 shows the mark.
            boolean isSeled = (year.getId() == mSeledId);
            viewHolder.mNameTv.setSelected(isSeled);
            viewHolder.mMarkImg.setVisibility(isSeled ? View.VISIBLE : View.GONE);
        }

        return view;
    }

    public void updateSeledId(int selId) {
        this.mSeledId = selId;
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.mark_img)
        ImageView mMarkImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
