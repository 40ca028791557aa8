/*
 * Builds a NiftyDialog around a CarComputeCostBean in the constructor, filling the title and tip
 * text. For one fixed title, the extra layout is shown instead of the tip text. showDialog and
 * dismissDialog act only once the builder exists, and the acknowledge button dismisses the dialog.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarComputeCostBean;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class CarComputeTipsDialog implements View.OnClickListener{

    public Context context;
    public NiftyDialogBuilder dialogBuilder;
    public CarComputeCostBean costBean;

    /**
     * The bean must be non-null because buildDialog reads it straight away.
     */
    public CarComputeTipsDialog(Context context, @NonNull CarComputeCostBean costBean) {
        this.context = context;
        this.costBean = costBean;
        buildDialog();
    }

    public void dismissDialog(){
        if (dialogBuilder != null){
            dialogBuilder.dismiss();
        }
    }

    public final void buildDialog(){
        View dialogContent = View.inflate(context, R.layout.car_compute_tips_dialog, null);
        ViewHolder holder = new ViewHolder(dialogContent);
        holder.dialogTitleTv.setText(costBean.getTipTitle());
        holder.contentTv.setText(costBean.getTip());
        // Calling equals on the constant means a null title yields false instead of throwing.
        boolean isCarShipTax = "\u8f66\u8239\u4f7f\u7528\u7a0e\u8bf4\u660e".equals(costBean.getTipTitle());
        // Exactly one of the extra layout and the tip text is visible: the layout for that title,
        // the text for any other title.
        holder.contentExtraLayout.setVisibility(isCarShipTax ? View.VISIBLE: View.GONE);
        holder.contentTv.setVisibility(isCarShipTax ? View.GONE: View.VISIBLE);

        holder.haveKnowTv.setOnClickListener(this);

        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText(null);
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setMessageText(null);
        dialogBuilder.setCustomView(dialogContent);
    }

    public void showDialog(){
        if (dialogBuilder != null){
            dialogBuilder.show();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Only the acknowledge button is given this listener, and any other id falls through
        // without effect.
        switch (viewId){
            case R.id.know_btn_id:
                dismissDialog();
                break;
        }
    }

    public static class ViewHolder{
        @BindView(R.id.dialog_title_id)
        public TextView dialogTitleTv;
        @BindView(R.id.tips_content_id)
        public TextView contentTv;
        @BindView(R.id.content_extra_layout_id)
        public LinearLayout contentExtraLayout;
        @BindView(R.id.know_btn_id)
        public TextView haveKnowTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
