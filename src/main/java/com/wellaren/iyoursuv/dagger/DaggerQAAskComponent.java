/*
 * Wires the QAAsk presenter. The application component supplies the context and a
 * BackgroundExecutor through two adapters, and a NetService is built from both. A members injector
 * sets that NetService on the presenter, and the presenter factory constructs presenters from the
 * context before running the injector. qaAskPresenter reads from the last provider. inject accepts
 * QAAskActivity but sets none of its fields. An instance comes only from Builder.build, which
 * first demands both an ActivityModule and an ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.NetService_Factory;
import com.wellaren.iyoursuv.presenter.QAAskPresenter;
import com.wellaren.iyoursuv.presenter.QAAskPresenter_Factory;
import com.wellaren.iyoursuv.presenter.QAAskPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.QAAskActivity;
import com.wellaren.iyoursuv.ui.view.QAAskView;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of QAAskActivity: its context and executor come from the application
 * component, and the legacy NetService made from them is set by member injection.
 */
public final class DaggerQAAskComponent implements QAAskComponent {
  /**
   * Asks the application component for the context on each get; nothing is cached.
   */
  private Provider<Context> contextProvider;

  /**
   * Asks the application component for its BackgroundExecutor on each get.
   */
  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<NetService> netServiceProvider;

  /**
   * Places the NetService on each constructed presenter. The base MvpBasePresenter members get no
   * injection.
   */
  private MembersInjector<QAAskPresenter> qAAskPresenterMembersInjector;

  private Provider<QAAskPresenter> qAAskPresenterProvider;

  private DaggerQAAskComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The adapters feed the NetService factory, which feeds the injector, which feeds the presenter
   * factory. Each line needs the field above it to be set already, or it would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    // Shares the application component with the context adapter but reads a different getter from
    // it.
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);
    // The NetService takes both the context and the executor, each pulled through its provider
    // when the service is made.
    this.netServiceProvider = NetService_Factory.create(contextProvider, backgroundExecutorProvider);
    this.qAAskPresenterMembersInjector =
        QAAskPresenter_MembersInjector.create(MembersInjectors.<MvpBasePresenter<QAAskView>>noOp(), netServiceProvider);
    // Presenters get the context in construction and their NetService from the injector.
    this.qAAskPresenterProvider =
        QAAskPresenter_Factory.create(qAAskPresenterMembersInjector, contextProvider);
  }

  @Override
  public QAAskPresenter qaAskPresenter() {
    // Forwards each call to the factory without caching, so this component keeps no presenter.
    return qAAskPresenterProvider.get();
  }

  @Override
  public void inject(QAAskActivity qaAskActivity) {
    // The no-op injector does nothing to the activity, so QAAskActivity gets no fields from this
    // component.
    MembersInjectors.<QAAskActivity>noOp().injectMembers(qaAskActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with an IllegalStateException naming whichever required type is unset, checking the
     * module first.
     */
    public QAAskComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQAAskComponent(this);
    }

    /**
     * Null is rejected at once by checkNotNull. A repeated call replaces the stored module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null fails here. The stored component is read by both adapters during initialize.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Presents the application component's getBackgroundExecutor as a Provider for the NetService
   * factory.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor
      implements Provider<BackgroundExecutor> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BackgroundExecutor get() {
      // A null executor raises a NullPointerException with this message rather than reaching
      // NetService.
      return Preconditions.checkNotNull(applicationComponent.getBackgroundExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presents the application component's getContext as a Provider for the NetService and presenter
   * factories.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context becomes a NullPointerException with this message before any factory can use
      // it.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
