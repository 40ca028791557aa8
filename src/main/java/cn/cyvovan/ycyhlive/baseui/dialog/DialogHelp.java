/*
 * Builds preset dialog builders and a progress dialog for a given Context and returns them without
 * showing them, so callers can still change them and must call show() themselves. Every
 * AlertDialog builder here starts from createBuilder. createMessageDialog hands off to
 * createTitledDialog with an empty title, so it gets no title. The confirm and titled variants
 * parse the message as HTML before setting it.
 */
package cn.cyvovan.ycyhlive.baseui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;

/**
 * Dialog帮助类，用来创建各种类型的Dialog
 */

public class DialogHelp {

    /**
     * 创建一个AlertDialog构造器
     */
    public static AlertDialog.Builder createBuilder(Context mContext) {
        // Only the builder is created here; no title, message or buttons are set, so each caller
        // decides what goes on the dialog.
        return new AlertDialog.Builder(mContext);
    }

    /**
     * 创建一个ProgressDialog
     *
     * @param message 提示信息
     */
    public static ProgressDialog createProgressDialog(Context mContext, String message) {
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        // A null or empty message leaves the dialog with no message line rather than a blank one.
        if (!TextUtils.isEmpty(message))
            progressDialog.setMessage(message);
        return progressDialog;
    }

    /**
     * 创建一个带有提示信息的Dialog(提示信息可能包括html式样的信息)
     *
     * @param message 提示信息
     */
    public static AlertDialog.Builder createConfirmDialog(Context mContext, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = createBuilder(mContext);
        // Html.fromHtml turns markup such as <b>OK</b> into styled text, so a literal "<" in plain
        // text must be escaped or it may be read as a tag.
        builder.setMessage(Html.fromHtml(message));
        builder.setPositiveButton("确定", listener);
        // With a null listener, tapping the negative button only closes the dialog.
        builder.setNegativeButton("取消", null);
        return builder;
    }

    /**
     * 创建一个带有提示信息的Dialog(提示信息可能包括html式样的信息)
     *
     * @param message               提示信息
     * @param positiveButtonText    "是，确定"选项的字符信息
     * @param negativeButtonText    "否，取消"选项的字符信息
     * @param onPositiveClickListener "是，确定"的事件监听
     * @param onNegativeClickListener "否，取消"的事件监听
     */
    public static AlertDialog.Builder createMessageDialog(Context mContext, String message,
                                                          String positiveButtonText, String negativeButtonText,
                                                          DialogInterface.OnClickListener onPositiveClickListener,
                                                          DialogInterface.OnClickListener onNegativeClickListener) {
        // The empty title fails the isEmpty check in createTitledDialog, so the result has a
        // message and two buttons but no title.
        return createTitledDialog(mContext, "", message,
                positiveButtonText, negativeButtonText, onPositiveClickListener,
                onNegativeClickListener);
    }

    /**
     * 创建一个带有提示信息的Dialog(提示信息可能包括html式样的信息)
     *
     * @param title                 标题
     * @param message               提示信息
     * @param positiveButtonText    "是，确定"选项的字符信息
     * @param negativeButtonText    "否，取消"选项的字符信息
     * @param onPositiveClickListener "是，确定"的事件监听
     * @param onNegativeClickListener "否，取消"的事件监听
     */
    public static AlertDialog.Builder createTitledDialog(Context mContext, String title, String message,
                                                         String positiveButtonText, String negativeButtonText,
                                                         DialogInterface.OnClickListener onPositiveClickListener,
                                                         DialogInterface.OnClickListener onNegativeClickListener) {
        AlertDialog.Builder builder = createBuilder(mContext);
        // Title is optional: null or empty skips setTitle, while the message and both buttons are
        // always set.
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        builder.setMessage(Html.fromHtml(message));
        builder.setPositiveButton(positiveButtonText, onPositiveClickListener);
        builder.setNegativeButton(negativeButtonText, onNegativeClickListener);
        return builder;
    }

}
