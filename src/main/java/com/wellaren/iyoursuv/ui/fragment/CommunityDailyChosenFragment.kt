/*
 * Shows the daily chosen community feed as a two-column staggered grid. Data is requested on lazy
 * load and then on each load-more. Before a call, the code sets CommunityFragment.refreshPending:
 * true for a full reload, false for load-more. The presenter answers through showRecommendList(),
 * where isRenew picks replace or append. Ad exposure and click events from the adapter go to an ad
 * statistics presenter. Scrolling toggles the host MainActivity's post button and the community
 * tabs.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.network.result.MixRecommendListResult
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter
import com.wellaren.iyoursuv.ui.activity.MainActivity
import com.wellaren.iyoursuv.ui.adapter.MixRecommendAdapter
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.app.ScreenUtil
import kotlinx.android.synthetic.main.community_list_fragment.*

class CommunityDailyChosenFragment : CommunityBaseFragment() {

  // Set from each result and passed to presenter.resetPaging() on the next reload.
  private var noMoreData = false
  private var adapter: MixRecommendAdapter? = null
  private var adStatisticsPresenter: AdStatisticsExtraPresenter? = null

  override fun setRefreshEnabled(isEnable: Boolean) {
    mPostRecycler.loadComplete()

    // Shows the no-more footer only when the list has no items.
    if (adapter == null || adapter!!.itemCount <= 0) {
      mPostRecycler.setNoMore(true)
    }
  }

  override fun onLoadMore2() {
    CommunityFragment.refreshPending = false
    presenter.loadDailyChosenList()
  }

  override fun onLazyLoad() {
    reloadRecommend()
  }

  private fun reloadRecommend() {
    // Marks this as a full reload before paging is reset and the first page is requested.
    CommunityFragment.refreshPending = true
    presenter.resetPaging(noMoreData)
    presenter.loadDailyChosenList()
  }

  override fun initViews(view: View, savedInstanceState: Bundle?) {
    mPostRecycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    val adapterListener = object : Ret1C2pListener<String, AdBean> {
      override fun callBack(event: String?, adBean: AdBean?) {
        // Events arriving before initViews() creates the statistics presenter are dropped; unknown
        // event names are ignored too.
        if (adStatisticsPresenter == null) {
          return
        }
        if ("ad_expose_statistics" == event) {
          adStatisticsPresenter?.recordExpose(adBean)
        } else if ("ad_clicked_statistics" == event) {
          adStatisticsPresenter?.recordClick(adBean)
        }
      }
    }
    adapter = MixRecommendAdapter(activity, adapterListener,
        getGlideRequests())
    mPostRecycler.adapter = adapter

    val outerPadding = ScreenUtil.dpToPx(activity, 8.0f)
    val innerPadding = ScreenUtil.dpToPx(activity, 5.0f)

    (mPostRecycler.layoutParams as FrameLayout.LayoutParams).topMargin = outerPadding
    // Reassigning the same params applies the new top margin.
    mPostRecycler.layoutParams = mPostRecycler.layoutParams
    mPostRecycler.addItemDecoration(
        object : RecyclerView.ItemDecoration() {
          override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
              state: RecyclerView.State) {
            // spanIndex 0 is the left column. The outer edge gets outerPadding and the inner edge
            // half of innerPadding, by integer division. With innerPadding at 15 px, each side of
            // the middle gap gets 7 px.
            val index = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            outRect.top = 0
            if (index == 0) {
              outRect.left = outerPadding
              outRect.right = innerPadding / 2
            } else {
              outRect.right = outerPadding
              outRect.left = innerPadding / 2
            }
          }
        })
    mPostRecycler.setOnLoadMoreListener(this)
    mPostRecycler
        .addOnScrollListener(object : RecyclerView.OnScrollListener() {
          override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // dy <= 0 means scrolling up or no vertical movement, which shows the post button and
            // enables the tabs. Neither is touched unless the host is a MainActivity.
            if (activity != null && activity is MainActivity) {
              (activity as MainActivity).animatePostButton(dy <= 0)
              communityView?.setTabEnabled(dy <= 0)
            }
            super.onScrolled(recyclerView, dx, dy)
          }
        })
    adStatisticsPresenter = AdStatisticsExtraPresenter(activity)
  }

  override fun showRecommendList(returnContentWrapper: MixRecommendListResult?,
      pagingId: String?, isRenew: Boolean) {
    mPostRecycler.loadComplete()
    // A null or empty result ends paging. On a renew, existing items stay, and the footer shows
    // only if the list is empty. On an append, the footer always shows.
    if (returnContentWrapper == null
        || IYourSuvUtil.isListEmpty(returnContentWrapper.list)) {
      noMoreData = true
      if (isRenew) {
        if (adapter == null || adapter!!.itemCount <= 0) {
          mPostRecycler.setNoMore(true)
        }
      } else {
        mPostRecycler.setNoMore(true)
      }
      return
    }
    if (isRenew) {
      adapter?.replaceItems(returnContentWrapper.list)
    } else {
      adapter?.addItems(returnContentWrapper.list)
    }
    // The presenter gets the total item count after the merge. For example, 20 shown plus 10
    // appended gives an offset of 30.
    presenter.setListOffset(adapter?.itemCount ?: 0)
    // The list is non-empty at this point, so noMoreData becomes false and load-more stays active.
    noMoreData = IYourSuvUtil.isListEmpty(returnContentWrapper.list)
    mPostRecycler.setNoMore(noMoreData)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {

    fun newInstance(): CommunityDailyChosenFragment {
      return CommunityDailyChosenFragment()
    }
  }
}
