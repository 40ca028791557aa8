/*
 * Receives one entry per level, null for any level left unchosen, together with the matched
 * province and city beans.
 */
package com.wellaren.iyoursuv.ui.customview.address;

import com.wellaren.iyoursuv.model.bean.address.CityBean;
import com.wellaren.iyoursuv.model.bean.address.ProvinceBean;

import java.util.ArrayList;

public interface SelectedListener {
    void onAddressSelected(ArrayList<ISelectAble> selectAbles, ProvinceBean mSelectedProvince, CityBean mSelectedCity);
}
