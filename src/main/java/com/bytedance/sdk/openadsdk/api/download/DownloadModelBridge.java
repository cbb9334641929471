/*
 * Adapts a DownloadModel to the Bridge protocol, so its download settings can be read and adjusted
 * through numeric codes. Every getter forwards to the wrapped model and returns null, false or 0
 * when the model is null, and each force* method then does nothing. values() takes a fresh
 * snapshot of all the getters under keys 223400–223442. call() runs the model's mutators by code.
 * DownloadStatusListener and ItemClickListener wrap the model they receive in one of these before
 * sending it on.
 */
package com.bytedance.sdk.openadsdk.api.download;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import valueset.ValueSetBuilder;

public class DownloadModelBridge implements Bridge {

    /**
     * May be null. Every member checks it before use, so a bridge over no model still answers,
     * with defaults.
     */
    private DownloadModel model;

    public DownloadModelBridge(DownloadModel model) {
        this.model = model;
    }

    public JSONObject getExtra() {
        if (this.model != null) {
            return model.getExtra();
        }
        return null;
    }

    public boolean isAd() {
        if (this.model != null) {
            return model.isAd();
        }
        return false;
    }

    public String getFilePath() {
        if (this.model != null) {
            return model.getFilePath();
        }
        return null;
    }

    public List<String> getClickTrackUrls() {
        if (this.model != null) {
            return model.getClickTrackUrl();
        }
        return null;
    }

    /**
     * The three force* methods can be called directly or through call() with codes 223417, 223419
     * and 223420.
     */
    public void forceWifi() {
        if (this.model != null) {
            model.forceWifi();
        }
    }

