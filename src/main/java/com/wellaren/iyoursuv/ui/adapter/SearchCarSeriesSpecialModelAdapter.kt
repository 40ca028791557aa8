/*
 * Fills a RecyclerView with car model rows for search results. Each row shows a discount, name,
 * engine, price with a unit view, and a preferential price, plus an ask-price button that opens a
 * price inquiry dialog. The preferential price ends in 万 and is INVISIBLE unless positive, so its
 * space in the layout is kept. The font is loaded once for the adapter, and the click listeners
 * are set once when a holder is created. Those listeners look up the item by adapterPosition at
 * click time. Tracking JSON holds only searchType and searchKey and is attached to both the row
 * and the ask-price button.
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
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.model.bean.IntentQuesPriceBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.fragment.QuesPriceDialogFragment
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.value.LocalTextUtil

import kotlinx.android.extensions.LayoutContainer

class SearchCarSeriesSpecialModelAdapter(val activity: FragmentActivity) :
        RecyclerViewAdapter<CarModelBean, SearchCarSeriesSpecialModelAdapter.SearchCarSeriesSpecialModelViewHoler>() {
    /**
     * searchType and searchKey are read when a row is bound, so rows bound before a change keep
     * the old values in their tracking JSON.
     */
    var searchType: String? = null
    var searchKey: String? = null
    /**
     * This is loaded once when the adapter is built and shared by every holder. It is null when
     * loading fails, and then no font is applied.
     */
    private val typeface = CommonUtil.loadBebasNeueFont(activity)

    inner class SearchCarSeriesSpecialModelViewHoler(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var viewCache: HashMap<Int, View>? = null

        init {
            if (typeface != null) {
                (findViewCached(R.id.carSeriesSpecialPriceTv) as? TextView)?.typeface = typeface
            }

            (findViewCached(R.id.carSeriesSpecialItemLayout) as? LinearLayout)?.setOnClickListener {
                // The position is read when the click happens, so a listener set once still finds
                // the row's current item after recycling. If getItem yields null, the click does
                // nothing.
                val item = getItem(adapterPosition) ?: return@setOnClickListener
                NavigatorUtil.openCarModelSaleDetail(activity, item.id, item.shopId.toInt())
            }

            (findViewCached(R.id.carSeriesSpecialAskPriceTv) as? TextView)?.setOnClickListener {
                val item = getItem(adapterPosition) ?: return@setOnClickListener
                // The inquiry request is built from the clicked model with a fixed inquiry type
                // and channel. The StatArgsBean passed with it carries its own, different channel
                // value.
                val requestBean = IntentQuesPriceBean()
                requestBean.inquiryType = "9"
                requestBean.carModelId = item.id
                requestBean.carModelName = item.name
                requestBean.isShowCarModel = true
                requestBean.isNoDealer = true
                requestBean.carImg = item.image
                requestBean.channelParam = "brand_noprice"
                val statArgsBean = StatArgsBean()
                statArgsBean.channelParam = "search1"
                // The dialog is shown on the activity's fragment manager under
                // QuesPriceDialogFragment.TAG.
                QuesPriceDialogFragment.newInstance(requestBean, statArgsBean)
                        .show(activity.supportFragmentManager, QuesPriceDialogFragment.TAG)
            }
        }

        fun findViewCached(viewId: Int): View? {
            if (viewCache == null) {
                viewCache = HashMap()
            }
            var view: View? = viewCache!![viewId]
            if (view == null) {
                // An id that is not found returns null and is not cached, so that lookup repeats
                // on every call.
                view = containerView?.findViewById(viewId) ?: return null
                viewCache!![viewId] = view
            }
            return view
        }
    }

    /**
     * No item field is used here, so every row gets the same JSON until searchType or searchKey
     * changes.
     */
    fun buildStatJson() : String {
        val map =  hashMapOf<String, Any?>()
        map["search_type"] = searchType
        map["search_key"] = searchKey

        return JsonUtil.objectToJson(map)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCarSeriesSpecialModelViewHoler {
        val layoutView = LayoutInflater.from(activity).inflate(R.layout.search_car_series_special_model_adapter, parent, false)
        return SearchCarSeriesSpecialModelViewHoler(layoutView)
    }

    override fun onBindViewHolder(holder: SearchCarSeriesSpecialModelViewHoler, position: Int) {
        // A null item skips binding, and the recycled holder keeps its old content.
        val item = getItem(position) ?: return

        (holder.findViewCached(R.id.carSeriesSpecialDiscountTv) as? TextView)?.text = item.discount
        (holder.findViewCached(R.id.carSeriesSpecialDiscountTv) as? TextView)?.visibility =
                if (LocalTextUtil.isNotEmpty(item.discount)) View.VISIBLE else View.GONE

        (holder.findViewCached(R.id.carSeriesSpecialNameTv) as? TextView)?.text = item.name
        (holder.findViewCached(R.id.carSeriesSpecialEngineTv) as? TextView)?.text = item.engine

        // A trailing 万 is dropped here; the unit view shows it instead
        val price = if (LocalTextUtil.isNotEmpty(item.carPrice)) {
            // The non-empty check guarantees length - 1 is a valid index. For example, "15.98万"
            // becomes "15.98" and the unit view is shown.
            if ("万" == item.carPrice!!.substring(item.carPrice!!.length - 1)) {
                item.carPrice!!.subSequence(0, item.carPrice!!.length - 1)
            } else {
                item.carPrice
            }
        } else {
            item.carPrice
        }
        (holder.findViewCached(R.id.carSeriesSpecialPriceTv) as? TextView)?.text =
                if (LocalTextUtil.isNotEmpty(price)) price else "\u6682\u65e0\u62a5\u4ef7"
        (holder.findViewCached(R.id.carSeriesSpecialPriceUnitTv) as? TextView)?.visibility =
                if (LocalTextUtil.isNotEmpty(price)
                        && "\u6682\u65e0\u62a5\u4ef7" != price) View.VISIBLE
                else View.GONE

        (holder.findViewCached(R.id.carSeriesSpecialDownPriceTv) as? TextView)?.text = "${item.preferentialPrice}万"
        (holder.findViewCached(R.id.carSeriesSpecialDownPriceTv) as? TextView)?.visibility =
                if (item.preferentialPrice > 0) View.VISIBLE
                else View.INVISIBLE

        // This is built once per bind and shared by the row and the ask-price button below.
        val statJson = buildStatJson()
        if (holder.findViewCached(R.id.carSeriesSpecialItemLayout) as? LinearLayout != null) {
            // The row layout and the ask-price view each receive the same tracking arguments, and
            // a view that is missing from the layout is skipped.
            DataViewTracker.setViewArgs(
                    holder.findViewCached(R.id.carSeriesSpecialItemLayout) as LinearLayout, statJson)
        }

        if (holder.findViewCached(R.id.carSeriesSpecialAskPriceTv) as? TextView != null) {
            DataViewTracker.setViewArgs(
                    holder.findViewCached(R.id.carSeriesSpecialAskPriceTv) as TextView, statJson)
        }
    }
}
