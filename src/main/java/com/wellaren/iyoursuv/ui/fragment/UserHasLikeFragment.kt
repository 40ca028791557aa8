/*
 * Shows the posts a user has liked in a two-column staggered grid, with like counts on each item.
 * initViews takes the user id from the arguments, sets up the adapter, the spacing and load-more,
 * and hands the id to the presenter. onLazyLoad asks the presenter for the first page and
 * onLoadMore2 for the next. The presenter answers through showRefreshedPublishes, which replaces
 * or appends items, and showPost, which launches the editor activity that matches the post's
 * displayType.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.wellaren.iyoursuv.model.bean.UserPublishBean
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.ui.activity.EditNewNormalPostActivity
import com.wellaren.iyoursuv.ui.activity.EditNewRichPostActivity
import com.wellaren.iyoursuv.ui.adapter.UserCommonItemAdapter
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.app.ScreenUtil
import kotlinx.android.synthetic.main.fragment_user_has_like.*

class UserHasLikeFragment : UserBaseFragment(), UserCommonItemAdapter.OnPostClickListener {
    // Becomes an empty string when the argument is absent or null, since the getString overload
    // with a default covers both cases.
    private var userId: String? = null

    // Assigned in initViews, so it must run before any presenter callback reaches this fragment.
    private lateinit var mAdapter: UserCommonItemAdapter

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        arguments?.let {
            userId = it.getString("user_id", "")
        }

        stateView = StateView.attach(parentLayout)

        recyclerView.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mAdapter = UserCommonItemAdapter(activity)
        mAdapter.setGlideRequests(getGlideRequests())
        // Differs from the collection grid only in this flag, which turns like counts on in the
        // adapter.
        mAdapter.showLikes = true
        mAdapter.setPostClickListener(this)
        recyclerView.adapter = mAdapter

        // The edge padding and the split inner gap are in pixels.
        val outerGap = ScreenUtil.dpToPx(activity, 8f)
        val innerGap = ScreenUtil.dpToPx(activity, 5f)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View,
                                        parent: RecyclerView, state: RecyclerView.State) {
                // Valid only because the grid uses StaggeredGridLayoutManager. spanIndex 0 is the
                // left column.
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val index = lp.spanIndex
                outRect.top = 0
                // The left column gets the outer gap on its left and half the inner gap on its
                // right, and the right column mirrors it. For example, with outerGap 16 and
                // innerGap 10, each column has 16 px at the edge and 5 px toward the middle.
                if (index == 0) {
                    outRect.left = outerGap
                    outRect.right = innerGap / 2
                    return
                }
                outRect.right = outerGap
                outRect.left = innerGap / 2
            }
        })
        recyclerView.setOnLoadMoreListener(this)

        //初始化数据
        presenter.setUid(userId)
    }

    // Pages onward with false, unlike the true flag sent for the first load.
    override fun onLoadMore2() {
        presenter.loadUseLikeList(false)
    }

    // Passes the tapped item's id and type on to the presenter's post-detail request.
    override fun onAuditOperation(user_id: Long, type: Int) {
        presenter.loadPostDetail(user_id, type)
    }

    // When score is "-1" the adapter contents are replaced and the empty layout is shown for an
    // empty list, and otherwise the items are appended. A null or empty page always stops further
    // load-more.
    override fun showRefreshedPublishes(result: CommonListResult<UserPublishBean>?, score: String) {
        recyclerView.loadComplete()
        showStateLoading()

        val beans = result?.getList()
        if ("-1" == score) {
            mAdapter.replaceItems(beans)
            if (IYourSuvUtil.isListEmpty(beans)) {
                showContentState()
            } else {
                recyclerView.visibility = View.VISIBLE
                emptyLayout.visibility = View.GONE
            }
        } else {
            mAdapter.addItems(beans)
        }
        recyclerView.setNoMore(IYourSuvUtil.isListEmpty(beans))
    }

    override fun showContentState() {
        recyclerView.visibility = View.GONE
        emptyLayout.visibility = View.VISIBLE
        gotoSayHelloTv.visibility = View.GONE

    }

    public override fun onLazyLoad() {
        presenter.loadUseLikeList(true)
    }

    // A post with display == 0 only triggers a toast. displayType 0 goes to the normal-post
    // activity and 2 to the rich-post activity, each with type 4. Null beans, other displayTypes
    // and null intents start nothing.
    override fun showPost(bean: PostBean?) {
        if (bean != null && bean.display == 0) {
            showToast("帖子已删除")
            return
        }
        if (bean != null && bean.displayType == 0) {
            val normalPostIntentInfo = EditNewNormalPostActivity.NormalPostIntentInfo()
            normalPostIntentInfo.type = 4
            normalPostIntentInfo.postBean = bean
            val intent = NavigatorUtil.buildNormalPostIntent(activity, normalPostIntentInfo,
                    null) ?: return
            activity.startActivity(intent)
        } else if (bean!= null && bean.displayType == 2) {
            val richPostIntentInfo = EditNewRichPostActivity.RichPostIntentInfo()
            richPostIntentInfo.type = 4
            richPostIntentInfo.postBean = bean
            val intent = NavigatorUtil.buildRichPostIntent(activity, richPostIntentInfo)
            if (intent != null) {
                activity.startActivity(intent)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The id goes under "user_id", the key initViews reads, and a null id is read back there
         * as "".
         */
        fun newInstance(userId: String?): UserHasLikeFragment {
            return UserHasLikeFragment().apply {
                arguments = Bundle().apply {
                    putString("user_id", userId)
                }
            }
        }
    }
}
