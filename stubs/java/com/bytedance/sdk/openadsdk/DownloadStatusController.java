// Stand-in for the ad SDK's DownloadStatusController (bridge files only).
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    void cancelDownload();

    void changeDownloadStatus();
}
