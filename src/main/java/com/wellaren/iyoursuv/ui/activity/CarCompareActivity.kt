/*
 * Shows a side-by-side parameter table for the car models of one series (dataGetType 1) or for a
 * hand-picked set of models (dataGetType 2), fed by CarComparePresenter through the CarCompareView
 * callbacks. readIntent sets the mode and starts the fetch, and the results fill the header grids,
 * the parameter list and the quick-filter conditions. Every horizontally scrolling list registered
 * in compareRvs is kept at the same offset: the one being dragged is stored as scrollingRv and the
 * others follow it through scrollOtherRvs. Pinned header models, quick-filter values and the
 * stored compare-id list are shared state, and each change to them is followed by
 * resetSlideDistances, header notifications and updatePinTip. Rotation is handled in place through
 * onConfigurationChanged, which changes how many models may be pinned (1 portrait, 3 landscape).
 */
package com.wellaren.iyoursuv.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarCompareComponent
import com.wellaren.iyoursuv.dagger.DaggerCarCompareComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.DiscussChoseCarEvent
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter
import com.wellaren.iyoursuv.model.ShareModel
import com.wellaren.iyoursuv.model.bean.CarCompareParamsBean
import com.wellaren.iyoursuv.model.bean.CarCompareParamsSectionBean
import com.wellaren.iyoursuv.model.bean.CarModelDetailBean
import com.wellaren.iyoursuv.model.bean.CarModelParamNameValueBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.model.bean.WebPageShareBean
import com.wellaren.iyoursuv.network.result.CarModelsDetailResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarComparePresenter
import com.wellaren.iyoursuv.ui.adapter.CarCompareFilterCondAdapter
import com.wellaren.iyoursuv.ui.adapter.CarCompareHeaderGridAdapter
import com.wellaren.iyoursuv.ui.adapter.CarCompareSearchAdapter
import com.wellaren.iyoursuv.ui.adapter.CarCompareStickyAdapter
import com.wellaren.iyoursuv.ui.adapter.CarModelsCompareAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.ui.customview.CompareItemRV
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog
import com.wellaren.iyoursuv.ui.fragment.CarConfigErrorRecoveryDialogFragment
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.CarCompareView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.iyoursuv.utils.ext.CarCompareUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil
import com.wellaren.library.utils.InputMethodHelper
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.keyboard.KeyBoardUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.DimenUtil

import kotlinx.android.synthetic.main.car_compare_activity.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc 车型配置对比
 */
class CarCompareActivity : ObroNoNoStateActivity<CarCompareView, CarComparePresenter>(), CarCompareView, View.OnClickListener, CarCompareStickyAdapter.ICallBack, IDvtActivity {

    /**
     * Built in onPreCreate before the presenter is requested, because createPresenter reads the
     * presenter from it.
     */
    private lateinit var component: CarCompareComponent

    private var modelsCompareAdapter: CarModelsCompareAdapter? = null //所有车型参数列表

    private var headerGridAdapter: CarCompareHeaderGridAdapter? = null //标题固定车型参数列表
    /**
     * Pixel heights read from dimens in initViews and applied to excelSwitchBtnsLayout when the
     * orientation changes.
     */
    private var landscapeHeaderRowHeight = 0f
    private var headerRowHeight = 0f
    /**
     * Lists whose horizontal offset is kept in step with one another; entries are added only once
     * through addCompareRv, and null entries are skipped by every loop over them.
     */
    private val compareRvs = mutableListOf<CompareItemRV?>()
    /**
     * The list currently being dragged, set by the list itself through setScrollingRv, so that
     * scrollOtherRvs can leave it out of the follow-up scroll.
     */
    private var scrollingRv: CompareItemRV? = null

    private var pinHeaderGridAdapter: CarCompareHeaderGridAdapter? = null //悬停固定车型参数列表
    /**
     * Values passed to updateParamsData: modeAll shows every section, modeDiff shows only
     * presenter.diffSections when there are any.
     */
    private val modeAll = 1
    private val modeDiff = 2

    private var paramTypeRowHeight = 0f

    /**
     * 页面来源类型
     */
    var dataGetType: Int = 0
        private set
    private var carSeriesName: String? = null

    /**
     * 事件来源标识
     */
    var eventTag: String = TAG
        private set

    /**
     * Last keyboard height seen by the input-method listener, used to skip relayouts when the
     * height has not changed.
     */
    private var searchAdapter: CarCompareSearchAdapter? = null
    private var keyboardHeight = 0
    private var filterCondAdapter: CarCompareFilterCondAdapter? = null
    /**
     * Each selected quick-filter entry is stored as its condition label followed by the value
     * text, for example label "Seats" plus value "5" gives "Seats5".
     */
    val filterValues = arrayListOf<String>() //快速筛选 值

    /**
     * Rebuilt by updateFilterSelection on every change of filterValues: the model ids that match
     * all selected conditions.
     */
    val filteredModelIds = arrayListOf<Int>() //筛选到的车型ids

    private var dvtDelegate: DvtActivityDelegate? = null
    private var gridSpaceDecoration: GridSpaceItemDecoration? = null
    private var stickyAdapter: CarCompareStickyAdapter? = null
    private var pathMeasure: PathMeasure? = null
    /**
     * Reused two-float buffer that receives the x and y position on each frame of the fly
     * animation, so no array is allocated per frame.
     */
    private val posTanBuffer = FloatArray(2)
    private var quesPriceDialogUtil: QuesPriceDialogUtil? = null
    var landscape = false
        private set
    /**
     * Loaded from CarCompareUtil storage and reloaded in onResume; toggleCompare writes it back
     * after each change.
     */
    var comparingCarIds: MutableList<Int> = CarCompareUtil.getCompareCarIds()
        private set

    override fun createPresenter(): CarComparePresenter {
        return component.getPresenter()
    }

    override fun onPreCreate() {
        // The component must exist before createPresenter runs, so it is built and injected here
        // rather than in onStartupReady.
        component = DaggerCarCompareComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
        component.inject(this)
    }

