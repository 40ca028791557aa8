/*
 * Shows a full-screen dialog that the user must answer: the back key is consumed, agreeing
 * dismisses the dialog and then notifies the callback, and disagreeing notifies the callback and
 * then ends the app. Layout and listener setup are wrapped in try blocks that only print
 * exceptions.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.AppManager
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment

class RootTipDialog : BaseDialogFragment(), View.OnClickListener {

    override fun getHorizontalMargin(): Float {
        return resources.getDimension(R.dimen.dimen_27dp)
    }

    override fun setDialogLayout() {
        try {
            dialog?.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT)

            //设置返回键
            dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Returning true for the back key consumes both its down and up events, so the
                    // dialog cannot be closed that way; other keys pass through.
                    return keyCode == KeyEvent.KEYCODE_BACK
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmField
        val TAG = RootTipDialog::class.java.simpleName

        @JvmStatic
        fun newInstance(): RootTipDialog {
            return RootTipDialog()
        }
    }

    private var callBack: ICallBack? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.agree_btn -> {
                // The dialog is dismissed before the callback runs, so onDismiss sees it already
                // closing.
                dismiss()
                callBack?.onDismiss()
            }
            R.id.disagree_btn -> {
                // The callback runs first, then every activity is finished, and then the process
                // is killed, with System.exit as a further step.
                callBack?.onExit()
                AppManager.getInstance().finishAllActivities()
                Process.killProcess(Process.myPid())
                System.exit(1)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            view.findViewById<TextView>(R.id.agree_btn)?.setOnClickListener(this)
            view.findViewById<TextView>(R.id.disagree_btn)?.setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutRes2(): Int {
        return R.layout.root_tip_dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onDismiss follows agreement and onExit follows refusal, where onExit runs just before the
     * process ends.
     */
    interface ICallBack {
        fun onDismiss()
        fun onExit()
    }
}
