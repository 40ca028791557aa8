/*
 * Receives a finished pick: one entry per level, with null for levels that have no selection, plus
 * the province and city matched while loading.
 */
package com.wellaren.iyoursuv.ui.customview.address.widget.three;

import com.wellaren.iyoursuv.model.bean.address.CityBean;
import com.wellaren.iyoursuv.model.bean.address.ProvinceBean;

import java.util.ArrayList;

public interface SelectedListener {
    void onSelected(ArrayList<ISelectAble> cellArray, ProvinceBean province, CityBean selectedCity);

}
