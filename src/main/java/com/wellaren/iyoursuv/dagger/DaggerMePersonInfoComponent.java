/*
 * Assembles the person-info presenter from two parallel chains rooted in the application
 * component's context. In one, the context gives an AccountNetService provider that is
 * member-injected into UserModel. In the other, it gives a CommonNetService provider that is
 * member-injected into ToolsModel. The presenter's members injector receives the UserModel,
 * AccountNetService and ToolsModel providers, and the presenter factory pairs that injector with
 * the context. Only the context is taken from the application component; no executor is wired in.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.model.UserModel_Factory;
import com.wellaren.iyoursuv.model.UserModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.presenter.MePersonInfoPresenter;
import com.wellaren.iyoursuv.presenter.MePersonInfoPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MePersonInfoPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MePersonInfoActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of MePersonInfoActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerMePersonInfoComponent implements MePersonInfoComponent {
  private Provider<Context> contextProvider;

  /**
   * One provider object, shared by two consumers: the UserModel injector and the presenter
   * injector both hold it.
   */
  private Provider<AccountNetService> accountNetServiceProvider;

  private MembersInjector<UserModel> userModelMembersInjector;

  private Provider<UserModel> userModelProvider;

  private Provider<CommonNetService> commonNetServiceProvider;

  private MembersInjector<ToolsModel> toolsModelMembersInjector;

  private Provider<ToolsModel> toolsModelProvider;

  private MembersInjector<MePersonInfoPresenter> mePersonInfoPresenterMembersInjector;

  private Provider<MePersonInfoPresenter> mePersonInfoPresenterProvider;

  private DaggerMePersonInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each assignment depends on those before it, because factories capture provider references
    // when created. For example, userModelProvider needs userModelMembersInjector, which needs
    // accountNetServiceProvider, which needs contextProvider.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);
    this.userModelMembersInjector =
        UserModel_MembersInjector.create(accountNetServiceProvider);
    this.userModelProvider = UserModel_Factory.create(userModelMembersInjector, contextProvider);
    // Unlike AccountNetService_Factory, this factory also takes a members injector for
    // CommonNetService. It is given a no-op one, so nothing beyond what the factory itself does is
    // set.
    this.commonNetServiceProvider = CommonNetService_Factory.create(MembersInjectors.<CommonNetService>noOp(), contextProvider);
    this.toolsModelMembersInjector =
        ToolsModel_MembersInjector.create(commonNetServiceProvider);
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, contextProvider);
    // No supertype injector is passed here; the presenter's members come only from these three
    // providers.
    this.mePersonInfoPresenterMembersInjector =
        MePersonInfoPresenter_MembersInjector.create(userModelProvider, accountNetServiceProvider, toolsModelProvider);
    this.mePersonInfoPresenterProvider =
        MePersonInfoPresenter_Factory.create(mePersonInfoPresenterMembersInjector, contextProvider);
  }

  /**
   * Calls get() on an unscoped provider every time; this component keeps no presenter of its own.
   */
  @Override
  public MePersonInfoPresenter getMePersonInfoPresenter() {
    return mePersonInfoPresenterProvider.get();
  }

  /**
   * The no-op injector leaves the activity untouched.
   */
  @Override
  public void inject(MePersonInfoActivity mePersonInfoActivity) {
    MembersInjectors.<MePersonInfoActivity>noOp().injectMembers(mePersonInfoActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both checks must pass before initialize runs. A component is therefore never built with a
     * null application component, which the context adapter would otherwise dereference on first
     * get().
     */
    public MePersonInfoComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMePersonInfoComponent(this);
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
   * Re-reads getContext() on every get() and turns a null result into NullPointerException with
   * the fixed message.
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
