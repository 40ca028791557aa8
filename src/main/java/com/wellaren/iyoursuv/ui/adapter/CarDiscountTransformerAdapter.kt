/*
 * Shows the discount images side by side, one per NewsToolBarBean, and sends a tap on an image
 * through the global ad redirect. At bind time the gid is attached to the image view itself,
 * because that view is both the picture and the click target. Each ViewHolder sizes its image once
 * at construction. The click handler looks the item up again by the holder's current position and
 * passes the item's ad bean on with a fixed page type.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import kotlinx.android.synthetic.main.car_discount_transformer_adapter.*

class CarDiscountTransformerAdapter(private val activity: FragmentActivity): RecyclerBaseAdapter<NewsToolBarBean, CarDiscountTransformerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.car_discount_transformer_adapter, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item leaves the holder unbound and showing its previous content.
        getItem(position)?.let {
            DataViewTracker.setViewData(holder.transformerItemImg, DataTrackerUtil.createMap("gid", it.gid))
            GlideUtil.getInstance().loadImageFromRequests(glideRequests, it.getIcon(), holder.transformerItemImg)
        }
    }

    inner class ViewHolder constructor(override val containerView: View): BaseClickViewHolder(containerView), LayoutContainer {

        init {
            transformerItemImg.setOnClickListener(this)
            // two images share the screen width minus 32dp
            var layoutParams = transformerItemImg.layoutParams as ViewGroup.LayoutParams
            // For example, on a 1080px screen at density 3, 32dp is 96px, so (1080 - 96) / 2 =
            // 492px per image.
            layoutParams.width = (ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 32f)) / 2
            transformerItemImg.layoutParams = layoutParams
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.transformerItemImg ->
                {
                    // The position is taken when the tap happens, not when the holder was bound; a
                    // null item skips the redirect.
                    getItem(adapterPosition)?.let {
                        val statArgsBean = StatArgsBean()
                        statArgsBean.pageType = "优惠选车"
                        GlobalAdUtil.handleAdRedirect(activity, it.genAdBean(), statArgsBean)
                    }
                }
            }
        }
    }

}
