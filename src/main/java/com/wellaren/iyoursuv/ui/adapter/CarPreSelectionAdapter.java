/*
 * Shows car prefecture items as list rows with an icon and a name, and opens the item's discussion
 * area when a row is tapped. Items come through the inherited getItem; getView only recycles rows
 * and binds them.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.bean.PrefectureItemBean;
import com.wellaren.iyoursuv.ui.view.PrefectureSlideView;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class CarPreSelectionAdapter extends IYourSuvBaseAdapter<PrefectureItemBean> {

    /**
     * Used for inflating, image loading and as the start point for navigation.
     */
    private FragmentActivity mContext;

    @SuppressWarnings("unused")
    private PrefectureSlideView mPrefectureSlideView;

    public CarPreSelectionAdapter(FragmentActivity context, PrefectureSlideView prefectureSlideView) {
        this.mContext = context;
        mPrefectureSlideView = prefectureSlideView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent; the holder is kept as the tag so recycled rows skip the
            // view lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.car_pre_selection_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listener below captures this row's item.
        final PrefectureItemBean prefectureItemBean = getItem(position);
        GlideUtil.getInstance().loadImage(mContext, prefectureItemBean.getIcon(), holder.carImg);
        holder.carSeriesNameTv.setText(LocalTextUtil.isNotEmpty(prefectureItemBean.getName()) ? prefectureItemBean.getName() : "");
        // A new listener is set on every bind, so a recycled row opens the item it now shows,
        // passing its post tag id, name and id.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                new Navigator().goDiscussPrefecture(mContext,
                        prefectureItemBean.getPostTagId(),
                        prefectureItemBean.getName(),
                        prefectureItemBean.getId());
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ViewHolder {
        @BindView(R.id.car_img) ImageView carImg;
        @BindView(R.id.car_series_name_tv) TextView carSeriesNameTv;
        @BindView(R.id.item_layout) LinearLayout itemLayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
