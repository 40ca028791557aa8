/*
 * Drives the shared UI of the car-selection tabs: a search box whose hint text rotates on a timer,
 * a city label, an ad banner, and view statistics tied to the app bar's scroll offset. onLazyLoad
 * registers for city changes, starts the location lookup and then the hint timer. onShow restarts
 * the timer and replays the last offset. onHide stops the timer and banner and closes the
 * view-show event. onOffsetChanged toggles banner autoplay, works out the collapsed state,
 * notifies callBack and, while the tab is displayed, reports collapse and expand changes, which
 * the two hasLogged flags limit to once each.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.bean.ViewShowEventBean
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.manager.LocationManager
import com.wellaren.iyoursuv.model.CityChangeModel
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.CarCondTagBean
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.activity.MainActivity
import com.wellaren.iyoursuv.ui.adapter.CarAutoBannerAdapter
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyStatsVisibleFragment
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import kotlinx.android.synthetic.main.car_pick_fragment.*
import java.lang.ref.WeakReference

abstract class CarChildTabBaseFragment<V : MvpView, P : MvpPresenter<V>> :
    BaseLazyStatsVisibleFragment<V, P>(), CityChangeModel.OnCityChangeListener,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Created in onLazyLoad and released in onDestroy, so it is null before lazy loading and after
     * destruction.
     */
    private var cityChangeModel: CityChangeModel? = null
    protected var searchHints: List<String>? = null
    /**
     * Only ever incremented, and wrapped with modulo before each use, so it stays a valid index
     * even if the hint list shrinks.
     */
    private var hintIndex: Int = 0
    /**
     * These stay null until initCityAndTimer runs, so restartHintTimer and stopHintTimer do
     * nothing before lazy loading.
     */
    private var timeHandler: Handler? = null
    private var timeRunnable: Runnable? = null
    protected var bannerAdapter: CarAutoBannerAdapter? = null
    protected var viewShowEvent: ViewShowEventBean? = null
    /**
     * Nothing here changes it; while it is non-zero, scheduleNextHint keeps the timer running
     * without switching hints.
     */
    private var autoScrollState: Int = 0
    /**
     * Last vertical offset passed to onOffsetChanged: 0 when fully expanded, and increasingly
     * negative as the app bar scrolls up.
     */
    private var appBarOffset: Int = 0
    /**
     * These flags alternate: reporting the collapsed id sets hasLoggedShow and clears
     * hasLoggedHide, and reporting the expanded id does the reverse.
     */
    protected var hasLoggedShow = false
    protected var hasLoggedHide = false
    private val switchIntervalMs: Int = 5000
    val defaultSearchHint: String = "输入车辆的名车或者品牌"
    var isOffsetCollapsed = false
    var statArgs: StatArgsBean? = null
    var callBack: ICallBack? = null
    /**
     * Built on the first report and reused afterwards, because the page type depends only on the
     * subclass.
     */
    private var pageArgs: Map<String, String>? = null

    /**
     * At offset 0 it reports the expanded id and marks the hide state as logged, so the next
     * collapse is reported; otherwise it reports the id that matches the current collapse state.
     */
    override fun markShown() {
        super.markShown()
        when (appBarOffset) {
            0 -> {
                hasLoggedHide = true
                reportPageStat("13800")
            }
            else -> {
                reportPageStat(if (isOffsetCollapsed) "13972" else
                    "13800")
            }
        }
    }

    /**
     * Reports under the given id, tagging the event with the parent fragment's class name (empty
     * if there is none) and the page-type args as JSON.
     */
    fun reportPageStat(id: String) {
        if (pageArgs == null) {
            pageArgs = mapOf("page_type" to if (this is CarDiscountFragment) "优惠选车" else "条件选车")
        }
        IYourStatsUtil.reportViewShowWithArgs(
            id,
            parentFragment?.javaClass?.name ?: "",
            JsonUtil.objectToJson(pageArgs)
        )
    }

    /**
     * Reports only when the state changes. For example, once expanded is logged (hasLoggedHide
     * true, hasLoggedShow false), collapsing reports the collapsed id once; later collapsed
     * offsets report nothing until an expanded report resets hasLoggedShow.
     */
    fun reportVisibilityChange() {
        if (isOffsetCollapsed) {
            if (!hasLoggedShow && hasLoggedHide) {
                hasLoggedShow = true
                reportPageStat("13972")
            }
            hasLoggedHide = false
        } else {
            if (!hasLoggedHide && hasLoggedShow) {
                hasLoggedHide = true
                reportPageStat("13800")
            }
            hasLoggedShow = false
        }
    }

    /**
     * The tag holds the current hint for the click handler, and starting it at the default lets
     * the first search open with an empty keyword.
     */
    override fun initViews(contentView: View?, bundle: Bundle?) {
        searchHintTv.tag = defaultSearchHint
        initEvent()
        initBannerHeight()
        val data = DataTrackerUtil.createMap("page_type", if (this is CarDiscountFragment) "优惠选车" else "条件选车")
        DataViewTracker.setViewData(search_layout, data)
    }

    open fun initEvent() {
        search_layout.setOnClickListener(View.OnClickListener {
            val autoHint = searchHintTv.tag as String
            // When the hint is the placeholder text or empty, search opens blank instead of filled
            // with the placeholder.
            val realHint = if (LocalTextUtil.isEmpty(autoHint) || defaultSearchHint == autoHint) {
                ""
            } else {
                autoHint
            }
            NavigatorUtil.openSearchWithKeyword(activity, 3, realHint)
        })
        location_tv.setOnClickListener(View.OnClickListener {
            NavigatorUtil.openLocCitySel(activity)
        })
    }

    /**
     * Gives the banner a 343:100 aspect ratio over the screen width minus 16dp on each side. For
     * example, a 1080px screen with 16dp = 48px gives a width of 984 and a height of 984*100/343 ≈
     * 286.9, truncated to 286px.
     */
    fun initBannerHeight() {
        val bannerWidth = ScreenUtil.getScreenWidth(activity).toFloat() - resources.getDimension(R.dimen.dimen_16dp) * 2
        val bannerHeight = bannerWidth * 100 / 343
        val bannerLayoutParams = bannerLayout.layoutParams as LinearLayout.LayoutParams
        bannerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        bannerLayoutParams.height = bannerHeight.toInt()
        bannerLayout.layoutParams = bannerLayoutParams
    }

    /**
     * Stops banner autoplay and the hint timer, then sets the end time on the pending view-show
     * event and reports it.
     */
    override fun onHide() {
        super.onHide()
        banner?.setAutoPlay(false)
        stopHintTimer()
        viewShowEvent?.let {
            it.et = System.currentTimeMillis()
            DataViewTracker.getReporter().reportViewShow(it)
        }
    }

    override fun onShow() {
        super.onShow()
        // Replays the last offset so that banner autoplay and the collapse state match the current
        // scroll.
        if (appBaLayout != null) {
            onOffsetChanged(appBaLayout, appBarOffset)
        }
        restartHintTimer()
        // The event is created once and reused; each show refreshes only its start time, and
        // onHide sets the matching end time.
        if (viewShowEvent == null) {
            viewShowEvent = IYourStatsUtil.createPageViewShowEvent("11941",
                MainActivity.TAG + "-" + CarFragment.TAG)
            val args = StatArgsBean()
            args.pageType = if (this is CarDiscountFragment) "优惠选车" else "条件选车"
            viewShowEvent!!.args = JsonUtil.objectToJson(args)
        }
        viewShowEvent!!.st = System.currentTimeMillis()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        this.appBarOffset = verticalOffset
        // Falls back to 44dp and 100dp only when the view is null; before layout, a measured
        // height of 0 is used as it is.
        val searchLayoutHeight = search_layout?.measuredHeight
            ?: ScreenUtil.dip2px(activity, 44f)

        val bannerLayoutHeight = bannerLayout?.measuredHeight
            ?: ScreenUtil.dip2px(activity, 100f)

        // Stays positive while part of the banner is still on screen. With heights of 44 and 100,
        // an offset of -150 gives -6, which stops autoplay.
        val exceedBannerAutoPlayTriggerOffset = searchLayoutHeight + bannerLayoutHeight + verticalOffset

        if (exceedBannerAutoPlayTriggerOffset > 0) {
            banner?.let {
                if (!it.autoPlay) {
                    it.setAutoPlay(true)
                }
            }
        } else {
            banner?.let {
                if (it.autoPlay) {
                    it.setAutoPlay(false)
                }
            }
        }

        // 最终偏移量小于0则认为Tab已经吸顶
        isOffsetCollapsed = (searchLayoutHeight + verticalOffset) < 0

        // Called on every offset change, not only when the collapsed state flips.
        callBack?.onCollapseChanged(isOffsetCollapsed)

        // 如果页面不在数据统计范围内,跳过后续逻辑
        if (!isDisplayed) {
            return
        }

        // 展开状态不处理
        if (verticalOffset == 0) {
            return
        }

        // 统计数据
        reportVisibilityChange()
    }

    /**
     * Loads the guide word list from the app context, creates a new handler and runnable, and
     * shows the first hint at once.
     */
    fun initCityAndTimer() {
        val instance = ObroNoContext.getInstance()
        searchHints = instance.guideWordList
        timeHandler = TimeHandler()
        timeRunnable = TimeRunnable(this)
        restartHintTimer()
    }

    /**
     * Registers for city changes, fills the city label from the location lookup and calls the
     * subclass hook, then starts the hint timer.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        cityChangeModel = CityChangeModel(activity)
        cityChangeModel!!.setOnCityChangeListener(this)
        LocationManager.locate(activity, object : LocationManager.OnCityGotListener {
            override fun onCityGot(cityBean: LocationCityBean) {
                location_tv?.text = cityBean.cityName
                this@CarChildTabBaseFragment.onCityGot()
            }
        })
        initCityAndTimer()
    }

    abstract fun onCityGot()

    override fun onDestroy() {
        super.onDestroy()
        if (cityChangeModel != null) {
            cityChangeModel!!.onDestroy()
            cityChangeModel = null
        }
    }

    override fun selectedCityChanged(cityBean: LocationCityBean) {
        location_tv?.text = cityBean.cityName
    }

    override fun canReceiveEventBus(event: ObroNoEvent.CitySwitchEvent): Boolean {
        return event.type == 0
    }

    /**
     * Removing pending runs before posting keeps at most one run queued, so repeated calls never
     * stack rotations; the new run is posted with no delay.
     */
    fun restartHintTimer() {
        timeHandler?.let {
            it.removeCallbacks(timeRunnable)
            it.post(timeRunnable)
        }
    }

    fun stopHintTimer() {
        timeHandler?.let {
            it.removeCallbacks(timeRunnable)
        }
    }

    /**
     * Hides the banner when the list is null or empty. The adapter is created and bound only for
     * the first non-empty list, and later lists just replace its items.
     */
    open fun showDiscountAds(adBeanList: List<AdBean>?) {
        if (bannerLayout == null) {
            return
        }
        if (IYourSuvUtil.isListEmpty(adBeanList)) {
            bannerLayout.visibility = View.GONE
        } else {
            bannerLayout.visibility = View.VISIBLE
            if (bannerAdapter == null) {
                bannerAdapter = CarAutoBannerAdapter(activity)
                bannerAdapter!!.setGlideRequests(getGlideRequests())
                bannerAdapter!!.pageType = if (this is CarDiscountFragment) "优惠选车" else "条件选车"
                banner.setAdapter(bannerAdapter)
                banner.setAutoPlay(true).setIndicator(bannerIndicator, false).setOrientation(0)
            }
            bannerAdapter!!.replaceItems(adBeanList)
        }
    }

    /**
     * Reposts itself every 5 seconds. The chain ends once showNextSearchHint returns false, so
     * with a single hint that hint is shown once and not cycled.
     */
    fun scheduleNextHint() {
        if (autoScrollState != 0) {
            timeHandler!!.postDelayed(timeRunnable, switchIntervalMs.toLong())
        } else {
            if (showNextSearchHint()) {
                timeHandler!!.postDelayed(timeRunnable, switchIntervalMs.toLong())
            }
        }
    }

    /**
     * Returns whether rotation should continue. With three hints, the index goes 0, 1, 2, then 3
     * wraps to 0. An empty hint is not shown but still advances the index.
     */
    fun showNextSearchHint(): Boolean {
        if (searchHints == null || searchHints!!.isEmpty()) {
            return false
        }
        val hintsNum = searchHints!!.size
        hintIndex %= hintsNum
        val hint = searchHints!![hintIndex]
        if (LocalTextUtil.isNotEmpty(hint) && searchHintTv != null) {
            searchHintTv!!.next()
            searchHintTv!!.tag = hint
            searchHintTv!!.setText(hint)
        }
        hintIndex++

        return hintsNum > 1
    }

    /**
     * Type -1 opens the price-range picker. Type 1 passes a price range and name. Types 2, 3 and 7
     * parse comma-separated ids, so " 4, 7" becomes [4, 7], and a non-numeric id throws
     * NumberFormatException. Any other type opens results with no conditions.
     */
    fun onCondTagClick(condTag: CarCondTagBean) {
        if (condTag.type == -1) {
            // 跳转至价格区间选择页面
            NavigatorUtil.openCarSelPriceRange(activity, null)
        } else {
            val args = CarSelCondsBean()
            when (condTag.type) {
                1 -> {
                    args.minPrice = condTag.minPrice
                    args.maxPrice = condTag.maxPrice
                    args.condName = condTag.content
                }
                2 -> {
                    args.rankIds = condTag.ids.split(",").map { it.trim().toInt() }
                }
                3 -> {
                    args.countryIds = condTag.ids.split(",").map { it.trim().toInt() }
                }
                7 -> {
                    args.fuelModeIds = condTag.ids.split(",").map { it.trim().toInt() }
                }
            }
            NavigatorUtil.openCarSelResult(activity, args, statArgs)
        }
    }

    interface ICallBack{
        fun onCollapseChanged(isCollapsed: Boolean)
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it.
     */
    class TimeHandler : Handler()

    /**
     * Holds the fragment weakly so that queued posts do not keep it alive; once the fragment is
     * collected, run does nothing and the chain ends. Only CarPickFragment and CarDiscountFragment
     * advance hints.
     */
    class TimeRunnable(fragment: Fragment) : Runnable {
        private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)

        override fun run() {
            val fragment = fragmentRef.get() ?: return
            when (fragment) {
                is CarPickFragment -> fragment.scheduleNextHint()
                is CarDiscountFragment -> fragment.scheduleNextHint()
            }
        }
    }

}
