/*
 * Shows a paged list of dealers for one car model, with pull-to-refresh and load-more. newInstance
 * stores the model and series values in the arguments bundle, and setupViews reads them back to
 * configure the adapter and the presenter. loadData resets the presenter's paging, waits for a
 * located city and then asks the presenter to load dealers, which come back through the
 * CarRefDealerView callbacks; only showDealerList among those acts. At the same time an
 * OnLineConsultModel fetches recommend-dealer data, and resultGetData uses it to set the adapter's
 * consult visibility. Item, price and consult clicks open a price dialog, the dealer shop or a web
 * page.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarRefDealerComponent
import com.wellaren.iyoursuv.dagger.DaggerCarRefDealerComponent
import com.wellaren.iyoursuv.manager.LocationManager
import com.wellaren.iyoursuv.model.OnLineConsultModel
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.RecommendDealerBean
import com.wellaren.iyoursuv.network.result.CarModelListResult
import com.wellaren.iyoursuv.network.result.DealersPriceResult
import com.wellaren.iyoursuv.presenter.CarModelRefDealerPresenter
import com.wellaren.iyoursuv.ui.adapter.CarDealersAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment
import com.wellaren.iyoursuv.ui.view.CarRefDealerView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout

class DealerCompositeFragment :
    ObroNoFragment<CarRefDealerView, CarModelRefDealerPresenter>(),
    OnLineConsultModel.ICallBack,
    CarRefDealerView,
    SwipeRefreshLayout.OnRefreshListener,
    LoadMoreRecyclerView.OnLoadMoreListener,
    CarDealersAdapter.ICallBack {

    /**
     * Assigned in injectDependencies and read by createPresenter. Since it is lateinit, reading it
     * before injection throws.
     */
    lateinit var component: CarRefDealerComponent
    lateinit var carRefDealerAdapter: CarDealersAdapter
    lateinit var carModelName: String
    /**
     * Stays 0 when the argument is absent, and that 0 then reaches presenter.setModelId and the
     * price dialog.
     */
    var carModelId: Int = 0
    lateinit var carModelImage: String
    /**
     * Replaced by a new instance on every loadData, so each refresh starts a fresh
     * recommend-dealer request.
     */
    var consultModel: OnLineConsultModel? = null
    lateinit var quesPriceDialogUtil: QuesPriceDialogUtil
    override fun getLayoutRes(): Int {
        return R.layout.fragment_dealer_composite
    }

    override fun injectDependencies() {
        super.injectDependencies()
        component = DaggerCarRefDealerComponent.builder().let {
            it.applicationComponent(appComponent)
            it.build()
        }
        component.inject(context)
    }

    fun refreshData() {
        onRefresh()
    }

    override fun onRefresh() {
        // Also reached from refreshData when the view is created, so the spinner is turned on in
        // code and stays on until showDealerList clears it.
        requireView().findViewById<CustomSwipeRefreshLayout>(R.id.dealerCompositeSwipeLayout).isRefreshing = true
        loadData()
    }

    /**
     * Unlike loadData, this does not call resetPageId or setByType and only requests the next
     * load.
     */
    override fun onLoadMore2() {
        presenter.loadRefDealers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // setupViews must run before this, since loading uses the adapter and presenter.modelId
        // that setupViews sets.
        refreshData()
        setListeners()
    }

    override fun showCarModelList(result: CarModelListResult?) {}

    override fun showDealersPrice(result: DealersPriceResult?) {}

    override fun showDealerList(startPageId: Int, list: List<CarDealerBean>?) {
        // Both loading indicators are cleared before the null check, so a null result still stops
        // the spinners.
        requireView().findViewById<CustomSwipeRefreshLayout>(R.id.dealerCompositeSwipeLayout).isRefreshing = false
        requireView().findViewById<LoadMoreRecyclerView>(R.id.dealerCompositeRv).loadComplete()
        showStateLoading()
        // A null list leaves the adapter's current items unchanged.
        if (list == null) {
            return
        }
        // page 1 replaces the list, later pages append to it
        if (startPageId == 1) {
            carRefDealerAdapter.replaceItems(list)
            if (IYourSuvUtil.isListEmpty(list)) {
                showContentState()
            }
        } else {
            carRefDealerAdapter.addItems(list)
        }
        // An empty page, as IYourSuvUtil.isListEmpty judges it, turns load-more off, while a
        // non-empty page turns it back on. For example, page 3 returning no items stops further
        // onLoadMore2 calls.
        requireView().findViewById<LoadMoreRecyclerView>(R.id.dealerCompositeRv).setNoMore(IYourSuvUtil.isListEmpty(list))
    }

    fun setListeners() {
        // Runs after setupViews in onViewCreated because it uses carRefDealerAdapter, a lateinit
        // that setupViews assigns.
        requireView().findViewById<CustomSwipeRefreshLayout>(R.id.dealerCompositeSwipeLayout).setOnRefreshListener(this)
        requireView().findViewById<LoadMoreRecyclerView>(R.id.dealerCompositeRv).setOnLoadMoreListener(this)
        carRefDealerAdapter.setCallBack(this)
    }

    override fun onPriceClick(carDealerBean: CarDealerBean?) {
        // A null bean or null id becomes 0 before it is passed to openCarDealerShop.
        val id = carDealerBean?.id ?: 0
        NavigatorUtil.openCarDealerShop(activity, id)
    }

    override fun onItemClick(carDealerBean: CarDealerBean?) {
        showQuesPriceDialog(carDealerBean)
    }

    fun loadRecommendDealer() {
        consultModel = OnLineConsultModel(activity)
        consultModel!!.getRecommendDealer()
        // Points the new instance's callback at this fragment so that resultGetData gets its
        // result.
        consultModel!!.callBack = this
    }

    fun setupViews() {
        // Each argument falls back when the bundle or the key is missing: numbers fall back to 0
        // and strings to empty text.
        carModelId = arguments?.getInt("car_model_id", 0) ?: 0
        carModelName = arguments?.getString("car_model_name") ?: ""
        carModelImage = arguments?.getString("car_model_image") ?: ""
        val carSeriesId = arguments?.getInt("car_series_id", 0) ?: 0
        stateView = StateView.inject(requireView().findViewById<FrameLayout>(R.id.dealerCompositeStateView))
        // Is 0 when the fragment has no activity, which gives items no spacing.
        val dp8 = activity?.resources?.getDimensionPixelSize(R.dimen.dimen_8dp) ?: 0
        val itemDecoration = requireView().findViewById<LoadMoreRecyclerView>(R.id.dealerCompositeRv)
        // The colour is transparent, so the decoration only adds spacing, and
        // lastLineVisible(true) also puts that spacing after the last item.
        itemDecoration?.let {
            val builder = RecyclerViewItemDecoration.Builder(activity)
            builder.thickness(dp8)
            builder.lastLineVisible(true)
            builder.color(activity, R.color.transparent)
            it.addItemDecoration(builder.build())
        }
        carRefDealerAdapter = CarDealersAdapter(true).also {
            it.carSeriesId = carSeriesId
            it.channelId = Machine.getUmengChannelCode(activity)
            it.carModelId = carModelId
        }
        requireView().findViewById<LoadMoreRecyclerView>(R.id.dealerCompositeRv).layoutManager = LinearLayoutManager(activity)
        // Inflated against the RecyclerView for its layout params without attaching it, because
        // the adapter places it as a footer.
        val view = LayoutInflater.from(activity).inflate(R.layout.header_composite_item, requireView().findViewById<LoadMoreRecyclerView>(R.id.dealerCompositeRv), false)
        carRefDealerAdapter.addFooterView(view)
        requireView().findViewById<LoadMoreRecyclerView>(R.id.dealerCompositeRv).adapter = carRefDealerAdapter
        presenter.setModelId(carModelId)
        requireView().findViewById<CustomSwipeRefreshLayout>(R.id.dealerCompositeSwipeLayout).setColorSchemeResources(R.color.color_c1)
        quesPriceDialogUtil = QuesPriceDialogUtil()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onConsultClick(bean: CarDealerBean?, view: View) {
        NavigatorUtil.openWebDetailWithTitle(activity,
                ShareUtil.getCustomerServiceUrl(carModelName), "在线顾问");
    }

    override fun resultGetData(recommendDealerBean: RecommendDealerBean?) {
        if (recommendDealerBean == null) {
            return
        }
        // Takes the consult mode from isOnlineService. A null bean leaves the previous mode in
        // place.
        carRefDealerAdapter.consultVisibleMode = recommendDealerBean.isOnlineService
        carRefDealerAdapter.notifyDataChanged()
    }

    fun loadData() {
        presenter.resetPageId()
        // The type is reset to 0 on every full reload along with the page id.
        presenter.setByType(0)
        // Dealers are requested only once onCityGot fires. If it never fires, no request is made
        // and the refresh spinner stays on.
        LocationManager.locate(activity, object : LocationManager.OnCityGotListener {
            override fun onCityGot(cityDataBean: LocationCityBean) {
                presenter.loadRefDealers()
            }
        })
        // Starts at once and does not wait for the location result.
        loadRecommendDealer()
    }

    fun showQuesPriceDialog(bean: CarDealerBean?) {
        // Passes the bean's id and name null-safely and fills the remaining parameters with 0 and
        // null.
        quesPriceDialogUtil.showQuesWholePriceDialog(activity.supportFragmentManager, carModelId, carModelName, carModelImage, bean?.id, bean?.name, 0, 0, null, null)
    }

    override fun createPresenter(): CarModelRefDealerPresenter {
        // Depends on injectDependencies having already assigned component.
        return component.presenter
    }

    companion object {

        /**
         * Returns a fixed label to use as this fragment's title.
         */
        fun getTitle(): String {
            return "综合店"
        }

        /**
         * The bundle keys must match the ones read in setupViews; carId is stored as car_model_id.
         */
        fun newInstance(carId: Int, carModelName: String,
                        carSeriesId: Int, carModelImage: String): DealerCompositeFragment {
            val fragment = DealerCompositeFragment()
            val bundle = Bundle()
            bundle.putInt("car_model_id", carId)
            bundle.putString("car_model_name", carModelName)
            bundle.putInt("car_series_id", carSeriesId)
            bundle.putString("car_model_image", carModelImage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
