/*
 * Dagger Factory that hands out a brand-new NewsTabModel on every get(), so injected instances
 * never share tab state.
 */
package com.wellaren.iyoursuv.model;

import dagger.internal.Factory;

public final class NewsTabModel_Factory implements Factory<NewsTabModel> {
  public static final NewsTabModel_Factory INSTANCE = new NewsTabModel_Factory();

  @Override
  public NewsTabModel get() {
    return new NewsTabModel();
  }

  public static Factory<NewsTabModel> create() {
    return INSTANCE;
  }

  public static NewsTabModel newNewsTabModel() {
    return new NewsTabModel();
  }
}
