/*
 * Renders condition tags in a RecyclerView and reports taps through ICallBack by adapter position.
 * Binding sets each tag's text and tracker data, optionally marks the first two positions as hot,
 * and gives the type -1 "more" item a right arrow instead of drawable padding. pageType must be
 * set before holders are created, because each holder binds its tracker view id only once, in
 * init.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarCondTagBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.ChannelUtil
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_cond_tag_adapter.*

class CarCondTagAdapter :
    RecyclerBaseAdapter<CarCondTagBean, CarCondTagAdapter.ViewHolder>() {

    // Receives tapped positions; while null, taps are ignored.
    var callBack: ICallBack? = null
    // Hot badges are touched only when this is true and channel passes ChannelUtil.isValidChannel;
    // otherwise binding leaves hotTagTv's visibility unchanged.
    var showHotTag: Boolean = false
    var channel: Int = 0
    var pageType: Int? = null
    // The getter never returns null: the first read builds the type -1 "more conditions" bean and
    // stores it, so later reads return that same instance until it is assigned again.
    var moreBean: CarCondTagBean? = null
        get() {
            if (field == null) {
                /**type为-1表示更多条件项**/
                field = CarCondTagBean()
                field!!.type = -1
                field!!.content = "更多条件"
            }
            return field!!
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.car_cond_tag_adapter, parent, false)
        return ViewHolder(convertView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)
        bean?.run {
            // Attaches button_name set to the tag content, so tracker events on this layout carry
            // which tag was shown.
            DataViewTracker.setViewData(holder.condTagLayout,
                    DataTrackerUtil.createMap("button_name", content))
            if (showHotTag && ChannelUtil.isValidChannel(channel)) {
                // Only positions 0 and 1 get the badge; for example, position 2 is set to GONE.
                if (position < 2) {
                    holder.hotTagTv.visibility = View.VISIBLE
                } else {
                    holder.hotTagTv.visibility = View.GONE
                }
            }
            holder.condTag.text = content
            // The more item gets the arrow with zero padding, and other tags clear drawables and
            // restore padding; both branches set both values because recycled holders may still
            // show the previous row's arrow.
            if (type == -1) {
                holder.condTag.compoundDrawablePadding = 0
                holder.condTag.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.mipmap.icon_arrow_right_black_small, 0)
            } else {
                holder.condTag.compoundDrawablePadding = holder.condTag.context.resources
                        .getDimensionPixelSize(R.dimen.dimen_2dp)
                holder.condTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    inner class ViewHolder(view: View)
        : BaseClickViewHolder(view), LayoutContainer {

        override val containerView = view
        init {
            // Only pageType 1 binds the "ci_car_pick" id; null or any other value skips it.
            pageType?.apply {
                if (this == 1) {
                    DataViewTracker
                            .bindViewId(condTagLayout, "ci_car_pick")
                }
            }
            condTagLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.condTagLayout -> {
                    // adapterPosition is passed as is and can be RecyclerView.NO_POSITION (-1) if
                    // the row is removed before the tap is handled.
                    callBack?.onCondTagClick(adapterPosition)
                }
            }
        }
    }

    interface ICallBack {

        fun onCondTagClick(adapterPosition: Int)
    }

    companion object

}
