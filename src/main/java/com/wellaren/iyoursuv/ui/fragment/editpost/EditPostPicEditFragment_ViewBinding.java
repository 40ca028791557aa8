/*
 * Connects an EditPostPicEditFragment to its inflated layout. The constructor looks up each
 * required view under the given root, stores typed references in the fragment's fields, and
 * attaches debounced click listeners that forward to the fragment's handler methods. Every view
 * that gets a listener is also kept in a field of this binding so that unbind can later detach it.
 * The constructor runs once on the UI thread after the layout exists. unbind runs once afterwards,
 * clearing the fragment's fields and the listeners, and a second call throws.
 */
package com.wellaren.iyoursuv.ui.fragment.editpost;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public class EditPostPicEditFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings. unbind sets it to null and uses that null as its
   * already-unbound marker.
   */
  public EditPostPicEditFragment target;

  /**
   * The view fields here are held only so unbind can remove their click listeners. The cancel,
   * done, rotate, ratio, mosaic_2, mosaic_3 and remark buttons have no matching field on the
   * fragment, so this binding is the only place that keeps them.
   */
  public View clipCancelView;

  public View clipDoneView;

  /**
   * clipOp1View to clipOp6View hold clip_free, clip_square, clip_3_4, clip_4_3, clip_16_9 and
   * clip_9_16 in that order, and all route to onClipOpClicked.
   */
  public View clipOp1View;

  public View clipRotateView;

  public View clipOp2View;

  public View clipOp3View;

  public View clipOp4View;

  public View clipOp5View;

  public View clipOp6View;

  /**
   * mosaic1View to mosaic3View hold mosaic_1 to mosaic_3, which all route to onMosaicTypeClicked.
   */
  public View mosaic1View;

  public View mosaic2View;

  public View mosaic3View;

  public View clipOpView;

  public View filterOpView;

  public View mosaicOpView;

  public View stickerOpView;

  public View textOpView;

  public View mosaicUndoView;

  public View mosaicCancelView;

  public View mosaicDoneView;

  public View clipResetView;

  public View picRemarkView;

  /**
   * source is the root of the inflated layout. Each lookup throws if its id is missing or the view
   * has another type, and the quoted string names the field or method in that error. A layout
   * lacking any of these ids therefore fails here rather than later with a null field.
   */
  @UiThread
  public EditPostPicEditFragment_ViewBinding(final EditPostPicEditFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener: the untyped view is looked up
    // once, cast for the field, and kept for unbind.
    View view;
    target.mRemarkEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_tips_linear, "field 'mRemarkEmptyLayout'", ViewGroup.class);
    target.mRemarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_linear, "field 'mRemarkLayout'", ViewGroup.class);
    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'mRemarkTv'", TextView.class);
    target.mPicRemarkEt = Utils.findRequiredViewAsType(source, R.id.edit_input_et, "field 'mPicRemarkEt'", EditText.class);
    // Casting after the lookup lets one search serve both the mClipOpTv field and its listener.
    view = Utils.findRequiredView(source, R.id.clip_tv, "field 'mClipOpTv' and method 'onClipClicked'");
    target.mClipOpTv = Utils.castView(view, R.id.clip_tv, "field 'mClipOpTv'", TextView.class);
    clipOpView = view;
    // DebouncingOnClickListener drops repeated clicks arriving in quick succession, so a double
    // tap calls the handler once. onClipClicked takes no argument, unlike the other tool handlers,
    // which receive the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_tv, "field 'mFilterOpTv' and method 'onFilterClicked'");
    target.mFilterOpTv = Utils.castView(view, R.id.filter_tv, "field 'mFilterOpTv'", TextView.class);
    filterOpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mosaic_tv, "field 'mMosaicOpTv' and method 'onMosaicClicked'");
    target.mMosaicOpTv = Utils.castView(view, R.id.mosaic_tv, "field 'mMosaicOpTv'", TextView.class);
    mosaicOpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMosaicClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sticker_tv, "field 'mStickerOpTv' and method 'onStickerClicked'");
    target.mStickerOpTv = Utils.castView(view, R.id.sticker_tv, "field 'mStickerOpTv'", TextView.class);
    stickerOpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStickerClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_tv, "field 'mTextOpTv' and method 'onTextClicked'");
    target.mTextOpTv = Utils.castView(view, R.id.text_tv, "field 'mTextOpTv'", TextView.class);
    textOpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextClicked(v);
      }
    });
    // mImgView through mClipLayout get no listener and so no field in this binding; unbind only
    // nulls them on the fragment.
    target.mImgView = Utils.findRequiredViewAsType(source, R.id.imgview, "field 'mImgView'", IMGView.class);
    target.mModeGroup = Utils.findRequiredViewAsType(source, R.id.mode_group, "field 'mModeGroup'", RadioGroup.class);
    target.mOpSwitcher = Utils.findRequiredViewAsType(source, R.id.mode_switcher, "field 'mOpSwitcher'", ViewSwitcher.class);
    target.mClipLayout = Utils.findRequiredViewAsType(source, R.id.clip_layout, "field 'mClipLayout'", ViewGroup.class);
    // mClipResetBtn is stored as a plain View with no cast, so any widget at reset_btn is
    // accepted. Its click goes to onClipUndoClicked.
    view = Utils.findRequiredView(source, R.id.reset_btn, "field 'mClipResetBtn' and method 'onClipUndoClicked'");
    target.mClipResetBtn = view;
    clipResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClipUndoClicked(v);
      }
    });
    target.mImgClipView = Utils.findRequiredViewAsType(source, R.id.imgclipview, "field 'mImgClipView'", ImgClipView.class);
    target.mClipOpGroup = Utils.findRequiredViewAsType(source, R.id.clip_op_group, "field 'mClipOpGroup'", RadioGroup.class);
    target.mClipScrollView = Utils.findRequiredViewAsType(source, R.id.clip_op_scrollview, "field 'mClipScrollView'", HorizontalScrollView.class);
    target.mMosaicLayout = Utils.findRequiredViewAsType(source, R.id.mosic_layout, "field 'mMosaicLayout'", ViewGroup.class);
    // Like the reset button, mMosaicUndoView is kept as an uncast View, so its widget type is not
    // checked.
    view = Utils.findRequiredView(source, R.id.mosaic_undo_btn, "field 'mMosaicUndoView' and method 'onMosaicUndoClicked'");
    target.mMosaicUndoView = view;
    mosaicUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMosaicUndoClicked(v);
      }
    });
    target.mMosaicTypeGroup = Utils.findRequiredViewAsType(source, R.id.mosaic_type_group, "field 'mMosaicTypeGroup'", RadioGroup.class);
    // Only mosaic_1 is exposed to the fragment, as a RadioButton. mosaic_2 and mosaic_3 further
    // down share the same handler but get no field, so onMosaicTypeClicked has to tell the three
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.mosaic_1, "field 'mMosaic1' and method 'onMosaicTypeClicked'");
    target.mMosaic1 = Utils.castView(view, R.id.mosaic_1, "field 'mMosaic1'", RadioButton.class);
    mosaic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMosaicTypeClicked(v);
      }
    });
    target.mStickerLayout = Utils.findRequiredViewAsType(source, R.id.sticker_layout, "field 'mStickerLayout'", ViewGroup.class);
    target.mStickerRV = Utils.findRequiredViewAsType(source, R.id.sticker_edit_rv, "field 'mStickerRV'", RecyclerView.class);
    target.mStickerDialogBg = Utils.findRequiredViewAsType(source, R.id.sticker_dialog_bg, "field 'mStickerDialogBg'", ImageView.class);
    target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.pic_filter_layout, "field 'mFilterLayout'", ViewGroup.class);
    target.mFilterRV = Utils.findRequiredViewAsType(source, R.id.pic_filter_rv, "field 'mFilterRV'", RecyclerView.class);
    // From here to the end, views are bound for their click only, and the fragment gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.mosaic_cancel, "method 'onMosaicCancelClicked'");
    mosaicCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMosaicCancelClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mosaic_done, "method 'onMosaicDoneClicked'");
    mosaicDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMosaicDoneClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mosaic_2, "method 'onMosaicTypeClicked'");
    mosaic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMosaicTypeClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mosaic_3, "method 'onMosaicTypeClicked'");
    mosaic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMosaicTypeClicked(v);
      }
    });
    // cancel_btn, done_btn and rotate_btn belong to the clip tools, as their handler names show,
    // even though their ids carry no clip prefix.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClipCancelClicked'");
    clipCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClipCancelClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.done_btn, "method 'onClipDoneClicked'");
    clipDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClipDoneClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rotate_btn, "method 'onClipRotateClicked'");
    clipRotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClipRotateClicked(v);
      }
    });
    // Six aspect-ratio buttons share onClipOpClicked. The clicked view, whose id differs for each,
    // is the only thing the handler receives to distinguish them.
    view = Utils.findRequiredView(source, R.id.clip_free, "method 'onClipOpClicked'");
    clipOp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClipOpClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clip_square, "method 'onClipOpClicked'");
    clipOp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClipOpClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clip_3_4, "method 'onClipOpClicked'");
    clipOp3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClipOpClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clip_4_3, "method 'onClipOpClicked'");
    clipOp4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClipOpClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clip_16_9, "method 'onClipOpClicked'");
    clipOp5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClipOpClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clip_9_16, "method 'onClipOpClicked'");
    clipOp6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClipOpClicked(v);
      }
    });
    // pic_remark forwards to the no-argument onPicRemarkClicked, so the handler cannot see which
    // view was clicked.
    view = Utils.findRequiredView(source, R.id.pic_remark, "method 'onPicRemarkClicked'");
    picRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPicRemarkClicked();
      }
    });
  }

  /**
   * Call once, after construction. The null check on target turns a second call into an
   * IllegalStateException instead of a NullPointerException on the already-cleared view fields.
   * Subclasses that override it must call through to this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditPostPicEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so any later call trips the check above.
    this.target = null;

    // Nulling the fragment's view fields lets it drop its references to the old view hierarchy
    // while the fragment object itself lives on.
    target.mRemarkEmptyLayout = null;
    target.mRemarkLayout = null;
    target.mRemarkTv = null;
    target.mPicRemarkEt = null;
    target.mClipOpTv = null;
    target.mFilterOpTv = null;
    target.mMosaicOpTv = null;
    target.mStickerOpTv = null;
    target.mTextOpTv = null;
    target.mImgView = null;
    target.mModeGroup = null;
    target.mOpSwitcher = null;
    target.mClipLayout = null;
    target.mClipResetBtn = null;
    target.mImgClipView = null;
    target.mClipOpGroup = null;
    target.mClipScrollView = null;
    target.mMosaicLayout = null;
    target.mMosaicUndoView = null;
    target.mMosaicTypeGroup = null;
    target.mMosaic1 = null;
    target.mStickerLayout = null;
    target.mStickerRV = null;
    target.mStickerDialogBg = null;
    target.mFilterLayout = null;
    target.mFilterRV = null;

    // Each listener is an anonymous class that captured the fragment, so removing it cuts the
    // reference from the view back to the fragment; the view is then dropped from this binding as
    // well. The constructor set every one of these fields, so none is null here on the first call.
    clipOpView.setOnClickListener(null);
    clipOpView = null;
    filterOpView.setOnClickListener(null);
    filterOpView = null;
    mosaicOpView.setOnClickListener(null);
    mosaicOpView = null;
    stickerOpView.setOnClickListener(null);
    stickerOpView = null;
    textOpView.setOnClickListener(null);
    textOpView = null;
    clipResetView.setOnClickListener(null);
    clipResetView = null;
    mosaicUndoView.setOnClickListener(null);
    mosaicUndoView = null;
    mosaic1View.setOnClickListener(null);
    mosaic1View = null;
    mosaicCancelView.setOnClickListener(null);
    mosaicCancelView = null;
    mosaicDoneView.setOnClickListener(null);
    mosaicDoneView = null;
    mosaic2View.setOnClickListener(null);
    mosaic2View = null;
    mosaic3View.setOnClickListener(null);
    mosaic3View = null;
    clipCancelView.setOnClickListener(null);
    clipCancelView = null;
    clipDoneView.setOnClickListener(null);
    clipDoneView = null;
    clipRotateView.setOnClickListener(null);
    clipRotateView = null;
    clipOp1View.setOnClickListener(null);
    clipOp1View = null;
    clipOp2View.setOnClickListener(null);
    clipOp2View = null;
    clipOp3View.setOnClickListener(null);
    clipOp3View = null;
    clipOp4View.setOnClickListener(null);
    clipOp4View = null;
    clipOp5View.setOnClickListener(null);
    clipOp5View = null;
    clipOp6View.setOnClickListener(null);
    clipOp6View = null;
    picRemarkView.setOnClickListener(null);
    picRemarkView = null;
  }
}
