// Stand-in for the maker's ad SDK modules (com.valrivel.assemad*, not in the first commit and not served): ad
// services are not rebuilt; told when the user, leaving an ad's
// page, confirms the exit or keeps browsing.
package com.valrivel.assemadbase.impl;

public interface IUnitaryListener {
    void onConfirmExit();

    void onContinueBrowsing();
}
