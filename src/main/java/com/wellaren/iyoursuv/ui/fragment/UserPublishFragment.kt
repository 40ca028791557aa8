/*
 * Shows one user's published posts or drafts in a two-column staggered grid, using a single
 * RecyclerView whose adapter is swapped by tabType. The presenter loads pages, and the result
 * comes back through showPublishList or showUserPosts. A score of "-1" replaces the adapter
 * contents, and any other score appends to them. Draft totals are kept in draftCount and pushed to
 * the host UserDetailsActivity when it is that type. Tapping a post or draft goes through the
 * presenter before an editor activity is started from showPost or showPostUpdated.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.model.bean.UserPublishBean
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.ui.activity.EditNewNormalPostActivity
import com.wellaren.iyoursuv.ui.activity.EditNewRichPostActivity
import com.wellaren.iyoursuv.ui.activity.UserDetailsActivity
import com.wellaren.iyoursuv.ui.adapter.UserCommonItemAdapter
import com.wellaren.iyoursuv.ui.adapter.UserDraftAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder

class UserPublishFragment : UserBaseFragment(), UserCommonItemAdapter.OnPostClickListener,
    UserDraftAdapter.OnDeleteDraftClickListener {

    companion object {
        val TYPE_PUBLISH = 0
        var TYPE_DRAFT = 1
        var TAB_TYPE_KEY = "tab_type"

        /**
         * The "user_id" and TAB_TYPE_KEY keys written here must match the ones initViews reads
         * back; tabType is expected to be TYPE_PUBLISH or TYPE_DRAFT.
         */
        fun newInstance(userId: String?, tabType: Int): UserPublishFragment {
            val fragment = UserPublishFragment()
            val args = Bundle()
            args.putString("user_id", userId)
            args.putInt(TAB_TYPE_KEY, tabType)
            fragment.setArguments(args)
            return fragment
        }
    }

    private var userId: String? = null
    private lateinit var publishAdapter: UserCommonItemAdapter
    private lateinit var draftAdapter: UserDraftAdapter
    /**
     * Only TYPE_PUBLISH (0) selects the publish list; any other value is treated as the draft tab
     * by onLazyLoad, onLoadMore2 and switchTab.
     */
    private var tabType = 0
    /**
     * Set only from a first draft page in showUserPosts and lowered by one per deletion in
     * showTabCount, so it mirrors what the host displays.
     */
    private var draftCount: Long = 0

    /**
     * Both adapters are built here, but only publishAdapter is attached; draftAdapter reaches the
     * RecyclerView only through switchTab. The draft count is requested only when the viewed user
     * is the logged-in one.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val bundle = getArguments()
        if(bundle != null) {
           // If there are no arguments, userId stays null and tabType stays 0, so the publish tab
           // is used.
           userId = bundle.getString("user_id", "")
           tabType = bundle.getInt(TAB_TYPE_KEY)
        }
        stateView = StateView.attach(requireView().findViewById<FrameLayout>(R.id.parentLayout))
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recyclerView).setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        publishAdapter = UserCommonItemAdapter(activity)
        publishAdapter.setGlideRequests(getGlideRequests())
        publishAdapter.setPostClickListener(this)
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recyclerView).setAdapter(publishAdapter)
        val spaceArray: Int = ScreenUtil.dpToPx(activity, 8f)
        val spaceLin: Int = ScreenUtil.dpToPx(activity, 5f)
        // Outer margin on the outside of each column, half the gap between the two columns
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recyclerView).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val params = view.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
                val spanIndex = params.getSpanIndex()
                // No vertical spacing comes from this decoration; only horizontal insets are set.
                outRect.top = 0
                // With a density where 8dp is 24 px and 5dp is 15 px, the left column gets 24 px
                // outside and 7 px inside. The right column mirrors this, giving a 14 px gap from
                // integer division.
                if (spanIndex == 0) {
                    outRect.left = spaceArray
                    outRect.right = spaceLin / 2
                } else {
                    outRect.right = spaceArray
                    outRect.left = spaceLin / 2
                }
            }
        })
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recyclerView).setOnLoadMoreListener(this)
        // Tapping a draft passes the item's id to the presenter to fetch its full content.
        draftAdapter = UserDraftAdapter(activity) {
            presenter.loadDraftDetail(it.id)
        }
        draftAdapter.setGlideRequests(getGlideRequests())
        draftAdapter.deleteDraftListener = this
        // The presenter needs the uid before onLazyLoad issues any list request.
        presenter.setUid(userId)
        requireView().findViewById<TextView>(R.id.gotoSayHelloTv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A true result from the login check ends the click here, before the host activity
                // is touched.
                if (NavigatorUtil.checkLoginWithPrompt(
                        activity
                    )
                ) {
                    return
                }
                if (activity == null || activity.isFinishing()) {
                    return
                }
                // Only a UserDetailsActivity host can show the add-post button; other hosts ignore
                // the click.
                if (activity is UserDetailsActivity) {
                    val activity = this@UserPublishFragment.activity as UserDetailsActivity
                    activity.showAddPostButton()
                }
            }
        })
        val isVisitingSelf = userId.equals(ObroNoContext.getInstance().uid)
        if (isVisitingSelf) {
            presenter.loadDraftCount()
        }
    }

    /**
     * Passing true asks the presenter for the first page of the current tab.
     */
    override fun onLazyLoad() {
        if (tabType == TYPE_PUBLISH) {
            presenter.loadUserPublishList(true)
        } else {
            presenter.loadDraftList(true)
        }
    }

    /**
     * A new layout manager and adapter reset the grid, and setNoMore(false) re-enables load-more
     * after an earlier end of list. The presenter's origin type and score are cleared before
     * onLazyLoad requests a fresh first page.
     */
    fun switchTab(type: Int) {
        tabType = type
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recyclerView).setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recyclerView).setNoMore(false)
        if (tabType == TYPE_PUBLISH) {
            requireView().findViewById<LoadMoreRecyclerView>(R.id.recyclerView).setAdapter(publishAdapter)
            publishAdapter.clearItems()
            presenter.setOriginType(null)
        } else {
            requireView().findViewById<LoadMoreRecyclerView>(R.id.recyclerView).setAdapter(draftAdapter)
            draftAdapter.clearItems()
            presenter.setOriginType(null)
        }
        presenter.resetScore()
        onLazyLoad()
    }

    /**
     * Passing false asks for the next page of whichever tab is active.
     */
    override fun onLoadMore2(): Unit {
        if (tabType == TYPE_PUBLISH) {
            presenter.loadUserPublishList(false)
        } else {
            presenter.loadDraftList(false)
        }
    }

    /**
     * loadComplete ends the pending load-more state before the adapter changes; a null result is
     * treated as an empty list.
     */
    override fun showPublishList(
        result: CommonListResult<UserPublishBean>?,
        score: String
    ) {
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recyclerView).loadComplete()
        showStateLoading()
        val list: List<UserPublishBean?>? = if((result != null)) result.getList()  else null
        if ("-1" == score) {
            publishAdapter.replaceItems(list)
            if (IYourSuvUtil.isListEmpty(list)) {
                showEmptyView(true)
            } else {
                requireView().findViewById<LoadMoreRecyclerView>(R.id.recyclerView).setVisibility(View.VISIBLE)
                requireView().findViewById<NestedScrollView>(R.id.emptyLayout).setVisibility(View.GONE)
            }
            if (activity != null && !activity.isFinishing() && activity is UserDetailsActivity) {
                val activity = this@UserPublishFragment.activity as UserDetailsActivity
                // A missing result or total size reports 0 to the host.
                activity.setPublishCount(result?.getTotalSize()?.toLong() ?: 0L)
            }
        } else {
            publishAdapter.addItems(list)
        }
        // Any empty or null page, first or later, turns off further load-more until switchTab
        // resets it.
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recyclerView).setNoMore(IYourSuvUtil.isListEmpty(list))
    }

    /**
     * The received count goes straight to the host's draft counter; the draftCount field is left
     * unchanged.
     */
    override fun setUserId(count: Long) {
        if (activity != null && !activity.isFinishing() && activity is UserDetailsActivity) {
            val activity = this@UserPublishFragment.activity as UserDetailsActivity
            activity.setDraftCount(count)
        }
    }

    /**
     * The draftCount argument is used only for a first page (score "-1"); later pages just append
     * items.
     */
    override fun showUserPosts(
        list: List<PostBean>?,
        draftCount: Long,
        score: String
    ) {
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recyclerView).loadComplete()
        showStateLoading()
        if ("-1" == score) {
            draftAdapter.replaceItems(list)
            if (IYourSuvUtil.isListEmpty(list)) {
                showEmptyView(true)
            } else {
                requireView().findViewById<LoadMoreRecyclerView>(R.id.recyclerView).setVisibility(View.VISIBLE)
                requireView().findViewById<NestedScrollView>(R.id.emptyLayout).setVisibility(View.GONE)
            }
            this.draftCount = draftCount
            if (activity != null && !activity.isFinishing() && activity is UserDetailsActivity) {
                val activity = this@UserPublishFragment.activity as UserDetailsActivity
                activity.setDraftCount(this.draftCount)
            }
        } else {
            draftAdapter.addItems(list)
        }
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recyclerView).setNoMore(IYourSuvUtil.isListEmpty(list))
    }

    /**
     * Removes the row at position, then lowers draftCount by one only when the host is a live
     * UserDetailsActivity. For example, 3 becomes 2 and the host shows 2.
     */
    override fun showTabCount(position: Int) {
        draftAdapter.removeItem(position)
        if (activity != null && !activity.isFinishing() && activity is UserDetailsActivity) {
            val activity = this@UserPublishFragment.activity as UserDetailsActivity
            this.draftCount--
            activity.setDraftCount(this.draftCount)
        }
    }

    // The say-hello button is only offered on the user's own page
    fun showEmptyView(showSayHello: Boolean) {
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recyclerView).setVisibility(View.GONE)
        requireView().findViewById<NestedScrollView>(R.id.emptyLayout).setVisibility(View.VISIBLE)
        // The emptiness check keeps a null or empty userId from counting as the logged-in user.
        val isVisitingSelf = LocalTextUtil.isNotEmpty(userId) &&
                userId.equals(ObroNoContext.getInstance().uid)
        requireView().findViewById<TextView>(R.id.gotoSayHelloTv).setVisibility(
            if (showSayHello && isVisitingSelf)  View.VISIBLE else View.GONE
        )
    }

    /**
     * Deletion waits for confirmation; OK dismisses the dialog first, then sends a one-element id
     * list together with the row position to the presenter.
     */
    override fun onDeleteDraft(position: Int, draftId: Long) {
        val dialog: NiftyDialogBuilder = NiftyDialogBuilder.createDefault(activity)
        dialog.setTitleText(null)
        dialog.setMessageText("确定删除该草稿吗？")
        dialog.setCancelClickListener(null)
        dialog.setOkClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val ids: List<Long> = listOf(draftId)
                dialog.dismiss()
                presenter.deleteDrafts(ids, position)
            }
        })
        dialog.show()
    }

    /**
     * Only postId and postType are forwarded; the editor is chosen later from the loaded post.
     */
    override fun onAuditOperation(postId: Long, postType: Int) {
        presenter.loadPostDetail(postId, postType)
    }

    /**
     * Posts with display 0 only show a toast. displayType 0 opens the normal editor and 2 opens
     * the rich editor, both with type 4. A null post or any other displayType does nothing, and a
     * null intent from NavigatorUtil cancels navigation.
     */
    override fun showPost(post: PostBean?) {
        if (post != null && post.getDisplay() == 0) {
            showToast("帖子已删除")
            return
        } else if (post != null && post.displayType == 0) {
            var info: EditNewNormalPostActivity.NormalPostIntentInfo = EditNewNormalPostActivity.NormalPostIntentInfo()
            info.type = 4
            info.postBean = post
            var intent: Intent? = NavigatorUtil.buildNormalPostIntent(
                activity, info, null
            )
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        } else if (post != null && (post.displayType == 2)) {
            var info: EditNewRichPostActivity.RichPostIntentInfo = EditNewRichPostActivity.RichPostIntentInfo()
            info.type = 4
            info.postBean = post
            var intent: Intent? = NavigatorUtil.buildRichPostIntent(activity, info)
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Every non-null post opens the rich editor with type 5, whatever its displayType, started
     * from the fragment rather than the activity.
     */
    override fun showPostUpdated(post: PostBean?) {
        if (post != null) {
            var info: EditNewRichPostActivity.RichPostIntentInfo = EditNewRichPostActivity.RichPostIntentInfo()
            info.type = 5
            info.postBean = post
            var intent: Intent? = NavigatorUtil.buildRichPostIntent(activity, info)
            if (intent == null) {
                return
            }
            startActivity(intent)
        }
    }
}
