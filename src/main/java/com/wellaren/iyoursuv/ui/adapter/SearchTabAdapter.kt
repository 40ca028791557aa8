/*
 * Shows a list of search tab labels and styles the entry at selectedIndex as selected. The adapter
 * never changes selectedIndex itself: a tap only reports the position to tabChangedListener, so
 * the handler must update the index and refresh. A refresh that carries tabChangePayload restyles
 * existing holders without rebinding their text.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.library.utils.value.LocalTextUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.search_tab_layout.*

class SearchTabAdapter constructor(private val mFragmentActivity: FragmentActivity): RecyclerViewAdapter<String, SearchTabAdapter.SearchTabViewHolder>() {
    var tabChangedListener: OnTabChanged? = null
    // The selected tab is drawn at 19sp and bold with its underline view shown; the others are
    // drawn at 14sp, regular, with the line INVISIBLE so it still takes up space.
    var selectedIndex: Int = 0

    companion object {
        /**
         * This is a mutable companion value, so it is shared by every instance of the adapter.
         */
        var tabChangePayload = 101
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTabViewHolder {
        val itemView = LayoutInflater.from(mFragmentActivity)
                .inflate(R.layout.search_tab_layout, parent, false)
        return SearchTabViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SearchTabViewHolder, i: Int, payloads: MutableList<Any>) {
        // With no payload this is a full bind; otherwise only the selection style is refreshed.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, i)
        } else {
            // Only the first payload is checked, and it must be an Int because of the cast; any
            // other Int value leaves the holder untouched.
            if (payloads[0] as Int == tabChangePayload) {
                holder.searchTabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selectedIndex == i) 19.0F else 14.0F)
                holder.searchTabTv.typeface = if (selectedIndex == i) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                holder.searchTabLineView.visibility = if (selectedIndex == i) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    override fun onBindViewHolder(holder: SearchTabViewHolder, i: Int) {
        val item = getItem(i)
        // A null or empty label returns early, so a recycled holder keeps its previous text and
        // style.
        if (LocalTextUtil.isEmpty(item)) {
            return
        }
        holder.searchTabTv.text = item
        holder.searchTabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selectedIndex == i) 19.0F else 14.0F)
        holder.searchTabTv.typeface = if (selectedIndex == i) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.searchTabLineView.visibility = if (selectedIndex == i) View.VISIBLE else View.INVISIBLE
    }

    interface OnTabChanged {
        fun onTabSelected(index: Int)
    }

    inner class SearchTabViewHolder constructor(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            searchTabTv.setOnClickListener {
                // adapterPosition is RecyclerView's current position for this holder and can be
                // NO_POSITION (-1) while a layout change is pending.
                tabChangedListener?.onTabSelected(adapterPosition)
                DataViewTracker.setViewData(searchTabTv,
                        DataTrackerUtil.createMap("search_type", searchTabTv.text.toString()))
            }
        }
    }
}
