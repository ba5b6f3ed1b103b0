/*
 * Declares a single factory method that builds a non-null AdView2 from a context and
 * AdRequestParams.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdFactory {
    /**
     * 构建广告
     */
    @NonNull
    AdView2 createAd(@NonNull Context context, @NonNull AdRequestParams params);
}
