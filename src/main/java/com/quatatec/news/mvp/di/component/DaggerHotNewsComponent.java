/*
 * Dagger component for the hot-news screen: the builder takes the view and AppComponent, and
 * inject puts a HotNewsPresenter into the fragment's presenter field.
 */
package com.quatatec.news.mvp.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.news.mvp.contract.HotNewsContract;
import com.quatatec.news.mvp.model.NewsModel;
import com.quatatec.news.mvp.presenter.HotNewsPresenter;
import com.quatatec.news.mvp.ui.fragment.HotNewsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerHotNewsComponent implements HotNewsComponent {
  private final Provider<HotNewsPresenter> hotNewsPresenterProvider;

  private DaggerHotNewsComponent(AppComponent appComponentParam, HotNewsContract.View viewParam) {
    // DoubleCheck caches the first result, so every inject on this component gets the same
    // presenter, built with a new NewsModel over the app's repository manager.
    this.hotNewsPresenterProvider = DoubleCheck.provider(() -> new HotNewsPresenter(
        new NewsModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())), viewParam));
  }

  public static HotNewsComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HotNewsFragment fragment) {
    // The presenter is created on the first inject, not when the component is built.
    BaseFragment_MembersInjector.injectMPresenter(fragment, hotNewsPresenterProvider.get());
  }

  private static final class Builder implements HotNewsComponent.Builder {
    private HotNewsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(HotNewsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HotNewsComponent build() {
      // build fails if view or appComponent was never set; the setters already reject null.
      Preconditions.checkBuilderRequirement(view, HotNewsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHotNewsComponent(appComponent, view);
    }
  }
}
