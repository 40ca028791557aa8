/*
 * Shows a fixed two-row list of sort conditions that is built when the adapter is constructed.
 * Each condition is a CarDealerRequest with a type of 0 or 1 and a label. The row whose type
 * equals selectedType is drawn selected: its text is selected and its mark is visible. A row click
 * only reports the tapped item to callBack, and the adapter never changes selectedType itself, so
 * the listener must assign it to move the highlight.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.request.CarDealerRequest
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_dealer_shop_series_cond_adapter.*

class CarDealerShopOrderCondAdapter : RecyclerBaseAdapter<CarDealerRequest,
        CarDealerShopOrderCondAdapter.ViewHolder>() {

    // Each assignment redraws every row; the default 0 highlights the first condition until the
    // listener sets another type.
    public var selectedType: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var callBack: ICallBack? = null

    init {
        // Runs once at construction, so the list holds both conditions before any bind happens.
        items.addAll(createConditions())
    }

    fun createConditions(): List<CarDealerRequest> {
        val ret: ArrayList<CarDealerRequest> = ArrayList()
        for (i in 0..1) {
            val condition = CarDealerRequest()
            if (i == 0) {
                condition.type = 0
                condition.condName = "优惠最高"
            } else {
                condition.type = 1
                condition.condName = "裸车价最低"
            }
            ret.add(condition)
        }
        return ret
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
        holder.seriesNameTv.text = bean.condName
        // Example: with selectedType 1, only the second row, whose type is 1, is drawn selected.
        holder.seriesNameTv.isSelected = bean.type == selectedType
        holder.selectedMarkView.visibility = if (bean.type == selectedType) View.VISIBLE
            else View.GONE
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
                    // is passed on unchecked, so the listener must handle null.
                    callBack?.onConditionSelected(getItem(adapterPosition))
                }
                else -> { }
            }
        }

    }

    public interface ICallBack {
        fun onConditionSelected(bean: CarDealerRequest?)
    }

}
