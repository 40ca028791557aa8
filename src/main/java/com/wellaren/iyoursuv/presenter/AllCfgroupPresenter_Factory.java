/*
 * Builds an AllCfgroupPresenter by constructing it with a Context taken from the provider and then
 * running the members injector on it, which sets its service and search-model fields. Each get()
 * call creates a new presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllCfgroupPresenter_Factory implements Factory<AllCfgroupPresenter> {
    public final MembersInjector<AllCfgroupPresenter> membersInjector;
    public final Provider<Context> contextProvider;

    public AllCfgroupPresenter_Factory(
           MembersInjector<AllCfgroupPresenter> membersInjector,
            Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    public static Factory<AllCfgroupPresenter> create(
            MembersInjector<AllCfgroupPresenter> membersInjector,
            Provider<Context> contextProvider) {
        return new AllCfgroupPresenter_Factory(membersInjector, contextProvider);
    }

    @Override
    public AllCfgroupPresenter get() {
        // Construction must come first because injection writes into the existing instance; the
        // injected instance is what is returned.
        return MembersInjectors.injectMembers(
                membersInjector, new AllCfgroupPresenter(contextProvider.get()));
    }
}
