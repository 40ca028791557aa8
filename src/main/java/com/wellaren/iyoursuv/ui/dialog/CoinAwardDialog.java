/*
 * DialogFragment that inflates coin_award_dialog in onCreateView and wires its two buttons; in
 * onStart it makes the dialog window's background transparent.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

/**
 * 新用户有车币奖励弹窗: shown once to logged-out users of the award channels. Its button opens the
 * login page; the close button only dismisses.
 */
public class CoinAwardDialog extends DialogFragment {
    public static final String TAG = CoinAwardDialog.class.getSimpleName();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coin_award_dialog, container, false);
        view.findViewById(R.id.receive_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first; dismissAllowingStateLoss does not throw when the host's
                // state has already been saved.
                dismissAllowingStateLoss();
                // Navigation happens only while the fragment is still attached to an activity.
                if (getActivity() != null) {
                    NavigatorUtil.navigateToLogin(getActivity());
                }
            }
        });
        view.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // When the fragment has no dialog, there is no window to style.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Replaces the window's default background, so only the inflated layout's own drawing
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
