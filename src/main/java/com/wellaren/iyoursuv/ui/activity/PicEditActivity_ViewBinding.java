/*
 * Connects PicEditActivity's editor views to its fields, and its tool buttons to click handlers:
 * text, mosaic, clip, sticker and filter, their done, cancel and undo controls, the clip aspect
 * options and the final done button. Every view given a listener is also stored in a field of this
 * class, so unbind can remove its listener and drop the reference, in the same order the
 * constructor added them. Several views share a handler and receive the clicked view as the
 * argument. The three mosaic type buttons all call onMosaicTypeClicked, and the six aspect views
 * all call onClipOpClicked.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellaren.iyoursuv.R;
import com.wellaren.piceditlib.view.IMGView;
import com.wellaren.piceditlib.view.ImgClipView;

/**
 * Binds the views and clicks of PicEditActivity (the shape ButterKnife 8.8.1 generates).
 */
public class PicEditActivity_ViewBinding implements Unbinder {

    public PicEditActivity target;

    /**
     * Each of these 23 view fields holds a view whose click listener this class set, so that
     * unbind can detach it. Fifteen of them have no matching activity field: the second and third
     * mosaic types, the aspect options, the clip rotate, done and cancel buttons, the mosaic done
     * and cancel buttons, back, and the final done.
     */
    public View ivMosaic1View;

    public View ivTextView;

    public View ivMosaicView;

    public View ivMosaicUndoView;

    public View ivClipResetView;

    public View ivClipView;

    public View stickerTvView;

    public View filterTvView;

    public View ivMosaicDoneView;

    public View ivMosaicCancelView;

    public View ivBackView;

    public View ivMosaic2View;

    public View ivMosaic3View;

    public View tvNoneView;

    public View tvOriginView;

    public View tv43View;

    public View tv34View;

    public View tv169View;

    public View tv916View;

    public View ivClipRotateView;

    public View ivClipDoneView;

    public View ivClipCancelView;

    public View tvDoneView;

