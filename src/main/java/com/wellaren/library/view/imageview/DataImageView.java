package com.wellaren.library.view.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture of a rich-text editor block that keeps the data of its upload: the remote address
 * (imageUrl), the local file (localImageUrl), whether the upload is done and whether it was
 * cancelled (the block was deleted while uploading).
 */
public class DataImageView extends AppCompatImageView {

    /**
     * The remote address of the picture; getImageUrl returns whatever was last set.
     */
    private String imageUrl;
    private String localImageUrl;
    /**
     * upload and cancelUpload are separate flags. This view only stores them, and their owner
     * keeps them consistent.
     */
    private boolean upload;
    private boolean cancelUpload;

    public DataImageView(Context context) {
        super(context);
    }

    public DataImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DataImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLocalImageUrl(String localImageUrl) {
        this.localImageUrl = localImageUrl;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    public boolean isCancelUpload() {
        return cancelUpload;
    }

    public void setCancelUpload(boolean cancelUpload) {
        // Set when the block is deleted during its upload, so a later upload result can be checked
        // against it.
        this.cancelUpload = cancelUpload;
    }
}
