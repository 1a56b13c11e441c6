package net.galderex.medusa.test2;

import g2.DownloaderService;

/**
 * The app's expansion-file download service, which AlarmReceiver starts while the main expansion
 * file is missing. The downloader's service flow asks nothing more of it.
 */
public class OBBDownloaderService extends DownloaderService {
}
