/*
 * Loads the user's achievements from CarRefitNetService and hands them to the attached view, with
 * a loading dialog shown while the request runs. The service arrives by field injection after
 * construction, so loadMyAchievements only works on an instance that went through the members
 * injector. The context argument is not kept.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.refit.FamousCarAchievementResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.FamousCarAchievementView;

import javax.inject.Inject;

@Deprecated
public class FamousCarAchievementPresenter extends MvpBasePresenter<FamousCarAchievementView> {

    public FamousCarAchievementPresenter(Context context) {
    }

    @Inject public CarRefitNetService netService;

    public void loadMyAchievements(){
        if(isViewAttached()){
            getView().showLoadingDialog();
        }
        // Each view call checks isViewAttached, so a result that arrives after the view detaches
        // is dropped. On failure the dialog is hidden and nothing is rendered.
        netService.getMyAchieve()
                .subscribe(new ResponseSubscriber<FamousCarAchievementResult>() {
                    @Override
                    public void onNext(FamousCarAchievementResult refitAchievement) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                        if(isViewAttached()){
                            getView().renderAchievement(refitAchievement);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }
}
