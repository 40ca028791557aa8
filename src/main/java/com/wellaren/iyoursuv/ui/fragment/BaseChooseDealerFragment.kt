/*
 * Serves as an abstract base for dealer-choosing list fragments, whose subclasses only supply the
 * sort order through getSortType. initViews copies the argument ids and the current location into
 * presenter.refDealerRequest, then builds the list and restores earlier selections. onLazyLoad and
 * the state view's reload button set the sort type and load the first page, and load-more asks for
 * the next. showChoosableDealers replaces the adapter items for page 1 and appends them otherwise.
 * When the fragment pauses while visible, the adapter's selected ids are posted on the EventBus as
 * a DealerListSelectEvent.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.ChooseDealerComponent
import com.wellaren.iyoursuv.dagger.DaggerChooseDealerComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.DealerListSelectEvent
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.presenter.ChooseDealerPresenter
import com.wellaren.iyoursuv.ui.adapter.ChooseDealerAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyStatsVisibleFragment
import com.wellaren.iyoursuv.ui.view.ChooseDealerView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import kotlinx.android.synthetic.main.base_choose_dealer_fragment.*
import org.greenrobot.eventbus.EventBus

abstract class BaseChooseDealerFragment : BaseLazyStatsVisibleFragment<ChooseDealerView, ChooseDealerPresenter>(),
                                            ChooseDealerView,
                                            LoadMoreRecyclerView.OnLoadMoreListener{

    @JvmField
    var adapter : ChooseDealerAdapter? = null
    private lateinit var component : ChooseDealerComponent

    /**
     * Stays six zeros when the fragment has no arguments. Otherwise it is replaced by the
     * "select_dealer" array, which must then be present or the non-null assertion throws.
     */
    private var selectedDealers = IntArray(6)
    /**
     * Uses the same codes as postDealerSelectEvent: 1 for SmartChooseDealerFragment, 2 for
     * DistanceChooseDealerFragment.
     */
    private var fragmentType = 1
    private var hasSelectedDealers = false
    private var isFirstMark = true

    abstract fun getSortType() : Int

    fun postDealerSelectEvent() {
        val event = DealerListSelectEvent()
        // Needs setupList to have created the adapter. Subclasses other than the two checked below
        // post the event without a fragment type set.
        event.setSelectedIds(adapter!!.getSelectedIds())
        if (this is SmartChooseDealerFragment) {
            event.setFragmentType(1)
        } else if (this is DistanceChooseDealerFragment) {
            event.setFragmentType(2)
        }
        EventBus.getDefault().post(event)
    }

    fun applySortAndReload() {
        // The sort type is written right before loading, so each reload uses the subclass's order.
        // onLoadMore2 passes false here instead of true.
        presenter.refDealerRequest.sortType = this.getSortType()
        presenter.loadDealers(true)
    }

    override fun onLoadMore2() {
        presenter.loadDealers(false)
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        if (arguments != null){
            val seriesId = arguments!!.getInt("car_series_id", 0)
            val modelId = arguments!!.getInt("car_model_id", 0)
            val regionId = arguments!!.getInt("region_id", 0)
            val cityId = arguments!!.getInt("city_id", 0)
            fragmentType = arguments!!.getInt("fragment_type_mark", 1)
            selectedDealers = arguments!!.getIntArray("select_dealer")!!
            isFirstMark = arguments!!.getBoolean("first_mark", true)
            // Series wins over model: seriesId 5 with modelId 9 sets only seriesId. Ids of zero or
            // less, which is the default when a key is missing, leave the matching request field
            // as it was.
            if (seriesId > 0) {
                presenter.refDealerRequest.seriesId = seriesId
            } else if (modelId > 0) {
                presenter.refDealerRequest.modelId = modelId
            }
            if (cityId > 0) {
                presenter.refDealerRequest.cityId = cityId
            }
            if (regionId > 0) {
                presenter.refDealerRequest.regionId = regionId.toString()
            }
            presenter.refDealerRequest.latitude = LocationUtil.getCurrentLatitude()
            presenter.refDealerRequest.longitude = LocationUtil.getCurrentLongitude()
        }

        // 显示内容
        showStateContent()

        setupList()
    }

    override fun showChoosableDealers(dealers: List<CarDealerBean>?, pageNum: Int) {
        // Every result clears the state view; the empty branch then shows its empty state.
        showStateLoading()
        cardRV.loadComplete()

        // An empty result stops further load-more requests and returns without touching the
        // adapter, so items already listed stay.
        if (IYourSuvUtil.isListEmpty(dealers)) {
            showContentState()
            cardRV.setNoMore(true)
            return
        }
        if (pageNum == 1) {
            adapter!!.replaceItems(dealers?.toMutableList())
        } else {
            adapter!!.addItems(dealers)
        }
    }

    override fun injectDependencies() {
        component = DaggerChooseDealerComponent.newBuilder()
                .applicationComponent(appComponent)
                .build()
    }

    override fun onPause() {
        // Only a page the user can see posts its selection, so a hidden page sends nothing on
        // pause.
        if (userVisible) {
            postDealerSelectEvent()
        }
        super.onPause()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()

        // 显示内容
        showStateContent()
        applySortAndReload()
    }

    fun setupList() {
        stateView = StateView.attachTo(list_parent)
        // Reload reruns onLazyLoad, which reloads from page one with the current sort type.
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onReloadClick() {
                super.onReloadClick()
                onLazyLoad()
            }
        })

        cardRV.setOnLoadMoreListener(this)
        cardRV.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = ChooseDealerAdapter(activity)
        // 仅在与当前页面类型相符时恢复已选经销商
        if (fragmentType == 1) {
            // Selections are restored only when the passed type names this subclass. For example,
            // fragment_type_mark 2 on SmartChooseDealerFragment leaves hasSelectedDealers false
            // and the adapter without selections.
            hasSelectedDealers = this is SmartChooseDealerFragment
            if (hasSelectedDealers) {
                adapter?.setSelectedIds(selectedDealers.toMutableList())
            }
        } else if (fragmentType == 2) {
            hasSelectedDealers = this is DistanceChooseDealerFragment
            if (hasSelectedDealers) {
                adapter?.setSelectedIds(selectedDealers.toMutableList())
            }
        }
        // This is true only for restored selections when first_mark was passed as false. A first
        // opening or a non-matching type passes false.
        adapter?.setSuppressSelection(hasSelectedDealers && !isFirstMark)
        cardRV.adapter = adapter
    }

    override fun createPresenter(): ChooseDealerPresenter {
        // component is set by injectDependencies, which must therefore run before the presenter is
        // created.
        return component.chooseDealerPresenter
    }

    override fun getLayoutRes(): Int {
        return R.layout.base_choose_dealer_fragment
    }
}
