// Stand-in for the maker's ad SDK modules (com.valrivel.assemad*, not in the first commit and not served): ad
// services are not rebuilt; told whether an app that an ad
// downloaded waits to be installed or opened.
package com.valrivel.assemadalliance.youlianghui.appinstall;

public interface IAppOpenOrInstallListener {
    void NoAppInstall(int type);

    void showOpenOrInstallApp();
}
