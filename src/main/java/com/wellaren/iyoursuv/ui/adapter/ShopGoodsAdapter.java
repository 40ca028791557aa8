/*
 * Binds a list of GoodsItemBean goods to shop list rows in a RecyclerView, and opens the goods
 * detail page when a row is tapped. onCreateViewHolder inflates one row layout, and ViewHolder
 * binds its views through ButterKnife and listens for taps. onBindViewHolder first resets every
 * optional part of the row to its default. It then reports a show event, loads the thumbnail,
 * chooses the activity, off-shelf, crowd and custom labels, and finally fills the price through
 * bindPriceText and bindPrivilegePrice. The owner sets searchKey, groupId, carServiceMode,
 * carModelId and spuTracking; they are read during binding and in the holder's click handler.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarServiceBean;
import com.wellaren.iyoursuv.model.bean.GoodsItemBean;
import com.wellaren.iyoursuv.model.bean.Spu;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.CarServiceActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderPaymentSuccessActivity;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.textview.CustomVerticalCenterSpan;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The mode fields are plain public fields read on every bind, so changing one only affects rows
 * bound after the change.
 */
public class ShopGoodsAdapter extends RecyclerViewAdapter<GoodsItemBean,
        ShopGoodsAdapter.ViewHolder> {
    public FragmentActivity activity;
    public String searchKey;
    public int groupId;
    public boolean carServiceMode = false;
    /**
     * Copied into every CarServiceBean built for car-service show and tap reports; it stays 0
     * unless the owner sets it.
     */
    public int carModelId = 0;
    /**
     * Takes priority over carServiceMode when choosing which show event a bound row reports.
     */
    public boolean spuTracking = false; // 展现时上报详情所需参数

    /**
     * Only the activity is kept; it later supplies the context for image loading, string lookups,
     * price spans and navigation.
     */
    public ShopGoodsAdapter(FragmentActivity activity, int type) {
        this.activity = activity;
    }

    /**
     * These static accessors are called by the inner ViewHolder with ShopGoodsAdapter.this, so a
     * tap reads the adapter's state at tap time rather than at bind time.
     */
    public static int getGroupId(ShopGoodsAdapter adapter) {
        return adapter.groupId;
    }

    public static String getSearchKey(ShopGoodsAdapter adapter) {
        return adapter.searchKey;
    }

    public static boolean getCarServiceMode(ShopGoodsAdapter adapter) {
        return adapter.carServiceMode;
    }

    public static FragmentActivity getActivity(ShopGoodsAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Builds the payload that is serialized to JSON for car-service show and tap reports: the
     * goods id as a string, the adapter's carModelId and a fixed service tab id of 2.
     */
    public CarServiceBean buildCarServiceBean(GoodsItemBean item) {
        CarServiceBean carServiceBean = new CarServiceBean();
        carServiceBean.setSpu(String.valueOf(item.getId()));
        carServiceBean.setCarModelId(carModelId);
        carServiceBean.setServiceTabId(2);
        return carServiceBean;
    }

    public final Map<String, String> buildSpuParams(String spuId) {
        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("spu", spuId);
        return eventParams;
    }

    /**
     * Same as buildSpuParams plus the current searchKey; a null searchKey is stored as a null map
     * value, which HashMap allows.
     */
    public final Map<String, String> buildSpuSearchParams(String spuId) {
        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("spu", spuId);
        eventParams.put("search_key", searchKey);
        return eventParams;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.shop_goods_list_adapter, parent, false);
        return new ViewHolder(contentView, activity);
    }

    public void setCarServiceMode(boolean carServiceMode) {
        this.carServiceMode = carServiceMode;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item is stored on the holder before the null check, so a recycled holder bound to a
        // null item drops its old goods and its taps do nothing.
        GoodsItemBean goods = getItem(position);
        holder.goodsItem = goods;
        if (goods == null) {
            return;
        }
        // Exactly one tracking path runs. spuTracking wins over carServiceMode; in every other
        // case the clicked layout gets spu and search_key view data.
        if (spuTracking) {
            String spu = String.valueOf(goods.getId());
            DataViewTracker.INSTANCE.setViewData(holder.mGoodsImg, buildSpuParams(spu));
            Spu spuTrack = new Spu();
            spuTrack.setSpu(spu);
            IYourStatsUtil.reportViewShowWithArgs("13461", ShoppingOrderPaymentSuccessActivity.class.getName(),
                    JsonUtil.objectToJson(spuTrack));
        } else if (carServiceMode) {
            IYourStatsUtil.reportViewShowWithArgs("13415", CarServiceActivity.class.getName(),
                    JsonUtil.objectToJson(buildCarServiceBean(goods)));
        } else {
            DataViewTracker.INSTANCE.setViewData(holder.mClickedLayout, buildSpuSearchParams(String.valueOf(goods.getId())));
        }
        // The thumbnail path is passed through PicPathUtil with a fixed suffix string before
        // GlideUtil loads it into the goods image.
        String picUrl = PicPathUtil.getPicPath(goods.getThumbnail(), "-1x1_400x400");
        GlideUtil.getInstance().loadActivityDefaultImage(activity, picUrl, holder.mGoodsImg);

        // 默认隐藏下架遮罩
        holder.mGoodsHasOverLayout.setVisibility(View.GONE);
        // Every optional view is reset here because holders are recycled. Without these resets a
        // row would keep the overlays, labels or backgrounds of the goods it showed before.
        holder.mGoodsBottomOverLayout.setVisibility(View.GONE);
        // 默认商品使用范围
        holder.mGoodsSpecialCarRemarkTv.setVisibility(View.GONE);
        // 隐藏新用户标签
        holder.mGoodsTagParentLayout.setVisibility(View.GONE);
        holder.mNewUserMoreIcon.setVisibility(View.GONE);
        holder.mNewUserLayout.setVisibility(View.GONE);
        holder.mTagActivityLabelTv.setVisibility(View.GONE);
        holder.mTagCustomLabelTv.setVisibility(View.GONE);
        holder.mReturnIntegrationLabelTv.setVisibility(View.GONE);

        // 隐藏优惠价;
        holder.mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
        // 显示原价 ;
        holder.mGoodsPriceAdapterView.setVisibility(View.VISIBLE);
        // 活动标签
        holder.mGoodsOtherLayout.setVisibility(View.GONE);
        // Background 0 removes any activity background left from a previous item; the activity and
        // deduction code below sets it again when needed.
        holder.mGoodsOtherLayout.setBackgroundResource(0);
        holder.mGoodsDeductionTv.setVisibility(View.GONE);
        // 时间标签
        holder.mGoodsLimitTimeLayout.setVisibility(View.GONE);
        // The orange gradient is the default time-label background; a started activity replaces it
        // with the red one below.
        holder.mGoodsLimitTimeLayout.setBackgroundResource(R.drawable.gradient_ffa751_to_ffc663_angle_270_shape);

        // All item fields used by the branches below are read once here.
        int restrictNum = goods.getIsRestrict();
        int tagType = goods.getLabelId();
        String tagText = goods.getLabelName();
        String timingTask = goods.getTimingTask();
        int status = goods.getStatus();
        int activityStatus = goods.getActivityStatus();
        String activityLabel = goods.getActivityLabel();
        String activityTask = goods.getActivityTask();
        int deductionRate = goods.getDeductionRate();
        // 活动计时
        if (activityStatus != -1) {
            // An activityStatus other than -1 puts the row in activity mode, where the other
            // layout replaces the price spacer view. The time label shows "预告" for status 0 and
            // "限时" for any other value, with activityTask as the prompt or empty text if it is
            // blank.
            holder.mGoodsOtherLayout.setVisibility(View.VISIBLE);
            holder.mGoodsPriceAdapterView.setVisibility(View.GONE);
            if (deductionRate > 0) {
                // With a deduction rate, the preview background is set first; it is overwritten by
                // the started background when activityStatus is not 0.
                holder.mGoodsOtherLayout.setBackgroundResource(R.mipmap.bg_goods_activity_foreshow);
            }
            holder.mGoodsLimitTimeLayout.setVisibility(View.VISIBLE);
            holder.mGoodsLimitTimeTitleTv.setText(activityStatus == 0 ? "预告" : "限时");
            holder.mGoodsLimitTimePromptTv.setText(LocalTextUtil.isNotEmpty(activityTask) ? activityTask : "");
            if (activityStatus != 0) {
                if (deductionRate > 0) {
                    holder.mGoodsOtherLayout.setBackgroundResource(R.mipmap.bg_goods_activity_begin);
                }
                holder.mGoodsLimitTimeLayout.setBackgroundResource(R.drawable.gradient_ff441f_to_ff7b51_angle_270_shape);
                // 商品下架
                if (status != 1) {
                    // Inside an activity, the off-shelf overlays appear only after the activity
                    // has started. A goods with status other than 1 during a status-0 preview
                    // shows no overlay.
                    holder.mGoodsHasOverLayout.setVisibility(View.VISIBLE);
                    holder.mGoodsBottomOverLayout.setVisibility(View.VISIBLE);
                }
            }
            // 上下架
        } else if (status != 1) {
            // 商品有计时展示
            if (LocalTextUtil.isNotEmpty(timingTask)) {
                // The time layout is shown here with its title and the timed on-shelf text.
                holder.mGoodsLimitTimeLayout.setVisibility(View.VISIBLE);
                // Outside an activity, an off-shelf goods with a timingTask shows the "预告" title
                // and that text. The overlays below are shown whether or not timingTask is set.
                holder.mGoodsLimitTimeTitleTv.setText("预告");
                // 显示上架时间
                holder.mGoodsLimitTimePromptTv.setText(timingTask);
            }
            holder.mGoodsHasOverLayout.setVisibility(View.VISIBLE);
            holder.mGoodsBottomOverLayout.setVisibility(View.VISIBLE);
        }
        // 专车使用
        String specialCarRemark = goods.getSpecialCarRemark();
        // The remark is hidden in car-service mode even when present; otherwise it is shown
        // followed by two spaces and the special_use string.
        if (LocalTextUtil.isNotEmpty(specialCarRemark) && !carServiceMode) {
            holder.mGoodsSpecialCarRemarkTv.setText(specialCarRemark + "  " +
                    activity.getString(R.string.special_use));
            holder.mGoodsSpecialCarRemarkTv.setVisibility(View.VISIBLE);
        }
        // 新用户标签筛选
        int useRestrictType = goods.getUseRestrictType();
        // isMember and isNewUser can never both be true, since they need useRestrictType 2 and 1.
        // isMember also needs a non-zero activityRestrictUser, and isNewUser needs restrictNum 2
        // or 5.
        int restrictPlatform = goods.getRestrictPlatform();
        boolean isNewUser = false;
        boolean isMember = false;
        if (useRestrictType == 2 && goods.getActivityRestrictUser() != 0) {
            isMember = true;
        }
        if (useRestrictType == 1 && (restrictNum == 2 || restrictNum == 5)) {
            isNewUser = true;
        }
        int returnIntegration = goods.getReturnScore();
        // 全部都不走，走标签
        if (!isMember && !isNewUser && restrictPlatform != 1) {
            // Plain tag path, used when no crowd or app-only rule applies. The custom label is
            // shown with empty text and an image background for labelId 1 to 5, or a shaped
            // background with labelName as text; with neither, it is hidden. The parent layout
            // appears only if some label was set.
            boolean showTagLabel = false;
            // 参与活动
            if (activityStatus != -1 && LocalTextUtil.isNotEmpty(activityLabel)) {
                showTagLabel = true;
                holder.mTagActivityLabelTv.setVisibility(View.VISIBLE);
                holder.mTagActivityLabelTv.setText(activityLabel);
            }
            holder.mTagCustomLabelTv.setVisibility(View.VISIBLE);
            holder.mTagCustomLabelTv.setText("");
            // 带编辑标签
            if (tagType == 1) {
                holder.mTagCustomLabelTv.setBackgroundResource(R.mipmap.tag_goods_new);
                showTagLabel = true;
            } else if (tagType == 2) {
                showTagLabel = true;
                holder.mTagCustomLabelTv.setBackgroundResource(R.mipmap.tag_goods_sale);
            } else if (tagType == 3) {
                showTagLabel = true;
                holder.mTagCustomLabelTv.setBackgroundResource(R.mipmap.tag_goods_day);
            } else if (tagType == 4) {
                showTagLabel = true;
                holder.mTagCustomLabelTv.setBackgroundResource(R.mipmap.tag_goods_week);
            } else if (tagType == 5) {
                showTagLabel = true;
                holder.mTagCustomLabelTv.setBackgroundResource(R.mipmap.tag_goods_month);
            } else if (!LocalTextUtil.isNotEmpty(tagText)) {
                holder.mTagCustomLabelTv.setVisibility(View.GONE);
            } else {
                showTagLabel = true;
                holder.mTagCustomLabelTv.setBackgroundResource(R.drawable.solid_color_c1b_corners_2dp_shape);
                holder.mTagCustomLabelTv.setText(tagText);
            }
            if (showTagLabel) {
                holder.mGoodsTagParentLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Crowd path: ruleNum counts the member, new-user and app-only rules. Because member
            // and new user exclude each other, ruleNum is at most 2. Example: a new user with
            // restrictNum 2 on an app-only goods gives ruleNum 2, so the more icon shows the
            // new-user image and the main icon shows the app image.
            holder.mGoodsTagParentLayout.setVisibility(View.VISIBLE);
            holder.mNewUserLayout.setVisibility(View.VISIBLE);
            int restrictIcon = 0;
            // 具有人群标签类型
            int ruleNum = 0;
            // 会员人群限制
            if (isMember) {
                ruleNum++;
                restrictIcon = R.mipmap.tag_goods_member_h28;
            }
            // 自定义人群限制
            if (isNewUser) {
                ruleNum++;
                // restrictNum 5 reuses the member image, while 2 gets the new-user image.
                restrictIcon = restrictNum == 2 ? R.mipmap.tag_goods_newuser_h28 : R.mipmap.tag_goods_member_h28;
            }
            // APP专享
            if (restrictPlatform == 1) {
                ruleNum++;
            }
            // 双人群标签
            if (ruleNum == 2) {
                holder.mNewUserMoreIcon.setVisibility(View.VISIBLE);
                holder.mNewUserMoreIcon.setImageResource(restrictIcon);
                holder.mNewUserIcon.setImageResource(R.mipmap.tag_goods_app_h28);
                holder.mNewUserLabelDiliverView.setBackgroundResource(R.mipmap.icon_store_goods_tag_connect_orange_h28);
            } else {
                // With a single rule, the main icon is the app image for app-only goods and
                // restrictIcon otherwise. The connector is red for member or restrictNum 5, blue
                // for restrictNum 2, and orange for app-only.
                holder.mNewUserIcon.setImageResource(restrictPlatform == 1 ? R.mipmap.tag_goods_app_h28 : restrictIcon);
                // 单人群标签APP
                int diliverId = R.mipmap.icon_store_goods_tag_connect_orange_h28;
                if (isMember) {
                    // 连接符
                    diliverId = R.mipmap.icon_store_goods_tag_connect_red_h28;
                } else if (isNewUser && restrictNum == 2) {
                    diliverId = R.mipmap.icon_store_goods_tag_connect_blue_h28;
                } else if (isNewUser) {
                    diliverId = R.mipmap.icon_store_goods_tag_connect_red_h28;
                }
                holder.mNewUserLabelDiliverView.setBackgroundResource(diliverId);
            }
            holder.mNewUserLabelTv.setVisibility(View.VISIBLE);
            holder.mNewUserLabelDiliverView.setVisibility(View.VISIBLE);
            holder.mNewUserLabelTv.setText("");
            // The label beside the crowd icons falls back in this order: the labelId image, the
            // labelName text, then the activity label. With none of them, the label and its
            // connector are hidden.
            if (tagType == 1) {
                holder.mNewUserLabelTv.setBackgroundResource(R.mipmap.tag_goods_new);
            } else if (tagType == 2) {
                holder.mNewUserLabelTv.setBackgroundResource(R.mipmap.tag_goods_sale);
            } else if (tagType == 3) {
                holder.mNewUserLabelTv.setBackgroundResource(R.mipmap.tag_goods_day);
            } else if (tagType == 4) {
                holder.mNewUserLabelTv.setBackgroundResource(R.mipmap.tag_goods_week);
            } else if (tagType == 5) {
                holder.mNewUserLabelTv.setBackgroundResource(R.mipmap.tag_goods_month);
            } else if (LocalTextUtil.isNotEmpty(tagText)) {
                holder.mNewUserLabelTv.setBackgroundResource(R.drawable.solid_color_c1b_corners_2dp_shape);
                holder.mNewUserLabelTv.setText(tagText);
            } else if (activityStatus != -1 && LocalTextUtil.isNotEmpty(activityLabel)) {
                holder.mNewUserLabelTv.setBackgroundResource(R.drawable.solid_color_c1b_corners_2dp_shape);
                holder.mNewUserLabelTv.setText(activityLabel);
            } else {
                holder.mNewUserLabelTv.setVisibility(View.GONE);
                holder.mNewUserLabelDiliverView.setVisibility(View.GONE);
            }
            // 已有标签时另显示活动标签
            if (tagType == 1 || tagType == 2 || tagType == 3 || tagType == 4 ||
                    tagType == 5 || LocalTextUtil.isNotEmpty(tagText)) {
                // The activity label gets its own view only when the side label is already taken
                // by labelId or labelName, so this path does not show it twice.
                if (activityStatus != -1 && LocalTextUtil.isNotEmpty(activityLabel)) {
                    holder.mTagActivityLabelTv.setVisibility(View.VISIBLE);
                    holder.mTagActivityLabelTv.setText(activityLabel);
                }
            }
        }
        // 返回积分
        if (returnIntegration > 0) {
            // The return-score label sits inside the tag parent layout, so that layout is made
            // visible even when no other tag turned it on.
            holder.mReturnIntegrationLabelTv.setText("最高返" + returnIntegration + "有车币");
            holder.mReturnIntegrationLabelTv.setVisibility(View.VISIBLE);
            if (holder.mGoodsTagParentLayout.getVisibility() == View.GONE) {
                holder.mGoodsTagParentLayout.setVisibility(View.VISIBLE);
            }
        }
        // 积分抵扣
        final int sellPrice = goods.getDeductionPrice();
        int sellScore = goods.getDeductionScore();
        // Example: deductionRate 30, price 500 and score 20 give "抵30% ￥", then
        // formatCentsAsYuan(500), then "+20有车币". A zero price or zero score drops its part and the
        // plus sign.
        if (deductionRate > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("抵").append(deductionRate).append("% ");
            if (sellPrice > 0 || sellScore > 0) {
                if (sellPrice > 0) {
                    sb.append("￥").append(IYourSuvUtil.formatCentsAsYuan(sellPrice));
                }
                if (sellPrice > 0 && sellScore > 0) {
                    sb.append("+");
                }
                if (sellScore > 0) {
                    sb.append(sellScore).append("有车币");
                }
            }
            holder.mGoodsDeductionTv.setText(sb.toString());
            holder.mGoodsDeductionTv.setVisibility(View.VISIBLE);
            // The deduction text lives in the other layout, so that layout is shown and the spacer
            // hidden if no activity did so already.
            if (holder.mGoodsOtherLayout.getVisibility() == View.GONE) {
                holder.mGoodsOtherLayout.setVisibility(View.VISIBLE);
                holder.mGoodsPriceAdapterView.setVisibility(View.GONE);
            }
        }
        holder.mGoodsNameTv.setText(goods.getName());
        // The original price view is always hidden by this adapter.
        holder.mGoodsOriginalPriceTv.setVisibility(View.GONE);
        // 新优惠价格
        final int freight = goods.getSellPrice();
        final int freightScore = goods.getSellScore();
        final int privilegePrice = goods.getPrivilegePrice();
        final int privilegeScore = goods.getPrivilegeScore();
        // Sell price and score fill the main price text; privilege price and score fill the lower
        // price row.
        bindPriceText(holder, restrictNum, freight, freightScore);
        bindPrivilegePrice(holder, privilegePrice, privilegeScore);
    }

    /**
     * Builds the main price text from a price in cents and a score. Price 0 with a positive score
     * gives "<score>有车币"; a price of 0 or more with score 0 gives "￥" plus the formatted price;
     * both positive give "￥<price>+<score>有车币". Any other pair, such as a negative price, matches
     * no branch and leaves the text empty. The "￥" at index 0 gets a CustomVerticalCenterSpan with
     * 12. The last three characters, the 有车币 unit, get normal style and a span with 10.
     */
    public final void bindPriceText(@NonNull ViewHolder holder, int restrictNum, int freight, int freightScore) {
        StringBuilder sb = new StringBuilder();
        boolean isYuan = false;
        boolean isItem = false;
        if (freight == 0 && freightScore > 0) {
            isItem = true;
            sb.append(freightScore).append("有车币");
        } else if (freight >= 0 && freightScore == 0) {
            isYuan = true;
            sb.append("￥").append(IYourSuvUtil.formatCentsAsYuan(freight));
        } else if (freight > 0 && freightScore > 0) {
            isYuan = true;
            isItem = true;
            sb.append("￥")
                    .append(IYourSuvUtil.formatCentsAsYuan(freight))
                    .append("+")
                    .append(freightScore)
                    .append("有车币");
        }
        SpannableString text = new SpannableString(sb.toString());
        if (isYuan) {
            text.setSpan(new CustomVerticalCenterSpan(activity, 12),
                    0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (isItem) {
            text.setSpan(new StyleSpan(Typeface.NORMAL),
                    sb.length() - 3, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            text.setSpan(new CustomVerticalCenterSpan(activity, 10),
                    sb.length() - 3, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Alpha and strike-through are reset first because a recycled holder may still carry them
        // from a row with restrictNum 5.
        holder.mGoodsPriceTv.setAlpha(1f);
        holder.mGoodsPriceTv.getPaint().setFlags(holder.mGoodsPriceTv.getPaintFlags()
                & ~Paint.STRIKE_THRU_TEXT_FLAG);
        if (restrictNum == 5) {
            holder.mGoodsPriceTv.setAlpha(0.6f);
            // setFlags replaces the whole flag set, so for restrictNum 5 only anti-alias and
            // strike-through remain.
            holder.mGoodsPriceTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG
                    | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        holder.mGoodsPriceTv.setText(text);
    }

    /**
     * Chooses what the lower price row shows. Both values positive show yuan and score joined by
     * "+". A price of 0 or more with score 0 or -1 shows yuan only. A positive score with price 0
     * or -1 shows score only. Price -1 with score -1 or 0 hides the row. The unit, yuan sign and
     * score views are hidden first, so each branch only turns on what it needs.
     */
    public final void bindPrivilegePrice(@NonNull ViewHolder holder, final int freight, final int freightScore) {
        holder.mGoodsPrivilegeUnitTv.setVisibility(View.GONE);
        holder.mGoodsPrivilegeRmbImg.setVisibility(View.GONE);
        holder.mGoodsPrivilegeYcbPriceTv.setVisibility(View.GONE);
        holder.mGoodsPrivilegePriceLayout.setVisibility(View.VISIBLE);
        if (freight > 0 && freightScore > 0) {
            //￥+有车币
            bindPrivilegeRmbPrice(holder, freight);
            bindPrivilegeYcbPrice(holder, freightScore, "+");
        } else if ((freight > 0 && freightScore == 0) || (freight > 0 && freightScore == -1)
                || (freight == 0 && freightScore == 0) || (freight == 0 && freightScore == -1)) {
            //￥
            bindPrivilegeRmbPrice(holder, freight);
            hidePrivilegeUnitAndYcb(holder);
        } else if ((freight == 0 && freightScore > 0) || (freight == -1 && freightScore > 0)) {
            //有车币
            bindPrivilegeYcbPrice(holder, freightScore, "");
            hidePrivilegeRmbAndPrice(holder);
        } else if ((freight == -1 && freightScore == -1)
                || (freight == -1 && freightScore == 0)) {
            //隐藏
            holder.mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
        }
    }

    public final void hidePrivilegeRmbAndPrice(ViewHolder holder) {
        holder.mGoodsPrivilegeRmbImg.setVisibility(View.GONE);
        holder.mGoodsPrivilegePriceTv.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    public final void bindPrivilegeYcbPrice(ViewHolder holder, int freightScore, String scoreText) {
        holder.mGoodsPrivilegeUnitTv.setVisibility(View.VISIBLE);
        holder.mGoodsPrivilegeYcbPriceTv.setVisibility(View.VISIBLE);
        // scoreText is "+" when the yuan part comes before it and empty otherwise, so a score of
        // 50 shows as "+50" or "50".
        holder.mGoodsPrivilegeYcbPriceTv.setText(scoreText + freightScore);
    }

    public final void hidePrivilegeUnitAndYcb(ViewHolder holder) {
        holder.mGoodsPrivilegeUnitTv.setVisibility(View.GONE);
        holder.mGoodsPrivilegeYcbPriceTv.setVisibility(View.GONE);
    }

    public final void bindPrivilegeRmbPrice(ViewHolder holder, int freight) {
        holder.mGoodsPrivilegeRmbImg.setVisibility(View.VISIBLE);
        holder.mGoodsPrivilegePriceTv.setVisibility(View.VISIBLE);
        holder.mGoodsPrivilegePriceTv.setText(IYourSuvUtil.formatCentsAsYuan(freight));
    }

    public void setSpuTracking(boolean spuTracking) {
        this.spuTracking = spuTracking;
    }

    /**
     * An inner class, so onClick can read the adapter's groupId, searchKey and carServiceMode
     * through ShopGoodsAdapter.this at tap time.
     */
    public class ViewHolder extends BaseClickViewHolder {
        @BindView(R.id.goods_img)
        public RatioImageView mGoodsImg;
        @BindView(R.id.goods_tag_parent_layout)
        public LinearLayout mGoodsTagParentLayout;
        @BindView(R.id.new_user_more_icon)
        public ImageView mNewUserMoreIcon;
        @BindView(R.id.new_user_layout)
        public RelativeLayout mNewUserLayout;
        @BindView(R.id.new_user_icon)
        public ImageView mNewUserIcon;
        @BindView(R.id.new_user_label_tv)
        public TextView mNewUserLabelTv;
        @BindView(R.id.new_user_label_dliver_view)
        public View mNewUserLabelDiliverView;
        @BindView(R.id.tag_activity_label_tv)
        public TextView mTagActivityLabelTv;
        @BindView(R.id.tag_custom_label_tv)
        public TextView mTagCustomLabelTv;
        @BindView(R.id.goods_deduction_tv)
        public TextView mGoodsDeductionTv;
        @BindView(R.id.goods_has_over_layout)
        public FrameLayout mGoodsHasOverLayout;
        @BindView(R.id.goods_bottom_over_layout)
        public FrameLayout mGoodsBottomOverLayout;
        @BindView(R.id.goods_all_price_layout)
        public LinearLayout mGoodsAllPriceLayout;
        @BindView(R.id.goods_name_tv)
        public TextView mGoodsNameTv;
        @BindView(R.id.goods_price_tv)
        public TextView mGoodsPriceTv;
        @BindView(R.id.goods_original_price_tv)
        public TextView mGoodsOriginalPriceTv;
        @BindView(R.id.clicked_layout)
        public CardView mClickedLayout;
        @BindView(R.id.goods_special_car_remark_tv)
        public TextView mGoodsSpecialCarRemarkTv;
        //      费用底部展示区
        @BindView(R.id.goods_privilege_price_layout)
        public LinearLayout mGoodsPrivilegePriceLayout;
        @BindView(R.id.goods_privilege_rmb_img)
        public TextView mGoodsPrivilegeRmbImg;
        @BindView(R.id.goods_privilege_price_tv)
        public TextView mGoodsPrivilegePriceTv;
        @BindView(R.id.goods_privilege_ycb_price_tv)
        public TextView mGoodsPrivilegeYcbPriceTv;
        @BindView(R.id.goods_privilege_unit_tv)
        public TextView mGoodsPrivilegeUnitTv;
        @BindView(R.id.goods_limit_time_layout)
        public LinearLayout mGoodsLimitTimeLayout;
        @BindView(R.id.goods_limit_time_title)
        public TextView mGoodsLimitTimeTitleTv;
        @BindView(R.id.goods_limit_time_prompt)
        public TextView mGoodsLimitTimePromptTv;
        @BindView(R.id.goods_other_layout)
        public LinearLayout mGoodsOtherLayout;
        // 返回积分
        @BindView(R.id.return_integration_label_tv)
        public TextView mReturnIntegrationLabelTv;
        @BindView(R.id.goods_price_adapter_view)
        public View mGoodsPriceAdapterView;
        /**
         * Set on every bind, possibly to null; onClick ignores taps while it is null.
         */
        public GoodsItemBean goodsItem;

        public ViewHolder(View itemView, FragmentActivity activity) {
            super(itemView);
            // ButterKnife.bind must run before the listeners are set, because it fills
            // mClickedLayout and mGoodsImg.
            ButterKnife.bind(this, itemView);
            mClickedLayout.setOnClickListener(this);
            mGoodsImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the two views registered in the constructor open the detail page.
            if (v.getId() != R.id.clicked_layout && v.getId() != R.id.goods_img) {
                return;
            }
            if (goodsItem == null) {
                return;
            }
            String tabKey;
            // Example: groupId 7 gives tabKey "group_7". groupId 0 with searchKey "abc" gives
            // "search_abc", and a null searchKey gives "search_null" through string concatenation.
            if (getGroupId(ShopGoodsAdapter.this) > 0) {
                tabKey = "group_" + getGroupId(ShopGoodsAdapter.this);
            } else {
                tabKey = "search_" + getSearchKey(ShopGoodsAdapter.this);
            }
            // The tap report is sent only in car-service mode, before navigating; navigation
            // happens in every mode.
            if (getCarServiceMode(ShopGoodsAdapter.this)) {
                IYourStatsUtil.reportViewTapWithArgs("13419", CarServiceActivity.class.getName(),
                        JsonUtil.objectToJson(buildCarServiceBean(goodsItem)));
            }
            NavigatorUtil.openGoodsDetailWithString(getActivity(ShopGoodsAdapter.this), goodsItem.getId(), tabKey);
        }
    }
}
