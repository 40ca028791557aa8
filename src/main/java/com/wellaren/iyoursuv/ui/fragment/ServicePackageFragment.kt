/*
 * Shows the service-package tab of the car service screen: a horizontal row of category icons, a
 * horizontal row of subcategory labels, and a vertical paged list of packages with
 * pull-to-refresh. On lazy load the presenter fetches categories. showCategories then fills both
 * rows and either preselects the pair supplied by the host activity or requests packages for the
 * first pair. Icon taps, label taps, refresh and load-more all go through requestServicePackages,
 * which records the current pair and asks the presenter for packages. Results return in
 * showServicePackages, where page 1 replaces the list and later pages append; the host must be a
 * CarServiceActivity, since tabs, the car model and preselection ids are all read from it by cast.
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
import com.wellaren.iyoursuv.network.request.CarServicePackageRequest
import com.wellaren.iyoursuv.network.result.CarServiceCategory
import com.wellaren.iyoursuv.network.result.CarServiceCategoryResult
import com.wellaren.iyoursuv.network.result.CarServicePackageResult
import com.wellaren.iyoursuv.network.result.SubList
import com.wellaren.iyoursuv.presenter.ServicePackagePresenter
import com.wellaren.iyoursuv.ui.activity.shoppingmall.CarServiceActivity
import com.wellaren.iyoursuv.ui.adapter.CarServiceIconAdapter
import com.wellaren.iyoursuv.ui.adapter.CarServiceTextAdapter
import com.wellaren.iyoursuv.ui.adapter.ServicePackageAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyStatsHiddenFragment
import com.wellaren.iyoursuv.ui.view.ServicePackageView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout

class ServicePackageFragment : BaseLazyStatsHiddenFragment<ServicePackageView, ServicePackagePresenter>(), ServicePackageView, LoadMoreRecyclerView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var servicePackageAdapter: ServicePackageAdapter
    private lateinit var carServiceComponent: CarServiceComponent
    private lateinit var carServiceTextAdapter: CarServiceTextAdapter
    private lateinit var carServiceIconAdapter: CarServiceIconAdapter
    /**
     * The category and subcategory pair last passed to requestServicePackages; refresh and
     * load-more repeat it, and page 1 hands it to the adapter. Both stay 0 until the first
     * request.
     */
    private var categoryId = 0
    private var subCategoryId = 0

    /**
     * createPresenter reads the lateinit carServiceComponent, so injection here must happen before
     * the base class asks for the presenter, or the field access throws.
     */
    override fun initViews() {
        super.initViews()  // 调用父类的初始化方法
        carServiceComponent = getComponent(CarServiceComponent::class.java)
        carServiceComponent.inject(this)
    }

    override fun getLayoutRes() = R.layout.service_project_fragment
    override fun createPresenter() = carServiceComponent.servicePackagePresenter

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // The two sibling tabs get the host's unselected style and this fragment's own tab the
        // selected style.
        styleTab(requireView().findViewById(R.id.gotoServiceProject))
        styleTab(requireView().findViewById(R.id.gotoCarGoods))
        highlightTab(requireView().findViewById(R.id.gotoServicePackage))
        requireView().findViewById<TextView>(R.id.gotoServiceProject).setOnClickListener {
            openServiceProject()
        }
        requireView().findViewById<TextView>(R.id.gotoCarGoods).setOnClickListener {
            openCarGoods()
        }
        requireView().findViewById<TextView>(R.id.gotoServicePackage).setOnClickListener {
            openServicePackage()
        }

        requireView().findViewById<RecyclerView>(R.id.serviceRv).apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            val carServiceIconAdapter = CarServiceIconAdapter().apply {
                setGlideRequests(getGlideRequests())
            }
            // The local adapter is also kept in the field so showCategories can fill it and select
            // an item later.
            this@ServicePackageFragment.carServiceIconAdapter = carServiceIconAdapter
            carServiceIconAdapter.iconClickListener = object : CarServiceIconAdapter.OnIconClickListener {
                override fun onIconClick(data: CarServiceCategory) {
                    // An icon tap refills the label row with that category's subcategories,
                    // scrolls it back to the start and requests a fresh first page for the first
                    // subcategory; an empty subList throws at subList[0].
                    carServiceTextAdapter.autoSelectFirst = true
                    carServiceTextAdapter.replaceItems(data.subList)
                    requireView().findViewById<RecyclerView>(R.id.serviceTextRv).scrollToPosition(0)
                    requestServicePackages(data.id, data.subList[0].id, true)
                }
            }
            adapter = carServiceIconAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.serviceTextRv).apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            val carServiceTextAdapter = CarServiceTextAdapter().apply {
                setGlideRequests(getGlideRequests())
            }
            this@ServicePackageFragment.carServiceTextAdapter = carServiceTextAdapter
            adapter = carServiceTextAdapter
            carServiceTextAdapter.textClickListener = object : CarServiceTextAdapter.OnTextClickListener {
                override fun onTextClick(categoryData: SubList?) {
                    // The request takes the category from the tapped subcategory's own categoryId,
                    // together with its id.
                    requestServicePackages(categoryData!!.categoryId, categoryData.id, true)
                }
            }
        }

        requireView().findViewById<LoadMoreRecyclerView>(R.id.serviceProjectRv).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            servicePackageAdapter = ServicePackageAdapter().apply {
                setGlideRequests(getGlideRequests())
            }
            adapter = servicePackageAdapter
            // Reaching the end of the list calls onLoadMore2 on this fragment.
            setOnLoadMoreListener(this@ServicePackageFragment)
        }

        requireView().findViewById<CustomSwipeRefreshLayout>(R.id.serviceStoreRefreshLayout).setOnRefreshListener(this@ServicePackageFragment)
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // 禁用下拉刷新展开appBarLayout
                requireView().findViewById<CustomSwipeRefreshLayout>(R.id.serviceStoreRefreshLayout).apply {
                    // verticalOffset is 0 when the app bar is fully expanded and negative while it
                    // collapses, so pull-to-refresh is enabled only at full expansion and a
                    // downward pull otherwise expands the bar.
                    isEnabled = (verticalOffset >= 0)
                }
            }
        })

    }

    /**
     * Shows the spinner and asks for the next page of the current pair; refresh false leaves the
     * page number to the presenter.
     */
    override fun onLoadMore2() {
        requireView().findViewById<CustomSwipeRefreshLayout>(R.id.serviceStoreRefreshLayout).isRefreshing = true
        requestServicePackages(categoryId, subCategoryId, false)
    }

    /**
     * Same pair as load-more, but refresh true so the presenter starts again from the first page.
     */
    override fun onRefresh() {
        requireView().findViewById<CustomSwipeRefreshLayout>(R.id.serviceStoreRefreshLayout).isRefreshing = true
        requestServicePackages(categoryId, subCategoryId, true)
    }

    /**
     * Categories load the first time the fragment is shown, not when it is created.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        presenter.loadCategories()
    }

    override fun showCategories(result: CarServiceCategoryResult) {
        // Both rows start from the first category, so an empty list throws here; if a target
        // category is set but not found, the rows keep the first category and no package request
        // is made.
        carServiceIconAdapter.replaceItems(result.list)
        carServiceTextAdapter.replaceItems(result.list[0].subList)

        // Example: targetCategoryId 7 found at index 2 scrolls the icon row to 2, shows that
        // category's subcategories, requests packages for 7 and the target subcategory, and
        // selects icon 2. The label whose id matches is selected too; when none matches, no label
        // is selected although the request still uses the target subcategory id.
        if (targetCategoryId != 0) {
            val matchedIndex = result.list.indexOfFirst { it.id == targetCategoryId }
            if (matchedIndex > -1) {
                val matchedCategory = result.list[matchedIndex]
                requireView().findViewById<RecyclerView>(R.id.serviceRv).scrollToPosition(matchedIndex)
                carServiceTextAdapter.replaceItems(result.list[matchedIndex].subList)
                requestServicePackages(matchedCategory.id, targetSubCategoryId, true)
                carServiceIconAdapter.autoSelectFirst = false
                carServiceIconAdapter.selectItem(matchedIndex)
                matchedCategory.subList.forEachIndexed { index, item ->
                    if (item.id == targetSubCategoryId) {
                        carServiceTextAdapter.autoSelectFirst = false
                        carServiceTextAdapter.selectItem(index)
                    }
                }
            }
        } else {
            // With no preselection, the first category and its first subcategory are loaded.
            val firstCategoryData = result.list[0]
            requestServicePackages(firstCategoryData.id, firstCategoryData.subList[0].id, true)
        }
    }

    override fun showServicePackages(result: CarServicePackageResult?, page: Int) {
        // A null result returns before any view is touched.
        result ?: return
        requireView().findViewById<CustomSwipeRefreshLayout>(R.id.serviceStoreRefreshLayout).isRefreshing = false

        // On every page the footer and load-more state are reset before the new data is applied.
        servicePackageAdapter.refreshFooter()
        requireView().findViewById<LoadMoreRecyclerView>(R.id.serviceProjectRv).loadComplete()
        // The membership flag from each page's user sets the adapter's privilege mode.
        servicePackageAdapter.setPrivilegeMode(result.user.isMember_2)
        // Page 1 passes the car model and current pair to the adapter and then replaces all items.
        if (1 == page) {
            servicePackageAdapter.apply {
                setCarModelId(carModelId)
                setServiceCategoryId(categoryId)
                setServiceSubCategoryId(subCategoryId)
            }.replaceItems(result.list)

            // An empty first page adds a full-size error view as footer, with a tip and a visible
            // action button that opens the car chooser.
            if (IYourSuvUtil.isListEmpty(result.list)) {
                val errorView = LayoutInflater.from(context).inflate(R.layout.stateview_normal_error_view, null, false).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }.apply {
                    findViewById<TextView>(R.id.tip_title_tv).text = "啊噢，没有找到爱车适合的套餐~"
                    with(findViewById<TextView>(R.id.actionView)) {
                        visibility = View.VISIBLE
                        text = "切换车型"
                        setOnClickListener {
                            NavigatorUtil.openChoseCarWithPair(activity, 3, 2)
                        }
                    }
                }
                servicePackageAdapter.addFooterView(errorView);
                servicePackageAdapter.notifyDataSetChanged()
            }
        } else {
            servicePackageAdapter.addItems(result.list)
        }
        // Any empty page, first or later, marks the list as having no more pages; a non-empty page
        // clears that mark.
        requireView().findViewById<LoadMoreRecyclerView>(R.id.serviceProjectRv).setNoMore(IYourSuvUtil.isListEmpty(result.list))
    }

    /**
     * Each tab click delegates to the host activity; the cast throws if the fragment is hosted by
     * another activity.
     */
    fun openServiceProject() {
        (activity as CarServiceActivity).showProjectTab()
    }

    fun openCarGoods() {
        (activity as CarServiceActivity).showGoodsTab()
    }

    fun openServicePackage() {
        (activity as CarServiceActivity).showPackageTab()
    }

    private fun highlightTab(tab: TextView) {
        (activity as CarServiceActivity).styleSelectedTab(tab)
    }

    private fun styleTab(tab: TextView) {
        (activity as CarServiceActivity).styleUnselectedTab(tab)
    }

    /**
     * Only stops the spinner; the list contents are left as they were.
     */
    override fun showPackageEmpty() {
        requireView().findViewById<CustomSwipeRefreshLayout>(R.id.serviceStoreRefreshLayout).isRefreshing = false
    }

    /**
     * The pair is stored before the request so later refresh and load-more repeat it. The car
     * model is read from the host at call time, and refresh is passed through to the presenter.
     */
    fun requestServicePackages(categoryId: Int, subCategoryId: Int, refresh: Boolean) {
        this.categoryId = categoryId
        this.subCategoryId = subCategoryId

        val carServicePackageRequest = CarServicePackageRequest().apply {
            this.categoryId = categoryId
            this.subCategoryId = subCategoryId
            this.carModelId = this@ServicePackageFragment.carModelId
        }
        presenter.loadPackages(carServicePackageRequest, refresh)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Read from the host on every access rather than cached, so each request uses the host's
     * current car model.
     */
    val carModelId
        get() = (activity as CarServiceActivity).getCarModelId()

    // 宿主Activity传入的预选分类
    val targetCategoryId
        get() = (activity as CarServiceActivity).getSecondaryCategoryId()
    /**
     * Used only when targetCategoryId is non-zero, to pick the request's subcategory and the label
     * to select.
     */
    val targetSubCategoryId
        get() = (activity as CarServiceActivity).getSecondarySubCategoryId()

    companion object
}
