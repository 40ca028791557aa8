/*
 * Shows a paged, pull-to-refresh list of dealers for one car model and opens price, shop or
 * consult screens from the rows. onViewCreated reads the arguments, builds the adapter and starts
 * the first load. Each refresh resets the presenter's paging, waits for a city fix, then asks the
 * presenter for dealers, and the presenter answers through showDealerList. The same refresh also
 * starts a consult model whose resultGetData switches the adapter's consult display.
 * createPresenter reads component, so initViews must have built it first.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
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
import kotlinx.android.synthetic.main.fragment_dealer_4s.*

class Dealer4SFragment :
    ObroNoFragment<CarRefDealerView, CarModelRefDealerPresenter>(),
    OnLineConsultModel.ICallBack, CarRefDealerView,
    SwipeRefreshLayout.OnRefreshListener,
    LoadMoreRecyclerView.OnLoadMoreListener, CarDealersAdapter.ICallBack {

    // Set in initViews13; initListeners and showDealerList use it, so both must run after
    // initViews13.
    private lateinit var carRefDealerAdapter: CarDealersAdapter

    // Read from the arguments, falling back to 0 when the key or the arguments are missing.
    private var carModelId: Int = 0
    private lateinit var carModelName: String
    private lateinit var carModelImage: String
    private lateinit var quesPriceDialogUtil: QuesPriceDialogUtil

    // A new instance replaces this one on every refresh.
    private var onLineConsultModel: OnLineConsultModel? = null
    private lateinit var component: CarRefDealerComponent

    override fun onLoadMore2() {
        presenter.loadRefDealers()
    }

    override fun showDealerList(page: Int, list: List<CarDealerBean>?) {
        dealer4sSwipeLayout.isRefreshing = false
        dealer4sRv.loadComplete()

        // Every result clears the state view, even for later pages; only an empty first page
        // replaces it with the empty state below.
        showStateLoading()
        // A null list stops the spinner and load-more indicator but leaves the adapter and the
        // no-more flag as they were.
        if (list == null) return
        // Page 1 replaces the rows, so a refresh drops earlier pages; an empty first page switches
        // to the content state.
        if (page == 1) {
            carRefDealerAdapter.replaceItems(list)
            if (IYourSuvUtil.isListEmpty(list)) {
                showContentState()
            }
        } else {
            carRefDealerAdapter.addItems(list)
        }

        // Paging stops only when a page comes back empty; for example, page 3 with 0 items
        // disables further load-more calls, while a full page keeps it on.
        dealer4sRv.setNoMore(IYourSuvUtil.isListEmpty(list))
    }

    override fun onPriceClick(bean: CarDealerBean?) {
        // A null bean or id opens the shop with id 0.
        NavigatorUtil.openCarDealerShop(activity, bean?.id?:0)
    }

    override fun onItemClick(bean: CarDealerBean?) {
        showQuesPriceDialog(bean)
    }

    private fun showQuesPriceDialog(bean: CarDealerBean?) {
        // Dealer id and name pass through as null when the row bean is null.
        quesPriceDialogUtil.showQuesWholePriceDialog(activity.supportFragmentManager,
                carModelId, carModelName, carModelImage,
                bean?.id, bean?.name, 0, 0, null, null)
    }

    override fun initViews() {
        super.initViews()
        // Builds the injection component on top of the application component; createPresenter
        // depends on it.
        val builder = DaggerCarRefDealerComponent.builder()
        builder.applicationComponent(appComponent)
        component = builder.build()
        component.inject(context)
    }

    fun refreshData() {
        onRefresh()
    }

    override fun onRefresh() {
        // Setting the flag here shows the spinner for programmatic refreshes too, not only for
        // swipes.
        dealer4sSwipeLayout.isRefreshing = true
        loadData()
    }



    override fun getLayoutRes3(): Int {
        return R.layout.fragment_dealer_4s
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews13 must run before refreshData, because loading needs the presenter's model id
        // and the adapter for its results.
        initViews13()
        refreshData()
        initListeners()
    }

    private fun initListeners() {
        dealer4sSwipeLayout.setOnRefreshListener(this)
        dealer4sRv.setOnLoadMoreListener(this)
        carRefDealerAdapter.setCallBack(this)
    }

    private fun initConsultModel() {
        onLineConsultModel = OnLineConsultModel(activity)
        // Its result arrives through resultGetData.
        onLineConsultModel!!.getRecommendDealer()
        onLineConsultModel!!.callBack = this
    }

    private fun initViews13() {
        // Missing arguments fall back to 0 and empty strings, so the lateinit fields are always
        // initialized.
        carModelId = arguments?.getInt(CAR_MODEL_ID, 0)?:0
        carModelName = arguments?.getString(CAR_MODEL_NAME)?:""
        carModelImage = arguments?.getString(CAR_MODEL_IMAGE)?:""
        val carSeriesId = arguments?.getInt(CAR_SERIES_ID, 0)?:0
        stateView = StateView.inject(dealer4sStateView)
        // The gap is 0 when the fragment has no activity.
        val itemDecorationGap = activity?.resources?.getDimensionPixelSize(R.dimen.dimen_8dp)?:0

        // Adds transparent 8dp gaps between rows, including after the last row.
        dealer4sRv?.addItemDecoration(
                RecyclerViewItemDecoration.Builder(activity).apply {
                    thickness(itemDecorationGap)
                    lastLineVisible(true)
                    color(activity, R.color.transparent)
                }.build())
        // The adapter gets the series id, channel code and model id.
        carRefDealerAdapter = CarDealersAdapter().apply {
            this.carSeriesId = carSeriesId
            channelId = Machine.getUmengChannelCode(activity)
            carModelId = this@Dealer4SFragment.carModelId
        }

        dealer4sRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        dealer4sRv.adapter = carRefDealerAdapter
        presenter.setModelId(carModelId)
        dealer4sSwipeLayout.setColorSchemeResources(R.color.color_c1)
        quesPriceDialogUtil = QuesPriceDialogUtil()
    }

    override fun resultGetData(data: RecommendDealerBean?) {
        if (data == null) return
        // Only a non-null result changes the consult mode; the whole list is then redrawn.
        carRefDealerAdapter.consultVisibleMode = data.isOnlineService
        carRefDealerAdapter.notifyDataChanged()
    }

    private fun loadData() {
        // Paging resets before the first request, so the next result starts over.
        presenter.resetPageId()
        presenter.setByType(1)
        // Dealers are requested only after a city is reported. If no city comes, no request is
        // made and the spinner keeps running.
        LocationManager.locate(activity, object : LocationManager.OnCityGotListener {
            override fun onCityGot(cityDataBean: LocationCityBean) {
                presenter.loadRefDealers()
            }
        })
        initConsultModel()
    }

    // Throws if the base class calls this before initViews has set component.
    override fun createPresenter(): CarModelRefDealerPresenter = component.presenter

    override fun onConsultClick(bean: CarDealerBean?, view: View) {
        // The URL is built from the model name alone; the clicked dealer is not used.
        val customerServiceUrl = ShareUtil.getCustomerServiceUrl(carModelName)
        NavigatorUtil.openWebDetailWithTitle(activity, customerServiceUrl, "在线顾问")
    }

    // The fragment ignores this view callback.
    override fun showDealersPrice(result: DealersPriceResult?) {}

    override fun showCarModelList(result: CarModelListResult?) {}

    companion object {
        private const val CAR_MODEL_ID = "car_model_id"
        private const val CAR_MODEL_NAME = "car_model_name"
        const val CAR_MODEL_IMAGE = "car_model_image"
        private const val CAR_SERIES_ID = "car_series_id"
        fun getTitle(): String? {
            return "4S店"
        }

        /**
         * Stores the values under the keys that initViews13 reads back.
         */
        fun newInstance(carModelId: Int, carModelName: String,carSeriesId: Int, carModelImage: String): Dealer4SFragment {
            val args = Bundle()
            args.putInt(CAR_MODEL_ID, carModelId)
            args.putString(CAR_MODEL_NAME, carModelName)
            args.putString(CAR_MODEL_IMAGE, carModelImage)
            args.putInt(CAR_SERIES_ID, carSeriesId)
            val fragment = Dealer4SFragment()
            fragment.arguments = args
            return fragment
        }
    }



}
