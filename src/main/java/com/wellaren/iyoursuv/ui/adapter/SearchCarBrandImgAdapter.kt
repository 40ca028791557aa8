/*
 * Shows the image URLs returned by a search; tapping one opens an image viewer over the whole
 * list, starting at that image. Tracking args built from searchType and searchKey are attached to
 * each card when it is bound.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.search_car_brand_img_adapter.*

class SearchCarBrandImgAdapter(private val mfragmentActivity: FragmentActivity) :
        RecyclerBaseAdapter<String, SearchCarBrandImgAdapter.CarBrandImgItemViewHolder>() {
    var searchType: String? = null
    var searchKey: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarBrandImgItemViewHolder {
        val view = LayoutInflater.from(mfragmentActivity)
            .inflate(R.layout.search_car_brand_img_adapter, parent, false)
        return CarBrandImgItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarBrandImgItemViewHolder, position: Int) {
        // Items are plain URL strings, passed with a size suffix to the image loader.
        val bean = getItem(position)
        GlideUtil.getInstance().loadImageFromRequests(
            getGlideRequests(),
            PicPathUtil.appendSizeSuffix(bean, "-4x3_400x300"),
            holder.searchPicImg
        )
        // Set at bind time, so changing searchType or searchKey later only affects cards bound
        // after the change.
        DataViewTracker.setViewArgs(holder.searchPicLayout, buildSearchJson())
        holder.searchPicLayout.setOnClickListener {
            // Returns without navigating when the list is empty.
            if (IYourSuvUtil.isListEmpty(items)) {
                return@setOnClickListener
            }
            // Copies the current items into a new list for the viewer; position is the value
            // captured when this card was bound.
            val transferImageList = ArrayList<String>()
            for (i in items.indices) {
                transferImageList.add(items[i])
            }
            NavigatorUtil.openImgShowList(mfragmentActivity, transferImageList, position)
        }
    }

    inner class CarBrandImgItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    // The gid entry holds no item value because this adapter's items are plain strings rather than
    // beans.
    fun buildSearchJson(): String {
        var map= HashMap<String,Any?>()
        map.put("gid","")
        map.put("search_type",searchType)
        map.put("search_key",searchKey)
        val json = JsonUtil.objectToJson(map)
        return json
    }
}
