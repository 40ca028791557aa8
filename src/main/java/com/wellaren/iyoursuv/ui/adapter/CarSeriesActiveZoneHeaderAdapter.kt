/*
 * Draws a horizontal strip of user portraits from a list of image strings. Each portrait after the
 * first is shifted left so neighbours overlap by six density-independent pixels.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.library.utils.app.ScreenUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_series_active_zone_header_adapter.*

class CarSeriesActiveZoneHeaderAdapter(private val activity: FragmentActivity) :
        RecyclerViewAdapter<String, CarSeriesActiveZoneHeaderAdapter.ActiveZoneViewHolder>() {

    // Six dp, converted to pixels once for the activity's screen density.
    private val overlapMargin = ScreenUtil.dpToPx(activity, 6F)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveZoneViewHolder {
        return ActiveZoneViewHolder(LayoutInflater.from(activity).inflate(
                R.layout.car_series_active_zone_header_adapter, parent, false))
    }

    override fun onBindViewHolder(holder: ActiveZoneViewHolder, position: Int) {
        val layoutParams: RecyclerView.LayoutParams = holder.headerProtrait.layoutParams as
                RecyclerView.LayoutParams
        // Both branches set the margin because a recycled view keeps the margin from its last
        // position. The first portrait stays flush at the start.
        if (position == 0) {
            layoutParams.leftMargin = 0
        } else {
            layoutParams.leftMargin = -overlapMargin
        }
        holder.headerProtrait.layoutParams = layoutParams
        val item = getItem(position)
        // Loads the portrait from the item string, with the default head icon as the fallback
        // resource.
        holder.headerProtrait.
                loadPortraitIconWithDefault(activity, item, R.mipmap.icon_head_default)
    }

    inner class ActiveZoneViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer
}
