/*
 * Shows car series as rows with a name, an image and a choice mark. Selection lives in each bean's
 * isSelected flag: a tap flips it and redraws the whole list, and getSelectedIds later reads the
 * flags back in item order. Because the state sits on the beans, it survives row recycling.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.customview.RatioImageView
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.PicPathUtil
import kotlinx.android.extensions.LayoutContainer

class QuesPriceRefCarSeriesAdapter(mFragmentActivity: FragmentActivity) : RecyclerBaseAdapter<CarSeriesSearchDetailBean,
        QuesPriceRefCarSeriesAdapter.QuesPriceRefCarSeriesViewHolder>() {

    private val activity = mFragmentActivity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuesPriceRefCarSeriesAdapter.QuesPriceRefCarSeriesViewHolder {
        return QuesPriceRefCarSeriesViewHolder(
                LayoutInflater.from(activity)
                        .inflate(R.layout.ques_price_recommend_car_series_adapter, parent, false))
    }

    override fun onBindViewHolder(holder: QuesPriceRefCarSeriesAdapter.QuesPriceRefCarSeriesViewHolder, position: Int) {
        getItem(position)?.run {
            holder.findViewCached<TextView>(R.id.ques_car_tv).text = series
            GlideUtil.getInstance().loadImageFromRequests(glideRequests, PicPathUtil.getSizedPicPath(image, "-4x3_400x300"),
                    holder.findViewCached<RatioImageView>(R.id.ques_car_img))

            // The choice image's selected state mirrors the bean flag on every bind.
            holder.findViewCached<ImageView>(R.id.ques_car_choice_img).setSelected(isSelected)
            holder.itemView.setOnClickListener {
                // Flips the flag of the bean captured at bind time; notifyDataSetChanged rebinds
                // every row, not just this one, so the mark updates through onBindViewHolder.
                isSelected = !isSelected
                this@QuesPriceRefCarSeriesAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns null when there are no items, and otherwise a list that may be empty. For items with
     * ids 7, 9 and 12 where only 9 and 12 are selected, the result is [9, 12]; null items are
     * skipped.
     */
    fun getSelectedIds(): List<Int>? {
        if (IYourSuvUtil.isListEmpty(items)) return null

        val list = ArrayList<Int>()
        var i = 0;
        while (i < items.size) {
            items.get(i)?.run {
                if (isSelected) {
                    list.add(id)
                }
            }
            i++;
        }
        return list
    }

    inner class QuesPriceRefCarSeriesViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private var viewCache: java.util.HashMap<Int, View>? = null

        /**
         * Caches each looked-up view by id; a missing view is stored as null and searched again on
         * the next call.
         */
        fun <T : View?> findViewCached(viewId: Int): T {
            var cache = viewCache
            if (cache == null) {
                cache = HashMap()
                viewCache = cache
            }
            var view = cache[viewId]
            return if (view != null) {
                view as T
            } else {
                view = containerView.findViewById<View>(viewId)
                cache[viewId] = view
                view as T
            }
        }
    }
}
