/*
 * Prefills two text fields from the values given to newInstance. On submit it checks that neither
 * field is blank after trimming, then passes the trimmed values and an edit flag to the detail
 * view. The flag is fixed when the view is created, from the starting values rather than from what
 * the user types. The detail view and the starting values live in fields, not in fragment
 * arguments.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderRefundMoneyDetailView;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * Form for the logistic company and number of goods sent back. Opened with the earlier values it
 * edits them (modify flag 1), otherwise it writes them the first time (0); the screen hears the
 * values through showRefundProgress.
 */
public class ShoppingOrderRefundEditLogisticDialog extends BaseDialogFragment {
    public static final String TAG = ShoppingOrderRefundEditLogisticDialog.class.getSimpleName();
    /**
     * Holds the same string as TAG, offered under a second name.
     */
    public static final String DIALOG_TAG = TAG;

    /**
     * May be null; submit then only closes the dialog.
     */
    public ShoppingOrderRefundMoneyDetailView detailView;
    public String companyName;
    public String logisticNo;

    public static ShoppingOrderRefundEditLogisticDialog newInstance(ShoppingOrderRefundMoneyDetailView detailView,
                                                                    String companyName, String logisticNo) {
        ShoppingOrderRefundEditLogisticDialog dialog = new ShoppingOrderRefundEditLogisticDialog();
        dialog.detailView = detailView;
        dialog.companyName = companyName;
        dialog.logisticNo = logisticNo;
        return dialog;
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.shopping_order_refund_edit_logistic_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final EditText companyEt = view.findViewById(R.id.company_name_et);
        final EditText logisticNoEt = view.findViewById(R.id.logistic_no_et);
        // Edit mode is decided once, from the starting values: if either one is not empty, it is
        // an edit. For example, passing only a company name gives 1, while passing both as null or
        // empty gives 0.
        final boolean isEdit = LocalTextUtil.isNotEmpty(companyName) || LocalTextUtil.isNotEmpty(logisticNo);
        // Skipping setText for null values leaves the layout's own text in place.
        if (companyName != null) {
            companyEt.setText(companyName);
        }
        if (logisticNo != null) {
            logisticNoEt.setText(logisticNo);
        }
        view.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a field of only spaces count as empty.
                String company = companyEt.getText().toString().trim();
                String number = logisticNoEt.getText().toString().trim();
                // initToast prepares the base class's toast, which the two messages below use.
                initToast();
                // The company is checked before the number, so when both are empty only the
                // company message shows.
                if (company.length() == 0) {
                    toast.show("请填写物流公司");
                    return;
                }
                if (number.length() == 0) {
                    toast.show("请填写物流单号");
                    return;
                }
                // The dialog closes only after both fields pass, and before the detail view is
                // told.
                dismiss();
                if (detailView != null) {
                    detailView.showRefundProgress(company, number, isEdit ? 1 : 0);
                }
            }
        });
    }
}
