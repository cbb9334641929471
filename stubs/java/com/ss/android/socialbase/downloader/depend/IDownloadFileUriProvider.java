// Stand-in for the ad SDK downloader's IDownloadFileUriProvider (bridge files only).
package com.ss.android.socialbase.downloader.depend;

public interface IDownloadFileUriProvider {
}
