/*
 * Shows a small pop-up of actions for a message list item, with a copy entry and a delete entry
 * whose layout depends on the message type given to show. ButterKnife binds the views and the two
 * click handlers to the dialog when it is built. Each click reports a code through the listener, 0
 * for copy and 2 for delete, and then dismisses, which also releases the bindings. Because of that
 * release, show belongs before dismiss, and each instance serves one showing.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;

public class MsgItemOperateDialog {
	@BindView(R.id.divide_line_hor)
	View mDivideLine;
	@BindView(R.id.item1)
	TextView mCopy;
	@BindView(R.id.item2)
	TextView mDelete;
	private Context mContext;
	private Dialog mDialog;
	/**
	 * Last type passed to show; it only picks which layout variant is applied.
	 */
	private int mType;
	private Unbinder mUnbinder;

	private Ret1C1pListener<Integer> mListItemOpSltListener;

	public MsgItemOperateDialog(Context context) {
		this.mContext = context;
		mDialog = new Dialog(mContext, R.style.base_dialog);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(R.layout.me_car_report_operate_item);
		// Binding has to follow setContentView, because the views are looked up in the dialog's
		// content. The returned unbinder is released in dismiss.
		mUnbinder = ButterKnife.bind(this, mDialog);
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
	}

	/**
	 * Image, sound, location, rich content and single info notify all use this same variant: copy
	 * is hidden and delete stands alone with the middle-style background.
	 */
	private void showImageOperateItem() {
		mCopy.setVisibility(View.GONE);
		mDelete.setText(mContext.getResources().getString(R.string.delete_item));
		mDelete.setBackgroundResource(R.drawable.base_dialog_middle_selector);
	}

	/**
	 * Two-entry variant, the same as for text: copy and the divider are shown, and delete switches
	 * to the bottom-style background beneath copy.
	 */
	private void showInfoNotifyMultiOperaItem() {
		mCopy.setVisibility(View.VISIBLE);
		mCopy.setText(mContext.getResources().getString(R.string.copy_item));
		mDivideLine.setVisibility(View.VISIBLE);
		mDelete.setText(mContext.getResources().getString(R.string.delete_item));
		mDelete.setBackgroundResource(R.drawable.base_dialog_bottom_selector);
	}

	private void showInfoNotifySingleOperaItem() {
		mCopy.setVisibility(View.GONE);
		mDelete.setText(mContext.getResources().getString(R.string.delete_item));
		mDelete.setBackgroundResource(R.drawable.base_dialog_middle_selector);
	}

	private void showLocationOperateItem() {
		mCopy.setVisibility(View.GONE);
		mDelete.setText(mContext.getResources().getString(R.string.delete_item));
		mDelete.setBackgroundResource(R.drawable.base_dialog_middle_selector);
	}

	private void showRichContentOperateItem() {
		mCopy.setVisibility(View.GONE);
		mDelete.setText(mContext.getResources().getString(R.string.delete_item));
		mDelete.setBackgroundResource(R.drawable.base_dialog_middle_selector);
	}

	private void showSoundOperateItem() {
		mCopy.setVisibility(View.GONE);
		mDelete.setText(mContext.getResources().getString(R.string.delete_item));
		mDelete.setBackgroundResource(R.drawable.base_dialog_middle_selector);
	}

	private void showTextOperateItem() {
		mCopy.setVisibility(View.VISIBLE);
		mCopy.setText(mContext.getResources().getString(R.string.copy_item));
		mDivideLine.setVisibility(View.VISIBLE);
		mDelete.setText(mContext.getResources().getString(R.string.delete_item));
		mDelete.setBackgroundResource(R.drawable.base_dialog_bottom_selector);
	}

	public void cancel() {
		if (mDialog != null) {
			mDialog.cancel();
		}
	}

	/**
	 * The null check lets the dialog still close when no listener was set.
	 */
	@OnClick(R.id.item1)
	protected void copy() {
		if (mListItemOpSltListener != null) {
			mListItemOpSltListener.callBack(0);
		}
		dismiss();
	}

	/**
	 * Reports 2 for delete, not 1.
	 */
	@OnClick(R.id.item2)
	protected void delete() {
		if (mListItemOpSltListener != null) {
			mListItemOpSltListener.callBack(2);
		}
		dismiss();
	}

	public void dismiss() {
		if (mDialog != null) {
			mDialog.dismiss();
		}
		// Releases the ButterKnife bindings made in the constructor, so a later show cannot rely
		// on the bound views.
		mUnbinder.unbind();
	}

	public void setListItemOpSltListener(
			Ret1C1pListener<Integer> mListItemOpSltListener) {
		this.mListItemOpSltListener = mListItemOpSltListener;
	}

	public void show(int type) {
		mType = type;
		// message type: 0 text, 1 image, 2 sound, 3 location, 4 rich content,
		// 5 single info notify, 6 multi info notify
		switch (mType) {
		case 0:
			showTextOperateItem();
			break;
		case 1:
			showImageOperateItem();
			break;
		case 2:
			showSoundOperateItem();
			break;
		case 3:
			showLocationOperateItem();
			break;
		case 4:
			showRichContentOperateItem();
			break;
		case 5:
			showInfoNotifySingleOperaItem();
			break;
		case 6:
			showInfoNotifyMultiOperaItem();
			break;
		}
		// Reached for every type, including unknown ones. For example, show(9) keeps whatever
		// state the layout or a previous call left and still displays the dialog.
		if (mDialog != null) {
			mDialog.show();
		}
	}
}
