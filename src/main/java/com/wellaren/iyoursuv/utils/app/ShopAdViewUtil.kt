/*
 * Builds shop-page ad views from server page blocks and appends them to a caller's container.
 * addPictureAd picks one of three layouts by the block's innerType: a row of images, an
 * auto-playing banner or a horizontal slide list. addBlankSpace adds a plain spacer. Taps on views
 * built here all go through redirectClickListener, which first sends a stats event when the page
 * tag matches one of two known pages and then opens a screen chosen by the field's redirectType.
 * Stats payloads for the special-config page read the shared linkPageId and goodsTopicId fields at
 * the moment they are built.
 */
package com.wellaren.iyoursuv.utils.app

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.wellaren.iyoursuv.app.GlideRequests
import com.wellaren.iyoursuv.model.bean.GoodsTopicBean
import com.wellaren.iyoursuv.model.bean.MallComponent
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.result.BlockField
import com.wellaren.iyoursuv.network.result.PageBlock
import com.wellaren.iyoursuv.network.result.PictureAdBlock
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.activity.MainActivity
import com.wellaren.iyoursuv.ui.activity.PostDetailsActivity
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShopSpecialConfigActivity
import com.wellaren.iyoursuv.ui.adapter.MainShopAdapter
import com.wellaren.iyoursuv.ui.customview.pager2banner.Banner
import com.wellaren.iyoursuv.ui.customview.pager2banner.SpecialRectIndicatorView
import com.wellaren.iyoursuv.ui.fragment.ShopAndWelfareFragment
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.toolslib.utils.DimenUtil

class ShopAdViewUtil {

    companion object {

        /**
         * Page tags are compared for string equality with these two values. A pageName that
         * matches neither still gets navigation on tap, but no show or tap stats event.
         */
        private val shopFragmentTag: String =
            MainActivity::class.java.name + "-" + ShopAndWelfareFragment::class.java.simpleName
        private val specialConfigActivityName = ShopSpecialConfigActivity::class.java.name


        /**
         * Shared by all callers and read by buildGoodsTopicBean each time a payload is built.
         * These must hold the right ids before a special-config page builds its ads or is tapped,
         * or whatever values were last assigned are reported.
         */
        var linkPageId: String = ""
        var goodsTopicId: String = ""

        @Suppress("DEPRECATION")
        fun addPictureAd(context: Context, pageBlock: PageBlock, index: Int,
                         pageName: String, requestManager: GlideRequests,
                         container: ViewGroup) {
            val pictureAdBlock = pageBlock.pictureAdBlock
            // An innerType other than 301, 302 or 303 adds nothing to the container.
            when (pictureAdBlock.innerType) {
                301 -> generateAdGrid(
                    context, index, pictureAdBlock, pageName, requestManager, container)
                302 -> generateAdBanner(
                    context, index, pictureAdBlock, pageName, requestManager, container)
                303 -> generateAdSlide(
                    context, index, pictureAdBlock, pageName, requestManager, container)
            }
        }

        fun addBlankSpace(context: Context, pageBlock: PageBlock, container: ViewGroup) {
            val blankSegBlock = pageBlock.auxiliarySegBlock
            // blankHeight goes straight into the layout params, so it is taken as pixels, not dp.
            val blankHeight = blankSegBlock.blankHeight
            val view = View(context)
            view.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, blankHeight)
            container.addView(view)
        }

        private fun buildMallComponent(blockField: BlockField, index: Int): MallComponent {
            val component = MallComponent()
            component.redirectTarget = blockField.redirectTarget
            // The redirect type is stored as a string here, while buildGoodsTopicBean keeps it an
            // Int. index, the block position passed in from addPictureAd, becomes the component
            // id.
            component.redirectType = blockField.redirectType.toString()
            component.mallComponentId = index.toString()
            return component
        }

        private fun buildGoodsTopicBean(blockField: BlockField, index: Int): GoodsTopicBean {
            val bean = GoodsTopicBean()
            bean.redirectTarget = blockField.redirectTarget
            bean.redirectType = blockField.redirectType
            bean.mallComponentId = index.toString()
            bean.linkPageId = linkPageId
            bean.goodsTopicId = goodsTopicId
            return bean
        }

