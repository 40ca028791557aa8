/*
 * Creates the coinage-creator presenter from two builder inputs, an ActivityModule and an
 * ApplicationComponent, and build requires both. initialize makes a context provider from the
 * application component and feeds it into PlatformNetService. That service is wrapped in a members
 * injector, and the injector and the context go to the presenter factory. getPresenter draws from
 * the end of that chain; inject on the activity applies a no-op injector and changes nothing.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.MeCoinageCreatorPresenter;
import com.wellaren.iyoursuv.presenter.MeCoinageCreatorPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeCoinageCreatorPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MeCoinageCreatorActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMeCoinageCreatorComponent implements MeCoinageCreatorComponent {
  public Provider<Context> contextProvider;

  /**
   * Built from contextProvider alone; only the presenter's members injector uses it.
   */
  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<MeCoinageCreatorPresenter> meCoinageCreatorPresenterMembersInjector;

  public Provider<MeCoinageCreatorPresenter> meCoinageCreatorPresenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerMeCoinageCreatorComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Reads builder.activityModule and builder.applicationComponent, which build has already checked
   * are non-null. It then assigns providers in dependency order, because each create call captures
   * the fields set just before it; out of order, a factory would receive null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    this.meCoinageCreatorPresenterMembersInjector =
        MeCoinageCreatorPresenter_MembersInjector.create(platformNetServiceProvider);
    this.meCoinageCreatorPresenterProvider =
        MeCoinageCreatorPresenter_Factory.create(
            meCoinageCreatorPresenterMembersInjector, contextProvider);
  }

  @Override
  public void inject(MeCoinageCreatorActivity meCoinageCreatorActivity) {
    MembersInjectors.<MeCoinageCreatorActivity>noOp().injectMembers(meCoinageCreatorActivity);
  }

  /**
   * Each call goes through the presenter factory again. No DoubleCheck wrapper caches the result.
   */
  @Override
  public MeCoinageCreatorPresenter getPresenter() {
    return meCoinageCreatorPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails here
     * rather than in build.
     */
    @SuppressWarnings("unchecked")
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The checks run in a fixed order. With neither input set, the exception names ActivityModule.
     * A missing ApplicationComponent is reported only after the module has been supplied.
     */
    public MeCoinageCreatorComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeCoinageCreatorComponent(this);
    }

    private Builder() {}
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Asks the application component on each call. A null context throws NullPointerException with
     * the message below.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
