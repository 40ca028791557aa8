/*
 * Drives a city-picking screen: it loads a list of provinces, each holding cities, either from the
 * network or from a JSON copy kept in preferences; it also shows hot cities and filters every
 * loaded city by typed text. loadProvinceList chooses between cache and network from connectivity
 * and the age of the cache, then passes the result through setProvinceList to the view and, when
 * it came from the network, through saveProvinceCache to preferences. searchCities reads the
 * provinceList stored by the last load, so it matches nothing until a load has delivered a
 * non-empty list. Each view call is guarded by isViewAttached, so results that arrive after the
 * view detaches are dropped.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.LocationNetService;
import com.wellaren.iyoursuv.rx.observer.EmptyImplSubscriber;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.customview.listview.ChineseLetterUtil;
import com.wellaren.iyoursuv.ui.view.LocCitySelView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocCitySelPresenter extends MvpBasePresenter<LocCitySelView> {

    /**
     * Assigned by the members injector after the constructor runs, so it must be set before
     * loadProvinceList or loadHotCities is called.
     */
    public LocationNetService locationNetService;

    public Context context;

    public PreferencesManager preferences;

    /**
     * Last province list handed to the view, possibly null; searchCities walks it.
     */
    public List<LocationProvinceBean> provinceList;

    //城市hits
    public List<LocationCityBean> filteredCities;

    public LocCitySelPresenter(Context context) {
        this.context = context;
    }

    /**
     * Fetches the shared preference store on first use and keeps it, so the cache timestamp and
     * the cache data are always read and written through the same object.
     */
    public final PreferencesManager getPreferences(){
        if (preferences == null){
            preferences = PreferencesImpl.getInstance().getAllUserCommonPreference();
        }
        return preferences;
    }

    public void loadProvinceList(){

        boolean hasNetwork = NetworkUtil.isNetworkAvailable(context);

        // Offline, the cache is the only source, whatever its age; if nothing was ever saved the
        // view receives null.
        if (!hasNetwork){//没有网络之直接读取缓存
            setProvinceList(parseCachedProvinces());
            return;
        }

        // Within five minutes of the last successful save the network is skipped, which limits how
        // often the list is downloaded.
        boolean cacheExpire = isCacheExpired();

        if(cacheExpire){
            locationNetService.getCityList()
                    .subscribe(new ResponseSubscriber<CommonListResult<LocationProvinceBean>>() {
                        @Override
                        public void onFailed(Throwable ex) {
                            // A failed request falls back to the cache, which may be stale or
                            // absent (null).
                            setProvinceList(parseCachedProvinces());
                        }

                        @Override
                        public void onNext(CommonListResult<LocationProvinceBean> result) {
                            List<LocationProvinceBean> list = null;
                            if (result != null){
                                list = result.getList();
                            }
                            // A null result or null list still reaches the view. saveProvinceCache
                            // ignores null and empty lists, so the old cache and its timestamp
                            // stay in place and the next call downloads again.
                            setProvinceList(list);
                            saveProvinceCache(list);
                        }
                    });
        } else {
            setProvinceList(parseCachedProvinces());
        }
    }

    /**
     * Hot cities are never cached. Offline, the view gets a toast plus a null result so it can
     * clear or replace whatever it was showing.
     */
    public void loadHotCities() {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().showNetworkErrorToast();
                getView().showCityListResult(null);
            }
            return;
        }

        locationNetService.getHotCityList()
                .subscribe(new ResponseSubscriber<CommonListResult<LocationCityBean>>() {

                    @Override
                    public void onNext(CommonListResult<LocationCityBean> result) {
                        if(isViewAttached()) {
                            getView().showCityListResult(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable ex) {
                        if(isViewAttached()) {
                            getView().showCityListResult(null);
                        }
                    }
                });
    }

    /**
     * Age is now minus the saved stamp, with 0 when none was saved, so a first run always counts
     * as expired. Example: saved at 1,000,000 ms and now 1,299,999 ms gives 299,999, not expired;
     * at 1,300,001 it is 300,001, expired. A stamp later than now gives a negative age and counts
     * as fresh.
     */
    public final boolean isCacheExpired(){
        PreferencesManager preferences = getPreferences();
        long lastUpdateTime = preferences.getLong(
                "city_list_cache_time", 0L);
        long nowTime = System.currentTimeMillis();
        long distanceTime = nowTime - lastUpdateTime;//有5分钟缓存
        if (distanceTime > 300000L){
            return true;
        } else {
            return false;
        }
    }

    public final void saveProvinceCache(List<LocationProvinceBean> provinceList){
        // Empty or null lists are not written, so a bad response never overwrites a good cache or
        // refreshes its timestamp.
        if(IYourSuvUtil.isListEmpty(provinceList)) return;

        String provinceJson = JsonUtil.objectToJson(provinceList);

        PreferencesManager preferences = getPreferences();
        preferences.putString("city_list_data", provinceJson);
        // The timestamp is written after the data, and isCacheExpired reads only this key.
        preferences.putLong("city_list_cache_time",
                System.currentTimeMillis());
    }

    public final List<LocationProvinceBean> parseCachedProvinces(){
        PreferencesManager preferences = getPreferences();
        String provinceJson = preferences.getString("city_list_data", "");
        // With no saved data the default is returned and the method yields null rather than an
        // empty list; callers and the view must handle null.
        if (LocalTextUtil.isNotEmpty(provinceJson)){
            return JsonUtil.jsonToObjectList(provinceJson, LocationProvinceBean.class);
        } else {
            return null;
        }
    }

    public final void setProvinceList(List<LocationProvinceBean> provinceList){
        // Stored even when no view is attached, so a later search still sees the latest list.
        this.provinceList = provinceList;
        if (isViewAttached()){
            getView().showProvinceList(this.provinceList);
        }
    }

    /**
     * Filters the loaded cities off the main thread and reports the matches together with the
     * trimmed filter text, which lets the view tell which query a result belongs to.
     */
    public void searchCities(String filterString) {

        final String filterTxt = LocalTextUtil.trim(filterString);
        // 搜索框为空
        if (LocalTextUtil.isEmpty((CharSequence) filterTxt)) {
            // Blank or whitespace-only input is answered at once with a null list and no
            // background work.
            if (isViewAttached()){
                getView().showCityList(null, filterTxt);
            }
            return;
        }

        Observable.create(new Observable.OnSubscribe<List<LocationCityBean>>() {
            @Override
            public void call(Subscriber<? super List<LocationCityBean>> subscriber) {
                // Each search fills its own new list, which is stored in filteredCities and
                // handed to the view, so a later search never changes a list the view holds.
                final List<LocationCityBean> cities = new ArrayList<LocationCityBean>();
                filteredCities = cities;
                // Before any successful load this emits an empty list, not null, so the view can
                // tell "no data to search" apart from "empty query".
                if (IYourSuvUtil.isListEmpty(provinceList)) {
                    subscriber.onNext(cities);
                    return;
                }

                for (LocationProvinceBean province : provinceList) {
                    for (LocationCityBean city : province.getLocationCityBeanList()) {
                        //按城市名或其字母匹配
                        String cityName = city.getCityName();

                        // First test: case-insensitive substring of the city name, e.g. "ia"
                        // matches "Xian" because "XIAN" contains "IA".
                        boolean isContainedIn = cityName.toUpperCase().contains(filterTxt.toUpperCase());

                        // Second test: the letter form of the name must start with the filter, so
                        // "AB" matches a name whose letters are "ABCD" but not one whose letters
                        // are "XABC". A city that passes both tests is still added only once.
                        if (isContainedIn || ChineseLetterUtil.toLetters(cityName).toUpperCase().
                                startsWith(filterTxt.toUpperCase())){
                            cities.add(city);
                        }
                    }
                }

                // Only onNext is called, never onCompleted, so the subscriber is released only
                // when the observable finishes by other means.
                subscriber.onNext(cities);
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new EmptyImplSubscriber<List<LocationCityBean>>() {
            @Override
            public void onNext(List<LocationCityBean> filteredCities) {
                // The parameter shadows the field, so this shows exactly the list built by this
                // search.
                if(isViewAttached()) {
                    getView().showCityList(filteredCities, filterTxt);
                }
            }
        });
    }
}
