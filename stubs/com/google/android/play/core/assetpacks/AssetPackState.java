/*
 * Stand-in for the asset delivery library's pack state (the library can't be had here).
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

    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    public int errorCode() {
        return errorCode;
    }

    public String name() {
        return name;
    }

    public int status() {
        return status;
    }

    public long totalBytesToDownload() {
        return totalBytes;
    }

    /**
     * The stub computes the percentage from the two byte counts, rounded down, and gives 0 while
     * the total is 0.
     */
    public int transferProgressPercentage() {
        return totalBytes == 0 ? 0 : (int) (bytesDownloaded * 100 / totalBytes);
    }
}
