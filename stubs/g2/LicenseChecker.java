/*
 * Stand-in for the store's licensing server (it can't be had here): it always refuses.
 */
package g2;

public final class LicenseChecker {
    private LicenseChecker() {
    }

    public static boolean isLicensed(String packageName) {
        return false;
    }
}
