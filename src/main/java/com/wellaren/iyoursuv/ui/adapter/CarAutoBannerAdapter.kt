/*
 * Binds advertisement banners: an optional ad mark, a resized picture and the tracking data for
 * each banner. A tap passes the bound AdBean to GlobalAdUtil for redirection and then records the
 * click through the statistics presenter. The pageType field is shared by binding and clicking; it
 * is read at click time, so a value set later still reaches both the redirect arguments and the
 * tracking map.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_auto_banner_adapter.*

class CarAutoBannerAdapter(private val context: Context) : RecyclerBaseAdapter<AdBean,CarAutoBannerAdapter.ViewHolder>() {
    // A single presenter is shared by every holder and records the clicks.
    private val statisticsPresenter = AdStatisticsExtraPresenter(context)
    // Optional; binding writes an empty string to the tracking map when it is null.
    var pageType: String? = null

    inner class ViewHolder(override val containerView: View) :
            BaseClickViewHolder(containerView), LayoutContainer {
        /**
         * Set on each bind so that the click handles the banner currently shown.
         */
        var adBean: AdBean? = null

        init {
            banner_img!!.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.banner_img -> {
                    // The page type is read from the adapter when the click happens, not copied at
                    // bind time.
                    val statArgs = StatArgsBean().apply {
                        pageType = this@CarAutoBannerAdapter.pageType
                    }

                    GlobalAdUtil.handleAdRedirect(context, adBean, statArgs)
                    statisticsPresenter?.recordClick(adBean)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.car_auto_banner_adapter, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.adBean = it

            // The banner rank is the zero-based adapter position as a string, so the first banner
            // reports "0".
            val map = DataTrackerUtil.createMap("banner_rank",position.toString())

            map.put("page_type",pageType ?: "")

            // The group id is added to the same map that is attached to the banner image.
            map.put("gid", it.gid)

            DataViewTracker.setViewData(holder.banner_img, map)

            with(holder) {

                ad_mark_img.visibility = if (it.isAd()) View.VISIBLE else View.GONE

                // Display type 1 is a picture banner
                if (it.displayType == 1) {
                    // Only display type 1 loads an image; the URL gets a size suffix from
                    // PicPathUtil before loading.
                    GlideUtil.getInstance().loadSmallImage(glideRequests, PicPathUtil.appendSizeSuffix(it.displayUrl,"-690x"), banner_img)
                }

            }

        }
    }

}
