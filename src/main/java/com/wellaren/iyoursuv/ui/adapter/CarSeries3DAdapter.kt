/*
 * Lists car series with a picture-library entry and a 3D view entry per row, showing at most two
 * rows until the host expands the list. onBindViewHolder hands each bean to its holder, and the
 * holder's click handler reads that stored bean to navigate, so a tap acts on the series last
 * bound to that row.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean
import com.wellaren.iyoursuv.model.bean.PageDataBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_series_3d_item.*

class CarSeries3DAdapter(private val context: Context, private val refPage: String):
        RecyclerBaseAdapter<CarSeriesSimpleBean, CarSeries3DAdapter.ViewHolder>() {

    private var expanded: Boolean = false

    // Changes how many rows getItemCount reports and rebinds the whole list.
    fun setExpanded(isExpand: Boolean) {
        expanded = isExpand
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CarSeries3DAdapter.ViewHolder, position: Int) {
        val localItem = getItem(position) ?: return
        holder.setItem(localItem)
        holder.carSeriesName.text = localItem.series
        GlideUtil.getInstance().loadSmallImage(glideRequests, localItem.image, holder.carSeriesIv)

    }

    // When collapsed, at most two rows show: with five items it returns 2, and with one item it
    // returns 1. When expanded, it returns all five.
    override fun getItemCount(): Int {
        val dataSize = items.size
        return if (expanded) {
            dataSize
        } else if (dataSize <= 2) {
            dataSize
        } else {
            2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.car_series_3d_item, parent, false))
    }

    inner class ViewHolder(override val containerView: View?): BaseClickViewHolder(containerView), LayoutContainer {

        /**
         * Set on each bind that finds an item. It stays null until the first such bind, and until
         * then clicks do nothing.
         */
        private var item: CarSeriesSimpleBean? = null

        init {
            carPicLib.setOnClickListener(this)
            car3D.setOnClickListener(this)
            carSeriesParent.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The picture-library button opens by series id. The 3D button and the row itself both
            // go to the 3D page.
            when(v!!.id) {
                R.id.carPicLib -> {
                    item?.apply {
                        NavigatorUtil.openCarPicLib(this@CarSeries3DAdapter.context, id, null)
                    }
                }
                R.id.car3D, R.id.carSeriesParent -> {
                    item?.let {
                        val vrModel = it.vrModel ?: return@let
                        var bean = PageDataBean()
                        // The caller's refPage is passed along to the 3D page together with the
                        // model and color ids.
                        bean.refPage = refPage
                        // Both 3D targets need vrModel; a click on an item without it is ignored.
                        bean.car_id = vrModel.carModelId
                        bean.color_id = vrModel.carModelColorId
                        NavigatorUtil.open3DPage(this@CarSeries3DAdapter.context, bean, 19)
                    }
                }
            }
        }

        fun setItem(bean: CarSeriesSimpleBean) {
            item = bean
        }

    }
}
