package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * Two-button confirm dialog; each button runs its listener and then closes the dialog.
 */
public class SimpleDialogBuilder {
    private final Context context;
    private AlertDialog.Builder builder;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public SimpleDialogBuilder(Context context) {
        this.context = context;
    }

    public SimpleDialogBuilder init() {
        builder = new AlertDialog.Builder(context);
        return this;
    }

    public SimpleDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public SimpleDialogBuilder setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public SimpleDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public SimpleDialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        positiveListener = listener;
        builder.setPositiveButton(text, null);
        return this;
    }

    public SimpleDialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
        negativeListener = listener;
        builder.setNegativeButton(text, null);
        return this;
    }

    public void show() {
        final AlertDialog dialog = builder.create();
        dialog.show();
        bind(dialog, AlertDialog.BUTTON_POSITIVE, positiveListener);
        bind(dialog, AlertDialog.BUTTON_NEGATIVE, negativeListener);
    }

    private void bind(final AlertDialog dialog, int which, final View.OnClickListener listener) {
        View button = dialog.getButton(which);
        if (button == null) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
    }
}
