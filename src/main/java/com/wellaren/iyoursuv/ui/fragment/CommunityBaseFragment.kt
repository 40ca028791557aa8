/*
 * Base for community list fragments, sharing one layout and one presenter. initViews() builds the
 * injection component from appComponent, and createPresenter() returns its presenter, so
 * initViews() has to run first. Refresh callbacks are forwarded to communityView when one has been
 * assigned. The list and enable callbacks do nothing here, so subclasses override only what they
 * need.
 */
package com.wellaren.iyoursuv.ui.fragment

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CommunityListComponent
import com.wellaren.iyoursuv.dagger.DaggerCommunityListComponent
import com.wellaren.iyoursuv.network.result.MixRecommendListResult
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.presenter.CommunityListPresenter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment
import com.wellaren.iyoursuv.ui.view.CommunityListView
import com.wellaren.iyoursuv.ui.view.CommunityView

abstract class CommunityBaseFragment : BaseLazyFragment<CommunityListView, CommunityListPresenter>(),
    CommunityListView, LoadMoreRecyclerView.OnLoadMoreListener {

  /**
   * May stay null; the refresh callbacks then do nothing.
   */
  var communityView: CommunityView? = null
  private lateinit var mComponent: CommunityListComponent

  override fun getLayoutRes(): Int {
    return R.layout.community_list_fragment
  }

  override fun startRefreshing() {
    if (communityView != null) {
      communityView!!.onRefreshComplete()
    }
  }

  override fun stopRefreshing() {
    if (communityView != null) {
      communityView!!.onLoadComplete()
    }
  }

  override fun showPosts(returnContentList: List<PostBean>?, isRenew: Boolean) {

  }

  override fun showRecommendList(returnContentWrapper: MixRecommendListResult?, pagingId: String?, isRenew: Boolean) {

  }

  override fun initViews() {
    // The lateinit mComponent is read by createPresenter(), so this must run before it.
    mComponent = DaggerCommunityListComponent.newBuilder()
        .applicationComponent(appComponent)
        .build()
  }

  override fun createPresenter(): CommunityListPresenter {
    return mComponent.presenter
  }

  override fun setRefreshEnabled(isEnable: Boolean) {

  }

  override fun setLoadMoreEnabled(isEnable: Boolean) {

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
