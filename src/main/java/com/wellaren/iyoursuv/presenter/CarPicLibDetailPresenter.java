/*
 * Loads every picture of a car's library through the injected service and flattens the per-type
 * map into one grid list. The list is ordered by condBeans and sent to the attached view.
 * setCondBeans must be called before a load completes, because buildPicObservable reads condBeans
 * and emits null when it is unset. During the merge, each type's start index is stored in
 * typeOffsets and the raw server map is kept in picLists, and getTypeOffset and getPicCount read
 * both afterwards. Every view callback is guarded by isViewAttached, so a detached view is simply
 * skipped.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.CarPicLibCondBean;
import com.wellaren.iyoursuv.model.bean.CarPicLibGridBean;
import com.wellaren.iyoursuv.network.request.CarPicLibRequest;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarPicLibDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * This is the MVP's Presenter class of Car Pic Lib Detail
 */

public class CarPicLibDetailPresenter extends MvpBasePresenter<CarPicLibDetailView> {

    /**
     * Set by CarPicLibDetailPresenter_MembersInjector after construction, not by the constructor,
     * and loadPicLib dereferences it, so the presenter must be injected before loading.
     */
    public CarNetService carNetService;

    public Context context;
    public List<CarPicLibCondBean> condBeans;
    /**
     * The server's map, keyed by type id as a decimal string; it is null until the first response
     * and replaced on every successful one.
     */
    public Map<String, List<CarPicLibGridBean>> picLists;
    /**
     * Uses the same string keys as picLists; entries are overwritten on each merge but never
     * removed, so a type dropped from condBeans keeps its old offset.
     */
    public Map<String, Integer> typeOffsets = new HashMap<>();

    public CarPicLibDetailPresenter(Context context) {
        this.context = context;
    }

    public List<CarPicLibCondBean> getCondBeans() {
        return condBeans;
    }

    public void setCondBeans(List<CarPicLibCondBean> condBeans) {
        this.condBeans = condBeans;
    }

    /**
     * An unknown type yields 0, which is also the real offset of the first type, so a 0 result
     * alone does not show that the type was loaded.
     */
    public int getTypeOffset(int typeId) {
        Integer offset = typeOffsets.get(String.valueOf(typeId));
        return offset != null ? offset : 0;
    }

    /**
     * Example: if picLists maps "3" to four beans, getPicCount(3) is 4; before any load, or for a
     * missing key, the result is 0.
     */
    public int getPicCount(int typeId) {
        int count = 0;
        if (picLists != null) {
            List<CarPicLibGridBean> picList = picLists.get(String.valueOf(typeId));
            count = picList != null ? picList.size() : 0;
        }

        return count;
    }

    public void loadPicLib(CarPicLibRequest request) {
        // When offline, the view gets a null grid, no request is made and showStateContent is not
        // called.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showPicGrid(null);
            }
            return;
        }

        if (isViewAttached()) {
            getView().showStateContent();
        }

        carNetService.getAllCarPicLibData(request).flatMap(
                new Func1<Map<String, List<CarPicLibGridBean>>,
                        Observable<List<CarPicLibGridBean>>>() {
                    @Override
                    public Observable<List<CarPicLibGridBean>> call(
                            Map<String, List<CarPicLibGridBean>> picMap) {
                        // The raw map is saved before merging, so getPicCount reflects the
                        // response even if the merge step then fails.
                        picLists = picMap;
                        return buildPicObservable(picMap);
                    }
                }).subscribe(new ResponseSubscriber<List<CarPicLibGridBean>>() {
            @Override
            public void onNext(List<CarPicLibGridBean> beanList) {
                if (isViewAttached()) {
                    getView().showPicGrid(beanList);
                }
            }

            @Override
            public void onFailed(Throwable error) {
                if (isViewAttached()) {
                    getView().showPicGrid(null);
                }
            }
        });
    }

    public final Observable<List<CarPicLibGridBean>> buildPicObservable(
            final Map<String, List<CarPicLibGridBean>> picMap) {

        return Observable.create(
                new Observable.OnSubscribe<List<CarPicLibGridBean>>() {
                    @Override
                    public void call(Subscriber<? super List<CarPicLibGridBean>> subscriber) {
                        try {
                            // Missing data is emitted as a null item rather than as an error, so
                            // onNext passes null to showPicGrid.
                            if (picMap == null || condBeans == null) {
                                subscriber.onNext(null);
                                return;
                            }
                            List<CarPicLibGridBean> gridList = new ArrayList<CarPicLibGridBean>();
                            for (CarPicLibCondBean condBean : condBeans) {
                                if (condBean == null) {
                                    continue;
                                }
                                // The id is turned into a string so it matches the map keys.
                                // Example: types 1, 2 and 5 holding 3, 0 and 2 pictures give
                                // offsets 0, 3 and 3 and a merged list of 5.
                                String typeId = String.valueOf(condBean.getTypeId());
                                // position in the merged list where this type's pictures start
                                typeOffsets.put(typeId, gridList.size());

                                List<CarPicLibGridBean> picList = picMap.get(typeId);
                                // A type with no pictures still gets an offset, equal to the next
                                // type's start, and adds nothing to the list.
                                boolean hasPic = !IYourSuvUtil.isListEmpty(picList);
                                if (hasPic) {

                                    // tag the first and last picture of the type with its type id
                                    CarPicLibGridBean headBean = picList.get(0);
                                    if (headBean != null) {
                                        headBean.setBeyondTypeId(condBean.getTypeId());
                                    }
                                    // For a one-picture list, the head and tail are the same bean,
                                    // so it is tagged once.
                                    CarPicLibGridBean tailBean = picList.get(picList.size() - 1);
                                    if (tailBean != null) {
                                        tailBean.setBeyondTypeId(condBean.getTypeId());
                                    }

                                    gridList.addAll(picList);
                                }
                                // The flag is written onto the shared condBeans objects, so anyone
                                // holding that list sees which types have pictures.
                                condBean.setHasPics(hasPic);
                            }

                            subscriber.onNext(gridList);
                        } catch (Exception e) {
                            // Any exception thrown while merging, such as one from a bean setter,
                            // is passed on as an error instead of escaping the subscribe call.
                            subscriber.onError(e);
                        }
                    }
                });
    }
}
