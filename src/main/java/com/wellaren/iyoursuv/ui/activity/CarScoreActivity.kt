/*
 * Shows owner ratings for one car series: a header with the average scores, the same-level rank
 * and tag filters sits above a paged list of reviews, and a slide-in panel picks a model year and
 * model. Intent extras seed the presenter's series and model ids, onRefresh resets the presenter
 * to page 1 and asks it to load, and the presenter answers through showScoreList. Page 1 rebuilds
 * the header and replaces the list, while later pages append. The year list is filled from the
 * first result only. Tag, year and model choices change presenter filters and restart at page 1.
 * Share, group-join and online-consult actions and bitmap cleanup on destroy complete the screen.
 */
package com.wellaren.iyoursuv.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.flexbox.FlexboxLayoutManager
import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoApplication
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.CarScoreComponent
import com.wellaren.iyoursuv.dagger.DaggerCarScoreComponent
import com.wellaren.iyoursuv.interfaces.AnimationListenerAdapter
import com.wellaren.iyoursuv.manager.WXShareManager
import com.wellaren.iyoursuv.model.OnLineConsultModel
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean
import com.wellaren.iyoursuv.model.bean.CarScoreAvgBean
import com.wellaren.iyoursuv.model.bean.CarScoreSelectionBean
import com.wellaren.iyoursuv.model.bean.RecommendDealerBean
import com.wellaren.iyoursuv.model.bean.WebPageShareBean
import com.wellaren.iyoursuv.network.result.CarScoreListResult
import com.wellaren.iyoursuv.presenter.CarScorePresenter
import com.wellaren.iyoursuv.ui.adapter.CarScoreCondFilterAdapter
import com.wellaren.iyoursuv.ui.adapter.CarScoreRVAdapter
import com.wellaren.iyoursuv.ui.adapter.CarScoreTagAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.VerticalRVItemDecoration
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.CarScoreView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder
import com.wellaren.toolslib.utils.NumberUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_score_activity.*
import kotlinx.android.synthetic.main.car_score_list_header.*

/**
 * 车主评分
 *
 */
