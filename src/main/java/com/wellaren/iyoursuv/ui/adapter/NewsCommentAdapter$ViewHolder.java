/*
 * Holds the views of one comment row, looked up once when NewsCommentAdapter inflates the row and
 * kept as the row's tag, so getView can rebind recycled rows without new lookups; it also keeps
 * the owning adapter.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class NewsCommentAdapter$ViewHolder {

  TextView mCarBrand;
  TextView mUserName;
  TextView mTime;
  TextView mContent;
  TextView mIndex;
  TextView mFollowFavor;
  TextView mFollowComment;
  ImageView mIcon;
  TextView mQContent;
  LinearLayout mQContentLayout;
  TextView mFavorTips;
  LinearLayout mDiscussFollowLayout;
  FrameLayout frameLayout;
  ImageView iconIdentifier;
  final NewsCommentAdapter adapter;

  NewsCommentAdapter$ViewHolder(NewsCommentAdapter adapter) {
    this.adapter = adapter;
  }
}
