/*
 * Wires a CaptureComponent with Dagger. A Builder collects an ActivityModule and an
 * ApplicationComponent, and build() rejects either one if it is missing. The private constructor
 * then runs initialize once to chain the providers. The context comes from the application
 * component through a nested adapter and feeds three network service factories. Those services
 * reach CapturePresenter through a members injector, and the context reaches it through the
 * presenter factory. getPresenter is the only member that hands out an object, and inject sets
 * nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.EditNetService;
import com.wellaren.iyoursuv.network.service.EditNetService_Factory;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService_Factory;
import com.wellaren.iyoursuv.presenter.CapturePresenter;
import com.wellaren.iyoursuv.presenter.CapturePresenter_Factory;
import com.wellaren.iyoursuv.presenter.CapturePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CaptureActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance builds its own provider chain, so separate build() calls share no providers.
 */
public final class DaggerCaptureComponent implements CaptureComponent {
  /**
   * Adapts applicationComponent.getContext(); all three service factories and the presenter
   * factory read the context through it.
   */
  public Provider<Context> contextProvider;

  public Provider<EditNetService> editNetServiceProvider;

  public Provider<AccountNetService> accountNetServiceProvider;

  public Provider<WelfareNetService> welfareNetServiceProvider;

  /**
   * Carries the edit, account and welfare service providers and applies them to a presenter after
   * it is constructed.
   */
  public MembersInjector<CapturePresenter> capturePresenterMembersInjector;

  public Provider<CapturePresenter> capturePresenterProvider;

  /**
   * Only build() reaches this constructor, after both builder inputs have been checked for null.
   */
  private DaggerCaptureComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each call asks the presenter factory again. No DoubleCheck wraps it, so this component adds no
   * caching, and two calls make two factory requests.
   */
  @Override
  public CapturePresenter getPresenter() {
    return capturePresenterProvider.get();
  }

  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Must be assigned before the service factories, because each create call receives the field's
    // value at that moment; placed later, they would be handed null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.editNetServiceProvider = EditNetService_Factory.create(contextProvider);

    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);

    this.welfareNetServiceProvider = WelfareNetService_Factory.create(contextProvider);

    this.capturePresenterMembersInjector =
        CapturePresenter_MembersInjector.create(
            editNetServiceProvider, accountNetServiceProvider, welfareNetServiceProvider);

    // Comes last because it needs both the members injector and the context provider built above.
    this.capturePresenterProvider =
        CapturePresenter_Factory.create(capturePresenterMembersInjector, contextProvider);
  }

  /**
   * The no-op injector sets no fields, so this call leaves the activity unchanged.
   */
  @Override
  public void inject(CaptureActivity captureActivity) {
    MembersInjectors.<CaptureActivity>noOp().injectMembers(captureActivity);
  }

  /**
   * The fields are public and can be assigned directly, which skips the setter null checks;
   * build() still rejects a null in either field.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * activityModule is checked first, so when both inputs are missing, the message names
     * ActivityModule.
     */
    public CaptureComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCaptureComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null, instead of leaving
     * the failure to build().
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
   * Bridges the application component to Provider<Context>, calling getContext() afresh on every
   * get().
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A null from getContext() becomes a NullPointerException with the given message instead of
     * reaching the factories.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
