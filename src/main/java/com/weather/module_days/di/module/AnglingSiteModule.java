/*
 * Dagger module that hands the angling-site component the view it was constructed with and the
 * AnglingSiteModel as the contract's model, both in activity scope.
 */
package com.weather.module_days.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.weather.angling.slte.mvp.contract.AnglingSiteContract;
import com.weather.module_days.mvp.model.AnglingSiteModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the angling-site page's component its view and its model.
 */
@Module
public class AnglingSiteModule {
    private final AnglingSiteContract.View view;

    public AnglingSiteModule(AnglingSiteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AnglingSiteContract.View provideAnglingSiteView() {
        return view;
    }

    @ActivityScope
    @Provides
    public AnglingSiteContract.Model provideAnglingSiteModel(AnglingSiteModel model) {
        return model;
    }
}