        @Suppress("DEPRECATION")
        private fun generateAdGrid(context: Context, index: Int, adBlock: PictureAdBlock,
                                   pageTag: String, glideRequests: GlideRequests,
                                   containerLayout: ViewGroup) {
            val containerView = LinearLayout(context)
            // Here isBanner is false, so the screen width is split across all images before the
            // first image's ratio is applied.
            val adHeight = computeAdHeight(context, adBlock, false)
            containerView.orientation = LinearLayout.HORIZONTAL
            containerView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, adHeight)

            for (i in adBlock.blockFields.indices) {
                val blockField = adBlock.blockFields[i]
                val view = ImageView(context)
                // Every image gets weight 1, so the images share the row's width.
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                val picSpacing = adBlock.picSpacing
                // picSpacing puts a gap after every image but the last. pageSpacing then sets the
                // outer edges, and for the last image it overwrites the end margin. For example,
                // three images with picSpacing 8 and pageSpacing 16 get start/end margins of (16,
                // 8), (0, 8) and (0, 16). A single image gets 16 on both sides.
                if (picSpacing != 0 && i != adBlock.blockFields.size - 1) {
                    layoutParams.marginEnd = picSpacing
                }
                val pageSpacing = adBlock.pageSpacing
                if (pageSpacing != 0) {
                    if (i == 0) {
                        layoutParams.marginStart = pageSpacing
                    }
                    if (i == adBlock.blockFields.size - 1) {
                        layoutParams.marginEnd = pageSpacing
                    }
                }
                view.scaleType = ImageView.ScaleType.CENTER
                GlideUtil.getInstance().loadImageDefault(
                    glideRequests, blockField.image, view)
                view.layoutParams = layoutParams
                // This reports the show event for each image as soon as the row is built, not when
                // it scrolls into view, and then attaches the tap handler.
                onRedirectClick(context, view, blockField, index, pageTag)
                containerView.addView(view)
            }
            containerLayout.addView(containerView)
        }

        @Suppress("DEPRECATION")
        private fun generateAdBanner(context: Context, index: Int, adBlock: PictureAdBlock,
                                     pageTag: String, glideRequests: GlideRequests,
                                     containerLayout: ViewGroup) {
            // With isBanner true the full screen width is used, because only one page shows at a
            // time.
            val adHeight = computeAdHeight(context, adBlock, true)
            val containerView = RelativeLayout(context)
            containerView.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight)

            val indicator = SpecialRectIndicatorView(context)
            val indiLayoutParam =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The indicator sits bottom-centred, 10 dp above the lower edge. It is added to the
            // RelativeLayout after the banner, so it is drawn over it.
            indiLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            indiLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL)
            indiLayoutParam.setMargins(0, 0, 0, DimenUtil.dp2px(context, 10f))
            indicator.layoutParams = indiLayoutParam
            val banner = Banner(context)
            banner.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val adapter = MainShopAdapter(context, adBlock, index)
            // Banner taps use the same redirect listener as the grid. No show event is reported
            // for banner items here, only the tap event.
            adapter.itemClickListener = object : MainShopAdapter.OnItemClickListener{
                override fun onItemClick(view: View, blockField: BlockField) {
                    redirectClickListener(context, blockField, index, pageTag).onClick(view)
                }
            }
            adapter.setGlideRequests(glideRequests)
            banner.setAdapter(adapter)
            banner.setAutoPlay(true)
                .setIndicator(indicator, false)
                .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            // Items are handed to the adapter only after it is attached to the banner and the
            // indicator and orientation are set.
            adapter.replaceItems(adBlock.blockFields)
            containerView.addView(banner)
            containerView.addView(indicator)
            containerLayout.addView(containerView)
        }

        /** Height that keeps the first image's aspect ratio at the width each item gets on screen. */
        private fun computeAdHeight(context: Context, adBlock: PictureAdBlock,
                                    isBanner: Boolean): Int {
            var imageWidth = 0
            var imageHeight = 0
            if (IYourSuvUtil.isListNotEmpty(adBlock.blockFields)) {
                imageWidth = adBlock.blockFields[0].imageWidth
                imageHeight = adBlock.blockFields[0].imageHeight
            }
            var itemCount = maxOf(adBlock.blockFields.size, 1)
            if (isBanner) {
                itemCount = 1
            }
            // Integer screen width divided by item count, then by the float width/height ratio;
            // e.g. 1080 px over 3 items at an 800x400 image gives 360 / 2.0 = 180 px. With an
            // empty list the ratio is 0/0, which is NaN, and toInt() turns that into 0; an empty
            // list with isBanner false counts as one item.
            return (ScreenUtil.getScreenWidth(context) / itemCount /
                    (imageWidth.toFloat() / imageHeight)).toInt()
        }

        @Suppress("DEPRECATION")
        private fun generateAdSlide(context: Context, index: Int, adBlock: PictureAdBlock,
                                    pageTag: String, glideRequests: GlideRequests,
                                    containerLayout: ViewGroup) {
            val recyclerView = RecyclerView(context)
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.layoutManager = layoutManager
            val adapter = MainShopAdapter(context, adBlock, index)
            adapter.itemClickListener = object : MainShopAdapter.OnItemClickListener{
                override fun onItemClick(view: View, blockField: BlockField) {
                    redirectClickListener(context, blockField, index, pageTag).onClick(view)
                }
            }
            // The height comes from the adapter's own width calculation, so the RecyclerView gets
            // a fixed height equal to the computed item height.
            val adWidth = adapter.computeItemWidth(adBlock)
            val allHeight = adapter.computeHeightForWidth(adBlock, adWidth)
            recyclerView.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, allHeight)
            adapter.setGlideRequests(glideRequests)
            // With nested scrolling off, horizontal drags on the list are not passed up as nested
            // scrolls to an enclosing scrolling parent.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = adapter
            adapter.replaceItems(adBlock.blockFields)
            containerLayout.addView(recyclerView)
        }

        @Suppress("DEPRECATION")
        private fun onRedirectClick(context: Context, view: View, blockField: BlockField,
                                    index: Int, pageTag: String) {
            // The show codes and payload types differ by page. The shop fragment sends a
            // MallComponent, and the special-config activity sends a GoodsTopicBean that carries
            // the shared page and topic ids.
            if (pageTag == shopFragmentTag) {
                IYourStatsUtil.reportViewShowWithArgs("13235",
                    pageTag, JsonUtil.objectToJson(buildMallComponent(blockField, index)))
            } else if (pageTag == specialConfigActivityName) {
                IYourStatsUtil.reportViewShowWithArgs("13429",
                    pageTag, JsonUtil.objectToJson(buildGoodsTopicBean(blockField, index)))
            }
            // A new listener instance is made for each image, capturing this field, index and
            // pageTag.
            view.setOnClickListener(redirectClickListener(context, blockField, index, pageTag))
        }

        private fun redirectClickListener(context: Context, blockField: BlockField,
                                          index: Int, pageTag: String): View.OnClickListener {
            return object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The tap event is sent on every tap, before navigation, for the same two page
                    // tags as the show event but with different codes.
                    if (pageTag == shopFragmentTag) {
                        IYourStatsUtil.reportViewTapWithArgs(
                            "13239",
                            pageTag, JsonUtil.objectToJson(buildMallComponent(blockField, index)))
                    } else if (pageTag == specialConfigActivityName) {
                        IYourStatsUtil.reportViewTapWithArgs(
                            "13433", pageTag, JsonUtil.objectToJson(
                            buildGoodsTopicBean(blockField, index)))
                    }
                    // redirectType picks the destination. Any value not listed here does nothing
                    // beyond the stats event. Types 206 and 520 both open the video detail with
                    // the target parsed as a Long id.
                    when (blockField.redirectType) {
                        1 -> NavigatorUtil.openWebDetail(
                            context, blockField.redirectTarget)
                        304 -> {
                            // For 304, 206 and 520 the target must be a numeric string, and for
                            // 511 one that fits in an Int. Otherwise toLong() and toInt() throw
                            // NumberFormatException inside the click handler.
                            val postId = blockField.redirectTarget.toLong()
                            val info = PostDetailsActivity.PostDetailIntentInfo()
                            info.setPostId(postId)
                            // Each navigation gets a newly constructed StatArgsBean, so nothing
                            // from the ad block is passed as stat arguments.
                            NavigatorUtil.openPostDetails(context, info, StatArgsBean())
                        }
                        206 -> NavigatorUtil.openNewsVideoDetail(
                            context, blockField.redirectTarget.toLong(), StatArgsBean()
                        )
                        513 -> NavigatorUtil.goToShoppingProductDetail(
                            context, blockField.redirectTarget)
                        521 -> NavigatorUtil.openShopSpecialConfig(
                            context, blockField.redirectTarget)
                        520 -> NavigatorUtil.openNewsVideoDetail(
                            context, blockField.redirectTarget.toLong(), StatArgsBean())
                        511 -> NavigatorUtil.openGoodsDetail(
                            context, blockField.redirectTarget.toInt())
                    }
                }
            }
        }
    }
}
