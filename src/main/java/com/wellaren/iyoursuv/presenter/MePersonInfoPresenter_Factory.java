/*
 * Builds MePersonInfoPresenter instances for the dependency graph: get constructs a presenter with
 * a context taken from the provider, then has the members injector fill its remaining fields, and
 * create is a static shortcut for the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MePersonInfoPresenter_Factory implements Factory<MePersonInfoPresenter> {
  public final MembersInjector<MePersonInfoPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public MePersonInfoPresenter_Factory(
      MembersInjector<MePersonInfoPresenter> membersInjector, Provider<Context> contextProvider) {  
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MePersonInfoPresenter get() {
    // Construction must come before injection because the injected fields are assigned on an
    // existing object; the injected instance is what get returns.
    return MembersInjectors.injectMembers(
        membersInjector, new MePersonInfoPresenter(contextProvider.get()));
  }

  public static Factory<MePersonInfoPresenter> create(MembersInjector<MePersonInfoPresenter> membersInjector, Provider<Context> contextProvider) {
      return new MePersonInfoPresenter_Factory(membersInjector, contextProvider);
  }
}
