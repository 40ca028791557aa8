/*
 * Shows condition entries as a RecyclerView of name labels, one of which is highlighted by type
 * id. Each row's style depends on two things: whether the entry has pictures, and whether its type
 * id equals selectedTypeId. Entries without pictures always get the muted default colour and a
 * regular typeface, whatever the selection. setSelectedTypeId only stores the id, so rows already
 * drawn keep their old style. selectTypeId stores the id and redraws every row.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarPicLibCondBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.library.utils.app.ScreenUtil;

public class CarPicLibDetailCondAdapter extends RecyclerBaseAdapter<CarPicLibCondBean,
        CarPicLibDetailCondAdapter.ViewHolder>{

    /**
     * Compared with each item's type id while binding. It is 0 until set, so an item of type 0
     * with pictures starts out highlighted.
     */
    public int selectedTypeId;

    public int defaultColor;
    public int selectedColor;
    public int normalColor;

    public CarPicLibDetailCondAdapter(Context context) {
        // Colours are resolved once here and reused for every bind.
        this.defaultColor = context.getResources().getColor(R.color.color_g3);
        this.selectedColor = context.getResources().getColor(R.color.color_c1);
        this.normalColor = context.getResources().getColor(R.color.color_ffffff);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarPicLibCondBean item = getItem(position);
        if(item == null){
            return;
        }
        holder.mNameTv.setText(item.getTypeName());
        // Colour and typeface are set in both branches because holders are recycled. Skipping
        // either one would carry the previous row's style over.
        if(!item.hasPics()){
            holder.mNameTv.setTextColor(defaultColor);
            holder.mNameTv.setTypeface(Typeface.DEFAULT);
        }else{
            // Example: with selectedTypeId 3, an item of type 3 with pictures is drawn bold in
            // selectedColor, and one of type 5 is drawn regular in normalColor.
            boolean selected = item.getTypeId() == selectedTypeId;
            holder.mNameTv.setTextColor(selected?selectedColor:normalColor);
            holder.mNameTv.setTypeface(selected?Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
        }
    }

    /**
     * Does not notify the adapter, so the new highlight only appears on rows bound after this
     * call.
     */
    public void setSelectedTypeId(int selectedTypeId) {
        this.selectedTypeId = selectedTypeId;
    }

    public void selectTypeId(int typeId) {
        this.selectedTypeId = typeId;
        notifyDataSetChanged();
    }

    public int getSelectedTypeId() {
        return selectedTypeId;
    }

    @NonNull
    @Override
    public CarPicLibDetailCondAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                    int viewType) {
        return new CarPicLibDetailCondAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.car_pic_lib_detail_grid_adapter, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.name_tv)
        public TextView mNameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Max and min width are both set to one fifth of the screen width, so every label has
            // the same width regardless of its text. For example, on a 1080-pixel-wide screen each
            // label is 216 pixels.
            int maxWidth = ScreenUtil.getScreenWidth(itemView.getContext()) / 5;
            mNameTv.setMaxWidth(maxWidth);
            mNameTv.setMinWidth(maxWidth);
        }
    }
}
