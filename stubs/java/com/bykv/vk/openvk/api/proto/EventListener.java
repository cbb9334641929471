// Stand-in for the ad SDK's bridge EventListener (bridge files only).
package com.bykv.vk.openvk.api.proto;

public interface EventListener {
}
