/*
 * Shows sales figures for one car series: a list header with the series' picture, name, guide
 * price, this month's sales and a line chart; a paged list of per-model sales; and a footer that
 * shows an empty-list tip. onPreCreate builds the Dagger component that createPresenter then
 * reads, and onStartupReady sets the layout, wires the views and reads the intent. It then calls
 * refreshData, which asks the presenter for both the first list page and the summary data. The
 * view callbacks showSaleVolumeData and showSaleVolumeDetail put the results on screen. They also
 * store seriesName, seriesImage and groupId, which the share, inquiry and WeChat-group buttons
 * read later.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.CarSaleVolumeDetailComponent
import com.wellaren.iyoursuv.dagger.DaggerCarSaleVolumeDetailComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.manager.WXShareManager
import com.wellaren.iyoursuv.model.CityChangeModel
import com.wellaren.iyoursuv.model.ShareModel
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.SaleVolumeBean
import com.wellaren.iyoursuv.model.bean.SaleVolumeSeriesBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.model.bean.WebPageShareBean
import com.wellaren.iyoursuv.network.result.SaleVolumeDataResult
import com.wellaren.iyoursuv.network.result.SaleVolumeDetailResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarSaleVolumeDetailPresenter
import com.wellaren.iyoursuv.ui.adapter.CarSaleVolumeDetailAdapter
import com.wellaren.iyoursuv.ui.customview.LineChart
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.CarSaleVolumeDetailView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.time.TimeUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.TipsView
import com.wellaren.library.view.listview.LoadMoreListView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_sale_volume_detail_activity.*

/**
 * 车型销量详情
 */

