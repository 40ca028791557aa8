/*
 * Lists car series search results with a special "more" row. getItemViewType marks any item whose
 * id is 0 as type 1, onCreateViewHolder inflates a text layout for it, and onBindViewHolder leaves
 * it unbound. Other rows show a brand icon and series name and open the series detail on click,
 * while the more row asks the host SearchActivity to switch its search type. The search key, type
 * and result type come from the setters and go into the tracking JSON attached at bind time.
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
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.activity.SearchActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.more_item_text.*
import kotlinx.android.synthetic.main.search_car_series_more_car_adapter.*

class SearchCarSeriesMoreCarAdapter(private val activity: FragmentActivity) :
    RecyclerViewAdapter<CarSeriesSearchDetailBean, RecyclerView.ViewHolder>() {
    private var searchKey: String? = null
    private var searchType: String? = null
    private var searchResultType: Int? = null

    override fun getItemViewType(position: Int): Int {
        // An item with id 0 stands for the "more" entry
        getItem(position)?.run {
            if (id == 0)
                return 1
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 1 rows hold only the fixed more text, so nothing is bound for them.
        if (getItemViewType(position) != 1) {
            val carViewHolder = holder as SearchCarSeriesMoreCarViewHolder
            // Relies on getItem returning an item for this position.
            val item = getItem(position)
            DataViewTracker.setViewArgs(
                carViewHolder.carSeriesDetailLayout,
                buildGidJson(item)
            )
            // The brand icon uses a square size suffix, unlike the 4x3 pictures in
            // SearchCarSeriesAdapter.
            val iconSpace = PicPathUtil.getSizedPicPath(item.brandIcon, "-1x1_400x400")
            GlideUtil.getInstance().loadImageFromRequests(
                glideRequests, iconSpace, carViewHolder.carSeriesIconImg
            )
            carViewHolder.carSeriesNameTv.text = item.series
            // Only the first position shows the more label.
            carViewHolder.carSeriesMoreTv.visibility =
                if (position == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // viewType 1 maps to the more layout; any other value gets the car row layout.
        if (viewType != 1) {
            val rootView = LayoutInflater.from(activity)
                .inflate(R.layout.search_car_series_more_car_adapter, parent, false)
            holder = SearchCarSeriesMoreCarViewHolder(rootView)
        } else {
            val rootView = LayoutInflater.from(activity)
                .inflate(R.layout.more_item_text, parent, false)
            holder = SearchCarSeriesMoreItemViewHolder(rootView)
        }
        return holder
    }


    fun setSearchKey(searchKey: String?) {
        this.searchKey = searchKey
    }

    fun setSearchType(searchType: String?) {
        this.searchType = searchType
    }

    fun setSearchResultType(searchResultType: Int?) {
        this.searchResultType = searchResultType
    }


    inner class SearchCarSeriesMoreCarViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        init {
            // Set once per holder, with the item looked up from adapterPosition at click time. A
            // recycled holder therefore opens the item it now shows, and a null item does nothing.
            carSeriesDetailLayout.setOnClickListener {
                getItem(adapterPosition)?.run {
                    NavigatorUtil.openCarSeriesDetail(activity, series, id, null)
                }
            }
        }
    }

    inner class SearchCarSeriesMoreItemViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        init {
            moreItemTv.setOnClickListener {
                // Ignored unless the host is a SearchActivity that is not finishing.
                if (activity != null && !activity.isFinishing && activity is SearchActivity) {
                    activity.switchSearchType(3)
                }
            }
        }

    }

    // Same shape as in SearchCarSeriesAdapter: the gid plus the three search fields, with null
    // values kept in the map.
    private fun buildGidJson(bean: CarSeriesSearchDetailBean?): String {
        val map = hashMapOf<String, Any?>()
        map["gid"] = bean?.gid
        map["search_type"] = searchType
        map["search_key"] = searchKey
        map["search_result_type"] = searchResultType
        return JsonUtil.objectToJson(map)
    }

    companion object
}
