/*
 * Builds the nickname-modify presenter from two chains that share the application component's
 * context. The context makes an AccountNetService provider, which is member-injected into
 * UserModel. The context together with the component's background executor makes a NetService
 * provider. The presenter's members injector gets a no-op injector for the MvpBasePresenter
 * supertype plus the UserModel and NetService providers. The presenter factory then pairs that
 * injector with the context. Builder must have both the activity module and the application
 * component set before build() creates the component.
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
import com.wellaren.iyoursuv.presenter.MePersonNicknameModifyPresenter;
import com.wellaren.iyoursuv.presenter.MePersonNicknameModifyPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MePersonNicknameModifyPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MePersonNicknameModifyActivity;
import com.wellaren.iyoursuv.ui.view.MePersonNicknameModifyView;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of MePersonNicknameModifyActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerMePersonNicknameModifyComponent implements MePersonNicknameModifyComponent {
  private Provider<Context> contextProvider;

  /**
   * Read only by the UserModel injector in this component; the presenter gets account access only
   * through UserModel.
   */
  private Provider<AccountNetService> accountNetServiceProvider;

  private MembersInjector<UserModel> userModelMembersInjector;

  private Provider<UserModel> userModelProvider;

  /**
   * Each get() calls getBackgroundExecutor() on the application component afresh.
   */
  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<NetService> netServiceProvider;

  private MembersInjector<MePersonNicknameModifyPresenter> mePersonNicknameModifyPresenterMembersInjector;

  private Provider<MePersonNicknameModifyPresenter> mePersonNicknameModifyPresenterProvider;

  private DaggerMePersonNicknameModifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw no-op injector for the presenter's MvpBasePresenter supertype is what the unchecked
   * suppression covers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignments follow dependency order, because each factory stores the provider references
    // passed to it at creation. A provider passed before its own assignment would be captured as
    // null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);
    this.userModelMembersInjector =
        UserModel_MembersInjector.create(accountNetServiceProvider);
    this.userModelProvider = UserModel_Factory.create(userModelMembersInjector, contextProvider);
    // Only the NetService provider uses the executor, so its adapter just has to be assigned
    // before that factory is created, not before the user model chain.
    this.backgroundExecutorProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_backgroundExecutor(
            builder.applicationComponent);
    this.netServiceProvider = NetService_Factory.create(contextProvider, backgroundExecutorProvider);
    // Argument order is the supertype injector, then UserModel, then NetService. The no-op
    // supertype injector means no MvpBasePresenter members are set.
    this.mePersonNicknameModifyPresenterMembersInjector =
        MePersonNicknameModifyPresenter_MembersInjector.create(MembersInjectors.<MvpBasePresenter<MePersonNicknameModifyView>>noOp(), userModelProvider, netServiceProvider);
    this.mePersonNicknameModifyPresenterProvider =
        MePersonNicknameModifyPresenter_Factory.create(mePersonNicknameModifyPresenterMembersInjector, contextProvider);
  }

  /**
   * The provider is unscoped, so this component holds no single presenter; repeated calls go
   * through the factory each time.
   */
  @Override
  public MePersonNicknameModifyPresenter mePersonNicknameModifyPresenter() {
    return mePersonNicknameModifyPresenterProvider.get();
  }

  /**
   * The no-op injector sets no fields on the activity.
   */
  @Override
  public void inject(MePersonNicknameModifyActivity mePersonNicknameModifyActivity) {
    MembersInjectors.<MePersonNicknameModifyActivity>noOp().injectMembers(mePersonNicknameModifyActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * An omitted setter call is reported here as IllegalStateException with the class's canonical
     * name. A null argument to a setter fails earlier, at checkNotNull.
     */
    public MePersonNicknameModifyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMePersonNicknameModifyComponent(this);
    }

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
   * Wraps getBackgroundExecutor() as a Provider and throws NullPointerException with the fixed
   * message when it returns null.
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
   * Same pattern for getContext(), holding the component passed in from the builder.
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
