/*
 * Drives the discount-car tab. It shows a header of toolbars, transformer banners, brand and
 * condition-tag rows, and a paged two-column discount card list. For some channels it adds a lead
 * form that collects contact details for a price quote. The presenter loads data and calls back
 * through the CarDiscountView methods, which fill the adapters and the inflated form. The channel
 * level computed in initViews decides whether a form is inflated and which one: ClueVH5 for
 * premium channels, ClueVH for other positive levels. A preference flag stops either form from
 * appearing once a lead has been submitted. Car and city choices come back as EventBus events
 * filtered by TAG, and the companion-level redirectCutBossPrice flag decides whether a card tap
 * opens the price-inquiry dialog first or goes straight to the detail or ad target.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.CarDiscountComponent
import com.wellaren.iyoursuv.dagger.DaggerCarDiscountComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.manager.LocationManager
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.model.bean.CarDiscountBean
import com.wellaren.iyoursuv.model.bean.CarDiscountInsertCardBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean
import com.wellaren.iyoursuv.model.bean.IntentQuesPriceBean
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.model.bean.WannaCarLoginBean
import com.wellaren.iyoursuv.network.result.CarDiscountDataResult
import com.wellaren.iyoursuv.network.result.CarDiscountHeaderInfoResult
import com.wellaren.iyoursuv.network.result.CarHotRecommendResult
import com.wellaren.iyoursuv.network.result.SeriesMiniPriceInfoResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter
import com.wellaren.iyoursuv.presenter.CarDiscountPresenter
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity
import com.wellaren.iyoursuv.ui.adapter.BrandRecommendAdapter
import com.wellaren.iyoursuv.ui.adapter.CarCondTagAdapter
import com.wellaren.iyoursuv.ui.adapter.CarDiscountAdapter
import com.wellaren.iyoursuv.ui.adapter.CarDiscountToolBarAdapter
import com.wellaren.iyoursuv.ui.adapter.CarDiscountTransformerAdapter
import com.wellaren.iyoursuv.ui.adapter.ClueSeriesAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.ui.customview.CarDiscountCountDownTV
import com.wellaren.iyoursuv.ui.customview.RatioImageView
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.view.CarDiscountView
import com.wellaren.iyoursuv.utils.app.ChannelUtil
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ViewUtil
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.iyoursuv.utils.ext.PriceUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.time.TimeUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.utils.value.RegexFormatUtil
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout
import com.wellaren.toolslib.utils.DimenUtil
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.android.extensions.LayoutContainer

/**
 * Acts as its own view, load-more listener, card callback, inquiry-dialog callback and refresh
 * listener, so every presenter result and user action lands on this one instance.
 */
