/*
 * Hosts a car price calculator: two swipeable tabs for loan and full payment, plus a right-side
 * drawer holding a cost fragment for necessary and insurance costs. On startup it reads a car
 * model from the intent's JSON, builds the fragments and wires them to three shared listeners.
 * Model results arriving through addComputeModel or removeComputeModel go through updateCarModel,
 * which fills the price strings and pushes carModel into all three fragments. syncFragments copies
 * the cost fragment's totals into both payment fragments after every model update, price change
 * and drawer close. The Dagger component must exist before createPresenter runs.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarComputeMachineComponent
import com.wellaren.iyoursuv.dagger.DaggerCarComputeMachineComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.interfaces.DrawerListenerAdapter
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarComputeMachinePresenter
import com.wellaren.iyoursuv.ui.adapter.pageradapter.CommonFmPagerAdapter
import com.wellaren.iyoursuv.ui.fragment.CarComputeCostFragment
import com.wellaren.iyoursuv.ui.fragment.CarComputeFullPayFragment
import com.wellaren.iyoursuv.ui.fragment.CarComputeLoanFragment
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.manager.CommonFragmentManager
import com.wellaren.iyoursuv.ui.view.CarComputeMachineView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.tablayout.AutoTabLayout
import com.wellaren.library.view.tablayout.SlidingTabLayout
import com.wellaren.toolslib.utils.NumberUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CarComputeMachineActivity : ObroNoNoStateActivity<CarComputeMachineView, CarComputeMachinePresenter>(), CarComputeMachineView, IDvtActivity {
    
    /**
     * Built in onPreCreate; createPresenter dereferences it with !!, so the presenter must not be
     * requested before onPreCreate has run.
     */
    private var component: CarComputeMachineComponent? = null
    private var loanFragment: CarComputeLoanFragment? = null
    private var fullPayFragment: CarComputeFullPayFragment? = null
    private var costFragment: CarComputeCostFragment? = null
    /**
     * Starts as an empty bean so it is never null; it is replaced only by a non-null bean parsed
     * from the intent or passed to updateCarModel.
     */
    private var carModel: CarModelBean = CarModelBean()
    /**
     * Counts ready callbacks from all three fragments and is never reset.
     */
    private var retryCount = 0
    /**
     * Created lazily by getDvtActivityDelegate, which then keeps returning the same instance.
     */
    private var dvtDelegate: DvtActivityDelegate? = null
    
    companion object {
        val TAG: String = CarComputeMachineActivity::class.java.name
        private const val EXTRA_CAR_MODEL = "car_model_json"
        private const val EXTRA_STATS_ARGS = "stats_args"
        
        @JvmStatic
        fun createIntent(context: Context?, carModelJSON: String?, statsArgs: StatArgsBean?): Intent {
            return Intent(context, CarComputeMachineActivity::class.java).apply {
                putExtra(EXTRA_CAR_MODEL, carModelJSON)
                putExtra(EXTRA_STATS_ARGS, JsonUtil.objectToJson(statsArgs))
            }
        }
    }
    
    override fun onPreCreate() {
        super.onPreCreate()
        component = DaggerCarComputeMachineComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
    }
    
    override fun setStatusBarLightMode() {
        setStatusBarColor(8)
        setStatusBarDark(false)
    }
    
    override fun onStartupReady() {
        // The layout must be set first, because parseIntentExtras' successors, initFragments and
        // bindListeners, look up views by id.
        setContentView(R.layout.car_compute_machine_activity)
        
        parseIntentExtras()
        initFragments()
        bindListeners()

        loadAds("global_car_series_calculator")
    }
    
    override fun createPresenter(): CarComputeMachinePresenter {
        return component!!.getPresenter()
    }
    
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is created and initialized before super.onCreate runs, so it already exists
        // during the base class's creation steps.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }
    
    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }
    
    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }
    
    private fun initFragments() {
        // Registered here and unregistered in onDestroy, so DiscussChoseCarEvent reaches
        // onEventMainThread for the whole life of the activity.
        EventBusUtil.registerSafely(this)
        findViewById<View>(R.id.title_layout)?.setBackgroundResource(R.color.transparent)
        findViewById<View>(R.id.title_layout)?.isSelected = true
        findViewById<TextView>(R.id.title_name)?.setText(R.string.compute_machine)
        
        // The loan and full-pay fragments share the same three listeners: the primary one feeds
        // the retry counter, price changes refresh costs and resync, and submit hides the
        // recommend tips on both tabs.
        loanFragment = CarComputeLoanFragment.newInstance()
        loanFragment?.primaryListener = retryListener
        loanFragment?.priceChangeListener = refreshListener
        loanFragment?.submitListener = clearStateListener
        
        fullPayFragment = CarComputeFullPayFragment.newInstance()
        fullPayFragment?.primaryListener = retryListener
        fullPayFragment?.priceChangeListener = refreshListener
        fullPayFragment?.submitListener = clearStateListener
        
        // Loan is added at index 0 and full payment at index 1; the tab tracking label and the
        // hireBuyBtn visibility both assume index 0 is the loan page.
        val computeFms = CommonFmPagerAdapter(supportFragmentManager)
        computeFms.addFragment(loanFragment, loanFragment?.title)
        computeFms.addFragment(fullPayFragment, fullPayFragment?.getFmTitle())
        findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)?.adapter = computeFms
        
        val slidingTabLayout = findViewById<SlidingTabLayout>(R.id.tab_layout)
        slidingTabLayout?.setViewPager(findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager))
        findViewById<SlidingTabLayout>(R.id.tab_layout).setOnTabClickListener(object : AutoTabLayout.OnTabClickListener {
            override fun onTabClick() {
                // The label is read from the page current at click time: item 0 reports "贷款", any
                // other item reports "全款".
                var param:Map<String,String> = DataTrackerUtil.createMap("pay_service", if(findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem == 0) "贷款" else "全款")
                IYourStatsUtil.reportViewTapWithArgs("13843", TAG, JsonUtil.objectToJson(param))
            }
        })
        
        // Locked closed so the drawer cannot be swiped open; only showDrawer opens it. While open
        // it is unlocked, swipe-back is off and the status bar is dark; on close all three are
        // restored and syncFragments pushes any cost edits into both tabs.
        findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)?.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END)
        findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)?.setDrawerListener(object : DrawerListenerAdapter() {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout).setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END)
                setSwipeBackEnabled(true)
                setStatusBarDark(false)
                syncFragments()
            }
            
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout).setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END)
                setSwipeBackEnabled(false)
                setStatusBarDark(true)
            }
        })
        
        // The cost fragment lives in the drawer, and its ready callback also goes to
        // retryListener, making it the third source for the retry counter.
        val computeManager = CommonFragmentManager(this)
        costFragment = CarComputeCostFragment.newInstance()
        costFragment?.setReadyListener(retryListener)
        computeManager.addFragment(costFragment, CarComputeCostFragment.TAG)
        costFragment?.setTitleBackListener(object : Ret1C0pListener{
            override fun onResult() {
                // Closing the drawer here triggers onDrawerClosed, so a back tap in the cost
                // fragment also resyncs both tabs.
                findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)?.closeDrawer(Gravity.END)
            }
        })

        // Sets the starting visibility for the first page; later page changes are handled in
        // onPageSelected.
        findViewById<FrameLayout>(R.id.hireBuyBtn).visibility = if(findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)?.currentItem == 0) View.VISIBLE else View.GONE
    }
    
    private fun parseIntentExtras() {
        if (intent != null) {
            val strJson = intent.getStringExtra(EXTRA_CAR_MODEL)
            // A missing, empty or unparseable extra leaves carModel as the default empty bean.
            if (LocalTextUtil.isNotEmpty(strJson)) {
                val tmp = JsonUtil.jsonToObject(strJson, CarModelBean::class.java)
                if (tmp != null) {
                    carModel = tmp
                }
            }
            
            val statsStr = intent.getStringExtra(EXTRA_STATS_ARGS)
            if (statsStr != null) {
                JsonUtil.jsonToObject(statsStr, StatArgsBean::class.java)
            }
        }
    }
    
    private fun bindListeners() {
        findViewById<android.widget.ImageView>(R.id.title_back_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)?.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                
            }

            override fun onPageSelected(position: Int) {
                // The instalment button shows only on page 0, the loan tab.
                findViewById<FrameLayout>(R.id.hireBuyBtn).visibility = if(position == 0) View.VISIBLE else View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        findViewById<FrameLayout>(R.id.hireBuyBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Acts only when the loan fragment has a series id; a missing model id falls back
                // to 0 in the URL.
                if(loanFragment?.carSeriesId != null){
                    val carModelId = (loanFragment?.carModelId ?: 0)
                    val url = ShareUtil.getInstalmentModelUrl(carModelId, loanFragment?.carSeriesId ?: 0)
                    NavigatorUtil.openWebDetail(this@CarComputeMachineActivity , url)
                }
            }

        })
    }
    
    private fun syncFragments() {
        // Every fragment is dereferenced with !!, so this must only run after initFragments. The
        // full-pay tab just redraws its prices, while the loan tab recomputes its result with the
        // new cost and insurance.
        val cost = costFragment!!.necessaryCount
        val insurance = costFragment!!.insuranceCount
        fullPayFragment!!.setCost(cost)
        fullPayFragment!!.setInsurance(insurance)
        fullPayFragment!!.updatePriceViews()
        loanFragment!!.setCost(cost)
        loanFragment!!.setInsurance(insurance)
        loanFragment!!.refreshResult()
    }
    
    fun showDrawer(type: Int) {
        // Type 1 shows the necessary-cost list; any other value shows insurance costs.
        if (type == 1) {
            costFragment!!.showNecessaryCost()
        } else {
            costFragment!!.showInsuranceCost()
        }
        findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.END)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregisterSafely(this)
    }
    
    //------------------------------------------------ 接收海选Event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.DiscussChoseCarEvent?) {
        // A null event or an event without a car model is ignored; otherwise the chosen model is
        // loaded by id.
        if (event!=null && event.carModelBean!=null) {
            getPresenter().loadCarModel(event.carModelBean.id)
        }
    }
    
    //------------------------------------------------ CarComputeMachineView接口方法
    override fun clearComputeModels() {
        // Shows the loading dialog, which addComputeModel and removeComputeModel hide again.
        showLoadingDialog()
    }
    
    override fun addComputeModel(model: CarModelBean?) {
        hideLoadingDialog()
        // Passing true shows the recommend tips on both tabs; removeComputeModel passes false.
        // Either way a null model keeps the current carModel.
        updateCarModel(model, true)
    }
    
    override fun removeComputeModel(model: CarModelBean?) {
        hideLoadingDialog()
        updateCarModel(model, false)
    }
    
    private fun requestCompute() {
        // Called only from retryListener; a positive id reloads that exact model.
        if(carModel.id>0){
            getPresenter().loadCarModel(carModel.id)
        }else{
            //没有车型数据时，按当前城市（无则默认城市）加载车型
            getPresenter().loadRecommendedCarModel(LocationUtil.getCityDataBeanWithDef().id)
        }
    }
    
    /**
     * Fired when a tab's price changes: the cost fragment recalculates from the current carModel
     * before its totals are copied back into both tabs.
     */
    private val refreshListener: Ret1C0pListener = object : Ret1C0pListener {
        override fun onResult() {
            costFragment?.refreshCostData(carModel)
            syncFragments()
        }
        
    }
    /**
     * Every call from the loan, full-pay or cost fragment adds one, and requestCompute fires from
     * the third call on. For example, with each fragment reporting ready once, only the last of
     * the three requests data; any further call requests again, since the counter is never reset.
     */
    private val retryListener: Ret1C0pListener = object : Ret1C0pListener {
        override fun onResult() {
            retryCount++
            if (retryCount >= 3) {
                requestCompute()
            }
        }
        
    }
    /**
     * A submit in either tab hides the recommend tips on both, so the hint does not linger after
     * the user acts.
     */
    private val clearStateListener: Ret1C0pListener = object : Ret1C0pListener {
        override fun onResult() {
            fullPayFragment?.setRecommendTipsVisible(false)
            loanFragment?.setRecommendTipsVisible(false)
        }
        
    }
    
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When back is pressed with the drawer visible, the drawer closes and the event is
        // consumed instead of finishing the activity.
        if (keyCode === KeyEvent.KEYCODE_BACK && event.getAction() === KeyEvent.ACTION_DOWN) {
            if (findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout).isDrawerVisible(Gravity.END)) {
                // 关闭侧滑
                if (findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout) != null) {
                    findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.END)
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    
    /**
     * Prices are computed before the fragments are bound, so they see the filled wrapGuidePrice
     * and wrapDealerPrice; syncFragments runs last so both tabs use the cost fragment's freshly
     * loaded totals.
     */
    private fun updateCarModel(model: CarModelBean?, recommend: Boolean) {
        if (model != null) {
            carModel = model
        }
        
        calculatePrices(carModel)
        
        costFragment?.loadCostData(carModel)
        loanFragment?.bindCarModel(carModel)
        loanFragment?.setRecommendTipsVisible(recommend)
        fullPayFragment?.bindCarModel(carModel)
        fullPayFragment?.setRecommendTipsVisible(recommend)
        syncFragments()
    }
    
    /**
     * Turns the display price text into a number of yuan, the unit of the dealer price. "12.5万" gives
     * 125000; a range "10.98~15.28万" keeps the upper bound, 152800; "暂无报价" becomes 0. Any parse
     * failure is caught and leaves the price at 0.0.
     */
    private fun calculatePrices(carModel: CarModelBean?) {
        var price = 0.0
        try {
            val guidePriceValueStr = carModel!!.price
            var priceStr = guidePriceValueStr
                .replace("万", "")
                .replace("暂无报价", "0")
            if (priceStr.contains("~")) {
                priceStr = priceStr.split("~").toTypedArray()[1]
            }
            if (LocalTextUtil.isNotEmpty(priceStr)) {
                price = NumberUtil.parseDouble(priceStr) * 10000
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        // The guide price is always written, even when parsing left it at 0.0.
        carModel!!.wrapGuidePrice = NumberUtil.formatDouble(price).toString()
        // A positive dealer price is used as given; otherwise the guide price fills in. For
        // example, dealerPrice 0 with price "12.5万" sets both wrapped prices from 125000.
        if (carModel.dealerPrice > 0) {
            carModel.wrapDealerPrice = NumberUtil.formatDouble(carModel.dealerPrice.toDouble())
        } else {
            carModel.wrapDealerPrice = NumberUtil.formatDouble(price)
        }
    }
}
