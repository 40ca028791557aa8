/*
 * Shows short-video search results with a cover, a title, the author's portrait and name, and a
 * comment count, and opens the player on tap. Each bind attaches tracking args built from the
 * item's gid and the adapter's searchType and searchKey. It then sets up the click handler with
 * the same bean.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesVideoBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.search_car_brand_video_adapter.*

class SearchCarBrandVideoAdapter(private val mFragmentActivity: FragmentActivity) :
        RecyclerBaseAdapter<CarSeriesVideoBean, SearchCarBrandVideoAdapter.CarBrandVideoItemViewHolder>() {
    var searchType: String? = null
    var searchKey: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarBrandVideoItemViewHolder {
        val view = LayoutInflater.from(mFragmentActivity)
            .inflate(R.layout.search_car_brand_video_adapter, parent, false)
        return CarBrandVideoItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarBrandVideoItemViewHolder, position: Int) {
        // Rows with no item are left unbound.
        val bean = getItem(position)?:return

        GlideUtil.getInstance().loadImageFromRequests(
            getGlideRequests(),
            PicPathUtil.appendSizeSuffix(bean.image, "-690x"),
            holder.searchVideoImg
        )
        holder.searchVideoTitleTv.text = bean.title
        holder.searchVideoUserPortraitView.loadPortraitThumb(
            getGlideRequests(),
            bean.icon
        )
        holder.searchVideoUserNameTv.text = bean.nickname
        // The comment count is formatted by IYourSuvUtil.formatCount and followed by a fixed
        // label.
        holder.searchVideoCommentTv.text = IYourSuvUtil.formatCount(
            bean.commentsCount.toLong()
        ) + "评论"
        // Args are set during bind rather than on tap, so they reflect the search fields as they
        // were when the row was last bound.
        DataViewTracker.setViewArgs(holder.searchVideoItemLayout, buildSearchJson(bean))

        holder.searchVideoItemLayout.setOnClickListener {
            // The video id is converted to Long before the player opens; the last argument is a
            // fixed constant passed through unchanged.
            NavigatorUtil.openShortVideoNewPlayer(
                mFragmentActivity,
                bean.id.toLong(),
                205
            )
        }
    }

    inner class CarBrandVideoItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    // Same payload shape as the other search adapters (gid, search_type, search_key); gid is null
    // when bean is null.
    fun buildSearchJson(bean: CarSeriesVideoBean?): String {
        var map= HashMap<String,Any?>()
        map.put("gid",bean?.gid)
        map.put("search_type",searchType)
        map.put("search_key",searchKey)
        val json = JsonUtil.objectToJson(map)
        return json
    }
}