    @Override
    public <T> T call(int code, ValueSet args, Class<T> valueType) {
        switch (code) {
            case 223417:
                forceWifi();
                break;
            case 223419:
                forceHideToast();
                break;
            case 223420:
                forceHideNotification();
                break;
            case 223430:
                // args is read only for this code, so the three force codes can be sent with null
                // args. A null args here skips the path change and returns null.
                if (args != null) {
                    // The cast to T is unchecked, so a caller that asks for a type other than
                    // DownloadModel gets a ClassCastException where it uses the result, not here.
                    return (T) setFilePath(args.objectValue(223431, String.class));
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * The returned object is passed through unchanged, and values() places it under key 223432.
     */
    public com.ss.android.download.api.model.s getQuickAppModel() {
        if (this.model != null) {
            return model.getQuickAppModel();
        }
        return null;
    }

    /**
     * With no model this returns null, whereas DownloadInfoBridge.getFileName returns "" in the
     * same case.
     */
    public String getFileName() {
        if (this.model != null) {
            return model.getFileName();
        }
        return null;
    }

    public boolean isDistinctDir() {
        if (this.model != null) {
            return model.distinctDir();
        }
        return false;
    }

    public boolean isInExternalPublicDir() {
        if (this.model != null) {
            return model.isInExternalPublicDir();
        }
        return false;
    }

    public boolean isAutoInstallWithoutNotification() {
        if (this.model != null) {
            return model.autoInstallWithoutNotification();
        }
        return false;
    }

    public boolean isNeedWifi() {
        if (this.model != null) {
            return model.isNeedWifi();
        }
        return false;
    }

    public void forceHideToast() {
        if (this.model != null) {
            model.forceHideToast();
        }
    }

    public String getSdkMonitorScene() {
        if (this.model != null) {
            return model.getSdkMonitorScene();
        }
        return null;
    }

    public String getPackageName() {
        if (this.model != null) {
            return model.getPackageName();
        }
        return null;
    }

    /**
     * Zero is also the fallback when there is no model, so a 0 under key 223405 may mean either no
     * model or an expected length of 0.
     */
    public long getExpectFileLength() {
        if (this.model != null) {
            return model.getExpectFileLength();
        }
        return 0;
    }

    public boolean isEnablePause() {
        if (this.model != null) {
            return model.enablePause();
        }
        return false;
    }

    public String getMimeType() {
        if (this.model != null) {
            return model.getMimeType();
        }
        return null;
    }

    public String getVersionName() {
        if (this.model != null) {
            return model.getVersionName();
        }
        return null;
    }

    public String getNotificationJumpUrl() {
        if (this.model != null) {
            return model.getNotificationJumpUrl();
        }
        return null;
    }

    public boolean shouldDownloadWithPatchApply() {
        if (this.model != null) {
            return model.shouldDownloadWithPatchApply();
        }
        return false;
    }

    public DeepLink getDeepLink() {
        if (this.model != null) {
            return model.getDeepLink();
        }
        return null;
    }

    public boolean isVisibleInDownloadsUi() {
        if (this.model != null) {
            return model.isVisibleInDownloadsUi();
        }
        return false;
    }

    public String getModelName() {
        if (this.model != null) {
            return model.getName();
        }
        return null;
    }

    public String getStartToast() {
        if (this.model != null) {
            return model.getStartToast();
        }
        return null;
    }

    public void forceHideNotification() {
        if (this.model != null) {
            model.forceHideNotification();
        }
    }

    public String getAppIcon() {
        if (this.model != null) {
            return model.getAppIcon();
        }
        return null;
    }

    public String getLogExtra() {
        if (this.model != null) {
            return model.getLogExtra();
        }
        return null;
    }

    public IDownloadFileUriProvider getDownloadFileUriProvider() {
        if (this.model != null) {
            return model.getDownloadFileUriProvider();
        }
        return null;
    }

    public String getMd5() {
        if (this.model != null) {
            return model.getMd5();
        }
        return null;
    }

    /**
     * Falls back to 0, whereas DownloadInfoBridge.getId falls back to -1. Readers of the two
     * ValueSets see different values for a missing id.
     */
    public long getId() {
        if (this.model != null) {
            return model.getId();
        }
        return 0;
    }

    public boolean isShowToast() {
        if (this.model != null) {
            return model.isShowToast();
        }
        return false;
    }

    public boolean isShowNotification() {
        if (this.model != null) {
            return model.isShowNotification();
        }
        return false;
    }

    public long getExtraValue() {
        if (this.model != null) {
            return model.getExtraValue();
        }
        return 0;
    }

    @Override
    public ValueSet values() {
        ValueSetBuilder valueSet = ValueSetBuilder.create();
        // Entries that hold objects, nulls included, go straight into the builder's map, while
        // primitives use the typed put methods.
        valueSet.map.put(223400, getDownloadUrl());
        valueSet.map.put(223401, getBackupUrls());
        valueSet.map.put(223402, getNotificationJumpUrl());
        valueSet.putLong(223403, getId());
        valueSet.map.put(223404, getMd5());
        valueSet.putLong(223405, getExpectFileLength());
        valueSet.putLong(223406, getExtraValue());
        valueSet.map.put(223407, getModelName());
        valueSet.map.put(223408, getMimeType());
        valueSet.map.put(223409, getHeaders());
        valueSet.putBoolean(223410, isShowToast());
        valueSet.putBoolean(223411, isShowNotification());
        valueSet.putBoolean(223412, isNeedWifi());
        valueSet.putBoolean(223413, isInExternalPublicDir());
        valueSet.putBoolean(223414, isVisibleInDownloadsUi());
        valueSet.map.put(223415, getFilePath());
        valueSet.map.put(223416, getFileName());
        valueSet.map.put(223418, getDownloadSettings());
        valueSet.putBoolean(223421, isNeedIndependentProcess());
        valueSet.putInt(223422, getVersionCode());
        valueSet.map.put(223423, getVersionName());
        valueSet.putBoolean(223424, isAd());
        valueSet.map.put(223425, getLogExtra());
        valueSet.map.put(223426, getPackageName());
        valueSet.map.put(223427, getAppIcon());
        valueSet.map.put(223428, getDeepLink());
        valueSet.map.put(223429, getClickTrackUrls());
        // Here 223430 holds the extra JSON and 223431 the model type. In call() the same numbers
        // are the set-file-path action code and its argument key, so a value lookup and a call
        // must not be mixed up.
        valueSet.map.put(223430, getExtra());
        valueSet.putInt(223431, getModelType());
        valueSet.map.put(223432, getQuickAppModel());
        valueSet.putBoolean(223433, isAutoInstallWithoutNotification());
        valueSet.map.put(223434, getDownloadFileUriProvider());
        valueSet.putBoolean(223435, shouldDownloadWithPatchApply());
        valueSet.putInt(223436, getExecutorGroup());
        valueSet.putInt(223437, getFunnelType());
        valueSet.map.put(223438, getStartToast());
        valueSet.map.put(223439, getSdkMonitorScene());
        valueSet.putBoolean(223440, isAutoInstall());
        valueSet.putBoolean(223441, isDistinctDir());
        valueSet.putBoolean(223442, isEnablePause());
        return valueSet.build();
    }

    public int getVersionCode() {
        if (this.model != null) {
            return model.getVersionCode();
        }
        return 0;
    }

    public boolean isAutoInstall() {
        if (this.model != null) {
            return model.isAutoInstall();
        }
        return false;
    }

    public int getModelType() {
        if (this.model != null) {
            return model.getModelType();
        }
        return 0;
    }

    public Map<String, String> getHeaders() {
        if (this.model != null) {
            return model.getHeaders();
        }
        return null;
    }

    public boolean isNeedIndependentProcess() {
        if (this.model != null) {
            return model.needIndependentProcess();
        }
        return false;
    }

    public JSONObject getDownloadSettings() {
        if (this.model != null) {
            return model.getDownloadSettings();
        }
        return null;
    }

    public List<String> getBackupUrls() {
        if (this.model != null) {
            return model.getBackupUrls();
        }
        return null;
    }

    public int getExecutorGroup() {
        if (this.model != null) {
            return model.getExecutorGroup();
        }
        return 0;
    }

    public int getFunnelType() {
        if (this.model != null) {
            return model.getFunnelType();
        }
        return 0;
    }

    public String getDownloadUrl() {
        if (this.model != null) {
            return model.getDownloadUrl();
        }
        return null;
    }

    /**
     * Returns the model's own return value, which call() hands back for code 223430. With no model
     * the path is dropped and null is returned.
     */
    public DownloadModel setFilePath(String filePath) {
        if (this.model != null) {
            return model.setFilePath(filePath);
        }
        return null;
    }
}
