package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentFavorBean;
import com.wellaren.iyoursuv.ui.activity.NewsDetailCommentsActivity;
import com.wellaren.library.utils.network.NetworkUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Favor click: marks the row as favored, sends the request, broadcasts the event and saves the
 * pair to preferences.
 */
class NewsCommentAdapter$3 implements View.OnClickListener {
  final NewsCommentAdapter adapter;
  final NewsCommentAdapter$ViewHolder holder;
  final NewsCommentBean newsCommentBean;

  NewsCommentAdapter$3(NewsCommentAdapter adapter, NewsCommentAdapter$ViewHolder holder, NewsCommentBean newsCommentBean) {
    this.adapter = adapter;
    this.holder = holder;
    this.newsCommentBean = newsCommentBean;
  }

  @Override
  public void onClick(View v) {
    // 仅在有网络时点赞
    if (NetworkUtil.isNetworkAvailable(this.adapter.mContext)) {
      this.holder.mFavorTips.setVisibility(View.VISIBLE);
      this.holder.mFavorTips.startAnimation(this.adapter.mFavorAnimation);
      new Handler().postDelayed(new NewsCommentAdapter$3$1(this), 1000L);
      Drawable select = this.adapter.mContext.getResources().getDrawable(R.drawable.news_icon_select);
      select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
      this.holder.mFollowFavor.setCompoundDrawables(select, null, null, null);
      // The new count is read from the text shown on screen, so the text must be a plain integer;
      // for example "12" becomes 13. Other text throws NumberFormatException.
      int i = Integer.valueOf("" + this.holder.mFollowFavor.getText()).intValue() + 1;
      this.holder.mFollowFavor.setText("" + i);
      this.holder.mFollowFavor.setClickable(false);
      this.holder.mFollowFavor.setTextColor(this.adapter.mContext.getResources().getColor(R.color.light_gray));
      List<Integer> ids = new ArrayList<Integer>();
      ids.add(newsCommentBean.getFloorNum());
      ((NewsDetailCommentsActivity) this.adapter.mContext).favor(2, this.newsCommentBean.getAid(), ids);
      ObroNoEvent.NewsCommentFavorEvent newsCommentFavorEvent = new ObroNoEvent.NewsCommentFavorEvent();
      newsCommentFavorEvent.setId(this.newsCommentBean.getFloorNum());
      EventBus.getDefault().post(newsCommentFavorEvent);
      // Stored in favorFloorMap so getView shows 13 again when the row is redrawn.
      this.adapter.favorFloorMap.put(this.newsCommentBean.getFloorNum(), i);
      //进行写入xml文件
      this.adapter.mNewsCommentFavorBean = new NewsCommentFavorBean();
      // The adapter's aid is stored, while the request uses the bean's aid.
      this.adapter.mNewsCommentFavorBean.setAid(this.adapter.mAid);
      this.adapter.mNewsCommentFavorBean.setIndex(this.newsCommentBean.getFloorNum());
      this.adapter.writeXml();
    }
  }
}
