/*
 * Shows one car model's details and its dealer prices for the current city, starting from either a
 * model id or a series id passed in the intent. onStartupReady sets the layout, reads the extras,
 * builds the views and binds clicks. A series id goes through loadDiscountModelList and
 * showModelList, which picks a model id. From the model id, refreshLocationAndStats and
 * refreshPriceForLocation locate the city, and showModelDetail then builds four lateinit fragments
 * and asks checkWholePriceShow. That answer arrives in setModelLoading, which rebuilds the pager
 * with or without the whole-city price tab. City changes and models picked in the chooser re-run
 * this chain through the shared carModelId.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarModelDetailComponent
import com.wellaren.iyoursuv.dagger.DaggerCarModelDetailComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.manager.LocationManager
import com.wellaren.iyoursuv.model.CityChangeModel
import com.wellaren.iyoursuv.model.ShareModel
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.model.bean.CarModelDetailBean
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.model.bean.WebPageShareBean
import com.wellaren.iyoursuv.network.result.CarModelListResult
import com.wellaren.iyoursuv.network.result.DealersPriceResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarModelDetailPresenter
import com.wellaren.iyoursuv.ui.adapter.pageradapter.CarModelFMStatePagerAdapter
import com.wellaren.iyoursuv.ui.adapter.pageradapter.CommonFMStatePagerAdapter
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog
import com.wellaren.iyoursuv.ui.fragment.CarModelConfigFragment
import com.wellaren.iyoursuv.ui.fragment.Dealer4SFragment
import com.wellaren.iyoursuv.ui.fragment.DealerCompositeFragment
import com.wellaren.iyoursuv.ui.fragment.DealerShopWholePriceFragment
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.CarModelDetailView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.iyoursuv.utils.ext.CarUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.tablayout.AutoTabLayout
import com.wellaren.library.view.tablayout.OnTabSelectListener
import com.wellaren.toolslib.utils.PicPathUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's view, listens for city changes through CityChangeModel and supplies a
 * DvtActivityDelegate for page tracking.
 */
