/*
 * Shows recommended car series as image-and-name tiles, with a 3D badge where the series has a
 * model, and opens the series detail page when a tile is tapped. setLimitedItems caps the list at
 * six entries before passing it to replaceItems, and statArgs is passed on to the navigation call.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer

class CarRecommendSeriesAdapter(private val activity: FragmentActivity) : RecyclerBaseAdapter<CarSeriesSimpleBean, CarRecommendSeriesAdapter.ViewHolder>() {

    /**
     * Passed unchanged to NavigatorUtil.openCarSeriesDetail; it may stay null.
     */
    var statArgs: StatArgsBean? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item returns before anything is bound, so the holder keeps its previous views and
        // item.
        val item = getItem(position) ?: return
        holder.item = item
        // Tags the whole row with the series id, converted to Long, for view tracking.
        DataViewTracker.setViewData(holder.itemView, DataTrackerUtil.createLongMap("car_series_id", item.id.toLong()))
        GlideUtil.getInstance().loadSmallImage(glideRequests, PicPathUtil.getSizedImageUrl(item.image, "-4x3_400x300"), holder.containerView.findViewById<ImageView>(R.id.item_img))
        holder.containerView.findViewById<TextView>(R.id.name_tv)!!.text = item.series

        // 有3D模型时显示3D标识
        if (item.hasModelUuid == 1) {
            holder.containerView.findViewById<ImageView>(R.id.hotHave3dTv).visibility = View.VISIBLE
        } else {
            holder.containerView.findViewById<ImageView>(R.id.hotHave3dTv).visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.car_recommend_series_adapter, parent, false)
        return ViewHolder(view)
    }

    /**
     * Opens the series detail with the series name and id; a null bean does nothing.
     */
    private fun navigateToSeries(bean: CarSeriesSimpleBean?, position: Int) {
        if (bean == null) {
            return
        }

        NavigatorUtil.openCarSeriesDetail(activity, bean.series, bean.id, statArgs)
    }

    fun setLimitedItems(items: List<CarSeriesSimpleBean>?) {
        // Keeps only the first six items, so ten items become indices 0 to 5; null or shorter
        // lists pass through unchanged.
        val showItems = if (items != null && items.size > 6) items.subList(0, 6) else items
        replaceItems(showItems)
    }

    inner class ViewHolder(override val containerView: View) : BaseClickViewHolder(containerView), LayoutContainer {
        var item: CarSeriesSimpleBean? = null

        init {

            // The whole row is the click target; onClick below acts only when the clicked view's
            // id equals R.id.itemView.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.itemView -> navigateToSeries(item, adapterPosition)
                else -> {
                }
            }
        }
    }

}
