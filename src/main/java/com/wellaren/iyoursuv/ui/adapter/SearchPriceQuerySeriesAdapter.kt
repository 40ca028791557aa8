/*
 * Shows car-series search results as cards with an image, the series name and a price range, and
 * wires two tap targets per card. Tapping the card opens the series detail screen, and tapping the
 * ask-price view opens a quote dialog. Before either action, the click attaches tracking JSON to
 * the tapped view. That JSON combines the item's gid with the searchType and searchKey values set
 * on the adapter. The price text is normalised so the unit view and the placeholder never show
 * together.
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
import kotlinx.android.synthetic.main.search_price_query_card_item_adapter.*

class SearchPriceQuerySeriesAdapter constructor(private val mFragmentActivity: FragmentActivity) : RecyclerBaseAdapter<CarSeriesSearchDetailBean, SearchPriceQuerySeriesAdapter.PriceQuerySeriesViewHolder>() {

    // Both values are read inside the click handlers, not at bind time, so a change made after
    // binding still reaches the tracking JSON of later clicks.
    var searchType: String? = null
    var searchKey: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceQuerySeriesViewHolder {
        val itemView = LayoutInflater.from(mFragmentActivity)
                .inflate(R.layout.search_price_query_card_item_adapter, parent, false)
        return PriceQuerySeriesViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PriceQuerySeriesViewHolder, i: Int) {
        getItem(i)?.apply {
            // The raw image path and a fixed suffix string go through PicPathUtil, and Glide loads
            // the resulting URL into the icon.
            val imageUrl = PicPathUtil.getPicPath(image, "-4x3_400x300")
            GlideUtil.getInstance().loadImageFromRequests(
                    glideRequests, imageUrl,
                    holder.priceQueryIconImg)
            holder.priceQueryNameTv.text = series
            // A trailing "万" is cut off, the unit is shown in its own view
            val priceText = if (LocalTextUtil.isNotEmpty(priceRange)) {
                // The non-empty check above keeps length - 1 at zero or more, so the substring
                // cannot go out of range; for example "10-15万" becomes "10-15", while "10-15"
                // passes through unchanged.
                if (priceRange!!.substring(priceRange!!.length - 1) == "万") {
                    priceRange!!.subSequence(0, priceRange!!.length - 1)
                } else {
                    priceRange
                }
            } else {
                priceRange
            }

            // If priceRange was exactly "万", stripping leaves an empty sequence, so the
            // placeholder text is shown here and the unit view is hidden below.
            holder.priceQueryPriceTv.text = if (LocalTextUtil.isNotEmpty(priceText)) priceText else "暂无报价"
            holder.priceQueryPriceUnitTv.visibility = if (LocalTextUtil.isNotEmpty(priceText)) {
                // The unit is hidden when the text equals the placeholder, which covers a server
                // value that is already the placeholder string.
                if ("暂无报价" == priceText) View.GONE else View.VISIBLE
            } else View.GONE

            holder.priceQueryItemLayout.setOnClickListener {
                // Tracking args are set on the view just before navigating, so each click carries
                // the current search context.
                DataViewTracker.setViewArgs(holder.priceQueryItemLayout, buildStatJson(this))
                NavigatorUtil.openCarSeriesDetail(mFragmentActivity, series, id, null)
            }

            holder.priceQueryAskPriceTv.setOnClickListener {
                DataViewTracker.setViewArgs(holder.priceQueryAskPriceTv, buildStatJson(this))
                // This bean describes the quote request for this series, and the dialog receives
                // it together with a separate StatArgsBean.
                val bean = IntentQuesPriceBean().apply {
                    inquiryType = "9"
                    carSeriesId = id
                    carSeriesName = series
                    isShowCarSeries = true
                    isNoDealer = true
                    carImg = image
                    channelParam = "brand_noprice"
                }

                QuesPriceDialogFragment.newInstance(bean, StatArgsBean().apply {
                    channelParam = "search1"
                })
                        .show(mFragmentActivity.supportFragmentManager, QuesPriceDialogFragment.TAG)
            }
        }
    }

    // The map may hold null values: gid is null when bean is null, and searchType or searchKey are
    // null until the caller sets them.
    private fun buildStatJson(bean: CarSeriesSearchDetailBean?): String {
        val map = mapOf(
                "gid" to bean?.gid,
                "search_type" to searchType,
                "search_key" to searchKey
        )
        return JsonUtil.objectToJson(map)
    }

    inner class PriceQuerySeriesViewHolder constructor(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // The font is loaded once per holder at creation rather than on every bind; if it
            // comes back null, the price view keeps its default typeface.
            CommonUtil.loadBebasNeueFont(mFragmentActivity)?.apply {
                priceQueryPriceTv.typeface = this
            }
        }
    }
}
