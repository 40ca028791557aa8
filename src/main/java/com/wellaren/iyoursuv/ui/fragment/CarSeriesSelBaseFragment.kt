/*
 * Shows a brand's car series as a horizontal row of type conditions above one list, which switches
 * between a series adapter and a related-brand adapter. initViews reads the brand and type ids
 * from the arguments, and setupViews wires up the adapters. The first lazy load asks the presenter
 * for the brand's series, and the result comes back through showSeriesList, which fills every
 * adapter and records which condition lists are empty. Tapping a condition only changes what is
 * shown, but tapping a related brand sends a new request. Views are looked up through a cache that
 * is cleared in onDestroyView.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarSeriesSelComponent
import com.wellaren.iyoursuv.dagger.DaggerCarSeriesSelComponent
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.result.CarSeriesListResult
import com.wellaren.iyoursuv.presenter.CarSeriesSelPresenter
import com.wellaren.iyoursuv.ui.adapter.CarRecommendSeriesAdapter
import com.wellaren.iyoursuv.ui.adapter.CarSeriesRefBrandAdapter
import com.wellaren.iyoursuv.ui.adapter.CarSeriesSelAdapter
import com.wellaren.iyoursuv.ui.adapter.CarTypeCondAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyStatsVisibleFragment
import com.wellaren.iyoursuv.ui.view.CarSeriesSelView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.listener.OnRVItemClickListener
import com.wellaren.library.view.TipsView

/**
 * Subclasses supply showsHotSeries, which decides both whether the hot grid gets an adapter and
 * whether showSeriesList fills it.
 */
abstract class CarSeriesSelBaseFragment : BaseLazyStatsVisibleFragment<CarSeriesSelView, CarSeriesSelPresenter>(), CarSeriesSelView {

    /**
     * Starts from the "brand_id" argument; requestSeries overwrites it when a related brand is
     * clicked.
     */
    private var brandId: Int = 0
    /**
     * Used only by the first lazy load; after that the selected condition lives in
     * typeCondAdapter.selectedId.
     */
    private var typeId: Int = 0
    /**
     * setupViews copies this reference into the adapters, so setStatArgs must be called before the
     * view is set up to have any effect.
     */
    private var statArgs : StatArgsBean ?= null

    /**
     * Initialised only when showsHotSeries is true, and every later use checks the same flag.
     */
    private lateinit var hotSeriesAdapter: CarRecommendSeriesAdapter
    private val typeCondAdapter: CarTypeCondAdapter = CarTypeCondAdapter(1)
    private val refBrandAdapter: CarSeriesRefBrandAdapter = CarSeriesRefBrandAdapter()
    private lateinit var seriesAdapter : CarSeriesSelAdapter

    private lateinit var component: CarSeriesSelComponent

    /**
     * Maps view ids to found views so that repeated lookups skip findViewById.
     */
    private var viewCache: HashMap<Int, View?>? = null

    abstract fun showsHotSeries() : Boolean

    override fun onLazyLoad() {
        super.onLazyLoad()
        showStateContent()
        // Passing typeId here preselects the condition given in the arguments.
        reloadSeries(brandId, typeId)
    }

    override fun initViews(view: View?, bundle: Bundle?) {
        // Without arguments both ids stay 0.
        if (arguments != null) {
            brandId = arguments!!.getInt("brand_id")
            typeId = arguments!!.getInt("type_id")
        }
        setupViews()
    }

