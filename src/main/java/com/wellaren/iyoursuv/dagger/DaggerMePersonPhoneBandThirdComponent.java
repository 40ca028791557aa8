/*
 * Builds the third-step phone binding presenter. The application component's context makes an
 * AccountNetService provider, which is set into the presenter by member injection. The presenter
 * factory combines that injector with the context. Only the context is drawn from the application
 * component. Builder requires both the activity module and the application component before
 * build() creates the component.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.presenter.MePersonPhoneBandThirdPresenter;
import com.wellaren.iyoursuv.presenter.MePersonPhoneBandThirdPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MePersonPhoneBandThirdPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MePersonPhoneBandThirdActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of MePersonPhoneBandThirdActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerMePersonPhoneBandThirdComponent implements MePersonPhoneBandThirdComponent {
  /**
   * Each get() asks the application component for its context anew.
   */
  private Provider<Context> contextProvider;

  private Provider<AccountNetService> accountNetServiceProvider;

  private MembersInjector<MePersonPhoneBandThirdPresenter> mePersonPhoneBandThirdPresenterMembersInjector;

  private Provider<MePersonPhoneBandThirdPresenter> mePersonPhoneBandThirdPresenterProvider;

  private DaggerMePersonPhoneBandThirdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order, because factories keep the provider references they are
   * given at creation; contextProvider must exist before both factories that take it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);
    // The account service provider is the only member source passed for this presenter.
    this.mePersonPhoneBandThirdPresenterMembersInjector =
        MePersonPhoneBandThirdPresenter_MembersInjector.create(accountNetServiceProvider);
    this.mePersonPhoneBandThirdPresenterProvider =
        MePersonPhoneBandThirdPresenter_Factory.create(mePersonPhoneBandThirdPresenterMembersInjector, contextProvider);
  }

  /**
   * No DoubleCheck wraps the provider, so this component holds no shared presenter.
   */
  @Override
  public MePersonPhoneBandThirdPresenter mePersonPhoneBandThirdPresenter() {
    return mePersonPhoneBandThirdPresenterProvider.get();
  }

  /**
   * The no-op injector sets nothing on the activity passed in.
   */
  @Override
  public void inject(MePersonPhoneBandThirdActivity mePersonPhoneBandThirdActivit) {
    MembersInjectors.<MePersonPhoneBandThirdActivity>noOp().injectMembers(mePersonPhoneBandThirdActivit);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module or component stops construction here with IllegalStateException, naming the
     * class's canonical name.
     */
    public MePersonPhoneBandThirdComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMePersonPhoneBandThirdComponent(this);
    }

    /**
     * checkNotNull rejects null at once, and a second call replaces the earlier value.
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
   * Re-reads getContext() on every get() and throws NullPointerException with the fixed message
   * when it returns null.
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
