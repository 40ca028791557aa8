/*
 * Creates EmotionModel instances for the dependency graph. get builds one from the provided
 * Context, then hands it to the members injector, which sets mResNetService. That is the service
 * getEmotionConfig uses for its fetch, since the constructor sets none. create wraps both
 * providers.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmotionModel_Factory implements Factory<EmotionModel> {
  public final MembersInjector<EmotionModel> emotionModelMembersInjector;

  public final Provider<Context> contextProvider;

  public EmotionModel_Factory(
      MembersInjector<EmotionModel> emotionModelMembersInjector, Provider<Context> contextProvider) {
    this.emotionModelMembersInjector = emotionModelMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmotionModel get() {
    // A new model is built on every get call.
    return MembersInjectors.injectMembers(
        emotionModelMembersInjector, new EmotionModel(contextProvider.get()));
  }

  public static Factory<EmotionModel> create(
      MembersInjector<EmotionModel> emotionModelMembersInjector,
      Provider<Context> contextProvider) {
    return new EmotionModel_Factory(emotionModelMembersInjector, contextProvider);
  }
}
