/*
 * Connects LotteryRecordActivity's bound fields and click methods to the views under a given root
 * view, and reverses this in unbind. The constructor looks up each id, casts the view to the
 * field's type and stores it on the target. For the back button and the three tab layouts, it also
 * installs a click listener that calls the matching activity method. Those four views are kept in
 * fields here so that unbind can remove their listeners after nulling the target's fields.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class LotteryRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    public LotteryRecordActivity target;

    /**
     * These four views are held only so that unbind can detach their click listeners.
     */
    public View titleBackBtnView;
    public View allBtnLayoutView;
    public View playingBtnLayoutView;
    public View endBtnLayoutView;

    @UiThread
    public LotteryRecordActivity_ViewBinding(LotteryRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source; the description string names
        // both the field and the method, so that error identifies what failed to bind.
        view = Utils.findRequiredView(source, R.id.mTitleBackBtn, "field 'mTitleBackBtn' and method 'goBack'");
        // castView checks that the found view is an ImageView and throws if it is not.
        target.mTitleBackBtn = Utils.castView(view, R.id.mTitleBackBtn, "field 'mTitleBackBtn'", ImageView.class);
        titleBackBtnView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
        // forwards the tap to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.mTitleName, "field 'mTitleName'", TextView.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.mTitleLayout, "field 'mTitleLayout'", LinearLayout.class);
        target.mAllBtn = Utils.findRequiredViewAsType(source, R.id.mAllBtn, "field 'mAllBtn'", TextView.class);
        // The underlines are stored without a cast because their fields are typed as plain View.
        target.mAllBtnUnderline = Utils.findRequiredView(source, R.id.mAllBtnUnderline, "field 'mAllBtnUnderline'");
        view = Utils.findRequiredView(source, R.id.mAllBtnLayout, "field 'mAllBtnLayout' and method 'onAllBtnClick'");
        target.mAllBtnLayout = Utils.castView(view, R.id.mAllBtnLayout, "field 'mAllBtnLayout'", RelativeLayout.class);
        allBtnLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllBtnClick();
            }
        });
        target.mPlayingBtn = Utils.findRequiredViewAsType(source, R.id.mPlayingBtn, "field 'mPlayingBtn'", TextView.class);
        target.mPlayingBtnUnderline = Utils.findRequiredView(source, R.id.mPlayingBtnUnderline, "field 'mPlayingBtnUnderline'");
        view = Utils.findRequiredView(source, R.id.mPlayingBtnLayout, "field 'mPlayingBtnLayout' and method 'onPlayBtnClick'");
        target.mPlayingBtnLayout = Utils.castView(view, R.id.mPlayingBtnLayout, "field 'mPlayingBtnLayout'", RelativeLayout.class);
        playingBtnLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayBtnClick();
            }
        });
        target.mEndBtn = Utils.findRequiredViewAsType(source, R.id.mEndBtn, "field 'mEndBtn'", TextView.class);
        target.mEndBtnUnderline = Utils.findRequiredView(source, R.id.mEndBtnUnderline, "field 'mEndBtnUnderline'");
        view = Utils.findRequiredView(source, R.id.mEndBtnLayout, "field 'mEndBtnLayout' and method 'onEndBtnClick'");
        target.mEndBtnLayout = Utils.castView(view, R.id.mEndBtnLayout, "field 'mEndBtnLayout'", RelativeLayout.class);
        endBtnLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEndBtnClick();
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        // This id comes from the Material library's R class, not the app's, so the layout must
        // contain a view with that id.
        target.container = Utils.findRequiredViewAsType(source, com.google.android.material.R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryRecordActivity target = this.target;
        // A second call throws, so a double unbind is reported rather than ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped first, so this binding no longer points at the activity.
        this.target = null;

        target.mTitleBackBtn = null;
        target.mTitleName = null;
        target.mTitleLayout = null;
        target.mAllBtn = null;
        target.mAllBtnUnderline = null;
        target.mAllBtnLayout = null;
        target.mPlayingBtn = null;
        target.mPlayingBtnUnderline = null;
        target.mPlayingBtnLayout = null;
        target.mEndBtn = null;
        target.mEndBtnUnderline = null;
        target.mEndBtnLayout = null;
        target.mRecycler = null;
        target.container = null;

        // The listeners are removed so the detached views can no longer call back into the
        // activity.
        titleBackBtnView.setOnClickListener(null);
        titleBackBtnView = null;
        allBtnLayoutView.setOnClickListener(null);
        allBtnLayoutView = null;
        playingBtnLayoutView.setOnClickListener(null);
        playingBtnLayoutView = null;
        endBtnLayoutView.setOnClickListener(null);
        endBtnLayoutView = null;
    }
}
