/*
 * Supplies CampaignAwardPlayerPresenter for Dagger. get() constructs it from the Context that
 * contextProvider yields and then hands it to membersInjector, which sets carRefitNetService
 * before the instance is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CampaignAwardPlayerPresenter_Factory implements Factory<CampaignAwardPlayerPresenter> {
  public final MembersInjector<CampaignAwardPlayerPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public CampaignAwardPlayerPresenter_Factory(
      MembersInjector<CampaignAwardPlayerPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CampaignAwardPlayerPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given, so the caller gets
    // the newly built presenter once its field has been filled.
    return MembersInjectors.injectMembers(
        membersInjector, new CampaignAwardPlayerPresenter(contextProvider.get()));
  }

  public static Factory<CampaignAwardPlayerPresenter> create(
      MembersInjector<CampaignAwardPlayerPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // Wraps the two providers without calling either. Each later get() consults both again.
    return new CampaignAwardPlayerPresenter_Factory(membersInjector, contextProvider);
  }
}
