/*
 * Shows a list of service write-off codes as rows, each with a code label and a cancel button
 * whose text, colours, background and icon depend on the item's status. bind first resets every
 * style it may later change, then applies the status-specific look. Because the rows are recycled,
 * a reused row keeps nothing from its previous item. A tap on the cancel button goes through
 * onClick, which either passes the item's parentNo to cancelServiceListener or opens a dialog with
 * the stored failure reason.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.result.CartGoodsBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_write_off_detail.*

class OrderWriteOffCodeAdapter(val context: Context)
    : RecyclerViewAdapter<CartGoodsBean.ItemServiceCode, OrderWriteOffCodeAdapter.ViewHolder>(){

    // While this is null, taps on a successful or generated item's cancel button do nothing.
    var cancelServiceListener: OnCancelServiceListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_write_off_detail, parent, false)
        return ViewHolder(itemView)
    }

    interface OnCancelServiceListener{
        fun onCancelService(serviceNo: String)
    }

    // An inner class, so it can reach the adapter's context, items and listener. The view lookups
    // go through containerView.
    inner class ViewHolder(override val containerView: View) : BaseClickViewHolder(containerView), LayoutContainer{

        init {
            // The holder itself handles the click, and onClick works out the item from the current
            // adapter position.
            writeOffCodeCancel.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val item = this@OrderWriteOffCodeAdapter.getItem(adapterPosition)
            when (v) {
                writeOffCodeCancel -> {
                    if (item.isSuccess || item.isGenerate) {//成功和未生成 取消核销码
                        // The listener receives parentNo, not serviceValidCode.
                        cancelServiceListener?.onCancelService(item.parentNo)
                    } else if (item.isCancelFailed) {//取消失败 显示失败原因
                        // A null or empty reason opens no dialog.
                        item.cancelFailWhy?.run {
                            if (!isEmpty()) {
                                showFailedDialog(this)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Nothing is reset elsewhere, so every property that a status branch sets is restored just
         * below, before the branch runs.
         */
        fun bind(bean: CartGoodsBean.ItemServiceCode){

            // Generated items show a fixed label. Otherwise the sign string is prefixed to
            // serviceValidCode.
            if (bean.isGenerate) {
                writeOffCodeTv.text = this@OrderWriteOffCodeAdapter.context.getString(R.string.write_off_code_tv)
            } else {
                writeOffCodeTv.text = this@OrderWriteOffCodeAdapter.context.getString(R.string.write_off_code_sign) + bean.serviceValidCode
            }
            writeOffCodeTv.setTextColor(context.getResources().getColor(R.color.color_g2))
            writeOffCodeCancel.setBackgroundResource(R.drawable.solide_color_white_stroke_color_g2_corners_16dp_shape)
            writeOffCodeCancel.setCompoundDrawables(null, null, null, null)
            // 0x4c is 76 of 255, about 30% opacity, which gives the button a dimmed default look.
            // Statuses 1, 6 and 7 raise it back to 0xff.
            writeOffCodeCancel.background.alpha = 0x4c
            writeOffCodeCancel.setTextColor(context.getResources().getColor(R.color.color_4d676767))
            writeOffCodeCancel.visibility = View.VISIBLE
            // The text comes from the status. Statuses 1 and 7 give an active cancel button with a
            // highlighted code. Statuses 2 to 5 give plain dimmed labels. Status 6 shows the
            // refund-fail text with a trailing icon and no background. Any other value hides the
            // button and returns an empty string.
            val ct = when (bean.status) {
                1, 7 -> {
                    writeOffCodeCancel.background.alpha = 0xff
                    writeOffCodeCancel.setTextColor(context.getResources().getColor(R.color.color_676767))
                    writeOffCodeTv.setTextColor(context.getResources().getColor(R.color.color_ff0013_g1))
                    context.getString(R.string.cancel_service)
                }
                2 -> context.getString(R.string.have_used)
                3 -> context.getString(R.string.refunding)
                4 -> context.getString(R.string.refund_success)
                5 -> context.getString(R.string.refund_fail)
                6 -> {
                    writeOffCodeCancel.background.alpha = 0xff
                    writeOffCodeCancel.setTextColor(context.getResources().getColor(R.color.color_676767))
                    val drawable = context.getResources().getDrawable(R.mipmap.btn_bill_question)
                    // setCompoundDrawables draws a drawable only within its bounds, so without
                    // this call the icon would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                    writeOffCodeCancel.setBackground(null)
                    writeOffCodeCancel.setCompoundDrawables(null, null, drawable, null)
                    context.getString(R.string.refund_fail)
                }
                else -> {
                    writeOffCodeCancel.visibility = View.GONE
                    ""
                }
            }

            writeOffCodeCancel.text = ct
        }

        /**
         * Builds a dialog with only a title, a message and an OK button. The OK button just
         * dismisses the dialog.
         */
        fun showFailedDialog(reason: String){
            val dialogBuilder = NiftyDialogBuilder.createDefault(this@OrderWriteOffCodeAdapter.context)
            dialogBuilder.hideOptionalPanels()
            dialogBuilder.setTitleText(dialogBuilder.context.getString(R.string.refund_fail))
            dialogBuilder.setTitleGravity(Gravity.CENTER_HORIZONTAL)
            dialogBuilder.setMessageText(reason)
            dialogBuilder.setMessageGravity(Gravity.CENTER)
            dialogBuilder.setOkVisibility(View.VISIBLE)
            dialogBuilder.setOkText(dialogBuilder.context.getString(R.string.known))
            dialogBuilder.setOkClickListener(View.OnClickListener { dialogBuilder.dismiss() })
            dialogBuilder.show()
        }

    }
}
