/*
 * Supplies PostEssenceLevelPresenter from an application context alone. The Builder needs only an
 * ApplicationComponent, and build rejects its absence before the private constructor runs
 * initialize once. initialize wires an application-context provider and a presenter provider built
 * from a noOp members injector. getPostEssenceLevelPresenter reads that provider, and this
 * component declares no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.presenter.PostEssenceLevelPresenter;
import com.wellaren.iyoursuv.presenter.PostEssenceLevelPresenter_Factory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostEssenceLevelComponent implements PostEssenceLevelComponent {
  public Provider<Context> context;

  public Provider<PostEssenceLevelPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public PostEssenceLevelPresenter getPostEssenceLevelPresenter() {
    return presenterProvider.get();
  }

  private DaggerPostEssenceLevelComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    this.context =
        new ApplicationContextProvider(builder.applicationComponent);

    // The noOp injector means this component fills no presenter fields, so the presenter gets only
    // the context through its factory.
    this.presenterProvider = PostEssenceLevelPresenter_Factory.create(
      MembersInjectors.<PostEssenceLevelPresenter>noOp(),
      context);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    public PostEssenceLevelComponent build() {
      // Only the ApplicationComponent is required here, since there is no ActivityModule to set.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostEssenceLevelComponent(this);
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;
    public ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    /**
     * Fetched from the ApplicationComponent at each get, and a null result throws
     * NullPointerException with this message.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
