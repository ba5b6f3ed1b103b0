// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): what BaseActivity/BaseFragment
// hold in mPresenter and destroy with the screen.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
