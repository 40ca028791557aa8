// Stand-in for the helper classes of the unnamed.* package (a decompiler placeholder package, not in the tree, used by com.selmedex.sdk.WebViewJieTuActivity): a plain two-button alert dialog.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

/** Call init() first, then the setters, then show(); a button runs its listener and closes the dialog. */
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
        builder.setPositiveButton(text, null);
        positiveListener = listener;
        return this;
    }

    public SimpleDialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, null);
        negativeListener = listener;
        return this;
    }

    public AlertDialog show() {
        AlertDialog dialog = builder.show();
        bind(dialog, DialogInterface.BUTTON_POSITIVE, positiveListener);
        bind(dialog, DialogInterface.BUTTON_NEGATIVE, negativeListener);
        return dialog;
    }

    private static void bind(final AlertDialog dialog, int which, final View.OnClickListener listener) {
        Button button = dialog.getButton(which);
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
