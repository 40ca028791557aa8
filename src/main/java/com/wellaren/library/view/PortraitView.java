/*
 * Loads an image URL into this view with Glide as a circle crop, showing a default icon while
 * loading and on error. The RequestManager variants run whenever a manager is given, while the
 * activity variants skip the load when the activity is null or finishing. The thumb variants turn
 * the URL into a thumbnail path through PicPathUtil and then delegate to the matching
 * loadPortrait. Every load catches and prints exceptions instead of throwing them.
 */
package com.wellaren.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wellaren.library.R;
import com.wellaren.toolslib.utils.PicPathUtil;

public class PortraitView extends AppCompatImageView {

    public PortraitView(Context context) {
        super(context);
    }

    public PortraitView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PortraitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses the caller's RequestManager, so the request follows whatever lifecycle that manager was
     * created for. A null manager leaves the current image untouched.
     */
    public void loadPortrait(RequestManager manager, String url) {
        if (null == manager) {
            return;
        }

        try {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_head_icon).error(R.mipmap.default_head_icon)
                    .transform(new CircleCrop());

            manager.load(url).apply(options).into(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Private, so it is reached only through loadPortraitThumb with an activity. The finishing
     * check means no request is started for an activity that is closing.
     */
    private void loadPortrait(FragmentActivity activity, String url) {
        if (null == activity || activity.isFinishing()) {
            return;
        }

        try {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_head_icon).error(R.mipmap.default_head_icon)
                    .transform(new CircleCrop());

            Glide.with(activity).load(url).apply(options).into(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadPortraitIcon(FragmentActivity activity, String url) {
        if (null == activity || activity.isFinishing()) {
            return;
        }

        try {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_img_default).error(R.mipmap.icon_img_default)
                    .transform(new CircleCrop());

            Glide.with(activity).load(url).apply(options).into(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * defaultRes serves as both the placeholder and the error image, so a failed load keeps
     * showing it.
     */
    public void loadPortraitIconWithDefault(FragmentActivity activity, String url, int defaultRes) {
        if (null == activity || activity.isFinishing()) {
            return;
        }

        try {
            RequestOptions options = new RequestOptions().placeholder(defaultRes).error(defaultRes)
                    .transform(new CircleCrop());

            Glide.with(activity).load(url).apply(options).into(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The URL is mapped to a thumbnail path by PicPathUtil before loading.
     */
    public void loadPortraitThumb(RequestManager manager, String url) {
        loadPortrait(manager, PicPathUtil.getThumbPath(url));
    }

    public void loadPortraitThumb(FragmentActivity activity, String url) {
        loadPortrait(activity, PicPathUtil.getThumbPath(url));
    }
}
