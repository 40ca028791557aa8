/*
 * Shows one user's published posts or, on a second tab, their drafts in a two-column staggered
 * grid, and sends list, delete and detail requests to an injected EditorDetailPresenter. The
 * presenter answers through the overridden callbacks: showUserPublishes and showPostList treat a
 * score of "-1" as a first page that replaces the adapter contents, and any other score as a page
 * to append. tabType decides which adapter is attached and which list onLazyLoad and onLoadMore2
 * request. Publish and draft totals are passed to the host only when it is an EditorDetailActivity
 * that is not finishing.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.EditorDetailComponent
import com.wellaren.iyoursuv.model.bean.UserPublishBean
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.presenter.EditorDetailPresenter
import com.wellaren.iyoursuv.ui.activity.EditNewNormalPostActivity
import com.wellaren.iyoursuv.ui.activity.EditNewRichPostActivity
import com.wellaren.iyoursuv.ui.activity.EditorDetailActivity
import com.wellaren.iyoursuv.ui.adapter.UserCommonItemAdapter
import com.wellaren.iyoursuv.ui.adapter.UserDraftAdapter
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder
import kotlinx.android.synthetic.main.editor_news_fragment.*

class EditorPublishFragment : EditorBaseFragment(), UserCommonItemAdapter.OnPostClickListener, UserDraftAdapter.OnDeleteDraftClickListener {

    private var userId : String? = null
    private lateinit var component: EditorDetailComponent
    private lateinit var postAdapter: UserCommonItemAdapter
    private lateinit var draftAdapter: UserDraftAdapter
    // Defaults to the post tab, and initViews overwrites it from the arguments; getInt falls back
    // to 0, which is also TAB_POST.
    private var tabType = TAB_POST
    // Holds the draft total from the last first page of drafts, so that each removal can lower the
    // host's count by one without a reload.
    private var draftTotal : Long = 0

    companion object {
        /**
         * Puts the user id and tab into the arguments, which initViews reads back. The keys here
         * must match the ones read there.
         */
        fun newInstance(userId: String?, tabType: Int) : EditorPublishFragment{
            val mFragment = EditorPublishFragment()
            val mBundle = Bundle()
            mBundle.putString("user_id", userId)
            mBundle.putInt(tabTypeKey, tabType)
            mFragment.arguments = mBundle
            return mFragment
        }
        const val tabTypeKey = "tab_type"

        fun getPostTabType() : Int{
            return TAB_POST
        }
        fun getDraftTabType() : Int{
            return TAB_DRAFT
        }
        /**
         * These constants are private, so callers outside the class get them through
         * getPostTabType and getDraftTabType.
         */
        private const val TAB_POST = 0
        private const val TAB_DRAFT = 1
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getLayoutId(): Int {
        return R.layout.editor_news_fragment
    }

    // Removes the draft row at position and lowers draftTotal by one. The adapter row is removed
    // even when the host is gone, but the count is updated only for a live EditorDetailActivity.
    override fun setFansCount(position: Int) {
        draftAdapter.removeItem(position)
        val activity = this@EditorPublishFragment.activity

        if (activity == null || activity.isFinishing()) {
            return
        }

        if(activity is EditorDetailActivity){
            draftTotal -= 1L
            activity.setDraftCount(draftTotal)
        }
    }

    // The first load asks for a cleared list (true) and load more continues it (false), always for the list of the current tab.
    override fun onLazyLoad() {
        if (tabType == TAB_POST) {
            presenter.loadUserPublishList(true)
        } else {
            presenter.loadDraftList(true)
        }
    }

    override fun onLoadMore2() {
        if (tabType == TAB_POST) {
            presenter.loadUserPublishList(false)
        } else {
            presenter.loadDraftList(false)
        }
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        arguments?.let {
            // Bundle.getString with a default returns "" when the key is missing or holds null, so
            // userId is non-null after this line.
            userId = it.getString("user_id", "")
            tabType = it.getInt(tabTypeKey)
        }
        stateView = StateView.inject(mParentLayout)
        mRecyclerView.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        postAdapter = UserCommonItemAdapter(activity)
        postAdapter.setGlideRequests(getGlideRequests())
        postAdapter.setPostClickListener(this)
        mRecyclerView.setAdapter(postAdapter)
        val outerDis =  ScreenUtil.dpToPx(activity,8f)
        val innerDis = ScreenUtil.dpToPx(activity,5f)
        // outer edge of each column gets the full margin, the gap between columns is split in half
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // spanIndex is 0 for the left column and 1 for the right one, because the grid has
                // two spans.
                val position = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex

                outRect.top = 0
                // For example, with outerDis 16 and innerDis 10, a left-column item gets left 16
                // and right 5, and a right-column item gets left 5 and right 16. The columns are
                // then 10 apart. Integer division drops a pixel when innerDis is odd.
                if(position == 0){
                    outRect.left = outerDis
                    outRect.right = innerDis/2
                }
                else{
                    outRect.right = outerDis
                    outRect.left = innerDis/2
                }
            }
        })
        mRecyclerView.setOnLoadMoreListener(this)
        // The draft adapter is built here but only attached to the list by switchTab. A tap on a
        // draft asks the presenter for that draft's detail by its id.
        draftAdapter = UserDraftAdapter(activity){
            item: PostBean ->  presenter.loadDraftDetail(item.id)
        }
        draftAdapter.setGlideRequests(getGlideRequests())
        draftAdapter.deleteDraftListener = this
        presenter.setTargetUid(userId)
        gotoSayHelloTv.setOnClickListener{
            // The click goes no further when checkLoginWithPrompt returns true.
            if (NavigatorUtil.checkLoginWithPrompt(activity)) {
                return@setOnClickListener
            }
            val activity = this@EditorPublishFragment.activity
            if (activity == null || activity.isFinishing()) {
                return@setOnClickListener
            }
            if(activity is EditorDetailActivity){
                activity.showAddPostButton()
            }
        }
        // The draft count is loaded only when the shown user is the signed-in user. equals on the
        // nullable userId is false for null instead of throwing.
        if(userId.equals(ObroNoContext.getInstance().uid)){
            presenter.loadDraftCount()
        }
    }

    // tabType is set before onLazyLoad runs, so the reload asks for the new tab's list.
    // setNoMore(false) allows paging again after the other tab reached its end. resetScoreCursor
    // makes the next response come back as a first page.
    fun switchTab(targetTabType: Int) {
        tabType = targetTabType
        mRecyclerView.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        mRecyclerView.setNoMore(false)
        if (tabType == TAB_POST) {
            mRecyclerView.setAdapter(postAdapter)
            postAdapter.clearItems()
            presenter.setOriginType(null)
        } else {
            mRecyclerView.setAdapter(draftAdapter)
            draftAdapter.clearItems()
            presenter.setOriginType(null)
        }
        presenter.resetScoreCursor()
        onLazyLoad()
    }

    fun showEmptyState(show: Boolean) {
        // The list is hidden and the empty layout shown whatever show is. show only decides the
        // gotoSayHelloTv button, which also needs a non-empty userId equal to the signed-in uid.
        mRecyclerView.setVisibility(View.GONE)
        emptyLayout.setVisibility(View.VISIBLE)
        val isMySelf = LocalTextUtil.isNotEmpty(userId) && userId.equals(ObroNoContext.getInstance().uid)
        gotoSayHelloTv.setVisibility(if (show && isMySelf) View.VISIBLE else View.GONE)
    }

    override fun onAuditOperation(id: Long, type: Int) {
        presenter.loadPostDetail(id,type)
    }

    override fun showPostDetail(item: PostBean?) {
        if (item == null) {
            return
        }

        val intentInfo = EditNewRichPostActivity.RichPostIntentInfo()
        intentInfo.setType(5)
        intentInfo.setPostBean(item)

        val intent = NavigatorUtil.buildRichPostIntent(activity, intentInfo) ?: return

        startActivity(intent)
    }

    override fun createPresenter(): EditorDetailPresenter {
        // component is lateinit and is set in initInjector, so initInjector must run before this
        // method, or reading component throws.
        return component.getPresenter()
    }

    override fun onDeleteSuccess(total: Long) {
        val activity = this@EditorPublishFragment.activity

        if (activity == null || activity.isFinishing()) {
            return
        }

        if(activity is EditorDetailActivity){
            activity.setDraftCount(total)
        }
    }

    override fun initInjector() {
        component = getComponent(EditorDetailComponent::class.java)
        component.inject(this)
    }

    override fun showUserPublishes(result: CommonListResult<UserPublishBean>?,score: String) {
        mRecyclerView.loadComplete()
        hideLoadingDialog()
        val items = result?.list
        // A score of "-1" is handled as the first page: items replace the list and the empty state
        // is chosen from them. Any other score appends. A missing totalSize counts as 0.
        if ("-1" == score) {
            postAdapter.replaceItems(items)

            if (IYourSuvUtil.isListEmpty(items)){
                showEmptyState(true)
            }
            else{
                mRecyclerView.setVisibility(View.VISIBLE)
                emptyLayout.setVisibility(View.GONE)
            }

            val activity = this@EditorPublishFragment.activity

            if (activity != null && !activity.isFinishing()) {
                if(activity is EditorDetailActivity){
                    activity.setPublishCount((result?.totalSize ?:0).toLong())
                }
            }
        } else {
            postAdapter.addItems(items)
        }
        // Paging stops only when a page comes back null or empty, so the end of the list costs one
        // extra empty request.
        mRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(items))
    }

    override fun showPostList(result: List<PostBean>?, total: Long, score: String) {
        mRecyclerView.loadComplete()
        hideLoadingDialog()
        // Same first-page and append rule as showUserPublishes. A "-1" page with 3 drafts and
        // total 12 shows those 3 and sets both draftTotal and the host's count to 12.
        if ("-1" == score) {
            draftAdapter.replaceItems(result)
            if (IYourSuvUtil.isListEmpty(result)){
                showEmptyState(true)
            }
            else{
                mRecyclerView.setVisibility(View.VISIBLE)
                emptyLayout.setVisibility(View.GONE)
            }
            // draftTotal is kept locally so setFansCount can decrement it without reloading. It
            // is only reset here, on a first page.
            draftTotal = total
            val activity = this@EditorPublishFragment.activity

            if (activity != null && !activity.isFinishing()) {
                if(activity is EditorDetailActivity){
                    activity.setDraftCount(draftTotal)
                }
            }

        } else {
            draftAdapter.addItems(result)
        }
        mRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(result))
    }

    override fun showPostFavorite(item: PostBean?) {
        // A non-null item whose getDisplay() is 0 only produces a toast. A null item skips the
        // toast check and matches neither display type below, so nothing happens.
        if (item != null && item.getDisplay() == 0) {
            showToast("帖子已删除")
            return
        }
        // Display type 0 opens the normal post editor and 2 opens the rich post editor. Any other
        // type does nothing.
        if(item?.getDisplayType() == 0){
            val intentInfo = EditNewNormalPostActivity.NormalPostIntentInfo()
            intentInfo.setType(4)
            intentInfo.setPostBean(item)

            val intent = NavigatorUtil.buildNormalPostIntent(activity, intentInfo, null) ?: return

            activity.startActivity(intent)
        }
        else if(item?.getDisplayType() == 2){
            val intentInfo = EditNewRichPostActivity.RichPostIntentInfo()
            intentInfo.setType(4)
            intentInfo.setPostBean(item)

            val intent = NavigatorUtil.buildRichPostIntent(activity, intentInfo) ?: return

            activity.startActivity(intent)
        }

    }

    override fun onDeleteDraft(position: Int, id: Long) {
        val dialog = NiftyDialogBuilder.createDefault(activity)
        dialog.setTitleText(null)
        dialog.setMessageText("确定删除该草稿吗？")
        dialog.setCancelClickListener(null)
        // The dialog is dismissed before the delete request. The adapter row is only removed once
        // the presenter reports back through setFansCount.
        dialog.setOkClickListener{
            // The single draft id goes in a one-element list. position is passed along so the
            // matching row can be removed afterwards.
            val draftIds = listOf(id)
            dialog.dismiss()
            presenter.deleteDraft(draftIds, position)
        }
        dialog.show()
    }
}
