/*
 * Builds the quick-add page's objects from an AppComponent and the page's view. The Builder
 * requires both, and initialize only wires providers. inject gives QuickAddFragment a presenter
 * built from a QuickAddModel and the view. The model is first filled with Gson and the
 * application. The presenter is then filled with the error handler, application, image loader and
 * app manager. Model and presenter are each built once per component on first use, while every
 * app-wide object is fetched from AppComponent on each get.
 */
package com.component.editcity.di.component;

import android.app.Application;

import com.component.editcity.mvp.contract.QuickAddContract;
import com.component.editcity.mvp.model.QuickAddModel;
import com.component.editcity.mvp.presenter.QuickAddPresenter;
import com.component.editcity.mvp.ui.fragment.QuickAddFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerQuickAddComponent implements QuickAddComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<QuickAddModel> quickAddModelProvider;

  public Provider<QuickAddContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<QuickAddPresenter> quickAddPresenterProvider;

  public DaggerQuickAddComponent(AppComponent appComponentParam, QuickAddContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static QuickAddComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final QuickAddContract.View viewParam) {
    // Each get calls appComponentParam again; a null result throws NullPointerException rather
    // than being injected.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager());
    this.gsonProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.gson());
    this.applicationProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.application());
    // The model gets its constructor argument first and its Gson and application fields right
    // after, so its constructor must not rely on those fields.
    this.quickAddModelProvider = DoubleCheck.provider(() -> injectQuickAddModel(new QuickAddModel(repositoryManagerProvider.get())));
    // Wraps the view passed to the builder, so every get returns that exact instance.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler());
    this.imageLoaderProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader());
    this.appManagerProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.appManager());
    // Memoized, so the fragment and any later inject on this component share one presenter and one
    // model.
    this.quickAddPresenterProvider = DoubleCheck.provider(() -> injectQuickAddPresenter(
        new QuickAddPresenter(quickAddModelProvider.get(), viewProvider.get())));
  }

  @Override
  public void inject(QuickAddFragment fragment) {
    injectQuickAddFragment(fragment);
  }

  private QuickAddModel injectQuickAddModel(QuickAddModel instance) {
    instance.mGson = gsonProvider.get();
    // The same application provider also feeds the presenter below; both receive whatever
    // AppComponent answers at that moment.
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  private QuickAddPresenter injectQuickAddPresenter(QuickAddPresenter instance) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  private QuickAddFragment injectQuickAddFragment(QuickAddFragment instance) {
    // Building the presenter here also builds the model, because the presenter's lambda asks for
    // it.
    BaseFragment_MembersInjector.injectMPresenter(instance, quickAddPresenterProvider.get());
    return instance;
  }

  public static final class Builder implements QuickAddComponent.Builder {
    public QuickAddContract.View view;

    public AppComponent appComponent;

    @Override
    public Builder view(QuickAddContract.View view) {
      // Null is refused here; a view never supplied is reported by build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QuickAddComponent build() {
      // Throws IllegalStateException if view or appComponent is still unset, so no half-wired
      // component exists.
      Preconditions.checkBuilderRequirement(view, QuickAddContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuickAddComponent(appComponent, view);
    }
  }
}
