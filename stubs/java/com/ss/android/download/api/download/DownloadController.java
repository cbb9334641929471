// Stand-in for the ad SDK downloader's DownloadController (bridge files only).
package com.ss.android.download.api.download;

public interface DownloadController {
}
