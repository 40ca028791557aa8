/*
 * Builds a bottom dialog of share choices for a web page bean: WeChat friend, Moments, copy link
 * and an optional poster button, whose visibility depends on shareType and bean fields. Each tap
 * goes to onClick. It either hands a bean to WXShareManager or copies the share URL to the
 * clipboard, and it reports a code to the optional callback: 0 friend, 1 Moments, 101 copied link,
 * 102 poster. Friend and Moments can use separate beans set after construction, while copy and
 * poster always use the original one. Two extra constructors reuse this flow for bitmap sharing.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.ShowAtBottomDialog;
import com.wellaren.library.view.toast.CommonToast;

import java.util.Map;

/**
 * 分享
 */
public class CommonShareChannelDialog implements View.OnClickListener {

  public Activity activity;
  /**
   * 100 picks the bean-driven layout, 2 and 3 always show the poster button, and 3 also hides copy
   * link and shares without callback; other values keep the layout's defaults.
   */
  public int shareType;
  public WebPageShareBean shareBean;
  public WebPageShareBean goodFriendBean;
  public WebPageShareBean friendScopeBean;
  public ViewHolder viewHolder;
  public WXShareManager wxShareManager;
  public ShowAtBottomDialog dialog;
  /**
   * Also receives 101 after a link copy and 102 for the poster; may be null.
   */
  public Ret1C2pListener<Integer,WebPageShareBean> callback; //回调分享哪个平台

  /**
   * Defaults shareType to 100.
   */
  public CommonShareChannelDialog(Activity activity, WebPageShareBean shareBean){
    this(activity, shareBean, 100);
  }

  public CommonShareChannelDialog(Activity activity, WebPageShareBean shareBean,int shareType){
    this.activity = activity;
    setupView(shareType, shareBean);
  }

  /**
   * callback is only read on taps, so assigning it after setupView still reaches every click.
   */
  public CommonShareChannelDialog(Activity activity, WebPageShareBean shareBean,
                                  int shareType,
                                  Ret1C2pListener<Integer,WebPageShareBean> callback){
    this(activity, shareBean, shareType);
    this.callback = callback;
  }

  /**
   * Both per-channel beans start as shareBean. For type 100, a positive hideCopy hides copy link
   * and a non-empty sharePoster shows the poster button; a null bean changes neither. The poster
   * button gets a click listener only when it is made visible here.
   */
  public final void setupView(int shareType,WebPageShareBean shareBean){
    this.shareType=shareType;
    this.shareBean=shareBean;
    goodFriendBean=shareBean;
    friendScopeBean=shareBean;
    View view = View.inflate(activity, R.layout.common_share_channel_dialog_layout, null);
    viewHolder=new ViewHolder(view);
    dialog=ShowAtBottomDialog.createDialog(activity);
    dialog.addView(view);
    viewHolder.mCancelBtn.setOnClickListener(this);
    viewHolder.mGoodFriendTv.setOnClickListener(this);
    viewHolder.mFriendScopeTv.setOnClickListener(this);
    viewHolder.mCopyLinkTv.setOnClickListener(this);
    if(shareType==2){
      viewHolder.mPosterShareTv.setVisibility(View.VISIBLE);
      viewHolder.mPosterShareTv.setOnClickListener(this);
    }else if(shareType == 3){
      viewHolder.mPosterShareTv.setVisibility(View.VISIBLE);
      viewHolder.mPosterShareTv.setOnClickListener(this);
      viewHolder.mCopyLinkTv.setVisibility(View.GONE);
    }else if(shareType==100){
      if (shareBean != null && shareBean.getHideCopy() > 0){
        viewHolder.mCopyLinkTv.setVisibility(View.GONE);
      }
      if (shareBean != null && LocalTextUtil.isNotEmpty(shareBean.getSharePoster())){
        viewHolder.mPosterShareTv.setVisibility(View.VISIBLE);
        viewHolder.mPosterShareTv.setOnClickListener(this);
      }
    }
  }

  /**
   * Created on first share and reused afterwards.
   */
  public final @NonNull WXShareManager getWxShareManager() {
    if (wxShareManager == null) {
      wxShareManager = new WXShareManager(activity);
    }
    return wxShareManager;
  }

  public void show(){
    if (null != this.dialog) {
      dialog.show();
    }
  }

  /**
   * Only the friend button uses this bean.
   */
  public void setGoodFriendBean(WebPageShareBean attentionBean) {
    goodFriendBean = attentionBean;
  }

