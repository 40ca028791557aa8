/*
 * Dagger Factory with one shared INSTANCE; each get() or newPostDetailModel() call still builds a
 * new PostDetailModel, which holds no state because every method is static.
 */
package com.wellaren.iyoursuv.model;

import dagger.internal.Factory;

public final class PostDetailModel_Factory implements Factory<PostDetailModel> {
  public static final PostDetailModel_Factory INSTANCE = new PostDetailModel_Factory();

  @Override
  public PostDetailModel get() {
    return new PostDetailModel();
  }

  public static Factory<PostDetailModel> create() {
    return INSTANCE;
  }

  public static PostDetailModel newPostDetailModel() {
    return new PostDetailModel();
  }
}
