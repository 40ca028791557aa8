/*
 * Shows interaction topics in a RecyclerView, where a sentinel id turns an item into a single
 * "more" tile and every other item becomes a topic row. getItemViewType derives the type from the
 * item, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder
 * back using that same type. Each topic row gets a negative left margin, tracking data keyed by
 * topic id, a formatted post count with a hot or normal icon, and a click that opens the topic.
 * The "more" tile loads a fixed image and opens the interaction screen.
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
import com.wellaren.library.utils.app.ScreenUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.interaction_home_adapter_item.*
import kotlinx.android.synthetic.main.interaction_home_more_adapter_item.*

class CommunityHomePageInteractionAdapter(private val mFragmentActivity: FragmentActivity) :
    RecyclerViewAdapter<PostThemeBean, RecyclerView.ViewHolder>() {

    // Both onCreateViewHolder and onBindViewHolder compare these ids against getItemViewType's
    // result, so the two values must stay distinct.
    companion object {
        private const val VIEW_TYPE_MORE = 0
        private var VIEW_TYPE_ITEM = 1
    }

    // Computed once per adapter as the negated pixel size of 8 dp, then applied as every row's
    // left margin so rows are pulled left by that amount.
    private val leftMargin = -ScreenUtil.dpToPx(mFragmentActivity, 8f)

    override fun getItemViewType(position: Int): Int {
        // A missing item falls back to the row type, so a null never produces the more tile.
        val item = getItem(position)
        return if (item != null) {
            // an id of Long.MIN_VALUE marks the "more" entry
            if (item.id == Long.MIN_VALUE) {
                VIEW_TYPE_MORE
            } else {
                VIEW_TYPE_ITEM
            }
        } else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With no item, the holder is left unbound and keeps showing whatever it was last bound
        // to.
        val item = getItem(position) ?: return
        // The cast holds because onCreateViewHolder builds an InteractionMoreViewHolder for
        // exactly this view type.
        if (getItemViewType(position) == VIEW_TYPE_MORE) {
            (holder as InteractionMoreViewHolder).run {
                GlideUtil.getInstance()
                    .loadResourceImage(mFragmentActivity, R.mipmap.icon_playcar_hudongqu, animationImg)
                // Setting the listener on each bind replaces any listener left from an earlier use
                // of this recycled holder.
                itemView.setOnClickListener {
                    NavigatorUtil.openCommunityInteraction(mFragmentActivity)
                }
            }
        } else {
            (holder as InteractionViewHolder).bindView(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        if (viewType == VIEW_TYPE_MORE) {
            holder = InteractionMoreViewHolder(
                LayoutInflater.from(mFragmentActivity)
                    .inflate(R.layout.interaction_home_more_adapter_item, parent, false)
            )
        } else {
            holder = InteractionViewHolder(
                LayoutInflater.from(mFragmentActivity)
                    .inflate(R.layout.interaction_home_adapter_item, parent, false)
            )
        }
        return holder
    }

    inner class InteractionMoreViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    inner class InteractionViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindView(themeBean: PostThemeBean, position: Int) {
            // The margin is written into the existing params, which are then set back so the view
            // requests a new layout with the changed margin.
            var layoutParams = mInteractionParentLayout.layoutParams as RecyclerView.LayoutParams
            layoutParams.run {
                // The qualified reference is required because inside run, a bare leftMargin names
                // the params' own field.
                leftMargin = this@CommunityHomePageInteractionAdapter.leftMargin
            }
            mInteractionParentLayout.layoutParams = layoutParams
            DataViewTracker.setViewData(itemView, buildTrackParams(themeBean.getId()))
            mInteractionTitleTv.text = themeBean.theme
            // Concatenating with an empty string turns the formatted count into text for the view.
            mInteractionCommentTv.text = "" + IYourSuvUtil.formatCount(themeBean.postcount.toLong())
            // Counts up to 100 get the normal icon and higher counts the hot icon, so 100 shows
            // normal and 101 shows hot.
            if (themeBean.postcount <= 100) {
                mInteractionCommentTagImg.setImageResource(R.mipmap.icon_hot_normal)
            } else {
                mInteractionCommentTagImg.setImageResource(R.mipmap.icon_hot)
            }
            itemView.setOnClickListener {
                NavigatorUtil.openPostTheme(mFragmentActivity, themeBean)
            }
        }

        fun buildTrackParams(id: Long?): Map<String, String> {
            // A null id is sent as an empty string, so the map holds only non-null values.
            return mapOf("topic_id" to (id?.toString() ?: ""))
        }
    }

}