  public void setFriendScopeBean(WebPageShareBean friendScopeBean) {
    this.friendScopeBean = friendScopeBean;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.cancel_btn:
        dismiss();
        break;
      case R.id.good_friend_tv:
        share(shareType,0,goodFriendBean);
        break;
      case R.id.friend_scope_tv:
        share(shareType,1,friendScopeBean);
        break;
      // The poster tap only dismisses and reports 102 with the original bean; nothing is drawn
      // here.
      case R.id.poster_share_tv:
        dismiss();
        if(callback!=null){
          callback.callBack(102,shareBean);
        }
        break;

      case R.id.copy_link_tv:
        dismiss();
        copyLink(shareBean);
        break;
    }
  }

  /**
   * A null bean or an empty URL returns silently, without toast or callback. The success toast and
   * code 101 still follow when no clipboard service was returned.
   */
  public final void copyLink(WebPageShareBean bean) {
    if (bean == null || LocalTextUtil.isEmpty(bean.getShareUrl())) {
      return;
    }
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText("Simple text copy", bean.getShareUrl());
    if (clipboard != null) {
      clipboard.setPrimaryClip(clip);
    }
    new CommonToast(activity).showLongRes(R.string.copy_success);
    if(callback!=null){
      callback.callBack(101,bean);
    }
  }

  /**
   * With shareType 3 the page is shared at once, with no callback and no dismiss. Otherwise the
   * callback hears the channel first, and Moments (1) always shares a web page. For friend (0),
   * type 1 forces a web page. Other types share a mini program when both miniProgramId and path
   * are non-empty and fall back to a web page otherwise; for example, type 100 with both set calls
   * shareMiniProgram. Every path except type 3 ends by dismissing.
   */
  public final void share(int shareType,int shareChannelType,WebPageShareBean bean){

    if(shareType==3){
      getWxShareManager().shareWebPage(shareChannelType,bean);
      return;
    }

    if(callback!=null){
      callback.callBack(shareChannelType,bean);
    }
    if(shareChannelType==1){
      getWxShareManager().shareWebPage(shareChannelType,bean);
      dismiss();
      return;
    }

    if(shareType==1){
      getWxShareManager().shareWebPage(shareChannelType,bean);
    }else if(bean!=null&&LocalTextUtil.isNotEmpty(bean.getMiniProgramId())&&LocalTextUtil.isNotEmpty(bean.getPath())){//分享到小程序
      getWxShareManager().shareMiniProgram(shareChannelType,bean);
    }else{
      getWxShareManager().shareWebPage(shareChannelType,bean);
    }
    dismiss();
  }

  public final void dismiss(){
    if(dialog!=null){
      dialog.dismiss();
    }
  }

  /**
   * Writes the friend button's label into baseMap under share_name before attaching the map to
   * that view, so the caller's map is changed.
   */
  public void trackGoodFriend(@NonNull Map<String, String> baseMap) {
    if (viewHolder == null) {
      return;
    }
    baseMap.put("share_name", viewHolder.mGoodFriendTv.getText().toString());
    DataViewTracker.INSTANCE.setViewData(viewHolder.mGoodFriendTv, baseMap);
  }

  public void trackFriendScope(@NonNull Map<String, String> baseMap) {
    if (viewHolder == null) {
      return;
    }
    baseMap.put("share_name", viewHolder.mFriendScopeTv.getText().toString());
    DataViewTracker.INSTANCE.setViewData(viewHolder.mFriendScopeTv, baseMap);
  }

  public void trackCopyLink(@NonNull Map<String, String> baseMap) {
    if (viewHolder == null) {
      return;
    }
    baseMap.put("share_name", viewHolder.mCopyLinkTv.getText().toString());
    DataViewTracker.INSTANCE.setViewData(viewHolder.mCopyLinkTv, baseMap);
  }

  /**
   * Attaches the same map to three buttons without adding share_name; the poster button is not
   * tracked.
   */
  public void trackAll(@NonNull Map<String, String> baseMap) {
    if (viewHolder == null) {
      return;
    }
    DataViewTracker.INSTANCE.setViewData(viewHolder.mGoodFriendTv, baseMap);
    DataViewTracker.INSTANCE.setViewData(viewHolder.mFriendScopeTv, baseMap);
    DataViewTracker.INSTANCE.setViewData(viewHolder.mCopyLinkTv, baseMap);
  }

  public static class ViewHolder{
    @BindView(R.id.friend_scope_tv)
    public TextView mFriendScopeTv;//分享到朋友圈
    @BindView(R.id.good_friend_tv)
    public TextView mGoodFriendTv; //分享到微信好友
    @BindView(R.id.poster_share_tv)
    public TextView mPosterShareTv; //生成分享图
    @BindView(R.id.copy_link_tv)
    public TextView mCopyLinkTv; //复制链接
    @BindView(R.id.cancel_btn)
    public ImageView mCancelBtn;

    /**
     * Fills the annotated fields through ButterKnife's binding for this class.
     */
    public ViewHolder(View view){
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Screenshot sharing: the bitmap is taken from bitmapProvider when friend or Moments is tapped
   * and sent as an image. There is no bean, so nothing is copied and no link card is sent (with
   * share type 1 and a null bean, share() leaves shareWebPage to return at once). The given
   * shareType does not change this mode.
   */
  public CommonShareChannelDialog(Activity activity, int shareType,
                                  final com.wellaren.iyoursuv.listener.common.Ret1C0prListener<android.graphics.Bitmap> bitmapProvider) {
    this(activity, (WebPageShareBean) null, 1);
    this.callback = new Ret1C2pListener<Integer, WebPageShareBean>() {
      @Override
      public void callBack(Integer channel, WebPageShareBean bean) {
        // Only the friend and Moments codes send the bitmap, fetched from the provider at tap
        // time; 101 and 102 are ignored.
        if (channel == 0 || channel == 1) {
          getWxShareManager().shareBitmap(channel, bitmapProvider.callBack());
        }
      }
    };
  }

  /**
   * Screenshot sharing of an already captured bitmap.
   */
  public CommonShareChannelDialog(Activity activity, final android.graphics.Bitmap bitmap, int shareType) {
    // Wraps the fixed bitmap in a provider, so every tap sends the same image.
    this(activity, shareType, new com.wellaren.iyoursuv.listener.common.Ret1C0prListener<android.graphics.Bitmap>() {
      @Override
      public android.graphics.Bitmap callBack() {
        return bitmap;
      }
    });
  }
}
