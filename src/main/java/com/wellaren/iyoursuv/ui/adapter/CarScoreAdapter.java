/*
 * Feeds CarModelScoreBean items into list rows that show a user's car score: author, time, prices,
 * city, fuel use, likes and dislikes, a star image and up to four photos. getView reuses rows
 * through a tagged ViewHolder, then calls updateScoreInfo to fill the content and
 * updateModifyScoreView to set the review-status strip. The mode is fixed at construction, and
 * only MODIFY_SCORE shows the strip and its edit button, which opens the score editor with the
 * item as JSON. Row and photo taps go to the listener set through setOnItemClicksListener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarScoreUtil;
import com.wellaren.library.view.BlankClickRV;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;

import java.util.List;

public class CarScoreAdapter extends IYourSuvBaseAdapter<CarModelScoreBean> {

  private static final int COMMON = 0;
  public static final int MODIFY_SCORE = 1;

  /**
   * Any value other than MODIFY_SCORE, including the default, behaves as the common mode.
   */
  private int mAdapterType = COMMON;

  private FragmentActivity mActivity;
  private OnItemClicksListener mOnItemClicksListener;

  public CarScoreAdapter(FragmentActivity activity) {
    mActivity = activity;
  }

  public CarScoreAdapter(FragmentActivity activity, int adapterType) {
    mActivity = activity;
    mAdapterType = adapterType;
  }

  @Override
  public View getView(int pos, View convertView, ViewGroup parent) {
    ViewHolder viewHolder = null;
    if (convertView == null) {
      convertView = LayoutInflater.from(mActivity).inflate(R.layout.car_score_adapter, null);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    // A null item makes both update methods return early, so the reused row keeps its previous
    // content.
    CarModelScoreBean scoreBean = items.get(pos);
    updateScoreInfo(viewHolder, scoreBean);

    updateModifyScoreView(viewHolder, scoreBean);
    return convertView;
  }

  private void updateModifyScoreView(ViewHolder viewHolder, CarModelScoreBean scoreBean) {
    if (scoreBean == null) {
      return;
    }
    if (mAdapterType != MODIFY_SCORE) {
      viewHolder.mModifyScoreLayout.setVisibility(View.GONE);
      return;
    }
    viewHolder.mModifyScoreLayout.setVisibility(View.VISIBLE);

    // status: 0 checking, 1 approved, 2 failed
    boolean checking = scoreBean.getStatusWithDef() == 0;
    // Any status other than 0 or 2 falls into the approved branch below.
    boolean failed = scoreBean.getStatusWithDef() == 2;
    viewHolder.mModifyScoreTv.setSelected(failed);
    viewHolder.mModifyScoreTv.setVisibility(checking ? View.GONE : View.VISIBLE);
    viewHolder.mModifyScoreGapLine.setVisibility(checking ? View.GONE : View.VISIBLE);
    // While a review is pending, the null listener makes a reused row drop the listener that held
    // its previous bean.
    OnModifyScoreClickListener listener = checking ? null : new OnModifyScoreClickListener(scoreBean);
    viewHolder.mModifyScoreTv.setOnClickListener(listener);
    // The edit button is selected only for a failed review, and the state text for any review that
    // is no longer pending.
    viewHolder.mCheckStateTv.setSelected(!checking);
    if (checking) {
      viewHolder.mCheckStateTv.setText(R.string.checking);
      viewHolder.mCheckStateImg.setImageResource(R.mipmap.icon_pending_34);
    } else if (failed) {
      viewHolder.mCheckStateTv.setText(R.string.check_failed);
      viewHolder.mCheckStateImg.setImageResource(R.mipmap.icon_unapprove_34);
    } else {
      viewHolder.mCheckStateTv.setText(R.string.check_ok);
      viewHolder.mCheckStateImg.setImageResource(R.mipmap.icon_approve_34);
    }
  }

  /**
   * Captures the bean at bind time, so every bind makes a new listener and a click opens the
   * editor for the item the row showed when it was bound.
   */
  private class OnModifyScoreClickListener implements View.OnClickListener {

    private CarModelScoreBean mCarModelScoreBean;

    public OnModifyScoreClickListener(CarModelScoreBean scoreBean) {
      mCarModelScoreBean = scoreBean;
    }

    @Override
    public void onClick(View v) {
      // The bean travels to the editor as a JSON string from JsonUtil rather than as an object
      // reference.
      NavigatorUtil.openCarScoreAdd(mActivity, JsonUtil.objectToJson(mCarModelScoreBean));
    }
  }

  private void updateScoreInfo(ViewHolder viewHolder, final CarModelScoreBean scoreBean) {
    if (scoreBean == null) {
      return;
    }
    // 整个条目的点击
    View.OnClickListener onItemClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mOnItemClicksListener != null) {
          mOnItemClicksListener.onItemClick(scoreBean);
        }
      }
    };

    PortraitView portraitImg = viewHolder.mPortraitImg;
    NicknameView nicknameView = viewHolder.mNicknameView;
    TextView commentNumTv = viewHolder.mCommentNumTv;
    TextView timeTv = viewHolder.mTimeTv;
    TextView carNameTv = viewHolder.mCarNameTv;
    TextView carPriceTv = viewHolder.mCarPriceTv;
    TextView totalPriceTv = viewHolder.mTotalPriceTv;
    TextView buyCityTv = viewHolder.mBuyCityTv;
    TextView fuelConsumptionTv = viewHolder.mFuelConsumptionTv;
    TextView mostSatisfiedTv = viewHolder.mMostSatisfiedTv;
    TextView mostDissatisfiedTv = viewHolder.mMostDissatisfiedTv;
    ImageView starLvImg = viewHolder.mStarLvImg;
    BlankClickRV picRv = viewHolder.mPicRv;

    viewHolder.mParentLayout.setOnClickListener(onItemClickListener);
    portraitImg.loadPortraitThumb(mActivity, scoreBean.getIcon());
    nicknameView.setNicknameText(scoreBean.getNickname());
    commentNumTv.setText(scoreBean.getProcessedCommentCount());
    String timeDesc = scoreBean.getCreatetime();
    // In modify mode a score that is not yet approved shows its raw create time; every other case
    // passes both create and upgrade time to CarScoreUtil, so the first assignment above is always
    // overwritten.
    if (mAdapterType == MODIFY_SCORE && scoreBean.getStatusWithDef() != 1) {
      timeDesc = scoreBean.getCreatetime();
    } else {
      timeDesc = CarScoreUtil.formatFirstNonEmptyTime(scoreBean.getCreatetime(), scoreBean.getUpgradetime());
    }
    timeTv.setText(timeDesc);
    carNameTv.setText(scoreBean.getCarModelName());
    // Prices are shown in their string form with the 万 unit appended, e.g. 12.5 becomes "12.5万".
    carPriceTv.setText(scoreBean.getCarPrice() + "万");
    totalPriceTv.setText(scoreBean.getTotalPrice() + "万");
    buyCityTv.setText(scoreBean.getCity());
    // 油耗
    double fuelConsumption = scoreBean.getFuelConsumption();
    // String.valueOf keeps Java's double form, so 7 shows as 7.0 and 7.25 as 7.25. The result
    // fills the fuel_unit_append format and is parsed as HTML.
    String fuelConsumptionValue = String.valueOf(fuelConsumption);
    String fuelAppendTot = mActivity.getResources().getString(R.string.fuel_unit_append,
        fuelConsumptionValue);
    fuelConsumptionTv.setText(Html.fromHtml(fuelAppendTot));
    mostSatisfiedTv.setText(scoreBean.getMostSatisfied());
    mostDissatisfiedTv.setText(scoreBean.getMostDissatisfied());
    // 星级
    int starLvDrawble = scoreBean.getScoreStarLvResId();
    // A resource id of zero or below means there is no star image, so the view is hidden instead
    // of showing a stale picture.
    if (starLvDrawble <= 0) {
      starLvImg.setVisibility(View.GONE);
    } else {
      starLvImg.setVisibility(View.VISIBLE);
      starLvImg.setImageResource(starLvDrawble);
    }
    // 图片的展示
    List<String> picUrls = scoreBean.getImageList();
    if (IYourSuvUtil.isListBlank(picUrls)) {
      picRv.setVisibility(View.GONE);
    } else {
      picRv.setVisibility(View.VISIBLE);
      // Only the first four urls are shown; with six urls, indexes 0 to 3 reach the adapter
      // through a subList view of the original list.
      if (picUrls.size() > 4) {
        List<String> lessPics = picUrls.subList(0, 4);
        viewHolder.mPicAdapter.updateList(lessPics);
      } else {
        viewHolder.mPicAdapter.updateList(picUrls);
      }
      // Both the photo items and the empty grid area reuse the row listener, so a tap anywhere in
      // the photo block counts as a row click.
      viewHolder.mPicAdapter.setOnItemClickListener(onItemClickListener);
      picRv.setBlankAreaClickListener(onItemClickListener);
    }
  }

  public interface OnItemClicksListener {

    void onItemClick(CarModelScoreBean modelScoreBean);

  }

  public void setOnItemClicksListener(OnItemClicksListener onItemClicksListener) {
    this.mOnItemClicksListener = onItemClicksListener;
  }

  class ViewHolder {

    @BindView(R.id.parent_layout)
    View mParentLayout;
    @BindView(R.id.portrait_img)
    PortraitView mPortraitImg;
    @BindView(R.id.nickname_view)
    NicknameView mNicknameView;
    @BindView(R.id.comment_num_tv)
    TextView mCommentNumTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.car_name_tv)
    TextView mCarNameTv;
    @BindView(R.id.car_price_tv)
    TextView mCarPriceTv;
    @BindView(R.id.total_price_tv)
    TextView mTotalPriceTv;
    @BindView(R.id.buy_city_tv)
    TextView mBuyCityTv;
    @BindView(R.id.fuel_consumption_tv)
    TextView mFuelConsumptionTv;
    @BindView(R.id.most_satisfied_tv)
    TextView mMostSatisfiedTv;
    @BindView(R.id.most_dissatisfied_tv)
    TextView mMostDissatisfiedTv;
    @BindView(R.id.star_lv_img)
    ImageView mStarLvImg;
    @BindView(R.id.pic_rv)
    BlankClickRV mPicRv;
    @BindView(R.id.modify_score_layout)
    LinearLayout mModifyScoreLayout;
    @BindView(R.id.modify_score_tv)
    TextView mModifyScoreTv;
    @BindView(R.id.modify_score_gap_line)
    View mModifyScoreGapLine;
    @BindView(R.id.check_state_img)
    ImageView mCheckStateImg;
    @BindView(R.id.check_state_tv)
    TextView mCheckStateTv;

    /**
     * Created once per holder in initPicRV and refilled on each bind.
     */
    PicsSquareRVAdapter mPicAdapter;

    /**
     * Setup runs in the constructor, once per inflated row; doing it on every bind would add
     * another spacing decoration each time.
     */
    ViewHolder(View parentView) {
      ButterKnife.bind(this, parentView);
      // 图片列表
      initPicRV();
    }

    private void initPicRV() {
      // The span count matches the four photos kept by updateScoreInfo, so they fit on a single
      // grid row.
      int colSize = 4;
      int spanCount = colSize;

      int itemDecolarationSize = mActivity.getResources()
          .getDimensionPixelSize(R.dimen.dimen_5dp);
      mPicRv.addItemDecoration(
          new GridSpaceItemDecoration(spanCount, itemDecolarationSize));

      GridLayoutManager glm = new GridLayoutManager(mActivity, spanCount);
      mPicRv.setLayoutManager(glm);

      mPicAdapter = new PicsSquareRVAdapter(mActivity, "-1x1_200x200");
      mPicRv.setAdapter(mPicAdapter);
    }
  }
}
