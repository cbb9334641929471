// Stand-in for the ad SDK's ValueSet (bridge files only).
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    String stringValue(int key);

    <T> T objectValue(int key, Class<T> valueType);
}
