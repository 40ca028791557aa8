/*
 * Shows quick filter groups for car comparison, each with a label and a two-column grid of its
 * values. Each holder builds its own child adapter and grid once, when it is created; binding only
 * updates the child adapter's prefix and items. So a recycled holder reuses its grid, decoration
 * and child adapter for whichever group it shows next.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarCompareQuickFilterBean
import com.wellaren.iyoursuv.ui.activity.CarCompareActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.toolslib.utils.DimenUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_compare_quick_filter_adapter.*

class CarCompareFilterCondAdapter(private val activity: CarCompareActivity)
    : RecyclerBaseAdapter<CarCompareQuickFilterBean, CarCompareFilterCondAdapter.ViewHolder> () {

    inner class ViewHolder(override val containerView: View) :
            BaseClickViewHolder(containerView), LayoutContainer {

        /**
         * Created once per holder and reused across binds.
         */
        val condItemAdapter: CarCompareFilterCondItemAdapter

        init {
            // The init block runs once per holder, so only one spacing decoration is added; adding
            // it on each bind would stack the spacing.
            condItemRV.addItemDecoration(
                    GridSpaceItemDecoration(
                            2,
                            DimenUtil.dpToPx(activity,8.0F)
                    )
            )

            // The two columns match the span count given to the decoration above.
            condItemRV!!.layoutManager = GridLayoutManager(activity,2)

            condItemAdapter = CarCompareFilterCondItemAdapter(activity)
            condItemRV!!.adapter = condItemAdapter
        }

        /**
         * No view registers this holder as a listener, so this method is never called from the
         * views shown here.
         */
        override fun onClick(v: View) {
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.index = position

        getItem(position)?.let {
            holder.condTypeNameTv.text = it.label

            // The label must not be null here, or the !! throws; the group label is also passed to
            // the child adapter as its prefix.
            holder.condItemAdapter.prefix = it.label!!
            holder.condItemAdapter.replaceItems(it.values)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.car_compare_quick_filter_adapter, parent, false)
        return ViewHolder(root)
    }
}
