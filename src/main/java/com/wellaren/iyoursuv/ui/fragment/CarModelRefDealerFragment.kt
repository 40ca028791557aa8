/*
 * Shows local dealer quotes for a car model: a price header with a composite-store tab and a
 * 4S-store tab, and a paged list of dealers below it. initViews reads the fragment arguments,
 * wires the RecyclerView and adapter, and loads the model list when a positive series id is
 * present. The presenter then drives the screen through the CarRefDealerView callbacks.
 * showCarModelList picks a model and asks for its prices. showDealersPrice chooses the price mode
 * and starts a dealer reload, and showDealerList fills pages. The picker event, the city-switch
 * event and the tab clicks re-enter this same chain. The mode is kept in priceMode and mirrored to
 * the presenter with setByType.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoApplication
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.CarRefDealerComponent
import com.wellaren.iyoursuv.dagger.DaggerCarRefDealerComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.manager.LocationManager
import com.wellaren.iyoursuv.model.OnLineConsultModel
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.model.bean.CarSeriesTagBean
import com.wellaren.iyoursuv.model.bean.IntentQuesPriceBean
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.RecommendDealerBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.result.CarModelListResult
import com.wellaren.iyoursuv.network.result.DealersPriceResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarModelRefDealerPresenter
import com.wellaren.iyoursuv.ui.activity.CarModelDetailActivity
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity
import com.wellaren.iyoursuv.ui.adapter.CarRefDealerAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleLinearLayout
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.view.CarRefDealerView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.DimenUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own view, load-more listener, adapter callback and consult-model callback, so every
 * user action and async result lands in this one class.
 */
