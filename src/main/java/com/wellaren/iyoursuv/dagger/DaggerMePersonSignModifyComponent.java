/*
 * Builds the signature-modify presenter with the same wiring as the nickname screen. The context
 * makes an AccountNetService provider, which is member-injected into UserModel. The context plus
 * the application component's background executor make a NetService provider. The presenter's
 * members injector gets a no-op MvpBasePresenter injector, the UserModel provider and the
 * NetService provider. The presenter factory then adds the context. Builder must have both the
 * activity module and the application component before build() creates the component.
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
import com.wellaren.iyoursuv.presenter.MePersonSignModifyPresenter;
import com.wellaren.iyoursuv.presenter.MePersonSignModifyPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MePersonSignModifyPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MePersonSignModifyActivity;
import com.wellaren.iyoursuv.ui.view.MePersonSignModifyView;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of MePersonSignModifyActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerMePersonSignModifyComponent implements MePersonSignModifyComponent {
  private Provider<Context> contextProvider;

  /**
   * Consumed only by the UserModel injector here; the presenter reaches account calls through
   * UserModel.
   */
  private Provider<AccountNetService> accountNetServiceProvider;

  private MembersInjector<UserModel> userModelMembersInjector;

  private Provider<UserModel> userModelProvider;

  /**
   * Reads getBackgroundExecutor() from the application component on every get().
   */
  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<NetService> netServiceProvider;

  private MembersInjector<MePersonSignModifyPresenter> mePersonSignModifyPresenterMembersInjector;

  private Provider<MePersonSignModifyPresenter> mePersonSignModifyPresenterProvider;

  private DaggerMePersonSignModifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the generic no-op supertype injector passed for MvpBasePresenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each factory captures provider references at creation, so every provider must be assigned
    // before any factory that takes it; swapping two assignments could leave a null captured.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);
    this.userModelMembersInjector =
        UserModel_MembersInjector.create(accountNetServiceProvider);
    this.userModelProvider = UserModel_Factory.create(userModelMembersInjector, contextProvider);
    // Placed here only because NetService_Factory, two lines down, needs it; the user model chain
    // does not use it.
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);
    this.netServiceProvider = NetService_Factory.create(contextProvider, backgroundExecutorProvider);
    // Order is supertype injector, UserModel, NetService. The no-op first argument sets nothing on
    // the MvpBasePresenter part.
    this.mePersonSignModifyPresenterMembersInjector =
        MePersonSignModifyPresenter_MembersInjector.create(MembersInjectors.<MvpBasePresenter<MePersonSignModifyView>>noOp(), userModelProvider, netServiceProvider);
    this.mePersonSignModifyPresenterProvider =
        MePersonSignModifyPresenter_Factory.create(mePersonSignModifyPresenterMembersInjector, contextProvider);
  }

  /**
   * The provider is unscoped, so each call goes back through MePersonSignModifyPresenter_Factory.
   */
  @Override
  public MePersonSignModifyPresenter mePersonSignModifyPresenter() {
    return mePersonSignModifyPresenterProvider.get();
  }

  /**
   * No fields are injected into the activity; the no-op injector returns it unchanged.
   */
  @Override
  public void inject(MePersonSignModifyActivity mePersonSignModifyActivity) {
    MembersInjectors.<MePersonSignModifyActivity>noOp().injectMembers(mePersonSignModifyActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Guards ensure initialize never runs with a null application component, which both adapters
     * dereference on get().
     */
    public MePersonSignModifyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMePersonSignModifyComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException right away; a repeated call overwrites the
     * earlier component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Turns a null from getBackgroundExecutor() into NullPointerException with the fixed message.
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
   * Same for getContext(), holding the component handed over by the builder.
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
