/*
 * Creates MePersonPhoneModifyPresenter instances. get() passes the provided Context to the
 * constructor, which also builds the countdown timer, and then the members injector fills the two
 * network service fields before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MePersonPhoneModifyPresenter_Factory implements Factory<MePersonPhoneModifyPresenter> {
  private final MembersInjector<MePersonPhoneModifyPresenter>
      mePersonPhoneModifyPresenterMembersInjector;
  
  private final Provider<Context> contextProvider;

  public MePersonPhoneModifyPresenter_Factory(
      MembersInjector<MePersonPhoneModifyPresenter> mePersonPhoneModifyPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.mePersonPhoneModifyPresenterMembersInjector =
        mePersonPhoneModifyPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MePersonPhoneModifyPresenter get() {
    // Each call to get() yields a fresh presenter with its own timer and request objects; nothing
    // is cached here.
    return MembersInjectors.injectMembers(
        mePersonPhoneModifyPresenterMembersInjector,
        new MePersonPhoneModifyPresenter(contextProvider.get()));
  }

  public static Factory<MePersonPhoneModifyPresenter> create(
      MembersInjector<MePersonPhoneModifyPresenter> mePersonPhoneModifyPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new MePersonPhoneModifyPresenter_Factory(
        mePersonPhoneModifyPresenterMembersInjector, contextProvider);
  }
}
