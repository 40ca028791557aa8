/*
 * Lists CarModelBean rows showing brief text, model name and price, and hides the brief when it is
 * empty. Each holder keeps a map from view id to view so later binds reuse earlier lookups. A tap
 * on the row root reaches onItemClickedListener with the item at the current position, but only
 * when that root's id is model_item.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.library.utils.value.LocalTextUtil

import kotlinx.android.extensions.LayoutContainer

/**
 *  车型选择
 */
class CarSeriesRealTestModelPickAdapter : RecyclerBaseAdapter<CarModelBean, CarSeriesRealTestModelPickAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent!!.context)
                .inflate(R.layout.chose_car_model_adapter_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.run {
            
            // Every field is set on each bind, so a recycled row never keeps the previous model's
            // text or brief visibility.
            with(holder){
                (findCachedView(R.id.brief_tv) as TextView).text = this@run.brief
                (findCachedView(R.id.brief_tv) as TextView).visibility = if (LocalTextUtil.isEmpty(this@run.brief)) View.GONE else View.VISIBLE
                (findCachedView(R.id.car_model_name_tv) as TextView).text = this@run.name
                (findCachedView(R.id.price_tag_tv) as TextView).text = this@run.price
            }
        }
    }

    inner class ViewHolder(override val containerView: View)
        : BaseClickViewHolder(containerView), LayoutContainer {

        init {
            // The listener sits on the root view, and onClick filters by id, so the row's root
            // layout must carry the model_item id.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
            /**
             * 按钮
             */
                R.id.model_item -> {
                    onItemClickedListener?.onItemClick(getItem(adapterPosition))
                }
            }
        }

        /**
         * Keyed by view id and filled lazily by findCachedView.
         */
        var viewCache = HashMap<Int, View?>()

        fun findCachedView(viewId: Int): View? {
            var cachedView = viewCache[viewId]
            // A lookup that found nothing stores null, which fails this check, so that id is
            // looked up again on the next call.
            if (cachedView == null) {
                cachedView = containerView.findViewById(viewId)
                viewCache[viewId] = cachedView
            }
            return cachedView
        }

    }
}
