/*
 * Fills TopicLivePresenter's two @Inject fields from providers. injectMembers asks each provider
 * for a value at the moment it is called, so the providers' scoping decides whether several
 * presenters share one service or model instance. The factory calls it immediately after
 * constructing a presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicLivePresenter_MembersInjector implements MembersInjector<TopicLivePresenter> {
    public final Provider<PlatformNetService> netServiceProvider;

    public final Provider<ToolsModel> toolsModelProvider;

    public TopicLivePresenter_MembersInjector(
            Provider<PlatformNetService> netServiceProvider, Provider<ToolsModel> toolsModelProvider) {
        this.netServiceProvider = netServiceProvider;
        this.toolsModelProvider = toolsModelProvider;
    }

    @Override
    public void injectMembers(TopicLivePresenter instance) {
        // A null instance fails at once with NullPointerException; it is never silently skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.netService = netServiceProvider.get();
        instance.toolsModel = toolsModelProvider.get();
    }

    public static MembersInjector<TopicLivePresenter> create(
            Provider<PlatformNetService> netServiceProvider, Provider<ToolsModel> toolsModelProvider) {
        return new TopicLivePresenter_MembersInjector(netServiceProvider, toolsModelProvider);
    }
}
