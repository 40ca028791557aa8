/*
 * Builds ConfigsModel instances for the dependency graph. get constructs one from the provided
 * Context and then runs the members injector on it, so the injected ResNetService replaces the one
 * the constructor made. create only wraps the two providers in a new factory.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfigsModel_Factory implements Factory<ConfigsModel> {
  public final MembersInjector<ConfigsModel> configsModelMembersInjector;

  public final Provider<Context> contextProvider;

  public ConfigsModel_Factory(
      MembersInjector<ConfigsModel> configsModelMembersInjector,
      Provider<Context> contextProvider) {
    this.configsModelMembersInjector = configsModelMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigsModel get() {
    // MembersInjectors.injectMembers hands back the same instance after injecting it, so each get
    // returns a fresh model.
    return MembersInjectors.injectMembers(
        configsModelMembersInjector, new ConfigsModel(contextProvider.get()));
  }

  public static Factory<ConfigsModel> create(
      MembersInjector<ConfigsModel> configsModelMembersInjector,
      Provider<Context> contextProvider) {
    return new ConfigsModel_Factory(configsModelMembersInjector, contextProvider);
  }
}
