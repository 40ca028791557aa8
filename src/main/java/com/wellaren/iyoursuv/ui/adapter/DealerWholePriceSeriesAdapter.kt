/*
 * Shows a dealer's car series as a selectable list whose first row, after replaceItems, is the
 * synthetic "all series" entry held in allSeriesBean. replaceItems rebuilds the list around that
 * entry and resets the selection, setSelectedSeriesId moves the highlight, and a row tap hands the
 * bound bean to the ICallBack given to setCallBack. updateAllSeriesBrand relabels the synthetic
 * entry without refreshing, so it should be called before replaceItems or setSelectedSeriesId for
 * the new label to appear.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.DealerShopSeriesBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_dealer_shop_series_cond_adapter.*

class DealerWholePriceSeriesAdapter :
    RecyclerBaseAdapter<DealerShopSeriesBean, DealerWholePriceSeriesAdapter.ViewHolder>() {

    // Compared with each row's carSeriesId; 0 is the reset value, so after a reset the synthetic
    // entry is highlighted only when its own carSeriesId is also 0.
    private var selectedSeriesId = 0
    val allSeriesBean: DealerShopSeriesBean = DealerShopSeriesBean()
    private var callBack: ICallBack? = null

    fun setCallBack(callback: ICallBack?) {
        this.callBack = callback
    }

    override fun replaceItems(list: List<DealerShopSeriesBean>?) {
        selectedSeriesId = 0
        items.clear()
        // Added before the incoming list, so it sits at position 0 even when list is null or
        // empty.
        items.add(allSeriesBean)
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setSelectedSeriesId(seriesId: Int) {
        this.selectedSeriesId = seriesId
        notifyDataSetChanged()
    }

    fun getCallBack(): ICallBack? {
        return this.callBack
    }

    fun updateAllSeriesBrand(brandId: Int, brandName: String) {
        allSeriesBean.brandId = brandId
        // Example: brandName "全部" labels the entry "全部品牌", while a name "X" gives "全部X"; brandId
        // is stored either way.
        if ("全部" == brandName) {
            allSeriesBean.carSeriesName = "全部品牌"
        } else {
            allSeriesBean.carSeriesName = "全部$brandName"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.car_dealer_shop_series_cond_adapter, parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bean = it
            holder.seriesNameTv.apply {
                text = it.carSeriesName
            }

            // One comparison drives both the text's selected state and the mark, so the two always
            // agree for a row.
            val isSelected = it.carSeriesId == selectedSeriesId
            holder.seriesNameTv.apply {
                this.isSelected = isSelected
            }
            holder.selectedMarkView.apply {
                visibility = if (isSelected) android.view.View.VISIBLE else android.view.View.GONE
            }
        }
    }

    inner class ViewHolder(override val containerView: View?) :
        BaseClickViewHolder(containerView), LayoutContainer {

        /**
         * Set on each bind so a tap reports the bean this recycled row currently shows.
         */
        var bean: DealerShopSeriesBean? = null

        init {
            // The listener is attached to the whole row, and onClick fires when the clicked
            // view is the row root itself.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (bean != null && v === itemView) {
                callBack?.onSeriesClick(bean!!)
            }
        }
    }

    interface ICallBack {
        fun onSeriesClick(bean: DealerShopSeriesBean)
    }
}
