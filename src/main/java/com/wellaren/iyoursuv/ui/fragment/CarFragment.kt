/*
 * Car tab screen built on a ViewPager. Its first page is always the pick tab and its last page is
 * always the ranking tab, with an optional web or native discount tab between them that depends on
 * the channel level and on flags. Page changes toggle the share button and title buttons. EventBus
 * events and CityChangeModel callbacks refresh the ads and the city label. Primary and secondary
 * ads are shown only while MainActivity's currentTab is 3. createPresenter reads mMainComponent,
 * so initViews() must inject it before then.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.MainComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.AdDataChangedEvent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.CitySwitchEvent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.GetSignStatusEvent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.GetSignStatusSuccessEvent
import com.wellaren.iyoursuv.manager.LocationManager
import com.wellaren.iyoursuv.model.CityChangeModel
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.presenter.CarPresenter
import com.wellaren.iyoursuv.ui.activity.MainActivity
import com.wellaren.iyoursuv.ui.adapter.pageradapter.CommonFmPagerAdapter
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment
import com.wellaren.iyoursuv.ui.view.CarView
import com.wellaren.iyoursuv.utils.app.ChannelUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import com.wellaren.toolslib.utils.StatusBarUtil
import kotlinx.android.synthetic.main.car_fragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CarFragment : BaseLazyFragment<CarView, CarPresenter>(), CarView, CityChangeModel.OnCityChangeListener, CarChildTabBaseFragment.ICallBack, ViewPager.OnPageChangeListener {

    companion object {
        val TAG = CarFragment::class.java.simpleName
        /**
         * Joins MainActivity's class name with TAG, and is handed to the ranking page as its tag.
         */
        private val fragmentTag  = MainActivity::class.java.getName() + "-" + TAG
        @JvmStatic
        fun newInstance() : CarFragment {
            return CarFragment()
        }
    }

    lateinit var mMainComponent: MainComponent
    private var discountFragment: CarDiscountFragment? = null
    private var rankingSelectFragment: CarRankingSelectFragment? = null
    /**
     * Read once at construction. initViews points its callBack at this fragment and always adds it
     * as page 0.
     */
    private val pickFragment: CarPickFragment = CarPickFragment.instance
    private var pagerAdapter: CommonFmPagerAdapter? = null
    private var cityChangeModel: CityChangeModel? = null

    /**
     * Returns true only for city switch events whose type is 0.
     */
    override fun canReceiveEventBus(event: CitySwitchEvent): Boolean {
        return event.type == 0
    }

    /**
     * The search and locate buttons show only while collapsed. onPageSelected also calls this with
     * false to hide them on the ranking page.
     */
    override fun onCollapseChanged(collapsed: Boolean) {
        carTitleSearchBtn?.visibility = if (collapsed) View.VISIBLE else View.GONE
        carTitleLocateBtn?.visibility = if (collapsed) View.VISIBLE else View.GONE
    }

    override fun initViews() {
        mMainComponent = getComponent(MainComponent::class.java)
        mMainComponent.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the model after onDestroy keeps a second onDestroy from releasing it twice.
        if (null != cityChangeModel) {
            cityChangeModel!!.onDestroy()
            cityChangeModel = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: GetSignStatusSuccessEvent?) {
        if (null == event) {
            return
        }
        if (null != event.signStatus && event.signStatus!!.isFinish()) {
            // 这个位置仅当弹窗广告获取签到信息成功后，若签到状态为已完成则不再展示弹窗广告
            releaseSecondaryAdManager()
        } else if ("sign_ad" == event.source
                && (activity as MainActivity?)!!.currentTab == 3) {
            openTurnAd()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (pagerAdapter != null) {
            // Only the current page gets the flipped visible hint; the other pages keep theirs.
            val curFragment = pagerAdapter!!.currentFragment
            curFragment?.setUserVisibleHint(!hidden)
        }
    }

    override fun setPrimaryAd(adBean: AdBean?) {
        // super runs first, even when the ad is then skipped because there is no activity or the
        // tab is not 3.
        super.setPrimaryAd(adBean)
        if (activity == null) {
            return
        }
        if ((activity as MainActivity?)!!.currentTab != 3) {
            return
        }

        primaryAdManager.showAd(activity, adBean)
    }

    override fun setSecondaryAd(adBean: AdBean?) {
        super.setSecondaryAd(adBean)
        if (activity == null) {
            return
        }
        if ((activity as MainActivity?)!!.currentTab != 3) {
            return
        }

        // 仅在登录状态下处理特权签到弹窗
        val context = ObroNoContext.getInstance()
        // For example, a logged-in user with redirectType 124 gets no direct ad; any other case
        // falls through to secondaryAdManager.showAd.
        if (context.isLoggedIn() && null != adBean
                && adBean.redirectType == 124) {
            // 显示特权签到弹窗需要接口返回成功后
            EventBus.getDefault().post(GetSignStatusEvent())
            return
        }
        secondaryAdManager.showAd(activity, adBean)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // 获得手机中状态栏的高
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(activity)
        // 重新设定布局的paddingTop
        carTabFMLayout.setPadding(carTabFMLayout.paddingLeft, statusBarHeight,
                carTabFMLayout.paddingRight, carTabFMLayout.paddingBottom)

        cityChangeModel = CityChangeModel(activity)
        cityChangeModel?.setOnCityChangeListener(this)
        // At most three pages are ever added, so a limit of 3 keeps every page attached.
        carVP.offscreenPageLimit = 3
        carVP.addOnPageChangeListener(this)
        pagerAdapter = CommonFmPagerAdapter(childFragmentManager)

        pickFragment.callBack = this
        pagerAdapter?.addFragment(pickFragment, "条件选车")
        // Level 9 channels replace this value: it is true only on the first open, and the
        // preference is then set to false, so later launches start on the pick tab.
        var hasCarDiscountTab = ChannelUtil.isValidChannel(screenWidth)
        // 如果是9级市场版本，则仅在首次打开时重定向到优惠选车
        if (9 == ChannelUtil.getChannelLevel(screenWidth)) {
            val isFirstOpen = getCommonPreference().getBoolean("ui9_redirect_car_discount",
                    true)
            hasCarDiscountTab = isFirstOpen
            if (isFirstOpen) {
                // 第一次启动后置false
                getCommonPreference().putBoolean("ui9_redirect_car_discount", false)
            }
        }

        // A level 4 channel with the flag enabled gets the web discount page. Otherwise the native
        // page is added when either condition holds, and only then does discountFragment become
        // non-null.
        if (4 == ChannelUtil.getChannelLevel(screenWidth)
                && ObroNoContext.getInstance().isCarDiscountTabEnabled) {
            carTitleLayout.visibility = View.VISIBLE
            val webCarDiscountFragment = WebCarDiscountFragment.newInstance()
            webCarDiscountFragment.setCallBack(this)
            pagerAdapter?.addFragment(webCarDiscountFragment, "优惠选车")
        } else if (hasCarDiscountTab || ObroNoContext.getInstance().isCarDiscountTabEnabled) {
            carTitleLayout.visibility = View.VISIBLE
            discountFragment = CarDiscountFragment.newInstance()
            discountFragment?.callBack = this
            pagerAdapter?.addFragment(discountFragment, "优惠选车")
        }

        rankingSelectFragment = CarRankingSelectFragment.newInstance(fragmentTag)
        pagerAdapter?.addFragment(rankingSelectFragment, "排行榜选车")
        carVP!!.adapter = pagerAdapter
        tabLayout.setViewPager(carVP)
        // Whenever hasCarDiscountTab is true, one of the two discount branches above has added
        // page 1. For example, with pages [pick, discount, ranking] the pager opens on the
        // discount tab.
        if (hasCarDiscountTab) {
            carVP!!.currentItem = 1
        }
        // Ad results arrive later through setPrimaryAd and setSecondaryAd, which both check the
        // current tab.
        loadAds("global_car_series_index")
        
        // 设置搜索按钮
        carTitleSearchBtn!!.setOnClickListener {
            NavigatorUtil.openSearch(activity, 3)
        }
        // 设置定位按钮
        carTitleLocateBtn!!.setOnClickListener { NavigatorUtil.openLocCitySel(activity) }
        // 定位城市
        LocationManager.locate(activity,
                object : LocationManager.OnCityGotListener {
                    override fun onCityGot(cityDataBean: LocationCityBean) {
                        if (null != carTitleLocateBtn) {
                            // The null check covers a result that arrives after the fragment's
                            // view is gone.
                            carTitleLocateBtn!!.text = cityDataBean.cityName
                        }
                    }
                })

        shareRealTestIv.setOnClickListener {
            // The ranking page builds the share image; the button is visible only on that page.
            rankingSelectFragment?.loadShareImage()
        }
    }

    override fun createPresenter(): CarPresenter {
        return mMainComponent.carPresenter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AdDataChangedEvent?) {
        if (null == event) {
            return
        }
        // The pick page always gets the choose_car ads.
        pickFragment.showDiscountAds(
                GlobalAdUtil.getPageAds("choose_car"))
        // The discount banner ads are pushed only when the native discount tab exists, and they go
        // to discountFragment.
        if (null != discountFragment) {
            discountFragment!!.showDiscountAds(
                    GlobalAdUtil.getPageAds("carhome_discount_banner"))
        }
    }

    /**
     * CityChangeModel calls this after the user switches city, so the label can change again after
     * the located city was shown.
     */
    override fun selectedCityChanged(locationCityBean: LocationCityBean) {
        if (null != carTitleLocateBtn) {
            carTitleLocateBtn!!.text = locationCityBean.cityName
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // The ranking tab is always the last page; the share button follows that index, and the
        // title buttons are hidden there.
        val isRankingPage = position == (pagerAdapter?.count ?: 0) - 1
        shareRealTestIv.visibility = if (isRankingPage) View.VISIBLE else View.GONE
        if (isRankingPage) {
            onCollapseChanged(false)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun getLayoutRes3(): Int {
        return R.layout.car_fragment
    }
    override fun onLazyLoad() {
        // Guide words load lazily, and only if the presenter has already been created.
        if (presenter != null) {
            presenter!!.loadGuideWords()
        }
    }
}
