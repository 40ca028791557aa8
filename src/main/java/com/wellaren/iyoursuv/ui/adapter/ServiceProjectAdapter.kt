/*
 * Binds car service items into rows with a name, price and thumbnail. When an item has stores, the
 * row also gets a horizontal store list with a dot indicator under it. Binding reports a show
 * event and tapping reports a tap, both built by buildBean from the ids the host sets. Every tap
 * path (the buy button, the row, a store, or the store list's load-more) ends in onSkuClicked.
 * That method opens the goods detail either plainly or with attribute group ids parsed from the
 * item. Prices follow the same privilege rule as ServicePackageAdapter.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarServiceBean
import com.wellaren.iyoursuv.network.result.CarServiceSku
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.shortvideo.pager.ScrollPageHelper
import com.wellaren.iyoursuv.ui.activity.shoppingmall.CarServiceActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.service_project_item.view.*

/**
 * Lists car service items, each with a horizontally paged list of stores and a page indicator.
 */
class ServiceProjectAdapter : RecyclerViewAdapter<CarServiceSku, ServiceProjectAdapter.CategoryViewHolder>() {
    // Checked on every bind to choose between privilegePrice and salePrice.
    private var privilegeMode = false

    // Copied into each stats payload at bind and click time. All three stay 0 until set.
    private var carModelId = 0
    private var serviceCategoryId = 0
    private var serviceSubCategoryId = 0

    fun setCarModelId(carModelId: Int) {
        this.carModelId = carModelId
    }

    fun setServiceCategoryId(serviceCategoryId: Int) {
        this.serviceCategoryId = serviceCategoryId
    }

    fun setServiceSubCategoryId(serviceSubCategoryId: Int) {
        this.serviceSubCategoryId = serviceSubCategoryId
    }

    fun isPrivilegeMode(): Boolean {
        return privilegeMode
    }

