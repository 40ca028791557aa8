/*
 * Lets the user type a declaration in a top-anchored, full-width DialogFragment and hands the text
 * to an EditDeclarationDialogHandler. newInstance stores the context and handler on plain fields,
 * and onCreate inflates the layout from that context. onCreateView wires a live character counter
 * and the close and confirm buttons, and onStart restyles the window. The fragment therefore
 * relies on being created through newInstance in the same process.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.wellaren.iyoursuv.R;

public class EditDeclarationDialog extends DialogFragment {

    public Context context;
    public EditDeclarationDialogHandler handler;
    /**
     * Built in onCreate and returned by onCreateView; it stays null when the fragment closes
     * itself early.
     */
    public RelativeLayout rootView;

    /**
     * Uses fields rather than setArguments, so nothing set here is kept in the fragment's saved
     * state.
     */
    public static EditDeclarationDialog newInstance(Context context, EditDeclarationDialogHandler handler){
        EditDeclarationDialog dialog = new EditDeclarationDialog();
        dialog.context = context;
        dialog.handler = handler;
        return dialog;
    }

    public interface EditDeclarationDialogHandler{

        void onDeclarationSubmit(String manifesto);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment recreated by the system has no context or handler, so it closes itself and
        // shows no view.
        if (context == null) {
            dismiss();
            return;
        }
        // Inflated with no parent, so the root's own layout width and height are not applied;
        // onStart sizes the window instead.
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.edit_declaration_dialog,null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Matches the early dismiss in onCreate: rootView was never built, so there is no view to
        // return.
        if (context == null) {
            return null;
        }
        // Must run before the dialog's content view is set, which DialogFragment does after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        final EditText editText = (EditText) rootView.findViewById(R.id.declaration_et);
        final TextView countTV = (TextView) rootView.findViewById(R.id.input_count_tv);
        ImageView closeBtn = (ImageView) rootView.findViewById(R.id.btn_cancel);
        ImageView confirmBtn = (ImageView) rootView.findViewById(R.id.btn_confirm);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the changed slice, so typing a fifth character
                // shows 5/32. The 32 is only printed here; this code does not cap the input.
                int length = editText.getText().toString().length();
                countTV.setText(String.valueOf(length) + "/32");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss is requested first, then the handler receives the raw text, which may be
                // empty.
                dismiss();
                handler.onDeclarationSubmit(editText.getText().toString());
            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null){
            // Back press and taps outside both close the dialog without calling the handler.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // A transparent background lets the layout's own shape show, and TOP gravity with
            // MATCH_PARENT width pins it as a strip across the top.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.TOP);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
