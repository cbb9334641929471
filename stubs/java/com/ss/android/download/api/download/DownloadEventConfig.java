// Stand-in for the ad SDK downloader's DownloadEventConfig (bridge files only).
package com.ss.android.download.api.download;

public interface DownloadEventConfig {
}