    fun setupViews() {
        // Needs an attached activity, because the next line dereferences stateView with !!.
        stateView = activity?.let { StateView.attachTo(it) }
        stateView!!.setExtraOpListener(object: StateView.ExtraOpListenerAdapter() {
            override fun onRetryClick() {
                super.onRetryClick()
                // Retries with the condition currently selected, not the original typeId.
                requestSeries(brandId, typeCondAdapter.selectedId)
            }
        })

        // hot view
        if (!showsHotSeries()) {
            findCachedView<RecyclerView>(R.id.hot_series_rv)!!.visibility = View.GONE
        } else {
            // Lays out the hot series in three columns.
            findCachedView<RecyclerView>(R.id.hot_series_rv)!!.layoutManager = GridLayoutManager(context, 3)
            hotSeriesAdapter = CarRecommendSeriesAdapter(context as FragmentActivity)
            hotSeriesAdapter.statArgs = statArgs
            hotSeriesAdapter.setGlideRequests(getGlideRequests())
            findCachedView<RecyclerView>(R.id.hot_series_rv)!!.adapter = hotSeriesAdapter
        }

        // type condition
        var halfGap = resources.getDimensionPixelSize(R.dimen.dimen_9dp)
        findCachedView<RecyclerView>(R.id.type_conds_rv)!!.apply {
            // Transparent 9dp dividers act as spacing between the condition chips.
            addItemDecoration(RecyclerViewItemDecoration.Builder(this@CarSeriesSelBaseFragment.context)
                    .thickness(halfGap)
                    .color(this@CarSeriesSelBaseFragment.context, R.color.transparent)
                    .create())
            layoutManager = LinearLayoutManager(this@CarSeriesSelBaseFragment.context, RecyclerView.HORIZONTAL, false)
            typeCondAdapter.setGlideRequests(getGlideRequests())
            adapter = typeCondAdapter

            addOnItemTouchListener(object : OnRVItemClickListener(findCachedView<RecyclerView>(R.id.type_conds_rv)) {
                override fun onItemClick(holder: RecyclerView.ViewHolder?) {
                    selectTypeCond(holder)
                }
            })
        }

        // refer brand
        refBrandAdapter.setGlideRequests(getGlideRequests())
        // Clicking a brand puts the series adapter back and loads that brand with condition 0.
        refBrandAdapter.callBack = (object: CarSeriesRefBrandAdapter.ICallBack {
            override fun onBrandClicked(bean: CarBrandBean) {
                if (bean == null) {
                    return
                }
                showStateContent()
                findCachedView<RecyclerView>(R.id.car_rv)!!.adapter = seriesAdapter
                reloadSeries(bean.brandId, 0)
            }
        })

        // car
        seriesAdapter = CarSeriesSelAdapter(context as FragmentActivity?)
        seriesAdapter.setGlideRequests(getGlideRequests())
        seriesAdapter.setStatArgs(statArgs)
        halfGap = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        val gap1 = resources.getDimensionPixelSize(R.dimen.gap_line_width)
        findCachedView<RecyclerView>(R.id.car_rv)!!.apply {
            // Inserts one-line dividers inset by 16dp on each side.
            addItemDecoration(RecyclerViewItemDecoration.Builder(this@CarSeriesSelBaseFragment.context)
                    .thickness(gap1)
                    .paddingLeft(halfGap)
                    .paddingRight(halfGap)
                    .color(this@CarSeriesSelBaseFragment.context, R.color.color_gap_line)
                    .create())

            layoutManager = LinearLayoutManager(this@CarSeriesSelBaseFragment.context)
        }
    }

    override fun getLayoutRes() = R.layout.car_series_sel_fragment

    /**
     * createPresenter reads component, so this has to run first.
     */
    override fun injectDependencies() {
        component = DaggerCarSeriesSelComponent.builder()
                .applicationComponent(appComponent)
                .build()
    }

    override fun createPresenter(): CarSeriesSelPresenter {
        return component.carSeriesSelPresenter
    }

