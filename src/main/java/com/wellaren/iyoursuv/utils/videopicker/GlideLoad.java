package com.wellaren.iyoursuv.utils.videopicker;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.wellaren.library.image.GlideUtil;

/**
 * Loads the picker's thumbnails with Glide, centre-cropped into the cell; the cell's layout
 * drawable shows until a thumbnail comes.
 */
public class GlideLoad {

    public void loadImage(ImageView imageView, String imagePath) {
        // Taking the view's context ties the load to the lifecycle of the screen that shows it.
        Glide.with(imageView.getContext()).load(imagePath).centerCrop()
                .apply(GlideUtil.layoutPlaceholder(imageView)).into(imageView);
    }
}
