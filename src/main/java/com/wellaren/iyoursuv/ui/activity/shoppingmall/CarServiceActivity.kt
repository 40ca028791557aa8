/*
 * Runs a car service screen whose three pages (project, package and goods fragments) sit in a
 * ViewPagerFixed, with tabId holding the page index. Callers start it through the companion
 * starters, which put extras into an Intent. When onAppStateReady fires, the layout is built
 * before those extras are read, so the page, car and city text can be applied to existing views.
 * The show*Tab methods and the EventBus handlers change tabId, cityName and the car fields, and
 * refresh fragments. These values are exposed through the public getters.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarServiceComponent
import com.wellaren.iyoursuv.dagger.DaggerCarServiceComponent
import com.wellaren.iyoursuv.dagger.HasComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.CitySwitchEvent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.DiscussChoseCarEvent
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.model.bean.CarServiceCategory
import com.wellaren.iyoursuv.model.bean.ServiceTabBean
import com.wellaren.iyoursuv.model.preference.PreferencesImpl
import com.wellaren.iyoursuv.model.preference.PreferencesManager
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarServicePresenter
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed
import com.wellaren.iyoursuv.ui.fragment.ServiceGoodsFragment
import com.wellaren.iyoursuv.ui.fragment.ServicePackageFragment
import com.wellaren.iyoursuv.ui.fragment.ServiceProjectFragment
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateKotlinActivity
import com.wellaren.iyoursuv.ui.view.CarServiceView
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own CarServiceView and takes its presenter from the Dagger component, so
 * injectDependencies must run before createPresenter reads the lateinit field.
 */
