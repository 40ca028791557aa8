/*
 * Full-screen confirmation dialog for a protocol agreement that the back key cannot close. In
 * onViewCreated this fragment becomes the click listener of both buttons. onClick then routes by
 * view id either to the optional ICallBack set through setCallBack, or to dismiss.
 */
package com.wellaren.iyoursuv.ui.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment

class ProtocolAgreeConfirmDialog : BaseDialogFragment(), View.OnClickListener {

    interface ICallBack {
        fun onAgreeClicked()
    }

    companion object {
        val TAG = ProtocolAgreeConfirmDialog::class.java.simpleName

        @JvmStatic
        fun createInstance(): ProtocolAgreeConfirmDialog {
            return ProtocolAgreeConfirmDialog()
        }
    }

    private var callBack: ICallBack? = null

    override fun getLayoutRes2(): Int {
        return R.layout.protocol_agree_confirm_dialog;
    }

    /**
     * Replaces the base layout step so the dialog fills the screen. Any exception from the window
     * calls is printed and ignored, which leaves the previous layout and no key listener.
     */
    override fun setDialogLayout() {
        try {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Swallow the back key so the dialog cannot be dismissed with it
            dialog?.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setCallBack(callBack: ICallBack?) {
        this.callBack = callBack
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.disagree_btn -> {
                // If no callback has been registered, a click here does nothing.
                if (callBack != null) {
                    callBack?.onAgreeClicked()
                }
            }
            R.id.agree_btn -> {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The !! makes a missing view id throw. The catch then only prints it, so if agree_btn
            // is missing, disagree_btn is never wired either.
            requireView().findViewById<TextView>(R.id.agree_btn)!!.setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.disagree_btn)!!.setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