    override fun onStartupReady() {
        // Views are set up before readIntent because readIntent starts the fetch whose callbacks
        // fill the adapters created in initViews.
        setContentView(R.layout.car_compare_activity)
        initViews()
        bindClickListeners()
        readIntent()
        when (dataGetType) {
            1 ->
                loadAds("global_car_series_car_serie_config")
            2 -> {
                loadAds("global_car_series_car_model_compare")
                // In the model-compare mode the PK button and its badge are hidden, and
                // updateCompareBadge also keeps the badge hidden for dataGetType 2.
                setPkButtonVisible(false)
            }
        }
    }

    private fun initViews() {
        resources.getDimension(R.dimen.param_value_column_width)
        paramTypeRowHeight = resources.getDimension(R.dimen.param_type_row_height)
        headerRowHeight = resources.getDimension(R.dimen.header_row_height)
        landscapeHeaderRowHeight = resources.getDimension(R.dimen.landscape_header_row_height)
        EventBusUtil.registerSafely(this)
        stateView = StateView.inject(this)
        // The state view's extra-op action retries by returning to the content state and fetching
        // the comparison again.
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onExtraOpClick() {
                showStateContent()
                presenter.fetchCompareDetail()
            }
        })
        paramsCompareList!!.layoutManager = LinearLayoutManager(this)
        modelsCompareAdapter = CarModelsCompareAdapter(this) //车型参数列表adapter
        paramsCompareList?.adapter = modelsCompareAdapter
        // On each scroll the sticky section title is refreshed from the first visible row.
        paramsCompareList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateStickyTitle()
            }
        })
        headerGridRV?.setHasFixedSize(true)
        headerGridRV?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        headerGridAdapter = CarCompareHeaderGridAdapter(this) //参数表横向展示车型
        headerGridRV?.adapter = headerGridAdapter
        pinHeaderGridRV?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        pinHeaderGridAdapter = CarCompareHeaderGridAdapter(this)
        // The second header adapter holds only the models the user pins; the full header adapter
        // holds all models.
        pinHeaderGridAdapter!!.pinned = true
        pinHeaderGridRV?.adapter = pinHeaderGridAdapter
        //---搜索
        configSearchEdit!!.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                // Trims leading and trailing characters up to and including the space character,
                // so an input of only spaces filters with an empty keyword.
                val keyword = s.toString().trim { it <= ' ' }
                presenter.filterParams(keyword)
            }
        })
        // Focusing the search box opens the search panel; hideSearchPanel clears focus again so
        // the panel can reopen on the next focus.
        configSearchEdit!!.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                configSearchEdit?.performClick()
                showSearchPanel()
            }
        }
        searchResultRV!!.layoutManager = LinearLayoutManager(this)
        searchAdapter = CarCompareSearchAdapter(this)
        searchResultRV!!.adapter = searchAdapter
        //------筛选
        val params = filterCondLayout!!.layoutParams
        // The filter panel takes 232/375 of the screen width; on a 1080 px wide screen that is
        // 1080 * 232 / 375 = 668.16, truncated to 668 px.
        params.width = (DimenUtil.getScreenWidth(this) * 232f / 375f).toInt()
        filterCondLayout!!.layoutParams = params
        filterCondRV!!.layoutManager = LinearLayoutManager(this)
        filterCondAdapter = CarCompareFilterCondAdapter(this)
        filterCondRV!!.adapter = filterCondAdapter
        updateCompareBadge()
        updatePinTip()

        //软键盘监听,高度调节
        InputMethodHelper.addListener(this, object : InputMethodHelper.OnInputMethodListener {
            override fun onInputMethodChanged(inputRect: Rect, visible: Boolean) {
                // A zero or negative reported height is treated as a hidden keyboard.
                val currentKeyboardHeight = if (inputRect.height() > 0) inputRect.height() else 0
                if (keyboardHeight == currentKeyboardHeight) { //相同则不必重复设置
                    return
                }
                keyboardHeight = currentKeyboardHeight
                val params = searchResultRV?.layoutParams as RelativeLayout.LayoutParams
                // While the keyboard is up the results list is lifted by its height plus 50 dp;
                // for example 800 px at density 3 gives 800 + 150 = 950 px, and a hidden keyboard
                // gives 0.
                params.bottomMargin = keyboardHeight + if (keyboardHeight > 0) DimenUtil.dp2px(this@CarCompareActivity, 50f) else 0
                searchResultRV?.layoutParams = params
            }
        })
    }

    /**
     * All these views share onClick, which dispatches on the view id.
     */
    private fun bindClickListeners() {
        titleBackBtn!!.setOnClickListener(this)
        switchScreenLandscapeBtn!!.setOnClickListener(this)
        switchToPortraitImg!!.setOnClickListener(this)
        totalDiffSwitchBtn!!.setOnClickListener(this)
        pkBtn!!.setOnClickListener(this)
        toTopBtn!!.setOnClickListener(this)
        extraOpsBtn!!.setOnClickListener(this)
        extraOpsOverlay!!.setOnClickListener(this)
        shareBtn!!.setOnClickListener(this)
        recoveryErrorBtn!!.setOnClickListener(this)
        stickyLayout!!.setOnClickListener(this)
        stickyParamTypeNameTv!!.setOnClickListener(this)
        stickyOverlay!!.setOnClickListener(this)
        searchCancelTv!!.setOnClickListener(this)
        searchOverlay!!.setOnClickListener(this)
        quickFilterBtn!!.setOnClickListener(this)
        filterOverlay!!.setOnClickListener(this)
        filterRestBtn!!.setOnClickListener(this)
        filterConfirmBtn!!.setOnClickListener(this)
    }

    /**
     * 表头车型数量
     */
    val visibleModelCount: Int
        get() = if (dataGetType == 2) headerGridAdapter!!.itemCount - 1 else headerGridAdapter!!.itemCount

    /**
     * Hides the landscape switch and extra-ops buttons while searching; hideSearchPanel restores
     * them and clears the query and keyboard.
     */
    private fun showSearchPanel() {
        switchScreenLandscapeBtn!!.visibility = View.GONE //切换横屏
        extraOpsBtn!!.visibility = View.GONE //更多操作
        searchCancelTv!!.visibility = View.VISIBLE //取消
        searchOverlay!!.visibility = View.VISIBLE //全屏遮罩
        searchResultRV!!.visibility = View.VISIBLE //搜索结果
    }

    private fun hideSearchPanel() {
        switchScreenLandscapeBtn!!.visibility = View.VISIBLE
        extraOpsBtn!!.visibility = View.VISIBLE
        searchCancelTv!!.visibility = View.GONE
        searchOverlay!!.visibility = View.GONE
        searchResultRV!!.visibility = View.GONE
        configSearchEdit!!.clearFocus()
        configSearchEdit!!.setText(null)
        KeyBoardUtil.hideKeyboard(configSearchEdit, this)
    }

    /**
     * The panel lists the sections of whichever mode the all/diff switch currently shows, so
     * jumping from it matches the visible table.
     */
    private fun showStickyPanel() {
        stickyOverlay!!.visibility = View.VISIBLE
        stickyShadowOverlay!!.visibility = View.VISIBLE
        stickyItemRV!!.visibility = View.VISIBLE
        val list: List<CarCompareParamsSectionBean?>?
        list = if (totalDiffSwitchBtn!!.isSelected) presenter.diffSections else presenter.sections
        // Layout manager, decoration and adapter are created once and reused on later openings.
        if (stickyAdapter == null) {
            gridSpaceDecoration = GridSpaceItemDecoration(3, DimenUtil.dp2px(this, 8f))
            stickyItemRV!!.addItemDecoration(gridSpaceDecoration!!)
            stickyItemRV!!.layoutManager = GridLayoutManager(this, 3)
            stickyAdapter = CarCompareStickyAdapter()
            stickyAdapter!!.setCallBack(this)
            stickyItemRV!!.adapter = stickyAdapter
        }
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape uses 6 columns and portrait 3; the decoration's span count is changed
            // together with the layout manager so the item spacing matches the columns.
            if ((stickyItemRV!!.layoutManager as GridLayoutManager).spanCount != 6) {
                gridSpaceDecoration?.setSpanCount(6)
                (stickyItemRV!!.layoutManager as GridLayoutManager).setSpanCount(6)
            }
        } else {
            if ((stickyItemRV!!.layoutManager as GridLayoutManager).spanCount != 3) {
                gridSpaceDecoration?.setSpanCount(3)
                (stickyItemRV!!.layoutManager as GridLayoutManager).setSpanCount(3)
            }
        }
        stickyAdapter!!.replaceItems(list)
    }

    fun hideStickyPanel() {
        stickyOverlay!!.visibility = View.GONE
        stickyShadowOverlay!!.visibility = View.GONE
        stickyItemRV!!.visibility = View.GONE
    }

    private fun showFilterPanel() { //打开快速过滤面板
        filterOverlay!!.visibility = View.VISIBLE
        filterCondLayout!!.visibility = View.VISIBLE
        updateFilterSelection()
    }

    fun getPinHeaderModels(): List<CarModelDetailBean> {
        return pinHeaderGridAdapter!!.items
    }

    /**
     * 筛选取消
     */
    private fun hideFilterPanel() {
        filterOverlay!!.visibility = View.GONE
        filterCondLayout!!.visibility = View.GONE
    }

    /**
     * Clears all selected filter values, redraws the condition list and confirm button, and moves
     * every table back to its left edge before redrawing.
     */
    fun onFilterReset() { //重置
        filterValues.clear()
        filterCondAdapter!!.notifyDataSetChanged()
        updateFilterSelection()
        resetSlideDistances()
        headerGridAdapter!!.notifyDataSetChanged()
        pinHeaderGridAdapter!!.notifyDataSetChanged()
        updatePinTip()
        modelsCompareAdapter!!.notifyDataSetChanged()
    }

    fun onFilterConfirm() { //筛选确认
        hideFilterPanel()
        //数据统计
        val argsBean = DataTrackerUtil.createMap("car_series_id_list", getStatsSeriesIdList())
        if (filterValues.isNotEmpty()) {
            var paramTypeNameStr = ""
            // Each condition label is added at most once, on its first selected value, because of
            // the break; with labels "A" and "B" both selected the result is "A,B".
            for (i in filterCondAdapter!!.items.indices) {
                val paramsBean = filterCondAdapter!!.items[i]
                if (paramsBean != null) {
                    if (!paramsBean.values.isNullOrEmpty()) {
                        for (item in paramsBean.values!!) {
                            val filterKey = paramsBean.label + item?.value
                            if (!filterValues.contains(filterKey)) {
                                continue
                            }
                            if (paramTypeNameStr.isNotBlank()) {
                                paramTypeNameStr += ","
                            }
                            paramTypeNameStr += paramsBean.label
                            break
                        }
                    }
                }
            }
            argsBean["parameter_type_name"] = paramTypeNameStr
        }
        DataViewTracker.setViewData(filterConfirmBtn, argsBean)
        // Offsets are reset before the headers and rows redraw so all columns start aligned after
        // the filter is applied.
        resetSlideDistances()
        headerGridAdapter!!.notifyDataSetChanged()
        pinHeaderGridAdapter!!.notifyDataSetChanged()
        updatePinTip()
        modelsCompareAdapter!!.notifyDataSetChanged()
    }

    /**
     * Back in landscape rotates to portrait instead of leaving the page; only a portrait back
     * finishes the activity.
     */
    fun goBack() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            finish()
        }
    }

    fun getStatsSeriesIdList(): String {
        // Series mode reports the single series id; compare mode joins each model's series id with
        // commas, keeping repeats, so models from series 10, 10 and 12 give "10,10,12"; any other
        // mode gives an empty string.
        return if (dataGetType == 1) { //车系id
            presenter.seriesId.toString()
        } else if (dataGetType == 2) { //车型所属车系id
            var carIds = ""
            val detailBeans = presenter.getDetailParams()
            if (!detailBeans.isNullOrEmpty()) {
                for (item in detailBeans) {
                    item?.apply {
                        carIds += if (carIds.isNotBlank()) ",$carSeriesId" else carSeriesId
                    }
                }
            }
            carIds
        } else {
            ""
        }
    }

    fun readIntent() {
        // Keys match those written by buildSeriesIntent and buildModelsIntent in the companion
        // object.
        dataGetType = intent.getIntExtra("data_get_type", 0) //页面来源类型
        // Appending the mode makes the tag unique per mode, for example the class simple name
        // followed by "2", and onEventMainThread ignores events carrying another tag.
        eventTag += dataGetType
        when (dataGetType) {
            1 -> { //配置
                carSeriesName = intent.getStringExtra("car_series_name")
                val carSeriesId = intent.getIntExtra("car_series_id", 0) //车系id
                presenter.seriesId = carSeriesId
            }
            2 -> { //对比
                val modelIdList = intent.getIntegerArrayListExtra("model_id_list") //车型id
                // Compare mode requires the model id list; buildModelsIntent always sets it.
                presenter.setSelectedIds((modelIdList)!!)
            }
        }
        showStateContent()
        presenter.fetchCompareDetail()
    }

    override fun showCompareModelsDetail(result: CarModelsDetailResult?) {
        //刷新筛选adapter
        filterCondAdapter!!.replaceItems(result?.quickParams)
        quickFilterBtn?.let {
            it.visibility = if (filterCondAdapter!!.isEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun showCompareModelsDetailWithFlag(result: CarModelsDetailResult?, isRefreshAll: Boolean) {
        // An empty or missing parameter list shows the error state, from which the state view's
        // extra action retries.
        if (result == null || result.params.isNullOrEmpty()) {
            showStateError()
        } else {
            showStateLoading()
            // Auto-scroll follows isRefreshAll only while the new sections are set, and is
            // switched back on right after.
            modelsCompareAdapter?.setAutoScroll(isRefreshAll)
            // Rebuilds the rows in whichever mode the all/diff switch currently shows.
            updateParamsData((if (totalDiffSwitchBtn!!.isSelected) modeDiff else modeAll))
            //重置允许自动滑动
            modelsCompareAdapter?.setAutoScroll(true)
            headerGridAdapter?.setModels(result.params)
            pinHeaderGridAdapter?.notifyDataSetChanged()
            // The header grid registers for scroll syncing here; addCompareRv ignores it if it is
            // already registered.
            addCompareRv(headerGridRV)
            // Offsets are cleared only on a full refresh, so a partial update keeps the user's
            // horizontal position.
            if (isRefreshAll) resetSlideDistances()
            filterCondAdapter!!.replaceItems(result.quickParams)
            quickFilterBtn?.let {
                it.visibility = if (filterCondAdapter!!.isEmpty()) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    override fun showCompareParams(list: MutableList<CarCompareParamsBean>?, keyword: String?) {
        searchAdapter!!.setKeyword(keyword ?: "")
        searchAdapter!!.replaceItems(list)
        //无搜索结果时提示
        if (list.isNullOrEmpty() && !keyword.isNullOrBlank()) {
            searchAdapter!!.showNoResult(keyword)
        }
    }

    /**
     * 切换全部参数/差异参数
     */
    fun updateParamsData(dataType: Int) {
        // Asking for the diff mode when the presenter reports no differences falls back to all
        // sections.
        if (dataType == modeDiff && presenter.hasDiff) {
            modelsCompareAdapter?.setSections(presenter.diffSections)
        } else {
            modelsCompareAdapter?.setSections(presenter.sections)
        }
    }

    override fun getCompareParams(): List<CarCompareParamsBean> {
        return modelsCompareAdapter!!.items
    }

    fun showQuesPriceDialog(modelBean: CarModelDetailBean) {
        // A fresh stats bean is passed to the dialog on every call, while the dialog helper itself
        // is created once and reused.
        val statArgsBean = StatArgsBean()
        if (quesPriceDialogUtil == null) {
            quesPriceDialogUtil = QuesPriceDialogUtil()
        }
        // 开始询价
        quesPriceDialogUtil?.let {
            it.showQuesPriceDialog(supportFragmentManager, modelBean.id, modelBean.name, modelBean.image, "brand-parameter", statArgsBean)
        }
        //统计
        val argsBean = DataTrackerUtil.createMap("chan", Machine.getUmengChannelCode(this).toString())
        argsBean["channel_param"] = "brand-parameter"
        argsBean["lat"] = LocationUtil.getLatitude().toString()
        argsBean["lon"] = LocationUtil.getLongitude().toString()
        argsBean["car_series_id"] = modelBean.id.toString()
        // page_type is added only when the bean's pageType is non-null at this point.
        statArgsBean.pageType?.let { argsBean["page_type"] = it.toString() }
        IYourStatsUtil.reportViewTapWithArgs("12699", StatsExtraActivity.getClassName(), JsonUtil.objectToJson(argsBean))
    }

    override fun scrollToPosition2(position: Int) {
        hideStickyPanel()
        // Closes the section panel and puts the chosen row at the very top of the list.
        val sectionLinearLayoutManager = paramsCompareList!!.layoutManager as LinearLayoutManager
        sectionLinearLayoutManager.scrollToPositionWithOffset(position, 0)
    }

    /**///////////////////////////////////滑动同步实现//////////////////////////////////// */
    fun getScrollingRv(): CompareItemRV? {
        return scrollingRv
    }

    fun setScrollingRv(rv: CompareItemRV?) {
        scrollingRv = rv
    }

    fun getHeaderGridSlideDistance(): Int {
        // Distance used by newly bound rows to start at the same horizontal offset as the header
        // grid.
        return headerGridRV.horizontalSlideDistance
    }

    fun addCompareRv(rv: CompareItemRV?) {
        // Duplicates and nulls are ignored, so repeated binds of the same list do not make it
        // scroll twice per movement.
        if (rv != null && !compareRvs.contains(rv)) {
            compareRvs.add(rv)
        }
    }

    fun removeCompareRv(rv: CompareItemRV?) {
        compareRvs.remove(rv)
    }

    private fun resetSlideDistances() { //重置所有表格的滑动距离
        for (rv in compareRvs) {
            if (rv == null) {
                continue
            }
            // Both the stored distance and the actual position are zeroed, so later relative
            // scrolls start from the same left edge in every list.
            rv.horizontalSlideDistance = 0
            val layoutManager = rv.layoutManager as LinearLayoutManager
            layoutManager.scrollToPosition(0)
        }
    }

    //正在滑动的RecyclerView以外的其它RecyclerView跟随滑动
    fun scrollOtherRvs(dx: Int, dy: Int) {
        for (rv in compareRvs) {
            if (rv == null) {
                continue
            }
            // The dragged list has already moved by dx; scrolling it again would double its
            // movement. Vertical movement is not forwarded.
            if (scrollingRv === rv) {
                continue
            }
            rv.scrollBy(dx, 0)
        }
    }

    /**///////////////////////////////////滑动同步实现end////////////////////////////////////////// */
    private fun updateStickyTitle() {
        val sectionLinearLayoutManager = paramsCompareList!!.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = sectionLinearLayoutManager.findFirstVisibleItemPosition()
        val firstVisibleRow = modelsCompareAdapter?.getItem(firstVisibleItemPosition)
        // Only rows with layoutType 1 change the sticky title, and the text is set only when it
        // differs from what is shown.
        if (firstVisibleRow != null && firstVisibleRow.layoutType == 1) {
            if (stickyParamTypeNameTv?.text?.toString() != firstVisibleRow.paramTypeName) {
                stickyParamTypeNameTv?.text = firstVisibleRow.paramTypeName
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.titleBackBtn -> finish()
            R.id.switchScreenLandscapeBtn -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            R.id.switchToPortraitImg -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            R.id.totalDiffSwitchBtn -> {
                // The switch's selected state is the stored mode, which showStickyPanel and
                // showCompareModelsDetailWithFlag read later.
                totalDiffSwitchBtn!!.isSelected = !totalDiffSwitchBtn!!.isSelected
                if (totalDiffSwitchBtn!!.isSelected) { //只看差异参数
                    updateParamsData(modeDiff)
                } else { //所有参数
                    updateParamsData(modeAll)
                }
            }
            R.id.searchCancelTv, R.id.searchOverlay -> hideSearchPanel()
            R.id.toTopBtn ->                 //回到顶部
                (paramsCompareList!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            R.id.stickyParamTypeNameTv -> showStickyPanel()
            R.id.stickyOverlay -> hideStickyPanel()
            R.id.quickFilterBtn -> showFilterPanel() //筛选
            R.id.filterOverlay -> hideFilterPanel()
            R.id.filterConfirmBtn -> onFilterConfirm()
            R.id.filterRestBtn -> onFilterReset()
            R.id.extraOpsBtn -> showExtraOps()
            R.id.extraOpsOverlay -> hideExtraOpsPopwindow()
            R.id.pkBtn -> toCompareModelsPage()
            R.id.shareBtn -> {
                hideExtraOpsPopwindow()
                onShareClicked()
            }
            R.id.recoveryErrorBtn -> {
                hideExtraOpsPopwindow()
                // The selected flag toggles both the button and the adapter's diff-only display.
                setRecoveryErrorSelected(!recoveryErrorBtn!!.isSelected)
            }
        }
    }

    private fun toCompareModelsPage() {
        NavigatorUtil.openChoseCarCompare(this, presenter.seriesId)
    }

    /**
     * Hiding also hides the red dot; showing recalculates whether the dot should appear.
     */
    private fun setPkButtonVisible(visible: Boolean) {
        if (visible) {
            pkBtn?.visibility = View.VISIBLE
            updateCompareBadge()
        } else {
            pkBtn?.visibility = View.GONE
            pkRedDotTv?.visibility =View.GONE
        }
    }

    fun updateCompareBadge() {
        pkRedDotTv?.text = comparingCarIds.size.toString()
        pkRedDotTv?.let {
            // The count badge is shown only outside compare mode and only when at least one model
            // is in the compare list.
            it.visibility = if (dataGetType != 2 && comparingCarIds.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun showExtraOps() { //显示更多操作
        extraOpsOverlay!!.visibility = View.VISIBLE
        extraOpsPopwindow!!.visibility = View.VISIBLE
    }

    private fun hideExtraOpsPopwindow() {
        extraOpsOverlay!!.visibility = View.GONE
        extraOpsPopwindow!!.visibility = View.GONE
    }

    private fun onShareClicked() {
        // Series sharing needs a positive series id; without one nothing is shown.
        if (dataGetType == 1) {
            val carSeriesId = presenter.seriesId
            if (carSeriesId <= 0) { //未获取到carSeriesId则不允许分享
                return
            }

            //车系分享
            val shareData = ShareModel.getShareDataInstance()
            //车系参数详情分享
            val seriesShareBean = shareData.seriesParameterDetailWithDef
            //分享数据
            val shareBean = WebPageShareBean()
            //小程序路径
            shareBean.miniProgramPath = ShareUtil.appendSeriesQuery(seriesShareBean.path, carSeriesId)
            //分享url
            shareBean.shareUrl = ShareUtil.appendSeriesIdParam(seriesShareBean.shareUrl, carSeriesId)
            //分享标题
            if (LocalTextUtil.hasText(seriesShareBean.shareTitle)) {
                shareBean.shareTitle = seriesShareBean.shareTitle
            } else {
                // When no configured title exists, the title is built from the series name, or a
                // fixed fallback name when it is blank, and includes the minimum price only when
                // it is above 0.
                val seriesName = if (carSeriesName.isNullOrBlank()) "车型对比" else carSeriesName!!
                val detailResult = presenter.detailResult
                val minPrice = detailResult?.minPrice ?: 0.0
                shareBean.shareTitle = if(minPrice > 0) "【驰远车型库】$seriesName $minPrice" + "万起，点击查看最新详细参数配置" else "【驰远车型库】$seriesName" + "，点击查看最新详细参数配置"
            }
            //分享说明
            if (LocalTextUtil.hasText(seriesShareBean.shareBrief)) {
                shareBean.shareBrief = seriesShareBean.shareBrief
            } else {
                shareBean.shareBrief = "编辑更新了参数，快来看看吧"
            }

            //分享dialog显示
            val shareDialog = CommonShareChannelDialog(this@CarCompareActivity, shareBean)
            shareDialog.trackGoodFriend(DataTrackerUtil.createMap("car_series_id_list", carSeriesId.toString()))
            shareDialog.trackFriendScope(DataTrackerUtil.createMap("car_series_id_list", carSeriesId.toString()))
            shareDialog.trackCopyLink(DataTrackerUtil.createMap("car_series_id_list", carSeriesId.toString()))

            shareDialog.show()
        } else if (dataGetType == 2) {
            // Compare sharing collects each non-null model's id and the comma-joined series ids
            // for tracking.
            val modelsIds: MutableList<Int> = ArrayList()
            val detailBeans = presenter.getDetailParams()
            var carSeriesIds = ""
            if (!detailBeans.isNullOrEmpty()) {
                var carModelNames = ""
                for (modelDetailBean in detailBeans) {
                    if (modelDetailBean == null) {
                        continue
                    }
                    carSeriesIds += if (carSeriesIds.isNotBlank()) ",${modelDetailBean.carSeriesId}" else modelDetailBean.carSeriesId
                    modelsIds.add(modelDetailBean.id)
                    if (LocalTextUtil.isEmpty(carModelNames)) { //取第一个车型名称
                        carModelNames = modelDetailBean.name
                    }
                }
            }

            //车型对比分享
            val shareData = ShareModel.getShareDataInstance()
            val modelsShareBean = shareData.modelCompareDetailWithDef
            //分享数据
            val shareBean = WebPageShareBean()
            //车型id以逗号拼接
            val paramsSB = StringBuilder()
            // Joins model ids with commas and no trailing comma, so ids 3, 7 and 9 give "3,7,9".
            for (i in modelsIds.indices) {
                paramsSB.append(modelsIds[i])
                if (i != modelsIds.size - 1) {
                    paramsSB.append(",")
                }
            }
            val modelIdsParam = paramsSB.toString()
            //小程序路径
            shareBean.miniProgramPath = ShareUtil.appendArrQuery(modelsShareBean.path, modelIdsParam)
            //分享url
            shareBean.shareUrl = ShareUtil.appendModelsId(modelsShareBean.shareUrl, modelIdsParam)
            //分享标题
            if (LocalTextUtil.hasText(modelsShareBean.shareTitle)) {
                shareBean.shareTitle = modelsShareBean.shareTitle
            } else {
                shareBean.shareTitle = "车型对比"
            }
            //分享说明
            if (LocalTextUtil.hasText(modelsShareBean.shareBrief)) {
                shareBean.shareBrief = modelsShareBean.shareBrief
            } else {
                shareBean.shareBrief = "这些车型谁更强，快来看看吧"
            }

            //分享dialog显示
            val shareDialog = CommonShareChannelDialog(this@CarCompareActivity, shareBean)
            shareDialog.trackGoodFriend(DataTrackerUtil.createMap("car_series_id_list", carSeriesIds))
            shareDialog.trackFriendScope(DataTrackerUtil.createMap("car_series_id_list", carSeriesIds))
            shareDialog.trackCopyLink(DataTrackerUtil.createMap("car_series_id_list", carSeriesIds))

            shareDialog.show()
        }
    }

    fun updateFilterSelection() { //选中的快速过滤马上显示筛选到车型的数量
        // The field is rebuilt from scratch each time; with no selection it shows the full visible
        // model count and keeps confirm enabled.
        filteredModelIds.clear()
        if (filterValues.isEmpty()) {
            filterConfirmBtn!!.text = "共" + visibleModelCount + "款车型满足"
            filterConfirmBtn!!.isEnabled = true
            return
        }
        val filteredModelIdMap = HashMap<Int, ArrayList<Int>>()
        // For each condition index, the ids of all its selected values are merged without repeats:
        // values with ids [1,2] and [2,5] give [1] after removeAll, then [1,2,5] after addAll.
        for (i in filterCondAdapter!!.items.indices) {
            val paramsBean = filterCondAdapter!!.items[i]
            if (!paramsBean?.values.isNullOrEmpty()) {
                var carModelIds: ArrayList<Int>? = null
                for (it in paramsBean!!.values!!) {
                    val filterKey = paramsBean.label + it?.value
                    if (!filterValues.contains(filterKey)) {
                        continue
                    }
                    if (carModelIds == null) {
                        carModelIds = ArrayList()
                    }
                    // The condition is recorded even if the selected value has no ids, so its
                    // empty set empties the final intersection.
                    filteredModelIdMap[i] = carModelIds
                    if (it?.carModelIds.isNullOrEmpty()) {
                        continue
                    }
                    carModelIds.removeAll(it?.carModelIds!!)
                    carModelIds.addAll(it.carModelIds!!)
                }
            }
        }
        // Different labels are AND-ed: the first set seeds the result and later sets are
        // intersected. Example: [1,2,3] and [2,3,4] give [2,3]. An empty intermediate result
        // stays empty.
        for ((index, filteredModelIds) in filteredModelIdMap.values.withIndex()) {
            if (index == 0) {
                this.filteredModelIds.addAll(filteredModelIds)
            } else {
                this.filteredModelIds.retainAll(filteredModelIds)
            }
        }
        filterConfirmBtn!!.text = "共" + filteredModelIds.size + "款车型满足"
        // Confirm is disabled when the intersection is empty, so a filter that matches no model
        // cannot be applied.
        filterConfirmBtn!!.isEnabled = filteredModelIds.isNotEmpty()
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Created on first use, since onCreate, onPause and onResume all go through this getter.
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    fun setRecoveryErrorSelected(isSelected: Boolean) {
        recoveryErrorBtn?.isSelected = isSelected
        modelsCompareAdapter?.setDiffOnly(isSelected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracking delegate receives the saved state before the base class runs its own
        // creation.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    fun containsModelId(carModelId: Int): Boolean {
        // Linear scan of the pinned header models by id.
        for (item in pinHeaderGridAdapter!!.items) {
            if (item != null && item.id == carModelId) {
                return true
            }
        }
        return false
    }

    fun onHeaderItemPinned(position: Int) {
        // Portrait allows one pinned model, so pinning replaces it; landscape adds to the pinned
        // list.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val carModelDetailBean = headerGridAdapter!!.getItem(position)
            if (carModelDetailBean != null) {
                resetSlideDistances()
                pinHeaderGridAdapter!!.setSingleModel(carModelDetailBean)
                updatePinTip()
                headerGridAdapter!!.notifyDataSetChanged()
                modelsCompareAdapter!!.notifyDataSetChanged()
            }
        } else {
            val carModelDetailBean = headerGridAdapter!!.getItem(position)
            if (carModelDetailBean != null) {
                resetSlideDistances()
                pinHeaderGridAdapter!!.addModel(carModelDetailBean)
                updatePinTip()
                headerGridAdapter!!.notifyDataSetChanged()
                modelsCompareAdapter!!.notifyDataSetChanged()
            }
        }
    }

    fun pinHeaderItem(position: Int) {
        val pinItem = pinHeaderGridAdapter!!.getItem(position)
        if (pinItem != null) {
            resetSlideDistances()
            // Removes the pinned model at the given position from the pinned grid and redraws both
            // headers and the rows.
            pinHeaderGridAdapter!!.removeModel(pinItem)
            updatePinTip()
            headerGridAdapter!!.notifyDataSetChanged()
            modelsCompareAdapter!!.notifyDataSetChanged()
        }
    }

    fun scrollToParamType(position: Int) {
        hideSearchPanel()
        val sectionLinearLayoutManager = paramsCompareList!!.layoutManager as LinearLayoutManager
        // The row is placed paramTypeRowHeight pixels below the top of the list, and the row after
        // it is passed to the adapter for its highlight animation.
        sectionLinearLayoutManager.scrollToPositionWithOffset(position, paramTypeRowHeight.toInt())
        modelsCompareAdapter!!.setAnimPosition(position + 1)
    }

    private val pinnedNum: Int
        /**
         * Maximum pinned models: 3 in landscape, 1 in portrait.
         */
        private get() = if (landscape) 3 else 1

    private fun updatePinTip() {
        // The remaining count is the limit minus the pinned count; for example landscape with 1
        // pinned gives 3 - 1 = 2.
        val leftPinCount = pinnedNum - (pinHeaderGridAdapter?.itemCount ?: 0)
        val pinnedTip = SpannableStringBuilder("可钉").append("$leftPinCount").append("个")
        // The color span covers only index 2, the first character of the count, so with "2" only
        // that digit is red.
        pinnedTip.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_red500)), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        pinTipTv?.text = pinnedTip
    }

    private fun updateLayoutForOrientation(landscape: Boolean) { //由于横竖屏的原因，区域固定车型需要重新设置
        // Going to portrait with several pinned models keeps only the first; for example three
        // pinned in landscape become one and the tip then shows 0.
        if (!landscape && (pinHeaderGridAdapter?.itemCount ?: 0) > 1) {
            //竖屏只保留第一个固定车型
            pinHeaderGridAdapter?.items?.get(0)?.let { first ->
                pinHeaderGridAdapter?.items?.clear()
                pinHeaderGridAdapter?.items?.add(first)
            }
        }
        headerGridAdapter?.notifyDataSetChanged()
        pinHeaderGridAdapter?.notifyDataSetChanged()
        updatePinTip()
        modelsCompareAdapter?.notifyDataSetChanged()
        // Landscape uses the shorter header row height, hides the title bar and shows the
        // back-to-portrait button; portrait does the opposite.
        val headerLayoutParams = excelSwitchBtnsLayout?.layoutParams
        if (landscape) {
            headerLayoutParams?.height = landscapeHeaderRowHeight.toInt()
            title_layout?.visibility = View.GONE
            switchToPortraitImg?.visibility = View.VISIBLE
        } else {
            headerLayoutParams?.height = headerRowHeight.toInt()
            title_layout?.visibility = View.VISIBLE
            switchToPortraitImg?.visibility = View.GONE
        }
        excelSwitchBtnsLayout?.layoutParams = headerLayoutParams
    }

    /**
     * Runs when the activity handles the rotation itself; offsets are cleared before the column
     * layout changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resetSlideDistances()
        landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        updateLayoutForOrientation(landscape)
        if (dataGetType == 1) {
            // The PK button is shown only in portrait and only in series mode.
            setPkButtonVisible(!landscape)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregisterSafely(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DiscussChoseCarEvent?) {
        // Events are accepted only when their tag matches this page's eventTag, so other screens'
        // selections are ignored.
        if (event == null || event.getTag() != eventTag) { //非本页操作
            return
        }
        val carModel = event.carModel
        if (carModel != null) {
            // The chosen model is added to the selection and the comparison is fetched again.
            presenter.addSelectedId(carModel.id)
            showStateContent()
            presenter.fetchCompareDetail()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed here so goBack can rotate to portrait instead of finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Stats failures are caught and printed so they cannot stop the pause or the tracking
        // delegate's onPause below.
        try { //统计参数
            val argsBean = DataTrackerUtil.createMap("car_series_id_list", getStatsSeriesIdList())
            DataViewTracker.setActivityData(this, argsBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        // The stored list is reloaded because other pages may change it while this one is paused.
        comparingCarIds = CarCompareUtil.getCompareCarIds()
        updateCompareBadge()
        headerGridAdapter?.notifyDataSetChanged()
        pinHeaderGridAdapter?.notifyDataSetChanged()
        getDvtActivityDelegate().onResume()
    }

    fun showErrorRecoveryDialog(valueBean: CarModelParamNameValueBean, paramsBean: CarCompareParamsBean) {
        CarConfigErrorRecoveryDialogFragment.newInstance(valueBean, paramsBean)
                .show(supportFragmentManager, CarConfigErrorRecoveryDialogFragment.TAG)
    }

    //从对比中移除车型并刷新
    fun removeCompareModel(modelBean: CarModelDetailBean) {
        // Removes the model from the pinned grid first, then from the presenter, and reloads; any
        // exception is caught and printed.
        try {
            pinHeaderGridAdapter!!.removeModel(modelBean)
            updatePinTip()
            headerGridAdapter!!.notifyDataSetChanged()
            presenter.removeModel(modelBean)
            presenter.reloadCompare()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun toggleCompare(modelBean: CarModelDetailBean, view: View?) {
        // Tapping a model already in the list removes it, a list of 10 or more refuses with a
        // toast, and otherwise the id is added and stored.
        if (comparingCarIds.contains(modelBean.id)) {
            comparingCarIds.remove(modelBean.id)
            CarCompareUtil.saveCompareCarIds(comparingCarIds)
            updateCompareBadge()
            headerGridAdapter!!.notifyDataSetChanged()
            pinHeaderGridAdapter!!.notifyDataSetChanged()
            updatePinTip()
        } else if (comparingCarIds.size >= 10) {
            showToast("最多添加10款车型")
        } else {
            comparingCarIds.add(modelBean.id)
            CarCompareUtil.saveCompareCarIds(comparingCarIds)
            headerGridAdapter!!.notifyDataSetChanged()
            pinHeaderGridAdapter!!.notifyDataSetChanged()
            updatePinTip()
            // For an add, the badge count is updated when the fly animation ends rather than here.
            playFlyAnimation(view) //产生飞入效果
        }
    }

    //加入对比时小圆点飞向对比按钮的动画
    private fun playFlyAnimation(view: View?) {
        // With no source view there is nothing to start from, so no animation runs.
        view ?: return
        val flyingView = View(this)
        flyingView.setBackgroundResource(R.drawable.solid_color_c1_oval)
        val diameter = resources.getDimensionPixelOffset(R.dimen.dimen_10dp)
        val layoutParams = RelativeLayout.LayoutParams(diameter, diameter)
        compareParentLayout!!.addView(flyingView, layoutParams)
        val compareParentLocation = IntArray(2)
        compareParentLayout!!.getLocationInWindow(compareParentLocation)
        val startLocation = IntArray(2)
        view.getLocationInWindow(startLocation)
        val endLocation = IntArray(2)
        pkBtn!!.getLocationInWindow(endLocation)
        // All coordinates are relative to compareParentLayout; the dot starts at the source view's
        // top-right corner and ends at the PK button's center.
        val startX = (startLocation[0] - compareParentLocation[0] + view.measuredWidth).toFloat()
        val startY = (startLocation[1] - compareParentLocation[1]).toFloat()
        val endX = (endLocation[0] - compareParentLocation[0]).toFloat() + pkBtn!!.measuredWidth / 2f
        val endY = (endLocation[1] - compareParentLocation[1]).toFloat() + pkBtn!!.measuredHeight / 2f
        val path = Path()
        path.moveTo(startX, startY)
        // The control point (endX, startY) makes the dot move mostly sideways first and then drop
        // onto the button.
        path.quadTo(endX, startY, endX, endY)
        pathMeasure = PathMeasure(path, false)
        // The animated value is a distance along the curve, and getPosTan turns it into an x and y
        // translation; the dot sits at the parent's top-left, so the translation equals its
        // position.
        val animator = ValueAnimator.ofFloat(0f, pathMeasure!!.length)
        animator.duration = 600
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Float
            pathMeasure?.getPosTan(value, posTanBuffer, null)
            flyingView.translationX = posTanBuffer[0]
            flyingView.translationY = posTanBuffer[1]
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                // If the activity is finishing, the dot and badge are left alone.
                if (isFinishing) {
                    return
                }
                compareParentLayout?.removeView(flyingView)
                updateCompareBadge()
            }
        })
        animator.start()
    }

    companion object {
        private val TAG = CarCompareActivity::class.java.simpleName

        @JvmStatic
        fun buildSeriesIntent(context: Context?, carSeriesId: Int, carSeriesName: String?): Intent {
            // Opens the page in series mode with the series id and name that readIntent reads.
            val intent = Intent(context, CarCompareActivity::class.java)
            intent.putExtra("data_get_type", 1)
            intent.putExtra("car_series_id", carSeriesId)
            intent.putExtra("car_series_name", carSeriesName)
            return intent
        }

        @JvmStatic
        fun buildModelsIntent(context: Context?, modelIds: ArrayList<Int?>?): Intent {
            // Opens the page in compare mode; the id list is required by readIntent.
            val intent = Intent(context, CarCompareActivity::class.java)
            intent.putExtra("data_get_type", 2)
            intent.putIntegerArrayListExtra("model_id_list", modelIds)
            return intent
        }
    }

    /** The header scroll view the user last touched; only its scroll changes are forwarded. */
    @JvmField
    var mTouchScrollView: android.widget.HorizontalScrollView? = null

    /** A scroll of the touched header scroll view moves every compare list by the same distance. */
    fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Forwards only the horizontal change to every registered list; with l = 120 and oldl =
        // 100 each list scrolls by 20 px, and vertical change is ignored.
        for (rv in compareRvs) {
            rv?.scrollBy(l - oldl, 0)
        }
    }
}
