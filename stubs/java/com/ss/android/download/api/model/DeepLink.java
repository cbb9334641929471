// Stand-in for the ad SDK downloader's DeepLink (bridge files only).
package com.ss.android.download.api.model;

public class DeepLink {
}
