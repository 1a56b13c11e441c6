/*
 * Stand-in for the consent SDK's answer to a start (the SDK can't be had here).
 */
package com.lansano.otpublishers.headless.Public.Response;

public class OTResponse {
    private final String message;

    public OTResponse(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
