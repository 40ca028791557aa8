/*
 * Connects a NewsPKVH to its item view and later disconnects it. The constructor looks up each
 * view by resource id under the source view and stores it in the holder field of the same name,
 * failing at once if an id is absent or has the wrong type. unbind clears the same fields and
 * drops the holder reference, and it may run only once per binding. ButterKnife.bind in NewsPKVH
 * creates this object, and the Unbinder returned from that call is the handle for unbind.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.ui.customview.RatioImageView;

public class NewsPKVH_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind. unbind uses its null state to tell that the bindings are already
   * cleared.
   */
  public NewsPKVH target;

  @UiThread
  public NewsPKVH_ViewBinding(NewsPKVH target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the view to the given class. The
    // quoted field text is used only in the error message, so keep it in step with the field name.
    target.mPkTitleTv = Utils.findRequiredViewAsType(source, 2131299575, "field 'mPkTitleTv'", TextView.class);
    target.mRedSupportImg = Utils.findRequiredViewAsType(source, 2131299944, "field 'mRedSupportImg'", ImageView.class);
    target.mBlueSupportImg = Utils.findRequiredViewAsType(source, 2131296638, "field 'mBlueSupportImg'", ImageView.class);
    target.mPkProgressBar = Utils.findRequiredViewAsType(source, 2131299569, "field 'mPkProgressBar'", ProgressBar.class);
    target.mPkProgressPosImg = Utils.findRequiredViewAsType(source, 2131299571, "field 'mPkProgressPosImg'", ImageView.class);
    target.mRedSupportTv = Utils.findRequiredViewAsType(source, 2131299946, "field 'mRedSupportTv'", TextView.class);
    target.mBlueSupportTv = Utils.findRequiredViewAsType(source, 2131296640, "field 'mBlueSupportTv'", TextView.class);
    // mCenterLine is declared as a plain View, so findRequiredView does no cast and accepts any
    // view class under that id.
    target.mCenterLine = Utils.findRequiredView(source, 2131296963, "field 'mCenterLine'");
    target.mRedPointTv = Utils.findRequiredViewAsType(source, 2131299942, "field 'mRedPointTv'", TextView.class);
    target.mRedPointImg = Utils.findRequiredViewAsType(source, 2131299940, "field 'mRedPointImg'", RatioImageView.class);
    target.mRedPointImgLayout = Utils.findRequiredViewAsType(source, 2131299941, "field 'mRedPointImgLayout'", FrameLayout.class);
    target.mBluePointTv = Utils.findRequiredViewAsType(source, 2131296636, "field 'mBluePointTv'", TextView.class);
    target.mBluePointImg = Utils.findRequiredViewAsType(source, 2131296634, "field 'mBluePointImg'", RatioImageView.class);
    target.mBluePointImgLayout = Utils.findRequiredViewAsType(source, 2131296635, "field 'mBluePointImgLayout'", FrameLayout.class);
    target.mPkMarkImg = Utils.findRequiredViewAsType(source, 2131299568, "field 'mPkMarkImg'", ImageView.class);
    target.mRedSupportNumTv = Utils.findRequiredViewAsType(source, 2131299945, "field 'mRedSupportNumTv'", TextView.class);
    target.mBlueSupportNumTv = Utils.findRequiredViewAsType(source, 2131296639, "field 'mBlueSupportNumTv'", TextView.class);
    target.mRedSupportAnimImg = Utils.findRequiredViewAsType(source, 2131299943, "field 'mRedSupportAnimImg'", ImageView.class);
    target.mBlueSupportAnimImg = Utils.findRequiredViewAsType(source, 2131296637, "field 'mBlueSupportAnimImg'", ImageView.class);
    target.mPkContentLayout = Utils.findRequiredViewAsType(source, 2131299562, "field 'mPkContentLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsPKVH target = this.target;
    // A second call finds target already null and throws, so callers must not unbind the same
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means the guard above trips on any later call.
    this.target = null;

    // Nulling every field lets the holder outlive its views without keeping them reachable. Code
    // that reads these fields after unbind gets null.
    target.mPkTitleTv = null;
    target.mRedSupportImg = null;
    target.mBlueSupportImg = null;
    target.mPkProgressBar = null;
    target.mPkProgressPosImg = null;
    target.mRedSupportTv = null;
    target.mBlueSupportTv = null;
    target.mCenterLine = null;
    target.mRedPointTv = null;
    target.mRedPointImg = null;
    target.mRedPointImgLayout = null;
    target.mBluePointTv = null;
    target.mBluePointImg = null;
    target.mBluePointImgLayout = null;
    target.mPkMarkImg = null;
    target.mRedSupportNumTv = null;
    target.mBlueSupportNumTv = null;
    target.mRedSupportAnimImg = null;
    target.mBlueSupportAnimImg = null;
    target.mPkContentLayout = null;
  }
}
