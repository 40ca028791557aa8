package com.wellaren.iyoursuv.ui.customview.address

import com.wellaren.iyoursuv.model.bean.address.AddressBean
import com.wellaren.iyoursuv.ui.customview.address.widget.three.ISelectAble
import java.util.ArrayList

/**
 * Delivers the chosen province, city and county as AddressBean values; a level never picked is
 * null, in the values and in the selection array.
 */
interface SelectedReconfigureListener {
    fun onAddressSelected(
        selectedAddressArray: ArrayList<ISelectAble?>,
        province: AddressBean?,
        city: AddressBean?,
        county: AddressBean?
    )
}
