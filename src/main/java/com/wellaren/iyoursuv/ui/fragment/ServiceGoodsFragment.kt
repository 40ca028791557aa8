/*
 * Shows car goods in a two-column staggered grid, as one tab of a screen hosted by
 * CarServiceActivity, to which every tab click, tab style and the car model id are delegated.
 * Pull-to-refresh and lazy loading reset the page to 1 and ask the presenter for goods, while
 * load-more asks for the current page again. showSpecialList receives each page, replaces or
 * appends the items, moves mCurrentPage forward only after a full page, and switches to an empty
 * state when page 1 has nothing. injectDependencies must set the Dagger component before
 * createPresenter reads it.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarServiceComponent
import com.wellaren.iyoursuv.network.result.GoodsSpecialListResult
import com.wellaren.iyoursuv.presenter.ShopSpecialListPresenter
import com.wellaren.iyoursuv.ui.activity.shoppingmall.CarServiceActivity
import com.wellaren.iyoursuv.ui.adapter.ShopGoodsAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyStatsHiddenFragment
import com.wellaren.iyoursuv.ui.view.ShopSpecialListView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.app.ScreenUtil
import kotlinx.android.synthetic.main.service_goods_fragment.*

class ServiceGoodsFragment : BaseLazyStatsHiddenFragment<ShopSpecialListView, ShopSpecialListPresenter>(), ShopSpecialListView,
    LoadMoreRecyclerView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mCarServiceComponent : CarServiceComponent
    private lateinit var mShopGoodsAdapter : ShopGoodsAdapter
    private lateinit var mStateView : StateView

    // Next page to request, starting at 1; only onRefresh resets it and only a full page from
    // showSpecialList advances it.
    private var mCurrentPage: Int = 1

    override fun getLayoutRes(): Int {
        return R.layout.service_goods_fragment
    }

    override fun initViews(rootView: View?, savedInstanceState: Bundle?) {
        // The activity casts used throughout assume the host activity is a CarServiceActivity; any
        // other host would throw ClassCastException.
        mStateView = StateView.attach(serviceGoodsState)

        var projectTab : TextView = gotoServiceProject
        applyTabStyle(projectTab)
        var goodsTab : TextView = gotoCarGoods
        applyCarGoodsTabStyle(goodsTab)
        var packageTab : TextView = gotoServicePackage
        applyTabStyle(packageTab)

        gotoServiceProject.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                showServiceProjectTab()
            }
        })
        gotoServicePackage.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                showServicePackageTab()
            }
        })
        gotoCarGoods.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                showCarGoodsTab()
            }
        })

        serviceStoreRefreshLayout.setOnRefreshListener(this)

        serviceGoodsRv.setOnLoadMoreListener(this)
        var layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        serviceGoodsRv.setLayoutManager(layoutManager)
        var itemSpacing : Int = ScreenUtil.dip2px(activity, 9.0f)
        // This callback reads mShopGoodsAdapter, which is assigned further down in this method, so
        // the adapter must exist before the list is first laid out.
        serviceGoodsRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only goods items (view type 0) get the two-column spacing
                if (mShopGoodsAdapter.headerAndFooterAdapter != null && mShopGoodsAdapter.headerAndFooterAdapter.getItemViewType(parent.getChildAdapterPosition(view)) == 0) {
                    val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    val spanIndex = layoutParams.spanIndex
                    // Outer edges get the full spacing and the inner edge half of it, so the gap
                    // between the columns matches the gap at each side; for example, with
                    // itemSpacing at 27 px the left column gets 27 left and 13 right, because the
                    // halving is integer division.
                    outRect.top = 0
                    if (spanIndex == 0) {
                        outRect.left = itemSpacing
                        outRect.right = itemSpacing / 2
                    } else {
                        outRect.right = itemSpacing
                        outRect.left = itemSpacing / 2
                    }
                }
            }
        })

        mShopGoodsAdapter = ShopGoodsAdapter(activity, 1)
        mShopGoodsAdapter.setCarServiceMode(true)
        serviceGoodsRv.setAdapter(mShopGoodsAdapter)

    }

    private fun applyTabStyle(textView: TextView) {
        (activity as CarServiceActivity).styleUnselectedTab(textView)
    }

    private fun applyCarGoodsTabStyle(textView: TextView) {
        (activity as CarServiceActivity).styleSelectedTab(textView)
    }

    private fun showCarGoodsTab() {
        (activity as CarServiceActivity).showGoodsTab()
    }

    private fun showServicePackageTab() {
        (activity as CarServiceActivity).showPackageTab()
    }

    private fun showServiceProjectTab() {
        (activity as CarServiceActivity).showProjectTab()
    }

    // Returns the host's car model id, and the same value is sent as the third argument of every
    // goods request.
    private fun getServiceType(): Int {
        return (activity as CarServiceActivity).getCarModelId()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()

        onRefresh()
    }

    override fun onRefresh() {
        serviceStoreRefreshLayout.setRefreshing(true)
        mCurrentPage = 1
        // Always asks for the first page; the reply is matched to page 1 only through
        // mCurrentPage, so it must be reset before this call.
        presenter.loadSpecialGoods(0, mCurrentPage, getServiceType())
    }

    override fun onLoadMore2() {
        // Requests mCurrentPage again; if the last page came back short, the page was never
        // advanced, but setNoMore(true) should already have stopped further load-more calls.
        presenter.loadSpecialGoods(0, mCurrentPage, getServiceType())
    }

    override fun showSpecialList(result: GoodsSpecialListResult?) {
        serviceStoreRefreshLayout.setRefreshing(false)
        serviceGoodsRv.loadComplete()
        showStateLoading()
        // A null result shows the empty state only on page 1; on later pages the items already
        // shown stay as they are.
        if (result == null) {
            if (mCurrentPage == 1) {
                showNoGoodsState()
            }
            return
        }

        var list = result!!.getList()

        // mCurrentPage is still the page that was requested here, so page 1 replaces the items and
        // any later page appends them.
        if (mCurrentPage == 1) {
            mShopGoodsAdapter.replaceItems(list)
            if (IYourSuvUtil.isListEmpty(list)) {
                showNoGoodsState()
            }
        } else {
            mShopGoodsAdapter.addItems(list)
        }
        // With a page size of 20, a reply of 20 items moves the page from 1 to 2 and keeps
        // load-more on, while a reply of 12 leaves the page unchanged and marks the list as having
        // no more items.
        if (IYourSuvUtil.isListNotEmpty(list) && list!!.size >= result!!.getPageSize()) {
            mCurrentPage++
        }
        serviceGoodsRv
            .setNoMore(IYourSuvUtil.isListEmpty(list) || list!!.size < result!!.getPageSize())
    }

    private fun showNoGoodsState() {
        // A car model id other than 0 shows a plain empty message; 0 instead adds an extra action
        // that opens the car-choosing screen.
        if (getServiceType() != 0) {
            mStateView.showEmpty()
            mStateView.setEmptyText("适配商品在来的路上啦，敬请期待哦~")
        } else {
            mStateView.showEmptyWithExtraOp()
            mStateView.setEmptyText("适配商品在来的路上了")
            mStateView.setExtraOpText("点击解锁")
            mStateView.setExtraOpListener(object :StateView.ExtraOpListenerAdapter(){
                override fun onExtraOpClick() {
                    NavigatorUtil.openChoseCarWithPair(activity, 3, 2)
                }
            })
        }
    }

    override fun createPresenter(): ShopSpecialListPresenter {
        // Depends on mCarServiceComponent, so injectDependencies must run before this method.
        return mCarServiceComponent.shopSpecialListPresenter
    }

    override fun setRefreshing(refreshing: Boolean) {
    }

    override fun showTabIndex(index: Int) {

    }

    override fun injectDependencies() {
        super.injectDependencies()
        // The component comes from the base fragment's getComponent, and inject(this) then fills
        // this fragment's injected members.
        mCarServiceComponent = getComponent(CarServiceComponent::class.java)
        mCarServiceComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
