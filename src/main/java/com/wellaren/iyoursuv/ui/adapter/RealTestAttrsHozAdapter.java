/*
 * Rows show an attribute name next to its value. The value text takes the base's typeface when one
 * was loaded, and its selected state comes from styleType. replaceList stores the style before it
 * replaces the items, so rows bound afterwards read the new style.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.RealTestAttrBean;

import java.util.List;

/**
 * List version of the attribute list: one attribute a row, name and value side by side.
 */
public class RealTestAttrsHozAdapter extends RealTestAttrsBaseAdapter<RealTestAttrBean, RealTestAttrsHozAdapter.ViewHolder> {

    public class ViewHolder extends RealTestAttrsBaseAdapter.ViewHolder {
        public TextView nameTv;
        public TextView valueTv;

        public ViewHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.name_tv);
            valueTv = view.findViewById(R.id.value_tv);
            // Null when the base did not load a typeface; the layout's own font stays then.
            if (typeface != null) {
                valueTv.setTypeface(typeface);
            }
            // Set at creation from the current styleType; it is set again on each bind because
            // holders outlive a style change.
            valueTv.setSelected(styleType != 1);
        }
    }

    public RealTestAttrsHozAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.real_test_attrs_hoz_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RealTestAttrBean realTestAttrBean = getItem(position);
        if (realTestAttrBean == null) {
            return;
        }
        // Reapplied on every bind: with styleType 1 the value is not selected, and with any other
        // value, e.g. 0 or 2, it is selected.
        holder.valueTv.setSelected(styleType != 1);
        holder.valueTv.setText(realTestAttrBean.getAttributeValue());
        holder.nameTv.setText(realTestAttrBean.getAttributeName());
    }

    /**
     * The test's layout value becomes the style of the rows.
     */
    public void replaceList(int layout, List<RealTestAttrBean> attrs) {
        // Assigned before replaceItems so that any bind which follows reads the new style.
        styleType = layout;
        replaceItems(attrs);
    }
}
