/*
 * Wires MeExpertVerifyPresenter from the context and background executor of the
 * ApplicationComponent given to the builder. initialize builds two service providers side by side:
 * NetService from context and executor, and AccountNetService from context alone.
 * AccountNetService fills UserModel's fields, and the presenter's fields come from NetService and
 * UserModel; the presenter factory itself also takes context and executor. meExpertVerifyPresenter
 * reads the end of the chain, and inject leaves the activity unchanged.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.model.UserModel_Factory;
import com.wellaren.iyoursuv.model.UserModel_MembersInjector;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.NetService_Factory;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.presenter.MeExpertVerifyPresenter;
import com.wellaren.iyoursuv.presenter.MeExpertVerifyPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeExpertVerifyPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MeExpertVerifyActivity;
import com.wellaren.iyoursuv.ui.view.MeExpertVerifyView;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of MeExpertVerifyActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerMeExpertVerifyComponent implements MeExpertVerifyComponent {
  private Provider<Context> contextProvider;

  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<NetService> netServiceProvider;

  private Provider<AccountNetService> accountNetServiceProvider;

  private MembersInjector<UserModel> userModelMembersInjector;

  private Provider<UserModel> userModelProvider;

  private MembersInjector<MeExpertVerifyPresenter> meExpertVerifyPresenterMembersInjector;

  private Provider<MeExpertVerifyPresenter> meExpertVerifyPresenterProvider;

  private DaggerMeExpertVerifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapters come first because every later create call copies the provider field values it
    // is given at that moment.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);
    this.netServiceProvider = NetService_Factory.create(contextProvider, backgroundExecutorProvider);
    // AccountNetService needs only the context and reaches the presenter only through UserModel.
    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);
    this.userModelMembersInjector =
        UserModel_MembersInjector.create(accountNetServiceProvider);
    // UserModel's factory gets the context but not the executor, unlike NetService and the
    // presenter.
    this.userModelProvider = UserModel_Factory.create(userModelMembersInjector, contextProvider);
    // The MvpBasePresenter supertype is given a no-op injector, so field injection happens only at
    // the presenter's own level, from NetService and UserModel.
    this.meExpertVerifyPresenterMembersInjector =
        MeExpertVerifyPresenter_MembersInjector.create(MembersInjectors.<MvpBasePresenter<MeExpertVerifyView>>noOp(), netServiceProvider, userModelProvider);
    this.meExpertVerifyPresenterProvider =
        MeExpertVerifyPresenter_Factory.create(meExpertVerifyPresenterMembersInjector, contextProvider, backgroundExecutorProvider);
  }

  @Override
  public MeExpertVerifyPresenter meExpertVerifyPresenter() {
    // The factory has no caching wrapper in this class; context and executor are fetched from the
    // application component only when the factory asks its providers, not at build time.
    return meExpertVerifyPresenterProvider.get();
  }

  @Override
  public void inject(MeExpertVerifyActivity meExpertVerifyActivity) {
    // No fields of the activity are set here.
    MembersInjectors.<MeExpertVerifyActivity>noOp().injectMembers(meExpertVerifyActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Requires both parts, testing activityModule first; the built component keeps only the
     * application component reference, not the builder.
     */
    public MeExpertVerifyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeExpertVerifyComponent(this);
    }

    /**
     * Null is rejected at once by Preconditions.checkNotNull, which throws NullPointerException.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Looks up the executor on every get, so instances made later see whatever executor the
   * application component returns then; null is rejected with NullPointerException.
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
   * Looks up the context in the same lazy way, with the same null check.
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
