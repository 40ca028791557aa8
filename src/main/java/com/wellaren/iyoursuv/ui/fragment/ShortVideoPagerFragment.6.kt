package com.wellaren.iyoursuv.ui.fragment

import android.view.View
import android.widget.AbsListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.interfaces.ListOnScrollListenerAdapter
import com.wellaren.iyoursuv.model.bean.AwardsBean
import com.wellaren.iyoursuv.model.bean.NewsCommentBean
import com.wellaren.iyoursuv.network.result.PostFollowListBean
import com.wellaren.iyoursuv.presenter.ShortVideoPagerPresenter
import com.wellaren.iyoursuv.ui.adapter.NewsArticleCommentAdapter
import com.wellaren.iyoursuv.ui.adapter.PostCommentAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.dialog.ShortVideoOpDialog
import com.wellaren.iyoursuv.ui.view.ShortVideoPagerView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.view.listview.LoadMoreListView
import com.wellaren.videolib.shortvideo.ShortVideoPlayerControllerImp
import kotlinx.android.synthetic.main.fragment_short_video_pager.*

class ShortVideoPagerFragment : BaseShortVideoPagerFragment<ShortVideoPagerView, ShortVideoPagerPresenter>()
        , ShortVideoPagerView
        , ShortVideoOpDialog.ICallBack
        , View.OnClickListener
        , LoadMoreRecyclerView.OnLoadMoreListener
        , ShortVideoPlayerControllerImp.ControlLayerVisibilityChangedListener
        , NewsArticleCommentAdapter.NewsCommentAdapterClick
        , LoadMoreListView.OnLoadMoreListener {

    var commentOffset: Int = 0
    var commentDraft: String? = null

    var postCommentAdapter: PostCommentAdapter? = null
    var commentPosition: Int = -1

    var selectedPosition = -1

    fun setupScrollListeners() {
        commentRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.layoutManager == null) {
                    return
                }
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // 热评区内显示热评标题，滑过评论标题后显示评论标题和排序
                val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Index 0 is the mode with a hot-comment section above the comment title. The
                // fixed bar switches between the two headers. Other modes show only the comment
                // header.
                if (selectedCommentIndex == 0) {
                    when {
                        // At the very top, the list's own header is fully visible, so the floating
                        // bar is hidden.
                        firstVisiblePosition == 0 -> {
                            fixed_title_layout.visibility = View.GONE
                        }
                        // Positions past the title are handled by the check below.
                        // RecyclerView.NO_POSITION (-1) also falls here and leaves the bar
                        // unchanged.
                        firstVisiblePosition <= 0 || firstVisiblePosition > commentTitlePosition -> {
                        }
                        else -> {
                            if (fixed_title_layout.visibility == View.GONE) {
                                fixed_title_layout.visibility = View.VISIBLE
                            }
                            fixed_title_bar_img.setImageResource(R.mipmap.icon_title_hot)
                            fixed_title_bar_tv.text = "\u70ed\u8bc4"
                            fixed_sort_layout.visibility = View.GONE
                        }
                    }
                    // This runs after the when, so positions past the title always end with the
                    // comment header and sort controls.
                    if (firstVisiblePosition != 0 && firstVisiblePosition > commentTitlePosition) {
                        if (fixed_title_layout.visibility == View.GONE) {
                            fixed_title_layout.visibility = View.VISIBLE
                        }
                        fixed_title_bar_img.setImageResource(R.mipmap.icon_title_newestreply)
                        fixed_title_bar_tv.text = "\u8bc4\u8bba"
                        fixed_sort_layout.visibility = View.VISIBLE
                    }
                } else {
                    when {
                        firstVisiblePosition > commentTitlePosition -> {
                            // In this mode the bar only ever shows the comment header, so it is
                            // set up only when it first becomes visible.
                            if (fixed_title_layout.visibility == View.GONE) {
                                fixed_title_layout.visibility = View.VISIBLE
                                fixed_title_bar_img.setImageResource(R.mipmap.icon_title_newestreply)
                                fixed_title_bar_tv.text = "\u8bc4\u8bba"
                                fixed_sort_layout.visibility = View.VISIBLE
                            }
                        }
                        else -> fixed_title_layout.visibility = View.GONE
                    }
                }
            }

        })

        commentList.setOnScrollListener(object : ListOnScrollListenerAdapter() {
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount)
                if (selectedCommentIndex == 0) {
                    when {
                        firstVisibleItem == 0 -> {
                            val firstVisibleView = commentList?.getChildAt(firstVisibleItem)
                            // A non-zero top means the first row is partly scrolled off. Only then
                            // does the floating hot header replace it.
                            if (firstVisibleView != null && firstVisibleView.top != 0) {
                                if (fixed_title_layout.visibility == View.GONE) {
                                    fixed_title_layout.visibility = View.VISIBLE
                                }
                                fixed_title_bar_img.setImageResource(R.mipmap.icon_title_hot)
                                fixed_title_bar_tv.text = "\u70ed\u8bc4"
                                fixed_sort_layout.visibility = View.GONE
                            } else {
                                fixed_title_layout.visibility = View.GONE
                            }
                        }
                        firstVisibleItem > 0 && firstVisibleItem < commentTitlePosition -> {
                            if (fixed_title_layout.visibility == View.GONE) {
                                fixed_title_layout.visibility = View.VISIBLE
                            }
                            fixed_title_bar_img.setImageResource(R.mipmap.icon_title_hot)
                            fixed_title_bar_tv.text = "\u70ed\u8bc4"
                            fixed_sort_layout.visibility = View.GONE
                            // Only when the comment title is the next row can it be close enough
                            // to the fixed bar to trigger the switch.
                            if (firstVisibleItem + 1 == commentTitlePosition) {
                                // 评论标题item接近fixed_title_layout时切换为评论标题
                                val titleLocation = IntArray(2)
                                // getChildAt indexes the currently attached children, not adapter
                                // positions. If it returns null, titleLocation stays at 0,0 and
                                // the check below picks the comment header.
                                val title = commentList.getChildAt(commentTitlePosition)
                                title?.getLocationOnScreen(titleLocation)
                                val titleTopAndBottom = IntArray(2)
                                fixed_title_layout.getLocationOnScreen(titleTopAndBottom)
                                val fixedLocationY = titleTopAndBottom[1]
                                // The threshold extends one bar height below the bar's bottom, so
                                // the header swaps slightly before the title row reaches it. For
                                // example, a bar top of 200 with height 60 gives 320, and a title
                                // at y=300 switches.
                                val fixedLocationYBottom = fixedLocationY + fixed_title_layout.height * 2
                                if (fixedLocationYBottom > titleLocation[1]) {
                                    fixed_title_bar_img.setImageResource(R.mipmap.icon_title_newestreply)
                                    fixed_title_bar_tv.text = "\u8bc4\u8bba"
                                    fixed_sort_layout.visibility = View.VISIBLE
                                } else {
                                    fixed_title_bar_img.setImageResource(R.mipmap.icon_title_hot)
                                    fixed_title_bar_tv.text = "\u70ed\u8bc4"
                                    fixed_sort_layout.visibility = View.GONE
                                }
                            }
                        }
                        else -> {
                            if (fixed_title_layout.visibility == View.GONE) {
                                fixed_title_layout.visibility = View.VISIBLE
                            }
                            fixed_title_bar_img.setImageResource(R.mipmap.icon_title_newestreply)
                            fixed_title_bar_tv.text = "\u8bc4\u8bba"
                            fixed_sort_layout.visibility = View.VISIBLE
                        }
                    }
                } else {
                    when {
                        firstVisibleItem > 0 -> {
                            if (fixed_title_layout.visibility == View.GONE) {
                                fixed_title_layout.visibility = View.VISIBLE
                                fixed_title_bar_img.setImageResource(R.mipmap.icon_title_newestreply)
                                fixed_title_bar_tv.text = "\u8bc4\u8bba"
                                fixed_sort_layout.visibility = View.VISIBLE
                            }
                        }
                        else -> {
                            val firstVisibleView = commentList?.getChildAt(firstVisibleItem)
                            // A negative top means the first row has started scrolling under the
                            // bar.
                            if (firstVisibleView != null && firstVisibleView.top < 0) {
                                if (fixed_title_layout.visibility == View.GONE) {
                                    fixed_title_layout.visibility = View.VISIBLE
                                    fixed_title_bar_img.setImageResource(R.mipmap.icon_title_newestreply)
                                    fixed_title_bar_tv.text = "\u8bc4\u8bba"
                                    fixed_sort_layout.visibility = View.VISIBLE
                                }
                            } else {
                                // Once back at the unscrolled top, the list's own header is
                                // visible again, so the floating bar is hidden.
                                fixed_title_layout.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onProgressUpdated(progress: Int) {
        val activity = mFmActivity
        // Progress callbacks can arrive after the host activity starts finishing, so the bar is
        // only updated while it is still alive.
        if (activity == null || activity.isFinishing) {
            return
        }
        playProgress?.progress = progress
    }

    override fun onCommentShare(bean: NewsCommentBean?) {
        reportComment(bean)
        // A null bean is tracked with id 0 rather than skipping the event.
        trackEvent("13119", bean?.id ?: 0)
    }

    fun updateCommentList(awardsBean: AwardsBean?) {
        // A position above -1 means the new item is a reply to an existing comment; -1 means a
        // top-level comment.
        if (commentPosition > -1) {
            // 回复某条评论：把新回复插到该评论子回复的最前面
            if (awardsBean == null || awardsBean.postFollow == null)
                return
            // Assumes the adapter is set and that the item at commentPosition is a
            // PostFollowListBean; otherwise this throws.
            val parentBean = postCommentAdapter!!.getItem(commentPosition) as PostFollowListBean
            val childrenBeanList = parentBean.lastestChildren
            // The total is bumped separately because lastestChildren may hold only a preview
            // subset of the replies.
            parentBean.childrenCount = parentBean.childrenCount + 1
            // With no preview list yet, a fresh one is created so the reply is not dropped.
            if (IYourSuvUtil.isListEmpty(childrenBeanList)) {
                val childrenBeans = ArrayList<PostFollowListBean>()
                childrenBeans.add(awardsBean.postFollow)
                parentBean.lastestChildren = childrenBeans
            } else {
                childrenBeanList.add(0, awardsBean.postFollow)
            }
            postCommentAdapter!!.notifyDataChanged()

        } else {
            if (null != awardsBean && null != awardsBean.postFollow) {
                // The first comment on an empty list also gets a title row (layoutType -100)
                // placed ahead of it.
                if (postCommentAdapter!!.isEmpty2) {
                    val postFollowListBean = PostFollowListBean()
                    postFollowListBean.layoutType = -100
                    postFollowListBean.titleStr = "评论"
                    postCommentAdapter!!.addItem(postFollowListBean)

                    // commentOffset becomes the index just after the title row. For example, with
                    // one title item it is 1, so comments insert below it.
                    commentOffset = postCommentAdapter!!.itemCount
                }
                postCommentAdapter!!.addComment(awardsBean.postFollow, commentOffset)
            }
            // This scroll also runs when awardsBean or its postFollow is null.
            scrollToCommentPosition(commentOffset)
        }
    }
}
