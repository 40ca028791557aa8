/*
 * Renders one indicator per item, showing the selected view at selectedPosition and the normal
 * view everywhere else; the item data itself is never read. Callers move the highlight with
 * setSelectedPosition, which refreshes through notifyDataChanged.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.dis_topic_indicator_adapter.*

class DisTopicIndicatorAdapter<T>(private val mFragmentActivity: FragmentActivity) :
    RecyclerViewAdapter<T, DisTopicIndicatorAdapter<T>.TopicIndicatorViewHolder>() {

    // Starts at 0, so the first indicator is highlighted until a caller picks another; a value
    // outside the item range leaves every indicator in its normal state.
    private var selectedPosition = 0

    override fun onBindViewHolder(holder: TopicIndicatorViewHolder, position: Int) {
        holder.mSelectedIndicatorView.apply {
            // Example: with four items and selectedPosition 2, row 2 shows only the selected view
            // and rows 0, 1 and 3 only the normal one.
            visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
        }
        holder.mNormalIndicatorView.apply {
            visibility = if (position == selectedPosition) View.GONE else View.VISIBLE
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicIndicatorViewHolder {
        val topicView = LayoutInflater.from(mFragmentActivity).inflate(
            R.layout.dis_topic_indicator_adapter, parent, false
        )
        return TopicIndicatorViewHolder(topicView)
    }

    inner class TopicIndicatorViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer
}
