/*
 * Builds the add-city screen's objects from an AppComponent and the screen's view. The Builder
 * requires both, and the constructor only wires providers; nothing is created until inject runs.
 * inject then gives AddCityActivity a presenter made from an AddCityModel and the view, and
 * afterwards filled with the error handler, application and app manager from AppComponent. The
 * model and the presenter are each made once per component. The app-wide objects are asked of
 * AppComponent on every get.
 */
package com.component.editcity.di.component;

import android.app.Application;

import com.component.editcity.mvp.contract.AddCityContract;
import com.component.editcity.mvp.model.AddCityModel;
import com.component.editcity.mvp.presenter.AddCityPresenter;
import com.component.editcity.mvp.ui.activity.AddCityActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerAddCityComponent implements AddCityComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<AddCityModel> addCityModelProvider;

  public Provider<AddCityContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<Application> applicationProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<AddCityPresenter> addCityPresenterProvider;

  public DaggerAddCityComponent(AppComponent appComponentParam, AddCityContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AddCityComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final AddCityContract.View viewParam) {
    // Each get asks appComponentParam again; a null answer throws NullPointerException instead of
    // being handed on.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager());
    // DoubleCheck keeps the first model it builds, so every later get on this component returns
    // that same instance.
    this.addCityModelProvider = DoubleCheck.provider(() -> new AddCityModel(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler());
    this.applicationProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.application());
    this.appManagerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.appManager());
    // The lambda reads the providers above only when first called, which is the first inject.
    this.addCityPresenterProvider = DoubleCheck.provider(() -> injectAddCityPresenter(
        new AddCityPresenter(addCityModelProvider.get(), viewProvider.get())));
  }

  @Override
  public void inject(AddCityActivity activity) {
    injectAddCityActivity(activity);
  }

  /**
   * These fields are set after the constructor has run, so the presenter's constructor cannot use
   * them.
   */
  private AddCityPresenter injectAddCityPresenter(AddCityPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private AddCityActivity injectAddCityActivity(AddCityActivity instance) {
    // Every inject on one component hands over the same presenter, because its provider is
    // memoized.
    BaseActivity_MembersInjector.injectMPresenter(instance, addCityPresenterProvider.get());
    return instance;
  }

  public static final class Builder implements AddCityComponent.Builder {
    public AddCityContract.View view;

    public AppComponent appComponent;

    @Override
    public Builder view(AddCityContract.View view) {
      // A null view throws at once; a view that was never set is caught later by build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddCityComponent build() {
      // Throws IllegalStateException if view or appComponent was never supplied, before any
      // component is made.
      Preconditions.checkBuilderRequirement(view, AddCityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddCityComponent(appComponent, view);
    }
  }
}
