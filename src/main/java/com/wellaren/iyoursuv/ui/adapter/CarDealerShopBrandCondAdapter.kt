/*
 * Lists brand filter options, always headed by a shared "全部" entry, and highlights the entry whose
 * brandId equals selectedBrandId. replaceItems rebuilds the list with that entry first.
 * setSelectedBrandId changes the highlight, and clicks pass the tapped CarBrandBean to callBack.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_dealer_shop_brand_cond_adapter.*

class CarDealerShopBrandCondAdapter : RecyclerBaseAdapter<CarBrandBean, CarDealerShopBrandCondAdapter.ViewHolder>() {

    // Compared against each item's brandId when binding. It starts at 0 until setSelectedBrandId
    // is called.
    private var selectedBrandId: Int = 0
    // A single instance that is reused on every replaceItems, so a caller receives this same
    // object when the first row is clicked.
    private val allBrand = CarBrandBean().apply {
        brandName = "全部"
    }
    var callBack: ICallBack? = null

    // A null or empty list still leaves one row, the "全部" entry at position 0.
    override fun replaceItems(list: MutableList<CarBrandBean>?) {
        items.clear()
        items.add(allBrand)
        if (list != null && list.isNotEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setSelectedBrandId(brandId: Int) {
        this.selectedBrandId = brandId
        // Rebinds every row, so the old highlight clears as the new one appears.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.brandNameTv.text = item.brandName
        // Selection matches by brandId alone, so every item sharing the selected id is marked.
        holder.brandNameTv.isSelected = item.brandId == selectedBrandId
        holder.selectedMarkView.visibility = if (item.brandId == selectedBrandId) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.car_dealer_shop_brand_cond_adapter, parent, false))
    }

    inner class ViewHolder(override val containerView: View?) : BaseClickViewHolder(containerView), LayoutContainer {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.brandItemView -> callBack?.onItemClick(getItem(adapterPosition))
            }
        }
    }

    interface ICallBack {
        fun onItemClick(item: CarBrandBean)
    }
}
