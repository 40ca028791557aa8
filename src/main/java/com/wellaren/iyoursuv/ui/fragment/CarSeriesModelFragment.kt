/*
 * Shows the car models of one series, grouped first by sales-status tags and then by model year,
 * and routes taps on a model to the calculator, price-inquiry, detail or recommend actions.
 * initViews(view, ...) reads the arguments and builds both lists; onFirstResume asks the presenter
 * for the model tree, which comes back through showSeriesModels. That method fills the tag strip
 * and binds the first tag with bindStatus. bindStatus rebuilds yearNames and yearBeans with an
 * all-years entry at index 0, then calls selectYear. selectYear flattens the chosen year's groups
 * into the model adapter and picks the empty or list view state.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarSeriesDetailComponent
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.model.bean.CarModelWithStatusBean
import com.wellaren.iyoursuv.model.bean.CarModelWithYearBean
import com.wellaren.iyoursuv.model.bean.CarSeriesTagBean
import com.wellaren.iyoursuv.model.bean.IntentQuesPriceBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.result.CarSeriesModelsResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarSeriesModelPresenter
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity
import com.wellaren.iyoursuv.ui.adapter.CarSeriesDetailModelAdapter
import com.wellaren.iyoursuv.ui.adapter.CarSeriesModelTagAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.dialog.CarRecommendDialog
import com.wellaren.iyoursuv.ui.view.CarSeriesModelView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.CarUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.layoutmanager.ScrollCenterLayoutManager
import com.wellaren.library.listener.OnRVItemClickListener
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.app.ScreenUtil
import kotlinx.android.synthetic.main.car_series_model_fragment.*

/**
 * 车系详情中的车型列表页
 */
class CarSeriesModelFragment : CarSeriesPagerBaseFragment<CarSeriesModelView, CarSeriesModelPresenter>(), CarSeriesModelView {

    // Horizontal strip of status tags; a tap on an unselected tag rebinds the years and models
    // below it.
    private lateinit var tagAdapter : CarSeriesModelTagAdapter
    // Exposed as a plain field for Java callers; set from the "car_series_name" argument and
    // passed to the model adapter as its tab name.
    @JvmField
    var carSeriesName: String? = null
    // Assigned in initRecyclerViews, so refreshModelAdapter checks isInitialized before touching
    // it.
    private lateinit var modelAdapter: CarSeriesDetailModelAdapter
    // Read only once, when initRecyclerViews hands it to the model adapter, so setAdapterListener
    // must run before the views are built.
    private var adapterListener: Ret1C1pListener<View>? = null
    private var callBack: ICallBack? = null
    // Shared by every navigation and dialog call below, so changes made in one action carry over
    // to later ones.
    private var statsArgs: StatArgsBean = StatArgsBean()
    private var recommendDialog: CarRecommendDialog? = null
    private lateinit var carSeriesDetailComponent: CarSeriesDetailComponent
    // Handed to each new recommend dialog as its positionMap.
    private val filterMap: MutableMap<String, Int> = HashMap()
    // Display names for the year menu; index 0 is always allYearLabel.
    private val yearNames: ArrayList<String> = ArrayList()
    // Year groups that selectYear reads by the same index as yearNames; index 0 is allYearBean
    // when the status has any years.
    private val yearBeans: MutableList<CarModelWithYearBean> = ArrayList()
    /**
     * “全部年款”项，汇总所有年款的车型分组
     */
    private val allYearBean: CarModelWithYearBean = CarModelWithYearBean()
    // Added first by every bindStatus call, so the year menu always opens with it.
    private val allYearLabel = "全部年款"

    // True when the list cannot scroll further down, which is also the case when its content fits
    // on screen; false before the view exists.
    fun isModelListAtBottom(): Boolean {
        return model_rv != null && !model_rv!!.canScrollVertically(1)
    }

    // The menu is shown by the host activity, which presumably calls selectYear with the chosen
    // index; nothing happens under any other host.
    private fun initYearSelectListener() {
        year_select_tv.setOnClickListener {
            //弹出车年款选择菜单
            val hostActivity = activity
            if (hostActivity != null && hostActivity is CarSeriesDetailActivity) {
                hostActivity.showYearSelect(getYearNames())
            }
        }
    }

