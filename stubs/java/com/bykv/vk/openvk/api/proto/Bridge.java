// Stand-in for the ad SDK's Bridge call interface (bridge files only).
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int code, ValueSet args, Class<T> valueType);

    ValueSet values();
}
