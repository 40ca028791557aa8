/*
 * Bottom-anchored dialog that shows items as wrapping tags and closes once the adapter reports a
 * choice. items must be set before the view is created, because onViewCreated reads it once
 * through initViews. initViews sets the title, wires the close icon, gives the RecyclerView a
 * FlexboxLayoutManager and hands items to a FlowDialogAdapter with this dialog as its callback.
 * onThemeSelected only dismisses.
 */
package com.wellaren.iyoursuv.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.QASelectThemeBean
import com.wellaren.iyoursuv.ui.adapter.FlowDialogAdapter
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment
import com.wellaren.library.utils.app.ScreenUtil

class FlowSelectDialog : BaseDialogFragment(), FlowDialogAdapter.CallBack {
    companion object {

        private val tag = FlowSelectDialog::class.java.simpleName

        fun getTag(): String {
            return tag
        }
    }

    /**
     * Read only in initViews, so assigning a new list after the view exists does not reach the
     * adapter.
     */
    var items: List<QASelectThemeBean>? = null

    override fun setDialogLayout() {
        try {
            val dialog = this.dialog ?: return
            val window = dialog.window ?: return
            val horizontalMargin = horizontalMargin

            // Pins the window to the bottom edge; height wraps the content in both branches below.
            window.setGravity(Gravity.BOTTOM)

            if (horizontalMargin > 0) {
                // For example, a 1080 px screen with a 30 px margin gives a 1020 px wide window.
                val width = ScreenUtil.getScreenWidth(activity) - 2 * horizontalMargin
                dialog.window?.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            } else {
                dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViews() {
        requireView().findViewById<View>(R.id.lineView).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.titleName).text = "选择年款"
        requireView().findViewById<ImageView>(R.id.qa_select_theme_close_img).setOnClickListener { dismiss() }
        requireView().findViewById<RecyclerView>(R.id.qa_theme_tag_recycler_view).apply {
            // Flexbox lets the tags flow into rows that wrap by width.
            layoutManager = FlexboxLayoutManager(activity)
        }
        val adapter = FlowDialogAdapter(activity)
        adapter.setCallBack(this)
        requireView().findViewById<RecyclerView>(R.id.qa_theme_tag_recycler_view).adapter = adapter
        adapter.replaceItems(items)
    }

    override fun onThemeSelected() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun getLayoutRes2(): Int {
        return R.layout.qa_select_theme_window
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
