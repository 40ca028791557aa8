/*
 * Assembles the objects behind the shop goods list screen. A Builder collects an ActivityModule
 * and an ApplicationComponent, and build() checks both before initialize wires the providers. That
 * wiring runs from the application context through the CommonNetService, MallNetService and
 * SearchModel factories into a members injector, and ends in a ShopGoodsListPresenter provider.
 * Whenever a factory needs a Context, the request goes back to ApplicationComponent.getContext()
 * through the nested adapter class.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.model.SearchModel_Factory;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.MallNetService_Factory;
import com.wellaren.iyoursuv.presenter.ShopGoodsListPresenter;
import com.wellaren.iyoursuv.presenter.ShopGoodsListPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShopGoodsListPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.ShopGoodsListActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShopGoodsListComponent implements ShopGoodsListComponent {
  /**
   * Every service, model and presenter factory below receives this same provider instance.
   */
  public Provider<Context> context;

  public Provider<MallNetService> mallNetServiceProvider;

  public Provider<CommonNetService> commonNetServiceProvider;

  public Provider<SearchModel> searchModelProvider;

  public MembersInjector<ShopGoodsListPresenter> shopGoodsListPresenterMembersInjector;

  public Provider<ShopGoodsListPresenter> shopGoodsListPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or application component.
   */
  private DaggerShopGoodsListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters because each create call captures a field's current value. Context
   * must be assigned before the services, and the services before the injector; otherwise the
   * factories would be handed null providers.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity binding is created but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.context =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    // No Context is fetched at this point; the factories keep the provider and call get() only
    // when a presenter is built.
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(MembersInjectors.noOp(), context);

    this.mallNetServiceProvider = MallNetService_Factory.create(context);

    this.searchModelProvider = SearchModel_Factory.create(context);

    // The presenter's injected members are filled from these three providers after construction,
    // and the presenter factory below receives this injector together with context.
    this.shopGoodsListPresenterMembersInjector =
        ShopGoodsListPresenter_MembersInjector.create(
            commonNetServiceProvider, mallNetServiceProvider, searchModelProvider);

    this.shopGoodsListPresenterProvider =
        ShopGoodsListPresenter_Factory.create(
            shopGoodsListPresenterMembersInjector, context);
  }

  /**
   * Runs the library's no-op injector, so this call sets no field of the activity.
   */
  @Override
  public void inject(ShopGoodsListActivity activity) {
    MembersInjectors.<ShopGoodsListActivity>noOp().injectMembers(activity);
  }

  @Override
  public ShopGoodsListPresenter getShopGoodsListPresenter() {
    return shopGoodsListPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in order, so with neither value set the exception names ActivityModule. They
     * catch a setter that was never called, or a public field assigned null directly.
     */
    public ShopGoodsListComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopGoodsListComponent(this);
    }

    /**
     * A null argument fails at once here rather than at build(); the builder is returned for
     * chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.getContext() to Provider<Context>, asking the component on every
   * get() instead of storing a Context.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A null Context becomes a NullPointerException with this message when a factory requests it,
     * not when the component is built.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
