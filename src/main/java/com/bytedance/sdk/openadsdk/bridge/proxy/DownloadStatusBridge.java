/*
 * Forwards download control to a Bridge: each method sends its own integer code with an empty
 * ValueSet and ignores any result.
 */
package com.bytedance.sdk.openadsdk.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.DownloadStatusController;

import valueset.ValueSetBuilder;

public class DownloadStatusBridge implements DownloadStatusController {

  private final Bridge bridge;

  public DownloadStatusBridge(Bridge bridge) {
    // Falling back to ValueSetBuilder.EMPTY keeps the field non-null.
    this.bridge = bridge == null ? ValueSetBuilder.EMPTY : bridge;
  }

  @Override
  public void cancelDownload() {
    ValueSet value = ValueSetBuilder.create(0).build();
    bridge.call(222102, value, Void.class);
  }

  @Override
  public void changeDownloadStatus() {
    ValueSet value = ValueSetBuilder.create(0).build();
    bridge.call(222101, value, Void.class);
  }
}
