// Stand-in for the ad SDK's DownloadEventConfigBridge (bridge files only).
package com.bytedance.sdk.openadsdk.api.download;

import com.ss.android.download.api.download.DownloadEventConfig;

public class DownloadEventConfigBridge {
    public DownloadEventConfigBridge(DownloadEventConfig eventConfig) {
    }
}
