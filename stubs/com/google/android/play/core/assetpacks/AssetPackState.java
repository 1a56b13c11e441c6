/*
 * Stand-in for the asset delivery library's pack state (the library can't be had here; obfuscated
 * names kept).
 */
package com.google.android.play.core.assetpacks;

public final class AssetPackState {
    private final String name;
    private final int status;
    private final int errorCode;
    private final long bytesDownloaded;
    private final long totalBytes;

    AssetPackState(String name, int status, int errorCode, long bytesDownloaded, long totalBytes) {
        this.name = name;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }

    /** Bytes downloaded. */
    public long d() {
        return bytesDownloaded;
    }

    /** Error code. */
    public int f() {
        return errorCode;
    }

    /** Pack name. */
    public String h() {
        return name;
    }

    /** Status. */
    public int i() {
        return status;
    }

    /** Total bytes to download. */
    public long j() {
        return totalBytes;
    }

    /** Transfer progress percentage. */
    public int k() {
        return totalBytes == 0 ? 0 : (int) (bytesDownloaded * 100 / totalBytes);
    }
}
