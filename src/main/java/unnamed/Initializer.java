/*
 * Single-method setup hook that receives the application context and the ad request parameters.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface Initializer {
    void initialize(@NonNull Context applicationContext, @NonNull AdRequestParams adRequestParameters);
}
