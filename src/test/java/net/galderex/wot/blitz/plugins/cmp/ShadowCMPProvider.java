package net.galderex.wot.blitz.plugins.cmp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Plays the engine's native side of CMPProvider: records each callback as "dialog/state/button". */
@Implements(CMPProvider.class)
public class ShadowCMPProvider {
    public static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void nativeCMPCallback(long cmpDialogCallback, int cmpState, int buttonAction) {
        calls.add(cmpDialogCallback + "/" + cmpState + "/" + buttonAction);
    }

    /** Forgets the SDK and the cached status that an earlier test left in CMPProvider's statics. */
    public static void reset() throws ReflectiveOperationException {
        calls.clear();
        for (String field : Arrays.asList("oneTrustSDK", "currentOTConsentStatus")) {
            java.lang.reflect.Field f = CMPProvider.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, field.equals("oneTrustSDK") ? null : com.lansano.otpublishers.headless.gcm.consent.OTSDKStatus.NOT_INITIALIZED);
        }
    }
}
