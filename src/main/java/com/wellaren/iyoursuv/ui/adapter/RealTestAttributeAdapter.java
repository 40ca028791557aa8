/*
 * Shows up to four attribute rows, each with a name, a value and an icon picked by attribute id.
 * replaceItems trims longer lists before they reach the base adapter. onBindViewHolder fills each
 * row from getItem, skipping null items.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.RealTestAttrBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

import java.util.List;

public class RealTestAttributeAdapter extends RecyclerBaseAdapter<RealTestAttrBean,RealTestAttributeAdapter.ViewHolder> {

    @Override
    public void replaceItems(List<RealTestAttrBean> tmpList) {
        // Caps the rows at four. For example, six attributes pass only the first four through
        // subList, which is a view backed by the given list. Null, empty or short lists are passed
        // on unchanged.
        if(tmpList != null && tmpList.size() > 4) {
            super.replaceItems(tmpList.subList(0,4));
        }else {
            super.replaceItems(tmpList);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        RealTestAttrBean attrBean = getItem(position);
        if(attrBean == null) {
            return;
        }

        holder.mNameTv.setText(attrBean.getAttributeName());
        holder.mValueTv.setText(attrBean.getAttributeValue());

        // Only the six listed ids set an image. Any other id leaves the ImageView with whatever it
        // already holds.
        switch (attrBean.getAttributeId()) {
            case 1:
                holder.mIconImg.setImageResource(R.mipmap.icon_car_speed);
                break;
            case 4:
                holder.mIconImg.setImageResource(R.mipmap.icon_car_petrol);
                break;
            case 5:
                holder.mIconImg.setImageResource(R.mipmap.icon_car_qmhd);
                break;
            case 9:
                holder.mIconImg.setImageResource(R.mipmap.icon_car_noise);
                break;
            case 14:
                holder.mIconImg.setImageResource(R.mipmap.icon_endurance);
                break;
            case 36:
                holder.mIconImg.setImageResource(R.mipmap.icon_space);
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.real_test_attribute_adapter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the three views of one row, filled by ButterKnife from the row layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_img)
        ImageView mIconImg;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.value_tv)
        TextView mValueTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
