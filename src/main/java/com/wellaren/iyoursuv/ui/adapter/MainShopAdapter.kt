/*
 * Shows the picture fields of an ad block as image rows. It loads each picture, reports a view
 * event when a row is bound, and reports a tap event before passing the tapped field to the
 * optional listener. Each holder is a bare ImageView, and on bind its margins and size are set
 * from the ad block's spacing and inner type. Inner type 302 only adds side margins, while 303
 * sizes each item from screenShow and the first picture's aspect ratio. The ad block is read for
 * layout, while the items shown come from the adapter's own list.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.model.bean.MallComponent
import com.wellaren.iyoursuv.network.result.BlockField
import com.wellaren.iyoursuv.network.result.PictureAdBlock
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.activity.MainActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.fragment.ShopAndWelfareFragment
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.DimenUtil
import kotlinx.android.extensions.LayoutContainer

class MainShopAdapter(
    private val context: Context,
    private val adBlock: PictureAdBlock,
    private val type: Int
) :
    RecyclerViewAdapter<BlockField, MainShopAdapter.ViewHolder>() {

    /**
     * Optional; the tap is still reported to stats when this is null.
     */
    var itemClickListener: OnItemClickListener? = null

    /**
     * Takes the holder's current layout params, changes them in place and assigns them back so the
     * row picks up the new size and margins.
     */
    private fun updateItemLayout(holder: ViewHolder, position: Int) {
        val params =
            holder.itemView.layoutParams as RecyclerView.LayoutParams
        val pageSpacing: Int = adBlock.pageSpacing // 卡片间距
        val picSpacing: Int = adBlock.picSpacing // 图片间距
        val innerType: Int = adBlock.innerType
        when (innerType) {
            // Only margins change here, and a zero pageSpacing leaves the margins as they already
            // were.
            302 -> {
                if (pageSpacing != 0) {
                    params.marginStart = pageSpacing
                    params.marginEnd = pageSpacing
                }
            }
            // E.g. 3 fields with picSpacing 8 and pageSpacing 16: item 0 gets start 16 and end 8,
            // item 1 gets start 0 and end 8, and item 2 gets start 0 and end 16, since the last
            // item's end uses pageSpacing in place of picSpacing.
            303 -> {
                val itemWidth = computeItemWidth(adBlock)
                val itemHeight: Int =
                    computeHeightForWidth(adBlock, itemWidth) // 按首张图片的宽高比计算item的高度
                params.width = itemWidth
                params.height = itemHeight
                params.marginStart = 0
                params.marginEnd = 0
                // Positions are compared with adBlock.blockFields.size, not the adapter's item
                // count, so the first and last edge cases assume both lists have the same length.
                if (picSpacing != 0 && position != adBlock.blockFields.size - 1) { // 最后一个不使用图片间距
                    params.marginEnd = picSpacing
                }
                if (pageSpacing != 0) {
                    if (position == 0) {
                        params.marginStart = pageSpacing // 仅第一个卡片item设置左边距
                    }
                    if (position == adBlock.blockFields.size - 1) {
                        params.marginEnd = pageSpacing
                        // 仅最后一个卡片item设置右边距
                    }
                }
            }
        }
        holder.itemView.layoutParams = params
    }

    /**
     * Divides width by the first field's aspect ratio: a 300x150 image gives ratio 2, so width 600
     * yields height 300. With no fields both sizes stay 0, 0/0f is NaN, and the NaN result
     * converts to 0.
     */
    fun computeHeightForWidth(adBlock: PictureAdBlock, width: Int): Int {
        var itemImageWidth = 0
        var itemImageHeight = 0
        if (IYourSuvUtil.isListNotEmpty(adBlock.blockFields)) {
            itemImageWidth = adBlock.blockFields[0].imageWidth
            itemImageHeight = adBlock.blockFields[0].imageHeight
        }
        val ratio = itemImageWidth / itemImageHeight.toFloat()
        return (width / ratio).toInt()
    }

    /**
     * The dp value picked from screenShow is returned, in pixels, as the item width: 2 gives
     * 320dp, 5 gives 84dp, and any other value, such as 1, falls back to 70dp.
     */
    fun computeItemWidth(adBlock: PictureAdBlock): Int {
        var paddingDp = 70f
        when (adBlock.screenShow) {
            2 -> paddingDp = 320f
            3 -> paddingDp = 160f
            4 -> paddingDp = 100f
            5 -> paddingDp = 84f
        }
        return DimenUtil.dpToPx(context, paddingDp)
    }

    /**
     * Page identifier sent with both stats reports, made from the activity's full class name and
     * the fragment's simple name.
     */
    private val pageTag: String = MainActivity::class.java.name + "-" + ShopAndWelfareFragment::class.java.simpleName

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both steps run on every bind so a reused holder gets the current item's image, size and
        // margins.
        holder.bindBlockField(getItem(position))
        updateItemLayout(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // No layout is inflated; the ImageView itself is the row and fills its parent until
        // updateItemLayout sets a size for type 303.
        val imageView = ImageView(context)
        imageView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
        return ViewHolder(imageView)
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindBlockField(item: BlockField) {
            // The cast to ImageView holds because onCreateViewHolder only creates ImageViews.
            GlideUtil.getInstance()
                .loadImageDefault(glideRequests, item.image, containerView as ImageView)

            // The same component JSON, holding the redirect target, the redirect type as text and
            // the adapter's type as id, is sent with both the view report and the tap report.
            val component = MallComponent().apply {
                this.redirectTarget = item.redirectTarget
                this.redirectType = item.redirectType.toString()
                mallComponentId = type.toString()
            }
            // Sent on each bind, so a row that is bound again, e.g. after scrolling back, reports
            // again.
            IYourStatsUtil.reportViewShowWithArgs(
                "13235",
                pageTag,
                JsonUtil.objectToJson(component)
            )

            // The tap report is sent before the listener is called.
            containerView.setOnClickListener {
                IYourStatsUtil.reportViewTapWithArgs(
                    "13239",
                    pageTag,
                    JsonUtil.objectToJson(component)
                )
                itemClickListener?.onItemClick(containerView, item)
            }
        }
    }


    interface OnItemClickListener {
        fun onItemClick(view: View, blockField: BlockField)
    }
}
