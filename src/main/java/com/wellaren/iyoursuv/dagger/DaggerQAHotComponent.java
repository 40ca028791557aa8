/*
 * Wires the hot Q&A presenter for QAHotActivity and QAHotFragment from an ApplicationComponent.
 * initialize() runs once per component. NetServiceProvider feeds the presenter's members injector,
 * and that injector together with ContextProvider feeds the presenter factory behind
 * qaHotPresenter(). The two small providers ask the application component again each time their
 * get() runs, rather than holding a value.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.QAHotPresenter;
import com.wellaren.iyoursuv.presenter.QAHotPresenter_Factory;
import com.wellaren.iyoursuv.presenter.QAHotPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.QAHotActivity;
import com.wellaren.iyoursuv.ui.fragment.QAHotFragment;
import com.wellaren.iyoursuv.ui.view.QAHotView;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the hot Q&A page and its tab fragments.
 */
public final class DaggerQAHotComponent implements QAHotComponent {
  private Provider<NetService> netServiceProvider;
  private Provider<Context> contextProvider;
  private MembersInjector<QAHotPresenter> qAHotPresenterMembersInjector;
  private Provider<QAHotPresenter> qAHotPresenterProvider;

  private DaggerQAHotComponent(Builder builder) {
    // Checked only when assertions are enabled; build() always passes itself, so on that path it
    // holds.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Both providers are set before the create() calls below, which take the field values as they
    // stand at that moment.
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    // MvpBasePresenter has no injected members, so its injector is a no-op.
    this.qAHotPresenterMembersInjector =
        QAHotPresenter_MembersInjector.create(MembersInjectors.<MvpBasePresenter<QAHotView>>noOp(), netServiceProvider);
    this.qAHotPresenterProvider =
        QAHotPresenter_Factory.create(qAHotPresenterMembersInjector, contextProvider);
  }

  @Override
  public QAHotPresenter qaHotPresenter() {
    // No caching provider wraps the factory, so each call reaches QAHotPresenter_Factory's get()
    // anew.
    return qAHotPresenterProvider.get();
  }

  /**
   * The activity and the fragment each have their own overload, and both leave the target's fields
   * untouched.
   */
  @Override
  public void inject(QAHotActivity target) {
    MembersInjectors.<QAHotActivity>noOp().injectMembers(target);
  }

  @Override
  public void inject(QAHotFragment target) {
    MembersInjectors.<QAHotFragment>noOp().injectMembers(target);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    /**
     * ActivityModule is checked first, then ApplicationComponent; either one missing throws
     * IllegalStateException naming that class.
     */
    public QAHotComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQAHotComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once; calling again overwrites the stored module.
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
      // Throws NullPointerException with this message whenever the application component yields no
      // net service.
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
      // Same check for the context; it runs on every get(), not once at build time.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
