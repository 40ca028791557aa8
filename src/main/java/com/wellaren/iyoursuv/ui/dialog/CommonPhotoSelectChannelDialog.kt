/*
 * Full-height dialog that offers three choices and reports the choice as a number to the listener
 * set through setOnChannelSelectListener, then dismisses. setDialogLayout makes the window the
 * screen width minus twice horizontalMargin when that margin is positive, and full width
 * otherwise. It also blocks the back key. onViewCreated routes taps on the three views to onClick,
 * which maps local photo to 1, local file to 2 and the outer layout to 3.
 */
package com.wellaren.iyoursuv.ui.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment
import com.wellaren.library.utils.app.ScreenUtil
import kotlinx.android.synthetic.main.common_photo_select_channel_dialog_layout.*

class CommonPhotoSelectChannelDialog : BaseDialogFragment(), View.OnClickListener {

    private var clickListener: Ret1C1pListener<Int>? = null

    companion object {

        fun newInstance() =
            CommonPhotoSelectChannelDialog()
    }

    override fun setDialogLayout() {
        try {
            val dialog = this.dialog!!
            // Returns early when the dialog has no window. The !! above throws when there is no
            // dialog, and the catch below absorbs that.
            dialog.window ?: return

            if (horizontalMargin > 0) {
                val width = ScreenUtil.getScreenWidth(activity) - 2 * horizontalMargin
                dialog.window?.setLayout(width.toInt(), WindowManager.LayoutParams.MATCH_PARENT)
            } else {
                dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }

            // Returning true for KEYCODE_BACK consumes it, so back does not close this dialog;
            // other keys pass on.
            dialog.setOnKeyListener { dialog, keyCode, event ->
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnChannelSelectListener(listener: Ret1C1pListener<Int>?) {
        this.clickListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.localPhoto -> {
                clickListener?.callBack(1)
                dismiss()
            }
            R.id.localFile -> {
                //文件
                clickListener?.callBack(2)
                dismiss()
            }
            R.id.parentLayout-> {
                //外层布局
                clickListener?.callBack(3)
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localPhoto.setOnClickListener(this)
        localFile.setOnClickListener(this)
        parentLayout.setOnClickListener(this)
    }

    override fun getLayoutRes2(): Int {
        return R.layout.common_photo_select_channel_dialog_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
