/*
 * Shows one car series' video list in a paged, load-more list, and remembers the feed position
 * between visits. initViews() builds the injection component first, so createPresenter() can read
 * it, then the view setup binds the series id, list, divider and state view. Paging results come
 * back through showSeriesVideos() or showVideoError(). Those calls set currentScore (the page just
 * shown) and pendingScore (the last item's score, or "-1"). onPause() saves one of these scores
 * and a timestamp per series in commonPreference. onFirstResume() then restores or discards the
 * saved score before the first refresh.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarSeriesDetailComponent
import com.wellaren.iyoursuv.model.bean.CarSeriesTagBean
import com.wellaren.iyoursuv.model.bean.CarSeriesVideoBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarSeriesVideoPresenter
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity
import com.wellaren.iyoursuv.ui.adapter.CarSeriesVideoAdapter
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.view.CarSeriesVideoView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.app.ScreenUtil
import kotlinx.android.synthetic.main.car_series_video_fragment.*

class CarSeriesVideoFragment : CarSeriesPagerBaseFragment<CarSeriesVideoView, CarSeriesVideoPresenter>(),
  CarSeriesVideoView, LoadMoreRecyclerView.OnLoadMoreListener {

  // Both keys get "_" plus carSeriesId appended, so each series keeps its own saved score and
  // pause time.
  private val REFRESH_PAGE_ID_KEY = "car_series_video_refresh_page_id"
  private val STAY_TIME_START_KEY = "car_series_video_stay_time_start_save"

  private var adapter3: CarSeriesVideoAdapter? = null
  private lateinit var component: CarSeriesDetailComponent
  // Set in onResumeLazy(); onPause() compares against it to decide whether the visit lasted more
  // than 3 seconds.
  private var pageStartTime: Long = 0

  override fun getLayoutRes(): Int {
    return R.layout.car_series_video_fragment
  }

  override fun onLoadMore2() {
    presenter.loadVideoList(false)
  }

  override fun initViews() {
    // component is lateinit, so this must run before createPresenter() reads it, or Kotlin throws
    // on the uninitialized access.
    component = getComponent(CarSeriesDetailComponent::class.java)
    component.injectCarSeriesVideoFragment(this)
  }

  override fun onFirstResume() {
    showStateContent()
    // A missing timestamp reads as 0, which makes the elapsed time huge and drops any saved score.
    val startResumeTime = commonPreference
      .getLong(STAY_TIME_START_KEY + "_" + carSeriesId, 0)
    commonPreference.remove(STAY_TIME_START_KEY + "_" + carSeriesId)
    // 14400000 ms is four hours; paused at 10:00 and resumed at 11:00 restores the saved score,
    // resumed at 15:00 drops it. The saved timestamp is removed in both cases.
    if ((System.currentTimeMillis() - startResumeTime
        >= 14400000L)) {
      commonPreference.remove(REFRESH_PAGE_ID_KEY + "_" + carSeriesId)
    } else {/* Restore feed content on returning */
      val preferenceId = commonPreference
        .getString(REFRESH_PAGE_ID_KEY + "_" + carSeriesId, "-1")
      // Falls back to "-1" when no score was saved.
      currentScore = preferenceId
    }
    presenter.refreshWithScore(currentScore)
  }

  override fun onPause() {
    super.onPause()

    // Changed score and over 3 s saves pendingScore, and so does unchanged score and over 3 s.
    // Changed score within 3 s saves currentScore. Unchanged score within 3 s writes nothing.
    if (currentScore != lastScore) {
      if (System.currentTimeMillis() - pageStartTime > (3 * 1000)) {
        // 下次进入可以刷新最新页面
        commonPreference.putString(REFRESH_PAGE_ID_KEY + "_" + carSeriesId, pendingScore)
      } else {
        commonPreference.putString(REFRESH_PAGE_ID_KEY + "_" + carSeriesId, currentScore)
      }
    } else {
      if (System.currentTimeMillis() - pageStartTime > (3 * 1000)) {
        commonPreference.putString(REFRESH_PAGE_ID_KEY + "_" + carSeriesId, pendingScore)
      }
    }
    // lastScore and the pause time are recorded after the choice, so the next pause compares
    // against this one.
    lastScore = currentScore
    commonPreference.putLong(STAY_TIME_START_KEY + "_" + carSeriesId,
        System.currentTimeMillis())
  }

  private fun onRefresh() {
    currentScore = pendingScore
    lastScore = null
    presenter.refreshWithScore(currentScore)
  }

  override fun onResumeLazy() {
    // The timestamp is taken before super.onResumeLazy() runs.
    pageStartTime = System.currentTimeMillis()
    super.onResumeLazy()
  }

  private fun refreshDetailTab() {
    // Stops the host's refresh indicator only when hosted by a CarSeriesDetailActivity that is not
    // finishing.
    if (activity != null && !activity.isFinishing
        && activity is CarSeriesDetailActivity) {
      (activity as CarSeriesDetailActivity).stopRefreshing()
    }
  }

  private fun reloadData() {
    // Used by the state view's extra action; clearing lastScore means the next onPause() treats
    // any score as changed.
    showStateContent()
    lastScore = null
    presenter.refreshWithScore(currentScore)
  }

  override fun initViews(view: View, savedInstanceState: Bundle?) {
    val arguments = arguments
    if (arguments != null) {
      carSeriesId = arguments.getInt("car_series_id")
      // Runs before the adapter is built, because the adapter takes presenter.carSeriesId.
      presenter.setCarSeriesId(carSeriesId)
    }

    videoRV.setOnLoadMoreListener(this)
    stateView = StateView.attachTo(listContainer)
    stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
      override fun onExtraOp() {
        super.onExtraOp()
        reloadData()
      }
    })

    val builder = RecyclerViewItemDecoration.Builder(activity)
    builder.thickness(resources.getDimensionPixelSize(R.dimen.gap_line_width))
    builder.color(activity, R.color.color_gap_line)
    // Divider insets are 16 dp on both sides.
    builder.paddingLeft(ScreenUtil.dipToPx(activity, 16.0f))
    builder.paddingRight(ScreenUtil.dipToPx(activity, 16.0f))
    videoRV.addItemDecoration(builder.build())

    videoRV.layoutManager = LinearLayoutManager(activity,
        LinearLayoutManager.VERTICAL, false)
    adapter3 = CarSeriesVideoAdapter(activity, presenter.carSeriesId)
    adapter3!!.setGlideRequests(getGlideRequests())
    videoRV!!.adapter = adapter3

    setAdapter2(adapter3)

    adapter3!!.setOnItemClickedListener(object : RecyclerViewAdapter.OnItemClickedListener<CarSeriesVideoBean> {
      override fun onItemClick(t: CarSeriesVideoBean?) {
        if (t != null) {
          // The bean's id is widened to Long for the player.
          NavigatorUtil
              .openShortVideoNewPlayer(activity, t.id.toLong(),
                  205)
        }
      }
    })
  }

  override fun showSeriesVideos(returnContentList: MutableList<CarSeriesVideoBean>?, pageScore: String?, page: Int) {
    // A null page score becomes "-1", the same default onFirstResume() uses.
    currentScore = pageScore ?: "-1"
    refreshDetailTab()
    videoRV.loadComplete()

    showStateLoading()
    // Reset before each page, so pendingScore only keeps a real score when the page returned
    // items. For example, page 2 with items scored "a" and "b" leaves pendingScore "b".
    pendingScore = "-1"
    // Page 1 replaces the list and shows the content state when empty; later pages append.
    if (page == 1) {
      adapter3?.replaceItems(returnContentList)
      if (IYourSuvUtil.isListEmpty(returnContentList)) {
        showContentState()
      } else {
        pendingScore = returnContentList!![returnContentList.size - 1]?._score ?: "-1"
      }
    } else {
      adapter3?.addItems(returnContentList)
      if (IYourSuvUtil.isListNotEmpty(returnContentList)) {
        pendingScore = returnContentList!![returnContentList.size - 1]?._score ?: "-1"
      }
    }
    // An empty page marks the end of the list.
    videoRV.setNoMore(IYourSuvUtil.isListEmpty(returnContentList))
  }

  override fun showVideoError(pageScore: String?, page: Int) {
    currentScore = pageScore ?: "-1"
    // Both scores take the failed page's score, so a later onPause() saves the position that was
    // being requested.
    pendingScore = pageScore ?: "-1"
    refreshDetailTab()
    videoRV.loadComplete()

    showStateLoading()
    if (page == 1) {
      showContentState()
    }
    // No-more is cleared so load-more can retry after the error.
    videoRV.setNoMore(false)
  }

  override fun createPresenter(): CarSeriesVideoPresenter {
    return component.carSeriesVideoPresenter
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {

    /**
     * The tag bean is stored as JSON under "tab_data_json" next to the integer series id.
     */
    fun newInstance(id: Int, tabDataBean: CarSeriesTagBean?): CarSeriesVideoFragment {
      val args = Bundle()
      args.putInt("car_series_id", id)
      args.putString("tab_data_json",
          JsonUtil.objectToJson(tabDataBean))
      val fragment = CarSeriesVideoFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
