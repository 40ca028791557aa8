/*
 * Shows one URL in a bottom dialog. The factory stores the activity and URL on the instance, and
 * onCreateView builds the SDK WebView with JavaScript enabled and loads that URL. The close button
 * dismisses the dialog, and the WebView is destroyed when the view is torn down.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;

/**
 * Bottom sheet that shows one web page (rules and the like) with a close button.
 */
public class WebViewCommonDialog extends BaseBottomDialogFragment {

    public static final String TAG = WebViewCommonDialog.class.getSimpleName();

    public FragmentActivity activity;
    public String url;
    public WebView webView;

    /**
     * The values go into fields rather than arguments, so this factory must set url before
     * onCreateView reads it.
     */
    public static WebViewCommonDialog newInstance(FragmentActivity activity, String url) {
        WebViewCommonDialog dialog = new WebViewCommonDialog();
        dialog.activity = activity;
        dialog.url = url;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //remove default title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.web_view_common_dialog, container, false);
        webView = rootView.findViewById(R.id.web_view);
        // JavaScript is switched on before loadUrl, so scripts on the first page load already run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        rootView.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The null check skips destruction when no view was ever built. Nulling the field prevents
        // a second destroy, and it drops the reference before the base class tears the view down.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
