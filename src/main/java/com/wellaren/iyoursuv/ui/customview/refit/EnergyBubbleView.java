/*
 * One energy bubble that shows an amount or a countdown, dims and disables itself when not
 * enabled, and plays a floating "+n" tip after a collect or steal. Clicks report the current
 * mEnergyId to the handler, and finished tip animations report it to the container, which may
 * reload this same view with new data. The click listener is only attached in
 * setEnergyBubbleHandler, so clicks do nothing before that call.
 */
package com.wellaren.iyoursuv.ui.customview.refit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.view.countdown.StrategyCountDownTextView;

public class EnergyBubbleView extends FrameLayout {

  public Context mContext;
  public View mItemView;

  @BindView(R.id.bubble_icon)
  public ImageView mBubbleIcon;
  @BindView(R.id.count_tv)
  public TextView mCountTv;
  @BindView(R.id.count_down_time_tv)
  public StrategyCountDownTextView mCountDownTimeTv;
  @BindView(R.id.steal_count_tips)
  public TextView mStealCountTips;
  @BindView(R.id.bubble_layout)
  public RelativeLayout mBubbleLayout;

  /**
   * Together with mEnergyCount and mEnable, holds the last setData values; countDownEnd replays
   * them.
   */
  public int mEnergyId;
  public int mEnergyCount;
  public boolean mEnable = false;

  public EnergyBubbleHandler mEnergyBubbleHandler;
  public EnergyBubbleContainer mEnergyBubbleContainer;

  public interface EnergyBubbleHandler {
    void onBubbleClick(int energyId);
  }

  public interface EnergyBubbleContainer {
    void onAnimEnd(int energyId);
  }

  public EnergyBubbleView(Context context) {
    super(context);
    mContext = context;
    init();
  }

