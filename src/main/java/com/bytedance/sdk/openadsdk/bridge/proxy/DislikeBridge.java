/*
 * Implements the dislike interface by forwarding each method to a wrapped Bridge. Each method
 * builds a ValueSet of its arguments and calls the bridge with its own integer code, so that code
 * alone selects the operation on the bridge side.
 */
package com.bytedance.sdk.openadsdk.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdDislike;

import valueset.ValueSetBuilder;

public class DislikeBridge implements TTAdDislike {

  private final Bridge bridge;

  public DislikeBridge(Bridge bridge) {
    // A null bridge is replaced by ValueSetBuilder.EMPTY, so the field is never null and later
    // calls need no null check.
    this.bridge = bridge == null ? ValueSetBuilder.EMPTY : bridge;
  }

  @Override
  public void showDislikeDialog() {
    // Methods without arguments still pass an empty ValueSet, created with size 0.
    ValueSet value = ValueSetBuilder.create(0).build();
    bridge.call(240101, value, Void.class);
  }

  @Override
  public boolean isShow() {
    ValueSet value = ValueSetBuilder.create(0).build();
    return bridge.call(240105, value, boolean.class);
  }

  @Override
  public void resetDislikeStatus() {
    ValueSet value = ValueSetBuilder.create(0).build();
    bridge.call(240104, value, Void.class);
  }

  @Override
  public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
    ValueSetBuilder builder = ValueSetBuilder.create(1);
    // The callback goes in at index 0 wrapped in a DislikeCallbackBridge, so the bridge receives a
    // bridge object rather than the listener itself.
    builder.putObject(0, new com.bytedance.sdk.openadsdk.listener.bridge.proxy.dislike.DislikeCallbackBridge(callback));
    bridge.call(240102, builder.build(), Void.class);
  }

  @Override
  public void setDislikeSource(String source) {
    ValueSetBuilder builder = ValueSetBuilder.create(1);
    builder.putString(0, source);
    bridge.call(240103, builder.build(), Void.class);
  }
}
