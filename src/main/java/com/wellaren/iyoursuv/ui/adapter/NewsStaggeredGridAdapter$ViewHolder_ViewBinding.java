/*
 * Connects a NewsStaggeredGridAdapter.ViewHolder to the views of one inflated grid card. The
 * constructor looks up eight views in source by id and stores each in the matching public field of
 * the holder, and unbind releases them again. ButterKnife.bind in the holder's constructor creates
 * this object, so the holder's fields are filled before that constructor returns.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.RippleView;

public class NewsStaggeredGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  public NewsStaggeredGridAdapter.ViewHolder target;

  @UiThread
  public NewsStaggeredGridAdapter$ViewHolder_ViewBinding(NewsStaggeredGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view has another class, so the card layout must contain all eight ids with these view types.
    target.mNewsLayout = Utils.findRequiredViewAsType(source, R.id.make_car_officer_news_layout, "field 'mNewsLayout'", LinearLayout.class);
    target.mNewsTitleTv = Utils.findRequiredViewAsType(source, R.id.make_car_officer_news_title_tv, "field 'mNewsTitleTv'", TextView.class);
    target.mNewsImg = Utils.findRequiredViewAsType(source, R.id.make_car_officer_news_img, "field 'mNewsImg'", RatioImageView.class);
    target.mTagTv = Utils.findRequiredViewAsType(source, R.id.news_tag_tv, "field 'mTagTv'", TextView.class);
    target.mGodCommentRipple = Utils.findRequiredViewAsType(source, R.id.news_staggered_god_comment_ripple, "field 'mGodCommentRipple'", RippleView.class);
    target.mPortraitImg = Utils.findRequiredViewAsType(source, R.id.pv_microtopic_user_header_image, "field 'mPortraitImg'", PortraitView.class);
    target.mNicknameView = Utils.findRequiredViewAsType(source, R.id.ntv_microtopic_user_name_text, "field 'mNicknameView'", NicknameView.class);
    target.mCommentNumTv = Utils.findRequiredViewAsType(source, R.id.microtopic_head_comment_num, "field 'mCommentNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsStaggeredGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the check above and throw.
    this.target = null;

    target.mNewsLayout = null;
    target.mNewsTitleTv = null;
    target.mNewsImg = null;
    target.mTagTv = null;
    target.mGodCommentRipple = null;
    target.mPortraitImg = null;
    target.mNicknameView = null;
    target.mCommentNumTv = null;
  }
}
