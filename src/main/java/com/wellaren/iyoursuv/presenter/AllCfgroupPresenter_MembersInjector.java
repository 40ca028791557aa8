/*
 * Sets an AllCfgroupPresenter's platform service, group service and search model from three
 * providers. In this code, injectMembers is the only place these fields are assigned, so it must
 * run before any presenter method that uses a service or the search model.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.WXGroupNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCfgroupPresenter_MembersInjector implements MembersInjector<AllCfgroupPresenter> {
    public final Provider<PlatformNetService> platformNetServiceProvider;
    public final Provider<WXGroupNetService> wxGroupNetServiceProvider;
    public final Provider<SearchModel> searchModelProvider;

    public AllCfgroupPresenter_MembersInjector(
            Provider<PlatformNetService> platformNetServiceProvider,
            Provider<WXGroupNetService> wxGroupNetServiceProvider,
            Provider<SearchModel> searchModelProvider) {
        this.platformNetServiceProvider = platformNetServiceProvider;
        this.wxGroupNetServiceProvider = wxGroupNetServiceProvider;
        this.searchModelProvider = searchModelProvider;
    }

    public static MembersInjector<AllCfgroupPresenter> create(
            Provider<PlatformNetService> platformNetServiceProvider,
            Provider<WXGroupNetService> wxGroupNetServiceProvider,
            Provider<SearchModel> searchModelProvider) {
        return new AllCfgroupPresenter_MembersInjector(platformNetServiceProvider,
                wxGroupNetServiceProvider, searchModelProvider);
    }

    @Override
    public void injectMembers(AllCfgroupPresenter instance) {
        // A null instance fails at once with an explicit NullPointerException rather than on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every provider is asked again on each call, so whether presenters share service
        // instances depends on how those providers are scoped.
        instance.platformNetService = platformNetServiceProvider.get();
        instance.wxGroupNetService = wxGroupNetServiceProvider.get();
        instance.searchModel = searchModelProvider.get();
    }
}
