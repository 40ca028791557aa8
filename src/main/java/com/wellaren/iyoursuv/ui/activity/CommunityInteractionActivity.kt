/*
 * Shows a paged list of community interaction themes with pull-to-refresh and load-more. Refresh,
 * retry and the first load call presenter.loadInteractionList(true), while load-more calls it with
 * false. The presenter answers through showThemes or showThemesEmpty, and both stop the refresh
 * spinner and the load-more footer. A score of "-1" in showThemes replaces the list; any other
 * score appends. The Dagger component built in injectDependencies supplies the presenter in
 * createPresenter.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CommunityInteractionComponent
import com.wellaren.iyoursuv.dagger.DaggerCommunityInteractionComponent
import com.wellaren.iyoursuv.model.bean.PostThemeBean
import com.wellaren.iyoursuv.presenter.CommunityInteractionPresenter
import com.wellaren.iyoursuv.ui.adapter.InteractionListAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateKotlinActivity
import com.wellaren.iyoursuv.ui.view.CommunityInteractionView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout

class CommunityInteractionActivity :
  ObroNoNoStateKotlinActivity<CommunityInteractionView, CommunityInteractionPresenter>(),
  CommunityInteractionView, LoadMoreRecyclerView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, IDvtActivity {
  /**
   * Assigned in injectDependencies; createPresenter reads it, so injection has to come first or
   * the lateinit access throws.
   */
  private lateinit var mComponent: CommunityInteractionComponent

  /**
   * Created in initViews; showThemes assumes the views were initialised before the presenter
   * reports back.
   */
  private lateinit var mAdapter: InteractionListAdapter

  override fun injectDependencies() {
    mComponent = DaggerCommunityInteractionComponent.newBuilder()
      .activityModule(getActivityModule())
      .applicationComponent(getApplicationComponent())
      .build()
    mComponent.inject(this)
  }

  override fun onAppStateReady() {
    setContentView(R.layout.community_interaction_activity)

    initViews()
    // Loads the first page once the views and adapter exist, so showThemes has something to fill.
    presenter.loadInteractionList(true)
  }

  private fun initViews() {
    val titleView = findViewById<TextView>(R.id.title_name)
    titleView.text = "互动区"

    // Retrying switches back to the content state and reloads from the first page.
    setStateView(StateView.inject(this, true))
    getCurrentStateView()?.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
      override fun onRetryClick() {
        showStateContent()
        presenter.loadInteractionList(true)
      }
    })
    findViewById<CustomSwipeRefreshLayout>(R.id.mInteractionRefreshLayout).setColorSchemeResources(R.color.color_c1)
    // This activity is the refresh listener; onRefresh reloads from the first page.
    findViewById<CustomSwipeRefreshLayout>(R.id.mInteractionRefreshLayout).setOnRefreshListener(this)
    val rv = findViewById<LoadMoreRecyclerView>(R.id.mInteractionRecyclerView)
    rv.layoutManager = LinearLayoutManager(this)
    mAdapter = InteractionListAdapter(this)
    mAdapter.setGlideRequests(getOrCreateGlideRequests())
    findViewById<LoadMoreRecyclerView>(R.id.mInteractionRecyclerView).adapter = mAdapter
    // This activity is the load-more listener; onLoadMore2 asks for the next page.
    findViewById<LoadMoreRecyclerView>(R.id.mInteractionRecyclerView).setOnLoadMoreListener(this)

    val backBtn = findViewById<ImageView>(R.id.title_back_btn)
    backBtn.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        finish()
      }
    })
  }

  override fun onRefresh() {
    presenter.loadInteractionList(true)
  }

  override fun onLoadMore2() {  // 加载更多
    presenter.loadInteractionList(false)
  }

  /**
   * Both indicators are stopped first so neither keeps spinning whichever branch follows. With
   * score "-1" the items are replaced, and an empty or null list shows the empty state. Any other
   * score appends the items.
   */
  override fun showThemes(result: List<PostThemeBean>?, score: String) {
    findViewById<CustomSwipeRefreshLayout>(R.id.mInteractionRefreshLayout).isRefreshing = false
    findViewById<LoadMoreRecyclerView>(R.id.mInteractionRecyclerView).loadComplete()

    if ("-1" == score) {
      mAdapter.replaceItems(result)
      if (IYourSuvUtil.isListEmpty(result)) {
        showStateEmpty()
      }
    } else {
      mAdapter.addItems(result)
    }
    // Any empty result, first page or later, turns load-more off, and a non-empty one turns it
    // back on. For example, a later page with 0 themes appends nothing and sets noMore to true.
    findViewById<LoadMoreRecyclerView>(R.id.mInteractionRecyclerView).setNoMore(IYourSuvUtil.isListEmpty(result))
  }

  /**
   * Only stops the indicators; the current items and the no-more flag stay as they were.
   */
  override fun showThemesEmpty() {
    findViewById<CustomSwipeRefreshLayout>(R.id.mInteractionRefreshLayout).isRefreshing = false
    findViewById<LoadMoreRecyclerView>(R.id.mInteractionRecyclerView).loadComplete()
  }

  override fun createPresenter(): CommunityInteractionPresenter {
    return mComponent.communityInteractionPresenter
  }

  private var activityDelegate: DvtActivityDelegate? = null

  /**
   * Creates the delegate on first use and reuses it afterwards.
   */
  override fun getDvtActivityDelegate(): DvtActivityDelegate {
    if (activityDelegate == null) {
      activityDelegate = DvtActivityDelegate(this)
    }
    return activityDelegate!!
  }

  /**
   * The delegate is initialised before the base onCreate runs.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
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

  companion object {
    fun newIntent(context: Context): Intent {
      return Intent(context, CommunityInteractionActivity::class.java)
    }
  }
}
