/*
 * Splits a list of toolbar beans into pages of pageSize items, and each page holds a nested
 * five-column grid backed by a NewsToolBarAdapter. The page number is the bound position, not the
 * Int item stored in this adapter, and getPageItems turns it into a subList of seriesList. Each
 * page holder creates its nested adapter once, passing it filterKey and the glide requests, and
 * later binds only replace that adapter's items.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.NewsToolBarBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter

import kotlinx.android.extensions.LayoutContainer

class NewsToolBarPage2Adapter(private val activity: FragmentActivity, private val seriesList: List<NewsToolBarBean>, tagId: Int)
    : RecyclerBaseAdapter<Int, NewsToolBarPage2Adapter.ToolBarPage2ViewHoler>(){

    /**
     * Passed to a nested adapter through setPageType only when that adapter is created, so a
     * change made after a holder's first bind does not reach that holder.
     */
    var filterKey: String? = null
    /**
     * Items per page; the nested grid stays at five columns whatever this value is.
     */
    var pageSize = 5

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolBarPage2ViewHoler {
        val view = LayoutInflater.from(activity)
                .inflate(R.layout.news_toolbar_pager2_adapter, parent, false)
        return ToolBarPage2ViewHoler(view)
    }

    override fun onBindViewHolder(holder: ToolBarPage2ViewHoler, position: Int) {
        holder.bind(position)
    }

    inner class ToolBarPage2ViewHoler(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        var toolBarAdapter: NewsToolBarAdapter? = null

        fun bind(position: Int) {
            (findCachedView(R.id.mNewsToolBarRV) as RecyclerView).apply {
                // A new GridLayoutManager is assigned on every bind, including binds of recycled
                // holders.
                layoutManager = GridLayoutManager(activity, 5)
                // Recycled holders keep their nested adapter, so it is built only on a holder's
                // first bind.
                if (toolBarAdapter == null) {
                    toolBarAdapter = NewsToolBarAdapter(activity).also {
                        it.setPageType(filterKey)
                        it.setGlideRequests(glideRequests)
                        (findCachedView(R.id.mNewsToolBarRV) as RecyclerView).adapter = it
                    }
                }

                toolBarAdapter?.replaceItems(getPageItems(position))
            }
        }

        // items of one page, clamped to the end of the list
        fun getPageItems(position: Int): List<NewsToolBarBean> {
            // With 12 beans and pageSize 5, position 0 gives indices 0 until 5, position 1 gives 5
            // until 10, and position 2 gives 10 until 12; a start past the list size, such as
            // position 3 here, makes subList throw IndexOutOfBoundsException.
            val fromSize = pageSize * position
            val toSize = (position + 1) * pageSize
            return seriesList.subList(fromSize, if (toSize > seriesList.size) seriesList.size else toSize)
        }

        private var viewCache: HashMap<Int?, View?>? = null

        /**
         * Caches each findViewById result per holder, so repeated binds reuse the nested
         * RecyclerView lookup; a missing id makes the !! throw NullPointerException.
         */
        fun findCachedView(id: Int): View {
            val viewCache = viewCache ?: HashMap<Int?, View?>().also { viewCache = it }
            var view = viewCache[id]
            if (view == null) {
                view = containerView.findViewById(id)
                viewCache[id] = view
            }
            return view!!
        }
    }
}
