/*
 * Shows ad banners as list rows, each with an optional image and a title, and forwards a tap on
 * the row to the global ad click handler together with the ad. The holder is an inner class so it
 * can reach the adapter's activity, and it caches child views by id across rebinds.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import com.wellaren.toolslib.utils.PicPathUtil
import kotlinx.android.extensions.LayoutContainer

class QABannerAdapter(mFragmentActivity: FragmentActivity)
    : RecyclerViewAdapter<AdBean, QABannerAdapter.BannerViewHolder>() {

    private val activity = mFragmentActivity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(LayoutInflater.from(activity).inflate(R.layout.qa_banner_adapter, parent, false))
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }
    inner class BannerViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindData(bean: AdBean?) {
            bean?.run {
                // Only display type 1 loads an image, from a path sized by the -690x suffix; other
                // types leave the image view as this bind found it.
                if (1 == displayType) {
                    GlideUtil.getInstance().loadSmallImage(getGlideRequests(), PicPathUtil.getSizedPicPath(displayUrl, "-690x"), findViewCached<ImageView>(R.id.mBannerImg))
                }
                findViewCached<TextView>(R.id.mBannerTitleTv).text = content.orEmpty()
                // Inside run, this is the ad bean, so the click passes the ad itself.
                itemView.setOnClickListener {
                    GlobalAdUtil.handleAdClick(activity, this)
                }
            }
        }
        private var viewCache: HashMap<Int, View>? = null

        /**
         * The first lookup of an id searches the row and stores the result; a missing view is
         * stored as null, so the next call searches again.
         */
        fun <T : View?> findViewCached(viewId: Int): T {
            var cache = viewCache
            if (cache == null) {
                cache = HashMap()
                viewCache = cache
            }
            var view = cache[viewId]
            return if (view != null) {
                view as T
            } else {
                view = containerView.findViewById<View>(viewId)
                cache[viewId] = view
                view as T
            }
        }
    }
}
