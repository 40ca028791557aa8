/*
 * Feeds a grid with one text cell per parameter section of a car comparison, showing each
 * section's type name and reusing cells through convertView.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarCompareParamsSectionBean;

import java.util.List;

/**
 * Grid of the comparison's parameter sections, one cell per section name.
 */
public class CarCompareClassifyAdapter extends IYourSuvBaseAdapter<CarCompareParamsSectionBean> {

    public Context context;

    /**
     * Copies the sections into the base adapter's items; a null list leaves the grid empty.
     */
    public CarCompareClassifyAdapter(Context context, List<CarCompareParamsSectionBean> sections) {
        this.context = context;
        if (sections != null) {
            items.addAll(sections);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.car_compare_classify_adapter, null);
        }
        // A null section shows empty text, so a recycled cell never keeps the previous section's
        // name.
        CarCompareParamsSectionBean section = getItem(position);
        ((TextView) convertView.findViewById(R.id.classify_tv)).setText(
                section != null ? section.getParamTypeName() : "");
        return convertView;
    }
}
