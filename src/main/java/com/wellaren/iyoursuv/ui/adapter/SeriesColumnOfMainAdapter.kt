/*
 * Shows up to three series cards on the main page. Each bind reports a view-show statistic, then
 * fills in the icon, the title and the price range, an optional short description, and button text
 * that falls back to a default. The button's margins are then adjusted depending on whether there
 * is a description. Each holder keeps its Context for string and dimension lookups and loads the
 * font once. Clicks pass the current item to onItemClickedListener from the base adapter.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.NewsColumnBean
import com.wellaren.iyoursuv.ui.activity.MainActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.fragment.NewsFragment
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.text.TextUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.value.LocalTextUtil

class SeriesColumnOfMainAdapter :
    RecyclerBaseAdapter<NewsColumnBean, SeriesColumnOfMainAdapter.SeriesViewHolder>() {
    // the main page shows at most three series
    override fun getItemCount(): Int {
        // Caps the count at three: with 5 items this returns 3, with 2 it returns 2 and with 0 it
        // returns 0.
        return if (super.getItemCount() <= 3) super.getItemCount() else 3
    }

    override fun onBindViewHolder(holder: SeriesViewHolder, i: Int) {
        val mNewsColumnBean = getItem(i) ?: return
        // This runs on every bind, so a card that is bound again after scrolling reports the event
        // again.
        IYourStatsUtil.reportViewShow(
            "11783",
            MainActivity.TAG + "-" + NewsFragment.NEWS_FRAGMENT_SIMPLE_NAME
        )
        GlideUtil.getInstance().loadImageWithRoundedDefault(
            glideRequests,
            mNewsColumnBean.icon,
            holder.itemView.findViewById(R.id.carImg),
            6
        )
        (holder.itemView.findViewById(R.id.nameTv) as android.widget.TextView?)!!.text = mNewsColumnBean.title
        // Shows the no-price text, with the unit hidden, when priceRange is null, empty or already
        // equal to that text. Otherwise the unit string is stripped because priceUnitTv shows the
        // unit separately: "12-15" followed by the rmb_unit_ten_thousand string becomes "12-15".
        if (mNewsColumnBean.priceRange.isNullOrEmpty() || holder.context.getString(R.string.have_no_price_now) == mNewsColumnBean.priceRange) {
            (holder.itemView.findViewById(R.id.priceRangeTv) as android.widget.TextView?)!!.text = (holder.context.getString(R.string.have_no_price_now))
            (holder.itemView.findViewById(R.id.priceUnitTv) as android.widget.TextView?)!!.visibility =
                (View.GONE)
        } else {
            (holder.itemView.findViewById(R.id.priceRangeTv) as android.widget.TextView?)!!.text = (mNewsColumnBean.priceRange?.replace(
                holder.context.getString(R.string.rmb_unit_ten_thousand),
                ""
            ))
            (holder.itemView.findViewById(R.id.priceUnitTv) as android.widget.TextView?)!!.visibility =
                (View.VISIBLE)
        }
        (holder.itemView.findViewById(R.id.priceRangeTv) as android.widget.TextView?)!!.typeface = holder.typeface
        // An empty extendText hides the description. Otherwise the text is passed through
        // TextUtil.limitLength with 7.
        if (LocalTextUtil.isEmpty(mNewsColumnBean.extendText)) {
            (holder.itemView.findViewById(R.id.descriptionTv) as android.widget.TextView?)!!.visibility =
                (View.GONE)
        } else {
            (holder.itemView.findViewById(R.id.descriptionTv) as android.widget.TextView?)!!.visibility =
                (View.VISIBLE)
            (holder.itemView.findViewById(R.id.descriptionTv) as android.widget.TextView?)!!.text =
                (TextUtil.limitLength(mNewsColumnBean.extendText, 7))
        }
        (holder.itemView.findViewById(R.id.opBtn) as android.widget.TextView?)!!.text =
            mNewsColumnBean.buttonText ?: holder.context.getString(R.string.get_lowest_price)
        val opBtn: TextView? = holder.itemView.findViewById(R.id.opBtn)
        // The cast assumes opBtn sits in a LinearLayout. A different parent layout would throw a
        // ClassCastException here.
        val params = opBtn!!.layoutParams as LinearLayout.LayoutParams
        // The top margin is 13dp without a description and 12dp with one, and the bottom margin is
        // 28dp in both cases.
        if (LocalTextUtil.isEmpty(mNewsColumnBean.extendText)) {
            params.topMargin = holder.context.resources.getDimension(R.dimen.dimen_13dp).toInt()
            params.bottomMargin = holder.context.resources.getDimension(R.dimen.dimen_28dp).toInt()
        } else {
            params.topMargin = holder.context.resources.getDimension(R.dimen.dimen_12dp).toInt()
            params.bottomMargin = holder.context.resources.getDimension(R.dimen.dimen_28dp).toInt()
        }
        // The params are assigned back so the button is laid out again with the new margins.
        opBtn.layoutParams = params
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder {
        return SeriesViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.series_of_main_item_layout,
                parent,
                false
            ), parent.context
        )
    }

    inner class SeriesViewHolder(itemView: View, context: Context) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * This is public because onBindViewHolder reads strings and dimensions through
         * holder.context.
         */
        val context: Context
        val typeface: Typeface

        init {
            this.context = context
            typeface = CommonUtil.loadBebasNeueFont(this.context)
            // The position is looked up when the click happens, and only the item, not its
            // position, is passed to the listener.
            itemView.setOnClickListener({ view: View? ->
                onItemClickedListener.onItemClick(this@SeriesColumnOfMainAdapter.getItem(this.getAdapterPosition()));
                Unit
            })
        }
    }
}
