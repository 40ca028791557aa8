/*
 * Binds each series row: the icon with rounded corners, the title, the guide price, and either the
 * dealer's lowest price or a "no price yet" hint. The VH holder loads the display font once, when
 * it is created, and onBindViewHolder applies it to the price on every bind. Item clicks are sent
 * to a listener set with setOnItemClickListener. Until a listener is set, clicks are ignored.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.SeriesColumnDetailBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.toolslib.utils.NumberUtil

class SeriesColumnDetailAdapter :
    RecyclerViewAdapter<SeriesColumnDetailBean, SeriesColumnDetailAdapter.VH>() {
    /**
     * Null means no listener is set, and the VH click handler then returns without doing anything.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun getOnItemClickListener(): OnItemClickListener? {
        return onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: VH, i: Int) {
        // Binding stops for a position whose item is null, so none of the row's views are touched.
        val bean: SeriesColumnDetailBean = getItem(i) ?: return
        // The value 4 is passed to the helper as its rounding value. In the else branch below,
        // flagFallTv is set to INVISIBLE rather than GONE, so it keeps its space while the hint is
        // shown. For example, a dealerMinCarPrice of 0 clears the text, hides the suffix and shows
        // haveNoPriceNowTv.
        GlideUtil.getInstance().loadImageWithRoundedDefault(
            glideRequests,
            bean.icon,
            holder.itemView.findViewById(R.id.seriesIv),
            4
        )
        (holder.itemView.findViewById(R.id.seriesNameTv) as android.widget.TextView?)!!.text = bean.title
        (holder.itemView.findViewById(R.id.guidePrice) as android.widget.TextView?)!!.text = bean.priceRange
        // show the dealer's lowest price when there is one, otherwise the "no price yet" hint
        if (bean.dealerMinCarPrice > 0) {
            (holder.itemView.findViewById(R.id.flagFallTv) as android.widget.TextView?)!!.visibility =
                (View.VISIBLE)
            (holder.itemView.findViewById(R.id.flagFallTv) as android.widget.TextView?)!!.text =
                NumberUtil.formatNumber(bean.dealerMinCarPrice)
            (holder.itemView.findViewById(R.id.flagFallSuffixCl) as ConstraintLayout?)!!.visibility =
                (View.VISIBLE)
            (holder.itemView.findViewById(R.id.haveNoPriceNowTv) as android.widget.TextView?)!!.visibility =
                (View.GONE)
        } else {
            (holder.itemView.findViewById(R.id.flagFallTv) as android.widget.TextView?)!!.visibility =
                (View.INVISIBLE)
            (holder.itemView.findViewById(R.id.flagFallTv) as android.widget.TextView?)!!.text = ""
            (holder.itemView.findViewById(R.id.flagFallSuffixCl) as ConstraintLayout?)!!.visibility =
                (View.GONE)
            (holder.itemView.findViewById(R.id.haveNoPriceNowTv) as android.widget.TextView?)!!.visibility =
                View.VISIBLE
        }
        (holder.itemView.findViewById(R.id.flagFallTv) as android.widget.TextView?)!!.typeface = holder.typeface
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches rows itself.
     * parent.context is passed so the holder can load the font.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.series_column_detail_item_layout,
                parent,
                false
            ), parent.context
        )
    }

    inner class VH(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {
        private val context: Context
        val typeface: Typeface

        init {
            this.context = context
            // The font is loaded once for each holder rather than on each bind, and
            // onBindViewHolder reuses it through holder.typeface.
            typeface = CommonUtil.loadBebasNeueFont(this.context)
            itemView.setOnClickListener {
                if (onItemClickListener == null) {
                    return@setOnClickListener
                }
                // adapterPosition is read when the click happens, so a recycled holder reports the
                // row it shows now, and the same position is given to the listener.
                onItemClickListener!!.onItemClick(
                    getItem(
                        adapterPosition
                    ),
                    adapterPosition
                )
            }
        }
    }

    /**
     * The callback receives the bound bean and its adapter position.
     */
    interface OnItemClickListener {
        fun onItemClick(data: SeriesColumnDetailBean, position: Int)
    }
}
