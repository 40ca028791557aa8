/*
 * Lists the user's move-car codes and manages two notice switches, phone and WeChat. The presenter
 * loads the list on every resume and whenever a MoveCarActivateSuccessEvent arrives. showBindList
 * then stores the bean, sets the local flags and checkboxes, and fills the adapter, or sends the
 * user to MeMoveCarActivity when nothing is bound. Tapping a switch only sends a
 * MoveCarModifyNoticeRequest to the presenter. The local flags change only in showBindList,
 * onBindListEmpty (phone) and onBindRefreshed (WeChat). Both tap handlers keep at least one notice
 * type switched on.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMoveCarBindListComponent;
import com.wellaren.iyoursuv.dagger.MoveCarBindListComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.MoveCarBindListBean;
import com.wellaren.iyoursuv.network.request.MoveCarModifyNoticeRequest;
import com.wellaren.iyoursuv.presenter.MoveCarBindListPresenter;
import com.wellaren.iyoursuv.ui.adapter.MoveCarBindListItemAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.MoveCarDialog;
import com.wellaren.iyoursuv.ui.dialog.MoveCarWechatNoticeDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MoveCarBindListView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心->我的挪车码(挪车码列表)
 */
public class MeMoveCarBindListActivity
        extends ObroNoNoStateActivity<MoveCarBindListView, MoveCarBindListPresenter>
        implements MoveCarBindListView, IDvtActivity {

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.phone_check_box)
    public ImageView mPhoneCheckBox;
    @BindView(R.id.wechat_check_box)
    public ImageView mWechatCheckBox;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    public MoveCarBindListComponent component;
    public MoveCarBindListItemAdapter adapter;

    /**
     * Null until the first showBindList with bound data. onWechatNoticeClicked and onBindLoadMore
     * read it.
     */
    public MoveCarBindListBean bindBean;
    /**
     * Mirrors the phone switch. The tap handlers read it but never write it.
     */
    public boolean phoneNoticeOn;
    public boolean wechatNoticeOn;

    public DvtActivityDelegate delegate;

    @Override
    public void onPreCreate() {
        component = DaggerMoveCarBindListComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.me_move_car_bind_list_activity);
        initViews();
    }

    public final void initViews() {
        mTitleNameTv.setText("我的挪车码");
        // Retry and reload on the state view both just request the list again.
        stateView = StateView.attach(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClicked() {
                getPresenter().loadMoveCarBindList();
            }

            @Override
            public void onReloadClicked() {
                getPresenter().loadMoveCarBindList();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are split by a 1dp grey divider, converted to pixels for the screen density.
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration
                .Builder(this)
                .setThickness(ScreenUtil.dip2px(this, 1.0F))
                .setDividerColor(getResources().getColor(R.color.color_grey400))
                .build());
        adapter = new MoveCarBindListItemAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // Unregistered in onDestroy. While registered, an activation event reloads the list.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.MoveCarActivateSuccessEvent event) {
        loadBindList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume covers the first load and also the return from the add screen
        // opened by onAddMoreClicked.
        loadBindList();
        getDvtActivityDelegate().onResume();
    }

    public final void loadBindList() {
        getPresenter().loadMoveCarBindList();
    }

    @OnClick(R.id.phone_check_box)
    public void onPhoneNoticeClicked() {
        // Phone on with WeChat off is blocked by a dialog. With both on, the user confirms before
        // phone is turned off. Phone off is turned on at once, without confirmation.
        if (phoneNoticeOn) {
            if (!wechatNoticeOn) {
                // 至少保留一种提醒方式
                showNoticeRequiredDialog();
            } else {
                MoveCarDialog dialog = new MoveCarDialog(this);
                dialog.setTitle("关闭后他人将无法通过虚拟号码联系您");
                dialog.setConfirmText("确定关闭");
                dialog.setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 修改通知方式
                        MoveCarModifyNoticeRequest noticeRequest = new MoveCarModifyNoticeRequest();
                        noticeRequest.setPhoneNotice(0);
                        // wechatNoticeOn is read when confirm is tapped, not when the dialog was
                        // opened.
                        noticeRequest.setWxNotice(wechatNoticeOn ? 1 : 0);
                        getPresenter().updateMoveCarNoticeType(noticeRequest);
                    }
                });
                dialog.show();
            }
        } else {
            MoveCarModifyNoticeRequest noticeRequest = new MoveCarModifyNoticeRequest();
            noticeRequest.setPhoneNotice(1);
            noticeRequest.setWxNotice(wechatNoticeOn ? 1 : 0);
            getPresenter().updateMoveCarNoticeType(noticeRequest);
        }
    }

    /**
     * The dialog is information-only: the confirm button is hidden, leaving just the cancel text.
     */
    public final void showNoticeRequiredDialog() {
        MoveCarDialog dialog = new MoveCarDialog(this);
        dialog.setTitle("至少需要保留一种挪车提醒方式");
        dialog.setCancelText("我知道了");
        dialog.setConfirmVisible(false);
        dialog.show();
    }

    @OnClick(R.id.wechat_check_box)
    public void onWechatNoticeClicked() {
        // Same rule as the phone switch, but turning WeChat off needs no confirmation. In this
        // branch phoneNoticeOn is true, so the request always carries phone notice 1.
        if (wechatNoticeOn) {
            if (!phoneNoticeOn) {
                // 至少保留一种提醒方式
                showNoticeRequiredDialog();
            } else {
                // 修改通知方式
                MoveCarModifyNoticeRequest noticeRequest = new MoveCarModifyNoticeRequest();
                noticeRequest.setWxNotice(0);
                noticeRequest.setPhoneNotice(phoneNoticeOn ? 1 : 0);
                // Uses the ForResult presenter call, unlike the phone handler.
                getPresenter().updateMoveCarNoticeTypeForResult(noticeRequest);
            }
        } else {
            // bindBean is set by showBindList; a tap before the list has loaded is ignored.
            if (bindBean == null) {
                return;
            }
            // WeChat notice can be enabled directly only when the account is both bound and
            // following; otherwise a guide dialog is shown.
            if (bindBean.getIsBindWx() == 0 || bindBean.getIsFollow() == 0) {
                // 需要提示关注微信公众号
                MoveCarWechatNoticeDialog
                        .newInstance(this, bindBean.getIsBindWx(), bindBean.getIsFollow(),
                                bindBean.getOfficialName())
                        .show(getSupportFragmentManager(), MoveCarWechatNoticeDialog.TAG);
            } else {
                // 直接开启微信通知
                MoveCarModifyNoticeRequest noticeRequest = new MoveCarModifyNoticeRequest();
                // For example, isBindWx 1 and isFollow 1 reach this branch and send wx 1 with the
                // current phone value. Either flag being 0 opens the guide dialog instead.
                noticeRequest.setWxNotice(1);
                noticeRequest.setPhoneNotice(phoneNoticeOn ? 1 : 0);
                getPresenter().updateMoveCarNoticeTypeForResult(noticeRequest);
            }
        }
    }

    @OnClick(R.id.add_more)
    public void onAddMoreClicked() {
        // Opens the same screen that showBindList redirects to when nothing is bound.
        NavigatorUtil.openMeMoveCar(this);
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        finish();
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MeMoveCarBindListActivity.class);
        return intent;
    }

    // -------------------------- Presenter Creator --------------------------

    @NonNull
    @Override
    public MoveCarBindListPresenter createPresenter() {
        return component.getMoveCarBindListPresenter();
    }

    // -------------------------- Impl MoveCarBindListView --------------------------

    @Override
    public void showBindList(MoveCarBindListBean data) {
        // No data, or bind status 0, counts as unbound: the user is sent to MeMoveCarActivity and
        // this screen finishes.
        if (data == null || data.getBindStatus() == 0) {
            showToast("请先添加您的挪车码");
            NavigatorUtil.openMeMoveCar(this);
            finish();
            return;
        }

        bindBean = data;

        // 状态
        phoneNoticeOn = data.getPhoneNotice() == 1;
        wechatNoticeOn = data.getWxNotice() == 1;
        // Only value 1 counts as on. For example, phoneNotice 1 and wxNotice 0 select the phone
        // box and clear the WeChat box.
        mPhoneCheckBox.setSelected(phoneNoticeOn);
        mWechatCheckBox.setSelected(wechatNoticeOn);

        // 列表
        if (IYourSuvUtil.isListNotEmpty(data.getParkCodes())) {
            // An empty or missing list leaves the adapter's previous items in place.
            adapter.replaceItems(data.getParkCodes());
        }
    }

    @Override
    public void onBindListLoaded() {
        NavigatorUtil.openMeAccountManager(this);
    }

    @Override
    public void onBindListEmpty() {
        // Inverts the local phone flag and its box, so it relies on the flag matching the old
        // setting. Two calls in a row restore the start state.
        phoneNoticeOn = !phoneNoticeOn;
        mPhoneCheckBox.setSelected(phoneNoticeOn);
    }

    @Override
    public void onBindRefreshed() {
        // Same inversion for the WeChat flag and box.
        wechatNoticeOn = !wechatNoticeOn;
        mWechatCheckBox.setSelected(wechatNoticeOn);
    }

    @Override
    public void onBindLoadMore() {
        // Copies the official account name from bindBean, so a list must have loaded first.
        showLongToast("复制成功");
        // 复制公众号名称
        IYourSuvUtil.copyToClipboard(this, bindBean.getOfficialName());
    }

    // -------------------------- Impl IDvtActivity --------------------------

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (delegate == null) {
            delegate = new DvtActivityDelegate(this);
        }
        return delegate;
    }

    // -------------------------- Activity Override --------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }
}
