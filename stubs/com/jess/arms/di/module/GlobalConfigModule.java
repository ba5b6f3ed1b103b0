// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): the options that ConfigModules
// set through the Builder in applyOptions (base URL, Retrofit hook), read when AppDelegate builds the
// AppComponent.
package com.jess.arms.di.module;

public final class GlobalConfigModule {
    /** Used when no ConfigModule names a base URL; services with absolute URLs ignore it. */
    static final String DEFAULT_BASE_URL = "http://localhost/";

    private final String baseUrl;
    private final ClientModule.RetrofitConfiguration retrofitConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl != null ? builder.baseUrl : DEFAULT_BASE_URL;
        this.retrofitConfiguration = builder.retrofitConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public ClientModule.RetrofitConfiguration retrofitConfiguration() {
        return retrofitConfiguration;
    }

    public static final class Builder {
        private String baseUrl;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
