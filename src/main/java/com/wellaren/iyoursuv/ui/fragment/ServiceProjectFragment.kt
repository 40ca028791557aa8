/*
 * Shows a service-project page with three parts: a horizontal row of category icons, a horizontal
 * row of sub-category labels, and a vertical paged list of service SKUs with pull-to-refresh.
 * Categories are requested on lazy load, and showCategory fills both rows and starts the first SKU
 * request, either for the category the host activity preselected or for the first one. Every SKU
 * request goes through loadSkus, which stores the current category and sub-category ids so that
 * later refresh and load-more calls repeat the same query. The presenter's answer arrives in
 * showSkuList, where type 1 replaces the list and any other type appends to it. The host activity
 * must be a CarServiceActivity, which supplies the car model, city and preselected ids and also
 * handles tab styling and tab switching.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarServiceComponent
import com.wellaren.iyoursuv.network.request.CarServiceSkuRequest
import com.wellaren.iyoursuv.network.result.CarServiceCategory
import com.wellaren.iyoursuv.network.result.CarServiceCategoryResult
import com.wellaren.iyoursuv.network.result.CarServiceSkuResult
import com.wellaren.iyoursuv.network.result.SubList
import com.wellaren.iyoursuv.presenter.ServiceProjectPresenter
import com.wellaren.iyoursuv.ui.activity.shoppingmall.CarServiceActivity
import com.wellaren.iyoursuv.ui.adapter.CarServiceIconAdapter
import com.wellaren.iyoursuv.ui.adapter.CarServiceTextAdapter
import com.wellaren.iyoursuv.ui.adapter.ServiceProjectAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyStatsHiddenFragment
import com.wellaren.iyoursuv.ui.view.ServiceProjectView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout

/**
 * Acts as the presenter's view and as the listener for both swipe refresh and load-more, so both
 * gestures reuse loadSkus with the stored ids.
 */
