/*
 * Shows one car series' owner reviews as a paged list, under a header with average scores, a
 * same-level rank, model picking and a tag filter. newInstance puts the series id into the
 * arguments, and initViews copies it into the presenter before the list, adapter and header are
 * built. A refresh or retry sets presenter.pageId to 1 and calls loadScores. Results come back
 * through showOwnerScoreList, where page 1 rebinds the header and replaces the rows, and later
 * pages append rows. A model picked through EventBus, or a tapped tag, changes the presenter's
 * filter and reloads from page 1.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarSeriesOwnerScoreComponent
import com.wellaren.iyoursuv.dagger.DaggerCarSeriesOwnerScoreComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.CarSeriesOwerScoreModelPickEvent
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean
import com.wellaren.iyoursuv.model.bean.CarScoreAvgBean
import com.wellaren.iyoursuv.model.bean.CarScoreSelectionBean
import com.wellaren.iyoursuv.network.result.CarScoreListResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarSeriesOwnerScorePresenter
import com.wellaren.iyoursuv.ui.adapter.CarScoreRVAdapter
import com.wellaren.iyoursuv.ui.adapter.CarScoreTagAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.view.CarSeriesOwnerScoreView
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.text.TextUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.NumberUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_series_owner_score_fragment.*
import kotlinx.android.synthetic.main.car_series_owner_score_header.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SeriesOwnerScoreFragment :
    CarSeriesPagerBaseFragment<CarSeriesOwnerScoreView, CarSeriesOwnerScorePresenter>(),
    CarSeriesOwnerScoreView,
    LoadMoreRecyclerView.OnLoadMoreListener,
    CarScoreRVAdapter.CallBack,
    CarScoreTagAdapter.ICallBack {
    /**
     * Assigned in initScoreList; the header is attached to this adapter.
     */
    private lateinit var carScoreAdapter: CarScoreRVAdapter
    /**
     * Taken from the first non-null result only, then sent as JSON to the model picker.
     */
    private var selectionList: List<CarScoreSelectionBean>? = null
    private val tagAdapter = CarScoreTagAdapter()

    /**
     * Set in initScoreList, which runs before anything reads it: the event handler, the binders
     * and the tag fold logic.
     */
    private lateinit var headerVH: HeaderVH
    private lateinit var component: CarSeriesOwnerScoreComponent

    /**
     * Reads the lateinit component, so initViews() must build it first or this access throws.
     */
    override fun createPresenter(): CarSeriesOwnerScorePresenter =
        component.carSeriesOwnerScorePresenter

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {

        // Runs before initScoreList, because the adapters there copy presenter.carSeriesId when
        // they are created.
        arguments?.getInt("car_series_id")?.apply {
            presenter.carSeriesId = this
        }
        // Paired with unregisterSafely in onDestroy.
        EventBusUtil.registerSafely(this)
        initScoreList()
        initPickModelClick()
    }

    override fun initViews() {
        super.initViews()
        component = DaggerCarSeriesOwnerScoreComponent.builder().setApplicationComponent(
            appComponent
        ).build()
    }

    override fun getLayoutRes3(): Int {
        return R.layout.car_series_owner_score_fragment
    }

    /**
     * The empty view is shown only when the base class reports that it handled the error.
     */
    override fun handleResultException(e: Throwable): Boolean {
        return super.handleResultException(e).also {
            if (it) listEmptyView?.visibility = View.VISIBLE
        }
    }

    /**
     * The first resume loads page 1.
     */
    override fun onFirstResume() {
        showStateContent()
        onRefresh()
    }

    override fun showStateLoading() {
        super.showStateLoading()
        listEmptyView?.visibility = View.GONE
    }

    override fun showStateContent() {
        super.showStateContent()
        listEmptyView?.visibility = View.VISIBLE
    }

    override fun showContentState() {
        super.showContentState()
        listEmptyView?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregisterSafely(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CarSeriesOwerScoreModelPickEvent?) {
        // A null event or null selection is ignored; otherwise the header name is set and page 1
        // is reloaded with the new model ids.
        event?.selectionBean?.let {
            headerVH.modelNameTv?.apply {
                text = it.name
            }
            presenter.setCarModelIds(it.carModelYearId, it.carModelId)
            showStateContent()
            onRefresh()
        }
    }

    /**
     * Page 1 makes showOwnerScoreList rebind the header and replace the rows instead of appending
     * them.
     */
    fun onRefresh() {
        presenter.pageId = 1
        presenter.loadScores()
    }

    /**
     * Leaves pageId unchanged, so the page fetched is whatever value the presenter holds at this
     * point.
     */
    override fun onLoadMore2() {
        presenter.loadScores()
    }

    override fun onItemClick(position: Int) {
        // The tag's id, not its list position, is passed to setSelectedPosition and used as the
        // presenter's tagId.
        tagAdapter.getItem(position)?.let { car ->
            tagAdapter.setSelectedPosition(car.id)
            presenter.tagId = car.id
            presenter.pageId = 1
            // Passes true to loadScores, which onRefresh and onLoadMore2 do not do.
            presenter.loadScores(true)
        }
    }

    /**
     * When folded, the height is two rows of 34dp; for example, at density 3 that is 2 × 102px =
     * 204px. The button's isSelected holds the fold state and its rotation flips the arrow.
     */
    private fun setTagUnfolded(unfold: Boolean) {

        (headerVH.tagRV.layoutParams as LinearLayout.LayoutParams).also { lym ->
            lym.height =
                if (unfold) ViewGroup.LayoutParams.WRAP_CONTENT else (2 * resources.getDimension(R.dimen.dimen_34dp)).toInt()
            headerVH.tagRV.layoutParams = lym
            headerVH.tagUnfoldBtn.isSelected = unfold
            if (unfold) headerVH.tagUnfoldBtn.rotation = 180f
            else headerVH.tagUnfoldBtn.rotation = 0f
        }
    }

    /**
     * A null result on page 1 switches to the content state; on later pages it only ends the
     * loading spinner.
     */
    override fun showOwnerScoreList(page: Int, result: CarScoreListResult?, refreshTags: Boolean) {
        scoreRV.loadComplete()
        if (result == null) {
            if (1 == page) showContentState()
            return
        } else showStateLoading()
        // Only the first result's selections are kept, so later filtered loads do not replace
        // them.
        if (selectionList == null) selectionList = result.selectionList
        val scoreList = result.scoreList
        if (page == 1) {
            bindScoreSummary(result, refreshTags)
            carScoreAdapter.replaceItems(scoreList)
            if (scoreList.isNullOrEmpty()) showContentState()
        } else carScoreAdapter.addItems(scoreList)
        // Paging stops once a page comes back empty.
        scoreRV.setNoMore(IYourSuvUtil.isListEmpty(scoreList))
    }

    private fun bindScoreSummary(result: CarScoreListResult, refreshTags: Boolean) {
        val score = result.score
        val scoreSameRank = result.scoreSameRank
        // A missing score or count is shown as 0.
        val scoreAvg = score?.scoreAvg ?: 0.0
        headerVH.total_score_tv?.text = NumberUtil.formatDecimal(scoreAvg).toString()
        headerVH.score_bar?.setStarWithoutAnim(scoreAvg)
        val scoreCount = score?.carScoreCount ?: 0
        headerVH.join_num_tv?.text = "$scoreCount" + "条点评"

        val sameRankCount = scoreSameRank?.sameRankCarSeriesCount ?: 0
        // 同级排名相关
        val showSameLevelRank = sameRankCount > 0 && sameRankCount >= result.rank
        if (showSameLevelRank) {
            headerVH.same_level_rank_tv?.visibility = View.VISIBLE
            val spannableString = TextUtil.lightText("同级排名" + "${result.rank}", resources.getColor(R.color.color_grey900))
            // Appends the peer count and group name in brackets after the rank text, for example
            // "（共12台<name>）".
            val sameModelRank = spannableString.append(
                "（共" + "${sameRankCount}" + "台"
                        + "${scoreSameRank?.name}" + "）"
            )
            headerVH.same_level_rank_tv?.text =
                (sameModelRank)
            // The rank id is read once at bind time; a click opens the rank page only when it is
            // positive.
            val carRankId = scoreSameRank?.carRankId ?: 0
            headerVH.same_level_rank_tv?.setOnClickListener {
                if (carRankId > 0) {
                    NavigatorUtil.openCarScoreRank(activity, carRankId)
                }
            }
        } else {
            headerVH.same_level_rank_tv?.visibility = View.GONE
        }
        bindScoreDetail(score)
        // The review count is visible only when stat is empty; otherwise it is INVISIBLE, so it
        // still takes up its space.
        headerVH.join_num_tv?.visibility =
            if (IYourSuvUtil.isListEmpty(result.stat)) View.VISIBLE else View.INVISIBLE
        bindTagSection(result, refreshTags)
    }

    private fun bindTagSection(result: CarScoreListResult, refreshTags: Boolean) {
        // When refreshTags is true, the tags and their selection are left as they are.
        if (refreshTags) return
        if (IYourSuvUtil.isListEmpty(result.stat)) {
            headerVH.tagRV.visibility = View.GONE
            headerVH.tagUnfoldBtn.visibility = View.GONE
        } else {
            headerVH.tagRV.visibility = View.VISIBLE
            headerVH.tagUnfoldBtn.visibility = View.VISIBLE
            // The list is unfolded first so that the posted check, which runs after layout,
            // measures its full height. If the tags fit in two 35dp rows, the button is hidden;
            // otherwise the list folds to two rows.
            setTagUnfolded(true)
            tagAdapter.replaceItems(result.stat)
            headerVH.tagRV.post(object : Runnable {
                override fun run() {
                    if (headerVH.tagRV.measuredHeight <= (2 * resources.getDimension(
                            R.dimen.dimen_35dp
                        )).toInt()
                    ) {
                        headerVH.tagUnfoldBtn.visibility =
                            View.INVISIBLE
                    } else {
                        headerVH.tagUnfoldBtn.visibility =
                            View.VISIBLE
                        setTagUnfolded(false)
                    }
                }
            })
        }
    }

    private fun initPickModelClick() {
        headerVH.pickModelLayout.setOnClickListener {
            // selectionList is null until a result has arrived.
            NavigatorUtil.openCarSeriesOwnerScoreModelPick(
                activity,
                JsonUtil.objectToJson(selectionList)
            )
        }
    }

    private fun bindScoreDetail(score: CarScoreAvgBean?) {
        // The series name is used only while no model name is set, so a name picked through the
        // event is kept.
        val modelName = headerVH.modelNameTv?.text
        if (LocalTextUtil.isEmpty(modelName)) {
            headerVH.modelNameTv?.text = score?.carSerieName
        }
        val outward = score?.scoreAvgOutward ?: 0.0
        headerVH.outward_score?.text = "$outward"
        val isNewSource = score?.isNewSource
        // isNewSource 1 gives the range label and scoreAvgMileage, 2 gives the combined label and
        // scoreAvgFuelMileage, and any other value, including null, gives fuel.
        val fuelTag = when (isNewSource) {
            1 -> {
                "续航"
            }
            2 -> {
                "油耗/续航"
            }
            else -> {
                "油耗"
            }
        }
        headerVH.fuel.text = fuelTag
        val fuel = when (isNewSource) {
            1 -> {
                score?.scoreAvgMileage ?: 0.0
            }
            2 -> {
                score?.scoreAvgFuelMileage ?: 0.0
            }
            else -> {
                score?.scoreAvgFuel ?: 0.0
            }
        }
        headerVH.fuel_score?.text = "$fuel"
        val space = score?.scoreAvgSpace ?: 0.0
        headerVH.space_score?.text = "$space"
        val comfort = score?.scoreSvgComfort ?: 0.0
        headerVH.comfort_score?.text = "$comfort"
        val driving = score?.scoreAvgDriving ?: 0.0
        headerVH.driving_score?.text = "$driving"
    }

    private fun initScoreList() {
        // The StateView wraps listContainer; retry shows content again and reloads page 1.
        stateView = StateView.inject(listContainer)
            .apply {
                setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
                    override fun onRetryClick() {
                        super.onRetryClick()
                        this@SeriesOwnerScoreFragment.showStateContent()
                        this@SeriesOwnerScoreFragment.onRefresh()
                    }
                })
            }
        scoreRV.setOnLoadMoreListener(this)
        scoreRV.addItemDecoration(
            RecyclerViewItemDecoration.Builder(
                activity
            ).thickness(resources.getDimensionPixelSize(R.dimen.gap_line_width))
                .color(activity, R.color.color_gap_line)
                .paddingStart(ScreenUtil.dpToPx(activity, 16f))
                .paddingEnd(ScreenUtil.dpToPx(activity, 16f)).create()
        )
        scoreRV.layoutManager =
            LinearLayoutManager(activity)

        // carSeriesId is copied into the adapter here, so it must already be set on the presenter.
        carScoreAdapter = CarScoreRVAdapter(activity).apply {
            glideRequests = this@SeriesOwnerScoreFragment.glideRequests
            carSeriesId = presenter.carSeriesId
            setSubType("口碑")
            setCallBack(this@SeriesOwnerScoreFragment)
        }.also {
            scoreRV.adapter = it
            setAdapter2(it)
            // The header is inflated against scoreRV for layout params but not attached to it; the
            // adapter adds it as a header row.
            val header = LayoutInflater.from(activity)
                .inflate(R.layout.car_series_owner_score_header, scoreRV, false)
            it.addHeaderView(header)
            headerVH = HeaderVH(header)
            headerVH.tagRV.layoutManager =
                FlexboxLayoutManager(activity)
            headerVH.tagRV.adapter = tagAdapter.also {
                it.callBack = this
                it.carSeriesId = presenter.carSeriesId
            }
            // Each tap flips the fold state stored in the button's isSelected.
            headerVH.tagUnfoldBtn.setOnClickListener {
                setTagUnfolded(!headerVH.tagUnfoldBtn.isSelected)
            }
        }

    }

    override fun onLike(position: Int, scoreBean: CarModelScoreBean) {
        // Passes the review's id, not the row position, to the presenter.
        presenter.favorCarScore(scoreBean.id)
    }

    override fun onCommentClick(position: Int) {
        // Opens the detail page for the review at that position, if an item exists there.
        carScoreAdapter.getItem(position)?.apply {
            NavigatorUtil.openCarScoreDetail(activity, id)
        }
    }

    /**
     * As a LayoutContainer, the synthetic header views resolve against containerView. init gives
     * the score numbers the DIN font and darker grey, and the labels a lighter grey.
     */
    inner class HeaderVH(override val containerView: View?) : LayoutContainer {
        init {
            val din = CommonUtil.loadDinAlternateFont(activity)
            val context = activity
            val colorGrey800 = context.resources.getColor(R.color.color_grey800)
            val colorGrey900 = context.resources.getColor(R.color.color_grey900)
            total_score_tv.typeface = din
            outward_score.typeface = din
            fuel_score.typeface = din
            space_score.typeface = din
            comfort_score.typeface = din
            driving_score.typeface = din
            outward_score.setTextColor(colorGrey900)
            fuel_score.setTextColor(colorGrey900)
            space_score.setTextColor(colorGrey900)
            comfort_score.setTextColor(colorGrey900)
            driving_score.setTextColor(colorGrey900)
            outward.setTextColor(colorGrey800)
            fuel.setTextColor(colorGrey800)
            space.setTextColor(colorGrey800)
            comfort.setTextColor(colorGrey800)
            driving.setTextColor(colorGrey800)
        }
    }

    companion object {
        /**
         * The "car_series_id" key must match the one initViews reads.
         */
        fun newInstance(carSeriesId: Int): SeriesOwnerScoreFragment {
            val fragment = SeriesOwnerScoreFragment()
            val bundle = Bundle()
            bundle.putInt("car_series_id", carSeriesId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
