/*
 * Shows hot cities as a list of names and reports taps as adapter positions through an optional
 * callback. Each holder registers itself once, when created, as the click listener for its text
 * view. It forwards that view's clicks to whatever callback setCallBack last stored.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.loc_hot_city_adapter.*

class LocHotCityAdapter : RecyclerBaseAdapter<LocationCityBean, LocHotCityAdapter.ViewHolder>() {

    // Null until setCallBack is called, and taps are ignored while it stays null.
    private var callBack: ICallBack? = null

    fun setCallBack(callBack: ICallBack?) {
        this.callBack = callBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.loc_hot_city_adapter, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When getItem gives null, the row keeps whatever text it showed before.
        getItem(position)?.let { itemBean ->
            holder.hot_city_tv!!.text = itemBean.cityName

        }
    }

    inner class ViewHolder(override val containerView: View) : BaseClickViewHolder(containerView), LayoutContainer {
        /**
         * Registered once per holder, because onClick reads the position at tap time instead of
         * capturing an item.
         */
        init {
            hot_city_tv!!.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when(v.id) {
                R.id.hot_city_tv -> {
                    if(callBack != null) {
                        // adapterPosition is the holder's position when the tap is handled, which
                        // can be RecyclerView.NO_POSITION (-1) if the item was removed in the
                        // meantime.
                        callBack!!.onItemClick(adapterPosition)
                    }
                }
            }
        }
    }

    interface ICallBack {
        fun onItemClick(position:Int)
    }
}
