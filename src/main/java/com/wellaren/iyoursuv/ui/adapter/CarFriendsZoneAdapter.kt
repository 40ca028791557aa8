/*
 * Lists car series cards, each with a name, an icon, formatted discussion and active-user counts,
 * a zone count and a horizontal strip of icons. Each card holder owns its own
 * CarSeriesActiveZoneHeaderAdapter, which is created when the holder is created and refilled with
 * the bean's icons on every bind. Tapping the card opens the series detail, and tapping the zone
 * area opens the series' related zones.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.config.DefinedConstants
import com.wellaren.iyoursuv.model.bean.CarSeriesRelatedZoneBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.CommonUtil
import kotlinx.android.extensions.LayoutContainer

class CarFriendsZoneAdapter
(
    private val activity: FragmentActivity
) : RecyclerViewAdapter<CarSeriesRelatedZoneBean, CarFriendsZoneAdapter.CarFriendsZoneViewHolder>() {

    override fun onBindViewHolder(holder: CarFriendsZoneViewHolder, i: Int) {
        val bean = getItem(i)
        bean ?: return

        // Every text and click listener is set on each bind, so a recycled holder never shows or
        // acts on the previous bean.
        GlideUtil.getInstance().loadActivityDefaultImage(activity, bean.icon, holder.itemView.findViewById(R.id.carImg))
        holder.itemView.findViewById<TextView>(R.id.carNameTv).text = bean.name ?: ""
        holder.itemView.findViewById<TextView>(R.id.carDiscussNumTv).text = IYourSuvUtil.formatCount(bean.discussCount) + "讨论"
        holder.itemView.findViewById<TextView>(R.id.carActiveNumTv).text = IYourSuvUtil.formatCount(bean.activeCount) + "活跃车友"
        holder.itemView.findViewById<TextView>(R.id.carZoneNumTv).text = bean.cfgroupZoneCount.toString()
        // Replaces the nested strip's items with this bean's icons. headerAdapter is always
        // assigned in init, so this call always reaches it.
        holder.headerAdapter?.replaceItems(bean.icons)
        holder.itemView.findViewById<LinearLayout>(R.id.carZoneItemLayout).setOnClickListener {
            // This shared static value is written before navigation, so code reading it during the
            // opening of the series detail sees 6.
            DefinedConstants.intConstant = 6
            NavigatorUtil.openCarSeriesDetail(activity, bean.name, bean.id, null)
        }
        holder.itemView.findViewById<LinearLayout>(R.id.carZoneAreaLayout).setOnClickListener {
            NavigatorUtil.openCarSeriesRelatedZone(activity, bean.id, bean.name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarFriendsZoneViewHolder {
        return CarFriendsZoneViewHolder(
                LayoutInflater.from(activity).inflate(R.layout.car_friends_zone_adapter, parent, false))
    }

    inner class CarFriendsZoneViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        /**
         * Created in init and kept for the holder's lifetime, so the nested RecyclerView is not
         * rebuilt on each bind.
         */
        var headerAdapter: CarSeriesActiveZoneHeaderAdapter? = null

        init {
            // The font is applied only when loading returns a typeface. Otherwise the zone count
            // keeps its layout font.
            val typeface = CommonUtil.loadBebasNeueFont(activity)
            typeface?.also {
                itemView.findViewById<TextView>(R.id.carZoneNumTv).typeface = it
            }

            if (headerAdapter == null) {
                // A horizontal layout manager lays the icon strip out in one scrolling row inside
                // the vertical list.
                itemView.findViewById<RecyclerView>(R.id.carZoneRecyclerView).apply {
                    layoutManager = LinearLayoutManager(activity,
                            LinearLayoutManager.HORIZONTAL, false)
                    adapter = (CarSeriesActiveZoneHeaderAdapter(activity)).apply {
                        headerAdapter = this
                    }
                }
            }
        }
    }
}