class ServiceProjectFragment : BaseLazyStatsHiddenFragment<ServiceProjectView, ServiceProjectPresenter>(), ServiceProjectView, LoadMoreRecyclerView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var carServiceComponent: CarServiceComponent
    private lateinit var carServiceIconAdapter: CarServiceIconAdapter
    private lateinit var carServiceTextAdapter: CarServiceTextAdapter
    private lateinit var serviceProjectAdapter: ServiceProjectAdapter
    /**
     * These hold the ids last passed to loadSkus and stay 0 until the first request, so a refresh
     * or load-more before categories arrive sends 0 for both.
     */
    private var categoryId: Int = 0
    private var subCategoryId: Int = 0

    /**
     * Each activity getter casts the host activity and throws if the fragment is detached or
     * hosted by another activity.
     */
    fun getCarModelId(): Int {
        return (activity as CarServiceActivity).getCarModelId()
    }

    fun getSelectedCategoryId(): Int {
        return (activity as CarServiceActivity).getCategoryId()
    }

    fun getCity(): String {
        return (activity as CarServiceActivity).getCityName()
    }

    fun getSelectedSubCategoryId(): Int {
        return (activity as CarServiceActivity).getSubCategoryId()
    }

    override fun getLayoutRes(): Int {
        return R.layout.service_project_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Uses the stored selection with refresh false, so the presenter gets a non-refreshing load of
     * the same category pair.
     */
    override fun onLoadMore2() {
        loadSkus(categoryId, subCategoryId, false)
    }

    /**
     * The spinner is set here because loadSkus is also called from taps that show no spinner;
     * showSkuList or showProjectEmpty clears it.
     */
    override fun onRefresh() {
        (requireView().findViewById<View>(R.id.serviceStoreRefreshLayout) as CustomSwipeRefreshLayout).isRefreshing = true
        loadSkus(categoryId, subCategoryId, true)
    }

    /**
     * Only stops the spinner; the items already in the list stay on screen.
     */
    override fun showProjectEmpty() {
        (requireView().findViewById<View>(R.id.serviceStoreRefreshLayout) as CustomSwipeRefreshLayout).isRefreshing = false
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        presenter.loadCategories()
    }

    /**
     * createPresenter reads the lateinit carServiceComponent, so this injection must run first or
     * that read throws.
     */
    override fun initViews() {
        super.initViews()
        carServiceComponent = getComponent(CarServiceComponent::class.java)
        carServiceComponent.inject(this)
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        // This fragment's own tab is highlighted and the other two are reset; tapping any tab
        // hands the switch to the activity.
        highlightTab(requireView().findViewById<View>(R.id.gotoServiceProject) as TextView)
        resetTab(requireView().findViewById<View>(R.id.gotoCarGoods) as TextView)
        resetTab(requireView().findViewById<View>(R.id.gotoServicePackage) as TextView)
        (requireView().findViewById<View>(R.id.gotoServicePackage) as TextView).setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View?) {
                openServicePackage()
            }
        })
        (requireView().findViewById<View>(R.id.gotoCarGoods) as TextView).setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View?) {
                openCarGoods()
            }
        })
        (requireView().findViewById<View>(R.id.gotoServiceProject) as TextView).setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View?) {
                openServiceProject()
            }
        })
        (requireView().findViewById<View>(R.id.serviceRv) as RecyclerView).setItemAnimator(null)
        (requireView().findViewById<View>(R.id.serviceRv) as RecyclerView).setLayoutManager(LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false))
        carServiceIconAdapter = CarServiceIconAdapter()
        carServiceIconAdapter.setGlideRequests(getGlideRequests())
        carServiceIconAdapter.iconClickListener = object : CarServiceIconAdapter.OnIconClickListener {
            public override fun onIconClick(data: CarServiceCategory) {
                // autoSelectFirst is set before the sub-list is replaced, so the replacement
                // happens with first-item selection enabled.
                carServiceTextAdapter.autoSelectFirst = true
                carServiceTextAdapter.replaceItems(data.subList)
                (requireView().findViewById<View>(R.id.serviceTextRv) as RecyclerView).scrollToPosition(0)
                // Loads the first sub-category of the tapped category; an empty subList makes
                // index 0 throw.
                loadSkus(data.id, data.subList[0].id, true)
            }
        }
        (requireView().findViewById<View>(R.id.serviceRv) as RecyclerView).setAdapter(carServiceIconAdapter)
        (requireView().findViewById<View>(R.id.serviceTextRv) as RecyclerView).setItemAnimator(null)
        (requireView().findViewById<View>(R.id.serviceTextRv) as RecyclerView).setLayoutManager(LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false))
        carServiceTextAdapter = CarServiceTextAdapter()
        carServiceTextAdapter.setGlideRequests(getGlideRequests())
        (requireView().findViewById<View>(R.id.serviceTextRv) as RecyclerView).setAdapter(carServiceTextAdapter)
        carServiceTextAdapter.textClickListener = object : CarServiceTextAdapter.OnTextClickListener {
            public override fun onTextClick(data: SubList?) {
                // The !! throws if the adapter ever reports a null item.
                loadSkus(data!!.categoryId, data.id, true)
            }
        }
        (requireView().findViewById<View>(R.id.serviceProjectRv) as LoadMoreRecyclerView).setLayoutManager(LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false))
        serviceProjectAdapter = ServiceProjectAdapter()
        serviceProjectAdapter.setGlideRequests(getGlideRequests())
        (requireView().findViewById<View>(R.id.serviceProjectRv) as LoadMoreRecyclerView).setAdapter(serviceProjectAdapter)
        (requireView().findViewById<View>(R.id.serviceProjectRv) as LoadMoreRecyclerView).setOnLoadMoreListener(this)
        (requireView().findViewById<View>(R.id.serviceStoreRefreshLayout) as CustomSwipeRefreshLayout).setOnRefreshListener(this)
        (requireView().findViewById<View>(R.id.appBarLayout) as AppBarLayout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Refresh is enabled only while the app bar is fully expanded (offset 0); when it is
            // partly collapsed, e.g. offset -120, a downward drag scrolls the bar back instead of
            // refreshing.
            public override fun onOffsetChanged(layout: AppBarLayout?, offset: Int) {
                (requireView().findViewById<View>(R.id.serviceStoreRefreshLayout) as CustomSwipeRefreshLayout).setEnabled(offset >= 0)
            }
        })
    }

    fun resetTab(textView: TextView) {
        (activity as CarServiceActivity).styleUnselectedTab(textView)
    }

    override fun showCategory(result: CarServiceCategoryResult?) {
        result ?: return
        carServiceIconAdapter.replaceItems(result.list)
        // The first category's sub-list is the default, and an empty result.list makes this index
        // throw.
        carServiceTextAdapter.replaceItems(result.list[0].subList)
        // A nonzero id from the activity means a category was preselected; 0 falls through to the
        // first category.
        if (getSelectedCategoryId() != 0) {
            // Preselect the category and sub-category requested by the activity
            var i: Int = 0
            for (carServiceCategory in result.list) {
                if (carServiceCategory.id != getSelectedCategoryId()) {
                    // i tracks the list position of the category being checked, so on a match it
                    // is the index to scroll to and select.
                    i++
                    continue
                } else {
                    (requireView().findViewById<View>(R.id.serviceRv) as RecyclerView).scrollToPosition(i)
                    val carServiceCategory2 = result.list[i]
                    carServiceTextAdapter.replaceItems(result.list[i].subList)
                    // The request uses the activity's sub-category id even if no entry in this
                    // category's sub-list has that id.
                    loadSkus(carServiceCategory2.id, getSelectedSubCategoryId(), true)
                    carServiceIconAdapter.autoSelectFirst = false
                    carServiceIconAdapter.selectItem(i)
                    var subListIndex: Int = 0
                    // For example, with sub ids [5, 8, 9] and a selected id of 8, index 1 is
                    // selected; with no match, autoSelectFirst is left as it was.
                    for (subList in carServiceCategory2.subList) {
                        if (subList.id == getSelectedSubCategoryId()) {
                            carServiceTextAdapter.autoSelectFirst = false
                            carServiceTextAdapter.selectItem(subListIndex)
                        }
                        subListIndex++
                    }
                    return
                }
            }
            // Reached only when the preselected id matches no category, so no SKU request is made
            // and the rows keep their defaults.
            return
        }
        // With no preselection, the first category and its first sub-category are loaded.
        val carServiceCategory2 = result.list[0]
        loadSkus(carServiceCategory2.id, carServiceCategory2.subList[0].id, true)
    }

    override fun createPresenter(): ServiceProjectPresenter {
        return carServiceComponent.serviceProjectPresenter
    }

    fun highlightTab(textView: TextView) {
        (activity as CarServiceActivity).styleSelectedTab(textView)
    }

    override fun showSkuList(result: CarServiceSkuResult?, type: Int) {
        result ?: return
        (requireView().findViewById<View>(R.id.serviceStoreRefreshLayout) as CustomSwipeRefreshLayout).isRefreshing = false
        // The footer and load-more state are reset before new data arrives, so an earlier
        // empty-state footer or loading indicator does not linger.
        serviceProjectAdapter.refreshFooter()
        (requireView().findViewById<View>(R.id.serviceProjectRv) as LoadMoreRecyclerView).loadComplete()
        // The member flag from the result's user sets the adapter's privilege mode for every item.
        serviceProjectAdapter.setPrivilegeMode(result.user.isMember_2)
        // Type 1 replaces the items and first gives the adapter the car model and the ids stored
        // by loadSkus. After either branch, an empty page marks the list as having no more items.
        if (1 == type) {
            serviceProjectAdapter.setCarModelId(getCarModelId())
            serviceProjectAdapter.setServiceCategoryId(categoryId)
            serviceProjectAdapter.setServiceSubCategoryId(subCategoryId)
            serviceProjectAdapter.replaceItems(result.list)
            // An empty replacement shows a full-size no-service message as a footer, with the
            // extra action hidden.
            if (IYourSuvUtil.isListEmpty(result.list)) {
                val emptyView: View = LayoutInflater.from(context).inflate(R.layout.stateview_normal_error_view, null, false)
                // The empty-state view fills the list area.
                emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                (emptyView.findViewById<View>(R.id.tip_title_tv) as TextView).text = "啊噢，该城市没有此项服务，再看看别的吧~"
                (emptyView.findViewById<View>(R.id.extra_op_tv) as TextView).visibility = View.GONE
                serviceProjectAdapter.addFooterView(emptyView)
                serviceProjectAdapter.notifyDataSetChanged()
            }
        } else {
            // Any type other than 1 appends the page to the items already shown.
            serviceProjectAdapter.addItems(result.list)
        }
        (requireView().findViewById<View>(R.id.serviceProjectRv) as LoadMoreRecyclerView).setNoMore(IYourSuvUtil.isListEmpty(result.list))
    }

    /**
     * The ids are stored before the request is built, so refresh and load-more repeat this
     * selection even before the answer arrives.
     */
    fun loadSkus(categoryId: Int, subCategoryId: Int, refresh: Boolean) {
        this.categoryId = categoryId
        this.subCategoryId = subCategoryId
        val carServiceSkuRequest = CarServiceSkuRequest()
        carServiceSkuRequest.categoryId = categoryId
        carServiceSkuRequest.subCategoryId = subCategoryId
        carServiceSkuRequest.carModelId = getCarModelId()
        // Coordinates come from the current location and are sent as strings, together with the
        // activity's car model and city.
        carServiceSkuRequest.latitude = LocationUtil.getCurrentLatitude().toString()
        carServiceSkuRequest.longitude = LocationUtil.getCurrentLongitude().toString()
        carServiceSkuRequest.city = getCity()
        presenter.loadSkus(carServiceSkuRequest, refresh)
    }

    /**
     * Tab changes are handled by the host activity; this fragment only forwards the tap.
     */
    private fun openCarGoods() {
        (activity as CarServiceActivity).showGoodsTab()
    }

    private fun openServicePackage() {
        (activity as CarServiceActivity).showPackageTab()
    }

    private fun openServiceProject() {
        (activity as CarServiceActivity).showProjectTab()
    }

    companion object
}
