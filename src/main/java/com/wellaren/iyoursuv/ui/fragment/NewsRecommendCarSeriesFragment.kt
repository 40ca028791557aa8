/*
 * Shows a recommended car series card in one of two layouts, A or B, chosen by the public
 * layoutType property, where any value other than "A" selects B. initViews hides both layouts,
 * shows the chosen one and wires its click handlers, then asks the presenter to load data for the
 * series id taken from the arguments. The presenter answers through showWxGroupRecommend, which
 * stores the bean and binds it into the same layout. layoutType is read again at bind time, so it
 * should be set before initViews runs and left unchanged afterwards. All view access goes through
 * a per-fragment cache that onDestroyView empties.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.config.DefinedConstants
import com.wellaren.iyoursuv.dagger.DaggerNewsRecommendCarSeriesComponent
import com.wellaren.iyoursuv.dagger.NewsRecommendCarSeriesComponent
import com.wellaren.iyoursuv.model.bean.PageDataBean
import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.NewsRecommendCarSeriesPresenter
import com.wellaren.iyoursuv.ui.adapter.CFGroupMemberIconAdapter
import com.wellaren.iyoursuv.ui.customview.RatioImageView
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment2
import com.wellaren.iyoursuv.ui.view.NewsRecommendCarSeriesView
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.listener.OnRVItemClickListener
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.PicPathUtil

import java.util.HashMap

/**
 * Des: 相关车系推荐
 */
class NewsRecommendCarSeriesFragment : BaseLazyFragment2<NewsRecommendCarSeriesView, NewsRecommendCarSeriesPresenter>(), NewsRecommendCarSeriesView {

    /**
     * Read from the "recommend_car_series_id" argument and is 0 when no arguments were set; it is
     * only used to request data from the presenter.
     */
    private var carSeriesId: Int = 0
    /**
     * One adapter instance is attached to whichever discussion RecyclerView is active, and each
     * bind replaces its items with the latest member icons.
     */
    private var memberIconAdapter: CFGroupMemberIconAdapter? = null
    /**
     * Stays null until the presenter delivers data. Every click handler returns early while it is
     * null, so taps before loading do nothing.
     */
    private var carSeriesBean: RefCarWXGroupBean? = null
    /**
     * Maps view ids to views found under the current root view. It is valid only for one view
     * hierarchy, which is why onDestroyView clears it.
     */
    private var viewCache: HashMap<Int, View?>? = null//View缓存
    //布局模板
    var layoutType = "A"

    /**
     * Built in initInjector. Reading it before then throws UninitializedPropertyAccessException,
     * so createPresenter depends on initInjector having run first.
     */
    private lateinit var mComponent: NewsRecommendCarSeriesComponent

    override fun getLayoutRes3(): Int {
        return R.layout.news_recommend_car_series_fragment
    }

    override fun createPresenter() : NewsRecommendCarSeriesPresenter{
        // The presenter comes from the injected component rather than being constructed here.
        return mComponent.presenter
    }

    override fun initInjector() {
        // Builds the component on the application component and injects this fragment, then keeps
        // the component so createPresenter can use it.
        val builder: DaggerNewsRecommendCarSeriesComponent.Builder = DaggerNewsRecommendCarSeriesComponent.builder()
        builder.setApplicationComponent(appComponent)
        this.mComponent = builder.build()
        this.mComponent.inject(this)
    }

    /**
     * Sets up only the layout that matches layoutType; the other layout stays hidden and gets no
     * listeners. It ends by requesting the data that later arrives in showWxGroupRecommend.
     */
    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        val arguments = this.arguments
        // A missing arguments bundle or key falls back to 0, which is still sent to the presenter.
        this.carSeriesId = arguments?.getInt("recommend_car_series_id") ?: 0

        //先隐藏
        getViewById<LinearLayout>(R.id.recommendACarSeriesLayout)!!.visibility = View.GONE
        // Both layouts start hidden so that exactly one is made visible by the branch below.
        getViewById<LinearLayout>(R.id.recommendBCarSeriesLayout)!!.visibility = View.GONE

        memberIconAdapter = CFGroupMemberIconAdapter(activity)
        memberIconAdapter?.glideRequests = getGlideRequests()