    /**
     * All lookups use source as root. If any required id is missing or of the wrong class, the
     * constructor throws partway, and the fields assigned before that stay set on the activity.
     */
    @UiThread
    public PicEditActivity_ViewBinding(final PicEditActivity target, View source) {
        this.target = target;

        View view;
        // Views found with findRequiredViewAsType get a field only. The lookup and type check
        // happen in one call that throws if either fails.
        target.mModeGroup = Utils.findRequiredViewAsType(source, R.id.mode_group, "field 'mModeGroup'", RadioGroup.class);
        target.mMosaicTypeGroup = Utils.findRequiredViewAsType(source, R.id.mosaic_type_group, "field 'mMosaicTypeGroup'", RadioGroup.class);
        // iv_mosaic_1 is the only mosaic type button with an activity field. iv_mosaic_2 and
        // iv_mosaic_3 below are click targets only, and all three reach onMosaicTypeClicked.
        view = Utils.findRequiredView(source, R.id.iv_mosaic_1, "field 'mMosaic1' and method 'onMosaicTypeClicked'");
        target.mMosaic1 = Utils.castView(view, R.id.iv_mosaic_1, "field 'mMosaic1'", RadioButton.class);
        ivMosaic1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler receives the clicked view, which here is the same view stored in
                // ivMosaic1View.
                target.onMosaicTypeClicked(p0);
            }
        });
        target.mClipOpGroup = Utils.findRequiredViewAsType(source, R.id.clip_op_group, "field 'mClipOpGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_text, "field 'mTextOpTv' and method 'onTextClicked'");
        target.mTextOpTv = Utils.castView(view, R.id.iv_text, "field 'mTextOpTv'", TextView.class);
        ivTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTextClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mosaic, "field 'mMosaicOpTv' and method 'onMosaicClicked'");
        target.mMosaicOpTv = Utils.castView(view, R.id.iv_mosaic, "field 'mMosaicOpTv'", TextView.class);
        ivMosaicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMosaicClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mosaic_undo, "field 'mMosaicUndoView' and method 'onMosaicUndoClicked'");
        // Stored as a plain View with no cast, so any view class under this id is accepted.
        target.mMosaicUndoView = view;
        ivMosaicUndoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMosaicUndoClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clip_reset, "field 'mClipResetBtn' and method 'onClipUndoClicked'");
        // Also kept untyped; its clicks go to onClipUndoClicked.
        target.mClipResetBtn = view;
        ivClipResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClipUndoClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clip, "field 'mClipOpTv' and method 'onClipClicked'");
        target.mClipOpTv = Utils.castView(view, R.id.iv_clip, "field 'mClipOpTv'", TextView.class);
        ivClipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other handlers here, onClipClicked takes no argument, so the clicked
                // view is not passed on.
                target.onClipClicked();
            }
        });
        target.mClipScrollView = Utils.findRequiredViewAsType(source, R.id.clip_scroll, "field 'mClipScrollView'", HorizontalScrollView.class);
        // The mosaic, clip, sticker and filter panels are bound as ViewGroup, so the layout may
        // use any container class for them.
        target.mMosaicLayout = Utils.findRequiredViewAsType(source, R.id.layout_mosaic, "field 'mMosaicLayout'", ViewGroup.class);
        target.mClipLayout = Utils.findRequiredViewAsType(source, R.id.layout_clip, "field 'mClipLayout'", ViewGroup.class);
        target.mImgClipView = Utils.findRequiredViewAsType(source, R.id.img_clip, "field 'mImgClipView'", ImgClipView.class);
        target.mStickerLayout = Utils.findRequiredViewAsType(source, R.id.layout_sticker, "field 'mStickerLayout'", ViewGroup.class);
        target.mStickerDialogBg = Utils.findRequiredViewAsType(source, R.id.sticker_dialog_bg, "field 'mStickerDialogBg'", ImageView.class);
        target.mStickerRV = Utils.findRequiredViewAsType(source, R.id.sticker_rv, "field 'mStickerRV'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sticker_tv, "field 'mStickerOpTv' and method 'onStickerClicked'");
        target.mStickerOpTv = Utils.castView(view, R.id.sticker_tv, "field 'mStickerOpTv'", TextView.class);
        stickerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStickerClicked(p0);
            }
        });
        target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'mFilterLayout'", ViewGroup.class);
        target.mFilterRV = Utils.findRequiredViewAsType(source, R.id.filter_rv, "field 'mFilterRV'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.filter_tv, "field 'mFilterOpTv' and method 'onFilterClicked'");
        target.mFilterOpTv = Utils.castView(view, R.id.filter_tv, "field 'mFilterOpTv'", TextView.class);
        filterTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterClicked(p0);
            }
        });
        // The main image view and the op switcher are required like the rest; a layout without
        // them fails here rather than on first use.
        target.mImgView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImgView'", IMGView.class);
        target.mOpSwitcher = Utils.findRequiredViewAsType(source, R.id.op_switcher, "field 'mOpSwitcher'", ViewSwitcher.class);
        // From here on, the clickable views have no activity field, and the reference kept in this
        // class is the only one.
        view = Utils.findRequiredView(source, R.id.iv_mosaic_done, "method 'onMosaicDoneClicked'");
        ivMosaicDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMosaicDoneClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mosaic_cancel, "method 'onMosaicCancelClicked'");
        ivMosaicCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMosaicCancelClicked(p0);
            }
        });
        // The back button's clicks go to onBackClicked with the view; the activity keeps no field
        // for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mosaic_2, "method 'onMosaicTypeClicked'");
        ivMosaic2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMosaicTypeClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mosaic_3, "method 'onMosaicTypeClicked'");
        ivMosaic3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMosaicTypeClicked(p0);
            }
        });
        // The six aspect options share onClipOpClicked. The clicked view argument is the only
        // thing that differs between their calls.
        view = Utils.findRequiredView(source, R.id.tv_none, "method 'onClipOpClicked'");
        tvNoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClipOpClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_origin, "method 'onClipOpClicked'");
        tvOriginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClipOpClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_4_3, "method 'onClipOpClicked'");
        tv43View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClipOpClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_3_4, "method 'onClipOpClicked'");
        tv34View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClipOpClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_16_9, "method 'onClipOpClicked'");
        tv169View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClipOpClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_9_16, "method 'onClipOpClicked'");
        tv916View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClipOpClicked(p0);
            }
        });
        // Rotate, done and cancel for clipping each have their own handler, unlike the aspect
        // options above.
        view = Utils.findRequiredView(source, R.id.iv_clip_rotate, "method 'onClipRotateClicked'");
        ivClipRotateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClipRotateClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clip_done, "method 'onClipDoneClicked'");
        ivClipDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClipDoneClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clip_cancel, "method 'onClipCancelClicked'");
        ivClipCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClipCancelClicked(p0);
            }
        });
        // The last binding. tvDoneView is also the last reference unbind clears.
        view = Utils.findRequiredView(source, R.id.tv_done, "method 'onDoneClick'");
        tvDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PicEditActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are cleared first. Then each stored click view has its listener removed
        // before its reference is dropped, which releases the anonymous listener's captured
        // reference to the activity.
        target.mModeGroup = null;
        target.mMosaicTypeGroup = null;
        target.mMosaic1 = null;
        target.mClipOpGroup = null;
        target.mTextOpTv = null;
        target.mMosaicOpTv = null;
        target.mMosaicUndoView = null;
        target.mClipResetBtn = null;
        target.mClipOpTv = null;
        target.mClipScrollView = null;
        target.mMosaicLayout = null;
        target.mClipLayout = null;
        target.mImgClipView = null;
        target.mStickerLayout = null;
        target.mStickerDialogBg = null;
        target.mStickerRV = null;
        target.mStickerOpTv = null;
        target.mFilterLayout = null;
        target.mFilterRV = null;
        target.mFilterOpTv = null;
        target.mImgView = null;
        target.mOpSwitcher = null;
        // Each stored view is non-null at the first unbind, because an instance exists only if the
        // constructor finished every lookup.
        ivMosaic1View.setOnClickListener(null);
        ivMosaic1View = null;
        ivTextView.setOnClickListener(null);
        ivTextView = null;
        ivMosaicView.setOnClickListener(null);
        ivMosaicView = null;
        ivMosaicUndoView.setOnClickListener(null);
        ivMosaicUndoView = null;
        ivClipResetView.setOnClickListener(null);
        ivClipResetView = null;
        ivClipView.setOnClickListener(null);
        ivClipView = null;
        stickerTvView.setOnClickListener(null);
        stickerTvView = null;
        filterTvView.setOnClickListener(null);
        filterTvView = null;
        ivMosaicDoneView.setOnClickListener(null);
        ivMosaicDoneView = null;
        ivMosaicCancelView.setOnClickListener(null);
        ivMosaicCancelView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivMosaic2View.setOnClickListener(null);
        ivMosaic2View = null;
        ivMosaic3View.setOnClickListener(null);
        ivMosaic3View = null;
        // The aspect option listeners are removed one by one, matching the six separate listeners
        // set in the constructor.
        tvNoneView.setOnClickListener(null);
        tvNoneView = null;
        tvOriginView.setOnClickListener(null);
        tvOriginView = null;
        tv43View.setOnClickListener(null);
        tv43View = null;
        tv34View.setOnClickListener(null);
        tv34View = null;
        tv169View.setOnClickListener(null);
        tv169View = null;
        tv916View.setOnClickListener(null);
        tv916View = null;
        ivClipRotateView.setOnClickListener(null);
        ivClipRotateView = null;
        ivClipDoneView.setOnClickListener(null);
        ivClipDoneView = null;
        ivClipCancelView.setOnClickListener(null);
        ivClipCancelView = null;
        tvDoneView.setOnClickListener(null);
        tvDoneView = null;
    }
}
