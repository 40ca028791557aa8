/*
 * Drives a group-buy detail screen. It loads one group-buy item for a city, submits join requests,
 * and runs a countdown that it splits into days, hours, minutes and seconds for the view. load()
 * checks connectivity first. It then uses the stored cityId or, when that is not positive, asks
 * LocationManager for the city and stores its id before loading the detail. groupBuyNetService is
 * set by the members injector after construction, and groupItemId (plus groupId for joining) must
 * be set through the setters before load or submitJoin. Every view call is guarded by
 * isViewAttached.
 */
package com.wellaren.iyoursuv.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.manager.LocationManager;
import com.wellaren.iyoursuv.model.bean.GroupBuyItemBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.WannaCarTagBean;
import com.wellaren.iyoursuv.network.request.GroupJoinRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.GroupBuyDetailView;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class GroupBuyDetailPresenter extends MvpBasePresenter<GroupBuyDetailView> {

    /**
     * Assigned by GroupBuyDetailPresenter_MembersInjector after construction, and null before
     * that.
     */
    public GroupBuyNetService groupBuyNetService;
    public Context context;

    /**
     * A value of zero or below means unknown. load() then resolves the city by location and caches
     * its id here, so later loads skip the location lookup.
     */
    public int cityId;
    public int groupId;
    public int groupItemId;

    /**
     * Null until startCountdown first runs. cancelCountdown does nothing while it is null.
     */
    public CountDownTimer countDownTimer;

    public GroupBuyDetailPresenter(Context context) {
        this.context = context;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupItemId(int groupItemId) {
        this.groupItemId = groupItemId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getGroupItemId() {
        return groupItemId;
    }

    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void startCountdown(long maxTime) {
        // Counts down from maxTime milliseconds with a tick every 1000 ms. onFinish reports 0, so
        // the view ends on all-zero fields.
        countDownTimer = new CountDownTimer(maxTime, 1000) {
            @Override
            public void onTick(long leftInMillis) {
                showCountdown(leftInMillis);
            }

            @Override
            public void onFinish() {
                showCountdown(0);
            }
        };
        countDownTimer.start();
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void load(Activity activity) {
        if (!NetworkUtil.isConnected(activity)) {
            if (this.isViewAttached()) {
                this.getView().showNetworkErrorToast();
                // Passing null tells the view there is no item. It is the same value sent when the
                // detail request fails, and no request is made in this case.
                this.getView().renderGroupBuyItem(null);
            }
            return;
        }
        if (this.isViewAttached()) {
            this.getView().showLoading();
        }

        // A positive cityId skips the location lookup.
        if (cityId > 0) {
            loadGroupBuyDetail();
            return;
        }
        // 定位城市Id
        LocationManager.locate(activity, new LocationManager.OnCityGotListener() {
            @Override
            public void onCityGot(@NonNull LocationCityBean location) {
                cityId = location.getId();
                loadGroupBuyDetail();
            }
        });
    }

    /**
     * 拼团详情
     */
    public final void loadGroupBuyDetail() {
        // Sends the current cityId and groupItemId. On failure the view receives null.
        groupBuyNetService.getGroupBuyDetail(cityId, groupItemId)
                .subscribe(new ResponseSubscriber<GroupBuyItemBean>() {
                    @Override
                    public void onNext(GroupBuyItemBean bean) {
                        if (isViewAttached()) {
                            getView().renderGroupBuyItem(bean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().renderGroupBuyItem(null);
                        }
                    }
                });
    }

    public void submitJoin(@NonNull String username, @NonNull String phone,
                           WannaCarTagBean wannaBrand) {
        if (!NetworkUtil.isConnected(context)) {
            if (this.isViewAttached()) {
                this.getView().showNetworkErrorToast();
                this.getView().showJoinResult(false, null);
            }
            return;
        }
        GroupJoinRequest request = new GroupJoinRequest();
        request.setGroupId(groupId);
        request.setGroupItemId(groupItemId);
        request.setUsername(username);
        request.setPhone(phone);
        // The request's city comes from LocationUtil.getCurrentCity(), not from this presenter's
        // cityId, so it may differ from the city used to load the detail.
        request.setCityId(LocationUtil.getCurrentCity().getId());
        request.setCityName(LocationUtil.getCurrentCity().getCityName());
        // When no wanted brand is given, the car series fields of the request are left unset.
        if (wannaBrand != null) {
            request.setWillCarSeriesId(wannaBrand.getCarSeriesId());
            request.setWillCarModel(wannaBrand.getCarSeriesName());
        }
        groupBuyNetService.joinGroupBuy(request)
                .subscribe(new ResponseSubscriber<CommonResult>() {
                    @Override
                    public void onNext(CommonResult bean) {
                        // A null response is reported as a failed join with no message.
                        boolean isSuccessful = false;
                        String msg = null;
                        if (bean != null) {
                            isSuccessful = bean.isSuccessful();
                            msg = bean.getMsg();
                        }
                        if (isViewAttached()) {
                            getView().showJoinResult(isSuccessful, msg);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showJoinResult(false, null);
                        }
                    }
                });
    }

    /**
     * Splits the remaining milliseconds into whole units and drops any leftover below one second.
     * For example, 90,061,000 ms gives 1 day (86,400,000), then 3,661,000 left gives 1 hour, and
     * the remaining 61,000 gives 1 minute and 1 second.
     */
    public final void showCountdown(long leftInMillis) {
        long days = leftInMillis / (24 * 60 * 60 * 1000);
        long hours = (leftInMillis % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minutes = (leftInMillis % (60 * 60 * 1000)) / (60 * 1000); // 分钟
        long seconds = (leftInMillis % (60 * 1000)) / 1000; // 秒
        // The boxed array is ordered days, hours, minutes, seconds.
        Long[] ids = new Long[4];
        ids[0] = days;
        ids[1] = hours;
        ids[2] = minutes;
        ids[3] = seconds;
        if (isViewAttached()) {
            getView().renderGroupBuyIds(ids);
        }
    }
}
