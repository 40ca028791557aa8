/*
 * Builds a plain AlertDialog list from the years the listener supplies and reports the tapped
 * index back to that listener. The listener is both where the data comes from and where the choice
 * goes. Labels are read once, when the dialog is created.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.wellaren.iyoursuv.model.bean.NewCarYearBean;

import java.util.List;

/**
 * Year picker of the new-car calendar: lists the years the listener holds and hands back the
 * position of the one tapped.
 */
public class NewCarChooseYearDialog extends DialogFragment {

    /**
     * Implemented by the host; getYearList is read once per dialog creation.
     */
    public interface ChooseYearListener {
        /**
         * Years to offer; null while none are loaded.
         */
        List<NewCarYearBean> getYearList();

        /**
         * The position is an index into the list getYearList returned when the dialog was built.
         */
        void onYearSelected(int position);
    }

    /**
     * Stored but not used; onCreateDialog uses requireContext() instead.
     */
    public Context context;
    public ChooseYearListener listener;

    /**
     * The context and listener live only in fields, not in the arguments bundle, so an instance
     * the system recreates has neither and shows no items.
     */
    public static NewCarChooseYearDialog newInstance(Context context, ChooseYearListener listener) {
        NewCarChooseYearDialog dialog = new NewCarChooseYearDialog();
        dialog.context = context;
        dialog.listener = listener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<NewCarYearBean> yearList = listener != null ? listener.getYearList() : null;
        // A missing listener or list gives zero labels and an empty list dialog.
        int size = yearList == null ? 0 : yearList.size();
        String[] labels = new String[size];
        for (int i = 0; i < size; i++) {
            NewCarYearBean year = yearList.get(i);
            // A null entry gets an empty label, so the indexes still match the list. For example,
            // with three entries and the middle one null, labels[1] is "".
            labels[i] = year != null ? year.getLabel() : "";
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(labels, (dialog, which) -> {
                    // which is the index in labels, and so the index in the year list too.
                    if (listener != null) {
                        listener.onYearSelected(which);
                    }
                })
                .create();
    }
}