  public EnergyBubbleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    init();
  }

  public EnergyBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    init();
  }

  private void init() {
    this.mItemView = LayoutInflater.from(mContext).inflate(R.layout.energy_bubble_view, this, true);
    ButterKnife.bind(this);
    // Tick and finish events are received but ignored.
    mCountDownTimeTv.setCountDownEventListener(new StrategyCountDownTextView.CountDownEventListener() {
      @Override
      public void onTick(String formatTime) {
      }

      @Override
      public void onFinish(String formatTime) {
      }
    });
    // Tick text comes from TimeUtil.getTimeGapText, and an empty string replaces the countdown
    // text when it finishes.
    mCountDownTimeTv.setCountDownStrategy(new StrategyCountDownTextView.CountDownStrategy() {
      @Override
      public String getTickText(String formatTime) {
        return TimeUtil.getTimeGapText(formatTime);
      }

      @Override
      public String getFinishText(String formatTime) {
        return "";
      }
    });
  }

  //能量球计算大小
  public void calculateBubbleViewSource(int initEnergy, int lastEnergy) {
    // The ratio of remaining to initial energy picks an icon in 10 percent bands: 7 of 10 gives
    // 0.7 and the 70t80 icon, 10 of 10 gives the normal icon, and anything below 0.4 uses the
    // 30t40 icon. A ratio above 1 matches no branch and keeps the current icon.
    float sizeF = Float.valueOf(lastEnergy) / Float.valueOf(initEnergy);
    if(sizeF == 1.0f) {
      mBubbleIcon.setImageResource(R.mipmap.gzc_icon_energy_ball_normal);
    } else if(sizeF < 1.0f && sizeF >= 0.9f) {
      mBubbleIcon.setImageResource(R.mipmap.gzc_icon_energy_ball_normal_90t100);
    } else if(sizeF < 0.9f && sizeF >= 0.8f) {
      mBubbleIcon.setImageResource(R.mipmap.gzc_icon_energy_ball_normal_80t90);
    } else if(sizeF < 0.8f && sizeF >= 0.7f){
      mBubbleIcon.setImageResource(R.mipmap.gzc_icon_energy_ball_normal_70t80);
    } else if(sizeF < 0.7f && sizeF >= 0.6f) {
      mBubbleIcon.setImageResource(R.mipmap.gzc_icon_energy_ball_normal_60t70);
    } else if(sizeF < 0.6f && sizeF >= 0.5f) {
      mBubbleIcon.setImageResource(R.mipmap.gzc_icon_energy_ball_normal_50t60);
    } else if(sizeF < 0.5f && sizeF >= 0.4f) {
      mBubbleIcon.setImageResource(R.mipmap.gzc_icon_energy_ball_normal_40t50);
    } else if(sizeF < 0.4f) {
      mBubbleIcon.setImageResource(R.mipmap.gzc_icon_energy_ball_normal_30t40);
    }
  }

  /**
   * Puts the tip back at offset 0 and full alpha so the next animation starts from the same place.
   */
  public void clearAnim() {
    mStealCountTips.setText("");
    mStealCountTips.setTranslationY(0);
    mStealCountTips.setAlpha(1.0f);
    mStealCountTips.setVisibility(View.GONE);
  }

  /**
   * Swaps the amount for the countdown text and the disabled icon; the text is set once here from
   * collectTime.
   */
  public void countDownBegin(String collectTime) {
    mCountDownTimeTv.setVisibility(VISIBLE);
    mCountTv.setVisibility(GONE);
    mBubbleIcon.setImageResource(R.mipmap.gzc_icon_energy_ball_disable);
    mCountDownTimeTv.setText(TimeUtil.getTimeGapText(collectTime));
  }

  /**
   * Reverses countDownBegin and reapplies the stored data so the amount, enable state and alpha
   * are restored.
   */
  public void countDownEnd() {
    mCountDownTimeTv.setVisibility(GONE);
    mCountTv.setVisibility(VISIBLE);
    mBubbleIcon.setImageResource(R.mipmap.gzc_icon_energy_ball_normal);
    setData(mEnergyId, mEnergyCount, mEnable);
  }


  public int getEnergyId() {
    return mEnergyId;
  }

  public void setData(int energyId, int energyCount, boolean enable) {
    this.mEnergyId = energyId;
    this.mEnergyCount = energyCount;
    this.mEnable = enable;
    // Concatenation turns the int into text; showCollectTipsAnim later reads this text back for
    // its "+n" tip.
    mCountTv.setText(mEnergyCount + "");

    mItemView.setEnabled(mEnable);
    // A disabled root receives no click callbacks, and disabled bubbles are drawn at half alpha.
    mItemView.setAlpha(mEnable ? 1.0f : 0.5f);
  }

  public void setEnergyBubbleContainer(EnergyBubbleContainer energyBubbleContainer) {
    this.mEnergyBubbleContainer = energyBubbleContainer;
  }

  public void setEnergyBubbleHandler(EnergyBubbleHandler energyBubbleHandler) {
    this.mEnergyBubbleHandler = energyBubbleHandler;

    // Reads mEnergyId at click time, so a bubble reloaded by setData reports its new id.
    this.mItemView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
       mEnergyBubbleHandler.onBubbleClick(mEnergyId);
      }
    });

  }

  /**
   * Floats "+amount" 40 px up to half alpha over 700 ms, then resets the tip, hides the whole
   * bubble and notifies the container, which may refill it and show it again.
   */
  public void showCollectTipsAnim() { //显示+
    mStealCountTips.setText("+" + mCountTv.getText().toString());
    mStealCountTips.setVisibility(View.VISIBLE);
    mStealCountTips.animate().translationY(-40).alpha(0.5f)
      .setDuration(700).setListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        clearAnim();
        setVisibility(View.GONE);


        if(mEnergyBubbleContainer != null){
          mEnergyBubbleContainer.onAnimEnd(mEnergyId);
        }
      }
    }).start();
  }

  /**
   * Same float as the collect tip but with the stolen amount, and the bubble stays visible
   * afterwards.
   */
  public void showStealTipsAnim(int subEnergy) {
    mStealCountTips.setText("+" + subEnergy);
    mStealCountTips.setVisibility(View.VISIBLE);
    mStealCountTips.animate().translationY(-40).alpha(0.5f)
      .setDuration(700).setListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        clearAnim();
        if(mEnergyBubbleContainer != null){
          mEnergyBubbleContainer.onAnimEnd(mEnergyId);
        }
      }
    }).start();
  }



}
