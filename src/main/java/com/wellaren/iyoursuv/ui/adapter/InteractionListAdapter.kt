/*
 * Shows discussion topics as rows with an image, a title and a formatted discussion count. Each
 * bind passes the row's `PostThemeBean` to the holder, which fills the views and installs a click
 * handler. That handler records tracking data and opens the topic.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.PostThemeBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.value.LocalTextUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.interaction_list_adapter_item.*

class InteractionListAdapter(private val mFragmentActivity: FragmentActivity)
    : RecyclerViewAdapter<PostThemeBean, InteractionListAdapter.InteracionListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InteracionListViewHolder {
        return InteracionListViewHolder(
            LayoutInflater.from(mFragmentActivity)
            .inflate(R.layout.interaction_list_adapter_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: InteracionListViewHolder, position: Int) {
        // Unlike the other adapters, this base adapter's `getItem` result goes in without a null
        // check.
        holder.bindPost(getItem(position))
    }

    // Holds one topic row, and `bindPost` is called on every bind to refresh both its views and
    // its click handler.
    inner class InteracionListViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindPost(themeBean: PostThemeBean) {
            // The icon is preferred, and the background image is used only when the icon is empty.
            val imgUrl: String = if (LocalTextUtil.isNotEmpty(themeBean.icon)) {
                themeBean.icon
            } else{
                themeBean.background
            }
            GlideUtil.getInstance().loadImageFromRequests(
                glideRequests,
                imgUrl,
                mInteractionImg
            )
            mInteractionTitleTv.text = themeBean.theme
            // The post count is widened to Long for `formatCount`, and the result gets the
            // discussion suffix.
            mInteractionCommentTv.text = "${IYourSuvUtil.formatCount(themeBean.postcount.toLong())}讨论"
            // The live indicator is hidden on every row.
            mInteractionIsLiveTv.visibility = View.GONE

            // The listener is replaced on each bind, so a recycled holder's tap always uses the
            // bean bound most recently.
            itemView.setOnClickListener {
                DataViewTracker.setViewData(itemView, buildTopicMap(themeBean.id))
                NavigatorUtil.openPostTheme(mFragmentActivity, themeBean)
            }
        }

        /**
         * Builds the tracking payload for a tapped topic.
         */
        private fun buildTopicMap(id: Long?): Map<String, String> {
            // A null id is sent as an empty string, while an id of 42 becomes "42".
            val topicId: String = if (id == null) "" else id.toString()
            return mapOf(Pair("topic_id", topicId))
        }
    }



}
