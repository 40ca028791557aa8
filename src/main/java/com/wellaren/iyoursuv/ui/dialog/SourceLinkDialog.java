/*
 * Carries the link in the fragment arguments under KEY_SOURCE_LINK, so it is kept when the
 * fragment is recreated. onCreateView reads the link back, shows it, and wires the copy and cancel
 * buttons. Copy writes the link as plain text, confirms with a short toast and closes the dialog;
 * cancel only closes it.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.wellaren.iyoursuv.R;

/**
 * 来源链接: shows the link a post was taken from; "复制" puts it on the clipboard.
 */
public class SourceLinkDialog extends DialogFragment {

    public static final String KEY_SOURCE_LINK = "source_link";

    public static SourceLinkDialog newInstance(String sourceLink) {
        SourceLinkDialog dialog = new SourceLinkDialog();
        Bundle args = new Bundle();
        args.putString(KEY_SOURCE_LINK, sourceLink);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.source_link_dialog, container, false);
        // Without arguments the link is null, and the text view shows nothing.
        final String link = getArguments() != null ? getArguments().getString(KEY_SOURCE_LINK) : null;
        TextView linkTv = (TextView) rootView.findViewById(R.id.source_link_tv);
        linkTv.setText(link);
        rootView.findViewById(R.id.copy_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) v.getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // Without a clipboard service nothing is copied and no toast appears, but the
                // dialog still closes.
                if (clipboard != null) {
                    // "source_link" here is only the clip's label; the link is its text.
                    clipboard.setPrimaryClip(ClipData.newPlainText("source_link", link));
                    Toast.makeText(v.getContext(), "已复制", Toast.LENGTH_SHORT).show();
                }
                dismiss();
            }
        });
        rootView.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return rootView;
    }
}
