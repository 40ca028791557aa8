/*
 * Shows up to six energy bubbles in fixed slots, either for the user's own energy or for a
 * friend's, as chosen by mType. setDataList fills the slots from the head of a list and keeps an
 * iterator over the rest. When a bubble's collect or steal animation ends, the bubble calls
 * onAnimEnd, which pulls the next item from that iterator into the bubble with the finished id.
 * setType and setEnergyBubbleHandler must run before any animation, since onAnimEnd branches on
 * mType and bubbles only call back once this layout is set as their container.
 */
package com.wellaren.iyoursuv.ui.customview.refit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.refit.EnergyListResult;
import com.wellaren.iyoursuv.network.result.refit.StealEnergyPageResult;
import com.wellaren.iyoursuv.network.result.refit.StealEnergyResult;
import com.wellaren.library.utils.time.TimeUtil;

import java.util.Iterator;
import java.util.List;

public class EnergyBubbleLayout extends FrameLayout implements EnergyBubbleView.EnergyBubbleContainer{
  public Context mContext;
  public View mItemView;

  @BindView(R.id.bubble_1)
  public EnergyBubbleView mBubble1;
  @BindView(R.id.bubble_2)
  public EnergyBubbleView mBubble2;
  @BindView(R.id.bubble_3)
  public EnergyBubbleView mBubble3;
  @BindView(R.id.bubble_4)
  public EnergyBubbleView mBubble4;
  @BindView(R.id.bubble_5)
  public EnergyBubbleView mBubble5;
  @BindView(R.id.bubble_6)
  public EnergyBubbleView mBubble6;

  @BindView(R.id.bubble_layout_1)
  public RelativeLayout mBubbleLayout1;
  @BindView(R.id.bubble_layout_2)
  public RelativeLayout mBubbleLayout2;
  @BindView(R.id.bubble_layout_3)
  public RelativeLayout mBubbleLayout3;
  @BindView(R.id.bubble_layout_4)
  public RelativeLayout mBubbleLayout4;
  @BindView(R.id.bubble_layout_5)
  public RelativeLayout mBubbleLayout5;
  @BindView(R.id.bubble_layout_6)
  public RelativeLayout mBubbleLayout6;

  /**
   * Fixed slot order used by every loop; item i of a list passed to setDataList lands in slot i.
   */
  public EnergyBubbleView[] mBubbleViews;
  public EnergyBubbleView.EnergyBubbleHandler mEnergyBubbleHandler;
  /**
   * Holds the position in the last list given to setDataList; items beyond the first six wait here
   * until a slot frees up, and only the iterator matching mType is read.
   */
  public Iterator<EnergyListResult.EnergyBean> mMyEnergyIterator;
  public Iterator<StealEnergyPageResult.EnergyListBean> mFriendEnergyIterator;
  public List<EnergyListResult.EnergyBean> mMyEnergyList;
  public List<StealEnergyPageResult.EnergyListBean> mFriendEnergyList;

  /**
   * Starts at 0, which matches neither type constant, so onAnimEnd and both success methods do
   * nothing until setType is called.
   */
  public int mType;

  public static final int TYPE_MY_ENERGY = 1; //我的能量球
  public static final int TYPE_FRIEND_ENERGY = 2; //好友能量球

