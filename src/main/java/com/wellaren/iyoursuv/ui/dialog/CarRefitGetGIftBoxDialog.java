/*
 * Announces a received item. It resolves goodsId to a BaseGoodsBean through RefitUtil, then shows
 * that item's icon, name and star rating in a NiftyDialogBuilder popup with a close button. Lookup
 * and image loading start in the constructor, before show is called.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGoodsBean;
import com.wellaren.iyoursuv.ui.customview.refit.RefitStarsView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class CarRefitGetGIftBoxDialog {

    public NiftyDialogBuilder dialogBuilder;
    public Context context;
    public int goodsId;

    public CarRefitGetGIftBoxDialog(Context context, int goodsId) {
        this.context = context;
        this.goodsId = goodsId;
        initView();
    }

    /**
     * Works for any constructed instance, since the constructor has already run initView.
     */
    public void show(){
        if (dialogBuilder != null){
            dialogBuilder.show();
        }

    }

    public final void initView(){
        View view = View.inflate(context, R.layout.car_refit_get_gift_box_layout, null);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.btn_close);
        ImageView goodsIcon = (ImageView) view.findViewById(R.id.goods_icon);
        TextView goodsName = (TextView) view.findViewById(R.id.goods_name);
        RefitStarsView starsView = (RefitStarsView) view.findViewById(R.id.refit_star_view);
        // The id is turned into a string for the lookup, e.g. 42 becomes "42". The result is
        // dereferenced right away, so the id must name an item RefitUtil knows.
        BaseGoodsBean goodsItem = RefitUtil.getBaseGoods(context, "" + goodsId);
        // Glide loads the URL asynchronously, so the icon may appear a moment after the popup is
        // shown.
        GlideUtil.getInstance().loadImage(context, goodsItem.getIconUrl(), goodsIcon);
        goodsName.setText(goodsItem.getName());
        // The star value is passed straight from the bean; RefitStarsView decides how it is drawn.
        starsView.refreshStarCount(goodsItem.getStar());

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setCustomView(view);
    }
}
