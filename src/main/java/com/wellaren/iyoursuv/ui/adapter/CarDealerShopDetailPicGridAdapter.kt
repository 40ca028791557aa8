/*
 * Shows a grid of dealer-shop photo thumbnails from CarDealerPicBean items. getAttachmentUrls
 * returns the full attachment URLs in item order. Clicks report the adapter position, so a caller
 * can index into that list, because both follow the same order.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarDealerPicBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.toolslib.utils.PicPathUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_dealer_shop_detail_pic_grid_adapter.*

class CarDealerShopDetailPicGridAdapter : RecyclerBaseAdapter<CarDealerPicBean, CarDealerShopDetailPicGridAdapter.ViewHolder>() {

    var callBack: ICallBack? = null
    // This one list instance is returned on every call. A caller that keeps it will see it cleared
    // and refilled by the next getAttachmentUrls call.
    private val attachmentUrls = ArrayList<String>()

    fun getAttachmentUrls(): ArrayList<String> {
        // The list is rebuilt on each call so it always reflects the current items.
        attachmentUrls.clear()
        for (item in items) {
            // Null items or URLs become empty strings, so each index still matches the adapter
            // position of its item.
            attachmentUrls.add(item?.attachmentUrl ?: "")
        }
        return attachmentUrls
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // The thumbnail uses a sized variant of the attachment path.
        val imageUrl = PicPathUtil.getSizedPicPath(item.attachmentUrl, "-16x9_200x112")
        GlideUtil.getInstance().loadSmallImage(glideRequests, imageUrl, holder.picImg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.car_dealer_shop_detail_pic_grid_adapter, parent, false))
    }

    inner class ViewHolder(override val containerView: View?) : BaseClickViewHolder(containerView), LayoutContainer {

        init {
            // Only the image is clickable, not the whole cell.
            picImg.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (v.id == R.id.picImg) {
                // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder is detached
                // from its data, for example during removal.
                callBack?.onItemClick(adapterPosition)
            }
        }
    }

    interface ICallBack {
        fun onItemClick(position: Int)
    }
}
