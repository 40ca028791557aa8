/*
 * Base for single-choice filter option lists. Subclasses supply the option labels and a filter
 * type. The base renders each label with a selected state and a check image driven by
 * selectedPosition. Tapping a different row updates selectedPosition and reports the type,
 * position and label through ICallBack; taps are ignored when no callback is set. The base does
 * not notify the adapter after a selection, so redrawing is left to the callback's owner.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder

import kotlinx.android.extensions.LayoutContainer

abstract class CarRealTestDetailFilterBaseAdapter : RecyclerBaseAdapter<String, CarRealTestDetailFilterBaseAdapter.ViewHolder>() {

    /**
     * Index into items of the chosen option; it starts at 0, so the first option is shown as
     * selected.
     */
    var selectedPosition = 0
    private var callBack : ICallBack ?= null

    abstract fun getFilterType() : Int
    interface ICallBack {
        fun onItemSelected(type: Int, position: Int, name: String)
    }

    abstract fun createOptions() : List<String>

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each lookup throws NullPointerException if the item layout lacks the view, rather than
        // skipping the binding.
        holder.getViewById(R.id.name_tv)?.let {(it as TextView).text = getItem(position) } ?: throw NullPointerException()

        holder.getViewById(R.id.name_tv)?.let {(it as TextView).isSelected = (position == selectedPosition) } ?: throw NullPointerException()
        holder.getViewById(R.id.selected_img)?.let {(it as ImageView).visibility = if (position == selectedPosition)  View.VISIBLE else View.GONE } ?: throw NullPointerException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.car_filter_sort_adapter, parent, false)
        return ViewHolder(inflate)
    }

    fun setCallBack(callBack: ICallBack?) {
        this.callBack = callBack
    }


    /**
     * createOptions runs inside the base constructor, before subclass properties are assigned, so
     * implementations must not read their own fields.
     */
    init {
        items.addAll(createOptions())
    }

    inner class ViewHolder(override val containerView: View?) : BaseClickViewHolder(containerView), LayoutContainer {
        init {
            // The listener is on itemView, but onClick acts only when the clicked view's id is
            // frameLayout, so the item layout's root must carry that id.
            itemView.setOnClickListener(this)
        }

        private var viewCache: HashMap<Int, View>? = null

        override fun onClick(v: View) {
            if (v.id == R.id.frameLayout) {
                val adapterPosition = adapterPosition
                // Tapping the already selected row neither changes state nor fires the callback.
                if (selectedPosition == adapterPosition) {
                    return
                }

                // For example, with 0 selected, tapping row 1 sets selectedPosition to 1 and
                // reports (filterType, 1, label of row 1). Without a callback, the selection stays
                // unchanged.
                if (callBack != null) {
                    selectedPosition = adapterPosition
                    callBack?.onItemSelected(getFilterType(), adapterPosition, getItem(adapterPosition)) ?: throw NullPointerException()
                }
            }
        }

        /**
         * Same lazy cache as the other holders: only found views are stored, and a missing id
         * returns null each time.
         */
        public fun getViewById(@IdRes id: Int): View? {
            if (viewCache == null) {
                viewCache = HashMap<Int, View>()
            }
            var view: View? = viewCache!![id]
            if (view == null) {
                view = containerView?.findViewById<View>(id) ?: return null
                viewCache!![id] = view
            }
            return view
        }
    }

    companion object
}
