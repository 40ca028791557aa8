/*
 * Shows a paged post list for one car series inside a StateView, loading pages through the
 * presenter into a CfgroupPostAdapter. initViews(view, state) puts the series id into the
 * presenter's request, injects the state view over the list container, and sets up the load-more
 * list, whose callback requests another page. showPostList treats lastKeyId "-1" as the first
 * page, which replaces the items, and appends any other page. It marks the list finished when a
 * page comes back empty. The state overrides also show or hide the listEmptyView scroll container,
 * and findViewCached keeps looked-up views until onDestroyView clears them.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerSeriesOwnerPostComponent
import com.wellaren.iyoursuv.dagger.SeriesOwnerPostComponent
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.network.result.PostListResult
import com.wellaren.iyoursuv.presenter.SeriesOwnerPostPresenter
import com.wellaren.iyoursuv.ui.adapter.CfgroupPostAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.view.SeriesOwnerPostView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.app.ScreenUtil

class SeriesOwnerPostFragment :
    CarSeriesPagerBaseFragment<SeriesOwnerPostView, SeriesOwnerPostPresenter>(),
    SeriesOwnerPostView, LoadMoreRecyclerView.OnLoadMoreListener, CfgroupPostAdapter.Callback {

    private var postAdapter: CfgroupPostAdapter? = null
    /**
     * lateinit, so createPresenter depends on initViews() having built it first.
     */
    private lateinit var component: SeriesOwnerPostComponent
    private var viewCache: HashMap<Int?, View?>? = null

    override fun initViews() {
        val builder = DaggerSeriesOwnerPostComponent.builder()
        builder.applicationComponent(appComponent)
        component = builder.build()
    }

    override fun getLayoutRes(): Int {
        return R.layout.series_owner_post_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache stops a recreated view from receiving views that belonged to the
        // destroyed one.
        clearViewCache()
    }

    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    // 缓存 findViewById 的结果
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A cached null counts as a miss, so an id that is not found gets looked up again on every
        // call.
        var view = viewCache!![id]
        if (view == null) {
            val root = getView()
            // When no view exists yet or it has already been destroyed, the method returns null
            // and caches nothing.
            if (root == null) {
                return null
            }
            view = root.findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

    // <editor-fold defaultstate="collapsed" desc="视图初始化">
    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        var carSeriesId = 0
        val arguments = getArguments()
        if (arguments != null) {
            carSeriesId = arguments.getInt(CAR_SERIES_ID)
            // The series id must be in the presenter's request before onFirstResume triggers the
            // first load; presenter and request must already exist here.
            presenter!!.request!!.carSeriesId = carSeriesId
        }
        // The StateView is placed in the list container; its settings action opens the app's
        // system settings page.
        stateView = StateView.inject(findViewCached(R.id.listContainer) as FrameLayout?)
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onSettingsClick() {
                super.onSettingsClick()
                NavigatorUtil.openAppDetailsSettings(activity)
            }

            override fun onRetryClick() {
                super.onRetryClick()
                // Retry reruns the first-load sequence, which switches the state back and requests
                // the list again.
                this@SeriesOwnerPostFragment.onFirstResume()
            }
        })
        (findViewCached(R.id.postRV) as LoadMoreRecyclerView)
            .setOnLoadMoreListener(this)
        (findViewCached(R.id.postRV) as RecyclerView).let {
            val builder = RecyclerViewItemDecoration.Builder(activity)
            builder.setDividerHeight(resources
                .getDimensionPixelSize(R.dimen.gap_line_width))
            builder.setColorRes(activity, R.color.color_gap_line)
            builder.paddingStart(ScreenUtil.dip2px(activity, 16f))
            builder.paddingEnd(ScreenUtil.dip2px(activity, 16f))
            it.addItemDecoration(builder.build())
        }

        (findViewCached(R.id.postRV) as RecyclerView).let {
            it.layoutManager = LinearLayoutManager(activity)
            // The adapter receives the same series id as the presenter request, and this fragment
            // handles its favour and item callbacks.
            postAdapter = CfgroupPostAdapter(
                activity, this.getGlideRequests()
            )
            postAdapter!!.setListType(8)
            postAdapter!!.setCarSeriesId(carSeriesId)
            postAdapter!!.setSubType("帖子")
            postAdapter!!.setCallback(this)
            it.adapter = postAdapter
        }
        // The same adapter is also handed to the base class.
        setAdapter2(postAdapter)
    }

    override fun createPresenter(): SeriesOwnerPostPresenter {
        return component.seriesOwnerPostPresenter
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="接口回调">
    override fun showPostList(result: PostListResult?, lastKeyId: String?) {
        (findViewCached(R.id.postRV) as LoadMoreRecyclerView).loadComplete()
        // The loading state is applied and listEmptyView hidden before the result is checked; a
        // null result stops here without touching the items.
        showStateLoading()
        if (result == null) {
            return
        }
        // A "-1" key marks the first page, so its items replace the list. When that first page is
        // empty, showContentState makes listEmptyView visible.
        if (lastKeyId == "-1") {
            postAdapter?.replaceItems(result.list)
            if (IYourSuvUtil.isListEmpty(result.list)) {
                showContentState()
            }
        } else {
            // Any other key appends the page to the items already shown.
            postAdapter?.addItems(result.list)
        }
        (findViewCached(R.id.postRV) as LoadMoreRecyclerView)
            .setNoMore(IYourSuvUtil.isListEmpty(result.list))
    }

    override fun showStateLoading() {
        // The base state is applied first, then listEmptyView is hidden.
        super.showStateLoading()
        (findViewCached(R.id.listEmptyView) as NestedScrollView?)?.visibility = View.GONE
    }

    override fun onLoadMore2() {
        // A load-more request uses the same presenter call as the first load.
        presenter!!.getPostListV2()
    }

    override fun showContentState() {
        super.showContentState()
        (findViewCached(R.id.listEmptyView) as NestedScrollView?)?.visibility = View.VISIBLE
    }
    // </editor-fold>

    override fun onFirstResume() {
        super.onFirstResume()
        // The content state is shown, which makes listEmptyView visible, and then the first page
        // is requested.
        showStateContent()
        presenter!!.getPostListV2()
    }

    override fun handleResultException(ex: Throwable?): Boolean {
        // listEmptyView is shown only when the base class reports that it handled the error, and
        // its result is returned unchanged.
        val handleResultException = super.handleResultException(ex)
        if (handleResultException) {
            (findViewCached(R.id.listEmptyView) as NestedScrollView?)?.visibility = View.VISIBLE
        }
        return handleResultException
    }

    override fun showStateContent() {
        super.showStateContent()
        (findViewCached(R.id.listEmptyView) as NestedScrollView?)?.visibility = View.VISIBLE
    }

    override fun onPostFavored(postBean: PostBean) {
        // Only the post's id is passed to the presenter's like call.
        presenter!!.likePost(postBean.id)
    }

    override fun onItemAction(lastAdapterPosition: Int, v: View?) {}

    companion object {
        private val CAR_SERIES_ID = "car_series_id"

        /**
         * The id is stored under "car_series_id", which initViews(view, state) reads back to
         * configure the request and the adapter.
         */
        fun newInstance(seriesId: Int): SeriesOwnerPostFragment {
            val fragment = SeriesOwnerPostFragment()
            val args = Bundle()
            args.putInt(CAR_SERIES_ID, seriesId)
            fragment.setArguments(args)
            return fragment
        }
    }
}