class CarScoreActivity : ObroNoNoStateActivity<CarScoreView, CarScorePresenter>(),
        CarScoreView, SwipeRefreshLayout.OnRefreshListener, LoadMoreRecyclerView.OnLoadMoreListener, CarScoreRVAdapter.CallBack,
        CarScoreCondFilterAdapter.ICallBack, CarScoreTagAdapter.ICallBack, OnLineConsultModel.ICallBack, IDvtActivity {

    companion object {

        /**
         * Builds the launch intent; a null series name is stored as an empty string, so initViews
         * always reads a non-null extra.
         */
        @JvmStatic
        fun newIntent(context: Context, carSeriesId: Int, carSeriesName: String?): Intent {
            return Intent(context, CarScoreActivity::class.java).apply {
                putExtra("car_series_id", carSeriesId)
                putExtra("car_series_name", carSeriesName ?: "")
            }
        }

        /**
         * Same as newIntent plus a preset model id; without it initViews reads 0, which
         * bindSelectedItems treats as no preset model.
         */
        @JvmStatic
        fun newIntentWithModel(context: Context, carSeriesId: Int,
                               carSeriesName: String?, carModelId: Int): Intent {
            return newIntent(context, carSeriesId, carSeriesName).apply {
                putExtra("car_model_id", carModelId)
            }
        }
    }

    // Set in initViews from the inflated list header; every header binding goes through it, so
    // nothing may touch it before initViews runs.
    private lateinit var headerVH: HeaderVH

    // Loaded in initViews before HeaderVH is created, because the HeaderVH init block applies it
    // to the score text views.
    private var typeface: Typeface? = null

    // Created lazily by ensureAnimations; all three stay null until the selector panel or triangle
    // is first animated.
    private var showAnim: Animation? = null
    private var hideAnim: Animation? = null
    private var rotateAnimator: ObjectAnimator? = null

    private lateinit var carScoreAdapter: CarScoreRVAdapter
    private lateinit var yearSelAdapter: CarScoreCondFilterAdapter
    private lateinit var modelSelAdapter: CarScoreCondFilterAdapter
    private var tagAdapter = CarScoreTagAdapter()   //标签列表

    private var onLineConsultModel: OnLineConsultModel? = null

    // Preset model from the intent, or 0 when none was passed; bindSelectedItems uses it to
    // preselect the year and model once the first result arrives.
    private var initialCarModelId: Int = 0  //初始车型id

    private var carSeriesName = ""

    private lateinit var component: CarScoreComponent

    // Stored as the selector layout's tag when no selector tab is open; onSelectorTabClick
    // compares against the same -1.
    private val noSelectedTag = -1

    // Tag value for the model selector tab; a second click on the tab while this tag is set folds
    // the panel instead of reopening it.
    private val modelSelectorTag = 1

    // Decoded once in initViews and reused as the share thumbnail; released in onDestroy.
    private var bgBitmap: Bitmap? = null

    // createPresenter reads component, so the component must be built here before the presenter is
    // requested.
    override fun onPreCreate() {
        component = DaggerCarScoreComponent
                .newBuilder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
    }

    // setContentView must run first because the synthetic view properties used by initViews and
    // bindListeners resolve against the inflated layout; initViews also creates the adapters and
    // state view that initData's first refresh relies on.
    override fun onStartupReady() {
        setContentView(R.layout.car_score_activity)
        initViews()
        bindListeners()
        initData()
        loadAds("global_car_series_car_serie_score")

        DataViewTracker.setActivityData(this,
                DataTrackerUtil.createLongMap("car_series_id",
                        presenter.carSeriesId.toLong())
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is cleared only when this call recycled the bitmap; an already recycled bitmap
        // is left referenced.
        bgBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
                bgBitmap = null
            }
        }
    }

    // Pull-to-refresh, retry, model change and startup all come through here: the page id goes
    // back to 1 so showScoreList replaces rather than appends.
    override fun onRefresh() {
        presenter.pageId = 1
        presenter.loadCarScores()
    }

    // Leaves the page id as the presenter holds it, so the result is appended as a later page.
    override fun onLoadMore2() {
        presenter.loadCarScores()
    }

    override fun createPresenter(): CarScorePresenter {
        return component.carScorePresenter
    }

    // A null result leaves the consult button as it was; isOnlineService equal to 1 shows it, and
    // any other value hides it.
    override fun resultGetData(data: RecommendDealerBean?) {
        if (data != null) {
            onLineConsult.visibility = if (data.isOnlineService == 1) View.VISIBLE else View.GONE
        }
    }

    private var dvtDelegate: DvtActivityDelegate? = null


    // Creates the tracking delegate on first use so onCreate, onPause and onResume all share one
    // instance.
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialised before super.onCreate runs.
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


    private fun getCarSeriesNameText() : String {
        return car_series_name_tv.text.toString()
    }

    private fun bindListeners() {
        // Only the model selector tab is wired; tapping the shade closes any open panel.
        select_model_layout.setOnClickListener { onSelectorTabClick(modelSelectorTag) }
        shade_view.setOnClickListener { toggleSelectors(false) }

        title_back_btn.setOnClickListener { finish() }

        right_image_icon.setOnClickListener { onShareClicked() }   // 分享
        add_car_score.setOnClickListener { onAddCarScoreClicked() }
        more_info_btn.setOnClickListener { onMoreInfoClicked() }

        join_wx_group_btn.setOnClickListener { onJoinWxGroup() }
        // Opens the customer-service page for the series name, then attaches tracking data to the
        // button: city and province, a fixed channel value, the user id when logged in or else the
        // device Android id, and the model id when it is above 0, otherwise the series id when
        // that is above 0.
        onLineConsult.setOnClickListener {
            val url = ShareUtil.getCustomerServiceUrl(carSeriesName)
            NavigatorUtil.openWebDetailWithTitle(this@CarScoreActivity, url, "在线顾问")
            val cityBean = LocationUtil.getCityDataBeanWithDef()

            val map: MutableMap<String, String> = DataTrackerUtil.createMap(
                    "city", cityBean.cityName)
            map["province"] = LocationUtil.getCityDataBeanWithDef().provinceName
            map["channel_param"] = "brand-carscore"

            val uid = ObroNoContext.getInstance().uid
            if (!LocalTextUtil.isEmpty(uid)) {
                map["uid"] = uid
            } else {
                map["ref_cid"] = Machine.getAndroidId(ObroNoApplication.getAppContext())
            }
            if (presenter.carModelId > 0) {
                map["car_model_id"] = presenter.carModelId.toString()
            } else if (presenter.carSeriesId > 0) {
                map["car_series_id"] = presenter.carSeriesId.toString()
            }
            DataViewTracker.setViewData(onLineConsult, map)
        }
    }


    /**
     * tagList展开/收起
     * @param expand 是否展开
     */
    private fun setTagListExpanded(expand: Boolean) {
        // Collapsed height is two rows of dimen_34dp; expanded uses WRAP_CONTENT so the flex
        // layout can grow to every row. The button's selected state records which mode is active
        // and its 180° rotation flips the arrow.
        val params = headerVH.tagRV.layoutParams as LinearLayout.LayoutParams
        params.height = if (expand) ViewGroup.LayoutParams.WRAP_CONTENT
                        else (2 * resources.getDimension(R.dimen.dimen_34dp)).toInt()
        headerVH.tagRV.layoutParams = params
        headerVH.tagUnfoldBtn.isSelected = expand   //三角形图标切换
        if (expand)
            headerVH.tagUnfoldBtn.rotation = 180f
        else
            headerVH.tagUnfoldBtn.rotation = 0f
    }

    // Opens the detail page of the tapped review; a position with no item does nothing.
    override fun onCommentClick(position: Int) {
        val item = carScoreAdapter.getItem(position)
        item?.let {
            NavigatorUtil.openCarScoreDetail(this@CarScoreActivity, item.id)
        }
    }

    // Tapping a tag marks it selected, makes it the presenter's tag filter and reloads from page
    // 1, passing true, which comes back to showScoreList as requestHotTag.
    override fun onItemClick(position: Int) {
        val item = tagAdapter.getItem(position)
        item?.let {
            tagAdapter.setSelectedPosition(item.id)
            presenter.tagId = item.id
            presenter.pageId = 1
            presenter.loadCarScores(true)
        }
    }

    /**
     * 车型选择
     */
    private fun onSelectorTabClick(type: Int) {
        // The cast needs a non-null tag; initViews calls resetSelectors(true), which sets it to -1
        // before any click can arrive.
        val tag = selectors_anim_layout.tag as Int

        // Clicking the tab that is already open closes the panel; any other case opens it and
        // records the tab as the open one. Example: tag 1 and type 1 gives toShow false.
        val toShow = if(tag != -1 && tag == type) { //已选择  折叠
            false
        }  else {
            true
        }
        if (toShow) {
            setSelectorTag(type) //设置选择器tag
        }

        toggleSelectors(toShow)
    }

    // Closing an already hidden panel does nothing, and opening a visible one only turns the
    // triangle; otherwise the shade and panel are shown and slid in, or the hide animation runs
    // and its listener does the hiding at the end.
    private fun toggleSelectors(toShow: Boolean) {
        if (!toShow) {
            if (selectors_anim_layout.visibility == View.GONE) {
                return
            }
        }
        if (toShow && selectors_anim_layout.visibility == View.VISIBLE) {
            animateTriangle(toShow)
            return
        }

        ensureAnimations()  // 初始化动画事件

        animateTriangle(toShow) //头部的三角形图标的动画

        if (toShow) {
            shade_view.visibility = View.VISIBLE
            selectors_anim_layout.visibility = View.VISIBLE
            selectors_anim_layout.startAnimation(showAnim)
        } else {
            selectors_anim_layout.startAnimation(hideAnim)
        }
    }

    /**
     * 三角形图标的动画
     */
    private fun animateTriangle(fold: Boolean){
        // Reuses one ObjectAnimator on the triangle image: 0° to 180° when the panel opens and
        // 180° to 0° when it closes.
        ensureAnimations()

        rotateAnimator?.target = anim_triangle_img
        if (fold) {
            rotateAnimator?.setFloatValues(0f, 180f)
        } else {
            rotateAnimator?.setFloatValues(180f, 0f)
        }
        rotateAnimator?.start()
    }

    /**
     * 初始化动画事件
     */
    private fun ensureAnimations() {
        // All three are built together, so if any is missing they are all rebuilt.
        if (hideAnim != null && showAnim != null && rotateAnimator != null) {
            return
        }

        showAnim = AnimationUtils.loadAnimation(this, R.anim.feedback_type_out_anim)
        showAnim?.duration = 200


        // The shade disappears as soon as the hide animation starts, while the panel itself stays
        // visible until the animation ends and resetSelectors hides it.
        hideAnim = AnimationUtils.loadAnimation(this, R.anim.feedback_type_in_anim)
        hideAnim?.duration = 200
        hideAnim?.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationStart(animation: Animation) {
                shade_view.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation) {
                // Passing false also resets the tag and the triangle rotation, so the next tab
                // click counts as a fresh open.
                resetSelectors(false)
            }
        })

        rotateAnimator = ObjectAnimator()
        rotateAnimator?.propertyName = "rotation"
    }

    // The rotation is zeroed so the next open animation starts from a known angle.
    private fun setSelectorTag(type: Int) {
        selectors_anim_layout.tag = type
        anim_triangle_img.rotation = 0f
    }

    // With backToStart false the extra setSelectorTag call also returns the triangle to 0°; the
    // true form only resets the tag and hides the views.
    private fun resetSelectors(backToStart: Boolean) {
        selectors_anim_layout.tag = noSelectedTag
        selectors_anim_layout.visibility = View.GONE
        shade_view.visibility = View.GONE
        if (!backToStart) {
            setSelectorTag(noSelectedTag)
        }
    }

    // Choosing a year only swaps the model list; the presenter filter changes when a model is
    // chosen.
    override fun onYearSelected(item: CarScoreSelectionBean?) {
        modelSelAdapter.updateModelItems(item)
    }

    // Closes the panel, sets the presenter's year and model ids from the choice and reloads from
    // page 1 with the content state showing.
    override fun onModelSelected(item: CarScoreSelectionBean?) {
        if (item == null) {
            return
        }
        selection_tv.text = item.name
        toggleSelectors(false)
        presenter.setCarModelIds(item.carModelYearId, item.carModelId)
        showStateContent()
        onRefresh()
    }

    override fun showScoreList(requestPageId: Int, result: CarScoreListResult?,
                               requestHotTag: Boolean) {
        // Both loading indicators are stopped first, so they end on success and on failure alike.
        refresh_layout.isRefreshing = false
        car_score_rv.loadComplete()
        // A failed first page shows the error state; a failed later page is dropped and the list
        // keeps what it had.
        if (result == null) {
            if (requestPageId == 1) {
                showStateError()
            }
            return
        }
        showStateLoading()

        // fillYearSelector only acts while the year adapter is empty, so later pages and refreshes
        // do not overwrite the user's selection.
        fillYearSelector(result.selectionList)
        val list = result.scoreList
        // Page 1 rebuilds the header and replaces all rows, and an empty first page also shows the
        // error state; later pages append.
        if (requestPageId == 1) {  //刷新
            bindScoreSummary(result, requestHotTag) //绑定评分摘要
            carScoreAdapter.replaceItems(list)
            if (list.isNullOrEmpty()) {
                showStateError()
            }
        } else {
            carScoreAdapter.addItems(list)
        }
        // An empty page ends paging: for example, if page 3 returns no rows, load-more stops being
        // offered.
        car_score_rv.setNoMore(IYourSuvUtil.isListEmpty(list))
    }

    override fun onLike(position: Int, scoreBean: CarModelScoreBean) {
        presenter.favorCarScore(scoreBean.id)
    }

    // The presenter starts with year id 0 and the preset model id, so the first request is
    // filtered by model alone until a year is known. The group button is hidden when the global
    // group feature is off.
    private fun initData() {
        presenter.checkScoreRepeat()

        presenter.setCarModelIds(0, initialCarModelId)  // 年款id初始化为0， 车型id初始化车型id获取
        onLineConsultModel = OnLineConsultModel(this)
        onLineConsultModel!!.getRecommendDealer()
        onLineConsultModel!!.callBack = this
        if (ObroNoContext.getInstance().isGroupGlobalEnabled) {
            presenter.loadGroupInfo()
        } else {
            join_wx_group_btn.visibility = View.GONE
        }
        showStateContent()
        onRefresh() //下拉刷新， 加载数据
    }

    private fun initViews() {
        // Missing extras fall back to series id 0, model id 0 and an empty name.
        if (intent != null) {
            val carSeriesId = intent.getIntExtra("car_series_id", 0)
            initialCarModelId = intent.getIntExtra("car_model_id", 0)
            presenter.carSeriesId = carSeriesId
            carSeriesName = intent.getStringExtra("car_series_name") ?: ""
            car_series_name_tv.text = carSeriesName
        }
        typeface = CommonUtil.loadDinAlternateFont(this)
        title_name.setText(R.string.car_master_score)

        bgBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_car_score_detail_bg)
        right_image_icon.setImageResource(R.mipmap.btn_top_share)
        // The state view is injected over the list layout; its extra action is a retry that shows
        // content again and refreshes from page 1.
        stateView = StateView.inject(
              list_layout, false)
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onExtraOpClick() {
                super.onExtraOpClick()
                showStateContent()
                onRefresh()
            }
        })

        refresh_layout.setColorSchemeResources(R.color.color_c1)
        refresh_layout.setOnRefreshListener(this)

        car_score_rv.setOnLoadMoreListener(this)

        // Sets the selector tag to -1 up front, which onSelectorTabClick's Int cast depends on.
        resetSelectors(true)
        // One adapter class serves both lists, created with 1 for years and 2 for models, and each
        // reports choices back through this activity.
        yearSelAdapter = CarScoreCondFilterAdapter(this, 1)
        yearSelAdapter.callBack = this
        year_selector_listview.adapter = yearSelAdapter
        modelSelAdapter = CarScoreCondFilterAdapter(this, 2)
        modelSelAdapter.callBack = this
        selector_listview.adapter = modelSelAdapter

        val vGap = resources.getDimensionPixelSize(R.dimen.gap_line_width)
        val hGap = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        val decorationBuilder = VerticalRVItemDecoration.Builder(this)
        decorationBuilder.setDividerHeight(vGap)
        decorationBuilder.setStartMargin(hGap)
        decorationBuilder.setEndMargin(hGap)
        decorationBuilder.setColor(resources.getColor(R.color.color_gap_line))
        decorationBuilder.setSkipCount(1)
        car_score_rv.addItemDecoration(decorationBuilder.build())

        car_score_rv.layoutManager = LinearLayoutManager(this)

        carScoreAdapter = CarScoreRVAdapter(this).apply {
            glideRequests = this@CarScoreActivity.getGlideRequests()
            carSeriesId = presenter.carSeriesId
            callBack = this@CarScoreActivity
        }

        car_score_rv.adapter = carScoreAdapter

        // The header is inflated against the list without attaching and added as the adapter's
        // header view; HeaderVH then resolves the header's child views from it.
        LayoutInflater.from(this)
                       .inflate(R.layout.car_score_list_header, car_score_rv, false).also {
             carScoreAdapter.addHeaderView(it)  // it为View
             headerVH = HeaderVH(it)
        }

        //标签
        headerVH.tagRV.layoutManager = FlexboxLayoutManager(this)
        headerVH.tagRV.adapter = tagAdapter
        tagAdapter.callBack = this
        tagAdapter.carSeriesId = presenter.carSeriesId

        // The button's selected state holds the current mode, so each tap flips between two rows
        // and the full list.
        headerVH.tagUnfoldBtn.setOnClickListener {  //标签列表展开按钮
            setTagListExpanded(!headerVH.tagUnfoldBtn.isSelected)
        }
    }

    private fun onMoreInfoClicked() {
        NavigatorUtil.openCarSeriesDetail(this, getCarSeriesNameText(), presenter.carSeriesId, null)
    }

    // When the presenter reports an existing rating from this user, a dialog is shown instead of
    // the add page.
    private fun onAddCarScoreClicked() {
        if (presenter.repeated) {
            dialogToUserCenterModifyScoreTip()
            return
        }
        NavigatorUtil.openCarScoreAddIfLoggedIn(this, presenter.carSeriesId, getCarSeriesNameText())
    }

    private fun onShareClicked() {
        val carSeriesId = presenter.carSeriesId

        val name = getCarSeriesNameText()
        // The share carries the official site URL, a mini-program path for this series, the
        // decoded background bitmap as thumbnail and a title built from the displayed series name.
        val shareBean = WebPageShareBean().apply {
            shareUrl = ShareUtil.getOfficialSiteUrl()
            miniProgramPath = ShareUtil.getPraiseCarPath(carSeriesId)   //存在小程序路径
            thumbBmp = bgBitmap
            shareTitle = "想买${name}？先看看真实车主怎么说！"
        }
        WXShareManager(this).shareMiniProgramDefault(shareBean)
    }

    /**
     * 加入微信车友群
     */
    private fun onJoinWxGroup() {
        // Without a loaded group the launch id is 0.
        val group = presenter.friendGroup
        WXShareManager(this).launchShareMiniProgram(group?.id ?: 0, null)
    }

    /**
     * 绑定评分摘要
    */
    private fun bindScoreSummary(result: CarScoreListResult, fromCache: Boolean) {
        val carScore = result.score
        val scoreAvgBeanSameLevel = result.scoreSameRank
        // A missing score summary shows 0 for the total, the stars and the review count.
        val totalScore = if (carScore == null) 0.0 else carScore.scoreAvg
        headerVH.total_score_tv?.text = NumberUtil.formatDecimal(totalScore).toString()
        headerVH.score_bar?.setStarWithoutAnim(totalScore)
        val joinNum = if (carScore == null) 0 else carScore.carScoreCount   //参与人数
        headerVH.join_num_tv?.text = "${joinNum}条点评"
        //同级排名
        val levelRankNum = if (scoreAvgBeanSameLevel == null) 0 else scoreAvgBeanSameLevel.sameRankCarSeriesCount
        // The rank line shows only when the series count is positive and not below the rank.
        // Example: rank 3 of 20 gives "同级排名3（共20台…）" followed by the level name; rank 25 of 20
        // hides the line.
        if (levelRankNum > 0 && levelRankNum >= result.rank) {
            headerVH.same_level_rank_tv?.visibility = View.VISIBLE
            val levelRankText = StringBuilder().let {
                it.append("同级排名").append(result.rank)
                  .append("（")
                  .append("共").append(levelRankNum).append("台")
                  .append(scoreAvgBeanSameLevel?.name)
                  .append("）")
            }.toString()
            headerVH.same_level_rank_tv?.text = levelRankText
            val rankId = scoreAvgBeanSameLevel.carRankId
            // The rank page opens only for a positive rank id; otherwise the click does nothing.
            headerVH.same_level_rank_tv?.setOnClickListener {
                if (rankId > 0)
                NavigatorUtil.openCarScoreRank(this, rankId)
            }
        } else {
            headerVH.same_level_rank_tv?.visibility = View.GONE
        }

        bindScoreAvg(carScore)
        // The review count is made INVISIBLE, keeping its space, whenever the result has tags, and
        // shown when there are none.
        headerVH.join_num_tv?.visibility = if (!IYourSuvUtil.isListEmpty(result.stat)) View.INVISIBLE else View.VISIBLE
        // The second argument is the requestHotTag flag from showScoreList; when it is true,
        // bindScoreList leaves the tag area as it is.
        bindScoreList(result, fromCache)
    }

    /**
     * 渲染评分
     * 外观，油耗，空间，舒适度，驾驶感受
    */
    private fun bindScoreAvg(carScore: CarScoreAvgBean?) {

        val name = carScore?.carSerieName

        // The series name from the score data replaces the intent name when present, and later
        // share titles and navigation read this text.
        if (LocalTextUtil.isNotEmpty(name)) {
            car_series_name_tv.text = name
        }

        val outwardScore = carScore?.scoreAvgOutward ?: 0.0 // 外观
        headerVH.outward_score?.text = outwardScore.toString()

        val source = carScore?.isNewSource
        // isNewSource picks both the label and the score field: 1 uses the mileage score, 2 the
        // combined fuel and mileage score, and any other value, including a null summary, uses the
        // fuel score.
        val fuelAlias = when (source) {
            1 -> "续航"
            2 -> "油耗/续航"
            else -> "油耗"
        }
        headerVH.fuel.text = fuelAlias

        //燃油相关

        val fuelScore = when (source) {
            // The non-null assertions hold because source can only be 1 or 2 when carScore is
            // non-null.
            1 -> carScore!!.scoreAvgMileage  // 续航
            2 -> carScore!!.scoreAvgFuelMileage
            else -> carScore?.scoreAvgFuel ?: 0.0  // 油耗
        }
        headerVH.fuel_score?.text = fuelScore.toString()

        val spaceScore = carScore?.scoreAvgSpace ?: 0.0 // 空间
        headerVH.space_score?.text = spaceScore.toString()

        val comfortScore = carScore?.scoreSvgComfort ?: 0.0 // 舒适度
        headerVH.comfort_score?.text = comfortScore.toString()

        val drivingScore = carScore?.scoreAvgDriving ?: 0.0
        headerVH.driving_score?.text = drivingScore.toString()   // 驾驶感受
    }

    /**
     * 是否有标签
     * result:车主评分数据
    */
    private fun bindScoreList(result: CarScoreListResult, fromCache: Boolean){
        // With the flag set the tag list and its button keep their current state and items.
        if (fromCache) {
            return
        }
        if (IYourSuvUtil.isListEmpty(result.stat)) {    //为空 隐藏tag区域
            headerVH.tagRV.visibility = View.GONE   //标签
            headerVH.tagUnfoldBtn.visibility = View.GONE   // 展开按钮
            return
        }

        headerVH.tagRV.visibility = View.VISIBLE
        headerVH.tagUnfoldBtn.visibility = View.VISIBLE
        // The list is first expanded to WRAP_CONTENT so that, after layout, its measured height
        // covers every row.
        setTagListExpanded(true)
        tagAdapter.replaceItems(result.stat)   //设置列表数据
        // The post runs after layout, when measuredHeight is known. If the list is taller than two
        // dimen_35dp rows it collapses and the button shows; otherwise the button goes INVISIBLE.
        // For example, if dimen_35dp were 105 px, a 240 px list collapses and a 200 px list does
        // not.
        headerVH.tagRV.post(object : Runnable {
            override fun run() {    // 获取标签RecyclerView的高度
                val needExpandBtn = headerVH.tagRV.measuredHeight > (2 * resources.
                                 getDimension(R.dimen.dimen_35dp)).toInt() // 标签高度大于两排时需要展开按钮
                headerVH.tagUnfoldBtn.visibility = if (needExpandBtn) View.VISIBLE else View.INVISIBLE
                if (needExpandBtn) {
                    setTagListExpanded(false)
                }
            }
        })
    }

    private fun fillYearSelector(yearList: List<CarScoreSelectionBean>?) {
        // Filled once per screen, from the first result that arrives while the adapter is empty.
        if (yearSelAdapter.isEmpty) {
            yearSelAdapter.updateSeries(yearList, getCarSeriesNameText())
            bindSelectedItems(yearList)
        }
    }

    /**
     *
     * @param yearList 年款品牌列表:年款id， 车型信息
    */
    private fun bindSelectedItems(yearList: List<CarScoreSelectionBean>?) {
        if (IYourSuvUtil.isListEmpty(yearList)) {
            return
        }
        // With no preset model the first year is chosen so the model list has content; the
        // presenter ids are left unchanged.
        if (initialCarModelId <= 0) {   //车型id为空
            val defaultYearSel = yearSelAdapter.getBean(0)
            defaultYearSel?.let(this::onYearSelected)
            return
        }
        var initialYearId = 0

        // The break leaves only the inner loop, so if several years list the model, the last one
        // wins.
        for (yearSel in yearList!!) {
            if (yearSel != null && (!IYourSuvUtil.isListEmpty(yearSel.selectionList))) {
                for (modelSel in yearSel.selectionList) {
                    if (modelSel != null && (modelSel.carModelId == initialCarModelId)) {
                        initialYearId = yearSel.carModelYearId
                        break
                    }
                }
            }
        }

        if (initialYearId <= 0) {
            return
        }

        var initialYearSel: CarScoreSelectionBean? = null
        // The year bean is looked up again among the adapter's own items so the selection refers
        // to the bean the adapter holds.
        for (beanWatcher in yearSelAdapter.getItems()) {
            if ((beanWatcher.bean) != null && beanWatcher.bean?.carModelYearId == initialYearId) {
                initialYearSel = beanWatcher.bean
                break
            }
        }

        // Selecting the year fills the model adapter, which the model search below depends on.
        initialYearSel?.let {
            onYearSelected(it)
            yearSelAdapter.setSelectedYearId(it.carModelYearId)
            yearSelAdapter.notifyDataSetChanged()
        }

        var initialModelSel: CarScoreSelectionBean? = null
        for (beanWatcher in modelSelAdapter.getItems()) {
            if ((beanWatcher.bean != null) && (beanWatcher.bean?.carModelId) == initialCarModelId) {
                initialModelSel = beanWatcher.bean
                break
            }
        }

        // Updates the label, the presenter's ids and the model highlight, but starts no reload;
        // the new ids apply to later requests.
        initialModelSel?.let {
            selection_tv.text = it.name
            presenter.setCarModelIds(it.carModelYearId, it.carModelId)
            modelSelAdapter.setSelectedModelId(it.carModelId)
            modelSelAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 显示对话框
     * 编辑点评
    */
    private fun dialogToUserCenterModifyScoreTip() {
        // A single-button tip dialog whose OK only dismisses it.
        val dialogBuilder = NiftyDialogBuilder.createDefault(this)
        dialogBuilder.hideOptionalPanels()
        dialogBuilder.setTitleRes(R.string.warm_tip)
        dialogBuilder.setMessageRes(R.string.to_user_center_modify_score_tip)
        dialogBuilder.setCancelVisibility(View.GONE)
        dialogBuilder.setOkVisibility(View.VISIBLE)
        dialogBuilder.setOkTextRes(R.string.have_knew)
        dialogBuilder.setOkClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        dialogBuilder.dismiss()
                    }
                })
        dialogBuilder.show()
    }

    /**
     * 头部视图
     */
    inner class HeaderVH(override val containerView: View): LayoutContainer {
        /**
         * Runs when HeaderVH is created in initViews, after typeface has been loaded, so the score
         * fields get the loaded font.
         */
        init{
            total_score_tv.typeface = typeface
            outward_score.typeface = typeface
            fuel_score.typeface = typeface
            space_score.typeface = typeface
            comfort_score.typeface = typeface
            driving_score.typeface = typeface
        }
    }
}
