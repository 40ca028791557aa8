/*
 * Shows the user's cars and their verification state in a RecyclerView list, one row per
 * UserCertCarInfoBean. onBindViewHolder fills a row through bindCarInfo, which sets the names,
 * image, default mark, edit buttons and status text, then calls bindThirdPartyState for the
 * third-party verification area. onBindViewHolder then adjusts the verify button and that area
 * using the editMode, hideVerify and showPrestige flags. Row taps go through ViewHolder.onClick to
 * an OnItemClicksListener, and the countdown callbacks of the extra button hide the third-party
 * area when the countdown ends.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.view.countdown.CommonCountDownTextView;
import com.wellaren.toolslib.utils.PicPathUtil;

public class MeCarVerifyAdapter extends RecyclerBaseAdapter<UserCertCarInfoBean, MeCarVerifyAdapter.ViewHolder> {

    /**
     * When true, each row's edit buttons are visible. Only setEditMode rebinds the rows, so
     * assigning this field directly leaves rows already on screen unchanged.
     */
    public boolean editMode;
    /**
     * May be null; every click path checks it before calling it.
     */
    public OnItemClicksListener onItemClicksListener;
    /**
     * Used to resolve the status text colors while binding.
     */
    public FragmentActivity activity;
    /**
     * When true, binding returns before the verify-button and third-party visibility rules run,
     * and the end of a countdown leaves the third-party area in place.
     */
    public boolean hideVerify;
    /**
     * Read only inside bindThirdPartyState, and only on its path where the third-party area is
     * shown.
     */
    public boolean showPrestige;

    public MeCarVerifyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Does not rebind, so it only affects rows bound after the call; the same holds for
     * setShowPrestige.
     */
    public void setHideVerify(boolean hideVerify) {
        this.hideVerify = hideVerify;
    }

    public void setShowPrestige(boolean showPrestige) {
        this.showPrestige = showPrestige;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.me_car_verify_adapter, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The holder keeps the item even when it is null, so clicks see null while the row's views
        // keep whatever the last bind left.
        UserCertCarInfoBean item = getItem(position);
        viewHolder.item = item;
        if (item == null) {
            return;
        }

        bindCarInfo(viewHolder, item, position);

        // With hideVerify set, the third-party visibility chosen by bindCarInfo is kept as it is.
        if (hideVerify) {
            viewHolder.mVerifyBtn.setVisibility(View.GONE);
            return;
        }

        // 只有认证失败时候才会有写字图标
        if (item.getStatus() == -2) {
            // For status -2 the retry text set by bindCarInfo is cleared, which leaves the verify
            // button as the only retry control.
            viewHolder.mDescTv.setText(null);
            viewHolder.mVerifyBtn.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mVerifyBtn.setVisibility(View.GONE);
        }

        // 要是第三方信息不存在，就不走下面的逻辑了
        if (viewHolder.mExtraLayout.getVisibility() != View.VISIBLE) {
            return;
        }

        // 第三方认证相关逻辑：只有认证中，或认证通过且奖励未领完时才显示
        boolean visible = !(item.getThirdpartyStatus() != 0
                && (item.getThirdpartyStatus() != 1
                || item.isCashGot()
                && item.getCashRemainInMills() <= 0));
        // The expression reduces to: third-party status 0, or status 1 unless the cash was already
        // got with no time left. Example: status 1, cash got and 0 ms remaining gives false, so
        // the area is hidden. Status -1 also gives false, so a row that bindThirdPartyState showed
        // for -1 ends up hidden here.
        viewHolder.mExtraLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // 显示车辆信息及认证状态
    public final void bindCarInfo(@NonNull ViewHolder viewHolder, @NonNull UserCertCarInfoBean item, int position) {
        // 认证成功的车也可以编辑
        if (editMode) {
            // INVISIBLE rather than GONE keeps the buttons' space in the row layout when edit mode
            // is off.
            viewHolder.mBtnsLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mBtnsLayout.setVisibility(View.INVISIBLE);
        }

        viewHolder.mCarSeriesNameTv.setText(item.getCarSeriesName());
        viewHolder.mCarNameTv.setText(item.getCarModelName());

        // The image URL gets a size suffix from PicPathUtil before loading, and the load uses the
        // adapter's getGlideRequests().
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), PicPathUtil.appendSizeSuffix(item.getCarModelImg(),
                "-4x3_200x150"), viewHolder.mCarImg);

        // The default state shows in two places: the selected state of the set-default icon and
        // the visible default mark.
        if (item.isDefault()) {
            viewHolder.mSetDefaultImg.setSelected(true);
            viewHolder.mDefaultMarkImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mSetDefaultImg.setSelected(false);
            viewHolder.mDefaultMarkImg.setVisibility(View.GONE);
        }

        // 只有认证成功的车才显示设置默认图标
        if (item.getStatus() == 1) {
            viewHolder.mSetDefaultImg.setVisibility(View.VISIBLE);
            viewHolder.mBtnsGap.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mSetDefaultImg.setVisibility(View.GONE);
            viewHolder.mBtnsGap.setVisibility(View.GONE);
        }

        // 认证成功车不显示删除
        if (item.getStatus() == 1) {
            // This block runs after the set-default block and sets the gap again, so its setting
            // decides the gap: gone for status 1 and visible otherwise.
            viewHolder.mDeleteImg.setVisibility(View.GONE);
            viewHolder.mBtnsGap.setVisibility(View.GONE);
        } else {
            viewHolder.mDeleteImg.setVisibility(View.VISIBLE);
            viewHolder.mBtnsGap.setVisibility(View.VISIBLE);
        }

        // 显示认证状态描述
        if (item.getStatus() == 0) {
            viewHolder.mVerifyStateTv.setText(R.string.verifying);
            viewHolder.mVerifyStateTv.setTextColor(activity.getResources().getColor(R.color.color_c2));
            viewHolder.mVerifyStateTv.setBackgroundResource(R.drawable.solid_f3f7ff_4dp_shape);
            // 待审核就显示赠送有车币
            viewHolder.mDescTv.setText("成功将获得300有车币");
            viewHolder.mDescTv.setTextColor(activity.getResources().getColor(R.color.color_g2plus));
            // Clearing the paint flags removes an underline that an earlier failed-status bind may
            // have left on a recycled row.
            viewHolder.mDescTv.getPaint().setFlags(0);
        } else if (item.getStatus() == 1) {
            viewHolder.mVerifyStateTv.setText(R.string.verify_success);
            viewHolder.mVerifyStateTv.setTextColor(activity.getResources().getColor(R.color.color_c5));
            viewHolder.mVerifyStateTv.setBackgroundResource(R.drawable.solid_e0f6f0_4dp_shape);
            // 认证成功就显示已认证
            viewHolder.mDescTv.setText(R.string.have_verified);
            viewHolder.mDescTv.setTextColor(activity.getResources().getColor(R.color.color_g2plus));
            viewHolder.mDescTv.getPaint().setFlags(0);
        } else if (item.getStatus() == -2) {
            viewHolder.mVerifyStateTv.setText(R.string.verify_failed);
            viewHolder.mVerifyStateTv.setTextColor(activity.getResources().getColor(R.color.color_c1b));
            viewHolder.mVerifyStateTv.setBackgroundResource(R.drawable.solid_color_c1a_corners_4dp_shape);
            // 失败就显示再次认证字样（带下划线）
            viewHolder.mDescTv.setText("点击重新认证");
            viewHolder.mDescTv.setTextColor(activity.getResources().getColor(R.color.color_c1b));
            // setFlags replaces all paint flags with the underline flag alone.
            viewHolder.mDescTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        } else {
            // Unknown statuses clear both texts but keep the colors and background from an earlier
            // bind.
            viewHolder.mVerifyStateTv.setText(null);
            viewHolder.mDescTv.setText(null);
        }

        // 显示第三方认证状态描述
        bindThirdPartyState(viewHolder, item, position);
    }

    public final void bindThirdPartyState(@NonNull ViewHolder viewHolder, @NonNull UserCertCarInfoBean item,
                                          int position) {
        // 未认证、认证失败或已绑定第三方时才显示第三方区域
        boolean result = (item.getThirdpartyStatus() == -100
                || item.getThirdpartyStatus() == -1
                || item.isThirdpartyBind());
        // Example: third-party status 1 without a binding returns here with the area gone, and the
        // prestige image is left as it was last set.
        if (!result) {
            viewHolder.mExtraLayout.setVisibility(View.GONE);
            return;
        }
        viewHolder.mExtraLayout.setVisibility(View.VISIBLE);
        // Every view the branches below may change is reset first, because rows are recycled and
        // each branch sets only what differs.
        viewHolder.mExtraBtn.setVisibility(View.VISIBLE);
        viewHolder.mExtraBtn.setSelected(false);
        viewHolder.mExtraMarkImg.setVisibility(View.GONE);
        viewHolder.mTipsTv.setVisibility(View.GONE);
        viewHolder.mTipsTv.setSelected(false);
        viewHolder.mTipsTv.setTypeface(Typeface.DEFAULT);
        // -1 认证失败，0 认证中，1 认证通过
        if (item.getThirdpartyStatus() == -1) {
            viewHolder.mExtraBtn.setText("认证失败，重新认证");
            viewHolder.mExtraBtn.setSelected(true);
            viewHolder.mTipsTv.setVisibility(View.VISIBLE);
            viewHolder.mTipsTv.setText(R.string.car_third_verifying);
        } else if (item.getThirdpartyStatus() == 0) {
            viewHolder.mExtraBtn.setText("哈啰认证中，点击可重新认证");
            viewHolder.mExtraBtn.setSelected(true);
            viewHolder.mTipsTv.setVisibility(View.VISIBLE);
            viewHolder.mTipsTv.setText(R.string.car_third_verifying_1);
        } else if (item.getThirdpartyStatus() == 1) {
            // With status 1 and the cash already got, time left starts the countdown: setTimes
            // gets now plus the remaining ms, formatted, so 90000 ms left gives a time 90 seconds
            // from now. With no time left the button is hidden.
            if (item.isCashGot()) {
                if (item.getCashRemainInMills() > 0) {
                    viewHolder.mExtraBtn.setSelected(true);
                    viewHolder.mExtraBtn.setTimes(TimeUtil.formatDateTime(System.currentTimeMillis()
                            + item.getCashRemainInMills()));
                } else {
                    viewHolder.mExtraBtn.setVisibility(View.GONE);
                }
            } else {
                // Cash not yet got: the button becomes a claim action.
                viewHolder.mExtraBtn.setText("领取");
            }
            // 首单任务状态：1 完成，-1 失败，0 进行中
            if (item.getThirdpartyOrderStatus() != null) {
                // The order status is checked for null before the comparisons, which unbox it.
                if (item.getThirdpartyOrderStatus() == 1) {
                    viewHolder.mExtraMarkImg.setVisibility(View.VISIBLE);
                    viewHolder.mExtraMarkImg.setImageResource(R.mipmap.icon_car_certification_seal_succeed);
                } else if (item.getThirdpartyOrderStatus() == -1) {
                    viewHolder.mExtraBtn.setVisibility(View.GONE);
                    viewHolder.mExtraMarkImg.setVisibility(View.VISIBLE);
                    viewHolder.mExtraMarkImg.setImageResource(R.mipmap.icon_car_certification_seal_failure);
                    viewHolder.mTipsTv.setVisibility(View.VISIBLE);
                    viewHolder.mTipsTv.setText(R.string.car_third_verifying_2);
                } else if (item.getThirdpartyOrderStatus() == 0) {
                    viewHolder.mExtraBtn.setVisibility(View.GONE);
                    viewHolder.mTipsTv.setVisibility(View.VISIBLE);
                    // The day count from the item is put into the text exactly as returned.
                    String text = "*恭喜你完成哈啰认证，需立即前往哈啰APP，并在" + item.getThirdpartyOrderDays() + "天内完成首单任务，才可领取奖励";
                    viewHolder.mTipsTv.setText(text);
                    viewHolder.mTipsTv.setSelected(true);
                    viewHolder.mTipsTv.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }
        } else {
            // Reached for status -100, or for any other status on a bound item; it shows a go-now
            // button with the same tip as the failed case.
            viewHolder.mExtraBtn.setText("立即前往");
            viewHolder.mTipsTv.setVisibility(View.VISIBLE);
            viewHolder.mTipsTv.setText(R.string.car_third_verifying);
        }
        // The prestige image is set only here, so rows that return early above keep their previous
        // prestige visibility.
        viewHolder.mPrestigeImg.setVisibility(showPrestige ? View.VISIBLE : View.GONE);
    }

    public void setOnItemClicksListener(OnItemClicksListener onItemClicksListener) {
        this.onItemClicksListener = onItemClicksListener;
    }

    /**
     * Receives row taps. onExtraClick and onDeleteClick can be passed a null item, because the
     * holder's item may be null.
     */
    public interface OnItemClicksListener {
        void onVerifyClick(UserCertCarInfoBean item);

        void onDeleteClick(int getAdapterPosition, UserCertCarInfoBean item);

        void onSetDefaultClick(@NonNull UserCertCarInfoBean item);

        void onExtraClick(UserCertCarInfoBean item);
    }

    /**
     * Holds one row's views, sends their clicks to onClick, and serves as the countdown callback
     * for mExtraBtn.
     */
    public class ViewHolder extends BaseClickViewHolder
            implements CommonCountDownTextView.CallBack {
        @BindView(R.id.car_img)
        public ImageView mCarImg;
        @BindView(R.id.car_series_name_tv)
        public TextView mCarSeriesNameTv;
        @BindView(R.id.car_name_tv)
        public TextView mCarNameTv;
        @BindView(R.id.desc_tv)
        public TextView mDescTv;
        @BindView(R.id.verify_state_tv)
        public TextView mVerifyStateTv;
        @BindView(R.id.default_mark_img)
        public ImageView mDefaultMarkImg;
        @BindView(R.id.verify_btn)
        public TextView mVerifyBtn;
        @BindView(R.id.btns_layout)
        public ViewGroup mBtnsLayout;
        @BindView(R.id.set_default_img)
        public ImageView mSetDefaultImg;
        @BindView(R.id.btns_gap)
        public View mBtnsGap;
        @BindView(R.id.delete_img)
        public ImageView mDeleteImg;
        @BindView(R.id.extra_layout)
        public ViewGroup mExtraLayout;
        @BindView(R.id.extra_btn)
        public CommonCountDownTextView mExtraBtn;
        @BindView(R.id.tips_tv)
        public TextView mTipsTv;
        @BindView(R.id.extra_mark_img)
        public ImageView mExtraMarkImg;
        @BindView(R.id.img_prestige)
        public ImageView mPrestigeImg;

        /**
         * Reassigned on every bind, including to null, and read by onClick.
         */
        @Nullable
        public UserCertCarInfoBean item;

        public ViewHolder(View view) {
            super(view);
            // Binding has to come before the listener setup, because the fields stay null until
            // ButterKnife fills them.
            ButterKnife.bind(this, view);
            mDescTv.getPaint().setAntiAlias(true);
            mDescTv.setOnClickListener(this);
            mSetDefaultImg.setOnClickListener(this);
            mDeleteImg.setOnClickListener(this);
            mVerifyBtn.setOnClickListener(this);

            mExtraBtn.setOnClickListener(this);
            mExtraBtn.setCallBack(this);
        }

        @Override
        public String getFinishText() {
            return null;
        }

        @Override
        public void onTick(String s) {

        }

        @Override
        public String getTickText(String s) {
            // The tick text wraps the remaining time, formatted by TimeUtil.getTimeDiffHms from
            // the tick value s.
            return "分享再拿1个红包（" + TimeUtil.getTimeDiffHms(s) + "）";
        }

        @Override
        public void onFinish(String s) {
            // When the countdown ends, the button and tips are hidden, and the whole area is
            // hidden too unless hideVerify is set.
            mExtraBtn.setVisibility(View.GONE);
            mTipsTv.setVisibility(View.GONE);
            if (!hideVerify) {
                mExtraLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // Dispatches on the id of the tapped view, so every view given this listener in the
            // constructor needs a case here.
            switch (v.getId()) {
                case R.id.extra_btn:
                    if (onItemClicksListener != null) {
                        onItemClicksListener.onExtraClick(item);
                    }
                    break;
                case R.id.desc_tv:
                case R.id.verify_btn:
                    // Verify taps only count for status -2, the same case in which the verify
                    // button is shown.
                    if (item != null && item.getStatus() == -2) {
                        if (onItemClicksListener != null) {
                            onItemClicksListener.onVerifyClick(item);
                        }
                    }
                    break;
                case R.id.delete_img:
                    if (onItemClicksListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is
                        // being removed, and the value is passed on unchanged.
                        onItemClicksListener.onDeleteClick(getAdapterPosition(), item);
                    }
                    break;
                case R.id.set_default_img:
                    // Taps on a car that is already the default are ignored, so the listener only
                    // sees real changes.
                    if (item != null && !item.isDefault()) {
                        if (onItemClicksListener != null) {
                            onItemClicksListener.onSetDefaultClick(item);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
