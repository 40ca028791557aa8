/*
 * Shows a bottom-anchored guide sheet as a DialogFragment whose views are bound with ButterKnife.
 * onCreate inflates the layout with the fragment's own context. onCreateView binds the annotated
 * fields and the cancel click to that root, sets a vertical layout manager on the detail list and
 * returns the root. onStart then makes the window transparent, full width and pinned to the
 * bottom.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;

public class EnergyAwardGuideDialog extends DialogFragment {

    @BindView(R.id.btn_cancel)
    public ImageView mCancelBtn;
    @BindView(R.id.guide_tv)
    public TextView mGuideTv;
    @BindView(R.id.guide_detail_recycler)
    public RecyclerView mGuideDetailRecycler;
    @BindView(R.id.tips_tv)
    public TextView mTipsTv;

    /**
     * context is never assigned in this class; onCreate inflates with the fragment's own context,
     * which a fragment recreated by the system has too.
     */
    public RelativeLayout rootView;
    public Context context;

    /**
     * Attached by ButterKnife.bind in onCreateView; dismisses the underlying Dialog directly.
     */
    @OnClick(R.id.btn_cancel)
    public void onCancelBtnClick() {
        getDialog().dismiss();

    }
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext is available here because the fragment is already attached when onCreate
        // runs.
        rootView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.energy_award_guide_dialog,
                null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must come before the recycler setup below, because the bound fields stay null until this
        // call fills them from rootView.
        ButterKnife.bind(this, rootView);
        mGuideDetailRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager
                .VERTICAL, false));

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back press and outside taps close it. BOTTOM gravity with MATCH_PARENT width and
            // WRAP_CONTENT height makes a full-width sheet as tall as its content.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
        }
    }
}
