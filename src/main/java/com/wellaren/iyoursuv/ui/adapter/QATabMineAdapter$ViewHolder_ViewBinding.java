/*
 * Wires the views of one QATabMineAdapter.ViewHolder from an inflated item layout, and later
 * releases them. The constructor looks up each of the twenty annotated fields by resource id
 * inside source and assigns it to the holder. unbind reverses this by nulling the same fields. One
 * binding instance serves a single holder: it keeps that holder in target until unbind clears it,
 * so unbind can succeed only once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class QATabMineAdapter$ViewHolder_ViewBinding implements Unbinder {
  public QATabMineAdapter.ViewHolder target;

  @UiThread
  public QATabMineAdapter$ViewHolder_ViewBinding(QATabMineAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mQAItemLayout = Utils.findRequiredViewAsType(source, R.id.mQAItemLayout, "field 'mQAItemLayout'", ViewGroup.class);
    target.mAuditingTipsTv = Utils.findRequiredViewAsType(source, R.id.mAuditingTipsTv, "field 'mAuditingTipsTv'", TextView.class);
    target.mPortraitView = Utils.findRequiredViewAsType(source, R.id.mPortraitView, "field 'mPortraitView'", PortraitView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.mNicknameTv, "field 'mNicknameTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.mTimeTv, "field 'mTimeTv'", TextView.class);
    target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.mStatusImg, "field 'mStatusImg'", ImageView.class);
    target.mBestAnswerGotTv = Utils.findRequiredViewAsType(source, R.id.mBestAnswerGotTv, "field 'mBestAnswerGotTv'", TextView.class);
    target.mBestAnswerGotLayout = Utils.findRequiredViewAsType(source, R.id.mBestAnswerGotLayout, "field 'mBestAnswerGotLayout'", LinearLayout.class);
    target.mRewardTv = Utils.findRequiredViewAsType(source, R.id.mRewardTv, "field 'mRewardTv'", TextView.class);
    target.mRewardCountTv = Utils.findRequiredViewAsType(source, R.id.mRewardCountTv, "field 'mRewardCountTv'", TextView.class);
    target.mRewardLayout = Utils.findRequiredViewAsType(source, R.id.mRewardLayout, "field 'mRewardLayout'", LinearLayout.class);
    target.mQaContentTv = Utils.findRequiredViewAsType(source, R.id.mQaContentTv, "field 'mQaContentTv'", TextView.class);
    target.mQaImg = Utils.findRequiredViewAsType(source, R.id.mQaImg, "field 'mQaImg'", ImageView.class);
    target.mQuoteLayout = Utils.findRequiredViewAsType(source, R.id.mQuoteLayout, "field 'mQuoteLayout'", ViewGroup.class);
    target.mQuoteNicknameTv = Utils.findRequiredViewAsType(source, R.id.mQuoteNicknameTv, "field 'mQuoteNicknameTv'", TextView.class);
    target.mQuoteImg = Utils.findRequiredViewAsType(source, R.id.mQuoteImg, "field 'mQuoteImg'", ImageView.class);
    target.mQuoteContentTv = Utils.findRequiredViewAsType(source, R.id.mQuoteContentTv, "field 'mQuoteContentTv'", TextView.class);
    target.mTagRV = Utils.findRequiredViewAsType(source, R.id.mTagRV, "field 'mTagRV'", RecyclerView.class);
    target.mTotalAnswerTv = Utils.findRequiredViewAsType(source, R.id.mTotalAnswerTv, "field 'mTotalAnswerTv'", TextView.class);
    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.mBottomBarLayout, "field 'mBottomBarLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before any view is cleared. A second
    // call then hits the null check and throws, instead of silently clearing again. Subclasses
    // that override this must call super, as @CallSuper requires.
    QATabMineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer keeps its views reachable. Any code
    // that touches these fields after unbind will see null.
    target.mQAItemLayout = null;
    target.mAuditingTipsTv = null;
    target.mPortraitView = null;
    target.mNicknameTv = null;
    target.mTimeTv = null;
    target.mStatusImg = null;
    target.mBestAnswerGotTv = null;
    target.mBestAnswerGotLayout = null;
    target.mRewardTv = null;
    target.mRewardCountTv = null;
    target.mRewardLayout = null;
    target.mQaContentTv = null;
    target.mQaImg = null;
    target.mQuoteLayout = null;
    target.mQuoteNicknameTv = null;
    target.mQuoteImg = null;
    target.mQuoteContentTv = null;
    target.mTagRV = null;
    target.mTotalAnswerTv = null;
    target.mBottomBarLayout = null;
  }
}
