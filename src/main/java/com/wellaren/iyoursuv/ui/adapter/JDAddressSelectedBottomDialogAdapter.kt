/*
 * Lists address beans in a RecyclerView, each row showing a selection marker and the address parts
 * joined into one string. Taps hand the bean back through the lambda given to the constructor. The
 * adapter inflates each row with the activity's inflater and passes that same lambda to every
 * holder. The holder then fills the row and sets its click listener each time a bean is bound.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.result.AddressItemBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.jd_address_selected_adapter_item.*

class JDAddressSelectedBottomDialogAdapter(private val mFragmentActivity: FragmentActivity,
                                           private val  itemClick: (addressBean: AddressItemBean) -> Unit)
    : RecyclerViewAdapter<AddressItemBean, JDAddressSelectedBottomDialogAdapter.AddressViewHolder>() {

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // Holders are reused across positions, so each bind must reset everything the row shows
        // for the bean now at this position.
        holder.bindAddressBean(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(LayoutInflater.from(mFragmentActivity).inflate(R.layout.jd_address_selected_adapter_item, parent, false), itemClick)
    }

    class AddressViewHolder(override val containerView: View,
                            private val itemClick: (addressBean: AddressItemBean) -> Unit) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindAddressBean(addressBean: AddressItemBean) {
            // Set on every bind so a reused row never keeps the previous bean's selected state.
            jdAddressSelectedImg.isSelected = addressBean.isSelected

            // Null parts become empty strings and the rest are joined with no separator, e.g.
            // province "A", null city, area "B" and no street or address gives "AB".
            val areaStr = StringBuilder().apply {
                append(addressBean.province ?: "")
                append(addressBean.city ?: "")
                append(addressBean.area ?: "")
                append(addressBean.street ?: "")
                append(addressBean.address ?: "")
            }.toString()

            jdAddressTv.text = areaStr

            // The listener is replaced on each bind so it captures the bean shown now, not one
            // from an earlier position of this reused row.
            containerView.setOnClickListener {
                itemClick.invoke(addressBean)
            }
        }
    }
}
