/*
 * Dialog that invites the user to join a group described by an ad. newInstance stores the ad as
 * JSON in the arguments. Once the view exists, initViews2 sets up the message list and an endless
 * hand animation. bindData then parses the ad back and asks the presenter for the group whose id
 * is the ad's redirect target. The presenter replies through showGroupInfo, which fills in the
 * name, the member count and the message list and keeps the group for the join button; onDestroy
 * cancels the animation.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerJoinGroupComponent;
import com.wellaren.iyoursuv.dagger.JoinGroupComponent;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;
import com.wellaren.iyoursuv.model.bean.WXGroupMsgBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.JoinGroupPresenter;
import com.wellaren.iyoursuv.ui.adapter.JoinGroupMsgAutoPollAdapter;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.customview.recyclerview.AutoPollRecyclerView;
import com.wellaren.iyoursuv.ui.customview.recyclerview.ScrollSpeedLinearLayoutManger;
import com.wellaren.iyoursuv.ui.framework.IYourMvpDialogFragment;
import com.wellaren.iyoursuv.ui.view.JoinGroupView;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NumberUtil;

public class JoinGroupDialogFragment
    extends IYourMvpDialogFragment<JoinGroupView, JoinGroupPresenter> implements JoinGroupView {

  public static final String TAG =  JoinGroupDialogFragment.class.getSimpleName();
  public JoinGroupComponent component;

  @BindView(R.id.bg_img)
  public RatioImageView bgImg;
  @BindView(R.id.group_name_tv)
  public TextView groupNameTv;
  @BindView(R.id.group_desc_tv)
  public TextView groupDescTv;
  @BindView(R.id.group_msg_rv)
  public AutoPollRecyclerView groupMsgRV;
  @BindView(R.id.join_group_img)
  public ImageView joinGroupImg;
  @BindView(R.id.extra_group_tv)
  public TextView extraGroupTv;
  @BindView(R.id.hand_click_img)
  public ImageView handClickImg;

  public ObjectAnimator translateYAnimator;
  public ObjectAnimator translateXAnimator;
  /**
   * Stays null until showGroupInfo receives a group, and onJoinGroupClick then falls back to id 0.
   */
  public WXCarFriendGroupBean groupBean;

  public static JoinGroupDialogFragment newInstance(AdBean adBean) {
    JoinGroupDialogFragment dialogFragment = new JoinGroupDialogFragment();
    Bundle bundle = new Bundle();
    // The whole ad is kept in the arguments as JSON, and bindData reads it back under the same
    // key.
    bundle.putString("data_json", JsonUtil.objectToJson(adBean));
    dialogFragment.setArguments(bundle);
    return dialogFragment;
  }

  @Override
  public void showGroupInfo(WXCarFriendGroupBean groupBean) {
    // Stored before the null check, so a null reply also clears any earlier group.
    this.groupBean = groupBean;
    if (groupBean == null) {
      return;
    }
    RecyclerBaseAdapter<WXGroupMsgBean, JoinGroupMsgAutoPollAdapter.ViewHolder> adapter =
        new JoinGroupMsgAutoPollAdapter(groupBean.getRealtimeMsgs());
    groupMsgRV.setAdapter(adapter);
    adapter.setGlideRequests(getGlideRequests());
    groupMsgRV.start();
    // The display name is used when it has text, and otherwise the plain name is shown.
    if (LocalTextUtil.isNotEmpty(groupBean.getDisplayName())) {
      groupNameTv.setText(groupBean.getDisplayName());
    } else {
      groupNameTv.setText(groupBean.getName());
    }
    // A count of 0 or less hides the line instead of showing a zero. For example, 35 members shows
    // the text built around 35.
    if (groupBean.getAccountCount() <= 0) {
      groupDescTv.setVisibility(View.GONE);
    } else {
      groupDescTv.setVisibility(View.VISIBLE);
      groupDescTv.setText("\u5df2\u6709" + groupBean.getAccountCount() + "\u4eba\u52a0\u5165");
    }
  }

  @Override
  public float getHorizontalMargin() {
    return getResources().getDimension(R.dimen.dialog_margin_horizontal);
  }

  @Override
  public void initViews() {
    super.initViews();
    // createPresenter reads this component, so it has to be built here before the presenter is
    // requested.
    component = DaggerJoinGroupComponent.builder()
        .applicationComponent(getAppComponent()).build();
  }

  @Override
  public int getLayoutRes() {
    return R.layout.join_group_dialog_fragment;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // initViews2 runs first so that groupMsgRV already has its layout manager before any reply
    // sets an adapter on it.
    initViews2();
    bindData();
  }

  @NonNull
  @Override
  public JoinGroupPresenter createPresenter() {
    return component.getJoinGroupPresenter();
  }

  public final void initViews2() {
    ScrollSpeedLinearLayoutManger layoutManager = new ScrollSpeedLinearLayoutManger(activity);
    layoutManager.setSmoothScrollbarEnabled(true);
    layoutManager.setAutoMeasureEnabled(true);
    groupMsgRV.setLayoutManager(layoutManager);
    groupMsgRV.setHasFixedSize(true);
    groupMsgRV.setItemAnimator(new DefaultItemAnimator());

    // 初始化动画
    float percentPx = getResources().getDimension(R.dimen.dimen_10dp);
    // Both animators move the hand image by percentPx and back, one downwards and one to the
    // right, so together they move it diagonally. At mid-cycle it sits at (+percentPx,
    // +percentPx).
    translateYAnimator = ObjectAnimator.ofFloat(handClickImg, "translationY", 0.0F, percentPx, 0.0F);
    translateYAnimator.setRepeatCount(ValueAnimator.INFINITE);
    translateYAnimator.setRepeatMode(ValueAnimator.RESTART);

    translateXAnimator = ObjectAnimator.ofFloat(handClickImg, "translationX", 0.0F, percentPx, 0.0F);
    translateXAnimator.setRepeatCount(ValueAnimator.INFINITE);
    translateXAnimator.setRepeatMode(ValueAnimator.RESTART);

    // setDuration on the set gives each child an 800 ms cycle. Each child repeats forever, so
    // onDestroy has to cancel them.
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.play(translateYAnimator).with(translateXAnimator);
    animatorSet.setDuration(800L);
    animatorSet.start();
  }

  public final void bindData() {
    AdBean adBean = null;
    if (null != getArguments()) {
      // Missing arguments leave adBean null, and in that case nothing is loaded.
      adBean = JsonUtil.jsonToObject(getArguments().getString("data_json"), AdBean.class);
    }
    if (adBean == null) {
      return;
    }
    // The ad's redirect target string is parsed into the group id that is sent to the presenter.
    getPresenter().loadGroupInfo(Long.valueOf(NumberUtil.parseLong(adBean.getRedirectTarget())));
    // INVISIBLE rather than GONE keeps the text's space in the layout.
    extraGroupTv.setVisibility(adBean.allowJoinExtWXGroup() ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null checks cover a destroy that happens before initViews2 has run.
    if (translateYAnimator != null) {
      translateYAnimator.cancel();
    }
    if (translateXAnimator != null) {
      translateXAnimator.cancel();
    }
  }

  @OnClick(R.id.close_img)
  public void onCloseClick() {
    dismiss();
  }

  @OnClick(R.id.join_group_img)
  public void onJoinGroupClick() {
    // Uses 0 when no group info has arrived yet.
    int groupId = 0;
    if (groupBean != null) {
      groupId = groupBean.getId();
    }
    new WXShareManager(activity).launchShareMiniProgram(groupId, null);
  }

  @OnClick(R.id.extra_group_tv)
  public void onExtraGroupClick() {
    // Always passes 0, whatever group is shown.
    new WXShareManager(activity).launchShareMiniProgram(0, null);
  }
}
