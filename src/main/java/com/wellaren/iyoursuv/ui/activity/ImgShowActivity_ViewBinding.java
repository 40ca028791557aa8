/*
 * Connects ImgShowActivity's annotated fields and click handlers to the views under a given root:
 * each required view is looked up by id, cast to its field type and assigned into the activity.
 * The back and right images get debouncing click listeners that call onTitleBackClick and
 * onSaveClick, and those two views are kept here so that unbind can detach the listeners. The
 * constructor must run before the activity uses its bound fields, and unbind clears everything and
 * may be called only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;

public class ImgShowActivity_ViewBinding implements Unbinder {
    public ImgShowActivity target;

    public View titleBackView;
    public View rightView;

    @UiThread
    public ImgShowActivity_ViewBinding(ImgShowActivity target, View source) {
        this.target = target;

        // The string names the field so that the library's error can identify it when the id is
        // missing or the view has the wrong type.
        target.mTitleLayout = Utils.findRequiredViewAsType(source,
                R.id.top_title_layout, "field 'mTitleLayout'",
                LinearLayout.class);
        target.mTitleNameTv = Utils.findRequiredViewAsType(source,
                R.id.top_title_name_tv, "field 'mTitleNameTv'",
                TextView.class);
        // Looked up without a type first because the same view also carries a click handler;
        // castView then checks that it is an ImageView.
        View titleBackView = Utils.findRequiredView(source,
                R.id.top_title_back_img, "field 'mTitleBackImg' " +
                        "and method 'onTitleBackClick'");
        target.mTitleBackImg = Utils.castView(titleBackView,
                R.id.top_title_back_img, "field 'mTitleBackImg'",
                ImageView.class);
        this.titleBackView = titleBackView;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // cannot run a handler twice in a row.
        titleBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onTitleBackClick();
            }
        });

        View rightView = Utils.findRequiredView(source,
                R.id.top_title_right_img, "field 'mRightImg' " +
                        "and method 'onSaveClick'");
        target.mRightImg = Utils.castView(rightView,
                R.id.top_title_right_img,
                "field 'mRightImg'", ImageView.class);
        this.rightView = rightView;
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSaveClick();
            }
        });

        target.mViewPager = Utils.findRequiredViewAsType(source,
                R.id.vp_show_img, "field 'mViewPager'",
                ViewPagerFixed.class);

        target.mPicNameTv = Utils.findRequiredViewAsType(source,
                R.id.pic_depiction_name, "field 'mPicNameTv'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first means a second call takes the IllegalStateException branch instead
        // of detaching again.
        ImgShowActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mTitleLayout = null;
            target.mTitleNameTv = null;
            target.mTitleBackImg = null;
            target.mRightImg = null;
            target.mViewPager = null;
            target.mPicNameTv = null;

            // The listeners capture the activity, so removing them means these views no longer
            // hold it once the binding is cleared.
            this.titleBackView.setOnClickListener(null);
            this.titleBackView = null;
            this.rightView.setOnClickListener(null);
            this.rightView = null;
        }
    }
}
