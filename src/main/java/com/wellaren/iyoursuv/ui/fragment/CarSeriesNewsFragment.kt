/*
 * Shows a car series' news list that pages by score. The presenter delivers batches to
 * showSeriesNews or showNewsError; these stop the host's refresh indicator, replace or append
 * adapter items, and set pendingScore to the _score of the last item received. Scrolling to the
 * end asks the presenter for the next batch. onRefresh restarts from pendingScore, while
 * reloadData retries from currentScore. onPause saves the page to resume from and the pause time
 * in commonPreference, keyed by car series id, and onFirstResume reads both back to choose where
 * its first refresh starts.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarSeriesDetailComponent
import com.wellaren.iyoursuv.model.bean.CarSeriesTagBean
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarSeriesNewsPresenter
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity
import com.wellaren.iyoursuv.ui.adapter.NewsListItemRVAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.view.CarSeriesNewsView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.app.ScreenUtil
import kotlinx.android.synthetic.main.car_series_news_fragment.*

class CarSeriesNewsFragment : CarSeriesPagerBaseFragment<CarSeriesNewsView, CarSeriesNewsPresenter>(),
    CarSeriesNewsView, LoadMoreRecyclerView.OnLoadMoreListener, NewsListItemRVAdapter.ICallBack {

    // Preference key prefix; "_" and the car series id are appended, so each series keeps its own
    // saved page score.
    private val refreshPageIdKey: String = "car_series_news_refresh_page_id"
    // Prefix for the per-series key that holds the time of the last pause, which onFirstResume
    // reads once and then removes.
    private val stayTimeStartKey: String = "car_series_news_stay_time_start_save"

    private var newsListAdapter: NewsListItemRVAdapter? = null
    private lateinit var component: CarSeriesDetailComponent
    // Time of the latest lazy resume, compared in onPause against the three second stay threshold.
    private var resumeTime: Long = 0

    companion object {

        /**
         * Packs the id, name and tab data as JSON into arguments; the base class reads the tag
         * name back from "tab_data_json" in onCreate.
         */
        fun newInstance(carSeriesIdIn: Int, carSeriesNameIn: String?, tabData: CarSeriesTagBean?): CarSeriesNewsFragment {
            val fragment = CarSeriesNewsFragment()
            val args = Bundle()
            args.putInt("car_series_id", carSeriesIdIn)
            args.putString("car_series_name", carSeriesNameIn)
            args.putString("tab_data_json", JsonUtil.objectToJson(tabData))
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.car_series_news_fragment
    }

    override fun createPresenter(): CarSeriesNewsPresenter {
        return component.carSeriesNewsPresenter
    }

    // The component must be assigned here before createPresenter reads its presenter, otherwise
    // the lateinit access throws.
    override fun injectDependencies() {
        component = getComponent(CarSeriesDetailComponent::class.java)
        component.injectCarSeriesNewsFragment(this)
    }

    // refreshType 1 replaces the list and any other value appends; pendingScore is reset to "-1"
    // first, so a batch without items leaves no next score.
    override fun showSeriesNews(newsBean: List<NewsBean>?, pageScore: String?, refreshType: Int) {
        currentScore = pageScore ?: "-1"
        updateDetailActivity()

        newsRV.loadComplete()
        // Hides the empty view; showContentState below shows it again when a full refresh returned
        // nothing.
        showStateLoading()

        pendingScore = "-1"
        when (refreshType) {
            1 -> {
                newsListAdapter?.replaceItems(newsBean)
                if (IYourSuvUtil.isListEmpty(newsBean)) {
                    showContentState()
                } else {
                    // The last item's score marks where the next page starts, e.g. items scored
                    // "a", "b", "c" make pendingScore "c"; a null item or score falls back to
                    // "-1".
                    pendingScore = newsBean!![newsBean.size - 1]?._score ?: "-1"
                }
            }
            else -> {
                newsListAdapter?.addItems(newsBean)
                if (IYourSuvUtil.isListNotEmpty(newsBean)) {
                    pendingScore = newsBean!![newsBean.size - 1]?._score ?: "-1"
                }
            }
        }
        // A null or empty batch turns off further load-more requests.
        newsRV.setNoMore(IYourSuvUtil.isListEmpty(newsBean))
    }

    // On failure both scores fall back to the requested one, so a later onRefresh or reload asks
    // for the same page again.
    override fun showNewsError(pageScore: String?, refreshType: Int) {
        currentScore = pageScore ?: "-1"
        pendingScore = pageScore ?: "-1"
        updateDetailActivity()

        newsRV.loadComplete()
        showStateLoading()
        if (refreshType == 1) {
            showContentState()
        }
        // Load-more stays enabled so scrolling to the end can retry.
        newsRV.setNoMore(false)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // getInt yields 0 when the key is missing, and the base class then skips creating its show
        // event.
        arguments?.getInt("car_series_id")?.let { carSeriesId = it; presenter.setCarSeriesId(it) }

        newsRV.setOnLoadMoreListener(this)

        stateView = StateView.inject(listContainer).apply {
            setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
                override fun onExtraOpClick() {
                    super.onExtraOpClick()
                    // The state view's extra action retries the current page rather than
                    // advancing.
                    reloadData()
                }
            })
        }

        val builder = RecyclerViewItemDecoration.Builder(activity)
        builder.thickness(resources.getDimensionPixelSize(R.dimen.gap_line_width))
        builder.color(activity, R.color.color_gap_line)
        builder.paddingStart(ScreenUtil.dipToPx(activity, 16f))
        builder.paddingEnd(ScreenUtil.dipToPx(activity, 16f))
        newsRV.addItemDecoration(builder.create())

        newsRV.layoutManager = LinearLayoutManager(activity)

        newsListAdapter =  NewsListItemRVAdapter(activity)
        // Reads the id back from the presenter, so it must run after setCarSeriesId above.
        newsListAdapter!!.carSeriesId = presenter.getCarSeriesId()
        newsListAdapter!!.glideRequests = getGlideRequests()
        newsListAdapter!!.callBack = this
        newsRV.adapter = newsListAdapter
        // Registers the adapter with the base class so bindAdFooter can attach the banner footer
        // to it.
        setAdapter2(newsListAdapter)

        newsRV.setCustomRecyclerListener(object : LoadMoreRecyclerView.CustomRecyclerListener {
            override fun onItemVisibilityChanged(position: Int, isVisible: Boolean) {
                // Lets the adapter release the video player of a row whose visibility changed.
                newsListAdapter?.releasePlayerAt(position, isVisible)
            }
        })
    }

    override fun onLoadMore2() {
        presenter.loadNews(false)
    }

    override fun onFavorAdded(id: Long) {
        presenter.favorVideo(id)
    }

    override fun showContentState() {
        super.showContentState()
        listEmptyView?.setVisibility(View.VISIBLE)
    }

    override fun showStateLoading() {
        super.showStateLoading()
        listEmptyView?.setVisibility(View.GONE)
    }

    override fun showStateContent() {
        super.showStateContent()
        listEmptyView?.setVisibility(View.VISIBLE)
    }

    override fun onPause() {
        super.onPause()
        newsListAdapter?.pauseCurrentPlayer()

        // After a stay of more than three seconds the next visit starts from the following page
        if (currentScore != lastScore) {
            // Past three seconds pendingScore is saved; on a shorter stay a changed score saves
            // currentScore, while an unchanged score leaves the stored value untouched.
            if (System.currentTimeMillis() - resumeTime > 3 * DateUtils.SECOND_IN_MILLIS) {
                commonPreference.putString(refreshPageIdKey + "_" + carSeriesId, pendingScore)
            } else {
                commonPreference.putString(refreshPageIdKey + "_" + carSeriesId, currentScore)
            }
        } else if(System.currentTimeMillis() - resumeTime > 3 * DateUtils.SECOND_IN_MILLIS) {
            commonPreference.putString(refreshPageIdKey + "_" + carSeriesId, pendingScore)
        }

        // Remembering the score lets the next pause tell whether a new page arrived; onRefresh and
        // reloadData clear it to force the changed branch.
        lastScore = currentScore

        // This pause time is what onFirstResume measures the four hour gap against.
        commonPreference.putLong(stayTimeStartKey + "_" + carSeriesId, System.currentTimeMillis())
    }

    override fun onResumeLazy() {
        // Recorded before the base resume work runs, so the stay measured in onPause starts here.
        resumeTime = System.currentTimeMillis()
        super.onResumeLazy()
    }


    override fun onFirstResume() {
        showStateContent()
        // A missing time reads as 0, so the gap counts as over four hours and the saved page is
        // dropped; the key is removed so each stored time is used once.
        val start = commonPreference.getLong(stayTimeStartKey + "_" + carSeriesId, 0)
        commonPreference.remove(stayTimeStartKey + "_" + carSeriesId)

        // 退到后台超过四小时则全量更新
        if (System.currentTimeMillis() - start >= 4 * DateUtils.HOUR_IN_MILLIS) {
            commonPreference.remove(refreshPageIdKey + "_" + carSeriesId)
        } else {
            // The saved score, or "-1" when none, becomes the start of the first refresh; in the
            // other branch currentScore keeps its existing value.
            currentScore = commonPreference.getString(refreshPageIdKey + "_" + carSeriesId, "-1")
        }

        presenter.refresh(currentScore)
    }

    fun updateDetailActivity() {
        // Only a live CarSeriesDetailActivity host is told to stop refreshing; any other host is
        // left alone.
        if (activity != null && !activity.isFinishing) {
            if (activity is CarSeriesDetailActivity) {
                (activity as CarSeriesDetailActivity).stopRefreshing()
            }
        }
    }

    fun reloadData() {
        showStateContent()
        lastScore = null
        presenter.refresh(currentScore)
    }

    // Advances to the score after the last loaded item, unlike reloadData, which repeats
    // currentScore.
    fun onRefresh() {
        currentScore = pendingScore
        lastScore = null
        presenter.refresh(currentScore)
    }

    // The empty view is shown only when the base class reports the error as handled.
    override fun handleResultException(e: Throwable): Boolean {
        val result = super.handleResultException(e)
        if (result) {
            listEmptyView?.setVisibility(View.VISIBLE)
        }
        return result
    }
}
