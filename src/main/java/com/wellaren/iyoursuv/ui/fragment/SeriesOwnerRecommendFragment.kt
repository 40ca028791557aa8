/*
 * Shows a car series' list of recommended owner posts with a related-zone header above it, and
 * loads pages through the presenter using a string score as the page cursor. The no-argument
 * initViews builds the Dagger component that createPresenter reads. The view-based initViews
 * passes the series id to the presenter and builds the list and header. onFirstResume starts the
 * first load, and the presenter answers through showRecommendList, showRecommendMessage and
 * showRelatedZone. onPause saves a cursor and a leave time in commonPreference under keys for each
 * series. onFirstResume restores that cursor only if the user returns within four hours.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerSeriesOwnerRecommendComponent
import com.wellaren.iyoursuv.dagger.SeriesOwnerRecommendComponent
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean
import com.wellaren.iyoursuv.model.bean.CarSeriesRelatedZoneBean
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.presenter.SeriesOwnerRecommendPresenter
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity
import com.wellaren.iyoursuv.ui.adapter.CarScoreRVAdapter
import com.wellaren.iyoursuv.ui.adapter.CarSeriesActiveZoneHeaderAdapter
import com.wellaren.iyoursuv.ui.adapter.CfgroupPostAdapter
import com.wellaren.iyoursuv.ui.adapter.SeriesOwnerRecommendAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.view.SeriesOwnerRecommendView
import com.wellaren.iyoursuv.utils.app.ChannelUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.app.ScreenUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_series_active_group_zone_layout.*
import kotlinx.android.synthetic.main.series_owner_recommend_fragment.*

class SeriesOwnerRecommendFragment : CarSeriesPagerBaseFragment<SeriesOwnerRecommendView,
        SeriesOwnerRecommendPresenter>(), SeriesOwnerRecommendView,
        LoadMoreRecyclerView.OnLoadMoreListener, CfgroupPostAdapter.Callback, CarScoreRVAdapter.CallBack {
    // Set in the no-argument initViews and read by createPresenter. Because it is lateinit,
    // reading it before it is set throws UninitializedPropertyAccessException.
    lateinit var component: SeriesOwnerRecommendComponent
    // Stays null until the view-based initViews runs, so every use goes through safe calls.
    private var headerVH: HeaderVH? = null
    private var recommendAdapter: SeriesOwnerRecommendAdapter? = null
    private var activeZoneHeaderAdapter: CarSeriesActiveZoneHeaderAdapter? = null
    // Holds the name from the last non-null related-zone result, and the header tap passes it on.
    // It stays empty until such a result arrives.
    private var zoneName = ""
    // Wall-clock milliseconds when the current stay began. onPause compares the current time
    // against it using a 3000 ms threshold.
    private var stayStartTime = 0L
    // Set true by the first presenter page result and never reset here. It decides whether onPause
    // and onResumeLazy track stay time.
    private var isDataLoaded = false
    // Both keys get "_" plus the series id appended, so series 12 uses
    // "car_series_recommend_refresh_page_id_12" and each series keeps its own cursor and leave
    // time.
    private val refreshPageIdKey = "car_series_recommend_refresh_page_id"
    private val stayTimeStartKey = "car_series_recommend_stay_time_start_save"

    override fun getLayoutRes(): Int = R.layout.series_owner_recommend_fragment


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The series id is copied into the presenter and both of its requests before the adapter is
    // built, because the adapter receives carSeriesId at construction. Without arguments, the
    // inherited value is used.
    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        arguments?.let {
            carSeriesId = it.getInt("car_series_id")
            presenter.carSeriesId = carSeriesId
            presenter.postRequest.carSeriesId = carSeriesId
            presenter.contentRequest.carSeriesId = carSeriesId
        }
        stateView = StateView.inject(listContainer)
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onSettingClick() {
                super.onSettingClick()
                NavigatorUtil.openAppDetailsSettings(activity)
            }

            // Retry reloads the current cursor rather than starting over.
            override fun onRetryClick() {
                super.onRetryClick()
                retryLoad()
            }
        })
        recommendRV.setOnLoadMoreListener(this)
        // Draws dividers between rows that are inset 16 dp on both sides.
        val itemDecorationBuilder = RecyclerViewItemDecoration.Builder(activity)
        itemDecorationBuilder.setThickness(resources.getDimensionPixelSize(R.dimen.gap_line_width))
        itemDecorationBuilder.setColorRes(activity, R.color.color_gap_line)
        itemDecorationBuilder.paddingLeft(ScreenUtil.dp2px(activity, 16f))
        itemDecorationBuilder.paddingRight(ScreenUtil.dp2px(activity, 16f))
        recommendRV.addItemDecoration(itemDecorationBuilder.build())
        recommendRV.layoutManager = LinearLayoutManager(activity)
        recommendAdapter = SeriesOwnerRecommendAdapter(activity, getGlideRequests(), carSeriesId)
        recommendAdapter!!.setListType(8)
        recommendAdapter!!.setCarSeriesId(carSeriesId)
        recommendAdapter!!.setSubType("推荐")
        recommendAdapter!!.setCallback(this)
        recommendAdapter!!.callBack = this
        recommendRV.adapter = recommendAdapter
        setAdapter2(recommendAdapter)
        // Inflated with the list as parent but not attached, so it takes list layout params; the
        // adapter adds it as a header.
        val headerView: View = LayoutInflater.from(activity).inflate(R.layout.car_series_active_group_zone_layout, recommendRV, false)

        headerVH = HeaderVH(activity, headerView)
        recommendAdapter!!.addHeaderView(headerView)
        // zoneName is read at tap time, so names that showRelatedZone sets later are used.
        headerVH?.activeZoneLayout?.setOnClickListener {
            NavigatorUtil.openCarSeriesRelatedZone(activity, carSeriesId, zoneName)
        }
    }

    override fun createPresenter(): SeriesOwnerRecommendPresenter {
        return component.seriesOwnerRecommendPresenter
    }

    override fun initViews() {
        // Must run before createPresenter, which dereferences component.
        component = DaggerSeriesOwnerRecommendComponent.builder()
                .applicationComponent(getAppComponent())
                .build()
    }

    // In this fragment these state overrides only toggle listEmptyView. showContentState and
    // showStateContent show it, and showStateLoading hides it.
    override fun showContentState() {
        super.showContentState()
        listEmptyView?.visibility = View.VISIBLE
    }

    override fun showStateLoading() {
        super.showStateLoading()
        listEmptyView?.visibility = View.GONE
    }

    override fun onFirstResume() {
        super.onFirstResume()
        showStateContent()
        // When isValidChannel returns true, the zone row is hidden and loadRelatedZone is never
        // requested.
        if (ChannelUtil.isValidChannel(screenWidth)) {
            headerVH?.activeZoneLayout?.visibility = View.GONE
        } else {
            presenter.loadRelatedZone()
        }
        // The leave time is read and removed at once, so it applies to a single resume. If nothing
        // was saved, the default 0 makes the difference exceed 14,400,000 ms, so the saved cursor
        // is dropped and currentScore keeps its inherited value.
        val startStayTime: Long = commonPreference.getLong(
                "${stayTimeStartKey}_$carSeriesId", 0)
        commonPreference.remove("${stayTimeStartKey}_$carSeriesId")
        if (System.currentTimeMillis() - startStayTime >= 4 * 60 * 60 * 1000) {//离开时间超过4小时
            commonPreference.remove("${refreshPageIdKey}_$carSeriesId")
        } else {
            currentScore = commonPreference.getString("${refreshPageIdKey}_$carSeriesId", "-1")
        }
        presenter.loadPage(currentScore)
    }

    override fun showStateContent() {
        super.showStateContent()
        listEmptyView?.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        if (!isDataLoaded){
            return //只有已加载数据才记录停留时间
        }
        // If the cursor changed since the last pause, a stay over 3000 ms saves pendingScore and a
        // shorter one saves currentScore. Example: a stay from 10000 to 14000 lasts 4000 ms, so
        // pendingScore is saved. If the cursor is unchanged, only a long stay overwrites the saved
        // value.
        if (currentScore != lastScore) {
            if (System.currentTimeMillis() - stayStartTime > 3000) { //停留时间超过3秒
                commonPreference.putString("${refreshPageIdKey}_$carSeriesId", pendingScore)
            } else {
                commonPreference.putString("${refreshPageIdKey}_$carSeriesId", currentScore)
            }
        } else {//已记录刷新页数加停留时间
            if (System.currentTimeMillis() - stayStartTime > 3000) { //停留时间超过3秒
                commonPreference.putString("${refreshPageIdKey}_$carSeriesId", pendingScore)
            }
        }
        // The leave time saved here is what onFirstResume checks against four hours.
        lastScore = currentScore
        commonPreference.putLong("${stayTimeStartKey}_$carSeriesId", System.currentTimeMillis())
    }

    // Loads from the cursor after the last shown item. Clearing lastScore makes the next pause
    // treat the cursor as changed.
    fun onRefresh() {
        currentScore = pendingScore
        lastScore = null
        presenter.loadPage(currentScore)
    }

    override fun onResumeLazy() {
        if (isDataLoaded) { //只有已加载数据才记录停留时间
            stayStartTime = System.currentTimeMillis()
        }
        // The stay clock restarts on every lazy resume once data exists.
        super.onResumeLazy()
    }

    private fun updateDetailActivity() {
        // The host's refresh stops only when the host is a CarSeriesDetailActivity that is not
        // finishing. Any other host is left untouched.
        if (activity != null && !activity.isFinishing && activity is CarSeriesDetailActivity) {
            (activity as CarSeriesDetailActivity).stopRefreshing()
        }
    }

    override fun onLoadMore2() {
        // Triggered by recommendRV near the end of the list. The presenter supplies the next-page
        // state.
        presenter.getContentList()
    }

    private fun retryLoad() {
        showStateContent()
        // Clearing lastScore makes the next pause save a cursor even after a short stay.
        lastScore = null
        presenter.loadPage(currentScore)
    }

    // Page 1 replaces the items and any other page appends. pendingScore becomes the last item's
    // score, so scores "120","95" give "95". A null item, a null score or an empty page leaves it
    // at "-1".
    override fun showRecommendList(recommendList: List<PostBean>?, score: String?, pageNum: Int) {
        currentScore = score ?: "-1"
        updateDetailActivity()
        recommendRV.loadComplete()
        // This hides the empty view, and only an empty first page shows it again below.
        showStateLoading()
        pendingScore = "-1"

        if (pageNum == 1) {
            recommendAdapter?.replaceItems(recommendList)
            if (IYourSuvUtil.isListEmpty(recommendList)) {
                showContentState()
            } else {
                pendingScore = recommendList!![recommendList.size - 1]?.score ?: "-1"
            }

        } else {
            recommendAdapter?.addItems(recommendList)
            if (IYourSuvUtil.isListNotEmpty(recommendList)) {
                pendingScore = recommendList!![recommendList.size - 1]?.score ?: "-1"
            }
        }

        // A null or empty page on any page number stops further load-more calls.
        recommendRV.setNoMore(IYourSuvUtil.isListEmpty(recommendList))
        isDataLoaded = true
        stayStartTime = System.currentTimeMillis()
    }

    // Handles a result without posts by setting both cursors to the given score and keeping
    // load-more enabled. On page 1 it also shows the empty view.
    override fun showRecommendMessage(score: String?, pageNum: Int) {
        isDataLoaded = true
        stayStartTime = System.currentTimeMillis() //停留时间也加一下
        currentScore = score ?: "-1"
        pendingScore = score ?: "-1"
        updateDetailActivity()
        recommendRV.loadComplete()
        showStateLoading()
        if (pageNum == 1) {
            showContentState()
        }
        recommendRV.setNoMore(false)
    }

    override fun showRelatedZone(bean: CarSeriesRelatedZoneBean?) {
        // A null result hides the whole zone row.
        if (bean == null) {
            headerVH?.activeZoneLayout?.visibility = View.GONE
        } else {
            zoneName = bean.name ?: ""
            headerVH?.activeZoneLayout?.visibility = View.VISIBLE
            headerVH?.relatedZoneNumTv?.text = bean.cfgroupZoneCount.toString()

            headerVH?.relatedZoneActiveNumTv?.text = IYourSuvUtil.formatCount(bean.activeCount)

            if (IYourSuvUtil.isListEmpty(bean.icons)){
                headerVH?.activeZoneHeaderRecy?.visibility = View.GONE
            } else {
                headerVH?.activeZoneHeaderRecy?.visibility = View.VISIBLE
            }
            // The horizontal layout manager and the adapter are created on the first non-null
            // result only. Later results just replace the icons.
            if (activeZoneHeaderAdapter == null) {
                headerVH?.activeZoneHeaderRecy?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                activeZoneHeaderAdapter = CarSeriesActiveZoneHeaderAdapter(activity)
                headerVH?.activeZoneHeaderRecy?.adapter = activeZoneHeaderAdapter
            }
            activeZoneHeaderAdapter?.replaceItems(bean.icons)
        }
    }

    // Only the score id reaches the presenter, and position is unused.
    override fun onLike(position: Int, scoreBean: CarModelScoreBean) {
        presenter.favorCarScore(scoreBean.id)
    }

    // As a LayoutContainer, synthetic properties such as relatedZoneNumTv are looked up inside
    // containerView. If the font loader returns null, both counts keep their default typeface.
    class HeaderVH constructor(context: Context, override val containerView: View?) : LayoutContainer {

        init {
            val bebasNeueTypeface: Typeface? = CommonUtil.loadBebasNeueFont(context)
            if (bebasNeueTypeface != null) {
                relatedZoneNumTv.typeface = bebasNeueTypeface
                relatedZoneActiveNumTv.typeface = bebasNeueTypeface
            }
        }
    }

    override fun onItemAction(action: Int, view: View?) {

    }

    // Opens score detail only when the item at position has scorePostMixBean.carScore. Otherwise
    // the click does nothing.
    override fun onCommentClick(position: Int) {
        val postBean = recommendAdapter?.getItem(position)
        postBean?.scorePostMixBean?.carScore?.let {
            NavigatorUtil.openCarScoreDetail(activity, it.id)
        }
    }

    companion object {
        /**
         * Stores the id under "car_series_id", the same key the view-based initViews reads.
         */
        fun newInstance(carSeriesId: Int): SeriesOwnerRecommendFragment {
            val fragment = SeriesOwnerRecommendFragment()
            val args = Bundle()
            args.putInt("car_series_id", carSeriesId)
            fragment.arguments = args
            return fragment
        }
    }

    // Forwards only the post id to the presenter.
    override fun onPostFavored(postBean: PostBean) {
        presenter.likePost(postBean.id)
    }

}
