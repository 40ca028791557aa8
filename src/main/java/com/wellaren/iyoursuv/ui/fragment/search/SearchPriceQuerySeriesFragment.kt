/*
 * Shows a three-column grid of car series search results. The results arrive as a JSON string in
 * the fragment arguments, together with the search type and key. newInstance packs the three
 * values under the companion keys, and initView reads them back under the same keys, parses the
 * list, attaches a state view and fills the adapter, or shows the error state when the list is
 * empty. The adapter also gets the search type and key, and the bottom text view reuses them
 * through buildSearchJson as tracking data before asking the hosting SearchActivity to switch its
 * search type.
 */
package com.wellaren.iyoursuv.ui.fragment.search

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.activity.SearchActivity
import com.wellaren.iyoursuv.ui.adapter.SearchPriceQuerySeriesAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.fragment.editpost.EditPostBaseFragment
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil

/**
 * 搜索结果-车系查报价
 */
class SearchPriceQuerySeriesFragment : EditPostBaseFragment() {

  /**
   * Created in initView and null until then.
   */
  var adapter: SearchPriceQuerySeriesAdapter? = null
  var searchType: String? = null
  var searchKey: String? = null

  /**
   * Builds the tracking payload for the more-button click from the current search type and key;
   * either may be null when the arguments lacked it.
   */
  fun buildSearchJson(): String {
      val map = hashMapOf("search_type" to searchType, "search_key" to searchKey)
      return JsonUtil.objectToJson(map)
  }

  override fun initView(view: View, savedInstanceState: Bundle?){
      // Reads under the same companion keys that newInstance writes, so changing a key there
      // changes both sides together.
      val searchReduceListJson = getArguments()?.getString(seriesJsonKey)
      searchType = getArguments()?.getString(searchTypeKey)
      searchKey = getArguments()?.getString(searchKeyKey)
      var reduceList:List<CarSeriesSearchDetailBean>? = null
      // A null or empty JSON string leaves reduceList null, which then takes the error-state
      // branch below.
      if (LocalTextUtil.isNotEmpty(searchReduceListJson)) {
          reduceList = JsonUtil.jsonToObjectList(searchReduceListJson, 
                  CarSeriesSearchDetailBean::class.java)
      }
      setupStateView()
      val activity = this@SearchPriceQuerySeriesFragment.activity
      // Converts 24dp to pixels for this screen's density; the result is the grid spacing.
      val divider = ScreenUtil.dip2px(activity, 24f)
      val recyclerView = requireView().findViewById<NestedRecyclerView>(R.id.searchPriceRecyclerView)
      val gridLayoutManager = GridLayoutManager(activity, 3)
      recyclerView.setLayoutManager(gridLayoutManager)
      // The span count given to the decoration matches the layout manager's three columns, so the
      // spacing lines up per column.
      recyclerView.addItemDecoration(GridSpaceItemDecoration(3, divider, 0))
      adapter = SearchPriceQuerySeriesAdapter(activity)
      adapter?.searchKey = searchKey
      adapter?.searchType = searchType
      adapter?.setGlideRequests(getGlideRequests())
      recyclerView.setAdapter(adapter)
      // A null list and a parsed list with no items both show the error state instead of an empty
      // grid.
      if (IYourSuvUtil.isListEmpty(reduceList)) {
          showErrorState()
      } else {
          adapter?.replaceItems(reduceList)
      }
      val textView = requireView().findViewById<TextView>(R.id.searchPriceMoreTv)
      textView.setOnClickListener(
          {
              // Tags the view with the JSON before switching, so the click is tracked with the
              // current search.
              DataViewTracker.setViewArgs(textView, buildSearchJson())
              // Switches only when the host is still running and is a SearchActivity; otherwise
              // the click does nothing beyond tracking.
              activity?.takeUnless { it.isFinishing }?.takeIf { it is SearchActivity }?.let { 
                  it as SearchActivity 
              }?.switchSearchType(3) 
          }
      )
  }

  fun setupStateView() {
    // Must run after the view exists, because it looks up parentLayout through requireView().
    stateView = StateView.attachTo(requireView().findViewById<RelativeLayout>(R.id.parentLayout))
  }

  override fun getLayoutRes3(): Int {
      return R.layout.search_price_query_series_fragment
  }
  
  companion object {
    var seriesJsonKey: String? = "search_car_searies_json"
    var searchTypeKey: String? = "search_type"
    var searchKeyKey: String? = "search_key"
    
    /**
     * All three values may be null; initView handles a missing series JSON by showing the error
     * state.
     */
    fun newInstance(seriesJson: String?, searchType: String?, searchKey: String?): SearchPriceQuerySeriesFragment{
      var carSearchDetailFragment = SearchPriceQuerySeriesFragment()
      val bundle = Bundle()
      bundle.putString(seriesJsonKey, seriesJson)
      bundle.putString(searchTypeKey, searchType)
      bundle.putString(searchKeyKey, searchKey)
      carSearchDetailFragment.setArguments(bundle)
      return carSearchDetailFragment
    }
  }

}
