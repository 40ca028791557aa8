/*
 * Offers five car price bands as a single-choice list. The bands are built once at construction,
 * with the second band preselected. Tapping a band's text stores it as selectedBean, redraws every
 * row so the selected state follows it, and then notifies the optional callBack.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.WannaPriceLoginBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder

import kotlinx.android.extensions.LayoutContainer

class WannaPriceLoginAdapter : RecyclerBaseAdapter<WannaPriceLoginBean, WannaPriceLoginAdapter.ViewHolder>() {

    var selectedBean: WannaPriceLoginBean? = null

    var callBack: ICallBack? = null


    init {
        items = buildPriceList()
        // Index 1 is the "8～15万" band, so a new adapter starts with that band selected.
        selectedBean = items[1]
    }


    /**
     * minPrice and maxPrice match the numbers in each band's label. A null marks an open end, so
     * the first band has no lower bound and the last has no upper bound. Adjacent bands share
     * their edge value; for example, 8 is the max of band 0 and the min of band 1.
     */
    fun buildPriceList(): MutableList<WannaPriceLoginBean> {
        val list = mutableListOf<WannaPriceLoginBean>()
        for (i in 0..4) {
            val pb = WannaPriceLoginBean()
            when (i) {
                0 -> {
                    pb.priceName = "8万以下"
                    pb.minPrice = null
                    pb.maxPrice = 8
                }

                1 -> {
                    pb.priceName = "8～15万"
                    pb.minPrice = 8
                    pb.maxPrice = 15
                }

                2 -> {
                    pb.priceName = "15～20万"
                    pb.minPrice = 15
                    pb.maxPrice = 20
                }

                3 -> {
                    pb.priceName = "20～30万"
                    pb.minPrice = 20
                    pb.maxPrice = 30
                }

                4 -> {
                    pb.priceName = "30万以上"
                    pb.minPrice = 30
                    pb.maxPrice = null
                }
            }
            list.add(pb)
        }

        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val contentView = LayoutInflater.from(parent.context).inflate(R.layout.wanna_price_login_adapter, parent, false)
        return ViewHolder(contentView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if (null != item) {
            holder.containerView.findViewById<TextView>(R.id.priceTv)?.apply {
                text = item.priceName
            }

            holder.containerView.findViewById<TextView>(R.id.priceTv)?.apply {
                // A row shows as selected when its bean equals selectedBean under ==. The full
                // rebind after each tap keeps every row's selected state in step with
                // selectedBean.
                isSelected = selectedBean == item
            }

        }
    }


    inner class ViewHolder(override val containerView: View) : BaseClickViewHolder(containerView), LayoutContainer {
        init {
            containerView.findViewById<TextView>(R.id.priceTv).apply { setOnClickListener(this@ViewHolder) }
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.priceTv -> {
                    // adapterPosition is read at tap time. If getItem gives null for it, nothing
                    // changes and the callback is not called.
                    getItem(adapterPosition)?.let {
                        selectedBean = it
                        notifyDataSetChanged()
                        callBack?.onPriceChanged()
                    }
                }
            }
        }

    }


    interface ICallBack {
        fun onPriceChanged()
    }
}
