/*
 * Mosby presenter for the extra car filter screen: it runs a conditional car search and loads the
 * list of extra filter options through CarNetService, then reports each outcome to the attached
 * CarFilterMoreView. carNetService is a public field filled after construction by member
 * injection, so it must be set before either request method reaches the network call. Both methods
 * check connectivity first and pass null to the view when offline or when the request fails, so
 * null is the signal the view receives for no data. Every view call is guarded by isViewAttached
 * because results can arrive after the view has detached.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.network.result.CarCondFilterResult;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarFilterMoreView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CarFilterMorePresenter extends MvpBasePresenter<CarFilterMoreView> {

    /**
     * Used only for the connectivity checks in the two request methods.
     */
    public Context context;

    public CarNetService carNetService;

    public CarFilterMorePresenter(Context context) {
        this.context = context;
    }

    /**
     * 按条件搜索车辆
     *
     * @param condsBean  筛选条件
     */
    public void searchCars(CarSelCondsBean condsBean) {
        // Offline: the view receives a null result, no request is made and carNetService is not
        // touched.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showFilterConditions(null);
            }
            return;
        }
        if (isViewAttached()) {
            // Filters are cleared before the request is sent, so if the request later fails the
            // view is left with cleared filters and a null result.
            getView().clearFilters();
        }

        carNetService.searchWithConds(condsBean)
                .subscribe(new ResponseSubscriber<CarCondFilterResult>() {
                    @Override
                    public void onNext(CarCondFilterResult carCondFilterResult) {
                        if (isViewAttached()
                                && isViewAttached()) {
                            getView().showFilterConditions(carCondFilterResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Any failure that ResponseSubscriber reports is shown as null, the same
                        // as the offline path.
                        if (isViewAttached()) {
                            getView().showFilterConditions(null);
                        }
                    }
                });
    }

    /**
     * 初始化车辆更多筛选项
     */
    public void loadFilterConds() {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showConditionItems(null);
            }
            return;
        }

        // The map step sits before observeOn, so the category tagging runs on the io scheduler
        // chosen by subscribeOn, unless the service's observable switches threads itself; only the
        // subscriber callbacks are moved to the main thread.
        carNetService.getMoreCarFilterConds()
                .map(new Func1<List<CarConditionItemBean>, List<CarConditionItemBean>>() {
                    @Override
                    public List<CarConditionItemBean> call(
                            List<CarConditionItemBean> carConditionItemBeans) {

                        return assignCategories(carConditionItemBeans);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<CarConditionItemBean>>() {
                    @Override
                    public void onNext(List<CarConditionItemBean> carConditionItemBeans) {
                        if (isViewAttached()) {
                            getView().showConditionItems(carConditionItemBeans);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showConditionItems(null);
                        }
                    }
                });
    }

    // Tags every child condition with the id of the condition group it belongs to.
    private List<CarConditionItemBean> assignCategories(List<CarConditionItemBean> list) {
        // An input that isListEmpty reports as empty is returned unchanged, without any tagging.
        if (IYourSuvUtil.isListEmpty(list)) {
            return list;
        }
        // Mutates the beans in place and returns the same list. Example: a group whose condId is 5
        // and which holds two children sets category 5 on both children; null groups and null
        // children are skipped.
        for (CarConditionItemBean branchItem : list) {
            if (branchItem == null) {
                continue;
            }
            List<CarConditionItemBean> leafItemList = branchItem.getCondBranchItemBeanList();
            for (CarConditionItemBean leafItem : leafItemList) {
                if (leafItem == null) {
                    continue;
                }
                leafItem.setCategory(branchItem.getCondId());
            }
        }
        return list;
    }
}
