/*
 * Sizes an avatar and its FrameLayout container, the container through new LinearLayout parameters
 * with a dp7 left margin, then loads the avatar as a circle via GlideUtil and sets or hides the
 * badge on ivSpecialCar.
 */
package com.wellaren.iyoursuv.utils.image;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.image.GlideUtil;

public class FlagUserIconUtil {

    public static void initHeadView(Context context, int isSpecialCar, int isLeader, String url, ImageView imageView, ImageView ivSpecialCar, FrameLayout frameLayout, int dp7, int width, int height) {

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        lp.setMargins(dp7, 0, 0, 0);
        frameLayout.setLayoutParams(lp);

        // Edits the view's existing parameters so their parent-specific type survives; params is
        // null if the view has none.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        imageView.setLayoutParams(params);
        GlideUtil.getInstance().loadCircleImage(context,url,imageView);
        // isLeader == 1 wins: with both flags 1 the expert badge shows, isSpecialCar == 1 alone
        // gives the rider badge, and any other values hide it.
        if (isLeader == 1) {
            ivSpecialCar.setVisibility(View.VISIBLE);
            ivSpecialCar.setBackgroundResource(R.mipmap.user_icon_flag_expert_icon);
        } else {
            if (isSpecialCar == 1) {
                ivSpecialCar.setVisibility(View.VISIBLE);
                ivSpecialCar.setBackgroundResource(R.mipmap.user_icon_flag_rider_icon);
            } else {
                ivSpecialCar.setVisibility(View.GONE);
            }
        }
    }
}
