/*
 * Produces the original zone detail presenter. newBuilder hands out a Builder that must receive an
 * ActivityModule and an ApplicationComponent before build, which rejects either being null and
 * runs initialize once. initialize connects providers in dependency order: application context,
 * then the news network service, then the presenter's members injector, then presenterProvider.
 * presenterProvider combines the injector with the context and backs getPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.OriginalZoneDetailPresenter;
import com.wellaren.iyoursuv.presenter.OriginalZoneDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.OriginalZoneDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.OriginalZoneDetailActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOriginalZoneDetailComponent implements OriginalZoneDetailComponent {
  public Provider<Context> context;

  public Provider<NewsNetService> newsNetService;

  public MembersInjector<OriginalZoneDetailPresenter> presenterMembersInjector;

  public Provider<OriginalZoneDetailPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each call goes to presenterProvider, and nothing in this component stores the result.
   */
  @Override
  public OriginalZoneDetailPresenter getPresenter() {
    return presenterProvider.get();
  }

  private DaggerOriginalZoneDetailComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Must precede the news service and presenter factories, which take the field's value when
    // create is called.
    this.context =
        new ApplicationContextProvider(builder.applicationComponent);

    this.newsNetService = NewsNetService_Factory.create(context);

    // Depends on newsNetService having been set on the line above.
    this.presenterMembersInjector =
        OriginalZoneDetailPresenter_MembersInjector.create(newsNetService);

    this.presenterProvider =
        OriginalZoneDetailPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(OriginalZoneDetailActivity activity) {
    // The noOp injector touches no fields of the activity.
    MembersInjectors.<OriginalZoneDetailActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public OriginalZoneDetailComponent build() {
      // With both fields unset, the ActivityModule check fires first. Because the fields are
      // public, a null assigned directly is caught here too.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOriginalZoneDetailComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Rejects null on the spot with NullPointerException, and repeated calls keep only the last
      // module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;
    public ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    /**
     * Resolves the context through the ApplicationComponent at every get, and a null return throws
     * NullPointerException with this message instead of passing null on.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
