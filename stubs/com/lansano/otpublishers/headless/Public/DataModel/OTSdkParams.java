/*
 * Stand-in for the consent SDK's start parameters (the SDK can't be had here).
 */
package com.lansano.otpublishers.headless.Public.DataModel;

/**
 * Holds only the UX parameters, which stay null unless setOTUXParams was called.
 */
public class OTSdkParams {
    final OTUXParams uxParams;

    private OTSdkParams(OTUXParams uxParams) {
        this.uxParams = uxParams;
    }

    public static class SdkParamsBuilder {
        private OTUXParams uxParams;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams uxParams) {
            this.uxParams = uxParams;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(uxParams);
        }
    }
}