  public EnergyBubbleLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    init();
  }

  public EnergyBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    init();
  }

  private void init(){
    // Attaching to this layout makes the inflated views children of it, so ButterKnife.bind can
    // find them.
    mItemView = LayoutInflater.from(mContext).inflate(R.layout.energy_bubble_layout, this, true);
    ButterKnife.bind(this);
    // Built after bind so the array holds the bound views rather than nulls.
    mBubbleViews = new EnergyBubbleView[]{mBubble1, mBubble2, mBubble3, mBubble4, mBubble5, mBubble6};
    for(int i= 0; i< mBubbleViews.length; i++){
      // Slots stay hidden until setDataList gives them data.
      mBubbleViews[i].setVisibility(GONE);
    }
  }

  /**
   * Refills the slot whose bubble just finished animating: finds the bubble by energyId, shows it
   * and loads the next unshown item into it. When the iterator is exhausted the slot is left as
   * the animation left it, which is hidden after a collect. If two bubbles share the id, the last
   * match wins.
   */
  @Override
  public void onAnimEnd(int energyId) {
    if(mType == TYPE_MY_ENERGY){
      if(mMyEnergyIterator.hasNext()){
        EnergyListResult.EnergyBean energyBean = mMyEnergyIterator.next();
        EnergyBubbleView nextEnergyBubble = null;
        for(int i= 0; i< mBubbleViews.length; i++){
          if (energyId == mBubbleViews[i].getEnergyId()) {
            nextEnergyBubble = mBubbleViews[i];
          }
        }
        if (nextEnergyBubble != null) {
          nextEnergyBubble.setVisibility(VISIBLE);
          nextEnergyBubble.setData(energyBean.getId(), energyBean.getQuantity(), true);
          // A collect time still in the future shows a countdown in place of the amount.
          if(!TimeUtil.isPastTime(energyBean.getCollectTime())){
            nextEnergyBubble.countDownBegin(energyBean.getCollectTime());
          }
        }
      }
    }else if(mType == TYPE_FRIEND_ENERGY){
      if(mFriendEnergyIterator.hasNext()){
        StealEnergyPageResult.EnergyListBean energyBean = mFriendEnergyIterator.next();
        EnergyBubbleView nextEnergyBubble = null;
        for(int i= 0; i< mBubbleViews.length; i++){
          if (energyId == mBubbleViews[i].getEnergyId()) {
            nextEnergyBubble = mBubbleViews[i];
          }
        }
        if (nextEnergyBubble != null) {
          nextEnergyBubble.setVisibility(VISIBLE);
          // Strictly above 30 percent: quantity 4 of initQuantity 10 gives 0.4 and can be stolen,
          // while 3 of 10 gives exactly 0.3 and cannot. Unlike setDataList, no countdown is
          // started here.
          boolean canSteal = Float.valueOf(energyBean.getQuantity()) / Float.valueOf(energyBean.getInitQuantity()) > 0.3f;
          nextEnergyBubble.setData(energyBean.getId(), energyBean.getQuantity(), energyBean.getIsSteal() == 0 && canSteal);
          nextEnergyBubble.calculateBubbleViewSource(energyBean.getInitQuantity(), energyBean.getQuantity());
        }
      }
    }
  }

  /**
   * Plays the collect tip on the bubble with this id; that animation hides the bubble and then
   * calls back onAnimEnd to refill the slot. Ignored unless mType is TYPE_MY_ENERGY.
   */
  public void onCollectEnergySuccess(int energyId){
    if(mType == TYPE_MY_ENERGY){
      for(int i=0; i<mBubbleViews.length; i++){
        if (mBubbleViews[i].getEnergyId() == energyId) {
          mBubbleViews[i].showCollectTipsAnim();
        }
      }
    }

  }

  /**
   * Sets the bubble to the energy left and disables it, resizes its icon for the new ratio and
   * floats the stolen amount; the animation end then calls onAnimEnd, which loads the next friend
   * item into the same bubble if one remains.
   */
  public void onStealEnergySuccess(int energyId, StealEnergyResult stealEnergyResult){
    if(mType == TYPE_FRIEND_ENERGY){
      for(int i=0; i<mBubbleViews.length; i++){
        if (mBubbleViews[i].getEnergyId() == energyId) {
          mBubbleViews[i].setData(energyId, stealEnergyResult.getLastEnergy(), false);
          mBubbleViews[i].calculateBubbleViewSource(stealEnergyResult.getInitEnergy(), stealEnergyResult.getLastEnergy());
          mBubbleViews[i].showStealTipsAnim(stealEnergyResult.getSubEnergy());
        }
      }
    }
  }



  /**
   * Also registers this layout as each bubble's container, which is what routes the bubbles'
   * animation-end callbacks to onAnimEnd.
   */
  public void setEnergyBubbleHandler(EnergyBubbleView.EnergyBubbleHandler energyBubbleHandler){
    this.mEnergyBubbleHandler = energyBubbleHandler;
    for(int i=0; i<mBubbleViews.length; i++){
      mBubbleViews[i].setEnergyBubbleHandler(mEnergyBubbleHandler);
      mBubbleViews[i].setEnergyBubbleContainer(this);
    }
  }


  /**
   * Resets all six slots, then fills them in order; with fewer than six items the rest stay
   * hidden, and with more the extras wait in mMyEnergyIterator. A null result leaves every slot
   * hidden and the old iterator in place.
   */
  public void setDataList(EnergyListResult energyListResult){ //我的能量球
    for(int i =0; i< mBubbleViews.length; i++){
      // Clearing the id keeps a hidden slot from matching a later id lookup by its old id.
      mBubbleViews[i].setData(0, 0, false);
      mBubbleViews[i].setVisibility(GONE);
    }

    if(null != energyListResult){
      mMyEnergyIterator = energyListResult.getList().iterator();

      for(int i =0; i< mBubbleViews.length; i++){
        if(mMyEnergyIterator.hasNext()){
          EnergyListResult.EnergyBean bottomEnergyBean = mMyEnergyIterator.next();
          mBubbleViews[i].setVisibility(VISIBLE);
          mBubbleViews[i].setData(bottomEnergyBean.getId(), bottomEnergyBean.getQuantity(), true);

          if(!TimeUtil.isPastTime(bottomEnergyBean.getCollectTime())){
            mBubbleViews[i].countDownBegin(bottomEnergyBean.getCollectTime());
          }

        }
      }
    }
  }

  /**
   * Friend version of the fill: same reset and in-order fill, but each bubble's enable state
   * depends on the steal rules and its icon on the share of energy left.
   */
  public void setDataList(List<StealEnergyPageResult.EnergyListBean> friendEnergyList){ //好友能量球
    for(int i =0; i< mBubbleViews.length; i++){
      mBubbleViews[i].setData(0, 0, false);
      mBubbleViews[i].setVisibility(GONE);
    }

    if(null != friendEnergyList){
      mFriendEnergyIterator = friendEnergyList.iterator();

      for(int i =0; i< mBubbleViews.length; i++){
        if(mFriendEnergyIterator.hasNext()){
          StealEnergyPageResult.EnergyListBean energyBean = mFriendEnergyIterator.next();
          mBubbleViews[i].setVisibility(VISIBLE);

          //>30  才有可能被偷
          float f = Float.valueOf(energyBean.getQuantity()) / Float.valueOf(energyBean.getInitQuantity());
          boolean canSteal = false;
          // Strictly above 0.3: 5 of 10 gives 0.5 and can be stolen, 3 of 10 gives 0.3 and cannot.
          if(f > 0.3f){
            canSteal = true;
          }

          // Enabled only when getIsSteal() is 0 and the ratio passes the threshold.
          mBubbleViews[i].setData(energyBean.getId(), energyBean.getQuantity(), energyBean.getIsSteal() == 0 && canSteal);

          //是否可以偷量
          if(canSteal){
            // The countdown is shown only for bubbles above the threshold.
            if(!TimeUtil.isPastTime(energyBean.getCollectTime())){ //进行倒计时
              mBubbleViews[i].countDownBegin(energyBean.getCollectTime());
            }
          }

          // Runs after any countdown, so the ratio icon is the one left showing.
          mBubbleViews[i].calculateBubbleViewSource(energyBean.getInitQuantity(), energyBean.getQuantity());

        }
      }
    }
  }

  public void setType(int type){
    this.mType = type;
  }


}
