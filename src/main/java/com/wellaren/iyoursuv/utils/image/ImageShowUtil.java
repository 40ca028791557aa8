/*
 * Loads a server image into an ImageView through Glide, clearing the view to a placeholder
 * background only when it is handed a different URL.
 */
package com.wellaren.iyoursuv.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;

public class ImageShowUtil {

    public static void showImg(Context mContext, ImageView mIv, String imgUrl){
        String img = FilePathUtil.getIconWithServerPath(imgUrl);
        // The tag keeps the last URL shown; a null URL or an unchanged tag skips the reset, so the
        // current picture stays up while Glide loads again.
        if(imgUrl != null &&
                (mIv.getTag(R.id.image_tag) == null ||
                        !imgUrl.equals(mIv.getTag(R.id.image_tag)))){
            mIv.setTag(R.id.image_tag, imgUrl);
            mIv.setImageResource(0);
            mIv.setBackgroundResource(R.mipmap.small_image_bg);
        }
        GlideUtil.getInstance().loadBitmapCenterCrop(mContext, img, mIv, R.color.color_00000000);
    }

}
