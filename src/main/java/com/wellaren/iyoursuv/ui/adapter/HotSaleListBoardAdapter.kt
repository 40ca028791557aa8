/*
 * Shows a ranked hot-sale board of car series, where each row carries an image, name, price range,
 * sales count and a rank badge. Rows bind from items held by RecyclerBaseAdapter, and the last row
 * also shows a "more" footer with the `date` text. Click listeners are attached once per view
 * holder and look up the current item at tap time.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.hot_sale_board_item_adapter.*

class HotSaleListBoardAdapter(
    private val mFragmentActivity: FragmentActivity,
    private val itemClick: (CarSeriesSearchDetailBean) -> (Unit)
) : RecyclerBaseAdapter<CarSeriesSearchDetailBean, HotSaleListBoardAdapter.HotSaleListBoardViewHolder>() {

    // Rank badges for the top three rows, indexed directly by adapter position 0 to 2.
    private val rankIcons = arrayOf(R.mipmap.icon_evaluate_sale_rank_1, R.mipmap.icon_evaluate_sale_rank_2, R.mipmap.icon_evaluate_sale_rank_3)
    // Set by the caller; it is written into the date view only while binding the last row.
    var date: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotSaleListBoardViewHolder {
        return HotSaleListBoardViewHolder(
            LayoutInflater.from(mFragmentActivity).inflate(R.layout.hot_sale_board_item_adapter, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: HotSaleListBoardViewHolder, position: Int) {
        // A null item leaves the recycled holder showing whatever it last displayed.
        val item = getItem(position) ?: return
        holder.hotSaleCarContentLayout.visibility = View.VISIBLE
        holder.hotSaleCarRankLayout.visibility = View.VISIBLE

        // Only the final row shows the footer. With 10 items, position 9 gets VISIBLE and
        // positions 0 to 8 get GONE.
        holder.hotSaleCarMoreLayout.visibility = if (position == itemCount - 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The size suffix asks the picture path builder for a 400x300 variant of the series image.
        val imgUrl = PicPathUtil.buildPicPath(item.image, "-4x3_400x300")
        GlideUtil.getInstance().loadImageFromRequests(
            glideRequests,
            imgUrl,
            holder.hotSaleCarImg
        )

        holder.hotSaleCarNameTv.text = item.series
        holder.hotSaleCarPriceRangeTv.text = item.priceRange
        holder.hotSaleCarNumTv.text = "${item.saleNumbersFront}辆"

        // Both rank views are hidden first so that a recycled holder never shows a badge and a
        // number at once.
        holder.hotSaleCarRankTv.visibility = View.GONE
        holder.hotSaleCarRankImg.visibility = View.GONE
        if (position < 3) {
            holder.hotSaleCarRankImg.visibility = View.VISIBLE
            holder.hotSaleCarRankImg.setImageResource(rankIcons[position])
        } else {
            holder.hotSaleCarRankTv.visibility = View.VISIBLE
            // Positions are zero-based, so position 3 shows the text "4".
            holder.hotSaleCarRankTv.text = (position + 1).toString()
        }

        if (position == itemCount - 1) {
            holder.hotSaleDateTv.text = date
        }
    }

    inner class HotSaleListBoardViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            hotSaleItemLayout.setOnClickListener {
                // The position is read when the tap happens, not when the holder is built, so it
                // follows rebinding. Here `getItem` can return null, which the next lines allow
                // for.
                val bean = getItem(adapterPosition)
                // Tracking data is attached before the null check, so it is set even when no item
                // is found and the gid is null.
                DataViewTracker.setViewData(hotSaleItemLayout, DataTrackerUtil.createGidMap(bean?.gid))
                itemClick.invoke(bean ?: return@setOnClickListener)
            }
            // No-op listener; consumes taps on this area
            hotSaleCarMoreLayout.setOnClickListener {
            }
            hotSaleMoreTv.setOnClickListener {
                NavigatorUtil.openCarSaleVolumeRank(mFragmentActivity, null)
            }
        }

    }

}
