/*
 * Shows a mixed list of CarShowContent entries, choosing one of four holders by each item's type:
 * text, image, video, or goods for any other type value. getItemViewType feeds both
 * onCreateViewHolder and onBindViewHolder, so an item's type decides both its layout and the cast
 * used when binding. The video and goods holders report back through playControllerListener and
 * goodsClickListener, which callers set on the adapter; while either is null its calls are
 * skipped. The activity passed in is used for navigation and for tying the video player manager to
 * its lifecycle.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarShowContent
import com.wellaren.iyoursuv.model.bean.ItemInfo
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.videolib.NiceVideoPlayer
import com.wellaren.videolib.NiceVideoPlayerManager
import com.wellaren.videolib.TxVideoPlayerController

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_car_owner_goods.view.*
import kotlinx.android.synthetic.main.item_car_owner_image.view.*
import kotlinx.android.synthetic.main.item_car_owner_text.view.*
import kotlinx.android.synthetic.main.item_car_owner_video.view.*

class CarOwnerShowItemAdapter(val activity: FragmentActivity) : RecyclerViewAdapter<CarShowContent, RecyclerView.ViewHolder>() {

    // Notified from VideoHolder when a bound player's controller enters a play state from 1
    // through 6.
    var playControllerListener: OnPlayControllerListener? = null
    // Receives a view event on every goods bind and a click event on each tap of the goods card.
    var goodsClickListener: OnGoodsClickListener? = null

    companion object {
        const val VIEW_TYPE_TEXT = 1
        const val VIEW_TYPE_IMG = 2
        const val VIEW_TYPE_VIDEO = 3
    }

    // Returns the item's own type field, so types that match none of the constants fall through to
    // the goods holder; a null item or type throws here.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item?.type!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Uses the same view type as onCreateViewHolder, so each cast matches the holder built for
        // that type.
        when (getItemViewType(position)) {
            VIEW_TYPE_TEXT -> (holder as TextHolder).bindText(item)
            VIEW_TYPE_IMG -> (holder as ImageHolder).bindImage(item)
            VIEW_TYPE_VIDEO -> (holder as VideoHolder).bindVideo(item)
            else -> (holder as GoodsHolder).bindGoods(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TEXT -> TextHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_car_owner_text, parent, false))
            VIEW_TYPE_IMG -> ImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_car_owner_image, parent, false))
            VIEW_TYPE_VIDEO -> VideoHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_car_owner_video, parent, false))
            else -> GoodsHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_car_owner_goods, parent, false))
        }
    }

    inner class TextHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindText(data: CarShowContent) {
            containerView.carOwnerShowText.text = data.content
        }
    }

    inner class ImageHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindImage(data: CarShowContent) {
            GlideUtil.getInstance().loadCroppedRoundImage(glideRequests, data.content, containerView.carOwnerShowImg, 5)
            // The click opens the image viewer with the same content string that was loaded as the
            // image.
            containerView.carOwnerShowImg.setOnClickListener { NavigatorUtil.openImgShow(activity, data.content) }
        }
    }

    inner class VideoHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * The player and its controller are created once per holder and reused across binds.
         */
        val videoPlayer: NiceVideoPlayer = containerView.carOwnerShowVideo as NiceVideoPlayer
        val playerController = TxVideoPlayerController(containerView.context)

        init {
            // Runs for each VideoHolder created; a lifecycle registry ignores an observer that is
            // already added, so the shared manager is registered once per activity.
            activity.lifecycle.addObserver(NiceVideoPlayerManager.getInstance())
            videoPlayer.setController(playerController)
        }

        fun bindVideo(data: CarShowContent) {
            val videoCover = data.cover
            val videoUrl = data.content
            // The cover goes into the controller's image view, with small_image_bg as the fallback
            // resource.
            GlideUtil.getInstance().loadImageSquare(containerView.context, videoCover,
                    playerController.imageView(), R.mipmap.small_image_bg)
            // The content field serves as the video source here, while cover supplies the
            // thumbnail.
            videoPlayer.setUp(videoUrl, null)
            playerController.setPlayStateListener(object : TxVideoPlayerController.PlayStateListener {
                override fun onPlayStateChanged(state: Int) {
                    // Both bounds are exclusive, so only states 1 to 6 forward the controller; 0,
                    // negatives and 7 or higher are ignored.
                    if (state > 0 && state < 7) {
                        playControllerListener?.onPlayerReady(playerController)
                    }
                }
            })
        }
    }

    inner class GoodsHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        @SuppressLint("SetTextI18n")
        fun bindGoodsDetails(data: CarShowContent) {
            val itemInfo = data.itemInfo
            // Navigation runs before the listener, so the detail page opens even with no listener
            // set; the listener gets the goods id as a string.
            containerView.carOwnerShowGoods.setOnClickListener {
                NavigatorUtil.openGoodsDetailWithString(activity, itemInfo.id, itemInfo.itemSource.toString())
                goodsClickListener?.run {
                    onGoodsClicked(containerView.carOwnerShowGoods,itemInfo.id.toString())
                }
            }

            //加载商品详情
            GlideUtil.getInstance().loadCroppedRoundImage(glideRequests,
                    itemInfo.thumbnail, containerView.carOwnerShowProductImg, 5)
            containerView.carOwnerShowProductName.text = itemInfo.name

            val sellPrice = itemInfo.sellPrice
            val sellScore = itemInfo.sellScore

            // The sell price text joins up to two parts, price and score plus coin label, with "+"
            // only when both are positive. For example, a positive sellPrice with sellScore 30
            // gives the formatted price, "+", "30" and the coin label; both 0 gives "0"; a
            // negative value adds nothing, so -1 with 0 leaves the text empty.
            val coin = containerView.context.resources.getString(R.string.yc_coin)
            val finalSellPriceString = StringBuilder()
            if (sellPrice > 0) {
                finalSellPriceString.append(IYourSuvUtil.formatCentsAsYuan(sellPrice))
            }
            if (sellPrice > 0 && sellScore > 0) {
                finalSellPriceString.append("+")
            }
            if (sellScore > 0) {
                finalSellPriceString.append(sellScore).append(coin)
            }
            if (sellPrice == 0 && sellScore == 0) {
                finalSellPriceString.append("0")
            }
            containerView.carOwnerShowProductPrice.text = finalSellPriceString.toString()
            // These four views are reset each bind because a recycled holder may have hidden them
            // for a previous item.
            containerView.carOwnerShowPrivilegeRMB.visibility = View.VISIBLE
            containerView.carOwnerShowPrivilegePrice.visibility = View.VISIBLE
            containerView.privilegeIcon.visibility = View.GONE
            containerView.privilegeDiscount.visibility = View.GONE
            val privilegePrice = itemInfo.privilegePrice
            val privilegeScore = itemInfo.privilegeScore
            val mPrice = IYourSuvUtil.formatCentsAsYuan(privilegePrice)
            // Branch order matters: both positive shows price plus score; isPrivilegeAvailable
            // covers a price of 0 or more with score 0 or -1; a price of 0 or -1 with a positive
            // score shows the score only; anything else, e.g. price -1 with score 0, hides the
            // whole privilege block. Every shown case also fills the discount line.
            if (privilegePrice > 0 && privilegeScore > 0) {
                containerView.carOwnerShowPrivilegePrice.text = mPrice + "+" + privilegeScore + coin
                bindDiscount(itemInfo)
            } else if (isPrivilegeAvailable(privilegePrice, privilegeScore)) {
                containerView.carOwnerShowPrivilegePrice.text = mPrice
                bindDiscount(itemInfo)
            } else if (privilegePrice == 0 && privilegeScore > 0 || privilegePrice == -1 && privilegeScore > 0) {
                containerView.carOwnerShowPrivilegePrice.text = privilegeScore.toString() + coin
                bindDiscount(itemInfo)
            } else {
                containerView.carOwnerShowPrivilegeRMB.visibility = View.GONE
                containerView.carOwnerShowPrivilegePrice.visibility = View.GONE
                containerView.privilegeIcon.visibility = View.GONE
                containerView.privilegeDiscount.visibility = View.GONE
            }

        }

        /**
         * onGoodsViewed fires on every bind, including rebinds of the same item after scrolling,
         * not once per item.
         */
        fun bindGoods(data: CarShowContent) {
            bindGoodsDetails(data)
            goodsClickListener?.run {
                onGoodsViewed(containerView.carOwnerShowGoods,data.itemInfo.id.toString())
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindDiscount(info: ItemInfo): Unit {
            val discountRemark = info.discountRemark
            containerView.privilegeIcon.visibility = View.VISIBLE
            containerView.privilegeDiscount.visibility = View.VISIBLE
            val privilegeInfoString = containerView.resources.getString(R.string.privilege_price)
            containerView.privilegeDiscount.text = "$privilegeInfoString $discountRemark"
        }

        /**
         * True only when price is 0 or more and score is 0 or -1, e.g. (0, 0) or (250, -1); any
         * negative price or positive score returns false.
         */
        fun isPrivilegeAvailable(price: Int, score: Int): Boolean {
            return price > 0 && score == 0 ||
                    price > 0 && score == -1 ||
                    price == 0 && score == 0 ||
                    price == 0 && score == -1
        }
    }

    // Implemented by the host to receive the controller of a player that has entered one of the
    // forwarded states.
    interface OnPlayControllerListener {
        fun onPlayerReady(controller: TxVideoPlayerController)
    }

    // In both callbacks goodsId is the item id converted to a string.
    interface OnGoodsClickListener {
        fun onGoodsClicked(view: View, goodsId: String?)
        fun onGoodsViewed(view: View,goodsId: String?)
    }
}
