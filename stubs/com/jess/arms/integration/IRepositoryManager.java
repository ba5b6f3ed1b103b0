// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): hands models their Retrofit services.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
