/*
 * Lists car series under a header row that stands for all series of the chosen brand. replaceItems
 * always puts allSeriesItem at position 0, ahead of the given series. setBrandFilter relabels that
 * header without redrawing, so it should run before replaceItems or setSelection, which both
 * redraw. A row is drawn selected only when both its brandId and its seriesId equal the stored
 * selection. Clicks only forward the tapped item to callBack, and the listener moves the highlight
 * through setSelection.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_dealer_shop_series_cond_adapter.*

class CarDealerShopSeriesCondAdapter : RecyclerBaseAdapter<CarSeriesSimpleBean,
        CarDealerShopSeriesCondAdapter.ViewHolder>() {

    public var selectedSeriesId: Int = 0
    public var selectedBrandId: Int = 0

    var callBack: ICallBack? = null

    // One header object is reused by every replaceItems call, so changes made by setBrandFilter
    // show in the list on its next redraw.
    public val allSeriesItem = CarSeriesSimpleBean()

    public fun setBrandFilter(brandId: Int, brandName: String) {
        allSeriesItem.brandId = brandId
        // A brand named 全部 gives the header 全部品牌; any other name, such as X, gives 全部X.
        if ("全部" == brandName) {
            allSeriesItem.seriesName = "全部品牌"
        } else {
            allSeriesItem.seriesName = "全部$brandName"
        }
    }

    public fun setSelection(brandId: Int, seriesId: Int) {
        selectedBrandId = brandId
        selectedSeriesId = seriesId
        notifyDataSetChanged()
    }

    public override fun replaceItems(items: MutableList<CarSeriesSimpleBean> ?) {
        // Only the series selection is cleared; selectedBrandId keeps its value.
        selectedSeriesId = 0
        // reset
        this.items.clear()
        // add all items
        this.items.add(allSeriesItem) // header
        // With null or empty input, the list holds just the header.
        if (null != items && items.isNotEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.car_dealer_shop_series_cond_adapter, parent, false))
    }

    public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)
        if (null == bean) {
            return
        }
        holder.seriesNameTv.text = bean.seriesName
        // Example: with selectedBrandId 5 and selectedSeriesId 12, only a row with brandId 5 and
        // seriesId 12 is marked; a row with brandId 5 and any other seriesId is not.
        val selected = bean.brandId == selectedBrandId && bean.seriesId == selectedSeriesId
        holder.seriesNameTv.isSelected = selected
        holder.selectedMarkView.visibility = if (selected) View.VISIBLE else View.GONE
    }


    inner class ViewHolder(override  val containerView: View): BaseClickViewHolder(containerView),
            LayoutContainer{

        init {
            itemView.setOnClickListener(this)
        }

        public override fun onClick(v: View) {
            when (v.id) {
                // the item's root view, on which the click listener is set
                2131300446 -> {
                    // The position is resolved when the click happens, and the possibly null item
                    // is handed on unchecked.
                    callBack?.onSeriesSelected(getItem(adapterPosition))
                }
                else -> { }
            }
        }

    }

    public interface ICallBack {
        fun onSeriesSelected(bean: CarSeriesSimpleBean?)
    }

}
