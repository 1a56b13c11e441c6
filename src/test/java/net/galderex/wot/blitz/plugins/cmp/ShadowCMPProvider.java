package net.galderex.wot.blitz.plugins.cmp;

import com.lansano.otpublishers.headless.gcm.consent.OTSDKStatus;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.ArrayList;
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
        setStatic("oneTrustSDK", null);
        setStatic("currentOTConsentStatus", OTSDKStatus.NOT_INITIALIZED);
    }

    private static void setStatic(String name, Object value) throws ReflectiveOperationException {
        Field field = CMPProvider.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