class CarDiscountFragment : CarChildTabBaseFragment<CarDiscountView, CarDiscountPresenter>(), CarDiscountView, LoadMoreRecyclerView.OnLoadMoreListener, CarDiscountAdapter.ICallBack
    , QuesPriceDialogFragment.ICallBack, SwipeRefreshLayout.OnRefreshListener {
    // The header adapters are created in initListHeader and filled only by showDiscountHeader;
    // they stay null until initListHeader has run, hence the safe calls there.
    var toolbarAdapter: CarDiscountToolBarAdapter? = null
    var transformerAdapter: CarDiscountTransformerAdapter? = null
    var brandRecommendAdapter: BrandRecommendAdapter? = null
    private var condTagAdapter: CarCondTagAdapter? = null
    // Gets the first page through replaceItems and later pages through addItems in
    // showDiscountData.
    var cardAdapter: CarDiscountAdapter? = null
    // The last primary card tap sets one of carDiscountBean and insertCardBean and clears the
    // other; onDismissCallback checks carDiscountBean first and otherwise redirects through
    // insertCardBean's ad bean.
    var carDiscountBean: CarDiscountBean? = null
    var insertCardBean: CarDiscountInsertCardBean? = null
    // initViews inflates at most one of the two form stubs, and the premium branch returns before
    // the generic one is touched, so clueVH and clueVH5 are never both set.
    var clueVH: ClueVH? = null
    var clueVH5: ClueVH5? = null
    // Channel level from ChannelUtil.getChannelLevel; zero or below means no lead form, and 1 to 4
    // pick a ClueVH style.
    var uiId: Int = 0
        private set
    var channelId: Int = 0
        private set
    // Series picked through the chooser opened from clueWannaCarTv; submitClueForm sends its id
    // only when it is positive.
    var seriesBean: CarSeriesSimpleBean? = null
    // Premium-form state, restored from the wanna_car_login_data preference in initViews and
    // written back there whenever a car or a cheaper model is chosen.
    private var wannaCarLoginBean: WannaCarLoginBean = WannaCarLoginBean()
    var adStatisticsExtraPresenter: AdStatisticsExtraPresenter? = null
    // Built in initViews(); createPresenter reads it, so reading it before that throws
    // UninitializedPropertyAccessException.
    lateinit var component: CarDiscountComponent

    override fun getLayoutRes(): Int {
        return R.layout.car_discount_fragment
    }

    // Only builds the Dagger component from the application component; createPresenter later takes
    // the presenter from it.
    override fun initViews() {
        val builder = DaggerCarDiscountComponent.builder()
        builder.applicationComponent(appComponent)
        this.component = builder.build()
    }

    override fun initEvent() {
        super.initEvent()
        // Registers this fragment so onOffsetChanged runs on every app bar scroll.
        view!!.findViewById<AppBarLayout>(R.id.appBaLayout).addOnOffsetChangedListener(this)
        view!!.findViewById<ImageView>(R.id.cutBossPriceBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val questionPriceBean = IntentQuesPriceBean()
                questionPriceBean.isNoCar = true
                questionPriceBean.isNoDealer = true
                // statArgs is replaced in initListHeader, so this assertion relies on that having
                // run before the button can be tapped. The channel parameter set here stays on the
                // shared statArgs until another tap handler overwrites it.
                statArgs!!.setChannelParam("brand-boss")
                // Opens the inquiry dialog with neither a car nor a dealer preselected, on the
                // activity's fragment manager rather than the child manager used by the card
                // handlers, and registers no dismiss callback.
                QuesPriceDialogFragment.Companion.newInstance(questionPriceBean, statArgs).show(activity.supportFragmentManager, QuesPriceDialogFragment.Companion.TAG)
                // The tap report carries the channel parameter, the channel id as a string, the
                // current coordinates and, when set, the page type, serialized to JSON.
                val statusMap = DataTrackerUtil.createMap("channel_param", "brand-boss")
                statusMap.put("chan", "" + channelId)
                statusMap.put("lat", LocationUtil.getCurrentLatitude().toString() + "")
                statusMap.put("lon", LocationUtil.getCurrentLongitude().toString() + "")
                if (statArgs!!.pageType != null) {
                    statusMap.put("page_type", statArgs?.pageType.toString())
                }
                IYourStatsUtil.reportViewTapWithArgs("12699", StatsExtraActivity.Companion.getClassName(), JsonUtil.objectToJson(statusMap))
            }
        })
    }

    // Location callback from the base class; only the ads depend on the city here, so only they
    // are reloaded.
    override fun onCityGot() {
        presenter.loadAds()
    }

    // Reads the generic form fields, attaches tracking data to the submit button, validates, then
    // copies the values into the presenter's clue request and submits it.
    private fun submitClueForm() {
        val mobile = clueVH?.containerView?.findViewById<EditText>(R.id.cluePhoneEdit)?.text.toString().trim()
        val nickName = clueVH?.containerView?.findViewById<EditText>(R.id.nicknameEdit)?.text.toString().trim()
        val cityName = clueVH?.containerView?.findViewById<TextView>(R.id.clueCityTv)?.text.toString().trim()
        // Stays null unless the chosen series has a positive id, so an unset or zero id is sent as
        // absent rather than as 0.
        var carSeriesId: Int? = null
        if (seriesBean != null && seriesBean!!.id > 0) {
            carSeriesId = seriesBean!!.id
        }
        val carSeriesName = if (seriesBean != null) seriesBean!!.series else null
        // The tracking map is built and attached before validation, so the button carries the
        // latest field values even when a check below stops the submit.
        val statusMap = DataTrackerUtil.createMap("phone", mobile)
        statusMap.put("page_type", "优惠选车")
        statusMap.put("chan", channelId.toString())
        if (carSeriesName != null && !carSeriesName.isBlank()) {
            statusMap.put("car_series_name", carSeriesName)
        }
        if (!cityName.isBlank()) {
            statusMap.put("city", cityName)
        }
        statusMap.put("ui_id", uiId.toString())
        statusMap.put("channel_param", "brand-youhui1")
        statusMap.put("lat", LocationUtil.getCurrentLatitude().toString() + "")
        statusMap.put("lon", LocationUtil.getCurrentLongitude().toString() + "")
        DataViewTracker.setViewData(view!!.findViewById<TextView>(R.id.addClueBtn), statusMap)
        // The checks run in a fixed order and stop at the first failure with a single toast: name,
        // chosen series, phone present, phone format.
        if (nickName.isBlank()) {
            showToastRes(R.string.please_input_your_name)
            return
        }
        if (carSeriesName == null || carSeriesName.isBlank()) {
            showToastRes(R.string.select_car_series)
            return
        }
        if (mobile.isBlank()) {
            showToast("请填写手机号")
            return
        }
        if (!RegexFormatUtil.isMobileNum(mobile)) {
            showToastRes(R.string.phone_format_error)
            return
        }
        presenter.getCluePhoneRequest().name = nickName
        presenter.getCluePhoneRequest().phone = mobile
        presenter.getCluePhoneRequest().cityId = clueVH?.cityId
        presenter.getCluePhoneRequest().cityName = cityName
        presenter.getCluePhoneRequest().carSeriesId = carSeriesId
        presenter.getCluePhoneRequest().carSeriesName = carSeriesName
        // Gender code is 1 when manTv is selected, 2 when womanTv is, and 0 when neither is;
        // ClueVH selects manTv on creation, so an untouched form sends 1.
        if (clueVH?.containerView?.findViewById<TextView>(R.id.manTv)?.isSelected == true) {
            presenter.getCluePhoneRequest().gender = 1
        } else if (clueVH != null && clueVH!!.containerView.findViewById<TextView>(R.id.womanTv)?.isSelected == true) {
            presenter.getCluePhoneRequest().gender = 2
        } else {
            presenter.getCluePhoneRequest().gender = 0
        }
        // Submits with whatever channelParam the request already holds; this method does not set
        // one.
        presenter.submitCluePhone()
    }

    // Premium-form submit with no field validation. Every value comes from wannaCarLoginBean
    // except the city, which is the current default city rather than a form field.
    private fun submitCarClueForm() {
        val statusMap = DataTrackerUtil.createMap("phone", wannaCarLoginBean.phone)
        statusMap.put("page_type", "优惠选车")
        statusMap.put("chan", channelId.toString())
        statusMap.put("ui_id", uiId.toString() + "")
        statusMap.put("channel_param", "brand-youhui1-v5")
        statusMap.put("car_model_id", wannaCarLoginBean.carModelId.toString() + "")
        statusMap.put("city", LocationUtil.getCityDataBeanWithDef().cityName)
        // The tracking data is attached to addCarClueBtn before the request is filled, so it is in
        // place whenever the submit runs.
        DataViewTracker.setViewData(view!!.findViewById<TextView>(R.id.addCarClueBtn), statusMap)
        presenter.getCluePhoneRequest().phone = wannaCarLoginBean.phone
        presenter.getCluePhoneRequest().name = wannaCarLoginBean.nickname
        presenter.getCluePhoneRequest().carSeriesId = wannaCarLoginBean.carSeriesId
        presenter.getCluePhoneRequest().carSeriesName = wannaCarLoginBean.carSeriesName
        presenter.getCluePhoneRequest().carModelId = wannaCarLoginBean.carModelId
        presenter.getCluePhoneRequest().carModelName = wannaCarLoginBean.carModelName
        presenter.getCluePhoneRequest().cityId = LocationUtil.getCityDataBeanWithDef().id
        presenter.getCluePhoneRequest().cityName = LocationUtil.getCityDataBeanWithDef().cityName
        presenter.submitCluePhone()
    }

    // Creates fresh stat args and wires every header list and the card list. It must run after
    // uiId is set, because CarDiscountAdapter captures uiId and channelId when it is constructed.
    private fun initListHeader() {
        // One 6dp spacing is shared by the toolbar row, the brand row and the condition grid.
        val spacing = ScreenUtil.dp2px(activity, 6f)
        // statArgs is replaced here rather than updated, so any channel parameter set before this
        // call is dropped.
        statArgs = StatArgsBean()
        statArgs?.pageType = "优惠选车"
        val toolbarDecorationBuilder = RecyclerViewItemDecoration.Builder(activity)
        toolbarDecorationBuilder.setSpacing(spacing)
        toolbarDecorationBuilder.setOrientation(LinearLayout.HORIZONTAL)
        (view!!.findViewById<View>(R.id.toolbarRV) as RecyclerView).addItemDecoration(toolbarDecorationBuilder.build())
        (view!!.findViewById<View>(R.id.toolbarRV) as RecyclerView).setLayoutManager(
            LinearLayoutManager(activity, LinearLayout.HORIZONTAL, false))
        toolbarAdapter = CarDiscountToolBarAdapter(activity)
        toolbarAdapter!!.setGlideRequests(getGlideRequests())
        (view!!.findViewById<View>(R.id.toolbarRV) as RecyclerView).setAdapter(toolbarAdapter)
        (view!!.findViewById<View>(R.id.transformersRV) as RecyclerView).setLayoutManager(
            LinearLayoutManager(activity, LinearLayout.HORIZONTAL, false))
        transformerAdapter = CarDiscountTransformerAdapter(activity)
        transformerAdapter!!.setGlideRequests(getGlideRequests())
        (view!!.findViewById<View>(R.id.transformersRV) as RecyclerView).setAdapter(transformerAdapter)
        val brandDecorationBuilder = RecyclerViewItemDecoration.Builder(activity)
        brandDecorationBuilder.setSpacing(spacing)
        brandDecorationBuilder.setOrientation(LinearLayout.HORIZONTAL)
        (view!!.findViewById<View>(R.id.brandRecommendRV) as RecyclerView).addItemDecoration(brandDecorationBuilder.build())
        (view!!.findViewById<View>(R.id.brandRecommendRV) as RecyclerView).setLayoutManager(
            LinearLayoutManager(activity, LinearLayout.HORIZONTAL, false))
        brandRecommendAdapter = BrandRecommendAdapter(activity)
        brandRecommendAdapter!!.setGlideRequests(getGlideRequests())
        (view!!.findViewById<View>(R.id.brandRecommendRV) as RecyclerView).setAdapter(brandRecommendAdapter)
        (view!!.findViewById<View>(R.id.condRecommendRV) as RecyclerView).addItemDecoration(GridSpaceItemDecoration(4, spacing))
        (view!!.findViewById<View>(R.id.condRecommendRV) as RecyclerView).setLayoutManager(GridLayoutManager(activity, 4))
        condTagAdapter = CarCondTagAdapter()
        condTagAdapter?.showHotTag = true
        condTagAdapter?.channel = channelId
        (view!!.findViewById<View>(R.id.condRecommendRV) as RecyclerView).setAdapter(condTagAdapter)
        // Tap positions are resolved through the adapter, and a position with no item is ignored;
        // found tags go to the fragment's onCondTagClick.
        condTagAdapter!!.callBack = object : CarCondTagAdapter.ICallBack {
            override fun onCondTagClick(position: Int) {
                val condTag = condTagAdapter!!.getItem(position)
                if (condTag != null) {
                    this@CarDiscountFragment.onCondTagClick(condTag)
                }
            }
        }
        (view!!.findViewById<View>(R.id.cardRV) as LoadMoreRecyclerView).setOnLoadMoreListener(this)
        (view!!.findViewById<View>(R.id.cardRV) as RecyclerView).setLayoutManager(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        val itemSpace = ScreenUtil.dip2px(activity, 9f)
        val edgeSpace = ScreenUtil.dip2px(activity, 16f)
        // Two-column card list: outer edges get the wider gap, cards are separated by the narrower one
        (view!!.findViewById<View>(R.id.cardRV) as LoadMoreRecyclerView).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Children without staggered-grid layout params get no offsets.
                val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
                // At density 3, itemSpace is 27px and edgeSpace 48px. A left-column card gets left
                // 48 and right 13 (27 / 2 truncates), and a right-column card gets left 13 and
                // right 48, so neighbouring cards are 26px apart. Every card gets 27px below it.
                if (params.spanIndex == 0) {
                    outRect.left = edgeSpace
                    outRect.right = itemSpace / 2
                } else {
                    outRect.left = itemSpace / 2
                    outRect.right = edgeSpace
                }
                outRect.bottom = itemSpace
            }
        })
        // Constructed with uiId and channelId as they stand at this moment; later changes do not
        // reach the adapter.
        cardAdapter = CarDiscountAdapter(activity, uiId, channelId)
        cardAdapter!!.setGlideRequests(getGlideRequests())
        cardAdapter!!.setCallBack(this)
        (view!!.findViewById<View>(R.id.cardRV) as LoadMoreRecyclerView).setAdapter(cardAdapter)
    }

    // Order matters here: uiId is computed before initListHeader uses it, then a chain of early
    // returns decides whether a lead form is inflated at all.
    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // Paired with unregisterSafely in onDestroy, so the event handlers below stay live for the
        // fragment's whole lifetime, including while it is hidden.
        EventBusUtil.registerSafely(this)
        (getView()!!.findViewById<View>(R.id.refreshLayout) as CustomSwipeRefreshLayout).setOnRefreshListener(this)
        adStatisticsExtraPresenter = AdStatisticsExtraPresenter(activity)
        (getView()!!.findViewById<View>(R.id.refreshLayout) as CustomSwipeRefreshLayout).setColorSchemeResources(
            R.color.color_c1)
        uiId = ChannelUtil.getChannelLevel(channelId)
        initListHeader()
        // Non-positive channel levels show the list only, with no form.
        if (uiId <= 0) {
            return
        }
        // Set by setDiscountRefreshing after a successful submit; once it is true, neither form is
        // inflated again when this screen is created later.
        if (commonPreference.getBoolean("clue_added_flag_in_car_discount", false)) {
            return
        }
        if (ChannelUtil.isPremiumChannel(channelId)) {
            // Restores the premium form's last choice; a missing or blank entry, or a null parse
            // result, leaves the empty WannaCarLoginBean in place.
            val dataJson = commonPreference.getString("wanna_car_login_data", null)
            if (dataJson != null && !dataJson.isBlank()) {
                val bean = JsonUtil.jsonToObject(dataJson, WannaCarLoginBean::class.java)
                if (bean != null) {
                    wannaCarLoginBean = bean
                }
            }
            // When the stub yields null, the premium branch still returns and does not fall back
            // to the generic form.
            val clueView5 = ViewUtil.inflateViewStub((getView()!!.findViewById<View>(R.id.addClueStub5) as ViewStub))
            if (clueView5 != null) {
                // Presets the request's channel parameter for the premium form; submitCarClueForm
                // does not set it again.
                presenter.getCluePhoneRequest().channelParam = "brand-youhui1-v5"
                // Hiding locationSearchLayout also switches onOffsetChanged into its
                // always-collapsed branch.
                getView()!!.findViewById<View>(R.id.locationSearchLayout).visibility = View.GONE
                clueVH5 = ClueVH5(clueView5, uiId)
                // A stored series id shows the chosen-car card and fetches its lowest price;
                // without one, the picker prompt and countdown appear.
                if (wannaCarLoginBean.carSeriesId != null) {
                    showCarSeriesSelected()
                } else {
                    showCarSeriesUnselected()
                }
            }
            return
        }
        val clueView = ViewUtil.inflateViewStub((getView()!!.findViewById<View>(R.id.addClueStub) as ViewStub))
        if (clueView != null) {
            getView()!!.findViewById<View>(R.id.locationSearchLayout).visibility = View.GONE
            clueVH = ClueVH(clueView, uiId)
            // Only style four shows recommended series and a nearby-dealer line, so only it loads
            // them; the dealer request waits until a city has been located.
            if (uiId == 4) {
                presenter.loadHotRecommend()
                LocationManager.locate(activity, object : LocationManager.OnCityGotListener {
                    override fun onCityGot(cityDataBean: LocationCityBean) {
                        presenter.loadNearbyDealer()
                    }
                })
            }
        }
    }

    // First visible load: the header, the first list page and the cut-price redirect flag.
    override fun onLazyLoad() {
        super.onLazyLoad()
        presenter.loadHeaderInfo()
        presenter.loadDiscountData()
        // With the feature on, anonymous users always get the inquiry dialog first, and logged-in
        // users follow their stored preference, which defaults to true. With it off, the flag
        // keeps whatever value it last had, since it lives in the companion.
        if (ObroNoContext.getInstance().isCutBossPriceEnabled) {
            redirectCutBossPrice = true
            if (ObroNoContext.getInstance().isLoggedIn) {
                redirectCutBossPrice = userPreference.getBoolean("redirect_cut_boss_price_flag", true)
            }
        }
    }

    // Loads the next page with whatever score the request currently holds; unlike onRefresh it
    // does not reset the score to -1.
    override fun onLoadMore2() {
        presenter.loadDiscountData()
    }

    override fun onRefresh() {
        // Refresh reloads ads along with the header and the list, restarting from the first page.
        this.onCityGot()
        presenter.loadHeaderInfo()
        // A score of -1 makes showDiscountData replace the list instead of appending to it.
        presenter.getDiscountRequest().setScore("-1")
        presenter.loadDiscountData()
    }

    // Keeps the generic form's city in step with the page city and restarts the list from the
    // first page for the new city.
    override fun selectedCityChanged(locationCityBean: LocationCityBean) {
        super.selectedCityChanged(locationCityBean)
        if (clueVH != null) {
            clueVH!!.cityId = locationCityBean.id
        }
        if (clueVH != null) {
            clueVH!!.containerView.findViewById<TextView>(R.id.clueCityTv)?.text = locationCityBean.cityName
        }
        presenter.getDiscountRequest().setScore("-1")
        presenter.loadDiscountData()
    }

    // Each time the tab is shown, the phone field follows the current login state and the premium
    // consult counter may grow.
    override fun onShow() {
        super.onShow()
        if (clueVH != null) {
            clueVH!!.refreshPhoneField()
        }
        updateConsultNum()
    }

    // Handles two event types. An exposure is only recorded, while a click first performs the ad's
    // redirect and then records the click; any other type is ignored.
    override fun onAdEvent(type: String, adBean: AdBean?) {
        if ("ad_expose_statistics" == type) {
            adStatisticsExtraPresenter?.recordExpose(adBean)
        } else if ("ad_clicked_statistics" == type) {
            GlobalAdUtil.handleAdRedirect(activity, adBean, statArgs)
            adStatisticsExtraPresenter?.recordClick(adBean)
        }
    }

    // Primary tap on a discount card. With redirectCutBossPrice set, it opens the inquiry dialog
    // with this fragment as the dismiss callback, and onDismissCallback opens the model detail
    // afterwards; otherwise it opens the model detail at once.
    override fun onCarDiscountClick(bean: CarDiscountBean?) {
        carDiscountBean = bean
        // Clearing insertCardBean makes onDismissCallback take the model-detail path for this tap.
        insertCardBean = null
        if (redirectCutBossPrice) {
            val statusMap = DataTrackerUtil.createMap("channel_param", "brand-youhui3")
            val questionPriceBean = IntentQuesPriceBean()
            questionPriceBean.fromPage = 17
            questionPriceBean.inquiryType = "9"
            questionPriceBean.channelParam = "brand-youhui3"
            if (bean != null) {
                questionPriceBean.carModelId = bean.carModelId
                questionPriceBean.carModelName = bean.carModelName
                questionPriceBean.carImg = bean.image
                statusMap.put("car_series_id", bean.carSeriesId.toString())
            } else {
                questionPriceBean.isNoCar = true
            }
            questionPriceBean.isDiscountCar = true
            statArgs?.setChannelParam("brand-youhui3")
            // Only the two primary-tap handlers register this fragment as the dialog callback, so
            // onDismissCallback is wired only for their dialogs.
            QuesPriceDialogFragment.Companion.newInstance(questionPriceBean, statArgs).run {
                setCallBack(this@CarDiscountFragment)
                show(this@CarDiscountFragment.childFragmentManager, QuesPriceDialogFragment.Companion.TAG)
            }

            statusMap.put("chan", "" + channelId)
            statusMap.put("lat", LocationUtil.getCurrentLatitude().toString() + "")
            statusMap.put("lon", LocationUtil.getCurrentLongitude().toString() + "")
            IYourStatsUtil.reportViewTapWithArgs("12699", StatsExtraActivity.Companion.getClassName(), JsonUtil.objectToJson(statusMap))
        } else {
            // A null bean opens the detail with model id 0.
            NavigatorUtil.openCarModelDetailById(activity, bean?.carModelId ?: 0, statArgs)
        }
    }

    // Secondary tap on a discount card always opens the inquiry dialog, whatever
    // redirectCutBossPrice is, showing the model when a bean is present and marking no car
    // otherwise.
    override fun onCarDiscountSecondaryClick(bean: CarDiscountBean?) {
        val questionPriceBean = IntentQuesPriceBean()
        questionPriceBean.fromPage = 17
        questionPriceBean.inquiryType = "9"
        questionPriceBean.channelParam = "brand-youhui2"
        if (bean != null) {
            questionPriceBean.carModelId = bean.carModelId
            questionPriceBean.carModelName = bean.carModelName
            questionPriceBean.carImg = bean.image
            questionPriceBean.isShowCarModel = true
        } else {
            questionPriceBean.isNoCar = true
        }
        statArgs?.setChannelParam("brand-youhui2")
        // Opened on the child fragment manager without a callback, so dismissing it does not
        // trigger onDismissCallback's navigation.
        QuesPriceDialogFragment.Companion.newInstance(questionPriceBean, statArgs).show(childFragmentManager, QuesPriceDialogFragment.Companion.TAG)
        val statusMap = DataTrackerUtil.createMap("chan", channelId.toString())
        statusMap.put("channel_param", "brand-youhui2")
        statusMap.put("lat", LocationUtil.getCurrentLatitude().toString() + "")
        statusMap.put("lon", LocationUtil.getCurrentLongitude().toString() + "")
        if (statArgs!!.pageType != null) {
            statusMap.put("page_type", statArgs?.pageType.toString())
        }
        IYourStatsUtil.reportViewTapWithArgs("12699", StatsExtraActivity.Companion.getClassName(), JsonUtil.objectToJson(statusMap))
    }

    // Primary tap on an inserted card goes straight to its ad target, with no dialog.
    override fun onInsertCardClick(bean: CarDiscountInsertCardBean?) {
        GlobalAdUtil.handleAdRedirect(activity, bean?.genAdBean(), statArgs)
    }

    // Works like onCarDiscountSecondaryClick but keys the dialog on the inserted card's series
    // instead of a model; the tracking map also carries the series id when a bean exists.
    override fun onInsertCardSecondaryClick(bean: CarDiscountInsertCardBean?) {
        val statusMap = DataTrackerUtil.createMap("chan", channelId.toString())
        val questionPriceBean = IntentQuesPriceBean()
        questionPriceBean.fromPage = 17
        questionPriceBean.inquiryType = "9"
        questionPriceBean.channelParam = "brand-youhui2"
        if (bean != null) {
            questionPriceBean.carSeriesId = bean.carSeriesId
            questionPriceBean.carSeriesName = bean.carSeriesName
            questionPriceBean.carImg = bean.icon
            questionPriceBean.isShowCarSeries = true
            statusMap.put("car_series_id", bean.carSeriesId.toString())
        } else {
            questionPriceBean.isNoCar = true
        }
        statArgs?.setChannelParam("brand-youhui2")
        QuesPriceDialogFragment.Companion.newInstance(questionPriceBean, statArgs).show(childFragmentManager, QuesPriceDialogFragment.Companion.TAG)
        statusMap.put("channel_param", "brand-youhui2")
        statusMap.put("lat", LocationUtil.getCurrentLatitude().toString() + "")
        statusMap.put("lon", LocationUtil.getCurrentLongitude().toString() + "")
        if (statArgs!!.pageType != null) {
            statusMap.put("page_type", statArgs?.pageType.toString())
        }
        IYourStatsUtil.reportViewTapWithArgs("12699", StatsExtraActivity.Companion.getClassName(), JsonUtil.objectToJson(statusMap))
    }

    // Mirror of onCarDiscountClick for an inserted series card. With the flag set, the dialog
    // opens and onDismissCallback later follows this card's ad; without it, the ad redirect
    // happens at once.
    override fun onInsertSeriesClick(bean: CarDiscountInsertCardBean?) {
        carDiscountBean = null
        insertCardBean = bean
        if (redirectCutBossPrice) {
            val statusMap = DataTrackerUtil.createMap("channel_param", "brand-youhui3")
            val questionPriceBean = IntentQuesPriceBean()
            questionPriceBean.fromPage = 17
            questionPriceBean.inquiryType = "9"
            questionPriceBean.channelParam = "brand-youhui3"
            if (bean != null) {
                questionPriceBean.carSeriesId = bean.carSeriesId
                questionPriceBean.carSeriesName = bean.carSeriesName
                questionPriceBean.carImg = bean.icon
                questionPriceBean.isShowCarSeries = true
                statusMap.put("car_series_id", bean.carSeriesId.toString())
            } else {
                questionPriceBean.isNoCar = true
            }
            questionPriceBean.isDiscountCar = true
            statArgs?.setChannelParam("brand-youhui3")
            QuesPriceDialogFragment.Companion.newInstance(questionPriceBean, statArgs).run {
                setCallBack(this@CarDiscountFragment)
                show(this@CarDiscountFragment.childFragmentManager, QuesPriceDialogFragment.Companion.TAG)
            }

            statusMap.put("chan", "" + channelId)
            statusMap.put("lat", LocationUtil.getCurrentLatitude().toString() + "")
            statusMap.put("lon", LocationUtil.getCurrentLongitude().toString() + "")
            IYourStatsUtil.reportViewTapWithArgs("12699", StatsExtraActivity.Companion.getClassName(), JsonUtil.objectToJson(statusMap))
        } else {
            GlobalAdUtil.handleAdRedirect(activity, bean?.genAdBean(), statArgs)
        }
    }

    // Runs when an inquiry dialog opened by a primary tap is dismissed. Clearing the companion
    // flag means later primary taps, in this or any other instance, skip the dialog until
    // onLazyLoad or setRedirectCutBossPrice sets it again.
    override fun onDismissCallback() {
        redirectCutBossPrice = false
        if (carDiscountBean != null) {
            NavigatorUtil.openCarModelDetailById(activity, carDiscountBean!!.carModelId, statArgs)
        } else {
            GlobalAdUtil.handleAdRedirect(activity, insertCardBean?.genAdBean(), statArgs)
        }
    }

    // Switches the premium form to its chosen-car state and requests the series' lowest price,
    // which comes back in showSeriesMiniPrice; it needs clueVH5 to exist.
    fun showCarSeriesSelected() {
        clueVH5!!.containerView.findViewById<View>(R.id.addClueLayout5).isSelected = false
        clueVH5!!.containerView.findViewById<View>(R.id.carSeriesUnSelected).visibility = View.GONE
        clueVH5!!.containerView.findViewById<View>(R.id.carSeriesSelected).visibility = View.VISIBLE
        clueVH5!!.containerView.findViewById<View>(R.id.addCarClueBtn).visibility = View.VISIBLE
        presenter.loadSeriesMiniPrice(wannaCarLoginBean.carSeriesId, wannaCarLoginBean.carModelId)
    }

    // Shows the choose-a-car prompt with a fixed dealer line, refreshes the consult counter and
    // starts the countdown.
    fun showCarSeriesUnselected() {
        clueVH5!!.containerView.findViewById<View>(R.id.addClueLayout5).isSelected = true
        clueVH5!!.containerView.findViewById<View>(R.id.carSeriesUnSelected).visibility = View.VISIBLE
        clueVH5!!.containerView.findViewById<View>(R.id.carSeriesSelected).visibility = View.GONE
        clueVH5!!.containerView.findViewById<View>(R.id.addCarClueBtn).visibility = View.GONE
        clueVH5!!.containerView.findViewById<TextView>(R.id.carClueDealerTv).text = "附近经销商申请为您提供优惠报价"
        updateConsultNum()
        val builder = SpannableStringBuilder()
        builder.append("人已享优惠")
        // Bolds the characters at indexes 2 to 4, which are the last three of the five-character
        // text.
        builder.setSpan(StyleSpan(Typeface.BOLD), 2, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        clueVH5!!.containerView.findViewById<TextView>(R.id.carClueConsultDescTv).text = builder
        clueVH5!!.containerView.findViewById<CarDiscountCountDownTV>(R.id.carClueCountdown).startCountDown()
    }

    // Acts only when refresh is true: it shows a success toast worded by channel type, hides both
    // form layouts and sets the preference flag that stops initViews inflating a form later. False
    // does nothing.
    override fun setDiscountRefreshing(refresh: Boolean) {
        if (refresh) {
            if (ChannelUtil.isPremiumChannel(channelId)) {
                showLongToastRes(R.string.successful_inquired_price_the_sales_will_contact_you)
            } else {
                showLongToastRes(R.string.commit_success)
            }
            view?.findViewById<View>(R.id.addClueLayout)?.visibility = View.GONE
            view?.findViewById<View>(R.id.addClueLayout5)?.visibility = View.GONE
            commonPreference.putBoolean("clue_added_flag_in_car_discount", true)
        }
    }

    // Header response: it removes the skeleton placeholder, ends any pull-to-refresh spinner and
    // replaces all four header lists, passing null lists through unchanged when result is null.
    override fun showDiscountHeader(result: CarDiscountHeaderInfoResult?) {
        view!!.findViewById<RatioImageView>(R.id.skeletonImg).visibility = View.GONE
        view!!.findViewById<CustomSwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
        toolbarAdapter?.replaceItems(result?.toolbars)
        transformerAdapter?.replaceItems(result?.transformers)
        brandRecommendAdapter?.replaceItems(result?.brands)
        condTagAdapter?.replaceItems(result?.intervals)
    }

    // Completes the load-more state first, then replaces or appends depending on score. Example:
    // after a refresh, score -1 with 12 items replaces the list and hides the empty view; a later
    // page with 0 items appends nothing and marks the list as having no more pages.
    override fun showDiscountData(result: CarDiscountDataResult?, score: String?) {
        (view!!.findViewById<View>(R.id.cardRV) as LoadMoreRecyclerView).loadComplete()
        if ("-1" == score) {
            cardAdapter?.replaceItems(result?.list)
            // The empty view reacts only to the first page; appended pages never show or hide it.
            view?.findViewById<NestedScrollView>(R.id.listEmptyView)?.visibility =
                if (IYourSuvUtil.isListEmpty(result?.list)) View.VISIBLE else View.GONE
        } else {
            cardAdapter?.addItems(result?.list)
        }
        (view!!.findViewById<View>(R.id.cardRV) as LoadMoreRecyclerView).setNoMore(IYourSuvUtil.isListEmpty(result?.list))
    }

    // Pull-to-refresh is enabled only while the app bar is fully expanded at offset 0; any upward
    // scroll gives a negative offset and disables it.
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        (view?.findViewById<View>(R.id.refreshLayout) as CustomSwipeRefreshLayout?)?.setEnabled(verticalOffset >= 0)
        // With a lead form inflated, the location search is hidden, so while the tab is displayed
        // it reports itself collapsed on every offset change instead of using the base class's
        // offset logic.
        if (view?.findViewById<View>(R.id.locationSearchLayout)?.visibility == View.GONE) {
            if (isDisplayed) {
                if (callBack != null) {
                    callBack!!.onCollapseChanged(true)
                }
                isOffsetCollapsed = true
                reportVisibilityChange()
            }
        } else {
            super.onOffsetChanged(appBarLayout, verticalOffset)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregisterSafely(this)
    }

    // Depends on component having been built in initViews().
    override fun createPresenter(): CarDiscountPresenter {
        return component.presenter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.SeriesSeledEvent?) {
        if (event == null || event.seriesBean == null) {
            return
        }
        if (TAG != event.tag) {
            return
        }
        // Stored for submitClueForm; marking the text selected switches it to its chosen style.
        seriesBean = event.seriesBean
        if (clueVH != null && clueVH!!.containerView.findViewById<TextView>(R.id.clueWannaCarTv) != null) {
            clueVH!!.containerView.findViewById<TextView>(R.id.clueWannaCarTv).text = event.seriesBean.series
        }
        if (clueVH != null && clueVH!!.containerView.findViewById<TextView>(R.id.clueWannaCarTv) != null) {
            clueVH!!.containerView.findViewById<TextView>(R.id.clueWannaCarTv).isSelected = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.DiscussChoseCarEvent?) {
        if (event == null || TAG != event.tag) {
            return
        }
        if (!ChannelUtil.isPremiumChannel(channelId)) {
            return
        }
        // An event without a model bean leaves the current choice untouched.
        val chosenInfo = event.carModelBean ?: return
        wannaCarLoginBean.carSeriesId = chosenInfo.carSeriesId
        wannaCarLoginBean.carSeriesName = chosenInfo.carSeriesName
        wannaCarLoginBean.carModelId = chosenInfo.id
        wannaCarLoginBean.carModelName = chosenInfo.name
        commonPreference.putString("wanna_car_login_data", JsonUtil.objectToJson(wannaCarLoginBean))
        showCarSeriesSelected()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(citySwitchEvent: ObroNoEvent.CitySwitchEvent?) {
        if (citySwitchEvent == null) {
            return
        }
        if (clueVH == null) {
            return
        }
        if (citySwitchEvent.notifyType != 1) {
            return
        }
        val city = citySwitchEvent.locationCityBean
        if (clueVH != null) {
            clueVH!!.cityId = city.id
        }
        if (clueVH != null) {
            clueVH!!.containerView.findViewById<TextView>(R.id.clueCityTv)?.text = city.cityName
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showDiscountDealer(dealer: CarDealerBean?) {
        if (dealer == null) {
            if (clueVH != null) {
                clueVH!!.containerView.findViewById<TextView>(R.id.clueGuideTv4)?.text = "客服为您提供了报价服务。"
            }
        } else {
            if (clueVH != null) {
                clueVH!!.containerView.findViewById<TextView>(R.id.clueGuideTv4)?.text = ("距您" + dealer.distance + "的" + dealer.name + "经销商更新了最新报价，客服为您提供了报价服务。")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showHotRecommend(result: CarHotRecommendResult?) {
        if (clueVH?.seriesAdapter == null) {
            return
        }
        if (result?.interestSerieses?.size ?: 0 > 3) {
            if (clueVH != null) {
                if (clueVH!!.seriesAdapter != null) {
                    clueVH!!.seriesAdapter!!.replaceItems(result?.interestSerieses?.subList(0, 3))
                }
            }
        } else {
            if (clueVH != null) {
                if (clueVH!!.seriesAdapter != null) {
                    clueVH!!.seriesAdapter!!.replaceItems(result?.interestSerieses)
                }
            }
        }
    }

    // Fills the chosen-car card of the premium form. A positive cheapest-model id replaces the
    // chosen model and is saved, so submitCarClueForm then sends that model.
    override fun showSeriesMiniPrice(result: SeriesMiniPriceInfoResult?) {
        if (result == null) {
            return
        }
        if ((result.minPriceCarModel?.carModelId ?: 0) > 0) {
            wannaCarLoginBean.carModelId = result.minPriceCarModel?.carModelId
            wannaCarLoginBean.carModelName = result.minPriceCarModel?.carModelName
            commonPreference.putString("wanna_car_login_data", JsonUtil.objectToJson(wannaCarLoginBean))
        }
        if (clueVH5 != null && clueVH5!!.containerView.findViewById<TextView>(R.id.carClueDealerTv) != null) {
            clueVH5!!.containerView.findViewById<TextView>(R.id.carClueDealerTv).text = java.lang.String.format(resources.getString(R.string.nearby_dealer_clue), result.carSeriesName ?: "")
        }
        // The image is loaded with a null target when clueVH5 is absent.
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(), result.carSeriesImage, clueVH5?.containerView?.findViewById<ImageView>(R.id.carClueImg))
        if (clueVH5 != null && clueVH5!!.containerView.findViewById<TextView>(R.id.carClueSeriesNameTv) != null) {
            clueVH5!!.containerView.findViewById<TextView>(R.id.carClueSeriesNameTv).text = result.carSeriesName
        }
        if (clueVH5 != null && clueVH5!!.containerView.findViewById<TextView>(R.id.carClueDescTv) != null) {
            clueVH5!!.containerView.findViewById<TextView>(R.id.carClueDescTv).text = result.minPriceCarModel?.carModelName
        }
        // The shown price prefers the 4S price with its unit stripped and falls back to the guide
        // price when that gives null; the result is masked by maskPriceDigit before display.
        var discountPrice: String? = PriceUtil.stripWanUnit(result.minPriceCarModel?.carModel4sPrice)
        if (discountPrice == null) {
            discountPrice = PriceUtil.stripWanUnit(result.minPriceCarModel?.carModelGuidePrice)
        }
        clueVH5!!.containerView.findViewById<TextView>(R.id.carClueDiscountPrice).text = IYourSuvUtil.maskPriceDigit(discountPrice)
        if (clueVH5 != null && clueVH5!!.containerView.findViewById<TextView>(R.id.carCluePrice) != null) {
            // The guide price is shown in full beside the masked one and struck through.
            clueVH5!!.containerView.findViewById<TextView>(R.id.carCluePrice).text = result.minPriceCarModel?.carModelGuidePrice
        }
        if (clueVH5 != null && clueVH5!!.containerView.findViewById<TextView>(R.id.carCluePrice) != null
            && clueVH5!!.containerView.findViewById<TextView>(R.id.carCluePrice).paint != null) {
            // Assigning flags replaces every paint flag and clears anti-aliasing too, which is why
            // the next step turns anti-aliasing back on.
            clueVH5!!.containerView.findViewById<TextView>(R.id.carCluePrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        if (clueVH5 != null && clueVH5!!.containerView.findViewById<TextView>(R.id.carCluePrice) != null && clueVH5!!.containerView.findViewById<TextView>(R.id.carCluePrice).paint != null) {
            clueVH5!!.containerView.findViewById<TextView>(R.id.carCluePrice).paint.isAntiAlias = true
        }
        updateConsultNum()
        clueVH5!!.containerView.findViewById<TextView>(R.id.carClueConsultDescTv).text = "人已咨询"
        clueVH5!!.containerView.findViewById<CarDiscountCountDownTV>(R.id.carClueCountdown).startCountDown()
    }

    // Consult counter grows by a small random step per day-matching visit, capped at 50000
    private fun updateConsultNum() {
        // Premium channels only, since the counter view exists only in the ClueVH5 layout.
        if (!ChannelUtil.isPremiumChannel(channelId)) {
            return
        }
        // Example: if the stored date is today and the stored count is 520, num becomes 520 to
        // 524, because the upper bound 5 of nextInt is exclusive. On the first call of a new day,
        // the date is saved and num resets to 500.
        val today = TimeUtil.getCurrentDate()
        var num = 500
        if (today == getCommonPreference().getString("time_yyyy_mm_dd", null)) {
            num = getCommonPreference().getInt("ui5_clue_consult_num", 500) + Random.nextInt(0, 5)
        } else {
            getCommonPreference().putString("time_yyyy_mm_dd", today)
        }
        if (num > 50000) {
            num = 50000
        }
        // Saved even when unchanged, so the next same-day call starts from this value.
        getCommonPreference().putInt("ui5_clue_consult_num", num)
        if (clueVH5 != null) {
            clueVH5!!.containerView.findViewById<TextView>(R.id.carClueConsultNum)?.text = num.toString()
        }
    }

    // View holder over the generic lead form. uiType picks one of four styles in init, and any
    // other value leaves the layout as inflated. Clicks go to onClick, which handles gender, city,
    // car, submit and the style-four buttons.
    inner class ClueVH(override val containerView: View, uiType: Int) : BaseClickViewHolder(containerView), LayoutContainer {
        var cityId: Int = 0

        var seriesAdapter: ClueSeriesAdapter? = null

        init {
            // Male is preselected, so submitClueForm sends gender 1 unless the user taps womanTv.
            containerView.findViewById<TextView>(R.id.manTv)?.isSelected = true
            containerView.findViewById<TextView>(R.id.womanTv)?.isSelected = false
            containerView.findViewById<TextView>(R.id.manTv)?.setOnClickListener(this)
            containerView.findViewById<TextView>(R.id.womanTv)?.setOnClickListener(this)
            containerView.findViewById<TextView>(R.id.clueCityTv)?.setOnClickListener(this)
            containerView.findViewById<TextView>(R.id.clueWannaCarTv)?.setOnClickListener(this)
            containerView.findViewById<TextView>(R.id.addClueBtn)?.setOnClickListener(this)
            containerView.findViewById<TextView>(R.id.acceptServiceBtn)?.setOnClickListener(this)
            containerView.findViewById<TextView>(R.id.quesOtherModelsBtn)?.setOnClickListener(this)
            when (uiType) {
                1 -> showStyleOne()
                2 -> showStyleTwo()
                3 -> showStyleThree()
                4 -> showStyleFour()
            }
        }

        /**
         * Returns the shown consult count, which grows on every call and is saved. The stored
         * value, or a random default of 10000 to 10999 on first use, gets 1000 plus up to 500
         * added; for example, a stored 12000 becomes 13000 to 13499 after truncation. If
         * preference access throws, a fresh 10000 to 10999 value is returned and nothing is saved.
         */
        private fun randomQuesNum(): Long {
            var quesNum: Long
            try {
                quesNum = (commonPreference.getLong("clue_random_ques_num", (10000 + 1000 * Math.random()).toLong()) + 1000 + 500 * Math.random()).toLong()
                commonPreference.putLong("clue_random_ques_num", quesNum)
            } catch (e: Exception) {
                quesNum = (10000 + 1000 * Math.random()).toLong()
            }

            return quesNum
        }

        /**
         * Acts only for style four. A logged-in user's phone is filled in and the field hidden;
         * otherwise the field is cleared and shown. submitClueForm still reads the hidden field's
         * text.
         */
        fun refreshPhoneField() {
            if (uiId != 4) {
                return
            }
            val userInfo = ObroNoContext.getInstance().currUserInfo
            if (userInfo != null && !LocalTextUtil.isEmpty(userInfo.phone)) {
                containerView.findViewById<EditText>(R.id.cluePhoneEdit)?.setText(userInfo.phone)
                containerView.findViewById<EditText>(R.id.cluePhoneEdit)?.visibility = View.GONE
            } else {
                containerView.findViewById<EditText>(R.id.cluePhoneEdit)?.setText("")
                containerView.findViewById<EditText>(R.id.cluePhoneEdit)?.visibility = View.VISIBLE
            }
        }

        /**
         * Starts the form on the default city and shows the consult count with only its digits
         * coloured. Style three uses red digits on grey900 text, and the other styles use yellow
         * digits. Each call advances randomQuesNum.
         */
        private fun bindCityAndCount() {
            cityId = LocationUtil.getCityDataBeanWithDef().id
            if (containerView.findViewById<TextView>(R.id.clueCityTv) != null) {
                containerView.findViewById<TextView>(R.id.clueCityTv).text = LocationUtil.getCityDataBeanWithDef().cityName
            }
            if (uiId == 3) {
                val numColor = activity.resources.getColor(R.color.color_red500)
                val numStr = randomQuesNum().toString()
                val spanStr = SpannableStringBuilder("${numStr}人已咨询")
                // The span runs from 0 to numStr.length, so a count of 13150 colours the first
                // five characters and leaves the suffix in the view's text colour.
                spanStr.setSpan(ForegroundColorSpan(numColor), 0, numStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                if (containerView.findViewById<TextView>(R.id.quesNumTv) != null) {
                    containerView.findViewById<TextView>(R.id.quesNumTv)
                        .setTextColor(activity.resources.getColor(R.color.color_grey900))
                }
                containerView.findViewById<TextView>(R.id.quesNumTv)?.text = spanStr
            } else {
                val numColor = activity.resources.getColor(R.color.color_yellow400)
                val numStr = randomQuesNum().toString()
                val spanStr = SpannableStringBuilder("$numStr" + "人已咨询")
                spanStr.setSpan(ForegroundColorSpan(numColor), 0, numStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                containerView.findViewById<TextView>(R.id.quesNumTv)?.text = spanStr
            }
        }

        /**
         * Switches from the style-four blocks back to the guide-image layout, then re-applies the
         * phone-field rule.
         */
        fun showGuideImage() {
            containerView.findViewById<View>(R.id.clueGuideImg)?.visibility = View.VISIBLE
            containerView.findViewById<View>(R.id.clueInfoLayout)?.visibility = View.VISIBLE
            containerView.findViewById<View>(R.id.clueGuideLayout4)?.visibility = View.GONE
            containerView.findViewById<View>(R.id.clueInfoLayout4)?.visibility = View.GONE
            val guideLp = containerView.findViewById<View>(R.id.clueGuideImg)?.layoutParams as RelativeLayout.LayoutParams
            val margin = DimenUtil.dp2px(activity, 16f)
            // Scales the image height to the width left after 16dp side margins. Example: a 1080px
            // screen at density 3 leaves 984px, and 984 * 324 / 2061 = 154.7, truncated to 154px.
            guideLp.height = ((DimenUtil.getScreenWidth(activity) - 2 * margin).toFloat() * 324f / 2061).toInt()
            guideLp.topMargin = DimenUtil.dp2px(activity, 8f)
            guideLp.bottomMargin = guideLp.topMargin
            containerView.findViewById<View>(R.id.clueGuideImg)?.layoutParams = guideLp
            containerView.findViewById<ImageView>(R.id.clueGuideImg)?.setImageResource(R.mipmap.pic_preferential_bg_1)
            refreshPhoneField()
        }

        /**
         * Same switch as showGuideImage with a different image and ratio, triggered by
         * acceptServiceBtn instead of quesOtherModelsBtn.
         */
        fun showStyleGuide() {
            containerView.findViewById<View>(R.id.clueGuideImg)?.visibility = View.VISIBLE
            containerView.findViewById<View>(R.id.clueInfoLayout)?.visibility = View.VISIBLE
            containerView.findViewById<View>(R.id.clueGuideLayout4)?.visibility = View.GONE
            containerView.findViewById<View>(R.id.clueInfoLayout4)?.visibility = View.GONE
            val guideLp = containerView.findViewById<View>(R.id.clueGuideImg)?.layoutParams as RelativeLayout.LayoutParams
            val margin = DimenUtil.dp2px(activity, 16f)
            guideLp.height = ((DimenUtil.getScreenWidth(activity) - 2 * margin).toFloat() * 246f / 1836).toInt()
            guideLp.topMargin = DimenUtil.dp2px(activity, 8f)
            guideLp.bottomMargin = guideLp.topMargin
            containerView.findViewById<View>(R.id.clueGuideImg)?.layoutParams = guideLp
            containerView.findViewById<ImageView>(R.id.clueGuideImg)?.setImageResource(R.mipmap.pic_preferential_bg_3)
            refreshPhoneField()
        }

        @SuppressLint("SetTextI18n")
        fun showStyleOne() {
            bindCityAndCount()
            containerView.findViewById<View>(R.id.clueInfoLayout)?.setBackgroundResource(R.drawable.solid_grey900_corners_6dp_shape)
            containerView.findViewById<View>(R.id.addClueBtn)?.setBackgroundResource(R.drawable.solid_yellow400_corners_4dp_shape)
            containerView.findViewById<TextView>(R.id.addClueBtn)?.text = "免费获取最新底价"
            containerView.findViewById<View>(R.id.addClueBtn)?.isSelected = false
            val guideLp = containerView.findViewById<View>(R.id.clueGuideImg)?.layoutParams as RelativeLayout.LayoutParams
            val margin = DimenUtil.dp2px(activity, 16f)
            guideLp.height = ((DimenUtil.getScreenWidth(activity) - 2 * margin).toFloat() * 222f / 1029).toInt()
            containerView.findViewById<View>(R.id.clueGuideImg)?.layoutParams = guideLp
            containerView.findViewById<ImageView>(R.id.clueGuideImg)?.setImageResource(R.mipmap.pic_preferential_pop_1)
            val infoLp = containerView.findViewById<View>(R.id.clueInfoLayout)?.layoutParams as RelativeLayout.LayoutParams
            // The negative top margin pulls the info card up over the image by 10/74 of the image
            // height. Example: a 984px width gives a height of 212 (984 * 222 / 1029 = 212.3), and
            // the margin becomes -28 (2120 / 74 = 28.6, truncated).
            infoLp.topMargin = -(guideLp.height * 10f / 74f).toInt()
            containerView.findViewById<View>(R.id.clueInfoLayout)?.layoutParams = infoLp
            containerView.findViewById<ImageView>(R.id.clueGuideImg)?.setImageResource(R.mipmap.pic_preferential_pop_1)
            val color = activity.resources.getColor(R.color.color_yellow400)
            val spanText = SpannableStringBuilder("预计可帮您省5千-5万不等")
            // Colours the characters at indexes 6 to 10 of the description.
            spanText.setSpan(ForegroundColorSpan(color), 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            containerView.findViewById<TextView>(R.id.clueDescTv)?.text = spanText
        }

        @SuppressLint("SetTextI18n")
        fun showStyleTwo() {
            bindCityAndCount()
            containerView.findViewById<View>(R.id.clueDescTv)?.visibility = View.GONE
            containerView.findViewById<View>(R.id.clueInfoLayout)?.setBackgroundResource(R.drawable.solid_grey900_corners_6dp_shape)
            containerView.findViewById<View>(R.id.addClueBtn)?.setBackgroundResource(R.drawable.solid_yellow400_corners_4dp_shape)
            containerView.findViewById<TextView>(R.id.addClueBtn)?.text = "立即咨询"
            containerView.findViewById<View>(R.id.addClueBtn)?.isSelected = false
            val guideLp = containerView.findViewById<View>(R.id.clueGuideImg)?.layoutParams as RelativeLayout.LayoutParams
            val margin = DimenUtil.dp2px(activity, 16f)
            guideLp.height = ((DimenUtil.getScreenWidth(activity) - 2 * margin).toFloat() * 123f / 918).toInt()
            guideLp.topMargin = DimenUtil.dp2px(activity, 8f)
            guideLp.bottomMargin = guideLp.topMargin
            containerView.findViewById<View>(R.id.clueGuideImg)?.layoutParams = guideLp
            containerView.findViewById<ImageView>(R.id.clueGuideImg)?.setImageResource(R.mipmap.pic_preferential_bg_2)
        }

        @SuppressLint("SetTextI18n")
        fun showStyleThree() {
            bindCityAndCount()
            containerView.findViewById<View>(R.id.textureImg)?.visibility = View.GONE
            containerView.findViewById<View>(R.id.clueDescTv)?.visibility = View.GONE
            containerView.findViewById<View>(R.id.clueInfoLayout)?.setBackgroundResource(R.drawable.solid_ffffff_6dp_shape)
            containerView.findViewById<View>(R.id.addClueBtn)?.setBackgroundResource(R.drawable.solid_red500_corners_4dp_shape)
            containerView.findViewById<TextView>(R.id.addClueBtn)?.text = "立即免费咨询"
            containerView.findViewById<View>(R.id.addClueBtn)?.isSelected = true
            val guideLp = containerView.findViewById<View>(R.id.clueGuideImg)?.layoutParams as RelativeLayout.LayoutParams
            // Full-width height, e.g. 1080 * 720 / 1125 = 691.2, truncated to 691px.
            guideLp.height = (DimenUtil.getScreenWidth(activity).toFloat() * 720f / 1125).toInt()
            guideLp.rightMargin = 0
            guideLp.leftMargin = 0
            containerView.findViewById<View>(R.id.clueGuideImg)?.layoutParams = guideLp
            containerView.findViewById<ImageView>(R.id.clueGuideImg)?.setImageResource(R.mipmap.pic_preferential_bg)
            containerView.findViewById<View>(R.id.addClueLayout)?.setBackgroundResource(R.color.color_grey900)
        }

        @SuppressLint("SetTextI18n")
        fun showStyleFour() {
            bindCityAndCount()
            // The tracking data attached to the two guide buttons carries the channel id and the
            // ui id.
            val statusMap = DataTrackerUtil.createMap("chan", channelId.toString())
            statusMap.put("ui_id", uiId.toString())
            DataViewTracker.setViewData(containerView.findViewById<TextView>(R.id.acceptServiceBtn), statusMap)
            DataViewTracker.setViewData(containerView.findViewById<TextView>(R.id.quesOtherModelsBtn), statusMap)
            val cardSpace = this@CarDiscountFragment.resources.getDimensionPixelSize(R.dimen.dimen_5dp)
            containerView.findViewById<RecyclerView>(R.id.clueSeriesRV).addItemDecoration(GridSpaceItemDecoration(3, cardSpace))
            containerView.findViewById<RecyclerView>(R.id.clueSeriesRV).setLayoutManager(GridLayoutManager(activity, 3))
            seriesAdapter = ClueSeriesAdapter()
            seriesAdapter!!.setGlideRequests(getGlideRequests())
            containerView.findViewById<RecyclerView>(R.id.clueSeriesRV).setAdapter(seriesAdapter)
            containerView.findViewById<View>(R.id.clueDescTv)?.visibility = View.GONE
            containerView.findViewById<View>(R.id.clueGuideImg)?.visibility = View.GONE
            containerView.findViewById<View>(R.id.clueInfoLayout)?.visibility = View.GONE
            containerView.findViewById<LinearLayout>(R.id.clueGuideLayout4)?.visibility = View.VISIBLE
            containerView.findViewById<View>(R.id.clueInfoLayout4)?.visibility = View.VISIBLE
            containerView.findViewById<View>(R.id.addClueBtn)?.setBackgroundResource(R.drawable.solid_red500_corners_4dp_shape)
            containerView.findViewById<TextView>(R.id.addClueBtn)?.text = "一键获取最新底价"
            containerView.findViewById<View>(R.id.addClueBtn)?.isSelected = true
        }

        /**
         * The gender buttons act as a pair: tapping one deselects the other, so exactly one stays
         * selected.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.manTv -> {
                    containerView.findViewById<View>(R.id.womanTv)?.isSelected = false
                    containerView.findViewById<View>(R.id.manTv)?.isSelected = true
                }
                R.id.womanTv -> {
                    containerView.findViewById<View>(R.id.manTv)?.isSelected = false
                    containerView.findViewById<View>(R.id.womanTv)?.isSelected = true
                }
                R.id.clueCityTv -> NavigatorUtil.openLocCitySelWithCode(activity, 1)
                // The chooser's reply comes back through the SeriesSeledEvent handler, which
                // matches it by TAG.
                R.id.clueWannaCarTv -> NavigatorUtil.openChoseCarWithName(activity, 4, 15, TAG)
                R.id.addClueBtn -> submitClueForm()
                R.id.acceptServiceBtn -> showStyleGuide()
                R.id.quesOtherModelsBtn -> showGuideImage()
                else -> {
                }
            }
        }
    }

    // View holder over the premium lead form; uiType is used only in its tracking data.
    inner class ClueVH5(override val containerView: View, uiType: Int) : BaseClickViewHolder(containerView), LayoutContainer {

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.chooseCarSeriesBtn -> NavigatorUtil.openChoseCarWithName(activity, 3, 17, TAG)
                // Picking another model needs a chosen series; without one the tap does nothing.
                R.id.carClueSelectOther -> if (wannaCarLoginBean.carSeriesId != null) {
                    NavigatorUtil.openChoseCarModelWithCodeDefault(activity, wannaCarLoginBean.carSeriesName,
                        wannaCarLoginBean.carSeriesId!!, 3, TAG, 17)
                }
                R.id.addCarClueBtn -> submitCarClueForm()
            }
        }

        init {
            // These views are looked up without safe calls, so the inflated layout must contain
            // every one of them.
            containerView.findViewById<TextView>(R.id.addCarClueBtn).setOnClickListener(this)
            containerView.findViewById<TextView>(R.id.carClueSelectOther).setOnClickListener(this)
            containerView.findViewById<TextView>(R.id.chooseCarSeriesBtn).setOnClickListener(this)
            containerView.findViewById<TextView>(R.id.carClueDiscountPrice).setTypeface(CommonUtil.loadBebasNeueFont(activity))
            val statusMap = DataTrackerUtil.createMap("channel_param", "brand-youhui1-v5")
            statusMap.put("chan", channelId.toString())
            statusMap.put("ui_id", uiType.toString() + "")
            DataViewTracker.setViewData(containerView.findViewById<TextView>(R.id.chooseCarSeriesBtn), statusMap)
        }
    }

    // Companion state is shared by every instance of this fragment.
    companion object {
        /**
         * Decides whether a primary card tap opens the inquiry dialog first; set by onLazyLoad and
         * setRedirectCutBossPrice, cleared by onDismissCallback.
         */
        private var redirectCutBossPrice: Boolean = false
        fun setRedirectCutBossPrice(redirectCutBossPrice: Boolean) {
            this.redirectCutBossPrice = redirectCutBossPrice
        }
        /**
         * Simple class name used as the tag for car pickers opened from this screen and checked by
         * the event handlers.
         */
        val TAG = CarDiscountFragment::class.java.simpleName

        fun newInstance(): CarDiscountFragment {
            return CarDiscountFragment()
        }
    }
}
