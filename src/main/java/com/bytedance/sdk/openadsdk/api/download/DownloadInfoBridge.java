/*
 * Adapts a DownloadShortInfo to the Bridge protocol. Typed getters read the wrapped object's
 * fields and fall back to fixed values when it is null. values() packs those getters into a
 * ValueSet under keys 223702–223708, and call() exposes equality and hashing by code.
 * DownloadStatusListener creates one per status callback. Each one keeps a reference to the info
 * and reads its fields only when asked.
 */
package com.bytedance.sdk.openadsdk.api.download;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.model.DownloadShortInfo;

import valueset.ValueSetBuilder;

public class DownloadInfoBridge implements Bridge {

    private DownloadShortInfo info;

    public DownloadInfoBridge(DownloadShortInfo info) {
        this.info = info;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        switch (i) {
            case 223700:
                return (T) Boolean.valueOf(equals(valueSet.objectValue(223709, Object.class)));
            case 223701:
                return (T) Integer.valueOf(hashCode());
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this.info != null) {
            return this.info.equals(obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (this.info != null) {
            return this.info.hashCode();
        }
        return 0;
    }

    public int getFailStatus() {
        if (this.info != null) {
            return info.failStatus;
        }
        return 0;
    }

    public long getTotalBytes() {
        if (this.info != null) {
            return info.totalBytes;
        }
        return -1;
    }

    public String getFileName() {
        if (this.info != null) {
            return info.fileName;
        }
        return "";
    }

    public long getCurrentBytes() {
        if (this.info != null) {
            return info.currentBytes;
        }
        return -1;
    }

    public boolean isOnlyWifi() {
        if (this.info != null) {
            return info.onlyWifi;
        }
        return false;
    }

    @Override
    public ValueSet values() {
        // The ValueSet is rebuilt from the getters on every call. With a null info it holds id -1,
        // status -1, total and current bytes -1, file name "", fail status 0 and onlyWifi false.
        ValueSetBuilder valueSet = ValueSetBuilder.create();
        valueSet.putLong(223702, getId());
        valueSet.putInt(223703, getStatus());
        valueSet.putLong(223704, getTotalBytes());
        valueSet.putLong(223705, getCurrentBytes());
        valueSet.map.put(223706, getFileName());
        valueSet.putInt(223707, getFailStatus());
        valueSet.putBoolean(223708, isOnlyWifi());
        return valueSet.build();
    }

    public int getStatus() {
        if (this.info != null) {
            return info.status;
        }
        return -1;
    }

    public long getId() {
        if (this.info != null) {
            return info.id;
        }
        return -1;
    }
}
