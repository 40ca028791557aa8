/*
 * Shows a paged list of car dealers near a chosen city, filtered by brand, and sends each row's
 * buttons to a quote dialog, a dealer shop page, a question dialog, a phone dialog and stats
 * reports. Setup starts in onStartupReady: initData registers for EventBus, restores the stats
 * arguments, resets the brand filter and builds the list. A location lookup then calls
 * selectedCityChanged, which gives the city to the presenter and loads page 1. The presenter holds
 * the page, brand and city filters and answers through showNearbyDealers. Lifecycle calls are also
 * forwarded to a lazily built DvtActivityDelegate.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarDealerNearbyComponent
import com.wellaren.iyoursuv.dagger.DaggerCarDealerNearbyComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.manager.LocationManager
import com.wellaren.iyoursuv.model.CityChangeModel
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.model.bean.IntentQuesPriceBean
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarDealerNearbyPresenter
import com.wellaren.iyoursuv.ui.adapter.CarDealerNearbyAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.VerticalRVItemDecoration
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.dialog.PhoneCallDialog
import com.wellaren.iyoursuv.ui.fragment.QuesPriceDialogFragment
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.CarDealerNearbyView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.CarDealerUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.toolslib.utils.DimenUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CarDealerNearbyActivity
    : ObroNoNoStateActivity<CarDealerNearbyView, CarDealerNearbyPresenter>(),
    CarDealerNearbyView, LoadMoreRecyclerView.OnLoadMoreListener,
    CityChangeModel.OnCityChangeListener, CarDealerNearbyAdapter.ICallBack,
    IDvtActivity {

    // Set in injectDependencies. createPresenter reads it, so injection must run first or this
    // lateinit property throws.
    lateinit var component: CarDealerNearbyComponent
    private var dvtDelegate : DvtActivityDelegate? = null

    private var adapter : CarDealerNearbyAdapter? = null
    private var cityChangeModel : CityChangeModel? = null
    // Mirrors the presenter's brand filter, where 0 means all brands. updateBrandFilter sets it,
    // and it is copied into quote requests.
    private var brandId = 0
    private var phoneCallDialog : PhoneCallDialog? = null
    // Replaced in initData when the intent carries parsed stats arguments. The channel is written
    // onto this same object before the quote dialog opens.
    private var statArgs = StatArgsBean()

    override fun injectDependencies() {
        component = DaggerCarDealerNearbyComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build()
        component.inject(this)
    }

    override fun createPresenter(): CarDealerNearbyPresenter {
        return component.getPresenter()
    }

    // Returns without effect when there is no adapter or no item. Otherwise it opens a quote
    // dialog tied to this dealer and the current brand, then reports the tap with channel, dealer
    // id and current coordinates.
    override fun onWechatClick(position: Int) {
        val bean = adapter?.getItem(position) ?: return
        val questionBean = IntentQuesPriceBean()
        questionBean.fromPage = 12
        questionBean.isNoCar = true
        /* 设置经销商id */
        questionBean.carDealerId = bean.id
        /* 设置经销商名字 */
        questionBean.carDealerName = bean.name
        questionBean.isDealerNearby = true
        questionBean.brandId = brandId
        statArgs.channelParam = "brand-nearcardealer"
        QuesPriceDialogFragment.newInstance(questionBean, statArgs)
            .show(supportFragmentManager, QuesPriceDialogFragment.TAG)

        val statsMap = DataTrackerUtil.createMap("channel_param",
                "brand-nearcardealer")
        statsMap["chan"] = Machine.getUmengChannelCode(this).toString()
        statsMap["car_dealer_id"] = bean.id.toString()
        statsMap["lat"] = LocationUtil.getCurrentLatitude().toString()
        statsMap["lon"] = LocationUtil.getCurrentLongitude().toString()
        // The page type is reported only when the incoming stats arguments carried one.
        if (statArgs.pageType != null) {
            statsMap["page_type"] = statArgs.pageType.toString()
        }
        IYourStatsUtil.reportViewTapWithArgs("12699",
                StatsExtraActivity.getClassName(), JsonUtil.objectToJson(statsMap))
    }

    // Opens the dealer's shop page, not a quote dialog.
    override fun onQuesPriceClick(position: Int) {
        val bean = adapter?.getItem(position) ?: return
        NavigatorUtil.openCarDealerShop(this, bean.id)
    }

    // Opens the WeChat question dialog for the tapped dealer.
    override fun onDetailClick(position: Int) {
        val bean = adapter?.getItem(position) ?: return
        CarDealerUtil.showWechatQuestionDialog(this, bean)
    }

    // Scrolling to the end asks the presenter for its next page. reloadFirstPage resets the page
    // to 1.
    override fun onLoadMore2() {
        loadDealers()
    }

    override fun onPhoneClick(position: Int) {
        val bean = adapter?.getItem(position) ?: return
        // Reuses one lazily created dialog to show the dealer's hotline number.
        getPhoneCallDialog().showPhoneNumber(bean.getHotlinePhone())
    }

    // The layout must be set before initData looks up views. No dealers are requested until the
    // location callback reaches selectedCityChanged.
    override fun onStartupReady() {
        setContentView(R.layout.car_dealer_nearby_activity)
        initData()
        initClickListeners()
        LocationManager.locate(this, object : LocationManager.OnCityGotListener {
            override fun onCityGot(cityDataBean: LocationCityBean) {
                selectedCityChanged(cityDataBean)
            }
        })
        loadAds("global_car_series_near_dealer")
    }

    fun getPhoneCallDialog(): PhoneCallDialog {
        if (null == phoneCallDialog) {
            phoneCallDialog = PhoneCallDialog(this)
        }
        return phoneCallDialog!!
    }

    private fun initData() {
        EventBusUtil.registerSafely(this)
        cityChangeModel = CityChangeModel(this)
        cityChangeModel!!.setOnCityChangeListener(this)

        if (intent != null) {
            val args = intent.getStringExtra("stats_args")
            // The literal text "null" keeps the default StatArgsBean. Any other extra is parsed as
            // JSON.
            if (args != "null") {
                statArgs = JsonUtil.jsonToObject(args, StatArgsBean::class.java)
            }
        }
        findViewById<View>(R.id.title_layout).setBackgroundResource(R.color.color_ffffff)
        findViewById<TextView>(R.id.title_name).setText(R.string.nearby_buy_car)

        // The state view wraps the list container so that loading, error and content states can
        // replace it.
        stateView = StateView.inject(findViewById<FrameLayout>(R.id.list_layout))
        // Starts unfiltered: the reset icon is hidden and the presenter gets brand 0.
        updateBrandFilter(null)
        findViewById<LoadMoreRecyclerView>(R.id.dealerRV).setOnLoadMoreListener(this)
        val decorationBuilder = VerticalRVItemDecoration.Builder(this)
        decorationBuilder.setDividerHeight(DimenUtil.dpToPx(this, 10F))
        decorationBuilder.setColor(resources.getColor(R.color.color_grey300))
        findViewById<RecyclerView>(R.id.dealerRV).addItemDecoration(decorationBuilder.build())
        findViewById<RecyclerView>(R.id.dealerRV).layoutManager = LinearLayoutManager(this)
        adapter = CarDealerNearbyAdapter(this)
        adapter!!.setGlideRequests(glideRequests)
        adapter!!.callBack = this
        findViewById<LoadMoreRecyclerView>(R.id.dealerRV).setAdapter(adapter)
    }

    fun loadDealers() {
        getPresenter().loadNearbyDealers()
    }

    // Setting page 1 before loading makes showNearbyDealers replace the list instead of appending
    // to it.
    fun reloadFirstPage() {
        getPresenter().setPageId(1)
        showStateContent()
        loadDealers()
    }

    private fun initClickListeners() {
        /* title */
        findViewById<ImageView>(R.id.title_back_btn).setOnClickListener { v -> this@CarDealerNearbyActivity.finish() }

        /* 重置 */
        findViewById<ImageView>(R.id.brandResetImg).setOnClickListener {
            // Clearing the brand also restarts from page 1, so old filtered rows are not kept.
            updateBrandFilter(null)
            reloadFirstPage()
        }

        /* 跳转到选车页面 */
        findViewById<LinearLayout>(R.id.toBrandSelLayout).setOnClickListener {
            NavigatorUtil.openChoseCarWithPair(this@CarDealerNearbyActivity, 2, 7)
        }

        findViewById<TextView>(R.id.location_tv).setOnClickListener {
            NavigatorUtil.openLocCitySelWithFlag(this@CarDealerNearbyActivity, 0, true)
        }
    }

    // Keeps the reset icon, label, presenter filter and local brandId in step. For example, a bean
    // with id 5 shows the reset icon and its name, and sets both ids to 5. Null restores "all
    // brands" and 0.
    fun updateBrandFilter(brandBean : CarBrandBean?) {
        if (null == brandBean) {
            findViewById<ImageView>(R.id.brandResetImg).visibility = View.GONE
            findViewById<TextView>(R.id.brandTv).setText(R.string.total_brand)
            getPresenter().setBrandId(0)
            brandId = 0
        } else {
            findViewById<ImageView>(R.id.brandResetImg).visibility = View.VISIBLE
            findViewById<TextView>(R.id.brandTv).text = brandBean.name
            getPresenter().setBrandId(brandBean.id)
            brandId = brandBean.id
        }
    }

    // Only city-switch events whose notifyType is 0 are accepted.
    override fun canReceiveEventBus(event: ObroNoEvent.CitySwitchEvent): Boolean {
        return event.notifyType == 0
    }

    // Unregisters from EventBus and releases the city model, dropping its listener reference to
    // this activity.
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregisterSafely(this)
        cityChangeModel?.onDestroy()
        cityChangeModel = null
    }

    // Any non-null brand selection re-applies the filter and reloads from page 1.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.BrandSeledEvent?) {
        if (null != event) {
            updateBrandFilter(event.carBrandBean)
            reloadFirstPage()
        }
    }

    // The tag keeps the whole city bean on the view. Every city change resets paging to page 1.
    override fun selectedCityChanged(cityBean: LocationCityBean) {
        if (findViewById<TextView>(R.id.location_tv) != null) {
            findViewById<TextView>(R.id.location_tv).text = cityBean.cityName
            findViewById<TextView>(R.id.location_tv).tag = cityBean
        }
        getPresenter().applyCityFilter(cityBean)
        reloadFirstPage()
    }

    // Page 1 replaces the rows and shows the error state when the list is empty or null. Later
    // pages append. Load-more is turned off as soon as a page comes back empty; for example, an
    // empty page 3 adds nothing and stops further loads.
    override fun showNearbyDealers(result: CarDealerNearbyResult?, pageId: Int) {
        showStateLoading()
        findViewById<LoadMoreRecyclerView>(R.id.dealerRV).loadComplete()

        if (pageId == 1) {
            adapter!!.replaceItems(result?.list)
            if (IYourSuvUtil.isListEmpty(result?.list)) {
                showStateError()
            }
        } else {
            adapter!!.addItems(result?.list)
        }

        findViewById<LoadMoreRecyclerView>(R.id.dealerRV).setNoMore(
                IYourSuvUtil.isListEmpty(result?.list))
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (null == dvtDelegate) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    // The delegate is initialized before super.onCreate, so it is ready before the base class runs
    // its own setup.
    override fun onCreate(bundle: Bundle?) {
        getDvtActivityDelegate().initOnCreate(bundle)
        super.onCreate(bundle)
    }

    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

    companion object {
        @JvmStatic
        fun buildIntent(context : Context?, statsArgsBean : StatArgsBean?) : Intent {
            val intent = Intent(context, CarDealerNearbyActivity::class.java)
            intent.putExtra("stats_args",
                    JsonUtil.objectToJson(statsArgsBean))
            return intent
        }
    }
}
