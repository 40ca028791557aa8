/*
 * Shows one car dealer's shop page: a dealer header, the dealer's main brands, and then one of two
 * lists. Dealers of type 2 get a list of whole-price offers with a header view. All other dealers
 * get a two-column grid of sale models. The dealer id from the launching intent goes into the
 * presenter, the presenter loads data, and results come back through the CarDealerShopView
 * overrides, which fill adapters and start follow-up loads. A dropdown selector panel filters the
 * list by brand and series, by an order condition, or by price range. Its open tab is kept as an
 * Int in the selectorLayout view tag, with -1 meaning closed. Each choice writes into
 * presenter.dealerRequest or presenter.wholePriceRequest and reloads. isSpecialDealer, set when
 * dealer info arrives, decides which tab opens, which list is visible and which load runs on
 * scroll.
 */
package com.wellaren.iyoursuv.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarDealerShopComponent
import com.wellaren.iyoursuv.dagger.DaggerCarDealerShopComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.interfaces.AnimationListenerAdapter
import com.wellaren.iyoursuv.listener.PriceSelectorChangeListener
import com.wellaren.iyoursuv.manager.LocationManager
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean
import com.wellaren.iyoursuv.model.bean.DealerShopBrandBean
import com.wellaren.iyoursuv.model.bean.DealerShopPriceBean
import com.wellaren.iyoursuv.model.bean.DealerShopSeriesBean
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.WholePriceBean
import com.wellaren.iyoursuv.network.request.CarDealerRequest
import com.wellaren.iyoursuv.network.result.CarModelSaleDetailResult
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.DealerBrandSeriesResult
import com.wellaren.iyoursuv.presenter.CarDealerShopPresenter
import com.wellaren.iyoursuv.ui.adapter.CarDealerShopAdapter
import com.wellaren.iyoursuv.ui.adapter.CarDealerShopBrandAdapter
import com.wellaren.iyoursuv.ui.adapter.CarDealerShopBrandCondAdapter
import com.wellaren.iyoursuv.ui.adapter.CarDealerShopOrderCondAdapter
import com.wellaren.iyoursuv.ui.adapter.CarDealerShopSeriesCondAdapter
import com.wellaren.iyoursuv.ui.adapter.CarDealerWholePriceAdapter
import com.wellaren.iyoursuv.ui.adapter.DealerShopFilterPriceAdapter
import com.wellaren.iyoursuv.ui.adapter.DealerWholePriceBrandAdapter
import com.wellaren.iyoursuv.ui.adapter.DealerWholePriceSeriesAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.customview.RatioImageView
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.seekbar.RangeSeekBar
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.fragment.WholePriceDialogFragment
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.CarDealerShopView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.iyoursuv.utils.app.ViewUtil
import com.wellaren.iyoursuv.utils.ext.CarDealerUtil
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil
import com.wellaren.iyoursuv.utils.text.TextUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.utils.value.ValueUnpackUtil
import com.wellaren.library.view.EmbeddedTitleBar
import com.wellaren.toolslib.utils.ColorUtil
import com.wellaren.toolslib.utils.PicPathUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the MVP view for CarDealerShopPresenter, the click listener of the two selector tabs,
 * the load-more listener of both lists, the callback of the whole-price adapter, and a tracked
 * page through its DvtActivityDelegate.
 */
