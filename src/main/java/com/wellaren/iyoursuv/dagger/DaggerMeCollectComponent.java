/*
 * Builds one presenter for the collect screens from an ActivityModule and an ApplicationComponent.
 * Two small adapter providers take the context and the BackgroundExecutor from the application
 * component. The context feeds three net services (news, car and platform), which a members
 * injector combines for the presenter. The presenter factory then takes that injector, the context
 * and the executor. Every inject method applies a no-op injector, so each screen gets its
 * presenter from getMeCollectPresenter. Builder.build is the only path to the private constructor
 * that fills these fields.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.MeCollectPresenter;
import com.wellaren.iyoursuv.presenter.MeCollectPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeCollectPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MeCollectActivity;
import com.wellaren.iyoursuv.ui.fragment.MeCollectFragment;
import com.wellaren.iyoursuv.ui.fragment.MeCollectPostFragment;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component shared by the collect activity and its two fragments. Each of them asks for its own
 * presenter through getMeCollectPresenter().
 */
public final class DaggerMeCollectComponent implements MeCollectComponent {
  /**
   * The common input of the three net service factories and the presenter factory.
   */
  public Provider<Context> contextProvider;

  public Provider<NewsNetService> newsNetServiceProvider;

  public Provider<CarNetService> carNetServiceProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  /**
   * Combines the news, car and platform service providers. The presenter factory receives it
   * together with the context and the executor.
   */
  public MembersInjector<MeCollectPresenter> meCollectPresenterMembersInjector;

  /**
   * Read only by the presenter factory call below. It is assigned before that call so the factory
   * does not get null.
   */
  public Provider<BackgroundExecutor> backgroundExecutorProvider;

  public Provider<MeCollectPresenter> meCollectPresenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerMeCollectComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The three net services must exist before the members injector. The injector and the executor
   * provider must both exist before the presenter factory. Any other order would pass null into a
   * create call.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.newsNetServiceProvider = NewsNetService_Factory.create(contextProvider);
    this.carNetServiceProvider = CarNetService_Factory.create(contextProvider);
    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);
    this.meCollectPresenterMembersInjector =
        MeCollectPresenter_MembersInjector.create(
            newsNetServiceProvider, carNetServiceProvider, platformNetServiceProvider);
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);
    this.meCollectPresenterProvider =
        MeCollectPresenter_Factory.create(
            meCollectPresenterMembersInjector, contextProvider, backgroundExecutorProvider);
  }

  /**
   * The no-op injector leaves its target as it is. None of the three inject methods sets any
   * field.
   */
  @Override
  public void inject(MeCollectFragment meCollectFragment) {
    MembersInjectors.<MeCollectFragment>noOp().injectMembers(meCollectFragment);
  }

  @Override
  public void inject(MeCollectPostFragment meCollectPostFragment) {
    MembersInjectors.<MeCollectPostFragment>noOp().injectMembers(meCollectPostFragment);
  }

  @Override
  public void inject(MeCollectActivity meCollectActivity) {
    MembersInjectors.<MeCollectActivity>noOp().injectMembers(meCollectActivity);
  }

  /**
   * Not cached here: with no DoubleCheck around the provider, every call reaches the presenter
   * factory again.
   */
  @Override
  public MeCollectPresenter getMeCollectPresenter() {
    return meCollectPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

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
     * With neither input set, the first check fires and names ActivityModule. The
     * ApplicationComponent message appears only once the module is present.
     */
    public MeCollectComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeCollectComponent(this);
    }

    private Builder() {}
  }

  /**
   * Works like the context adapter: it stores the application component and calls
   * getBackgroundExecutor on each get().
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor
      implements Provider<BackgroundExecutor> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A null executor throws NullPointerException here, when get() is called, not during build.
     */
    @Override
    public BackgroundExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Follows the same null rule as the executor adapter: a missing context fails on get() with
     * NullPointerException.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
