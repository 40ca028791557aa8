/*
 * Shows car brands, each with a two-column grid of its car series and a button that reveals the
 * full series list. The outer adapter keeps expandedBrandIds so that a brand stays expanded after
 * its row is recycled and bound again. A tap on the button records the brand id, hides the button
 * and expands the holder's current series adapter. On each bind a fresh series adapter is built
 * and set to expanded or collapsed from that list.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_brand_3d_item.*

class Car3dSubjectAdapter(
        val context: Context,
        val refPage:String
) : RecyclerBaseAdapter<CarBrandBean, Car3dSubjectAdapter.ViewHolder>() {

    // Brand ids whose full series list has been expanded by the user
    val expandedBrandIds = mutableListOf<Int>()

    inner class ViewHolder(override val containerView: View)
        : BaseClickViewHolder(containerView), LayoutContainer {

        // Set on every bind so that the click handler can expand the series adapter that is
        // currently showing.
        var seriesAdapter: CarSeries3DAdapter? = null
        // Used on click to record which brand was expanded.
        var brandId: Int? = null

        init {
            moreCarSeries.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v!!.id) {
                R.id.moreCarSeries -> {
                    // The visibility check means only the first tap while the button is shown adds
                    // the id and expands the list.
                    if (moreCarSeries.visibility == View.VISIBLE) {
                        moreCarSeries.visibility = View.GONE

                        brandId?.let { expandedBrandIds.add(it) }

                        seriesAdapter?.setExpanded(true)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.carBrandName.text = it.brandName

            holder.brandId = it.brandId
            // More than two series shows the button: 3 series make it visible, while 2 hide it. A
            // null list leaves the visibility unchanged.
            it.seriesList?.let {series->
                if (series.size > 2) {
                 holder.moreCarSeries.visibility = View.VISIBLE
                } else {
                    holder.moreCarSeries.visibility = View.GONE
                }
            }

            // A new layout manager and series adapter are created on every bind, so no state from
            // the previous brand carries over.
            val layoutManager = GridLayoutManager(context, 2)
            holder.carBrandRV.layoutManager = layoutManager

            val seriesAdapter = CarSeries3DAdapter(context,refPage)
            seriesAdapter.replaceItems(it.seriesList)
            seriesAdapter.glideRequests = glideRequests

            // An expanded brand hides the button even when it has more than two series, overriding
            // the size check above.
            if (expandedBrandIds.contains(it.brandId)) {
                holder.moreCarSeries.visibility = View.GONE
                seriesAdapter.setExpanded(true)
            } else {
                seriesAdapter.setExpanded(false)
            }

            holder.carBrandRV.adapter = seriesAdapter
            holder.seriesAdapter = seriesAdapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.car_brand_3d_item, parent, false)
        return ViewHolder(itemView)
    }
}
