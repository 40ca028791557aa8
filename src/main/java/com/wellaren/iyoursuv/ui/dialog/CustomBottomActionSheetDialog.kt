/*
 * Bottom sheet that builds one text row for each item registered with addItem, plus a cancel view.
 * Items must be added before the view is created, because onViewCreated calls populateItems once.
 * populateItems inflates each row into lLayoutContent and shows a divider under every row but the
 * last. If there is no activity or no items, it dismisses at once. Tapping a row dismisses first,
 * then passes the row's 1-based index to that row's listener.
 */
package com.wellaren.iyoursuv.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.wellaren.iyoursuv.R

class CustomBottomActionSheetDialog : BaseBottomDialogFragment(){
    /**
     * Null until the first addItem call; the order of adding is the row order.
     */
    private var items : MutableList<CustomItemSheet>? = null

    interface OnCustomSheetItemClickListener {
        fun onItemClick(index : Int)
    }

    class CustomItemSheet(var name: String = "", var listener: OnCustomSheetItemClickListener? = null)

    companion object {

        private val tag = CustomBottomActionSheetDialog::class.java.simpleName

        fun getTag(): String {
            return tag
        }

        fun newInstance(): CustomBottomActionSheetDialog {
            return CustomBottomActionSheetDialog()
        }
    }

    private fun populateItems() {
        if (activity == null || items == null || items!!.size <= 0) {
            dismiss()
            return
        }

        val sheets = items!!
        val size = sheets.size
        // The loop is 1-based, so listener indices start at 1: with three items, the second row
        // reports 2.
        for (i in 1..size) {
            val sheet = sheets[i-1]
            val name = sheet.name
            val listener = sheet.listener
            val view  = LayoutInflater.from(activity!!).inflate(R.layout.custom_bottom_item_text, null)
            val txtName = view.findViewById<TextView>(R.id.txtName)
            txtName.text = name
            val viewDivider = view.findViewById<View>(R.id.viewDivider)
            // Only the last row, where i == size, hides its divider.
            if (i < size) {
                viewDivider.visibility = View.VISIBLE
            } else {
                viewDivider.visibility = View.GONE
            }

            requireView().findViewById<LinearLayout>(R.id.lLayoutContent).addView(view)
            txtName.setOnClickListener {
                dismiss()
                if (listener != null) {
                    listener.onItemClick(i)
                }
            }

        }

    }

    fun addItem(name: String, listener: OnCustomSheetItemClickListener?) {
        if (items == null) {
            items = ArrayList()
        }

        items?.add(CustomItemSheet(name, listener))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        //requestfeature must be called before adding content
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated without a parent, so the root element's own layout params are not applied here.
        return LayoutInflater.from(activity).inflate(R.layout.custom_bottom_action_sheet_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateItems()

        view.findViewById<TextView>(R.id.txtCancel).setOnClickListener { this.dismiss() }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
