/*
 * Builds the short video pager presenter from five network or model providers, all rooted in the
 * application context. Only an ApplicationComponent is needed; build() fails without it, and
 * initialize then chains the providers. ToolsModel is itself built by a factory whose members
 * injector fills in CommonNetService. The presenter's members injector receives the ToolsModel
 * provider along with the platform, report, account and news services.
 * getShortVideoPagerPresenter() asks the presenter factory on each call.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.ToolsModel_Factory;
import com.wellaren.iyoursuv.model.ToolsModel_MembersInjector;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.network.service.ReportNewNetService;
import com.wellaren.iyoursuv.network.service.ReportNewNetService_Factory;
import com.wellaren.iyoursuv.presenter.ShortVideoPagerPresenter;
import com.wellaren.iyoursuv.presenter.ShortVideoPagerPresenter_Factory;
import com.wellaren.iyoursuv.presenter.ShortVideoPagerPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShortVideoPagerComponent implements ShortVideoPagerComponent {
  private Provider<Context> applicationContext;

  private Provider<CommonNetService> commonNetService;

  private MembersInjector<ToolsModel> toolsModelMembersInjector;

  private Provider<ToolsModel> toolsModelProvider;

  private Provider<AccountNetService> accountNetService;

  private Provider<NewsNetService> newsNetService;

  private Provider<PlatformNetService> platformNetService;

  private Provider<ReportNewNetService> reportNewNetService;

  private MembersInjector<ShortVideoPagerPresenter> presenterMembersInjector;

  private Provider<ShortVideoPagerPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ShortVideoPagerPresenter getShortVideoPagerPresenter() {
    // Returns whatever the presenter factory builds. No DoubleCheck wraps the provider, so nothing
    // here reuses an earlier presenter.
    return presenterProvider.get();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This is set first because every factory below captures this provider object when create
    // runs, and a later assignment would leave them holding null.
    this.applicationContext = new ContextProvider(builder.applicationComponent);
    this.platformNetService = PlatformNetService_Factory.create(applicationContext);
    this.reportNewNetService = ReportNewNetService_Factory.create(applicationContext);
    // CommonNetService has no injected members of its own, hence the do-nothing members injector.
    // It must still exist before toolsModelMembersInjector, which takes it.
    this.commonNetService =
        CommonNetService_Factory.create(
            MembersInjectors.<CommonNetService>noOp(), applicationContext);
    this.toolsModelMembersInjector = ToolsModel_MembersInjector.create(commonNetService);
    // toolsModelProvider is passed below as a Provider rather than as a built ToolsModel, so the
    // presenter injector goes to this factory at the time it injects.
    this.toolsModelProvider = ToolsModel_Factory.create(toolsModelMembersInjector, applicationContext);
    this.accountNetService = AccountNetService_Factory.create(applicationContext);
    this.newsNetService = NewsNetService_Factory.create(applicationContext);
    // The argument order must match the create signature of the presenter members injector:
    // platform, report, tools model, account, then news.
    this.presenterMembersInjector =
        ShortVideoPagerPresenter_MembersInjector.create(
            platformNetService, reportNewNetService, toolsModelProvider,
            accountNetService, newsNetService);
    this.presenterProvider =
        ShortVideoPagerPresenter_Factory.create(presenterMembersInjector, applicationContext);
  }

  private DaggerShortVideoPagerComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ShortVideoPagerComponent build() {
      // This is the only required input; without it ContextProvider would have no component to
      // read from.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShortVideoPagerComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is refused here with a NullPointerException. The method returns the builder so
      // build() can be chained.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Reads the context from the ApplicationComponent on each get(). A null result becomes a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
