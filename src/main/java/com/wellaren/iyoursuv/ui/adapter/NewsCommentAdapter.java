/*
 * Binds news comments to recycled list rows, and decides for each row whether its favour button is
 * already used. It checks three sources in turn: favour records read from preferences at
 * construction, ids received through hot-comment favour events, and floors favoured in this
 * adapter. Tapping an unused favour button updates the row at once, calls the hosting activity's
 * favor, posts an event, records the floor in favorFloorMap and appends a record to the stored
 * JSON list through writeXml. Reply taps open the activity's comment input and avatar taps open
 * the author's page. The constructor registers with EventBus, so onDestory must be called to
 * unregister.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentFavorBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.NewsDetailCommentsActivity;
import com.wellaren.iyoursuv.ui.activity.UserDetailsActivity;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.iyoursuv.utils.image.FlagUserIconUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsCommentAdapter extends BaseAdapter {
  /**
   * Rows shown by the list. updateList replaces them, addList extends them, and the hot-comment
   * event handler changes them in place.
   */
  private List<NewsCommentBean> mComments = new ArrayList<NewsCommentBean>();
  /**
   * Favour records read once in the constructor. writeXml stores new records without adding them
   * here, so floors favoured in this session are marked through favorFloorMap instead.
   */
  private List<NewsCommentFavorBean> mNewsCommentFavorBeans = new ArrayList<NewsCommentFavorBean>();
  Context mContext;
  Animation mFavorAnimation;
  private IPreferences mPreference;
  /**
   * Article id. Only stored records with this aid mark rows as favoured.
   */
  int mAid;
  int mRid;
  /**
   * Every id received from hot-comment favour events. Any row whose floor number appears here is
   * shown as already favoured.
   */
  List<Integer> floors = new ArrayList<Integer>();
  /**
   * Maps a floor number to the count shown right after a tap in this adapter. When the row is
   * rebound, this count replaces the bean's favourites.
   */
  Map<Integer, Integer> favorFloorMap = new HashMap<Integer, Integer>();
  /**
   * Record for the latest tap. It is set just before writeXml reads it.
   */
  NewsCommentFavorBean mNewsCommentFavorBean;


  /**
   * Loads the scale animation once so every favour tap reuses it.
   */
  public NewsCommentAdapter(Context context, int aid) {
    mContext = context;
    mFavorAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_in);
    EventBus.getDefault().register(this);
    mPreference = PreferencesImpl.getInstance();
    mAid = aid;
    getXmlFavorBeans();
  }

  /**
   * 获取xml文件里面点过赞的新闻评论
   */
  private void getXmlFavorBeans() {
    String xmlFavorBeans = mPreference.getNewsPreference().getString("share_preferences_news_comment_favor", "");
    // Parsing only runs when the stored string is not empty; otherwise the empty list
    // from the field initialiser stays in place.
    if (LocalTextUtil.isNotEmpty(xmlFavorBeans)) {
      mNewsCommentFavorBeans = JsonUtil.jsonToObjectList(xmlFavorBeans, NewsCommentFavorBean.class);
    }
  }

  /**
   * 写入xml文件
   */
  final void writeXml() {
    // Re-reads the stored list instead of using mNewsCommentFavorBeans, so records written earlier
    // in this session are kept. Example: if the stored list holds aid 12 floor 3, a tap on floor 5
    // stores aid 12 floor 3 followed by aid 12 floor 5.
    String xmlFavorBeans = mPreference.getNewsPreference().getString("share_preferences_news_comment_favor", "");
    if (LocalTextUtil.isNotEmpty(xmlFavorBeans)) {
      List<NewsCommentFavorBean> newsCommentFavorBeans = JsonUtil.jsonToObjectList(xmlFavorBeans, NewsCommentFavorBean.class);
      // A stored string that parses to an empty list is replaced by a fresh one-element list.
      if (newsCommentFavorBeans.size() > 0) {
        if (mNewsCommentFavorBean != null) {
          newsCommentFavorBeans.add(mNewsCommentFavorBean);
          mPreference.getNewsPreference().putString("share_preferences_news_comment_favor", JsonUtil.objectToJson(newsCommentFavorBeans));
        }
      } else {
        if (mNewsCommentFavorBean != null) {
          List<NewsCommentFavorBean> newsCommentFavorBeans1 = new ArrayList<NewsCommentFavorBean>();
          newsCommentFavorBeans1.add(mNewsCommentFavorBean);
          mPreference.getNewsPreference().putString("share_preferences_news_comment_favor", JsonUtil.objectToJson(newsCommentFavorBeans1));
        }
      }
    } else {
      // Nothing is stored yet, so the pending record becomes the first element.
      if (mNewsCommentFavorBean != null) {
        List<NewsCommentFavorBean> newsCommentFavorBeans2 = new ArrayList<NewsCommentFavorBean>();
        newsCommentFavorBeans2.add(mNewsCommentFavorBean);
        mPreference.getNewsPreference().putString("share_preferences_news_comment_favor", JsonUtil.objectToJson(newsCommentFavorBeans2));
      }
    }
  }

  /**
   * Appends a page. A null page is ignored and triggers no refresh.
   */
  public void addList(List<NewsCommentBean> comments) {
    if (comments != null) {
      mComments.addAll(comments);
      notifyDataSetChanged();
    }
  }

  @Override
  public int getCount() {
    return mComments.size();
  }

  @Override
  public Object getItem(int position) {
    return mComments.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id, so ids shift after updateList.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final NewsCommentBean newsCommentBean = (NewsCommentBean) getItem(position);
    NewsCommentAdapter$ViewHolder holder;
    // Views are inflated and looked up only for a new row. A recycled row gets its holder back
    // from the tag.
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_newscomment, null);
      holder = new NewsCommentAdapter$ViewHolder(this);
      holder.mUserName = (TextView) convertView.findViewById(R.id.item_newscomment_name);
      holder.mCarBrand = (TextView) convertView.findViewById(R.id.item_newscomment_carbrand);
      holder.mTime = (TextView) convertView.findViewById(R.id.item_newscomment_time);
      holder.mContent = (TextView) convertView.findViewById(R.id.item_newscomment_content);
      holder.mIndex = (TextView) convertView.findViewById(R.id.item_newscomment_index);
      holder.mFollowFavor = (TextView) convertView.findViewById(R.id.item_newscomment_follow_favor);
      holder.mFollowComment = (TextView) convertView.findViewById(R.id.item_newscomment_follow_comment);
      holder.mIcon = (ImageView) convertView.findViewById(R.id.item_newscomment_icon);
      holder.mQContent = (TextView) convertView.findViewById(R.id.item_newscomment_qcontent);
      holder.mQContentLayout = (LinearLayout) convertView.findViewById(R.id.item_newscomment_qcontent_ll);
      holder.mFavorTips = (TextView) convertView.findViewById(R.id.item_newscomment_favor_tv);
      holder.mDiscussFollowLayout = (LinearLayout) convertView.findViewById(R.id.item_discuss_comment_follow_ll);
      holder.frameLayout = (FrameLayout) convertView.findViewById(R.id.layout_car_head);
      holder.iconIdentifier = (ImageView) convertView.findViewById(R.id.img_driven_car_identifier);
      convertView.setTag(holder);
    } else {
      holder = (NewsCommentAdapter$ViewHolder) convertView.getTag();
    }
    // Text, listeners and favour state are set again on every bind, because a recycled row may
    // still show another comment.
    holder.mFollowFavor.setCompoundDrawablePadding(10);
    holder.mFollowComment.setCompoundDrawablePadding(10);
    holder.mFollowComment.setOnClickListener(new ReplyClickListener(this, newsCommentBean));
    holder.mUserName.setText(newsCommentBean.getNickname());
    holder.mContent.setText(newsCommentBean.getContent());
    // Floor label. For example, floor 7 shows "7楼".
    holder.mIndex.setText(newsCommentBean.getFloorNum() + "楼");
    // The time gap is passed to TimeUtil as a decimal string.
    holder.mTime.setText(TimeUtil.formatMillisAgo(newsCommentBean.getTimeGap() + ""));
    holder.mFollowFavor.setText(newsCommentBean.getFavorites() + "");

    if (newsCommentBean.getCarType() == null || "".equals(newsCommentBean.getCarType())) {
      holder.mCarBrand.setText("暂无车型");
    } else {
      holder.mCarBrand.setText(newsCommentBean.getCarType());
    }
    // Converts the 40 dp avatar size to pixels for the screen density.
    int headSize = ScreenUtil.dip2px(mContext,40.0F);
    FlagUserIconUtil.initHeadView(mContext, 0, 0, FilePathUtil.getIconWithServerPath(newsCommentBean.getIcon()), holder.mIcon, holder.iconIdentifier,holder.frameLayout,0, headSize, headSize);
    holder.mIcon.setOnClickListener(new AvatarClickListener(this, newsCommentBean));
    // A non-zero reference floor means the comment quotes another floor. For example, floor 3
    // shows "3楼" followed by the quoted nickname and content. A value of 0 hides the quote box so
    // a recycled row drops an old quote.
    if (newsCommentBean.getRefFloorNum() != 0){
      // 状态为-1表示被引用的评论已删除
      if (newsCommentBean.getStatus()==-1){
        holder.mQContentLayout.setVisibility(View.VISIBLE);
        holder.mQContent.setText(newsCommentBean.getRefFloorNum() + "楼" + "   此楼评论已被删除");
      }else{
        holder.mQContentLayout.setVisibility(View.VISIBLE);
        holder.mQContent.setText(newsCommentBean.getRefFloorNum() + "楼" + "   " + newsCommentBean.getRefNickname() + ":" + newsCommentBean.getRefContent());
      }
    }else{
      holder.mQContentLayout.setVisibility(View.GONE);
    }
    // Starts from the unfavoured, clickable look so a recycled row loses a previous row's state.
    // Each check below may switch the row to favoured.
    Drawable unselect = mContext.getResources().getDrawable(R.drawable.news_icon_unselect);
    unselect.setBounds(0, 0, unselect.getMinimumWidth(), unselect.getMinimumHeight());
    holder.mFollowFavor.setCompoundDrawables(unselect, null, null, null);
    holder.mFollowFavor.setTextColor(mContext.getResources().getColor(R.color.red_font));
    holder.mFollowFavor.setClickable(true);
    //利用xml进行点赞判断
    if (mNewsCommentFavorBeans.size()>0){
      for (int i=0; i < mNewsCommentFavorBeans.size(); i++){
       if (mNewsCommentFavorBeans.get(i).getAid() == mAid && mNewsCommentFavorBeans.get(i).getIndex() == newsCommentBean.getFloorNum()){
         holder.mFollowFavor.setText(newsCommentBean.getFavorites() + "");
         Drawable select = mContext.getResources().getDrawable(R.drawable.news_icon_select);
         select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
         holder.mFollowFavor.setCompoundDrawables(select, null, null, null);
         holder.mFollowFavor.setTextColor(mContext.getResources().getColor(R.color.light_gray));
         holder.mFollowFavor.setClickable(false);
         break;
       }
      }
    }
    //利用热门评论点赞记录判断
    for (int k = 0; k < floors.size(); k++) {
      if (newsCommentBean.getFloorNum() == floors.get(k)) {
        holder.mFollowFavor.setText(newsCommentBean.getFavorites() + "");
        Drawable select = mContext.getResources().getDrawable(R.drawable.news_icon_select);
        select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
        holder.mFollowFavor.setCompoundDrawables(select, null, null, null);
        holder.mFollowFavor.setTextColor(mContext.getResources().getColor(R.color.light_gray));
        holder.mFollowFavor.setClickable(false);
        break;
      }
    }
    //利用Map进行点赞判断
    for (int j=0; j < favorFloorMap.size(); j++){
      if (favorFloorMap.containsKey(newsCommentBean.getFloorNum())){
        holder.mFollowFavor.setText(favorFloorMap.get(newsCommentBean.getFloorNum()) + "");
        Drawable select = mContext.getResources().getDrawable(R.drawable.news_icon_select);
        select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
        holder.mFollowFavor.setCompoundDrawables(select, null, null, null);
        holder.mFollowFavor.setTextColor(mContext.getResources().getColor(R.color.light_gray));
        holder.mFollowFavor.setClickable(false);
        break;
      }
    }
    // Only rows left clickable by the three checks get a favour listener.
    if (holder.mFollowFavor.isClickable()){
      holder.mFollowFavor.setOnClickListener(new FavorClickListener(this, holder, newsCommentBean));
    }
    return convertView;
  }

  /**
   * Must be called when the owner is destroyed. Until then the default bus keeps this adapter
   * registered.
   */
  public void onDestory() {
    EventBus.getDefault().unregister(this);
  }

  /**
   * EventBus calls this on the main thread. The id goes into floors, and the row with that floor
   * number gains one favourite; for example, floor 5 at 3 becomes 4. Invalidation makes the list
   * rebind, so getView shows 4 greyed out.
   */
  public void onEventMainThread(final ObroNoEvent.NewsHotCommentFavorEvent event) {
    if (event != null) {
      mRid = event.getId();
      //在这里先存入id，再进行手动刷新
      floors.add(event.getId());
      for (int i = 0; i< mComments.size(); i++){
        if (mRid == mComments.get(i).getFloorNum()){
          int f =  mComments.get(i).getFavorites();
          mComments.get(i).setFavorites(f + 1);
          // Refresh happens only when a loaded row matches. An id with no loaded row stays in
          // floors and applies once that row is added.
          notifyDataSetInvalidated();
          break;
        }
      }
    }
  }

  /**
   * Replaces all rows, while a null list leaves them unchanged. The favour marks in floors and
   * favorFloorMap are keyed by floor number and stay in place.
   */
  public void updateList(List<NewsCommentBean> list) {
    if (null != list) {
      mComments.clear();
      mComments.addAll(list);
      notifyDataSetChanged();
    }
  }

  static class ReplyClickListener implements View.OnClickListener {
    final NewsCommentAdapter adapter;
    final NewsCommentBean newsCommentBean;

    ReplyClickListener(NewsCommentAdapter adapter, NewsCommentBean newsCommentBean) {
      this.adapter = adapter;
      this.newsCommentBean = newsCommentBean;
    }

    @Override
    public void onClick(View view) {
      // Only when a user exists is the context cast to NewsDetailCommentsActivity, and it then
      // must be that type. Without a user, the context goes to Navigator.goHaveAccount.
      if (ObroNoContext.getInstance().isHasUser()) {
        ((NewsDetailCommentsActivity) this.adapter.mContext).addComment(this.newsCommentBean.getFloorNum(), this.newsCommentBean.getNickname(), this.newsCommentBean.getContent());
      } else {
        new Navigator().goHaveAccount(this.adapter.mContext);
      }
    }
  }

  /**
   * Opens UserDetailsActivity with the comment author's uid passed as "user_id".
   */
  static class AvatarClickListener implements View.OnClickListener {
    final NewsCommentAdapter adapter;
    final NewsCommentBean newsCommentBean;

    AvatarClickListener(NewsCommentAdapter adapter, NewsCommentBean newsCommentBean) {
      this.adapter = adapter;
      this.newsCommentBean = newsCommentBean;
    }

    @Override
    public void onClick(View view) {
      Intent intent = new Intent(this.adapter.mContext, UserDetailsActivity.class);
      // FLAG_ACTIVITY_NEW_TASK is needed when mContext is not an activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("user_id", this.newsCommentBean.getUid());
      this.adapter.mContext.startActivity(intent);
    }
  }

  /**
   * Handles a favour tap on one row. It holds that row's holder, so the tip and the counter update
   * directly without a rebind.
   */
  static class FavorClickListener implements View.OnClickListener {
    final NewsCommentAdapter adapter;
    final NewsCommentAdapter$ViewHolder holder;
    final NewsCommentBean newsCommentBean;

    FavorClickListener(NewsCommentAdapter adapter, NewsCommentAdapter$ViewHolder holder, NewsCommentBean newsCommentBean) {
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
        // The Handler posts to the looper of the clicking thread. The task hides the tip after one
        // second.
        new Handler().postDelayed(new HideFavorTipsTask(this), 1000L);
        Drawable select = this.adapter.mContext.getResources().getDrawable(R.drawable.news_icon_select);
        select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
        this.holder.mFollowFavor.setCompoundDrawables(select, null, null, null);
        // The new count is the button text plus one; for example, "7" becomes 8. The same value
        // goes into favorFloorMap so later rebinds show 8.
        int i = Integer.valueOf("" + this.holder.mFollowFavor.getText()).intValue() + 1;
        this.holder.mFollowFavor.setText("" + i);
        this.holder.mFollowFavor.setClickable(false);
        this.holder.mFollowFavor.setTextColor(this.adapter.mContext.getResources().getColor(R.color.light_gray));
        // The activity's favor takes a list of floor numbers. Here the list holds only this row's
        // floor, passed with 2 and the comment's own aid.
        List<Integer> ids = new ArrayList<Integer>();
        ids.add(newsCommentBean.getFloorNum());
        ((NewsDetailCommentsActivity) this.adapter.mContext).favor(2, this.newsCommentBean.getAid(), ids);
        ObroNoEvent.NewsCommentFavorEvent newsCommentFavorEvent = new ObroNoEvent.NewsCommentFavorEvent();
        newsCommentFavorEvent.setId(this.newsCommentBean.getFloorNum());
        // Posts a NewsCommentFavorEvent, which is a different type from the hot-comment event this
        // adapter handles.
        EventBus.getDefault().post(newsCommentFavorEvent);
        this.adapter.favorFloorMap.put(this.newsCommentBean.getFloorNum(), i);
        //进行写入xml文件
        this.adapter.mNewsCommentFavorBean = new NewsCommentFavorBean();
        this.adapter.mNewsCommentFavorBean.setAid(this.adapter.mAid);
        this.adapter.mNewsCommentFavorBean.setIndex(this.newsCommentBean.getFloorNum());
        this.adapter.writeXml();
      }
    }

    /**
     * Delayed task that hides the tips view of the holder its listener captured.
     */
    static class HideFavorTipsTask implements Runnable {
      final FavorClickListener listener;

      HideFavorTipsTask(FavorClickListener listener) {
        this.listener = listener;
      }

      @Override
      public void run() {
        this.listener.holder.mFavorTips.setVisibility(View.GONE);
      }
    }
  }
}
