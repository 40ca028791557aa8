/*
 * Wraps a title-less Android dialog that offers a single delete action for a car model entry and
 * reports the choice through a one-argument callback. The constructor builds the dialog at once,
 * so show and dismiss can be called straight away. Clicking the delete item sends DELETE_OPERATE
 * to the listener and then closes the dialog.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;

public class MeCarModelOperateDialog implements OnClickListener {
	/**
	 * Code passed to the listener when the delete item is chosen.
	 */
	public static final int DELETE_OPERATE = 1;
	private Context mContext;
	private Dialog mDialog;
	private TextView mDeleteItem;
	private Ret1C1pListener<Integer> mOperateSelectListener;

	public MeCarModelOperateDialog(Context context) {
		this.mContext = context;
		initData();
		initView();
	}

	private void initData() {

	}

	private void initView() {
		mDialog = new Dialog(mContext, R.style.base_dialog);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(R.layout.me_car_model_operate_item);
		mDialog.setTitle("Test Report");
		mDialog.setCanceledOnTouchOutside(true);
		// A transparent window background lets the layout's own drawables give the dialog its
		// visible shape.
		mDialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		mDeleteItem = (TextView)mDialog.findViewById(R.id.delete_car);
		mDeleteItem.setOnClickListener(this);
	}

	public void dismiss() {
		if (mDialog != null) {
			mDialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.delete_car:
			// The listener is told first and the dialog closes after, so the callback runs while
			// the dialog is still on screen.
			mOperateSelectListener.callBack(DELETE_OPERATE);
			dismiss();
			break;
		}
	}

	public void setOperateSelectResultListener(
			Ret1C1pListener<Integer> onOperateListener) {
		this.mOperateSelectListener = onOperateListener;
	}

	public void show() {
		if (mDialog != null) {
			mDialog.show();
		}
	}
}
