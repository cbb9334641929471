// Stand-in for the ad SDK downloader's IDownloadButtonClickListener (bridge files only).
package com.ss.android.download.api.config;

public interface IDownloadButtonClickListener {
    void handleComplianceDialog(boolean confirmOrCancel);

    void handleMarketFailedComplianceDialog();
}
