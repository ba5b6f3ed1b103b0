// Stand-in for the maker's ad SDK modules (com.valrivel.assemad*, not in the first commit and not served): ad
// services are not rebuilt; the steps of an ad load reported to onTraceEvent.
package com.valrivel.assemadbase.model;

public enum ExTraceEvent {
    /** The app asked for an ad. */
    APP_REQUEST
}
