/*
 * Reports a two-level choice, province and city as location beans. Unlike the three-level
 * reconfigure listener, the selection array itself may be null.
 */
package com.wellaren.iyoursuv.ui.customview.address.quesprice

import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean
import com.wellaren.iyoursuv.ui.customview.address.widget.three.ISelectAble
import java.util.ArrayList

interface SelectedQuesPriceListener {
    fun onAddressSelected(
        selectedAddressArray: ArrayList<ISelectAble?>?,
        province: LocationProvinceBean?,
        city: LocationCityBean?,
    )
}
