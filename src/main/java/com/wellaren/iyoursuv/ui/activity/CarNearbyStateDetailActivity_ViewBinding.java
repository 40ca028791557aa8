/*
 * Connects CarNearbyStateDetailActivity to its layout. The constructor finds each required view
 * under source, checks its type, stores it in the activity's fields and wires three views' clicks
 * to the activity's handlers. The lookups throw if a view is missing or of another type, naming
 * the field or method in the message. unbind reverses this and may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;

public class CarNearbyStateDetailActivity_ViewBinding<T extends CarNearbyStateDetailActivity>
        implements Unbinder{
    /**
     * The bound activity. unbind sets it to null, which marks the binding as cleared.
     */
    protected T target;

    /**
     * Click views kept only so unbind can remove their listeners.
     */
    private View titleBackView;
    private View phoneQuesView;
    private View downloadSavePicView;

    public CarNearbyStateDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field " +
                "'mTitleLayout'", LinearLayout.class);
        // The view is found first and cast afterwards because it serves both as a field and as a
        // click target; the description names both for the error message.
        View view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackImg' " +
                "and method 'onTitleBackClicked'");
        target.mTitleBackImg = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackImg'",
                ImageView.class);
        titleBackView = view;
        // Repeat clicks that land before the listener re-enables itself are dropped, so a double
        // tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTitleBackClicked();
            }
        });
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field " +
                "'mTitleNameTv'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field " +
                "'mViewPager'", ViewPagerFixed.class);
        target.mNewsContentTv = Utils.findRequiredViewAsType(source, R.id.news_content_tv, "field" +
                " 'mNewsContentTv'", TextView.class);
        target.mNewsPanelLayout = Utils.findRequiredViewAsType(source, R.id.news_panel_layout, "field " +
                "'mNewsPanelLayout'", LinearLayout.class);
        target.mCurPageTv = Utils.findRequiredViewAsType(source, R.id.cur_page_tv, "field " +
                "'mCurPageTv'", TextView.class);
        target.mPicScanPageTv = Utils.findRequiredViewAsType(source, R.id.pic_scan_page_tv, "field " +
                "'mPicScanPageTv'", TextView.class);
        target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.phone_ques_layout, "field 'mPhoneQuesLayout' " +
                "and method 'onPhoneQuesClicked'");
        target.mPhoneQuesLayout = Utils.castView(view, R.id.phone_ques_layout, "field 'mPhoneQuesLayout'",
                FrameLayout.class);
        phoneQuesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPhoneQuesClicked();
            }
        });
        target.mPicScanStatusLayout = Utils.findRequiredViewAsType(source, R.id.pic_scan_status_layout, "field 'mPicScanStatusLayout'", FrameLayout.class);
        target.mPageAllTv = Utils.findRequiredViewAsType(source, R.id.page_all_tv, "field 'mPageAllTv'", TextView.class);
        // This view has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.download_save_pic_tv, "method 'onDownloadSavePicClicked'");
        downloadSavePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDownloadSavePicClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the activity no longer points at its views; any later use of these fields in
        // the activity throws NullPointerException.
        target.mTitleLayout = null;
        target.mTitleBackImg = null;
        target.mTitleNameTv = null;
        target.mViewPager = null;
        target.mNewsContentTv = null;
        target.mNewsPanelLayout = null;
        target.mCurPageTv = null;
        target.mPicScanPageTv = null;
        target.mTopLayout = null;
        target.mPhoneQuesLayout = null;
        target.mPicScanStatusLayout = null;
        target.mPageAllTv = null;

        // The listeners are removed before the references are dropped, because each listener holds
        // the target activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        phoneQuesView.setOnClickListener(null);
        phoneQuesView = null;
        downloadSavePicView.setOnClickListener(null);
        downloadSavePicView = null;

        this.target = null;
    }
}
