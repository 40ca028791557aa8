/*
 * Shows a paged list of dealer prices for one car model in the current city, with pull-to-refresh
 * and load-more. The presenter answers each request through showWholePrices or
 * showWholePriceError. The dealerMode flag decides which presenter loader every refresh and
 * load-more calls. It starts at 0. It flips to 1 when page 1 of the city's own list comes back
 * empty or fails, so later requests fetch the interest-based list and the header group is shown.
 * Picking a new city resets it to 0.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerDealerShopWholePriceComponent
import com.wellaren.iyoursuv.dagger.DealerShopWholePriceComponent
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.WholePriceBean
import com.wellaren.iyoursuv.presenter.DealerShopWholePricePresenter
import com.wellaren.iyoursuv.ui.adapter.DealerPriceListAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment
import com.wellaren.iyoursuv.ui.view.DealerShopWholePriceView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil

class DealerShopWholePriceFragment : ObroNoFragment<DealerShopWholePriceView, DealerShopWholePricePresenter>(), DealerShopWholePriceView,
    SwipeRefreshLayout.OnRefreshListener, LoadMoreRecyclerView.OnLoadMoreListener {
    private lateinit var component: DealerShopWholePriceComponent
    private lateinit var dealerPriceListAdapter: DealerPriceListAdapter
    /**
     * Read from the "car_model_id" argument in setUpViews; stays 0 when the argument is absent.
     */
    private var carModelId = 0
    private lateinit var headerView: View
    private lateinit var footerView: View
    // 0 while loading the city's own list, 1 after switching to the fallback list
    private var dealerMode = 0

    override fun getLayoutRes(): Int {
        return R.layout.dealer_shop_whole_price_fragment
    }

    override fun initViews() {
        super.initViews()
        // component is lateinit and createPresenter reads its presenter, so createPresenter would
        // throw UninitializedPropertyAccessException if it ran before this assignment.
        val builder = DaggerDealerShopWholePriceComponent.builder()
        builder.applicationComponent(appComponent)
        component = builder.build()
    }

    override fun createPresenter(): DealerShopWholePricePresenter {
        return component.presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: bindListeners reads the lateinit headerView and footerView that
        // setUpViews assigns, and the first request is sent only after the adapter exists.
        setUpViews()
        bindListeners()
        refreshData()
    }

    fun refreshData() {
        onRefresh()
    }

    fun bindListeners() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.dealerSwipeLayout).setOnRefreshListener(this)
        view!!.findViewById<LoadMoreRecyclerView>(R.id.dealersRv).setOnLoadMoreListener(this)
        // The footer and header buttons both open the same city picker.
        val changeLocationButton = footerView.findViewById<TextView>(R.id.dealerFooterChangeLocation)
        changeLocationButton.setOnClickListener {
            NavigatorUtil.openLocCitySel(activity)
        }
        val headerChangeLocationButton = headerView.findViewById<TextView>(R.id.dealerChangeLocation)
        headerChangeLocationButton.setOnClickListener {
            NavigatorUtil.openLocCitySel(activity)
        }
    }

    fun setUpViews() {
        carModelId = arguments?.getInt("car_model_id", 0) ?: 0


        val dealersRv = view!!.findViewById<LoadMoreRecyclerView>(R.id.dealersRv)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        dealersRv.layoutManager = layoutManager
        // activity!! and fragmentManager!! throw if the fragment is not attached when views are
        // set up.
        dealerPriceListAdapter = DealerPriceListAdapter(activity!!, fragmentManager!!)

        headerView = LayoutInflater.from(activity)
            .inflate(R.layout.header_dealer_price_fragment, dealersRv, false)
        footerView = LayoutInflater.from(activity)
            .inflate(R.layout.footer_whole_price, dealersRv, false)
        // Header and footer are added before setAdapter; the footer stays hidden until
        // showWholePrices finds the end of the city's own list.
        dealerPriceListAdapter.addHeaderView(headerView)
        dealerPriceListAdapter.addFooterView(footerView)
        footerView.setVisibility(View.GONE)

        dealersRv.setAdapter(dealerPriceListAdapter)

        val swipeRefreshLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.dealerSwipeLayout)
        swipeRefreshLayout.setColorSchemeResources(R.color.color_c1)
    }

    /**
     * Uses the same mode switch as onRefresh but passes false where onRefresh passes true; the
     * city is read from LocationUtil on every call.
     */
    override fun onLoadMore2() {
        val currentCity = LocationUtil.getCityDataBean()
        val cityId = currentCity.id
        if (dealerMode == 0) {
            presenter.loadWholePriceList(carModelId, cityId, false)
        } else {
            presenter.loadWholePriceListByInterest(carModelId, cityId, false)
        }
    }

    override fun onRefresh() {
        val swipeRefreshLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.dealerSwipeLayout)
        swipeRefreshLayout.isRefreshing = true
        val currentCity = LocationUtil.getCityDataBean()
        val cityId = currentCity.id
        if (dealerMode == 0) {
            presenter.loadWholePriceList(carModelId, cityId, true)
        } else {
            presenter.loadWholePriceListByInterest(carModelId, cityId, true)
        }
    }

    fun getPageTitle(): String {
        return "限时特卖"
    }

    /**
     * Resets to the city's own list and requests it for the passed city's id rather than the
     * stored LocationUtil city. The header group's visibility changes only when results arrive in
     * showWholePrices.
     */
    fun onLocationChanged(locationCityBean: LocationCityBean) {
        val swipeRefreshLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.dealerSwipeLayout)
        swipeRefreshLayout.isRefreshing = true
        dealerMode = 0
        presenter.loadWholePriceList(carModelId, locationCityBean.id, true)

        val mWsText = headerView.findViewById<TextView>(R.id.dealerNoActivity)
        mWsText.text = String.format(
            activity?.resources?.getString(R.string.no_activity) ?: "",
            locationCityBean.cityName
        )
    }

    /**
     * Sets dealerMode to 1 before requesting, so every later refresh and load-more also uses the
     * interest-based list. If activity is null, the format string falls back to empty.
     */
    fun showNoActivityHint() {
        val currentCity = LocationUtil.getCityDataBean()
        val cityName = currentCity.cityName

        val mWsText = headerView.findViewById<TextView>(R.id.dealerNoActivity)
        mWsText.text = String.format(activity?.resources?.getString(R.string.no_activity) ?: "", cityName)
        dealerMode = 1
        val cityId = LocationUtil.getCityDataBean().id
        presenter.loadWholePriceListByInterest(carModelId, cityId, true)
    }

    override fun showWholePriceError(e: Throwable?, page: Int) {
        val swipeRefreshLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.dealerSwipeLayout)
        swipeRefreshLayout.isRefreshing = false
        view!!.findViewById<LoadMoreRecyclerView>(R.id.dealersRv).loadComplete()

        // The fallback runs only when page 1 of the city's own list fails. Failures in mode 1 or
        // on later pages just stop the spinners, so the two modes cannot keep switching back and
        // forth.
        if (1 == page && dealerMode == 0) {
            showNoActivityHint()
        }
    }

    override fun showWholePrices(list: MutableList<WholePriceBean>?, page: Int) {
        val swipeRefreshLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.dealerSwipeLayout)
        swipeRefreshLayout.isRefreshing = false
        view!!.findViewById<LoadMoreRecyclerView>(R.id.dealersRv).loadComplete()
        footerView.visibility = View.GONE

        val headerGroup = headerView.findViewById<RelativeLayout>(R.id.dealerGroup)
        // The header group is visible only in fallback mode.
        headerGroup.visibility = if (dealerMode != 0) View.VISIBLE else View.GONE

        // Page 1 replaces the items and later pages append. Example: a refresh in mode 0 returns 0
        // items. The list is cleared, then showNoActivityHint switches to mode 1 and requests page
        // 1 of the interest list.
        if (1 == page) {
            dealerPriceListAdapter.replaceItems(list)
            if (IYourSuvUtil.isListEmpty(list) && dealerMode == 0) {
                showNoActivityHint()
            }
        } else {
            dealerPriceListAdapter.addItems(list)
        }
        // any page shorter than 15 items, including an empty one, marks the end
        var isNoMore = list == null || list.size < 15
        view!!.findViewById<LoadMoreRecyclerView>(R.id.dealersRv).setNoMore(isNoMore)
        if (dealerMode == 0 && isNoMore) {
            footerView.setVisibility(View.VISIBLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter field outlives the view, so its timers are cancelled here when the view goes
        // away.
        dealerPriceListAdapter.cancelAllTimers()
    }

    companion object {
        /**
         * Stores the model id under the key that setUpViews reads back.
         */
        fun newInstance(modelId: Int): DealerShopWholePriceFragment {
            val fragment = DealerShopWholePriceFragment()

            val args = Bundle()
            args.putInt("car_model_id", modelId)
            fragment.arguments = args

            return fragment
        }
    }
}
