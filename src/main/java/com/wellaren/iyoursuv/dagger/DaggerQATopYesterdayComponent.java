/*
 * Wires the presenter of yesterday's Q&A ranking page from an ApplicationComponent. The Builder
 * requires an ActivityModule and an application component before build() creates the component.
 * initialize() then runs once: NetServiceProvider feeds the presenter's members injector, and that
 * injector with ContextProvider feeds QATopYesterdayPresenter_Factory. qaTopYesterdayPresenter()
 * asks that factory on each call, and inject() leaves the activity untouched.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.QATopYesterdayPresenter;
import com.wellaren.iyoursuv.presenter.QATopYesterdayPresenter_Factory;
import com.wellaren.iyoursuv.presenter.QATopYesterdayPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.QATopYesterdayActivity;
import com.wellaren.iyoursuv.ui.view.QATopYesterdayView;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of yesterday's Q&A ranking page.
 */
public final class DaggerQATopYesterdayComponent implements QATopYesterdayComponent {
  private Provider<NetService> netServiceProvider;
  private Provider<Context> contextProvider;
  private MembersInjector<QATopYesterdayPresenter> qATopYesterdayPresenterMembersInjector;
  private Provider<QATopYesterdayPresenter> qATopYesterdayPresenterProvider;

  private DaggerQATopYesterdayComponent(Builder builder) {
    // Evaluated only with assertions enabled; the builder comes from build(), which always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters here: the create() calls below take these fields' values at that moment, so
    // they must already be assigned.
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    // MvpBasePresenter has no injected members, so its injector is a no-op.
    this.qATopYesterdayPresenterMembersInjector =
        QATopYesterdayPresenter_MembersInjector.create(MembersInjectors.<MvpBasePresenter<QATopYesterdayView>>noOp(), netServiceProvider);
    this.qATopYesterdayPresenterProvider =
        QATopYesterdayPresenter_Factory.create(qATopYesterdayPresenterMembersInjector, contextProvider);
  }

  @Override
  public QATopYesterdayPresenter qaTopYesterdayPresenter() {
    // Each call reaches the factory's get(), because no caching provider sits in between.
    return qATopYesterdayPresenterProvider.get();
  }

  @Override
  public void inject(QATopYesterdayActivity target) {
    // The no-op injector leaves every field of the activity as it is.
    MembersInjectors.<QATopYesterdayActivity>noOp().injectMembers(target);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming ActivityModule first, or ApplicationComponent when
     * only that one is unset.
     */
    public QATopYesterdayComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQATopYesterdayComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null fails at set time with NullPointerException; a second call replaces the first module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class NetServiceProvider implements Provider<NetService> {
    private final ApplicationComponent applicationComponent;

    NetServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetService get() {
      // The application component is asked again on every get(); a null net service throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.netService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Same pattern for the context, so a null context surfaces on first use rather than at build
      // time.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
