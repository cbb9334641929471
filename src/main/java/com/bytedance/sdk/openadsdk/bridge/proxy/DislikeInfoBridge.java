/*
 * Exposes dislike data read from a Bridge's value set. Key 243001 holds a list of bridges, each
 * wrapped as a FilterWordBridge, and key 243002 holds one bridge, wrapped as a
 * PersonalizationPromptBridge.
 */
package com.bytedance.sdk.openadsdk.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;

import java.util.ArrayList;
import java.util.List;

import valueset.ValueSetBuilder;

public class DislikeInfoBridge implements DislikeInfo {

  private final Bridge bridge;

  public DislikeInfoBridge(Bridge bridge) {
    this.bridge = bridge == null ? ValueSetBuilder.EMPTY : bridge;
  }

  @Override
  public List<FilterWord> getFilterWords() {
    List<Bridge> filterWords = bridge.values()
        .objectValue(243001, List.class);
    // A missing list gives an empty result instead of null.
    if (filterWords == null) {
      filterWords = new ArrayList<>(0);
    }

    List<FilterWord> result = new ArrayList<>();
    for (Bridge filterWordBridge : filterWords) {
      result.add(new FilterWordBridge(filterWordBridge));
    }
    return result;
  }

  @Override
  public PersonalizationPrompt getPersonalizationPrompt() {
    Bridge personalizationPrompt = bridge.values()
        .objectValue(243002, Bridge.class);
    // A new wrapper is returned on every call, even when key 243002 holds no value.
    return new PersonalizationPromptBridge(personalizationPrompt);
  }
}
