/*
 * Row holder that looks up child views of its container by id and caches each result in a lazily
 * created map. Repeated calls for one id search the view tree only once, but ids that resolve to
 * null are searched again on each call.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

class NewsRecommendViewHolder(override val containerView: View)
    : RecyclerView.ViewHolder(containerView), LayoutContainer {


    // Caches view lookups by id within the container view.
    private var viewCache: HashMap<Int, View?>? = null
    fun <T : View?> findView(viewId: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![viewId]
        if (view == null) {
            view = containerView.findViewById(viewId)
            viewCache!![viewId] = view
        }
        // The cast is unchecked, so asking for the wrong view type fails only where the caller
        // uses the result.
        return view as T
    }

}
