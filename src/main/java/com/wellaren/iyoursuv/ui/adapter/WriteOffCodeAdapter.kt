/*
 * Shows service redemption codes with their status. Because holders are recycled, each bind first
 * resets the code and status text to the plain g2 look. It then writes the code and maps the
 * numeric status to a label. Status 1 also switches to bold text and stronger colors.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.result.CartGoodsBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.library.utils.value.LocalTextUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_write_off_tv.view.*

class WriteOffCodeAdapter(val context: Context) : RecyclerViewAdapter<CartGoodsBean.ItemServiceCode, WriteOffCodeAdapter.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads items by index and passes the bean straight to bind without a null check.
        val o = items[position]
        holder.bind(o)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WriteOffCodeAdapter.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_write_off_tv, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(bean: CartGoodsBean.ItemServiceCode) {

            val serviceValidCode = bean.serviceValidCode
            val status = bean.status

            // These resets matter because status 1 changes the same properties. Without them, a
            // row recycled from a status-1 code would stay bold and colored.
            containerView.writeOffCode.paint.isFakeBoldText = false
            containerView.writeOffCode.setTextColor(context.resources.getColor(R.color.color_g2))
            containerView.writeOffCodeStatus.setTextColor(context.resources.getColor(R.color.color_g2))

            // The code text is written only when LocalTextUtil.isNotEmpty accepts it. Otherwise the
            // code text is cleared.
            if (LocalTextUtil.isNotEmpty(serviceValidCode)) {
                containerView.writeOffCode.text = serviceValidCode
            } else {
                containerView.writeOffCode.text = ""
            }
            var statusStr = ""

            // For example, status 5 or 6 shows the refund-failed label with plain styling. A
            // status outside 1 to 6 leaves statusStr empty, so the status text is cleared.
            when(status) {
                // Only status 1 changes styling: bold g1 code text and a color_ff0013_g1 status,
                // shown with the not-used label.
                1 -> {
                    containerView.writeOffCode.paint.isFakeBoldText = true
                    containerView.writeOffCode.setTextColor(context.resources.getColor(R.color.color_g1))
                    containerView.writeOffCodeStatus.setTextColor(context.resources.getColor(R.color.color_ff0013_g1))
                    statusStr = context.getString(R.string.not_use_sign)
                }
                2 -> {
                    statusStr = context.getString(R.string.have_used_sign)
                }
                3 -> {
                    statusStr = context.getString(R.string.refunding_sign)
                }
                4 -> {
                    statusStr = context.getString(R.string.refund_success_sign)
                }
                5, 6 -> {
                    statusStr = context.getString(R.string.refund_fail_sign)
                }
            }

            containerView.writeOffCodeStatus.text = statusStr
        }
    }
}
