/*
 * Feeds a ListView with a flattened two-level list of dealer quotes: each incoming quote becomes
 * one dealer row followed by one row per car the dealer offers. replaceList and addMoreList
 * rebuild or extend that flat list through updateQuotedPriceList, and getView picks the layout and
 * holder from each row's type. In select mode, set by switchDealerSelectMode, tapping a dealer row
 * toggles its selected flag and its id in mDealerSeledIdList, and the new count goes to a
 * registered listener. Outside that mode the tap opens the dealer's shop. Contact taps are passed
 * to a listener, and car taps open a car detail screen.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.CarDealerContactBean;
import com.wellaren.iyoursuv.model.bean.CarDealerForSaleBean;
import com.wellaren.iyoursuv.model.bean.CarDealerQuotedPriceBean;
import com.wellaren.iyoursuv.ui.dialog.CommonTipsDialog;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.app.PicPathUtil;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

public class CarFloorPriceAdapter extends BaseAdapter {
    private FragmentActivity mActivity;
    /**
     * Defaults to false, so rows start with the selection mark hidden. It is read by getView and
     * by the dealer click listener.
     */
    private boolean mIsInDealerSelectMode;
    /**
     * Contact click types
     */
    public static final int WECHAT_QUESTION = 1;
    /**
     * PHONE_NOW is 2. One of these values is passed as the first argument to the contact listener,
     * so the receiver can tell which button was tapped.
     */
    public static final int PHONE_NOW = WECHAT_QUESTION + 1;

    /**
     * ListView needs every getItemViewType result to lie in 0..count-1. The row types are 0 and 1,
     * so this count must grow if a new row type is added.
     */
    private final int VIEW_TYPE_COUNT = 2;

    /**
     * Rows in display order. Each dealer row is followed directly by that dealer's car rows.
     */
    private List<CarDealerQuotedPriceBeanItem> mCarDealerQuotedPriceBeanItemList
            = new ArrayList<>();

    /**
     * Ids of the dealers selected in select mode, each held once. Its size is the number sent to
     * the count listener.
     */
    private List<Integer> mDealerSeledIdList = new ArrayList<>();
    private Ret1C1pListener<Integer> mDealerSeledNumListener;
    private Ret1C2pListener<Integer, CarDealerContactBean> mCarDealerContactListener;

    public CarFloorPriceAdapter(FragmentActivity activity) {
        mActivity = activity;
    }
    
    /**
     * Rebuilds all rows, then drops every selected id and reports a count of 0, because the old
     * selection refers to data that is gone.
     */
    public void replaceList(List<CarDealerQuotedPriceBean> list) {
        updateQuotedPriceList(list, false);
        notifyDataSetChanged();

        mDealerSeledIdList.clear();
        if (null != mDealerSeledNumListener) {
            mDealerSeledNumListener.callBack(mDealerSeledIdList.size());
        }
    }

    /**
     * Appends rows for further data. The selected ids are kept, unlike in replaceList.
     */
    public void addMoreList(List<CarDealerQuotedPriceBean> moreList) {
        updateQuotedPriceList(moreList, true);
        notifyDataSetChanged();
    }

    /**
     * Only changes the flag and redraws. Bean selection flags and ids are left as they are, so
     * entering the mode again shows the earlier selection.
     */
    public void switchDealerSelectMode(boolean isSelectMode) {
        mIsInDealerSelectMode = isSelectMode;
        notifyDataSetChanged();
    }

    private void operateCarSeledIdList(Integer id, boolean added) {
        // Ids of zero or below are never tracked. Adding an id that is already present, or
        // removing one that is absent, leaves the list unchanged.
        if (id > 0) {
            if (added) {
                if (!mDealerSeledIdList.contains(id)) {
                    mDealerSeledIdList.add(id);
                }
            } else {
                if (mDealerSeledIdList.contains(id)) {
                    // id is an Integer, so List.remove(Object) is chosen. The matching value is
                    // removed, not the element at index id.
                    mDealerSeledIdList.remove(id);
                }
            }
        }
    }

    /**
     * Returns the live list itself, so changes made by a caller alter the adapter's selection
     * state.
     */
    public List<Integer> getDealerSeledIdList() {
        return mDealerSeledIdList;
    }

    /*
     * 实现以经销商为单位的分类
     */
    private void updateQuotedPriceList(List<CarDealerQuotedPriceBean> list, boolean append) {
        // On replace, a new list object takes the old one's place. On append, the new rows go
        // after the existing ones, and positions continue from the current size.
        if (!append) {
            mCarDealerQuotedPriceBeanItemList = new ArrayList<>();
        }
        int size;
        // A null list adds nothing. With append false, that leaves the adapter empty.
        size = null == list ? 0 : list.size();
        for (int i = 0; i < size; ++i) {
            CarDealerQuotedPriceBean priceBean = list.get(i);
            // Null quotes are skipped, and so are quotes without a dealer, together with all their
            // cars, so neither produces any row.
            if (null == priceBean) {
                continue;
            }
            CarDealerBean dealerBean = priceBean.getCarDealer();
            if (dealerBean == null) {
                continue;
            }
            CarDealerContactBean carDealerContactBean = priceBean.getCarDealerContact();
            CarDealerQuotedPriceBeanItem item = new CarDealerQuotedPriceBeanItem(dealerBean,
                    carDealerContactBean);
            // secPos is the index i within the passed batch, so skipped entries leave gaps and
            // each appended batch starts again at 0. listPos is the row's index in the flat list.
            // For example, the batch [A with cars a1,a2; B with car b1] gives A(list 0, sec 0),
            // a1(1, first), a2(2, gap), B(3, sec 1), b1(4, first and gap).
            item.setSecPos(i);
            item.setListPos(mCarDealerQuotedPriceBeanItemList.size());
            mCarDealerQuotedPriceBeanItemList.add(item);
            // car
            List<CarDealerForSaleBean> dealerForSaleBeanList = priceBean.getCarDealerForSales();
            // A dealer with no cars gets only its dealer row, and no gap row closes that group.
            int carSize = dealerForSaleBeanList == null ? 0 : dealerForSaleBeanList.size();
            for (int k = 0; k < carSize; ++k) {
                CarDealerForSaleBean carBean = dealerForSaleBeanList.get(k);
                if (null == carBean) {
                    continue;
                }
                CarDealerQuotedPriceBeanItem carItem = new CarDealerQuotedPriceBeanItem(carBean);
                carItem.setSecPos(item.getSecPos());
                carItem.setListPos(mCarDealerQuotedPriceBeanItemList.size());
                // The last car of a dealer is the gap row that closes the group. A dealer with one
                // car gets a single row that is both first and gap.
                carItem.setGapItem(k + 1 == carSize);
                carItem.setIsFirstInGroup(k == 0);
                mCarDealerQuotedPriceBeanItemList.add(carItem);
            }
        }
    }

    @Override
    public int getCount() {
        return mCarDealerQuotedPriceBeanItemList.size();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from whichever item constructor built the row: 0 for dealer rows and 1
        // for car rows.
        return getItem(position).getType();
    }

    @Override
    public CarDealerQuotedPriceBeanItem getItem(int position) {
        return mCarDealerQuotedPriceBeanItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever rows are inserted before an item.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        ViewHolderOne holderOne = null;
        int type = getItemViewType(position);
        // ListView only hands back a convertView made for the same view type, so the tag read in
        // the else branch is the holder that was created for that type.
        if (convertView == null) {
            switch (type) {
                case CarDealerQuotedPriceBeanItem.SECTION_LAYOUT_TYPE:
                    convertView = View.inflate(mActivity, R.layout.car_floor_price_adapter_section, null);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                    break;
                case CarDealerQuotedPriceBeanItem.LAYOUT_TYPE_ONE:
                    convertView = View.inflate(mActivity, R.layout.car_floor_price_adapter_item_one, null);
                    holderOne = new ViewHolderOne(convertView);
                    convertView.setTag(holderOne);
                    break;
                default:
                    break;
            }
        } else {
            switch (type) {
                case CarDealerQuotedPriceBeanItem.SECTION_LAYOUT_TYPE:
                    holder = (ViewHolder) convertView.getTag();
                    break;
                case CarDealerQuotedPriceBeanItem.LAYOUT_TYPE_ONE:
                    holderOne = (ViewHolderOne) convertView.getTag();
                default:
                    break;
            }
        }
        final CarDealerQuotedPriceBeanItem carItem = mCarDealerQuotedPriceBeanItemList.get(position);
        if (null != carItem) {
            switch (type) {
                case CarDealerQuotedPriceBeanItem.SECTION_LAYOUT_TYPE:
                    // Both branches set visibility because a recycled view keeps whatever the
                    // previous row left.
                    if (mIsInDealerSelectMode) {
                        holder.mSelMarkImg.setVisibility(View.VISIBLE);
                    } else {
                        holder.mSelMarkImg.setVisibility(View.GONE);
                    }

                    CarDealerBean dealerBean = carItem.getCarDealerBean();
                    if (null != dealerBean) {
                        // The selected state is only refreshed in select mode. Outside it the mark
                        // is hidden, so a stale state does not show.
                        if (mIsInDealerSelectMode){
                            boolean isSeled = dealerBean.isSeled();
                            holder.mSelMarkImg.setSelected(isSeled);
                        }

                        // A new listener on every bind replaces the one left on a recycled view,
                        // so the tap acts on this row's dealer.
                        holder.mClickedLayout.setOnClickListener(new OnDealerClickedListener(dealerBean));
                        String facadeCoverImgUrl = dealerBean.getFacadeImage();
                        // The facade URL is turned into the 1x1 100x100 style variant before it is
                        // loaded as a circular image.
                        facadeCoverImgUrl = PicPathUtil.genStyleUrl(facadeCoverImgUrl,
                                PicPathUtil.STYLE_1x1_100x100);
                        GlideUtil
                                .getInstance()
                                .loadCircleImage(mActivity, facadeCoverImgUrl,
                                        holder.mDealerImg);
                        holder.mDealerNameTv.setText(dealerBean.getName());

                        String distanceText = dealerBean.getDistance();
                        // An empty distance hides the field. Otherwise the field is made visible
                        // again, in case a recycled row had hidden it.
                        if (LocalTextUtil.isEmpty(distanceText)) {
                            holder.mDistanceTv.setVisibility(View.GONE);
                        } else {
                            holder.mDistanceTv.setText(distanceText);
                            holder.mDistanceTv.setVisibility(View.VISIBLE);
                        }

                        String verifyTimeText = dealerBean.getOpenYear();
                        // The text shows only for authenticated dealers with a non-empty open
                        // year. It reads as that year followed by the literal suffix.
                        if (dealerBean.isAuth() && !LocalTextUtil.isEmpty(verifyTimeText)) {
                            holder.mVerifyTimeTv.setText(verifyTimeText + "认证");
                            holder.mVerifyTimeTv.setVisibility(View.VISIBLE);
                        } else {
                            holder.mVerifyTimeTv.setVisibility(View.GONE);
                        }

                    }

                    CarDealerContactBean dealerContactBean = carItem.getCarDealerContactBean();
                    if (null != dealerContactBean) {
                        //set dealer id and name
                        dealerContactBean.setBeyondDealerId(dealerBean.getId());
                        dealerContactBean.setBeyondDealerName(dealerBean.getName());

                        // The contact bean now carries its dealer's id and name, so the contact
                        // listener can tell which dealer is being contacted. Each button passes
                        // its own click type.
                        holder.mWechatQuesTv
                                .setOnClickListener(new OnContactClicksListener(WECHAT_QUESTION,
                                        dealerContactBean));
                        holder.mPhoneNowTv.setOnClickListener(new OnContactClicksListener(PHONE_NOW
                                , dealerContactBean));
                    } else {
                        // The listeners are cleared so a recycled row with no contact data is not
                        // left wired to another dealer's contact.
                        holder.mWechatQuesTv.setOnClickListener(null);
                        holder.mPhoneNowTv.setOnClickListener(null);
                    }
                    break;
                case CarDealerQuotedPriceBeanItem.LAYOUT_TYPE_ONE:
                    boolean isGapItem = carItem.isGapItem();
                    // The last car of a group shows the gap block that separates it from the next
                    // dealer. Every other car shows the thin divider line instead.
                    if (isGapItem) {
                        holderOne.mGapLayout.setVisibility(View.VISIBLE);
                        holderOne.mGapLine.setVisibility(View.GONE);
                    } else {
                        holderOne.mGapLayout.setVisibility(View.GONE);
                        holderOne.mGapLine.setVisibility(View.VISIBLE);
                    }

                    // The rounded corners follow the row's place in its group. A single car (first
                    // and gap) gets all four corners, the first of several gets the top corners,
                    // the last gets the bottom corners, and middle rows get the plain color.
                    if (carItem.isFirstInGroup() && isGapItem) {
                        holderOne.mCarNameTv.setBackgroundResource(R.drawable
                                .solid_color_g6_corners_4dp_shape);
                    } else if (carItem.isFirstInGroup()) {
                        holderOne.mCarNameTv.setBackgroundResource(R.drawable
                                .solid_color_g6_top_corners_4dp_shape);
                    } else if (isGapItem) {
                        holderOne.mCarNameTv.setBackgroundResource(R.drawable
                                .solid_color_g6_bottom_corners_4dp_shape);
                    } else {
                        holderOne.mCarNameTv.setBackgroundResource(R.color.color_g6);
                    }
                    CarDealerForSaleBean carBean = carItem.getCarDealerForSaleBean();
                    if (null != carBean) {
                        holderOne.mCarNameTv.setText(carBean.getName());
                        // Tapping the car name opens that car model's detail page through
                        // OnOneClicksListener.
                        holderOne.mCarNameTv.setOnClickListener(new OnOneClicksListener(carBean));
                    }
                    break;
                default:
                    break;
            }
        }
        return convertView;
    }

    private void handleCustomTag(LinearLayout tagLayout, CarDealerForSaleBean bean) {
        List<String> customTagList = bean.getCarDealerCustomTags();
        tagLayout.removeAllViews();

        if (bean.isInStock()) {
            View childView = View.inflate(mActivity, R.layout.car_custom_tag_layout, null);
            tagLayout.addView(childView);
            TextView tagNameTv = ButterKnife.findById(childView, R.id.tag_tv);
            tagNameTv.setText(R.string.car_in_stock);
        }
        if (bean.isPromotion()) {
            View childView = View.inflate(mActivity, R.layout.car_custom_tag_layout, null);
            tagLayout.addView(childView);
            TextView tagNameTv = ButterKnife.findById(childView, R.id.tag_tv);
            tagNameTv.setText(R.string.car_on_sale);
        }
        if (null != customTagList && !customTagList.isEmpty()) {
            for (String tag: customTagList) {
                if (LocalTextUtil.isEmpty(tag)) {
                    continue;
                }
                View childView = View.inflate(mActivity, R.layout.car_custom_tag_layout, null);
                tagLayout.addView(childView);
                TextView tagNameTv = ButterKnife.findById(childView, R.id.tag_tv);
                tagNameTv.setText(tag);
            }
        }
    }

    class ViewHolderOne {
        @BindView(R.id.car_name_tv)
        TextView mCarNameTv;
        @BindView(R.id.gap_line)
        View mGapLine;
        @BindView(R.id.gap_layout)
        LinearLayout mGapLayout;

        ViewHolderOne(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    class ViewHolder {
        @BindView(R.id.sel_mark_img)
        ImageView mSelMarkImg;
        @BindView(R.id.clicked_layout)
        LinearLayout mClickedLayout;
        @BindView(R.id.dealer_img)
        ImageView mDealerImg;
        @BindView(R.id.dealer_name_tv)
        TextView mDealerNameTv;
        @BindView(R.id.distance_tv)
        TextView mDistanceTv;
        @BindView(R.id.verify_time_tv)
        TextView mVerifyTimeTv;
        @BindView(R.id.wechat_ques_layout)
        FrameLayout mWechatQuesTv;
        @BindView(R.id.phone_now_layout)
        FrameLayout mPhoneNowTv;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * A single row of the flat list. The constructor used fixes the type: dealer rows hold the
     * dealer and contact beans, and car rows hold only the car bean. Positions and group flags are
     * set afterwards by updateQuotedPriceList.
     */
    public class CarDealerQuotedPriceBeanItem {
        public static final int SECTION_LAYOUT_TYPE = 0;
        public static final int LAYOUT_TYPE_ONE = 1;
        //One dealer as the group
        private int mSecPos;                  //In which group
        private int mListPos;                 //In which postion of the list

        /**
         * Final and set only by the constructors, so a row's layout type never changes after it is
         * created.
         */
        private final int mType;
        private CarDealerBean mCarDealerBean;
        private CarDealerForSaleBean mCarDealerForSaleBean;
        private CarDealerContactBean mCarDealerContactBean;
        /**
         * True for the last car row of a dealer group. It drives the gap block and the bottom
         * corners in getView.
         */
        private boolean mIsGapItem;
        /**
         * True for the first car row of a dealer group. It drives the top corners in getView.
         */
        private boolean mIsFirstInGroup;

        public CarDealerQuotedPriceBeanItem(CarDealerBean bean, CarDealerContactBean bean1) {
            mType = SECTION_LAYOUT_TYPE;
            mCarDealerBean = bean;
            mCarDealerContactBean = bean1;
        }

        public CarDealerQuotedPriceBeanItem(CarDealerForSaleBean bean) {
            mType = LAYOUT_TYPE_ONE;
            mCarDealerForSaleBean = bean;
        }

        public int getSecPos() {
            return mSecPos;
        }

        public void setSecPos(int secPos) {
            mSecPos = secPos;
        }

        public int getListPos() {
            return mListPos;
        }

        public void setListPos(int listPos) {
            mListPos = listPos;
        }

        public int getType() {
            return mType;
        }

        public CarDealerBean getCarDealerBean() {
            return mCarDealerBean;
        }

        public CarDealerForSaleBean getCarDealerForSaleBean() {
            return mCarDealerForSaleBean;
        }

        public CarDealerContactBean getCarDealerContactBean() {
            return mCarDealerContactBean;
        }

        public boolean isGapItem() {
            return mIsGapItem;
        }

        public void setGapItem(boolean gapItem) {
            mIsGapItem = gapItem;
        }

        public boolean isFirstInGroup() {
            return mIsFirstInGroup;
        }

        public void setIsFirstInGroup(boolean isFirstInGroup) {
            mIsFirstInGroup = isFirstInGroup;
        }

    }
    /**
     * Receives the number of selected ids after each toggle in select mode, and 0 after
     * replaceList.
     */
    public void setDealerSeledNumListener(Ret1C1pListener<Integer> dealerSeledNumListener) {
        mDealerSeledNumListener = dealerSeledNumListener;
    }

    /**
     * Receives WECHAT_QUESTION or PHONE_NOW together with the tapped dealer's contact bean.
     * Without a listener, contact taps do nothing.
     */
    public void setCarDealerContactListener(Ret1C2pListener<Integer, CarDealerContactBean> carDealerContactListener) {
        this.mCarDealerContactListener = carDealerContactListener;
    }

    /**
     * Holds the dealer of one bound row. What a tap does depends on mIsInDealerSelectMode at the
     * moment of the tap, not at bind time.
     */
    private class OnDealerClickedListener implements View.OnClickListener {
        private CarDealerBean mCarDealerBean;

        public  OnDealerClickedListener(CarDealerBean carDealerBean) {
            mCarDealerBean = carDealerBean;
        }

        @Override
        public void onClick(View v) {
            // Every path pairs this enter call with onClickEventExit, including the early return.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            if (null == mCarDealerBean) {
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            if (mIsInDealerSelectMode) {
                // Toggles the bean's flag, then redraws so the mark shows the new state. It also
                // syncs the id list and reports the new count.
                boolean seled = mCarDealerBean.isSeled();
                seled = !seled;
                mCarDealerBean.setSeled(seled);
                notifyDataSetChanged();
                operateCarSeledIdList(mCarDealerBean.getId(), seled);
                if (null != mDealerSeledNumListener) {
                    mDealerSeledNumListener.callBack(mDealerSeledIdList.size());
                }
            } else {
                // Outside select mode, the tap opens the shop page for this dealer's id.
                Navigator navigator = new Navigator();
                navigator.goCarDealerShopActivity(mActivity
                        , mCarDealerBean.getId());
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    private View.OnClickListener mTotalPriceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            CommonTipsDialog commonTipsDialog = new CommonTipsDialog(mActivity, 5);
            commonTipsDialog.showDialog();
            NBSEventTraceEngine.onClickEventExit();
        }
    };

    /**
     * Binds a click type to one contact bean. The type tells the receiver which contact button was
     * pressed.
     */
    private class OnContactClicksListener implements View.OnClickListener {
        private int mClickType;
        private CarDealerContactBean mCarDealerContactBean;

        public OnContactClicksListener(int clickType, CarDealerContactBean carDealerContactBean) {
            mClickType = clickType;
            mCarDealerContactBean = carDealerContactBean;
        }
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            if (null == mCarDealerContactBean) {
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            if (null != mCarDealerContactListener) {
                mCarDealerContactListener.callBack(mClickType, mCarDealerContactBean);
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    private class OnOneClicksListener implements View.OnClickListener {
        private CarDealerForSaleBean mCarDealerForSaleBean;

        public OnOneClicksListener(CarDealerForSaleBean carDealerForSaleBean) {
            mCarDealerForSaleBean = carDealerForSaleBean;
        }
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            if (null == mCarDealerForSaleBean) {
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            // The name and model id are read before navigation and handed to the detail screen.
            String carFullName = mCarDealerForSaleBean.getName();
            int carId = mCarDealerForSaleBean.getCarModelId();
            // A statistic event is posted before the detail screen opens, so every car tap is
            // counted.
            IYourStatisticUtil.postIYourStatistic(IYourStatisticUtil.genEventStatisticActionsBean(
                    "inquiry_dealer_list", "car_model_detail"));
            Navigator navigator = new Navigator();
            // The first text argument is passed empty. Only the car name and model id identify the
            // car.
            navigator.goCarModelDetailActivity(mActivity, "", carFullName, carId);
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
