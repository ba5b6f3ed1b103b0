/*
 * Presenter for the hot-news screen with no logic beyond BasePresenter; FragmentScope makes its
 * component hand out one instance.
 */
package com.quatatec.news.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.quatatec.news.mvp.contract.HotNewsContract;

import javax.inject.Inject;

@FragmentScope
public class HotNewsPresenter extends BasePresenter<HotNewsContract.Model, HotNewsContract.View> {
    @Inject
    public HotNewsPresenter(HotNewsContract.Model model, HotNewsContract.View rootView) {
        super(model, rootView);
    }
}
