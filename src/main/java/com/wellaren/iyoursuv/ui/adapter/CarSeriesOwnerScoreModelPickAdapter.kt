/*
 * Shows a flat list of group header rows, each followed by that group's selection rows. It uses
 * two layouts, picked per item from its layoutType. replaceItems must fill the list so that group
 * rows get the group view type and children inherit the group's carModelYearId. Group rows show
 * only a name. Child rows show a name and a review count, and tapping their clicked_layout hands
 * the child item at the current adapter position to onItemClickedListener.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarScoreSelectionBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseViewHolder

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_score_selection_adapter.*
import kotlinx.android.synthetic.main.car_score_selection_adapter.view.*
import kotlinx.android.synthetic.main.common_list_adapter_section.view.*
import kotlinx.android.synthetic.main.common_list_adapter_section.view.name_tv

class CarSeriesOwnerScoreModelPickAdapter : RecyclerBaseAdapter<CarScoreSelectionBean, RecyclerView.ViewHolder>() {

    /**
     * View type given to group rows in replaceItems; any other layoutType value inflates the child
     * layout.
     */
    val groupViewType : Int = 1

    // Flattens groups into one list: each group row is followed by its selection children. Items
    // replace the current contents of items, and a null list leaves the adapter unchanged.
    override fun replaceItems(data: MutableList<CarScoreSelectionBean>?) {
        if (data == null) return
        items.clear()
        data.forEach {
            // A null group is skipped; return@forEach only moves on to the next element.
            if (it == null) return@forEach
            // Groups [A(a1, a2), B(b1)] become positions 0 A, 1 a1, 2 a2, 3 B, 4 b1, with only A
            // and B marked as groups.
            it.layoutType = groupViewType
            items.add(it)
            it.selectionList?.forEach { child ->
                if (child == null) return@forEach
                // A click passes just the child, so the group's year id is copied onto it here to
                // travel with that click.
                child.carModelYearId = it.carModelYearId
                items.add(child)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is read straight from the stored item, so children keep whatever
        // layoutType they already carry; a null item falls back to the base class's type.
        getItem(position)?.run {
            return this.layoutType
        }
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == groupViewType) {
            return GroupVH(LayoutInflater.from(parent!!.context)
                    .inflate(R.layout.common_list_adapter_section, parent, false))
        }
        return ViewHolder(LayoutInflater.from(parent!!.context)
                .inflate(R.layout.car_score_selection_adapter, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Group rows bind only the name; the return keeps them out of the child branch below.
        if (holder is GroupVH) {
            getItem(position)?.run {
                with(holder.containerView) {
                    name_tv.text = this@run.name
                }
            }
            return
        }

        if (holder is ViewHolder) {

            getItem(position)?.run {
                

                with(holder.containerView) {
                    car_name_tv?.text = this@run.name
                    // The count is turned into text with a fixed suffix appended.
                    comment_num_tv?.text = this@run.carScoreCount.toString() + "条点评"
                }

            }
        }
    }



    inner class ViewHolder(override val containerView: View)
        : BaseClickViewHolder(containerView), LayoutContainer {

        /**
         * Runs once per holder, so these visibility settings are never reset in onBindViewHolder.
         */
        init {
            selected_mark_img.visibility = View.GONE
            selected_mark_img.visibility = View.GONE
            comment_num_tv.visibility = View.VISIBLE
            clicked_layout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
            /**
             * 按钮
             */
                R.id.clicked_layout -> {
                    // adapterPosition is read at click time, so the item matches the row's current
                    // place in the list.
                    onItemClickedListener?.onItemClick(getItem(adapterPosition))
                }
            }
        }
    }

    /**
     * Group rows register no click listener, so tapping a header sends nothing to
     * onItemClickedListener.
     */
    inner class GroupVH(override val containerView: View)
        : BaseViewHolder(containerView), LayoutContainer

}
