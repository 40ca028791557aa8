/*
 * Shows a given description text in a dialog, rendered through EmotionUtil so emotion markup in
 * the string is handled. The text view scrolls on its own, and the close button dismisses the
 * dialog.
 */
package com.wellaren.iyoursuv.ui.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment

class PostImgDesDialog : BaseDialogFragment() {
    companion object {
        val TAG: String = PostImgDesDialog::class.java.simpleName

        /**
         * Stores the content directly on the new instance, and onViewCreated reads it. Create the
         * dialog through this method, not the bare constructor, or reading the lateinit mContent
         * throws.
         */
        fun newInstance(content: String): PostImgDesDialog {
            val dialog = PostImgDesDialog()
            dialog.mContent = content
            return dialog
        }
    }

    @BindView(R.id.post_img_des_tv)
    lateinit var mPostImgDesTv: TextView
    private lateinit var mContent: String
    override fun getLayoutRes2(): Int {
        return R.layout.post_img_des_dialog
    }

    override fun getHorizontalMargin(): Float {
        return resources.getDimension(R.dimen.dimen_37dp)
    }

    @OnClick(R.id.post_img_des_close_btn)
    fun onCloseClicked() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EmotionUtil.setEmotionText(mPostImgDesTv, mContent)
        // Lets the description scroll inside its text view when it is longer than the view's
        // height.
        mPostImgDesTv.movementMethod = ScrollingMovementMethod.getInstance()
    }
}
