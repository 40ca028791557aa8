/*
 * Sets the NetService field of a ReplyNotifyPresenter from a Dagger provider. injectMembers
 * rejects a null instance and then assigns the provider's value; the static method does the same
 * for a given provider. Both write the package-private field directly.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ReplyNotifyPresenter_MembersInjector implements
    MembersInjector<ReplyNotifyPresenter> {

    private final Provider<NetService> mNetServiceProvider;

    public ReplyNotifyPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {
        assert mNetServiceProvider != null;
        this.mNetServiceProvider = mNetServiceProvider;
    }

    public static MembersInjector<ReplyNotifyPresenter> create(
        Provider<NetService> mNetServiceProvider) {
        return new ReplyNotifyPresenter_MembersInjector(mNetServiceProvider);
    }

    @Override
    public void injectMembers(ReplyNotifyPresenter instance) {
        // A null instance fails here with a clear message instead of at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.mNetService = mNetServiceProvider.get();
    }

    public static void injectMNetService(ReplyNotifyPresenter instance,
        Provider<NetService> mNetServiceProvider) {
        instance.mNetService = mNetServiceProvider.get();
    }
}
