/*
 * Shows a row of up to five stars. refreshStarCount hides every star container, then shows the
 * first count of them in order. A count of zero or below shows none, and a count above five shows
 * all five.
 */
package com.wellaren.iyoursuv.ui.customview.refit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;

import java.util.ArrayList;
import java.util.List;

public class RefitCompareStarsView extends FrameLayout{
  public Context mContext;
  public View mItemView;
  public List<RelativeLayout> starsList;

  @BindView(R.id.star_1)
  public ImageView mStar1;
  @BindView(R.id.star_2)
  public ImageView mStar2;
  @BindView(R.id.star_3)
  public ImageView mStar3;
  @BindView(R.id.star_4)
  public ImageView mStar4;
  @BindView(R.id.star_5)
  public ImageView mStar5;

  @BindView(R.id.star_1_layout)
  public RelativeLayout mStar1Layout;
  @BindView(R.id.star_2_layout)
  public RelativeLayout mStar2Layout;
  @BindView(R.id.star_3_layout)
  public RelativeLayout mStar3Layout;
  @BindView(R.id.star_4_layout)
  public RelativeLayout mStar4Layout;
  @BindView(R.id.star_5_layout)
  public RelativeLayout mStar5Layout;

  public RefitCompareStarsView(Context context) {
    super(context);
    mContext = context;
    init();
  }

  public RefitCompareStarsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    init();
  }

  public RefitCompareStarsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    init();
  }

  private void init() {
    this.mItemView = LayoutInflater.from(mContext).inflate(R.layout.refit_compare_stars_view, this, true);
    ButterKnife.bind(this);

    // The list order sets which star appears first; only these containers are toggled, never the
    // star images inside them.
    starsList = new ArrayList<>();
    starsList.add(mStar1Layout);
    starsList.add(mStar2Layout);
    starsList.add(mStar3Layout);
    starsList.add(mStar4Layout);
    starsList.add(mStar5Layout);
  }

  /**
   * Hiding everything first means a smaller count than last time removes the extra stars, for
   * example going from 4 to 2 leaves only stars 1 and 2.
   */
  public void refreshStarCount(int count){
    clearStar();

    if(count > 0){
      for(int i=0; i<starsList.size(); i++) {
        // A count of 3 shows indices 0 to 2 and leaves 3 and 4 hidden.
        if(i < count){
          starsList.get(i).setVisibility(View.VISIBLE);
        }

      }
    }
  }

  /**
   * Hides all five containers; used as the reset before each refresh.
   */
  private void clearStar(){
    for(int i=0; i<starsList.size(); i++) {
      starsList.get(i).setVisibility(View.GONE);
    }
  }
}
