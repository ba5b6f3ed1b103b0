// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): the hook through which a
// ConfigModule (GlobalConfigModule.Builder.retrofitConfiguration) adjusts the Retrofit that
// RepositoryManager builds, after its base URL and client are set.
package com.jess.arms.di.module;

import android.content.Context;

import retrofit2.Retrofit;

public final class ClientModule {
    private ClientModule() {
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }
}
