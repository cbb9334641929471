// Stand-in for the ad SDK downloader's quick-app model, named s in the bridge files (bridge files only).
package com.ss.android.download.api.model;

public class s {
}
