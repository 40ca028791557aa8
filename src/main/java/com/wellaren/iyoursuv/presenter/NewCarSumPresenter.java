/*
 * Presenter for the new-car screen that loads the available year-months, a dated new-car list and
 * an upcoming new-car list from NewsNetService, then hands results or errors to the attached view.
 * Both car lists pass through insertAds on their way from the network, which splices ad entries
 * into each day's list when ads are enabled. adOffset and loadedCount are shared by both list
 * loaders and grow with every response, so the ad windows picked depend on how many items this
 * presenter has already seen. Each loader checks connectivity first and returns without a request
 * when offline.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.NewCarYearBean;
import com.wellaren.iyoursuv.network.request.NewCarListRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.NewCarListResult;
import com.wellaren.iyoursuv.network.result.NewCarListResult.NewCarDayBean;
import com.wellaren.iyoursuv.network.result.NewCarListResult.NewCarDayBean.NewCarBean;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.NewCarSumView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NewCarSumPresenter extends MvpBasePresenter<NewCarSumView> {

    public NewsNetService newsNetService;
    public Context context;
    /**
     * Created lazily on the first dated-list load and reused afterwards, so fields set on it
     * persist between calls.
     */
    public NewCarListRequest newCarListRequest;
    /**
     * Separate reusable request for the upcoming list, on which only the page size and score are
     * set.
     */
    public NewCarListRequest comingNewCarListRequest;

    /**
     * Off by default, and while false insertAds returns the list untouched.
     */
    public boolean adEnabled;
    /**
     * Running position handed to the ad picker, which advances by items plus ads after every
     * non-empty response.
     */
    public int adOffset = 0;
    /**
     * Running count of list items seen so far, not counting inserted ads.
     */
    public int loadedCount = 0;

    public NewCarSumPresenter(Context activity) {
        this.context = activity;
    }

    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    /**
     * Results go to showCarYears, and on failure the view gets null followed by the error, with no
     * ad step involved.
     */
    public void loadYearMonths() {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        if (isViewAttached()) {
            getView().showStateContent();
        }
        newsNetService.getNewCarYearsMonths()
                .subscribe(new ResponseSubscriber<CommonListResult<NewCarYearBean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showCarYears(null);
                            getView().handleResultException(e);
                        }
                    }

                    @Override
                    public void onNext(CommonListResult<NewCarYearBean> result) {
                        if (isViewAttached()) {
                            getView().showCarYears(result);
                        }
                    }
                });
    }

    public void loadNewCarList(int year, int month, String score) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        // Only a score of "-1" switches the view to its content state, while other scores leave
        // the current state alone.
        if (isViewAttached() && "-1".equals(score)) {
            getView().showStateContent();
        }
        if (newCarListRequest == null) {
            newCarListRequest = new NewCarListRequest();
        }
        newCarListRequest.setYear(year);
        newCarListRequest.setMonth(month);
        newCarListRequest.setPageSize(5);
        newCarListRequest.setScore(score);

        // insertAds runs inside the map step, ahead of observeOn, so the list the view receives
        // already contains the ads.
        newsNetService.getNewCarList(newCarListRequest)
                .map(new Func1<NewCarListResult, NewCarListResult>() {
                    @Override
                    public NewCarListResult call(NewCarListResult newCarListResult) {
                        insertAds(newCarListResult);
                        return newCarListResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<NewCarListResult>() {
                    @Override
                    public void onNext(NewCarListResult result) {
                        if (isViewAttached()) {
                            getView().showNewCarList(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Unlike the year-month load, a failure here is reported as a toast of the
                        // exception message instead of through handleResultException.
                        if (isViewAttached()) {
                            getView().showNewCarList(null);
                            getView().showToast(e.getMessage());
                        }
                    }
                });
    }

    // Places each ad into the day lists at the position given by its sequence.
    public final NewCarListResult insertAds(NewCarListResult listResult) {
        // Ads are skipped entirely, with no counter change, when disabled or when the result or
        // its day list is null or empty.
        if (!adEnabled || listResult == null || IYourSuvUtil.isListEmpty(listResult.getList())) {
            return listResult;
        }


        boolean newsEnough = false;
        int dayInfoSize = listResult.getList().size();
        // Five or more days, the same number as the requested page size, counts as a full page.
        if (dayInfoSize >= 5) {
            newsEnough = true;
        }

        int newsTotal = 0;
        for (NewCarDayBean dayInfoItem : listResult.getList()) {
            if (dayInfoItem == null ||
                    dayInfoItem.getList() == null) {
                continue;
            }
            newsTotal += dayInfoItem.getList().size();
        }

        // A short page still asks for at least 15 positions beyond loadedCount. With loadedCount
        // 10 and 4 items the upper bound is 10 + 15 = 25, while a full page with 12 items gives 10
        // + 12 = 22.
        int offsetCount = newsEnough ? newsTotal : Math.max(newsTotal, 3 * 5);
        List<AdBean> adBeanList = GlobalAdUtil.pickAdsInSequenceRange("news_new_cars", adOffset,
                loadedCount + offsetCount, newsEnough);
        // The counters advance even if no ads come back; for example, 12 items and 2 ads move
        // adOffset by 14 and loadedCount by 12.
        adOffset += (newsTotal + adBeanList.size());
        loadedCount += newsTotal;

        for (AdBean adBean : adBeanList) {
            if (adBean == null) {
                continue;
            }
            // newsCount is the number of items in earlier non-empty days, so an ad's sequence is
            // matched against a position across the whole page.
            int newsCount = 0;

            for (int ii = 0; ii < dayInfoSize; ++ii) {
                NewCarDayBean dayInfoItem = listResult.getList().get(ii);
                // Null or empty days are skipped and add nothing to newsCount, and if the last day
                // is one of them, an ad past the end is not placed.
                if (dayInfoItem == null ||
                        IYourSuvUtil.isListEmpty(dayInfoItem.getList())) {
                    continue;
                }
                // Size is read per ad, so ads already inserted into this day by earlier iterations
                // shift later positions.
                int newsPerDay = dayInfoItem.getList().size();

                // A negative count is replaced with the day's current size, and once set it stays,
                // so later ads in the pass don't change it.
                if (dayInfoItem.getNewCarNum() < 0) {
                    dayInfoItem.setNewCarNum(newsPerDay);
                }

                NewCarBean newCarBeanAd = new NewCarBean();
                newCarBeanAd.setAdBean(adBean);

                // For days of 3 and 4 items and sequence 5, the first day covers 0 to 2, so
                // newsCount becomes 3. The second day covers 3 to 6, and the ad goes in at index 5
                // - 3 = 2 of that day.
                if (adBean.getSequence() >= newsCount &&
                        adBean.getSequence() < newsCount + newsPerDay) {
                    int offset = adBean.getSequence() - newsCount;

                    if (offset < newsPerDay) {
                        dayInfoItem.getList().add(offset, newCarBeanAd);
                    } else {
                        dayInfoItem.getList().add(newCarBeanAd);
                    }
                    break;
                } else if (ii == dayInfoSize - 1 &&
                        adBean.getSequence() >= newsCount + newsPerDay) {
                    // A sequence beyond the last day's range, such as 9 with 7 items in total, is
                    // appended to the end of the last day.
                    dayInfoItem.getList().add(newCarBeanAd);
                    break;
                }
                newsCount += newsPerDay;
            }
        }
        return listResult;
    }

    /**
     * Same flow as loadNewCarList, but with its own request and no year or month, while sharing
     * the same ad counters and showNewCarList output.
     */
    public void loadComingNewCarList(String score) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        if (isViewAttached() && "-1".equals(score)) {
            getView().showStateContent();
        }
        if (comingNewCarListRequest == null) {
            comingNewCarListRequest = new NewCarListRequest();
        }
        comingNewCarListRequest.setPageSize(5);
        comingNewCarListRequest.setScore(score);

        newsNetService.getComingNewCarList(comingNewCarListRequest)
                .map(new Func1<NewCarListResult, NewCarListResult>() {
                    @Override
                    public NewCarListResult call(NewCarListResult newCarListResult) {
                        insertAds(newCarListResult);
                        return newCarListResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<NewCarListResult>() {
                    @Override
                    public void onNext(NewCarListResult result) {
                        if (isViewAttached()) {
                            getView().showNewCarList(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showNewCarList(null);
                            getView().showToast(e.getMessage());
                        }
                    }
                });
    }
}
