/*
 * Wires the Q&A auth-status presenter from an ApplicationComponent. build() checks both builder
 * inputs and calls the constructor, whose initialize() sets up a chain of providers once. The
 * context provider feeds AuthStatusModel_Factory. The model provider feeds the presenter's members
 * injector. That injector and the context feed the presenter factory that qaAuthStatusPresenter()
 * calls.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.AuthStatusModel;
import com.wellaren.iyoursuv.model.AuthStatusModel_Factory;
import com.wellaren.iyoursuv.presenter.QAAuthStatusPresenter;
import com.wellaren.iyoursuv.presenter.QAAuthStatusPresenter_Factory;
import com.wellaren.iyoursuv.presenter.QAAuthStatusPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.QAAuthStatusActivity;
import com.wellaren.iyoursuv.ui.view.QAAuthStatusView;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of QAAuthStatusActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerQAAuthStatusComponent implements QAAuthStatusComponent {
  private Provider<Context> contextProvider;

  /**
   * Reaches the presenter only through its members injector, not through the presenter factory's
   * arguments.
   */
  private Provider<AuthStatusModel> authStatusModelProvider;

  private MembersInjector<QAAuthStatusPresenter> qAAuthStatusPresenterMembersInjector;

  private Provider<QAAuthStatusPresenter> qAAuthStatusPresenterProvider;

  private DaggerQAAuthStatusComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must come first: each create() below captures the provider field's current value, so
    // assigning this later would hand null to the factories.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.authStatusModelProvider = AuthStatusModel_Factory.create(contextProvider);
    // The first argument covers the MvpBasePresenter supertype, and the second supplies the model
    // member.
    this.qAAuthStatusPresenterMembersInjector =
        QAAuthStatusPresenter_MembersInjector.create(MembersInjectors.<MvpBasePresenter<QAAuthStatusView>>noOp(), authStatusModelProvider);
    this.qAAuthStatusPresenterProvider =
        QAAuthStatusPresenter_Factory.create(qAAuthStatusPresenterMembersInjector, contextProvider);
  }

  @Override
  public QAAuthStatusPresenter qaAuthStatusPresenter() {
    // No caching wrapper sits on this provider, so every call goes back to
    // QAAuthStatusPresenter_Factory's get().
    return qAAuthStatusPresenterProvider.get();
  }

  @Override
  public void inject(QAAuthStatusActivity qaAuthStatusActivity) {
    // Injecting the activity leaves its fields as they are.
    MembersInjectors.<QAAuthStatusActivity>noOp().injectMembers(qaAuthStatusActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing ActivityModule is reported before a missing ApplicationComponent, each as an
     * IllegalStateException naming the class.
     */
    public QAAuthStatusComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQAAuthStatusComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is refused at set time, and a later call replaces the earlier value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // The context is fetched anew on each get(), so a null one throws NullPointerException here
      // rather than at build time.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
