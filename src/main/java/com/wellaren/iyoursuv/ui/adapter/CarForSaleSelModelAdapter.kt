/*
 * Shows a series' car models for selection, always with a built-in "all models" entry at position
 * 0 marked by modelId -100. replaceItems rebuilds the list using seriesName, seriesId and brandId,
 * so those must be set before it is called. Each holder keeps the bean it was last bound to, and a
 * tap passes that bean to ICallBack.onModelSelected.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.chose_car_model_adapter_item.*

class CarForSaleSelModelAdapter :
        RecyclerBaseAdapter<CarModelBean, CarForSaleSelModelAdapter.ViewHolder>() {

    private var callBack: ICallBack? = null
    // One instance is reused on every replaceItems call, and its fields are overwritten each time.
    val allModelsItem = CarModelBean()
    var seriesName: String? = null
    var seriesId = 0
    var brandId = 0

    // Example: seriesName "A" with three models gives four items, "A全部车型" followed by the three; a
    // null list leaves only the all-models entry.
    override fun replaceItems(list: MutableList<CarModelBean>?) {
        /**全部车型始终放在第一项**/
        items.clear()
        allModelsItem.brandId = brandId
        allModelsItem.seriesId = seriesId
        allModelsItem.modelId = -100
        allModelsItem.modelName = "${seriesName}全部车型"
        items.add(allModelsItem)
        var modelList: List<CarModelBean>? = list
        modelList?.run {
            items.addAll(modelList)
        }
        // Refreshes everything, since both the first item and the rest may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.chose_car_model_adapter_item, parent, false)
        return ViewHolder(convertView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)
        bean?.run {
            holder.setModel(bean)
            // The all-models entry has no brief or price, so both views are hidden. Other rows
            // show the price with the 万 suffix, so 12.5 becomes "12.5万".
            if (bean.modelId == -100) {
                holder.brief_tv.visibility = View.GONE
                holder.price_tag_tv.visibility = View.GONE
            } else {
                holder.brief_tv.visibility = View.VISIBLE
                holder.price_tag_tv.visibility = View.VISIBLE
                holder.brief_tv.text = brief
                holder.price_tag_tv.text = "${price}万"
            }
            holder.car_model_name_tv.text = modelName
        }

    }

    fun setCallBack(callBack: ICallBack?) {
        this.callBack = callBack
    }

    inner class ViewHolder(view: View)
        : BaseClickViewHolder(view), LayoutContainer {

        override val containerView = view
        var modelBean: CarModelBean? = null
        init {
            item_layout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.item_layout -> {
                    // Uses the bean stored at bind time rather than adapterPosition, so the
                    // callback receives the model object itself; before the first bind nothing
                    // fires.
                    modelBean?.apply {
                        callBack?.onModelSelected(this)
                    }
                }
            }
        }

        fun setModel(bean: CarModelBean) {
            modelBean = bean
        }

    }

    interface ICallBack {

        fun onModelSelected(carModel: CarModelBean)
    }

}
