/*
 * Loads the pictures of one group-buy entry and hands them to the view grouped two per row.
 * loadPics checks the network, fetches the result for groupBuyId through netService, reshapes it
 * in createPicListObservable, and delivers the list to the view. The view's renderPics receives
 * null in three cases: no network, an empty result, or a failure. netService is set by field
 * injection after construction, and groupBuyId must be set through setGroupBuyId before loadPics
 * is called. While reshaping, each picture's image address is also collected into imageUrls, which
 * callers read through getImageUrls.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.GroupBuyPicAdapterBean;
import com.wellaren.iyoursuv.model.bean.GroupBuyPicBean;
import com.wellaren.iyoursuv.network.result.GroupBuyPicResult;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.GroupBuyPicView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GroupBuyPicPresenter extends MvpBasePresenter<GroupBuyPicView> {

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    public GroupBuyNetService netService;
    public Context context;
    /**
     * A boxed Integer that stays null until setGroupBuyId is called; it is passed unchanged to the
     * request.
     */
    public Integer groupBuyId;
    /**
     * Appended to on each reshaping pass, in the same order in which the pictures arrive in the
     * result.
     */
    public ArrayList<String> imageUrls;

    public GroupBuyPicPresenter(Context context) {
        this.context = context;
        this.imageUrls = new ArrayList<String>();
    }

    public void loadPics() {

        // With no network the view is told directly, if it is still attached.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().renderPics(null);
            }
            return;
        }

        // Switches the view to its content state before the request is sent, not when the result
        // comes back.
        if (isViewAttached()){
            getView().showStateContent();
        }
        // flatMap turns the raw result into the paired adapter list. subscribeOn runs the fetch
        // and the reshaping on the io scheduler, and observeOn moves onNext and onFailed to the
        // Android main thread, where the view is touched.
        netService.getGroupBuyPics(groupBuyId).flatMap(new Func1<GroupBuyPicResult, Observable<List<GroupBuyPicAdapterBean>>>() {
            @Override
            public Observable<List<GroupBuyPicAdapterBean>> call(GroupBuyPicResult picResult) {
                return createPicListObservable(picResult);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber<List<GroupBuyPicAdapterBean>>() {

            @Override
            public void onNext(List<GroupBuyPicAdapterBean> picAdapterBeanList) {
                if (isViewAttached()) {
                    getView().renderPics(picAdapterBeanList);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                if (isViewAttached()) {
                    getView().renderPics(null);
                }
            }
        });
    }

    /**
     * Wraps the pairing in an Observable that does nothing until it is subscribed; each
     * subscription emits one onNext. A null result or an empty picture list emits null. For
     * example, five pictures give three items holding pictures [0,1], [2,3] and [4]. Any exception
     * thrown inside is passed on as onError.
     */
    public final Observable<List<GroupBuyPicAdapterBean>> createPicListObservable(final GroupBuyPicResult picResult) {

        return Observable.create(new Observable.OnSubscribe<List<GroupBuyPicAdapterBean>>() {
            @Override
            public void call(Subscriber<? super List<GroupBuyPicAdapterBean>> subscriber) {
                try {
                    if (picResult == null || IYourSuvUtil.isListEmpty(picResult.getList())) {
                        subscriber.onNext(null);
                        return;
                    }
                    List<GroupBuyPicAdapterBean> picAdapterBeans = new ArrayList<>();
                    List<GroupBuyPicBean> picBeans = picResult.getList();

                    // every adapter item holds two pictures
                    List<GroupBuyPicBean> tempPicBeans = null;
                    for (int i = 0; i < picBeans.size(); i++) {
                        // Each even index opens a new adapter item and makes it the current
                        // target, so the following odd index joins the item opened just before it.
                        // tempPicBeans is never null at the add, because the first index, 0, is
                        // even.
                        if (i % 2 == 0) {
                            GroupBuyPicAdapterBean adapterBean = new GroupBuyPicAdapterBean();
                            tempPicBeans = new ArrayList<GroupBuyPicBean>();
                            adapterBean.setList(tempPicBeans);
                            picAdapterBeans.add(adapterBean);
                        }
                        tempPicBeans.add(picBeans.get(i));
                        //image urls
                        imageUrls.add(picBeans.get(i).getImg());
                    }
                    subscriber.onNext(picAdapterBeans);
                }catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public void setGroupBuyId(Integer groupBuyId) {
        this.groupBuyId = groupBuyId;
    }
}
