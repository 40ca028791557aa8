/*
 * Fills a RecyclerView with car series rows for a search result page. Each row shows a sized
 * image, the series name, and a price. When the price ends in 万, that unit is moved to a separate
 * view, and placeholder text is shown when there is no price. onCreateViewHolder inflates the row,
 * and the holder caches its views and sets the price font once. onBindViewHolder fills each row,
 * attaches tracking JSON built from the item's gid with searchType and searchKey, and adds a click
 * that opens the series detail.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.customview.RatioImageView
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer

class SearchCarSeriesSameCarAdapter(val activity: FragmentActivity) : RecyclerBaseAdapter<CarSeriesSearchDetailBean, SearchCarSeriesSameCarAdapter.CarSeriesSameCarItemViewHolder>() {
    /**
     * searchType and searchKey are read by buildStatJson on every bind, so changing them only
     * affects rows bound afterwards.
     */
    var searchType: String? = null
    var searchKey: String? = null

    inner class CarSeriesSameCarItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * This map is created lazily on first lookup and maps view ids to views, so the repeated
         * lookups in each bind skip findViewById.
         */
        private var viewCache: HashMap<Int, View>? = null

        init {
            // The font is loaded once per holder. If it is null, the price view keeps the font
            // from its layout.
            val typeface = CommonUtil.loadBebasNeueFont(activity)
            if (typeface != null) {
                (findViewCached(R.id.carSamePriceTv) as? TextView)?.typeface = typeface
            }
        }

        /**
         * An id that is not found returns null and is not cached, so that lookup repeats on every
         * call.
         */
        fun findViewCached(viewId: Int): View? {
            if (viewCache == null) {
                viewCache = HashMap()
            }
            var view: View? = viewCache!![viewId]
            if (view == null) {
                view = containerView?.findViewById(viewId) ?: return null
                viewCache!![viewId] = view
            }
            return view
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarSeriesSameCarItemViewHolder {
        val layoutView = LayoutInflater.from(activity).inflate(R.layout.search_car_series_same_car_adapter, parent, false)
        return CarSeriesSameCarItemViewHolder(layoutView)
    }

    override fun onBindViewHolder(holder: CarSeriesSameCarItemViewHolder, position: Int) {
        // A null item skips binding, and the holder keeps whatever it showed before.
        val item = getItem(position) ?: return

        // This asks for the 4x3, 400x300 variant of the image path before Glide loads it.
        val image = PicPathUtil.getSizedPicPath(item.image, "-4x3_400x300")
        GlideUtil.getInstance().loadImageFromRequests(glideRequests,
                image, holder.findViewCached(R.id.carSameIconImg) as? RatioImageView)
        (holder.findViewCached(R.id.carSameNameTv) as? TextView)?.text = item.series

        // A trailing 万 is dropped here; the unit view shows it instead
        val price = if (LocalTextUtil.isNotEmpty(item.priceRange)) {
            // This relies on the non-empty check so that length - 1 is a valid index. For example,
            // "12.58-20.98万" becomes "12.58-20.98".
            if ("万" == item.priceRange!!.substring(item.priceRange!!.length - 1)) {
                item.priceRange!!.subSequence(0, item.priceRange!!.length - 1)
            } else {
                item.priceRange
            }
        } else {
            // A null or empty range passes through unchanged and ends up as the placeholder text
            // below.
            item.priceRange
        }

        (holder.findViewCached(R.id.carSamePriceTv) as? TextView)?.text =
                if (LocalTextUtil.isNotEmpty(price)) price else "\u6682\u65e0\u62a5\u4ef7"
        (holder.findViewCached(R.id.carSamePriceUnitTv) as? TextView)?.visibility =
                if (LocalTextUtil.isNotEmpty(price)
                        && "\u6682\u65e0\u62a5\u4ef7" != price) View.VISIBLE
                else View.GONE

        // The tracking JSON is rebuilt on every bind, so it reflects the current item and search
        // fields.
        val statJson = buildStatJson(item)
        if (holder.findViewCached(R.id.carSameItemLayout) as? LinearLayout != null) {
            DataViewTracker.setViewArgs((holder.findViewCached(R.id.carSameItemLayout) as? LinearLayout)!!, statJson)
        }
        (holder.findViewCached(R.id.carSameItemLayout) as? LinearLayout)?.setOnClickListener {
            // The listener is replaced on every bind, so it captures the item for this position
            // rather than a recycled one.
            NavigatorUtil.openCarSeriesDetail(activity, item.series, item.id, null)
        }
    }

    /**
     * The gid is null when the bean is null. The same search fields go into every row's map.
     */
    fun buildStatJson(bean: CarSeriesSearchDetailBean?) : String {
        val map =  hashMapOf<String, Any?>()
        map["gid"] = bean?.gid
        map["search_type"] = searchType
        map["search_key"] = searchKey

        return JsonUtil.objectToJson(map)
    }
}
