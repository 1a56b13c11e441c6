/*
 * Holds a fixed table of expansion files, each giving main or patch, a version string and a size
 * in bytes; the only entry is a main file.
 */
package net.galderex.medusa.test2;

public class OBBData {
    public static class XAPKFile {
        public final boolean mIsMain;
        public final String mFileVersion;
        public final long mFileSize;

        XAPKFile(boolean isMain, String fileVersion, long fileSize) {
            mIsMain = isMain;
            mFileVersion = fileVersion;
            mFileSize = fileSize;
        }
    }

    public static final XAPKFile[] xAPKS = {
        new XAPKFile(
            true, // true: main file; false: patch file
            "363",
            133056912L
        )
    };
    
    public static final String AppType="";
}
