/*
 * Shows a list of tag strings in one of two row styles chosen for the whole list by isTag: tag
 * rows or offer-tag rows, each inflated from its own layout. Both styles put the string into the
 * same tagName text view.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder

import kotlinx.android.extensions.LayoutContainer

class WholePriceCarTagAdapter(isTag : Boolean): RecyclerViewAdapter<String, RecyclerView.ViewHolder>() {


    /**
     * getItemViewType reads this for every position, so all rows share one style. Changing it
     * takes effect only as rows are rebound or recreated.
     */
    var isTag : Boolean = true

    private val tagViewType = 1

    private val offerTagViewType = 2

    init {
        // The constructor argument replaces the default of true.
        this.isTag = isTag
    }


    override fun getItemViewType(position: Int): Int {
        return if (isTag) {
            tagViewType
        } else {
            offerTagViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)

        // A null item skips binding, so a recycled row keeps its earlier text.
        if (null != item) {
            if (holder is ViewHolderTag) {
                holder.containerView.findViewById<TextView>(R.id.tagName)?.apply {
                    text = item
                }
            } else if (holder is ViewHolderOfferTag) {
                holder.containerView.findViewById<TextView>(R.id.tagName)?.apply {
                    text = item
                }
            }
        }
    }


    /**
     * Any view type other than tagViewType, including offerTagViewType, gets the offer-tag layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder: BaseClickViewHolder

        if (viewType == tagViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.whole_price_car_tag_adapter, parent, false)
            viewHolder = ViewHolderTag(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.whole_price_car_offer_tag_adapter, parent, false)
            viewHolder = ViewHolderOfferTag(view)
        }
        return viewHolder
    }


    inner class ViewHolderTag(override val containerView: View) : BaseClickViewHolder(containerView), LayoutContainer {

        override fun onClick(v: View) {

        }

    }



    inner class ViewHolderOfferTag(override val containerView: View) : BaseClickViewHolder(containerView), LayoutContainer {

        override fun onClick(v: View) {

        }

    }


}
