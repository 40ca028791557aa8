/*
 * Binds car series search results into list rows that show a series' name, brand icon and name,
 * rank, picture and price, plus up to four shortcut buttons chosen by the item's flags. The search
 * key, type and result type are stored by the three setters and written into the tracking JSON
 * attached to the row and its buttons. They should therefore be set before rows bind or are
 * clicked. A click on a row opens the series detail page, and each button opens its own page.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.config.DefinedConstants
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean
import com.wellaren.iyoursuv.model.bean.PageDataBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.activity.SearchActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.search_car_item_layout.*

class SearchCarSeriesAdapter(private val activity: FragmentActivity) :
    RecyclerViewAdapter<CarSeriesSearchDetailBean, SearchCarSeriesAdapter.SearchCarSeriesViewHolder>() {
    private var searchKey: String? = null
    private var searchType: String? = null
    private var searchResultType: Int? = null
    // Filled only by replaceHistory.
    val history = arrayListOf<String>()
    // Loaded once per adapter and may be null; the holder's init applies it to the price view only
    // when it is not null.
    val typeface = CommonUtil.loadBebasNeueFont(activity)
    // Replaces the whole list rather than appending to it; a null argument leaves history empty.
    fun replaceHistory(list: List<String>?) {
        history.clear()
        list?.let { history.addAll(it) }
    }

    // Every row uses the same layout, so viewType is ignored.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchCarSeriesViewHolder {
        val holder: SearchCarSeriesViewHolder
        val rootView =
            LayoutInflater.from(activity).inflate(R.layout.search_car_item_layout, parent, false)
        holder = SearchCarSeriesViewHolder(rootView)
        return holder
    }

    // These three setters only store values. The values take effect in tracking JSON built
    // afterwards and do not rebind rows already on screen.
    fun setSearchKey(searchKey: String?) {
        this.searchKey = searchKey
    }

    fun setSearchType(searchType: String?) {
        this.searchType = searchType
    }

    fun setSearchResultType(searchResultType: Int?) {
        this.searchResultType = searchResultType
    }

    override fun onBindViewHolder(
        holder: SearchCarSeriesViewHolder,
        position: Int
    ) {
        // A null item leaves the recycled holder showing whatever it last bound. Click listeners
        // are set again on every bind so they capture this item, since the holder may have shown
        // another one before.
        getItem(position)?.run {
            // Only the last row hides its divider line.
            holder.searchCarItemLineView.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            holder.searchCarSeriesNameTv.text = series
            val iconSpace = PicPathUtil.getSizedPicPath(brandIcon,
                "-4x3_400x300")
            GlideUtil.getInstance().loadImageFromRequests(glideRequests, iconSpace,
                holder.searchCarSeriesBelongIconImg)
            holder.searchCarSeriesBelongNameTv.text = firm

            holder.searchCarSeriesRankNameTv.text = rankName

            val picSpace = PicPathUtil.getSizedPicPath(image,
                "-4x3_400x300")
            GlideUtil.getInstance().loadImageFromRequests(glideRequests, picSpace,
                holder.searchCarSeriesIconImg)
            // The price unit has its own view, so a trailing "万" is cut off here
            val price: CharSequence? = if (LocalTextUtil.isNotEmpty(priceRange)) {
                // Example: "10.5-20万" ends in 万, so price becomes "10.5-20"; a range with any
                // other last character is kept whole.
                val lastStr = priceRange!!.substring(priceRange!!.length - 1)
                if ("万" == lastStr) {
                    priceRange!!.subSequence(0, priceRange!!.length - 1)
                } else {
                    priceRange
                }
            } else {
                priceRange
            }

            // An empty or null price shows the placeholder text instead.
            holder.searchCarSeriesPriceTv.text = if (LocalTextUtil.isNotEmpty(price)) price else "暂无报价"
            // The size is decided by comparing the text just set, so a real price gets 17sp and
            // the placeholder gets 12sp.
            holder.searchCarSeriesPriceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (holder.searchCarSeriesPriceTv.text != "暂无报价") 17F else 12F)
            // The unit view appears only beside a real price.
            holder.searchCarSeriesPriceUnitTv.visibility = if (LocalTextUtil.isNotEmpty(price) && price != "暂无报价") View.VISIBLE else View.GONE

            // Counts the visible shortcut buttons. For example, hasParams 1, has3dModel 0,
            // hasPreferentialShop 0 and imagesCount 3 give 2, and the button row is hidden only
            // when the count stays 0.
            var valid = 0
            if (hasParams == 1) {
                holder.searchCarSeriesGoParamsTv.visibility = View.VISIBLE
                valid += 1
            } else {
                holder.searchCarSeriesGoParamsTv.visibility = View.GONE
            }
            if (has3dModel == 1) {
                holder.searchCarSeriesGoDetailTv.visibility = View.VISIBLE
                valid += 1
            } else {
                holder.searchCarSeriesGoDetailTv.visibility = View.GONE
            }
            if (hasPreferentialShop == 1) {
                holder.searchCarSeriesGoShopTv.visibility = View.VISIBLE
                valid += 1
            } else {
                holder.searchCarSeriesGoShopTv.visibility = View.GONE
            }
            if (imagesCount > 0) {
                holder.searchCarSeriesGoPicTv.visibility = View.VISIBLE
                valid += 1
            } else {
                holder.searchCarSeriesGoPicTv.visibility = View.GONE
            }
            holder.searchCarSeriesBtnLayout.visibility = if (valid > 0) View.VISIBLE else View.GONE

            // The row's tracking args are fixed at bind time, while each button below sets its own
            // args only when it is clicked.
            DataViewTracker.setViewArgs(holder.searchCarSeriesTopLayout, buildGidJson(this))
            holder.searchCarSeriesTopLayout.setOnClickListener {
                NavigatorUtil.openCarSeriesDetail(
                    this@SearchCarSeriesAdapter.activity,
                    series,
                    id,
                    null
                )
            }
            holder.searchCarSeriesBtnLayout.setOnClickListener {
                // Clicks on empty space in the button row reuse the row's listener, so they also
                // open the series detail.
                holder.searchCarSeriesTopLayout.performClick()
            }
            holder.searchCarSeriesGoDetailTv.setOnClickListener {
                DataViewTracker.setViewArgs(
                    holder.searchCarSeriesGoDetailTv,
                    buildGidJson(this)
                )
                // The tracking args are set before this check, so a click with no 3D model still
                // updates them but navigates nowhere.
                if (carVrmodel == null) {
                    return@setOnClickListener
                }
                val pageDataBean = PageDataBean()
                // The calling activity's class name is passed as the referring page.
                pageDataBean.refPage = this@SearchCarSeriesAdapter.activity.javaClass.name
                pageDataBean.car_id = carVrmodel!!.carModelId
                pageDataBean.color_id = carVrmodel!!.vrColorId
                NavigatorUtil.open3DPage(this@SearchCarSeriesAdapter.activity, pageDataBean, 0)
            }
            holder.searchCarSeriesGoParamsTv.setOnClickListener {
                // This button alone tracks paramsGid instead of gid.
                DataViewTracker.setViewArgs(
                    holder.searchCarSeriesGoParamsTv,
                    buildParamsGidJson(this)
                )
                NavigatorUtil.openCarCompare(this@SearchCarSeriesAdapter.activity, id, series)
            }
            holder.searchCarSeriesGoShopTv.setOnClickListener {
                DataViewTracker.setViewArgs(
                    holder.searchCarSeriesGoShopTv,
                    buildGidJson(this)
                )
                // Only a SearchActivity host that is not finishing leads to navigation; the shared
                // DefinedConstants value is set just before the detail page opens.
                if (activity != null && !activity.isFinishing && activity is SearchActivity) {
                    DefinedConstants.intConstant = 4
                    NavigatorUtil.openCarSeriesDetailWithCount(
                        this@SearchCarSeriesAdapter.activity,
                        series,
                        id,
                        null,
                        0
                    )
                }
            }
            holder.searchCarSeriesGoPicTv.setOnClickListener {
                DataViewTracker.setViewArgs(
                    holder.searchCarSeriesGoPicTv,
                    buildGidJson(this)
                )
                NavigatorUtil.openCarPicLibWithCode(
                    this@SearchCarSeriesAdapter.activity,
                    id,
                    0,
                    null,
                    18
                )
            }
        }

    }

    // Views are reached through the synthetic properties of the layout container, so they are
    // looked up through containerView.
    inner class SearchCarSeriesViewHolder(override val containerView: View) : RecyclerView.ViewHolder(
        containerView
    ), LayoutContainer {
        init {
            // the row layout is shared with SearchCarAdapter: show this adapter's top layout, hide its content layout
            contentLayout.visibility = View.GONE
            searchCarSeriesTopLayout.visibility = View.VISIBLE
            if (null != typeface)
                searchCarSeriesPriceTv.typeface = typeface
        }
    }

    // Same as buildGidJson except that it reads paramsGid. A null bean gives a null gid, and
    // search fields never set become null entries.
    private fun buildParamsGidJson(bean: CarSeriesSearchDetailBean?): String {
        val map = hashMapOf<String, Any?>()
        map["gid"] = bean?.paramsGid
        map["search_type"] = searchType
        map["search_key"] = searchKey
        map["search_result_type"] = searchResultType
        return JsonUtil.objectToJson(map)
    }

    // Builds the tracking JSON from the item's gid and the three search fields set through the
    // setters.
    private fun buildGidJson(bean: CarSeriesSearchDetailBean?): String {
        val map = hashMapOf<String, Any?>()
        map["gid"] = bean?.gid
        map["search_type"] = searchType
        map["search_key"] = searchKey
        map["search_result_type"] = searchResultType
        return JsonUtil.objectToJson(map)
    }
}
