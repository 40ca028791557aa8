/*
 * Builds the objects for the car-score entry flow: an activity and three fragments, each with its
 * own presenter getter. initialize derives the application context from the parent component and
 * makes CarScoreNetService and CommonNetService providers from it. CommonNetService feeds a
 * ToolsModel injector and factory. The CarScoreAddPresenter injector then takes the score service
 * together with the ToolsModel provider, and the score-page presenter's injector takes the score
 * service alone. The info and comment presenters get no-op injectors. Every inject method is a
 * no-op, so the fragments and activity get their presenters only through the getters.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.CarScoreNetService_Factory;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarScoreAddCommentPresenter;
import com.wellaren.iyoursuv.presenter.CarScoreAddCommentPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarScoreAddInfoPresenter;
import com.wellaren.iyoursuv.presenter.CarScoreAddInfoPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarScoreAddPresenter;
import com.wellaren.iyoursuv.presenter.CarScoreAddPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarScoreAddPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.CarScoreAddScorePresenter;
import com.wellaren.iyoursuv.presenter.CarScoreAddScorePresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarScoreAddScorePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarScoreAddActivity;
import com.wellaren.iyoursuv.ui.fragment.CarScoreAddCommentFragment;
import com.wellaren.iyoursuv.ui.fragment.CarScoreAddInfoFragment;
import com.wellaren.iyoursuv.ui.fragment.CarScoreAddScoreFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarScoreAddComponent implements CarScoreAddComponent {
  public Provider<Context> context;

  public Provider<CarScoreNetService> carScoreNetService;

  public Provider<CommonNetService> commonNetService;

  public MembersInjector<ToolsModel> toolsModelMembersInjector;

  public Provider<ToolsModel> toolsModelProvider;

  public MembersInjector<CarScoreAddPresenter> carScoreAddPresenterMembersInjector;

  public Provider<CarScoreAddPresenter> carScoreAddPresenterProvider;

  public Provider<CarScoreAddInfoPresenter> carScoreAddInfoPresenterProvider;

  public MembersInjector<CarScoreAddScorePresenter> carScoreAddScorePresenterMembersInjector;

  public Provider<CarScoreAddScorePresenter> carScoreAddScorePresenterProvider;

  public Provider<CarScoreAddCommentPresenter> carScoreAddCommentPresenterProvider;

  private DaggerCarScoreAddComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw MembersInjector casts below, where an untyped no-op injector is
   * passed to factories that expect a typed one.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    // The activity provider is built but never kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.context = new ApplicationContextProvider(builder.applicationComponent);

    this.carScoreNetService = CarScoreNetService_Factory.create(context);

    // CommonNetService's factory takes a members injector, and here it gets the no-op one, so the
    // service gets no member injection after it is constructed.
    this.commonNetService =
        CommonNetService_Factory.create((MembersInjector) MembersInjectors.noOp(), context);

    // ToolsModel gets its CommonNetService members from this injector, which is why
    // commonNetService has to be assigned on the line before.
    this.toolsModelMembersInjector =
        ToolsModel_MembersInjector.create(commonNetService);

    this.toolsModelProvider =
        ToolsModel_Factory.create(toolsModelMembersInjector, context);

    // The injector receives the ToolsModel provider, not a ToolsModel, so an instance is obtained
    // from that provider when the presenter's members are injected.
    this.carScoreAddPresenterMembersInjector =
        CarScoreAddPresenter_MembersInjector.create(carScoreNetService, toolsModelProvider);

    this.carScoreAddPresenterProvider =
        CarScoreAddPresenter_Factory.create(carScoreAddPresenterMembersInjector, context);

    // The info presenter gets only the context through its factory; with a no-op injector none of
    // its fields are filled afterward.
    this.carScoreAddInfoPresenterProvider =
        CarScoreAddInfoPresenter_Factory.create((MembersInjector) MembersInjectors.noOp(), context);

    // This injector and the CarScoreAddPresenter injector both hold the same carScoreNetService
    // provider.
    this.carScoreAddScorePresenterMembersInjector =
        CarScoreAddScorePresenter_MembersInjector.create(carScoreNetService);

    this.carScoreAddScorePresenterProvider =
        CarScoreAddScorePresenter_Factory.create(carScoreAddScorePresenterMembersInjector, context);

    // Like the info presenter, the comment presenter gets the context and a no-op injector, so it
    // has no injected services.
    this.carScoreAddCommentPresenterProvider =
        CarScoreAddCommentPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), context);
  }

  @Override
  public void injectCarScoreAddActivity(CarScoreAddActivity activity) {
    // The no-op injector leaves the activity unchanged; the activity obtains its presenter through
    // getCarScoreAddPresenter.
    MembersInjectors.<CarScoreAddActivity>noOp().injectMembers(activity);
  }

  @Override
  public void injectCarScoreAddInfoFragment(CarScoreAddInfoFragment fragment) {
    // Also a no-op; the fragment gets its presenter through getCarScoreAddInfoPresenter.
    MembersInjectors.<CarScoreAddInfoFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void injectCarScoreAddScoreFragment(CarScoreAddScoreFragment fragment) {
    MembersInjectors.<CarScoreAddScoreFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void injectCarScoreAddCommentFragment(CarScoreAddCommentFragment fragment) {
    MembersInjectors.<CarScoreAddCommentFragment>noOp().injectMembers(fragment);
  }

  @Override
  public CarScoreAddPresenter getCarScoreAddPresenter() {
    // Each getter reads an unscoped provider, so two calls can return different presenter objects
    // and no state is shared through this component.
    return carScoreAddPresenterProvider.get();
  }

  @Override
  public CarScoreAddInfoPresenter getCarScoreAddInfoPresenter() {
    return carScoreAddInfoPresenterProvider.get();
  }

  @Override
  public CarScoreAddScorePresenter getCarScoreAddScorePresenter() {
    return carScoreAddScorePresenterProvider.get();
  }

  @Override
  public CarScoreAddCommentPresenter getCarScoreAddCommentPresenter() {
    return carScoreAddCommentPresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public CarScoreAddComponent build() {
      // Both dependencies are required, and the module is checked first, so a builder missing both
      // reports ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarScoreAddComponent(this);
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

  public static class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    /**
     * Holds the parent component and looks up its context lazily, on each get.
     */
    public ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Throws NullPointerException with this message if the parent component's getContext returns
      // null.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
