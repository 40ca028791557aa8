/*
 * Shows a list of RelatedZoneBean items as rows with a rounded icon, a name and a member count,
 * and lets a row's share icon launch a mini program for that item. onCreateViewHolder inflates a
 * row, onBindViewHolder fills it and stores its position on the holder, and the holder's click
 * handler later reads that position back to find the item. The font, share manager and tracking
 * map are built once per adapter and shared by every row through the inner ViewHolder.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.manager.WXShareManager
import com.wellaren.iyoursuv.model.bean.RelatedZoneBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.cfgroup_hot_zone_adapter.*

class CfgroupHotZoneAdapter(activity: FragmentActivity, private val cfgroupId: Int, seriesId: Int) :
    RecyclerViewAdapter<RelatedZoneBean, CfgroupHotZoneAdapter.ViewHolder>() {

    // Built once from seriesId and attached to every row on bind under the key car_series_id.
    private val trackParams: Map<String, String> = DataTrackerUtil.createLongMap("car_series_id", seriesId.toLong())
    val shareManager: WXShareManager = WXShareManager(activity)
    val typeface: Typeface = CommonUtil.loadBebasNeueFont(activity)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cfgroup_hot_zone_adapter, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // onClick looks the item up by this index, so it must be refreshed on every bind as
        // holders are recycled for other positions.
        holder.setIndex(position)
        DataViewTracker.setViewData(holder.zoneItemLayout, trackParams)

        getItem(position)?.let {
            // Requests a resized variant of the icon URL, center-cropped and rounded with 4 as the
            // rounding value, with small_image_bg as both placeholder and error image.
            GlideUtil.getInstance().loadCenterCropRoundImage(holder.itemView.context, PicPathUtil.getSizedPicUrl(it.cfgroupZoneIcon, "-1x1_100x100"), holder.zonePortraitView, 4, R.mipmap.small_image_bg, R.mipmap.small_image_bg)
            holder.zoneTitleTv.text = it.cfgroupZoneName
            holder.zoneMemberNumTv!!.text = it.userNum.toString()
        }
    }

    // Inner so it can reach the adapter's items, share manager and font; it listens to both the
    // whole row and the share icon, but only the share icon's id is handled here.
    inner class ViewHolder(override val containerView: View?) : BaseClickViewHolder(containerView),
        LayoutContainer {

        init {
            itemView.setOnClickListener(this)
            shareIv.setOnClickListener(this)
            // The font was loaded once by the adapter, so each new holder only assigns it.
            zoneMemberNumTv.typeface = typeface
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.shareIv -> getItem(index)?.let { data ->
                    shareManager.launchMiniProgramByShareId(cfgroupId, data.id)
                }
            }
        }
    }
}