    // Reloads the compare ids and marks every current row, so compare checkmarks stay in step
    // after they change elsewhere.
    fun refreshModelAdapter() {
        if (::modelAdapter.isInitialized) {
            modelAdapter.loadCompareIds()
            modelAdapter.updateCompareState(modelAdapter.items, true)
        }
    }

    // Rebuilds the model list for one year index; for example, groups A[a1, a2] and B[b1] give
    // items [a1, a2, b1], with a1 named "A" and b1 named "B".
    fun selectYear(pos: Int) {
        // An index out of range leaves the label unchanged, but the items are still cleared, which
        // gives an empty list.
        if (pos in 0..(yearNames.size - 1)) {
            year_select_tv!!.text = yearNames[pos]
        }
        modelAdapter.items.clear()
        if (pos in 0..(yearBeans.size - 1)) {
            val yearItem = yearBeans[pos]
            if (IYourSuvUtil.isListNotEmpty(yearItem.sortModelList)) {
                for (sortBean in yearItem.sortModelList) {
                    if (sortBean != null && IYourSuvUtil.isListNotEmpty(sortBean.models)) {
                        this.modelAdapter.items.addAll(sortBean.models)
                        // Only the first model of each group gets the group name, which marks
                        // where the group starts in the flat list.
                        val tagBean = sortBean.models.get(0)
                        tagBean?.modelTypeName = sortBean.sortName
                    }
                }
            }
        }
        modelAdapter.notifyDataChanged()
        // Jumps back to the top so a new year never opens at the scroll offset of the previous
        // one.
        model_rv!!.scrollToPosition(0)

        // An empty adapter shows listEmptyView through showContentState, and a non-empty one hides
        // it through showStateLoading.
        if (modelAdapter.isEmpty) {
            showContentState()
        } else {
            this.showStateLoading()
        }
    }

    // Sends the model as JSON together with the shared stats arguments.
    fun openModelWithStats(item: CarModelBean) {
        NavigatorUtil.openCarComputeMachine(activity, JsonUtil.objectToJson(item), statsArgs)
    }

    // Any open dialog is dismissed first, so at most one recommend dialog is shown at a time.
    fun showRecommendDialog(item: CarModelBean) {
        dismissRecommendDialog()
        this.recommendDialog = CarRecommendDialog(activity, item)
        recommendDialog!!.positionMap = filterMap
        recommendDialog!!.show()
    }

    // Builds the inquiry request for one model; the model name has the series name removed from
    // it.
    fun showQuesPriceDialog(item: CarModelBean) {
        val intentBean = IntentQuesPriceBean()
        intentBean.fromPage = 1
        intentBean.inquiryType = "9"
        intentBean.carModelId = item.id
        intentBean.carModelName = CarUtil.removeSubstring(item.name, item.carSeriesName)
        intentBean.carImg = item.image
        intentBean.isShowCarModel = true //显示车型

        // This writes to the shared statsArgs, so later calculator and detail navigations also
        // carry this channel value.
        statsArgs.channelParam = "brand-carmodel"
        val dialog = QuesPriceDialogFragment.newInstance(intentBean, statsArgs)
        dialog.show(activity.supportFragmentManager, QuesPriceDialogFragment.TAG)

        // Event payload: channel, app channel code, current location, series id and, when it is
        // set, the page type.
        val map = DataTrackerUtil.createMap("channel_param", "brand-carmodel")
        // The "chan" key carries the app's channel code as a string, built by concatenating it
        // with an empty string.
        map["chan"] = "" + Machine.getUmengChannelCode(activity)
        map["lat"] = LocationUtil.getCurrentLatitude().toString()
        map["lon"] = LocationUtil.getCurrentLongitude().toString()
        map["car_series_id"] = carSeriesId.toString()
        if (statsArgs.pageType != null) {
            map["page_type"] = statsArgs.pageType.toString()
        }
        IYourStatsUtil.reportViewTapWithArgs("12699", StatsExtraActivity.getClassName(), JsonUtil.objectToJson(map))
    }

