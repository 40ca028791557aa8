/*
 * Shows attribute name and value pairs in a grid cell layout, building on
 * RealTestAttrsBaseAdapter, which declares the typeface and styleType fields read here. Each new
 * holder applies the font to the value text when one is loaded, and marks that text selected
 * unless styleType is 1. Binding then only fills in the two texts.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.RealTestAttrBean;

public class RealTestAttrsGridAdapter extends RealTestAttrsBaseAdapter<RealTestAttrBean, RealTestAttrsGridAdapter.ViewHolder> {

    public class ViewHolder extends RealTestAttrsBaseAdapter.ViewHolder {

        @BindView(R.id.name_tv)
        public TextView nameTv;
        @BindView(R.id.value_tv)
        public TextView valueTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            if (RealTestAttrsGridAdapter.this.typeface != null) {
                valueTv.setTypeface(RealTestAttrsGridAdapter.this.typeface);
            }
            // Set once when the holder is created, so the holder keeps this state even if
            // styleType changes later. With styleType 1 the value text is unselected; with any
            // other value it is selected.
            valueTv.setSelected(RealTestAttrsGridAdapter.this.styleType != 1);
        }
    }

    public RealTestAttrsGridAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.real_test_attrs_grid_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RealTestAttrBean realTestAttrBean = getItem(position);
        if (realTestAttrBean == null) {
            return ;
        }
        holder.valueTv.setText(realTestAttrBean.getAttributeValue());
        holder.nameTv.setText(realTestAttrBean.getAttributeName());
    }

}