        val bebasTypeface = CommonUtil.loadBebasNeueFont(activity)
        // Any value other than "A" takes the B branch, so an unexpected value such as "C" still
        // renders layout B.
        if (layoutType != "A") {
            getViewById<LinearLayout>(R.id.recommendBCarSeriesLayout)!!.visibility = View.VISIBLE

            // The count text switches to the loaded font only when loading succeeds; otherwise it
            // keeps its default typeface.
            if (null != bebasTypeface) {
                getViewById<TextView>(R.id.recommendBDisscussTv)!!.typeface = bebasTypeface
            }
            // Member icons scroll in a single horizontal row.
            getViewById<NestedRecyclerView>(R.id.recommendBDisscussRV)!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            getViewById<NestedRecyclerView>(R.id.recommendBDisscussRV)!!.adapter = memberIconAdapter
            getViewById<ImageView>(R.id.recommendBCarSeriesCoverImg)!!.setOnClickListener { v ->
                //打开车系详情
                if (null == carSeriesBean) {
                    return@setOnClickListener
                }
                NavigatorUtil.openCarSeriesDetail(activity, carSeriesBean!!.carSeriesName, carSeriesBean!!.carSeriesId, null)

                // The tracking args are attached after navigation starts. Group 2 marks layout B
                // in the abtest_ver field.
                DataViewTracker.setViewArgs(getViewById<ImageView>(R.id.recommendBCarSeriesCoverImg)!!, buildStatArgsJson(2))
            }
            getViewById<TextView>(R.id.recommendBCarSeriesPicTv)!!.setOnClickListener { v ->
                //打开车系图库
                if (null == carSeriesBean) {
                    return@setOnClickListener
                }
                // The numeric arguments 0 and 18 are passed through unchanged, and this handler is
                // identical in both layouts.
                NavigatorUtil.openCarPicLibWithCode(activity, carSeriesBean!!.carSeriesId, 0, null, 18)
                DataViewTracker.setViewArgs(getViewById<TextView>(R.id.recommendBCarSeriesPicTv)!!, buildStatArgsJson(2))
            }
            getViewById<LinearLayout>(R.id.recommendBDisscussLayout)!!.setOnClickListener { v ->
                //打开车系证讨论
                if (null == carSeriesBean) {
                    return@setOnClickListener
                }
                // These shared static flags are set just before the detail page opens, so code
                // that reads them sees the values from this tap.
                DefinedConstants.intConstant = 6
                DefinedConstants.boolConstant = true
                NavigatorUtil.openCarSeriesDetailWithCount(activity, "", carSeriesBean!!.carSeriesId,null, 0)
                DataViewTracker.setViewArgs(getViewById<LinearLayout>(R.id.recommendBDisscussLayout)!!, buildStatArgsJson(2))
            }
            // Taps on a member icon are forwarded to the discussion row, so the icons and the row
            // lead to the same page and tracking.
            getViewById<NestedRecyclerView>(R.id.recommendBDisscussRV)!!.addOnItemTouchListener(object : OnRVItemClickListener(getViewById<NestedRecyclerView>(R.id.recommendBDisscussRV)) {
                override fun onItemClick(vh: RecyclerView.ViewHolder?) {
                    //扩大点击范围,实际的点击效果在父布局
                    getViewById<LinearLayout>(R.id.recommendBDisscussLayout)!!.performClick()
                }
            })
            getViewById<RelativeLayout>(R.id.recommendBCarSeriesParamLayout)!!.setOnClickListener { v ->
                //打开车对比
                if (null == carSeriesBean) {
                    return@setOnClickListener
                }
                NavigatorUtil.openCarCompare(activity, carSeriesBean!!.carSeriesId, carSeriesBean!!.carSeriesName)
                DataViewTracker.setViewArgs(getViewById<RelativeLayout>(R.id.recommendBCarSeriesParamLayout)!!, buildStatArgsJson(2))
            }
            getViewById<TextView>(R.id.recommendBHas3DTv)!!.setOnClickListener { v ->
                if (null == carSeriesBean || null == carSeriesBean!!.vrModel) {
                    return@setOnClickListener
                }
                val bean = PageDataBean()
                // The referring page is recorded as the hosting activity's class name, together
                // with the model and color ids from vrModel.
                bean.refPage = activity.javaClass.name
                bean.car_id = carSeriesBean!!.vrModel!!.carModelId
                bean.color_id = carSeriesBean!!.vrModel!!.carModelColorId
                NavigatorUtil.open3DPage(activity, bean, 0)

                DataViewTracker.setViewArgs(getViewById<TextView>(R.id.recommendBHas3DTv)!!, buildStatArgsJson(2))
            }
        } else {
            // Layout A mirrors B, except that its discussion row is a RelativeLayout, its cover is
            // a RatioImageView, and its tracking group is 1.
            getViewById<LinearLayout>(R.id.recommendACarSeriesLayout)!!.visibility = View.VISIBLE
            if (null != bebasTypeface) {
                getViewById<TextView>(R.id.recommendADisscussTv)!!.typeface = bebasTypeface
            }
            getViewById<NestedRecyclerView>(R.id.recommendADisscussRV)!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            getViewById<NestedRecyclerView>(R.id.recommendADisscussRV)!!.adapter = memberIconAdapter
            getViewById<RatioImageView>(R.id.recommendACarSeriesCoverImg)!!.setOnClickListener { v ->
                //打开车系详情
                if (null == carSeriesBean) {
                    return@setOnClickListener
                }
                NavigatorUtil.openCarSeriesDetail(activity, carSeriesBean!!.carSeriesName, carSeriesBean!!.carSeriesId, null)
                DataViewTracker.setViewArgs(getViewById<RatioImageView>(R.id.recommendACarSeriesCoverImg)!!, buildStatArgsJson(1))
            }
            getViewById<TextView>(R.id.recommendACarSeriesPicTv)!!.setOnClickListener { v ->
                //打开车系图库
                if (null == carSeriesBean) {
                    return@setOnClickListener
                }
                NavigatorUtil.openCarPicLibWithCode(activity, carSeriesBean!!.carSeriesId, 0, null, 18)

                DataViewTracker.setViewArgs(getViewById<TextView>(R.id.recommendACarSeriesPicTv)!!, buildStatArgsJson(1))
            }
            getViewById<RelativeLayout>(R.id.recommendADisscussLayout)!!.setOnClickListener { v ->
                //打开车系证讨论
                if (null == carSeriesBean) {
                    return@setOnClickListener
                }
                DefinedConstants.intConstant = 6
                DefinedConstants.boolConstant = true
                NavigatorUtil.openCarSeriesDetailWithCount(activity, "", carSeriesBean!!.carSeriesId, null, 0)

                DataViewTracker.setViewArgs(getViewById<RelativeLayout>(R.id.recommendADisscussLayout)!!, buildStatArgsJson(1))
            }
            // As in layout B, icon taps are turned into clicks on the discussion row so it
            // receives the click.
            getViewById<NestedRecyclerView>(R.id.recommendADisscussRV)!!.addOnItemTouchListener(object : OnRVItemClickListener(getViewById<NestedRecyclerView>(R.id.recommendADisscussRV)) {
                override fun onItemClick(vh: RecyclerView.ViewHolder?) {
                    //扩大点击范围,实际的点击效果在父布局
                    getViewById<RelativeLayout>(R.id.recommendADisscussLayout)!!.performClick()
                }
            })
            getViewById<RelativeLayout>(R.id.recommendACarSeriesParamLayout)!!.setOnClickListener { v ->
                //打开车对比
                if (null == carSeriesBean) {
                    return@setOnClickListener
                }
                NavigatorUtil.openCarCompare(activity, carSeriesBean!!.carSeriesId, carSeriesBean!!.carSeriesName)
                DataViewTracker.setViewArgs(getViewById<RelativeLayout>(R.id.recommendACarSeriesParamLayout)!!, buildStatArgsJson(1))
            }
            getViewById<TextView>(R.id.recommendAHas3DTv)!!.setOnClickListener { v ->
                if (null == carSeriesBean || null == carSeriesBean!!.vrModel) {
                    return@setOnClickListener
                }
                val bean = PageDataBean()
                bean.refPage = activity.javaClass.name
                bean.car_id = carSeriesBean!!.vrModel!!.carModelId
                bean.color_id = carSeriesBean!!.vrModel!!.carModelColorId
                NavigatorUtil.open3DPage(activity, bean, 0)

                DataViewTracker.setViewArgs(getViewById<TextView>(R.id.recommendAHas3DTv)!!, buildStatArgsJson(1))
            }
        }
        //加载车系cfgroup推荐信息
        presenter.loadRecommendCarSeries(carSeriesId)
    }

    /**
     * Builds the tracking payload shared by all click handlers. The caller passes 1 for layout A
     * and 2 for B. For example, group 1 with series id 42 gives a JSON object holding abtest_ver 1
     * and car_series_id 42; the id becomes null when no bean is loaded.
     */
    private fun buildStatArgsJson(group: Int): String {
        val map = hashMapOf("abtest_ver" to group, "car_series_id" to carSeriesBean?.carSeriesId)
        return JsonUtil.objectToJson(map)
    }

    override fun showWxGroupRecommend(bean: RefCarWXGroupBean?) {
        // The bean is stored before binding so click handlers can use it; a null bean clears it
        // and disables every handler.
        this.carSeriesBean = bean
        if (layoutType != "A") {
            // The same layoutType test as in initViews picks the bind method, so both must agree
            // to fill the visible layout.
            bindBLayout(bean)
        } else {
            bindALayout(bean)
        }
    }

    /**
     * Does nothing when bean is null, leaving any previously bound content on screen.
     */
    private fun bindALayout(bean: RefCarWXGroupBean?) {
        //车系大图
        bean?.let {
            // The cover URL gets a size suffix that differs from layout B's.
            GlideUtil.getInstance().loadImageSimple(activity, PicPathUtil.getPicPathWithSuffix(bean.carSeriesCoverImage, "-690x"), getViewById<RatioImageView>(R.id.recommendACarSeriesCoverImg))

            //第一行车系图片
            getViewById<TextView>(R.id.recommendACarSeriesPicTv)!!.text = "共" + bean.carSeriesImageCount + "张"
            // The image count line is hidden when the count is 0 or less.
            getViewById<TextView>(R.id.recommendACarSeriesPicTv)!!.visibility = if (bean.carSeriesImageCount > 0) View.VISIBLE else View.GONE
            //第二行讨论信息
            val discussCount =  IYourSuvUtil.formatCountWithUnitW(bean.cfgroupZoneStat?.discussCount?:0L)
            // A missing zone stat is treated as a count of 0 before formatting.
            getViewById<TextView>(R.id.recommendADisscussTv)!!.text = discussCount
            //刷新群成员信息
            memberIconAdapter?.replaceItems(bean.cfgroupZoneStat?.icons)

            // Visibility is first reset to the normal state so a rebind with different data starts
            // clean.
            getViewById<ImageView>(R.id.recommendADisscussImg)!!.visibility = View.VISIBLE
            getViewById<TextView>(R.id.recommendADisscussTv)!!.visibility = View.VISIBLE
            getViewById<NestedRecyclerView>(R.id.recommendADisscussRV)!!.visibility = View.VISIBLE
            getViewById<LinearLayout>(R.id.recommendAEmptyLayout)!!.visibility = View.GONE
            getViewById<TextView>(R.id.recommendAGoDetailTv)!!.visibility = View.GONE
            // Three cases follow. With no stat, or with no discussions and no icons, the whole
            // discussion row gives way to the empty layout. With discussions but no icons, only
            // the icon list is swapped for the go-detail text. When icons exist, count, image and
            // icons all stay visible even if the count is 0.
            if (null == bean.cfgroupZoneStat || (bean.cfgroupZoneStat!!.discussCount <= 0 && IYourSuvUtil.isListEmpty(bean.cfgroupZoneStat!!.icons))) {
                getViewById<ImageView>(R.id.recommendADisscussImg)!!.visibility = View.GONE
                getViewById<TextView>(R.id.recommendADisscussTv)!!.visibility = View.GONE
                getViewById<NestedRecyclerView>(R.id.recommendADisscussRV)!!.visibility = View.GONE
                getViewById<LinearLayout>(R.id.recommendAEmptyLayout)!!.visibility = View.VISIBLE
            } else if (bean.cfgroupZoneStat!!.discussCount > 0 && IYourSuvUtil.isListEmpty(bean.cfgroupZoneStat!!.icons)) {
                getViewById<NestedRecyclerView>(R.id.recommendADisscussRV)!!.visibility = View.GONE
                getViewById<TextView>(R.id.recommendAGoDetailTv)!!.visibility = View.VISIBLE
            }

            //车系icon
            GlideUtil.getInstance().loadImageSimple(activity, bean.carSeriesImage, getViewById<ImageView>(R.id.recommendACarSeriesIconImg))
            //3D
            getViewById<TextView>(R.id.recommendAHas3DTv)!!.visibility = if (null != bean.vrModel) View.VISIBLE else View.GONE
            // With no 3D model the icon is re-centred vertically with a 7dp top margin and loses
            // its click listener; with a model, tapping the icon acts like tapping the 3D text.
            if (bean.vrModel == null) {
                getViewById<ImageView>(R.id.recommendACarSeriesIconImg)!!.layoutParams.apply {
                    (this as RelativeLayout.LayoutParams).topMargin = resources.getDimensionPixelOffset(R.dimen.dimen_7dp)
                    addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
                    getViewById<ImageView>(R.id.recommendACarSeriesIconImg)!!.layoutParams = this
                }
                if (getViewById<ImageView>(R.id.recommendACarSeriesIconImg)!!.hasOnClickListeners()){
                    getViewById<ImageView>(R.id.recommendACarSeriesIconImg)!!.setOnClickListener(null)
                }
            } else {
                //点击车系icon同点击3D
                getViewById<ImageView>(R.id.recommendACarSeriesIconImg)!!.setOnClickListener {
                    getViewById<TextView>(R.id.recommendAHas3DTv)!!.performClick()
                }
            }
            //排量
            getViewById<TextView>(R.id.recommendACarSeriesEngineTv)!!.text = if(LocalTextUtil.isNotEmpty(bean.paramConfigBrief)) bean.paramConfigBrief else "暂无"

        }
    }

    /**
     * Layout B binding; like A it ignores a null bean, but it adds a topic line and has no
     * empty-state layout.
     */
    private fun bindBLayout(bean: RefCarWXGroupBean?) {
        //车系大图
        bean?.let {
            // Layout B loads a 4x3 400x300 variant of the cover.
            GlideUtil.getInstance().loadImageSimple(activity, PicPathUtil.getPicPathWithSuffix(bean.carSeriesCoverImage, "-4x3_400x300"), getViewById<ImageView>(R.id.recommendBCarSeriesCoverImg))

            //第一行车系图片
            getViewById<TextView>(R.id.recommendBCarSeriesPicTv)!!.text = "共" + bean.carSeriesImageCount + "张"
            getViewById<TextView>(R.id.recommendBCarSeriesPicTv)!!.visibility = if (bean.carSeriesImageCount > 0) View.VISIBLE else View.GONE
            //第二行讨论信息
            val discussCount = IYourSuvUtil.formatCountWithUnitW(bean.cfgroupZoneStat?.discussCount?:0L)
            getViewById<TextView>(R.id.recommendBDisscussTv)!!.text = discussCount
            getViewById<ImageView>(R.id.recommendBDisscussImg)!!.visibility = View.VISIBLE
            getViewById<TextView>(R.id.recommendBDisscussTv)!!.visibility = View.VISIBLE
            // The discussion count and its image are hidden when there is no stat or the count is
            // 0 or less, while the icon list below is still refreshed.
            if (null == bean.cfgroupZoneStat || bean.cfgroupZoneStat!!.discussCount <= 0) {
                getViewById<ImageView>(R.id.recommendBDisscussImg)!!.visibility = View.GONE
                getViewById<TextView>(R.id.recommendBDisscussTv)!!.visibility = View.GONE
            }
            //第三行讨论主题
            if(LocalTextUtil.isNotEmpty(bean.cfgroupZoneStat?.chosenTopic)){
                // A non-empty chosen topic replaces the fixed prompt text.
                getViewById<TextView>(R.id.recommendBCarSeriesTopicTv)!!.text = bean.cfgroupZoneStat?.chosenTopic
            }else{
                getViewById<TextView>(R.id.recommendBCarSeriesTopicTv)!!.text = "在这里分享用车心得"
            }
            //刷新群成员信息
            memberIconAdapter?.replaceItems(bean.cfgroupZoneStat?.icons)

            //车系icon
            GlideUtil.getInstance().loadImageSimple(activity, bean.carSeriesImage, getViewById<ImageView>(R.id.recommendBCarSeriesIconImg))
            //3D
            getViewById<TextView>(R.id.recommendBHas3DTv)!!.visibility = if (null != bean.vrModel) View.VISIBLE else View.GONE
            //排量
            getViewById<TextView>(R.id.recommendBCarSeriesEngineTv)!!.text = if(LocalTextUtil.isNotEmpty(bean.paramConfigBrief)) bean.paramConfigBrief else "暂无"
        }
    }

    /**
     * Looks up a view once and then serves it from the cache. It returns null when the fragment
     * has no view yet, and because callers apply !! to the result, they must only run while the
     * view exists.
     */
    private fun <T : View> getViewById(id: Int): T? {
        if (null == viewCache) {
            viewCache = HashMap()
        }
        // A cached null counts as a miss, so ids that were not found are looked up again on the
        // next call.
        var view = viewCache!![id]
        if (null == view) {
            val rootView = getView() ?: return null
            view = rootView.findViewById(id)
            viewCache!![id] = view
        }
        // The cast is unchecked, so asking for the wrong view type fails at the caller's use site,
        // not here.
        @Suppress("UNCHECKED_CAST")
        return view as T?
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache after the view is destroyed stops a recreated view from being served
        // views of the old hierarchy.
        clearViewCache()
    }

    private fun clearViewCache() {
        viewCache?.clear()
    }



    companion object {

        /**
         * Stores the series id under the same key that initViews reads. layoutType is not part of
         * the arguments and keeps its default "A" unless set on the returned instance.
         */
        fun newInstance(carSeriesId: Int): NewsRecommendCarSeriesFragment {
            val fragment = NewsRecommendCarSeriesFragment()

            val bundle = Bundle()
            bundle.putInt("recommend_car_series_id", carSeriesId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
