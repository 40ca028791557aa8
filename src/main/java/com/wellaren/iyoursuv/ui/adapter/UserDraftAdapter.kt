/*
 * Lists a user's draft posts with the shared post-image card layout, reusing the parent's post
 * binding and then adding draft-only controls. Each row shows a draft time and a delete button. A
 * row tap goes to the itemClick lambda. Delete goes through the optional deleteDraftListener with
 * the row position and post id, and the caller can then drop the row with removeItem.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.library.utils.value.LocalTextUtil

import kotlinx.android.synthetic.main.news_recommend_adapter_item_layout.view.*

class UserDraftAdapter(
        mFragmentActivity: FragmentActivity,
        private val itemClick: (PostBean) -> Unit
) : NewsPostImgCommmonAdapter<PostBean, NewsRecommendViewHolder>(mFragmentActivity) {

    interface OnDeleteDraftClickListener {
        fun onDeleteDraft(position: Int, postId: Long)
    }

    var deleteDraftListener: OnDeleteDraftClickListener? = null

    // Out-of-range positions, including any position on an empty list, are ignored instead of
    // throwing.
    fun removeItem(position: Int) {
        if (position >= 0 && position < itemCount) {
            items.removeAt(position)
            notifyDataChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsRecommendViewHolder {
        val view: View = LayoutInflater.from(mFragmentActivity).inflate(R.layout.news_recommend_adapter_item_layout, parent, false)
        return NewsRecommendViewHolder(view)
    }

    override fun onBindViewHolder(holder: NewsRecommendViewHolder, position: Int) {
        val item: PostBean? = getItem(position)
        if (item != null) {
            // Post content is shown and the Q&A block hidden before bindPostItem runs. The author
            // block is hidden after it, so this adapter's GONE wins over whatever bindPostItem
            // sets there.
            holder.containerView.mPostContentLayout.visibility = View.VISIBLE
            holder.containerView.mQAParentLayout.visibility = View.GONE
            bindPostItem(item, holder)
            holder.containerView.mUserParentLayout.visibility = View.GONE
            //草稿箱相关的额外控制
            holder.containerView.mDraftLayout.visibility = View.VISIBLE
            // The create time is the default. The update time replaces it only when that string
            // passes LocalTextUtil.isNotEmpty.
            var timeText: String = item.createtime
            if (LocalTextUtil.isNotEmpty(item.updatetime)) { //更新了,展示更新时间
                timeText = item.updatetime
            }
            holder.containerView.mDraftTimeTv.text = timeText
            // The position is captured when the row is bound, so a tap passes the item found at
            // that index when the tap happens.
            holder.itemView.setOnClickListener(View.OnClickListener { itemClick(getItem(position)) })
            holder.containerView.mDraftDeleteTv.setOnClickListener(View.OnClickListener {
                if (null != deleteDraftListener) {
                    deleteDraftListener!!.onDeleteDraft(position, item.id)
                }
            })
        }
    }
}
