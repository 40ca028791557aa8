/*
 * Sets the ResNetService field of an EmotionModel from a provider. The model's constructor leaves
 * that field unset, so this step must run before getEmotionConfig tries a network fetch.
 */
package com.wellaren.iyoursuv.model;

import com.wellaren.iyoursuv.network.service.ResNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmotionModel_MembersInjector implements MembersInjector<EmotionModel> {
  public final Provider<ResNetService> mResNetServiceProvider;

  public EmotionModel_MembersInjector(Provider<ResNetService> mResNetServiceProvider) {
    this.mResNetServiceProvider = mResNetServiceProvider;
  }

  public static MembersInjector<EmotionModel> create(
      Provider<ResNetService> mResNetServiceProvider) {
    return new EmotionModel_MembersInjector(mResNetServiceProvider);
  }

  @Override
  public void injectMembers(EmotionModel instance) {
    // Null targets are rejected with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mResNetService = mResNetServiceProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check on the instance.
   */
  public static void injectMResNetService(
      EmotionModel instance, Provider<ResNetService> mResNetServiceProvider) {
    instance.mResNetService = mResNetServiceProvider.get();
  }
}