    // Forwards the paging values straight to the presenter's loadModels.
    fun requestModelData(curPage: Int, pageSize: Int) {
        presenter.loadModels(curPage, pageSize)
    }

    // Injection fills the component that createPresenter reads, so this has to run before the
    // presenter is created.
    override fun initViews() {
        carSeriesDetailComponent = getComponent(CarSeriesDetailComponent::class.java)
        carSeriesDetailComponent.injectCarSeriesModelFragment(this)
    }

    // Besides the base state, shows the list's own empty view.
    override fun showContentState() {
        super.showContentState()
        listEmptyView?.visibility = View.VISIBLE
    }

    override fun showStateContent() {
        super.showStateContent()
        listEmptyView?.visibility = View.VISIBLE
    }

    // Used here to hide the empty view once there are rows.
    override fun showStateLoading() {
        super.showStateLoading()
        listEmptyView?.visibility = View.GONE
    }

    // Also re-run by the state view's retry action; it loads by series id and the current or
    // default city, and tags the fragment for view tracking.
    override fun onFirstResume() {
        showStateContent()
        presenter.loadModels(carSeriesId, LocationUtil.getCityDataBeanWithDef().id)

        val map = DataTrackerUtil.createLongMap("car_series_id", carSeriesId.toLong())
        DataViewTracker.setFragmentData(this, map)
    }

    // Does nothing when no dialog exists or it is already hidden.
    fun dismissRecommendDialog() {
        if (recommendDialog != null && recommendDialog!!.isShowing) {
            recommendDialog!!.dismiss()
        }
    }

    // Returns the live list itself, not a copy, so callers see later rebuilds.
    fun getYearNames(): ArrayList<String> {
        return yearNames
    }

