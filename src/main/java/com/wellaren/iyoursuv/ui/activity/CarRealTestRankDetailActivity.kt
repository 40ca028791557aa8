/*
 * Shows a ranked list of car real-test results. createIntent packs a rank type id and an optional
 * JSON-encoded request, and initData reads them back and hands them to the presenter before the
 * first load. showRankDetail receives each page: page 1 fills the header and replaces the list,
 * and later pages append to it. Three filter tabs open one shared filter fragment, and a choice
 * there updates the presenter and refreshes the list. createPresenter needs the Dagger component
 * that onPreCreate builds. Sharing first preloads a thumbnail bitmap and then builds the payload
 * and shows the dialog.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarRealTestRankDetailComponent
import com.wellaren.iyoursuv.dagger.DaggerCarRealTestRankDetailComponent
import com.wellaren.iyoursuv.model.ShareModel
import com.wellaren.iyoursuv.model.bean.CarRealTestRankItemBean
import com.wellaren.iyoursuv.model.bean.WebPageShareBean
import com.wellaren.iyoursuv.model.bean.WebShareBean
import com.wellaren.iyoursuv.network.request.CarRealTestRankRequest
import com.wellaren.iyoursuv.network.result.CarRealTestRankDetailResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarRealTestRankDetailPresenter
import com.wellaren.iyoursuv.ui.adapter.CarRealTestDetailFilterBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.CarRealTestRankDetailAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog
import com.wellaren.iyoursuv.ui.fragment.CarRealTestDetailFilterFragment
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.manager.CommonFmManager
import com.wellaren.iyoursuv.ui.view.CarRealTestRankDetailView
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.ColorUtil
import com.wellaren.toolslib.utils.StatusBarUtil

class CarRealTestRankDetailActivity :
        ObroNoNoStateActivity<CarRealTestRankDetailView, CarRealTestRankDetailPresenter>(),
        CarRealTestRankDetailView, LoadMoreRecyclerView.OnLoadMoreListener,
        CarRealTestDetailFilterBaseAdapter.ICallBack, CarRealTestRankDetailAdapter.ICallBack,
        IDvtActivity
{
    // Null until onPreCreate runs, and createPresenter dereferences it with !!, so the presenter
    // can only be created after onPreCreate.
    private var component: CarRealTestRankDetailComponent? = null
    // These are the codes held in currentType. defaultType (0) means no filter panel is open, and
    // 1, 2 and 3 select the style, sort and oil panels. onItemSelected matches the same 1/2/3
    // values as literals.
    private val styleType: Int = 1
    private val sortType: Int = 2
    private val defaultType: Int = 0
    private val oilType: Int = 3
    // Taken from the page-1 result. buildSharePayload uses it in its fallback share title.
    private var rankName: String? = null
    // Stays 0 until the first page arrives, then is passed along with every item click.
    private var testDriveTypeId = 0
    private var currentType = defaultType
    private var filterFragment: CarRealTestDetailFilterFragment? = null
    private var rankAdapter: CarRealTestRankDetailAdapter? = null
    // lateinit because onCreate needs the delegate before super.onCreate, so
    // getDvtActivityDelegate creates it on first access.
    private lateinit var dvtDelegate: DvtActivityDelegate

    override fun onPreCreate() {
        super.onPreCreate()
        component = DaggerCarRealTestRankDetailComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
    }

    override fun setStatusBarLightMode() {
        setStatusBarViewVisibility(View.GONE)
        setStatusBarDark(false)
    }

    // Load-more callback from rank_rv, which setupViews registers.
    override fun onLoadMore2() {
        presenter.loadCurrentPage()
    }

    override fun onStartupReady() {
        // The layout must be set before setupViews looks up views, and the views must be wired
        // before initData toggles oil_layout and starts loading.
        setContentView(R.layout.car_real_test_rank_detail_activity)
        setupViews()
        initData()
    }

    fun initData() {
        var request: CarRealTestRankRequest? = null
        val rankTypeId: Int
        val reqJson: String?
        if (intent != null) {
            // These keys must match the ones createIntent writes. A missing id reads as 0.
            rankTypeId = getIntent().getIntExtra("rank_type_id", 0)
            reqJson = getIntent().getStringExtra("request_json")
        } else {
            rankTypeId = 0
            reqJson = null
        }
        // The oil tab is shown only for rank type 5 and is hidden for every other id, including
        // the default 0.
        if (5 != rankTypeId) {
            findViewById<LinearLayout>(R.id.oil_layout).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.oil_layout).visibility = View.VISIBLE
        }
        // The JSON is parsed only when the string is non-empty, so without the extra the presenter
        // gets a null request.
        if (LocalTextUtil.isTxtNotEmpty(reqJson)) {
            request = JsonUtil.jsonToObject(reqJson, CarRealTestRankRequest::class.java)
        }
        presenter.setCarRealTestRankRequest(request)
        presenter.setRankTypeId(rankTypeId)
        // These defaults line up with the first option in onItemSelected: style index 0 maps to
        // "0", and sort index 0 maps to order type 1.
        presenter.setIsSelling("0")
        presenter.setOrderType(1)
        presenter.loadCurrentPage()
    }

    fun setupViews() {
        // Retry reloads the same page through the presenter.
        stateView = StateView.inject(this)
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {

            override fun onRetryClicked() {
                super.onRetryClicked()
                presenter.loadCurrentPage()
            }
        })

        // The title bar is transparent and uses white icons and text, so it sits over the header
        // image.
        findViewById<View>(R.id.title_layout).isSelected = true
        findViewById<View>(R.id.title_layout).setBackgroundResource(R.color.transparent)
        findViewById<ImageView>(R.id.title_back_btn).setImageResource(R.mipmap.btn_top_back_white)
        findViewById<TextView>(R.id.title_name_tv).setText(R.string.real_test_rank)
        findViewById<TextView>(R.id.title_name_tv).setTextColor(ColorUtil.getColor
        (this, R.color.color_white))
        findViewById<ImageView>(R.id.right_img).setImageResource(R.mipmap.btn_top_share_white)

        findViewById<LoadMoreRecyclerView>(R.id.rank_rv).setOnLoadMoreListener(this)
        val gapSize: Int = getResources().getDimensionPixelSize(R.dimen.gap_bar_width)
        // A transparent gap of gap_bar_width goes between items, and also after the last one.
        findViewById<LoadMoreRecyclerView>(R.id.rank_rv).addItemDecoration(
                RecyclerViewItemDecoration.Builder(this)
                        .setDividerHeight(gapSize)
                        .setDividerColor(Color.TRANSPARENT)
                        .setLastItemDivider(true)
                        .build()
        )
        findViewById<LoadMoreRecyclerView>(R.id.rank_rv).setLayoutManager(
                LinearLayoutManager(this))
        // The activity is the adapter's callback, so taps on rows reach onItemClick.
        rankAdapter = CarRealTestRankDetailAdapter(this, getScreenHeight())
        rankAdapter!!.setGlideRequests(getGlideRequests())
        findViewById<LoadMoreRecyclerView>(R.id.rank_rv).adapter = rankAdapter
        rankAdapter!!.setCallBack(this)

        val commonFmManager = CommonFmManager(this)
        // The fragment gets this activity as its ICallBack, and its choices come back through
        // onItemSelected.
        filterFragment =
                CarRealTestDetailFilterFragment.newInstance(this)
        commonFmManager.addFragment(R.id.filter_fm_container, filterFragment,
                CarRealTestDetailFilterFragment.TAG)

        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        val titleBarHeight: Int = getResources().getDimensionPixelOffset(R.dimen.title_bar_height)
        val dist: Int = getResources().getDimensionPixelOffset(R.dimen.dimen_15dp)
        val viewLL: LinearLayout = findViewById(R.id.info_layout)
        val paddingLeft = viewLL.paddingLeft
        // This pushes the info block below the status bar and title bar. For example, a 72 px
        // status bar, a 144 px title bar and 45 px for 15dp give a top padding of 261 px.
        val paddingTop = statusBarHeight + titleBarHeight + dist
        val paddingRight = viewLL.paddingRight
        val paddingBottom = viewLL.paddingBottom
        viewLL.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

        // The cast requires title_layout to sit in a RelativeLayout. Otherwise it throws
        // ClassCastException.
        val layoutParams: RelativeLayout.LayoutParams
                = findViewById<View>(R.id.title_layout).layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = titleBarHeight
        // A top margin equal to the status bar height places the title bar just under it.
        layoutParams.topMargin = statusBarHeight
        findViewById<View>(R.id.title_layout).layoutParams = layoutParams

        // All three tabs go through onCondTypeSwitch, which toggles the matching panel.
        findViewById<LinearLayout>(R.id.style_layout).setOnClickListener( object :View.OnClickListener{
            override fun onClick(v: View?) {
                onCondTypeSwitch(findViewById(R.id.style_layout))
            }
        })
        findViewById<LinearLayout>(R.id.sort_layout).setOnClickListener( object :View.OnClickListener{
            override fun onClick(v: View?) {
                onCondTypeSwitch(findViewById(R.id.sort_layout))
            }
        })
        findViewById<LinearLayout>(R.id.oil_layout).setOnClickListener( object :View.OnClickListener{
            override fun onClick(v: View?) {
                onCondTypeSwitch(findViewById(R.id.oil_layout))
            }
        })
        // A click on the container itself closes whichever panel is open.
        findViewById<FrameLayout>(R.id.filter_fm_container).setOnClickListener( object :View.OnClickListener{
            override fun onClick(v: View?) {
                switchFilterType(defaultType)
            }
        })
        findViewById<ImageView>(R.id.title_back_btn).setOnClickListener( object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<ImageView>(R.id.right_img).setOnClickListener( object :View.OnClickListener{
            override fun onClick(v: View?) {
                onShareClicked()
            }
        })

    }

    override fun onItemClick(position: Int) {
        // A null item at that position is ignored and nothing opens.
        val bean: CarRealTestRankItemBean? = rankAdapter!!.getItem(position)
        if (bean != null) {
            NavigatorUtil.openWebRealTestWholeDetailWithUrl(this, bean.carSeriesId,
                    bean.carSeriesName, bean.image, testDriveTypeId)
        }
    }

    /********************* 筛选项控制  */
    private fun switchFilterType(type: Int) {
        currentType = type
        // Swipe-back is allowed only while no filter panel is open.
        setSwipeBackEnabled(currentType == defaultType)
        // 收起筛选
        val filterLayout = findViewById<FrameLayout>(R.id.filter_fm_container)
        // Everything is collapsed and reset first, so at most one tab ends up selected when the
        // chosen one is reopened below.
        filterLayout.visibility = View.GONE

        // 切换样式
        findViewById<TextView>(R.id.style_tv).isSelected = false
        findViewById<ImageView>(R.id.style_tri_img).rotation = 0.0f
        findViewById<TextView>(R.id.sort_tv).isSelected = false
        findViewById<ImageView>(R.id.sort_tri_img).rotation = 0.0f
        findViewById<TextView>(R.id.oil_tv).isSelected = false
        findViewById<ImageView>(R.id.oil_tri_img).rotation = 0.0f

        if (type == defaultType) {
            // Closing needs only the reset above.
            return
        }
        filterLayout.visibility = View.VISIBLE
        if (type == styleType) {
            findViewById<TextView>(R.id.style_tv).isSelected = true
            // Turning the arrow 180 degrees marks this tab as the open one.
            findViewById<ImageView>(R.id.style_tri_img).rotation = 180.0f
            filterFragment!!.showStyleAdapter()
        } else if (type == sortType) {
            findViewById<TextView>(R.id.sort_tv).isSelected = true
            findViewById<ImageView>(R.id.sort_tri_img).rotation = 180.0f
            filterFragment!!.showSortAdapter()
        } else if (type == oilType) {
            findViewById<TextView>(R.id.oil_tv).isSelected = true
            findViewById<ImageView>(R.id.oil_tri_img).rotation = 180.0f
            filterFragment!!.showOilAdapter()
        }
    }

    private fun onCondTypeSwitch(view: View) {
        // A view with any other id maps to defaultType, which closes the panel.
        var targetType = defaultType
        when (view.id) {
            R.id.style_layout -> targetType = styleType
            R.id.sort_layout -> targetType = sortType
            R.id.oil_layout -> targetType = oilType
        }
        // A second tap on the open tab closes it. For example, with currentType 2, tapping
        // sort_layout gives target 2, which equals current, so target becomes 0.
        if (targetType == currentType) {
            targetType = defaultType
        }
        switchFilterType(targetType)
    }

    private fun onShareClicked() {
        // The dialog appears on both success and failure. After a failed load the payload has no
        // thumbnail. Returning false leaves Glide's normal handling of the result in place.
        GlideUtil.getInstance().preloadResource(glideRequests,
                R.mipmap.real_test_rank_detail_share_img, object : RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap?, model: Any,
                                         target: Target<Bitmap>,
                                         dataSource: DataSource, isFirstResource: Boolean): Boolean {
                val bean: WebPageShareBean = buildSharePayload(resource)
                showShareDialog(bean)
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Bitmap>,
                                      isFirstResource: Boolean): Boolean {
                val bean: WebPageShareBean = buildSharePayload(null)
                showShareDialog(bean)
                return false
            }
        })
    }

    override fun onItemSelected(type: Int, index: Int, title: String) {
        // The panel closes first. Then the tab label and the matching presenter parameter change,
        // and refresh reloads with the new filters.
        switchFilterType(defaultType)
        when (type) {
            1 -> {
                findViewById<TextView>(R.id.style_tv).text = title
                // Style index 0 sends "0" and any other index sends "1".
                presenter.setIsSelling(
                        if (index == 0)
                            "0"
                        else "1")
            }
            2 -> {
                findViewById<TextView>(R.id.sort_tv).text = title
                // The sort index is shifted by one. For example, index 2 sends order type 3.
                presenter.setOrderType(index + 1)
            }
            3 -> {
                findViewById<TextView>(R.id.oil_tv).text = title
                // The oil index is passed on unchanged as the sub type.
                presenter.setSubType(index)
            }
        }
        presenter.refresh()
    }

    /********************* MVP  */
    override fun createPresenter(): CarRealTestRankDetailPresenter {
        return component!!.getPresenter()
    }

    override fun showRankDetail(result: CarRealTestRankDetailResult?, page: Int) {
        hideLoadingDialog()
        showStateLoading()
        var carRealTestRankItemBeanList: MutableList<CarRealTestRankItemBean>? = null
        // A null result still runs the list handling below with a null list, so the list is
        // cleared on page 1 and marked as having no more pages.
        if (result != null) {
            carRealTestRankItemBeanList = result.list
            // The header fields are refreshed only from the first page.
            if (page == 1) {
                testDriveTypeId = result.testDriveTypeId
                rankName = result.name
                findViewById<TextView>(R.id.title_tv).text = rankName
                findViewById<TextView>(R.id.brief_tv).text = result.introduction
                findViewById<TextView>(R.id.desc_tv).text = result.carRankName
                // When a car rank name is shown, the title is capped at half the screen width. For
                // example, a 1080 px screen gives 540 px.
                if (LocalTextUtil.isTxtNotEmpty(result.carRankName)) {
                    findViewById<TextView>(R.id.title_tv)
                            .maxWidth = ScreenUtil.getScreenWidth(this) / 2
                }
                // The header image falls back to img_realtest_xiangqing_top as its placeholder.
                GlideUtil.getInstance().loadPlaceholderImage(glideRequests, result.image,
                        findViewById(R.id.bg_img), 0, R.mipmap.img_realtest_xiangqing_top)
            }
        }
        // The pending load-more is ended before the items change.
        findViewById<LoadMoreRecyclerView>(R.id.rank_rv).loadComplete()
        if (page == 1) {
            rankAdapter!!.replaceItems(carRealTestRankItemBeanList)
        } else {
            rankAdapter!!.addItems(carRealTestRankItemBeanList)
        }
        // A null or empty page turns off further load-more.
        findViewById<LoadMoreRecyclerView>(R.id.rank_rv).setNoMore(IYourSuvUtil.isListEmpty(carRealTestRankItemBeanList))
        // The empty view appears only when the first page leaves the adapter empty. An empty later
        // page keeps the items already shown.
        if (page == 1 && rankAdapter!!.isEmpty) {
            findViewById<FrameLayout>(
                    R.id.list_empty_view).visibility = View.VISIBLE
            findViewById<ViewGroup>(R.id.rank_rv).setBackgroundResource(R.color.color_ffffff)
        } else {
            findViewById<FrameLayout>(
                    R.id.list_empty_view).visibility = View.GONE
            findViewById<ViewGroup>(R.id.rank_rv).setBackgroundResource(R.color.transparent)
        }
    }

    override fun handleResultException(e: Throwable): Boolean {
        // The superclass decides whether the error is handled. Only then is the back button
        // deselected and the status bar switched to dark.
        val handled = super.handleResultException(e)
        if (handled) {
            findViewById<ImageView>(R.id.title_back_btn).isSelected = false
            setStatusBarDark(true)
        }
        return handled
    }

    /********************* 分享  */
    fun buildSharePayload(bitmap: Bitmap?): WebPageShareBean {
        // Supplies the base share URL, mini-program path and title.
        val shareBean: WebShareBean =
                ShareModel.getShareDataInstance().measureTypeRankWithDef
        val shareDataBean = WebPageShareBean()

        // The URL and the path both get the presenter's current rank type id and rank id appended.
        var url = ShareUtil.appendRankTypeId(shareBean.shareUrl, presenter.getRankTypeId(), presenter.getRankId())
        val path = ShareUtil.appendRankTypeId(shareBean.path, presenter.getRankTypeId(), presenter.getRankId())
        shareDataBean.setMiniProgramPath(path)
        shareDataBean.setShareUrl(url)
        shareDataBean.thumbBmp = bitmap
        // A configured title wins. Otherwise the title is built from the fixed prefix plus
        // rankName.
        if (LocalTextUtil.isTxtNotEmpty(shareBean.shareTitle)) {
            shareDataBean.shareTitle = shareBean.shareTitle
        } else {
            shareDataBean.shareTitle = "【悦行】专业评测，点击查看客观专业的".plus(rankName)
        }
        return shareDataBean
    }

    fun showShareDialog(shareBean: WebPageShareBean) {
        CommonShareChannelDialog(this, shareBean).show()
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // The delegate is created on first access, because onCreate calls this before
        // super.onCreate and the lifecycle callbacks call it afterwards.
        if (!this::dvtDelegate.isInitialized) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is set up before super.onCreate runs.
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

        @JvmStatic
        fun createIntent(context: Context?, reqBean: CarRealTestRankRequest?,
                         rankTypeId: Int): Intent {
            val intent = Intent(context, CarRealTestRankDetailActivity::class.java)
            // request_json is written only for a non-null request, while rank_type_id is always
            // written. initData reads these same keys.
            if (reqBean != null) {
                val reqJson = JsonUtil.objectToJson(reqBean)
                intent.putExtra("request_json", reqJson)
            }
            intent.putExtra("rank_type_id", rankTypeId)
            return intent
        }
    }
}
