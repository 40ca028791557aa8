/*
 * Assembles GoodsDetailPresenter from six network service providers, each built from a Context
 * obtained through the application component. The Context provider is made first and the six
 * service providers next. One members injector then takes all six, and last the presenter factory
 * pairs that injector with the Context. Callers go through builder(), supply the activity module
 * and the application component, and call build(). Presenters then come from
 * getGoodsDetailPresenter(), while inject() leaves the activity untouched.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.network.service.MallAddressNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallCartNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.network.service.ResNetService_Factory;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService_Factory;
import com.wellaren.iyoursuv.presenter.GoodsDetailPresenter;
import com.wellaren.iyoursuv.presenter.GoodsDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.GoodsDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.GoodsDetailActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoodsDetailComponent implements GoodsDetailComponent {
  /**
   * The single Context source shared by all six service factories and the presenter factory.
   */
  public Provider<Context> contextProvider;

  public Provider<WelfareNetService> welfareNetServiceProvider;

  public Provider<MallCartNetService> mallCartNetServiceProvider;

  public Provider<CommonNetService> commonNetServiceProvider;

  public Provider<ResNetService> resNetServiceProvider;

  public Provider<MallNetService> mallNetServiceProvider;

  public Provider<MallAddressNetService> mallAddressNetServiceProvider;

  /**
   * Combines the six service providers in one injector, which is handed to the presenter factory.
   */
  public MembersInjector<GoodsDetailPresenter> presenterMembersInjector;

  public Provider<GoodsDetailPresenter> presenterProvider;

  private DaggerGoodsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Must come before every factory call below, since each one takes this field and would
    // otherwise receive null.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.welfareNetServiceProvider = WelfareNetService_Factory.create(contextProvider);

    this.mallCartNetServiceProvider = MallCartNetService_Factory.create(contextProvider);

    // Unlike its siblings, this factory also takes a members injector. Passing a no-op one means a
    // CommonNetService gets nothing injected from this component beyond the Context provider.
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(
            MembersInjectors.<CommonNetService>noOp(), contextProvider);

    this.resNetServiceProvider = ResNetService_Factory.create(contextProvider);

    this.mallNetServiceProvider = MallNetService_Factory.create(contextProvider);

    this.mallAddressNetServiceProvider = MallAddressNetService_Factory.create(contextProvider);

    // All six providers must already be assigned, so this call stays after them. The arguments are
    // positional and must be passed in the order that create() declares.
    this.presenterMembersInjector =
        GoodsDetailPresenter_MembersInjector.create(
            welfareNetServiceProvider,
            mallCartNetServiceProvider,
            commonNetServiceProvider,
            resNetServiceProvider,
            mallNetServiceProvider,
            mallAddressNetServiceProvider);

    // The presenter factory gets the injector rather than the services directly, and the Context
    // provider is passed here as well.
    this.presenterProvider =
        GoodsDetailPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  @Override
  public GoodsDetailPresenter getGoodsDetailPresenter() {
    // Delegates to the provider on every call; no presenter is kept in this class.
    return presenterProvider.get();
  }

  @Override
  public void inject(GoodsDetailActivity activity) {
    // The no-op injector gives the activity no fields, so the presenter is reached only through
    // getGoodsDetailPresenter().
    MembersInjectors.<GoodsDetailActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever input is missing, checking ActivityModule
     * first. Values written straight into the public fields still pass through these checks.
     */
    public GoodsDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is refused here with a NullPointerException before it can reach build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // The Context is fetched anew on each get(); a null result raises a NullPointerException
      // with this message instead of being returned.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
