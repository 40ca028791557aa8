/*
 * Wires the welfare screen's object graph. The Builder requires an ActivityModule and an
 * ApplicationComponent, then initialize chains providers: the application Context feeds
 * WelfareNetService, and that service's provider (through a members injector) plus the Context
 * feed WelfarePresenter. The accessors simply pull from these providers. Only the Activity
 * provider is wrapped in DoubleCheck, so repeated activity() calls on one component return one
 * cached Activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;
import android.content.Context;

import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService_Factory;
import com.wellaren.iyoursuv.presenter.WelfarePresenter;
import com.wellaren.iyoursuv.presenter.WelfarePresenter_Factory;
import com.wellaren.iyoursuv.presenter.WelfarePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.WelfareActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWelfareActivityComponent implements WelfareActivityComponent {
  private Provider<Activity> activityProvider;
  private Provider<Context> contextProvider;
  private Provider<WelfareNetService> welfareNetServiceProvider;
  private MembersInjector<WelfarePresenter> welfarePresenterMembersInjector;
  private Provider<WelfarePresenter> welfarePresenterProvider;
  
  private DaggerWelfareActivityComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Order matters: each provider is passed into the next factory, so creating one before its input
   * would hand that factory a still-null field.
   */
  private void initialize(final Builder builder) {  
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // The Context is fetched from the application component on each get, not from ActivityModule.
    this.contextProvider = new ApplicationComponentContextProvider(builder.applicationComponent);
    this.welfareNetServiceProvider = WelfareNetService_Factory.create(contextProvider);
    this.welfarePresenterMembersInjector = WelfarePresenter_MembersInjector.create(welfareNetServiceProvider );
    this.welfarePresenterProvider = WelfarePresenter_Factory.create(welfarePresenterMembersInjector, contextProvider);
  }
  
  public Activity activity() {  
    return activityProvider.get();
  }
  
  /**
   * Uses a no-op members injector, so no fields are set on the activity here; in this component
   * the presenter is reached only through welfarePresenter().
   */
  @Override
  public void inject(WelfareActivity activity) {  
    MembersInjectors.<WelfareActivity>noOp().injectMembers(activity);
  }
  
  @Override
  public WelfarePresenter welfarePresenter() {  
    return welfarePresenterProvider.get();
  }
  
  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
    
    private Builder() {  
    }
    
    /**
     * Throws IllegalStateException naming the missing type if either dependency was never set; the
     * two setters already reject null through checkNotNull.
     */
    public WelfareActivityComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelfareActivityComponent(this);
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
  
  /**
   * Adapts ApplicationComponent.getContext() to a Provider, asking the component again on every
   * get and throwing NullPointerException with a message if it returns null.
   */
  private static class ApplicationComponentContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;
    
    ApplicationComponentContextProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
    
    @Override
    public Context get() {  
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
