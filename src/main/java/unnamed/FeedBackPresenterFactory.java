/*
 * Dagger factory for FeedBackPresenter. get() builds the presenter from the view and model
 * providers, then sets its error handler, application, image loader and app manager through
 * FeedBackPresenterMembersInjector. Each get() reads every provider again and returns a new
 * presenter instance.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.main.weather.modules.feedback.mvp.presenter.FeedBackPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FeedBackPresenterFactory implements Factory<FeedBackPresenter> {
    /**
     * Providers, not values, are stored; nothing is resolved until get() runs.
     */
    public final Provider<FeedBackContract.View> viewProvider;

    public final Provider<FeedBackContract.Model> modelProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public FeedBackPresenterFactory(
            Provider<FeedBackContract.View> viewProvider,
            Provider<FeedBackContract.Model> modelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public FeedBackPresenter get() {
        // Construction has to come first, because the member injectors need an existing instance
        // to set fields on.
        FeedBackPresenter instance =
                provideFeedBackPresenter(viewProvider.get(), modelProvider.get());
        FeedBackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        FeedBackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FeedBackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FeedBackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point for generated component code; it is equivalent to calling the
     * constructor.
     */
    public static FeedBackPresenterFactory create(
            Provider<FeedBackContract.View> viewProvider,
            Provider<FeedBackContract.Model> modelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new FeedBackPresenterFactory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter with constructor arguments only. A caller that uses this directly must
     * inject the four member fields itself.
     */
    public static FeedBackPresenter provideFeedBackPresenter(
            FeedBackContract.View view, FeedBackContract.Model model) {
        return new FeedBackPresenter(view, model);
    }
}
