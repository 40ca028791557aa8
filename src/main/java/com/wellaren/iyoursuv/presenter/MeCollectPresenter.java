/*
 * Presenter behind the user's collections screen. It loads saved articles, car series, car models
 * and posts through three injected network services, removes saved items, and forwards each
 * outcome to the attached MeCollectView. Each loading method and each removal method except
 * likePost checks connectivity first and, when offline, reports to the view and returns without
 * sending a request. Replies arrive in ResponseSubscriber callbacks, which touch the view only
 * while it is still attached. Confirmed car and article removals also prune cached ids through
 * removeIdsFromCache, which runs on backgroundExecutor and reads collectType.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.TagIdBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.CarCollectNetRqtResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.ModelCollectedListNetRqtResult;
import com.wellaren.iyoursuv.network.result.NewsCollectResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MeCollectView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.executor.BackgroundCallRunnable;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

import javax.inject.Inject;

public class MeCollectPresenter extends MvpBasePresenter<MeCollectView> {

    /**
     * The three service fields are assigned by MeCollectPresenter_MembersInjector after the
     * constructor has run, so they are still null inside the constructor.
     */
    @Inject
    public NewsNetService newsNetService;
    @Inject
    public CarNetService carNetService;
    @Inject
    public PlatformNetService platformNetService;

    /**
     * Selects the preference key in removeIdsFromCache. Only the value 4 maps to a key; the
     * default 0 and every other value leave the cache untouched.
     */
    public int collectType;

    /**
     * Used here only for connectivity checks before each request.
     */
    public Context context;
    /**
     * Runs the cache read, edit and write of removeIdsFromCache.
     */
    public BackgroundExecutor backgroundExecutor;

    public MeCollectPresenter(Context context, BackgroundExecutor backgroundExecutor){
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
    }


    /**
     * 加载文章收藏列表
     */
    public void loadNewsCollects(int offset){
        // When offline, the view gets null in place of a result and then
        // CommonResult.sNetException, the same pair the failure callback sends.
        if(!NetworkUtil.isNetworkAvailable(context)){
            if(isViewAttached()){
                getView().showNewsCollects(null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        // offset is passed to the service unchanged, and the whole result object, not only its
        // list, reaches the view.
        newsNetService.getNewsArticleCollectList(offset).subscribe(new ResponseSubscriber<NewsCollectResult>() {
            @Override
            public void onNext(NewsCollectResult result) {
                if(isViewAttached()){
                    getView().showNewsCollects(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if(isViewAttached()){
                    getView().showNewsCollects(null);
                    getView().handleResultException(e);
                }
            }
        });
    }

    public void loadCarSeriesCollects(int offset){
        if(!NetworkUtil.isNetworkAvailable(context)){
            if(isViewAttached()){
                getView().showCarSeries(null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        carNetService.getCarSeriesCollectList(offset).subscribe(new ResponseSubscriber<CarCollectNetRqtResult>() {
            @Override
            public void onNext(CarCollectNetRqtResult result) {
                // Unlike the article path, only the list inside the reply reaches the view; a null
                // reply becomes a null list.
                List carSeriesBeen = null;
                if(result!=null){
                    carSeriesBeen = result.getList();
                }

                if(isViewAttached()){
                    getView().showCarSeries(carSeriesBeen);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if(isViewAttached()){
                    getView().showCarSeries(null);
                    getView().handleResultException(e);
                }
            }
        });
    }

    /**
     * Must be called before a removal that should prune the cache, because removeIdsFromCache
     * reads this value when it runs.
     */
    public void setCollectType(int collectType){
        this.collectType = collectType;
    }

    /**
     * Drops the given ids from a JSON list of TagIdBean stored in user preferences. An id list
     * that isListEmpty reports as empty, or a collectType with no key, returns at once without
     * scheduling any work. Otherwise the read, edit and write all run in one background task.
     */
    public final void removeIdsFromCache(final List<Long> ids){
        if(IYourSuvUtil.isListEmpty(ids)){
            return;
        }

        String key = "";
        // Only collectType 4 yields a key. For example, collectType 1 leaves key empty, and the
        // check below returns.
        if (collectType == 4) {
            key = "car_model_ids_collect_cache";
        }

        if(LocalTextUtil.isEmpty(key)){
            return;
        }

        // Copied into a final local because key is reassigned above and the anonymous runnable can
        // capture only a final or effectively final variable.
        final String cacheKey = key;
        backgroundExecutor.execute(new BackgroundCallRunnable<Boolean>() {
            @Override
            public Boolean runAsync() {
                // A missing entry reads as the empty default, so the task ends with false and
                // writes nothing.
                String jsonString = PreferencesImpl.getInstance().getUserPreference().getString(cacheKey, "");
                if(LocalTextUtil.isEmpty(jsonString)){
                    return false;
                }

                // A stored list that parses to nothing also ends the task with false and leaves
                // the stored text as it was.
                List<TagIdBean> cachedIds = JsonUtil.jsonToObjectList(jsonString,TagIdBean.class);
                if(IYourSuvUtil.isListEmpty(cachedIds)){
                    return false;
                }

                // Each id removes at most the first cached entry whose tagId equals it, then moves
                // on to the next id. With cached tagIds [5, 7, 5] and ids [5], the list becomes
                // [7, 5].
                for(int i=0;i<ids.size();i++){
                    for (int j=0;j<cachedIds.size();j++){
                        if(cachedIds.get(j).getTagId() == ids.get(i).longValue()){
                            cachedIds.remove(j);
                            break;
                        }
                    }
                }

                // The edited list is written with getUserPreference, the same store it was read
                // from.
                PreferencesImpl.getInstance().getUserPreference().putString(cacheKey,JsonUtil.objectToJson(cachedIds));
                // true marks that the pruned list was written back.
                return true;
            }
        });
    }

    public void loadFavoritePosts(String score) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showCollectPosts(null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        // Requests 15 favorite posts per call and passes score to the service unchanged.
        platformNetService.getUserFavoritePostList(15, score).subscribe(new ResponseSubscriber<PostListResult>() {
            @Override
            public void onNext(PostListResult result) {
                if (isViewAttached()) {
                    getView().showCollectPosts(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showCollectPosts(null);
                    getView().handleResultException(e);
                }
            }
        });
    }

    /**
     * Removes collected car series on the server. Only a confirmed removal prunes the same ids
     * from the local cache, and then the view gets the outcome.
     */
    public void deleteCarSeries(final List<Long> ids) {
        if (isViewAttached()) {
            getView().hideLoadingDialog();
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showLoadingDialog();
                getView().showNetworkErrorToast();
            }
            return;
        }

        carNetService.deleteCarSeriesCollected(ids).subscribe(new ResponseSubscriber<CarCollectNetRqtResult>() {
            @Override
            public void onNext(CarCollectNetRqtResult result) {
                if (isViewAttached()) {
                    getView().showLoadingDialog();
                }

                // Success needs both checks. A null reply or a failed isStatusOk keeps the general
                // failure text. An OK reply with status 0 gives false with the removal-failed
                // text, and status 1 gives true with an empty message.
                final boolean flag = result != null && result.isStatusOk();
                String msg = "操作失败";

                boolean isDeleteOk = false;
                if(flag){
                    isDeleteOk = result.getStatus() == 1;//1 delete ok
                    msg = isDeleteOk ? "" : "移除失败";
                }

                // Pruning is only scheduled here, and only on confirmed removal; a refused removal
                // leaves the cached ids as they are.
                if(isDeleteOk){
                    removeIdsFromCache(ids);
                }

                if (isViewAttached()) {
                    getView().showCollectResult(isDeleteOk, msg);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showLoadingDialog();
                    getView().showCollectResult(false, "操作失败");
                }
            }
        });
    }

    /**
     * Removes favorite posts on the server without touching the local id cache.
     */
    public void deleteFavoritePosts(List<Long> ids) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        platformNetService.deleteUserFavoritePost(ids).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onNext(EmptyResult result) {
                if (isViewAttached()) {
                    getView().showLoadingDialog();
                }

                // Reaching onNext counts as success; the EmptyResult reply is not inspected.
                if (isViewAttached()) {
                    getView().showCollectResult(true, "");
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showLoadingDialog();
                }
            }
        });
    }

    /**
     * Follows the same flow and status rule as deleteCarSeries, against the car model endpoint. On
     * success, removeIdsFromCache uses the key chosen by collectType, which for 4 is
     * car_model_ids_collect_cache.
     */
    public void deleteCarModels(final List<Long> ids){
        if (isViewAttached()) {
            getView().hideLoadingDialog();
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showLoadingDialog();
                getView().showNetworkErrorToast();
            }
            return;
        }

        carNetService.deleteCarModelCollected(ids).subscribe(new ResponseSubscriber<CarCollectNetRqtResult>() {
            @Override
            public void onNext(CarCollectNetRqtResult result) {
                if (isViewAttached()) {
                    getView().showLoadingDialog();
                }

                final boolean flag = result != null && result.isStatusOk();
                String msg = "操作失败";

                boolean isDeleteOk = false;
                if(flag){
                    isDeleteOk = result.getStatus() == 1;//1 delete ok
                    msg = isDeleteOk ? "" : "移除失败";
                }

                if(isDeleteOk){
                    removeIdsFromCache(ids);
                }

                if (isViewAttached()) {
                    getView().showCollectResult(isDeleteOk, msg);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showLoadingDialog();
                    getView().showCollectResult(false, "操作失败");
                }
            }
        });
    }

    /**
     * 加载车型的收藏列表
     */
    public void loadCarModelCollects(int offset){
        // Offline handling and reply unpacking mirror loadCarSeriesCollects, but results go to
        // showCarModels.
        if(!NetworkUtil.isNetworkAvailable(context)){
            if(isViewAttached()){
                getView().showCarModels(null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }

        carNetService.getCarModelCollectList(offset).subscribe(new ResponseSubscriber<ModelCollectedListNetRqtResult>() {
            @Override
            public void onNext(ModelCollectedListNetRqtResult result) {
                List carModelBeen = null;
                if(result!=null){
                    carModelBeen = result.getList();
                }

                if(isViewAttached()){
                    getView().showCarModels(carModelBeen);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if(isViewAttached()){
                    getView().showCarModels(null);
                    getView().handleResultException(e);
                }
            }
        });
    }

    /**
     * 取消收藏文章列表
     */
    public void cancelNewsCollects(final List<Long> ids){
        // Here the connectivity check comes before any dialog call, so an offline attempt only
        // shows the network error toast.
        if(!NetworkUtil.isNetworkAvailable(context)){
            if(isViewAttached()){
                getView().showNetworkErrorToast();
            }
            return;
        }
        if(isViewAttached()){
            getView().hideLoadingDialog();
        }
        newsNetService.cancelCollectNewsArticle(ids).subscribe(new ResponseSubscriber<CommonStatusOneResult>() {
            @Override
            public void onNext(CommonStatusOneResult result) {
                if(isViewAttached()){
                    getView().showLoadingDialog();
                }

                boolean isCancelOk = false;
                String msg = "操作失败";
                // Success is judged by isSuccessful alone, with no separate status value check as
                // in the car removals.
                if (result != null && result.isSuccessful()) {
                    isCancelOk = true;
                    msg = "";
                }

                // removeIdsFromCache acts only when collectType is 4, so with any other type this
                // call schedules nothing.
                if(isCancelOk){
                    removeIdsFromCache(ids);
                }

                if (isViewAttached()) {
                    getView().showCollectResult(isCancelOk, msg);
                } 
            }

            @Override
            public void onFailed(Throwable e) {
                if(isViewAttached()){
                    getView().showLoadingDialog();
                    getView().showCollectResult(false, "操作失败");
                }
            }
        });
        
    }

    /**
     * Sends the like for post.getId() without a connectivity check; post must be non-null because
     * its id is read at once.
     */
    public void likePost(@NonNull final PostBean post) {
        platformNetService.likePost(post.getId()).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onNext(EmptyResult result) {

            }

            @Override
            public void onFailed(Throwable e) {
                // On failure the view shows the error text and gets showPostCollectStatus(false,
                // ...) for the same post object captured by this callback.
                if (isViewAttached()) {
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                    getView().showPostCollectStatus(false, post);
                }

            }
        });
    }


}