class CarDealerShopActivity : ObroNoNoStateActivity<CarDealerShopView, CarDealerShopPresenter>(),
    CarDealerShopView, View.OnClickListener, LoadMoreRecyclerView.OnLoadMoreListener,
    CarDealerWholePriceAdapter.ICallBack, IDvtActivity {

    companion object {
        /**
         * Extra key under which createIntent stores the dealer id; loadDealerFromIntent reads it
         * back with 0 as the default when the extra is absent.
         */
        const val INTENT_KEY_DEALER_ID = "dealer_id"

        @JvmStatic
        fun createIntent(context: Context?, dealerId: Int): Intent {
            val intent = Intent(context, CarDealerShopActivity::class.java)
            intent.putExtra(INTENT_KEY_DEALER_ID, dealerId)
            return intent
        }
    }

    /**
     * Adapters of the selector panel for non-special dealers (brand, series and order condition),
     * each created at most once in showBrandSeriesResult.
     */
    private var brandCondAdapter: CarDealerShopBrandCondAdapter? = null
    private var seriesCondAdapter: CarDealerShopSeriesCondAdapter? = null
    private var orderCondAdapter: CarDealerShopOrderCondAdapter? = null
    private var modelAdapter: CarDealerShopAdapter? = null

    /**
     * False until showDealerInfo sees a dealer of type 2; it then routes the order tab to the
     * price filter (tab 3), shows the whole-price list, and sends load-more to loadWholePriceList.
     */
    private var isSpecialDealer = false

    /**
     * Inflated in initViews and added as the header of wholePriceAdapter, so it scrolls with the
     * whole-price list.
     */
    private lateinit var headerView: View

    /**
     * Spinning animation for searching_img while a car count is pending; built lazily in
     * initSearchingAnimator and cancelled in onDestroy.
     */
    private var searchAnimator: ObjectAnimator? = null

    /**
     * toggleSelector plays hideAnim when the panel opens (its end makes the mask visible) and
     * showAnim when it closes (its end hides the panel through hideSelectorLayout); both are built
     * once in initSelectorAnimations.
     */
    private var hideAnim: Animation? = null
    private var showAnim: Animation? = null
    /**
     * A single rotation animator shared by both tab arrows; animateSelectorArrow retargets it to
     * brandTriImg or orderTriImg before each start.
     */
    private var arrowAnimator: ObjectAnimator? = null


    /**
     * Holds the id of the brand last chosen in the showBrandList callback (0 when that id is
     * null). Together with selectedBrandName it is passed to the series adapter in showSeriesList.
     * The selector methods take their own selectorType parameter, which shadows this field inside
     * them.
     */
    private var selectorType = 0
    private var selectedBrandName = ""

    /**
     * Created once in initPriceSeekBar and bound to price_tag_tv; it receives every seek-bar
     * change and also formats the default range shown on each reset.
     */
    private var priceChangeListener: PriceSelectorChangeListener? = null

    /**
     * Adapter of the four-column price-range grid for special dealers; created on the first
     * showPriceList call.
     */
    private var priceFilterAdapter: DealerShopFilterPriceAdapter? = null

    /**
     * Brand and series adapters of the selector panel for special dealers; they are set on the
     * same brandRV and seriesRV views as the non-special condition adapters.
     */
    private var wholePriceBrandAdapter: DealerWholePriceBrandAdapter? = null
    private var wholePriceSeriesAdapter: DealerWholePriceSeriesAdapter? = null
    private var wholePriceAdapter: CarDealerWholePriceAdapter? = null

    /**
     * Created on the first whole-price item click and reused afterwards.
     */
    private var quesPriceUtil: QuesPriceDialogUtil? = null

    /**
     * Set in onPreCreate; createPresenter reads it, so it must run after onPreCreate or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var component: CarDealerShopComponent

    private var dvtDelegate: DvtActivityDelegate? = null

    /**
     * Returns the presenter built by the Dagger component rather than constructing one here.
     */
    override fun createPresenter(): CarDealerShopPresenter {
        return component.getPresenter()
    }

    override fun onPreCreate() {
        // Builds the screen's component from the application component and activity module
        // provided by the base activity.
        component = DaggerCarDealerShopComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .build()
        // Injects this activity's dependencies before createPresenter asks the component for the
        // presenter.
        component.inject(this)
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Created lazily, so the lifecycle callbacks and the IDvtActivity contract all receive the
        // same delegate instance.
        if (null == dvtDelegate) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracker delegate is initialised before super.onCreate, so it is ready before the
        // base class runs its own creation steps.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    /**
     * The order matters here: views must be inflated before listeners are bound, and
     * loadDealerFromIntent must set presenter.shopId before the tracker reads it below.
     */
    override fun onStartupReady() {
        setContentView(R.layout.car_dealer_shop_activity)

        initViews()
        bindListeners()
        loadDealerFromIntent()

        // Attaches an id map built from the dealer id to this page for data-view tracking; a
        // missing intent extra yields id 0.
        DataViewTracker.setActivityData(
            this,
            DataTrackerUtil.createIdMap(presenter.shopId.toLong())
        )

        // Requests ads for the fixed slot key passed here.
        loadAds("global_car_series_dealer_exhibition")
    }

    //  load the dealer from the intent
    private fun loadDealerFromIntent() {
        if (intent != null) {
            // A missing extra gives 0, which still goes to the presenter as the shop id.
            val dealerId = intent.getIntExtra(INTENT_KEY_DEALER_ID, 0)
            presenter.shopId = dealerId
        }
        // Starts loading even when the intent is null, using whatever shopId the presenter already
        // holds.
        loadLocationAndData()
    }

    /**
     * Shared by first load and the state view's retry. It shows content at once and loads main
     * brands right away. The dealer detail is requested only after LocationManager reports a city,
     * so a failed location never calls loadDealerDetail.
     */
    private fun loadLocationAndData() {
        showStateContent()
        LocationManager.locate(this, object : LocationManager.OnCityGotListener {
            override fun onCityGot(location: LocationCityBean) {
                presenter.loadDealerDetail()
            }
        })
        presenter.loadMainBrands()
    }

    private fun initViews() {
        // Injects a state view that covers loading, error and retry states; retry reruns
        // loadLocationAndData.
        stateView = StateView.inject(this, true)
        stateView!!.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onRetryClick() {
                super.onRetryClick()
                loadLocationAndData()
            }
        })
        // Only the title text changes here; the back button is wired in bindListeners.
        findViewById<TextView>(R.id.title_name)!!.setText(R.string.dealer_shop)

        // Both tabs route through onClick, which delays handling by 150 ms.
        findViewById<View>(R.id.brandSelLayout)!!.setOnClickListener(this)
        findViewById<View>(R.id.orderSelLayout)!!.setOnClickListener(this)

        // Caps the tab label at half the screen width; for example, a 1080 px wide screen gives a
        // 540 px maximum.
        val condTextWidth = ScreenUtil.getScreenWidth(this).toFloat() / 2f
        findViewById<TextView>(R.id.brandTv)!!.setMaxWidth(condTextWidth.toInt())
        findViewById<TextView>(R.id.brandTv)!!.setMaxWidth(condTextWidth.toInt())

        // The sale-model list is a two-column grid with 8dp spacing; its items open the model sale
        // detail through navigateToModel.
        findViewById<LoadMoreRecyclerView>(R.id.modelRV)?.setOnLoadMoreListener(this)
        val space = resources.getDimensionPixelSize(R.dimen.dimen_8dp)
        findViewById<LoadMoreRecyclerView>(R.id.modelRV)!!.setLayoutManager(GridLayoutManager(this, 2))
        findViewById<LoadMoreRecyclerView>(R.id.modelRV)!!.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                space
            )
        )
        modelAdapter = CarDealerShopAdapter()
        modelAdapter?.glideRequests = glideRequests
        findViewById<LoadMoreRecyclerView>(R.id.modelRV)!!.setAdapter(modelAdapter)
        modelAdapter?.callBack = object : CarDealerShopAdapter.ICallBack {
            override fun onItemClick(item: CarModelSaleDetailResult) {
                navigateToModel(item)
            }
        }


        // The whole-price list is a vertical list with headerView on top. Its item clicks come
        // back through the CarDealerWholePriceAdapter.ICallBack overrides in this activity.
        findViewById<LoadMoreRecyclerView>(R.id.wholePriceRV)!!.setOnLoadMoreListener(this)
        findViewById<LoadMoreRecyclerView>(R.id.wholePriceRV)!!.setLayoutManager(
            LinearLayoutManager(
                this
            )
        )
        wholePriceAdapter = CarDealerWholePriceAdapter()
        wholePriceAdapter?.glideRequests = glideRequests

        // Inflates with the RecyclerView as parent so layout params resolve, but with attachToRoot
        // false; the adapter attaches the header itself.
        headerView = LayoutInflater.from(this)
            .inflate(R.layout.car_dealer_shop_header, findViewById<LoadMoreRecyclerView>(R.id.wholePriceRV), false)
        wholePriceAdapter?.addHeaderView(headerView)

        wholePriceAdapter?.callBack = this
        findViewById<LoadMoreRecyclerView>(R.id.wholePriceRV)!!.setAdapter(wholePriceAdapter)

        // Both selector lists get thin dividers inset by 16dp on each side; only the divider color
        // differs between brandRV and seriesRV.
        val rightMargin = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        val bottomLineWidth = resources.getDimensionPixelSize(R.dimen.gap_line_width)

        findViewById<RecyclerView>(R.id.brandRV)?.addItemDecoration(
            RecyclerViewItemDecoration.Builder(this).apply {
                thickness(bottomLineWidth)
                paddingLeft(rightMargin)
                paddingRight(rightMargin)
                color(this@CarDealerShopActivity, R.color.color_gap_line)
            }.create()
        )

        findViewById<RecyclerView>(R.id.brandRV)?.setLayoutManager(LinearLayoutManager(this))

        findViewById<RecyclerView>(R.id.seriesRV)?.addItemDecoration(
            RecyclerViewItemDecoration.Builder(this).apply {
                thickness(bottomLineWidth)
                paddingLeft(rightMargin)
                paddingRight(rightMargin)
                color(this@CarDealerShopActivity, R.color.color_grey500)
            }.create()
        )

        findViewById<RecyclerView>(R.id.seriesRV)?.setLayoutManager(LinearLayoutManager(this))

        // Passing true sets the tag to -1 and hides the panel without resetting tab colors; tag -1
        // must exist before any tab click casts the tag to Int.
        hideSelectorLayout(true)
    }

    private fun bindListeners() {
        // Tapping the dimmed mask closes the open selector through reopenCurrentSelector.
        findViewById<View>(R.id.maskLayer).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                reopenCurrentSelector()
            }
        })

        findViewById<View>(R.id.title_back_btn)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        // Toggles the price seek bar and the result row, then requests a car count for the full
        // range: setPriceRange(0, 55) stores min 0 and max 0.
        findViewById<View>(R.id.price_tag_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val isLevelTagSelected = findViewById<TextView>(R.id.price_tag_tv).isSelected()
                togglePriceSelector(!isLevelTagSelected)
                setPriceRange(0, 55)
            }
        })

        // Confirms the seek-bar price filter. It closes the panel, copies the range label from
        // price_tag_tv onto the order tab, and reloads the whole-price list with true.
        findViewById<LinearLayout>(R.id.filter_result_layout).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                reopenCurrentSelector()
                findViewById<TextView>(R.id.orderTv).text =
                    findViewById<TextView>(R.id.price_tag_tv).text
                presenter.loadWholePriceList(true)
            }
        })
    }

    /**
     * Handles a tap on a tab of type 1, 2 or 3. Scenario: with the tag at -1, a brand tap gives
     * selected true, so the tab is marked and the panel opens. A second brand tap gives old type 1
     * equal to 1, so selected is false and the panel closes. Tapping the order tab while brand is
     * open gives selected true, but the panel is already visible, so only the arrow animates.
     */
    private fun onSelectorTabSelected(selectorType: Int) {
        // Reads the tag written by updateSelectorTabs or hideSelectorLayout; the cast assumes one
        // of them has already run.
        val oldSelectorType = findViewById<View>(R.id.selectorLayout)?.tag as Int
        // Any tab type here is 1, 2 or 3, so the -1 check adds nothing beyond the inequality test.
        val selected = oldSelectorType == -1 || oldSelectorType != selectorType

        if (selected) {
            updateSelectorTabs(selectorType)
        }
        // Scrolls whichever list is showing back to its top, so the filtered results start at
        // position 0 when the panel closes.
        if (isSpecialDealer) {
            findViewById<LoadMoreRecyclerView>(R.id.wholePriceRV)?.scrollToPosition(0)
            if (findViewById<LoadMoreRecyclerView>(R.id.wholePriceRV)?.layoutManager is LinearLayoutManager) {
                val layoutManager =
                    findViewById<LoadMoreRecyclerView>(R.id.wholePriceRV)?.layoutManager as LinearLayoutManager?
                layoutManager?.scrollToPositionWithOffset(0, 0)
            }
        } else {
            findViewById<LoadMoreRecyclerView>(R.id.modelRV)?.scrollToPosition(0)
            if (findViewById<LoadMoreRecyclerView>(R.id.modelRV)?.layoutManager is LinearLayoutManager) {
                val layoutManager =
                    findViewById<LoadMoreRecyclerView>(R.id.modelRV)?.layoutManager as LinearLayoutManager?
                layoutManager?.scrollToPositionWithOffset(0, 0)
            }
        }

        // Collapses the app bar so the selector panel sits directly under the tabs.
        ViewUtil.collapseAppBar(findViewById<AppBarLayout>(R.id.appBarLayout)!!)
        toggleSelector(selectorType, selected)
    }

    /**
     * Stores the tab type in the panel tag and resets both labels and arrows to their unselected
     * look. For type 1 it shows the brand and series lists at a screen-proportional minimum
     * height. Type 2 shows the order list, and type 3 shows the price filter; both of these color
     * the order label.
     */
    private fun updateSelectorTabs(selectorType: Int) {
        findViewById<View>(R.id.selectorLayout)?.tag = selectorType

        // Resources.getColor(int) is deprecated in later Android releases; the selected color
        // below uses ColorUtil instead.
        val unSelColor = resources.getColor(R.color.color_g1)
        findViewById<TextView>(R.id.brandTv)?.setTextColor(unSelColor)
        findViewById<TextView>(R.id.orderTv)?.setTextColor(unSelColor)
        findViewById<ImageView>(R.id.brandTriImg)?.setRotation(0f)
        findViewById<ImageView>(R.id.orderTriImg)?.setRotation(0f)

        // -1 is used when the panel closes: labels and arrows are reset, and no sub-list
        // visibility changes.
        if (selectorType == -1) {
            return
        }
        if (selectorType == 1) {
            findViewById<RecyclerView>(R.id.brandRV)?.setVisibility(View.VISIBLE)
            findViewById<RecyclerView>(R.id.seriesRV)?.setVisibility(View.VISIBLE)
            findViewById<RecyclerView>(R.id.orderRV)?.setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.PriceFilterRl).setVisibility(View.GONE)
            // Sets the panel's minimum height as a fixed fraction (363/667) of the screen height;
            // for example, a 1334 px tall screen gives 726 px.
            val selectorLayoutHeight = (ScreenUtil.getScreenHeight(this).toFloat() * 363f / 667f).toInt()
            findViewById<View>(R.id.selectorLayout)?.setMinimumHeight(selectorLayoutHeight)
            findViewById<TextView>(R.id.brandTv)
                ?.setTextColor(ColorUtil.getColor(this, R.color.color_c1))
        }
        // Type 2 is the order-condition list for non-special dealers.
        if (selectorType == 2) {
            findViewById<RecyclerView>(R.id.brandRV)?.setVisibility(View.GONE)
            findViewById<RecyclerView>(R.id.seriesRV)?.setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.PriceFilterRl).setVisibility(View.GONE)
            findViewById<RecyclerView>(R.id.orderRV)?.setVisibility(View.VISIBLE)
            findViewById<View>(R.id.selectorLayout)?.setMinimumHeight(0)
            findViewById<TextView>(R.id.orderTv)
                ?.setTextColor(ColorUtil.getColor(this, R.color.color_c1))
        }
        // Type 3 is the price filter for special dealers; it highlights the same order label as
        // type 2.
        if (selectorType == 3) {
            findViewById<RecyclerView>(R.id.brandRV)?.setVisibility(View.GONE)
            findViewById<RecyclerView>(R.id.seriesRV)?.setVisibility(View.GONE)
            findViewById<RecyclerView>(R.id.orderRV)?.setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.PriceFilterRl).setVisibility(View.VISIBLE)
            findViewById<View>(R.id.selectorLayout)?.setMinimumHeight(0)
            findViewById<TextView>(R.id.orderTv)
                ?.setTextColor(ColorUtil.getColor(this, R.color.color_c1))
        }
    }

    /**
     * Handles the tab click after a 150 ms delay and skips it if the activity is finishing by
     * then, so no views are touched during teardown.
     */
    override fun onClick(v: View) {
        v.postDelayed(object : Runnable {
            override fun run() {
                if (isFinishing) {
                    return
                }
                onSelectorTabClick(v)
            }
        }, 150)
    }

    private fun onSelectorTabClick(v: View) {
        when (v.id) {
            R.id.brandSelLayout -> {
                onSelectorTabSelected(1)
            }
            // The order tab opens the price filter (3) for special dealers and the order-condition
            // list (2) for all others.
            R.id.orderSelLayout -> if (isSpecialDealer) {
                onSelectorTabSelected(3)
            } else {
                onSelectorTabSelected(2)
            }
        }
    }

    /**
     * Unregisters from EventBus, stops the search spinner, and cancels the whole-price adapter's
     * timers, so none of them outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregisterSafely(this)
        if (null != searchAnimator) {
            searchAnimator!!.cancel()
        }
        if (wholePriceAdapter != null) {
            wholePriceAdapter!!.cancelAllTimers()
        }
    }

    private fun navigateToDealerShop() {
        NavigatorUtil.openCarDealerShopDetail(this, presenter.shopId)
    }

    /**
     * Receives condition events on the main thread. Only type 3 is handled; it carries a price
     * range that is applied and counted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.CarCondSelEvent?) {
        if (event == null) {
            return
        }
        if (event.type == 3) {
            setPriceRange(event.minPrice, event.maxPrice)
        }
    }

    /**
     * Stores the price range in the whole-price request and asks for a matching car count. A max
     * of 55 or more is stored as 0: (10, 55) gives min 10, max 0, and (10, 30) gives min 10, max
     * 30.
     */
    private fun setPriceRange(minPrice: Int, maxPrice: Int) {
        presenter.wholePriceRequest.minPrice = minPrice
        val realMaxPrice =
            if (maxPrice >= 55) 0 else maxPrice
        presenter.wholePriceRequest.maxPrice = realMaxPrice
        presenter.loadWholePriceCarNum()
    }

    /**
     * Starts the searching spinner in place of the result text. If the spinner is already visible
     * it returns early, so repeated calls do not restart the animator.
     */
    override fun showEmptyState() {
        if (findViewById<ImageView>(R.id.searching_img).visibility == View.VISIBLE) {
            return
        }
        initSearchingAnimator()
        searchAnimator?.start()
        findViewById<TextView>(R.id.filter_result_tv).visibility = View.GONE
        findViewById<ImageView>(R.id.searching_img).visibility = View.VISIBLE
        findViewById<TextView>(R.id.searching_tv).visibility = View.VISIBLE
    }

    /**
     * Reverses showEmptyState. end() jumps the animator to its final value, a whole number of
     * turns, so the image is left upright.
     */
    private fun hideSearching() {
        findViewById<ImageView>(R.id.searching_img).visibility = View.GONE
        findViewById<TextView>(R.id.searching_tv).visibility = View.GONE
        findViewById<TextView>(R.id.filter_result_tv).visibility = View.VISIBLE
        searchAnimator?.end()
    }

    /**
     * Built on first use. It turns 0 to 7200 degrees (20 turns) every 10000 ms, which is 2 turns
     * per second. Because 7200 is a multiple of 360, RESTART loops back to 0 with no visible jump.
     */
    private fun initSearchingAnimator() {
        if (searchAnimator == null) {
            searchAnimator = ObjectAnimator.ofFloat(
                findViewById<ImageView>(R.id.searching_img), "rotation",
                0f, (360f * 20f)
            )
            searchAnimator?.repeatCount = ObjectAnimator.INFINITE
            searchAnimator?.repeatMode = ObjectAnimator.RESTART
            searchAnimator?.setDuration(10000)
        }
    }

    /**
     * Builds the panel animations and the arrow animator together. The early return is taken only
     * when all three already exist.
     */
    private fun initSelectorAnimations() {
        if (showAnim != null && hideAnim != null && arrowAnimator != null) {
            return
        }
        hideAnim = AnimationUtils.loadAnimation(this, R.anim.feedback_type_out_anim)
        hideAnim?.setDuration(200)
        hideAnim?.setAnimationListener(object : AnimationListenerAdapter() {
            // The mask appears only after the opening animation ends, so a tap on it cannot close
            // the panel mid-animation.
            override fun onAnimationEnd(animation: Animation) {
                findViewById<View>(R.id.maskLayer)?.visibility = View.VISIBLE
            }
        })
        showAnim = AnimationUtils.loadAnimation(this, R.anim.feedback_type_in_anim)
        showAnim?.setDuration(200)
        showAnim?.setAnimationListener(object : AnimationListenerAdapter() {
            // Hides the mask as the closing animation starts; the panel itself is hidden at the
            // end through hideSelectorLayout(false), which also resets the tag to -1.
            override fun onAnimationStart(animation: Animation) {
                findViewById<View>(R.id.maskLayer)?.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation) {
                hideSelectorLayout(false)
            }
        })
        // Only the property name is set here; the target and float values are supplied on each
        // animateSelectorArrow call.
        arrowAnimator = ObjectAnimator()
        val propertyName = "rotation"
        arrowAnimator?.setPropertyName(propertyName)
    }

    /**
     * Closes the panel for the tab stored in its tag: toggleSelector with false plays the closing
     * animation, or does nothing if the panel is already hidden.
     */
    private fun reopenCurrentSelector() {
        val selectorType = findViewById<View>(R.id.selectorLayout)?.tag as Int
        toggleSelector(selectorType, false)
    }

    /**
     * Rotates the arrow of the given tab: 0 to 180 degrees when opening and 180 to 0 when closing.
     * Types 2 and 3 share orderTriImg. Any other type keeps the animator's previous target.
     */
    private fun animateSelectorArrow(selectorType: Int, open: Boolean) {
        initSelectorAnimations()
        if (selectorType == 1) {
            arrowAnimator?.setTarget(findViewById<ImageView>(R.id.brandTriImg))
        } else if (selectorType == 2 || selectorType == 3) {
            arrowAnimator?.setTarget(findViewById<ImageView>(R.id.orderTriImg))
        }
        if (open) {
            arrowAnimator?.setFloatValues(0f, 180f)
        } else {
            arrowAnimator?.setFloatValues(180f, 0f)
        }
        arrowAnimator?.start()
    }

    // Show or hide the selector layout
    private fun toggleSelector(selectorType: Int, openLayout: Boolean) {

        // Closing a hidden panel is a no-op. Opening an already visible panel only rotates the new
        // tab's arrow, which happens when the user switches tabs. Otherwise the panel is made
        // visible and animated in, or animated out and hidden when the animation ends.
        if (!openLayout && findViewById<View>(R.id.selectorLayout)?.visibility == View.GONE) {
            return
        }
        if (openLayout && findViewById<View>(R.id.selectorLayout)?.visibility == View.VISIBLE) {
            animateSelectorArrow(selectorType, openLayout)
            return
        }
        initSelectorAnimations()
        animateSelectorArrow(selectorType, openLayout)
        if (openLayout) {
            findViewById<View>(R.id.selectorLayout)?.visibility = View.VISIBLE
            findViewById<View>(R.id.selectorLayout)?.startAnimation(hideAnim)
        } else {
            findViewById<View>(R.id.selectorLayout)?.startAnimation(showAnim)
        }
    }

    /**
     * Resets the panel to closed: tag -1 and panel and mask hidden. The tab colors are reset too,
     * except during initViews. It then resizes the price label and resets the seek bar.
     */
    private fun hideSelectorLayout(fromInit: Boolean) {
        findViewById<View>(R.id.selectorLayout)?.tag = -1
        findViewById<View>(R.id.selectorLayout)?.visibility = View.GONE
        findViewById<View>(R.id.maskLayer)?.visibility = View.GONE
        if (!fromInit) {
            updateSelectorTabs(-1)
        }
        // Sizes price_tag_tv to half of the screen width minus 40dp. For example, 1080 px minus
        // 120 px (40dp at density 3) gives 480 px.
        val params = findViewById<TextView>(R.id.price_tag_tv).layoutParams
        params.width =
            ((ScreenUtil.getScreenWidth(this) - resources.getDimension(R.dimen.dimen_40dp)) / 2f).toInt()
        findViewById<TextView>(R.id.price_tag_tv).layoutParams = params
        initPriceSeekBar()
    }

    /**
     * Shows or hides the seek bar and the confirm row with the tag's selected state. Selecting
     * calls setEnabled(false, true) on the price grid adapter. Deselecting resets the seek bar to
     * its default range.
     */
    private fun togglePriceSelector(selected: Boolean) {
        findViewById<TextView>(R.id.price_tag_tv)?.setSelected(selected)
        findViewById<RangeSeekBar<*>>(R.id.price_seekbar)?.visibility =
            if (selected) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.filter_result_layout)?.visibility =
            if (selected) View.VISIBLE else View.GONE
        if (selected) {
            if (priceFilterAdapter != null) {
                priceFilterAdapter!!.setEnabled(false, true)
            }
        } else {
            initPriceSeekBar()
        }
    }

    /**
     * Sets the minimum thumb to 0 on every call. The listener, the maximum of 55 and the thumb
     * reset are applied only when priceChangeListener is first created.
     */
    private fun initPriceSeekBar() {
        findViewById<RangeSeekBar<Number>>(R.id.price_seekbar)?.setSelectedMinValue(0)
        if (priceChangeListener == null) {
            priceChangeListener = PriceSelectorChangeListener(
                this,
                findViewById<TextView>(R.id.price_tag_tv),
                3
            )
            findViewById<RangeSeekBar<Number>>(R.id.price_seekbar)?.setSelectedMaxValue(
                55
            )
            findViewById<RangeSeekBar<Number>>(R.id.price_seekbar)?.resetPressedThumb()
            if (priceChangeListener != null) {
                // Bridges the generic Number callback to the price listener, which takes float
                // values.
                findViewById<RangeSeekBar<Number>>(R.id.price_seekbar).setOnRangeSeekBarChangeListener(
                    object : RangeSeekBar.OnRangeSeekBarChangeListener<Number> {
                        override fun onRangeSeekBarValuesChanged(
                            bar: RangeSeekBar<*>,
                            leftValue: Number,
                            rightValue: Number,
                            actionCode: Int
                        ) {
                            priceChangeListener?.onRangeSeekBarValuesChanged(
                                bar, leftValue.toFloat(), rightValue.toFloat(), actionCode
                            )
                        }
                    })
            }
        }
        // Shows the default 0 to 55 range through the price listener on every reset.
        priceChangeListener?.showPriceRange(0, 55)
    }

    /****************************[CarDealerShopView]*******************************/

    override fun showDealerInfo(carDealer: CarDealerBean?) {
        // The loading state is shown first; a null dealer switches it to the error state, where
        // retry reruns the location and loading flow.
        showStateLoading()
        if (carDealer == null) {
            findViewById<LinearLayout>(R.id.dealerLayout)?.visibility = View.GONE
            showStateError()
            return
        }
        findViewById<LinearLayout>(R.id.dealerLayout)?.visibility = View.VISIBLE
        // Loads a cropped cover thumbnail from the scaled path built with a fixed size suffix.
        val coverUrl = PicPathUtil.getScaledPath(carDealer.getCoverPicture(), "-1x1_200x200")
        GlideUtil.getInstance()
            .loadImageCropped(glideRequests, coverUrl, findViewById<ImageView>(R.id.dealerImg))
        // Dealers with isClue set get an image span added to their name.
        if (carDealer.isClue) {
            val name = SpannableStringBuilder(carDealer.getName())
            val view: TextView? = findViewById(R.id.dealerNameTv)
            if (null != view) {
                TextUtil.addImageSpan(this, name, R.mipmap.icon_carc_store_rec)
                view.setText(name)
            }
        } else {
            findViewById<TextView>(R.id.dealerNameTv)?.text = carDealer.getName()
        }
        // Type 1 and type 2 each get their own tag icon, and type 2 also shows dealerAdvantageIv.
        // Any other type hides the tag icon.
        when (carDealer.getType()) {
            1 -> {
                findViewById<ImageView>(R.id.dealerTypeImg)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.dealerTypeImg)
                    ?.setImageResource(R.mipmap.tag_list_4s_blue200_fill)
            }
            2 -> {
                findViewById<ImageView>(R.id.dealerTypeImg)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.dealerTypeImg)
                    ?.setImageResource(R.mipmap.tag_list_zhd_red200_fill)
                findViewById<RatioImageView>(R.id.dealerAdvantageIv).visibility = View.VISIBLE
            }
            else -> findViewById<ImageView>(R.id.dealerTypeImg)?.visibility = View.GONE
        }
        // Shows the distance/address text only when CarDealerUtil returns a non-empty value.
        val address: CharSequence = CarDealerUtil.buildDistanceAddressText(carDealer)
        findViewById<TextView>(R.id.distanceTv)?.text = address
        findViewById<TextView>(R.id.distanceTv)?.visibility =
            if (!LocalTextUtil.isEmpty(address)) View.VISIBLE else View.GONE

        findViewById<View>(R.id.dealerLayout)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                navigateToDealerShop()
            }
        })

        // Sets isSpecialDealer on every dealer load. Special dealers get fixed title and tab texts
        // and load the whole-price list, price ranges and brands. Other dealers load sale models
        // and the brand-series tree.
        isSpecialDealer = carDealer.getType() == 2
        if (isSpecialDealer) {
            findViewById<EmbeddedTitleBar>(R.id.discountName)?.setTitleText("限时特价")
            findViewById<TextView>(R.id.orderTv)?.text = "价格"
            presenter.loadWholePriceList(true)
            presenter.loadShopPriceList()
            presenter.loadShopBrandList()
        } else {
            presenter.loadSaleData()
            presenter.loadDealerBrandSeries()
        }
    }

    /**
     * An empty or null result hides the main-brand section and clears any old adapter. A non-empty
     * one builds a new horizontal adapter each call; a brand click opens that brand for this
     * dealer.
     */
    override fun showCarBrandResult(rst: CommonListResult<CarBrandBean>?) {
        if (rst == null || rst.getList() == null || rst.getList()!!.isEmpty()) {
            findViewById<EmbeddedTitleBar>(R.id.mainBrandTitleBar)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.mainBrandRV)?.visibility = View.GONE
            mainBrandAdapter?.replaceItems(null)
            return
        }
        findViewById<EmbeddedTitleBar>(R.id.mainBrandTitleBar)?.visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.mainBrandRV)?.visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.mainBrandRV)?.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        mainBrandAdapter = CarDealerShopBrandAdapter()
        mainBrandAdapter?.glideRequests = glideRequests
        findViewById<RecyclerView>(R.id.mainBrandRV)?.setAdapter(mainBrandAdapter)
        mainBrandAdapter?.replaceItems(rst.getList())
        mainBrandAdapter?.callBack = object : CarDealerShopBrandAdapter.ICallBack {
            override fun onItemClick(item: CarBrandBean) {
                navigateToBrand(item)
            }
        }
    }

    /**
     * Declared after its first use, which Kotlin allows for class properties; it is set and
     * cleared only in showCarBrandResult.
     */
    private var mainBrandAdapter: CarDealerShopBrandAdapter? = null

    private fun navigateToBrand(item: CarBrandBean?) {
        if (item == null) {
            return
        }
        NavigatorUtil.openCarDealerMainBrands(this, presenter.shopId, item.brandId)
    }

    /**
     * Creates each of the three condition adapters once; later calls only replace the brand items
     * with rst's brand list, which may be null.
     */
    override fun showBrandSeriesResult(rst: DealerBrandSeriesResult?) {
        if (brandCondAdapter == null) {
            brandCondAdapter = CarDealerShopBrandCondAdapter()
            brandCondAdapter?.callBack = object : CarDealerShopBrandCondAdapter.ICallBack {
                override fun onItemClick(item: CarBrandBean) {
                    // A brand click marks it selected and fills the series list with that brand's
                    // series; the panel stays open so a series can then be picked.
                    if (item == null) {
                        return
                    }
                    brandCondAdapter?.setSelectedBrandId(item.brandId)
                    seriesCondAdapter?.setBrandFilter(item.brandId, item.brandName)
                    seriesCondAdapter?.replaceItems(item.seriesList)
                }
            }
            findViewById<RecyclerView>(R.id.brandRV)?.setAdapter(brandCondAdapter)
        }
        if (seriesCondAdapter == null) {
            seriesCondAdapter = CarDealerShopSeriesCondAdapter()
            seriesCondAdapter?.callBack = object : CarDealerShopSeriesCondAdapter.ICallBack {
                override fun onSeriesSelected(item: CarSeriesSimpleBean?) {
                    if (item == null) {
                        return
                    }
                    // A series pick closes the panel, marks the series, shows its name on the
                    // brand tab, and writes brand and series ids into the request. It then resets
                    // to page 1 and reloads sale models.
                    reopenCurrentSelector()
                    seriesCondAdapter?.setSelection(item.brandId, item.seriesId)
                    findViewById<TextView>(R.id.brandTv)?.text = item.seriesName
                    presenter.dealerRequest.brandId = item.brandId
                    presenter.dealerRequest.seriesId = item.seriesId
                    presenter.pageId = 1
                    presenter.loadSaleData()
                }
            }
            findViewById<RecyclerView>(R.id.seriesRV)?.setAdapter(seriesCondAdapter)
        }
        // The order list's layout manager is set together with its adapter, unlike brandRV and
        // seriesRV, which get theirs in initViews.
        if (orderCondAdapter == null) {
            findViewById<RecyclerView>(R.id.orderRV)?.setLayoutManager(LinearLayoutManager(this))
            orderCondAdapter = CarDealerShopOrderCondAdapter()
            orderCondAdapter?.callBack = object : CarDealerShopOrderCondAdapter.ICallBack {
                override fun onConditionSelected(item: CarDealerRequest?) {
                    if (item == null) {
                        return
                    }
                    // An order pick closes the panel, marks the chosen type, and copies its name
                    // to the order tab. It then sets the request type, resets to page 1 and
                    // reloads sale models.
                    reopenCurrentSelector()
                    orderCondAdapter?.selectedType = ValueUnpackUtil.unpackInt(item.type)
                    findViewById<TextView>(R.id.orderTv)?.text = item.condName
                    presenter.dealerRequest.type = item.type
                    presenter.pageId = 1
                    presenter.loadSaleData()
                }
            }
            findViewById<RecyclerView>(R.id.orderRV)?.setAdapter(orderCondAdapter)
        }
        brandCondAdapter?.replaceItems(rst?.brandList)
    }

    /**
     * Stops the searching spinner and shows either the count message (for example, 12 gives a
     * message containing 12) or a not-found string when the count is null or 0.
     */
    override fun showDealerCount(count: Int?) {
        hideSearching()
        if (count != null && count > 0) {
            findViewById<TextView>(R.id.filter_result_tv).text = "共" + count + "款车系符合条件"
        } else {
            findViewById<TextView>(R.id.filter_result_tv).setText(R.string.car_conformed_not_found)
        }
    }

    /**
     * A null result shows the empty view and leaves the list visibility unchanged. Page 1 replaces
     * the items and shows the empty view if the list is empty. Later pages append, and an empty
     * page marks the list as having no more items.
     */
    override fun showSaleModelResult(rst: CommonListResult<CarModelSaleDetailResult>?, pageId: Int) {
        hideLoadingDialog()
        if (rst == null) {
            findViewById<NestedScrollView>(R.id.listEmptyView)?.visibility = View.VISIBLE
            return
        }
        findViewById<LoadMoreRecyclerView>(R.id.modelRV).visibility = View.VISIBLE
        findViewById<LoadMoreRecyclerView>(R.id.wholePriceRV).visibility = View.GONE
        if (pageId == 1) {
            modelAdapter?.replaceItems(rst.list)
            findViewById<NestedScrollView>(R.id.listEmptyView)?.visibility =
                if (IYourSuvUtil.isListEmpty(rst.list)) View.VISIBLE else View.GONE
        } else {
            modelAdapter?.addItems(rst.list)
            findViewById<LoadMoreRecyclerView>(R.id.modelRV)?.setNoMore(
                IYourSuvUtil.isListEmpty(
                    rst.list
                )
            )
        }
    }

    /**
     * Ends the load-more state first, then shows the whole-price list in place of the model grid.
     * Page 1 replaces items and later pages append. The empty view reappears only when the page-1
     * list is null, not when it is an empty list.
     */
    override fun showWholePriceList(rst: CommonListResult<WholePriceBean>?, pageId: Int) {
        findViewById<LoadMoreRecyclerView>(R.id.wholePriceRV).loadComplete()
        findViewById<LoadMoreRecyclerView>(R.id.modelRV).visibility = View.GONE
        findViewById<NestedScrollView>(R.id.listEmptyView).visibility = View.GONE
        findViewById<LoadMoreRecyclerView>(R.id.wholePriceRV).visibility = View.VISIBLE

        val list = rst?.list
        if (pageId == 1) {
            wholePriceAdapter?.replaceItems(list)
            if (list == null) {
                findViewById<NestedScrollView>(R.id.listEmptyView).visibility = View.VISIBLE
            }
        } else {
            wholePriceAdapter?.addItems(list)
        }
    }

    /**
     * On first call, sets up a four-column grid with 10dp spacing and its adapter. Every call then
     * replaces the price ranges.
     */
    override fun showPriceList(list: MutableList<DealerShopPriceBean>?) {
        if (priceFilterAdapter == null) {
            val rightMargin = resources.getDimensionPixelSize(R.dimen.dimen_10dp)
            findViewById<RecyclerView>(R.id.price_rv).setLayoutManager(GridLayoutManager(this, 4))
            findViewById<RecyclerView>(R.id.price_rv).addItemDecoration(
                GridSpaceItemDecoration(4, rightMargin)
            )
            priceFilterAdapter = DealerShopFilterPriceAdapter()
            priceFilterAdapter?.setOnClicksListener(object :
                DealerShopFilterPriceAdapter.OnClicksListener {
                // A range pick hides the seek-bar controls and copies the bean's min and max into
                // the request without the 55 mapping used by setPriceRange. It then labels the
                // order tab, closes the panel and reloads the list.
                override fun onPriceSelected(priceBean: DealerShopPriceBean) {
                    togglePriceSelector(false)
                    presenter.wholePriceRequest.minPrice = priceBean.minPrice
                    presenter.wholePriceRequest.maxPrice = priceBean.maxPrice
                    findViewById<TextView>(R.id.orderTv).text = priceBean.priceRangeRemark
                    reopenCurrentSelector()
                    presenter.loadWholePriceList(true)
                }
            })
            findViewById<RecyclerView>(R.id.price_rv).setAdapter(priceFilterAdapter)
        }
        priceFilterAdapter?.replaceItems(list)
    }

    /**
     * Sets up the whole-price series adapter once. Every call passes it the last chosen brand id
     * and name before replacing its series.
     */
    override fun showSeriesList(list: MutableList<DealerShopSeriesBean>?) {
        if (wholePriceSeriesAdapter == null) {
            wholePriceSeriesAdapter = DealerWholePriceSeriesAdapter()
            wholePriceSeriesAdapter?.setCallBack(object : DealerWholePriceSeriesAdapter.ICallBack {
                override fun onSeriesClick(seriesBean: DealerShopSeriesBean) {
                    reopenCurrentSelector()
                    wholePriceSeriesAdapter?.setSelectedSeriesId(seriesBean.carSeriesId)
                    findViewById<TextView>(R.id.brandTv)?.text = seriesBean.carSeriesName
                    // Ids of 0 or less are sent as null, so the request carries no brand or series
                    // filter; for example, a series id of 0 clears carSeriesId.
                    if (seriesBean.brandId > 0) {
                        presenter.wholePriceRequest.carBrandId = seriesBean.brandId
                    } else {
                        presenter.wholePriceRequest.carBrandId = null
                    }
                    if (seriesBean.carSeriesId > 0) {
                        presenter.wholePriceRequest.carSeriesId = seriesBean.carSeriesId
                    } else {
                        presenter.wholePriceRequest.carSeriesId = null
                    }
                    presenter.loadWholePriceList(true)
                }
            })
            findViewById<RecyclerView>(R.id.seriesRV).setAdapter(wholePriceSeriesAdapter)
        }
        wholePriceSeriesAdapter?.updateAllSeriesBrand(selectorType, selectedBrandName)
        wholePriceSeriesAdapter?.replaceItems(list)
    }

    /**
     * Sets up the whole-price brand adapter once; every call replaces its brands.
     */
    override fun showBrandList(list: MutableList<DealerShopBrandBean>?) {
        if (wholePriceBrandAdapter == null) {
            val listener: DealerWholePriceBrandAdapter.ICallBack =
                object : DealerWholePriceBrandAdapter.ICallBack {
                    // A brand pick marks it, asks the presenter for that brand's series, and
                    // records the brand id and name. showSeriesList then hands these to the series
                    // adapter when the series arrive.
                    override fun onBrandSelected(brandBean: DealerShopBrandBean) {
                        wholePriceBrandAdapter?.setSelectedId(brandBean.id)
                        presenter.loadShopSeriesList(brandBean.id)
                        selectorType = brandBean.id ?: 0
                        selectedBrandName = brandBean.name ?: ""
                    }
                }
            wholePriceBrandAdapter = DealerWholePriceBrandAdapter()
            wholePriceBrandAdapter?.setCallBack(listener)
            findViewById<RecyclerView>(R.id.brandRV).setAdapter(wholePriceBrandAdapter)
        }
        wholePriceBrandAdapter?.replaceItems(list)
    }

    /****************************[WholePriceAdapter&其他]*******************************/

    override fun onWholePriceClick(mainPriceBean: WholePriceBean) {
        // Opens a web page whose URL is built from the shop id, model id and offer id; null ids
        // are passed as 0.
        NavigatorUtil.openWebDetail(
            this, ShareUtil.getSpecialCarModelUrl(
                presenter.shopId,
                mainPriceBean.modelId ?: 0, mainPriceBean.id ?: 0
            )
        )
    }

    /**
     * Shows the price-inquiry dialog for the tapped offer, reusing one QuesPriceDialogUtil; the
     * shop id is converted from its stored type to Int.
     */
    override fun onItemClick(bean: WholePriceBean) {
        if (quesPriceUtil == null) {
            quesPriceUtil = QuesPriceDialogUtil()
        }
        quesPriceUtil?.showQuesWholePriceDialog(
            supportFragmentManager,
            bean.modelId,
            bean.modelName,
            bean.seriesImage,
            bean.shopId?.toInt(),
            bean.shopName,
            bean.id,
            bean.wholePrice,
            null,
            null
        )
    }

    /**
     * Creates a new booking dialog for the offer on each tap, shown under
     * WholePriceDialogFragment.tagName.
     */
    override fun onBookingClick(rlItem: WholePriceBean) {
        WholePriceDialogFragment.newInstance(rlItem)
            .show(supportFragmentManager, WholePriceDialogFragment.tagName)
    }

    /**
     * Opens the model's sale detail for this dealer; a null item is ignored.
     */
    private fun navigateToModel(item: CarModelSaleDetailResult?) {
        if (item == null) {
            return
        }
        NavigatorUtil.openCarModelSaleDetail(this, item.modelId, presenter.shopId)
    }

    /**
     * Both lists share this listener, so the dealer type picks the next load: the whole-price list
     * with false, or the next page of sale models.
     */
    override fun onLoadMore2() {
        if (isSpecialDealer) {
            presenter.loadWholePriceList(false)
        } else {
            presenter.loadSaleData()
        }
    }
}
