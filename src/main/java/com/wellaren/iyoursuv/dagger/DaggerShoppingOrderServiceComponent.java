/*
 * Wires up the shopping order service screen's presenter. The builder collects an ActivityModule
 * and an ApplicationComponent, and build() rejects either one if it is missing. The constructor
 * then runs initialize, which chains the providers: the application context is read from the
 * ApplicationComponent through ContextProvider and fed to the MallNetService factory, and both
 * feed the presenter factory and its members injector. Callers use builder(), both setters and
 * build(), then getShoppingOrderServicePresenter(). inject hands the activity to a members
 * injector that sets nothing on it.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingOrderServicePresenter;
import com.wellaren.iyoursuv.presenter.ShoppingOrderServicePresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShoppingOrderServicePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderServiceActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingOrderServiceComponent implements ShoppingOrderServiceComponent {
  private Provider<Context> applicationContext;

  private Provider<MallNetService> mallNetService;

  private MembersInjector<ShoppingOrderServicePresenter> presenterMembersInjector;

  private Provider<ShoppingOrderServicePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ShoppingOrderServicePresenter getShoppingOrderServicePresenter() {
    // Each call goes to the presenter factory. The provider is not wrapped in DoubleCheck, so this
    // component keeps no presenter instance of its own.
    return presenterProvider.get();
  }

  private DaggerShoppingOrderServiceComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Every later factory captures the provider held in its field when create runs. So
    // applicationContext must be assigned first, then mallNetService, then the members injector,
    // then the presenter provider.
    this.applicationContext = new ContextProvider(builder.applicationComponent);
    this.mallNetService = MallNetService_Factory.create(applicationContext);
    this.presenterMembersInjector =
        ShoppingOrderServicePresenter_MembersInjector.create(mallNetService);
    this.presenterProvider =
        ShoppingOrderServicePresenter_Factory.create(presenterMembersInjector, applicationContext);
  }

  @Override
  public void inject(ShoppingOrderServiceActivity shoppingOrderServiceActivity) {
    MembersInjectors.<ShoppingOrderServiceActivity>noOp().injectMembers(shoppingOrderServiceActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ShoppingOrderServiceComponent build() {
      // This check runs before the applicationComponent check, so when both are missing the
      // message names ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingOrderServiceComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // A null argument fails here with a NullPointerException rather than later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // The context is fetched from the ApplicationComponent on each get(), not once at build
      // time. A null result throws a NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
