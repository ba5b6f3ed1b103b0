// Stand-in for the Baidu ad/content SDK (com.baidu.mobads, not served by Maven Central): the
// parameters of a content (CPU) request.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    private final int downloadAppConfirmPolicy;
    private final String customUserId;

    private CPUAdRequest(Builder builder) {
        this.downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        this.customUserId = builder.customUserId;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;
        private String customUserId;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            this.downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
