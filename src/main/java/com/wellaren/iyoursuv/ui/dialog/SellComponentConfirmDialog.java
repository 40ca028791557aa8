/*
 * Shows a sell confirmation for one warehouse component, using NiftyDialogBuilder's own title, OK
 * and cancel buttons around a custom layout. The layout shows the component's icon, name and sell
 * price, taken from a lookup of the item's goods id. OK dismisses the dialog and passes the item
 * to SellComponentDialogHandler. Everything is built in the constructor, so show only displays it.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGoodsBean;
import com.wellaren.iyoursuv.network.result.refit.WarehouseDataResult;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class SellComponentConfirmDialog {

    public FragmentActivity activity;
    public NiftyDialogBuilder dialogBuilder;
    public WarehouseDataResult.WarehouseItemBean warehouseItem;
    public SellComponentDialogHandler handler;

    /**
     * buildDialog fills local views found with findViewById, not these annotated fields. The
     * fields are set only if a ButterKnife binding is run on this object.
     */
    @BindView(R.id.component_pic)
    public ImageView mComponentPic;
    @BindView(R.id.component_name_tv)
    public TextView mComponentNameTv;
    @BindView(R.id.grant_count_tips)
    public TextView mGrantCountTips;
    @BindView(R.id.grant_count_tv)
    public TextView mGrantCountTv;

    public SellComponentConfirmDialog(FragmentActivity activity, WarehouseDataResult.WarehouseItemBean warehouseItemBean,
                                      SellComponentDialogHandler handler) {
        this.activity = activity;
        this.warehouseItem = warehouseItemBean;
        this.handler = handler;
        buildDialog();
    }

    public void show() {
        if (dialogBuilder != null) {
            dialogBuilder.show();
        }
    }

    public final void buildDialog() {
        View view = View.inflate(activity, R.layout.sell_component_confirm_dialog, null);
        ImageView componentPic = (ImageView) view.findViewById(R.id.component_pic);
        TextView componentNameTv = (TextView) view.findViewById(R.id.component_name_tv);
        TextView grantCountTv = (TextView) view.findViewById(R.id.grant_count_tv);

        // The numeric goods id becomes a string key for the lookup. The bean supplies the icon
        // URL, name and sell price.
        BaseGoodsBean goodsBean = RefitUtil.getBaseGoods(activity, warehouseItem.getGoodsId() + "");
        // The image request is tied to the activity, and the mipmap mask serves as the placeholder
        // image.
        GlideUtil.getInstance().loadPlaceholderImage(GlideUtil.getRequestsFromActivity(activity), goodsBean.getIconUrl(),
                componentPic, R.mipmap.gzc_icon_card_mask_small, 0);
        componentNameTv.setText(goodsBean.getName());
        // Prefixes the formatted sell price with a dollar sign. The char joins as text because the
        // other operand is a String.
        grantCountTv.setText('$' + IYourSuvUtil.formatNumber(goodsBean.getSellPrice()));

        dialogBuilder = NiftyDialogBuilder.createDefault(activity);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText("是否卖出车件");
        dialogBuilder.setMessageText((CharSequence) null);
        // 0 equals View.VISIBLE. These calls come after hideOptionalPanels and show the builder's
        // OK and cancel buttons.
        dialogBuilder.setOkVisibility(0);
        dialogBuilder.setCancelVisibility(0);
        // No cancel listener is set here, so what a cancel tap does is left to the builder.
        dialogBuilder.setCancelClickListener((View.OnClickListener) null);
        dialogBuilder.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then passes the whole item, not a count, to the handler.
                dialogBuilder.dismiss();
                handler.onSellComponent(warehouseItem);
            }
        });

        dialogBuilder.setCustomView(view);
    }

    public interface SellComponentDialogHandler {
        void onSellComponent(WarehouseDataResult.WarehouseItemBean warehouseItemBean);
    }
}
