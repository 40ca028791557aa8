/*
 * Shows news tags as selectable tabs; the selected tab is disabled, bold and has its indicator
 * view visible. A full bind sets the text, the selection styling and a click listener. A partial
 * bind whose first payload is selectionPayload refreshes only the selection styling, so callers
 * can restyle changed rows without rebinding their text. Taps pass only the adapter position to
 * itemSelectedListener, and the adapter never changes isSelected itself.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.NewsTagBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter

import kotlinx.android.extensions.LayoutContainer

class NewsTabAdapter(private val activity: FragmentActivity)
    : RecyclerViewAdapter<NewsTagBean, NewsTabAdapter.NewsTabViewHolder>() {

    var itemSelectedListener: OnItemSelectedClick? = null

    interface OnItemSelectedClick {
        fun onItemSelected(position: Int)
    }

    companion object {

        /**
         * Compared with payloads[0] by equality, so a notify call must pass this same Int as its
         * payload to get the partial bind.
         */
        val selectionPayload: Int = 101
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsTabViewHolder {
        val view: View = LayoutInflater.from(activity).inflate(
                R.layout.news_tab_adapter_item, parent, false)
        return NewsTabViewHolder(view)
    }

    override fun onBindViewHolder(holder: NewsTabViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: NewsTabViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads a full bind is required, so the two-argument overload runs; if the
        // first payload is anything other than selectionPayload, nothing is rebound.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (payloads[0] == NewsTabAdapter.selectionPayload) {
            // only the selection state is refreshed
            holder.run {
                (findCachedView(R.id.mNewsTabTv) as TextView).isEnabled = !(getItem(position) as NewsTagBean).isSelected
                (findCachedView(R.id.mNewsTabTv) as TextView).typeface = if ((getItem(position) as NewsTagBean).isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                // Each read casts getItem(position) to NewsTagBean, so a null item throws here,
                // unlike bind, which returns early.
                findCachedView(R.id.mNewsTabSelectedView).visibility = if ((getItem(position) as NewsTagBean).isSelected) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    inner class NewsTabViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(item: NewsTagBean?) {
            // A null item leaves the holder's previous text, styling and listener unchanged.
            item ?: return
            (findCachedView(R.id.mNewsTabTv) as TextView).text = item.getTag()
            (findCachedView(R.id.mNewsTabTv) as TextView).isEnabled = !item.isSelected
            (findCachedView(R.id.mNewsTabTv) as TextView).typeface = if (item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            (findCachedView(R.id.mNewsTabSelectedView)).visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE

            // The listener is replaced on each bind and reads adapterPosition at tap time rather
            // than the bound position, so it reports the holder's current place, which is
            // RecyclerView.NO_POSITION (-1) while the holder is being removed.
            itemView.setOnClickListener {
                itemSelectedListener?.run {
                    onItemSelected(adapterPosition)
                }
            }
        }

        private var viewCache: HashMap<Int?, View?>? = null

        /**
         * Caches each findViewById result per holder; a missing id is looked up again on every
         * call and the !! throws NullPointerException.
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
