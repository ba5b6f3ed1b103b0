/*
 * Dagger module whose view is the activity passed to its constructor, so one module is built per
 * activity; both bindings live in activity scope.
 */
package com.weather.module_days.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.weather.module_days.mvp.contract.MainContract;
import com.weather.module_days.mvp.model.MainModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the 45-day page's component its view and its model.
 */
@Module
public class MainModule {
    private final MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MainContract.View provideMainView() {
        return view;
    }

    @ActivityScope
    @Provides
    public MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
