/*
 * Wires a PostContentVH to its view tree. The constructor resolves each required id under source
 * and writes the typed view into the holder field of the same name; unbind later nulls those
 * fields and forgets the holder. The fields cover a post's title and body, guess, scratch and
 * award views, forwarded news, group activity details, an author card, referenced cars and goods,
 * and no-comment tips. Every lookup is required, so the source layout must contain every id or
 * construction throws. Each construction pairs with one unbind, and a second unbind throws.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bun.miitmdid.R;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.countdown.CountDownItemTextView;
import com.wellaren.library.view.scratch.ScratchView;

/**
 * Implements Unbinder, so its creator can release all of the holder's view references with a
 * single unbind call.
 */
public class PostContentVH_ViewBinding implements Unbinder {
  /**
   * Its null state is the only record that unbind has already run.
   */
  public PostContentVH target;

  @UiThread
  public PostContentVH_ViewBinding(PostContentVH target, View source) {
    this.target = target;

    target.mEssenceIconImg = Utils.findRequiredViewAsType(source, 2131297691, "field 'mEssenceIconImg'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, 2131300896, "field 'mTitleTv'", TextView.class);
    target.mGuessPeopleTimeLayout = Utils.findRequiredViewAsType(source, 2131298197, "field 'mGuessPeopleTimeLayout'", LinearLayout.class);
    target.mGuessPeopleTv = Utils.findRequiredViewAsType(source, 2131298196, "field 'mGuessPeopleTv'", TextView.class);
    // The cast here is to CountDownItemTextView, not plain TextView, so the layout must use that
    // class for this id.
    target.mGuessTime = Utils.findRequiredViewAsType(source, 2131298206, "field 'mGuessTime'", CountDownItemTextView.class);
    target.mPostAndCfgroupLayout = Utils.findRequiredViewAsType(source, 2131299663, "field 'mPostAndCfgroupLayout'", FlowLayout.class);
    target.mDiscussNormalTv = Utils.findRequiredViewAsType(source, 2131297579, "field 'mDiscussNormalTv'", TextView.class);
    target.mCfgroupTv = Utils.findRequiredViewAsType(source, 2131296968, "field 'mCfgroupTv'", TextView.class);
    // This id comes from the id.content constant of the imported R class rather than a numeric
    // literal, and the layout must give this view that same id.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mNewsForwardLayout = Utils.findRequiredViewAsType(source, 2131299157, "field 'mNewsForwardLayout'", LinearLayout.class);
    target.mNewsForwardPicIv = Utils.findRequiredViewAsType(source, 2131299158, "field 'mNewsForwardPicIv'", ImageView.class);
    target.mNewsForwardContentTv = Utils.findRequiredViewAsType(source, 2131299156, "field 'mNewsForwardContentTv'", TextView.class);
    target.mDiscussNormalView = Utils.findRequiredViewAsType(source, 2131297580, "field 'mDiscussNormalView'", LinearLayout.class);
    target.mWebViewLayout = Utils.findRequiredViewAsType(source, 2131301246, "field 'mWebViewLayout'", ViewGroup.class);
    target.mGuessLeftImg = Utils.findRequiredViewAsType(source, 2131298193, "field 'mGuessLeftImg'", ImageView.class);
    target.mGuessScratchText = Utils.findRequiredViewAsType(source, 2131298202, "field 'mGuessScratchText'", TextView.class);
    // The view must be a ScratchView from the library package. Any other view class under this id
    // fails the cast and throws.
    target.mScratchView = Utils.findRequiredViewAsType(source, 2131300252, "field 'mScratchView'", ScratchView.class);
    target.mGuessRightImg = Utils.findRequiredViewAsType(source, 2131298200, "field 'mGuessRightImg'", ImageView.class);
    target.mGuessScratchLayout = Utils.findRequiredViewAsType(source, 2131298201, "field 'mGuessScratchLayout'", LinearLayout.class);
    target.mSourceLinkTv = Utils.findRequiredViewAsType(source, 2131300631, "field 'mSourceLinkTv'", TextView.class);
    // The field holds the ViewStub itself. Android removes a stub from the hierarchy once it is
    // inflated, so after that the field still points at the detached stub, not at the inflated
    // layout.
    target.mRefCarStub = Utils.findRequiredViewAsType(source, 2131299975, "field 'mRefCarStub'", ViewStub.class);
    // Bound as a plain View with no cast, like mPostBottomAdapterLineView further down, so any
    // view class is accepted under this id.
    target.mGuessAwardLine = Utils.findRequiredView(source, 2131298188, "field 'mGuessAwardLine'");
    target.mGuessAwardContent = Utils.findRequiredViewAsType(source, 2131298186, "field 'mGuessAwardContent'", LinearLayout.class);
    target.mGuessAwardLayout = Utils.findRequiredViewAsType(source, 2131298187, "field 'mGuessAwardLayout'", LinearLayout.class);
    target.mNoCommentTips = Utils.findRequiredViewAsType(source, 2131299207, "field 'mNoCommentTips'", ViewGroup.class);
    target.mPostModifyDateTv = Utils.findRequiredViewAsType(source, 2131299652, "field 'mPostModifyDateTv'", TextView.class);
    target.mCardParentLayout = Utils.findRequiredViewAsType(source, 2131299623, "field 'mCardParentLayout'", LinearLayout.class);
    // The cast is to PortraitView from the shared library package and fails if the layout uses a
    // different view class for this id.
    target.mCardUserPortraitImg = Utils.findRequiredViewAsType(source, 2131296948, "field 'mCardUserPortraitImg'", PortraitView.class);
    target.mCardOfficialTagImg = Utils.findRequiredViewAsType(source, 2131296945, "field 'mCardOfficialTagImg'", ImageView.class);
    target.mCardUserNameTv = Utils.findRequiredViewAsType(source, 2131296953, "field 'mCardUserNameTv'", TextView.class);
    target.mCardOfficialTagTv = Utils.findRequiredViewAsType(source, 2131296946, "field 'mCardOfficialTagTv'", TextView.class);
    target.mCardUserDesTv = Utils.findRequiredViewAsType(source, 2131296952, "field 'mCardUserDesTv'", TextView.class);
    target.mCfgroupActivityLayout = Utils.findRequiredViewAsType(source, 2131296977, "field 'mCfgroupActivityLayout'", RelativeLayout.class);
    target.mCfgroupActivityDateTv = Utils.findRequiredViewAsType(source, 2131296976, "field 'mCfgroupActivityDateTv'", TextView.class);
    target.mCfgroupActivityAddressTv = Utils.findRequiredViewAsType(source, 2131296974, "field 'mCfgroupActivityAddressTv'", TextView.class);
    target.mCfgroupActivityZoneTv = Utils.findRequiredViewAsType(source, 2131296980, "field 'mCfgroupActivityZoneTv'", TextView.class);
    target.mCfgroupActivitySponsorIconImg = Utils.findRequiredViewAsType(source, 2131296979, "field 'mCfgroupActivitySponsorIconImg'", ImageView.class);
    target.mContentOpenTv = Utils.findRequiredViewAsType(source, 2131297363, "field 'mContentOpenTv'", TextView.class);
    target.mRefGoodsLayout = Utils.findRequiredViewAsType(source, 2131299976, "field 'mRefGoodsLayout'", ViewGroup.class);
    // Only the RecyclerView is stored; this binding sets no layout manager and no adapter on it.
    target.mRefGoodsRV = Utils.findRequiredViewAsType(source, 2131299977, "field 'mRefGoodsRV'", RecyclerView.class);
    target.mPostBottomAdapterLineView = Utils.findRequiredView(source, 2131299619, "field 'mPostBottomAdapterLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PostContentVH target = this.target;
    // Throws if unbind runs a second time, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above catches any later call.
    this.target = null;

    // After this point every bound field of the holder reads null, so code that touches them must
    // run before unbind or check for null.
    target.mEssenceIconImg = null;
    target.mTitleTv = null;
    target.mGuessPeopleTimeLayout = null;
    target.mGuessPeopleTv = null;
    target.mGuessTime = null;
    target.mPostAndCfgroupLayout = null;
    target.mDiscussNormalTv = null;
    target.mCfgroupTv = null;
    target.mContent = null;
    target.mNewsForwardLayout = null;
    target.mNewsForwardPicIv = null;
    target.mNewsForwardContentTv = null;
    target.mDiscussNormalView = null;
    target.mWebViewLayout = null;
    target.mGuessLeftImg = null;
    target.mGuessScratchText = null;
    target.mScratchView = null;
    target.mGuessRightImg = null;
    target.mGuessScratchLayout = null;
    target.mSourceLinkTv = null;
    target.mRefCarStub = null;
    target.mGuessAwardLine = null;
    target.mGuessAwardContent = null;
    target.mGuessAwardLayout = null;
    target.mNoCommentTips = null;
    target.mPostModifyDateTv = null;
    target.mCardParentLayout = null;
    target.mCardUserPortraitImg = null;
    target.mCardOfficialTagImg = null;
    target.mCardUserNameTv = null;
    target.mCardOfficialTagTv = null;
    target.mCardUserDesTv = null;
    target.mCfgroupActivityLayout = null;
    target.mCfgroupActivityDateTv = null;
    target.mCfgroupActivityAddressTv = null;
    target.mCfgroupActivityZoneTv = null;
    target.mCfgroupActivitySponsorIconImg = null;
    target.mContentOpenTv = null;
    target.mRefGoodsLayout = null;
    target.mRefGoodsRV = null;
    target.mPostBottomAdapterLineView = null;
  }
}
