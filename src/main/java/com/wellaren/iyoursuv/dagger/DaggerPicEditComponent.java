/*
 * Builds the provider for the picture edit presenter. build checks that both an ActivityModule and
 * an ApplicationComponent were given, then the constructor runs initialize once. initialize
 * creates a context provider that reads from the application component and passes it, with a no-op
 * members injector, to the presenter factory. getPicEditPresenter asks that factory provider for a
 * presenter on every call, without caching.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.presenter.PicEditPresenter;
import com.wellaren.iyoursuv.presenter.PicEditPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPicEditComponent implements PicEditComponent {
  public Provider<PicEditPresenter> picEditPresenterProvider;
  public Provider<Context> context;

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public PicEditPresenter getPicEditPresenter() {
    return picEditPresenterProvider.get();
  }

  private DaggerPicEditComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // This is assigned before the presenter factory because the factory keeps this provider
    // object, not a context value.
    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    // The no-op injector wires no members for the presenter, so the context is the only dependency
    // supplied to it here.
    this.picEditPresenterProvider =
        PicEditPresenter_Factory.create(MembersInjectors.<PicEditPresenter>noOp(), context);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * If both fields are missing, the ActivityModule check fails first.
     */
    public PicEditComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPicEditComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null with a NullPointerException at the moment it is set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null with a NullPointerException at the moment it is set.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Reads the context from the application component on each get. A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
