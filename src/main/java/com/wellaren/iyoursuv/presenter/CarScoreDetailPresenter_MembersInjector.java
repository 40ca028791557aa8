/*
 * Sets CarScoreDetailPresenter's injected fields after construction: the score and refit services
 * and the chat group model, each taken from its own Provider.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.RefCarWXGroupModel;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarScoreDetailPresenter_MembersInjector
        implements MembersInjector<CarScoreDetailPresenter> {
    /**
     * One provider for each field that injectMembers assigns.
     */
    public final Provider<CarScoreNetService> scoreNetServiceProvider;
    public final Provider<CarRefitNetService> refitNetServiceProvider;
    public final Provider<RefCarWXGroupModel> refCarWXGroupModelProvider;

    public CarScoreDetailPresenter_MembersInjector(
            Provider<CarScoreNetService> scoreNetServiceProvider,
            Provider<CarRefitNetService> refitNetServiceProvider,
            Provider<RefCarWXGroupModel> refCarWXGroupModelProvider) {
        this.scoreNetServiceProvider = scoreNetServiceProvider;
        this.refitNetServiceProvider = refitNetServiceProvider;
        this.refCarWXGroupModelProvider = refCarWXGroupModelProvider;
    }

    @Override
    public void injectMembers(CarScoreDetailPresenter instance) {
        // A null instance is rejected at once instead of failing partway through the field
        // assignments.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks every provider again, so whether presenters share these objects
        // depends on how the providers are scoped.
        instance.scoreNetService = scoreNetServiceProvider.get();
        instance.refitNetService = refitNetServiceProvider.get();
        instance.refCarWXGroupModel = refCarWXGroupModelProvider.get();
    }

    public static MembersInjector<CarScoreDetailPresenter> create(
            Provider<CarScoreNetService> scoreNetServiceProvider,
            Provider<CarRefitNetService> refitNetServiceProvider,
            Provider<RefCarWXGroupModel> refCarWXGroupModelProvider) {
        return new CarScoreDetailPresenter_MembersInjector(
                scoreNetServiceProvider, refitNetServiceProvider, refCarWXGroupModelProvider);
    }
}
