// Stand-in for the maker's ad SDK modules (com.valrivel.assemad*, not in the first commit and not served): ad
// services are not rebuilt; what a splash load tells the app, and
// goToMain once the splash is done with.
package com.valrivel.assemadbusiness.abs;

import com.valrivel.assemadbase.impl.SimpleAdCallback;

public abstract class AbsDoubleSplashCallback extends SimpleAdCallback {
    public void goToMain() {
    }
}
