/*
 * Dialog showing how many points an order returns, with two buttons that report the user's choice
 * to a listener. The count and listener come from setters, not from arguments. The count is read
 * once when the view is created, so both must be set before the dialog is shown.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;

/**
 * Tells the user that an order returns points as a gift: receive claims them, close leaves them
 * to be claimed later. Either button closes the dialog before the listener hears it.
 */
public class OrderReceiveGiftDialog extends BaseDialogFragment {
    public static final String TAG = OrderReceiveGiftDialog.class.getSimpleName();

    /**
     * Shown as plain decimal text, for example 120 shows as "120"; it stays 0 if never set.
     */
    public int count;
    /**
     * May be null, in which case both buttons only dismiss the dialog.
     */
    public OnGiftReceiveClickListener listener;

    public interface OnGiftReceiveClickListener {
        void onCloseClicked();

        void onReceiveClicked();
    }

    public static OrderReceiveGiftDialog newInstance() {
        return new OrderReceiveGiftDialog();
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setListener(OnGiftReceiveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.order_receive_gift_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.count_tv)).setText(String.valueOf(count));
        // The close and receive handlers differ only in which listener method they call.
        view.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCloseClicked();
                }
            }
        });
        view.findViewById(R.id.receive_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onReceiveClicked();
                }
            }
        });
    }
}
