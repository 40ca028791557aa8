/*
 * Wires two presenters, MeCommentGivenPresenter and MeCommentGotPresenter, which share one
 * NetService provider built from the context and background executor of the ApplicationComponent
 * given to the builder. initialize creates the adapters first, then the NetService provider. Each
 * presenter then gets a members injector, a no-op for the MvpBasePresenter supertype plus
 * NetService, and a factory that takes that injector and the context. The two presenter methods
 * read from their factories, and the two inject methods leave their fragments unchanged.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.NetService_Factory;
import com.wellaren.iyoursuv.presenter.MeCommentGivenPresenter;
import com.wellaren.iyoursuv.presenter.MeCommentGivenPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeCommentGivenPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.MeCommentGotPresenter;
import com.wellaren.iyoursuv.presenter.MeCommentGotPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeCommentGotPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.MeCommentGivenFragment;
import com.wellaren.iyoursuv.ui.fragment.MeCommentGotFragment;
import com.wellaren.iyoursuv.ui.view.MeCommentGivenView;
import com.wellaren.iyoursuv.ui.view.MeCommentGotView;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenters of MeCommentGivenFragment, MeCommentGotFragment: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerMeCommentComponent implements MeCommentComponent {
  private Provider<Context> contextProvider;

  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<NetService> netServiceProvider;

  private MembersInjector<MeCommentGivenPresenter> meCommentGivenPresenterMembersInjector;

  private Provider<MeCommentGivenPresenter> meCommentGivenPresenterProvider;

  private MembersInjector<MeCommentGotPresenter> meCommentGotPresenterMembersInjector;

  private Provider<MeCommentGotPresenter> meCommentGotPresenterProvider;

  private DaggerMeCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: the adapters must exist before NetService_Factory.create, and
    // netServiceProvider before either members injector, because each create call captures the
    // current field values.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);
    // One provider serves both presenters; nothing here caches it, so whether they share a
    // NetService instance depends on the factory.
    this.netServiceProvider = NetService_Factory.create(contextProvider, backgroundExecutorProvider);
    this.meCommentGivenPresenterMembersInjector =
        MeCommentGivenPresenter_MembersInjector.create(MembersInjectors.<MvpBasePresenter<MeCommentGivenView>>noOp(), netServiceProvider);
    // Unlike NetService, the presenter factories take only the context; the executor reaches these
    // presenters only through NetService.
    this.meCommentGivenPresenterProvider =
        MeCommentGivenPresenter_Factory.create(meCommentGivenPresenterMembersInjector, contextProvider);
    this.meCommentGotPresenterMembersInjector =
        MeCommentGotPresenter_MembersInjector.create(MembersInjectors.<MvpBasePresenter<MeCommentGotView>>noOp(), netServiceProvider);
    this.meCommentGotPresenterProvider =
        MeCommentGotPresenter_Factory.create(meCommentGotPresenterMembersInjector, contextProvider);
  }

  @Override
  public MeCommentGivenPresenter meCommentGivenPresenter() {
    // Each call asks the Given factory again, with no caching wrapper in between.
    return meCommentGivenPresenterProvider.get();
  }

  @Override
  public MeCommentGotPresenter meCommentGotPresenter() {
    // Same as the Given presenter, but built from its own injector over the shared NetService
    // provider.
    return meCommentGotPresenterProvider.get();
  }

  @Override
  public void inject(MeCommentGivenFragment meCommentGivenFragment) {
    // Neither fragment has fields set here, so both inject overloads leave the instance passed in
    // unchanged.
    MembersInjectors.<MeCommentGivenFragment>noOp().injectMembers(meCommentGivenFragment);
  }

  @Override
  public void inject(MeCommentGotFragment meCommentGotFragment) {
    MembersInjectors.<MeCommentGotFragment>noOp().injectMembers(meCommentGotFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * activityModule is tested first, so an empty builder fails with a message naming
     * ActivityModule.
     */
    public MeCommentComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeCommentComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Only stores the component; nothing is read from it until a provider's get runs.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Forwards to getBackgroundExecutor on every get and rejects a null result with
   * NullPointerException.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor
      implements Provider<BackgroundExecutor> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BackgroundExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getContext on every get and rejects null in the same way.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
