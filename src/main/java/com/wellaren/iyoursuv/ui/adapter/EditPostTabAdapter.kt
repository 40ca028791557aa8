/*
 * Renders a row of string tab titles in which exactly the position held in selectedPosition is
 * highlighted. Tapping a tab only reports its position to itemClick and does not move the
 * highlight itself, so the owner must call setSelectedPosition, which rebinds every tab.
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
import kotlinx.android.synthetic.main.edit_post_tab_adapter.*

class EditPostTabAdapter(mFragmentActivity: FragmentActivity,
                         itemClick:((Int) -> Unit)) : RecyclerViewAdapter<String, EditPostTabAdapter.PostTabViewHolder>() {
    private val fragmentActivity = mFragmentActivity
    private val itemClick = itemClick
    // Starts at 0, so the first tab is highlighted before any call; a position outside the list
    // highlights none.
    private var selectedPosition = 0

    fun setSelectedPosition(position : Int){
        this.selectedPosition = position
        notifyDataChanged()
    }

    override fun onBindViewHolder(holder: PostTabViewHolder, position: Int) {
        val item = getItem(position)
        with(holder){
            // A null title is shown as an empty string.
            editTabTitleTv.text = item?: ""
            editTabTitleTv.isSelected = position == selectedPosition
            // INVISIBLE rather than GONE keeps the indicator's space, so tabs don't shift when the
            // highlight moves.
            editTabSelectedView.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener { itemClick(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostTabViewHolder {
        val view = LayoutInflater.from(fragmentActivity)
                .inflate(R.layout.edit_post_tab_adapter, parent, false)
        return PostTabViewHolder(view)
    }

    class PostTabViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

}
