/*
 * Shows a paged list of the user's coupons for one status value that the fragment receives through
 * its arguments. newInstance puts the status into the bundle, and initViews(view,
 * savedInstanceState) reads it back, wraps the parent layout in a StateView and wires
 * pull-to-refresh and load-more to the presenter. initViews() builds the Dagger component that
 * createPresenter takes the presenter from, so it must run before createPresenter. Results return
 * through showCoupons or showCouponError along with the page index: page 1 replaces the list and
 * later pages append to it.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerShoppingMineCouponComponent
import com.wellaren.iyoursuv.dagger.ShoppingMineCouponComponent
import com.wellaren.iyoursuv.model.bean.ShoppingCouponListBean
import com.wellaren.iyoursuv.presenter.ShoppingMineCouponPresenter
import com.wellaren.iyoursuv.ui.adapter.ShoppingMineCouponItemAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment
import com.wellaren.iyoursuv.ui.view.ShoppingMineCouponView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import kotlinx.android.synthetic.main.shopping_mine_coupon_fragment.*

class ShoppingMineCouponFragment : BaseLazyFragment<ShoppingMineCouponView, ShoppingMineCouponPresenter>(),
    ShoppingMineCouponView, LoadMoreRecyclerView.OnLoadMoreListener {
    private lateinit var component: ShoppingMineCouponComponent
    private lateinit var itemAdapter: ShoppingMineCouponItemAdapter

    // Stays 0 until the arguments are read, and is also 0 when the bundle lacks the key, because
    // Bundle.getInt defaults to 0.
    private var status = 0

    companion object {
        private val statusKey = "coupon_status"

        /**
         * The status is stored under statusKey so that initViews can restore it after the fragment
         * is recreated.
         */
        fun newInstance(status: Int): ShoppingMineCouponFragment {
            return ShoppingMineCouponFragment().apply {
                val bundle = Bundle()
                bundle.putInt(statusKey, status)
                this.arguments = bundle
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.shopping_mine_coupon_fragment
    }

    override fun createPresenter(): ShoppingMineCouponPresenter {
        return component.presenter
    }

    // The component is lateinit, so calling createPresenter before this runs throws
    // UninitializedPropertyAccessException.
    override fun initViews() {
        component = DaggerShoppingMineCouponComponent.builder()
            .applicationComponent(appComponent)
            .build()
        component.inject(this)
    }

    // Passes true, as refresh does; load-more passes false.
    override fun onLazyLoad() {
        showStateContent()
        presenter.loadCouponUserList(status, true)
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        status = arguments?.getInt(statusKey) ?: 0

        // 设置状态页面
        stateView = StateView.wrap(mCouponParentLayout)
        // Retry and empty clicks both reset the state view and rerun onLazyLoad, which requests
        // the list again with true.
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onRetryClick() {
                showStateContent()
                onLazyLoad()
            }

            override fun onEmptyClick() {
                showStateContent()
                onLazyLoad()
            }
        })

        mCouponRefreshLayout.setColorSchemeResources(R.color.color_c1)
        mCouponRefreshLayout.setOnRefreshListener {
            presenter
                    .loadCouponUserList(status, true)
        }
        mCouponRecycler!!.setOnLoadMoreListener(this)
        mCouponRecycler.layoutManager = LinearLayoutManager(activity)
        // The adapter gets the same status as the request, so item rendering can follow the coupon
        // status.
        itemAdapter = ShoppingMineCouponItemAdapter(activity, status)
        mCouponRecycler.adapter = itemAdapter
    }

    override fun onLoadMore2() {
        presenter.loadCouponUserList(status, false)
    }

    // Loading, refresh and load-more indicators are cleared first, on both the success and error
    // paths.
    override fun showCoupons(list: List<ShoppingCouponListBean>?, pageIndex: Int) {
        showStateLoading()
        mCouponRecycler!!.loadComplete()
        mCouponRefreshLayout!!.isRefreshing = false
        // For example, page 1 with an empty list clears the adapter and shows the empty image and
        // text, while page 2 with an empty list appends nothing.
        if (1 == pageIndex) {
            itemAdapter.replaceItems(list)
            if (IYourSuvUtil.isListEmpty(list)) {
                showContentState()
                stateView!!.setEmptyImage(R.mipmap.pic_empty_2)
                stateView!!.setEmptyText("没有优惠券哦～")
            }
        } else {
            itemAdapter.addItems(list)
        }
        // An empty or null page of any index stops further load-more calls.
        mCouponRecycler!!.setNoMore(IYourSuvUtil.isListEmpty(list))
    }

    override fun showCouponError(e: Throwable, pageIndex: Int) {
        showStateLoading()
        mCouponRecycler!!.loadComplete()
        mCouponRefreshLayout!!.isRefreshing = false
        // Only a failed first page goes through handleResultException; later pages just show a
        // toast and keep the items already loaded.
        if (1 == pageIndex) {
            handleResultException(e)
        } else {
            showNetworkErrorToast()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
