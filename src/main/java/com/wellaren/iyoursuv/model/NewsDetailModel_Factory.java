/*
 * Stateless Dagger factory: create() returns the shared INSTANCE, while get() and
 * newNewsDetailModel() each build a new model.
 */
package com.wellaren.iyoursuv.model;

import dagger.internal.Factory;

public final class NewsDetailModel_Factory implements Factory<NewsDetailModel> {
  public static final NewsDetailModel_Factory INSTANCE = new NewsDetailModel_Factory();

  @Override
  public NewsDetailModel get() {
    return new NewsDetailModel();
  }

  public static Factory<NewsDetailModel> create() {
    return INSTANCE;
  }

  public static NewsDetailModel newNewsDetailModel() {
    return new NewsDetailModel();
  }
}
