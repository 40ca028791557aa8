/*
 * Shows a three-column grid of car series search results, parsed from JSON handed in through the
 * fragment arguments. newInstance packs the JSON, id, name, tag type and search terms into a
 * Bundle under the companion keys. initView reads them back, builds the grid and adapter, and
 * shows the error state if there is nothing to show. A "more" button opens the series selection
 * screen for the stored series id.
 */
package com.wellaren.iyoursuv.ui.fragment.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean
import com.wellaren.iyoursuv.model.bean.IntentExtraBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.SearchCarBrandHotSeriesAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.fragment.editpost.EditPostBaseFragment
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import kotlinx.android.synthetic.main.search_recyclerview_fragment.*

class SearchCarBrandHotSeriesFragment : EditPostBaseFragment() {

    var adapter: SearchCarBrandHotSeriesAdapter? = null
    // A value of 0 or below means there is no series, and the "more" button then does nothing.
    var seriesId: Int = 0
    // Sent on as IntentExtraBean.extraId when "more" is tapped.
    var tagType: Int = 0
    var seriesName: String = ""
    // This value and searchKey are copied into the adapter before any items are set.
    var searchType: String? = null
    var searchKey: String? = null


    override fun getLayoutRes(): Int {
        return R.layout.search_recyclerview_fragment
    }

    // initView calls this before showErrorState, so stateView is attached to parentLayout by the
    // time it is needed.
    fun initStateView() {
        stateView = StateView.inject(parentLayout)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val json = arguments?.getString(jsonArgKey)
        // Bundle.getInt returns 0 for a missing key, and the ?: 0 covers the case where arguments
        // is null.
        tagType = arguments?.getInt(tagTypeArgKey)?: 0
        seriesId = arguments?.getInt(idArgKey)?: 0
        seriesName = arguments?.getString(nameArgKey)?: ""
        arguments?.getInt(hasMoreArgKey)
        searchType = arguments?.getString(searchTypeArgKey)
        searchKey = arguments?.getString(searchKeyArgKey)
        var detailBeans: MutableList<CarSeriesSearchDetailBean>? = null
        // Null or blank JSON is never parsed, so detailBeans stays null and the error state is
        // shown.
        if (LocalTextUtil.isNotEmpty(json)) {
            detailBeans = JsonUtil.jsonToObjectList<CarSeriesSearchDetailBean>(json,
                    CarSeriesSearchDetailBean::class.java)
        }
        initStateView()
        val itemSpace = ScreenUtil.piexl(activity,24F)
        // Three columns, so seven series fill rows of 3, 3 and 1.
        carRecyclerView.layoutManager = GridLayoutManager(activity, 3)
        // The span count of 3 here must match the GridLayoutManager, or the spacing will not line
        // up with the columns.
        carRecyclerView.addItemDecoration(GridSpaceItemDecoration(3, itemSpace, 0))
        adapter = SearchCarBrandHotSeriesAdapter(activity)
        adapter?.searchKey = searchKey
        adapter?.searchType = searchType
        adapter?.glideRequests = getGlideRequests()
        carRecyclerView.adapter = adapter

        // An empty or unparsed list shows the error state instead of the grid.
        if (IYourSuvUtil.isListEmpty(detailBeans)) {
            showErrorState()
        } else {
            adapter?.replaceItems(detailBeans)
        }

        // The button is made visible every time this view is built.
        searchCarBrandMoreTv.visibility = View.VISIBLE
        searchCarBrandMoreTv.setOnClickListener {_ ->
            if (seriesId <= 0) {
                return@setOnClickListener
            }
            // The tag type goes into extraId and the series name goes into name, for the selection
            // screen.
            val intentBean = IntentExtraBean()
            intentBean.id = seriesId
            intentBean.extraId = tagType
            intentBean.name = seriesName
            NavigatorUtil.openCarSeriesSel(activity, intentBean, StatArgsBean())
        }
    }


    companion object {

        /**
         * newInstance writes under these keys and initView reads under the same keys, so both
         * sides must keep them identical.
         */
        var jsonArgKey = "search_car_searies_json"
        var hasMoreArgKey = "search_car_searies_has_more"
        var tagTypeArgKey = "search_car_searies_tag_type"
        var idArgKey = "search_car_searies_id"
        var nameArgKey = "search_car_searies_name"
        var searchTypeArgKey = "search_type"
        var searchKeyArgKey = "search_key"


        /**
         * Null Ints are stored as 0 and null Strings are stored as null. For example,
         * newInstance(json, null, 2, 15, "X", null, "k") stores hasMore 0, tagType 2 and id 15.
         */
        fun newInstance(
                json: String?,
                hasMore: Int?,
                tagType: Int?,
                id: Int?,
                name: String?,
                searchType: String?,
                searchKey: String?
        ): SearchCarBrandHotSeriesFragment {
            val fragment = SearchCarBrandHotSeriesFragment()
            val args = Bundle()
            args.putString(jsonArgKey, json)
            args.putInt(hasMoreArgKey, hasMore ?: 0)
            args.putInt(tagTypeArgKey, tagType ?: 0)
            args.putInt(idArgKey, id ?: 0)
            args.putString(nameArgKey, name)
            args.putString(searchTypeArgKey, searchType)
            args.putString(searchKeyArgKey, searchKey)
            fragment.arguments = args
            return fragment
        }

    }
}