class CarModelDetailActivity : ObroNoNoStateActivity<CarModelDetailView, CarModelDetailPresenter>(),
        CarModelDetailView, CityChangeModel.OnCityChangeListener, IDvtActivity {

    companion object {
        /**
         * The full class name is used as the stats page name and as the tag that
         * DiscussChoseCarEvent must carry to be handled here.
         */
        private val activityClassName = CarModelDetailActivity::class.java.name//所在类的全类名

        val className: String
            get() = activityClassName


        /**
         * Used when the model is already known; "car_series_id" is left out, so it reads back as 0
         * and the model-list path is skipped. The stats bean travels as JSON and is parsed back in
         * parseIntentExtras.
         */
        fun newIntentWithCarModelId(context: Context, carModelId: Int, bean: StatArgsBean): Intent {
            val intent = Intent(context, CarModelDetailActivity::class.java)
            intent.putExtra("car_model_id", carModelId)
            intent.putExtra("stats_args", JsonUtil.objectToJson(bean))
            return intent
        }

        /**
         * Used when only the series is known; carModelId stays 0 until showModelList picks the
         * first model of the returned list.
         */
        fun newIntentWithCarSeriesId(context: Context, bean: StatArgsBean,
                                     carSeriesId: Int): Intent {
            val intent = Intent(context, CarModelDetailActivity::class.java)
            intent.putExtra("car_series_id", carSeriesId)
            intent.putExtra("stats_args", JsonUtil.objectToJson(bean))
            return intent
        }
    }

    /**
     * 0 means no model is known yet; refreshLocationAndStats loads prices only when it is above 0.
     */
    private var carModelId: Int = 0
    /**
     * When above 0, a city change reloads the model list instead of refreshing the current model.
     */
    private var carSeriesId: Int = 0
    private var cityChangeModel: CityChangeModel? = null
    /**
     * Set by each showModelDetail call, even to null, and read by the share, change-model, picture
     * and price-question handlers, which fall back to 0 or null ids while it is null.
     */
    private var carModelDetailBean: CarModelDetailBean? = null
    private var carModelName: String? = null
    private var carSeriesName: String? = null
    private var pagerAdapter: CommonFMStatePagerAdapter? = null
    private var quesPriceUtil: QuesPriceDialogUtil? = null

    //全城最低价
    private lateinit var dealerShopWholePriceFragment: DealerShopWholePriceFragment
    //综合最低价
    private lateinit var dealerCompositeFragment: DealerCompositeFragment
    //配置
    private lateinit var configFragment: CarModelConfigFragment
    //4S店
    private lateinit var dealer4SFragment: Dealer4SFragment

    //是否显示价格
    private var dealerPriceVisible = false

    /**
     * Stays an empty bean unless the intent carries a usable JSON string.
     */
    private var statArgsBean: StatArgsBean = StatArgsBean()

    private lateinit var carModelDetailComponent: CarModelDetailComponent
    /**
     * Created on first use by getDvtActivityDelegate.
     */
    private var dvtActivityDelegate: DvtActivityDelegate? = null

    /**
     * createPresenter reads the presenter from this component, so the component must be built and
     * injected before createPresenter runs, or the lateinit access throws.
     */
    override fun onPreCreate() {
        carModelDetailComponent = DaggerCarModelDetailComponent.builder()
                .setComponent(applicationComponent)
                .setActivityModule(activityModule)
                .build()
        carModelDetailComponent.inject(this)
    }

    /**
     * Exposes the detail bean typed as CarModelBean; it is null until a non-null detail has been
     * shown.
     */
    fun getCarModel(): CarModelBean? {
        return carModelDetailBean
    }

    fun getCarModelId(): Int {
        return carModelId
    }

    /**
     * The content view must be set before any findViewById, and the extras must be parsed before
     * initViews, because initViews reads carModelId.
     */
    override fun onStartupReady() {
        setContentView(R.layout.car_model_detail_activity)
        parseIntentExtras()
        initViews()
        bindClickListeners()
    }

    /**
     * 解析意图扩展参数
     */
    private fun parseIntentExtras() {
        if (intent != null) {
            // A missing extra gives 0, which every later check treats as no model.
            carModelId = intent.getIntExtra("car_model_id", 0)
            carSeriesId = intent.getIntExtra("car_series_id", 0)
            // Only the series path starts loading here; the model path starts from initViews
            // through refreshLocationAndStats.
            if (carSeriesId > 0) {
                presenter.loadDiscountModelList(carSeriesId)
            }
            val jsonStr = intent.getStringExtra("stats_args")
            // Blank extras and the literal text "null" are skipped, so the default bean is kept.
            if (!jsonStr.isNullOrBlank() && "null" != jsonStr) {
                statArgsBean = JsonUtil.jsonToObject(jsonStr, StatArgsBean::class.java)
            }
        }
    }

    private fun initViews() {
        // Registration is paired with unregisterSafely in onDestroy.
        EventBusUtil.registerSafely(this)
        cityChangeModel = CityChangeModel(this)
        cityChangeModel?.setOnCityChangeListener(this)
        val titleName = findViewById<TextView>(R.id.title_name)
        titleName?.setText(R.string.car_model_detail)
        stateView = StateView.inject(this, true)
        // Both retry and reload re-request prices and detail for whatever carModelId holds at the
        // time of the tap.
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onRetryClick() {
                super.onRetryClick()
                refreshPriceForLocation()
            }

            override fun onReloadClick() {
                super.onReloadClick()
                refreshPriceForLocation()
            }
        })
        // The shopping animation is shown and started here, then hidden and cancelled in
        // onDestroy.
        findViewById<LottieAnimationView>(R.id.carModelShopping)?.let {
            it.visibility = View.VISIBLE
        }
        findViewById<LottieAnimationView>(R.id.carModelShopping)?.let {
            it.playAnimation()
        }
        pagerAdapter = CarModelFMStatePagerAdapter(supportFragmentManager)
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        // With a limit of 3 and at most four tabs, every page stays alive, so fragments are not
        // rebuilt when the user swipes between tabs.
        viewPager?.setOffscreenPageLimit(3)
        findViewById<ViewPager>(R.id.view_pager)?.setAdapter(pagerAdapter)
        // Only the composite tab gets an icon, matched by its title.
        findViewById<AutoTabLayout>(R.id.tab_layout)?.setImageMap(
                mapOf(DealerCompositeFragment.getTitle() to R.mipmap.icon_preferred))
        findViewById<AutoTabLayout>(R.id.tab_layout)?.setViewPager(findViewById(R.id.view_pager))
        // Only a newly selected tab is reported; reselecting the current tab does nothing.
        findViewById<AutoTabLayout>(R.id.tab_layout)?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int, tab: View) {
                reportTabStats(position)
            }

            override fun onTabReselect(position: Int, tab: View) {

            }
        })
        // Initial load: with a model id the price and detail requests start now, otherwise only
        // the city label and the tracker data are set.
        refreshLocationAndStats()
        loadAds("global_car_series_car_model_detail")
    }

    /**
     * The city label always shows the current city or the default city. Tracker data is attached
     * even when carModelId is still 0.
     */
    private fun refreshLocationAndStats() {
        val locationTv = findViewById<TextView>(R.id.location_tv)
        locationTv?.setText(LocationUtil.getCurrentCityOrDefault().cityName)
        if (carModelId > 0) {
            refreshPriceForLocation()
        }
        //DVT上报
        DataViewTracker.setActivityData(this, DataTrackerUtil.createLongMap(
                "car_model_id", carModelId.toLong()))
    }

    override fun canReceiveEventBus(event: ObroNoEvent.CitySwitchEvent): Boolean {
        // Only city-switch events whose notify type is 0 are accepted by this screen.
        return event.getNotifyType() == 0
    }

    private fun reportTabStats(position: Int) {
        // This local bean shadows the field, so the intent's stats arguments are not sent with tab
        // taps; only the model id and the tab title at the tapped position are sent.
        val statArgsBean = StatArgsBean()
        statArgsBean.carModelId = carModelId
        pagerAdapter?.let{
            statArgsBean.keyName = it?.getPageTitle(position)
        }
        IYourStatsUtil.reportViewTapWithArgs("1068", className,
                JsonUtil.objectToJson(statArgsBean))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Done after super.onDestroy; the city model is also destroyed and cleared so its listener
        // no longer calls this activity.
        EventBusUtil.unregisterSafely(this)
        cityChangeModel?.onDestroy()
        cityChangeModel = null
        findViewById<LottieAnimationView>(R.id.carModelShopping)?.let{
            it.visibility = View.GONE
            it.cancelAnimation()
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.DiscussChoseCarEvent?) {
        // Events tagged for another screen are ignored; onChangeModelClicked passes className as
        // the tag, so only choices started from here pass.
        if (event == null || className != event.getTag()) {
            return
        }
        val modelDetailBean = event.getCarModelBean()
        // An event without a bean keeps the old model id, but the screen still reloads.
        if (modelDetailBean != null) {
            carModelId = modelDetailBean.id
        }
        refreshLocationAndStats()
    }

    /**
     * Called with the newly selected city.
     */
    override fun selectedCityChanged(locationCityBean: LocationCityBean) {
        if (findViewById<TextView>(R.id.location_tv) != null) {
            findViewById<TextView>(R.id.location_tv)?.setText(locationCityBean.cityName)
        }
        // In series mode the list is reloaded, and showModelList then refreshes the first model;
        // otherwise the current model is refreshed directly.
        if (carSeriesId > 0) {
            presenter.loadDiscountModelList(carSeriesId)
        } else {
            refreshLocationAndStats()
        }
        // Asks again whether the whole-city price tab applies in the new city; the answer comes
        // back through setModelLoading.
        presenter.checkWholePriceShow(carModelId, locationCityBean.id)
        // The whole-city fragment is told about the new city only while its tab is shown.
        if (dealerPriceVisible) {
            dealerShopWholePriceFragment.onLocationChanged(locationCityBean)
        }
    }

    /**
     * The presenter's boolean is stored as dealerPriceVisible and drives the pager rebuild.
     */
    override fun setModelLoading(visible: Boolean) {
        dealerPriceVisible = visible
        updatePagerFragments(dealerPriceVisible)
    }

    /**
     * true clears the pager and adds four tabs in order: whole-city price, composite, 4S and
     * config. false on an empty pager adds the last three; false on a filled pager removes only
     * the whole-city tab. Example: four tabs, then false, removes the first tab and leaves three.
     * Both the adapter and the tab layout are notified so the tabs redraw.
     */
    private fun updatePagerFragments(dealerPriceVisible: Boolean) {
        if (dealerPriceVisible) {
            if (pagerAdapter == null || pagerAdapter!!.count != 0) {
                pagerAdapter?.clear()
            }
            pagerAdapter?.clear()
            pagerAdapter?.addFragment(dealerShopWholePriceFragment, dealerShopWholePriceFragment.getPageTitle())
            pagerAdapter?.addFragment(dealerCompositeFragment, DealerCompositeFragment.getTitle())
            pagerAdapter?.addFragment(dealer4SFragment, Dealer4SFragment.getTitle())
            pagerAdapter?.addFragment(configFragment, CarModelConfigFragment.getTitle())
        } else {
            if (pagerAdapter != null && pagerAdapter!!.count == 0) {
                pagerAdapter?.addFragment(dealerCompositeFragment, DealerCompositeFragment.getTitle())
                pagerAdapter?.addFragment(dealer4SFragment, Dealer4SFragment.getTitle())
                pagerAdapter?.addFragment(configFragment, CarModelConfigFragment.getTitle())
            } else {
                // Removal is matched by fragment and title, so the composite, 4S and config tabs
                // stay in place.
                pagerAdapter?.removeFragment(dealerShopWholePriceFragment, dealerShopWholePriceFragment.getPageTitle())//删掉这个名字的fragment就行
            }
        }
        pagerAdapter?.notifyDataSetChanged()
        findViewById<AutoTabLayout>(R.id.tab_layout)?.notifyDataSetChanged()
    }

    /**
     * Dealer prices are requested at once for the current id, while the model detail waits until
     * the city has been located.
     */
    private fun refreshPriceForLocation() {
        presenter.loadDealersPrice(carModelId)
        LocationManager.locate(this, object : LocationManager.OnCityGotListener {
            override fun onCityGot(cityDataBean: LocationCityBean) {
                presenter.loadModelDetail(carModelId, cityDataBean)
            }
        })
    }

    /**
     * 车款有图片时打开车款图片，否则打开车系图片
     */
    private fun openCarModelImages() {
        // Opens the model gallery only when the model has images. Otherwise it opens the series
        // gallery; with no detail loaded that means series id 0, since imageCount stays 0.
        var imageCount = 0
        val seriesId: Int
        val modelId: Int
        val bean = carModelDetailBean
        if (bean != null) {
            seriesId = bean.carSeriesId
            modelId = bean.id
            imageCount = bean.carModelImageCount
        } else {
            seriesId = 0
            modelId = 0
        }
        if (imageCount <= 0) {
            NavigatorUtil.openCarPicLib(this, seriesId, null)
            return
        }
        NavigatorUtil.openCarPicLibWithIds(this, seriesId, modelId, null)
    }

    /**
     * 点击监听
     */
    private fun bindClickListeners() {
        // Each handler looks its view up again so the view can be tagged with tracker data before
        // acting.
        findViewById<ImageView>(R.id.share_img).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onShareClicked(findViewById(R.id.share_img)!!)
            }
        })
        findViewById<TextView>(R.id.change_model_btn).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                onChangeModelClicked(findViewById(R.id.change_model_btn)!!)
            }
        })
        findViewById<LinearLayout>(R.id.location_layout).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                onLocationClicked(findViewById(R.id.location_layout)!!)
            }
        })
        findViewById<ImageView>(R.id.car_model_img).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                openCarModelImages()
            }
        })
        findViewById<ImageView>(R.id.title_back_btn).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                this@CarModelDetailActivity.finish()
            }
        })
        findViewById<LottieAnimationView>(R.id.carModelShopping).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                DataViewTracker.setViewData(findViewById(R.id.carModelShopping)!!, DataTrackerUtil.createLongMap("car_model_id", carModelId.toLong()))
                // The model-specific shopping page needs both an id above 0 and a series name.
                // carSeriesName is set only by showModelDetail, so the generic page opens until
                // the detail has loaded.
                if (getCarModelId() > 0 && LocalTextUtil.isNotEmpty(carSeriesName)) {
                    NavigatorUtil.goShoppingWithCarModel(this@CarModelDetailActivity, carModelId, carSeriesName, 2)
                } else {
                    NavigatorUtil.goShopping(this@CarModelDetailActivity, 2)
                }
            }
        })
    }

    private fun onLocationClicked(view: View) {
        // Tags the tapped view with the model id before opening city selection.
        DataViewTracker.setViewData(view, DataTrackerUtil.createLongMap("car_model_id", carModelId.toLong()))
        NavigatorUtil.openLocCitySel(this)
    }

    private fun onChangeModelClicked(view: View) {
        DataViewTracker.setViewData(view, DataTrackerUtil.createLongMap("car_model_id", carModelId.toLong()))
        val seriesId: Int
        val seriesName: String?
        val bean = carModelDetailBean
        // Before the detail loads, the chooser opens with a null series name and series id 0.
        if (bean != null) {
            seriesId = bean.carSeriesId
            seriesName = bean.carSeriesName
        } else {
            seriesName = null
            seriesId = 0
        }
        // className is passed as the tag that onEventMainThread checks. The last flag is true only
        // when the screen was opened from a series id.
        NavigatorUtil.openChoseCarModelWithCode(this, seriesName, seriesId, 3, className, 12, carSeriesId > 0)
    }

    /**
     * 点击添加分享
     */
    private fun onShareClicked(view: View) {
        DataViewTracker.setViewData(view, DataTrackerUtil.createLongMap("car_model_id", carModelId.toLong()))
        // The share bean is built from shared config and the model id appended to both the
        // mini-program path and the web URL.
        val attr = ShareModel.getShareDataInstance().priceModelDetailWithDef
        val bean = WebPageShareBean()
        bean.miniProgramPath = ShareUtil.appendCarId(attr.path, carModelId)
        bean.shareUrl = ShareUtil.appendPathSegment(attr.shareUrl, carModelId)
        // A configured title wins. Otherwise the title comes from the detail's name and price, or
        // from the displayed model name if no detail is loaded yet.
        if (LocalTextUtil.isNotEmpty(attr.shareTitle)) {
            bean.shareTitle = attr.shareTitle
        } else {
            if (carModelDetailBean != null) {
                bean.shareTitle = "【星河资讯】" + carModelDetailBean?.name +
                        carModelDetailBean?.price +
                        ("，点击查看车型详情")
            } else {
                val modelNameTv = findViewById<TextView>(R.id.model_name_tv)
                bean.shareTitle = ("【星河资讯】" + (if ((modelNameTv != null)) modelNameTv.getText() else null) +
                        "，点击查看车型详情")
            }
        }
        // The dialog receives the finished share bean.
        CommonShareChannelDialog(this, bean).show()//最后把处理好的ShareBean传过去
    }

    override fun createPresenter(): CarModelDetailPresenter {
        // Depends on onPreCreate having injected the component.
        return carModelDetailComponent.presenter
    }

    override fun showModelList(result: CarModelListResult?) {
        // An empty or missing model tree shows an error text and leaves carModelId unchanged.
        if (result == null || IYourSuvUtil.isListEmpty(result.modelsTree)) {
            showStateErrorText("很抱歉,当前城市暂未收录报价信息", "")
            return
        }
        // The first model of the first group becomes the current model. Example: models [{id 15},
        // {id 16}] make carModelId 15, and the refresh then loads prices and detail for model 15.
        if (result.modelsTree != null && result.modelsTree[0] != null
                && result.modelsTree[0].models != null
                && result.modelsTree[0].models.getOrNull(0) != null) {
            val modelId = result.modelsTree[0].models[0].id
            carModelId = modelId
        }
        refreshLocationAndStats()
    }

    override fun showModelDetail(detailBean: CarModelDetailBean?) {
        // Stored before the null check, so every later reader sees the null too.
        carModelDetailBean = detailBean
        if (detailBean == null) {
            showStateEmpty()
            return
        }
        // The loading state is shown while the whole-city price check started below is pending.
        showStateLoading()
        carModelName = detailBean.name
        carSeriesName = detailBean.carSeriesName
        // Uses the current or default city id; the reply reaches setModelLoading, which then
        // places the fragments created just below.
        presenter.checkWholePriceShow(carModelId, LocationUtil.getCurrentCityOrDefault().id)
        // New fragment instances are made on every detail load, so a later pager rebuild always
        // uses fragments bound to the current carModelId.
        dealerShopWholePriceFragment = DealerShopWholePriceFragment.newInstance(carModelId)
        configFragment = CarModelConfigFragment.newInstance(carModelDetailBean)
        dealer4SFragment = Dealer4SFragment.newInstance(carModelId, carModelName ?: "", detailBean.carSeriesId, detailBean.image)
        dealerCompositeFragment = DealerCompositeFragment.newInstance(carModelId, carModelName ?: "", detailBean.carSeriesId, detailBean.image)
        findViewById<View>(R.id.car_info_layout)?.visibility = View.VISIBLE
        //车款图片
        val path = PicPathUtil.getSizedPicPath(detailBean.image, "-4x3_200x150")
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(), path, findViewById(R.id.car_model_img))
        // The picture count label shows the series image count and hides when it is 0 or less.
        if (detailBean.carSeriesImageCount > 0) {
            findViewById<TextView>(R.id.model_pic_count_tv)?.let{
                it.visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.model_pic_count_tv)?.let{
                it.setText(detailBean.carSeriesImageCount.toString() + "实拍图")
            }
        } else {
            findViewById<TextView>(R.id.model_pic_count_tv)?.let{
                it.visibility = View.GONE
            }
        }
        //车款名称
        findViewById<TextView>(R.id.model_name_tv)?.let{
            // The model name gets a suffix chosen from its selling state.
            it.setText(CarUtil.appendStatusSuffix(carModelName, detailBean.sellingState))
        }
        //车款价格
        if (LocalTextUtil.isEmpty(detailBean.price) && LocalTextUtil.isEmpty(detailBean.subsidyPrice)) {
            findViewById<TextView>(R.id.price_tag_tv)?.let{
                it.setText(R.string.have_no_price_now)
            }
        } else {
            val priceColor = resources.getColor(R.color.color_c1)
            val builder = SpannableStringBuilder()
            // Each amount gets the color span, but its label does not. Example: subsidy "12.5"
            // follows a 6-character label, so the span covers characters 6 to 11, "12.5万".
            // INCLUSIVE_EXCLUSIVE means text inserted at the start of an amount takes the color
            // and text inserted at its end does not.
            if (LocalTextUtil.isNotEmpty(detailBean.subsidyPrice)) {
                builder.append("补贴后价格：")
                val idx = builder.length
                builder.append(detailBean.subsidyPrice).append("万")
                builder.setSpan(ForegroundColorSpan(priceColor), idx, builder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // Two spaces separate the subsidy part from the guide price part when both exist.
                builder.append("  ")
            }
            if (LocalTextUtil.isNotEmpty(detailBean.price)) {
                builder.append("指导价：")
                val idx = builder.length
                builder.append(detailBean.price)
                builder.setSpan(ForegroundColorSpan(priceColor), idx, builder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // The price-question tap is wired only when some price exists; the dialog helper is
            // created on the first tap and reused after that.
            findViewById<TextView?>(R.id.quesPriceTv)?.let{
                it.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View) {
                        if (quesPriceUtil == null) {
                            quesPriceUtil = QuesPriceDialogUtil()
                        }
                        quesPriceUtil?.showQuesPriceDialog(supportFragmentManager,
                                detailBean.id,
                                carModelName, detailBean.image, "brand-allprice2", statArgsBean)
                        // Stats arguments carry the channel parameter, the app channel, and the
                        // latitude and longitude as strings. The series id is added only when
                        // above 0, and the page type only when set.
                        val args = DataTrackerUtil.createMap("channel_param", "brand-allprice2")
                        args["chan"] = "" + Machine.getUmengChannelCode(this@CarModelDetailActivity)
                        args["lat"] = "" + LocationUtil.getCurrentLatitude()
                        args["lon"] = "" + LocationUtil.getCurrentLongitude()
                        // carModelDetailBean was non-null when this listener was set, but a later
                        // null detail load would make this access throw.
                        if (carModelDetailBean!!.carSeriesId > 0) {
                            args["car_series_id"] = carModelDetailBean!!.carSeriesId.toString() + ""
                        }
                        if (statArgsBean.pageType != null) {
                            args["page_type"] = statArgsBean.pageType.toString() + ""
                        }
                        IYourStatsUtil.reportViewTapWithArgs("12699",
                                StatsExtraActivity.getClassName(),
                                JsonUtil.objectToJson(args))
                    }
                })
            }
            findViewById<TextView?>(R.id.price_tag_tv)?.let{
                it.setText(builder)
            }
        }
    }

    /**
     * Dealer price results are received but not shown by this screen.
     */
    override fun showDealersPrice(result: DealersPriceResult?) {

    }

    //IDVTActivity
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // One delegate is created lazily and reused for the life of the activity.
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = DvtActivityDelegate(this)
        }
        return dvtActivityDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracking delegate is initialised before super.onCreate runs.
        getDvtActivityDelegate()?.initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // The delegate is told about pause and resume after the base class has handled them.
        getDvtActivityDelegate()?.onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate()?.onResume()
    }
}
