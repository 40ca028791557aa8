/*
 * Lists service stores in a RecyclerView, each row showing image, name, address, distance and a
 * phone button, with a single-choice checkbox unless isCzzCard is set. On the first bind of
 * position 0 the adapter clears every item's selected flag, selects that item and reports it
 * through clickListener. Later checkbox taps clear all flags, toggle the tapped bean, report it
 * and ask for every row to be redrawn. Tapping the phone opens a confirm dialog before dialing.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.GlideRequests
import com.wellaren.iyoursuv.model.bean.ServiceStoreBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_select_service_store.view.*

class ServiceStoreAdapter(private val context: FragmentActivity, private val glideRequest: GlideRequests, val isCzzCard: Boolean) : RecyclerViewAdapter<ServiceStoreBean, ServiceStoreAdapter.ViewHolder>() {

    // Receives the bean on every selection change, including the automatic pick of row 0; while
    // null, changes go unreported.
    var clickListener: OnCBClickListener? = null

    // One-shot flag shared by all rows: while true, binding position 0 performs the default
    // selection, then turns it off; setting it back to true makes the next bind of row 0 redo that
    // pick.
    var selectEnabled = true

    interface OnCBClickListener {
        fun onCBClick(serviceStoreBean: ServiceStoreBean )
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(bean: ServiceStoreBean, position: Int) = with(containerView) {
            // 给第一个默认选中，只触发一次
            if (position == 0 && selectEnabled) {
                selectEnabled = false
                items.forEach {
                    it.selected = false
                }
                bean.selected = true
                clickListener?.onCBClick(bean)
                itemServiceStoreCheckBox.isSelected = true

            }

            GlideUtil.getInstance().loadCroppedRoundImage(glideRequest, bean.image, itemServiceStoreImg, 6)
            itemServiceStoreName.text = bean.name
            itemServiceStoreAddress.text = bean.address
            itemServiceStoreDistance.text = bean.distance

            itemServiceStorePhone.setOnClickListener {
                phoneCall(bean.phone)
            }

            // With isCzzCard true the checkbox is hidden and no tap handler is attached, so only
            // the automatic first-row pick can mark a bean selected.
            if (isCzzCard) {
                itemServiceStoreCheckBox.visibility = View.GONE
            } else {
                itemServiceStoreCheckBox.visibility = View.VISIBLE
                itemServiceStoreCheckBox.isSelected = bean.selected

                itemServiceStoreCheckBox.setOnClickListener {
                    items.forEach {
                        it.selected = false
                    }
                    // Here `it` is the tapped checkbox view, not a list item, so the new state is
                    // the inverse of what the view showed; tapping an already selected store
                    // leaves nothing selected, yet the listener still receives that bean.
                    bean.selected = !it.isSelected
                    clickListener?.onCBClick(bean)
                    // Rows are rebound so the flags cleared above show up in the other checkboxes.
                    notifyAllItemsChanged()
                }
            }
        }
        /**
         * An empty number opens nothing; otherwise only the OK button dials, and both buttons
         * dismiss the dialog.
         */
        private fun phoneCall(phone: String) {
            if (phone.isEmpty()){
                return
            }
            val dialogBuilder = NiftyDialogBuilder.createDefault(context)
            dialogBuilder.hideOptionalPanels()
            dialogBuilder.setTitleText(dialogBuilder.context.getString(R.string.phone_call_now))
            dialogBuilder.setMessageText(phone)
            dialogBuilder.setCancelVisibility(View.VISIBLE)
            dialogBuilder.setOkVisibility(View.VISIBLE)
            dialogBuilder.setOkText(dialogBuilder.context.getString(R.string.now_call))
            dialogBuilder.setCancelText(dialogBuilder.context.getString(R.string.cancel))

            dialogBuilder.setOkClickListener {
                dialogBuilder.dismiss()
                NavigatorUtil.dialPhone(dialogBuilder.context, phone)
            }
            dialogBuilder.setCancelClickListener {
                dialogBuilder.dismiss()
            }

            dialogBuilder.show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select_service_store, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }


}