class CarServiceActivity : ObroNoNoStateKotlinActivity<CarServiceView, CarServicePresenter>(),
    CarServiceView, HasComponent<CarServiceComponent>, IDvtActivity {

    /**
     * Assigned only in injectDependencies; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var daggerCarServiceComponent: CarServiceComponent
    /**
     * Stays null until the first getDvtActivityDelegate call creates it.
     */
    private var dvtDelegate: DvtActivityDelegate? = null

    companion object {
        /**
         * Intent extra keys. When present and non-empty, DATA holds JSON for a CarServiceCategory
         * whose values override the car and tab extras.
         */
        private const val TAB_ID = "tab_id"
        private const val CATEGORY_ID = "cid"
        private const val CAR_ID = "car_model_id"
        private const val CAR_MODEL_NAME = "car_model_name"
        private const val DATA = "data"

        /**
         * Sets no TAB_ID, so readIntentExtras falls back to tab 0, the project page.
         */
        fun startByCarModel(context: Context, carModelId: Int, carModelName: String, categoryId: Int) {
            context.startActivity(Intent(context, CarServiceActivity::class.java).apply {
                putExtra(CAR_ID, carModelId)
                putExtra(CAR_MODEL_NAME, carModelName)
                putExtra(CATEGORY_ID, categoryId)
            })
        }

        /**
         * @param tabId 0：配件项目，1：服务套餐，2：商品
         */
        fun startByCarModelTab(context: Context, carModelId: Int, carModelName: String,
                               tabId: Int) {
            // Sets no CATEGORY_ID, so categoryId is read as 0.
            context.startActivity(Intent(context, CarServiceActivity::class.java).apply {
                putExtra(CAR_ID, carModelId)
                putExtra(CAR_MODEL_NAME, carModelName)
                putExtra(TAB_ID, tabId)
            })
        }

        /**
         * @param tabId 0：配件项目，1：服务套餐，2：商品
         */
        fun startWithTab(context: Context, tabId: Int) {
            // Sets no car extras, so carModelId stays 0 and carModelName stays empty, leaving the
            // model label with its layout text.
            context.startActivity(Intent(context, CarServiceActivity::class.java).apply {
                putExtra(TAB_ID, tabId)
            })
        }

        /**
         * An empty data string is treated the same as a missing extra.
         */
        fun startWithData(context: Context, data: String) {
            context.startActivity(Intent(context, CarServiceActivity::class.java).apply {
                putExtra(DATA, data)
            })
        }
    }


    /**
     * Set in init from the shared user-common preferences. It is written only when a car is
     * chosen.
     */
    private val preferences: PreferencesManager



    private var carModelId: Int = 0
    private var categoryId: Int = 0
    /**
     * Filled only for tab 0 from DATA. The secondary pair below is filled for any other tab.
     */
    private var subCategoryId: Int = 0
    private var secondaryCategoryId: Int = 0
    private var secondarySubCategoryId: Int = 0
    /**
     * Page index, where 0 is project, 1 is package and 2 is goods. It matches the pager position
     * set by setCurrentItem, and it selects which fragment refreshes after a car change.
     */
    private var tabId: Int = 0
    private var carModelName: String = ""
    private var category: CarServiceCategory? = null
    /**
     * Starts as the default city from LocationUtil and is replaced by CitySwitchEvent type 1.
     */
    private var cityName: String

    /**
     * The same instances are given to the pager adapter and refreshed by the event handlers.
     */
    private var projectFragment = ServiceProjectFragment()
    private var packageFragment = ServicePackageFragment()
    private var goodsFragment = ServiceGoodsFragment()


    /**
     * Runs during construction, before onCreate, so LocationUtil and PreferencesImpl must already
     * be usable at that point.
     */
    init {
        val city = LocationUtil.getCityDataBeanWithDef()
        cityName = city.getCityName()
        preferences = PreferencesImpl.getInstance().allUserCommonPreference
    }

    override fun injectDependencies() {
        super.injectDependencies()
        daggerCarServiceComponent = DaggerCarServiceComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule())
            .build()
    }

    /**
     * setContentView happens in initViews. Running readIntentExtras first would make its
     * findViewById calls find no views.
     */
    override fun onAppStateReady() {
        initViews();
        readIntentExtras();
    }

    fun getCarModelId():Int { return carModelId }
    fun getCategoryId():Int { return categoryId }
    fun getCityName():String { return cityName }
    fun getSecondaryCategoryId():Int { return secondaryCategoryId }
    fun getSubCategoryId():Int { return subCategoryId }
    fun getSecondarySubCategoryId():Int { return secondarySubCategoryId }

    /**
     * Uses INVISIBLE rather than GONE, so the location row still takes its space on the goods
     * page.
     */
    fun showGoodsTab() {
        tabId = 2
        IYourStatsUtil.reportViewTapWithArgs("13411", CarServiceActivity::class.java.name, JsonUtil.objectToJson(ServiceTabBean(2)))
        val locationLy :LinearLayout = findViewById(R.id.carServiceLocationLayout)
        locationLy.visibility = View.INVISIBLE
        val viewPager: ViewPagerFixed = findViewById(R.id.serviceViewPager)
        viewPager.setCurrentItem(tabId, false)
    }

    /**
     * Like showProjectTab, this makes the location row visible again after the goods tab hid it.
     */
    fun showPackageTab() {
        tabId = 1
        IYourStatsUtil.reportViewTapWithArgs("13411", CarServiceActivity::class.java.name,JsonUtil.objectToJson(ServiceTabBean(1)))
        val locationLy : LinearLayout= findViewById(R.id.carServiceLocationLayout)
        locationLy.visibility = View.VISIBLE
        val viewPager: ViewPagerFixed = findViewById(R.id.serviceViewPager)
        viewPager.setCurrentItem(tabId, false)
    }

    fun showProjectTab() {
        tabId = 0
        IYourStatsUtil.reportViewTapWithArgs("13411", CarServiceActivity::class.java.name,JsonUtil.objectToJson(ServiceTabBean(0)))
        val locationLy : LinearLayout= findViewById(R.id.carServiceLocationLayout)
        locationLy.visibility = View.VISIBLE
        val viewPager: ViewPagerFixed = findViewById(R.id.serviceViewPager)
        viewPager.setCurrentItem(tabId, false)
    }


    /**
     * Worked case: DATA with serviceTabId 1, serviceCategoryId 5 and serviceSubCategoryId 7 gives
     * tabId 1, secondaryCategoryId 5 and secondarySubCategoryId 7. categoryId keeps the
     * CATEGORY_ID extra, or 0 if it is absent.
     */
    private fun readIntentExtras() {
        carModelId = intent.getIntExtra(CAR_ID, 0)
        categoryId = intent.getIntExtra(CATEGORY_ID, 0)
        tabId = intent.getIntExtra(TAB_ID, 0)
        carModelName = intent.getStringExtra(CAR_MODEL_NAME) ?: ""
        val data = intent.getStringExtra(DATA) ?: ""
        if (data.isNotEmpty()) {
            category = JsonUtil.jsonToObject(data, CarServiceCategory::class.java)
            // If the JSON parses to null, this block is skipped and the plain extras stay in
            // effect.
            category?.run {
                carModelId = carId
                carModelName = carName
                // "category" here is the nested category of the parsed bean
                tabId = category.serviceTabId
                if (tabId == 0) {
                    categoryId = category.serviceCategoryId
                    subCategoryId = category.serviceSubCategoryId
                } else {
                    secondaryCategoryId = category.serviceCategoryId
                    secondarySubCategoryId = category.serviceSubCategoryId
                }
            }
        }
        findViewById<TextView>(R.id.carServiceAddress).run {
            text = cityName
        }
        // An empty name leaves the layout's default model text in place.
        if (carModelName.isNotEmpty()) {
            findViewById<TextView>(R.id.carServiceModel).run {
                text = carModelName
            }
        }
        //填充默认tab
        if (tabId >= 0) {
            // Applies the same location-row rule as showGoodsTab when the screen opens on the
            // goods page.
            if (tabId == 2) {
                val locationLy = findViewById<LinearLayout>(R.id.carServiceLocationLayout)
                locationLy.visibility = View.INVISIBLE
            }
            // Sends the same stats report as a tab switch, so the opening page is counted too.
            IYourStatsUtil.reportViewTapWithArgs("13411", CarServiceActivity::class.java.name, JsonUtil.objectToJson(
                ServiceTabBean(tabId)))
            findViewById<ViewPagerFixed>(R.id.serviceViewPager).run {
                setCurrentItem(tabId, false)
            }
        }
    }

    private fun initViews() {
        setContentView(R.layout.car_service_activity)
        findViewById<ImageView>(R.id.carServiceBack).run {
            setOnClickListener { finish() }
        }
        findViewById<ViewPagerFixed>(R.id.serviceViewPager).run {
            setIsCanSlide(false)
            adapter = CarServicePagerAdapter(supportFragmentManager,
                listOf<Fragment>(
                    projectFragment,
                    packageFragment,
                    goodsFragment)
            )
            // With three pages and a limit of 2, every page is within range of every other, so all
            // three fragments stay attached.
            offscreenPageLimit = 2
        }
        findViewById<TextView>(R.id.carServiceModel).run {
            setOnClickListener { NavigatorUtil.openChoseCarWithPair(this@CarServiceActivity, 3, 2) }
        }
        findViewById<LinearLayout>(R.id.carServiceLocationLayout).run {
            setOnClickListener {
                // The city picker opens only on the project tab. On the package tab the row is
                // visible, but tapping it does nothing.
                if (tabId==0) {
                    NavigatorUtil.openLocCitySelWithCode(this@CarServiceActivity, 1)
                }
            }
        }
    }

    /**
     * Clears compound drawables and sets grey 14sp text, which reverses styleSelectedTab's bottom
     * icon, g1 color and 19sp size.
     */
    fun styleUnselectedTab(tabView :TextView) {
        tabView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        tabView.setTextColor(resources.getColor(R.color.color_grey700))
        tabView.textSize = 14f
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CitySwitchEvent?) {
        // Ignores null events and any type other than 1.
        if (event == null || event.type != 1) {
            return
        }
        val cityBean = event.locationCityBean
        val cityName: String = cityBean.getCityName()
        findViewById<TextView>(R.id.carServiceAddress).run {
            text = cityName
        }
        this.cityName = cityName
        // Only the project fragment reloads here, whichever tab is current.
        projectFragment.onRefresh()
    }

    fun styleSelectedTab(tabView :TextView) {
        tabView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.mipmap.icon_navigation_red)
        tabView.setTextColor(resources.getColor(R.color.color_g1))
        tabView.textSize = 19f
    }

    override fun getComponent2(): CarServiceComponent = daggerCarServiceComponent

    override fun createPresenter(): CarServicePresenter {
        return daggerCarServiceComponent.carServicePresenter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DiscussChoseCarEvent?) {
        if (null == event) {
            return
        }
        // Stops without changes when the event carries no car bean.
        val choseCarBean: CarModelBean = event.carModelBean ?: return
        val carNameAll: String =
            event.carModelBean.carSeriesName + " " + choseCarBean.modelTypeName + event.carName
        val carId: Int = event.carModelId
        // The preferences get the combined series, type and car name, while the label shows only
        // the series name and carModelName keeps only event.carName.
        preferences.putInt("car_model_id", carId)
        preferences.putString("car_model_name", carNameAll)
        findViewById<TextView>(R.id.carServiceModel).text = event.carModelBean.carSeriesName
        carModelId = carId
        carModelName = event.carName
        // Refreshes only the fragment of the current tab. A tabId outside 0 to 2 refreshes
        // nothing.
        when(tabId) {
            0 -> {
                projectFragment.onRefresh()
            }
            1 -> {
                packageFragment.onRefresh()
            }
            2 -> {
                goodsFragment.onRefresh()
            }
        }
    }

    /**
     * Created on the first call and reused afterwards, so every lifecycle method here talks to one
     * delegate.
     */
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (null == dvtDelegate) {
            dvtDelegate = DvtActivityDelegate(this);
        }
        return dvtDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialised before super.onCreate, so it is ready before the base
        // activity's creation work runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * The delegate is notified after the base class handles pause and resume.
     */
    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

    /**
     * getItem returns list entries by position, so the list order in initViews fixes tab ids 0, 1
     * and 2. A null fm throws at construction through the !! operator.
     */
    class CarServicePagerAdapter(
        fm: FragmentManager?,
        val mFragmentList: List<Fragment>) : FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position];
        }
    }
}