class CarModelRefDealerFragment :
    CarSeriesPagerBaseFragment<CarRefDealerView, CarModelRefDealerPresenter>(),
    CarRefDealerView, LoadMoreRecyclerView.OnLoadMoreListener,
    CarRefDealerAdapter.ICallBack, OnLineConsultModel.ICallBack {
    /**
     * Built only in the parameterless initViews; createPresenter reads it, and a lateinit read
     * before assignment throws UninitializedPropertyAccessException, so that initViews must run
     * first.
     */
    private lateinit var component: CarRefDealerComponent
    var consultModel: OnLineConsultModel? = null
    var carSeriesName: String? = null
    var carModelName = ""
    var carModelId = 0
    var yearName = ""
    /**
     * Replaced by the parsed "stats_args" argument when one is present; showPriceQuestionDialog
     * later writes channelParam into this shared instance before passing it to the dialog.
     */
    private var statsArgs = StatArgsBean()
    private var adapter2: CarRefDealerAdapter? = null
    /**
     * The fragment's own model choice, used by selectedCarModel only when the host is not a
     * CarModelDetailActivity.
     */
    private var carModelBean: CarModelBean? = null
    /**
     * Order matters here: contentWidth is set first because updatePriceLayout derives tab widths
     * from it. The saved price JSON is shown before the model list request is sent.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Screen width minus 16dp of margin on each side, in pixels; e.g. 1080px at density 3
        // gives 1080 - 48*2 = 984.
        contentWidth = DimenUtil.getScreenWidth(activity) - DimenUtil.dp2px(
            activity, 16f
        ) * 2
        val typeface = CommonUtil.loadBebasNeueFont(activity)
        getView()?.findViewById<TextView>(R.id.composite_price_tv)?.typeface = typeface
        getView()?.findViewById<TextView>(R.id.shop_4s_price_tv)?.typeface = typeface
        var args = arguments
        if (args != null) {
            carSeriesName = args.getString("car_series_name")
            carSeriesId = args.getInt("car_series_id")
            val argStr = args.getString("stats_args")
            // Skips parsing when the stored string is the literal text "null", leaving the default
            // StatArgsBean in place.
            if ("null" != argStr) {
                statsArgs = JsonUtil.jsonToObject(argStr, StatArgsBean::class.java) as StatArgsBean
            }
            // Bundle getters return the given default (0 or "") when a key is absent; newInstance
            // never stores these two keys or "data_json".
            carModelId = args.getInt("car_model_id", 0)
            carModelName = args.getString("car_model_name", "")
            dataJson = args.getString("data_json")
            // With prebuilt price JSON the model title is hidden and the model id goes straight to
            // the presenter, so showDealersPrice can run without a model-list round trip.
            if (dataJson != null) {
                val carSeriesNameTv = requireView().findViewById<TextView>(
                    R.id.carSeriesNameTv
                )
                carSeriesNameTv.visibility = View.GONE
                presenter.setModelId(carModelId)
                dealersPriceResult =
                    JsonUtil.jsonToObject(dataJson, DealersPriceResult::class.java)
                if (dealersPriceResult != null) {
                    showDealersPrice(dealersPriceResult)
                }
                initConsultModel()
            } else {
                val carSeriesNameTv = requireView().findViewById<TextView>(
                    R.id.carSeriesNameTv
                )
                carSeriesNameTv.visibility = View.VISIBLE
            }
            // A positive series id starts the model-list, price and dealer chain; otherwise the
            // list loses its padding and no load is started from here.
            if (0 < carSeriesId) {
                presenter.loadCarModelList(carSeriesId)
            } else {
                val dealerView = getView()?.findViewById<LoadMoreRecyclerView>(R.id.dealer_rv)
                dealerView?.setPadding(0, 0, 0, 0)
            }
        }
        // The state view wraps the list container and is driven by the showState* overrides below.
        stateView = StateView.inject(requireView().findViewById<FrameLayout>(R.id.listContainer))
        val dealeRv = getView()?.findViewById<LoadMoreRecyclerView>(R.id.dealer_rv)
        dealeRv?.setOnLoadMoreListener(this)
        // The 8dp spacing is drawn in transparent colour, so it only adds a gap between dealer
        // cards.
        val space = activity.resources.getDimensionPixelSize(
            R.dimen.dimen_8dp
        )
        val dealerRvDecoration = getView()?.findViewById<RecyclerView>(R.id.dealer_rv)
        if (null != dealerRvDecoration) {
            val builder = RecyclerViewItemDecoration.Builder(activity)
            builder.setThickness(space)
            builder.setColorRes(activity, R.color.transparent)
            dealerRvDecoration.addItemDecoration(builder.build())
        }
        val dealerRv = getView()?.findViewById<RecyclerView>(R.id.dealer_rv)
        dealerRv?.layoutManager = LinearLayoutManager(activity)
        // The adapter starts with the presenter's current model id, which is 0 when none has been
        // set yet.
        adapter2 = CarRefDealerAdapter()
        if (adapter2 != null) {
            adapter2!!.setCarModelId(presenter.getModelId() ?: 0)
        }
        if (adapter2 != null) {
            adapter2!!.setCarSeriesId(carSeriesId)
        }
        val dealerRvAdapter = getView()?.findViewById<LoadMoreRecyclerView>(R.id.dealer_rv)
        dealerRvAdapter?.adapter = adapter2
        if (adapter2 != null) {
            adapter2!!.setCallBack(this)
        }
        // Hands the adapter to the base class as well; this line must follow the adapter's
        // creation, or the base class gets null.
        setAdapter2(adapter2)
        // The title opens the model picker only when both a series name and a positive series id
        // are known.
        requireView().findViewById<TextView>(R.id.carSeriesNameTv)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (null == carSeriesName) {
                        return
                    }
                    if (0 >= carSeriesId) {
                        return
                    }
                    // The tag string passed here is the same one the DiscussChoseCarEvent handler
                    // checks for, which routes the chosen model back to this fragment.
                    NavigatorUtil.openChoseCarModelWithCodeDefault(
                        context, carSeriesName, carSeriesId, 3,
                        "本地报价", 11
                    )
                }
            })
        requireView().findViewById<RoundAngleLinearLayout>(R.id.shop_4s_layout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    select4sShop()
                }
            })
        requireView().findViewById<RoundAngleLinearLayout>(R.id.composite_shop_layout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    selectCompositeShop()
                }
            })
    }

    /**
     * Switches the list to composite-store dealers. The tap is reported before any check, so
     * ignored taps are counted too.
     */
    private fun selectCompositeShop() {
        val statsArgsBean = StatArgsBean()
        statsArgsBean.carModelId = presenter.getModelId()
        statsArgsBean.keyName = "综合店"
        IYourStatsUtil.reportViewTapWithArgs(
            "1069",
            CarModelDetailActivity.className,
            JsonUtil.objectToJson(statsArgsBean)
        )
        // A tab that shows its no-price view cannot be selected.
        val composite_no_price = view?.findViewById<View>(R.id.composite_no_price)
        if (null != composite_no_price) {
            if (composite_no_price.visibility == View.VISIBLE) {
                return
            }
        }
        // Re-selecting the active mode does nothing, which avoids a needless reload from page 1.
        if (0 == priceMode) {
            return
        }
        // priceMode 0 means composite stores; the presenter is told first so the reload below asks
        // for the right dealer type.
        priceMode = 0
        presenter.setByType(priceMode)
        updatePriceLayout(false)
        reloadDealers()
    }

    /**
     * Mirror of selectCompositeShop for 4S stores: mode 1, with the 4S tab enlarged.
     */
    private fun select4sShop() {
        val statsArgsBean = StatArgsBean()
        statsArgsBean.carModelId = presenter.getModelId()
        statsArgsBean.keyName = "4S店"
        IYourStatsUtil.reportViewTapWithArgs(
            "1069",
            CarModelDetailActivity.className,
            JsonUtil.objectToJson(statsArgsBean)
        )
        val shop_4s_no_price = view?.findViewById<View>(R.id.shop_4s_no_price)
        if (null != shop_4s_no_price) {
            if (shop_4s_no_price.visibility == View.VISIBLE) {
                return
            }
        }
        if (1 == priceMode) {
            return
        }
        priceMode = 1
        presenter.setByType(priceMode)
        updatePriceLayout(true)
        reloadDealers()
    }

    /**
     * Stores the model id in the presenter before the price request, since that request and later
     * dealer pages read it from there.
     */
    private fun requestDealers(carModelId: Int) {
        presenter.setModelId(carModelId)
        presenter.loadDealersPrice()
    }

    /**
     * Restarts the dealer list from page 1 for the current mode and city.
     */
    private fun reloadDealers() {
        showStateContent()
        // Resetting the page id first makes the next loadRefDealers reply arrive as page 1, which
        // replaces the list instead of appending.
        presenter.resetPageId()
        // Dealers are requested only after a city is located, so a location that never resolves
        // leaves the list unloaded.
        LocationManager.locate(activity, object : LocationManager.OnCityGotListener {
            override fun onCityGot(cityDataBean: LocationCityBean) {
                presenter.loadRefDealers()
            }
        })
        // Each reload creates a new consult model and asks again for the recommended dealer; its
        // answer arrives in resultGetData.
        initConsultModel()
    }

    /**
     * A null dealer opens the shop page with id 0.
     */
    override fun onDetailClick(model: CarDealerBean?) {
        NavigatorUtil.openCarDealerShop(activity, model?.id ?: 0)
    }

    override fun onQuesPriceClick(model: CarDealerBean?) {
        showPriceQuestionDialog(model)
    }

    /**
     * Builds the inquiry payload for the quote dialog. It attaches the selected model with its
     * year prefix, or marks the inquiry as having no car when no model is known, then reports the
     * tap with dealer, location and series data.
     */
    private fun showPriceQuestionDialog(model: CarDealerBean?) {
        val data = IntentQuesPriceBean()
        data.fromPage = 7
        data.inquiryType = "9"
        data.carDealerId = model?.id ?: 0
        data.carDealerName = model?.name ?: ""
        val carModelBean = selectedCarModel
        if (null != carModelBean) {
            data.carModelId = carModelBean.id
            data.carModelName = yearName + " " + carModelBean.name
            data.carImg = carModelBean.image
            data.setShowCarModel(true)
        } else {
            data.setNoCar(true)
        }
        val properties = DataTrackerUtil.createMap(
            "car_dealer_id",
            model!!.id.toString()
        )
        // The same channel value goes both into statsArgs, for the dialog, and into the tracking
        // properties.
        if (statsArgs.isFromCarSeries) {
            statsArgs.channelParam = "brand-preferential"
            properties["channel_param"] = "brand-preferential"
        } else {
            statsArgs.channelParam = "brand-allprice1"
            properties["channel_param"] = "brand-allprice1"
        }
        val dialog =
            QuesPriceDialogFragment.newInstance(data, statsArgs)
        dialog.show(activity.supportFragmentManager, QuesPriceDialogFragment.TAG)
        // The "chan" key carries the app's channel code.
        properties["chan"] = "" + Machine.getUmengChannelCode(activity)
        properties["car_dealer_id"] = model.id.toString()
        properties["lat"] = LocationUtil.getCurrentLatitude().toString()
        properties["lon"] = LocationUtil.getCurrentLongitude().toString()
        if (0 < carSeriesId) {
            properties["car_series_id"] = carSeriesId.toString()
        }
        IYourStatsUtil.reportViewTapWithArgs(
            "12699",
            StatsExtraActivity.getClassName(),
            JsonUtil.objectToJson(properties)
        )
    }

    /**
     * Prefers the model held by a CarModelDetailActivity host over this fragment's own
     * carModelBean.
     */
    private val selectedCarModel: CarModelBean?
        get() {
            if (activity is CarModelDetailActivity) {
                val detail = activity as CarModelDetailActivity
                return detail.getCarModel()
            }
            return carModelBean
        }

    /**
     * Appends the next page; the presenter tracks the page id, which reloadDealers resets.
     */
    override fun onLoadMore2() {
        presenter.loadRefDealers()
    }

    /**
     * A null result hides the model title and ends the chain, so no price or dealer request
     * follows.
     */
    override fun showCarModelList(bean: CarModelListResult?) {
        if (bean == null) {
            val carSeriesNameTv = requireView().findViewById<TextView>(R.id.carSeriesNameTv)
            carSeriesNameTv.visibility = View.GONE
            return
        }
        //显示title
        carModelBean = bean.modelsTree.getOrNull(0)?.models?.getOrNull(0)
        // The first model of the first year group is the default. getOrNull turns empty lists into
        // null and carModelId 0 instead of an index exception.
        val modelBean = selectedCarModel
        carModelId = modelBean?.id ?: 0
        if (adapter2 != null) {
            adapter2!!.setCarModelId(carModelId)
        }
        val carSeriesNameTv = requireView().findViewById<TextView>(R.id.carSeriesNameTv)
        carSeriesNameTv.visibility = View.VISIBLE
        // The title becomes year name, a space and model name; e.g. "2021" and "Sport" give "2021
        // Sport". carModelName then prefixes the series name to that title.
        yearName = bean.modelsTree.getOrNull(0)?.yearName ?: ""
        requireView().findViewById<TextView>(R.id.carSeriesNameTv).text =
            yearName + " " + selectedCarModel?.name
        carModelName = selectedCarModel?.carSeriesName.toString() + " " +
                requireView().findViewById<TextView>(R.id.carSeriesNameTv).getText().toString()
        // Continues the chain by requesting prices for the chosen model.
        requestDealers(carModelId)
    }

    /**
     * Receives one page of dealers; pageId 1 means a fresh list after reloadDealers.
     */
    override fun showDealerList(pageId: Int, data: List<CarDealerBean?>?) {
        // Ends the load-more spinner before the list changes.
        requireView().findViewById<LoadMoreRecyclerView>(R.id.dealer_rv)
            .loadComplete()
        showStateLoading()
        if (pageId == 1) {
            if (adapter2 != null) {
                adapter2!!.replaceItems(data)
            }
            // An empty first page shows the empty view through the showContentState override.
            if (IYourSuvUtil.isListEmpty(data)) {
                showContentState()
            }
        } else {
            if (adapter2 != null) {
                adapter2!!.addItems(data)
            }
        }
        // Any empty page turns load-more off; e.g. an empty page 3 keeps pages 1 and 2 and stops
        // onLoadMore2 calls.
        requireView().findViewById<LoadMoreRecyclerView>(R.id.dealer_rv)
            .setNoMore(IYourSuvUtil.isListEmpty(data))
    }

    /**
     * Decides whether the price tabs are shown and which mode loads first. A null result, status
     * 2, or status 1 with both prices empty hides the tabs and reloads composite dealers (by type
     * 0). Any other status leaves the screen unchanged.
     */
    override fun showDealersPrice(results: DealersPriceResult?) {
        if (results == null) {
            requireView().findViewById<View>(R.id.dealerTabLayout).visibility = View.GONE
            presenter.setByType(0)
            reloadDealers()
            return
        }
        if (results.status == 2) {
            requireView().findViewById<View>(R.id.dealerTabLayout).visibility = View.GONE
            presenter.setByType(0)
            reloadDealers()
            return
        }
        // Status 1 with at least one price shows the tabs; each side shows either its price or its
        // no-price view.
        if (results.status == 1) {
            if (LocalTextUtil.isEmpty(results.carPriceComprehensive) &&
                LocalTextUtil.isEmpty(results.carPrice4s)
            ) {
                requireView().findViewById<View>(R.id.dealerTabLayout).visibility = View.GONE
                presenter.setByType(0)
                reloadDealers()
                return
            }
            requireView().findViewById<View>(R.id.dealerTabLayout).visibility = View.VISIBLE
            if (!LocalTextUtil.isNotEmpty(results.carPriceComprehensive)) {
                view?.findViewById<View>(R.id.composite_no_price)
                    ?.visibility = View.VISIBLE
                view?.findViewById<View>(R.id.composite_price_layout)
                    ?.visibility = View.GONE
            } else {
                view?.findViewById<View>(R.id.composite_no_price)
                    ?.visibility = View.GONE
                view?.findViewById<View>(R.id.composite_price_layout)
                    ?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.composite_price_tv)
                    ?.text = results.carPriceComprehensive
            }
            if (!LocalTextUtil.isNotEmpty(results.carPrice4s)) {
                view?.findViewById<View>(R.id.shop_4s_no_price)
                    ?.visibility = View.VISIBLE
                view?.findViewById<View>(R.id.shop_4s_price_layout)
                    ?.visibility = View.GONE
            } else {
                view?.findViewById<View>(R.id.shop_4s_no_price)?.visibility = View.GONE
                view?.findViewById<View>(R.id.shop_4s_price_layout)
                    ?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.shop_4s_price_tv)?.text =
                    results.carPrice4s
            }
            // The mode follows the composite side: no composite price selects 4S (1), otherwise
            // composite (0). E.g. an empty composite price with a 4S price of "12.5" gives mode 1
            // and an enlarged 4S tab.
            val composite_no_price = view?.findViewById<View>(R.id.composite_no_price)
            priceMode = if ((null != composite_no_price) && composite_no_price.visibility == View.VISIBLE) 1 else 0
            presenter.setByType(priceMode)
            reloadDealers()
            updatePriceLayout(1 == priceMode)
        }
    }

    /**
     * Width in pixels of the area holding both price tabs, set once in initViews.
     */
    private var contentWidth = 0
    /**
     * 0 selects composite-store dealers and 1 selects 4S-store dealers; it is kept in step with
     * presenter.setByType.
     */
    private var priceMode = 0

    /**
     * Resizes the composite tab and swaps text sizes and the marker arrow so the active mode's tab
     * is the larger one. The cast needs composite_shop_layout to sit in a RelativeLayout.
     */
    private fun updatePriceLayout(is4sMode: Boolean) {
        val shopLayoutParams = view?.findViewById<View>(
            R.id.composite_shop_layout
        )?.layoutParams as RelativeLayout.LayoutParams
        if (is4sMode) {
            // Widths use fixed fractions of contentWidth; for 984px, 4S mode gives 984*142/342 =
            // 408px and composite mode 984*200/342 = 575px.
            shopLayoutParams.width = (contentWidth * 142f / 342f).toInt()
        } else {
            shopLayoutParams.width = (contentWidth * 200f / 342f).toInt()
        }
        view?.findViewById<View>(R.id.composite_shop_layout)?.layoutParams =
            shopLayoutParams
        // The active side gets 36sp price and 14sp unit text with a visible arrow; the other side
        // gets 24sp and 12sp with the arrow hidden but still taking space.
        if (is4sMode) {
            view?.findViewById<TextView>(R.id.shop_4s_price_tv)?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 36f
            )
            view?.findViewById<TextView>(R.id.shop_4s_unit)?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 14f
            )
            view?.findViewById<ImageView>(R.id.shop_4s_tri_img)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.composite_price_tv)?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 24f
            )
            view?.findViewById<TextView>(R.id.composite_unit)?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 12f
            )
            view?.findViewById<ImageView>(R.id.composite_tri_img)?.visibility = View.INVISIBLE
        } else {
            view?.findViewById<TextView>(R.id.shop_4s_price_tv)?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 24f
            )
            view?.findViewById<TextView>(R.id.shop_4s_unit)?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 12f
            )
            view?.findViewById<ImageView>(R.id.shop_4s_tri_img)?.visibility =
                View.INVISIBLE
            view?.findViewById<TextView>(R.id.composite_price_tv)?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 36f
            )
            view?.findViewById<TextView>(R.id.composite_unit)?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 14f
            )
            view?.findViewById<ImageView>(R.id.composite_tri_img)?.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the Dagger component from the application component; createPresenter depends on it.
     */
    override fun initViews() {
        component = DaggerCarRefDealerComponent.builder().applicationComponent(
            appComponent
        ).build()
        component.inject(context)
    }

    /**
     * All three state overrides toggle listEmptyView alongside the base class state handling.
     */
    override fun showContentState() {
        super.showContentState()
        view?.findViewById<View>(R.id.listEmptyView)?.visibility = View.VISIBLE
    }

    override fun showStateLoading() {
        super.showStateLoading()
        view?.findViewById<View>(R.id.listEmptyView)?.visibility = View.GONE
    }

    override fun showStateContent() {
        super.showStateContent()
        view?.findViewById<View>(R.id.listEmptyView)?.visibility = View.VISIBLE
    }

    override fun getLayoutRes(): Int = R.layout.car_model_ref_dealer_fragment

    override fun createPresenter(): CarModelRefDealerPresenter {
        return component.presenter
    }

    /**
     * Handles a model picked in the picker; events carrying any other tag belong to other screens
     * and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.DiscussChoseCarEvent?) {
        if (null == event) {
            return
        }
        if ("本地报价" != event.getTag()) {
            return
        }
        // An event without a model is dropped. Otherwise the title, carModelBean and carModelName
        // are updated before prices are requested for the new model.
        val model = event.getCarModelBean() ?: return
        yearName = model.modelTypeName
        requireView().findViewById<TextView>(R.id.carSeriesNameTv).text =
            yearName + " " + model.name
        carModelBean = model
        carModelName = model.name
        requestDealers(model.id)
    }

    /**
     * A city change reloads the model list, which then requests prices and dealers again for the
     * new city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.CitySwitchEvent?) {
        if (null == event) {
            return
        }
        if (0 < carSeriesId) {
            presenter.loadCarModelList(carSeriesId)
        }
    }

    var dataJson: String? = null
    /**
     * Applies the recommended dealer's online-service flag to every adapter row and refreshes
     * them.
     */
    override fun resultGetData(data: RecommendDealerBean?) {
        if (data == null) {
            return
        }
        adapter2!!.setDealerType(data.isOnlineService)
        adapter2!!.notifyDataChanged()
    }

    var dealersPriceResult: DealersPriceResult? = null
    /**
     * Replaces any earlier consult model, so only the latest instance keeps this fragment as its
     * callback.
     */
    private fun initConsultModel() {
        consultModel = OnLineConsultModel(activity)
        consultModel!!.getRecommendDealer()
        consultModel!!.callBack = this
    }

    /**
     * Opens the online advisor page for carModelName and attaches tracking properties to the
     * clicked view.
     */
    override fun onConsultClick(model: CarDealerBean?, view: View) {
        val url = ShareUtil.getCustomerServiceUrl(carModelName)
        NavigatorUtil.openWebDetailWithTitle(activity, url, "在线顾问")
        val cityBean = LocationUtil.getCityDataBeanWithDef()
        val properties = DataTrackerUtil.createMap("city", cityBean.cityName)
        val locationCityBean = LocationUtil.getCityDataBeanWithDef()
        properties["province"] = locationCityBean.provinceName
        if (statsArgs.isFromCarSeries) {
            properties["channel_param"] = "brand-preferential"
        } else {
            properties["channel_param"] = "brand-allprice1"
        }
        // A logged-in uid is sent when present; otherwise the device's Android id stands in as
        // "ref_cid".
        val uid = ObroNoContext.getInstance().uid
        if (!LocalTextUtil.isEmpty(uid)) {
            properties["uid"] = uid
        } else {
            properties["ref_cid"] = Machine.getAndroidId(ObroNoApplication.getAppContext())
        }
        // The model id takes precedence; the series id is sent only when no positive model id is
        // known.
        if (0 < carModelId) {
            properties["car_model_id"] = carModelId.toString()
        } else if (0 < carSeriesId) {
            properties["car_series_id"] = carSeriesId.toString()
        }
        DataViewTracker.setViewData(view, properties)
    }

    /**
     * Fragment factory: every value travels in the arguments Bundle, and the tab data and stats
     * args are stored as JSON strings.
     */
    companion object {
        fun newInstance(
            carSeriesId: Int, carSeriesName: String?,
            tabData: CarSeriesTagBean?, statsArgs: StatArgsBean?
        ): CarModelRefDealerFragment {
            val fragment = CarModelRefDealerFragment()
            val args = Bundle()
            args.putInt("car_series_id", carSeriesId)
            args.putString("car_series_name", carSeriesName)
            args.putString("tab_data_json", JsonUtil.objectToJson(tabData))
            args.putString("stats_args", JsonUtil.objectToJson(statsArgs))
            fragment.arguments = args
            return fragment
        }
    }
}
