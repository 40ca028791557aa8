package com.wellaren.iyoursuv.utils.videopicker;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the picker's thumbnails with Glide, centre-cropped into the cell.
 */
public class GlideLoad {

    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).centerCrop().into(imageView);
    }
}
