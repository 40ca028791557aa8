/*
 * Shows a vertical list of top-selling car series inside the search screen, with a divider between
 * rows. initComponent builds the Dagger component from the application component and injects this
 * fragment, and createPresenter then takes the presenter from that component. When onFirstResume
 * runs, it asks the presenter for the top-sale list, and the result comes back through
 * showTopSaleSearch, which passes the sale time and rows to the adapter. Tapping a row opens that
 * car series' detail page.
 */
package com.wellaren.iyoursuv.ui.fragment.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerHotSearchFragmentComponent
import com.wellaren.iyoursuv.dagger.HotSearchFragmentComponent
import com.wellaren.iyoursuv.model.bean.HotWordBean
import com.wellaren.iyoursuv.network.result.CarSeriesSearchTopSaleResult
import com.wellaren.iyoursuv.presenter.HotSearchPresenter
import com.wellaren.iyoursuv.ui.activity.SearchActivity
import com.wellaren.iyoursuv.ui.adapter.HotSaleListBoardAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment2
import com.wellaren.iyoursuv.ui.view.HotSearchView
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.app.ScreenUtil
import kotlinx.android.synthetic.main.hot_search_board_fragment.*

class HotSaleListBoardFragment : BaseLazyFragment2<HotSearchView, HotSearchPresenter>(),
        HotSearchView {

    // This is lateinit, so reading it before initComponent assigns it throws
    // UninitializedPropertyAccessException.
    lateinit var mComponent: HotSearchFragmentComponent

    // Stays null until initViews runs, so the safe calls below drop any result that arrives before
    // then.
    var adapter: HotSaleListBoardAdapter? = null

    // Depends on initComponent having already run, because mComponent is read directly.
    override fun createPresenter(): HotSearchPresenter {
        return mComponent.presenter
    }

    override fun getLayoutRes(): Int {
        return R.layout.hot_search_board_fragment
    }

    override fun initComponent() {
        mComponent = DaggerHotSearchFragmentComponent.builder()
                .setApplicationComponent(appComponent)
                .build()
        mComponent.inject(this)
    }

    // Asks for the top-sale data; the presenter replies through showTopSaleSearch.
    override fun onFirstResume() {
        getPresenter().loadHotSaleList()
    }

    // Runs on every resume. Hosts that are not a SearchActivity, or an activity that is finishing,
    // fall through the takeIf and as? and are skipped quietly.
    override fun onResume() {
        super.onResume()
        (activity?.takeIf {
            !it.isFinishing()
        } as? SearchActivity)?.disableAppBarDrag()
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        hotSearchRecyclerView.layoutManager = LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false)
        // The divider thickness comes from ScreenUtil.piexl(activity, 0.5f), and its colour comes
        // from the gap-line resource.
        hotSearchRecyclerView.addItemDecoration(RecyclerViewItemDecoration.Builder(activity)
                .thickness(ScreenUtil.piexl(activity, 0.5f))
                .setDividerColor(resources.getColor(R.color.color_gap_line))
                .create())
        // The click callback passes the row's series and id to the detail screen, with null as the
        // last argument.
        adapter = HotSaleListBoardAdapter(activity, { detail ->
            NavigatorUtil.openCarSeriesDetail(activity, detail.series, detail.id, null)
        })
        adapter?.glideRequests = getGlideRequests()
        hotSearchRecyclerView.adapter = adapter
    }

    // Left empty, because this board only shows top-sale data from the shared HotSearchView
    // interface.
    override fun showSearchHotWords(hotWords: List<HotWordBean>?) {
    }

    override fun showTopSaleSearch(result: CarSeriesSearchTopSaleResult?) {
        // A null result leaves the list as it is.
        result?:return
        adapter?.run{
            // The date is set before replaceItems, so rows bound after the replacement read the
            // new value.
            date = result.lastSaleTime
            replaceItems(result.list)
        }
    }

    companion object

}