    // Same payload shape as the package list, except that spu comes from the item id and
    // serviceTabId is 0 here.
    private fun buildBean(sku: CarServiceSku): CarServiceBean? {
        val result = CarServiceBean()
        result.spu = sku.itemId.toString()
        result.carModelId = carModelId
        result.serviceTabId = 0
        result.serviceCategoryId = serviceCategoryId.toString()
        result.serviceSubCategoryId = serviceSubCategoryId.toString()
        return result
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.service_project_item, parent, false))
    }

    fun setPrivilegeMode(privilegeMode: Boolean) {
        this.privilegeMode = privilegeMode
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class CategoryViewHolder : RecyclerView.ViewHolder, LayoutContainer {
        override val containerView: View

        constructor(containerView: View) : super(containerView) {
            this.containerView = containerView
        }

        @SuppressLint("SetTextI18n")
        fun bind(sku: CarServiceSku) {

            IYourStatsUtil.reportViewShowWithArgs(
                    "13415", CarServiceActivity::class.java.name,
                    JsonUtil.objectToJson(buildBean(sku)))

            // A store list exists only when the item has stores. The setup below is redone on
            // every bind, including a fresh StoreAdapter that takes this adapter's glideRequests
            // for its images.
            if (sku.serviceStoreList.isNotEmpty()) {
                containerView!!.itemStoreRv.layoutManager = LinearLayoutManager(containerView!!.context, RecyclerView.HORIZONTAL, false)
                val adapter = StoreAdapter(this.containerView!!.context)
                adapter.glideRequests = glideRequests
                // One dot per store, so an item with 3 stores shows 3 dots. The selected dot is
                // color_red500 and the rest are color_e7e7e7.
                containerView!!.itemIndicatorView.initIndicatorCount(sku.serviceStoreList.size)
                containerView!!.itemIndicatorView.setIndicatorSpacing(5f)
                containerView!!.itemIndicatorView.setIndicatorRadius(2f)
                containerView!!.itemIndicatorView.setIndicatorSelectorColor(containerView!!.context.resources.getColor(R.color.color_red500))
                containerView!!.itemIndicatorView.setIndicatorColor(containerView!!.context.resources.getColor(R.color.color_e7e7e7))

                // The indicator is hidden while the store list scrolls and follows the first fully visible store
                containerView!!.itemStoreRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            containerView!!.itemIndicatorView.visibility = View.VISIBLE
                        } else {
                            containerView!!.itemIndicatorView.visibility = View.GONE
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // The first fully visible store becomes the selected dot. When no store is
                        // fully visible, LinearLayoutManager returns RecyclerView.NO_POSITION
                        // (-1), which is passed on unchanged.
                        val itemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                        containerView!!.itemIndicatorView.onPageScrolled(itemPosition, 0f, 0)
                    }
                })

                val pageHelper = ScrollPageHelper(Gravity.START, false)
                pageHelper.attachToRecyclerView(containerView!!.itemStoreRv)

                containerView!!.itemStoreRv.adapter = adapter
                // Load-more hides the indicator and then goes to the same handler as a tap. No
                // further stores are fetched here.
                adapter.loadMoreListener = object : StoreAdapter.OnLoadMoreListener {
                    override fun onLoadMore() {
                        containerView!!.itemIndicatorView.visibility = View.GONE
                        onSkuClicked(sku)
                    }

                }
                adapter.clickListener = object : StoreAdapter.OnClickListener {
                    override fun onClick() {
                        onSkuClicked(sku)
                    }
                }
                containerView!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        onSkuClicked(sku)
                    }
                })
                // Both views are made visible explicitly because a holder reused from a store-less
                // item would still have them GONE. The stores are handed over last, after all
                // listeners are in place.
                containerView!!.itemStoreRv.visibility = View.VISIBLE
                containerView!!.itemIndicatorView.visibility = View.VISIBLE
                adapter.setItems(sku.serviceStoreList)
            } else {
                // With no stores both the list and its indicator are hidden, and any row click
                // listener from an earlier bind is cleared, leaving only the buy button.
                containerView!!.setOnClickListener(null)
                containerView!!.itemIndicatorView.visibility = View.GONE
                containerView!!.itemStoreRv.visibility = View.GONE
            }

            containerView!!.itemServiceName.text = sku.serviceName
            // Same rule as the package list: a privilegePrice of -1 falls back to salePrice. Each
            // branch resets the color and tag visibility because the holder is recycled. For
            // example, with privilege mode off, salePrice is shown in color_g1 with the tag
            // hidden.
            val price: String
            price = if (isPrivilegeMode()) {
                if (sku.privilegePrice == -1) {
                    containerView!!.itemServicePrice.setTextColor(containerView!!.context.resources.getColor(R.color.color_g1))
                    containerView!!.itemServiceTagIcon.visibility = View.GONE
                    containerView!!.itemServiceTag.visibility = View.GONE
                    IYourSuvUtil.formatCentsAsYuan(sku.salePrice)
                } else {
                    containerView!!.itemServicePrice.setTextColor(containerView!!.context.resources.getColor(R.color.color_red500))
                    containerView!!.itemServiceTagIcon.visibility = View.VISIBLE
                    containerView!!.itemServiceTag.visibility = View.VISIBLE
                    IYourSuvUtil.formatCentsAsYuan(sku.privilegePrice)
                }
            } else {
                containerView!!.itemServicePrice.setTextColor(containerView!!.context.resources.getColor(R.color.color_g1))
                containerView!!.itemServiceTagIcon.visibility = View.GONE
                containerView!!.itemServiceTag.visibility = View.GONE
                IYourSuvUtil.formatCentsAsYuan(sku.salePrice)
            }
            containerView.itemServicePrice.text = "￥$price"

            GlideUtil.getInstance().loadImageWithFallback(
                    glideRequests, sku.thumbnail, containerView!!.itemServiceImg,
                    4)

            // The buy button is wired on every bind, with or without stores, so it is the only tap
            // path a store-less row keeps.
            containerView.itemServiceBuy.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onSkuClicked(sku)
                }
            })
        }

        /**
         * Reports the tap first, then picks the detail route by whether the item carries attribute
         * group ids.
         */
        private fun onSkuClicked(sku: CarServiceSku) {
            IYourStatsUtil.reportViewTapWithArgs(
                    "13419", CarServiceActivity::class.java.name,
                    JsonUtil.objectToJson(buildBean(sku)))
            val context = containerView!!.context

            // An empty attrGroupIds string opens the plain goods detail for the item id.
            if (sku.attrGroupIds.isEmpty()) {
                NavigatorUtil.openGoodsDetail(context, sku.itemId)
            } else {
                val attrGroupIds: ArrayList<Int> = ArrayList()
                // Splits the string on commas and parses each piece, so "3,7" gives [3, 7]. A
                // piece that is not a plain integer, such as the empty piece after a trailing
                // comma or one with spaces, makes toInt throw NumberFormatException.
                for (groupId in sku.attrGroupIds.split(",")) {
                    attrGroupIds.add(groupId.toInt())
                }
                // The parsed list and the item's subCategoryId are passed along with the item id.
                NavigatorUtil.openGoodsDetailWithListAndIndex(context, sku.itemId, attrGroupIds, sku.subCategoryId)
            }
        }
    }
}
