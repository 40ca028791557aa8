/*
 * Shows privilege items in a grid and sends each tap to navigation, an event or one of several
 * dialogs. onBindViewHolder draws a blank placeholder for id -1, and otherwise the item's local or
 * remote icon, dimmed when the item still needs activation. The holder's click handler runs a
 * fixed order of checks before choosing a destination. Dialogs, the share manager and the QR
 * bitmap are created on first use and kept for reuse. The adapter is also the callback for the
 * QR-share and mini-program dialogs, which act on the item stored by the last click.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Bitmap;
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

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.PrivilegeItemBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.dialog.PrivilegeActiveNeededDialog;
import com.wellaren.iyoursuv.ui.dialog.WelfareBindPhoneDialog;
import com.wellaren.iyoursuv.ui.dialog.WelfareGoMiniProgramDialog;
import com.wellaren.iyoursuv.ui.dialog.WelfareShareQrcodeDialog;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import org.greenrobot.eventbus.EventBus;

public class PrivilegeGridItemAdapter extends RecyclerBaseAdapter<
        PrivilegeItemBean, PrivilegeGridItemAdapter.ViewHolder> implements
        WelfareShareQrcodeDialog.CallBack, WelfareGoMiniProgramDialog.CallBack{

    /**
     * Provides the fragment manager for every dialog, the context for navigation and the
     * constructor argument for the share manager.
     */
    public FragmentActivity activity;

    /**
     * The three dialog fields start null and are each created once on first show, then reused.
     */
    public WelfareShareQrcodeDialog shareQrcodeDialog;
    public WelfareGoMiniProgramDialog goMiniProgramDialog;
    public PrivilegeActiveNeededDialog activeNeededDialog;
    /**
     * Holds the safety-code image after its first successful load, so later shares skip loading it
     * again.
     */
    public Bitmap qrcodeBitmap;
    /**
     * Set on every click, even to null, and read by onMiniProgramShare, so that share always uses
     * the most recently tapped item.
     */
    public PrivilegeItemBean selectedItem;
    /**
     * 0 means keep the layout's own color, so fully transparent black cannot be chosen.
     */
    public int textColor = 0;
    public WXShareManager shareManager;
    /**
     * A phone number known to the whole adapter; either this or the item's own phone lets a click
     * skip the bind-phone dialog.
     */
    public String phone;

    public PrivilegeGridItemAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PrivilegeItemBean item = getItem(position);
        if (item == null) {
            return;
        }
        // 数据展示(Display)曝光
        DataViewTracker.INSTANCE.setViewData(holder.itemView,
                DataTrackerUtil.createLongMap("welfare_id", item.getId()));
        // The color applies only at bind time, so setTextColor affects rows bound after it is
        // called.
        if (textColor != 0){
            holder.mNameTv.setTextColor(textColor);
        }
        // id = -1作为占位，展示个空白占位图
        if (item.getId() == -1){
            holder.mItemImg.setImageResource(R.mipmap.small_image_bg);
            holder.mNameTv.setText(item.getName());
            // Recycled holders may still carry the 0.5 dimming from an earlier item, so the
            // placeholder resets alpha.
            holder.mItemImg.setAlpha(1.0f);
            holder.mDescTv.setVisibility(View.GONE);
            // The placeholder hides the description; later bindings of real items make it
            // visible again.
            return;
        }
        // 有本地的图资源就使用，否则加载远端的图
        int iconId = item.getIconId();
        if (item.getIconId() != 0){
            holder.mItemImg.setImageResource(iconId);
        }else {
            GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), item
                    .getIcon(), holder.mItemImg);
        }

        holder.mNameTv.setText(item.getName());
        holder.mDescTv.setText(item.getBrief());
        // Shown again here because a placeholder bound earlier to this holder hid it.
        holder.mDescTv.setVisibility(View.VISIBLE);
        // Items that need activation are drawn at half opacity; clicking them opens the activation
        // dialog instead.
        holder.mItemImg.setAlpha(item.needDialogActiveTip() ? 0.5f : 1.0f);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.privilege_grid_item_adapter, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseClickViewHolder{

        @BindView(R.id.mItemImg)
        public ImageView mItemImg;
        @BindView(R.id.mNameTv)
        public TextView mNameTv;
        @BindView(R.id.mDescTv)
        public TextView mDescTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder is the listener, so each tap goes through onClick, which checks that the
            // clicked view is the item view.
            itemView.setOnClickListener(this);
        }


        /**
         * Checks run in this order: id 0 opens the general welfare page, an item needing
         * activation shows that dialog, a missing phone shows the bind dialog, and only then is
         * the item's type dispatched.
         */
        public final void handleItemClick(final PrivilegeItemBean item){
            selectedItem = item;
            if (item == null){
                return;
            }
            // 查看更多特权按钮
            if (item.getId() == 0){
                NavigatorUtil.openWelfare(activity);
                return;
            }
            if (item.needDialogActiveTip()) {
                showActiveNeededDialog();
                return;
            }
            if (LocalTextUtil.isEmpty((CharSequence) phone)
                    && LocalTextUtil.isEmpty((CharSequence) item.getPhone())){
                // The callback only stores the phone, so the user must tap again to reach the
                // item's target.
                WelfareBindPhoneDialog bindPhoneDialog = WelfareBindPhoneDialog.Companion.newInstance(
                        new WelfareBindPhoneDialog.OnPrivilegeBindPhoneCallBack(){
                            @Override
                            public void onPhoneBound(String bindPhone) {
                                phone = bindPhone;
                                item.setPhone(bindPhone);
                            }
                        });
                bindPhoneDialog.show(activity.getSupportFragmentManager(),
                        WelfareBindPhoneDialog.Companion.getTag());
                return;
            }

            // An item that is none of app, mini-program or H5 does nothing on tap.
            if (item.isApp()) {
                if (item.isJumpThirdPage()){
                    // 福利跳第三方
                    EventBus.getDefault().post(new ObroNoEvent.PrivilegeRedirectEvent(item.getId()));
                } else if (item.isJumpTransferPage()) {
                    // 福利跳转页
                    String privilegeUrl = ShareUtil.appendPrivilegeId(
                            item.getPrivilegeUrl(), item.getId());
                    NavigatorUtil.openWebWelfare(activity, privilegeUrl);
                } else {
                    NavigatorUtil.openWebWelfare(activity, item.getPrivilegeUrl());
                }
            } else if (item.isSmallApp()) {
                showGoMiniProgramDialog();
            } else if (item.isHfive()) {
                showShareQrcodeDialog();
            }
        }

        @Override
        public void onClick(View view) {
            if (view == itemView){
                // getAdapterPosition can be NO_POSITION while layout is changing; handleItemClick
                // returns early when the item is null.
                handleItemClick(PrivilegeGridItemAdapter.this.getItem(getAdapterPosition()));
            }
        }
    }

    /**
     * Shares the cached bitmap right away; otherwise it preloads the local safety-code resource
     * with Glide and shares once the load finishes.
     */
    public final void loadSafetyCode() {
        if (qrcodeBitmap != null){
            getShareManager().shareBitmapImage(0, qrcodeBitmap, 1f);
            return;
        }
        GlideUtil.getInstance().preloadResource(
                getGlideRequests(), R.mipmap.icon_safety_code,
                new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o,
                                                Target<Bitmap> target, boolean b) {
                        // A failed load still triggers a share, with a null bitmap.
                        getShareManager().shareBitmapImage(0, null, 1f);
                        // Returning false lets Glide continue with its normal handling of the
                        // result.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                        // Cached before sharing, so later calls take the fast path at the top.
                        qrcodeBitmap = bitmap;
                        getShareManager().shareBitmapImage(0, qrcodeBitmap, 1f);
                        return false;
                    }
                });
    }

    /**
     * Created lazily, so each adapter gets at most one share manager, which all later shares
     * reuse.
     */
    public final WXShareManager getShareManager(){
        if (shareManager == null){
            shareManager = new WXShareManager(activity);
        }
        return shareManager;
    }

    public final void showGoMiniProgramDialog() {
        if (goMiniProgramDialog == null){
            goMiniProgramDialog = WelfareGoMiniProgramDialog.newInstance();
            // The callback is registered only once, when the dialog is created; reused instances
            // keep it.
            goMiniProgramDialog.setCallBack(this);
        }
        goMiniProgramDialog.show(activity.getSupportFragmentManager( )
                , WelfareShareQrcodeDialog.TAG);
    }

    public final void showActiveNeededDialog() {
        if (activeNeededDialog == null){
            activeNeededDialog = PrivilegeActiveNeededDialog.newInstance();
        }
        activeNeededDialog.show(activity.getSupportFragmentManager( )
                , PrivilegeActiveNeededDialog.TAG);
    }

    public final void showShareQrcodeDialog() {
        if (shareQrcodeDialog == null){
            shareQrcodeDialog = WelfareShareQrcodeDialog.newInstance();
            shareQrcodeDialog.setCallBack(this);
        }
        shareQrcodeDialog.show(activity.getSupportFragmentManager( )
                , WelfareShareQrcodeDialog.TAG);
    }

    /**
     * Launches the mini-program of the last clicked item; does nothing if that click cleared
     * selectedItem.
     */
    @Override
    public void onMiniProgramShare() {
        if (selectedItem == null){
            return;
        }
        getShareManager().launchMiniProgram(selectedItem.getWxAppOriginalId( )
                , selectedItem.getWxAppPath());
    }

    /**
     * No rebind is triggered, so already visible rows keep their color until they are bound again.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void onQrcodeShare() {
        loadSafetyCode();
    }

    /**
     * Read on the next click, so setting it lets later taps skip the bind-phone dialog.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }
}
