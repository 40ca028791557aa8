/*
 * Shows a row of toolbar icons, one per NewsToolBarBean, and sends a tap on an icon through the
 * global ad redirect. At bind time each item's gid is attached to its clickable layout for view
 * tracking, and its icon is loaded through the base adapter's glideRequests. Each ViewHolder fixes
 * the icon width once, when it is created. On click, the item is looked up again from the holder's
 * current adapter position.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.NewsToolBarBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import com.wellaren.library.utils.app.ScreenUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_discount_tool_bar_adapter.*

class CarDiscountToolBarAdapter(private val activity: FragmentActivity): RecyclerBaseAdapter<NewsToolBarBean, CarDiscountToolBarAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.car_discount_tool_bar_adapter, parent, false))
    }

    // When getItem returns null, binding is skipped and the holder keeps whatever it last showed.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            DataViewTracker.setViewData(holder.toolbarItemLayout, DataTrackerUtil.createMap("gid", it.gid))
            GlideUtil.getInstance().loadImageFromRequests(glideRequests, it.getIcon(), holder.toolbarItemImg)
        }
    }

    // Being inner, the holder can use the adapter's activity and getItem.
    inner class ViewHolder constructor(override val containerView: View): BaseClickViewHolder(containerView), LayoutContainer {

        init {
            // The holder is its own listener, and onClick decides what to do by view id.
            toolbarItemLayout.setOnClickListener(this)
            // four icons share the screen width minus 50dp
            var layoutParams = toolbarItemImg.layoutParams as FrameLayout.LayoutParams
            // Integer pixel math: on a 1080px screen at density 3, 50dp is 150px, so (1080 - 150)
            // / 4 = 232px, with the remainder dropped.
            layoutParams.width = (ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 50f)) / 4
            toolbarItemImg.layoutParams = layoutParams
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.toolbarItemLayout ->
                {
                    // adapterPosition is read when the tap happens, so a list changed since
                    // binding still resolves the tapped item; a null item means no redirect.
                    getItem(adapterPosition)?.let {
                        val statArgsBean = StatArgsBean()
                        statArgsBean.pageType = "优惠选车"
                        // Only pageType is set on the stat args passed with the item's ad bean.
                        GlobalAdUtil.handleAdRedirect(activity, it.genAdBean(), statArgsBean)
                    }
                }
            }
        }
    }

}
