/*
 * Binds a list of car service packages into rows that show the name, service, thumbnail and a
 * price, and sends a stats report for each row bound and each tap. The host sets the car model and
 * category ids and the privilege flag. buildBean copies those ids into a CarServiceBean at each
 * bind and click, so a later change reaches only later reports. Tapping either the row or its buy
 * button reports a tap and opens the goods detail for the package id.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarServiceBean
import com.wellaren.iyoursuv.network.result.CarServicePackage
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.activity.shoppingmall.CarServiceActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.service_package_item.view.*

/**
 * Lists car service packages; in privilege mode the privilege price is shown when one is set.
 */
class ServicePackageAdapter : RecyclerViewAdapter<CarServicePackage, ServicePackageAdapter.CategoryViewHolder>() {
    // Read at each bind, so rows already on screen keep their price style until they are bound
    // again.
    private var privilegeMode = false

    // These three ids go into every show and tap report through buildBean. They stay 0 until the
    // host sets them.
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

    // Builds the stats payload. spu is the package id as text, the two category ids are turned
    // into strings, and serviceTabId is fixed at 1 in this adapter. A new bean is made on each
    // call, so no payload is shared between rows.
    private fun buildBean(servicePackage: CarServicePackage): CarServiceBean? {
        val result = CarServiceBean()
        result.spu = servicePackage.id.toString()
        result.carModelId = carModelId
        result.serviceTabId = 1
        result.serviceCategoryId = serviceCategoryId.toString()
        result.serviceSubCategoryId = serviceSubCategoryId.toString()
        return result
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.service_package_item, parent, false))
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
        fun bind(servicePackage: CarServicePackage) {

            // Reported on every bind, so a row that scrolls away and back is reported again.
            IYourStatsUtil.reportViewShowWithArgs(
                    "13415", CarServiceActivity::class.java.name,
                    JsonUtil.objectToJson(buildBean(servicePackage)))

            containerView!!.packageServiceName.text = servicePackage.name
            containerView.packageService.text = servicePackage.serviceName

            // Each branch sets the price color and both tag views as well as the text, because the
            // holder is recycled and would otherwise keep the red price and visible tag of an
            // earlier package. For example, with privilege mode on and privilegePrice -1,
            // sellPrice is shown in color_g1 with no tag. Any other privilegePrice is shown in
            // color_red500 with the tag.
            val price: String
            price = if (isPrivilegeMode()) {
                if (servicePackage.privilegePrice == -1) {
                    containerView.packageServicePrice.setTextColor(containerView.context.resources.getColor(R.color.color_g1))
                    containerView.packageServiceTagIcon.visibility = View.GONE
                    containerView.packageServiceTag.visibility = View.GONE
                    IYourSuvUtil.formatCentsAsYuan(servicePackage.sellPrice)
                } else {
                    containerView.packageServicePrice.setTextColor(containerView.context.resources.getColor(R.color.color_red500))
                    containerView.packageServiceTagIcon.visibility = View.VISIBLE
                    containerView.packageServiceTag.visibility = View.VISIBLE
                    IYourSuvUtil.formatCentsAsYuan(servicePackage.privilegePrice)
                }
            } else {
                containerView.packageServicePrice.setTextColor(containerView.context.resources.getColor(R.color.color_g1))
                containerView.packageServiceTagIcon.visibility = View.GONE
                containerView.packageServiceTag.visibility = View.GONE
                IYourSuvUtil.formatCentsAsYuan(servicePackage.sellPrice)
            }
            containerView.packageServicePrice.text = "￥$price"

            GlideUtil.getInstance().loadImageWithFallback(
                    glideRequests, servicePackage.thumbnail, containerView.packageServiceImage,
                    4)

            // The buy button and the whole row use the same handler, so both report a tap and open
            // the same detail page.
            containerView.packageServiceBuy.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onPackageClicked(servicePackage)
                }
            })
            containerView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onPackageClicked(servicePackage)
                }
            })
        }

        /**
         * Reports the tap before navigating. The package id is used both in the payload and as the
         * detail target.
         */
        private fun onPackageClicked(servicePackage: CarServicePackage) {
            IYourStatsUtil.reportViewTapWithArgs("13419", CarServiceActivity::class.java.name,
                    JsonUtil.objectToJson(buildBean(servicePackage)))

            val context = containerView.context
            NavigatorUtil.openGoodsDetail(context, servicePackage.id)
        }
    }
}