    // Must run after the arguments are read and before allYearBean is used; it attaches the state
    // view and wires both lists.
    private fun initRecyclerViews() {
        stateView = StateView.attachTo(listContainer)
        stateView.extraOpListener = object : StateView.ExtraOpListenerAdapter() {
            override fun onExtraOp() {
                super.onExtraOp()
                onFirstResume()
            }
        }

        model_tag_rv.run {
            setLayoutManager(ScrollCenterLayoutManager(activity, RecyclerView.HORIZONTAL, false))
            // Spaces the tags 24dp apart with a divider color of 0.
            addItemDecoration(RecyclerViewItemDecoration.Builder(activity).thickness(ScreenUtil.dp2px(activity, 24f)).setDividerColor(0).create())
            tagAdapter = CarSeriesModelTagAdapter()
            adapter = tagAdapter
            addOnItemTouchListener(object : OnRVItemClickListener(this) {
                override fun onItemClick(vh: RecyclerView.ViewHolder?) {
                    vh?.apply {
                        val pos = this.adapterPosition
                        val item = this@CarSeriesModelFragment.tagAdapter.getItem(pos)
                        item?.let {
                            // A tap on the tag that is already selected is ignored, so the year
                            // and model lists are not rebuilt.
                            if (item != this@CarSeriesModelFragment.tagAdapter.getSelectedItem()) {
                                this@CarSeriesModelFragment.tagAdapter.setSelectedItem(it)
                                this@CarSeriesModelFragment.bindStatus(it)
                                // Brings the tapped tag into view and closes any recommend dialog
                                // left over from the previous tag.
                                this@CarSeriesModelFragment.model_tag_rv!!.smoothScrollToPosition(pos)
                                this@CarSeriesModelFragment.dismissRecommendDialog()
                            }
                        }
                    }
                }
            })
        }

        model_rv.run {
            setLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
            modelAdapter = CarSeriesDetailModelAdapter(activity)
            adapter = modelAdapter
            // The adapter is set through both the property and setAdapter2.
            setAdapter2(modelAdapter)
            modelAdapter.setClicksListener(object : Ret1C2pListener<Int, CarModelBean> {
                override fun callBack(clickType: Int, item: CarModelBean?) {
                    handleModelClick(clickType, item)
                }
            })
            // Stores whatever listener is set at this moment; a later setAdapterListener call does
            // not reach the adapter.
            modelAdapter.setCompareListener(adapterListener)
            // Reports the current bottom state on every scroll event, not only when it changes.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    this@CarSeriesModelFragment.callBack?.let {
                        it.onBottomStateChanged(isModelListAtBottom())
                    }
                }
            })
        }
    }

    // Click codes come from IClickTypeConstants; a null item or an unknown code does nothing.
    fun handleModelClick(type: Int, item: CarModelBean?) {
        if (item == null) {
            return
        }
        when (type) {
            IClickTypeConstants.VIEW_TYPE_MODEL_COMPUTE -> openModelWithStats(item)
            IClickTypeConstants.VIEW_TYPE_MODEL_QUES_PRICE -> showQuesPriceDialog(item)
            IClickTypeConstants.VIEW_TYPE_MODEL_URL -> NavigatorUtil.openCarModelDetailById(activity, item.id,statsArgs)
            IClickTypeConstants.VIEW_TYPE_MODEL_RECOMMEND -> showRecommendDialog(item)
        }
    }

    // Called with the presenter's model tree; a null or empty tree shows the empty state and
    // leaves the lists as they were.
    override fun showSeriesModels(modelTree: CarSeriesModelsResult?) {
        if (modelTree == null || IYourSuvUtil.isListEmpty(modelTree.modelsTree)) {
            showContentState()
            return
        }

        this.showStateLoading()
        modelAdapter!!.setTabName(carSeriesName)

        // The result list is cast unchecked to the tag adapter's item type.
        tagAdapter.replaceItems(modelTree.modelsTree as MutableList<CarModelWithStatusBean?>?)
        val firstTagBean = modelTree.modelsTree[0]
        if (modelTree.modelsTree.size == 1 && "停售" == firstTagBean!!.statusName) {
            // 仅有停售一项时不做额外处理
        }

        // The first tag is selected by default; if it is null, the year and model lists keep their
        // previous contents.
        firstTagBean?.let {
            tagAdapter.setSelectedItem(firstTagBean)
            bindStatus(firstTagBean)
        }
    }

    // Rebuilds the year lists for one status tag and shows its all-years view.
    private fun bindStatus(item : CarModelWithStatusBean){
        this@CarSeriesModelFragment.yearNames.clear()
        yearNames.add(allYearLabel)
        this@CarSeriesModelFragment.yearBeans.clear()
        // Empties the all-years groups so that switching tags does not add to the previous tag's
        // groups.
        this@CarSeriesModelFragment.allYearBean.sortModelList.clear()
        if (IYourSuvUtil.isListNotEmpty(item.carModelYearList)) {
            yearBeans.add(allYearBean)
            yearBeans.addAll(item.carModelYearList)

            for (yearBean in item.carModelYearList) {
                // A null year name becomes an empty label; null year entries are skipped for names
                // but were already added to yearBeans.
                val yearName = yearBean?.yearName ?: ""
                if (yearBean == null) {
                    continue
                }
                yearNames.add(yearName)
                // Years with no groups still get a menu name but add nothing to the all-years
                // bucket.
                if (IYourSuvUtil.isListEmpty(yearBean.sortModelList)) { //跳过没有车型分组的年款
                    continue
                }

                allYearBean.sortModelList.addAll(yearBean.sortModelList)
            }
        }

        // Index 0 is the all-years entry; with no years, yearBeans stays empty and the list is
        // cleared.
        selectYear(0)
        /** 即将上市的不需要显示， 没有年款的也不需要显示*/
        val isShowYearSelect = "即将上市" != item.statusName && this@CarSeriesModelFragment.yearNames.size > 2
        // The size check needs at least two real years: label plus 2019 and 2020 gives 3 and shows
        // the menu, while label plus one year gives 2 and hides it.
        this@CarSeriesModelFragment.year_select_tv!!.setVisibility(if (isShowYearSelect) View.VISIBLE else View.GONE)

        // The adapter's modes follow the tag's status; a status of "停售" switches it to simple
        // mode.
        modelAdapter.checkComingSoonTab(item.statusName)
        modelAdapter.setSimpleMode(
                "停售" == item.statusName)

        // After the mode changes, the list is scrolled to the top and the view state is chosen
        // again.
        model_rv!!.scrollToPosition(0)
        if (modelAdapter.isEmpty) {
            showContentState()
        } else {
            this.showStateLoading()
        }
    }

    // Returns the base result unchanged; when the base handled the error, the empty view is shown
    // as well.
    override fun handleResultException(e: Throwable): Boolean {
        val dispatcherSuper = super.handleResultException(e)
        if (dispatcherSuper) {
            listEmptyView?.visibility = View.VISIBLE
        }
        return dispatcherSuper
    }

    fun setAdapterListener(adapterListener: Ret1C1pListener<View>?) {
        this.adapterListener = adapterListener
    }

    // Called on each scroll event with the current bottom state.
    fun setCallBack(callBack: CarSeriesModelFragment.ICallBack?) {
        this.callBack = callBack
    }

    // Relies on carSeriesDetailComponent from initViews(); a lateinit read before that would
    // throw.
    override fun createPresenter(): CarSeriesModelPresenter {
        return carSeriesDetailComponent.carSeriesModelPresenter
    }

    // Reads the keys written by newInstance, then builds the views.
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        arguments?.run {
            carSeriesId = getInt("car_series_id")
            carSeriesName = getString("car_series_name")
            getBoolean("flag")
            val statArgsJson: String? = getString("stats_args") //数据埋点参数
            // The literal text "null" is skipped, so statsArgs keeps its default empty bean in
            // that case.
            if ("null" != statArgsJson) {
                statsArgs = JsonUtil.jsonToObject(statArgsJson, StatArgsBean::class.java)
            }
        }
        initRecyclerViews()
        initYearSelectListener()

        // Runs after initRecyclerViews and gives the all-years bean a fresh list, which bindStatus
        // then clears and refills.
        allYearBean.sortModelList= ArrayList()
    }

    // Click codes sent by the model adapter with each tap, matched in handleModelClick.
    private interface IClickTypeConstants {
        companion object {
            /**
             * 跳转到车型详情
             */
            const val VIEW_TYPE_MODEL_URL = 5

            /**
             * 车型计算器
             */
            const val VIEW_TYPE_MODEL_COMPUTE = 3

            /**
             * 询价
             */
            const val VIEW_TYPE_MODEL_QUES_PRICE = 4

            /**
             * Opens the recommend dialog for the tapped model.
             */
            const val VIEW_TYPE_MODEL_RECOMMEND = 6
        }
    }

    // Layout that provides model_rv, model_tag_rv, year_select_tv and the list containers.
    override fun getLayoutRes3(): Int = R.layout.car_series_model_fragment

    // Implemented by the host to learn whether the model list has reached its end.
    interface ICallBack {
        fun onBottomStateChanged(isBottom: Boolean)
    }

    companion object {

        /**
         * The bundle keys must match the ones read in initViews(view, ...); the stats bean and tag
         * bean are stored as JSON strings.
         */
        fun newInstance(
            carSeriesId: Int,
            seriesName: String?,
            isExpose: Boolean,
            modelCarSeriesTagBean: CarSeriesTagBean?,
            statArgsBean: StatArgsBean?
        ): CarSeriesModelFragment {
            val fragment = CarSeriesModelFragment()
            val bundle = Bundle()
            bundle.putInt("car_series_id", carSeriesId)
            bundle.putString("car_series_name", seriesName)
            bundle.putBoolean("flag", isExpose)
            bundle.putString("tab_data_json", JsonUtil.objectToJson(modelCarSeriesTagBean))
            bundle.putString("stats_args", JsonUtil.objectToJson(statArgsBean))
            fragment.arguments = bundle
            return fragment
        }

    }
}
