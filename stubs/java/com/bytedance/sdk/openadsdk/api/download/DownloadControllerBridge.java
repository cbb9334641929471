// Stand-in for the ad SDK's DownloadControllerBridge (bridge files only).
package com.bytedance.sdk.openadsdk.api.download;

import com.ss.android.download.api.download.DownloadController;

public class DownloadControllerBridge {
    public DownloadControllerBridge(DownloadController controller) {
    }
}
