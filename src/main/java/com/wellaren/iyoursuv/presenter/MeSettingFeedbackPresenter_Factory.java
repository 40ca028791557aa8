/*
 * Produces MeSettingFeedbackPresenter instances for Dagger: get() constructs a new presenter with
 * the Context from contextProvider, then runs membersInjector on it before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeSettingFeedbackPresenter_Factory
    implements Factory<MeSettingFeedbackPresenter> {
  private final MembersInjector<MeSettingFeedbackPresenter>
      membersInjector;
  private final Provider<Context> contextProvider;

  public MeSettingFeedbackPresenter_Factory(
      MembersInjector<MeSettingFeedbackPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // These asserts act only when assertions are enabled; a null provider otherwise fails in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeSettingFeedbackPresenter get() {
    MeSettingFeedbackPresenter instance =
        new MeSettingFeedbackPresenter(contextProvider.get());
    // Until this call mNetService is null, so the presenter's constructor must not use it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MeSettingFeedbackPresenter> create(
      MembersInjector<MeSettingFeedbackPresenter> membersInjector,
      Provider<Context> contextProvider) {  
      return new MeSettingFeedbackPresenter_Factory(membersInjector, contextProvider);
  }
}
