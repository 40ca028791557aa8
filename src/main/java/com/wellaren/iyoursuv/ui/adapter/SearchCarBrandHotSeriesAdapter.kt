/*
 * Shows car series search results as cards with an image, a name and a price, and lets the user
 * open a series or ask for its price. onBindViewHolder fills each card and sets up two click
 * handlers. Each handler first attaches tracking args from buildSearchJson, which reads the
 * searchType and searchKey fields, so callers assign those before the user taps. The view holder
 * sets the price font once, when it is created, so rebinding keeps it.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean
import com.wellaren.iyoursuv.model.bean.IntentQuesPriceBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.fragment.QuesPriceDialogFragment
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.search_car_brand_card_item_adapter.*

class SearchCarBrandHotSeriesAdapter(private val mFragmentActivity: FragmentActivity) :
        RecyclerBaseAdapter<CarSeriesSearchDetailBean, SearchCarBrandHotSeriesAdapter.CarBrandHotSeriesViewHolder>() {
    // Search context copied into every tracking payload; it stays null until the caller assigns
    // it.
    var searchType: String? = null
    var searchKey: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarBrandHotSeriesViewHolder {
        val view = LayoutInflater.from(mFragmentActivity)
            .inflate(R.layout.search_car_brand_card_item_adapter, parent, false)
        return CarBrandHotSeriesViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarBrandHotSeriesViewHolder, position: Int) {
        // Returns without binding when the position has no item, leaving the recycled views as
        // they were.
        val item = getItem(position)?: return
        GlideUtil.getInstance().loadImageFromRequests(
            getGlideRequests(),
            PicPathUtil.appendSizeSuffix(item.image ,"-4x3_400x300"),
            holder.carSeriesIconImg
        )
        holder.carSeriesNameTv.text = item.series
        val priceRange = item.priceRange

        //处理价格
        val realPriceRange:CharSequence? = if (LocalTextUtil.isNotEmpty(priceRange)) {
            // Only reached when the range is non-empty, so length - 1 is at least 0 and the last
            // character can be taken.
            val finalWan = priceRange!!.substring(priceRange.length - 1)
            // Example: "10.5-20万" becomes "10.5-20", which is shown next to the separate unit
            // view; a range without that trailing character is kept as is.
            if (finalWan == "万"){
                priceRange.subSequence(0, priceRange.length - 1)
            }else{
                item.priceRange
            }
        } else {
            item.priceRange
        }

        // A null or empty range falls back to the placeholder text.
        holder.carSeriesPriceTv.text =
            if (LocalTextUtil.isNotEmpty(realPriceRange))
                realPriceRange
            else
                "暂无报价"

        // The unit is hidden whenever the placeholder is shown, including when the range text
        // itself equals the placeholder.
        holder.carSeriesPriceUnitTv.visibility =
            if (LocalTextUtil.isNotEmpty(realPriceRange) && realPriceRange != "暂无报价")
                View.VISIBLE
            else
                View.GONE
        holder.carSeriesItemLayout.setOnClickListener {
            // Args are attached at tap time, so they carry searchType and searchKey as they are at
            // that moment.
            DataViewTracker.setViewArgs(holder.carSeriesItemLayout, buildSearchJson(item))
            NavigatorUtil.openCarSeriesDetail(mFragmentActivity,item.series,item.id,null)
        }
        holder.carSeriesAskPriceTv.setOnClickListener {
            DataViewTracker.setViewArgs(holder.carSeriesAskPriceTv, buildSearchJson(item))

            // Fixed inquiry settings for this dialog; only the series id, name and image come from
            // the tapped item.
            val bean = IntentQuesPriceBean()
            bean.inquiryType = "9"
            bean.carSeriesId = item.id
            bean.carSeriesName = item.series
            bean.isShowCarSeries = true
            bean.isNoDealer = true
            bean.carImg = item.image
            bean.channelParam = "brand_noprice"

            val statBean = StatArgsBean()
            statBean.channelParam = "search1"
            QuesPriceDialogFragment.newInstance(bean, statBean).show(
                mFragmentActivity.supportFragmentManager, QuesPriceDialogFragment.TAG
            )
        }
    }

    inner class CarBrandHotSeriesViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Runs once per holder; if the font cannot be loaded, the price view keeps its default
         * typeface.
         */
        init {
            val typeface = CommonUtil.loadBebasNeueFont(mFragmentActivity)
            if (typeface != null) {
                carSeriesPriceTv.typeface = typeface
            }
        }
    }

    // Builds the tracking payload from the item's gid (null when bean is null) and the current
    // search fields, serialized by JsonUtil.
    fun buildSearchJson(bean: CarSeriesSearchDetailBean?): String {
        var map= HashMap<String,Any?>()
        map.put("gid",bean?.gid)
        map.put("search_type",searchType)
        map.put("search_key",searchKey)
        val json = JsonUtil.objectToJson(map)
        return json
    }
}
