/*
 * Stand-in for the consent SDK's UI parameters (the SDK can't be had here).
 */
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTUXParams {
    final String sdkTheme;

    private OTUXParams(String sdkTheme) {
        this.sdkTheme = sdkTheme;
    }

    public static class OTUXParamsBuilder {
        private String sdkTheme;

        public static OTUXParamsBuilder newInstance() {
            return new OTUXParamsBuilder();
        }

        public OTUXParamsBuilder setOTSDKTheme(String sdkTheme) {
            this.sdkTheme = sdkTheme;
            return this;
        }

        public OTUXParams build() {
            return new OTUXParams(sdkTheme);
        }
    }
}
