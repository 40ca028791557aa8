/*
 * Shows a two-column staggered feed of chosen posts with a horizontal theme-tag header above it.
 * newInstance packs the theme list as JSON, plus the page type and page name, into the arguments,
 * and initViews unpacks them before building the grid, its spacing, its scroll listener and the
 * header. onLazyLoad and onLoadMore2 ask the presenter for posts, and results come back through
 * showPosts, which replaces or appends items and sets the no-more footer. initViews must run
 * before reloadPosts, showPosts or updateThemeHeaderVisibility, because they read lateinit views
 * and the theme list it sets up.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.PostThemeBean
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.activity.MainActivity
import com.wellaren.iyoursuv.ui.adapter.CommunityTabThemeAdapter
import com.wellaren.iyoursuv.ui.adapter.PostWaterfallFlowAdapter
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import kotlinx.android.synthetic.main.community_list_fragment.mPostRecycler

class CommunityPostChosenFragment : CommunityBaseFragment() {

    companion object {

        /**
         * newInstance writes the arguments under these keys and initViews reads them back under
         * the same keys.
         */
        private var themeListKey = "theme_list"
        private var pageTypeKey = "page_type"
        private var pageNameKey = "page_name"

        fun newInstance(
            themes: List<PostThemeBean>?, pageType: Int,
            pageName: String?
        ): CommunityPostChosenFragment {
            val fragment =
                CommunityPostChosenFragment()
            val args = Bundle()
            // With null themes the JSON is null, and initViews then falls back to an empty theme
            // list.
            val json =
                themes?.let { JsonUtil.objectToJson(it) }
            args.putString(
                themeListKey,
                json
            )
            args.putInt(pageTypeKey, pageType)
            args.putString(pageNameKey, pageName)
            fragment.arguments = args
            return fragment
        }
    }

    // 传递数据
    private lateinit var mThemeList: List<PostThemeBean>
    private var pageType = -1
    private var pageName: String? = null

    // 控件
    private lateinit var mTabThemeRecycler: RecyclerView
    // 适配器
    private lateinit var mTabThemeAdapter: CommunityTabThemeAdapter
    // 其他数据
    private var postAdapter: PostWaterfallFlowAdapter? = null
    private var noMore = false

    /**
     * Ends the loading indicator. If the adapter already holds items, the footer state is left as
     * it is; only an empty adapter is switched to no-more.
     */
    override fun setLoadMoreEnabled(enabled: Boolean) {
        mPostRecycler.loadComplete()
        if (postAdapter?.itemCount ?: 0 > 0) {
            // 有数据显示
            return
        }
        // 无数据显示 都是空页面
        mPostRecycler.setNoMore(true)
    }

    override fun showPosts(list: List<PostBean>?, refresh: Boolean) {
        mPostRecycler.loadComplete()
        // A null or empty page sets noMore. On refresh with items already shown it returns with
        // nothing else changed; otherwise it shows the no-more footer.
        if (IYourSuvUtil.isListEmpty(list)) {
            noMore = true
            if (refresh) {
                // 第一页无数据显示 空数据页面
                if (postAdapter?.itemCount ?: 0 > 0) {
                    // 有数据显示
                    return
                }
                // 无数据显示 都是空页面
                mPostRecycler.setNoMore(true)
            } else {
                mPostRecycler.setNoMore(true)
            }
            return
        }

        // A refresh replaces the whole list and re-checks the header, while a later page is
        // appended after the current items.
        if (refresh) {
            updateThemeHeaderVisibility()
            postAdapter?.replaceItems(list)
        } else {
            postAdapter?.addItems(list)
        }
        // The list is non-empty at this point, so this resets noMore to false and turns the footer
        // back to load-more.
        noMore = IYourSuvUtil.isListEmpty(list)
        if (noMore) {
            mPostRecycler.setNoMore(true)
        } else {
            mPostRecycler.setNoMore(false)
        }
    }

    override fun onLazyLoad() {
        reloadPosts()
    }

    /**
     * Clears the shared refreshPending flag that reloadPosts sets to true, then requests chosen
     * posts for the same theme list.
     */
    override fun onLoadMore2() {
        CommunityFragment.refreshPending = false
        presenter.loadChosenPosts(mThemeList)
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        if (arguments != null) {
            val themeListJson = arguments!!.getString(
                themeListKey, null
            )
            if (LocalTextUtil.isNotEmpty(themeListJson)) {
                // Parsed only when the stored JSON is non-empty; otherwise mThemeList stays
                // uninitialized until the check below.
                mThemeList = JsonUtil.jsonToObjectList(
                    themeListJson,
                    PostThemeBean::class.java
                )
            }
        }
        // The -1 fallback applies only when there are no arguments; a bundle without this key
        // yields 0 from getInt.
        pageType = arguments?.getInt(pageTypeKey) ?: -1
        pageName = arguments?.getString(pageNameKey)
        // Guarantees the lateinit list is set, so later reads never throw even when no themes were
        // passed.
        if (!::mThemeList.isInitialized || IYourSuvUtil.isListEmpty(mThemeList)) {
            mThemeList = ArrayList<PostThemeBean>()
        }

        val postRecycler = mPostRecycler
        postRecycler.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        postAdapter = PostWaterfallFlowAdapter(activity)
        postAdapter?.pageType = pageType
        postAdapter?.pageName = pageName
        postAdapter?.setGlideRequests(getGlideRequests())
        postRecycler.adapter = postAdapter

        // postRecycler ItemDecoration
        val ls = ScreenUtil.dpToPx(activity, 8f)
        val cs = ScreenUtil.dpToPx(activity, 5f)
        postRecycler.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every child, header included, is laid out by the staggered manager, so its
                    // params carry the span index.
                    val params =
                        view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    val columnIndex = params.spanIndex
                    outRect.top = 0
                    if (columnIndex == 0) {
                        outRect.left = ls
                        outRect.right = cs / 2
                    } else {
                        outRect.right = ls
                        outRect.left = cs / 2
                    }
                }
            })

        // postRecycler Listener
        postRecycler.setOnLoadMoreListener(this)
        postRecycler.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView, dx: Int,
                    dy: Int
                ) {
                    // When dy is zero or negative the post button is shown and the tabs are
                    // enabled; any downward scroll hides the button and disables the tabs.
                    if (activity is MainActivity) {
                        // 下滑显示
                        (activity as MainActivity)
                            .animatePostButton(
                                dy <= 0
                            )
                        communityView?.setTabEnabled(dy <= 0)
                    }
                    super.onScrolled(recyclerView, dx, dy)
                }
            })

        // 主题标签头部
        setupThemeHeader()
    }

    //--------------------------------------------------------------------------------------------------------

    fun setupThemeHeader() {
        // The list is passed as parent only for layout params; attachToRoot is false because the
        // adapter attaches the header itself.
        mTabThemeRecycler = LayoutInflater.from(activity)
            .inflate(R.layout.community_tab_theme_header,
                this.mPostRecycler,
                false) as RecyclerView
        // The header is attached as the adapter's header view and stays hidden until a refresh
        // brings posts and the theme list is non-empty.
        postAdapter?.addHeaderView(mTabThemeRecycler)

        mTabThemeRecycler.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        mTabThemeAdapter = CommunityTabThemeAdapter(activity)
        mTabThemeAdapter.pageType = pageType
        mTabThemeAdapter.pageName = pageName
        mTabThemeRecycler.adapter = mTabThemeAdapter
        mTabThemeRecycler.visibility = View.GONE

        // The theme adapter gets its items only here, once per view setup.
        mTabThemeAdapter.replaceItems(mThemeList)
    }

    fun reloadPosts() {
        // Sets the shared flag before the requests, then gives the presenter the page type as its
        // key, the current noMore state and the theme list, in that order.
        CommunityFragment.refreshPending = true
        presenter.setOtherChoseKey(pageType.toString())
        presenter.loadOtherScore(noMore)
        presenter.loadChosenPosts(mThemeList)
    }

    // 标签信息
    fun updateThemeHeaderVisibility() {
        // Visibility depends only on whether the theme list is empty, not on how many posts are
        // shown.
        if (IYourSuvUtil.isListEmpty(this.mThemeList)) {
            mTabThemeRecycler.visibility = View.GONE
        } else {
            mTabThemeRecycler.visibility = View.VISIBLE
        }
    }
}