    /**
     * Every response replaces the contents of all adapters, and switching conditions afterwards
     * reuses that data without another request.
     */
    override fun showSeriesList(result: CarSeriesListResult?) {
        showStateLoading()

        // The series list is emptied for a null result or an empty result; a null result stops
        // here, while an empty one still fills the hot and brand lists.
        if (result == null || IYourSuvUtil.isListEmpty(result.list)) {
            seriesAdapter.clearItems()
            seriesAdapter.updateListAndTab(typeCondAdapter.selectedId, null)
            updateEmptyState()
            if (result == null) return
        }

        if (showsHotSeries()) {
            if (IYourSuvUtil.isListEmpty(result.hotCarSeriesList)) {
                findCachedView<RecyclerView>(R.id.hot_series_rv)!!.visibility = View.GONE
            }else {
                findCachedView<RecyclerView>(R.id.hot_series_rv)!!.visibility = View.VISIBLE
            }
            hotSeriesAdapter.replaceItems(result.hotCarSeriesList)
        }

        // 不同的type应该改变显示样式,如果id是-1,就应该用品牌样式显示
        if (typeCondAdapter.selectedId == -1) {
            findCachedView<RecyclerView>(R.id.car_rv)!!.adapter = refBrandAdapter
        } else {
            findCachedView<RecyclerView>(R.id.car_rv)!!.adapter = seriesAdapter
        }

        // The brand list is filled whatever condition is selected, so its empty flag below stays
        // current.
        refBrandAdapter.replaceItems(result.brandAssociations)

        seriesAdapter.updateListAndTab(typeCondAdapter.selectedId, result.list)

        updateEmptyState()

        // Hides the related-brand chip when no brands came back.
        typeCondAdapter.relatedBrandVisible = !refBrandAdapter.isEmpty
        // 按条件id记录对应列表是否为空
        typeCondAdapter.checkedStates.clear()
        // Keys are condition ids and each value is true when that list is empty; for example, a
        // response with no brands stores -1 → true.
        typeCondAdapter.checkedStates.put(1, seriesAdapter.isRankOneListEmpty())
        typeCondAdapter.checkedStates.put(2, seriesAdapter.isRankTwoListEmpty())
        typeCondAdapter.checkedStates.put(3, seriesAdapter.isNewsListEmpty())
        typeCondAdapter.checkedStates.put(-1, refBrandAdapter.isEmpty)
        typeCondAdapter.checkedStates.put(4, seriesAdapter.isModelUuidListEmpty())
        typeCondAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Works only on data that is already loaded: it changes the shown adapter or tab and the empty
     * view, and sends no request.
     */
    private fun selectTypeCond(holder: RecyclerView.ViewHolder?) {
        if (holder == null) {
            return
        }
        val pos = holder.adapterPosition
        val typeCond = typeCondAdapter.getItem(pos)
        if (typeCond == null) {
            return
        }
        // Tapping the chip that is already selected changes nothing.
        if (typeCond.id == typeCondAdapter.selectedId) {
            // 选择了当前的
            return
        }
        typeCondAdapter.selectedId = typeCond.id

        // 不同的type应该改变显示样式,如果id是-1,就应该用品牌样式显示
        if (typeCondAdapter.selectedId == -1) {
            findCachedView<RecyclerView>(R.id.car_rv)!!.adapter = refBrandAdapter
        } else {
            findCachedView<RecyclerView>(R.id.car_rv)!!.adapter = seriesAdapter
            seriesAdapter.switchTab(typeCond.id)
        }

        updateEmptyState()
    }

    // 特定条件无车系,品牌,空都算是空,分开
    private fun updateEmptyState() {
        // Checks whichever adapter the selected condition shows, so the empty view matches the
        // visible list.
        if (typeCondAdapter.selectedId == -1) {
            findCachedView<TipsView>(R.id.empty_view)!!.setTipText("暂无品牌")
            findCachedView<NestedScrollView>(R.id.empty_nested_view)!!.visibility = if (refBrandAdapter.isEmpty) View.VISIBLE else View.GONE
        } else {
            findCachedView<TipsView>(R.id.empty_view)!!.setTipText("暂无车系")
            findCachedView<NestedScrollView>(R.id.empty_nested_view)!!.visibility = if (seriesAdapter.isEmpty) View.VISIBLE else View.GONE
        }
    }

    private fun reloadSeries(brandId: Int, type: Int) {
        requestSeries(brandId, type)
    }

    private fun requestSeries(brandId: Int, type: Int) {
        // Setting the id before the response arrives lets showSeriesList pick the right adapter
        // for it.
        typeCondAdapter.selectedId = type
        this.brandId = brandId
        // Only the brand id goes to the presenter, and condition filtering happens through the
        // adapters.
        presenter.loadCarSeries(brandId)
    }

    fun setStatArgs(statArgs: StatArgsBean?) {
        this.statArgs = statArgs
    }

    // 映射一份,防止重新findViewById,提高速度
    open fun clearViewCache() {
        // Keeps the map instance, so lookups after the view is recreated find the new views.
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    /**
     * Returns null when the fragment has no view; the cast is unchecked, so T must match the real
     * view type.
     */
    open fun <T : View> findCachedView(viewId: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        // 取View
        var v: View? = viewCache!![viewId]

        // 检测View合法性
        if (v == null) {
            if (view == null) {
                return null
            }

            // 如果缓存没有就重新findview并存入缓存
            v = view!!.findViewById(viewId)
            // Null results are stored too, but because the check above treats null as a miss, they
            // are looked up again next time.
            viewCache!![viewId] = v
        }

        return v as T?
    }
}
