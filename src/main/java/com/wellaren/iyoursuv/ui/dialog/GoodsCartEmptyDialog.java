/*
 * Bottom-anchored dialog fragment holding one inflated layout with a close button. onCreate
 * inflates the root once. onCreateView binds the close button to it with ButterKnife and returns
 * it. onStart runs after the dialog window exists and makes the window transparent, full width and
 * cancellable by back or an outside tap.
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
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.view.GoodsDetailView;

public class GoodsCartEmptyDialog extends DialogFragment {

    /**
     * goodsDetailView is not kept; only the context is stored, and onCreate does not need it.
     */
    public static GoodsCartEmptyDialog newInstance(Context context,
                                                   GoodsDetailView goodsDetailView) {
        GoodsCartEmptyDialog dialog = new GoodsCartEmptyDialog();
        dialog.context = context;
        return dialog;
    }

    public Context context;

    @BindView(R.id.close_btn)
    public ImageView closeBtn;

    public LinearLayout rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with the fragment's own context, which a fragment recreated by the system has
        // too; the stored one is set only by newInstance.
        rootView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_goods_cart_empty, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before the returned view becomes the dialog's content, which requestWindowFeature
        // requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fills the @BindView closeBtn from rootView, so onCreate must already have inflated
        // rootView.
        ButterKnife.bind(this, rootView);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog.
        if (null != dialog) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // The window is made transparent so only the layout's own background is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // Full screen width, with the height wrapped to the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
