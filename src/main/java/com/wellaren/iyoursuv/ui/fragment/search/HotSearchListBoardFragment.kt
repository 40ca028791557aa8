/*
 * Shows hot search words as chips that wrap into rows, inside the search screen. The Dagger
 * component is built and injected the same way as on the sibling top-sale board, and it supplies
 * the presenter. When onFirstResume runs, it asks the presenter for discovery words, and those
 * come back through showSearchHotWords into the adapter. Tapping a word hands its name and tag
 * type to the host SearchActivity, which runs the search.
 */
package com.wellaren.iyoursuv.ui.fragment.search

import android.os.Bundle
import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerHotSearchFragmentComponent
import com.wellaren.iyoursuv.dagger.HotSearchFragmentComponent
import com.wellaren.iyoursuv.model.bean.HotWordBean
import com.wellaren.iyoursuv.network.result.CarSeriesSearchTopSaleResult
import com.wellaren.iyoursuv.presenter.HotSearchPresenter
import com.wellaren.iyoursuv.ui.activity.SearchActivity
import com.wellaren.iyoursuv.ui.adapter.HotSearchListBoardAdapter
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment2
import com.wellaren.iyoursuv.ui.view.HotSearchView
import kotlinx.android.synthetic.main.hot_search_board_fragment.*

class HotSearchListBoardFragment : BaseLazyFragment2<HotSearchView, HotSearchPresenter>(),
        HotSearchView {

    // This is lateinit, so createPresenter throws if it runs before initComponent.
    lateinit var mComponent: HotSearchFragmentComponent

    var adapter: HotSearchListBoardAdapter? = null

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

    override fun onFirstResume() {
        // The words come back through showSearchHotWords.
        presenter.loadSupportDiscoveryWords()
    }

    // Turns off app-bar dragging only when the host is a SearchActivity that is not finishing.
    override fun onResume() {
        super.onResume()
        (activity?.takeIf {
            !it.isFinishing()
        } as? SearchActivity)?.disableAppBarDrag()
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        // FlexboxLayoutManager places the words side by side and wraps them onto a new line when a
        // row fills up.
        hotSearchRecyclerView.layoutManager = FlexboxLayoutManager(activity)
        // The click is forwarded only to a live SearchActivity; under any other host the tap does
        // nothing.
        adapter = HotSearchListBoardAdapter(activity, { hotWordBean ->
            (activity?.takeIf {
                !it.isFinishing()
            } as? SearchActivity)?.also{
                it.searchHotWord(hotWordBean.name, hotWordBean.tagType)
            }
        })
        hotSearchRecyclerView.adapter = adapter
    }

    override fun showSearchHotWords(hotWords: List<HotWordBean>?) {
        // Replaces the whole list instead of appending to it.
        adapter?.replaceItems(hotWords)
    }

    // Left empty, because this board only shows hot words.
    override fun showTopSaleSearch(result: CarSeriesSearchTopSaleResult?) {
    }

    companion object {
        @JvmStatic
        fun newInstance(): HotSearchListBoardFragment {
            return HotSearchListBoardFragment()
        }
    }


}