class CarSaleVolumeDetailActivity : ObroNoNoStateActivity<CarSaleVolumeDetailView, CarSaleVolumeDetailPresenter>(),
    CarSaleVolumeDetailView, LoadMoreListView.OnLoadMoreListener, CityChangeModel.OnCityChangeListener,
    View.OnClickListener, IDvtActivity {

    // Built in onPreCreate and read with !! in createPresenter, so the presenter can only be
    // created after onPreCreate has run.
    private var component: CarSaleVolumeDetailComponent? = null
    private var adapter: CarSaleVolumeDetailAdapter? = null
    // Assigned in initView; every callback reads it with !!, so no data callback may arrive before
    // initView has run.
    private var headerHolder: HeaderVH? = null
    private var footerHolder: FooterVH? = null

    private var cityChangeModel: CityChangeModel? = null
    private var activityDelegate: DvtActivityDelegate? = null
    // Created on the first tap of the inquiry button and reused for later taps.
    private var quesPriceDialogUtil: QuesPriceDialogUtil? = null

    // Taken from the first-page list result and passed to the WeChat mini program launch; it stays
    // 0 until that page arrives.
    private var groupId: Int = 0

    private var carSeriesId: Int = 0
    // seriesName and seriesImage stay empty until showSeriesInfo fills them. The share title, the
    // share thumbnail and the inquiry dialog all read them.
    private var seriesName: String = ""
    private var seriesImage: String = ""

    // Keeps this default bean unless the intent carries serialized arguments; it feeds the inquiry
    // dialog and the tap report.
    private var statArgs = StatArgsBean()

    override fun onPreCreate() {
        super.onPreCreate()
        component = DaggerCarSaleVolumeDetailComponent.newBuilder()
            .setApplicationComponent(applicationComponent)
            .setActivityModule(activityModule)
            .build()
    }

    // The list's load-more trigger only asks the presenter for another page, and the presenter
    // decides which page to load.
    override fun onLoadMore2() {
        presenter.loadDetailList()
    }

    override fun onStartupReady() {
        // The layout must be set first because initView uses the synthetic view references.
        // Parsing the intent comes last because it starts loads whose results are written into the
        // header built by initView.
        setContentView(R.layout.car_sale_volume_detail_activity)

        initView()
        parseIntentParams()
    }

    private fun parseIntentParams() {
        intent?.run {
            carSeriesId = getIntExtra("car_series_id", 0)
            val jsonArgs = getStringExtra("stats_args")
            // Parsing is skipped only when the extra is the literal text "null"; createIntent
            // always writes the serialized bean.
            if (jsonArgs != "null") {
                statArgs = JsonUtil.jsonToObject(jsonArgs, StatArgsBean::class.java)
            }
        }
        // The series id is given to the presenter before refreshData, so both requests it starts
        // use this series.
        presenter.setCarSeriesId(carSeriesId)
        refreshData()
    }

    private fun initView() {
        stateView = StateView.create(this, true)
        // The state view's extra action reloads both the list and the summary data.
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onExtraOp() {
                super.onExtraOp()
                refreshData()
            }
        })

        title_name.setText(R.string.sale_volume_detail)
        title_layout.setBackgroundResource(R.color.color_ffffff)

        sale_lv.setOnLoadMoreListener(this)
        location_tv.setText(R.string.all_country)
        cityChangeModel = CityChangeModel(this)
        cityChangeModel?.setOnCityChangeListener(this)

        val contextInstance = ObroNoContext.getInstance()
        contextInstance.isConsultantSwitchEnabled()

        //header
        val headerView = LayoutInflater.from(this).inflate(R.layout.car_sale_volume_detail_header, sale_lv, false)
        sale_lv.addHeaderView(headerView)
        headerHolder = HeaderVH(headerView)

        val chartView = headerHolder!!.containerView.findViewById<LineChart>(R.id.line_chart)
        val layoutParams = chartView.layoutParams as LinearLayout.LayoutParams
        // The chart keeps a 375:233 width-to-height ratio based on the screen width; for example,
        // a 1080 px wide screen gives 1080 × 233 / 375 = 671.04, stored as 671 px.
        layoutParams.height = (ScreenUtil.getScreenWidth(this) * 233f / 375f).toInt()
        chartView.layoutParams = layoutParams

        // This click goes to the activity's own onClick, which opens the series detail page.
        headerHolder!!.containerView.findViewById<TextView>(R.id.see_detail_tv).setOnClickListener(this)

        //footer
        val footerView = LayoutInflater.from(this).inflate(R.layout.car_sale_volume_detail_footer, sale_lv, false)
        sale_lv.addFooterView(footerView)
        footerHolder = FooterVH(footerView)

        adapter = CarSaleVolumeDetailAdapter(this)
        sale_lv.adapter = adapter

        add_car_score_img.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {

                // The model name is read back from the header text, which is empty until the
                // summary data has been shown.
                val carModelName = headerHolder!!.containerView.findViewById<TextView>(R.id.car_name_tv).text.toString()

                val carSeriesId = presenter.getCarSeriesId()
                NavigatorUtil.openCarScoreAddIfLoggedIn(this@CarSaleVolumeDetailActivity, carSeriesId, carModelName)
            }
        })

        join_wx_group_tv.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                joinWxGroup()
            }
        })

        one_join_wx_group_tv.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                joinWxGroup()
            }
        })

        location_layout.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                NavigatorUtil.openLocCitySel(this@CarSaleVolumeDetailActivity)
            }
        })

        title_back_btn.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                finish()
            }
        })

        share_img.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {

                val shareModel = ShareModel.getShareDataInstance()
                val sellRankDetail = shareModel.sellRankDetail
                val shareBean = WebPageShareBean()

                // The server-provided share URL is used when present, otherwise the built-in page;
                // in both cases the series id is appended.
                if (LocalTextUtil.isNotEmpty(sellRankDetail.shareUrl)) {
                    shareBean.shareUrl = ShareUtil.appendSeriesQuery(
                        sellRankDetail.shareUrl, carSeriesId
                    )
                } else {
                    shareBean.shareUrl = ShareUtil.appendSeriesQuery(
                        "https://m.carapp.example/test/node/car/sell_rank", carSeriesId
                    )
                }

                // The mini program path follows the same rule: the server path if present,
                // otherwise the built-in one, with the series id appended.
                if (LocalTextUtil.isNotEmpty(sellRankDetail.path)) {
                    shareBean.miniProgramPath = ShareUtil.appendIntId(sellRankDetail.path, carSeriesId)
                } else {
                    shareBean.miniProgramPath = ShareUtil.appendIntId(
                        "/car_pages/pages/sales_detail/sales_detail", carSeriesId
                    )
                }

                shareBean.shareTitle = "【示例车型库】" + seriesName + "销量详情"

                // The thumbnail is loaded into shareBean through a target callback. The dialog is
                // opened right after the load starts, not inside the callback, so thumbBmp may
                // still be unset when the dialog appears.
                GlideUtil.getInstance().loadBitmapTarget(
                    this@CarSaleVolumeDetailActivity, seriesImage, object : SimpleTarget<Bitmap>() {

                        override fun onLoadCleared(placeholder: Drawable?) {
                            super.onLoadCleared(placeholder)
                            shareBean.thumbBmp = null
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            shareBean.thumbBmp = resource
                        }

                    })

                CommonShareChannelDialog(this@CarSaleVolumeDetailActivity, shareBean).show()
            }
        })
    }

    private fun joinWxGroup() {

        // A guest is only shown the login prompt and nothing is launched.
        if (!ObroNoContext.getInstance().isLoggedIn) {
            NavigatorUtil.ensureLoggedInWithDialogForContext(this@CarSaleVolumeDetailActivity)
            return
        }

        WXShareManager(this@CarSaleVolumeDetailActivity).launchShareMiniProgram(groupId, null)
    }

    private fun refreshData() {

        presenter.loadDetailList()
        presenter.loadSaleVolumeData()
    }

    override fun canReceiveEventBus(event: ObroNoEvent.CitySwitchEvent): Boolean {
        // Only city-switch events whose notifyType is 0 are accepted by this screen.
        return event.notifyType == 0
    }

    // Draws the chart from the monthly points: null entries are skipped, topTime labels become the
    // x values and sales are keyed by label. A repeated label overwrites the earlier count in the
    // map but is added to xValues a second time. Nothing is drawn for a null or empty list.
    private fun setChartData(sales: List<SaleVolumeBean?>?) {

        sales?.takeIf { it.isNotEmpty() }?.run {

            val resultMap: HashMap<String, Int> = HashMap()
            val xValues: ArrayList<String> = ArrayList()
            val yValues: ArrayList<Int> = ArrayList()
            var maxValue = 0

            for (saleVolumeBean in this) {

                saleVolumeBean ?: continue

                if (saleVolumeBean.saleNumbers > maxValue) {
                    maxValue = saleVolumeBean.saleNumbers
                }
                xValues.add(saleVolumeBean.topTime)
                resultMap[saleVolumeBean.topTime] = saleVolumeBean.saleNumbers
            }

            // The step is max/5 + 1, so five steps always pass the maximum. For example, a maximum
            // of 437 gives 88, rounded up to 90; 1234 gives 247, rounded up to 300; 0 gives 1.
            val oneValue = (maxValue / 5) + 1
            var maxFactor = oneValue

            // round the y-axis step up to a whole ten or hundred
            when {

                // Steps above 100 are rounded up to the next hundred, and steps from 11 to 100 to
                // the next ten; steps of 10 or less stay as they are.
                maxFactor > 100 -> {
                    val diff = maxFactor % 100;
                    if (diff > 0) {
                        maxFactor = maxFactor - diff + 100;
                    }
                }

                maxFactor > 10 -> {
                    val diff = maxFactor % 10;
                    if (diff > 0) {
                        maxFactor = maxFactor - diff + 10;
                    }
                }
            }

            // Seven ticks from 0 to six steps are produced; with a step of 90 they are 0, 90, …,
            // 540.
            for (i in 0..6) {
                yValues.add(i * maxFactor);
            }

            val chartView = headerHolder!!.containerView.findViewById<LineChart>(R.id.line_chart)
            chartView.setValue(resultMap, xValues, yValues);
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.see_detail_tv -> {
                val carSeriesInfo = headerHolder!!.containerView.findViewById<TextView>(R.id.car_name_tv)
                NavigatorUtil.openCarSeriesDetail(
                    this, carSeriesInfo.text.toString(), presenter.getCarSeriesId(), null
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The city model is released and cleared so this listener is no longer held after the
        // screen is destroyed.
        cityChangeModel?.run {
            this.onDestroy()
            cityChangeModel = null
        }
    }

    // A city change resets paging before setting the city, so the reload starts again from the
    // first page. Only the list is reloaded; the summary and chart are not requested again.
    override fun selectedCityChanged(locationCityBean: LocationCityBean) {
        location_tv?.text = locationCityBean.cityName
        presenter.resetPage()
        presenter.setCityId(locationCityBean.id)
        presenter.loadDetailList()
    }

    override fun createPresenter(): CarSaleVolumeDetailPresenter {
        return component!!.getPresenter()
    }

    override fun showSaleVolumeData(result: SaleVolumeDataResult?) {

        // A null result leaves the header and chart unchanged.
        result ?: return

        result.carSeries?.run {

            showSeriesInfo(this)
        }

        result.curMonthSale?.run {

            // A leading "0" is stripped from the month number, turning "03" into "3".
            var month = TimeUtil.getMonthNumber(this.topTime)
            if (LocalTextUtil.isNotEmpty(month)) {
                // Only one leading zero is removed, so "03" becomes "3" and "12" is unchanged.
                month = month.replace("^0".toRegex(), "")
            }
            val showText = "${month}月全国销量："
            headerHolder!!.containerView.findViewById<TextView>(R.id.month_sale_tv).text = showText
            headerHolder!!.containerView.findViewById<TextView>(R.id.month_sale_number).text = "${this.saleNumbers}"
        }

        setChartData(result.sales)
    }

    // Fills the header from the series data and saves the name and image for the share and inquiry
    // actions. It then shows the inquiry button, whose listener is set again on each call.
    private fun showSeriesInfo(seriesBean: SaleVolumeSeriesBean) {

        GlideUtil.getInstance().loadSmallImage(
            glideRequests,
            seriesBean.image,
            headerHolder!!.containerView.findViewById(R.id.car_img) as ImageView
        )

        headerHolder!!.containerView.findViewById<TextView>(R.id.car_name_tv).text = seriesBean.series
        // A null image is stored as an empty string, so later uses get a non-null value.
        seriesImage = seriesBean.image?:""
        seriesName = seriesBean.series


        //指导价
        if (LocalTextUtil.isEmpty(seriesBean.priceRange)) {
            headerHolder!!.containerView.findViewById<TextView>(R.id.guide_price_tv).let {
                it.setText(R.string.have_no_price_now)
            }

        } else {
            val html = resources.getString(R.string.guide_price_html, seriesBean.priceRange)
            headerHolder!!.containerView.findViewById<TextView>(R.id.guide_price_tv).let {
                it.setText(Html.fromHtml(html))
            }
        }

        //问询价格
        adviser_btn.visibility = View.VISIBLE
        adviser_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (quesPriceDialogUtil == null) {
                    quesPriceDialogUtil = QuesPriceDialogUtil()
                }
                // The dialog gets the current series id, name and image, plus the channel tag that
                // the click report below also uses.
                quesPriceDialogUtil?.showQuesSeriesPriceDialog(supportFragmentManager, presenter.getCarSeriesId(), seriesName, seriesImage, "carscorerank-detail", statArgs)

                // 点击数据上报
                val extraMap = DataTrackerUtil.createMap("channel_param", "carscorerank-detail")
                extraMap.put("chan", Machine.getUmengChannelCode(this@CarSaleVolumeDetailActivity).toString())
                extraMap.put("car_series_id", presenter.getCarSeriesId().toString())
                extraMap.put("lat", LocationUtil.getCurrentLatitude().toString())
                extraMap.put("lon", LocationUtil.getCurrentLongitude().toString())
                // page_type is reported only when the stat arguments carry one.
                if (statArgs.pageType != null) {
                    extraMap.put("page_type", statArgs.pageType.toString())
                }
                // The map is serialized to JSON and reported as a view tap together with the class
                // name.
                IYourStatsUtil.reportViewTapWithArgs("12699", StatsExtraActivity.getClassName(), JsonUtil.objectToJson(extraMap))

            }
        })
    }

    // Page 1 replaces the list and updates the header count, the empty tip and groupId; later
    // pages are appended. On either path, more loading stays enabled only while the latest page
    // returned items.
    override fun showSaleVolumeDetail(result: SaleVolumeDetailResult?, page: Int) {

        // The list's load-more state is ended first, whatever the result holds.
        sale_lv.onLoadMoreComplete()
        showStateLoading()

        val carModelScoreList = result?.carModelSaleList

        if (page == 1) {

            if (null != result) {
                groupId = result.groupId
            }

            // A null result counts as zero items, which hides the count and shows the footer's
            // no-content tip.
            val totalSize = result?.totalNum?:0

            headerHolder!!.containerView.findViewById<TextView>(R.id.list_size_tv).text = "（${totalSize}条）"
            headerHolder!!.containerView.findViewById<TextView>(R.id.list_size_tv).visibility = if (totalSize > 0) View.VISIBLE else View.GONE

            footerHolder!!.containerView.findViewById<TipsView>(R.id.no_content_view).visibility = if (totalSize > 0) View.GONE else View.VISIBLE

            //微信群
            one_join_wx_group_tv.visibility = View.GONE
            join_wx_group_layout.visibility = View.GONE

            sale_lv.setCanLoadMore(!IYourSuvUtil.isListEmpty(carModelScoreList))
            adapter!!.setItems(carModelScoreList)

        } else {
            adapter!!.addItems(carModelScoreList)
            sale_lv.setCanLoadMore(!IYourSuvUtil.isListEmpty(carModelScoreList))
        }
    }

    /************************* DVT **********************************/

    override fun getDvtActivityDelegate(): DvtActivityDelegate {

        // Created on first use and then reused by the lifecycle calls below.
        if (activityDelegate == null) {
            activityDelegate = DvtActivityDelegate(this)
        }

        return activityDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is set up before super.onCreate, so it already exists for anything that
        // runs during the superclass's creation.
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

    // Wraps the inflated header view so its children are found through containerView instead of
    // the activity layout; FooterVH does the same for the footer.
    class HeaderVH(override val containerView: View) : LayoutContainer

    class FooterVH(override val containerView: View) : LayoutContainer

    companion object {

        @JvmStatic
        fun createIntent(context: Context, carSeriesId: Int, argsBean: StatArgsBean): Intent {
            val result = Intent(context, CarSaleVolumeDetailActivity::class.java)
            result.putExtra("car_series_id", carSeriesId)
            result.putExtra("stats_args", JsonUtil.objectToJson(argsBean))
            return result
        }
    }
}
