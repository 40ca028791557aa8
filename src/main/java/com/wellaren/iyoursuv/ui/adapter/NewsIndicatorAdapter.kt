/*
 * Draws a row of indicator dots in which only the dot at selectedIndex is marked selected.
 * setSelectedIndex stores the new index and rebinds every row.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.news_indicator_adapter.*

class NewsIndicatorAdapter(
        private val mFragmentActivity: FragmentActivity
) : RecyclerBaseAdapter<Int, NewsIndicatorAdapter.NewsIndicatorViewHolder>() {

    // Defaults to the first position; an index outside the item range leaves every dot unselected.
    private var selectedIndex = 0

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        // Rebinds all rows because both the old and the new dot must change state.
        notifyDataSetChanged()
    }


    inner class NewsIndicatorViewHolder(
            override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer{
        /**
         * Compares the adapter position, not the Int item value, so with selectedIndex 2 only the
         * third dot is selected, whatever the items hold.
         */
        fun bind(i : Int) {
            mIndicatorView.isSelected = i == selectedIndex
        }
    }

    override fun onBindViewHolder(holder: NewsIndicatorViewHolder, i: Int) {
        holder.bind(i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsIndicatorViewHolder {
        return NewsIndicatorViewHolder(
                LayoutInflater.from(mFragmentActivity)
                        .inflate(R.layout.news_indicator_adapter, parent, false))
    }

}
