/*
 * Shows a car series' ad entries as title rows, each with an optional ad mark and an optional
 * image, and tags every row for view tracking. Taps on a row go to the base adapter's
 * onItemClickedListener with the item at that row.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.library.utils.value.LocalTextUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_series_ad_adapter.*

class CarSeriesAdAdapter(seriesId: Int) : RecyclerBaseAdapter<AdBean, CarSeriesAdAdapter.ViewHolder>() {

    // A single map is shared by all rows. car_series_id is fixed here, and rank is overwritten on
    // each bind.
    private val trackingParams: MutableMap<String, String> = DataTrackerUtil.createLongMap(
            "car_series_id", seriesId.toLong())


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.car_series_ad_adapter, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Tracking is attached before the null-item check, so a row whose item is missing is still
        // tagged with its rank.
        trackingParams["rank"] = position.toString()
        DataViewTracker.setViewData(holder.itemView, trackingParams)
        val item = getItem(position) ?: return

        holder.adTitleTv!!.text = item.content
        holder.adMarkImg!!.visibility = if (item.isAd()) View.VISIBLE else View.GONE
        // The image view is shown only when displayUrl is non-empty. Otherwise it is hidden, so a
        // recycled row doesn't keep an earlier image visible.
        if (LocalTextUtil.isEmpty(item.displayUrl)){
            holder.adFlagImg!!.visibility = View.GONE
        }else{
            holder.adFlagImg!!.visibility = View.VISIBLE
            GlideUtil.getInstance().loadImageFromRequests(glideRequests,item.displayUrl,
                    holder.adFlagImg)
        }
    }

    inner class ViewHolder(override val containerView: View?): BaseClickViewHolder(containerView), LayoutContainer {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.car_series_item -> {
                    onItemClickedListener?.onItemClick(getItem(adapterPosition))
                }
            }
        }
    }
}
