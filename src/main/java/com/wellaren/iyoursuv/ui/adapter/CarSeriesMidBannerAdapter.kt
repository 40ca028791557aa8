/*
 * Shows mid-page banner images for one car series and turns a tap into an ad click. Each bind
 * records the row's position in the holder and loads a sized version of the item's icon. The click
 * handler looks the item up again by that stored index, converts it with genAdBean and hands it to
 * GlobalAdUtil.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesMidBannerBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import com.wellaren.toolslib.utils.PicPathUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_series_mid_banner_adapter.*

class CarSeriesMidBannerAdapter(private val context: Context, seriesId: Int) :
        RecyclerBaseAdapter<CarSeriesMidBannerBean, CarSeriesMidBannerAdapter.ViewHolder>() {

    // Built once from seriesId and attached unchanged to every banner image.
    private val trackingParams: MutableMap<String, String> = DataTrackerUtil.createLongMap(
            "car_series_id", seriesId.toLong())

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Tracking data goes on bannerImg rather than the row view. It is set before the item
        // lookup, so it is attached even when getItem returns null.
        DataViewTracker.setViewData(holder.bannerImg, trackingParams)
        holder.setIndex(position)
        getItem(position)?.let { item ->
            val path = PicPathUtil.getSizedPath(item.icon, "-690x")
            GlideUtil.getInstance().loadSmallImage(glideRequests, path, holder.bannerImg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.car_series_mid_banner_adapter, parent, false))
    }

    inner class ViewHolder(override val containerView: View?): BaseClickViewHolder(containerView), LayoutContainer {
        init {
            bannerImg.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.bannerImg -> {
                    // Uses the index saved at bind time, not adapterPosition. If the item is null,
                    // the tap does nothing.
                    val adBean = getItem(getIndex())
                    adBean?.let {
                        GlobalAdUtil.handleAdClick(this@CarSeriesMidBannerAdapter.context, it.genAdBean())
                    }
                }
                else -> {}
            }
        }
    }

}
