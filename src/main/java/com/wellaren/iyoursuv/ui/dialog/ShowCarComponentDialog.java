/*
 * The constructor stores the data holder and immediately builds the whole view from it in
 * initView. initView loads the image through GlideUtil and sets the name, price and star view.
 * show then displays the prepared NiftyDialogBuilder. The data is read only once, so changing it
 * after construction does not change what is shown.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.refit.RefitStarsView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

/**
 * Shows one component fitted on a car: its image, name, price in points and star count.
 */
public class ShowCarComponentDialog {

    public NiftyDialogBuilder dialogBuilder;
    public Context context;
    /**
     * Must be non-null when the constructor runs, because initView reads every field of it.
     */
    public CarComponentDialogData data;

    /**
     * What the dialog shows; the callers fill it from the component's goods and resource entries.
     */
    public static class CarComponentDialogData {
        public String imageUrl;
        public String name;
        /**
         * Shown as plain digits.
         */
        public int price;
        /**
         * Passed unchanged to RefitStarsView.refreshStarCount.
         */
        public int starCount;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getStarCount() {
            return starCount;
        }

        public void setStarCount(int starCount) {
            this.starCount = starCount;
        }
    }

    public ShowCarComponentDialog(Context context, CarComponentDialogData data) {
        this.context = context;
        this.data = data;
        initView();
    }

    public void show(){
        if (dialogBuilder != null){
            dialogBuilder.show();
        }
    }

    /**
     * This method is final, so the call from the constructor cannot reach a subclass override.
     */
    public final void initView(){
        View view = View.inflate(context, R.layout.show_car_component_dialog, null);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.btn_close);
        ImageView componentImg = (ImageView) view.findViewById(R.id.component_img);
        TextView componentName = (TextView) view.findViewById(R.id.component_name_tv);
        TextView componentPrice = (TextView) view.findViewById(R.id.component_price_tv);
        RefitStarsView starsView = (RefitStarsView) view.findViewById(R.id.refit_star_view);
        GlideUtil.getInstance().loadImage(context, data.getImageUrl(), componentImg);
        componentName.setText(data.getName());
        // An int price shows as digits; for example, 300 becomes "300".
        componentPrice.setText(String.valueOf(data.getPrice()));
        starsView.refreshStarCount(data.getStarCount());

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads dialogBuilder only when clicked, after it has been assigned
                // below.
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        // The title, message and optional panels are cleared and the background made transparent,
        // so only the inflated layout shows.
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setCustomView(view);
    }
}
