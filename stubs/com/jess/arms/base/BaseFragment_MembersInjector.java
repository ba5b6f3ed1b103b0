// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): what Dagger generates for
// BaseFragment's @Inject mPresenter, called by the screens' components.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
