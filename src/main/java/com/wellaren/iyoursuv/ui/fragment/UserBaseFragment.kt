/*
 * Abstract base for user-detail tabs that share the waterfall layout, a presenter built through
 * Dagger, and one styled empty state. initViews() builds the component that createPresenter reads,
 * so that order must hold. Every UserDetailsTabView callback has an empty body, so subclasses
 * override only the ones their tab uses.
 */
package com.wellaren.iyoursuv.ui.fragment

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerUserDetailsTabComponent
import com.wellaren.iyoursuv.dagger.UserDetailsTabComponent
import com.wellaren.iyoursuv.model.bean.UserPublishBean
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.presenter.UserDetailsTabPresenter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment
import com.wellaren.iyoursuv.ui.view.UserDetailsTabView
import kotlinx.android.synthetic.main.user_waterfall_flow_fragment.*

abstract class UserBaseFragment : BaseLazyFragment<UserDetailsTabView, UserDetailsTabPresenter>(),
    UserDetailsTabView, LoadMoreRecyclerView.OnLoadMoreListener {
    private lateinit var component: UserDetailsTabComponent

    override fun getLayoutRes(): Int {
        return R.layout.user_waterfall_flow_fragment
    }

    override fun initViews() {
        component = DaggerUserDetailsTabComponent.builder()
            .applicationComponent(appComponent)
            .build()
    }

    // Restyles the state view each time the content state is shown, so subclasses get the same
    // empty text and image.
    override fun showContentState() {
        super.showContentState()
        stateView.setEmptyText("“怀旧空吟闻笛赋，发布为空无记录…”")
        stateView.setEmptyImage(R.mipmap.pic_empty_4)
        // The bottom padding is a third of the measured height, so for example 900 px gives 300
        // px; a layout not yet measured reports 0 and gets no padding.
        parentLayout.setPadding(0, 0, 0, parentLayout!!.measuredHeight / 3)
    }

    // Depends on initViews() having set the lateinit component first.
    override fun createPresenter(): UserDetailsTabPresenter {
        return component.presenter
    }

    // Empty defaults; a subclass that doesn't override a callback ignores that result.
    override fun setUserId(userId: Long) {}
    override fun showUserPosts(posts: List<PostBean>?, version: Long, score: String) {}
    override fun showPost(postBean: PostBean?) {}
    override fun showPostUpdated(postBean: PostBean?) {}
    override fun showPublishList(result: CommonListResult<UserPublishBean>?, score: String) {}
    override fun showRefreshedPublishes(result: CommonListResult<UserPublishBean>?, score: String) {}
    override fun showMorePublishes(result: CommonListResult<UserPublishBean>?, score: String) {}
    override fun showTabCount(publishCount: Int) {}
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
