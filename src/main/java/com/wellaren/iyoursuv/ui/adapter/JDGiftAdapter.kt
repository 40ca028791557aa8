/*
 * Shows gift beans in a RecyclerView, one row per gift with its name and quantity. Rows are
 * inflated with the activity's inflater, and bindGift fills them in whenever a position is bound.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.JDSkuGiftsBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.jd_gift_adapter_item.*

class JDGiftAdapter(private val mFragmentActivity: FragmentActivity)
    : RecyclerViewAdapter<JDSkuGiftsBean, JDGiftAdapter.JDGiftViewHolder>() {

    override fun onBindViewHolder(holder: JDGiftViewHolder, position: Int) {
        holder.bindGift(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JDGiftViewHolder {
        return JDGiftViewHolder(LayoutInflater.from(mFragmentActivity).inflate(R.layout.jd_gift_adapter_item, parent, false))
    }

    class JDGiftViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindGift(gift: JDSkuGiftsBean) {
            jdGiftTv.text = gift.gift_name
            val num = gift.gift_num
            // The quantity is shown with an X prefix, e.g. a gift_num of 2 reads "X2".
            jdGiftNumTv.text = "X$num"
        }
    }
}
