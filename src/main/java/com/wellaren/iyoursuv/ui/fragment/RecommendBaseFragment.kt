/*
 * Base for fragments that show recommended car series in a three-column grid. The adapter exists
 * only after onActivityCreated, so a list passed to setSeriesList earlier is kept in seriesList
 * and applied by refreshAdapter once the adapter is built. Subclasses share the
 * car_guess_like_fragment layout.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.ui.adapter.CarRecommendSeriesAdapter
import com.wellaren.iyoursuv.ui.framework.SimpleFragment

abstract class RecommendBaseFragment : SimpleFragment() {
    private var adapter: CarRecommendSeriesAdapter? = null
    private var seriesList: List<CarSeriesSimpleBean>? = null

    fun refreshAdapter() {
        if (adapter != null) {
            adapter!!.setLimitedItems(seriesList)
        }
    }

    private fun setupRecyclerView() {
        val mGridLayoutManager = GridLayoutManager(activity, 3)
        requireView().findViewById<RecyclerView>(R.id.CarRV).layoutManager = mGridLayoutManager
        // The adapter is non-null here because onActivityCreated assigns it just before this call.
        adapter!!.setGlideRequests(getGlideRequests())
        requireView().findViewById<RecyclerView>(R.id.CarRV).adapter = adapter
    }

    /**
     * The value only reaches an existing adapter and is not stored, so a call before
     * onActivityCreated has no effect.
     */
    fun setStatArgs(statArgs: StatArgsBean?) {
        adapter?.statArgs = statArgs
    }

    fun setSeriesList(seriesList: List<CarSeriesSimpleBean>?) {
        adapter?.setLimitedItems(seriesList)
        // The list is stored even when the adapter is still null, so refreshAdapter can apply it
        // later.
        this.seriesList = seriesList
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter = CarRecommendSeriesAdapter(activity)
        setupRecyclerView()
        refreshAdapter()
    }

    override fun getLayoutRes4(): Int {
        return R.layout.car_guess_like_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
