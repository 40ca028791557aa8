/*
 * Renders a row of tabs from TagIdBean names with one position marked as selected. The selected
 * tab shows its indicator, a selected text state and a bold font, while the others hide the
 * indicator and use the default font. Taps report the position through itemClick, and the
 * highlight moves only when setSelectedPosition is called.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.TagIdBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.common_tab_adapter.*

class TabCommonAdapter (private val mFragmentActivity: FragmentActivity, private val itemClick: (Int) -> Unit) :
    RecyclerViewAdapter<TagIdBean, TabCommonAdapter.TabCommonViewHolder>() {

    // Starts at 0, so the first tab is highlighted before any call; no bounds check is made, so an
    // out-of-range value highlights no tab.
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Refreshes through the base class so that rows rebind and the highlight moves to the new
        // position.
        notifyDataChanged()
    }

    override fun onBindViewHolder(holder: TabCommonViewHolder, position: Int) {
        val item = getItem(position)
        item?.let { bean ->
            val params = DataTrackerUtil.createMap("page_type", bean.tagName)
            DataViewTracker.setViewData(holder.itemView, params)
            // INVISIBLE rather than GONE keeps the indicator's space, so a tab's size stays the
            // same whether or not it is selected.
            holder.mTaskView.visibility = if(position == selectedPosition) View.VISIBLE else View.INVISIBLE
            holder.mTaskTv.text = bean.tagName
            holder.mTaskTv.isSelected = position == selectedPosition
            holder.mTaskTv.typeface = if(position == selectedPosition) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            holder.itemView.setOnClickListener {
                itemClick(position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabCommonViewHolder {
        val v = LayoutInflater.from(mFragmentActivity).inflate(R.layout.common_tab_adapter, parent, false)
        return TabCommonViewHolder(v)
    }

    inner class TabCommonViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer

}
