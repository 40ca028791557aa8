/*
 * Shows one user's liked posts in a two-column staggered grid and opens a post's detail screen
 * when one is tapped. newInstance puts the user id into the arguments. initViews reads the id,
 * builds the adapter with like counts shown, adds the header and column spacing, and passes the id
 * to the presenter. onLazyLoad asks the presenter for the like list with false and onLoadMore2
 * with true. Results arrive in showUserFavorites, which replaces or appends items, shows the empty
 * layout for an empty first page and ends paging on any empty page. The component field must be
 * injected before createPresenter uses it.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.EditorDetailComponent
import com.wellaren.iyoursuv.model.bean.UserPublishBean
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.presenter.EditorDetailPresenter
import com.wellaren.iyoursuv.ui.activity.EditNewNormalPostActivity
import com.wellaren.iyoursuv.ui.activity.EditNewRichPostActivity
import com.wellaren.iyoursuv.ui.adapter.UserCommonItemAdapter
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.app.ScreenUtil

class EditorHasLikeFragment : EditorBaseFragment(), UserCommonItemAdapter.OnPostClickListener {
    companion object {
        fun newInstance(userId: String?) : EditorHasLikeFragment {
            val fragment = EditorHasLikeFragment()
            val arg = Bundle()
            arg.putString("user_id", userId)
            fragment.arguments = arg
            return fragment
        }
    }
    /**
     * Assigned in initViews; as a lateinit field it throws if showUserFavorites runs before the
     * views exist.
     */
    private lateinit var postAdapter: UserCommonItemAdapter
    private var userId: String? = null
    private lateinit var component: EditorDetailComponent

    override fun getLayoutId(): Int = R.layout.editor_news_fragment

    override fun onLazyLoad() {
        presenter.loadUserLikeList(false)
    }

    override fun initViews(rootView: View?, savedInstanceState: Bundle?) {
        if (arguments != null) {
            // The "" default applies both to a missing key and to a null id stored by newInstance,
            // so only missing arguments leave userId null.
            userId = arguments?.getString("user_id", "")
        }
        stateView = StateView.inject(mParentLayout)
        mRecyclerView.run {
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            postAdapter = UserCommonItemAdapter(activity)
            postAdapter.addHeaderView(createHeaderView())
            // Unlike the collection list, this adapter has showLikes turned on.
            postAdapter.showLikes = true
            postAdapter.setPostClickListener(this@EditorHasLikeFragment)
            adapter = postAdapter
            // Pixel sizes for the 8dp outer margin and the 5dp gap shared by the two columns.
            val divideWidth = ScreenUtil.dip2px(activity, 8f)
            val interDivide = ScreenUtil.dip2px(activity, 5f)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    val span = lp.spanIndex
                    outRect.top = 0
                    // The left column (span 0) takes the full margin on its left and half the gap
                    // on its right, and the right column mirrors this. If 5dp is 15px, each inner
                    // side gets 15 / 2 = 7px, a 14px gap.
                    if (span == 0) {
                        outRect.left = divideWidth
                        outRect.right = interDivide / 2
                    } else {
                        outRect.right = divideWidth
                        outRect.left = interDivide / 2
                    }
                }
            })
        }
        mRecyclerView.setOnLoadMoreListener(this)
        // Only here does the argument's user id reach the presenter's request, once the list is
        // set up.
        presenter.targetUidRequest.targetUid = userId
    }

    override fun initComponent() {
        // The lateinit component is read by createPresenter, so this injection has to come first.
        component = getComponent(EditorDetailComponent::class.java)
        component.inject(this)
    }

    override fun createPresenter(): EditorDetailPresenter {
        return component.presenter
    }

    override fun onLoadMore2() {
        // Same presenter call as onLazyLoad, but with true, made when the list wants more items.
        presenter.loadUserLikeList(true)
    }

    override fun showUserFavorites(result: CommonListResult<UserPublishBean>?, score: String) {
        mRecyclerView.loadComplete()
        hideLoadingDialog()
        // A null result yields a null list, handed unchanged to the adapter and to isListEmpty.
        val beanList = if (result != null) result.getList() else null
        // "-1" marks the first page
        if ("-1" == score) {
            // A first page replaces all items; if it is empty, the grid is hidden in favour of the
            // empty layout.
            postAdapter.replaceItems(beanList)
            if (IYourSuvUtil.isListEmpty(beanList)) {
                showEmptyView()
            } else {
                mRecyclerView.visibility = View.VISIBLE
                requireView().findViewById<NestedScrollView>(R.id.emptyLayout).visibility = View.GONE
            }
        } else {
            // Follow-up pages just append, leaving the empty layout as it is, even when they are
            // empty.
            postAdapter.addItems(beanList)
        }
        // Any empty page, first or later, turns further loading off.
        mRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(beanList))
    }

    fun showEmptyView() {
        // Relies on requireView, so it only works while the fragment's view is alive.
        mRecyclerView.visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.emptyLayout).visibility = View.VISIBLE
        val sayHelloTv = requireView().findViewById<TextView>(R.id.gotoSayHelloTv)
        sayHelloTv.visibility = View.GONE
    }

    override fun showPostDetail(postBean: PostBean?) {
        // display 0 means only a toast is shown, and no screen is opened.
        if (postBean != null && postBean.display == 0) {
            showToast("帖子已删除")
            return
        }
        // Type 0 leads to the normal-post screen and type 2 to the rich-post screen; a null bean
        // or other types are ignored.
        if (postBean != null && postBean.getDisplayType() == 0) { // 普通帖
            val postIntentInfo = EditNewNormalPostActivity.NormalPostIntentInfo()
            postIntentInfo.setType(4)
            postIntentInfo.setPostBean(postBean)
            val intent = NavigatorUtil.buildNormalPostIntent(activity, postIntentInfo, null)
            // A null intent from the builder means nothing is started.
            if (intent != null) {
                activity.startActivity(intent)
            }
        } else if (postBean != null && postBean.getDisplayType() == 2) {
            val postIntentInfo = EditNewRichPostActivity.RichPostIntentInfo()
            postIntentInfo.setType(4)
            postIntentInfo.setPostBean(postBean)
            val postIntent =
                NavigatorUtil.buildRichPostIntent(activity, postIntentInfo)
            // Same null guard on the rich-post intent.
            if (postIntent != null) {
                activity.startActivity(postIntent)
            }
        }
    }

    override fun onAuditOperation(postId: Long, position: Int) {
        // Adapter click callback that forwards both the post id and its list position to the
        // presenter.
        presenter.loadPostDetail(postId, position)
    }

    // A blank full-width row of the outer margin's height above the two columns.
    private fun createHeaderView(): View {
        val header = View(activity)
        // The height reuses the 8dp outer margin, so the top gap matches the side edges.
        header.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(activity, 8f))
        return header
    }
}
